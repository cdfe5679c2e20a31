/*
 * Gives typed, non-null handles to the root and sixteen child views of the wbs_metadata_selection
 * layout, whose root must be a RelativeLayout. inflate builds the layout without attaching it,
 * adds it to the parent only when asked, and hands it to bind. bind searches for the sixteen
 * children by id in a fixed order. It returns an instance only when all are found, and otherwise
 * throws a NullPointerException naming the first id that was missing. Unlike WbsListSearchBinding,
 * the root has no public alias field.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.R;

/**
 * Every field is set once in the constructor and never reassigned, so each handle stays valid for
 * the instance's life and keeps its view referenced while the instance is.
 */
public final class WbsMetadataSelectionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clientProgramSelectionCancel;

  @NonNull
  public final ImageView clientUnfoldMore;

  @NonNull
  public final ImageView projectSelectionCancel;

  @NonNull
  public final RelativeLayout selectedClientProgramLayout;

  @NonNull
  public final TextView selectedClientProgramText;

  @NonNull
  public final TextView selectedClientProgramValue;

  @NonNull
  public final LinearLayout selectedMetadataLayout;

  @NonNull
  public final RelativeLayout selectedProjectLayout;

  @NonNull
  public final TextView selectedProjectText;

  @NonNull
  public final TextView selectedProjectValue;

  @NonNull
  public final LinearLayout selectedTaskLayout;

  @NonNull
  public final FrameLayout wbsMetadataFavorites;

  @NonNull
  public final FrameLayout wbsMetadataSearchAll;

  @NonNull
  public final FrameLayout wbsMetadataSearchByCategory;

  @NonNull
  public final TabLayout wbsMetadataTab;

  @NonNull
  public final FrameLayout wbsMetadataTabLayout;

  /**
   * Takes the root first, then the sixteen children in the same order bind looks them up; swapping
   * two arguments of the same type, such as two of the ImageViews, would compile but bind the
   * wrong views.
   */
  private WbsMetadataSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clientProgramSelectionCancel, @NonNull ImageView clientUnfoldMore,
      @NonNull ImageView projectSelectionCancel, @NonNull RelativeLayout selectedClientProgramLayout,
      @NonNull TextView selectedClientProgramText, @NonNull TextView selectedClientProgramValue,
      @NonNull LinearLayout selectedMetadataLayout, @NonNull RelativeLayout selectedProjectLayout,
      @NonNull TextView selectedProjectText, @NonNull TextView selectedProjectValue,
      @NonNull LinearLayout selectedTaskLayout, @NonNull FrameLayout wbsMetadataFavorites,
      @NonNull FrameLayout wbsMetadataSearchAll,
      @NonNull FrameLayout wbsMetadataSearchByCategory, @NonNull TabLayout wbsMetadataTab,
      @NonNull FrameLayout wbsMetadataTabLayout) {
    this.rootView = rootView;
    this.clientProgramSelectionCancel = clientProgramSelectionCancel;
    this.clientUnfoldMore = clientUnfoldMore;
    this.projectSelectionCancel = projectSelectionCancel;
    this.selectedClientProgramLayout = selectedClientProgramLayout;
    this.selectedClientProgramText = selectedClientProgramText;
    this.selectedClientProgramValue = selectedClientProgramValue;
    this.selectedMetadataLayout = selectedMetadataLayout;
    this.selectedProjectLayout = selectedProjectLayout;
    this.selectedProjectText = selectedProjectText;
    this.selectedProjectValue = selectedProjectValue;
    this.selectedTaskLayout = selectedTaskLayout;
    this.wbsMetadataFavorites = wbsMetadataFavorites;
    this.wbsMetadataSearchAll = wbsMetadataSearchAll;
    this.wbsMetadataSearchByCategory = wbsMetadataSearchByCategory;
    this.wbsMetadataTab = wbsMetadataTab;
    this.wbsMetadataTabLayout = wbsMetadataTabLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbsMetadataSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater take layout params from it
    // without adding the view, so bind gets this layout's own root.
    View root = inflater.inflate(R.layout.wbs_metadata_selection, parent, false);
    // The parent is used directly only here, so attaching requires a parent to be supplied.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsMetadataSelectionBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so a root that is
    // not a ViewGroup makes the first lookup return null and its id be reported.
    missingId: {
      // Order sets the reported id: with both selected_task_layout and wbs_metadata_tab absent,
      // the message names selected_task_layout because it is checked earlier.
      id = R.id.client_program_selection_cancel;
      ImageView clientProgramSelectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (clientProgramSelectionCancel == null) {
        break missingId;
      }

      id = R.id.client_unfold_more;
      ImageView clientUnfoldMore = ViewBindings.findChildViewById(rootView, id);
      if (clientUnfoldMore == null) {
        break missingId;
      }

      id = R.id.project_selection_cancel;
      ImageView projectSelectionCancel = ViewBindings.findChildViewById(rootView, id);
      if (projectSelectionCancel == null) {
        break missingId;
      }

      id = R.id.selected_client_program_layout;
      RelativeLayout selectedClientProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedClientProgramLayout == null) {
        break missingId;
      }

      id = R.id.selected_client_program_text;
      TextView selectedClientProgramText = ViewBindings.findChildViewById(rootView, id);
      if (selectedClientProgramText == null) {
        break missingId;
      }

      id = R.id.selected_client_program_value;
      TextView selectedClientProgramValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedClientProgramValue == null) {
        break missingId;
      }

      id = R.id.selected_metadata_layout;
      LinearLayout selectedMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedMetadataLayout == null) {
        break missingId;
      }

      id = R.id.selected_project_layout;
      RelativeLayout selectedProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedProjectLayout == null) {
        break missingId;
      }

      id = R.id.selected_project_text;
      TextView selectedProjectText = ViewBindings.findChildViewById(rootView, id);
      if (selectedProjectText == null) {
        break missingId;
      }

      id = R.id.selected_project_value;
      TextView selectedProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedProjectValue == null) {
        break missingId;
      }

      id = R.id.selected_task_layout;
      LinearLayout selectedTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedTaskLayout == null) {
        break missingId;
      }

      id = R.id.wbs_metadata_favorites;
      FrameLayout wbsMetadataFavorites = ViewBindings.findChildViewById(rootView, id);
      if (wbsMetadataFavorites == null) {
        break missingId;
      }

      id = R.id.wbs_metadata_search_all;
      FrameLayout wbsMetadataSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (wbsMetadataSearchAll == null) {
        break missingId;
      }

      id = R.id.wbs_metadata_search_by_category;
      FrameLayout wbsMetadataSearchByCategory = ViewBindings.findChildViewById(rootView, id);
      if (wbsMetadataSearchByCategory == null) {
        break missingId;
      }

      id = R.id.wbs_metadata_tab;
      // The generic lookup casts to the variable's type, so a view with this id that is not a
      // TabLayout fails with ClassCastException rather than being reported as missing.
      TabLayout wbsMetadataTab = ViewBindings.findChildViewById(rootView, id);
      if (wbsMetadataTab == null) {
        break missingId;
      }

      id = R.id.wbs_metadata_tab_layout;
      FrameLayout wbsMetadataTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wbsMetadataTabLayout == null) {
        break missingId;
      }

      // Reaching this point means none of the sixteen lookups returned null; the root is cast
      // without a check, so it must be a RelativeLayout.
      return new WbsMetadataSelectionBinding((RelativeLayout) rootView, clientProgramSelectionCancel,
          clientUnfoldMore, projectSelectionCancel, selectedClientProgramLayout,
          selectedClientProgramText, selectedClientProgramValue, selectedMetadataLayout,
          selectedProjectLayout, selectedProjectText, selectedProjectValue, selectedTaskLayout,
          wbsMetadataFavorites, wbsMetadataSearchAll, wbsMetadataSearchByCategory, wbsMetadataTab,
          wbsMetadataTabLayout);
    }
    // Runs only after a break; id still holds the id that failed, and getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
