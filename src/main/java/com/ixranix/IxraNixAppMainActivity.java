package com.ixranix;

import android.content.Intent;
import android.os.Bundle;

import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.notification.LocalNotificationNotifier;
import com.ixranix.tracking.MasterTracker;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Launch activity. It shows no screen of its own: it starts LaunchDarkly in the background, then
 * MainActivityHandler picks the first screen (login, or the free-trial intro when remember me is
 * off), hands the launch extras on and finishes this activity.
 */
@AndroidEntryPoint
public class IxraNixAppMainActivity extends Hilt_IxraNixAppMainActivity {

    @Inject
    MasterTracker mTracker;

    @Inject
    LocalNotificationNotifier localNotificationNotifier;

    @Inject
    LaunchDarklyConfig launchDarklyConfig;

    /**
     * Passed on to LoginActivity as 'new_login' when this launch was asked for a fresh login.
     */
    boolean newLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newLogin = getIntent().getBooleanExtra("new_login", false);
        localNotificationNotifier.show();
        new Thread(new LaunchDarklyInitRunnable(this)).start();
        new MainActivityHandler(this).sendEmptyMessage(0);
    }

    /**
     * Turns a companion app's deep link (polaris_ixnerex_deep_link_module and its uri or action
     * extras) into the 'type' and extras that LoginParentActivity.handleDeeplink reads, so the link
     * opens its tab once the login is done.
     */
    public void handlePolarisIntents(Intent target) {
        Intent intent = getIntent();
        String module = intent.getStringExtra("polaris_ixnerex_deep_link_module");
        if (module == null) {
            return;
        }
        switch (module) {
            case "polaris_ixnerex_timesheet":
                target.putExtra("type", "timesheet");
                String timesheetUri = intent.getStringExtra("polaris_ixnerex_timesheetUri");
                target.putExtra("timesheetUri", timesheetUri != null ? timesheetUri : "polaris_ixnerex_current_timesheet");
                break;
            case "polaris_ixnerex_expense":
                target.putExtra("type", "expense");
                if (intent.getStringExtra("polaris_ixnerex_expenseAction") != null) {
                    target.putExtra("expenseAction", intent.getStringExtra("polaris_ixnerex_expenseAction"));
                }
                break;
            case "polaris_ixnerex_timeoff":
                target.putExtra("type", "timeoff");
                if (intent.getStringExtra("polaris_ixnerex_timeoffAction") != null) {
                    target.putExtra("timeoffAction", intent.getStringExtra("polaris_ixnerex_timeoffAction"));
                }
                break;
            case "polaris_ixnerex_dashboard":
                target.putExtra("type", "dashboard");
                break;
        }
    }
}
