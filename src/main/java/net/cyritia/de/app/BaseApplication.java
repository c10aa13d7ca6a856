/*
 * Application entry point that starts the SDKs, builds the Dagger component and injects its own
 * fields. It exposes itself through a static instance for code without a Context. onCreate has a
 * required order: setInstance comes before initInjector, because getUrl reads resources through
 * getInstance(). Injection must finish before the injected helpers are used for remote config,
 * messaging and advertising-id storage. Static getters pick server URLs from resource arrays,
 * unless mockUrl overrides them. Instance methods handle logout and data wipes, current-activity
 * and open-chat tracking, and analytics events.
 */
package net.cyritia.de.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.spark.arch.FirebaseCrashlyticsTree;
import com.spark.common.UserBehaviorWrapper;
import com.spark.common.db.CommonDatabase;
import com.spark.common.managers.FirebaseRemoteConfigManager;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

import net.cyritia.de.app.analytics.AnalyticsFactory;
import net.cyritia.de.app.analytics.AppLifecycleCallbacks;
import net.cyritia.de.app.dagger.component.ApplicationComponent;
import net.cyritia.de.app.dagger.component.DaggerApplicationComponent;
import net.cyritia.de.app.dagger.module.ApplicationModule;
import net.cyritia.de.app.dagger.module.NetworkModule;
import net.cyritia.de.app.dagger.module.StorageModule;
import net.cyritia.de.app.database.AppDatabase;
import net.cyritia.de.app.language.Language;
import net.cyritia.de.app.mvp.login.model.ConfigDataHelper;
import net.cyritia.de.app.mvp.login.model.Configuration;
import net.cyritia.de.app.mvp.login.model.RequestModelHelper;
import net.cyritia.de.app.mvp.login.model.Tracking;
import net.cyritia.de.app.networking.EmptyCallback;
import net.cyritia.de.app.networking.factory.EmsApi;
import net.cyritia.de.app.networking.model.UserModelHelper;
import net.cyritia.de.app.preferences.SharedPreferencesUtil;
import net.cyritia.de.features.appboy.AppboyHelper;
import net.cyritia.de.features.imaging.PicassoModule;
import net.elteria.component.android.analytics.BrandConfig;
import net.elteria.component.android.chat.inbox.domain.WebSocketService;

import org.OpenUDID.OpenUdidManager;
import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * This class extends {@link MultiDexApplication} to set up the SDKs and dependency injection.
 */
public class BaseApplication extends MultiDexApplication implements HasAndroidInjector {
    private static final int OLD_URL_POSITION = 2;
    /**
     * The constant key which gives information about the user to start it for the first time.
     */
    private static final String KEY_FIRST_START = "firstStart";
    /**
     * Preference key names exposed for other classes; getSelectedServerUrl reads the index from a
     * resource, not from these keys.
     */
    public static final String SELECT_URL_INDEX = "selected_server_index";
    public static final String SELECT_API_INDEX = "selected_api_index";

    public static String buildVersion = "5.2.8";
    public static String token;
    /**
     * When non-null, getUrl and getGatewayUrl return it as-is. Because initInjector reads those
     * URLs, it must be set before onCreate to reach the network module.
     */
    public static String mockUrl;
    public static final String KEY_TEST_FINISH_DATE = "testFinishDate";
    public static final String COOKIE = "cookie";
    private static final String PREF_COOKIES = "com.spark.com.silversingles.app";
    private static final String TAG = "BaseApplication";
    private static final String KEY_ADVERTISING_ID = "KEY_ADVERTISING_ID";

    /**
     * Set in onCreate; static getters below return null or fail before then.
     */
    @SuppressWarnings("StaticVariableName")
    private static BaseApplication instance;

    private String currentOpenChatRelationId;
    private String currentActivity;

    protected ApplicationComponent applicationComponent;
    @Inject
    CommonDatabase commonDatabase;
    @Inject
    FirebaseRemoteConfigManager firebaseRemoteConfigManager;
    @Inject
    WebSocketService webSocketChatModel;
    @Inject
    EmsApi emsApi;
    @Inject
    public SharedPreferencesUtil sharedPreferencesUtil;
    @Inject
    AppboyHelper appboyHelper;
    @Inject
    UserBehaviorWrapper userBehaviorWrapper;
    @Inject
    UserModelHelper userModelHelper;
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    AppDatabase appDatabase;

    /**
     * MultiDex.install runs here so extra dex files are loaded before onCreate touches any class
     * in them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static void setInstance(BaseApplication instance) {
        BaseApplication.instance = instance;
    }

    /**
     * The array index always comes from the default_server_index integer resource. For example, an
     * index of 1 picks the second URL of the given array.
     */
    public static String getSelectedServerUrl(int urlArrayId) {
        Resources resources = BaseApplication.getInstance().getResources();
        PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance);
        int selectedServerIndex = resources.getInteger(R.integer.default_server_index);
        return resources.getStringArray(urlArrayId)[selectedServerIndex];
    }

    /**
     * Appends a fixed API path. An EMS base of X/ yields X/appapi/v1_7/, so the base entry must
     * end with a slash.
     */
    public static String getUrl() {
        if (mockUrl != null)
            return mockUrl;
        final String emsUrl = getSelectedServerUrl(R.array.environment_ems_urls);
        final int apiVersionUrlPart = 7;
        return emsUrl + "appapi/v1_" + apiVersionUrlPart + "/";
    }

    /**
     * With a mock URL set, the first captcha key is used regardless of the configured server
     * index.
     */
    public static String getCaptchaKey() {
        if (mockUrl != null) {
            return getInstance().getResources().getStringArray(R.array.hcaptcha_key)[0];
        }
        return getSelectedServerUrl(R.array.hcaptcha_key);
    }

    public static String getGatewayUrl() {
        if (mockUrl != null) {
            return mockUrl;
        }
        return getSelectedServerUrl(R.array.environment_gateway_urls);
    }

    public static String getChatUrl() {
        return getSelectedServerUrl(R.array.environment_chat_urls);
    }

    /**
     * Configures tracking in the production environment and sends an app-open event. It also
     * registers lifecycle callbacks that write the current activity value into currentActivity for
     * getCurrentActivity.
     */
    public void initAdjust() {
        String appToken = BrandConfig.INSTANCE.getADJUST_TOKEN_APP();
        String environment;
        environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);

        config.setLogLevel(LogLevel.INFO);
        config.setAppSecret(BrandConfig.INSTANCE.getADJUST_SECRET_ID(),
                BrandConfig.INSTANCE.getADJUST_INFO1(),
                BrandConfig.INSTANCE.getADJUST_INFO2(),
                BrandConfig.INSTANCE.getADJUST_INFO3(),
                BrandConfig.INSTANCE.getADJUST_INFO4());
        Adjust.onCreate(config);

        AdjustEvent adjustEvent = new AdjustEvent(BrandConfig.INSTANCE.getADJUST_TOKEN_OPEN());
        Adjust.trackEvent(adjustEvent);
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(currentActivity -> this.currentActivity = currentActivity));
    }

    public String getCurrentActivity() {
        return this.currentActivity;
    }

    void setCurrentOpenChatRelationId(final String currentOpenChatRelationId) {
        this.currentOpenChatRelationId = currentOpenChatRelationId;
    }

    public String getCurrentOpenChatRelationId() {
        return this.currentOpenChatRelationId;
    }

    /**
     * Both databases are cleared on the io scheduler. Completion and errors are delivered on the
     * main thread and only logged.
     */
    public void deleteAllUsers() {
        Completable.fromAction(
            () -> {
                appDatabase.clearAllTables();
                commonDatabase.clearAllTables();
            }
        ).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(
             () -> Timber.d("database rows cleared: "),
             Timber::e
         );
    }

    /**
     * The server logout is queued without waiting for a response, and the database wipe is posted
     * 500 ms later. Meanwhile, the socket closes and the stored request, user and config helpers
     * are cleared immediately. Device info is then updated with a null configuration.
     */
    public void logout() {
        // remove cookie session on server
        emsApi.logout().enqueue(new EmptyCallback<>());

        // delete all data in db
        new Handler().postDelayed(() -> BaseApplication.getInstance().deleteAllUsers(), 500);

        this.webSocketChatModel.closeSocket();
        RequestModelHelper requestModel = RequestModelHelper.Companion.fetch();
        requestModel.setName("");
        requestModel.setAppDomain(null);
        RequestModelHelper.delete();
        userModelHelper.delete();
        ConfigDataHelper.getInstance().delete();
        BaseApplication.getInstance().appboyHelper.updateDeviceInfo(this.sharedPreferencesUtil.getLong(KEY_TEST_FINISH_DATE, 0L), null);
    }

    /**
     * Removes only the cookie entry; other values in that preferences file stay.
     */
    public void clearCookieStorage() {
        getSharedPreferences(PREF_COOKIES, MODE_PRIVATE)
                .edit()
                .remove(COOKIE)
                .apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new FirebaseCrashlyticsTree());

        AndroidThreeTen.init(this);
        FirebaseApp.initializeApp(this);

        // init Adjust
        initAdjust();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // Attaches a fixed custom key to every later crash report.
        FirebaseCrashlytics.getInstance().setCustomKey("git_sha", "c35d18e15");
        BaseApplication.setInstance(this);

        // Must come after setInstance and before any use of the injected fields below.
        this.initInjector();

        this.firebaseRemoteConfigManager.fetchAndActivate();

        Picasso.setSingletonInstance(applicationComponent.getPicasso());

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The false flag applies the XML defaults only if they have never been applied before.
        PreferenceManager.setDefaultValues(this, R.xml.debug_preferences, false);

        OpenUdidManager.sync(this);

        Language.initWithDefaultLocale(this);

        this.appboyHelper.init();
        this.appboyHelper.enablePushNotifications(getApplicationContext());

        // Runs at each start, so databases matching the name pattern are removed on every launch.
        deleteDatabases();

        setAdvertisingId();

        // Catches RxJava errors that have no subscriber handler and sends them to the log and
        // analytics instead of the default handler.
        RxJavaPlugins.setErrorHandler(e -> {
            Timber.e(e, "Unhandled RxJava error!");
            AnalyticsFactory.report(e);
        });

        observeActiveChatProfile();
    }

    /**
     * The network URLs are read once here, so later changes to mockUrl do not affect the built
     * component.
     */
    private void initInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(getUrl(), getGatewayUrl()))
                .storageModule(new StorageModule(this, null, null))
                .picassoModule(new PicassoModule())
                .build();
        // Fills every @Inject field of this class; fields stay null until this returns.
        this.applicationComponent.inject(this);
    }

    /**
     * Swaps the stored component only; already injected fields keep their old instances.
     */
    public void setApplicationComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.dispatchingAndroidInjector;
    }

    /**
     * observeForever has no lifecycle owner, so this observer stays registered for the life of the
     * process.
     */
    private void observeActiveChatProfile() {
        this.userBehaviorWrapper.getUserBehaviorLiveData().observeForever(userBehavior -> this.setCurrentOpenChatRelationId(userBehavior.getActiveProfile()));
    }

    /**
     * Deletes every database whose name contains LanguageDatabase. It logs one analytics event
     * only if at least one was deleted.
     */
    private void deleteDatabases() {
        String[] databases = databaseList();
        boolean isDeleted = false;
        if (databases.length > 0) {
            for (String db : databases) {
                if (db.contains("LanguageDatabase")) {
                    deleteDatabase(db);
                    isDeleted = true;
                }
            }
            if (isDeleted) {
                FirebaseAnalytics.getInstance(this).logEvent("Deleted_databases", null);
            }
        }

    }

    /**
     * Uses a background thread because the advertising-id lookup blocks. Any failure is swallowed,
     * leaving the stored value as it was.
     */
    private void setAdvertisingId() {
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this);
                this.sharedPreferencesUtil.putString(KEY_ADVERTISING_ID, adInfo.getId());
            } catch (Exception e) {
                //NoOp
            }

        }).start();
    }

    /**
     * Uses the tracking format from config, or the string resource when tracking is null. For
     * example, a format of id={guid} with stored value abc gives id=abc, and it gives id= if
     * nothing was stored.
     */
    public String getAdvertisingIdFormatted() {
        Tracking tracking = ConfigDataHelper.getInstance().getConfig().getTracking();
        final String headerFormat;
        if (tracking != null) {
            headerFormat = tracking.getTrackingIdFormat();
        } else {
            headerFormat = getString(R.string.HEADER_EXTERNAL_AD_ID_FORMAT);
        }

        final String advertisingId = this.sharedPreferencesUtil.getString(KEY_ADVERTISING_ID, "");
        return String.format(headerFormat.replace("{guid}", "%s"), advertisingId);
    }

    /**
     * The Crashlytics user id is set from the request model's app domain.
     */
    public void logUser(RequestModelHelper requestModelHelper, Configuration configuration) {
        // for crashlytics reporting
        FirebaseCrashlytics.getInstance().setUserId(requestModelHelper.getAppDomain());
        appboyHelper.updateDeviceInfo(this.sharedPreferencesUtil.getLong(KEY_TEST_FINISH_DATE, 0L), configuration);
    }

    public SharedPreferencesUtil getPreferences() {
        return this.sharedPreferencesUtil;
    }

    /**
     * The user id is set only for a non-blank email; otherwise the previous id is left unchanged.
     */
    public FirebaseAnalytics getFireBase(Context context) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        String email = RequestModelHelper.fetch().getEmail();
        if (StringUtils.isNotBlank(email)) {
            firebaseAnalytics.setUserId(email);
        }
        return firebaseAnalytics;
    }

    /**
     * Takes alternating key and value strings, so an odd count throws. For example, a,1,b,2
     * becomes bundle a=1 and b=2; a repeated key keeps its last value.
     */
    public void firebaseEvent(Context context, String name, String... params) {
        Bundle bundle = new Bundle();
        if (params.length % 2 != 0) {
            throw new ArrayIndexOutOfBoundsException("index is not even");
        }
        Iterator<String> iterator = Arrays.asList(params).iterator();
        while (iterator.hasNext()) {
            bundle.putString(iterator.next(), iterator.next());
        }
        firebaseEvent(context, name, bundle);
    }

    /**
     * Sets the LOCALE user property on every call before logging. It goes through the static
     * instance, so the user-id rule of getFireBase also applies.
     */
    public void firebaseEvent(Context context, String name, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = instance.getFireBase(context);
        firebaseAnalytics.setUserProperty("LOCALE", Locale.getDefault().toString());
        firebaseAnalytics.logEvent(name, bundle);
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }
}
