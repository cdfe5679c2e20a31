/*
 * Runs Touch ID login against Robolectric's fingerprint and keyguard shadows and the stub server.
 * The setup gives the device a sensor with one enrolled fingerprint and a secure lock screen.
 * turnOn then switches Touch ID on in Settings by simulating a matching touch. The tests go on to
 * log out and sign back in with the fingerprint, or to turn Touch ID off, and check the
 * association TouchIdUtil keeps. A shared-device user is checked to get no login option at all.
 * The association is cleared after each test.
 */
package com.ixranix.touchId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.settings.activities.SettingsFragment;
import com.ixranix.touchId.util.TouchIdUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * On a phone with an enrolled fingerprint, the user turns on Touch ID in Settings by
 * touching the sensor; after logging out, the login screen asks for the fingerprint, and a match
 * signs the stored user in again. Turning it off asks first; a shared device offers none.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();
    /**
     * The shadow of the app's FingerprintManager; tests call authenticationSucceeds on it to stand
     * for a matching touch on the sensor.
     */
    private ShadowFingerprintManager sensor;

    @Before
    public void start() throws Exception {
        // The shadow is taken from the same service instance the app asks for, so its settings
        // reach the app.
        sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // Without detected hardware, an enrolled fingerprint and a secure lock screen, the device
        // has nothing to offer fingerprint login with.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @After
    public void stop() {
        // Clears the association after each test so the next one starts with Touch ID off.
        TouchIdUtil.setTouchIdAssociation(false);
    }

    /** Logs ellen in, opens Settings and turns Touch ID on with a matching fingerprint. */
    private SettingsFragment turnOn(MainActivity home) throws Exception {
        // Opens Settings from the sliding menu.
        home.findViewById(ViewIds.slidingmenu_settings_view).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(home, SettingsFragment.class) != null));
        SettingsFragment settings = AppDriver.shown(home, SettingsFragment.class);
        // The login options must show for this user before the switch can be used.
        assertEquals(View.VISIBLE, settings.binding.loginOptionLayout.getVisibility());
        settings.binding.touchIdSwitch.performClick();
        // Turning the switch on opens the fingerprint prompt, which must be up before the touch is
        // simulated.
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(home, TouchIdAuthenticationDialogFragment.class) != null));
        sensor.authenticationSucceeds();
        // Returns only once the association is stored.
        assertTrue(AppDriver.waitFor(TouchIdUtil::isTouchIdAssociated));
        return settings;
    }

    @Test
    public void fingerprintTurnedOnInSettingsSignsInAfterLogout() throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        SettingsFragment settings = turnOn(home);

        // Logging out asks to confirm in an alert dialog, which the positive button accepts.
        settings.binding.settingsSettingsfragmentLogoutbutton.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout closes the main screen and starts the login screen, which is followed next.
        AppDriver.waitFor(home::isFinishing);
        LoginActivity login = (LoginActivity) AppDriver.followStartedActivity();
        // With Touch ID on, the login screen opens the fingerprint prompt by itself.
        assertNotNull("no fingerprint prompt", AppDriver.shown(login, TouchIdAuthenticationDialogFragment.class));

        sensor.authenticationSucceeds();
        // A match signs the stored user in, which shows as a newly started activity.
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity signedIn = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(signedIn), signedIn instanceof MainActivity);
    }

    @Test
    public void turningItOffAsksThenForgetsTheFingerprint() throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        SettingsFragment settings = turnOn(home);
        // Tapping the switch while on asks to confirm before turning it off.
        settings.binding.touchIdSwitch.performClick();
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        // The confirmation names the stored user, quoted.
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().toString().contains("'ellen'"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        // Confirming removes the association and unchecks the switch.
        assertFalse(TouchIdUtil.isTouchIdAssociated());
        assertFalse(settings.binding.touchIdSwitch.isChecked());
    }

    @Test
    public void aSharedDeviceOffersNoFingerprintLogin() throws Exception {
        // Marks ellen as using a shared device before she logs in.
        server.tenant().userByLoginName("ellen").multiUserSupport = true;
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        home.findViewById(ViewIds.slidingmenu_settings_view).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(home, SettingsFragment.class) != null));
        // The whole login options layout is gone, not just disabled.
        assertEquals(View.GONE, AppDriver.shown(home, SettingsFragment.class).binding.loginOptionLayout.getVisibility());
    }
}
