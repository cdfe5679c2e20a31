package com.google.android.gms.stats;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.network.SessionManager;

import com.ixranix.login.activities.ChangePasswordActivity;
import com.ixranix.login.activities.LoginActivity;

import java.util.Map;

/**
 * The redirect that a failed request leaves for the error dialog or the login redirect to run
 * (the app's own role of the class): the mode, fixed at construction, picks the screen. 18 and 24
 * open the change-password screen (expired password), 19 the login screen's secondary sign-in, any
 * other mode the login screen after clearing the session. The data is a map whose "context" entry
 * is the Activity to leave.
 */
public class ErrorRedirectAction implements datepicker.DatePickerClickListener {
    public final int mode;

    public ErrorRedirectAction(int mode) {
        this.mode = mode;
    }


    @Override 
    public void perform(Object data) {
        switch (this.mode) {
            case 18:
                // data must be a Map whose "context" entry is an Activity, since it is both
                // started from and finished.
                Map map18 = (Map) data;
                Context context18 = (Context) map18.get("context");
                Intent intent18 = new Intent(context18, ChangePasswordActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
                intent18.setFlags(67108864);
                intent18.setAction("redirect");
                context18.startActivity(intent18);
                ((Activity) context18).finish();
                return;
            case 19:
                Map map19 = (Map) data;
                Context context19 = (Context) map19.get("context");
                // When the login screen is already showing, nothing is done, so it is not
                // relaunched on top of itself.
                if (!(context19 instanceof LoginActivity)) {
                    Intent intent19 = new Intent(context19, LoginActivity.class);
                    intent19.setFlags(67108864);
                    // The session is cleared before the login screen starts, so it opens with no
                    // stored session.
                    SessionManager.clearSession();
                    intent19.setAction("redirect");
                    intent19.putExtra("redirectTo", "secondary");
                    context19.startActivity(intent19);
                    ((Activity) context19).finish();
                    return;
                }
                return;
            case 24:
                Map map24 = (Map) data;
                Context context24 = (Context) map24.get("context");
                Intent intent24 = new Intent(context24, ChangePasswordActivity.class);
                intent24.setFlags(67108864);
                intent24.setAction("redirect");
                context24.startActivity(intent24);
                ((Activity) context24).finish();
                return;
            default:
                Map map = (Map) data;
                Context context = (Context) map.get("context");
                if (!(context instanceof LoginActivity)) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(67108864);
                    SessionManager.clearSession();
                    context.startActivity(intent);
                    ((Activity) context).finish();
                    return;
                }
                return;
        }
    }
}
