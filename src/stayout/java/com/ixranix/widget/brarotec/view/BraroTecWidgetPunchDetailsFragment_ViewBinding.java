/*
 * Extends the punch base binding with the details screen's views and handlers. The constructor
 * first runs the base constructor on the same target and source, then binds sixteen more fields
 * and wires five more click targets. This class keeps its own target reference, separate from the
 * base's private one, so each level checks its own state in unbind. unbind clears this class's
 * fields and listeners, then calls super.unbind() to release the base bindings. A second call
 * throws before it reaches the base.
 */
package com.ixranix.widget.brarotec.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixranix.R;

public class BraroTecWidgetPunchDetailsFragment_ViewBinding extends BraroTecWidgetPunchBaseFragment_ViewBinding {
  /**
   * This is separate from the base class's private target field. Both are set to the same
   * fragment.
   */
  private BraroTecWidgetPunchDetailsFragment target;

  /**
   * These five views are stored only so that unbind can detach their listeners. They share names
   * with fragment fields, but they are fields of this binding.
   */
  private View punchDateView;

  private View punchTimeView;

  private View breakLayout;

  private View deletePunchBtn;

  private View violationCount;

  @UiThread
  public BraroTecWidgetPunchDetailsFragment_ViewBinding(final BraroTecWidgetPunchDetailsFragment target,
      View source) {
    // The base bindings and listeners are set up first, so every id the base requires must also
    // exist in the details layout.
    super(target, source);

    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.details_scrollview, "field 'scrollView'", ScrollView.class);
    target.punchPhotoView = Utils.findRequiredViewAsType(source, R.id.punch_details_photo, "field 'punchPhotoView'", ImageView.class);
    target.punchActionImageView = Utils.findRequiredViewAsType(source, R.id.punch_details_action_image, "field 'punchActionImageView'", ImageView.class);
    target.punchActionTextView = Utils.findRequiredViewAsType(source, R.id.punch_details_action_text, "field 'punchActionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.punch_date_details_view, "field 'punchDateView' and method 'onDateClick'");
    target.punchDateView = Utils.castView(view, R.id.punch_date_details_view, "field 'punchDateView'", TextView.class);
    punchDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_details_view, "field 'punchTimeView' and method 'onTimeClick'");
    target.punchTimeView = Utils.castView(view, R.id.time_details_view, "field 'punchTimeView'", TextView.class);
    punchTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    target.punchBreakView = Utils.findRequiredViewAsType(source, R.id.punch_break_details_view, "field 'punchBreakView'", TextView.class);
    // The location text is looked up under percent_twelve_text. The error message for a missing
    // view names the quoted field, not the id.
    target.punchLocationView = Utils.findRequiredViewAsType(source, R.id.percent_twelve_text, "field 'punchLocationView'", TextView.class);
    // This uses findRequiredView with no cast, so the field receives a plain View.
    target.punchLocationLayout = Utils.findRequiredView(source, R.id.location_layout, "field 'punchLocationLayout'");
    target.breakMainLayout = Utils.findRequiredViewAsType(source, R.id.punch_break_main_layout, "field 'breakMainLayout'", LinearLayout.class);
    // project_field is the same id the base binds to onSelectProjectClick. Here it is only cast to
    // LinearLayout and stored, and no second listener is set.
    target.projectLayout = Utils.findRequiredViewAsType(source, R.id.project_field, "field 'projectLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.punch_break_layout, "field 'breakLayout' and method 'onSelectBreakClick'");
    target.breakLayout = Utils.castView(view, R.id.punch_break_layout, "field 'breakLayout'", LinearLayout.class);
    breakLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBreakClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.punch_details_delete, "field 'deletePunchBtn' and method 'onDeletePunchClick'");
    target.deletePunchBtn = Utils.castView(view, R.id.punch_details_delete, "field 'deletePunchBtn'", Button.class);
    deletePunchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePunchClick(p0);
      }
    });
    // onViolationClick takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.violation_count_button, "field 'violationCount' and method 'onViolationClick'");
    target.violationCount = Utils.castView(view, R.id.violation_count_button, "field 'violationCount'", Button.class);
    violationCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViolationClick();
      }
    });
    target.auditViewList = Utils.findRequiredViewAsType(source, R.id.audit_list_view, "field 'auditViewList'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.details_progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The same guard as in the base: null the field first so that a repeat call throws.
    BraroTecWidgetPunchDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.punchPhotoView = null;
    target.punchActionImageView = null;
    target.punchActionTextView = null;
    target.punchDateView = null;
    target.punchTimeView = null;
    target.punchBreakView = null;
    target.punchLocationView = null;
    target.punchLocationLayout = null;
    target.breakMainLayout = null;
    target.projectLayout = null;
    target.breakLayout = null;
    target.deletePunchBtn = null;
    target.violationCount = null;
    target.auditViewList = null;
    target.progressBar = null;

    // Only the five views wired in this class lose their listeners here. The base removes its own
    // listeners in super.unbind().
    punchDateView.setOnClickListener(null);
    punchDateView = null;
    punchTimeView.setOnClickListener(null);
    punchTimeView = null;
    breakLayout.setOnClickListener(null);
    breakLayout = null;
    deletePunchBtn.setOnClickListener(null);
    deletePunchBtn = null;
    violationCount.setOnClickListener(null);
    violationCount = null;

    // This call comes last, as @CallSuper on the base requires. The base throws if its own target
    // was already cleared.
    super.unbind();
  }
}
