/*
 * Shows a billing summary card; a click opens BillingSummaryOverviewFragment over the current
 * screen. onCreate reads the tag of the hosting fragment from the arguments. On click, the
 * fragment with that tag is hidden and the overview is added to the main container. The
 * transaction is put on the back stack, so Back removes the overview and shows the host again.
 */
package com.ixranix.widget.billingsummary.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ixranix.LayoutIds
import com.ixranix.IxnerexBaseFragment
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.main.activity.MainActivity
import com.ixranix.newteamtime.data.tos.SupervisorMetadata
import app.databinding.BillingSummaryWidgetBinding

class BillingSummaryWidgetContainerFragment() : IxnerexBaseFragment() {
    private var _binding: BillingSummaryWidgetBinding? = null
    val binding get() = _binding!!

    var containerFragmentTag: String? = null

    var mainActivity: MainActivity? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(requireActivity())

        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //these are the args passed when this fragment is created
        containerFragmentTag = arguments?.getString(CONTAINER_FRAGMENT_TAG_ARG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.billing_summary_widget, container, false)
        // The inflated root is the CardView itself, and it fills both the root slot and the
        // secondCard slot of the binding, so the click listener covers the whole card.
        val cardView = view as CardView
        val titleId = ViewIds.billing_summary_widget_title
        val titleView = ViewFinder.findChildViewById(view, titleId) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(titleId)
            )

        _binding = BillingSummaryWidgetBinding(
            cardView,
            cardView,
            titleView
        )

        binding.textView.setText(StringResources.billing_summary_widget_title)

        binding.secondCard.setOnClickListener {
            onBillingSummaryWidgetClick()
        }

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun onBillingSummaryWidgetClick() {
        // The activity's fragment manager is used, so the overview sits beside the host in the
        // activity container and is not a child fragment.
        val fragmentManager = mainActivity!!.supportFragmentManager
        val fragTransaction = fragmentManager.beginTransaction()

        // With a null or empty tag, nothing is hidden, and the overview is added on top of
        // whatever is visible.
        if (!TextUtils.isEmpty(containerFragmentTag)) {
            fragmentManager.findFragmentByTag(containerFragmentTag)?.let {
                fragTransaction.hide(it)
            }
        }

        // add is used instead of replace, so the hidden host stays alive; popping the back stack
        // reverses both the add and the hide.
        fragTransaction.add(
            ViewIds.ixranix_containeractivity_fragment_main,
            BillingSummaryOverviewFragment.newInstance(null), BillingSummaryOverviewFragment.TAG
        )

        //add to backstack
        fragTransaction.addToBackStack(BillingSummaryOverviewFragment.TAG)
        // The overview's TAG is used both for the fragment and for the back stack entry, so either
        // lookup finds this transaction.
        fragTransaction.commit()
    }

    companion object {
        @JvmField
        val TAG = BillingSummaryWidgetContainerFragment::class.java.simpleName
        private const val SUPERVISOR_METADATA_ARG = "supervisorMetadata"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"

        @JvmStatic
        fun newInstance(supervisorMetadata: SupervisorMetadata?, containerFragmentTag: String?
        ) = BillingSummaryWidgetContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata)
                    putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag)
                }
            }
    }
}
