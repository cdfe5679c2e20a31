/*
 * Binds the allocation_clients_recycler_view layout, a RelativeLayout root holding one required
 * RecyclerView. With a single child there is no labelled block: bind checks that one id directly
 * and throws a NullPointerException carrying its resource name when it is absent.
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

public final class AllocationClientsRecyclerViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allocationClientsRecyclerView;

  private AllocationClientsRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allocationClientsRecyclerView) {
    this.rootView = rootView;
    this.allocationClientsRecyclerView = allocationClientsRecyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllocationClientsRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.allocation_clients_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllocationClientsRecyclerViewBinding bind(@NonNull View rootView) {
    int id = R.id.allocation_clients_recycler_view;
    RecyclerView allocationClientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (allocationClientsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The view given to bind is cast to RelativeLayout, so it must be one.
    return new AllocationClientsRecyclerViewBinding((RelativeLayout) rootView,
        allocationClientsRecyclerView);
  }
}
