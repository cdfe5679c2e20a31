/*
 * Shows the detail screen of the time-summary widget. newInstance packs the widget data and config
 * into the arguments bundle, onCreate reads them back, and onCreateView binds the layout by hand
 * and calls setUpViews. setUpViews fills a totals section with one label/value row per configured
 * metric, using TimeSummaryUtil, and then sets up the recycler list. The title comes from the
 * config and is reapplied on resume and whenever the fragment is shown again. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.ixranix.widget.timesummary.view

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import timesummary.adapter.TimeSummaryAdapter

import app.databinding.TimesummaryItemBinding
import app.databinding.TimeSummaryOverviewDetailsBinding

import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.databinding.TimeSummaryListItemLayoutBinding
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.timesummary.util.TimeSummaryUtil
import com.ixranix.widget.timesummary.view.tos.TimeSummaryWidgetConfig
import com.ixranix.widget.timesummary.view.tos.TimeSummaryWidgetData

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TimeSummaryOverviewFragment : Hilt_TimeSummaryOverviewFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: TimeSummaryOverviewDetailsBinding? = null
    val binding get() = _binding!!
    var timeSummaryOverviewAdapter: TimeSummaryAdapter? = null

    @Inject
    lateinit var timeSummaryUtil : TimeSummaryUtil

    /**
     * Set only when the host is a MainActivity; setTitle dereferences it with !!, so it relies on
     * that host.
     */
    var mainActivity: MainActivity? = null

    var timeSummaryWidgetData: TimeSummaryWidgetData? = null

    var timeSummaryWidgetConfig: TimeSummaryWidgetConfig? = null

    @Inject
    lateinit var widgetPlatformUtil : WidgetPlatformUtil

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    /**
     * If the fragment was created without newInstance, arguments is null and both fields stay
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        setHasOptionsMenu(true);
        timeSummaryWidgetData = args?.getParcelable(TIMESUMMARY_DATA_ARG)
        timeSummaryWidgetConfig = args?.getParcelable(TIMESUMMARY_WIDGET_CONFIG_ARG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the child views are then looked up by id
        // and bound by hand.
        val view: View = inflater.inflate(LayoutIds.time_summary_overview_details, container, false)
        // Holds the id of the view being looked up, for the error message below
        var requiredId = ViewIds.time_summary_overview_recyclerview
        val recyclerView = view.findViewById<RecyclerView>(requiredId)
        if (recyclerView != null) {
            // requiredId is updated before the second lookup so the error message names whichever
            // view is missing.
            requiredId = ViewIds.time_summary_overview_total_layout
            val recyclerView1 = view.findViewById<View>(requiredId)
            if (recyclerView1 != null) {
                val timeSummaryListItemBinding =
                    TimeSummaryListItemLayoutBinding.bind(recyclerView1)
                // The root is cast to ScrollView, so the layout's root must be a ScrollView or
                // this throws ClassCastException.
                _binding = TimeSummaryOverviewDetailsBinding(view as ScrollView, recyclerView, timeSummaryListItemBinding)
                // Runs only after _binding is assigned, because setUpViews reads binding.
                setUpViews()
                return binding.root
            }
        }
        // Reached only when one of the two lookups returned null.
        val missingId = view.resources.getResourceName(requiredId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        // Dropping the binding lets the old views be released while the fragment instance lives on
        // without a view.
        _binding = null
        super.onDestroyView()
    }

    // Fired when this fragment is shown or hidden
    override fun onHiddenChanged(hidden: Boolean) {
        // The title is set only while attached and only when becoming visible, not when being
        // hidden.
        if (activity != null && isAdded) {
            if (!hidden) {
                setTitle()
            }
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        setTitle()
    }

    /**
     * Nested scrolling is turned off so the list moves with the outer ScrollView instead of
     * scrolling by itself.
     */
    private fun initializeRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(requireActivity())
        binding.recycler.isNestedScrollingEnabled = false
        timeSummaryOverviewAdapter = TimeSummaryAdapter(requireActivity(), widgetPlatformUtil, timeSummaryUtil)
        binding.recycler.adapter = timeSummaryOverviewAdapter
        timeSummaryOverviewAdapter?.summaries = timeSummaryWidgetData?.timeSummary
        timeSummaryOverviewAdapter?.labels = timeSummaryWidgetConfig?.timeSummaryMetrics
        // Summaries and labels are assigned before the adapter is notified, so the first bind uses both.
        timeSummaryOverviewAdapter?.notifyDataSetChanged()
    }

    private fun setTitle() {
        if (!TextUtils.isEmpty(timeSummaryWidgetConfig?.title)) {
            mainActivity!!.setTitle(timeSummaryWidgetConfig!!.title)
        } else {
            mainActivity!!.setTitle(StringResources.timesummary)
        }
    }

    /**
     * Does nothing when the config is null or has no metrics; in that case the recycler also never
     * gets an adapter. For metrics [total-hours, break-hours], two rows are added in that order.
     */
    private fun setUpViews() {
        if (timeSummaryWidgetConfig?.timeSummaryMetrics?.isNotEmpty() == true) {
            binding.timeSummaryItem.date.text = getString(StringResources.timesummary_total)
            // Clearing first keeps rows from piling up if the view is created again.
            binding.timeSummaryItem.hoursParentLayout.removeAllViews()
            binding.timeSummaryItem.hoursParentLayout.visibility = View.VISIBLE
            for (metricType in timeSummaryWidgetConfig?.timeSummaryMetrics!!) {
                val timeSummaryItemViewBinding =
                    TimesummaryItemBinding.inflate( LayoutInflater.from(requireActivity()))
                val layout = timeSummaryItemViewBinding.layout
                val primaryTextView = timeSummaryItemViewBinding.primaryText
                val context = requireContext()
                val metricLabel = timeSummaryUtil.getMetricLabel(context, metricType)
                primaryTextView.text = metricLabel
                val secondaryTextView = timeSummaryItemViewBinding.secondaryText
                val metricValue =
                    timeSummaryUtil.getMetricValue(
                        metricType,
                        timeSummaryWidgetData?.timeSummaryHours, requireContext()
                    )
                secondaryTextView.text = metricValue
                // Both texts are made bold starting from the primary text's typeface.
                primaryTextView.setTypeface(primaryTextView.typeface, Typeface.BOLD)
                secondaryTextView.setTypeface(primaryTextView.typeface, Typeface.BOLD)
                binding.timeSummaryItem.hoursParentLayout.addView(layout)
            }
            // Called only inside the metrics branch, after the totals rows are built.
            initializeRecyclerView()
        }
    }
    companion object {
        @JvmField
        val TAG: String = TimeSummaryOverviewFragment::class.java.simpleName

        /**
         * These keys must match between newInstance and onCreate, or the arguments are read back
         * as null.
         */
        private const val TIMESUMMARY_DATA_ARG = "timeSummaryData"
        private const val TIMESUMMARY_WIDGET_CONFIG_ARG = "timeSummaryWidgetConfig"

        @JvmStatic
        fun newInstance(
            timeSummaryWidgetData: TimeSummaryWidgetData?,
            timeSummaryWidgetConfig: TimeSummaryWidgetConfig?,
        ): TimeSummaryOverviewFragment {
            // Either argument may be null; it is stored as null and comes back as null in
            // onCreate.
            return TimeSummaryOverviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TIMESUMMARY_DATA_ARG, timeSummaryWidgetData)
                    putParcelable(TIMESUMMARY_WIDGET_CONFIG_ARG, timeSummaryWidgetConfig)
                }
            }
        }
    }
}
