/*
 * Binds the punch fragment's fields to views in an inflated layout, sends clicks on nine of those
 * views to the fragment's handlers, and undoes both in unbind. The constructor looks up each id in
 * source, casts the view to the field's type and stores it on target. The nine clickable views are
 * also kept in this object's own fields so that unbind can later detach their listeners. Each
 * listener is a DebouncingOnClickListener, which drops a click that arrives while an earlier one
 * is still pending. unbind may run only once. Subclasses such as the details binding call this
 * constructor first and call super.unbind() last.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class BraroTecWidgetPunchBaseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private BraroTecWidgetPunchBaseFragment target;

  /**
   * Each of these views is kept here only so that unbind can remove its listener. The project view
   * has no matching field on the base fragment.
   */
  private View cptTaskLayoutView;

  private View activityMainLayoutView;

  private View clientLayoutView;

  private View punchTimezoneLayoutView;

  private View inTabView;

  private View transferTabView;

  private View breakTabView;

  private View outTabView;

  private View projectLayoutView;

  @UiThread
  public BraroTecWidgetPunchBaseFragment_ViewBinding(final BraroTecWidgetPunchBaseFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view is not of the given type. A layout that lacks any of these ids therefore
    // fails when binding, not later with a NullPointerException.
    target.cptLayout = Utils.findRequiredViewAsType(source, R.id.cpt_details_label, "field 'cptLayout'", LinearLayout.class);
    target.punchClientView = Utils.findRequiredViewAsType(source, R.id.punch_client_details_view, "field 'punchClientView'", TextView.class);
    target.punchProjectView = Utils.findRequiredViewAsType(source, R.id.punch_project_details_view, "field 'punchProjectView'", TextView.class);
    target.punchTaskView = Utils.findRequiredViewAsType(source, R.id.punch_task_details_view, "field 'punchTaskView'", TextView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView and
    // then cast separately, so one lookup serves both bindings. The quoted text names both
    // bindings for the error message.
    view = Utils.findRequiredView(source, R.id.cpt_task_layout, "field 'cptTaskLayout' and method 'onSelectTaskClick'");
    target.cptTaskLayout = Utils.castView(view, R.id.cpt_task_layout, "field 'cptTaskLayout'", LinearLayout.class);
    cptTaskLayoutView = view;
    // The anonymous listener captures target. Because of the debouncing base, a quick double tap
    // calls onSelectTaskClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTaskClick(p0);
      }
    });
    target.punchClientLabel = Utils.findRequiredViewAsType(source, R.id.punch_client_details_label, "field 'punchClientLabel'", TextView.class);
    target.punchProjectLabel = Utils.findRequiredViewAsType(source, R.id.punch_project_details_label, "field 'punchProjectLabel'", TextView.class);
    target.punchTaskLabel = Utils.findRequiredViewAsType(source, R.id.punch_task_details_label, "field 'punchTaskLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.punch_activity_layout, "field 'activityMainLayout' and method 'onSelectActivityClick'");
    target.activityMainLayout = Utils.castView(view, R.id.punch_activity_layout, "field 'activityMainLayout'", LinearLayout.class);
    activityMainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no view argument, so p0 is not passed on, unlike the task and client
        // handlers.
        target.onSelectActivityClick();
      }
    });
    target.punchActivityLabel = Utils.findRequiredViewAsType(source, R.id.punch_activity_details_label, "field 'punchActivityLabel'", TextView.class);
    target.punchActivityView = Utils.findRequiredViewAsType(source, R.id.punch_activity_details_view, "field 'punchActivityView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.client_field, "method 'onSelectClientClick'");
    target.clientLayout = Utils.castView(view, R.id.client_field, "field 'clientLayout'", LinearLayout.class);
    clientLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClientClick(p0);
      }
    });
    // Plain findViewById makes this view optional: it yields null instead of throwing when the
    // layout has no client_divider, so fragment code must check it for null.
    target.clientDivider = source.findViewById(R.id.client_divider);
    view = Utils.findRequiredView(source, R.id.punch_timezone_layout, "field 'punchTimezoneLayout' and method 'getTimezones'");
    target.punchTimezoneLayout = Utils.castView(view, R.id.punch_timezone_layout, "field 'punchTimezoneLayout'", LinearLayout.class);
    punchTimezoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // getTimezones is called on each debounced click of the timezone row.
        target.getTimezones();
      }
    });
    target.punchTimezoneLabel = Utils.findRequiredViewAsType(source, R.id.punch_timezone_details_label, "field 'punchTimezoneLabel'", TextView.class);
    target.punchTimezoneView = Utils.findRequiredViewAsType(source, R.id.punch_timezone_details_view, "field 'punchTimezoneView'", TextView.class);
    // Text labels for the four punch-type tabs. Only the tab containers bound below get click
    // handling.
    target.inTabText = Utils.findRequiredViewAsType(source, R.id.in_tab_text, "field 'inTabText'", TextView.class);
    target.transferTabText = Utils.findRequiredViewAsType(source, R.id.transfer_tab_text, "field 'transferTabText'", TextView.class);
    target.breakTabText = Utils.findRequiredViewAsType(source, R.id.break_tab_text, "field 'breakTabText'", TextView.class);
    target.outTabText = Utils.findRequiredViewAsType(source, R.id.out_tab_text, "field 'outTabText'", TextView.class);
    // The four punch-type tabs are cast to ViewGroup, so any container type in the layout
    // satisfies the cast. Each tab gets its own no-argument handler.
    view = Utils.findRequiredView(source, R.id.in_tab, "field 'inTab' and method 'onPunchInTabClicked'");
    target.inTab = Utils.castView(view, R.id.in_tab, "field 'inTab'", ViewGroup.class);
    inTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPunchInTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_tab, "field 'transferTab' and method 'onPunchTransferTabClicked'");
    target.transferTab = Utils.castView(view, R.id.transfer_tab, "field 'transferTab'", ViewGroup.class);
    transferTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPunchTransferTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.break_tab, "field 'breakTab' and method 'onPunchBreakTabClicked'");
    target.breakTab = Utils.castView(view, R.id.break_tab, "field 'breakTab'", ViewGroup.class);
    breakTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPunchBreakTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.out_tab, "field 'outTab' and method 'onPunchOutTabClicked'");
    target.outTab = Utils.castView(view, R.id.out_tab, "field 'outTab'", ViewGroup.class);
    outTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPunchOutTabClicked();
      }
    });
    // One container per punch type (in, out, transfer and break), matching the four tabs above.
    // Each is required like the rest.
    target.inOefLayout = Utils.findRequiredViewAsType(source, R.id.in_oef_list_container, "field 'inOefLayout'", ViewGroup.class);
    target.outOefLayout = Utils.findRequiredViewAsType(source, R.id.out_oef_list_container, "field 'outOefLayout'", ViewGroup.class);
    target.transferOefLayout = Utils.findRequiredViewAsType(source, R.id.transfer_oef_list_container, "field 'transferOefLayout'", ViewGroup.class);
    target.breakOefLayout = Utils.findRequiredViewAsType(source, R.id.break_oef_list_container, "field 'breakOefLayout'", ViewGroup.class);
    target.punchTypeTabLayout = Utils.findRequiredViewAsType(source, R.id.punch_type_tab_layout, "field 'punchTypeTabLayout'", ViewGroup.class);
    // project_field gets only a click binding here, with no field on the target. The details
    // subclass also stores this same id as projectLayout.
    view = Utils.findRequiredView(source, R.id.project_field, "method 'onSelectProjectClick'");
    projectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectProjectClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else, so a repeat
    // call finds null and throws instead of clearing twice.
    BraroTecWidgetPunchBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views from the layout being released.
    // clientDivider is cleared even if it was already null.
    target.cptLayout = null;
    target.punchClientView = null;
    target.punchProjectView = null;
    target.punchTaskView = null;
    target.cptTaskLayout = null;
    target.punchClientLabel = null;
    target.punchProjectLabel = null;
    target.punchTaskLabel = null;
    target.activityMainLayout = null;
    target.punchActivityLabel = null;
    target.punchActivityView = null;
    target.clientLayout = null;
    target.clientDivider = null;
    target.punchTimezoneLayout = null;
    target.punchTimezoneLabel = null;
    target.punchTimezoneView = null;
    target.inTabText = null;
    target.transferTabText = null;
    target.breakTabText = null;
    target.outTabText = null;
    target.inTab = null;
    target.transferTab = null;
    target.breakTab = null;
    target.outTab = null;
    target.inOefLayout = null;
    target.outOefLayout = null;
    target.transferOefLayout = null;
    target.breakOefLayout = null;
    target.punchTypeTabLayout = null;

    // Each stored view drops its listener, and with it the listener's captured reference to
    // target. None of these fields can be null here, because the constructor assigns every one
    // before returning.
    cptTaskLayoutView.setOnClickListener(null);
    cptTaskLayoutView = null;
    activityMainLayoutView.setOnClickListener(null);
    activityMainLayoutView = null;
    clientLayoutView.setOnClickListener(null);
    clientLayoutView = null;
    punchTimezoneLayoutView.setOnClickListener(null);
    punchTimezoneLayoutView = null;
    inTabView.setOnClickListener(null);
    inTabView = null;
    transferTabView.setOnClickListener(null);
    transferTabView = null;
    breakTabView.setOnClickListener(null);
    breakTabView = null;
    outTabView.setOnClickListener(null);
    outTabView = null;
    projectLayoutView.setOnClickListener(null);
    projectLayoutView = null;
  }
}
