package app.activity.network;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import omo.redsteedstudios.sdk.BuildConfig;
import omo.redsteedstudios.sdk.callback.OmoCallback;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.db.OmoPreferences;
import omo.redsteedstudios.sdk.exception.OmoRxErrorHandler;
import omo.redsteedstudios.sdk.internal.AppConfigHelper;
import omo.redsteedstudios.sdk.internal.AuthUrlConstants;
import omo.redsteedstudios.sdk.internal.DefaultOmoLanguagePersistenceHandler;
import omo.redsteedstudios.sdk.internal.LineLoginManager;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OMOLoggingManager;
import omo.redsteedstudios.sdk.internal.OMOSDKConfiguration;
import omo.redsteedstudios.sdk.internal.SettingsModel;

import timber.log.Timber;

/**
 * Main Implementation class of the Omo SDK, It provides methods to initialise the SDK with the Assigned
 * <b>applicationId</b> and <b>lineChannelID</b> {@link OmoSdk#initializeLegacy(Context, String, String, OmoCallback)}.
 */
public class OmoSdk {
  /**
   * Single shared instance. It is created on first initialisation and stays null until then.
   */
  public static OmoSdk instance;
  public String appId;
  public static boolean initialized;
  public boolean ready;

  /**
   * This method gets called the first time SDK is used. It provides an entry point for the SDK.
   */
  public synchronized static void initialize(final OMOSDKConfiguration omosdkConfiguration, final OmoResultCallback<Void> callback) {
    // Delegates the whole setup first. The configuration is stored only after this returns, so
    // code that runs during initialisation cannot read it from SessionHolder yet.
    initializeWithChannel(omosdkConfiguration.getContext(),
            omosdkConfiguration.getAppId(),
            omosdkConfiguration.getLineChannelID(),
            omosdkConfiguration.getAuthUrl(),
            callback);
    SessionHolder.getInstance().config = omosdkConfiguration;
    AppConfigHelper.getInstance().setConfig(omosdkConfiguration);
  }

  /**
   * Both entry points run the same setup, and every step repeats on each call. Holding the class
   * lock keeps concurrent calls from interleaving.
   */
  public synchronized static void initializeWithChannel(final Context context,
                                                        final String appId,
                                                        final String lineChannelID,
                                                        final String baseAddress,
                                                        final OmoResultCallback<Void> callback) {
    if (instance == null)
      instance = new OmoSdk();

    // The base address must be in place before the settings request below is built.
    AuthUrls.baseUrl = baseAddress;
    AuthUrlConstants.AUTH_URL = baseAddress;
    initialized = true;
    instance.appId = appId;
    LineLoginManager.getInstance().setChannelId(lineChannelID);
    // Only the application context is passed on, so no Activity is kept alive by the SDK
    // singletons.
    LocationManager.initialize(context.getApplicationContext());
    // This replaces any process-wide RxJava error handler the host app has installed.
    RxJavaPlugins.setErrorHandler(new OmoRxErrorHandler());
    Realm.init(context.getApplicationContext());

    ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
            .build();
    ImageLoader.getInstance().init(configuration);

    Context applicationContext = context.getApplicationContext();
    if (ResourceManager.instance == null) {
      ResourceManager.instance = new ResourceManager();
    }
    // The context is replaced on every initialisation, even when the instance already exists.
    ResourceManager.instance.context = applicationContext;

    if (BuildConfig.DEBUG) {
      Timber.plant(new Timber.DebugTree());
    }

    // Default styling is applied right away, so screens still work if the settings request fails
    // or has not finished.
    MotherlodeStyleImpl.init(new MotherlodeStyleImpl.MotherlodeStyleBuilderImpl(context.getApplicationContext()));

    /**
     * Load the settings from server to Apply the Customer branding. In case of no internet or error
     * in loading SDK will work properly with default properties.
     */
    AccountManager.getInstance().updateSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new SingleObserver<SettingsModel>() {
              // The disposable is not kept, so this request cannot be cancelled.
              @Override
              public void onSubscribe(@NonNull Disposable d) {

              }

              @Override
              public void onSuccess(SettingsModel settingsModel) {
                // Runs on the main thread. Tracking and branding are applied only once the server
                // settings have arrived.
                GtmTracker.init(context,settingsModel.getTagManagerList());
                MotherlodeStyleImpl.init(new MotherlodeStyleImpl.MotherlodeStyleBuilderImpl(context.getApplicationContext())
                        .setBackButtonColor(settingsModel.getBackButtonColor())
                        .setHeaderColor(settingsModel.getHeaderColor())
                        .setScreenTintColor(settingsModel.getAppColor()));
                AdvertisingInfo.getInstance().init(context);
                // The caller is told of success only after the settings load. On failure the error
                // is delivered, but the default styling stays in place.
                callback.onSuccess(null);
              }

              @Override
              public void onError(Throwable e) {
                // Failure to load settings is reported to the caller as an error, even though the
                // SDK goes on working with its defaults.
                ModelConverter.deliverError(e, callback);
              }
            });

    // These run right after subscribing, without waiting for the settings request.
    OmoPreferences.init(context);
    OmoLanguageManager.init(new DefaultOmoLanguagePersistenceHandler(context));
    OMOLoggingManager.init(context,null);
  }


  /**
   * This method gets called the first time SDK is used. It provides an entry point for the SDK.
   *
   * @param context        {@link Context} A reference to the Application context.
   * @param balckey        {@link String} A secure identifier associated with the application.
   * @param lineChannelID  {@link String} A secure identifier associated with the LINE application.
   * @param omoCallback    {@link OmoCallback <Void>} A Callback object to check the result state of
   *                       initialization.
   */
  @Deprecated
  public synchronized static void initializeLegacy(final Context context, final String balckey, final String lineChannelID, final OmoCallback<Void> omoCallback) {
    // Same flow as initializeWithChannel, but it does not set the auth base URL or initialise
    // logging.
    if (instance == null) {
      instance = new OmoSdk();
    }

    initialized = true;
    instance.appId = balckey;
    LineLoginManager.getInstance().setChannelId(lineChannelID);
    RxJavaPlugins.setErrorHandler(new OmoRxErrorHandler());
    LocationManager.initialize(context.getApplicationContext());
    Realm.init(context.getApplicationContext());

    ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context.getApplicationContext()).build();
    ImageLoader.getInstance().init(configuration);

    Context applicationContext = context.getApplicationContext();
    if (ResourceManager.instance == null) {
      ResourceManager.instance = new ResourceManager();
    }
    ResourceManager.instance.context = applicationContext;

    if (BuildConfig.DEBUG) {
      Timber.plant(new Timber.DebugTree());
    }

    MotherlodeStyleImpl.init(new MotherlodeStyleImpl.MotherlodeStyleBuilderImpl(context.getApplicationContext()));
    /**
     * Load the settings from server to Apply the Customer branding. In case of no internet or error
     * in loading SDK will work properly with default properties.
     */
    AccountManager.getInstance().updateSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new SingleObserver<SettingsModel>() {
              @Override
              public void onSubscribe(@NonNull Disposable d) {

              }

              @Override
              public void onSuccess(SettingsModel settingsModel) {
                GtmTracker.init(context,settingsModel.getTagManagerList());
                MotherlodeStyleImpl.init(new MotherlodeStyleImpl.MotherlodeStyleBuilderImpl(context.getApplicationContext())
                        .setBackButtonColor(settingsModel.getBackButtonColor())
                        .setHeaderColor(settingsModel.getHeaderColor())
                        .setScreenTintColor(settingsModel.getAppColor()));
                AdvertisingInfo.getInstance().init(context);
                omoCallback.onSuccess(null);
              }

              @Override
              public void onError(Throwable e) {
                ModelConverter.deliverError(e, omoCallback);
              }
            });
    OmoPreferences.init(context);
    OmoLanguageManager.init(new DefaultOmoLanguagePersistenceHandler(context));
  }


  /**
   * Returns null until one of the initialise methods has run.
   */
  public synchronized static OmoSdk getInstance() {
    return instance;
  }
}
