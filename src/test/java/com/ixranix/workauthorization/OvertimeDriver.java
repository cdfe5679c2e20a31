package com.ixranix.workauthorization;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;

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

    /** The overtime requests list once its history shows a row. */
    public static OvertimeRequestsFragment listWithARow(MainActivity home) throws InterruptedException {
        OvertimeRequestsFragment list = shown(home, OvertimeRequestsFragment.TAG);
        RecyclerView history = list.getBinding().overtimerequestsHistoryRecyclerview;
        AppDriver.waitFor(() -> history.getChildCount() > 0);
        return list;
    }

    /** Clicks the list's first row; the details screen once it shows the request's status. */
    public static OvertimeRequestEntryDetailsFragment openFirstRow(MainActivity home) throws InterruptedException {
        listWithARow(home).getBinding().overtimerequestsHistoryRecyclerview.getChildAt(0).performClick();
        OvertimeRequestEntryDetailsFragment details = shown(home, OvertimeRequestEntryDetailsFragment.TAG);
        AppDriver.waitFor(() -> details.getBinding().overtimeRequestEntryDetailsStatus.getText().length() > 0);
        return details;
    }
}
