/*
 * Binds a search screen whose RelativeLayout root contains a SearchView, a RecyclerView of
 * results, a list progress bar, an empty-result image and message with their layouts, and
 * address-related text views and a layout. inflate builds the tree from autocomplete_search_ui and
 * passes it to bind, which resolves ten children one after another. Every field is final and
 * non-null once construction succeeds, so callers can show, hide or fill these views without null
 * checks. A binding is never produced while any of the views is missing.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class AutocompleteSearchUiBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView autoCompleteSearchRecyclerview;

  @NonNull
  public final ImageView autocompleteSearchEmptyImage;

  @NonNull
  public final RelativeLayout autocompleteSearchImageMessageLayout;

  @NonNull
  public final TextView autocompleteSearchNoResultMsg;

  @NonNull
  public final RelativeLayout autocompleteSearchNoResultSearchLayout;

  @NonNull
  public final ProgressBar listProgressbar;

  @NonNull
  public final TextView noAddress;

  @NonNull
  public final RelativeLayout noAndSelectedAddress;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView selectedAddress;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private AutocompleteSearchUiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView autoCompleteSearchRecyclerview,
      @NonNull ImageView autocompleteSearchEmptyImage,
      @NonNull RelativeLayout autocompleteSearchImageMessageLayout,
      @NonNull TextView autocompleteSearchNoResultMsg,
      @NonNull RelativeLayout autocompleteSearchNoResultSearchLayout,
      @NonNull ProgressBar listProgressbar, @NonNull TextView noAddress,
      @NonNull RelativeLayout noAndSelectedAddress, @NonNull SearchView searchView,
      @NonNull TextView selectedAddress) {
    this.rootView = rootView;
    this.autoCompleteSearchRecyclerview = autoCompleteSearchRecyclerview;
    this.autocompleteSearchEmptyImage = autocompleteSearchEmptyImage;
    this.autocompleteSearchImageMessageLayout = autocompleteSearchImageMessageLayout;
    this.autocompleteSearchNoResultMsg = autocompleteSearchNoResultMsg;
    this.autocompleteSearchNoResultSearchLayout = autocompleteSearchNoResultSearchLayout;
    this.listProgressbar = listProgressbar;
    this.noAddress = noAddress;
    this.noAndSelectedAddress = noAndSelectedAddress;
    this.searchView = searchView;
    this.selectedAddress = selectedAddress;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteSearchUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means bind always receives the inflated
    // layout's own root, whether or not it is attached; an attachToParent of true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.autocomplete_search_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteSearchUiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.auto_complete_search_recyclerview;
      RecyclerView autoCompleteSearchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSearchRecyclerview == null) {
        break missingId;
      }

      id = R.id.autocomplete_search_empty_image;
      ImageView autocompleteSearchEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSearchEmptyImage == null) {
        break missingId;
      }

      id = R.id.autocomplete_search_image_message_layout;
      RelativeLayout autocompleteSearchImageMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSearchImageMessageLayout == null) {
        break missingId;
      }

      id = R.id.autocomplete_search_no_result_msg;
      TextView autocompleteSearchNoResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSearchNoResultMsg == null) {
        break missingId;
      }

      id = R.id.autocomplete_search_no_result_search_layout;
      RelativeLayout autocompleteSearchNoResultSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteSearchNoResultSearchLayout == null) {
        break missingId;
      }

      id = R.id.list_progressbar;
      ProgressBar listProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (listProgressbar == null) {
        break missingId;
      }

      id = R.id.no_address;
      TextView noAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAddress == null) {
        break missingId;
      }

      id = R.id.no_and_selected_address;
      RelativeLayout noAndSelectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (noAndSelectedAddress == null) {
        break missingId;
      }

      // The same search_view ID is looked up by BucketClientSelectionLayoutBinding; each lookup is
      // limited to the given root's children, so the two layouts never pick up each other's
      // SearchView.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selected_address;
      TextView selectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddress == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, after every lookup, and throws ClassCastException
      // if the root is some other view type.
      return new AutocompleteSearchUiBinding((RelativeLayout) rootView, autoCompleteSearchRecyclerview,
          autocompleteSearchEmptyImage, autocompleteSearchImageMessageLayout,
          autocompleteSearchNoResultMsg, autocompleteSearchNoResultSearchLayout, listProgressbar,
          noAddress, noAndSelectedAddress, searchView, selectedAddress);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message is
    // readable; for example, if selected_address is the only missing view, the name ends in
    // id/selected_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
