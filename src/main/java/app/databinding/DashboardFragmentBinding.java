/*
 * Builds the binding for the overtime team approvals list screen: inflate creates the view tree
 * and hands it to bind, which finds seven children with findViewById and returns them in one
 * holder. bind tracks the id it is about to look up, so the first missing child decides the
 * exception message. The header is wrapped in an ApprovalRowBinding as soon as its include view is
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.dashboard.view.ApprovalRowBinding;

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
    return rootView;
  }

  /** Inflates the overtime team approvals list (overtimerequests_teamapprovals_list_layout). */
  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(LayoutIds.overtimerequests_teamapprovals_list_layout, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  /** The views of overtimerequests_teamapprovals_list_layout; a missing one throws, naming it. */
  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a findViewById returns null it still holds
    // that lookup's id as the nested ifs fall through. For example, a missing RecyclerView leaves
    // it at overtimerequests_teamapprovals_list_recyclerview.
    int id = ViewIds.custom_more_include_layout;
    View customMore = rootView.findViewById(id);
    if (customMore != null) {
      // The header binding is made from the include view before the remaining lookups and is
      // dropped if any of them fails.
      ApprovalRowBinding dashboardHeader = new ApprovalRowBinding(customMore, customMore, 5, false);
      id = ViewIds.no_overtimerequests_teamapprovals;
      TextView emptyStateText = rootView.findViewById(id);
      if (emptyStateText != null) {
        // This is a view id from ViewIds, separate from the LayoutIds layout resource of the same
        // name used in inflate.
        id = ViewIds.overtimerequests_teamapprovals_list_layout;
        RelativeLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {
          id = ViewIds.overtimerequests_teamapprovals_list_recyclerview;
          RecyclerView recyclerView = rootView.findViewById(id);
          if (recyclerView != null) {
            id = ViewIds.main_scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView != null) {
              id = ViewIds.overtimerequests_teamapprovals_list_shimmer_view_container;
              ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
              if (shimmerLayout != null) {
                id = ViewIds.overtimerequests_teamapprovals_swipe_to_refresh;
                SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
                if (swipeRefreshLayout != null) {
                  // The cast assumes the inflated root is itself a RelativeLayout; any other root
                  // type throws ClassCastException here.
                  return new DashboardFragmentBinding((RelativeLayout) rootView, dashboardHeader,
                      emptyStateText, contentLayout, recyclerView, scrollView, shimmerLayout,
                      swipeRefreshLayout);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the id held at that
    // moment into a package:type/entry name.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
