package com.ixranix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;
import com.ixranix.login.activities.TestKeyStore;
import com.ixranix.main.activity.MainActivity;

import app.navigation.MainNavigationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import stubserver.Tenant;

/**
 * Drives the app as a user does, under Robolectric: starts the launcher, follows each activity that
 * a screen starts, types and clicks through the screens' own bindings, and lets the background
 * requests to the stand-in server finish while the main looper runs.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper, its clock moving with real time, until the condition holds or about 20 seconds pass. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Lets queued work and short background requests finish. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The activity that the app started last, created and resumed; null when it started none. */
    public static Activity followStartedActivity() throws Exception {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return activity;
    }

    /**
     * The Build values of a release phone, which the app reads (rooted-device checks, logs). The
     * fingerprint stays Robolectric's: the app's own code reads it to know its host
     * (AppUtils.isRobolectric).
     */
    public static void releasePhone() {
        ShadowBuild.setBrand("google");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 7");
        ShadowBuild.setDevice("panther");
        ShadowBuild.setProduct("panther");
        ShadowBuild.setType("user");
        ShadowBuild.setTags("release-keys");
    }

    /** The launcher's first screen: the intro carousel, or the login screen. */
    public static Activity launch() throws Exception {
        releasePhone();
        Robolectric.buildActivity(IxraNixAppMainActivity.class).setup();
        settle();
        return followStartedActivity();
    }

    /**
     * From the launcher through the intro's sign-in and the login screen's two steps (company and
     * user, then password). Returns the screen the login ends on: the home shell, or the login
     * screen showing its error.
     */
    public static Activity login(String company, String user, String password) throws Exception {
        return signIn(launch(), company, user, password);
    }

    /** The login from the launcher's first screen on, as {@link #login}. */
    public static Activity signIn(Activity screen, String company, String user, String password) throws Exception {
        if (screen instanceof LoginFreeTrialOptionActivity) {
            ((LoginFreeTrialOptionActivity) screen).binding.loginButton.performClick();
            settle();
            screen = followStartedActivity();
        }
        LoginActivity login = (LoginActivity) screen;
        login.binding.loginCompanyEdittext.setText(company);
        login.binding.loginUsernameEdittext.setText(user);
        if (login.binding.loginPasswordEdittext.getVisibility() != View.VISIBLE) {
            login.binding.loginSigninButton.performClick();
            waitFor(() -> login.binding.loginPasswordEdittext.getVisibility() == View.VISIBLE);
        }
        login.binding.loginPasswordEdittext.setText(password);
        Dialog shownBefore = ShadowDialog.getLatestDialog();
        login.binding.loginSigninButton.performClick();
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || alertShownSince(shownBefore));
        Activity next = followStartedActivity();
        return next != null ? next : login;
    }

    /** Logs in and clicks the home shell's drawer row with the tag; returns the home shell. */
    public static MainActivity openModule(String company, String user, String password, String tag) throws Exception {
        return clickDrawerRow((MainActivity) login(company, user, password), tag);
    }

    /** Clicks the home shell's drawer row with the tag; returns the home shell. */
    public static MainActivity clickDrawerRow(MainActivity home, String tag) throws Exception {
        for (int i = 0; i < home.mNavDrawer.navigationAdapter.getCount(); i++) {
            if (tag.equals(((MainNavigationItem) home.mNavDrawer.navigationAdapter.getItem(i)).tag)) {
                View row = home.mNavDrawer.navigationAdapter.getView(i, null, home.mNavDrawer.menuList);
                home.mNavDrawer.menuList.performItemClick(row, i, home.mNavDrawer.navigationAdapter.getItemId(i));
                settle();
                return home;
            }
        }
        throw new AssertionError("no drawer row " + tag);
    }

    /** The fragment of the given type the activity shows, or null. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The first shown view under the given one whose text starts with the given words (a row's label), or null. */
    public static View withText(View root, String start) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether an alert (a message with buttons, not a progress overlay) shows that wasn't showing before. */
    public static boolean alertShownSince(Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != before && latest != null && latest.isShowing()
                && (latest instanceof android.app.AlertDialog || latest instanceof androidx.appcompat.app.AlertDialog);
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown texts under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The texts of the dialog the app showed last; empty when it showed none. */
    public static List<String> dialogTexts() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null ? texts(latest.getWindow().getDecorView()) : new ArrayList<>();
    }

    /** The activity's options menu as the app builds and prepares it (the shown fragments' items). */
    public static android.view.Menu optionsMenu(Activity activity) {
        android.view.Menu menu = new org.robolectric.fakes.RoboMenu(activity);
        activity.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onPreparePanel(android.view.Window.FEATURE_OPTIONS_PANEL, null, menu);
        return menu;
    }

    /** Takes the phone's mobile network down; answers the network it had, for {@link #goOnline}. */
    public static NetworkInfo goOffline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        NetworkInfo offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, false, NetworkInfo.State.DISCONNECTED);
        Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, offline);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(offline);
        return online;
    }

    /** Brings the network back (without the broadcast the system sends of it). */
    public static void goOnline(NetworkInfo online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, online);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(online);
    }

    /**
     * A test's stand-in server, started before each test on a free port and stopped after it, on a
     * device as a fresh install finds it: the key store the encrypted preferences need, and no
     * database left open by an earlier test. {@code @Rule public final AppDriver.Server server = new AppDriver.Server();}
     */
    public static final class Server extends ExternalResource {
        private StubServer server;

        @Override
        protected void before() throws Throwable {
            TestKeyStore.install();
            DatabaseConnection.instance = null;
            server = StubServer.start(0);
            pointServicesAt(server);
        }

        @Override
        protected void after() {
            System.clearProperty(com.launchdarkly.sdk.android.LDClient.FLAGS_PROPERTY);
            if (LaunchDarklyConfig.client != null) {
                LaunchDarklyConfig.client.close();
                LaunchDarklyConfig.client = null;
            }
            System.clearProperty("swimlane.mm");
            System.clearProperty("remoteapi.host");
            server.stop();
            // The next test's application opens its database before this rule's before() runs:
            // it must not take this test's connection, whose files go with this test.
            DatabaseConnection.instance = null;
        }

        public Tenant tenant() {
            return server.tenant();
        }

        public String companyField() {
            return server.companyField();
        }

        public String baseUrl() {
            return server.baseUrl();
        }

        public int port() {
            return server.port();
        }
    }

    /**
     * Points the app's services on fixed hosts at the stand-in server: the sign-up service
     * (swimlane setting mm) and the company lookup the login makes after an unknown company.
     */
    public static void pointServicesAt(StubServer server) {
        String here = server.baseUrl().substring(0, server.baseUrl().length() - 1);
        System.setProperty("swimlane.mm", here);
        System.setProperty("remoteapi.host", here);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
