package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.response_model.CommentModel;

final class CreateCommentContract {

    private CreateCommentContract() {}

    public interface View extends BaseView {
        void setResultAndFinish(CommentModel model);

        void showImageSelectorDialog();

        void closeScreen();
    }

    public interface ViewModel extends BaseViewModel {
        void addMoreImage();

        void addImageToAdapter(OmoMediaModel commentMediaModel);
    }
}
