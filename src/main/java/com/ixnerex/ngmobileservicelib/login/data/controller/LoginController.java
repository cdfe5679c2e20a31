/*
 * Routes login-related actions, each identified by an integer intent, to an injected helper. Three
 * public entry points all forward to one dispatcher, which picks a helper method by intent and
 * passes the intent, the reply Handler and the request map through, so results reach the caller
 * through that Handler.
 */
package com.ixnerex.ngmobileservicelib.login.data.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.login.data.helper.ILoginHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Controller responsible for all login actions.
 */
public class LoginController implements IController2 {

    /**
     * Injected helper that does the work for every dispatched intent; the controller keeps no
     * other state.
     */
    public final ILoginHelper loginHelper;

    /**
     * Constructor.
     */
    @Inject
    public LoginController(ILoginHelper loginHelper) {
        this.loginHelper = loginHelper;
    }

    /**
     * The screens send their login actions through request, sendRequest and processAction too.
     */
    public final void request(int intent, Handler expector, Map request) {
        // All three entry points forward here unchanged, so callers may use any of them
        // interchangeably.
        dispatchLoginAction(intent, expector, request);
    }

    public final void sendRequest(int intent, Handler expector, Map request) {
        dispatchLoginAction(intent, expector, request);
    }

    public final void processAction(int intent, Handler expector, Map request) {
        dispatchLoginAction(intent, expector, request);
    }

    /**
     * This method will dispatch the actions associated with Login: 2001 discovery
     * (GetTenantUserIntegrationDetails2), 2019 tenant endpoint, 2006 current-gen company check,
     * 2015 mobile-backend/login, 2016 MFA code, 2017 password strength, 2008 password change,
     * 2009/2010/2011 trial sign-up (e-mail check, company key, instance), 2012 home summary,
     * 2018 session timeout, 2020 user access, 8005 version check.
     */
    @SuppressWarnings("unchecked")
    public final void dispatchLoginAction(int intent, Handler expector, Map request) {
        // Every helper call receives the original intent, handler and request; only case 2012 may
        // substitute the request before the call.
        switch (intent) {
            case 2001:
                loginHelper.fetchPunchData(intent, expector, request);
                break;
            // this action has no helper call; the handler is notified directly
            case 2003:
                // The reply is an empty Message whose what field equals 2003, sent straight to the
                // caller's handler.
                expector.sendEmptyMessage(intent);
                break;
            case 2006:
                loginHelper.checkLoginStatus(intent, expector, request);
                break;
            case 8005:
                loginHelper.logoutUser(intent, expector, request);
                break;
            case 2008:
                loginHelper.submitLogin(intent, expector, request);
                break;
            case 2009:
                loginHelper.syncTimesheets(intent, expector, request);
                break;
            case 2010:
                loginHelper.fetchProfile(intent, expector, request);
                break;
            case 2011:
                loginHelper.refreshSession(intent, expector, request);
                break;
            case 2012:
                // A null request here becomes a new map holding autoLogin=true, so dispatching
                // 2012 with null calls loadHomeData with {autoLogin: true}; a non-null map is
                // passed as it is, without adding the key.
                if (request == null) {
                    request = new HashMap();
                    request.put("autoLogin", true);
                }
                loginHelper.loadHomeData(intent, expector, request);
                break;
            case 2015:
                loginHelper.loginWithSso(intent, expector, request);
                break;
            case 2016:
                loginHelper.fetchTasks(intent, expector, request);
                break;
            case 2017:
                loginHelper.loginWithPassword(intent, expector, request);
                break;
            case 2018:
                // Unlike the other cases, clearSession gets neither the handler nor the request,
                // so the controller sends no reply for this intent.
                loginHelper.clearSession();
                break;
            case 2019:
                loginHelper.fetchProjects(intent, expector, request);
                break;
            case 2020:
                loginHelper.fetchUserSettings(intent, expector, request);
                break;

            // Intents without a case reach no helper and send nothing to the handler.
            default:
                if (request == null) {
                    request = new HashMap();
                    request.put("autoLogin", true);
                }
                break;
        }
    }

}
