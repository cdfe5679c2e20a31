/*
 * Application class that sets up process-wide state at startup and holds many static fields that
 * screens read and write directly. onCreate runs Hilt injection through its superclass and builds
 * the Dagger 1 object graph. It then configures the session helpers and moves saved login and
 * cookie values from default preferences into secure preferences. It also installs term
 * replacement into view inflation, starts a signal-strength listener and schedules periodic
 * background work. As its own lifecycle callback, it counts created and destroyed activities,
 * tracks the last foreground and background activity, and decides whether MainActivity records
 * user access on resume. The nested TermReplacer looks up replacement text through
 * TermReplacementCacheManager.
 */
package com.ixranix;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;


import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.customviews.SignalStrengthListener;
import com.ixranix.home.activities.RateAppDialog;
import com.ixranix.login.activities.LoginParentActivity;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.modules.AndroidModule;
import com.ixranix.modules.AppModule;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.test.TestSetUpUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.StaticDependencyHolder;
import com.ixranix.workers.HiltWorkerFactory;
import com.ixranix.workers.IxnerexWorkers;

import dagger.ObjectGraph;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.components.SingletonComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.github.inflationx.viewpump.ViewPump;

import app.network.SessionManager;

import org.jetbrains.annotations.NotNull;

import app.events.StackServiceFailure;


/**
 * Implementing Configuration.Provider lets WorkManager take its configuration and worker factory
 * from getWorkManagerConfiguration instead of its defaults.
 */
@HiltAndroidApp
public class IxraNixApp extends Hilt_IxraNixApp implements ActivityLifecycleCallbacks, Configuration.Provider {
    private static final String TAG = "IxraNixApp";

    /**
     * Lets onCreate pull these two objects out of the Hilt singleton component without injecting
     * them as fields.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface AppEntryPoint {
        TermReplacementCacheManager termReplacementCacheManager();
        StaticDependencyHolder staticDependencyHolder();
    }

    public static String locationAddress;
    /**
     * Set in onCreate or by setInstanceForTesting. getContext creates one itself when it is still
     * null.
     */
    private static IxraNixApp instance;
    public static boolean canAutoSave;
    public static boolean canBackSave;
    public static boolean isFromAddTimeEntry;
    public static String packageName = "";
    public static String username = "";
    public static String password = "";
    public static String company = "";
    public static String versionName = "";
    public static Handler handlerForTimeEntryDeleteButton;
    public static Handler handlerForTimeoffDeleteButton;
    public static int currentListPosition = -1;
    public static int lastRowPosition = -1;
    public static boolean openNavDrawerOnStartUp;
    /**
     * Volatile, so a write on one thread is visible to readers on other threads without locking.
     */
    public static volatile boolean isAutoSaveInProgress;
    public static volatile boolean isSaveInProgress;
    public static HomeSummaryDetails objHomeSummaryDetails;
    public static Timer objAutoSaveTimer;
    public static ArrayList<String> enabledCustomEntryFieldUrisNodeArray = new ArrayList<>();
    public static ArrayList<String> enabledTimeoffCustomEntryFieldUrisNodeArray = new ArrayList<>();

    public static boolean isAppWentToBg = true;
    public static boolean isWindowFocused = false;
    public static boolean isBackPressed = false;
    /**
     * Updated on every resume and every pause respectively, so each holds the most recent activity
     * to pass through that callback.
     */
    public static Activity lastKnownActivityInForeground;
    public static Activity lastKnownActivityInBackground;
    public static Activity targetActivity;

    /**
     * boolean to check Validations for add entry screen
     */
    public static boolean isValidTimeEntry = true;

    public static TelephonyManager telephonyManager;
    public static RateAppDialog rateAppDialog;
    public static boolean isKeyBoardDisplayed;
    public static boolean isNumberKeyBoardDisplayed;
    public static int appUpdateCount = 0;
    public static boolean canGoBack = true;
    public static String LOCAL_PATH = "";
    public static Bundle appIntentData=new Bundle();
    /**
     * Copied into LogHandler's default tag in onCreate. Nothing in this class changes it.
     */
    private static String LOG_LEVEL = "ERROR";

    /**
     * Each counter only increases, one in onActivityCreated and one in onActivityDestroyed. Both
     * run on the main thread.
     */
    public static int activityCreatedCount = 0;
    public static int activityDestroyedCount = 0;
    public static MainActivity contAct;
    /**
     * The activity last resumed; error texts are read against it, falling back to the app context.
     */
    public static Context currentContext;

    /**
     * The Dagger 1 graph of AppModule, through which the adapters, dialogs and screens that the
     * framework does not build inject themselves. appComponent is the same graph under the name
     * some of them use.
     */
    public ObjectGraph objectGraph;
    public ObjectGraph appComponent;
    /**
     * True while some activity has been created but not yet destroyed. After 3 creations and 2
     * destructions, 3 > 2 gives true; after the third destruction, 3 > 3 gives false.
     */
    public static boolean isAppRunning() {
        return activityCreatedCount > activityDestroyedCount;
    }

    /**
     * Returns the running app's application context once onCreate has set instance. Before that,
     * it constructs a bare IxraNixApp, stores it as instance and asks it for its application
     * context.
     */
    public static Context getContext() {
        if (instance != null) {
            return instance.getApplicationContext();
        }
        instance = new IxraNixApp();
        return instance.getApplicationContext();
    }

    /**
     * Reads the "saml" flag from default preferences, which is false when it was never set.
     */
    public static boolean isSamlUser() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
        return preferences.getBoolean("saml", false);
    }

    public static void setSamlUser(boolean samlSSOSet) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(IxraNixApp.getContext());
        // commit writes to disk before returning, unlike the apply calls used elsewhere in this
        // class.
        preferences.edit().putBoolean("saml", samlSSOSet).commit();
    }

    /**
     * Read in onActivityResumed and reassigned by onActivityPaused on every pause.
     */
    public boolean recordActivityUserAccess = true;
    public static Activity getTargetActivity() {
        return targetActivity;
    }

    public static void setTargetActivity(Activity targetActivity) {
        IxraNixApp.targetActivity = targetActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCreatedCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // MainActivity records user access on each resume unless the activity paused just before
        // was a LoginParentActivity that had already recorded it.
        if(activity instanceof MainActivity){
            if(recordActivityUserAccess) {
                ((MainActivity)activity).recordActivityUserAccess();
            }
        }
        IxraNixApp.lastKnownActivityInForeground = activity;
        currentContext = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only a LoginParentActivity with loginUserAccessRecorded set turns recording off. Any
        // other pause turns it back on, including a login screen that has not recorded. For
        // example: login pauses with the flag true, so MainActivity resumes and skips recording;
        // MainActivity's own later pause then sets it true again.
        if(activity instanceof LoginParentActivity){
            if(((LoginParentActivity)activity).loginUserAccessRecorded){
                recordActivityUserAccess = false;
            }else{
                recordActivityUserAccess = true;
            }
        }else{
            recordActivityUserAccess = true;
        }

        IxraNixApp.lastKnownActivityInBackground = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityDestroyedCount++;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs Hilt injection, so masterTracker, appLifecycleObserver and
        // workerFactory are set before the code below reads them.
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // Set early so that every getContext call from here on returns this app's context rather
        // than constructing a new instance.
        instance = this;

        AppEntryPoint appEntryPoint = EntryPointAccessors.fromApplication(this, AppEntryPoint.class);
        // The returned objects are discarded. The calls only make the Hilt component provide these
        // two objects now, during startup.
        appEntryPoint.termReplacementCacheManager();
        appEntryPoint.staticDependencyHolder();

        // Built apart from the Hilt component above; appComponent then aliases the same graph.
        objectGraph = ObjectGraph.create(new AppModule(), new AndroidModule(this));
        appComponent = objectGraph;

        initializeBuildType();
        // The preference migration below opens the default preferences through
        // SessionManager.context, so this assignment has to come first.
        SessionManager.context = getApplicationContext();
        // The session helper's context and cookie store, which the service URLs and requests read.
        SessionManagementHelper.setAppContext(this);
        SessionManagementHelper.initialize(this);
        // Kills the process when getResources() returns null, so the resource reads that follow
        // run only with resources present.
        checkAppReplacingState();

        SessionManager.brand = getResources().getString(StringResources.app_name);

        // getExternalFilesDir can return null when external storage is unavailable. In that case
        // LOCAL_PATH keeps its empty default.
        File appPath = getExternalFilesDir(null);
        if (appPath != null) {
            LOCAL_PATH = appPath.toString();
        }

        LogHandler.getInstance().defaultTag = LOG_LEVEL;

        // A missing package or null versionName leaves versionName unchanged, and an empty result
        // falls back to the unknown-version string. SessionManager.appName is then taken from
        // whichever value remains.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (packageInfo != null && packageInfo.versionName != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (TextUtils.isEmpty(versionName)) {
            versionName = getResources().getString(StringResources.unknown_version_name);
        }

        SessionManager.appName = versionName;

        // start migrating data from prev preferences to secure preferences

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(SessionManager.context);

        // Eleven keys are read, each with "" as the default, so an absent key and an empty value
        // are treated alike.
        String cookies = prefs.getString("Cookies", "");
        String mfaCookie = prefs.getString("MFADeviceAccessTokenCookie", "");
        // These locals shadow the static company and username fields, which this migration leaves
        // unchanged.
        String company = prefs.getString("Company", "");
        String encCompanyName = prefs.getString("Encrypted_CompanyName", "");
        String canonicKey = prefs.getString("CanonicalCompanyKey", "");
        String username = prefs.getString("UserName", "");
        String encUsername = prefs.getString("Encrypted_UserName", "");
        String encPassword = prefs.getString("Encrypted_Password", "");
        String rmCompany = prefs.getString("rememberMeCompany", "");
        String rmUsername = prefs.getString("rememberMeUserName", "");
        String uri = prefs.getString("UserUri", "");

        // When the secure preferences are unavailable, nothing moves and the old values stay in
        // default preferences to be tried again on the next launch.
        SharedPreferences securePrefs = SessionManager.getSecurePrefs();

        if (securePrefs != null) {
            // Each non-empty value is written to secure preferences and then overwritten with ""
            // in the old file rather than removed, so later launches read it as empty and skip it.
            // Both writes use apply, so they reach disk asynchronously and independently of each
            // other.
            if (!TextUtils.isEmpty(cookies)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("Cookies", cookies);
                editor.apply();
                prefs.edit().putString("Cookies", "").apply();
            }
            if (!TextUtils.isEmpty(mfaCookie)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("MFADeviceAccessTokenCookie", mfaCookie);
                editor.apply();
                prefs.edit().putString("MFADeviceAccessTokenCookie", "").apply();
            }
            if (!TextUtils.isEmpty(company)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("Company", company);
                editor.apply();
                prefs.edit().putString("Company", "").apply();
            }
            if (!TextUtils.isEmpty(encCompanyName)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("Encrypted_CompanyName", encCompanyName);
                editor.apply();
                prefs.edit().putString("Encrypted_CompanyName", "").apply();
            }
            if (!TextUtils.isEmpty(canonicKey)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("CanonicalCompanyKey", canonicKey);
                editor.apply();
                prefs.edit().putString("CanonicalCompanyKey", "").apply();
            }
            if (!TextUtils.isEmpty(username)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("UserName", username);
                editor.apply();
                prefs.edit().putString("UserName", "").apply();
            }
            if (!TextUtils.isEmpty(encUsername)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("Encrypted_UserName", encUsername);
                editor.apply();
                prefs.edit().putString("Encrypted_UserName", "").apply();
            }
            if (!TextUtils.isEmpty(encPassword)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("Encrypted_Password", encPassword);
                editor.apply();
                prefs.edit().putString("Encrypted_Password", "").apply();
            }
            if (!TextUtils.isEmpty(rmCompany)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("rememberMeCompany", rmCompany);
                editor.apply();
                prefs.edit().putString("rememberMeCompany", "").apply();
            }
            if (!TextUtils.isEmpty(rmUsername)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("rememberMeUserName", rmUsername);
                editor.apply();
                prefs.edit().putString("rememberMeUserName", "").apply();
            }
            if (!TextUtils.isEmpty(uri)) {
                SharedPreferences.Editor editor = securePrefs.edit();
                editor.putString("UserUri", uri);
                editor.apply();
                prefs.edit().putString("UserUri", "").apply();
            }
        }

        // end migrating data from prev preferences to secure preferences

        // Register the term replacement factories
        termreplace.TermProviderFactory termProviderFactory = new LocaleTermProviderFactory();
        termreplace.TermViewFactory viewFactory = new ViewTermProviderFactory();

        // Every locale gets a new TermReplacer from the provider factory, while the view factory
        // returns null for every view. The registry cache is cleared so that no entry built before
        // these factories were set survives.
        termreplace.TermReplacementRegistry.providerFactory = termProviderFactory;
        termreplace.TermReplacementRegistry.viewFactory = viewFactory;
        termreplace.TermReplacementRegistry.cache.clear();

        // Install the term interceptor into the view inflation pipeline
        // Replaces the current pipeline. The term interceptor is its only interceptor.
        ViewPump.init(ViewPump.builder().addInterceptor(termreplace.TermInterceptor.instance).build());

        // signal strength listener
        SignalStrengthListener signalStrengthListener = new SignalStrengthListener();
        // The listener instance is not kept in a field. Signal strength changes reach it through
        // the telephony manager stored in the static field.
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        // appLifecycleObserver was set by the injection in super.onCreate. From here on it
        // receives the process lifecycle's events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);

        // The pending server action queue is drained in the background whenever a network is
        // there, by IxnerexWorkers every 15 minutes; HiltWorkerFactory builds the worker.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("IxnerexWorkers", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(IxnerexWorkers.class, 15, TimeUnit.MINUTES)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                        .build());

        // One-time deletion of possibly corrupted cached data files
        try {
            // The private preferences file and its "fixed" key make this run once per
            // installation's data: the four files are deleted and then the flag is set. delete
            // quietly returns false for a file that does not exist. An exception before the flag
            // is written leaves it unset, so the deletion is tried again on the next launch.
            SharedPreferences googlePrefs = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE);
            if (!googlePrefs.contains("fixed")) {
                File corruptedZoomTables = new File(getFilesDir(), "ZoomTables.data");
                File corruptedSavedClientParams = new File(getFilesDir(), "SavedClientParameters.data.cs");
                File corruptedStashV0 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data." + getBaseContext().getPackageName());
                File corruptedStashV1 = new File(getFilesDir(), "DATA_ServerControlledParametersManager.data.v1." + getBaseContext().getPackageName());
                corruptedZoomTables.delete();
                corruptedSavedClientParams.delete();
                corruptedStashV0.delete();
                corruptedStashV1.delete();
                googlePrefs.edit().putBoolean("fixed", true).apply();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Always sets SessionManager.environment to the fixed flavor string and logs it. It reads no
     * build configuration.
     */
    private void initializeBuildType() {
        String BUILD_FLAVOR = "productionBuild";
        SessionManager.environment = BUILD_FLAVOR;

        Log.i("Debug", "Build flavor " + BUILD_FLAVOR);
    }

    @Inject
    MasterTracker masterTracker;

    @Inject
    AppLifecycleObserver appLifecycleObserver;


    /**
     * Kills this process when getResources() returns null. The package-info lookup in between runs
     * only when masterTracker was injected, and its result is discarded. A failure there is
     * printed, and the process is killed either way.
     */
    private void checkAppReplacingState() {
        if (getResources() == null) {
            if (masterTracker != null) {
                try {
                    getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    @NotNull
    public Configuration getWorkManagerConfiguration() {
        // workerFactory is injected in super.onCreate, before onCreate calls
        // WorkManager.getInstance, so the factory is already set when WorkManager asks for this
        // configuration from that call.
        Configuration.Builder configBuilder = new Configuration.Builder().setMinimumLoggingLevel(4);
        configBuilder.setWorkerFactory(workerFactory);
        return configBuilder.build();
    }

    @Inject
    HiltWorkerFactory workerFactory;

    /**
     * Replaces instance with an anonymous subclass whose application and base contexts are both
     * testContext, so getContext returns testContext from then on.
     */
    public static void setInstanceForTesting(Context testContext) {
        instance = new IxraNixApp() {
            @Override
            public void attachBaseContext(Context base) {
                super.attachBaseContext(testContext);
            }

            @Override
            public Context getApplicationContext() {
                return testContext;
            }

            @Override
            public Context getBaseContext() {
                return testContext;
            }
        };
    }

    public class TermReplacer implements termreplace.TermProvider {

        /**
         * Returns null during test runs, after the cache has been cleared, or when cacheState is
         * neither 0 nor 1. Only past those checks does it take the lock on the cache manager, so
         * lookups and the one-time load are serialised.
         */
        @Override
        public CharSequence getText(String key) {
            if(TestSetUpUtil.isTestRun()){
                return null;
            }
            if (TermReplacementCacheManager.isCleared()) {
                return null;
            }

            if (TermReplacementCacheManager.cacheState == 1 || TermReplacementCacheManager.cacheState == 0) {
                TermReplacementCacheManager cacheManager = TermReplacementCacheManager.getInstance();
                synchronized (cacheManager) {
                    // The first caller loads the term keys. A service failure is only logged, a
                    // null list becomes empty, and cacheVersion becomes 1 either way, so a failed
                    // load is not retried.
                    if (TermReplacementCacheManager.cacheVersion == 0) {
                        try {
                            TermReplacementCacheManager.termCache = cacheManager.userInfoProvider.getTermStringNames();
                        } catch (StackServiceFailure e) {
                            LogHandler.getInstance().writeLog("ERROR",
                                    "TermReplacementCacheManager", "Error while fetching all mapped string names");
                        }
                        if (TermReplacementCacheManager.termCache == null) {
                            TermReplacementCacheManager.termCache = new ArrayList<>();
                        }
                        TermReplacementCacheManager.cacheVersion = 1;
                    }
                    // For example, with term keys ["a"], key "b" or an empty key returns null
                    // here, while "a" passes on to the lookup.
                    if (TermReplacementCacheManager.cacheVersion == 1 && (TextUtils.isEmpty(key)
                            || !TermReplacementCacheManager.termCache.contains(key))) {
                        return null;
                    }
                    // Paging state is reset before each lookup, so findReplacement starts from
                    // nextPage with pages not marked exhausted.
                    cacheManager.fetchCount = cacheManager.nextPage;
                    cacheManager.pagesExhausted = false;

                    return cacheManager.findReplacement(key);
                }
            }
            return null;
        }

        /**
         * Does nothing; values given here are not stored.
         */
        public void putText(String key, String value) {
        }

        /**
         * Returns an empty array whatever the key.
         */
        public CharSequence[] getTextArray(String s) {

            return new CharSequence[0];
        }

    }

    /**
     * Ignores the locale and builds a new TermReplacer on each call.
     */
    public class LocaleTermProviderFactory implements termreplace.TermProviderFactory {
        @Override
        public termreplace.TermProvider getTermProvider(Locale locale) {
            return new TermReplacer();
        }

    }


    /**
     * Returns null for every view.
     */
    public class ViewTermProviderFactory implements termreplace.TermViewFactory {
        @Override
        public termreplace.TermView getTermView(View view) {
            return null;
        }
    }
}
