/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer kind, and onClick casts the target to the type that kind expects and
 * calls the matching handler. Kinds 0 to 19 each have their own branch, and any other value falls
 * to the time-off row handler. Some branches pass the clicked view to a static dispatch method on
 * the target's class, others call an instance method, and kinds 7, 8, 16 and 18 carry their own
 * logic inline. The listener must be built with a target whose type matches its kind, or the cast
 * throws ClassCastException.
 */
package com.ixranix.brarotec.activities

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import com.ixranix.touchId.TouchIdAuthenticationDialogFragment
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment
import com.ixranix.widget.billingsummary.view.BillingSummaryWidgetContainerFragment
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment
import com.ixranix.widget.common.view.adapter.TimesheetTimeOffEntryAdapter
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment
import com.ixranix.widget.inout.view.InOutTimeEntryDetailsFragment
import com.ixranix.widget.inout.view.InOutTimeEntryDialog
import com.ixranix.widget.inout.view.InOutTimePickerDialog
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment
import com.ixranix.widget.metadata.view.BucketClientSelectionFragment
import com.ixranix.widget.metadata.view.WBSAdvancedSearchFilterOptionsFragment
import com.ixranix.widget.pay.view.PayWidgetBaseFragment
import com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment
import inputcontrols.ClearTextController
import inputcontrols.ClickDebouncer
import inputcontrols.PasswordVisibilityController

// Shared click listener; kind selects which target handles the click.
class DispatchingClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    /**
     * The clicked view is passed on only by kinds 3 to 6 and 11 to 14; every other branch ignores
     * it.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as BraroTecTimesheetViolationBaseFragment).onCancelBtnClick()
            1 -> (target as WaiverDialogFragment).onWaiverCloseButtonClick()
            2 -> (target as TouchIdAuthenticationDialogFragment).onCancelClick()
            3 -> ApprovalHistoryWidgetContainerFragment.dispatchCardClick(target as ApprovalHistoryWidgetContainerFragment, v)
            4 -> WidgetPlatformSummaryFragment.onViolationClicked(target as WidgetPlatformSummaryFragment, v)
            5 -> MiviRexWidgetContainerFragment.dispatchWidgetClick(target as MiviRexWidgetContainerFragment, v)
            6 -> InOutTimeEntryDetailsFragment.handleReopenClick(target as InOutTimeEntryDetailsFragment, v)
            7 -> {
                val dialog = target as InOutTimePickerDialog
                val listener = dialog.listener
                // The time is cleared and the picker closed only when a listener is set; with no
                // listener the click does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onTimeCleared()
                    dialog.dismiss()
                }
            }
            8 -> {
                // Same in and out time: toggle the 24-hour flag according to the checked box.
                val dialog = target as InOutTimeEntryDialog
                val localBinding = dialog.binding
                // The next-day box is checked first, so if both boxes are checked the next-day
                // choice wins; if neither is checked the details stay unchanged but the callback
                // still runs.
                if ((localBinding?.nextDayCheckBox as CheckBox?)!!.isChecked) {
                    val details = dialog.timeEntryDetails!!
                    // entryModified is raised only when the flag actually flips, e.g. an entry
                    // already marked 24-hour stays unmodified when next-day is ticked again.
                    if (!details.isTwentyFourHourEntry) {
                        details.entryModified = true
                        details.isTwentyFourHourEntry = true
                        details.midnightCrossOverEntry = true
                    }
                } else if ((dialog.binding?.sameDayCheckBox as CheckBox?)!!.isChecked) {
                    val details = dialog.timeEntryDetails!!
                    if (details.isTwentyFourHourEntry) {
                        details.entryModified = true
                        details.isTwentyFourHourEntry = false
                        details.midnightCrossOverEntry = false
                    }
                }
                // The callback receives the details after the update above, and the dialog is
                // dismissed whether or not a callback is set.
                val callback = dialog.callback
                if (callback != null) {
                    callback.onSameInOutTimeSelectionWithTimeEntry(
                            dialog.hours,
                            dialog.minutes,
                            dialog.entryTag,
                            dialog.timeEntryDetails)
                }
                dialog.dismiss()
            }
            9 -> (target as AutoCompletePlaceSearchFragment).onNoAddressClick()
            10 -> (target as BucketClientSelectionFragment).onClose()
            11 -> WBSAdvancedSearchFilterOptionsFragment.applyFilterClick(target as WBSAdvancedSearchFilterOptionsFragment, v)
            12 -> (target as PayWidgetBaseFragment).viewAllEntries(v)
            13 -> BraroTecWidgetTimelineFragment.onAddPunchClicked(target as BraroTecWidgetTimelineFragment, v)
            14 -> TimesheetFieldsWidgetContainerFragment.dispatchWidgetClick(target as TimesheetFieldsWidgetContainerFragment, v)
            15 -> (target as WidgetPlatformValidationBaseFragment).onCancelBtnClick()
            16 -> {
                val controller = target as ClearTextController
                val editText = controller.editText
                // With no EditText nothing happens; with an EditText but a null Editable the text
                // is left alone, yet notifyCleared still fires.
                if (editText != null) {
                    val editable = editText.getText()
                    if (editable != null) {
                        editable.clear()
                    }
                    controller.notifyCleared()
                }
            }
            17 -> (target as ClickDebouncer).performDebouncedClick()
            18 -> {
                // Toggles password masking while keeping the cursor position.
                val controller = target as PasswordVisibilityController
                val textView = controller.textView
                if (textView != null) {
                    // The caret position is read before the transformation method is swapped so it
                    // can be restored afterwards; selectionEnd is -1 when there is no selection,
                    // and the check below skips that case.
                    val selection = textView.selectionEnd
                    // A view with any other transformation method, or none, becomes masked; a
                    // masked view is unmasked by setting the method to null.
                    if (controller.textView == null ||
                            controller.textView!!.transformationMethod !is PasswordTransformationMethod) {
                        textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        textView.transformationMethod = null
                    }
                    if (selection >= 0) {
                        textView.setSelection(selection)
                    }
                    // notifyChanged runs only after the new masking and caret position are in
                    // place.
                    controller.notifyChanged()
                }
            }
            19 -> (target as BillingSummaryWidgetContainerFragment).onBillingSummaryWidgetClick()
            else -> {
                // Every kind without its own branch is a time-off row's tap: it opens the booking.
                (target as TimesheetTimeOffEntryAdapter.TimeOffEntryViewHolder).showMultidayTimeoffFragment()
            }
        }
    }
}
