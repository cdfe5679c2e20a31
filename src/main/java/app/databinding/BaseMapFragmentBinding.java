package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.holder.ComponentHolder;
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
  public final RelativeLayout mapContainerLayout;

  @NonNull
  public final ComponentHolder holder;

  @NonNull
  public final RecyclerView punchInfoRecyclerView;

  @NonNull
  public final TabLayout punchTabs;

  @NonNull
  public final RecyclerView punchUserRecyclerView;

  @NonNull
  public final RelativeLayout punchUserRecyclerViewContainer;

  public BaseMapFragmentBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout mapContainerLayout,
      @NonNull ComponentHolder holder,
      @NonNull RecyclerView punchInfoRecyclerView,
      @NonNull TabLayout punchTabs,
      @NonNull RecyclerView punchUserRecyclerView,
      @NonNull RelativeLayout punchUserRecyclerViewContainer) {
    this.root = root;
    this.mapContainer = mapContainer;
    this.mapContainerLayout = mapContainerLayout;
    this.holder = holder;
    this.punchInfoRecyclerView = punchInfoRecyclerView;
    this.punchTabs = punchTabs;
    this.punchUserRecyclerView = punchUserRecyclerView;
    this.punchUserRecyclerViewContainer = punchUserRecyclerViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
