/*
 * Declares the two sides of the comment screen: a view model that accepts added comments, and a
 * view that supplies its GUI model, takes a comment callback and shows auth errors by string
 * resource id.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

import androidx.annotation.StringRes;

import omo.redsteedstudios.sdk.callback.OmoCommentCallback;
import omo.redsteedstudios.sdk.response_model.CommentModel;

final class CommentContract {
    private CommentContract() {
    }

    public interface ViewModel extends ViewModelContract {
        void addData(CommentModel commentModel);
    }

    public interface View extends BaseView {
        CommentGuiModel getGuiModel();
        void setCommentCallback(OmoCommentCallback callback);
        void presentAuthError(@StringRes int errorResId);
    }
}
