/*
 * Shows a card with the most recent modification history entries, fed by an observable held in an
 * injected view model. onCreateView looks up each required child view, builds the binding,
 * registers this fragment as an observer, and either renders details already cached in the
 * observable or starts a shimmer placeholder. Later notifications arrive through update and go to
 * handleModificationHistoryDetails, which either runs setupModificationHistoryViews, then
 * displayModificationHistoryList, then updateModificationHistoryDetailList, or takes the error
 * path. The "all" link swaps in a details fragment on the back stack. onDestroyView clears the
 * binding and unregisters, so the observer lives only as long as the view.
 */
package com.ixranix.widget.modificationhistory.view

import com.ixranix.widget.approvalhistory.view.adapter.ModificationHistoryDetailsListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistory
import com.ixnerex.ngmobileservicelib.widget.data.tos.ModificationHistoryDetails
import com.ixranix.LayoutIds
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.databinding.HistoryListItemFooterBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment
import com.ixranix.widget.approvalhistory.viewmodel.observable.ModificationHistoryObservable
import com.ixranix.widget.common.util.WidgetPlatformUtil
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ModificationHistoryWidgetBinding
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

/**
 * Implements java.util.Observer so the view model's observable can push results into this fragment
 * through update.
 */
@AndroidEntryPoint
class ModificationHistoryWidgetContainerFragment : Hilt_ModificationHistoryWidgetContainerFragment(),
    Observer {

    @Inject
    lateinit var modificationHistoryWidgetViewModel: ModificationHistoryWidgetViewModel

    @Inject
    lateinit var widgetPlatformUtil: WidgetPlatformUtil

    private var _binding: ModificationHistoryWidgetBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    val binding get() = _binding!!

    /**
     * Tag of the fragment that onCardViewClick hides before showing the details; null or empty
     * means nothing is hidden.
     */
    var containerFragmentTag: String? = null
    /**
     * When true, setupViews hides the widget title instead of setting its text.
     */
    var isFromTabs: Boolean = false
    /**
     * Replaced with a new instance each time displayModificationHistoryList receives a non-empty
     * history.
     */
    lateinit var modificationHistoryDetailsListAdapter: ModificationHistoryDetailsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments can be null if the fragment was not built through newInstance; then the tag
        // stays null and isFromTabs falls back to false.
        val args = arguments
        containerFragmentTag = args?.getString(CONTAINER_FRAGMENT_TAG_ARG)
        isFromTabs = args?.getBoolean(FROM_TABS_ARG, false) ?: false
    }

    private fun displayModificationHistoryList(modificationHistoryDetails: ModificationHistoryDetails?) {

        // Only non-null details with a non-empty history pass; null details or an empty history
        // take the run branch, which hides the whole container.
        modificationHistoryDetails?.takeIf { it.history.isNullOrEmpty().not() }?.let {
            // The "all" link shows only when there are more entries than the card lists: 7 entries
            // shows it, exactly 5 hides it.
            if (it.history.size > MODIFICATION_HISTORY_MAX_SIZE_TO_SHOW) {
                binding.allModificationHistory.visibility = VISIBLE
            } else {
                binding.allModificationHistory.visibility = GONE
            }

            binding.allModificationHistory.setOnClickListener { onCardViewClick() }
            binding.modificationHistoryContainer.visibility = VISIBLE
            binding.modificationHistoryDetailsRecyclerView.layoutManager =
                LinearLayoutManager(requireActivity())
            // Nested scrolling is off, so the list does not scroll on its own inside the enclosing
            // scrolling layout.
            binding.modificationHistoryDetailsRecyclerView.isNestedScrollingEnabled = false

            modificationHistoryDetailsListAdapter =
                ModificationHistoryDetailsListAdapter(requireActivity(), widgetPlatformUtil)
            binding.modificationHistoryDetailsRecyclerView.adapter =
                modificationHistoryDetailsListAdapter

            updateModificationHistoryDetailList(it)

        } ?: kotlin.run {
            binding.modificationHistoryContainer.visibility =
                GONE
        }
    }

    /**
     * A ModificationHistoryDetails payload fills the views. An Exception stops the shimmer and hides
     * the container. Any other value leaves them as they are.
     */
    private fun handleModificationHistoryDetails(unit: Any?) {
        // Values of any other type, including null, match no branch and change nothing.
        when(unit ){
            is ModificationHistoryDetails -> {
                setupModificationHistoryViews(unit)
            }
            is Exception -> {
                // Error path mirrors setupModificationHistoryViews but passes null, so the shimmer
                // ends and the container is hidden instead of filled.
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.visibility = GONE
                binding.modificationHistoryContent.visibility = VISIBLE
                displayModificationHistoryList(null)
            }
        }
    }

    // method to set the view for when the modification history details are fetched,
    // it stops the shimmer animation, sets the visibility of the modification history layout
    // to visible and calls the displayModificationHistoryList method
    private fun setupModificationHistoryViews(modificationHistoryDetails: ModificationHistoryDetails) {
        binding.shimmerViewContainer.stopShimmer()
        binding.shimmerViewContainer.visibility = GONE
        binding.modificationHistoryContent.visibility = VISIBLE
        displayModificationHistoryList(modificationHistoryDetails)
    }

    /**
     * Passes the first entries of the modification history to the adapter and refreshes it
     */
    private fun updateModificationHistoryDetailList(modificationHistoryDetails: ModificationHistoryDetails) {
        // The entry is added before the index check, so indexes 0 through
        // MODIFICATION_HISTORY_LIST_COUNT are kept: 8 entries yield 5, while 3 entries yield all 3
        // and the break is never reached.
        val adapterList = ArrayList<ModificationHistory>()
        for (index in 0 until modificationHistoryDetails.history.size) {

            val modificationHistory: ModificationHistory = modificationHistoryDetails.history[index]
            adapterList.add(modificationHistory)
            if (index == MODIFICATION_HISTORY_LIST_COUNT) break
        }
        // Replaces the adapter's whole list; notifyDataSetChanged rebinds every row.
        modificationHistoryDetailsListAdapter.histories = adapterList
        modificationHistoryDetailsListAdapter.notifyDataSetChanged()
    }

    fun onCardViewClick() {
        // The lookup runs only with a non-empty tag; otherwise containerFragment is null and
        // nothing is hidden.
        val containerFragment =
            if (containerFragmentTag.isNullOrEmpty())
                null
            else
                parentFragmentManager?.findFragmentByTag(containerFragmentTag)
        // One transaction hides the container and adds the details fragment; because it goes on
        // the back stack, pressing back reverses both steps and shows the container again.
        val fragmentTransaction = parentFragmentManager?.beginTransaction()
        containerFragment?.let { fragmentTransaction?.hide(it) }
        fragmentTransaction?.add(
            ViewIds.ixranix_containeractivity_fragment_main,
            ModificationHistoryDetailsFragment(),
            ModificationHistoryDetailsFragment.TAG
        )
        fragmentTransaction?.addToBackStack(null)
        fragmentTransaction?.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration is paired with deleteObserver in onDestroyView, so each created view adds
        // exactly one observer.
        modificationHistoryWidgetViewModel.modificationHistoryObservable.addObserver(this)
        val view = inflater.inflate(
            LayoutIds.modificationhistory_widget_layout,
            container,
            false
        )
        // Each required child is looked up in turn, nesting one let inside the next; the first one
        // missing throws a NullPointerException naming its resource.
        val tvAllModificationHistory: TextView? =
            ViewFinder.findChildViewById(view, ViewIds.all_modificationhistory) as TextView?
        tvAllModificationHistory?.let {

            val modificationHistoryFooterView: View? =
                ViewFinder.findChildViewById(view, ViewIds.history_list_item_footer)
            modificationHistoryFooterView?.let {
                HistoryListItemFooterBinding.bind(modificationHistoryFooterView)

                val rclmodificationHistoryDetailsList: RecyclerView? =
                    ViewFinder.findChildViewById(view, ViewIds.modificationhistory_details_recyclerview) as RecyclerView?
                rclmodificationHistoryDetailsList?.let {

                    val shimmerFrameLayout: ShimmerFrameLayout? =
                        ViewFinder.findChildViewById(view, ViewIds.modificationhistory_overview_shimmer_view_container) as ShimmerFrameLayout?
                    shimmerFrameLayout?.let {

                        val mainLayout: LinearLayout? =
                            ViewFinder.findChildViewById(view, ViewIds.modificationhistory_widget_layout) as LinearLayout?
                        mainLayout?.let {

                            // The inflated root itself is cast to CardView, and a non-CardView
                            // root throws ClassCastException; the same card is passed both as the
                            // card and as the binding root.
                            val cvModificationHistoryCard: CardView = view as CardView

                            val tvModificationHistory: TextView? =
                                ViewFinder.findChildViewById(view, ViewIds.modificationhistory_widget_title) as TextView?
                            tvModificationHistory?.let {
                                _binding = ModificationHistoryWidgetBinding(
                                    mainLayout,
                                    tvAllModificationHistory,
                                    tvModificationHistory,
                                    cvModificationHistoryCard,
                                    cvModificationHistoryCard,
                                    rclmodificationHistoryDetailsList,
                                    shimmerFrameLayout
                                )

                                // Details already held by the observable are drawn at once, so a
                                // recreated view does not wait for a new notification; otherwise
                                // the shimmer runs until update delivers a result.
                                val modificationHistoryDetails =
                                    modificationHistoryWidgetViewModel.modificationHistoryObservable.modificationHistoryDetails
                                if (modificationHistoryDetails != null) {
                                    setupModificationHistoryViews(modificationHistoryDetails)
                                } else {
                                    binding.shimmerViewContainer.startShimmer()
                                }

                                // Must run after _binding is assigned, because it reads the title
                                // view through binding.
                                setupViews()

                                // Returns the CardView root.
                                return binding.rootView

                            } ?: kotlin.run {
                                throw NullPointerException(
                                    "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            ViewIds.modificationhistory_widget_title
                                        )
                                    }"
                                )
                            }
                        } ?: kotlin.run {
                            throw NullPointerException(
                                "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        ViewIds.modificationhistory_widget_layout
                                    )
                                }"
                            )
                        }
                    } ?: kotlin.run {
                        throw NullPointerException(
                            "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    ViewIds.modificationhistory_overview_shimmer_view_container
                                )
                            }"
                        )
                    }
                } ?: kotlin.run {
                    throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                ViewIds.modificationhistory_details_recyclerview
                            )
                        }"
                    )
                }
            } ?: kotlin.run {
                throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            ViewIds.history_list_item_footer
                        )
                    }"
                )
            }
        } ?: kotlin.run {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        ViewIds.all_modificationhistory
                    )
                }"
            )
        }

    }


    override fun onDestroyView() {
        // Drops view references and stops notifications, since the binding they would touch no
        // longer exists.
        _binding = null
        modificationHistoryWidgetViewModel.modificationHistoryObservable.deleteObserver(this)
        super.onDestroyView()
    }

    /**
     * Title text is set only for the standalone widget; inside tabs the title is removed from
     * layout with GONE.
     */
    fun setupViews() {
        if (!isFromTabs) {
            binding.modificationHistoryWidgetTitle.visibility = VISIBLE
            binding.modificationHistoryWidgetTitle.setText(StringResources.modificationhistory_widget_title)
        } else {
            binding.modificationHistoryWidgetTitle.visibility =
                GONE
        }
    }

    companion object {

        /**
         * History size above which the "all" link appears.
         */
        const val MODIFICATION_HISTORY_MAX_SIZE_TO_SHOW = 5
        /**
         * Last list index copied to the adapter, inclusive, so five rows at most.
         */
        const val MODIFICATION_HISTORY_LIST_COUNT = 4
        const val TAG = "ModificationHistoryWidgetContainerFragment"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
        private const val FROM_TABS_ARG = "fromTabs"

        /**
         * isFromTabs must be non-null; the !! throws a NullPointerException when it is null.
         */
        fun newInstance(containerFragmentTag: String?, isFromTabs: Boolean?) =
            ModificationHistoryWidgetContainerFragment().apply {
                arguments = Bundle().apply {
                    putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag)
                    putBoolean(FROM_TABS_ARG, isFromTabs!!)
                }
            }
    }

    /**
     * Notifications are dropped while isFragmentRemoving() is true, and only those from a
     * ModificationHistoryObservable are handled; the payload is forwarded unchanged.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (isFragmentRemoving().not()) {
            if (o != null) {
                when(o) {
                    is ModificationHistoryObservable -> {
                        handleModificationHistoryDetails(arg)
                    }
                }
            }
        }
    }
}
