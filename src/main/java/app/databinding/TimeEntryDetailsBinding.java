/*
 * Holds a details screen's recycler list, progress bar and button next to its root, and getRoot
 * returns that root; only a constructor builds it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root is a ScrollView (time_entry_details); the validation list, progress bar and reopen
 * button all come from the caller, unchecked.
 */
public final class TimeEntryDetailsBinding implements ViewBinding {
  /**
   * Named root rather than rootView as in the other bindings, so code reading the root directly
   * must use this name or call getRoot.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reopenButton;

  public TimeEntryDetailsBinding(@NonNull ScrollView root,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull Button reopenButton) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.reopenButton = reopenButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
