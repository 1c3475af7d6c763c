/*
 * Presenter of the completed page; onBackClick finishes the attached view's activity, so a view
 * must be attached first.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BasePresenter;

/**
 * The page shown once a social registration is done; its button closes the page.
 */
public class OmoSnsRegistrationCompletedViewModel extends BasePresenter<SnsRegistrationCompletedContract.View> implements SnsRegistrationCompletedContract.ViewModel {

    @Override
    public void onBackClick() {
        view.getSupportActivity().finish();
    }
}
