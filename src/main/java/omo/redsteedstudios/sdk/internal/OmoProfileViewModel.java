/*
 * Presents the signed-in user's profile for data binding and handles the profile screen's actions.
 * fillData first copies the cached account and settings from AccountManager into bindable fields,
 * each setter raising its own change notification. It then starts two background requests whose
 * results are delivered on the main thread: a token refresh that reapplies the account, and a
 * profile fetch that sets the display name and image. Later account changes arrive through a local
 * broadcast that registerReceiver and unRegisterReceiver must bracket. Errors go through
 * handleError, which signs out for token and authentication failures and shows any other error.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import app.util.helpers.UtilityHelpers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;

import app.activity.network.AccountManager;
import app.activity.network.AuthService;
import app.activity.network.BasePresenter;
import app.activity.network.CloudServices;
import app.activity.network.ModelConverter;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.callback.OMOServerErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.exception.OmoNetworkException;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.response_model.AccountModel;

import timber.log.Timber;

public class OmoProfileViewModel extends BasePresenter<ProfileContract.View> implements ProfileContract.ViewModel {

    @Bindable
    public String forname;
    @Bindable
    public String surname;

    @Bindable
    public String year;
    @Bindable
    public String month;
    @Bindable
    public String day;

    /**
     * The gender field has no binding annotation, but its getter does and its setter raises the
     * gender notification.
     */
    public OmoGender gender;
    @Bindable
    public String displayName;

    public String name;
    @Bindable
    public String email;
    @Bindable
    public String phoneNumber;
    public String birthday;

    @Bindable
    public String ageGroup;
    @Bindable
    public boolean advAccepted;
    @Bindable
    public boolean dateGenderVisible;
    @Bindable
    public boolean ageGroupVisible;
    @Bindable
    public boolean birthDayVisible;
    @Bindable
    public boolean userHasSubscription;

    @Bindable
    public boolean subscriptionAvailable;

    public File profileImage;

    @Override
    public void fillData() {
        AccountModel model = AccountManager.getInstance().account;

        // Age group and birthday visibility are set as opposites, so exactly one of the two is
        // shown, based on the settings flag.
        setAgeGroupVisible(AccountManager.getInstance().settings.showAgeGroup);
        setBirthDayVisible(!AccountManager.getInstance().settings.showAgeGroup);

        setForname(model.getFirstName());
        setSurname(model.getLastName());

        setGender(model.getOmoAccountGender());

        setDate(TextUtils.isEmpty(model.getBirthday()) ? null :
                OmoUtil.parseCalendar(model.getBirthday()));

        // When the stored birthday is empty, the formatted value is prefixed with a single space.
        // Otherwise the formatted value is used as is.
        setBirthday(TextUtils.isEmpty(model.getBirthday()) ?
                UtilityHelpers.newBuilderFromString(" ")
                        .append(OmoUtil.formatDate(model.getBirthday())).toString() :
                OmoUtil.formatDate(model.getBirthday()));
        String ageGroupId = model.getAgeGroupId();
        String ageGroup = " - ";
        // The first entry whose id equals the account's id wins. For example, an entry with min 18
        // and max 24 yields "18 - 24". When nothing matches, or the id is null, the placeholder "
        // - " stays.
        for (AgeGroupProtos.AgeGroupProto item : AccountManager.getInstance().settings.ageGroupList) {
            if (item.getAgeGroupId().equals(ageGroupId)) {
                ageGroup = item.getMinAge() + " - " + item.getMaxAge();
                break;
            }
        }
        setAgeGroup(ageGroup);
        setName(buildFullName(model));
        setEmail(model.getEmail());

        setUserHasSubscription(!model.getSubscriptionProducts().isEmpty());
        // This is false only when the birthday is empty and the gender is UNKNOWN. Either value
        // being present makes the section visible.
        setDateGenderVisible(TextUtils.isEmpty(model.getBirthday()) && model.getOmoAccountGender() == OmoGender.UNKNOWN ?
                false : true);
        // The phone number is set only when it is non-empty and verified. Otherwise the field
        // keeps its previous value. A digits-only number such as "3612345" becomes "", while
        // "+3612345" is kept because '+' is not a digit.
        if (!TextUtils.isEmpty(model.getPhoneNumber()) && model.getPhoneState() == AccountProtos.PhoneStatus.VERIFIED_NUMBER) {
            setPhoneNumber(TextUtils.isDigitsOnly(model.getPhoneNumber()) ?
                    "" : model.getPhoneNumber());
        }
        setAdvAccepted(model.isAdvAccepted());

        // The cached values above are shown at once. This refresh then overwrites them with the
        // account emitted by the token request. The empty subscribe handlers exist because errors
        // are already handled in doOnError.
        addReference(AccountManager.getInstance()
                .getValidAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(accountModel -> {
                        updateFromAccount(accountModel);
                })
                .doOnError(throwable -> {
                        Timber.d(throwable);
                        forwardError(this, throwable);
                })
                .subscribe(accountModel -> { }, throwable -> { }));

        // The loading indicator is turned on at subscription and turned off on both success and
        // error, so it cannot stay visible after the request ends.
        addReference(AccountManager.getInstance()
                .getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading(true))
                .doOnSuccess(profileModel -> {
                    setDisplayName(profileModel.getDisplayName());
                    view.setProfileImage(profileModel.getImageUrl());
                    view.showLoading(false);
                })
                .doOnError(throwable -> {
                        Timber.d(throwable);
                        view.showLoading(false);
                        forwardError(this, throwable);
                })
                .subscribe(profileModel -> { }, throwable -> { }));
    }

    /**
     * Reapplies account values from a fresh model, but takes the display name and image from
     * AccountManager's active profile. Unlike fillData, it sets the phone number without checking
     * verification. A digits-only number, or an empty one (isDigitsOnly is true for ""), becomes
     * "".
     */
    public final void updateFromAccount(AccountModel accountModel) {
        setName(buildFullName(accountModel));
        setGender(accountModel.getOmoAccountGender());
        setBirthday(OmoUtil.formatDate(accountModel.getBirthday()));
        setEmail(accountModel.getEmail());
        setAdvAccepted(accountModel.isAdvAccepted());
        setPhoneNumber(TextUtils.isDigitsOnly(accountModel.getPhoneNumber()) ?
                "" : accountModel.getPhoneNumber());
        setDisplayName(AccountManager.getInstance().getActiveProfile().getDisplayName());
        setUserHasSubscription(!accountModel.getSubscriptionProducts().isEmpty());
        view.setProfileImage(AccountManager.getInstance().getActiveProfile().getImageUrl());
    }

    /**
     * Returns "" only when both parts are empty. Otherwise it returns the last name, then a space,
     * then the first name. For example, first "A" and last "B" gives "B A", and first "A" with an
     * empty last name gives " A".
     */
    public final String buildFullName(AccountModel accountModel) {
        if (TextUtils.isEmpty(accountModel.getFirstName()) && TextUtils.isEmpty(accountModel.getLastName())) {
            return "";
        }
        return accountModel.getLastName() + " " + accountModel.getFirstName();
    }

    @Bindable
    public String getForname() {
        return forname;
    }

    public void setForname(String forname) {
        this.forname = forname;
        notifyPropertyChanged(BR.forname);
    }

    @Bindable
    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
        notifyPropertyChanged(BR.surname);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
        notifyPropertyChanged(BR.year);
    }

    @Bindable
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
        notifyPropertyChanged(BR.month);
    }

    @Bindable
    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
        notifyPropertyChanged(BR.day);
    }

    @Bindable
    public OmoGender getGender() {
        return gender;
    }

    public void setGender(OmoGender gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public void setDate(Calendar calendar) {
        notifyPropertyChanged(BR.date);
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    @Bindable
    public boolean isAdvAccepted() {
        return advAccepted;
    }

    public void setAdvAccepted(boolean advAccepted) {
        this.advAccepted = advAccepted;
        notifyPropertyChanged(BR.advAccepted);
    }

    @Bindable
    public boolean isUserHasSubscription() {
        return userHasSubscription;
    }

    public void setUserHasSubscription(boolean userHasSubscription) {
        this.userHasSubscription = userHasSubscription;
        notifyPropertyChanged(BR.userHasSubscription);
    }

    public boolean isSubscriptionAvailable() {
        return subscriptionAvailable;
    }

    public File getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(File profileImage) {
        this.profileImage = profileImage;
    }

    @Bindable
    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
        notifyPropertyChanged(BR.ageGroup);
    }

    @Bindable
    public boolean isDateGenderVisible() {
        return dateGenderVisible;
    }

    public void setDateGenderVisible(boolean dateGenderVisible) {
        this.dateGenderVisible = dateGenderVisible;
        notifyPropertyChanged(BR.dateGenderVisible);
    }

    @Bindable
    public boolean isAgeGroupVisible() {
        return ageGroupVisible;
    }

    public void setAgeGroupVisible(boolean ageGroupVisible) {
        this.ageGroupVisible = ageGroupVisible;
        notifyPropertyChanged(BR.ageGroupVisible);
    }

    @Bindable
    public boolean isBirthDayVisible() {
        return birthDayVisible;
    }

    public void setBirthDayVisible(boolean birthDayVisible) {
        this.birthDayVisible = birthDayVisible;
        notifyPropertyChanged(BR.birthDayVisible);
    }

    /**
     * Handles broadcasts from the profile update flow. When an account is present as a parcelable
     * extra it is applied to the fields. Otherwise the extra is read as a serialized Throwable,
     * and its message is shown only if the view currently allows dialogs.
     */
    @Override
    public void onProfileUpdate(Intent intent) {
        if (intent.getAction().equals("omoProfileUpdateNotificationKey")) {
            if (intent.getParcelableExtra("omoProfileUpdateResultNotificationKey") != null) {
                updateFromAccount(intent.getParcelableExtra("omoProfileUpdateResultNotificationKey"));
            } else {
                Throwable throwable = (Throwable) intent.getSerializableExtra("omoProfileUpdateErrorResultNotificationKey");
                if (view.isCanShowDialog()) {
                    view.showError(throwable.getMessage());
                }
            }
        }
    }

    /**
     * Cancels every pending S3 transfer before delegating to the base class's detach. The shared
     * transfer utility may be null when no transfer was ever set up.
     */
    @Override
    public void onDetach() {
        TransferUtility transferUtility = CloudServices.transferUtility;
        if (transferUtility != null) {
            transferUtility.cancelAllWithType(TransferType.ANY);
        }
        super.onDetach();
    }

    /**
     * The view's logout is called on both success and failure, so the screen leaves the logged-in
     * state even if sign-out fails.
     */
    @Override
    public void onLogoutClick() {
        completableBridge(AccountManager.getInstance().signOutAsync(), () -> {
            Timber.d("call: ");
            view.onLogout();
        }, throwable -> {
            view.onLogout();
            Timber.d(throwable);
        }, true);
    }

    @Override
    public void onLinkageClick() {
        Context activity = view.getSupportActivity();
        activity.startActivity(new Intent(activity, OmoProfileLinkageActivity.class));
    }

    /**
     * Requests a password reset for the current account's email. On success it hides the loading
     * indicator and opens the email-check screen in reset-password mode. When no user is logged
     * in, it goes straight to the view's logout.
     */
    @Override
    public void onChangePasswordClick() {
        if (AccountManager.getInstance().isLoggedIn()) {
            ForgetPasswordRequestModelInternal request = new ForgetPasswordRequestModelInternal.Builder()
                    .email(AccountManager.getInstance().account.getEmail())
                    .build();
            completableBridge(AuthService.getInstance()
                            .forgetPassword(request),
                    () -> {
                        view.showLoading(false);
                        ModelConverter.openEmailCheck(view.getSupportActivity(), AccountManager.getInstance().account.getEmail(),
                                OmoEmailCheckActivity.EmailCheck.RESET_PASSWORD, false);
                    }, throwable -> {
                        showError(throwable);
                    }, true);
        } else {
            view.onLogout();
        }
    }

    @Override
    public void onUpdateClick() {
        OmoSmsProfileUpdateActivity.startProfileUpdate(view.getSupportActivity(), null);
    }

    /**
     * The filter's action matches the one checked in onProfileUpdate. This must be paired with
     * unRegisterReceiver, using the same receiver instance.
     */
    @Override
    public void registerReceiver() {

        LocalBroadcastManager.getInstance(view.getSupportActivity())
                .registerReceiver(receiver, new IntentFilter("omoProfileUpdateNotificationKey"));
    }

    /**
     * Does nothing when the settings hold no cookie policy URL. If no activity can open the URL,
     * the exception is caught and only its stack trace is printed.
     */
    public void openUrl(Context ctx) {
        String url = AccountManager.getInstance().settings.cookiePolicyURL;

        if (!TextUtils.isEmpty(url)) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                ctx.startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(view.getSupportActivity()).unregisterReceiver(receiver);
    }

    /**
     * A static entry point used by the Rx error callbacks in fillData. It simply delegates to
     * handleError on the given model.
     */
    public static void forwardError(OmoProfileViewModel model, Throwable throwable) {
        model.handleError(throwable);
    }

    /**
     * Business exceptions with one of the four token statuses, and network exceptions requiring
     * authentication, trigger reauthenticate. Any other status of those two exception types
     * produces no visible error. Every other throwable is shown through showError.
     */
    public final void handleError(Throwable throwable) {
        if (throwable instanceof OmoBusinessException) {
            OmoBusinessException exception = (OmoBusinessException) throwable;

            if (exception.getStatus() == OMOServerErrorType.
                    OMOServerErrorTypeTokenInvalidParams.getValue() ||
                    exception.getStatus() == OMOServerErrorType.
                            OMOServerErrorTypeTokenMissingAccount.getValue() ||
                    exception.getStatus() == OMOServerErrorType.
                            OMOServerErrorTypeTokenInvalidRefreshToken.getValue() ||
                    exception.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidProfileId
                            .getValue()) {
                reauthenticate();
            }
        } else if (throwable instanceof OmoNetworkException) {
            OmoNetworkException exception = (OmoNetworkException) throwable;

            if (exception.getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue()) {
                reauthenticate();
            }
        } else {
            showError(throwable);
        }
    }

    /**
     * Signs out in the background. doAfterTerminate runs on both completion and error, so the
     * loading indicator is always hidden and the auth activity is finished even when sign-out
     * fails. Sign-out errors are only logged.
     */
    public final void reauthenticate() {
        view.showLoading(true);
        addReference(AccountManager.getInstance()
                .signOutAsync()
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    view.showLoading(false);
                    OMOAuthCallbackManager.getInstance()
                            .finishAuthActivity(view.getSupportActivity());
                })
                .subscribe(() -> { }, throwable -> Timber.d(throwable)));
    }

    /**
     * Forwards every received broadcast to onProfileUpdate. It is a public field so that the
     * register and unregister methods use the same instance.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OmoProfileViewModel.this.onProfileUpdate(intent);
        }
    };
}
