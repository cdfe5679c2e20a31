/*
 * Handles the button press of an alert dialog. It may fire a redirect event through a shared
 * static handler, clears the password field when the dialog's context is the login screen, and
 * then dismisses the dialog.
 */
package app.format;

import android.content.Context;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;

import java.util.HashMap;

public final class LoginRedirectListener implements AlertDialogCallback {

    public final boolean sendRedirectEvent;
    public final Context context;

    public final String redirectTo;

    public LoginRedirectListener(Context context, String redirectTo, boolean sendRedirectEvent) {

        this.sendRedirectEvent = sendRedirectEvent;
        this.context = context;
        this.redirectTo = redirectTo;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        // The event map carries the context and the redirect target. errorAction is set to null
        // after it runs, so later clicks skip this block until something sets it again.
        if(com.ixranix.utils.AppUtils.errorAction != null && sendRedirectEvent){

            HashMap<String, Object> eventData = new HashMap<String, Object>();
            eventData.put("context", context);
            eventData.put("redirectTo",redirectTo);
            com.ixranix.utils.AppUtils.errorAction.handleEvent(eventData);
            com.ixranix.utils.AppUtils.errorAction = null;
        }
        if (context instanceof LoginActivity) {
            ((LoginActivity)context).clearPasswordField();

        }


        ixnerexAlertDialog.dismissDialog();
    }
}
