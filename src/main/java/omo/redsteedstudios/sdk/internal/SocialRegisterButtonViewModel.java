/*
 * Presents the list of social-registration buttons and carries out the action each one starts. The
 * constructor fills an adapter with one item view model per provider, and each item holds this
 * object as its parent. A click on an item calls back into the matching handler here, which logs
 * the click and then opens that provider's sign-in or the email registration screen from the
 * view's activity. As an auth action handler it also passes a successful result on to the view and
 * logs errors.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.Bindable;

import app.activity.network.FacebookLoginCallback;
import app.activity.network.GoogleSignInHelper;
import app.activity.network.BasePresenter;

import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.redsteedstudios.sdk.internal.sns_regist_adapter_system.SocialRegisterButtonAdapter;

import timber.log.Timber;

public class SocialRegisterButtonViewModel extends BasePresenter<SocialRegistButtonContract.View> implements SocialRegistButtonContract.ViewModel, OMOAuthActionHandler {
    /**
     * Provider keys compared by the item view model's switch; they must stay compile-time
     * constants to be usable as case labels there.
     */
    public static final String FACEBOOK = "FACEBOOK";
    public static final String GOOGLE = "GOOGLE";
    public static final String TWITTER = "TWITTER";
    public static final String EMAIL = "EMAIL";
    public static final String LINE = "LINE";
    @Bindable
    public SocialRegisterButtonAdapter adapter;

    public SocialRegisterButtonViewModel(SocialRegistButtonContract.View v) {
        this.view = v;
        this.adapter = new SocialRegisterButtonAdapter();
        // Items are added in display order Facebook, Google, Twitter, Email; LINE has a key but
        // gets no item here.
        this.adapter.add(new SocialRegisterButtonItemViewModel(SocialRegisterButtonViewModel.FACEBOOK, this));
        this.adapter.add(new SocialRegisterButtonItemViewModel(SocialRegisterButtonViewModel.GOOGLE, this));
        this.adapter.add(new SocialRegisterButtonItemViewModel(SocialRegisterButtonViewModel.TWITTER, this));
        this.adapter.add(new SocialRegisterButtonItemViewModel(SocialRegisterButtonViewModel.EMAIL, this));
    }

    public SocialRegisterButtonAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void onTwitterRegisterClick() {
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_TWITTER));
        TwitterLoginManager.getInstance().startLogin(this.view.getSupportActivity());
    }

    @Override
    public void onFacebookRegisterClick() {
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_FACEBOOK));
        FacebookLoginCallback.instance.login(this.view.getSupportActivity());
    }

    @Override
    public void onGoogleRegisterClick() {
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildSnsLoginClick(OMOLogRegisterEventActionType.CLICK_GOOGLE));
        // The view's activity is cast to Activity for the sign-in helper.
        GoogleSignInHelper.instance.startSignIn((Activity) this.view.getSupportActivity());
    }

    @Override
    public void onEmailRegisterClick() {
        // Email uses logEvent with a register event, while the three SNS handlers log a click
        // event through logOmoEventWithEventData.
        OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventRegister(OMOLogRegisterEventActionType.EMAIL));
        Activity activity = this.view.getSupportActivity();
        // Email registration opens a separate in-app screen rather than an SNS sign-in flow.
        Intent intent = new Intent(activity, OmoSnsRegisterByEmailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccess(OMOAuthActionResult result) {
        // Hands the result to the view's onClose; errors below are only logged at debug level and
        // never reach the view.
        this.view.onClose(result);
    }

    @Override
    public void onError(Throwable throwable) {
        Timber.d(throwable);
    }
}
