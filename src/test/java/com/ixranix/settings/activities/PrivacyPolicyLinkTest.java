package com.ixranix.settings.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The one way the app offers to read its privacy policy is the Settings link, which opens
 * the policy page in the browser (nothing starts the app's own policy and terms screens). The
 * Settings toolbar offers no actions of other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyLinkTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void settingsLinkOpensThePolicyInTheBrowser() throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        home.findViewById(ViewIds.slidingmenu_settings_view).performClick();
        assertTrue(AppDriver.waitFor(() -> AppDriver.shown(home, SettingsFragment.class) != null));
        AppDriver.settle();
        TextView link = AppDriver.shown(home, SettingsFragment.class).binding.settingsPrivacyPolicy;
        assertTrue(link.getText().length() > 0 && link.getHeight() > 0);
        assertEquals(0, home.mNavDrawer.toolbar.getMenu().size());
        link.performClick();
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.company.example/legal", browser.getDataString());
    }
}
