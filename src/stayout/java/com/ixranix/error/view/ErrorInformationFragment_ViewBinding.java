/*
 * Connects the recycler view and swipe-refresh fields of an ErrorInformationFragment to views
 * found under a source view, and clears them again on unbind.
 */
package com.ixranix.error.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class ErrorInformationFragment_ViewBinding implements Unbinder {
  private ErrorInformationFragment target;

  @UiThread
  public ErrorInformationFragment_ViewBinding(ErrorInformationFragment target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException, quoting the field description, when the id is
    // absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.error_information_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorInformationFragment target = this.target;
    // unbind may succeed only once; clearing target first makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
