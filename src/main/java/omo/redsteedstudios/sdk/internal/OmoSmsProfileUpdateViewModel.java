/*
 * Holds the state of a profile form that runs in one of two modes: mode 0 edits the signed-in
 * account and profile, and mode 1 finishes a registration. The view binds to the public LiveData
 * fields. fillData fills those fields from AccountManager's current account, active profile and
 * input-field settings. onUpdateClick checks the entered values against those settings and then
 * starts the matching network chain. Progress, navigation and failures go back to the view as
 * integer codes on getEvents(), with handleError turning exceptions into those codes. setMode must
 * be called before fillData and onUpdateClick, because both branch on mode, and setProfileImage
 * and setAgeGroupId must be called before the update click for their values to be sent.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util.helpers.UtilityHelpers;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.activity.network.AccountCommentFunction;
import app.activity.network.AccountManager;
import app.activity.network.SessionTokenConsumer;
import app.activity.network.TokenResolveFunction;
import app.activity.network.AuthService;
import app.activity.network.GtmTracker;
import app.activity.network.InputFieldModel;
import app.activity.network.ModelConverter;
import app.activity.network.RetrofitProvider;
import app.activity.network.ProfileUpdateCombiner;
import app.activity.network.ProfileUpdateFinalObserver;
import app.activity.network.ProfileUpdateFunction;
import app.activity.network.SmsProfileUpdateObserver;
import app.activity.network.ViewModelEventObserver;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOServerErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.exception.OmoNetworkException;
import omo.redsteedstudios.sdk.exception.OmoStatusException;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

import timber.log.Timber;

/**
 * Most UI flags start in the constructor with defaults that fillData and
 * setUpPhoneAndEmailVisibility later overwrite. Fields declared without an initializer are created
 * in the constructor, so they are never null when fillData runs.
 */
public class OmoSmsProfileUpdateViewModel extends ParentArchViewModel implements OmoProfileUpdateContract.ViewModel {
    /**
     * Selects the flow: fillData and onUpdateClick have separate branches for 0 and 1. Any other
     * value gets mode 1's synchronous display-name load in fillData and no action in
     * onUpdateClick.
     */
    public int mode;
    public MutableLiveData<String> displayName = new MutableLiveData<>();
    public MutableLiveData<String> firstName = new MutableLiveData<>();
    public MutableLiveData<String> lastName = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> birthDay = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<OmoGender> gender = new MutableLiveData<>();
    public MutableLiveData<Boolean> advAccepted = new MutableLiveData<>();
    /**
     * The view shows the stored email or phone line through these two flags, and the add-email and
     * add-phone buttons through the two below them.
     */
    public MutableLiveData<Boolean> isEmailVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPhoneVisible = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public MutableLiveData<String> year = new MutableLiveData<>();
    public MutableLiveData<String> month = new MutableLiveData<>();
    public MutableLiveData<String> day = new MutableLiveData<>();

    public MutableLiveData<Boolean> isAddEmailVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAddPhoneVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmailTitleVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPhoneTitleVisible = new MutableLiveData<>();

    /**
     * Turns true only in mode 1 when the account has neither email nor phone. It also adds the
     * required star to emailLabel at the end of fillData.
     */
    public MutableLiveData<Boolean> regEmailVisible;
    public MutableLiveData<Boolean> firstNameVisible;
    public MutableLiveData<Boolean> lastNameVisible;
    public MutableLiveData<Boolean> displayNameVisible;
    public final MutableLiveData<Boolean> genderVisible;
    public MutableLiveData<Boolean> birthDayVisible;
    public MutableLiveData<Boolean> promotionVisible;

    public MutableLiveData<String> displayNameLabel;
    public MutableLiveData<String> surNameLabel;
    public MutableLiveData<String> nameLabel;
    public MutableLiveData<String> birthDayLabel;
    public MutableLiveData<String> genderLabel;
    /**
     * fillData computes it from the input-field settings, and the mode 1 no-contact case forces it
     * to true.
     */
    public MutableLiveData<Boolean> requiredTextVisible;

    public MutableLiveData<String> emailLabel;

    public MutableLiveData<Boolean> ageGroupVisible;
    public MutableLiveData<String> ageGroupText;
    public MutableLiveData<String> ageGroupTitle;

    /**
     * The image chosen by the view through setProfileImage. Both update paths put it into the
     * profile update request.
     */
    public File profileImage;
    public OMOAuthActionResult authResult;
    /**
     * Returned by getAccountModel. fillData and onUpdateClick declare local variables with the
     * same name and read the account from AccountManager instead.
     */
    public AccountModel accountModel;
    /**
     * Seeded from the current account in fillData and replaced through setAgeGroupId. Both update
     * paths send it as is.
     */
    public String ageGroupId;

    /**
     * Title flags start visible, the five field rows and the promotion row start visible, and the
     * registration email row, the age group row and the advertising consent start false. fillData
     * switches these off case by case.
     */
    public OmoSmsProfileUpdateViewModel() {
        super();
        isEmailTitleVisible.setValue(true);
        isPhoneTitleVisible.setValue(true);
        regEmailVisible = new MutableLiveData<>();
        firstNameVisible = new MutableLiveData<>();
        firstNameVisible.setValue(true);
        lastNameVisible = new MutableLiveData<>();
        lastNameVisible.setValue(true);
        displayNameVisible = new MutableLiveData<>();
        displayNameVisible.setValue(true);
        genderVisible = new MutableLiveData<>();
        genderVisible.setValue(true);
        birthDayVisible = new MutableLiveData<>();
        birthDayVisible.setValue(true);

        promotionVisible = new MutableLiveData<>();
        promotionVisible.setValue(true);

        displayNameLabel = new MutableLiveData<>();
        surNameLabel = new MutableLiveData<>();
        nameLabel = new MutableLiveData<>();
        birthDayLabel = new MutableLiveData<>();
        genderLabel = new MutableLiveData<>();
        requiredTextVisible = new MutableLiveData<>();

        emailLabel = new MutableLiveData<>();


        regEmailVisible.setValue(false);
        advAccepted.setValue(false);

        ageGroupVisible = new MutableLiveData<>();
        ageGroupVisible.setValue(false);

        ageGroupText = new MutableLiveData<>();
        ageGroupTitle = new MutableLiveData<>();
    }

    @Override
    public void fillData() {
        // Each call to fillData adds one more event-bus subscription. It is kept with the other
        // disposables so that it ends with them.
        addDisposeAble(RxEventBus.getInstance().subscribe(new ViewModelEventObserver(this)));
        // The "required" hint is shown when at least one mandatory field is present.
        boolean isRequired = false;
        // In mode 1 only fields that are both required and visible count. Mode 0 counts a required
        // field even when it is hidden. For example, a single required but hidden birthday field
        // shows the hint in mode 0 and not in mode 1.
        if (mode != 0) {
            for (InputFieldModel field : AccountManager.getInstance().settings.inputFieldModels) {
                if (!field.isOptional()) {
                    if (field.visible) {
                        isRequired = true;
                        break;
                    }
                }
            }
        } else {
            for (InputFieldModel field : AccountManager.getInstance().settings.inputFieldModels) {
                if (!field.isOptional()) {
                    isRequired = true;
                    break;
                }
            }
        }
        requiredTextVisible.setValue(isRequired);
        // Reads the account once. Later steps take their first values from this local copy, except
        // that the mode 0 age group text reads the current account again.
        AccountModel accountModel = AccountManager.getInstance().getCurrentAccount();
        // The existing age group is kept so that an update sends it unchanged unless setAgeGroupId
        // is called first.
        ageGroupId = accountModel.getAgeGroupId();

        // Each label is the localized field name plus the star marker when the field is required.
        // For example, a required surname gets a label of the surname text followed by the star
        // string, and an optional one gets no suffix.
        surNameLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.surname) + getRequiredMarker(ModelConverter.getLastNameField()));
        nameLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.forename) + getRequiredMarker(ModelConverter.getFirstNameField()));
        displayNameLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.display_name) + getRequiredMarker(ModelConverter.getDisplayNameField()));
        birthDayLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.birthday) + getRequiredMarker(ModelConverter.getBirthdayField()));
        genderLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.gender) + getRequiredMarker(ModelConverter.getGenderField()));
        ageGroupTitle.setValue(LocationManager.getInstance().getStringById(R.string.age_group_title) + getRequiredMarker(ModelConverter.getAgeGroupField()));

        firstName.setValue(accountModel.getFirstName());
        lastName.setValue(accountModel.getLastName());

        gender.setValue(accountModel.getOmoAccountGender());

        // Besides the date parts, this also sets ageGroupVisible and ageGroupText from the
        // settings. Both branches below overwrite ageGroupVisible again.
        setupBirthDayValues(accountModel);

        // Sets the general email and phone flags first. In mode 1 the block below then narrows
        // them, so the order of these two steps matters.
        setUpPhoneAndEmailVisibility(accountModel);
        if (mode == 1) {
            setupBirthDayValues(accountModel);

            // The phone block runs after the email block. When both are present, phone wins: email
            // is hidden, phone is shown, and both titles and both add buttons are off.
            if (!TextUtils.isEmpty(accountModel.getEmail())){
                isEmailVisible.setValue(true);
                isPhoneVisible.setValue(false);
                isAddPhoneVisible.setValue(false);
                isPhoneTitleVisible.setValue(false);
                email.setValue(accountModel.getEmail());
            }
            if (!TextUtils.isEmpty(accountModel.getPhoneNumber())){
                isEmailVisible.setValue(false);
                isPhoneVisible.setValue(true);
                isAddEmailVisible.setValue(false);
                isEmailTitleVisible.setValue(false);
                phoneNumber.setValue(accountModel.getPhoneNumber());
            }
            // With no contact at all, only the email title and the registration email row stay on.
            // The required hint is forced on because onUpdateClick then requires an email.
            if (TextUtils.isEmpty(accountModel.getPhoneNumber()) && TextUtils.isEmpty(accountModel.getEmail())){
                isEmailTitleVisible.setValue(true);
                isEmailVisible.setValue(false);
                isPhoneVisible.setValue(false);
                isAddPhoneVisible.setValue(false);
                isPhoneTitleVisible.setValue(false);
                email.setValue(accountModel.getEmail());

                regEmailVisible.setValue(true);
                requiredTextVisible.setValue(true);
            }

            // The field settings can only hide rows here. A row that was already shown by the
            // constructor default stays shown when its field is visible.
            boolean isFirstNameVisible = ModelConverter.getFirstNameField().visible;
            if (!isFirstNameVisible) {
                firstNameVisible.setValue(false);
            }
            boolean isLastNameVisible = ModelConverter.getLastNameField().visible;
            if (!isLastNameVisible) {
                lastNameVisible.setValue(false);
            }
            boolean isDisplayNameVisible = ModelConverter.getDisplayNameField().visible;
            if (!isDisplayNameVisible) {
                displayNameVisible.setValue(false);
            }
            boolean isGenderVisible = ModelConverter.getGenderField().visible;
            if (!isGenderVisible) {
                genderVisible.setValue(false);
            }
            boolean isBirthdayVisible = ModelConverter.getBirthdayField().visible;
            if (!isBirthdayVisible) {
                birthDayVisible.setValue(false);
            }

            // Unlike the other rows, the age group row follows the field setting in both
            // directions. This replaces the value set by setupBirthDayValues.
            ageGroupVisible.setValue(ModelConverter.getAgeGroupField().visible);

            boolean isPromotionVisible = ModelConverter.getPromotionField().visible;
            if(!isPromotionVisible){
                promotionVisible.setValue(false);
            }

            // When the promotion row is shown in mode 1, the advertising consent starts checked. A
            // hidden row leaves it at the constructor's false.
            if (promotionVisible.getValue()){
                advAccepted.setValue(true);
            }
        }
        // Runs in every mode and replaces any email value set above with the account's stored
        // email, including null.
        email.setValue(accountModel.getEmail());
        if (mode == 0) {
            // In mode 0 age group and birthday are exclusive. With showAgeGroup true the age group
            // row is shown and the birthday row hidden, and the reverse when it is false.
            advAccepted.setValue(accountModel.isAdvAccepted());
            ageGroupVisible.setValue(AccountManager.getInstance().settings.showAgeGroup);
            ageGroupText.setValue(getAgeGroupLabel(AccountManager.getInstance().getCurrentAccount().getAgeGroupId()));

            birthDayVisible.setValue(!AccountManager.getInstance().settings.showAgeGroup);

            // The display name and image come from a profile fetch instead of the cached active
            // profile. They arrive asynchronously, so those two fields stay empty until onSuccess
            // runs.
            singleBridge(AccountManager.getInstance().getProfile(), new SingleObserver<ProfileModel>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Registering the subscription lets the view model's disposables cancel the
                    // fetch when they are cleared.
                    addDisposeAble(d);
                }

                @Override
                public void onSuccess(ProfileModel accountModel) {

                    displayName.setValue(accountModel.getDisplayName());

                    imageUrl.setValue(accountModel.getImageUrl());
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d(e);
                    // A failed fetch is logged and then mapped to an event code, so the view may
                    // be sent to sign-in on token errors.
                    handleError(e);
                }
            }, true);
        } else {
            // Outside mode 0 the cached active profile is used directly, with no network call.
            displayName.setValue(AccountManager.getInstance().getActiveProfile().getDisplayName());
            displayName.setValue(AccountManager.getInstance().getActiveProfile().getDisplayName());
            displayName.setValue(AccountManager.getInstance().getActiveProfile().getDisplayName());
            imageUrl.setValue(AccountManager.getInstance().getActiveProfile().getImageUrl());
        }

        // regEmailVisible has a value in every mode, because the constructor sets it to false.
        // That keeps the unboxing in this condition from failing.
        String emailTitle = regEmailVisible.getValue() ? LocationManager.getInstance().getStringByResource(R.string.email) + LocationManager.getInstance().getStringById(R.string.star) : LocationManager.getInstance().getStringByResource(R.string.email);
        emailLabel.setValue(emailTitle);
    }

    @Override
    public void onEmailClick() {

    }

    @Override
    public void onNameClick() {

    }

    /**
     * Returns the field, which the methods shown never assign.
     */
    public AccountModel getAccountModel() {
        return accountModel;
    }

    public OMOAuthActionResult getAuthResult() {
        return authResult;
    }

    /**
     * Event code 3 is emitted when the add-email button is pressed. setValue requires the main
     * thread, as LiveData does.
     */
    public void onAddEmailClick(){
        getEvents().setValue(3);
    }

    /**
     * Event code 2 is the add-phone counterpart of onAddEmailClick.
     */
    public void onAddPhoneClick(){
        getEvents().setValue(2);
    }

    @Override
    public void onUpdateClick() {
        // The mode 0 path is taken only for a signed-in account. Otherwise code 4 is sent, the
        // same code handleError uses for token failures.
        if (mode == 0) {
            if (AccountManager.getInstance().isLoggedIn()) {
                UpdateProfileRequestModelInternal updateProfileRequestModelInternal = new UpdateProfileRequestModelInternal.Builder()
                        .displayName(displayName.getValue())
                        .image(profileImage)
                        .build();
                // The email and terms acceptance are copied from the stored account, so an email
                // edited in the form is not sent on this path.
                AccountModel accountModel = AccountManager.getInstance().account;

                UpdateAccountRequestModel updateAccountRequestModel = new UpdateAccountRequestModel.Builder()
                        .advAccepted(advAccepted.getValue())
                        .birthday(getBirthday())
                        .email(accountModel.getEmail())
                        .firstName(firstName.getValue())
                        .lastName(lastName.getValue())
                        .gender(gender.getValue())
                        .tncAccepted(accountModel.isTncAccepted())
                        .ageGroupId(ageGroupId)
                        .build();

                // The zipped request is only built here. Nothing is sent unless validation passes
                // and singleBridge subscribes to it, and ProfileUpdateCombiner merges both
                // results.
                Single updateProfile = Single.zip(AccountManager.getInstance().updateProfile(updateProfileRequestModelInternal),
                        AccountManager.getInstance().updateAccount(updateAccountRequestModel),
                        new ProfileUpdateCombiner(this)
                );
                // The checks run in order and the first failure wins. For example, with a required
                // last name and a required first name both empty, only the last-name message is
                // shown.
                Validator.Result result = new Validator.Result();
                if (updateAccountRequestModel == null) {
                    result.valid = false;
                } else if (!ModelConverter.getLastNameField().isOptional() && TextUtils.isEmpty(updateAccountRequestModel.getLastName())) {
                    result.errorMessage = R.string.registration_not_valid_last_name_error_message;
                    result.valid = false;
                } else if (!ModelConverter.getFirstNameField().isOptional() && TextUtils.isEmpty(updateAccountRequestModel.getFirstName())) {
                    result.errorMessage = R.string.registration_not_valid_first_name_error_message;
                    result.valid = false;
                } else if (!ModelConverter.getDisplayNameField().isOptional() && TextUtils.isEmpty(updateProfileRequestModelInternal.getDisplayName())) {
                    result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
                    result.valid = false;
                } else if (!ModelConverter.getBirthdayField().isOptional() && (TextUtils.isEmpty(updateAccountRequestModel.getBirthday()) || !RetrofitProvider.isValidBirthday(updateAccountRequestModel.getBirthday()))) {
                    result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                    result.valid = false;
                } else if (ModelConverter.getBirthdayField().isOptional() && !TextUtils.isEmpty(updateAccountRequestModel.getBirthday()) && !RetrofitProvider.isValidBirthday(updateAccountRequestModel.getBirthday())) {
                    result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                    result.valid = false;
                } else if (!ModelConverter.getBirthdayField().isOptional() && !TextUtils.isEmpty(updateAccountRequestModel.getBirthday()) && !RetrofitProvider.isValidBirthday(updateAccountRequestModel.getBirthday())) {
                    result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                    result.valid = false;
                } else if (!ModelConverter.getGenderField().isOptional() && updateAccountRequestModel.getGender() != OmoGender.MALE && updateAccountRequestModel.getGender() != OmoGender.FEMALE) {
                    result.errorMessage = R.string.registration_not_selected_gender_error_message;
                    result.valid = false;
                } else if (!ModelConverter.getAgeGroupField().isOptional() && TextUtils.isEmpty(updateAccountRequestModel.getAgeGroupId())) {
                    result.errorMessage = R.string.registration_not_valid_age_group_error_message;
                    result.valid = false;
                } else {
                    result.valid = true;
                }
                if (result.isValid()) {
                    // Code 9 is posted before the request starts. postValue delivers it on the
                    // main thread after this method returns.
                    getEvents().postValue(9);
                    GtmTracker.getInstance().logeEvents(OmoGtmProfileEventCreator.profileUpdateClick());
                    singleBridge(updateProfile,
                            new SmsProfileUpdateObserver(this), false);
                } else {
                    // The error id chosen above is resolved to text. This branch is reached only
                    // after a rule that sets errorMessage.
                    showError(locationManager.getStringById(result.getErrorMessage()));
                }
            } else {
                getEvents().setValue(4);
            }
        } else if (mode == 1) {
            // Terms acceptance is always true here. Email and phone come from the form fields,
            // while mode 0 takes them from the stored account.
            RegistrationRequestModelInternal registrationModel = new RegistrationRequestModelInternal.Builder()
                    .adsAccepted(advAccepted.getValue())
                    .birthday(getBirthday())
                    .email(email.getValue())
                    .tncAccepted(true)
                    .gender(gender.getValue())
                    .firstName(firstName.getValue())
                    .surname(lastName.getValue())
                    .displayName(displayName.getValue())
                    .phone(phoneNumber.getValue())
                    .ageGroup(ageGroupId)
                    .build();

            Validator.Result result = new Validator.Result();
            // The mode 1 rules mirror those of mode 0, but each field rule also requires the field
            // to be visible, so hidden required fields never block registration.
            if (registrationModel == null) {
                result.valid = false;
            } else if (!ModelConverter.getLastNameField().isOptional() && ModelConverter.getLastNameField().visible && TextUtils.isEmpty(registrationModel.surname)) {
                result.errorMessage = R.string.registration_not_valid_last_name_error_message;
                result.valid = false;
            } else if (!ModelConverter.getFirstNameField().isOptional() && ModelConverter.getFirstNameField().visible && TextUtils.isEmpty(registrationModel.firstName)) {
                result.errorMessage = R.string.registration_not_valid_first_name_error_message;
                result.valid = false;
            } else if (!ModelConverter.getDisplayNameField().isOptional() && ModelConverter.getDisplayNameField().visible && TextUtils.isEmpty(registrationModel.displayName)) {
                result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
                result.valid = false;
            } else if (TextUtils.isEmpty(registrationModel.email) && TextUtils.isEmpty(AccountManager.getInstance().getCurrentAccount().getPhoneNumber())) {
                result.errorMessage = R.string.registration_not_valid_email_error_message;
                result.valid = false;
            } else if (!ModelConverter.getBirthdayField().isOptional() && ModelConverter.getBirthdayField().visible && (TextUtils.isEmpty(registrationModel.birthday) || !RetrofitProvider.isValidBirthday(registrationModel.birthday))) {
                result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                result.valid = false;
            } else if (ModelConverter.getBirthdayField().isOptional() && ModelConverter.getBirthdayField().visible && !TextUtils.isEmpty(registrationModel.birthday) && !RetrofitProvider.isValidBirthday(registrationModel.birthday)) {
                result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                result.valid = false;
            } else if (!ModelConverter.getBirthdayField().isOptional() && ModelConverter.getBirthdayField().visible && !TextUtils.isEmpty(registrationModel.birthday) && !RetrofitProvider.isValidBirthday(registrationModel.birthday)) {
                result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                result.valid = false;
            } else if (!ModelConverter.getGenderField().isOptional() && ModelConverter.getGenderField().visible && registrationModel.gender.getValue() != OmoGender.MALE.getValue()
                    && registrationModel.gender.getValue() != OmoGender.FEMALE.getValue()) {
                result.errorMessage = R.string.registration_not_selected_gender_error_message;
                result.valid = false;
            } else if (!ModelConverter.getAgeGroupField().isOptional() && ModelConverter.getAgeGroupField().visible && TextUtils.isEmpty(registrationModel.getAgeGroup())) {
                result.errorMessage = R.string.registration_not_valid_age_group_error_message;
                result.valid = false;
            } else {
                result.valid = true;
            }
            if (result.isValid()) {
                UpdateProfileRequestModelInternal updateProfileRequestModelInternal = new UpdateProfileRequestModelInternal.Builder()
                        .displayName(displayName.getValue())
                        .image(profileImage)
                        .build();

                AccountManager accountManager = AccountManager.getInstance();
                AccountModel accountModel = accountManager.getCurrentAccount();
                // finalizeRegistration's result goes through TokenResolveFunction, and is then
                // zipped with a fresh access token. AccountCommentFunction combines the two,
                // ProfileUpdateFunction sends the profile update, and SessionTokenConsumer runs on
                // success.
                Single single = AuthService.getInstance().finalizeRegistration(registrationModel)
                        .flatMap(new TokenResolveFunction(accountManager))
                        .zipWith(accountManager.fetchAccessToken(new NewAccessTokenRequestModelInternal.Builder()
                                        .profileId(accountModel.getActiveProfileId())
                                        .refreshToken(accountModel.getRefreshToken().getToken())
                                        .build()),
                                new AccountCommentFunction(accountManager))
                        .flatMap(new ProfileUpdateFunction(accountManager, updateProfileRequestModelInternal))
                        .doOnSuccess(new SessionTokenConsumer(accountManager));
                singleBridge(single,
                        new ProfileUpdateFinalObserver(this), true);
            } else {
                showError(locationManager.getStringById(result.getErrorMessage()));
            }
        }
    }

    /**
     * Reapplies account values after outside changes. It does not repeat fillData's mode 1
     * overrides or the label and required-hint setup, so those keep their earlier values.
     */
    public void refresh(AccountModel accountModel) {

        firstName.setValue(accountModel.getFirstName());
        lastName.setValue(accountModel.getLastName());
        gender.setValue(accountModel.getOmoAccountGender());
        setupBirthDayValues(accountModel);
        setUpPhoneAndEmailVisibility(accountModel);
        email.setValue(accountModel.getEmail());
        // Unlike mode 1's fillData, the consent here always mirrors the account, whatever the
        // promotion row shows.
        advAccepted.setValue(accountModel.isAdvAccepted());
        displayName.setValue(AccountManager.getInstance().getActiveProfile().getDisplayName());
        imageUrl.setValue(AccountManager.getInstance().getActiveProfile().getImageUrl());

    }

    public void setAgeGroupId(String id){
        this.ageGroupId = id;
    }

    public void setAgeGroupText(String text){
        // postValue lets callers on any thread set the text. The update reaches observers later,
        // on the main thread.
        this.ageGroupText.postValue(text);
    }

    public void setAuthResult(OMOAuthActionResult authResult) {
        this.authResult = authResult;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setProfileImage(File file) {
        this.profileImage = file;
    }

    /**
     * The four checks run in order and later ones override earlier ones. The results are: email
     * only gives email shown and add-phone on; phone only gives phone shown and add-email on; both
     * give both shown with no add buttons.
     */
    public void setUpPhoneAndEmailVisibility(AccountModel accountModel){
        if (!TextUtils.isEmpty(accountModel.getEmail())){
            isEmailVisible.setValue(true);
            isPhoneVisible.setValue(false);
            isAddPhoneVisible.setValue(true);
            isAddEmailVisible.setValue(false);
            email.setValue(accountModel.getEmail());
        }
        if (!TextUtils.isEmpty(accountModel.getPhoneNumber())){
            isEmailVisible.setValue(false);
            isPhoneVisible.setValue(true);
            isAddEmailVisible.setValue(true);
            isAddPhoneVisible.setValue(false);
            phoneNumber.setValue(accountModel.getPhoneNumber());
        }
        if (!TextUtils.isEmpty(accountModel.getPhoneNumber()) && !TextUtils.isEmpty(accountModel.getEmail())){
            isEmailVisible.setValue(true);
            isPhoneVisible.setValue(true);
            isAddPhoneVisible.setValue(false);
            isAddEmailVisible.setValue(false);
        }
        // A missing or TEMPORARY_NUMBER phone always ends with the phone row hidden and add-phone
        // on. For example, an email with a temporary phone shows only the email row and the
        // add-phone button.
        if (TextUtils.isEmpty(accountModel.getPhoneNumber()) || accountModel.getPhoneState() == AccountProtos.PhoneStatus.TEMPORARY_NUMBER){
            isPhoneVisible.setValue(false);
            isAddPhoneVisible.setValue(true);
        }
    }

    public void setupBirthDayValues(AccountModel accountModel){
        // With no stored birthday the year, month and day fields keep their previous values. Only
        // the age group values below are refreshed.
        if(!TextUtils.isEmpty(accountModel.getBirthday())) {
            String yearBirthday = accountModel.getBirthday();
            Calendar yearCalendar = Calendar.getInstance();
            String yearText;
            if (TextUtils.isEmpty(yearBirthday)) {
                yearText = LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
            } else {
                // The date is parsed in a fixed ENGLISH locale. A value that does not fit
                // yyyy-MM-dd falls back to the empty-profile placeholder.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    yearCalendar.setTime(format.parse(yearBirthday));
                    yearText = String.valueOf(yearCalendar.get(Calendar.YEAR));
                } catch (ParseException e) {
                    e.printStackTrace();
                    yearText = LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
                }
            }
            year.setValue(yearText);

            String monthBirthday = accountModel.getBirthday();
            Calendar monthCalendar = Calendar.getInstance();
            String monthText;
            if (TextUtils.isEmpty(monthBirthday)) {
                monthText = LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
            } else {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    monthCalendar.setTime(format.parse(monthBirthday));
                    // Calendar months are zero-based, hence the +1. For example, "1990-05-03"
                    // gives year "1990", month "5" and day "3", with no leading zeros.
                    monthText = String.valueOf(monthCalendar.get(Calendar.MONTH) + 1);
                } catch (ParseException e) {
                    e.printStackTrace();
                    monthText = LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
                }
            }
            month.setValue(monthText);

            String dayBirthday = accountModel.getBirthday();
            Calendar dayCalendar = Calendar.getInstance();
            String dayText;
            if (TextUtils.isEmpty(dayBirthday)) {
                dayText = LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
            } else {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                try {
                    dayCalendar.setTime(format.parse(dayBirthday));
                    dayText = String.valueOf(dayCalendar.get(Calendar.DAY_OF_MONTH));
                } catch (ParseException e) {
                    e.printStackTrace();
                    dayText = LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
                }
            }
            day.setValue(dayText);
        }
        // These age group values run on every call, even when there is no birthday. They read the
        // current account from AccountManager, not the account passed in.
        ageGroupVisible.setValue(AccountManager.getInstance().settings.showAgeGroup);
        ageGroupText.setValue(getAgeGroupLabel(AccountManager.getInstance().getCurrentAccount().getAgeGroupId()));

    }

    public final String getRequiredMarker(InputFieldModel fieldModel) {
        // A required field gets the star resource and an optional one gets "". fillData appends
        // the result directly to each label.
        return !fieldModel.isOptional() ? LocationManager.getInstance().getStringByResource(R.string.star) : "";
    }

    /**
     * Only four token statuses of business exceptions, and the authentication-required status of
     * network exceptions, post code 4. Other statuses of those two types post nothing. Any other
     * throwable sets code 6, which requires being on the main thread.
     */
    public final void handleError(final Throwable e) {
        if (e instanceof OmoBusinessException) {
            OmoStatusException businessException = (OmoBusinessException) e;
            if (businessException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidParams.getValue() ||
                    businessException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenMissingAccount.getValue() ||
                    businessException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidRefreshToken.getValue() ||
                    businessException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidProfileId.getValue()) {
                getEvents().postValue(4);
            }

        } else if (e instanceof OmoNetworkException) {
            OmoNetworkException omoNetworkException = (OmoNetworkException) e;
            if (omoNetworkException.getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue()) {
                getEvents().postValue(4);
            }
        } else {
            getEvents().setValue(6);
        }
    }

    /**
     * The caller's action runs after sign-out finishes, on the main thread, on both success and
     * failure. Errors are only logged, and the subscription is tracked so that it is disposed with
     * the view model.
     */
    public void doAfterLoad(final Action action) {
        addDisposeAble(AccountManager.getInstance()
                .signOutAsync()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(action)
                .subscribe(new Action() {
                    @Override
                    public void run() {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        Timber.d(e);
                    }
                }));
    }

    /**
     * Returns " - " when no group in the settings list matches the id, including a null id.
     */
    public final String getAgeGroupLabel(String id){
        String label = " - ";

        for (AgeGroupProtos.AgeGroupProto ageGroupProto : AccountManager.getInstance().settings.ageGroupList){
            if (ageGroupProto.getAgeGroupId().equals(id)) {
                // A zero bound is treated as open. For example, min 0 and max 18 gives "< 18", min
                // 65 and max 0 gives "> 65", and min 18 and max 30 gives "18 - 30". Min 0 and max
                // 0 gives "0 - 0".
                if (ageGroupProto.getMinAge() == 0 && ageGroupProto.getMaxAge() != 0)
                    label = UtilityHelpers.newBuilderFromString("< ")
                            .append(ageGroupProto.getMaxAge()).toString();
                else if (ageGroupProto.getMinAge() != 0 && ageGroupProto.getMaxAge() == 0)
                    label = UtilityHelpers.newBuilderFromString("> ")
                            .append(ageGroupProto.getMinAge()).toString();
                else label = ageGroupProto.getMinAge() + " - " + ageGroupProto.getMaxAge();
                // The first match decides the label, so a duplicate id later in the list is
                // ignored.
                break;
            }
        }

        return label;
    }

    // With age groups enabled the stored birthday is kept; otherwise it is built from the entered parts.
    public final String getBirthday() {

        String birthday = "";
        // With age groups shown, the stored birthday is returned as is, which may be empty or
        // null.
        boolean isNotNull = AccountManager.getInstance().settings.showAgeGroup;
        if(!isNotNull){
            // Without age groups, at least one part must be non-empty, or "" is returned. For
            // example, year "1990", month "5" and day "3" give "1990-5-3", which the update paths
            // then check with isValidBirthday.
            isNotNull = !TextUtils.isEmpty(year.getValue()) || !TextUtils.isEmpty(month.getValue()) || !TextUtils.isEmpty(day.getValue());
            if(isNotNull) {
                birthday = year.getValue() + "-" + month.getValue() + "-" + day.getValue();
            }
        }else{
            birthday = AccountManager.getInstance().getCurrentAccount().getBirthday();
        }
        return birthday;
    }


}
