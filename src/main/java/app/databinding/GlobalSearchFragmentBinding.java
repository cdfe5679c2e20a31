/*
 * Holds the views of a search screen under a RelativeLayout root: a text search field, a section
 * header, a recycler list inside a swipe-refresh layout, an image, an overlay layout and a nested
 * section object. There is only a constructor, so whoever builds it must look up and pass every
 * view. Nothing here checks them for null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixranix.dashboard.view.ApprovalRowBinding;

public final class GlobalSearchFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as ApprovalRowBinding rather than a View, so the views in this section are reached
   * through that object, not directly here.
   */
  @NonNull
  public final ApprovalRowBinding dashboardSection;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  /**
   * An EditText, not a SearchView widget as in ListWithSearchBinding, so its query is read as
   * plain text.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public GlobalSearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ApprovalRowBinding dashboardSection, @NonNull ImageView imageView,
      @NonNull RelativeLayout overlayLayout, @NonNull TextView sectionHeader,
      @NonNull RelativeLayout searchLayout, @NonNull RecyclerView sectionRecyclerView,
      @NonNull EditText searchView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.dashboardSection = dashboardSection;
    this.imageView = imageView;
    this.overlayLayout = overlayLayout;
    this.sectionHeader = sectionHeader;
    this.searchLayout = searchLayout;
    this.sectionRecyclerView = sectionRecyclerView;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
