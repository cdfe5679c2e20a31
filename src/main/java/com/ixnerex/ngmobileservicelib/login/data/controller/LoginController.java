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

    public final ILoginHelper loginHelper;

    /**
     * Constructor.
     */
    @Inject
    public LoginController(ILoginHelper loginHelper) {
        this.loginHelper = loginHelper;
    }

    /**
     * This method will dispatch the actions associated with Login.
     */
    @SuppressWarnings("unchecked")
    public final void dispatchLoginAction(int intent, Handler expector, Map request) {
        switch (intent) {
            case 2001:
                loginHelper.checkLoginStatus(intent, expector, request);
                break;
            // this action has no helper call; the handler is notified directly
            case 2003:
                expector.sendEmptyMessage(intent);
                break;
            case 2006:
                loginHelper.submitLogin(intent, expector, request);
                break;
            case 8005:
                loginHelper.fetchProfile(intent, expector, request);
                break;
            case 2008:
                loginHelper.logoutUser(intent, expector, request);
                break;
            case 2009:
                loginHelper.loginWithSso(intent, expector, request);
                break;
            case 2010:
                loginHelper.loginWithPassword(intent, expector, request);
                break;
            case 2011:
                loginHelper.refreshSession(intent, expector, request);
                break;
            case 2012:
                // loadHomeData never receives null here. A map supplied by the caller is passed on
                // as is, without the autoLogin flag being added.
                if (request == null) {
                    request = new HashMap();
                    request.put("autoLogin", true);
                }
                loginHelper.loadHomeData(intent, expector, request);
                break;
            case 2015:
                loginHelper.fetchPunchData(intent, expector, request);
                break;
            case 2016:
                loginHelper.syncTimesheets(intent, expector, request);
                break;
            case 2017:
                loginHelper.fetchProjects(intent, expector, request);
                break;
            case 2018:
                // Gets neither the handler nor the request, so this dispatch sends no reply from
                // this method.
                loginHelper.clearSession();
                break;
            case 2019:
                loginHelper.fetchTasks(intent, expector, request);
                break;
            case 2020:
                loginHelper.fetchUserSettings(intent, expector, request);
                break;

            default:
                if (request == null) {
                    request = new HashMap();
                    request.put("autoLogin", true);
                }
                break;
        }
    }

}
