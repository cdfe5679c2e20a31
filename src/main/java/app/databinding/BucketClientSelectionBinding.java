package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that BucketClientSelectionFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class BucketClientSelectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final SearchView searchView;

  public BucketClientSelectionBinding(@NonNull RelativeLayout root,
      @NonNull ImageButton cancelButton,
      @NonNull RecyclerView list,
      @NonNull TextView title,
      @NonNull SearchView searchView) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.list = list;
    this.title = title;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
