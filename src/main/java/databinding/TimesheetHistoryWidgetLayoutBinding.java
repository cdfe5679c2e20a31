package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of timesheethistory_widget_layout that the timesheet history widget binds: the loading
 * shimmer, the approval and modification history containers and the tab strip between them. The
 * widget looks them up and hands them in.
 */
public final class TimesheetHistoryWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;
  public final ShimmerFrameLayout approvalhistoryOverviewShimmerViewContainer;
  public final FrameLayout timesheetApprovalHistory;
  public final TabLayout timesheetHistoryTab;
  public final FrameLayout timesheetModificationHistory;

  public TimesheetHistoryWidgetLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ShimmerFrameLayout approvalhistoryOverviewShimmerViewContainer,
      @NonNull FrameLayout timesheetApprovalHistory, @NonNull TabLayout timesheetHistoryTab,
      @NonNull FrameLayout timesheetModificationHistory) {
    this.rootLayout = rootLayout;
    this.approvalhistoryOverviewShimmerViewContainer = approvalhistoryOverviewShimmerViewContainer;
    this.timesheetApprovalHistory = timesheetApprovalHistory;
    this.timesheetHistoryTab = timesheetHistoryTab;
    this.timesheetModificationHistory = timesheetModificationHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
