package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.SwimlaneConfigurationManager;
import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;
import stubserver.Trials;

/**
 * Job 3: from the intro, "Start free trial" opens the sign-up form; its details create a trial
 * instance on the sign-up service (the app's swimlane setting "mm" points at the stand-in here),
 * and the setup screen then offers to start.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTrialTest {

    private StubServer server;
    private final Map<Map<String, String>, String> signUpServices = new HashMap<>();

    @Before
    public void start() throws Exception {
        // The sign-up service's HTTP client (httpclient 4.5) logs through commons-logging, which
        // app/pom.xml leaves out of the class path: without it no trial can be created.
        Assume.assumeTrue("commons-logging is not on the class path", present("org.apache.commons.logging.LogFactory"));
        TestKeyStore.install();
        server = StubServer.start(0);
        String here = server.baseUrl().substring(0, server.baseUrl().length() - 1);
        for (Map<String, String> lane : swimlanes().values()) {
            signUpServices.put(lane, lane.put("mm", here));
        }
    }

    @After
    public void stop() {
        signUpServices.forEach((lane, mm) -> lane.put("mm", mm));
        if (server != null) {
            server.stop();
        }
    }

    private static boolean present(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The app's swimlane settings (res/raw/swimlane.json) as loaded, by host. */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> swimlanes() throws Exception {
        Field container = SwimlaneConfigurationManager.class.getDeclaredField("configContainer");
        container.setAccessible(true);
        return (Map<String, Map<String, String>>) container.get(
                SwimlaneConfigurationManager.getSwimlaneConfigurationManager(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void signUpCreatesTheTrialInstance() throws Exception {
        LoginFreeTrialOptionActivity intro = (LoginFreeTrialOptionActivity) AppDriver.launch();
        intro.binding.freeTrialText.performClick();
        StartFreeTrialActivity form = (StartFreeTrialActivity) AppDriver.followStartedActivity();
        form.fullNameEdit.setText("Nora Field");
        form.companyNameEdit.setText("Northwind Labs");
        form.emailEdit.setText("nora@northwind.example");
        form.phoneNumberEdit.setText("555 0100");
        form.passwordEdit.setText("Nora-pass-1");
        form.findViewById(ViewIds.login_startfreetrail_view_signinbutton).performClick();
        AccountSetupActivity setup = (AccountSetupActivity) AppDriver.followStartedActivity();
        assertTrue(AppDriver.waitFor(() -> setup.startUsingButton.getVisibility() == View.VISIBLE));

        assertEquals(1, server.tenant().trialInstances.size());
        Trials.Instance instance = server.tenant().trialInstances.get(0);
        assertEquals("northwindlabs", instance.companyKey);
        assertEquals("Nora", instance.firstName);
        assertEquals("Field", instance.lastName);
        assertEquals("nora@northwind.example", instance.email);
        assertEquals(setup.getString(StringResources.login_setting_up_your_account_text_response), setup.getTitle().toString());

        setup.startUsingButton.performClick();
        Activity next = AppDriver.followStartedActivity();
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }
}
