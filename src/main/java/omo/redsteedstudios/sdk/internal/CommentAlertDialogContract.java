/*
 * Defines the comment alert dialog view, which adds only a dismiss callback to BaseView.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;

public class CommentAlertDialogContract {

	public interface View extends BaseView {

		void onDismiss();
	}
}
