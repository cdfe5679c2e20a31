/*
 * Binds the global-search result row for clients, projects and tasks. inflate creates the row,
 * attaches it to parent only when asked, and hands its root to bind. bind looks up the detail,
 * subtitle and title text views in that order and returns a binding holding all three. If one is
 * missing, it throws an exception naming the first id it could not find.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixranix.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GlobalSearchClientsProjectsTasksListrowBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView detailText;

  public final TextView subtitleText;

  public final TextView titleText;

  public GlobalSearchClientsProjectsTasksListrowBinding(RelativeLayout rootView,
      TextView detailText, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchClientsProjectsTasksListrowBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds a row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchClientsProjectsTasksListrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached so that bind receives the row's own root. It is then added to
    // parent by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.global_search_clients_projects_tasks_listrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchClientsProjectsTasksListrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which id an error names. For instance, a row missing both subtitle and
      // title reports the subtitle.
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. This cast is reached only once all three lookups
      // return non-null.
      return new GlobalSearchClientsProjectsTasksListrowBinding((RelativeLayout) rootView, detailText, subtitleText, titleText);
    }
    // id was set just before the failing lookup, so getResourceName reports that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
