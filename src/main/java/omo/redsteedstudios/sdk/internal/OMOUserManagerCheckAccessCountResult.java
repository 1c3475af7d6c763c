/*
 * Pairs the action type from an access-count check with an optional session-limit model. The
 * annotations only mark the model as nullable and the action type as expected to be set. The
 * constructor stores both as given.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.Nullable;

import io.reactivex.annotations.NonNull;

public class OMOUserManagerCheckAccessCountResult {
    @Nullable
    public OMOSessionLimitExceededModel sessionLimitExceededModel;
    @NonNull
    public OMOCheckAccessCountActionType actionType;

    public OMOUserManagerCheckAccessCountResult(OMOCheckAccessCountActionType actionType,
                                                @Nullable OMOSessionLimitExceededModel model) {
        this.actionType = actionType;
        this.sessionLimitExceededModel = model;
    }

    public OMOCheckAccessCountActionType getOMOCheckAccessCountActionType() {
        return actionType;
    }

    @Nullable
    public OMOSessionLimitExceededModel getOmoSessionLimitExceededModel() {
        return sessionLimitExceededModel;
    }
}
