package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root is a ScrollView; the list, progress bar and retry button all come from the caller,
 * unchecked.
 */
public final class ProgressScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView cardListView;

  @NonNull
  public final ProgressBar progressBarCenter;

  @NonNull
  public final Button retryButton;

  public ProgressScrollBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView cardListView, @NonNull ProgressBar progressBarCenter,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.cardListView = cardListView;
    this.progressBarCenter = progressBarCenter;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always the ScrollView given to the constructor.
    return rootView;
  }
}
