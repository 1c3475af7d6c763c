/*
 * View-model for a sign-up and account-finishing screen. It keeps every form value as a bindable
 * property, checks the values and sends one of three requests, picked by the state given to the
 * constructor. The two finalize states first copy the logged-in account into the fields.
 * onRegistrationClick builds a request model, checks it with the RetrofitProvider validators and
 * subscribes; the results reach the view through accountObserver or RegistrationRequestObserver.
 * showError turns an unverified-email server status into a resend of the verification mail. Every
 * other error goes to the base handling.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;

import app.util.helpers.UtilityHelpers;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import app.activity.network.AccountCombiner;
import app.activity.network.AuthService;
import app.activity.network.BasePresenter;
import app.activity.network.ModelConverter;
import app.activity.network.RetrofitProvider;
import app.activity.network.ProfileSaveFunction;
import app.activity.network.RegistrationErrorConsumer;
import app.activity.network.RegistrationObserver;
import app.activity.network.RegistrationRequestObserver;
import app.activity.network.AccountManager;
import app.activity.network.TncSpan;
import app.activity.network.VerificationEmailConsumer;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOServerErrorType;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.exception.OmoStatusException;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

import timber.log.Timber;

/**
 * The view, addReference, singleBridge and the default showError are inherited from BasePresenter.
 * Views get form values through the public fields and the getters, and any change made here
 * reaches bound views only through the setters' notifyPropertyChanged calls.
 */
public class OmoRegistrationViewModel extends BasePresenter<RegistrationContract.View> implements RegistrationContract.ViewModel {

    @Bindable
    public String displayName;

    @Bindable
    public String year;

    @Bindable
    public String email;

    @Bindable
    public String firstName;

    /**
     * Holds a radio-button view id, not a gender value. The default 0 and any id other than the
     * two radio buttons count as unknown in getSelectedGender.
     */
    @Bindable
    public int gender;

    @Bindable
    public String day;

    /**
     * Stays null until setUpTermsAndConditions builds the styled text.
     */
    @Bindable
    public CharSequence tnc;

    @Bindable
    public boolean allowNotification;

    @Bindable
    public String password;

    @Bindable
    public String passwordConfirm;

    @Bindable
    public String month;

    @Bindable
    public String surname;

    @Bindable
    public boolean acceptTermsAndConditions;

    /**
     * Only prefillFromAccount sets this to true. The is...Empty methods read it to tell a first
     * sign-up from finishing an existing account.
     */
    @Bindable
    public boolean finalizeRegistration;

    /**
     * Chooses which branch of onRegistrationClick runs. Nothing in this class changes it after
     * construction.
     */
    public OmoRegistrationActivity.RegistrationState registrationState;

    public RegistrationUIModel registrationUIModel = new RegistrationUIModel();

    /**
     * The REGISTRATION state leaves every field at its Java default, with null strings, false
     * flags and gender 0. Both finalize states prefill, so the view opens with the account's
     * stored values.
     */
    public OmoRegistrationViewModel(OmoRegistrationActivity.RegistrationState registrationState) {
        this.registrationState = registrationState;
        switch (registrationState) {
            case REGISTRATION:
                break;
            case FINALIZE_ACCOUNT:
                prefillFromAccount();
                break;
            case FINALIZE_PROFILE:
                prefillFromAccount();
                break;
        }
    }

    /**
     * Each call returns a new observer. onSubscribe passes the disposable to addReference so the
     * presenter can dispose of the request later.
     */
    public final SingleObserver<AccountModel> accountObserver() {
        return new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                OmoRegistrationViewModel.this.addReference(d);
            }

            @Override
            public void onSuccess(AccountModel accountModel) {
                // The view gets the finalized account before any redirect is chosen.
                view.onFinalize(accountModel, null);
                Timber.d("onSuccess: " + accountModel.getOmoAccountState().toString());
                // In the EMAIL_FIRST flow the screen closes right away. Otherwise the email check
                // screen opens only for an unverified address, and a verified account gets no
                // further action here.
                if (AccountManager.getInstance().settings.registrationFlowType == SettingsModel.RegistrationFlowType.EMAIL_FIRST) {
                    view.finishWithRegistrationResult();
                } else {
                    if (!accountModel.isEmailVerified()) {
                        ModelConverter.openEmailCheck(view.getSupportActivity(), getEmail(), OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION, false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // showError runs first so an unverified-email status can still trigger a resend,
                // and only then is the loading indicator hidden.
                OmoRegistrationViewModel.this.showError(e);
                view.showLoading(false);
                Timber.d(e);
            }
        };
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public boolean isAllowNotification() {
        return allowNotification;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Example: gender == R.id.radioFemale gives FEMALE, and a form where no radio button was set
     * (gender 0) gives UNKNOWN.
     */
    public final OmoGender getSelectedGender() {
        if (getGender() == R.id.radioMale) {
            return OmoGender.MALE;
        } else if (getGender() == R.id.radioFemale) {
            return OmoGender.FEMALE;
        } else {
            return OmoGender.UNKNOWN;
        }
    }

    /**
     * The finalize flag is set before the login check, so it is true even when nobody is logged in
     * and every field stays empty.
     */
    public final void prefillFromAccount() {
        setFinalizeRegistration(true);

        if (AccountManager.getInstance().isLoggedIn()) {
            AccountModel account = AccountManager.getInstance().account;
            setSurname(account.getLastName());
            setFirstName(account.getFirstName());
            // The display name comes from the active profile, and only when the account has at
            // least one profile.
            if (!account.getProfiles().isEmpty()) {
                setDisplayName(AccountManager.getInstance().getActiveProfile().getDisplayName());
            }
            // An UNKNOWN account gender leaves the radio selection unchanged.
            if (account.getOmoAccountGender() == OmoGender.FEMALE) {
                setGender(R.id.radioFemale);
            } else if (account.getOmoAccountGender() == OmoGender.MALE) {
                setGender(R.id.radioMale);
            }
            // Calendar.MONTH counts from 0, so 7 March gives month "3" and day "7". String.valueOf
            // adds no zero padding.
            if (!TextUtils.isEmpty(account.getBirthday())) {
                Calendar calendar = OmoUtil.stringToCalendar(account.getBirthday());
                setYear(String.valueOf(calendar.get(Calendar.YEAR)));
                setMonth(String.valueOf(calendar.get(Calendar.MONTH) + 1)); // Because java months start from 0
                setDay(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            }
            setEmail(account.getEmail());
            setAllowNotification(account.isAdvAccepted());
            setAcceptTermsAndConditions(account.isTncAccepted());
        }
    }

    /**
     * The submit event is logged before the state is checked, so it is recorded even when
     * validation then fails.
     */
    @Override
    public void onRegistrationClick() {
        OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventSubmitReg());
        switch (registrationState) {
            case REGISTRATION:
                // The birthday is joined only when year, month and day are all non-empty. "1990",
                // "3" and "7" give "1990-3-7", and a missing part sends an empty string.
                RegistrationRequestModelInternal regRequestModel = new RegistrationRequestModelInternal.Builder()
                        .email(getEmail())
                        .password(getPassword())
                        .passwordConfirm(getPasswordConfirm())
                        .surname(getSurname())
                        .firstName(getFirstName())
                        .displayName(getDisplayName())
                        .gender(getSelectedGender())
                        .birthday(!TextUtils.isEmpty(getYear()) && !TextUtils.isEmpty(getMonth()) && !TextUtils.isEmpty(getDay()) ? getYear() + "-" + getMonth() + "-" + getDay() : "")
                        .adsAccepted(isAllowNotification())
                        .tncAccepted(isAcceptTermsAndConditions())
                        .adsAccepted(isAllowNotification())
                        .build();

                // The request is sent only if validation passes. doOnSubscribe turns on loading
                // when the subscription starts, and RegistrationRequestObserver gets the result on
                // the main thread.
                Validator.Result result = RetrofitProvider.validateRegistration(regRequestModel);
                if (result.isValid()) {
                    AuthService.getInstance().registerWithEmail(regRequestModel)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.showLoading(true))
                            .subscribe(new RegistrationRequestObserver(this));
                } else {
                    Timber.d("onRegistrationClick: " + result.getErrorMessage());
                    // The validator's error message is a string resource id, which LocationManager
                    // turns into text for the current locale.
                    view.showError(LocationManager.getInstance().getStringByResource(result.getErrorMessage()));
                }
                break;
            case FINALIZE_ACCOUNT:
                // An existing account is completed without password fields, so only the profile
                // data, consent flags and email are sent.
                RegistrationRequestModelInternal finalizeAccountRequestModel = new RegistrationRequestModelInternal.Builder()
                        .email(getEmail())
                        .surname(getSurname())
                        .firstName(getFirstName())
                        .displayName(getDisplayName())
                        .gender(getSelectedGender())
                        .birthday(!TextUtils.isEmpty(getYear()) && !TextUtils.isEmpty(getMonth()) && !TextUtils.isEmpty(getDay()) ? getYear() + "-" + getMonth() + "-" + getDay() : "")
                        .adsAccepted(isAllowNotification())
                        .tncAccepted(isAcceptTermsAndConditions())
                        .build();
                // The fields are checked first, and the terms are checked only if they pass. The
                // first failure's message is therefore the one that is kept.
                Validator.Result accountResult = new Validator.Result();
                RetrofitProvider.validateRegistrationFields(accountResult, finalizeAccountRequestModel);
                if (accountResult.isValid()) {
                    RetrofitProvider.validateTermsAccepted(accountResult, finalizeAccountRequestModel);
                }
                if (accountResult.isValid()) {
                    // Register results go to accountObserver, which reports to the view and then
                    // redirects.
                    singleBridge(AccountManager.getInstance().register(finalizeAccountRequestModel), accountObserver(), true);
                } else {
                    Timber.d("finalizeAccount: " + accountResult.getErrorMessage());
                    showError(new OmoException(LocationManager.getInstance().getStringByResource(accountResult.getErrorMessage())));
                }
                break;
            case FINALIZE_PROFILE:
                // Finishing a profile sends only the display name and the two consent flags.
                FinalizeProfileRequestModelInternal finalizeProfileRequestModel = new FinalizeProfileRequestModelInternal.Builder()
                        .displayName(getDisplayName())
                        .tnc(acceptTermsAndConditions)
                        .advAccepted(allowNotification)
                        .build();
                Validator.Result profileResult = new Validator.Result();
                if (finalizeProfileRequestModel == null) {
                    profileResult.valid = false;
                } else if (!finalizeProfileRequestModel.getTnc()) {
                    profileResult.errorMessage = R.string.registration_accept_tnc_error_message;
                    profileResult.valid = false;
                } else if (!ModelConverter.getDisplayNameField().isOptional() && TextUtils.isEmpty(finalizeProfileRequestModel.getDisplayName())) {
                    profileResult.errorMessage = R.string.registration_not_valid_profile_name_error_message;
                    profileResult.valid = false;
                } else {
                    profileResult.valid = true;
                }
                if (profileResult.isValid()) {
                    AccountManager sessionManager = AccountManager.getInstance();
                    AccountModel accountModel = sessionManager.getCurrentAccount();
                    // The profile is finalized and saved through ProfileSaveFunction. It is then
                    // zipped with a fresh access token for the current account's active profile,
                    // and AccountCombiner merges the two. The token request reads the profile id
                    // and refresh token now, at click time. The whole chain is wrapped by
                    // retryWhenSingle with 2.
                    singleBridge(UtilityHelpers.retryWhenSingle(2, AuthService.getInstance().finalizeProfile(finalizeProfileRequestModel)
                            .flatMap(new ProfileSaveFunction(sessionManager))
                            .zipWith(
                                    sessionManager.fetchAccessToken(new NewAccessTokenRequestModelInternal.Builder()
                                            .profileId(accountModel.getActiveProfileId())
                                            .refreshToken(accountModel.getRefreshToken().getToken())
                                            .build()),
                                    new AccountCombiner(sessionManager)
                            )), accountObserver(), true);
                } else {
                    showError(new OmoException(LocationManager.getInstance().getStringByResource(profileResult.getErrorMessage())));
                }
                break;
        }
    }

    /**
     * When not finalizing this is always true. When finalizing it is true only if a logged-in
     * account has no stored email.
     */
    public boolean isEmailEmpty() {
        return !finalizeRegistration || (AccountManager.getInstance().isLoggedIn() && TextUtils.isEmpty(AccountManager.getInstance().account.getEmail()));
    }

    /**
     * When not finalizing this returns true. When finalizing it is true only in the
     * FINALIZE_ACCOUNT state, so FINALIZE_PROFILE reports the first name as filled.
     * isLastNameEmpty and isBirthdayEmpty follow the same rule.
     */
    public boolean isFirstNameEmpty() {
        if (finalizeRegistration) {
            if (finalizeRegistration) {
                return registrationState == OmoRegistrationActivity.RegistrationState.FINALIZE_ACCOUNT;
            } else {
                return AccountManager.getInstance().isLoggedIn() && TextUtils.isEmpty(AccountManager.getInstance().account.getFirstName());
            }
        }
        return true;
    }

    public boolean isLastNameEmpty() {
        if (finalizeRegistration) {
            if (finalizeRegistration) {
                return registrationState == OmoRegistrationActivity.RegistrationState.FINALIZE_ACCOUNT;
            } else {
                return AccountManager.getInstance().isLoggedIn() && TextUtils.isEmpty(AccountManager.getInstance().account.getLastName());
            }
        }
        return true;
    }

    /**
     * When finalizing this is true only if the logged-in account's gender is UNKNOWN. initGender
     * relies on it.
     */
    public boolean isGenderEmpty() {
        return !finalizeRegistration || (AccountManager.getInstance().isLoggedIn() && AccountManager.getInstance().account.getOmoAccountGender() == OmoGender.UNKNOWN);
    }

    public boolean isBirthdayEmpty() {
        if (finalizeRegistration) {
            if (finalizeRegistration) {
                return registrationState == OmoRegistrationActivity.RegistrationState.FINALIZE_ACCOUNT;
            } else {
                return AccountManager.getInstance().isLoggedIn() && TextUtils.isEmpty(AccountManager.getInstance().account.getBirthday());
            }
        }
        return true;
    }

    /**
     * The consent checks are true while finalizing only when the stored account has not yet
     * accepted.
     */
    public boolean isAdsEmpty() {
        return !finalizeRegistration || (AccountManager.getInstance().isLoggedIn() && !AccountManager.getInstance().account.isAdvAccepted());
    }

    public boolean isTncEmpty() {
        return !finalizeRegistration || (AccountManager.getInstance().isLoggedIn() && !AccountManager.getInstance().account.isTncAccepted());
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Each setter stores the value and then raises its generated BR id so bound views refresh.
     * Writing the field directly skips that refresh.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    public void setYear(String year) {
        this.year = year;
        notifyPropertyChanged(BR.year);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        notifyPropertyChanged(BR.firstName);
    }

    public int getGender() {
        return gender;
    }

    /**
     * Expects a radio-button view id such as R.id.radioMale, not an OmoGender value.
     */
    public void setGender(int gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public void setDay(String day) {
        this.day = day;
        notifyPropertyChanged(BR.day);
    }

    public void setAllowNotification(boolean allowNotification) {
        this.allowNotification = allowNotification;
        notifyPropertyChanged(BR.allowNotification);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void setMonth(String month) {
        this.month = month;
        notifyPropertyChanged(BR.month);
    }

    public String getPasswordConfirm() {
        return passwordConfirm;
    }

    public void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
        notifyPropertyChanged(BR.passwordConfirm);
    }

    public CharSequence getTnc() {
        return tnc;
    }

    public boolean isAcceptTermsAndConditions() {
        return acceptTermsAndConditions;
    }

    public void setAcceptTermsAndConditions(boolean acceptTermsAndConditions) {
        this.acceptTermsAndConditions = acceptTermsAndConditions;
        notifyPropertyChanged(BR.acceptTermsAndConditions);
    }

    public void setSurname(String surname) {
        this.surname = surname;
        notifyPropertyChanged(BR.surname);
    }

    public String getSurname() {
        return surname;
    }

    public String getYear() {
        return year;
    }

    public boolean isFinalizeRegistration() {
        return finalizeRegistration;
    }

    public void setFinalizeRegistration(boolean finalizeRegistration) {
        this.finalizeRegistration = finalizeRegistration;
        notifyPropertyChanged(BR.finalizeRegistration);
    }

    /**
     * These read the server's field setup on every call, so they follow any change in that setup.
     */
    public boolean isDisplayNameOptional() {
        return ModelConverter.getDisplayNameField().isOptional();
    }

    public boolean isFirstNameOptional() {
        return ModelConverter.getFirstNameField().isOptional();
    }

    public boolean isLastNameOptional() {
        return ModelConverter.getLastNameField().isOptional();
    }

    public boolean isGenderOptional() {
        return ModelConverter.getGenderField().isOptional();
    }

    public boolean isBirthdayOptional() {
        return ModelConverter.getBirthdayField().isOptional();
    }

    public boolean isPromotionOptional() {
        return ModelConverter.getPromotionField().isOptional();
    }

    /**
     * Only a required gender field is preselected to male, and only while isGenderEmpty is true.
     * In a first sign-up (finalizeRegistration false) that is always so.
     */
    public void initGender() {
        if (!ModelConverter.getGenderField().isOptional()) {
            if (isGenderEmpty()) {
                setGender(R.id.radioMale);
            }
        }
    }

    /**
     * An unverified-with-email status does not show the error. A verification mail is sent to the
     * current email field instead, and its subscription is tracked through addReference. The two
     * consumers handle success and failure.
     */
    @Override
    public void showError(Throwable e) {
        if (e instanceof OmoStatusException
                && ((OmoStatusException) e).getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthUnverifiedAccountWithEmail.getValue()) {

            VerificationEmailRequestModelInternal verificationRequestModel = new VerificationEmailRequestModelInternal.Builder()
                    .email(getEmail())
                    .build();

            addReference(AuthService.getInstance().resendEmailVerification(verificationRequestModel)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new VerificationEmailConsumer(this), new RegistrationErrorConsumer(this)));
        } else {
            super.showError(e);
        }
    }

    /**
     * The picker opens only while isBirthdayEmpty is true. In FINALIZE_PROFILE with
     * finalizeRegistration set, a tap does nothing.
     */
    @Override
    public void onBirthDateClick() {
        if (isBirthdayEmpty()) {
            view.showDatePicker();
        }
    }

    public RegistrationUIModel getRegistrationUIModel() {
        return registrationUIModel;
    }

    public void setRegistrationUIModel(RegistrationUIModel registrationUIModel) {
        this.registrationUIModel = registrationUIModel;
    }

    /**
     * The whole of tnc_text_2 gets both a TncSpan bound to this view-model and the style's text
     * color. SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from spreading to neighbouring text.
     */
    public void setUpTermsAndConditions() {

        String externalLink = LocationManager.getInstance().getStringByResource(R.string.tnc_text_2);
        SpannableStringBuilder externalLinkSpannableString = new SpannableStringBuilder(externalLink);
        externalLinkSpannableString.setSpan(new TncSpan(this), 0, externalLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        externalLinkSpannableString.setSpan(new ForegroundColorSpan(MotherlodeStyleImpl.getInstance().getTextColor()), 0, externalLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // TextUtils.concat keeps the spans of its parts. Only text_1 and the link part are
        // separated by a space, and text_3 and the star follow straight after.
        tnc = TextUtils.concat(LocationManager.getInstance().getStringByResource(R.string.tnc_text_1), " ", externalLinkSpannableString, LocationManager.getInstance().getStringByResource(R.string.tnc_text_3), LocationManager.getInstance().getStringByResource(R.string.star));
        notifyPropertyChanged(BR.tnc);
        // The view's movement method is set after the new text has been published.
        view.setMovementMethod();
    }

    /**
     * On success the login is bridged to a RegistrationObserver with the EMAIL source, and the
     * login event is logged after subscribing. On failure the loading indicator is hidden and the
     * localized message is shown.
     */
    public final void loginWithEmail(EmailLoginRequestModelInternal requestModel) {
        Validator.Result result = RetrofitProvider.validateEmailLogin(requestModel);
        if (result.isValid()) {
            singleBridge(AccountManager.getInstance().loginWithEmail(requestModel), new RegistrationObserver(this, OMOLoginResult.OMOLoginSource.EMAIL), true);
            OMOLoggingManager.getInstance().logEvent(LogEvents.buildEventLogin(OMOLogRegisterEventActionType.EMAIL));
        } else {
            view.showLoading(false);
            view.showError(LocationManager.getInstance().getStringByResource(result.getErrorMessage()));
        }
    }

    /**
     * The branch is chosen from the AccountManager's active profile state, not from the
     * accountModel argument. A blocked profile is signed out with no view callback. An active
     * profile with an unverified email goes to the email check screen. Every other case reports
     * the login to the view.
     */
    public final void handleLoginResult(AccountModel accountModel, OMOLoginResult.OMOLoginSource loginSource) {
        if (AccountManager.getInstance().getActiveProfile().getOmoProfileState() == ProfileModel.OMOProfileState.BLOCKED_PROFILE) {
            AccountManager.getInstance().signOut();
        } else if (AccountManager.getInstance().getActiveProfile().getOmoProfileState() == ProfileModel.OMOProfileState.ACTIVE_PROFILE) {
            if (accountModel.isEmailVerified()) {
                view.onLoginCallback(accountModel, loginSource, null);
            } else {
                // The email check gets the NONE source and the current email field, so the
                // original login source is not passed on.
                ModelConverter.openEmailCheckWithSource(view.getSupportActivity(), 654, OMOLoginResult.OMOLoginSource.NONE, getEmail(), OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION);
            }
        } else {
            view.onLoginCallback(accountModel, loginSource, null);
        }
    }
}
