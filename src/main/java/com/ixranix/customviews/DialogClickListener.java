/*
 * Dialog button handler whose behaviour depends on type: type 0 opens the system location settings
 * from an activity, and any other type opens the app's store page from a VersionUpdateDialog. When
 * no installed app can open the store link, an error dialog is shown instead, but only if the host
 * activity is still alive.
 */
package com.ixranix.customviews;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.objectextension.DialogDismissListener;
import app.resources.ids.StringIds;
import update.VersionUpdateDialog;

import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.utils.AppUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Must be a FragmentActivity for type 0 and a VersionUpdateDialog for any other type, because
     * onClick casts it without checking.
     */
    public final Object target;

    public DialogClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((FragmentActivity) obj).startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            default:
                Uri uri = Uri.parse("market://details?id=com.ixranix");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Counts the activities that can resolve the market link, so the start below is
                // only tried when some app can handle it.
                int size = IxraNixApp.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size();
                VersionUpdateDialog versionUpdateDialog = (VersionUpdateDialog) obj;
                if (size > 0) {
                    versionUpdateDialog.startActivity(intent);
                    // Ends the app's own process right after the store is launched.
                    Process.killProcess(Process.myPid());
                    return;
                }
                // A dialog cannot be shown on a finished or destroyed activity, so in that case
                // nothing is shown.
                if (AppUtils.isActivityAlive(versionUpdateDialog.getActivity())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(versionUpdateDialog.getActivity(), StyleResources.alertDialogTheme);
                    builder.setTitle(StringResources.error_msg_text);
                    Dialog dialog = builder.setMessage(StringResources.playstore_error_msg).setPositiveButton(StringIds.dialog_ok_msg_text, new DialogDismissListener(9)).create();
                    dialog.show();
                    TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                    if (textView != null) {
                        // The message view can be missing, hence the null check.
                        textView.setGravity(Gravity.CENTER);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
