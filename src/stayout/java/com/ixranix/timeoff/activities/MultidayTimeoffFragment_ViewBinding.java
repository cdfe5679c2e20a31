/*
 * Binds the RecyclerView with id timeoffBooksRecyclerView from the source view into the fragment's
 * field. unbind clears that field and the target reference. A second unbind call finds target null
 * and throws IllegalStateException.
 */
package com.ixranix.timeoff.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class MultidayTimeoffFragment_ViewBinding implements Unbinder {
  private MultidayTimeoffFragment target;

  @UiThread
  public MultidayTimeoffFragment_ViewBinding(MultidayTimeoffFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is absent or is not a RecyclerView.
    target.timeoffBookingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeoffBooksRecyclerView, "field 'timeoffBookingsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultidayTimeoffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeoffBookingsRecyclerView = null;
  }
}
