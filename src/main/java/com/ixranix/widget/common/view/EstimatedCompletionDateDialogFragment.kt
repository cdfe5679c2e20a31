/*
 * Lets the user pick an estimated completion date for one time entry and writes it onto that
 * entry, then refreshes the list adapter given as listener. The entry comes in as the "timeEntry"
 * parcelable in the arguments. In onCreate the fragment makes itself the date-set listener.
 */
package com.ixranix.widget.common.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import app.timedistribution.overview.TimeDistributionHoursAdapter
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.customviews.DatePickerDialogFragment

class EstimatedCompletionDateDialogFragment : DatePickerDialogFragment(), DatePickerDialog.OnDateSetListener {

    var timeEntry: TimeEntryDetails? = null

    var listener: CommonWidgetMarker? = null

    companion object {
        @JvmField
        val TAG: String = EstimatedCompletionDateDialogFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dateSetListener = this
    }

    /**
     * Does nothing unless listener is set, and listener must be a TimeDistributionHoursAdapter or
     * the cast throws. With no timeEntry the adapter is left untouched.
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        if (listener != null) {
            val date = Date1()
            date.day = day
            // Picker months are zero-based, so March arrives as 2 and is stored as 3.
            date.month = month + 1
            date.year = year
            (listener as TimeDistributionHoursAdapter).run {
                timeEntry?.run {
                    estimatedCompletionDate = date
                    stampEstimatedDataAsOf(this)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null && args.containsKey("timeEntry")) {
            timeEntry = args.getParcelable("timeEntry")
        }
    }
}
