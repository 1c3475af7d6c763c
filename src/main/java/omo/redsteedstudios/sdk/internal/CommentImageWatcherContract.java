/*
 * Pairs the image watcher's view and view model interfaces; both declare the same dismiss, left
 * and right callbacks, so the view model can forward each click one to one to the view.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

public class CommentImageWatcherContract {

	public interface View extends BaseView {
		void onDismissClick();

		void onLeftClick();

		void onRightClick();
	}

	public interface ViewModel extends ViewModelContract {
		void onDismissClick();

		void onLeftClick();

		void onRightClick();
	}
}
