package tasks;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.login.data.helper.AsynchronousLoginHelper;

import java.util.Map;

/**
 * Background task of AsynchronousLoginHelper: the operation number picks the call of the wrapped
 * login helper, which answers through the caller's handler.
 */
public final class LoginOperationTask implements Runnable {

    private final AsynchronousLoginHelper helper;
    private final int what;
    private final Handler handler;
    private final Map params;
    private final int operation;

    public LoginOperationTask(AsynchronousLoginHelper helper, int what, Handler handler, Map params, int operation) {
        this.helper = helper;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.operation = operation;
    }

    @Override
    public void run() {
        switch (operation) {
            case 0:
                helper.loginHelper.loginWithSso(what, handler, params);
                break;
            case 1:
                helper.loginHelper.fetchTasks(what, handler, params);
                break;
            case 2:
                helper.loginHelper.loginWithPassword(what, handler, params);
                break;
            case 3:
                helper.loginHelper.fetchProjects(what, handler, params);
                break;
            case 4:
                helper.loginHelper.fetchUserSettings(what, handler, params);
                break;
            case 5:
                helper.loginHelper.fetchPunchData(what, handler, params);
                break;
            case 6:
                helper.loginHelper.loadHomeData(what, handler, params);
                break;
            case 7:
                helper.loginHelper.checkLoginStatus(what, handler, params);
                break;
            case 8:
                helper.loginHelper.logoutUser(what, handler, params);
                break;
            case 9:
                helper.loginHelper.submitLogin(what, handler, params);
                break;
            case 10:
                helper.loginHelper.syncTimesheets(what, handler, params);
                break;
            case 11:
                helper.loginHelper.fetchProfile(what, handler, params);
                break;
            case 12:
                helper.loginHelper.refreshSession(what, handler, params);
                break;
            default:
                break;
        }
    }
}
