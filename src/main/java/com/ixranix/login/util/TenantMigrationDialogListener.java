/*
 * OK-button callback for the tenant-migrated dialog. It dismisses the dialog and clears the
 * session, and turns off touch ID association if it is set. It then relaunches the login screen
 * with the company, the user name and a TenantMigrated flag. Before that launch it finishes the
 * globally tracked activity, if there is one, and the host.
 */
package com.ixranix.login.util;

import app.network.SessionManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixranix.IxraNixApp;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.login.activities.LoginActivity;
import com.ixranix.touchId.util.TouchIdUtil;

import androidx.appcompat.app.AppCompatActivity;

public final class TenantMigrationDialogListener implements AlertDialogCallback {
    public final LoginUtil loginUtil;
    public final AppCompatActivity activity;

    public TenantMigrationDialogListener(LoginUtil loginUtil, AppCompatActivity activityHost) {
        this.loginUtil = loginUtil;
        this.activity = activityHost;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        ixnerexAlertDialog.dismissDialog();
        LoginUtil loginUtil = this.loginUtil;
        // getClass() is used as a null check. It throws NullPointerException when loginUtil, or
        // its touchIdUtil below, is null, even though the calls that follow are static.
        loginUtil.getClass();
        SessionManager.clearSession();
        TouchIdUtil touchIdUtil = loginUtil.touchIdUtil;
        touchIdUtil.getClass();
        if (TouchIdUtil.isTouchIdAssociated()) {
            TouchIdUtil touchIdUtil2 = loginUtil.touchIdUtil;
            touchIdUtil2.getClass();
            TouchIdUtil.setTouchIdAssociation(false);
        }
        Bundle bundle = new Bundle();
        // Company and user name are read after clearSession, so the login screen gets whatever
        // SessionManager still returns at that point.
        bundle.putString("company", SessionManager.getCompany());
        bundle.putString("userName", SessionManager.getUserName());
        bundle.putBoolean("TenantMigrated", true);
        Intent intent = new Intent(IxraNixApp.getContext(), LoginActivity.class);
        intent.putExtras(bundle);
        // CLEAR_TOP removes activities above an existing login instance in the task, so that
        // instance becomes the top one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Finishes the activity tracked in the app-wide field and clears the reference, so it is
        // not finished a second time later.
        Activity activity = IxraNixApp.contAct;
        if (activity != null) {
            activity.finish();
            IxraNixApp.contAct = null;
        }
        AppCompatActivity activityHost = this.activity;
        // The host is finished before startActivity is called; a finishing activity can still
        // start the new screen.
        activityHost.finish();
        activityHost.startActivity(intent);
    }
}
