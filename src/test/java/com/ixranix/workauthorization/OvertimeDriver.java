package com.ixranix.workauthorization;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.workauthorization.view.OvertimeRequestEntryDetailsFragment;
import com.ixranix.workauthorization.view.OvertimeRequestsFragment;

/** Steps the overtime tests share: the fragment shown under a tag, the requests list and its first row. */
public final class OvertimeDriver {

    private OvertimeDriver() {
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
