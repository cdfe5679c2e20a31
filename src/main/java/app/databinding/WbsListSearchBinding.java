package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;

/**
 * Holds views that WBSMetadataBaseFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view. metadataLayout, the list's whole content that the
 * pickers hide as they close, is found under the root here.
 */
public final class WbsListSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView metadataRecyclerView;

  @NonNull
  public final RelativeLayout metadataSearchLayout;

  @NonNull
  public final TextView metadataText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner viewBySpinner;

  @NonNull
  public final LinearLayout metadataLayout;

  public WbsListSearchBinding(@NonNull RelativeLayout root,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView metadataRecyclerView,
      @NonNull RelativeLayout metadataSearchLayout,
      @NonNull TextView metadataText,
      @NonNull SearchView searchView,
      @NonNull Spinner viewBySpinner) {
    this.root = root;
    this.progressBar = progressBar;
    this.metadataRecyclerView = metadataRecyclerView;
    this.metadataSearchLayout = metadataSearchLayout;
    this.metadataText = metadataText;
    this.searchView = searchView;
    this.viewBySpinner = viewBySpinner;
    this.metadataLayout = root.findViewById(ViewIds.metadata_layout);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
