package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.wbs_global_search_list_item, as GlobalSearchAdapter, WBSGlobalSearchAdapter read them.
 */
public final class WbsGlobalSearchListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView favoritesIcon;

  @NonNull
  public final LinearLayout globalSearchItemLayout;

  @NonNull
  public final TextView globalSearchClientProgramName;

  @NonNull
  public final TextView globalSearchClientProgramText;

  @NonNull
  public final RelativeLayout globalSearchClientProgramLayout;

  @NonNull
  public final TextView globalSearchProjectText;

  @NonNull
  public final TextView globalSearchProjectName;

  @NonNull
  public final RelativeLayout globalSearchTaskLayout;

  @NonNull
  public final TextView globalSearchTaskText;

  @NonNull
  public final TextView globalSearchTaskName;

  @NonNull
  public final LinearLayout metadataLayout;

  @NonNull
  public final TextView clientProgramName;

  @NonNull
  public final TextView clientProgramText;

  @NonNull
  public final LinearLayout clientProgramLayout;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView taskName;

  private WbsGlobalSearchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerText,
      @NonNull ImageView favoritesIcon,
      @NonNull LinearLayout globalSearchItemLayout,
      @NonNull TextView globalSearchClientProgramName,
      @NonNull TextView globalSearchClientProgramText,
      @NonNull RelativeLayout globalSearchClientProgramLayout,
      @NonNull TextView globalSearchProjectText,
      @NonNull TextView globalSearchProjectName,
      @NonNull RelativeLayout globalSearchTaskLayout,
      @NonNull TextView globalSearchTaskText,
      @NonNull TextView globalSearchTaskName,
      @NonNull LinearLayout metadataLayout,
      @NonNull TextView clientProgramName,
      @NonNull TextView clientProgramText,
      @NonNull LinearLayout clientProgramLayout,
      @NonNull TextView projectText,
      @NonNull TextView projectName,
      @NonNull LinearLayout taskLayout,
      @NonNull TextView taskText,
      @NonNull TextView taskName) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.favoritesIcon = favoritesIcon;
    this.globalSearchItemLayout = globalSearchItemLayout;
    this.globalSearchClientProgramName = globalSearchClientProgramName;
    this.globalSearchClientProgramText = globalSearchClientProgramText;
    this.globalSearchClientProgramLayout = globalSearchClientProgramLayout;
    this.globalSearchProjectText = globalSearchProjectText;
    this.globalSearchProjectName = globalSearchProjectName;
    this.globalSearchTaskLayout = globalSearchTaskLayout;
    this.globalSearchTaskText = globalSearchTaskText;
    this.globalSearchTaskName = globalSearchTaskName;
    this.metadataLayout = metadataLayout;
    this.clientProgramName = clientProgramName;
    this.clientProgramText = clientProgramText;
    this.clientProgramLayout = clientProgramLayout;
    this.projectText = projectText;
    this.projectName = projectName;
    this.taskLayout = taskLayout;
    this.taskText = taskText;
    this.taskName = taskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbsGlobalSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbsGlobalSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wbs_global_search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsGlobalSearchListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.favorites_icon;
      ImageView favoritesIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesIcon == null) {
        break missingId;
      }

      id = R.id.global_search_item_layout;
      LinearLayout globalSearchItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchItemLayout == null) {
        break missingId;
      }

      id = R.id.global_search_client_program_name;
      TextView globalSearchClientProgramName = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchClientProgramName == null) {
        break missingId;
      }

      id = R.id.global_search_client_program_text;
      TextView globalSearchClientProgramText = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchClientProgramText == null) {
        break missingId;
      }

      id = R.id.global_search_client_program_layout;
      RelativeLayout globalSearchClientProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchClientProgramLayout == null) {
        break missingId;
      }

      id = R.id.global_search_project_text;
      TextView globalSearchProjectText = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchProjectText == null) {
        break missingId;
      }

      id = R.id.global_search_project_name;
      TextView globalSearchProjectName = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchProjectName == null) {
        break missingId;
      }

      id = R.id.global_search_task_layout;
      RelativeLayout globalSearchTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchTaskLayout == null) {
        break missingId;
      }

      id = R.id.global_search_task_text;
      TextView globalSearchTaskText = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchTaskText == null) {
        break missingId;
      }

      id = R.id.global_search_task_name;
      TextView globalSearchTaskName = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchTaskName == null) {
        break missingId;
      }

      id = R.id.metadata_layout;
      LinearLayout metadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (metadataLayout == null) {
        break missingId;
      }

      id = R.id.client_program_name;
      TextView clientProgramName = ViewBindings.findChildViewById(rootView, id);
      if (clientProgramName == null) {
        break missingId;
      }

      id = R.id.client_program_text;
      TextView clientProgramText = ViewBindings.findChildViewById(rootView, id);
      if (clientProgramText == null) {
        break missingId;
      }

      id = R.id.client_program_layout;
      LinearLayout clientProgramLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientProgramLayout == null) {
        break missingId;
      }

      id = R.id.project_text;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.task_layout;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      return new WbsGlobalSearchListItemBinding((LinearLayout) rootView, footerText, favoritesIcon, globalSearchItemLayout, globalSearchClientProgramName, globalSearchClientProgramText, globalSearchClientProgramLayout, globalSearchProjectText, globalSearchProjectName, globalSearchTaskLayout, globalSearchTaskText, globalSearchTaskName, metadataLayout, clientProgramName, clientProgramText, clientProgramLayout, projectText, projectName, taskLayout, taskText, taskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
