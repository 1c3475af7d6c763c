/*
 * Declares both sides of the create-comment screen. The View opens an image selector, returns the
 * created CommentModel or closes, and the ViewModel adds more images and passes selected media to
 * the adapter.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

import omo.redsteedstudios.sdk.response_model.CommentModel;

final class CreateCommentContract {

    private CreateCommentContract() {}

    public interface View extends BaseView {
        void setResultAndFinish(CommentModel model);

        void showImageSelectorDialog();

        void closeScreen();
    }

    public interface ViewModel extends ViewModelContract {
        void addMoreImage();

        void addImageToAdapter(OmoMediaModel commentMediaModel);
    }
}
