package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.dashboard.view.ApprovalRowBinding;

/**
 * Dashboard screen views: a swipe-refresh container, a shimmer placeholder, a scroll view, a
 * recycler list and an empty-state text, plus the header's nested binding.
 */
public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ApprovalRowBinding dashboardHeader;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public DashboardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ApprovalRowBinding dashboardHeader, @NonNull TextView emptyStateText,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.dashboardHeader = dashboardHeader;
    this.emptyStateText = emptyStateText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer RelativeLayout, not contentLayout or swipeRefreshLayout. Attach this one
    // so all the bound views are shown.
    return rootView;
  }
}
