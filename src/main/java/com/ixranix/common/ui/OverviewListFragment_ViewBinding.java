/*
 * ButterKnife binding for OverviewListFragment: the constructor looks up the required RecyclerView
 * in the inflated view and stores it on the fragment, and unbind clears that field so the fragment
 * stops referencing a destroyed view.
 */
package com.ixranix.common.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class OverviewListFragment_ViewBinding implements Unbinder {
  private OverviewListFragment target;

  @UiThread
  public OverviewListFragment_ViewBinding(OverviewListFragment target, View source) {
    this.target = target;

    target.overviewDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.overview_days_recyclerview, "field 'overviewDaysRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverviewListFragment target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overviewDaysRecyclerView = null;
  }
}
