/*
 * Holds the error dialog's message, button text and re-login flag. Both clicks dismiss the dialog
 * through its view.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BasePresenter;

/**
 * The error dialog: its message, the dismiss button's text and, when the session is lost, a
 * button that signs in again.
 */
public class OmoErrorDialogViewModel extends BasePresenter<ErrorDialogContract.View> implements ErrorDialogContract.ViewModel {

    private final String errorMessage;
    private final String dismissText;
    private final boolean reLoginVisible;

    public OmoErrorDialogViewModel(String errorMessage, String dismissText, boolean reLoginVisible) {
        this.errorMessage = errorMessage;
        this.dismissText = dismissText;
        this.reLoginVisible = reLoginVisible;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getDismissText() {
        return dismissText;
    }

    public boolean isReLoginVisible() {
        return reLoginVisible;
    }

    @Override
    public void onBackClick() {
        view.onDismiss();
    }

    @Override
    public void onReLoginClick() {
        // The dialog is dismissed first; then the activity is passed to OMOAuthCallbackManager's
        // finishAuthActivity.
        view.onDismiss();
        OMOAuthCallbackManager.getInstance().finishAuthActivity(view.getSupportActivity());
    }
}
