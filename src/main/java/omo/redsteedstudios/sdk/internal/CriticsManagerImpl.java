/*
 * Static entry points that forward critic operations to the CriticsApi singleton. Each adds
 * retryWhen with RetryWhenHandler(2) on top of the one CriticsApi already applies. An outer
 * resubscription re-subscribes the inner chain, so a failure that reaches this level restarts the
 * request together with its inner retry handling.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.Single;

import omo.redsteedstudios.sdk.publish_model.CreateCriticRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticInteractionRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticListRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticModel;
import omo.redsteedstudios.sdk.publish_model.UpdateCriticRequestModel;

class CriticsManagerImpl {

    public static Single<CriticModel> createCritic(final CreateCriticRequestModel createCriticRequestModel) {
        return CriticsApi.getInstance().createCritic(createCriticRequestModel).retryWhen(new RetryWhenHandler(2));
    }

    public static Single<String> deleteCritic(final CriticInteractionRequestModel criticInteractionRequestModel) {
        return CriticsApi.getInstance().deleteCritic(criticInteractionRequestModel).retryWhen(new RetryWhenHandler(2));
    }

    public static Single<CriticStreamModel> criticList(final CriticListRequestModel criticListRequestModel) {
        return CriticsApi.getInstance().criticList(criticListRequestModel).retryWhen(new RetryWhenHandler(2));
    }

    public static Single<CriticModel> updateCritic(final UpdateCriticRequestModel updateCriticRequestModel) {
        return CriticsApi.getInstance().updateCritic(updateCriticRequestModel).retryWhen(new RetryWhenHandler(2));
    }
}
