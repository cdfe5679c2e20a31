/*
 * Binds the day-overview fragment's totals views, refresh and scroll containers, and the work,
 * break and time-off labels and images from the inflated layout. emptyView is the one optional
 * view. Every other lookup must succeed, or building the binding throws. unbind nulls each field
 * once and throws if called again.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixranix.R;

public class BraroTecWidgetDayOverviewFragment_ViewBinding implements Unbinder {
  private BraroTecWidgetDayOverviewFragment target;

  @UiThread
  public BraroTecWidgetDayOverviewFragment_ViewBinding(
      final BraroTecWidgetDayOverviewFragment target, View source) {
    this.target = target;

    // These totals ids are the same ones the container binding treats as optional, but here they
    // are required and a missing one throws IllegalStateException naming the field.
    target.breakHourView = Utils.findRequiredViewAsType(source, R.id.idtpwContainerBreakHourView, "field 'breakHourView'", TextView.class);
    target.workHourView = Utils.findRequiredViewAsType(source, R.id.idtpwContainerWorkedHourView, "field 'workHourView'", TextView.class);
    target.breakLayout = Utils.findRequiredViewAsType(source, R.id.idtpwContainerBreakLayout, "field 'breakLayout'", ViewGroup.class);
    target.timeOffLayout = Utils.findRequiredViewAsType(source, R.id.idtpwContainerTimeOffLayout, "field 'timeOffLayout'", ViewGroup.class);
    target.timeOffHourView = Utils.findRequiredViewAsType(source, R.id.idtpwContainerTimeOffHourView, "field 'timeOffHourView'", TextView.class);
    // Optional view: may be absent from the layout
    target.emptyView = source.findViewById(R.id.emptyView);
    // The refresh and scroll containers are required, so the fragment can use them without null
    // checks.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.anpShiftSchedule_swipeToRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.punchTimesheetSummaryDataLayout = Utils.findRequiredViewAsType(source, R.id.swimlanedaysummaryDataLayout, "field 'punchTimesheetSummaryDataLayout'", ViewGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The work, break and time-off labels and images are looked up by their own ids, and each must
    // have the declared type.
    target.workView = Utils.findRequiredViewAsType(source, R.id.workWidgetView, "field 'workView'", TextView.class);
    target.breakView = Utils.findRequiredViewAsType(source, R.id.breakWidgetView, "field 'breakView'", TextView.class);
    target.timeoffView = Utils.findRequiredViewAsType(source, R.id.timeoffWidgetView, "field 'timeoffView'", TextView.class);
    // The view with id workWidgetLayout must be an ImageView, or findRequiredViewAsType throws
    // naming workImage. The same holds for the break and time-off images.
    target.workImage = Utils.findRequiredViewAsType(source, R.id.workWidgetLayout, "field 'workImage'", ImageView.class);
    target.breakImage = Utils.findRequiredViewAsType(source, R.id.breakWidgetLayout, "field 'breakImage'", ImageView.class);
    target.timeoffImage = Utils.findRequiredViewAsType(source, R.id.timeOffWidgetLayout, "field 'timeoffImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BraroTecWidgetDayOverviewFragment target = this.target;
    // unbind may be called only once; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakHourView = null;
    target.workHourView = null;
    target.breakLayout = null;
    target.timeOffLayout = null;
    target.timeOffHourView = null;
    // emptyView is cleared even when it was never found, which is harmless since it is already
    // null then.
    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.punchTimesheetSummaryDataLayout = null;
    target.scrollView = null;
    target.workView = null;
    target.breakView = null;
    target.timeoffView = null;
    target.workImage = null;
    target.breakImage = null;
    target.timeoffImage = null;
  }
}
