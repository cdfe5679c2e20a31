/*
 * Binds the views of R.layout.list_with_search to typed fields. inflate creates the view tree and
 * passes its root to bind, which looks up each required child by ID and throws on the first
 * missing one. For the included layout, bind hands its root to CustomMoreBinding.bind and keeps
 * the nested binding. The root itself fills both rootView and baseSelectRoot, so these two fields
 * refer to one RelativeLayout.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ListWithSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseSelectRoot;

  /**
   * Holds a nested binding instead of a View, so the included layout's views are reached through
   * that binding.
   */
  @NonNull
  public final CustomMoreBinding includeCustomMore;

  @NonNull
  public final ProgressBar listProgressbar;

  @NonNull
  public final SwipeRefreshLayout listSwipeRefreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final RelativeLayout selectAllCheckboxLayout;

  @NonNull
  public final RelativeLayout selectAllLayout;

  @NonNull
  public final ListView selectList;

  @NonNull
  public final TextView selectedClientProjectName;

  @NonNull
  public final TextView selectedClients;

  @NonNull
  public final ImageView selectedClientsCancel;

  @NonNull
  public final RelativeLayout selectedClientsLayout;

  /**
   * Stores references only; bind performs every lookup and null check before calling it.
   */
  private ListWithSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseSelectRoot, @NonNull CustomMoreBinding includeCustomMore,
      @NonNull ProgressBar listProgressbar,
      @NonNull SwipeRefreshLayout listSwipeRefreshLayout, @NonNull SearchView searchView,
      @NonNull CheckBox selectAllCheckbox, @NonNull RelativeLayout selectAllCheckboxLayout,
      @NonNull RelativeLayout selectAllLayout, @NonNull ListView selectList,
      @NonNull TextView selectedClientProjectName, @NonNull TextView selectedClients,
      @NonNull ImageView selectedClientsCancel, @NonNull RelativeLayout selectedClientsLayout) {
    this.rootView = rootView;
    this.baseSelectRoot = baseSelectRoot;
    this.includeCustomMore = includeCustomMore;
    this.listProgressbar = listProgressbar;
    this.listSwipeRefreshLayout = listSwipeRefreshLayout;
    this.searchView = searchView;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectAllCheckboxLayout = selectAllCheckboxLayout;
    this.selectAllLayout = selectAllLayout;
    this.selectList = selectList;
    this.selectedClientProjectName = selectedClientProjectName;
    this.selectedClients = selectedClients;
    this.selectedClientsCancel = selectedClientsCancel;
    this.selectedClientsLayout = selectedClientsLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, when given, only supplies layout params during inflation. The root is attached
   * afterwards if asked, so bind receives the layout's own root rather than the parent;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ListWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it holds the ID that was not found.
    int id;
    missingId: {
      // Cast rather than looked up, since the root is the layout's base element; a root that is
      // not a RelativeLayout throws ClassCastException before any lookup runs.
      RelativeLayout baseSelectRoot = (RelativeLayout) rootView;

      id = R.id.include_custom_more;
      // Found as a plain View because the included layout is wrapped in its own binding just
      // below.
      View includeCustomMore = ViewBindings.findChildViewById(rootView, id);
      if (includeCustomMore == null) {
        break missingId;
      }
      // Runs only after the null check, so CustomMoreBinding.bind always receives the included
      // layout's root view.
      CustomMoreBinding binding_includeCustomMore = CustomMoreBinding.bind(includeCustomMore);

      id = R.id.listProgressbar;
      ProgressBar listProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (listProgressbar == null) {
        break missingId;
      }

      id = R.id.list_swipe_refresh_layout;
      // The generic lookup is cast on assignment, so each view under these IDs must match its
      // declared type, such as SwipeRefreshLayout here, or ClassCastException is thrown.
      SwipeRefreshLayout listSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.selectAll_checkbox_layout;
      RelativeLayout selectAllCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.selectAll_layout;
      RelativeLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.select_list;
      ListView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.selectedClient_projectName;
      TextView selectedClientProjectName = ViewBindings.findChildViewById(rootView, id);
      if (selectedClientProjectName == null) {
        break missingId;
      }

      id = R.id.selectedClients;
      TextView selectedClients = ViewBindings.findChildViewById(rootView, id);
      if (selectedClients == null) {
        break missingId;
      }

      id = R.id.selectedClients_cancel;
      ImageView selectedClientsCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectedClientsCancel == null) {
        break missingId;
      }

      id = R.id.selectedClients_layout;
      RelativeLayout selectedClientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedClientsLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ListWithSearchBinding((RelativeLayout) rootView, baseSelectRoot,
          binding_includeCustomMore, listProgressbar, listSwipeRefreshLayout, searchView,
          selectAllCheckbox, selectAllCheckboxLayout, selectAllLayout, selectList,
          selectedClientProjectName, selectedClients, selectedClientsCancel,
          selectedClientsLayout);
    }
    // getResourceName turns the failing numeric ID into a readable package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
