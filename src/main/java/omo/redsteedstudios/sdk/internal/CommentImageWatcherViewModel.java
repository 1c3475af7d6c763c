/*
 * Forwards each dismiss, left and right click straight to the view inherited from BasePresenter,
 * with no logic of its own.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BasePresenter;

public class CommentImageWatcherViewModel extends BasePresenter<CommentImageWatcherContract.View> implements CommentImageWatcherContract.ViewModel {
	@Override
	public void onDismissClick() {
		view.onDismissClick();
	}

	@Override
	public void onLeftClick() {
		view.onLeftClick();
	}

	@Override
	public void onRightClick() {
		view.onRightClick();
	}
}
