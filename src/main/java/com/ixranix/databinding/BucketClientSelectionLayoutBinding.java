/*
 * Binds a client selection panel: a RelativeLayout root with a cancel image button, a title, a
 * SearchView and a RecyclerView list. inflate builds it from bucket_client_selection_layout and
 * passes the root to bind. bind resolves the four children in a fixed order and throws, naming the
 * first missing ID. The binding only holds references and sets no listeners or adapters, so the
 * caller wires up the list and search view after creating it.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class BucketClientSelectionLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bucketClientSelectionCancelBtn;

  @NonNull
  public final RecyclerView bucketClientSelectionList;

  @NonNull
  public final TextView bucketClientSelectionTitle;

  @NonNull
  public final SearchView searchView;

  /**
   * Private; instances come only from bind, once all four views have been found.
   */
  private BucketClientSelectionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bucketClientSelectionCancelBtn,
      @NonNull RecyclerView bucketClientSelectionList,
      @NonNull TextView bucketClientSelectionTitle, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.bucketClientSelectionCancelBtn = bucketClientSelectionCancelBtn;
    this.bucketClientSelectionList = bucketClientSelectionList;
    this.bucketClientSelectionTitle = bucketClientSelectionTitle;
    this.searchView = searchView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BucketClientSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it returns this layout's own root rather than parent;
    // the addView that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bucket_client_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BucketClientSelectionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.bucket_client_selection_cancel_btn;
      ImageButton bucketClientSelectionCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (bucketClientSelectionCancelBtn == null) {
        break missingId;
      }

      id = R.id.bucket_client_selection_list;
      RecyclerView bucketClientSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (bucketClientSelectionList == null) {
        break missingId;
      }

      id = R.id.bucket_client_selection_title;
      TextView bucketClientSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (bucketClientSelectionTitle == null) {
        break missingId;
      }

      // This ID is also looked up by AutocompleteSearchUiBinding; the search here is limited to
      // this root's children, so only this layout's SearchView is returned.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new BucketClientSelectionLayoutBinding((RelativeLayout) rootView,
          bucketClientSelectionCancelBtn, bucketClientSelectionList, bucketClientSelectionTitle,
          searchView);
    }
    // With the cancel button, list and title present but the SearchView absent, id is
    // R.id.search_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
