/*
 * Shows the known timesheet periods in a dialog list, highlights and scrolls to the period that
 * contains today, and reports the tapped period to a target fragment. setTargetFragment keeps the
 * target and request code in this class's own fields. An item click sends the choice through
 * notifyToTarget as an activity-style result and then dismisses the dialog. The list is built when
 * the view is created, so the hosting context must already be a MainActivity by then.
 */
package com.ixranix.widget.common.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GenericRecyclerViewBinding
import adapter2.DisplayNameAdapter
import com.ixnerex.ngmobileservicelib.common.bean.Date1
import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetPeriodDetails1
import com.ixranix.R
import com.ixranix.common.ui.adapter.GenericRecyclerAdapter
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.WidgetPlatformUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class TimesheetPeriodSelectionDialogFragment : DialogFragment(), GenericRecyclerAdapter.GenericRecyclerAdapterItemClickListener{

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and binding throws if
     * read outside that span.
     */
    private var _binding: GenericRecyclerViewBinding? = null
    val binding: GenericRecyclerViewBinding get() = _binding!!
    private var timesheetPeriods: List<TimesheetPeriodDetails1>? = null
    var targetFragmentDetails: Fragment? = null
    var targetRequestCodeDetails: Int = 0
    lateinit var mainActivity: MainActivity
    lateinit var adapter:DisplayNameAdapter

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    companion object {
        @JvmField
        internal val TAG: String? = TimesheetPeriodSelectionDialogFragment::class.java.canonicalName
    }

    /**
     * For any other context mainActivity stays uninitialised, and setUpRecyclerView would then
     * throw on first use.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        if(activity is MainActivity){
            mainActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog so the dialog theme is applied.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setTitle(getString(R.string.timesheet_period_select))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = GenericRecyclerViewBinding.inflate(inflater, container)
        setUpRecyclerView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Does nothing without a target. Otherwise the period travels in the intent extra
     * "SelectedParcelableObject" with the stored request code.
     */
    fun notifyToTarget(resultCode: Int, resultObject: Parcelable) {
        if (targetFragmentDetails != null) {
            val intent = Intent()
            intent.putExtra("SelectedParcelableObject", resultObject)
            targetFragmentDetails!!.onActivityResult(targetRequestCodeDetails, resultCode, intent)
        }
    }

    /**
     * Overridden without calling super, so the target is tracked only in these fields.
     */
    override fun setTargetFragment(targetFragment: Fragment?, requestCode: Int) {
        targetFragmentDetails = targetFragment
        targetRequestCodeDetails = requestCode
    }

    override fun onItemClick(selectedItem: IGenericDisplayNameWithSelection) {
        // Every list item must be a TimesheetPeriodDetails1 or the cast throws.
        notifyToTarget(Activity.RESULT_OK, selectedItem as TimesheetPeriodDetails1)
        this.dismiss()
    }

    fun setUpRecyclerView(){
        this.timesheetPeriods =  WidgetPlatformUtil.getTimesheetPeriods()
        val linearLayoutManager = LinearLayoutManager(mainActivity)
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = DisplayNameAdapter(mainActivity)
        binding.recyclerView.adapter = adapter
        adapter.fragment = this
        adapter.textAppearance = R.style.TimesheetPeriodList
        var selectedTimesheetPeriod: TimesheetPeriodDetails1? = null
        var position = -1

        val currentDate = Date1(Calendar.getInstance())

        // Only a period that contains today is preselected. Otherwise position comes from
        // findTimesheetPeriodIndex and nothing is highlighted.
        if(WidgetPlatformUtil.isDateInTimesheetPeriod(currentDate)) {
            position = WidgetPlatformUtil.indexOfTimesheetPeriod(currentDate)
            selectedTimesheetPeriod = WidgetPlatformUtil.getTimesheetPeriodAt(position)

        } else {
            position = WidgetPlatformUtil.findTimesheetPeriodIndex(currentDate)
        }
        adapter.items = this.timesheetPeriods
        adapter.selectedItem = selectedTimesheetPeriod
        adapter.notifyDataSetChanged()
        // A negative position other than -1 scrolls to the last period
        if (position != -1) {
            // With 10 periods, position 4 scrolls to 4, position -3 scrolls to 9, and position 12
            // leaves the list where it is. timesheetPeriods must be non-null here.
            if(position in 0 until timesheetPeriods!!.size) {
                binding.recyclerView.scrollToPosition(position)
            } else if(position < 0){
                binding.recyclerView.scrollToPosition(timesheetPeriods!!.size - 1)
            }
        }
    }
}
