/*
 * Holds a label row's root layout and its single label text view for the invalid-favorites list.
 * It is built only from views given to the constructor.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InvalidFavoritesListLabelBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView labelText;

  public InvalidFavoritesListLabelBinding(LinearLayout rootView,
      TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
