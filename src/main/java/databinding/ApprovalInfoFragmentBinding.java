package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The approval part of time_entry_details that the time entry details screen binds: the entry's
 * status, who it waits on, and the approval history list with its title and loading shimmer. The
 * screen looks them up and hands them in.
 */
public final class ApprovalInfoFragmentBinding implements ViewBinding {
  @NonNull
  public final View root;
  public final LinearLayout approvalHistoryItemsContainer;
  public final TextView approvalHistorySectionTitle;
  public final LinearLayout approvalInfoContainer;
  public final LinearLayout approvalWaitingOnContainer;
  public final TextView approvalWaitingOnLabel;
  public final TextView approvalWaitingOnValue;
  public final ShimmerFrameLayout shimmerLayout;
  public final TextView timeEntryStatus;

  public ApprovalInfoFragmentBinding(@NonNull View root,
      @NonNull LinearLayout approvalHistoryItemsContainer,
      @NonNull TextView approvalHistorySectionTitle, @NonNull LinearLayout approvalInfoContainer,
      @NonNull LinearLayout approvalWaitingOnContainer, @NonNull TextView approvalWaitingOnLabel,
      @NonNull TextView approvalWaitingOnValue, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView timeEntryStatus) {
    this.root = root;
    this.approvalHistoryItemsContainer = approvalHistoryItemsContainer;
    this.approvalHistorySectionTitle = approvalHistorySectionTitle;
    this.approvalInfoContainer = approvalInfoContainer;
    this.approvalWaitingOnContainer = approvalWaitingOnContainer;
    this.approvalWaitingOnLabel = approvalWaitingOnLabel;
    this.approvalWaitingOnValue = approvalWaitingOnValue;
    this.shimmerLayout = shimmerLayout;
    this.timeEntryStatus = timeEntryStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
