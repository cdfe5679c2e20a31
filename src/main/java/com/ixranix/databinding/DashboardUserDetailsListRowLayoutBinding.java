/*
 * Binds one dashboard user row: inflate builds the view tree from its layout and passes it to
 * bind. bind looks up the name, image, punch address and duration views in that order and throws,
 * naming the first one that is absent. The resulting object only holds final references to those
 * views and the LinearLayout root.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

/**
 * The views of R.layout.dashboard_user_details_list_row_layout, as UserDetailsRecyclerViewAdapter reads them.
 */
public final class DashboardUserDetailsListRowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView punchAddress;

  @NonNull
  public final TextView duration;

  /**
   * Private and reached only from bind once all four children have been found, so no field is ever
   * null.
   */
  private DashboardUserDetailsListRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView username,
      @NonNull ImageView userImage,
      @NonNull TextView punchAddress,
      @NonNull TextView duration) {
    this.rootView = rootView;
    this.username = username;
    this.userImage = userImage;
    this.punchAddress = punchAddress;
    this.duration = duration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUserDetailsListRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when attachToParent is true,
   * in which case parent must not be null.
   */
  @NonNull
  public static DashboardUserDetailsListRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_user_details_list_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a break leaves id naming the missing view. For example, if
   * duration is absent after the other three are found, the message names the duration resource.
   * The final cast needs the tree's root to be a LinearLayout.
   */
  @NonNull
  public static DashboardUserDetailsListRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.punch_address;
      TextView punchAddress = ViewBindings.findChildViewById(rootView, id);
      if (punchAddress == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      return new DashboardUserDetailsListRowLayoutBinding((LinearLayout) rootView, username, userImage, punchAddress, duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
