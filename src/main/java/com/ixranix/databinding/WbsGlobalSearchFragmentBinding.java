/*
 * Inflates or wraps the global search layout and exposes its RelativeLayout root and ten
 * descendants: a search view, a RecyclerView, a progress bar, an image, three text views and three
 * RelativeLayouts. inflate creates the view detached and passes it to bind, which looks up the ten
 * IDs one at a time in a fixed order. bind returns only when all ten are found. Otherwise it
 * throws a NullPointerException naming the first missing ID, so every public field is non-null on
 * any instance.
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

public final class WbsGlobalSearchFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView globalSearchEmptyImage;

  @NonNull
  public final RelativeLayout globalSearchImageMessageLayout;

  @NonNull
  public final TextView globalSearchMessage;

  @NonNull
  public final RelativeLayout globalSearchNoResultSearchLayout;

  @NonNull
  public final RecyclerView globalSearchRecyclerView;

  @NonNull
  public final SearchView globalSearchView;

  @NonNull
  public final ProgressBar listProgressbar;

  @NonNull
  public final TextView noFavoritesMessage1;

  @NonNull
  public final TextView noFavoritesMessage2;

  @NonNull
  public final RelativeLayout noFavoritesMessageLayout;

  private WbsGlobalSearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView globalSearchEmptyImage,
      @NonNull RelativeLayout globalSearchImageMessageLayout,
      @NonNull TextView globalSearchMessage,
      @NonNull RelativeLayout globalSearchNoResultSearchLayout,
      @NonNull RecyclerView globalSearchRecyclerView, @NonNull SearchView globalSearchView,
      @NonNull ProgressBar listProgressbar, @NonNull TextView noFavoritesMessage1,
      @NonNull TextView noFavoritesMessage2,
      @NonNull RelativeLayout noFavoritesMessageLayout) {
    this.rootView = rootView;
    this.globalSearchEmptyImage = globalSearchEmptyImage;
    this.globalSearchImageMessageLayout = globalSearchImageMessageLayout;
    this.globalSearchMessage = globalSearchMessage;
    this.globalSearchNoResultSearchLayout = globalSearchNoResultSearchLayout;
    this.globalSearchRecyclerView = globalSearchRecyclerView;
    this.globalSearchView = globalSearchView;
    this.listProgressbar = listProgressbar;
    this.noFavoritesMessage1 = noFavoritesMessage1;
    this.noFavoritesMessage2 = noFavoritesMessage2;
    this.noFavoritesMessageLayout = noFavoritesMessageLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbsGlobalSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; the parent, if any,
    // only supplies layout parameters. attachToParent true then adds the view and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.wbs_global_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsGlobalSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.global_search_empty_image;
      // findChildViewById's generic result is cast on assignment. An ID present with a different
      // view class raises ClassCastException, while an absent one returns null and breaks out.
      ImageView globalSearchEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchEmptyImage == null) {
        break missingId;
      }

      id = R.id.global_search_image_message_layout;
      RelativeLayout globalSearchImageMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchImageMessageLayout == null) {
        break missingId;
      }

      id = R.id.global_search_message;
      TextView globalSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchMessage == null) {
        break missingId;
      }

      id = R.id.global_search_no_result_search_layout;
      RelativeLayout globalSearchNoResultSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchNoResultSearchLayout == null) {
        break missingId;
      }

      id = R.id.global_search_recycler_view;
      RecyclerView globalSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.global_search_view;
      // SearchView here is the platform android.widget class, so the view with this ID must be
      // that class or the assignment cast fails.
      SearchView globalSearchView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchView == null) {
        break missingId;
      }

      id = R.id.list_progressbar;
      // Lookups are ordered, so reaching this one means the six IDs before it were found. For
      // example, a missing list_progressbar is reported even if both no-favorites messages are
      // absent too.
      ProgressBar listProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (listProgressbar == null) {
        break missingId;
      }

      id = R.id.no_favorites_message_1;
      TextView noFavoritesMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesMessage1 == null) {
        break missingId;
      }

      id = R.id.no_favorites_message_2;
      TextView noFavoritesMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesMessage2 == null) {
        break missingId;
      }

      id = R.id.no_favorites_message_layout;
      RelativeLayout noFavoritesMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesMessageLayout == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout; any other root type throws
      // ClassCastException, but only after all ten lookups succeed.
      return new WbsGlobalSearchFragmentBinding((RelativeLayout) rootView, globalSearchEmptyImage,
          globalSearchImageMessageLayout, globalSearchMessage, globalSearchNoResultSearchLayout,
          globalSearchRecyclerView, globalSearchView, listProgressbar, noFavoritesMessage1,
          noFavoritesMessage2, noFavoritesMessageLayout);
    }
    // getResourceName turns the stored ID into a package:type/entry string; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
