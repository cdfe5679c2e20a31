/*
 * Groups eight view references of one screen as final fields, so callers reach them by name
 * instead of repeating lookups. The constructor only assigns what it is given and searches no view
 * tree, so the caller must pass views that belong to the same inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.holder.NoPunchesLayoutBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds views that BaseMapFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class BaseMapFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout mapContentLayout;

  /**
   * A nested binding rather than a View, so the views it holds are reached through its own fields,
   * not through this class.
   */
  @NonNull
  public final NoPunchesLayoutBinding noPunchesLayout;

  @NonNull
  public final RecyclerView punchInfoRecyclerView;

  @NonNull
  public final TabLayout punchTabLayout;

  @NonNull
  public final RecyclerView punchUsersRecyclerView;

  @NonNull
  public final RelativeLayout punchUsersLayout;

  /**
   * NonNull only informs tools and does not check anything at run time, so a null argument is
   * stored and fails later where that field is used.
   */
  public BaseMapFragmentBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout mapContentLayout,
      @NonNull NoPunchesLayoutBinding noPunchesLayout,
      @NonNull RecyclerView punchInfoRecyclerView,
      @NonNull TabLayout punchTabLayout,
      @NonNull RecyclerView punchUsersRecyclerView,
      @NonNull RelativeLayout punchUsersLayout) {
    this.root = root;
    this.mapContainer = mapContainer;
    this.mapContentLayout = mapContentLayout;
    this.noPunchesLayout = noPunchesLayout;
    this.punchInfoRecyclerView = punchInfoRecyclerView;
    this.punchTabLayout = punchTabLayout;
    this.punchUsersRecyclerView = punchUsersRecyclerView;
    this.punchUsersLayout = punchUsersLayout;
  }

  /**
   * Hands back the same RelativeLayout given to the constructor, which is the view to attach or
   * set as content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
