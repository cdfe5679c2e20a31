package com.ixranix.brarotec.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import java.time.LocalDateTime;

import stubserver.Model;
import stubserver.Tenant;

/** Shared steps of the punch tests: the punch screen that ellen's login opens, its action fragments, the tenant's punches. */
final class PunchDriver {

    private PunchDriver() {
    }

    /** Logs ellen in; the home shell opens the drawer's first module, the punch screen. */
    static MainActivity home(AppDriver.Server server) throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(server.companyField(), "ellen", "ellen-pass");
        AppDriver.settle();
        return home;
    }

    static PunchMainFragment punchScreen(MainActivity home) {
        return (PunchMainFragment) home.getSupportFragmentManager().findFragmentByTag("PunchMainFragment");
    }

    /** The action fragment (clock in, break, transfer, clock out) the punch screen shows under the tag. */
    static Fragment action(MainActivity home, String tag) {
        Fragment container = punchScreen(home).getChildFragmentManager().findFragmentByTag(PunchActionsContainerFragment.TAG);
        return container.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks the action's punch button and waits until the tenant holds one more punch. */
    static void punch(AppDriver.Server server, Fragment action) throws Exception {
        int before = server.tenant().punches.size();
        firstButton(action.getView()).performClick();
        AppDriver.waitFor(() -> server.tenant().punches.size() > before);
        AppDriver.settle();
    }

    /** ellen's punch of the given action, a few minutes before now. */
    static Model.Punch seedPunch(Tenant tenant, String action) {
        Model.Punch punch = new Model.Punch();
        punch.uri = tenant.newUri("time-punch");
        punch.userUri = ellen(tenant);
        punch.actionUri = "urn:ixnerex:time-punch-action:" + action;
        LocalDateTime now = tenant.now();
        punch.punchTime = now.minusMinutes(Math.min(5, now.getHour() * 60 + now.getMinute()));
        tenant.punches.add(punch);
        return punch;
    }

    /** The action of ellen's last punch in the tenant. */
    static String lastAction(Tenant tenant) {
        String action = null;
        for (Model.Punch punch : tenant.punches) {
            if (punch.userUri.equals(ellen(tenant))) {
                action = punch.actionUri;
            }
        }
        return action;
    }

    static String ellen(Tenant tenant) {
        return tenant.userByLoginName("ellen").uri;
    }

    private static Button firstButton(View view) {
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = firstButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
