/*
 * Turns one inflated global-search row into typed view fields. inflate builds the row layout and
 * passes its root to bind, which looks up each child by id in a fixed order and throws at the
 * first one that is absent, naming that id. Callers that already hold the views can skip the
 * lookups and call the public constructor. The constructor stores most views twice, under a short
 * name and a globalSearch name, so code using either set of names works on the same view objects.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.wbs_global_search_list_item, whose root is the row (global_search_metadata):
 * the star, and the client or program, project and task lines. GlobalSearchAdapter looks them up
 * and hands them in; WBSGlobalSearchAdapter inflates the row and reads the same views under their
 * id names (globalSearch...), the row itself as globalSearchItemLayout.
 */
public final class WbsGlobalSearchListItemBinding implements ViewBinding {
  /**
   * The row root; when bind builds the binding it passes this same view again as metadataLayout.
   */
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final ImageView favoritesIcon;
  @NonNull
  public final RelativeLayout clientProgramLayout;
  @NonNull
  public final TextView clientProgramName;
  @NonNull
  public final TextView clientProgramText;
  @NonNull
  public final RelativeLayout metadataLayout;
  @NonNull
  public final TextView projectName;
  @NonNull
  public final TextView projectText;
  @NonNull
  public final RelativeLayout taskLayout;
  @NonNull
  public final TextView taskName;
  @NonNull
  public final TextView taskText;
  @NonNull
  public final View separator;

  /**
   * Second names for views already held above, assigned the same references in the constructor;
   * globalSearchItemLayout is metadataLayout, and favoritesIcon and separator have no second name.
   */
  @NonNull
  public final RelativeLayout globalSearchItemLayout;
  @NonNull
  public final RelativeLayout globalSearchClientProgramLayout;
  @NonNull
  public final TextView globalSearchClientProgramName;
  @NonNull
  public final TextView globalSearchClientProgramText;
  @NonNull
  public final TextView globalSearchProjectName;
  @NonNull
  public final TextView globalSearchProjectText;
  @NonNull
  public final RelativeLayout globalSearchTaskLayout;
  @NonNull
  public final TextView globalSearchTaskName;
  @NonNull
  public final TextView globalSearchTaskText;

  /**
   * Only stores references and runs no checks, so callers must pass views taken from one row in
   * this exact order; several adjacent parameters share a type, so a swap still compiles.
   */
  public WbsGlobalSearchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView favoritesIcon, @NonNull RelativeLayout clientProgramLayout,
      @NonNull TextView clientProgramName, @NonNull TextView clientProgramText,
      @NonNull RelativeLayout metadataLayout, @NonNull TextView projectName,
      @NonNull TextView projectText, @NonNull RelativeLayout taskLayout,
      @NonNull TextView taskName, @NonNull TextView taskText, @NonNull View separator) {
    this.rootView = rootView;
    this.favoritesIcon = favoritesIcon;
    this.clientProgramLayout = clientProgramLayout;
    this.clientProgramName = clientProgramName;
    this.clientProgramText = clientProgramText;
    this.metadataLayout = metadataLayout;
    this.projectName = projectName;
    this.projectText = projectText;
    this.taskLayout = taskLayout;
    this.taskName = taskName;
    this.taskText = taskText;
    this.separator = separator;
    // Takes metadataLayout rather than rootView; the two are the same object only when the caller
    // passes the same view for both, as bind does.
    this.globalSearchItemLayout = metadataLayout;
    this.globalSearchClientProgramLayout = clientProgramLayout;
    this.globalSearchClientProgramName = clientProgramName;
    this.globalSearchClientProgramText = clientProgramText;
    this.globalSearchProjectName = projectName;
    this.globalSearchProjectText = projectText;
    this.globalSearchTaskLayout = taskLayout;
    this.globalSearchTaskName = taskName;
    this.globalSearchTaskText = taskText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static WbsGlobalSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbsGlobalSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the row root rather than the parent, while
    // parent still supplies layout params; attaching is done by hand afterwards, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wbs_global_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsGlobalSearchListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the exception can name the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the return inside it
    // is reached only when all ten children are found.
    missingId: {
      id = R.id.favorites_icon;
      ImageView favoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesIcon == null) {
        break missingId;
      }
      id = R.id.global_search_client_program_layout;
      RelativeLayout clientProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientProgramLayout == null) {
        break missingId;
      }
      id = R.id.global_search_client_program_name;
      TextView clientProgramName = ViewBindings.findChildViewById(rootView, id);
      if (clientProgramName == null) {
        break missingId;
      }
      id = R.id.global_search_client_program_text;
      TextView clientProgramText = ViewBindings.findChildViewById(rootView, id);
      if (clientProgramText == null) {
        break missingId;
      }
      // Not looked up: the metadata layout is the root itself, and the cast throws
      // ClassCastException if the root is some other kind of view.
      RelativeLayout metadataLayout = (RelativeLayout) rootView;
      id = R.id.global_search_project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }
      id = R.id.global_search_project_text;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }
      id = R.id.global_search_task_layout;
      RelativeLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }
      id = R.id.global_search_task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }
      id = R.id.global_search_task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      return new WbsGlobalSearchListItemBinding((RelativeLayout) rootView, favoritesIcon,
          clientProgramLayout, clientProgramName, clientProgramText, metadataLayout, projectName,
          projectText, taskLayout, taskName, taskText, separator);
    }
    // getResourceName gives the package:type/name form of the id, so the message points at the
    // exact layout id absent from the inflated row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
