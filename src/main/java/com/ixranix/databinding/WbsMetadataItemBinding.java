/*
 * Wraps one metadata row's views: inflate builds R.layout.wbs_metadata_item and hands the root to
 * bind, which finds the five children by id and passes them with the root to the private
 * constructor. Because the constructor is private and only bind calls it, every instance has each
 * field set to the view found under the matching id.
 */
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
 * The views of R.layout.wbs_metadata_item, as WBSMetadatRecyclerViewAdapter, WbsMetadataAdapter read them.
 */
public final class WbsMetadataItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView wbsMetadataItemText;

  @NonNull
  public final ImageView wbsMetadataItemArrow;

  @NonNull
  public final ImageView wbsFavoriteIcon;

  @NonNull
  public final LinearLayout wbsMetadataItemLayout;

  private WbsMetadataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView footerText,
      @NonNull TextView wbsMetadataItemText,
      @NonNull ImageView wbsMetadataItemArrow,
      @NonNull ImageView wbsFavoriteIcon,
      @NonNull LinearLayout wbsMetadataItemLayout) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.wbsMetadataItemText = wbsMetadataItemText;
    this.wbsMetadataItemArrow = wbsMetadataItemArrow;
    this.wbsFavoriteIcon = wbsFavoriteIcon;
    this.wbsMetadataItemLayout = wbsMetadataItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WbsMetadataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WbsMetadataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the row root is returned and takes layout params from parent;
    // it is added by hand afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wbs_metadata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WbsMetadataItemBinding bind(@NonNull View rootView) {
    // The id being sought is kept outside the block so the throw after it can report which view
    // was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view, so only the first
      // missing id is reported even when several are gone.
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.wbs_metadata_item_text;
      TextView wbsMetadataItemText = ViewBindings.findChildViewById(rootView, id);
      if (wbsMetadataItemText == null) {
        break missingId;
      }

      id = R.id.wbs_metadata_item_arrow;
      ImageView wbsMetadataItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (wbsMetadataItemArrow == null) {
        break missingId;
      }

      id = R.id.wbs_favorite_icon;
      ImageView wbsFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (wbsFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.wbs_metadata_item_layout;
      LinearLayout wbsMetadataItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (wbsMetadataItemLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new WbsMetadataItemBinding((RelativeLayout) rootView, footerText, wbsMetadataItemText, wbsMetadataItemArrow, wbsFavoriteIcon, wbsMetadataItemLayout);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
