/*
 * Checks user input for registration, login, password reset, profile update and comments,
 * returning a Result with a valid flag and a string resource id for the message. Public entry
 * points chain private steps that share one Result object. Each step overwrites valid and sets
 * errorMessage only when it fails, and the caller returns as soon as a step fails, so only the
 * first failed rule is reported. Whether a profile field is required depends on InputFieldHelper
 * field settings. Some checks also depend on visibility, or on the registration flow type read
 * from AccountManager settings.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.AccountManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;

/**
 * Util class which validates user inputs
 */

public class Validator {
    /**
     * Minimum password length in characters: a five-character password fails, a six-character one
     * passes.
     */
    private static final int PASSWORD_LENGTH = 6;

    /**
     * Validates required field in registration and password inputs
     *
     * @param requestModel - User entered information for registration
     * @return {@link Result} object which contains correct error message if object is NOT valid
     */
    public static Result validateNewRegistration(RegistrationRequestModelInternal requestModel) {
        // Order is profile fields and email, then passwords, then terms. Example: a valid email
        // with password "abc" returns the short-password message, and terms are never checked.
        Result result = new Result();
        result = validateUpdateData(result, requestModel);

        if (!result.isValid()) {
            return result;
        }

        result = validatePassword(result, requestModel);
        if (!result.isValid()) {
            return result;
        }

        return validateTnc(result, requestModel);
    }

    /**
     * Of the profile fields, only the email is checked, through validateSMSEmailRegistration.
     * Passwords, terms and the EU flag follow, in that order.
     */
    public static Result validateSMSNewRegistration(RegistrationRequestModelInternal requestModel) {
        Result result = new Result();
        result = validateSMSEmailRegistration(result, requestModel);
        if (!result.isValid()) {
            return result;
        }

        result = validatePassword(result, requestModel);
        if (!result.isValid()) {
            return result;
        }

        result = validateTnc(result, requestModel);
        if (!result.isValid()) {
            return result;
        }

        return validateEuCheck(result, requestModel);
    }

    /**
     * Works on the phone proto request rather than the internal model: terms first, then the EU
     * flag.
     */
    public static Result validateSMSRegistration(PhoneAuthProtos.PhoneRegisterRequest requestModel) {
        Result result = new Result();
        result = validateTnc(result, requestModel);
        if (!result.isValid()) {
            return result;
        }

        return validateEuCheck(result, requestModel);
    }

    /**
     * Same rule as the model overload, but reads the proto's getIsTncAccepted.
     */
    private static Result validateTnc(Result result, PhoneAuthProtos.PhoneRegisterRequest requestModel) {
        if (!requestModel.getIsTncAccepted()) {
            result.errorMessage = R.string.omo_error_status_33002;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Fails when isNonFromEU() is false, with the 33001 status message.
     */
    private static Result validateEuCheck(Result result, RegistrationRequestModelInternal requestModel) {
        if (!requestModel.isNonFromEU()) {
            result.errorMessage = R.string.omo_error_status_33001;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    private static Result validateEuCheck(Result result, PhoneAuthProtos.PhoneRegisterRequest requestModel) {
        if (!requestModel.getNotFromEu()) {
            result.errorMessage = R.string.omo_error_status_33001;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Validates finalize registration required field and password inputs
     *
     * @param requestModel - User entered information for registration
     * @return {@link Result} object which contains correct error message if object is NOT valid
     */
    public static Result validateFinalizeRegistration(RegistrationRequestModelInternal requestModel) {
        // Runs the same steps as validateNewRegistration without the password step; the final
        // check returns the same object either way.
        Result result = new Result();
        result = validateUpdateData(result, requestModel);

        if (!result.isValid()) {
            return result;
        }

        result = validateTnc(result, requestModel);
        if (!result.isValid()) {
            return result;
        }

        return result;
    }


    /**
     * Validates email field in finalize registration
     *
     * @param email - User entered email
     * @return {@link Result} object which contains correct error message if object is NOT valid
     */
    public static Result validateFinalizeRegistrationWithEmail(String email) {
        // A null or empty email fails here, because isValidEmail rejects empty input before
        // matching.
        Result result = new Result();
        if (!isValidEmail(email)) {
            result.errorMessage = R.string.registration_not_valid_email_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Validates login request data
     *
     * @param loginModel - User request data for login
     * @return {@link Result} object which contains correct error message if object is NOT valid
     */
    public static Result validateLogin(EmailLoginRequestModelInternal loginModel) {
        Result result = new Result();
        // A null model fails without setting any message, so errorMessage keeps its default.
        if (loginModel == null) {
            result.valid = false;
        } else if (TextUtils.isEmpty(loginModel.getEmail())
                || TextUtils.isEmpty(loginModel.getPassword())) {
            // Only checks that both fields are non-empty; email format and password length are not
            // checked at login.
            result.errorMessage = R.string.empty_email_or_password_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Validates terms and conditions
     *
     * @param result       - {@link Result} object with email and password validation result
     * @param requestModel - User enter data for registration
     * @return {@link Result} object which contains correct error message if object is NOT valid
     */
    public static Result validateTnc(Result result, RegistrationRequestModelInternal requestModel) {
        // Dereferences requestModel directly; the chains that call it have already returned on a
        // null model.
        if (!requestModel.isTncAccepted()) {
            result.errorMessage = R.string.omo_error_status_33002;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }



    /**
     * Validate profile information in register flow. Email is not validated here.
     */
    public static Result validateFinalizeProfile(FinalizeProfileRequestModelInternal profile) {
        Result result = new Result();
        // Terms are checked before the display name, so a profile missing both reports the terms
        // message. The display name is required only when its field is not optional.
        if (profile == null) {
            result.valid = false;
        } else if (!profile.getTnc()) {
            result.errorMessage = R.string.registration_accept_tnc_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getDisplayNameField().isOptional() && TextUtils.isEmpty(profile.getDisplayName())) {
            result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Validates forget password email box
     *
     * @param requestModel - User entered information for new password
     * @return {@link Result} object which contains correct error message if object is NOT valid
     */
    public static Result validateForgetPasswordRequestModel(ForgetPasswordRequestModelInternal requestModel) {
        // Emptiness is checked before format, so "" gets the empty-box message and "abc" gets the
        // invalid-email message.
        Result result = new Result();
        if (requestModel == null) {
            result.valid = false;
        } else if (TextUtils.isEmpty(requestModel.getEmail())) {
            result.errorMessage = R.string.forget_password_empty_box_message;
            result.valid = false;
        } else if (!isValidEmail(requestModel.getEmail())) {
            result.errorMessage = R.string.forget_password_valid_email_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Checks if is valid credentials for reending ver email
     *
     * @return {@link Result}
     */
    @NonNull
    public static Result validateResendVerificationEmailRequestModel(@NonNull VerificationEmailRequestModelInternal requestModel) {
        // Same rules and messages as the forget-password check. The null branch still applies
        // despite the annotation.
        Result result = new Result();
        if (requestModel == null) {
            result.valid = false;
        } else if (TextUtils.isEmpty(requestModel.getEmail())) {
            result.errorMessage = R.string.forget_password_empty_box_message;
            result.valid = false;
        } else if (!isValidEmail(requestModel.getEmail())) {
            result.errorMessage = R.string.forget_password_valid_email_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Null or empty gives false; otherwise only the length counts, so "      " (six spaces)
     * passes.
     */
    public static boolean isPasswordValid(String password) {
        boolean isValid = false;
        if (!TextUtils.isEmpty(password)) {
            isValid = password.length() >= PASSWORD_LENGTH;
        }

        return isValid;
    }

    public static boolean isPasswordMatching(String password, String passwordConfirm) {
        // True only when both are non-null and equal under String.equals, which is case-sensitive.
        return password != null && passwordConfirm != null && password.equals(passwordConfirm);
    }

    public static boolean isValidEmail(CharSequence target) {
        // The whole input must match Android's EMAIL_ADDRESS pattern; a partial match is not
        // enough.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    /**
     * Checks if comment has valid text (at least 1 char) or at least 1 image. Does not check of any of images or text is bigger then required.
     */
    public static boolean isValidComment(CreateCommentRequestModel model) {
        // Text is trimmed first, so "   " with no images is invalid. getImages() is called
        // whenever the text is null or blank, so it must not return null.
        return (model.getText() != null && (model.getText().trim().length() > 0)) || model.getImages().size() > 0;
    }

    /**
     * Validates passwords
     *
     * @param result       - {@link Result} object
     * @param requestModel - Passwords entered by user
     * @return {@link Result} object which contains error message and boolean which describes result
     */
    private static Result validatePassword(Result result, RegistrationRequestModelInternal requestModel) {
        // Length is checked before matching: "abc" and "abd" give the short-password message, not
        // the mismatch message.
        if (requestModel == null) {
            result.valid = false;
        } else if (!isPasswordValid(requestModel.getPassword())
                || !isPasswordValid(requestModel.getPasswordConfirm())) {
            result.errorMessage = R.string.registration_short_password_error_message;
            result.valid = false;
        } else if (!isPasswordMatching(requestModel.getPassword(), requestModel.getPasswordConfirm())) {
            result.errorMessage = R.string.registration_not_matching_passwords_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Parses strictly as year-month-day. Because the format is not lenient, "2019-02-30" throws
     * and returns false. A parsed date after the current moment also returns false. Today's date
     * parses to midnight, so it counts as not in the future and passes. Callers check emptiness
     * first, since only ParseException is caught.
     */
    private static boolean isValidDate(String inputDateStr) {
        String sampleFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(sampleFormat);
        sdf.setLenient(false);
        Date date = null;
        boolean isFuture;
        try {

            //if not valid, it will throw ParseException
            date = sdf.parse(inputDateStr);
            isFuture = date.after(Calendar.getInstance().getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return !isFuture;
    }

    /**
     * Validates required registration fields
     *
     * @param result       - {@link Result} object
     * @param requestModel - Entered user information
     * @return {@link Result} object which contains correct error message if object is NOT valid
     */
    private static Result validateUpdateData(Result result, RegistrationRequestModelInternal requestModel) {
        // Surname, first name, display name and birthday are checked only in the EMAIL_FIRST flow.
        // Email is checked in every flow, and gender depends only on whether its field is
        // optional. Example: outside EMAIL_FIRST, an empty surname with a valid email and optional
        // gender passes.
        if (requestModel == null) {
            result.valid = false;
        } else if (isEmailFirst()&& !InputFieldHelper.getLastNameField().isOptional() && TextUtils.isEmpty(requestModel.getSurname())) {
            result.errorMessage = R.string.registration_not_valid_last_name_error_message;
            result.valid = false;
        } else if (isEmailFirst()&& !InputFieldHelper.getFirstNameField().isOptional() && TextUtils.isEmpty(requestModel.getFirstName())) {
            result.errorMessage = R.string.registration_not_valid_first_name_error_message;
            result.valid = false;
        } else if (isEmailFirst()&& !InputFieldHelper.getDisplayNameField().isOptional() && TextUtils.isEmpty(requestModel.getDisplayName())) {
            result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
            result.valid = false;
        } else if (isEmailFirst() && !InputFieldHelper.getBirthDayField().isOptional() && (TextUtils.isEmpty(requestModel.getBirthday()) || !Validator.isValidDate(requestModel.getBirthday()))) {
            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;
        } else if (!isValidEmail(requestModel.getEmail())) {
            result.errorMessage = R.string.registration_not_valid_email_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getGenderField().isOptional() && (requestModel.getGender() != OmoGender.MALE && requestModel.getGender() != OmoGender.FEMALE)) {
            result.errorMessage = R.string.registration_not_selected_gender_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    private static Result validateSMSEmailRegistration(Result result, RegistrationRequestModelInternal requestModel) {
        if (!isValidEmail(requestModel.getEmail())) {
            result.errorMessage = R.string.registration_not_valid_email_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }


    /**
     * Validates profile update data
     *
     * @param model - {@link UpdateAccountRequestModel}
     * @return {@link Result}
     */
    static Result validateUpdateData(UpdateAccountRequestModel model, UpdateProfileRequestModelInternal profile) {
        // The display name is read from the separate profile argument, which the null check does
        // not cover. All other fields come from model.
        Result result = new Result();
        if (model == null) {
            result.valid = false;
        } else if (!InputFieldHelper.getLastNameField().isOptional() && TextUtils.isEmpty(model.getLastName())) {
            result.errorMessage = R.string.registration_not_valid_last_name_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getFirstNameField().isOptional() && TextUtils.isEmpty(model.getFirstName())) {
            result.errorMessage = R.string.registration_not_valid_first_name_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getDisplayNameField().isOptional() && TextUtils.isEmpty(profile.getDisplayName())) {
            result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getBirthDayField().isOptional() && (TextUtils.isEmpty(model.getBirthday()) || !Validator.isValidDate(model.getBirthday()))) {
            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;
        } else if (InputFieldHelper.getBirthDayField().isOptional() && !TextUtils.isEmpty(model.getBirthday()) && !Validator.isValidDate(model.getBirthday())) {
            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getBirthDayField().isOptional() && !TextUtils.isEmpty(model.getBirthday()) && !Validator.isValidDate(model.getBirthday())) {
            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getGenderField().isOptional() && (model.getGender() != OmoGender.MALE && model.getGender() != OmoGender.FEMALE)) {
            result.errorMessage = R.string.registration_not_selected_gender_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getAgeGroupField().isOptional() && TextUtils.isEmpty(model.getAgeGroupId())) {
            result.errorMessage = R.string.registration_not_valid_age_group_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Validates sms finalize request data
     *
     * @param requestModel data is always validated against the set UI, only visible fields are checked
     */
    static Result validateSMSFinalizeRequest(RegistrationRequestModelInternal requestModel) {
        // Each field rule applies only when that field is both required and visible, except email.
        // Email passes when either the model's email or the current account's phone number is
        // non-empty, and its format is not checked here.
        Result result = new Result();

        if (requestModel == null) {
            result.valid = false;
        } else if (!InputFieldHelper.getLastNameField().isOptional() && InputFieldHelper.getLastNameField().isVisible() && TextUtils.isEmpty(requestModel.getSurname())) {
            result.errorMessage = R.string.registration_not_valid_last_name_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getFirstNameField().isOptional() && InputFieldHelper.getFirstNameField().isVisible() && TextUtils.isEmpty(requestModel.getFirstName())) {
            result.errorMessage = R.string.registration_not_valid_first_name_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getDisplayNameField().isOptional() && InputFieldHelper.getDisplayNameField().isVisible() && TextUtils.isEmpty(requestModel.getDisplayName())) {
            result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
            result.valid = false;
        } else if (TextUtils.isEmpty(requestModel.getEmail()) && TextUtils.isEmpty(AccountManager.getInstance().getCurrentAccount().getPhoneNumber())) {
            result.errorMessage = R.string.registration_not_valid_email_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getBirthDayField().isOptional() && InputFieldHelper.getBirthDayField().isVisible() && (TextUtils.isEmpty(requestModel.getBirthday()) || !Validator.isValidDate(requestModel.getBirthday()))) {
            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;
        } else if (InputFieldHelper.getBirthDayField().isOptional() && InputFieldHelper.getBirthDayField().isVisible() && !TextUtils.isEmpty(requestModel.getBirthday()) && !Validator.isValidDate(requestModel.getBirthday())) {
            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getBirthDayField().isOptional() && InputFieldHelper.getBirthDayField().isVisible() && !TextUtils.isEmpty(requestModel.getBirthday()) && !Validator.isValidDate(requestModel.getBirthday())) {
            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getGenderField().isOptional() && InputFieldHelper.getGenderField().isVisible() && (requestModel.getGender().getValue() != OmoGender.MALE.getValue() && requestModel.getGender().getValue() != OmoGender.FEMALE.getValue())) {
            result.errorMessage = R.string.registration_not_selected_gender_error_message;
            result.valid = false;
        } else if (!InputFieldHelper.getAgeGroupField().isOptional() && InputFieldHelper.getAgeGroupField().isVisible() && TextUtils.isEmpty(requestModel.getAgeGroup())) {
            result.errorMessage = R.string.registration_not_valid_age_group_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }
        return result;
    }

    /**
     * True when AccountManager's settings give the EMAIL_FIRST registration flow;
     * validateUpdateData uses it to decide whether the name and birthday rules apply.
     */
    private static boolean isEmailFirst() {
        return AccountManager.getInstance().settings.getRegistrationFlowType() == SettingsModel.RegistrationFlowType.EMAIL_FIRST;
    }


    /**
     * Mutable holder passed between chained steps and returned to callers. errorMessage only has
     * meaning when valid is false.
     */
    public static class Result {

        public boolean valid;

        /**
         * Resource id of the message for the first failed rule; callers resolve it to text.
         */
        @StringRes
        public int errorMessage;

        /**
         * @return true if object is valid
         */
        public boolean isValid() {
            return valid;
        }

        /**
         * @return Id of String resource
         */
        public int getErrorMessage() {
            return errorMessage;
        }
    }
}
