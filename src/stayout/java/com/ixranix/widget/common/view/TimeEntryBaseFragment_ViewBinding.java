/*
 * Binds the shared time-entry form of a TimeEntryBaseFragment. The form has eight selectable rows
 * (client program, project, bucket client, task, activity, billing, distributed time type, break),
 * each a clickable layout with a title TextView and a value TextView. It also binds dividers, a
 * focus view and container layouts. Each row's click goes to a no-argument handler on the target.
 * Most lookups are required; the favorite icon and the progress bar are optional and may be left
 * null on the target. AddTimeEntryBaseFragment_ViewBinding extends this class, runs this
 * constructor before its own bindings and calls this unbind after clearing its own.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimeEntryBaseFragment_ViewBinding implements Unbinder {
  private TimeEntryBaseFragment target;

  /**
   * There are nine stored click views: the eight row layouts, which are always present, and the
   * optional favorite icon. Each is kept so that unbind can remove its listener after the target's
   * fields are nulled.
   */
  private View view7f080253;

  private View view7f0806f4;

  private View view7f08020e;

  private View view7f0808f9;

  private View view7f08006b;

  private View view7f0801e2;

  private View view7f080375;

  private View view7f080208;

  private View view7f080bd5;

  @UiThread
  public TimeEntryBaseFragment_ViewBinding(final TimeEntryBaseFragment target, View source) {
    this.target = target;

    // clientProjectLayout is only assigned to a field; unlike clientProgramLayout below, it gets
    // no click listener.
    target.clientProjectLayout = Utils.findRequiredViewAsType(source, 2131231319, "field 'clientProjectLayout'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, 2131231315, "field 'clientProgramLayout' and method 'onClientSelectClick'");
    // castView throws, naming the field, if the view found for this id is not a ViewGroup. The
    // same view is then kept and given a listener, and each of the eight rows repeats this
    // sequence.
    target.clientProgramLayout = Utils.castView(view, 2131231315, "field 'clientProgramLayout'", ViewGroup.class);
    view7f080253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The row handlers take no argument and the clicked view is dropped, so the fragment tells
        // the rows apart only by which handler runs.
        target.onClientSelectClick();
      }
    });
    target.clientProgramTitle = Utils.findRequiredViewAsType(source, 2131231317, "field 'clientProgramTitle'", TextView.class);
    target.clientProgramValueView = Utils.findRequiredViewAsType(source, 2131231318, "field 'clientProgramValueView'", TextView.class);
    view = Utils.findRequiredView(source, 2131232500, "field 'projectLayout' and method 'onProjectSelectClick'");
    target.projectLayout = Utils.castView(view, 2131232500, "field 'projectLayout'", ViewGroup.class);
    view7f0806f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProjectSelectClick();
      }
    });
    target.projectTitle = Utils.findRequiredViewAsType(source, 2131232503, "field 'projectTitle'", TextView.class);
    target.projectValueView = Utils.findRequiredViewAsType(source, 2131232504, "field 'projectValueView'", TextView.class);
    view = Utils.findRequiredView(source, 2131231246, "field 'bucketClientLayout' and method 'onBucketClientSelectClick'");
    target.bucketClientLayout = Utils.castView(view, 2131231246, "field 'bucketClientLayout'", ViewGroup.class);
    view7f08020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBucketClientSelectClick();
      }
    });
    target.bucketClientTitle = Utils.findRequiredViewAsType(source, 2131231251, "field 'bucketClientTitle'", TextView.class);
    target.bucketClientValueView = Utils.findRequiredViewAsType(source, 2131231252, "field 'bucketClientValueView'", TextView.class);
    view = Utils.findRequiredView(source, 2131233017, "field 'taskLayout' and method 'onTaskSelectClick'");
    target.taskLayout = Utils.castView(view, 2131233017, "field 'taskLayout'", ViewGroup.class);
    view7f0808f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTaskSelectClick();
      }
    });
    target.taskTitle = Utils.findRequiredViewAsType(source, 2131233020, "field 'taskTitle'", TextView.class);
    target.taskValueView = Utils.findRequiredViewAsType(source, 2131233021, "field 'taskValueView'", TextView.class);
    view = Utils.findRequiredView(source, 2131230827, "field 'activityLayout' and method 'onActivitySelectClick'");
    target.activityLayout = Utils.castView(view, 2131230827, "field 'activityLayout'", ViewGroup.class);
    view7f08006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onActivitySelectClick();
      }
    });
    target.activityTitle = Utils.findRequiredViewAsType(source, 2131230829, "field 'activityTitle'", TextView.class);
    target.activityValueView = Utils.findRequiredViewAsType(source, 2131230830, "field 'activityValueView'", TextView.class);
    view = Utils.findRequiredView(source, 2131231202, "field 'billingLayout' and method 'onBillingRateSelectClick'");
    target.billingLayout = Utils.castView(view, 2131231202, "field 'billingLayout'", ViewGroup.class);
    view7f0801e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBillingRateSelectClick();
      }
    });
    target.billingTitle = Utils.findRequiredViewAsType(source, 2131231218, "field 'billingTitle'", TextView.class);
    target.billingValueView = Utils.findRequiredViewAsType(source, 2131231219, "field 'billingValueView'", TextView.class);
    // This view is bound without a cast, so any view type with this id is accepted.
    target.dummyViewToFocus = Utils.findRequiredView(source, 2131231625, "field 'dummyViewToFocus'");
    target.rowOefLayout = Utils.findRequiredViewAsType(source, 2131232759, "field 'rowOefLayout'", ViewGroup.class);
    target.metadataLayout = Utils.findRequiredViewAsType(source, 2131232268, "field 'metadataLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, 2131231605, "field 'distributedTimeTypeLayout' and method 'onDistributedTimeTypeClick'");
    target.distributedTimeTypeLayout = Utils.castView(view, 2131231605, "field 'distributedTimeTypeLayout'", ViewGroup.class);
    view7f080375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDistributedTimeTypeClick();
      }
    });
    target.distributedTimeTypeTitle = Utils.findRequiredViewAsType(source, 2131231607, "field 'distributedTimeTypeTitle'", TextView.class);
    target.distributedTimeTypeValueView = Utils.findRequiredViewAsType(source, 2131231608, "field 'distributedTimeTypeValueView'", TextView.class);
    view = Utils.findRequiredView(source, 2131231240, "field 'breakLayout' and method 'onBreakSelectClick'");
    target.breakLayout = Utils.castView(view, 2131231240, "field 'breakLayout'", ViewGroup.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBreakSelectClick();
      }
    });
    target.breakTitle = Utils.findRequiredViewAsType(source, 2131231241, "field 'breakTitle'", TextView.class);
    target.breakValueView = Utils.findRequiredViewAsType(source, 2131231244, "field 'breakValueView'", TextView.class);
    // The dividers are also bound as plain Views, with no type check.
    target.clientProgramDivider = Utils.findRequiredView(source, 2131231314, "field 'clientProgramDivider'");
    target.projectDivider = Utils.findRequiredView(source, 2131232499, "field 'projectDivider'");
    // The favorite icon is optional and only wired up when present in the layout.
    view = source.findViewById(2131233749);
    // Here view may be null. Class.cast returns null for null, so favoriteIcon ends up null when
    // the layout lacks the icon, and no exception is thrown.
    target.favoriteIcon = Utils.castView(view, 2131233749, "field 'favoriteIcon'", ImageView.class);
    // The listener and the stored reference are set only when the icon exists; otherwise
    // view7f080bd5 stays null, which unbind checks for.
    if (view != null) {
      view7f080bd5 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.favoriteIconClicked();
        }
      });
    }
    // findOptionalViewAsType returns null rather than throwing when the view is absent, so code
    // that uses target.progressBar must allow for null.
    target.progressBar = Utils.findOptionalViewAsType(source, 2131232496, "field 'progressBar'", ProgressBar.class);
    // This lookup is required again: if the view is missing the constructor throws, and the fields
    // assigned above are left set.
    target.projectDependentOefLayout = Utils.findRequiredViewAsType(source, 2131232498, "field 'projectDependentOefLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeEntryBaseFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clientProjectLayout = null;
    target.clientProgramLayout = null;
    target.clientProgramTitle = null;
    target.clientProgramValueView = null;
    target.projectLayout = null;
    target.projectTitle = null;
    target.projectValueView = null;
    target.bucketClientLayout = null;
    target.bucketClientTitle = null;
    target.bucketClientValueView = null;
    target.taskLayout = null;
    target.taskTitle = null;
    target.taskValueView = null;
    target.activityLayout = null;
    target.activityTitle = null;
    target.activityValueView = null;
    target.billingLayout = null;
    target.billingTitle = null;
    target.billingValueView = null;
    target.dummyViewToFocus = null;
    target.rowOefLayout = null;
    target.metadataLayout = null;
    target.distributedTimeTypeLayout = null;
    target.distributedTimeTypeTitle = null;
    target.distributedTimeTypeValueView = null;
    target.breakLayout = null;
    target.breakTitle = null;
    target.breakValueView = null;
    target.clientProgramDivider = null;
    target.projectDivider = null;
    target.favoriteIcon = null;
    target.progressBar = null;
    target.projectDependentOefLayout = null;

    // The eight row layouts are cleared without null checks, because the constructor would have
    // thrown had any of them been missing.
    view7f080253.setOnClickListener(null);
    view7f080253 = null;
    view7f0806f4.setOnClickListener(null);
    view7f0806f4 = null;
    view7f08020e.setOnClickListener(null);
    view7f08020e = null;
    view7f0808f9.setOnClickListener(null);
    view7f0808f9 = null;
    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
    view7f0801e2.setOnClickListener(null);
    view7f0801e2 = null;
    view7f080375.setOnClickListener(null);
    view7f080375 = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    // This check matches the optional lookup; without it, unbind would throw a
    // NullPointerException for layouts that have no favorite icon.
    if (view7f080bd5 != null) {
      view7f080bd5.setOnClickListener(null);
      view7f080bd5 = null;
    }
  }
}
