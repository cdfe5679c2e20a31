/*
 * Binds a place-search row that shows one name. inflate creates the row, attaches it to parent
 * only when asked, and hands the root to bind. bind returns a binding holding the name text view,
 * or throws an exception naming that id when the view is absent.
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

public final class PlaceSearchDisplayableNameListItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView nameText;

  public PlaceSearchDisplayableNameListItemBinding(RelativeLayout rootView,
      TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceSearchDisplayableNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and never attaches, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceSearchDisplayableNameListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached and added afterwards so that bind sees the row's own root.
    // This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.place_search_displayable_name_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceSearchDisplayableNameListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_text;
      // The name text is the only required child, so a failure here always reports this id.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a RelativeLayout.
      return new PlaceSearchDisplayableNameListItemBinding((RelativeLayout) rootView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
