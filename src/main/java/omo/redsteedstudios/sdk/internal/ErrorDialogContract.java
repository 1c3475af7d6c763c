/*
 * Pairs an error dialog's view model, which handles back and re-login clicks, with a view that can
 * dismiss itself.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

final class ErrorDialogContract {

	public interface ViewModel extends ViewModelContract {

		void onBackClick();

		void onReLoginClick();
	}

	public interface View extends BaseView {

		void onDismiss();

	}
}
