package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that WBSMetadataBaseFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class WbsListSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View metadataRecyclerView;

  @NonNull
  public final View metadataSearchLayout;

  @NonNull
  public final View metadataText;

  @NonNull
  public final View searchView;

  @NonNull
  public final View binding_spinner;

  public WbsListSearchBinding(@NonNull RelativeLayout root,
      @NonNull View progressBar,
      @NonNull View metadataRecyclerView,
      @NonNull View metadataSearchLayout,
      @NonNull View metadataText,
      @NonNull View searchView,
      @NonNull View binding_spinner) {
    this.root = root;
    this.progressBar = progressBar;
    this.metadataRecyclerView = metadataRecyclerView;
    this.metadataSearchLayout = metadataSearchLayout;
    this.metadataText = metadataText;
    this.searchView = searchView;
    this.binding_spinner = binding_spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
