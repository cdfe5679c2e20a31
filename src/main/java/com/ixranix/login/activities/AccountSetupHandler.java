/*
 * Handles account setup messages after the base handler has seen them. If the base left the
 * message unhandled and the activity is still alive, it hides the toolbar progress bar and acts on
 * the message code. Otherwise it only logs a warning with both conditions.
 */
package com.ixranix.login.activities;

import android.os.Message;
import android.view.View;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;

public class AccountSetupHandler extends ActivityFragmentHandler {

    public AccountSetupHandler(AccountSetupActivity activity) {
        super(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (!messageHandled && isActivityAlive()) {
            AccountSetupActivity parent = (AccountSetupActivity) getActivity();
            parent.appToolbarBinding.progressBar.setVisibility(View.GONE);
            switch (msg.what) {
                // Code 1002 passes the message object to the shared error handler, which also
                // tracks it.
                case 1002:
                    AppUtils.handleErrorWithTracker(msg.obj, parent, null);
                    break;

                // Code 2011 shows the start button and sets the response title. Any other code
                // only hides the progress bar.
                case 2011:
                    parent.startUsingButton.setVisibility(View.VISIBLE);
                    parent.appToolbarBinding.progressBar.setVisibility(View.GONE);

                    parent.setTitle(AppUtils.getStringSafe(parent,
                            StringResources.login_setting_up_your_account_text_response));

                    break;
            }
        } else {
            LogHandler.getInstance().writeLog("WARN", AccountSetupActivity.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive());
        }
    }

}
