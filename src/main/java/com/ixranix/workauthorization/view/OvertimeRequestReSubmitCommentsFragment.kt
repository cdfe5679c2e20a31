/*
 * Collects a comment for an overtime request and sends it in two steps through the view model: it
 * fetches the entry details first, then submits them. The arguments supply the request details, a
 * container tag and supervisor metadata, and the user URI is taken from the metadata or from the
 * cached session. The menu action shows an overlay and starts the fetch. When update() receives
 * the details, it copies the latest status onto the local request and calls submitEntry with
 * either "submit_action" or "resubmit_action". When the submit result arrives, update() hides the
 * overlay and pops the back stack. The fragment listens on both observables from onStart until
 * onDestroyView.
 */
package com.ixranix.workauthorization.view

import util.StringUtil
import app.events.ObjectServiceException
import app.databinding.WidgetPlatformCommentsBinding
import app.network.SessionManager

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestEntryDetails
import com.ixnerex.ngmobileservicelib.workauthorization.data.tos.OvertimeRequestsDetails
import com.ixranix.approvals.data.tos.OvertimeRequestSupervisorMetaData
import com.ixranix.main.activity.MainActivity
import com.ixranix.Menus
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.utils.AppUtils
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable

import dagger.hilt.android.AndroidEntryPoint

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

@AndroidEntryPoint
class OvertimeRequestReSubmitCommentsFragment : Hilt_OvertimeRequestReSubmitCommentsFragment(), Observer {
    /**
     * This is read from the arguments in onCreate, and its status URI and display text are
     * overwritten with the fetched values in update.
     */
    var workAuthorizationDetails: OvertimeRequestsDetails? = null
    @Inject
    lateinit var overtimeRequestsWidgetViewModel : OvertimeRequestsViewModel
    /**
     * This stays empty until onCreateView resolves it, and it is sent with the fetch request.
     */
    var userUri = ""
    var mainActivity: MainActivity? = null
    var timesheetAction: String? = null
    private var _binding: WidgetPlatformCommentsBinding? = null
    /**
     * Accessing this before onCreateView or after onDestroyView throws, because the backing field
     * is null outside that window.
     */
    val binding: WidgetPlatformCommentsBinding
        get() = _binding!!
    var containerFragmentTag: String? = null
    var overtimeRequestSupervisorMetaData: OvertimeRequestSupervisorMetaData? = null
    companion object {
        const val TAG = "OvertimeRequestReSubmitCommentsFragment"
        private const val WORK_AUTHORIZATION_DETAILS = "workAuthorizationDetails"
        private const val CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag"
        private const val OVERTIME_REQUEST_SUPERVISOR_METADATA = "overtimeRequestSupervisorMetaData"
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (activity is MainActivity) {
            mainActivity = activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // If the fragment has no arguments, all three fields stay null.
        workAuthorizationDetails = args?.getParcelable(WORK_AUTHORIZATION_DETAILS)
        containerFragmentTag = args?.getString(CONTAINER_FRAGMENT_TAG_ARG)
        overtimeRequestSupervisorMetaData = args?.getParcelable(OVERTIME_REQUEST_SUPERVISOR_METADATA)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by other fragments, so only the timesheet action menu
        // remains.
        menu.clear()
        inflater.inflate(Menus.timesheet_action_menu,menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        _binding = WidgetPlatformCommentsBinding.inflate(inflater, container)
        binding.commentsTitle.text = AppUtils.getStringSafe(requireActivity(), StringResources.reason_for_resubmit)
        // TextUtils.isEmpty treats null and "" alike, so missing metadata and a blank URI both
        // fall back to the cached session user.
        if (!TextUtils.isEmpty(overtimeRequestSupervisorMetaData?.userUri)) {
            userUri = overtimeRequestSupervisorMetaData?.userUri.toString()
        } else {
            userUri = SessionManager.getCachedUserUri()
        }
        return binding.root
    }

    /**
     * Observers are removed only here, so one registered in onStart stays attached through onStop
     * until the view is destroyed.
     */
    override fun onDestroyView() {
        enableTouch()
        super.onDestroyView()
        overtimeRequestsWidgetViewModel.overtimeRequestEntrySubmitObservable!!.deleteObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable!!.deleteObserver(this)
        // This is cleared after the observers are removed, so no later callback reaches the
        // binding through this fragment.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.timesheet_action -> {
                AppUtils.hideKeyboard(requireActivity())
                showOverlay(mainActivity)
                // The fetch starts only when the request has a URI. Without one, the overlay is
                // dismissed at once so it does not stay on screen, and the event is consumed in
                // both cases.
                workAuthorizationDetails?.uri?.let {
                    overtimeRequestsWidgetViewModel.fetchEntryDetails(
                        requireActivity(),
                        userUri,
                        it
                    )
                }
                if (workAuthorizationDetails?.uri == null) {
                    dismissOverlay()
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        (menu.findItem(ViewIds.timesheet_action)).isVisible = true
        (menu.findItem(ViewIds.timesheet_action)).title = (AppUtils.getStringSafe(requireActivity(), StringResources.resubmit_timesheet))
    }

    override fun onResume() {
        super.onResume()
        // mainActivity stays null when the host is not a MainActivity, so the title is blanked
        // only for that host.
        if(activity != null){
            mainActivity?.title = ""
        }
    }

    override fun onStart() {
        // java.util.Observable.addObserver ignores an observer it already holds, so a repeated
        // onStart does not register this fragment twice.
        overtimeRequestsWidgetViewModel.overtimeRequestEntryDetailsObservable!!.addObserver(this)
        overtimeRequestsWidgetViewModel.overtimeRequestEntrySubmitObservable!!.addObserver(this)
        super.onStart()
    }

    override fun update(observable: Observable?, arg: Any?) {
        // Callbacks that arrive while the fragment is being removed are dropped before the binding
        // is touched.
        if (isFragmentRemoving()) {
            return
        }
        if (observable == null) {
            return
        }
        if (observable is OvertimeRequestEntryDetailsObservable) {
            // A null argument or one of any other type takes the else branch and only hides the
            // overlay.
            if (arg != null && arg is OvertimeRequestEntryDetails) {
                val entryDetails =
                    arg.workAuthorizationDetails
                // If the local request or its status is null, the safe call skips the assignment,
                // so the status check below sees null and takes the resubmit branch.
                workAuthorizationDetails?.workAuthorizationStatus?.uri =
                    entryDetails?.workAuthorizationStatus?.uri
                workAuthorizationDetails?.workAuthorizationStatus?.displayText =
                    entryDetails?.workAuthorizationStatus?.displayText
                // The comment is read when the details arrive, not when the menu item is tapped,
                // so text typed while the fetch is running is included.
                val comments = binding.commentsValue.text.toString()
                // Rejected or open requests are submitted; any other status is resubmitted
                if (StringUtil.isEqual(
                        workAuthorizationDetails?.workAuthorizationStatus?.uri,
                        "urn:ixnerex:work-authorization-status:rejected",
                        false
                    ) ||
                    StringUtil.isEqual(
                        workAuthorizationDetails?.workAuthorizationStatus?.uri,
                        "urn:ixnerex:work-authorization-status:open",
                        false
                    )
                ) {
                    workAuthorizationDetails?.let {
                        overtimeRequestsWidgetViewModel.submitEntry(
                            it,
                            comments, "submit_action"
                        )
                    }
                } else {
                    workAuthorizationDetails?.let {
                        overtimeRequestsWidgetViewModel.submitEntry(
                            it,
                            comments, "resubmit_action"
                        )
                    }
                }
            } else {
                dismissOverlay()
            }
        }
        if (observable is OvertimeRequestEntrySubmitObservable) {
            dismissOverlay()
            // A Boolean of either value pops the back stack at once, while an
            // ObjectServiceException pops it asynchronously. Any other argument leaves the
            // fragment on screen with the overlay hidden.
            if (arg is Boolean) {
                mainActivity!!.supportFragmentManager
                parentFragmentManager?.popBackStackImmediate()
            } else if (arg is ObjectServiceException) {
                parentFragmentManager?.popBackStack()
            }
        }
    }

}
