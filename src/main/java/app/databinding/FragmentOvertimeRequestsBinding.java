/*
 * Turns overtimerequests_layout into a typed holder of fourteen views. inflate builds the view
 * tree and passes its root to bind. bind looks up the other thirteen by id in a fixed order and
 * wraps the custom_more_include_layout include in its own binding. It calls the private
 * constructor only when all are found. The first id not found ends the search and becomes a
 * NullPointerException naming that id, so a binding is either complete or never created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;
import com.ixranix.databinding.CustomMoreBinding;

/**
 * The views of R.layout.overtimerequests_layout, as OvertimeRequestsFragment reads them.
 */
public final class FragmentOvertimeRequestsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A descendant of the root, not the root itself: findChildViewById never matches rootView, so
   * this SwipeRefreshLayout lies somewhere below the LinearLayout.
   */
  @NonNull
  public final SwipeRefreshLayout ixranixOvertimerequestsRootlayout;

  @NonNull
  public final LinearLayout overtimerequestsRootLayout;

  @NonNull
  public final ShimmerFrameLayout overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout overtimerequestsHistoryOverviewShimmerViewContainer;

  /**
   * Stores the binding that CustomMoreBinding.bind returned for the include, not the include's raw
   * view.
   */
  @NonNull
  public final CustomMoreBinding customMoreIncludeLayout;

  @NonNull
  public final LinearLayout overtimerequestsWaitingForMyApprovalLayout;

  /**
   * Typed as plain View, so bind accepts any view type at this id, and widget-specific calls need
   * a cast.
   */
  @NonNull
  public final View noOvertimerequestsWaitingForApproval;

  @NonNull
  public final TextView overtimerequestsWaitingForMyApprovalTitle;

  @NonNull
  public final RecyclerView overtimerequestsWaitingForMyApprovalRecyclerview;

  @NonNull
  public final LinearLayout overtimerequestsHistoryLayout;

  @NonNull
  public final View noOvertimerequestsHistory;

  @NonNull
  public final TextView overtimerequestsHistoryTitle;

  @NonNull
  public final RecyclerView overtimerequestsHistoryRecyclerview;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. The
   * argument order must match the call at the end of bind. Several parameters share a type (four
   * LinearLayouts, two ShimmerFrameLayouts, two TextViews, two RecyclerViews), so a swap would
   * still compile.
   */
  private FragmentOvertimeRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout ixranixOvertimerequestsRootlayout,
      @NonNull LinearLayout overtimerequestsRootLayout,
      @NonNull ShimmerFrameLayout overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer,
      @NonNull ShimmerFrameLayout overtimerequestsHistoryOverviewShimmerViewContainer,
      @NonNull CustomMoreBinding customMoreIncludeLayout,
      @NonNull LinearLayout overtimerequestsWaitingForMyApprovalLayout,
      @NonNull View noOvertimerequestsWaitingForApproval,
      @NonNull TextView overtimerequestsWaitingForMyApprovalTitle,
      @NonNull RecyclerView overtimerequestsWaitingForMyApprovalRecyclerview,
      @NonNull LinearLayout overtimerequestsHistoryLayout,
      @NonNull View noOvertimerequestsHistory,
      @NonNull TextView overtimerequestsHistoryTitle,
      @NonNull RecyclerView overtimerequestsHistoryRecyclerview) {
    this.rootView = rootView;
    this.ixranixOvertimerequestsRootlayout = ixranixOvertimerequestsRootlayout;
    this.overtimerequestsRootLayout = overtimerequestsRootLayout;
    this.overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer = overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer;
    this.overtimerequestsHistoryOverviewShimmerViewContainer = overtimerequestsHistoryOverviewShimmerViewContainer;
    this.customMoreIncludeLayout = customMoreIncludeLayout;
    this.overtimerequestsWaitingForMyApprovalLayout = overtimerequestsWaitingForMyApprovalLayout;
    this.noOvertimerequestsWaitingForApproval = noOvertimerequestsWaitingForApproval;
    this.overtimerequestsWaitingForMyApprovalTitle = overtimerequestsWaitingForMyApprovalTitle;
    this.overtimerequestsWaitingForMyApprovalRecyclerview = overtimerequestsWaitingForMyApprovalRecyclerview;
    this.overtimerequestsHistoryLayout = overtimerequestsHistoryLayout;
    this.noOvertimerequestsHistory = noOvertimerequestsHistory;
    this.overtimerequestsHistoryTitle = overtimerequestsHistoryTitle;
    this.overtimerequestsHistoryRecyclerview = overtimerequestsHistoryRecyclerview;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvertimeRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvertimeRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the inflated root. A non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.overtimerequests_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null, so callers must
      // pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvertimeRequestsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup it still holds the missing id. The
    // labelled block lets break skip the return and fall through to the throw.
    int id;
    missingId: {
      id = R.id.ixranix_overtimerequests_rootlayout;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself, and returns null when no view has this id.
      SwipeRefreshLayout ixranixOvertimerequestsRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (ixranixOvertimerequestsRootlayout == null) {
        break missingId;
      }

      id = R.id.overtimerequests_root_layout;
      LinearLayout overtimerequestsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsRootLayout == null) {
        break missingId;
      }

      id = R.id.overtimerequests_waiting_for_my_approval_overview_shimmer_view_container;
      ShimmerFrameLayout overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.overtimerequests_history_overview_shimmer_view_container;
      ShimmerFrameLayout overtimerequestsHistoryOverviewShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsHistoryOverviewShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.custom_more_include_layout;
      View customMoreIncludeLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (customMoreIncludeLayoutView == null) {
        break missingId;
      }
      // Only the include's root is checked above. The found view is then wrapped by
      // CustomMoreBinding.bind, and that binding is what the constructor receives.
      CustomMoreBinding customMoreIncludeLayout = CustomMoreBinding.bind(customMoreIncludeLayoutView);

      id = R.id.overtimerequests_waiting_for_my_approval_layout;
      LinearLayout overtimerequestsWaitingForMyApprovalLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsWaitingForMyApprovalLayout == null) {
        break missingId;
      }

      id = R.id.no_overtimerequests_waiting_for_approval;
      View noOvertimerequestsWaitingForApproval = ViewBindings.findChildViewById(rootView, id);
      if (noOvertimerequestsWaitingForApproval == null) {
        break missingId;
      }

      id = R.id.overtimerequests_waiting_for_my_approval_title;
      TextView overtimerequestsWaitingForMyApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsWaitingForMyApprovalTitle == null) {
        break missingId;
      }

      id = R.id.overtimerequests_waiting_for_my_approval_recyclerview;
      RecyclerView overtimerequestsWaitingForMyApprovalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsWaitingForMyApprovalRecyclerview == null) {
        break missingId;
      }

      id = R.id.overtimerequests_history_layout;
      LinearLayout overtimerequestsHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsHistoryLayout == null) {
        break missingId;
      }

      id = R.id.no_overtimerequests_history;
      View noOvertimerequestsHistory = ViewBindings.findChildViewById(rootView, id);
      if (noOvertimerequestsHistory == null) {
        break missingId;
      }

      id = R.id.overtimerequests_history_title;
      TextView overtimerequestsHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsHistoryTitle == null) {
        break missingId;
      }

      id = R.id.overtimerequests_history_recyclerview;
      RecyclerView overtimerequestsHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (overtimerequestsHistoryRecyclerview == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even though every lookup above has succeeded.
      return new FragmentOvertimeRequestsBinding((LinearLayout) rootView, ixranixOvertimerequestsRootlayout, overtimerequestsRootLayout, overtimerequestsWaitingForMyApprovalOverviewShimmerViewContainer, overtimerequestsHistoryOverviewShimmerViewContainer, customMoreIncludeLayout, overtimerequestsWaitingForMyApprovalLayout, noOvertimerequestsWaitingForApproval, overtimerequestsWaitingForMyApprovalTitle, overtimerequestsWaitingForMyApprovalRecyclerview, overtimerequestsHistoryLayout, noOvertimerequestsHistory, overtimerequestsHistoryTitle, overtimerequestsHistoryRecyclerview);
    }
    // Worked case: if overtimerequests_history_title is absent, the eleven earlier lookups
    // succeed, id holds R.id.overtimerequests_history_title, and the message ends with its full
    // package:type/entry resource name. Lookups after the missing one never run, so only the first
    // missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
