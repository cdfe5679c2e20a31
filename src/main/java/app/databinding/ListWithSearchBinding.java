/*
 * Holds the views of a searchable, selectable list under a RelativeLayout root. Eight of them are
 * exposed a second time under other field names, so older and newer callers can share one binding.
 * Only a constructor is provided; the caller finds every view, and the aliases are filled from the
 * same arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixranix.dashboard.view.ApprovalRowBinding;

public final class ListWithSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ApprovalRowBinding dashboardSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout searchList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final ListView selectListView;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final TextView sharedPicker;

  @NonNull
  public final ImageView timeActionsCloseBtn;

  @NonNull
  public final RelativeLayout timeActionsLayout;

  /* The names the metadata list screens read the same views under (the selected-clients bar is timeActionsLayout). */
  public final ListView listView;
  public final ListView selectList;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final SwipeRefreshLayout listSwipeRefreshLayout;
  public final ProgressBar listProgressbar;
  public final RelativeLayout selectedClientsLayout;
  public final TextView selectedClients;
  public final ImageView selectedClientsCancel;

  /**
   * Every alias is the same object as its primary, not a copy. listView and selectList both point
   * to selectListView. swipeRefreshLayout and listSwipeRefreshLayout both point to searchList.
   * listProgressbar points to progressBar, selectedClients to selectedCount, and
   * selectedClientsCancel to timeActionsCloseBtn. A change made through either name, such as
   * setting an adapter, shows on the one view.
   */
  public ListWithSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ApprovalRowBinding dashboardSection, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout searchList, @NonNull SearchView searchView,
      @NonNull CheckBox selectAllCheckbox, @NonNull RelativeLayout selectLayout,
      @NonNull ListView selectListView, @NonNull TextView selectedCount,
      @NonNull TextView sharedPicker, @NonNull ImageView timeActionsCloseBtn,
      @NonNull RelativeLayout timeActionsLayout) {
    this.rootView = rootView;
    this.dashboardSection = dashboardSection;
    this.progressBar = progressBar;
    this.searchList = searchList;
    this.searchView = searchView;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectLayout = selectLayout;
    this.selectListView = selectListView;
    this.selectedCount = selectedCount;
    this.sharedPicker = sharedPicker;
    this.timeActionsCloseBtn = timeActionsCloseBtn;
    this.timeActionsLayout = timeActionsLayout;
    // Because the aliases are final, each must be assigned in this constructor; the compiler
    // rejects any alias left out.
    this.listView = selectListView;
    this.selectList = selectListView;
    this.swipeRefreshLayout = searchList;
    this.listSwipeRefreshLayout = searchList;
    this.listProgressbar = progressBar;
    this.selectedClientsLayout = timeActionsLayout;
    this.selectedClients = selectedCount;
    this.selectedClientsCancel = timeActionsCloseBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
