/*
 * Builds the metadata list footer, whose layout root is itself a TextView. rootView and footerText
 * therefore always refer to one widget.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;

public final class MetadataListFooterBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView footerText;

  public MetadataListFooterBinding(TextView rootView, TextView footerText) {
    this.rootView = rootView;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MetadataListFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(LayoutIds.metadata_list_footer, parent, false);
    // A null inflation result is turned into a NullPointerException with the message "rootView"
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView footerText = (TextView) rootView;
    return new MetadataListFooterBinding(footerText, footerText);
  }

  /** The generated three-argument form; attachToParent adds the footer to parent as well. */
  public static MetadataListFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation and the cast finish before attaching, and parent must be non-null whenever
    // attachToParent is true.
    MetadataListFooterBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }
}
