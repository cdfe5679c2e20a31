/*
 * Gives typed, non-null handles to the views of the wbs_list_search layout. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, then passes it to bind. bind
 * looks up six child views by id in a fixed order. It either returns an instance holding all of
 * them or throws naming the first id it could not find. The root itself must be a RelativeLayout
 * and is kept twice, as the private root and as baseSelectRoot.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class WbsListSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind casts the root itself rather than searching
   * for a child with this role.
   */
  @NonNull
  public final RelativeLayout baseSelectRoot;

  @NonNull
  public final ProgressBar listProgressbar;

  @NonNull
  public final RecyclerView metadataRecyclerView;

  @NonNull
  public final RelativeLayout metadataSearchLayout;

  @NonNull
  public final TextView metadataText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner taskViewSpinner;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build an instance.
   */
  private WbsListSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseSelectRoot, @NonNull ProgressBar listProgressbar,
      @NonNull RecyclerView metadataRecyclerView, @NonNull RelativeLayout metadataSearchLayout,
      @NonNull TextView metadataText, @NonNull SearchView searchView,
      @NonNull Spinner taskViewSpinner) {
    this.rootView = rootView;
    this.baseSelectRoot = baseSelectRoot;
    this.listProgressbar = listProgressbar;
    this.metadataRecyclerView = metadataRecyclerView;
    this.metadataSearchLayout = metadataSearchLayout;
    this.metadataText = metadataText;
    this.searchView = searchView;
    this.taskViewSpinner = taskViewSpinner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbsListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind always receives that root whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.wbs_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsListSearchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The sequence decides which id is reported: if both metadata_text and search_view are
      // absent, the message names metadata_text because it is checked first.
      id = R.id.list_progressbar;
      ProgressBar listProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (listProgressbar == null) {
        break missingId;
      }

      id = R.id.metadata_recycler_view;
      RecyclerView metadataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (metadataRecyclerView == null) {
        break missingId;
      }

      id = R.id.metadata_search_layout;
      RelativeLayout metadataSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (metadataSearchLayout == null) {
        break missingId;
      }

      id = R.id.metadata_text;
      TextView metadataText = ViewBindings.findChildViewById(rootView, id);
      if (metadataText == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.task_view_spinner;
      Spinner taskViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taskViewSpinner == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException instead of the
      // missing-view message.
      RelativeLayout baseSelectRoot = (RelativeLayout) rootView;

      return new WbsListSearchBinding((RelativeLayout) rootView, baseSelectRoot, listProgressbar,
          metadataRecyclerView, metadataSearchLayout, metadataText, searchView, taskViewSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers testing for a missing view must catch NullPointerException; its message carries the
    // full resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
