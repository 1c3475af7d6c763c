package omo.redsteedstudios.sdk.internal;

/**
 * Contract between the error dialog and its view model.
 */
final class ErrorDialogContract {

	public interface ViewModel extends BaseViewModel {

		void onBackClick();

		/**
		 * Offers logging in again as a way out of the error.
		 */
		void onReLoginClick();
	}

	public interface View extends BaseView {

		void onDismiss();

	}
}
