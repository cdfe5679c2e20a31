/*
 * Runnable that shows the app-update dialog that matches the update option URI in
 * ClientServerData. The not-available URI, any unrecognised URI, a null URI or null data show
 * nothing. The required URI shows a VersionUpdateDialog marked non-cancelable, and the available
 * URI shows the same dialog as optional. Each dialog is shown only while the app's target activity
 * is alive and goes on the activity's support FragmentManager; exceptions are logged rather than
 * thrown.
 */
package com.ixranix.main.activity;

import android.os.Bundle;

import com.ixnerex.ngmobileservicelib.login.data.tos.ClientServerData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.utils.AppUtils;

import update.VersionUpdateDialog;

public final class ClientVersionCheck implements Runnable {
    /**
     * Host activity whose tracker and support FragmentManager are used to show the dialog.
     */
    public final MainActivity activity;
    public final ClientServerData clientServerData;

    public ClientVersionCheck(ClientServerData clientServerData, MainActivity activity) {
        this.clientServerData = clientServerData;
        this.activity = activity;
    }

    @Override
    public void run() {
        if(clientServerData != null) {
            try {
                if (clientServerData.getUpdateOptionUri() != null) {
                    if (clientServerData.getUpdateOptionUri().equals("urn:ixnerex-global:application-update-option:not-available")){
                        return;
                    }else if(clientServerData.getUpdateOptionUri().equals("urn:ixnerex-global:application-update-option:required")){
                        // Liveness is checked on IxraNixApp's target activity, not on the activity
                        // field; if it is not alive, no prompt is shown on this run.
                        if (AppUtils.isActivityAlive(IxraNixApp.getTargetActivity())) {
                            VersionUpdateDialog dialog = new VersionUpdateDialog();
                            Bundle bundel = new Bundle();
                            // This CheckRequiredArgs value tells the required case apart from the
                            // VersionUpdateOptional value that the available branch puts.
                            bundel.putString("CheckRequiredArgs", "VersionUpdateRequired");
                            dialog.setArguments(bundel);
                            activity.mTracker.log("Update required dialog show");
                            dialog.show(activity.getSupportFragmentManager(), "VersionUpdateRequired");

                            // Non-cancelable keeps back-press and outside taps from dismissing the
                            // required prompt, while the optional dialog keeps DialogFragment's
                            // default and can be dismissed.
                            dialog.setCancelable(false);
                        }
                    } else {
                        if (clientServerData.getUpdateOptionUri().equals("urn:ixnerex-global:application-update-option:available")) {
                            if (AppUtils.isActivityAlive(IxraNixApp.getTargetActivity())) {
                                VersionUpdateDialog dialog = new VersionUpdateDialog();
                                Bundle bundel = new Bundle();
                                bundel.putString("CheckRequiredArgs", "VersionUpdateOptional");
                                dialog.setArguments(bundel);
                                activity.mTracker.log("Update Available dialog show");
                                // Uses the same fragment tag as the required dialog, so both cases
                                // share the tag VersionUpdateRequired.
                                dialog.show(activity.getSupportFragmentManager(), "VersionUpdateRequired");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Failures are logged under MainActivity's tag and otherwise swallowed, so no
                // Exception escapes run.
                LogHandler.getInstance().writeLog("ERROR", MainActivity.getLogTag(), "Exception during client server version check dialog popping");
            }
        }
    }
}
