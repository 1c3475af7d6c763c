/*
 * Builds the two Retrofit clients on demand and holds static validators for login, registration,
 * phone registration and password reset, plus a native library loader. Each validator fills a
 * Validator.Result with a valid flag and, for most failures, a string resource id in errorMessage.
 * validateRegistration chains three validators on one result and stops at the first failure. The
 * Retrofit getters are synchronized, so each client is built on its first call and reused while
 * its field stays set.
 */
package app.activity.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.getkeepsafe.relinker.ReLinker;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.internal.EmailLoginRequestModelInternal;
import omo.redsteedstudios.sdk.internal.ForgetPasswordRequestModelInternal;
import omo.redsteedstudios.sdk.internal.OmoTokenAuthenticator;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos;
import omo.redsteedstudios.sdk.internal.RegistrationRequestModelInternal;
import omo.redsteedstudios.sdk.internal.SettingsModel;
import omo.redsteedstudios.sdk.internal.Validator;
import omo.redsteedstudios.sdk.request_model.OmoGender;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitProvider {

  /**
   * Built by getAuthRetrofit; if it is set back to null, the next call builds a new instance.
   */
  public static Retrofit authRetrofit;
  /**
   * Built by getTrackingRetrofit, separately from the auth client and its HTTP client.
   */
  public static Retrofit trackingRetrofit;
  /**
   * Fallback context for loadNativeLibrary, filled by reflection the first time a library fails to
   * load while no context was passed.
   */
  public static Context appContext;

  /**
   * Synchronized on the class, so concurrent first calls cannot build two instances. The client
   * brings the protobuf headers and the token authenticator from createHttpClient.
   */
  public synchronized static Retrofit getAuthRetrofit(){
    if(authRetrofit == null) {
      authRetrofit = new Retrofit.Builder()
              .client(createHttpClient())
              .baseUrl("https://dev-auth.sdk-backend.example/")
              .addConverterFactory(new ProtoConverterFactory(null))
              .build();
    }
    return authRetrofit;
  }


  /**
   * Uses its own OkHttp client with only a logger, so these requests get no protobuf headers and
   * no authenticator. Bodies are converted as scalars such as String.
   */
  public synchronized static Retrofit getTrackingRetrofit(){
    if(trackingRetrofit == null) {
      Retrofit.Builder builder = new Retrofit.Builder();
      final OkHttpClient.Builder client = new OkHttpClient.Builder();

      // Each setLevel call replaces the previous one, so together with the next line the effective
      // level is HEADERS.
      HttpLoggingInterceptor logger = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC).setLevel(HttpLoggingInterceptor.Level.BODY);
      logger.setLevel(HttpLoggingInterceptor.Level.HEADERS);
      client.addInterceptor(logger);

      trackingRetrofit = builder
              .client(client.build())
              .baseUrl("https://bcp.crwdcntrl.net/")
              .addConverterFactory(ScalarsConverterFactory.create())
              .build();
    }
    return trackingRetrofit;
  }

  /**
   * Gets validity of the registration params, invalid registration params are identified by having
   * {@link Validator.Result#isValid()} equals false.
   *
   * @param registrationParams object that holds the registration parameters.
   * @return result object that indicates validity.
   */
  public static Validator.Result validateRegistration(RegistrationRequestModelInternal registrationParams) {
    // One result object passes through all three stages and each stage overwrites valid. Checking
    // it between stages stops at the first failure and keeps that stage's errorMessage.
    Validator.Result result = new Validator.Result();
    validateRegistrationFields(result, registrationParams);
    if (!result.isValid()) {
      return result;
    }
    // Example: the fields pass but the password is "abc12" (5 characters), so this stage sets the
    // short password message and the terms stage never runs.
    validateRegistrationPasswords(result, registrationParams);
    if (!result.isValid()) {
      return result;
    }
    validateTermsAccepted(result, registrationParams);
    return result;
  }

  /**
   * Builds a new client on every call; getAuthRetrofit calls it only when it builds its instance.
   */
  public static OkHttpClient createHttpClient() {

    final OkHttpClient.Builder client = new OkHttpClient.Builder();

    HttpLoggingInterceptor logger = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BASIC)
            .setLevel(HttpLoggingInterceptor.Level.BODY);
    // The last setLevel wins, so headers are logged without bodies.
    logger.setLevel(HttpLoggingInterceptor.Level.HEADERS);
    // Every request is sent as protobuf and tagged with the platform.
    client.addInterceptor(logger).addInterceptor(new Interceptor() {
      @Override
      public Response intercept(Interceptor.Chain chain) throws IOException {
        // Application interceptors run in the order they were added, so the logger sees each
        // request before these three headers are added.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("Content-Type", "application/x-protobuf")
                .addHeader("Accept", "application/x-protobuf")
                .addHeader("x-platform", "Android")
                .build());
      }
    });
    // OkHttp calls the authenticator when a response is 401, which lets OmoTokenAuthenticator
    // supply a retried request.
    client.authenticator(new OmoTokenAuthenticator());
    return client.build();
  }

  public static boolean isEmailFirstFlow() {
    // The surname, first name, display name and birthday checks in validateRegistrationFields
    // apply only when this is true.
    return AccountManager.getInstance().settings.registrationFlowType == SettingsModel.RegistrationFlowType.EMAIL_FIRST;
  }

  public static Validator.Result validateEmailLogin(EmailLoginRequestModelInternal loginRequestModel) {
    Validator.Result result = new Validator.Result();
    // A null model fails without an errorMessage, so callers get valid false with no message to
    // show.
    if (loginRequestModel == null) {
      result.valid = false;
    } else if (TextUtils.isEmpty(loginRequestModel.email) || TextUtils.isEmpty(loginRequestModel.password)) {
      result.errorMessage = R.string.empty_email_or_password_error_message;
      result.valid = false;
    } else {
      result.valid = true;
    }
    return result;
  }

  public static Validator.Result validatePhoneRegistration(PhoneAuthProtos.PhoneRegisterRequest phoneRegisterRequest) {
    Validator.Result result = new Validator.Result();
    // Terms acceptance is checked first; if it fails, the EU check is skipped and the terms
    // message is kept.
    if (!phoneRegisterRequest.getIsTncAccepted()) {
      result.errorMessage = R.string.omo_error_status_33002;
      result.valid = false;
    } else {
      result.valid = true;
    }
    //Terms of Service Validation ends here
    if (!result.isValid()) {
      return result;
    }

    // Reached only after the terms check passes. valid is rewritten here, so the final result
    // reflects this check alone.
    if (!phoneRegisterRequest.getNotFromEu()) {
      result.errorMessage = R.string.omo_error_status_33001;
      result.valid = false;
    } else {
      result.valid = true;
    }
    //Is from EU validation ends here
    return result;

  }


  public static Validator.Result validateForgetPassword(ForgetPasswordRequestModelInternal forgetPasswordRequestModel) {
    Validator.Result result = new Validator.Result();
    if (forgetPasswordRequestModel == null) {
      result.valid = false;
    } else if (TextUtils.isEmpty(forgetPasswordRequestModel.email)) {
      result.errorMessage = R.string.forget_password_empty_box_message;
      result.valid = false;
    } else if (!isValidEmail(forgetPasswordRequestModel.email)) {
      result.errorMessage = R.string.forget_password_valid_email_message;
      result.valid = false;
    } else {
      result.valid = true;
    }
    return result;
  }

  public static Validator.Result validateTermsAccepted(Validator.Result result, RegistrationRequestModelInternal registrationParams) {

    //Terms of Service Validation starts here
      if (!registrationParams.tncAccepted) {
        result.errorMessage = R.string.omo_error_status_33002;
        result.valid = false;
      } else {
        // Setting valid to true here would override an earlier failure; validateRegistration
        // avoids that by returning before this stage whenever an earlier stage failed.
        result.valid = true;
      }
    //Terms of Service Validation ends here
    return result;
  }

  public static Validator.Result validateRegistrationPasswords(Validator.Result result, RegistrationRequestModelInternal registration) {
    if (registration == null) {
      result.valid = false;
    } else if (!isValidPassword(registration.password) || !isValidPassword(registration.passwordConfirm)) {
      result.errorMessage = R.string.registration_short_password_error_message;
      result.valid = false;
    } else if (!(registration.password != null && registration.passwordConfirm != null
            && registration.password.equals(registration.passwordConfirm))) {
      // Example: "secret1" and "secret2" both have 7 characters, pass the length check and end
      // here.
      result.errorMessage = R.string.registration_not_matching_passwords_error_message;
      result.valid = false;
    } else {
      result.valid = true;
    }
    return result;
  }

  public static Validator.Result validateRegistrationFields(Validator.Result result, RegistrationRequestModelInternal registration) {
    // Checks run in a fixed order and only the first failure is reported: surname, first name,
    // display name and birthday (email-first flow and non-optional fields only), then email and
    // gender for every flow.
    if (registration == null) {
      result.valid = false;
    } else if (isEmailFirstFlow() && !ModelConverter.getLastNameField().isOptional() && TextUtils.isEmpty(registration.surname)) {
      result.errorMessage = R.string.registration_not_valid_last_name_error_message;
      result.valid = false;
    } else if (isEmailFirstFlow() && !ModelConverter.getFirstNameField().isOptional() && TextUtils.isEmpty(registration.firstName)) {
      result.errorMessage = R.string.registration_not_valid_first_name_error_message;
      result.valid = false;
    } else if (isEmailFirstFlow() && !ModelConverter.getDisplayNameField().isOptional() && TextUtils.isEmpty(registration.displayName)) {
      result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
      result.valid = false;
    } else if (isEmailFirstFlow() && !ModelConverter.getBirthdayField().isOptional() && (TextUtils.isEmpty(registration.birthday) || !isValidBirthday(registration.birthday))) {
      // A birthday that is present but cannot be parsed, or lies in the future, also fails here
      // through isValidBirthday.
      result.errorMessage = R.string.registration_not_valid_birthday_error_message;
      result.valid = false;
    } else if (!isValidEmail(registration.email)) {
      result.errorMessage = R.string.registration_not_valid_email_error_message;
      result.valid = false;
    } else if (!ModelConverter.getGenderField().isOptional() && (registration.gender != OmoGender.MALE && registration.gender != OmoGender.FEMALE)) {
      // When gender is required, any value other than MALE or FEMALE, including null, fails.
      result.errorMessage = R.string.registration_not_selected_gender_error_message;
      result.valid = false;
    } else {
      result.valid = true;
    }
    return result;
  }

  public static boolean isValidEmail(CharSequence target) {
    // Null or empty input returns false before the platform email pattern is applied.
    return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target)
            .matches();
  }

  public static boolean isValidBirthday(String birthday) {
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    // Strict parsing rejects impossible dates: "2001-02-30" throws ParseException instead of
    // rolling over to March.
    formatter.setLenient(false);
    boolean isdateGreater = false;
    try {
      Date oldDate = formatter.parse(birthday);
      // The comparison is against the current time. A birthday of today parses to midnight, which
      // is not after now, so it passes.
      if (oldDate.after(Calendar.getInstance()
              .getTime())) {
        isdateGreater = true;
      }
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }

    return !isdateGreater;
  }


  public static boolean isValidPassword(String password) {
    // Example: "abcde" (5 characters) fails and "abcdef" (6) passes; null and empty fail before
    // the length is read.
    return !TextUtils.isEmpty(password) && password.length() >= 6;
  }

  // Falls back to the linker based loader when the library cannot be loaded from the system path.
  public static void loadNativeLibrary(Context context, String library) {
    try {
      // Tries the system library path first; everything below runs only after an
      // UnsatisfiedLinkError.
      System.loadLibrary(library);
    } catch (UnsatisfiedLinkError e) {
      int sdk = Build.VERSION.SDK_INT;
      // For this library, pl_droidsonroids_gif is first loaded through this same method, and then
      // the requested library is loaded.
      if ("pl_droidsonroids_gif_surface".equals(library)) {
        loadNativeLibrary(context, "pl_droidsonroids_gif");
      }
      // With no context, the cached appContext is used, or it is fetched once by calling
      // ActivityThread.currentApplication through reflection. If that call fails, an
      // IllegalStateException is thrown with the cause attached.
      if (context == null) {
        if (appContext == null) {
          try {
            Method method = Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("currentApplication");
            appContext = (Context) method.invoke(null);
          } catch (Exception e2) {
            throw new IllegalStateException(
                    "LibraryLoader not initialized. Call LibraryLoader.initialize() before using library classes.",
                    e2);
          }
        }
        context = appContext;
      }
      // ReLinker loads the library using the context; any failure it throws reaches the caller.
      ReLinker.loadLibrary(context, library);
    }
  }
}
