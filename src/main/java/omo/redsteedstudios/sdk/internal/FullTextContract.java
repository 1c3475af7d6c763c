package omo.redsteedstudios.sdk.internal;

final class FullTextContract {

    private FullTextContract() {

    }

    public interface View extends BaseView {}

    public interface ViewModel extends BaseViewModel {
        /**
         * Supplies the text shown by this screen.
         */
        void setText(String text);
    }
}
