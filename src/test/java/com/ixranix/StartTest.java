/*
 * Checks the sign-in path under Robolectric against the rule's server. The launcher's first screen
 * must be the intro, with its sign-in text and its first heading laid out. A correct login must
 * reach MainActivity with the punch, time-off and expense drawer tags, and must leave a login
 * entry in the user's access log. A wrong password must leave LoginActivity in front, with the
 * invalid-credentials message shown in a dialog.
 */
package com.ixranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixranix.login.activities.LoginActivity;
import com.ixranix.login.activities.LoginFreeTrialOptionActivity;
import com.ixranix.main.activity.MainActivity;

import app.navigation.MainNavigationItem;
import app.resources.ids.StringIds;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher routes to the intro, the intro's sign-in leads to the login,
 * showing its first page's text, and the login against the stand-in server opens the home shell
 * with the user's modules (the tenant records the login), or shows the server's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Each test gets the rule's server; its companyField feeds the logins and its tenant feeds the
     * checks.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void launcherOpensTheIntroWithItsSignIn() throws Exception {
        Activity first = AppDriver.launch();
        assertTrue(first instanceof LoginFreeTrialOptionActivity);
        assertTrue(AppDriver.visibleTexts(first).contains(first.getString(StringResources.sign_in)));
        TextView heading = (TextView) first.findViewById(ViewIds.page_heading);
        assertEquals(first.getString(StringResources.demo_video_text1), heading.getText().toString());
        // A height above zero shows the heading was laid out, not merely given its text.
        assertTrue(heading.getHeight() > 0);
    }

    @Test
    public void loginOpensTheHomeShellWithTheUsersModules() throws Exception {
        Activity home = AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        List<String> modules = new ArrayList<>();
        MainActivity main = (MainActivity) home;
        // Tags are read from the drawer adapter's items, so the check covers every module row, not
        // only those drawn on screen.
        for (int i = 0; i < main.mNavDrawer.navigationAdapter.getCount(); i++) {
            modules.add(((MainNavigationItem) main.mNavDrawer.navigationAdapter.getItem(i)).tag);
        }
        assertTrue(modules.toString(), modules.contains("punchtime") && modules.contains("timeoff") && modules.contains("expenses"));
        List<String> accesses = server.tenant().userByLoginName("ellen").accessLog;
        // The login entry may land after the home screen opens, so it is polled with waitFor
        // rather than read once.
        assertTrue(AppDriver.waitFor(() -> accesses.stream().anyMatch(access -> access.endsWith("user-access-type:login"))));
    }

    @Test
    public void wrongPasswordStaysOnTheLoginWithTheServersMessage() throws Exception {
        Activity screen = AppDriver.login(server.companyField(), "ellen", "wrong");
        assertTrue(String.valueOf(screen), screen instanceof LoginActivity);
        // The expected text comes from the app's string resource rather than a literal, so
        // rewording that resource keeps the check valid.
        assertTrue(AppDriver.dialogTexts().toString(),
                AppDriver.dialogTexts().contains(RuntimeEnvironment.getApplication().getString(StringIds.invalidusernameorpassword)));
    }
}
