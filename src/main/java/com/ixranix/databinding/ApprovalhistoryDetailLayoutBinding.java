/*
 * Gives typed access to a layout whose RelativeLayout root contains a single RecyclerView. inflate
 * builds the view tree from approvalhistory_detail_layout and hands it to bind. bind looks up the
 * list, or fails with a NullPointerException naming its ID if the list is absent.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class ApprovalhistoryDetailLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView approvalhistoryDetailsRecyclerview;

  private ApprovalhistoryDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView approvalhistoryDetailsRecyclerview) {
    this.rootView = rootView;
    this.approvalhistoryDetailsRecyclerview = approvalhistoryDetailsRecyclerview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalhistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout parameters and it is
    // added afterwards only on request; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.approvalhistory_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalhistoryDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.approvalhistory_details_recyclerview;
      RecyclerView approvalhistoryDetailsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (approvalhistoryDetailsRecyclerview == null) {
        break missingId;
      }

      return new ApprovalhistoryDetailLayoutBinding((RelativeLayout) rootView,
          approvalhistoryDetailsRecyclerview);
    }
    // This is reached only when the list lookup fails, so id here is always the RecyclerView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
