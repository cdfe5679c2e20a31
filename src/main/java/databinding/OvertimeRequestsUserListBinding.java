/*
 * Holds the views of a layout whose root is a SwipeRefreshLayout. The constructor is private, so
 * bind() is the only way to build one. bind() looks up the four child views by id in a fixed order
 * and builds the binding only when every lookup succeeds.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;

/**
 * The views of overtimerequests_user_list_layout that the overtime user picker binds: the
 * swipe-to-refresh root, the search field, and the list with its empty-state text.
 */
public final class OvertimeRequestsUserListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /** The root, under the name the picker gives it. */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noDataText;

  private OvertimeRequestsUserListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SearchView searchView, @NonNull RelativeLayout listLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView noDataText) {
    // rootView and swipeRefresh hold the same object, so either name reaches the root.
    this.rootView = rootView;
    this.swipeRefresh = rootView;
    this.searchView = searchView;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /** A missing view throws, naming its id. */
  @NonNull
  public static OvertimeRequestsUserListBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the code falls through to the throw it names
    // the first view that was missing. For example, if the recycler view lookup returns null, id
    // is still overtimerequests_user_list_recyclerview at that point.
    int id = ViewIds.overtimerequests_user_search_view;
    SearchView searchView = rootView.findViewById(id);
    if (searchView != null) {
      id = ViewIds.overtimerequests_user_list_layout;
      RelativeLayout listLayout = rootView.findViewById(id);
      if (listLayout != null) {
        id = ViewIds.overtimerequests_user_list_recyclerview;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
          id = ViewIds.no_overtimerequests_user_list;
          TextView noDataText = rootView.findViewById(id);
          if (noDataText != null) {
            // The root is cast to SwipeRefreshLayout, so a root of any other type throws
            // ClassCastException here instead of the NullPointerException below.
            return new OvertimeRequestsUserListBinding((SwipeRefreshLayout) rootView, searchView,
                listLayout, recyclerView, noDataText);
          }
        }
      }
    }
    // getResourceName turns the numeric id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
