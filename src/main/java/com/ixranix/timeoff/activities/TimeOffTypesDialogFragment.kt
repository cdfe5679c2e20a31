/*
 * Shows a non-cancelable, searchable dialog of time-off types and applies the picked type to a
 * multi-day time-off booking. newInstance puts the type list and the holiday-edit flag into the
 * arguments and hands over the multi-day adapter directly. onCreate loads the arguments into the
 * selection adapter, and onCreateDialog wires the search view and list to it. Each query rebuilds
 * the shown list from the full one. A click snapshots the booking adapter's rows, stores the
 * chosen type and asks that adapter to send a booking request.
 */
package com.ixranix.timeoff.activities

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.SearchView
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails
import com.ixranix.R
import com.ixranix.customviews.LinearLayoutManager
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter
import com.ixranix.timeoff.activities.adapters.TimeOffTypeSelectionAdapter
import com.ixranix.timeoff.util.TimeoffUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TimeoffTypesSelectionDialogBinding
import javax.inject.Inject

@AndroidEntryPoint
class TimeOffTypesDialogFragment :
    Hilt_TimeOffTypesDialogFragment(),
    SearchView.OnQueryTextListener,
    TimeOffTypeSelectionAdapter.TimeOffTypeAdapterItemClickListener {
    private var _binding: TimeoffTypesSelectionDialogBinding? = null
    /**
     * Non-null only after onCreateDialog has built the binding; reading it earlier throws.
     */
    val binding: TimeoffTypesSelectionDialogBinding
        get() = _binding!!

    @Inject
    @JvmField
    var timeOffUtil: TimeoffUtil? = null
    /**
     * Full, unfiltered list taken from the arguments. handleSearch always filters from this list,
     * so clearing the query brings every item back.
     */
    var timeOffTypeDetailsList: MutableList<TimeoffTypeDetails>? = null
    var canEnableHolidayTimeOffEdits = false
    var timeOffTypeSelectionAdapter: TimeOffTypeSelectionAdapter? = null
    var multiDayTimeOffRecyclerviewAdapter: MultidayTimeoffRecyclerviewAdapter? = null
    /**
     * Both callbacks filter on every change or submit and return false, so the search view keeps
     * its default handling.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        handleSearch(newText)
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        handleSearch(query)
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            timeOffTypeDetailsList = arguments.getParcelableArrayList(TIMEOFF_TYPE_DETAILS_ARG)
            canEnableHolidayTimeOffEdits = arguments.getBoolean(CAN_ENABLE_HOLIDAY_TIMEOFF_EDIT_ARG)
        }
        // Built before any dialog view exists and filled with the full list; onCreateDialog only
        // attaches it.
        timeOffTypeSelectionAdapter = TimeOffTypeSelectionAdapter()
        timeOffTypeSelectionAdapter!!.setListener(this)
        timeOffTypeSelectionAdapter!!.setTimeOffDetailsList(
            timeOffTypeDetailsList,
            canEnableHolidayTimeOffEdits
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder = AlertDialog.Builder(requireActivity(), R.style.alertDialogTheme)
        alertDialogBuilder.setTitle(resources.getString(R.string.select_timeoff_type))
        val dialogView = requireActivity().layoutInflater.inflate(
            R.layout.timeoff_types_selection_dialog,
            null,
            false
        )
        // The binding is assembled by hand from the inflated view. The cast requires the layout
        // root to be a RelativeLayout.
        _binding = TimeoffTypesSelectionDialogBinding(
            dialogView as RelativeLayout,
            dialogView.findViewById(R.id.timeoff_type_recycler_view),
            dialogView.findViewById(R.id.timeoff_type_search_view)
        )

        binding.searchView.apply {
            setOnQueryTextListener(this@TimeOffTypesDialogFragment)
            // Not iconified, so the search box shows expanded; clearFocus stops it taking focus
            // when the dialog opens.
            setIconifiedByDefault(false)
            clearFocus()
        }
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        binding.list.adapter = timeOffTypeSelectionAdapter
        alertDialogBuilder.setView(binding.root)
        // Both the fragment and the builder are non-cancelable, so back presses and outside taps
        // do not close the dialog. It closes only through the Cancel button, placed in the
        // positive slot, or by picking a type.
        isCancelable = false
        alertDialogBuilder.setCancelable(false).setPositiveButton(
            R.string.cancel
        ) { dialog, _ -> dialog.dismiss() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        return alertDialog
    }

    override fun onItemClick(timeoffTypeDetails: TimeoffTypeDetails?) {
        timeoffTypeDetails?.let {
            this.dismiss()
            timeOffUtil!!

            with(multiDayTimeOffRecyclerviewAdapter!!) {
                // The empty list is assigned to pendingRows first and then filled. This works
                // because it is the same object. Each source row is cloned into it before the
                // booking details change.
                val previousRows = ArrayList<MultidayTimeoffRow>()
                pendingRows = previousRows
                for (row in sourceRows) {
                    previousRows.add(row.clone())
                }
                preserveDurationSelection = true
                replaceBookings = true
                landingSummary.clearTimeOffTypeSelection()

                timeoffTypeDetails.isSelected = true
                // The chosen type is stored in the adapter's booking details before
                // sendBookingRequest(true) runs, so the request carries it.
                timeoffDetails.multidayTimeoffDetails.timeoffTypeDetails =
                    timeoffTypeDetails
                sendBookingRequest(true)
            }
        }
    }

    /**
     * An empty query copies the whole list. Otherwise the items whose display text contains the
     * query, ignoring case, are kept in their original order. Example: "vac" keeps "Vacation" and
     * drops "Sick". The adapter always receives a new list, never the original one.
     */
    private fun handleSearch(query: String) {
        val filteredList = ArrayList<TimeoffTypeDetails>()
        if (TextUtils.isEmpty(query)) {
            filteredList.addAll(timeOffTypeDetailsList!!)
        } else {
            for (item in timeOffTypeDetailsList!!) {
                val timeOffName = item.displayText
                if (timeOffName.contains(query, ignoreCase = true)) {
                    filteredList.add(item)
                }
            }
        }
        timeOffTypeSelectionAdapter!!.setTimeOffDetailsList(
            filteredList,
            canEnableHolidayTimeOffEdits
        )
    }

    companion object {
        @JvmField
        val TAG: String? = TimeOffTypesDialogFragment::class.java.canonicalName
        const val TIMEOFF_TYPE_DETAILS_ARG = "timeOffTypeDetailsArg"
        const val CAN_ENABLE_HOLIDAY_TIMEOFF_EDIT_ARG = "canEnableHolidayTimeOffEditArg"

        @JvmStatic
        fun newInstance(
            timeoffTypeDetailsList: ArrayList<TimeoffTypeDetails>?,
            multiDayTimeoffRecyclerviewAdapter: MultidayTimeoffRecyclerviewAdapter?,
            canEditToHolidayTimeOff: Boolean
        ): TimeOffTypesDialogFragment {
            val timeOffTypesDialogFragment = TimeOffTypesDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(TIMEOFF_TYPE_DETAILS_ARG, timeoffTypeDetailsList)
            bundle.putBoolean(CAN_ENABLE_HOLIDAY_TIMEOFF_EDIT_ARG, canEditToHolidayTimeOff)
            timeOffTypesDialogFragment.arguments = bundle
            // The adapter is held only in this field and is not put into the arguments bundle.
            timeOffTypesDialogFragment.multiDayTimeOffRecyclerviewAdapter =
                multiDayTimeoffRecyclerviewAdapter
            return timeOffTypesDialogFragment
        }
    }
}
