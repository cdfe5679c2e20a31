/*
 * Shows a date picker for one time entry and reports the chosen date back together with that
 * entry. newInstance packs the day, a zero-based month, the year and the entry into the arguments.
 * The setArguments override pulls the entry back out. onCreate hands the fragment to the
 * superclass as its date callback. In onDateSet the month is made one-based again and a new Date1
 * is passed, with the stored entry, to the listener set through setOnTimeEntryDateSetListener.
 */
package com.ixranix.widget.common.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker

import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.customviews.DatePickerFragment

class TimeEntryDatePickerFragment : DatePickerFragment(), DatePickerDialog.OnDateSetListener {
    private var onTimeEntryDateSetListener: OnTimeEntryDateSetListener? = null
    private var timeEntryDetails: TimeEntryDetails? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setDateCallBackListener(this)
    }

    public override fun setArguments(args: Bundle) {
        super.setArguments(args)
        // The entry is read only when the key is present, so arguments without it leave
        // timeEntryDetails unchanged, which is null for a new fragment.
        if (args.containsKey("timeEntry")) {
            timeEntryDetails = args.getParcelable("timeEntry")
        }
    }

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // With no listener set, the picked date is dropped.
        if (onTimeEntryDateSetListener != null) {
            val date = Date1()
            date.day = day
            // DatePicker months are zero-based
            date.month = month + 1
            date.year = year
            onTimeEntryDateSetListener!!.onDateSet(timeEntryDetails, date)
        }
    }

    fun setOnTimeEntryDateSetListener(onTimeEntryDateSetListener: OnTimeEntryDateSetListener?) {
        this.onTimeEntryDateSetListener = onTimeEntryDateSetListener
    }

    interface OnTimeEntryDateSetListener {
        fun onDateSet(timeEntryDetails: TimeEntryDetails?, date: Date1?)
    }

    companion object {
        val TAG = TimeEntryDatePickerFragment::class.java.simpleName
        fun newInstance(
            timeEntryDetails: TimeEntryDetails?,
            date: Date1
        ): TimeEntryDatePickerFragment {
            val bundle = Bundle()
            bundle.putInt("day", date.day)
            // Stored zero-based to match DatePicker; for example, a Date1 month of 3 goes in as 2,
            // and onDateSet adds the 1 back.
            bundle.putInt("month", date.month - 1)
            bundle.putInt("year", date.year)
            bundle.putParcelable("timeEntry", timeEntryDetails)
            val datePickerFragment = TimeEntryDatePickerFragment()
            // Assigning arguments runs the setArguments override above, which is where
            // timeEntryDetails gets captured.
            datePickerFragment.arguments = bundle
            return datePickerFragment
        }
    }
}
