/*
 * Inflates or wraps the violation list layout and exposes its LinearLayout root, a header text and
 * a RecyclerView. inflate builds the view detached and hands it to bind. bind looks up the header
 * and then the list, and throws a NullPointerException naming the first one missing.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ViolationFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView violationHeader;

  @NonNull
  public final RecyclerView violationRecyclerview;

  private ViolationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView violationHeader, @NonNull RecyclerView violationRecyclerview) {
    this.rootView = rootView;
    this.violationHeader = violationHeader;
    this.violationRecyclerview = violationRecyclerview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind; adding it to parent
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.violation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.violation_header;
      TextView violationHeader = ViewBindings.findChildViewById(rootView, id);
      if (violationHeader == null) {
        break missingId;
      }

      id = R.id.violation_recyclerview;
      RecyclerView violationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (violationRecyclerview == null) {
        break missingId;
      }

      // Both children were found; the unchecked cast requires the root to be a LinearLayout.
      return new ViolationFragmentBinding((LinearLayout) rootView, violationHeader,
          violationRecyclerview);
    }
    // If the header is missing, the recycler view is never searched, so only the header's ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
