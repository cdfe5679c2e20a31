/*
 * Shows approval history and modification history side by side under two tabs, each inside a child
 * fragment placed in its own frame of this fragment's layout. In onCreate the fragment registers
 * as an observer with both injected view models, and their notifications reach update. Update
 * checks the observable's type, stores the result and calls the matching display method. The root
 * and the tab strip stay hidden until a non-empty list arrives, and the strip appears only when
 * both lists are non-empty. A shimmer placeholder is stopped on the first result of either kind.
 */
package com.ixranix.widget.common.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import databinding.TimesheetHistoryWidgetLayoutBinding

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.ixnerex.ngmobileservicelib.widget.data.tos.ApprovalHistory
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.main.activity.MainActivity
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel
import com.ixranix.widget.approvalhistory.viewmodel.observable.ApprovalHistoryObservable
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

@AndroidEntryPoint
class TimesheetHistoryWidgetContainerFragment : Hilt_TimesheetHistoryWidgetContainerFragment(), Observer {
    /**
     * Read from the arguments in onCreate and passed unchanged to each child fragment's
     * newInstance. It is null when no argument was supplied.
     */
    var containerFragmentTag: String? = null
    /**
     * Set in onAttach only when the host is a MainActivity. setupTabs inflates both tab views from
     * it.
     */
    var mainActivity: MainActivity? = null
    private var _binding: TimesheetHistoryWidgetLayoutBinding? = null
    /**
     * Non-null access to _binding. It throws if read before onCreateView or after onDestroyView,
     * so every callback that can run outside that window checks _binding first.
     */
    val binding get() = _binding!!
    /**
     * Last results received. Each display method reads the other kind's field to decide whether
     * both lists are non-empty, so these fields are kept between notifications.
     */
    var approvalHistory: ApprovalHistory? = null
    var modificationHistoryDetails: ModificationHistoryDetails? = null

    /**
     * Filled in by Hilt before onCreate reads them.
     */
    @Inject
    lateinit var approvalHistoryWidgetViewModel: ApprovalHistoryWidgetViewModel
    @Inject
    lateinit var modificationHistoryWidgetViewModel: ModificationHistoryWidgetViewModel

    /**
     * Records the host only when it is a MainActivity; otherwise mainActivity stays null.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(requireActivity())
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Modification history is observed directly through its observable, and approval history
        // through the view model's subscribe. Both paths end in update with this fragment as the
        // observer.
        modificationHistoryWidgetViewModel.modificationHistoryObservable.addObserver(this)
        approvalHistoryWidgetViewModel.subscribe(this)
        containerFragmentTag = arguments?.getString(CONTAINER_FRAGMENT_TAG_ARG)
    }

    /**
     * Finds the five views by ID and builds the binding by hand. Any missing ID fails at once with
     * a NullPointerException that names the resource.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(LayoutIds.timesheethistory_widget_layout, container, false)
        val shimmerView = ViewFinder.findChildViewById(view, ViewIds.approvalhistory_overview_shimmer_view_container) as ShimmerFrameLayout?
        val approvalHistoryView = ViewFinder.findChildViewById(view, ViewIds.timesheet_approval_history) as FrameLayout?
        val historyTab = ViewFinder.findChildViewById(view, ViewIds.timesheet_history_tab) as TabLayout?
        val tabLayout = ViewFinder.findChildViewById(view, ViewIds.timesheet_history_tab_layout) as RelativeLayout?
        val modificationHistoryView = ViewFinder.findChildViewById(view, ViewIds.timesheet_modification_history) as FrameLayout?
        if (shimmerView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.approvalhistory_overview_shimmer_view_container))
        }
        if (approvalHistoryView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timesheet_approval_history))
        }
        if (historyTab == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timesheet_history_tab))
        }
        if (tabLayout == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timesheet_history_tab_layout))
        }
        if (modificationHistoryView == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ViewIds.timesheet_modification_history))
        }
        // The inflated root must be a RelativeLayout, or this cast fails.
        _binding =
            TimesheetHistoryWidgetLayoutBinding(view as RelativeLayout, shimmerView, approvalHistoryView, historyTab, modificationHistoryView)
        setHasOptionsMenu(true)
        binding.approvalhistoryOverviewShimmerViewContainer.visibility = View.VISIBLE
        // setupTabs then sets the root to GONE. The shimmer is a child of that root, so nothing
        // shows until a display method makes the root visible again.
        setupTabs()
        return binding.rootLayout
    }

    /**
     * Gives the tabs at indices 0 and 1 a custom view with their titles. The !! calls require the
     * layout to define both tabs.
     */
    private fun setupTabs() {
        var tabView: View = LayoutInflater.from(mainActivity).inflate(
            LayoutIds.timesheet_history_tab_view, null
        )
        val tabLayout = tabView as FrameLayout
        val tv = tabLayout
            .findViewById<View>(ViewIds.timesheet_history_tab_text) as TextView
        tv.setText(StringResources.approvalhistory_widget_title)

        binding.timesheetHistoryTab.getTabAt(APPROVAL_HISTORY_TAB)!!.setCustomView(tabLayout)

        tabView = LayoutInflater.from(mainActivity).inflate(
            LayoutIds.timesheet_history_tab_view, null
        )
        val tabLayout2 = tabView as FrameLayout
        val tv1 = tabLayout2
            .findViewById<View>(ViewIds.timesheet_history_tab_text) as TextView
        tv1.setText(StringResources.modificationhistory_widget_title)

        binding.timesheetHistoryTab.getTabAt(MODIFICATION_HISTORY_TAB)!!.setCustomView(tabLayout2)
        // Root, strip and both tab views all start hidden. The display methods reveal each one
        // separately, depending on which lists have arrived non-empty.
        binding.rootLayout.visibility = View.GONE
        binding.timesheetHistoryTab.visibility = View.GONE
        binding.timesheetHistoryTab.getTabAt(APPROVAL_HISTORY_TAB)!!.customView!!.visibility = View.GONE
        binding.timesheetHistoryTab.getTabAt(MODIFICATION_HISTORY_TAB)!!.customView!!.visibility = View.GONE

        // The listener is given this fragment so it can act on the history views when the user
        // switches tabs.
        binding.timesheetHistoryTab.addOnTabSelectedListener(HistoryTabSelectedListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that notifications arriving after the view is gone fail the _binding checks
        // and change nothing.
        _binding = null
    }

    /**
     * Notifications are ignored while the fragment is being removed. Otherwise the observable's
     * type decides the handler; an observable matching neither type does nothing.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (!isFragmentRemoving()) {
            if (observable != null && observable is ApprovalHistoryObservable) {
                handleApprovalHistoryDetails(data)
            }
            if (observable != null && observable is ModificationHistoryObservable) {
                handleModificationHistoryDetails(data)
            }
        }
    }

    /**
     * Only a non-null ApprovalHistory received while the view exists is stored. Null data, other
     * types, or a missing binding leave the state unchanged and the shimmer running.
     */
    private fun handleApprovalHistoryDetails(data: Any?) {
        if (data != null) {
            if (data is ApprovalHistory && _binding != null) {
                binding.approvalhistoryOverviewShimmerViewContainer.stopShimmer()
                binding.approvalhistoryOverviewShimmerViewContainer.visibility = View.GONE
                approvalHistory = data
                displayApprovalHistoryList()
            } else if (data is Exception) {
                // errors are not shown here
            }
        }
    }

    private fun handleModificationHistoryDetails(data: Any?) {
        if (data != null) {
            if (data is ModificationHistoryDetails && _binding != null) {
                // Either handler stops the same shimmer, so the first result of either kind ends
                // the placeholder.
                binding.approvalhistoryOverviewShimmerViewContainer.stopShimmer()
                binding.approvalhistoryOverviewShimmerViewContainer.visibility = View.GONE
                modificationHistoryDetails = data
                displayModificationHistoryList()
            } else if (data is Exception) {
                // errors are not shown here
            }
        }
    }

    /**
     * Example: modification history arrives with 2 entries while approvalHistory is null. The root
     * becomes visible, the strip stays GONE, the modification tab is selected, and the child is
     * created with isMultiUserAvailable false. A null or empty list changes nothing.
     */
    private fun displayModificationHistoryList() {
        if (_binding != null
            && modificationHistoryDetails != null
            && modificationHistoryDetails!!.history != null
            && !modificationHistoryDetails!!.history.isEmpty()
        ) {
            binding.rootLayout.visibility = View.VISIBLE
            if (approvalHistory != null
                && approvalHistory!!.history != null
                && !approvalHistory!!.history.isEmpty()
            ) {
                binding.timesheetHistoryTab.visibility = View.VISIBLE
            } else {
                binding.timesheetHistoryTab.visibility = View.GONE
            }
           binding.timesheetHistoryTab.getTabAt(MODIFICATION_HISTORY_TAB)!!.customView!!.visibility = View.VISIBLE
           binding.timesheetHistoryTab.getTabAt(MODIFICATION_HISTORY_TAB)!!.select()
            setUpModificationHistoryView()
        }
    }

    /**
     * Example: approval history arrives non-empty after a non-empty modification list. The strip
     * becomes visible and the approval tab is selected, so the later arrival ends up as the
     * selected tab.
     */
    private fun displayApprovalHistoryList() {
        if (_binding != null
            && approvalHistory != null
            && approvalHistory!!.history != null
            && !approvalHistory!!.history.isEmpty()
        ) {
            binding.rootLayout.visibility = View.VISIBLE
            if (modificationHistoryDetails != null
                && modificationHistoryDetails!!.history != null
                && !modificationHistoryDetails!!.history.isEmpty()
            ) {
                binding.timesheetHistoryTab.visibility = View.VISIBLE
            } else {
                binding.timesheetHistoryTab.visibility = View.GONE
            }
           binding.timesheetHistoryTab.getTabAt(APPROVAL_HISTORY_TAB)!!.customView!!.visibility = View.VISIBLE
            binding.timesheetHistoryTab.getTabAt(APPROVAL_HISTORY_TAB)!!.select()
            setUpApprovalHistoryView()
        }
    }

    /**
     * Shows the approval frame and hides the modification frame. isMultiUserAvailable is read from
     * the strip's visibility, so it is true only when both lists were non-empty at the last
     * display call.
     */
    fun setUpApprovalHistoryView() {
        if (_binding != null) {
            binding.timesheetModificationHistory.visibility = View.GONE
            binding.timesheetApprovalHistory.visibility = View.VISIBLE
            var isMultiUserAvailable: Boolean
            isMultiUserAvailable = binding.timesheetHistoryTab.visibility == View.VISIBLE
            val transaction = childFragmentManager
            val fragmentTag = ApprovalHistoryWidgetContainerFragment.TAG
            var approvalHistoryWidgetContainerFragment =
                transaction.findFragmentByTag(fragmentTag) as ApprovalHistoryWidgetContainerFragment?
            if (approvalHistoryWidgetContainerFragment == null && isAdded && !transaction.isStateSaved) {
                approvalHistoryWidgetContainerFragment = ApprovalHistoryWidgetContainerFragment.newInstance(
                    containerFragmentTag,
                    isMultiUserAvailable
                )
                val fragmentTransaction = childFragmentManager
                fragmentTransaction.beginTransaction().add(
                    ViewIds.timesheet_approval_history,
                    approvalHistoryWidgetContainerFragment, fragmentTag
                ).commitNow()
            } else if (approvalHistoryWidgetContainerFragment != null) {
                // The child's own title is shown only when the tab strip is hidden, because the
                // tab text then isn't visible. On this path the child already exists, so only its
                // title changes.
                if (!(isMultiUserAvailable)) {
                    approvalHistoryWidgetContainerFragment.binding.widgetTitle.visibility = View.VISIBLE
                    approvalHistoryWidgetContainerFragment.binding.widgetTitle.setText(StringResources.approvalhistory_widget_title)
                } else {
                    approvalHistoryWidgetContainerFragment.binding.widgetTitle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Mirror of setUpApprovalHistoryView for the modification frame, with the same creation
     * conditions and title rule.
     */
    fun setUpModificationHistoryView() {
        if (_binding != null) {
            binding.timesheetModificationHistory.visibility = View.VISIBLE
            binding.timesheetApprovalHistory.visibility = View.GONE
            var isMultiUserAvailable: Boolean
            isMultiUserAvailable = binding.timesheetHistoryTab.visibility == View.VISIBLE
                val transaction = childFragmentManager
                val fragmentTag = ModificationHistoryWidgetContainerFragment.TAG
                var modificationHistoryWidgetContainerFragment =
                    transaction.findFragmentByTag(fragmentTag) as ModificationHistoryWidgetContainerFragment?
                if (modificationHistoryWidgetContainerFragment == null && isAdded && !transaction.isStateSaved) {
                    modificationHistoryWidgetContainerFragment =
                        ModificationHistoryWidgetContainerFragment.newInstance(
                            containerFragmentTag,
                            isMultiUserAvailable
                        )
                    val fragmentTransaction = childFragmentManager
                    fragmentTransaction.beginTransaction().add(
                        ViewIds.timesheet_modification_history,
                        modificationHistoryWidgetContainerFragment, fragmentTag
                    ).commitNow()
                } else if (modificationHistoryWidgetContainerFragment != null) {
                    if (!isMultiUserAvailable) {
                        modificationHistoryWidgetContainerFragment.binding.modificationHistoryWidgetTitle.visibility = View.VISIBLE
                        modificationHistoryWidgetContainerFragment.binding.modificationHistoryWidgetTitle.setText(StringResources.modificationhistory_widget_title)
                    } else {
                        modificationHistoryWidgetContainerFragment.binding.modificationHistoryWidgetTitle.visibility = View.GONE
                    }
                }

        }
    }

    companion object {
        /**
         * Canonical class name, usable as this fragment's tag.
         */
        @JvmField
        val TAG: String = TimesheetHistoryWidgetContainerFragment::class.java.canonicalName!!
        /**
         * Arguments key read in onCreate for containerFragmentTag.
         */
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
        /**
         * Tab indices. They must match the order of tabs in the layout, since getTabAt is called
         * with them and forced non-null.
         */
        const val APPROVAL_HISTORY_TAB = 0
        const val MODIFICATION_HISTORY_TAB = 1
    }
}
