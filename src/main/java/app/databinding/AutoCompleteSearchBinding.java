/*
 * A plain holder: the constructor stores the ten views it is given, and nothing here replaces them
 * afterwards. The @NonNull marks are not checked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that AutoCompletePlaceSearchFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class AutoCompleteSearchBinding implements ViewBinding {
  @NonNull
  public final ProgressBar listProgressbar;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout autocompleteSearchImageMessageLayout;

  @NonNull
  public final RelativeLayout autocompleteSearchNoResultSearchLayout;

  @NonNull
  public final RelativeLayout noAndSelectedAddress;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView autocompleteSearchNoResultMsg;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final TextView selectedAddress;

  @NonNull
  public final RecyclerView autoCompleteSearchRecyclerview;

  /**
   * The parameters follow the field order, with the progress bar before root. Four share the type
   * RelativeLayout and three share TextView, so the compiler cannot catch two of them swapped, and
   * only the order ties each view to its field.
   */
  public AutoCompleteSearchBinding(@NonNull ProgressBar listProgressbar,
      @NonNull RelativeLayout root,
      @NonNull RelativeLayout autocompleteSearchImageMessageLayout,
      @NonNull RelativeLayout autocompleteSearchNoResultSearchLayout,
      @NonNull RelativeLayout noAndSelectedAddress,
      @NonNull SearchView searchView,
      @NonNull TextView autocompleteSearchNoResultMsg,
      @NonNull TextView noAddress,
      @NonNull TextView selectedAddress,
      @NonNull RecyclerView autoCompleteSearchRecyclerview) {
    this.listProgressbar = listProgressbar;
    this.root = root;
    this.autocompleteSearchImageMessageLayout = autocompleteSearchImageMessageLayout;
    this.autocompleteSearchNoResultSearchLayout = autocompleteSearchNoResultSearchLayout;
    this.noAndSelectedAddress = noAndSelectedAddress;
    this.searchView = searchView;
    this.autocompleteSearchNoResultMsg = autocompleteSearchNoResultMsg;
    this.noAddress = noAddress;
    this.selectedAddress = selectedAddress;
    this.autoCompleteSearchRecyclerview = autoCompleteSearchRecyclerview;
  }

  /**
   * This is the RelativeLayout passed second to the constructor, not the first argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
