/*
 * Opens the estimated completion date dialog for one time entry on click, seeding it with a day,
 * month and year in a Bundle and making the adapter its result listener.
 */
package app.timedistribution.overview

import android.os.Bundle
import android.view.View
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.view.EstimatedCompletionDateDialogFragment

class EstimatedDateClickListener constructor(
    val adapter: TimeDistributionHoursAdapter,
    val timeEntry: TimeEntryDetails
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val estimatedDate = timeEntry.estimatedCompletionDate
        // Falls back to the entry date when no estimated date is set; the !! throws if both are
        // null.
        val date =
            if (null != estimatedDate) estimatedDate else timeEntry.entryDate!!
        val bundle = Bundle()
        bundle.putInt("day", date.day)
        // The stored month is lowered by one, so a month value of 3 goes into the bundle as 2.
        bundle.putInt("month", date.month - 1)
        bundle.putInt("year", date.year)
        bundle.putParcelable("timeEntry", timeEntry)
        val estimatedCompletionDateDialogFragment = EstimatedCompletionDateDialogFragment()
        estimatedCompletionDateDialogFragment.arguments = bundle
        estimatedCompletionDateDialogFragment.listener = adapter
        // The cast throws ClassCastException if the adapter's activity is not a MainActivity.
        estimatedCompletionDateDialogFragment.show(
            (adapter.activity as MainActivity).supportFragmentManager,
            EstimatedCompletionDateDialogFragment.TAG
        )
    }
}
