package com.ixranix.workauthorization;

import androidx.fragment.app.Fragment;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import app.navigation.MainNavigationItem;

/** Steps the overtime tests share: logging in and opening a drawer module, finding the shown fragment. */
public final class OvertimeDriver {

    private OvertimeDriver() {
    }

    /** Logs in and clicks the drawer row with the tag; returns the home shell. */
    public static MainActivity openModule(String company, String user, String password, String tag) throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(company, user, password);
        for (int i = 0; i < home.mNavDrawer.navigationAdapter.getCount(); i++) {
            if (tag.equals(((MainNavigationItem) home.mNavDrawer.navigationAdapter.getItem(i)).tag)) {
                home.mNavDrawer.menuList.performItemClick(home.mNavDrawer.navigationAdapter.getView(i, null, null), i,
                        home.mNavDrawer.navigationAdapter.getItemId(i));
                AppDriver.settle();
                return home;
            }
        }
        throw new AssertionError("no drawer row " + tag);
    }

    /** The fragment shown under the tag, once it is added and its view made (null after about 20 s). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(MainActivity home, String tag) throws InterruptedException {
        AppDriver.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return (T) home.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
