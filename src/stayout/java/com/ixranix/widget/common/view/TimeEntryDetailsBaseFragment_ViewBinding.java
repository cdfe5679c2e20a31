/*
 * Extends the base time-entry binding so that one constructor call fills both the inherited fields
 * and the details fragment's own fields. super(target, source) runs first and binds the parent's
 * views from the same root. The hour, comment, in/out time and validation views are then looked up
 * as required. The reopen button, the approval-info views and the validations list are optional
 * and may be null. unbind() nulls this class's fields and then calls super.unbind(), so the child
 * fields are cleared before the parent's.
 */
package com.ixranix.widget.common.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.LocalizedNumericEditText;

public class TimeEntryDetailsBaseFragment_ViewBinding extends TimeEntryBaseFragment_ViewBinding {
  /**
   * This is the class's own reference, separate from whatever the parent binding keeps; it guards
   * this class's unbind() against a second call.
   */
  private TimeEntryDetailsBaseFragment target;

  @UiThread
  public TimeEntryDetailsBaseFragment_ViewBinding(TimeEntryDetailsBaseFragment target,
      View source) {
    // Java requires this call first, so the parent binds its fields on the same source before any
    // line below runs.
    super(target, source);

    this.target = target;

    target.timeEntryHourMainLayout = Utils.findRequiredViewAsType(source, R.id.time_entry_hour_main_layout, "field 'timeEntryHourMainLayout'", ViewGroup.class);
    target.timeEntryHourDecimalLayout = Utils.findRequiredViewAsType(source, R.id.time_entry_hour_decimal_layout, "field 'timeEntryHourDecimalLayout'", ViewGroup.class);
    target.timeEntryTitle = Utils.findRequiredViewAsType(source, R.id.time_entry_title, "field 'timeEntryTitle'", TextView.class);
    target.timeEntryHMView = Utils.findRequiredViewAsType(source, R.id.time_entry_hour_m_view, "field 'timeEntryHMView'", TextView.class);
    // Required and cast to LocalizedNumericEditText, so a plain EditText at this id fails the cast
    // with IllegalStateException; commentsView below is checked the same way against
    // EditTextWithBackIntercept.
    target.timeEntryDecimalView = Utils.findRequiredViewAsType(source, R.id.time_entry_hour_decimal_view, "field 'timeEntryDecimalView'", LocalizedNumericEditText.class);
    target.decimalHoursPostfix = Utils.findRequiredViewAsType(source, R.id.decimal_hours_postfix, "field 'decimalHoursPostfix'", TextView.class);
    target.commentsLayout = Utils.findRequiredViewAsType(source, R.id.comments_layout, "field 'commentsLayout'", ViewGroup.class);
    target.commentsTitle = Utils.findRequiredViewAsType(source, R.id.comments_title, "field 'commentsTitle'", TextView.class);
    target.commentsView = Utils.findRequiredViewAsType(source, R.id.comments_view, "field 'commentsView'", EditTextWithBackIntercept.class);
    target.cellOefLayout = Utils.findRequiredViewAsType(source, R.id.cell_oef_layout, "field 'cellOefLayout'", ViewGroup.class);
    target.inOutTimeLayout = Utils.findRequiredViewAsType(source, R.id.in_out_time_layout, "field 'inOutTimeLayout'", ViewGroup.class);
    target.timeEntryInTime = Utils.findRequiredViewAsType(source, R.id.time_entry_in_time, "field 'timeEntryInTime'", TextView.class);
    target.timeEntryOutTime = Utils.findRequiredViewAsType(source, R.id.time_entry_out_time, "field 'timeEntryOutTime'", TextView.class);
    // From here the reopen button and the approval-info group are optional. Layouts without them
    // leave these fields null, so fragment code must null-check before use.
    target.reopenTimeEntry = Utils.findOptionalViewAsType(source, R.id.reopen_time_entry_button, "field 'reopenTimeEntry'", Button.class);
    target.timeEntryApprovalInfoContainer = Utils.findOptionalViewAsType(source, R.id.time_entry_approval_info_container, "field 'timeEntryApprovalInfoContainer'", ViewGroup.class);
    target.timeEntryStatus = Utils.findOptionalViewAsType(source, R.id.time_entry_status, "field 'timeEntryStatus'", TextView.class);
    target.timeEntryApprovalWaitingOnLabel = Utils.findOptionalViewAsType(source, R.id.time_entry_approval_waiting_on_label, "field 'timeEntryApprovalWaitingOnLabel'", TextView.class);
    target.timeEntryApprovalWaitingOnValue = Utils.findOptionalViewAsType(source, R.id.time_entry_approval_waiting_on_value, "field 'timeEntryApprovalWaitingOnValue'", TextView.class);
    target.timeEntryApprovalHistoryItemsContainer = Utils.findOptionalViewAsType(source, R.id.time_entry_approval_history_items_container, "field 'timeEntryApprovalHistoryItemsContainer'", ViewGroup.class);
    // The loading shimmer for approval info is optional too, so it is null in layouts that have no
    // approval section.
    target.timeEntryApprovalInfoShimmerFrameLayout = Utils.findOptionalViewAsType(source, R.id.time_entry_approval_info_shimmer_card_loading_layout, "field 'timeEntryApprovalInfoShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.timeEntryApprovalWaitingOnContainer = Utils.findOptionalViewAsType(source, R.id.time_entry_approval_waiting_on_container, "field 'timeEntryApprovalWaitingOnContainer'", ViewGroup.class);
    target.timeEntryApprovalHistorySectionTitle = Utils.findOptionalViewAsType(source, R.id.time_entry_approval_history_section_title, "field 'timeEntryApprovalHistorySectionTitle'", TextView.class);
    // The validations list is optional, but the five per-field validation layouts that follow are
    // required again.
    target.validationsRecyclerView = Utils.findOptionalViewAsType(source, R.id.validations_recyclerview, "field 'validationsRecyclerView'", RecyclerView.class);
    // Each of these validation containers has to exist in every layout this fragment inflates, or
    // binding throws before the fragment can use any field.
    target.timeEntryCommentsValidationLayout = Utils.findRequiredViewAsType(source, R.id.time_entry_comments_validation_layout, "field 'timeEntryCommentsValidationLayout'", ViewGroup.class);
    target.timeEntryHoursValidationLayout = Utils.findRequiredViewAsType(source, R.id.time_entry_hours_validation_layout, "field 'timeEntryHoursValidationLayout'", ViewGroup.class);
    target.timeEntryActivityValidationLayout = Utils.findRequiredViewAsType(source, R.id.time_entry_activity_validation_layout, "field 'timeEntryActivityValidationLayout'", ViewGroup.class);
    target.timeEntryTaskValidationLayout = Utils.findRequiredViewAsType(source, R.id.time_entry_task_validation_layout, "field 'timeEntryTaskValidationLayout'", ViewGroup.class);
    target.timeEntryBillingValidationLayout = Utils.findRequiredViewAsType(source, R.id.time_entry_billing_validation_layout, "field 'timeEntryBillingValidationLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TimeEntryDetailsBaseFragment target = this.target;
    // A repeat call throws here, before super.unbind() is reached, so the parent is never unbound
    // twice through this path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeEntryHourMainLayout = null;
    target.timeEntryHourDecimalLayout = null;
    target.timeEntryTitle = null;
    target.timeEntryHMView = null;
    target.timeEntryDecimalView = null;
    target.decimalHoursPostfix = null;
    target.commentsLayout = null;
    target.commentsTitle = null;
    target.commentsView = null;
    target.cellOefLayout = null;
    target.inOutTimeLayout = null;
    target.timeEntryInTime = null;
    target.timeEntryOutTime = null;
    target.reopenTimeEntry = null;
    target.timeEntryApprovalInfoContainer = null;
    target.timeEntryStatus = null;
    target.timeEntryApprovalWaitingOnLabel = null;
    target.timeEntryApprovalWaitingOnValue = null;
    target.timeEntryApprovalHistoryItemsContainer = null;
    target.timeEntryApprovalInfoShimmerFrameLayout = null;
    target.timeEntryApprovalWaitingOnContainer = null;
    target.timeEntryApprovalHistorySectionTitle = null;
    target.validationsRecyclerView = null;
    target.timeEntryCommentsValidationLayout = null;
    target.timeEntryHoursValidationLayout = null;
    target.timeEntryActivityValidationLayout = null;
    target.timeEntryTaskValidationLayout = null;
    target.timeEntryBillingValidationLayout = null;

    // Runs only after all of this class's fields are nulled, and leaves the inherited fields to
    // the parent's unbind().
    super.unbind();
  }
}
