/*
 * Runs LoginDAO end to end against StubServer: company lookup, password login, home summary and
 * app config, then the disclaimer flag and a refused password. start brings the server up on a
 * free port and hands the Android application to Firebase, SessionManager and
 * SessionManagementHelper before it builds the DAO over a real WebServiceConnection. Every test
 * calls discover first, because the lookup sets the base URL that each later call uses. stop shuts
 * the server down and clears the JVM-wide cookie handler.
 */
package com.ixnerex.ngmobileservicelib.login.server.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import com.google.firebase.FirebaseApp;
import com.ixnerex.ngmobileservicelib.appconfig.data.daos.AppConfigDAO;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.connection.WebServiceConnection;
import com.ixnerex.ngmobileservicelib.login.data.helper.LoginHelper;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.Login;
import com.ixnerex.ngmobileservicelib.login.server.json.LoginJsonHandler;
import com.ixnerex.ngmobileservicelib.mm.util.MMUtil;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.Util;

import java.net.CookieHandler;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.events.ServiceErrorException;
import app.network.SessionManager;
import app.resources.ids.StringIds;
import de.greenrobot.event.EventBus;
import stubserver.StubServer;

/**
 * At the service layer: the company's discovery, then the login and the home summary,
 * against the stand-in server (stubs/server), through LoginDAO and the real request executor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginDAOTest {

    private StubServer server;
    /**
     * Built afresh for each test, so no DAO state carries over between tests.
     */
    private LoginDAO dao;

    @Before
    public void start() throws Exception {
        // Port 0 picks a free port, and server.baseUrl() reports it.
        server = StubServer.start(0);
        // What the host and IxraNixApp.onCreate set up before any request (IxraNixApp waits in
        // src/pending): Firebase (its init provider), the session context and cookie store.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // A static field, so it stays set for every later test in the same process.
        SessionManager.context = RuntimeEnvironment.getApplication();
        SessionManagementHelper.setAppContext(RuntimeEnvironment.getApplication());
        SessionManagementHelper.initialize(RuntimeEnvironment.getApplication());
        dao = new LoginDAO(new WebServiceConnection(null, null, null), new EventBus(), new LoginJsonHandler(), new MMUtil());
    }

    @After
    public void stop() {
        server.stop();
        CookieHandler.setDefault(null);
    }

    /**
     * The company and user are fixed; only the password changes between tests.
     */
    private Map<String, String> credentials(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("company", "acme");
        params.put("userName", "ellen");
        params.put("password", password);
        return params;
    }

    private void discover() throws ServiceErrorException {
        Map<String, String> params = new HashMap<>();
        // The lookup sends the server's companyField, yet the answer names the company "acme", so
        // the two values differ.
        params.put("company", server.companyField());
        Login login = dao.authenticate(params);
        assertEquals("acme", login.getCompany());
        assertEquals(server.baseUrl().substring(0, server.baseUrl().length() - 1), BaseUrlUtil.getBaseUrl());
    }

    @Test
    public void companyDiscoveryLoginAndHomeSummary() throws Exception {
        discover();
        // The login has to succeed before getHomeSummary, which runs in the session that the login
        // starts.
        assertNotNull(dao.fetchLoginResponse(credentials("ellen-pass")));
        HomeSummaryDetails home = dao.getHomeSummary();
        assertNotNull(home);
        // The app config (19002) answers for the session just started: no feature-flag key here.
        assertNotNull(new AppConfigDAO(new WebServiceConnection(null, null, null)).fetchAppConfig());
    }

    @Test
    public void timesheetNoticePolicyInTheHomeSummaryAsksForAcceptance() throws Exception {
        discover();
        dao.fetchLoginResponse(credentials("ellen-pass"));
        HomeSummaryDetails home = dao.getHomeSummary();
        // The parsed summary is changed in memory to carry the explicit-acceptance policy URI, so
        // no other server answer is needed.
        home.getD().getUserSummary().getTimesheetCapabilities().getCurrentCapabilities().timesheetNoticePolicyUri =
                "urn:ixnerex:policy:timesheet:explicit-notice-acceptance:required";
        try {
            // applyPermissions reads the policy URI from the summary and is expected to raise the
            // static flag.
            LoginHelper.applyPermissions(home);
            assertTrue(Util.DISCLAIMER_ACCEPTANCE_REQUIRED);
        } finally {
            // The flag is static and shared by every test, so it is reset even when the assertion
            // fails.
            Util.DISCLAIMER_ACCEPTANCE_REQUIRED = false;
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        discover();
        try {
            // The refusal arrives as a ServiceErrorException whose errorDetails is cast to
            // ErrorResponse below.
            dao.fetchLoginResponse(credentials("wrong"));
            fail("a wrong password logged in");
        } catch (ServiceErrorException refused) {
            // The screens show the service layer's message for the server's failure URI.
            assertEquals(RuntimeEnvironment.getApplication().getString(StringIds.invalidusernameorpassword),
                    Util.getErrorMessage((ErrorResponse) refused.errorDetails));
        }
    }
}
