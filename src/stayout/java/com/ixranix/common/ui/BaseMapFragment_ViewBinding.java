/*
 * ButterKnife binding for BaseMapFragment: the constructor assigns seven required views from the
 * fragment's layout (two RecyclerViews, a TabLayout, two RelativeLayouts, a LinearLayout and a
 * FrameLayout) to the fragment's fields, and unbind nulls the same seven fields. Every lookup is
 * required, so a layout that lacks any of these ids fails when the binding is created rather than
 * later with a null field.
 */
package com.ixranix.common.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixranix.R;

public class BaseMapFragment_ViewBinding implements Unbinder {
  private BaseMapFragment target;

  @UiThread
  public BaseMapFragment_ViewBinding(BaseMapFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds the view by id and checks its class, and the quoted
    // field name appears in the exception message if either check fails.
    target.punchInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.punchInfoRecyclerView, "field 'punchInfoRecyclerView'", RecyclerView.class);
    target.punchTabs = Utils.findRequiredViewAsType(source, R.id.punch_tabs, "field 'punchTabs'", TabLayout.class);
    target.punchUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.punchUserRecyclerView, "field 'punchUserRecyclerView'", RecyclerView.class);
    target.mapContainerLayout = Utils.findRequiredViewAsType(source, R.id.map_container_layout, "field 'mapContainerLayout'", RelativeLayout.class);
    target.punchUserRecyclerViewContainer = Utils.findRequiredViewAsType(source, R.id.punchUserRecyclerViewContainer, "field 'punchUserRecyclerViewContainer'", RelativeLayout.class);
    target.noPunchesLayout = Utils.findRequiredViewAsType(source, R.id.no_punches, "field 'noPunchesLayout'", LinearLayout.class);
    target.mapFrameLayout = Utils.findRequiredViewAsType(source, R.id.map_frame_layout, "field 'mapFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMapFragment target = this.target;
    // Guards against a double unbind: once target is null, calling again throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.punchInfoRecyclerView = null;
    target.punchTabs = null;
    target.punchUserRecyclerView = null;
    target.mapContainerLayout = null;
    target.punchUserRecyclerViewContainer = null;
    target.noPunchesLayout = null;
    target.mapFrameLayout = null;
  }
}
