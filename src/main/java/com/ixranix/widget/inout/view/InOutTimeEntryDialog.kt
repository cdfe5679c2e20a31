/*
 * Shows a non-cancelable dialog with a next-day and a same-day check box, and one set button that
 * is usable only while a box is checked. onCreate reads the entered hours, minutes, tag and time
 * entry from the fragment arguments. onCreateView inflates the layout and checks that each
 * required child view exists. It then builds the binding, wires the listeners and pre-checks the
 * same-day box. onCheckedChanged keeps the two boxes mutually exclusive and syncs the button
 * state. The binding exists only from a successful onCreateView until onDestroyView.
 */
package com.ixranix.widget.inout.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import bindings.SameInOutTimeDialogBinding
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.LayoutIds
import com.ixranix.ViewIds
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.brarotec.activities.DispatchingClickListener

class InOutTimeEntryDialog : DialogFragment(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Filled from the "userEnteredHoursArgs" and "userEnteredMinutesArgs" arguments in onCreate,
     * and 0 when the key or the whole argument bundle is absent.
     */
    var hours: Int = 0
    var minutes: Int = 0

    var entryTag: String? = null

    var timeEntryDetails: TimeEntryDetails? = null

    var callback: SameInOutTimeSelectionListener? = null

    /**
     * Runs for both boxes after their state has already changed. Checking one box unchecks the
     * other, which re-enters this method with isChecked false, so the recursion stops there.
     * Example: same-day is checked and the user checks next-day; same-day is cleared, and both
     * calls leave the button enabled. Unchecking the only checked box leaves both clear, so the
     * button is dimmed to 0.3 and disabled. Uses binding!!, so it must only run while the view
     * exists.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (button.id) {

            ViewIds.same_in_out_checkbox_next_day -> {
                if (isChecked) (binding!!.sameDayCheckBox as CheckBox).isChecked =
                    false
            }
            ViewIds.same_in_out_checkbox_same_day -> if (isChecked) (binding!!.nextDayCheckBox as CheckBox).isChecked =
                false
        }
        // Runs on every change, whichever box fired, so the button always reflects the current
        // pair of states.
        if ((binding!!.nextDayCheckBox as CheckBox).isChecked || (binding!!.sameDayCheckBox as CheckBox).isChecked) {
            (binding!!.button as Button).alpha = 1.0f
            (binding!!.button as Button).isEnabled = true
        } else {
            (binding!!.button as Button).alpha = 0.3f
            (binding!!.button as Button).isEnabled = false
        }
    }

    /**
     * Set only when every required view is found, and cleared in onDestroyView.
     */
    var binding: SameInOutTimeDialogBinding? = null

    /**
     * Reads the arguments before super.onCreate, so the fields are ready before any view is
     * created. A missing timeEntryArgs leaves timeEntryDetails null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = arguments
        hours = arguments?.getInt("userEnteredHoursArgs") ?: 0
        minutes = arguments?.getInt("userEnteredMinutesArgs") ?: 0
        entryTag = arguments?.getString("tagArgs")
        timeEntryDetails = arguments?.getParcelable<TimeEntryDetails>("timeEntryArgs")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root: View =
            inflater.inflate(LayoutIds.same_in_out_time_dialog, container, false)
        // id of the view being looked up, reported if it is missing
        var id = ViewIds.button_same_in_out_time_set
        // Each lookup runs only if the previous view was found. The first null leaves id naming
        // that view, and control falls through to the throw at the end.
        val button: Button? = ViewFinder.findChildViewById(root, id) as Button?
        if (button != null) {
            id = ViewIds.same_in_out_checkbox_next_day
            val nextDayCheckBoxs: CheckBox? =
                ViewFinder.findChildViewById(root, id) as CheckBox?
            if (nextDayCheckBoxs != null) {
                id = ViewIds.same_in_out_checkbox_same_day
                val sameDayCheckBoxs: CheckBox? =
                    ViewFinder.findChildViewById(root, id) as CheckBox?
                if (sameDayCheckBoxs != null) {
                    id = ViewIds.same_in_out_dialog_message1
                    val sameInOutDialogMessage1: TextView? =
                        ViewFinder.findChildViewById(root, id) as TextView?
                    if (sameInOutDialogMessage1 != null) {
                        id = ViewIds.same_in_out_dialog_message2
                        val sameInOutDialogMessage2: TextView? =
                            ViewFinder.findChildViewById(root, id) as TextView?
                        if (sameInOutDialogMessage2 != null) {
                            id = ViewIds.same_in_out_dialog_title
                            val sameInOutDialogTitle: TextView? =
                                ViewFinder.findChildViewById(root, id) as TextView?
                            if (sameInOutDialogTitle != null) {
                                id = ViewIds.same_in_out_next_day_message1
                                val sameInOutNextDayMessage1: TextView? =
                                    ViewFinder.findChildViewById(root, id) as TextView?
                                if (sameInOutNextDayMessage1 != null) {
                                    id = ViewIds.same_in_out_next_day_message2
                                    val sameInOutNextDayMessage2: TextView? =
                                        ViewFinder.findChildViewById(root, id) as TextView?
                                    if (sameInOutNextDayMessage2 != null) {
                                        id = ViewIds.same_in_out_same_day_message1
                                        val sameInOutSameDayMessage1: TextView? =
                                            ViewFinder.findChildViewById(root, id) as TextView?
                                        if (sameInOutSameDayMessage1 != null) {
                                            id = ViewIds.same_in_out_same_day_message2
                                            val sameInOutSameDayMessage2: TextView? =
                                                ViewFinder.findChildViewById(root, id) as TextView?
                                            if (sameInOutSameDayMessage2 != null) {
                                                // The root must be a LinearLayout, or this cast
                                                // throws. The text views only have to be present;
                                                // the binding keeps the root, the button and the two
                                                // check boxes.
                                                binding = SameInOutTimeDialogBinding(
                                                    root as LinearLayout,
                                                    button,
                                                    nextDayCheckBoxs,
                                                    sameDayCheckBoxs,
                                                    8
                                                )
                                                button.setOnClickListener(
                                                    DispatchingClickListener(
                                                        this,
                                                        8
                                                    )
                                                )
                                                (binding!!.nextDayCheckBox as CheckBox)
                                                    .setOnCheckedChangeListener(
                                                        this@InOutTimeEntryDialog
                                                    );
                                                (binding!!.sameDayCheckBox as CheckBox)
                                                    .setOnCheckedChangeListener(
                                                        this@InOutTimeEntryDialog
                                                    );
                                                (binding!!.sameDayCheckBox as CheckBox).isChecked = true
                                                // Back presses and outside taps do not dismiss the
                                                // dialog.
                                                isCancelable = false
                                                return binding!!.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It turns the id into its resource name for the
        // exception message.
        val missingId: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Drops the view references once the view is gone; any later binding!! access would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmField
        val TAG: String? = InOutTimeEntryDialog::class.java.canonicalName
    }
}
