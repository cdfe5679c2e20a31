/*
 * Runs the day's punch screen: today's date, running work and break totals, a violations button, a
 * timeline strip, and child fragments for punch actions and the last-punch banner. Most refreshes
 * start in checkForErrorsAndUpdateUI. Its reply (21005) either shows an error dialog or calls
 * triggerPunchesForCurrentDateWithLastPunch, which dispatches the violations (8982) and timeline
 * (8983) requests. FragmentMessageHandler routes each reply by message code, so the two answers
 * can arrive in either order. Between onStart and onStop the fragment also listens to the event
 * bus and the last-punch observable, and rebuilds its punch card when that observable notifies it.
 * Offline, the timers' base values are saved to preferences in onPause and read back in
 * onCreateView.
 */
package com.ixranix.brarotec.activities

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1
import com.ixnerex.ngmobileservicelib.error.tos.ErrorMessageObject
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.WidgetTimesheetValidationMessagesByDateSummary1
import com.ixranix.brarotec.views.PunchDailyTotalsCountUpTimer
import app.databinding.PunchMainFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import layoutbinding.DailyTotalsBinding
import java.util.Calendar
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import javax.inject.Named

/**
 * Hilt-injected fragment. It is an Observer of the last-punch observable and, for a single
 * validation fetch, of the BraroTecObservable. As a ValueCommunicator, child fragments can send it
 * ACTION_REFRESH_PUNCH_CARD or ACTION_PUNCH_IN_PROGRESS.
 */
@AndroidEntryPoint
class PunchMainFragment : Hilt_PunchMainFragment(), Observer, com.ixranix.ValueCommunicator {

    /**
     * Non-null only from onCreateView until onDestroyView. Methods that begin with a binding null
     * check can run without a view; the rest dereference it with !!.
     */
    private var binding: PunchMainFragmentBinding? = null

    @Inject
    lateinit var errorInformationController: com.ixranix.error.controllers.ErrorInformationController

    @Inject
    lateinit var errorInformationUtil: com.ixranix.error.utils.ErrorInformationUtil

    /**
     * Set by a PunchCardEvent carrying "ForceToGetLastPunchFromServer". It is consumed once in
     * onHiddenChanged when the fragment becomes visible, and that also re-arms
     * refreshPunchCardView so the next matching 8983 reply rebuilds the card.
     */
    private var forceToRefreshScreen = false
        private set

    /**
     * Created in onCreate. It is passed as the reply target of every controller dispatch, so
     * replies for all request codes arrive in FragmentMessageHandler.handleMessage.
     */
    @JvmField
    var handler: FragmentMessageHandler? = null

    /**
     * Read once in onCreate. Together with punchPermissionSet.hasLocationAccess it gates the
     * location helper's initialization in onCreate, the readiness check in onStart and the stop in
     * onStop, so all three use the same condition.
     */
    private var isPunchLocationCaptureEnhancementEnabled = false

    @Inject
    lateinit var launchDarklyConfigUtil: com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil

    @Inject
    lateinit var mEventBus: de.greenrobot.event.EventBus

    /**
     * Holds the most recent punch. This fragment is added as its observer in onStart and removed
     * in onStop. The 8983 reply replaces its value when the server's punch is new or differs.
     */
    @Inject
    lateinit var mLastPunchDataStoreObservable: com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable

    @Inject
    lateinit var mPunchCardCreator: com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator

    @Inject
    lateinit var mPunchWithAttributeController: com.ixranix.brarotec.controller.PunchWithAttributeController

    @Inject
    @Named("LoggedInUser")
    lateinit var mUserCapabilities: com.ixranix.main.activity.util.UserCapabilities

    /**
     * Assigned in onAttach only when the host is MainActivity. The later !! uses of it assume that
     * host.
     */
    private var mainActivity: com.ixranix.main.activity.MainActivity? = null

    @Inject
    @JvmField
    var newLocationHelper: com.ixnerex.ngmobileservicelib.utils.NewLocationHelper? = null

    @Inject
    lateinit var placeDetailsViewModel: com.ixranix.common.viewmodel.PlaceDetailsViewModel

    @Inject
    lateinit var punchCardUtil: com.ixranix.brarotec.util.PunchCardUtil

    @Inject
    lateinit var settingsUtil: com.ixranix.settings.util.SettingsUtil

    @Inject
    lateinit var braroTecTimesheetUtil: com.ixranix.brarotec.util.BraroTecTimesheetUtil

    @Inject
    lateinit var braroTecViewModel: com.ixranix.brarotec.viewmodel.BraroTecViewModel

    @Inject
    lateinit var timelineController: com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController

    @Inject
    lateinit var widgetPlatformUtil: com.ixranix.widget.common.util.WidgetPlatformUtil

    /**
     * Built in resetPunchCardFromLastPunch. isPunchCardActive compares the last punch against it,
     * so while it is null only a start-break punch counts as active through the first branch.
     */
    private var currentPunchCard: com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard? = null

    /**
     * Time of the last punch seen by setDailyTotalsCountUpTimer. Zero means none has been seen
     * yet, so the first call never counts as a change.
     */
    private var lastPunchTimeStamp: Long = 0

    /**
     * Set true through communicate(ACTION_PUNCH_IN_PROGRESS). It is cleared by a
     * "PunchSavedRefreshTotalHours" event whose detail is not "ip_not_allowed". While it is true,
     * onHiddenChanged skips the error check unless a forced refresh is pending.
     */
    private var punchInProgress = false

    /**
     * True after onCreateView and after a forced refresh. The 8983 reply rebuilds the card once
     * when the server's punch equals the stored one. Any outcome that touches the stored punch
     * clears it.
     */
    private var refreshPunchCardView = false

    /**
     * Latest timeline from the 8983 reply. The daily totals, colors, violation count and timeline
     * strip all read it, so it must be assigned before they run.
     */
    private var timeline: Timeline? = null

    /**
     * Null while a violations request is pending or when none has arrived. A non-null list is what
     * lets setViolationCount and the 8982 branch enable the violations button, and
     * onViolationClick passes it on with !!.
     */
    private var validationMessagesForDay: MutableList<WidgetTimesheetValidationMessagesByDateSummary1>? = null

    /**
     * Starts from the permission set. In onCreate it is narrowed to whether today falls in a
     * timesheet period, but only when punching is allowed. When false, the content is replaced by
     * a message, the bookmark menu item is removed and onResume skips the banner and refresh.
     */
    private var hasTimesheetAccess = true

    /**
     * Set whenever viewTimesheet navigates away. When the fragment is shown again it shows the
     * offline banner once if there is no network, and is then cleared either way.
     */
    private var navToViewTimesheets = false

    /**
     * True when the timeline strip was hidden for lack of network. Once connectivity is back,
     * refreshViews uses it to dispatch 14031, whose false reply starts a full refresh that
     * redisplays the strip.
     */
    private var stringOfPearlsHidden = false

    /**
     * Comes from the launching intent. A non-empty value makes onCreateView navigate straight to
     * the timesheet screen.
     */
    var timesheetUri: String? = null

    /**
     * Defaults to an empty permission set until onCreate reads the permissions from the home
     * summary. It is read again each time the fragment is shown, and handed to the child and
     * destination fragments.
     */
    @VisibleForTesting
    @JvmField
    var punchPermissionSet: com.ixranix.brarotec.data.tos.PunchPermissionSet = com.ixranix.brarotec.data.tos.PunchPermissionSet()

    /**
     * Sends the card and the cached user URI to the attribute controller as request 14013, with
     * replies going to handler.
     */
    private fun addPunchCard(punchCard: com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard?) {
        val params = hashMapOf<String, Any?>()
        params["createPunchCard"] = punchCard
        params["userUri"] = app.network.SessionManager.getCachedUserUri()
        mPunchWithAttributeController.dispatch(14013, handler, params)
    }

    /**
     * True when the fragment is being removed, is not resumed, has no activity, or its activity is
     * finishing. The null check comes before requireActivity, which throws on a null activity, so
     * the short-circuit order matters. Every caller uses it to skip fragment transactions.
     */
    private fun alreadySavedState(): Boolean {
        return isRemoving || !isResumed || activity == null || requireActivity().isFinishing
    }

    /**
     * Online, it shows the strip container and replaces its child with a timeline widget fragment
     * built from the current timeline. Offline, it hides the container and records that in
     * stringOfPearlsHidden. The container becomes visible before the saved-state guard, so a
     * skipped transaction still leaves it shown.
     */
    private fun displayStringOfPearls() {
        if (com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected()) {
            binding!!.containerLayout.visibility = View.VISIBLE
            stringOfPearlsHidden = false

            if (alreadySavedState()) return

            val childFragmentManager = childFragmentManager
            val transaction = SharedDataHolder.FragmentTransactionHelper.newTransaction(childFragmentManager, childFragmentManager)

            val fragment = com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.newInstance(timeline, TAG, punchPermissionSet, null)
            transaction.replace(com.ixranix.ViewIds.punch_main_string_of_pearls_fragment, fragment, com.ixranix.widget.brarotec.view.BraroTecWidgetTimelineFragment.TAG)
            // Allows the commit even after state was saved, since this runs from asynchronous 8983
            // replies.
            transaction.commitAllowingStateLoss()
        } else {
            binding!!.containerLayout.visibility = View.GONE
            stringOfPearlsHidden = true
        }
    }

    private fun getDayLevelViolations() {
        // Cleared, and the violations button disabled, before the request so the button stays
        // disabled until the new list arrives in the 8982 branch.
        validationMessagesForDay = null
        binding?.actionButton?.isEnabled = false
        val params = hashMapOf<String, Any?>()
        // The date is the device calendar at call time, so a call just after midnight asks about
        // the new day. The reply comes back to handler as message 8982.
        val request = com.ixnerex.ngmobileservicelib.timeline.data.tos.DayLevelViolationsRequest().apply {
            date = com.ixnerex.ngmobileservicelib.common.bean.Date1(Calendar.getInstance())
        }
        params[com.ixnerex.ngmobileservicelib.timeline.data.tos.DayLevelViolationsRequest.REQUEST_KEY] = request
        timelineController.dispatch(8982, handler, params)
    }

    /**
     * Callback from checkLocationReadiness in onStart. Updates start only when the check reports
     * ready; otherwise the message is just logged. onStop stops updates under the same flag and
     * permission condition.
     */
    private fun onLocationServicesChecked(ready: Boolean, message: String?) {
        if (ready) {
            masterTracker?.log("Location services ready in PunchMainFragment, starting updates")
            newLocationHelper!!.startLocationUpdates()
        } else {
            masterTracker?.log("Location services not ready in PunchMainFragment: $message")
        }
    }

    /**
     * Hides this fragment and adds the all-cards list to the activity's main container. The back
     * stack entry is named TAG, so going back shows this fragment again and onHiddenChanged
     * refreshes it. isPunchCardActive is passed as a snapshot taken at launch.
     */
    private fun launchBookmarkFragment() {
        if (alreadySavedState()) return

        val mainActivity = activity as com.ixranix.main.activity.MainActivity
        val fragmentManager = mainActivity.supportFragmentManager
        val bookmarkFragment = com.ixranix.brarotec.activities.AllPunchCardsFragment.newInstance(isPunchCardActive, punchPermissionSet)

        fragmentManager.beginTransaction().apply {
            hide(this@PunchMainFragment)
            add(com.ixranix.ViewIds.ixranix_containeractivity_fragment_main, bookmarkFragment, com.ixranix.brarotec.activities.AllPunchCardsFragment.TAG)
            addToBackStack(TAG)
            commit()
        }
    }

    /**
     * Uses replace, so the banner is swapped rather than stacked when onResume calls this again.
     * If UIUtil returns no child manager, nothing is loaded.
     */
    private fun loadLastPunchBanner() {
        val childFragmentManager = fragmentManagerForChild
        if (childFragmentManager != null) {
            childFragmentManager.beginTransaction().apply {
                val lastPunchBannerFragment = com.ixranix.brarotec.activities.LastPunchBannerFragment.newInstance()
                replace(com.ixranix.ViewIds.last_punch_banner, lastPunchBannerFragment, com.ixranix.brarotec.activities.LastPunchBannerFragment.TAG)
                commit()
            }
        }
    }

    /**
     * Called only from onCreateView when the user may punch. replace keeps a single actions
     * container in the card slot.
     */
    private fun loadPunchActionContainerFragment() {
        val childFragmentManager = fragmentManagerForChild
        if (childFragmentManager != null) {
            childFragmentManager.beginTransaction().apply {
                val punchActionsContainerFragment = com.ixranix.brarotec.activities.PunchActionsContainerFragment.newInstance(TAG, punchPermissionSet)
                replace(com.ixranix.ViewIds.punch_main_card_fragment, punchActionsContainerFragment, com.ixranix.brarotec.activities.PunchActionsContainerFragment.TAG)
                commit()
            }
        }
    }

    /**
     * Runs each time the fragment is shown. Offline, it hides the violations button and the strip
     * and marks the strip hidden. Online with the strip hidden, it dispatches 14031, whose false
     * reply triggers the full refresh that redisplays it; if the strip is not hidden, nothing is
     * requested here.
     */
    private fun refreshViews() {
        val activity = activity
        if (activity is com.ixranix.main.activity.MainActivity) {
            activity.enableDrawer()
            setTitle()
        }

        (binding!!.includedBinding.dayBreakLayout as RelativeLayout).visibility = if (punchPermissionSet.hasBreakAccess) View.VISIBLE else View.GONE

        if (!com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected()) {
            stringOfPearlsHidden = true
            binding!!.actionButton.visibility = View.GONE
            binding!!.containerLayout.visibility = View.GONE
        } else if (stringOfPearlsHidden) {
            val params = hashMapOf<String, Any?>()
            params["userUri"] = app.network.SessionManager.getCachedUserUri()
            mPunchWithAttributeController.dispatch(14031, handler, params)
        }
    }

    private fun restoreWorkBreakHoursFromPreference() {
        // Same preference file and keys that storeWorkBreakHoursInPreference writes. Every value
        // defaults to 0 when nothing was stored.
        val sharedPreferences = activity!!.getSharedPreferences("PunchWorkBreakHoursPreferenceKey", Context.MODE_PRIVATE)

        val workTimerHours = sharedPreferences.getInt("PunchWorkHours", 0)
        val workTimerMinutes = sharedPreferences.getInt("PunchWorkMinutes", 0)
        val workTimerSeconds = sharedPreferences.getInt("PunchWorkSeconds", 0)

        val breakTimerHours = sharedPreferences.getInt("PunchBreakHours", 0)
        val breakTimerMinutes = sharedPreferences.getInt("PunchBreakMinutes", 0)
        val breakTimerSeconds = sharedPreferences.getInt("PunchBreakSeconds", 0)

        val punchDailyTotalsBinding = binding!!.includedBinding

        (punchDailyTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).apply {
            baseHours = workTimerHours
            baseMinutes = workTimerMinutes
            baseSeconds = workTimerSeconds
        }

        (punchDailyTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).apply {
            baseHours = breakTimerHours
            baseMinutes = breakTimerMinutes
            baseSeconds = breakTimerSeconds
        }
    }

    /**
     * Keeps the two timers in step with the last punch action. After "in" or "transfer" the work
     * timer runs from the punch time and the break timer is folded. After "start-break" the roles
     * swap. Any other action, such as "out", folds both. Nothing happens without a view or a
     * stored punch.
     */
    private fun setDailyTotalsCountUpTimer() {
        if (binding == null) return
        val lastPunchDataStore = mLastPunchDataStoreObservable.getLastPunchDataStore() ?: return

        // Example: a stored stamp of 1000 and a new punch time of 2000 gives true. A stored stamp
        // of 0 gives false even though the times differ, so the first sync never folds.
        val isLastPunchTimeChanged = lastPunchTimeStamp > 0 && lastPunchTimeStamp != lastPunchDataStore.time
        lastPunchTimeStamp = lastPunchDataStore.time

        val puncDailyliTotalsBinding = binding!!.includedBinding

        if ("urn:ixnerex:time-punch-action:in" == lastPunchDataStore.actionUri ||
            "urn:ixnerex:time-punch-action:transfer" == lastPunchDataStore.actionUri) {

            // Only offline and only when the punch time moved. A still-running work timer has
            // foldPendingIntoBase called before its base is reset to the new punch time.
            if (!com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected() && isLastPunchTimeChanged) {
                val workTimeCountUpTimer = puncDailyliTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer
                if (!workTimeCountUpTimer.stopped) {
                    workTimeCountUpTimer.foldPendingIntoBase()
                }
            }

            // Restart the work timer from the last punch time
            (puncDailyliTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).apply {
                setBaseTime(lastPunchDataStore.time)
                stopped = false
                // Each restart gets a fresh Handler bound to the calling thread's looper, which is
                // the main thread for the handler replies and event callbacks that reach this
                // method.
                tickHandler = Handler()
                val runnable = app.runtime.DeferredActionRunnable(this, 12)
                tickRunnable = runnable
                // Runs the new runnable once immediately rather than waiting for a first post.
                runnable.run()
            }
            (puncDailyliTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).foldPendingIntoBase()
        } else if ("urn:ixnerex:time-punch-action:start-break" == lastPunchDataStore.actionUri) {
            // Restart the break timer from the last punch time
            (puncDailyliTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).apply {
                setBaseTime(lastPunchDataStore.time)
                stopped = false
                tickHandler = Handler()
                val runnable = app.runtime.DeferredActionRunnable(this, 12)
                tickRunnable = runnable
                runnable.run()
            }
            (puncDailyliTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).foldPendingIntoBase()
        } else {
            (puncDailyliTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).foldPendingIntoBase()
            (puncDailyliTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).foldPendingIntoBase()
        }
    }

    /**
     * Syncs the timers with the last punch first, then sets the displayed values. Offline, each
     * timer is re-set from its own base values. Online with a timeline, the server's work and
     * break totals are used. Online without a timeline, only the sync happens. The last argument
     * to setTimeValues is true exactly when no punch card is active.
     */
    private fun setUpPunchDailyTotals() {
        if (binding == null) return
        setDailyTotalsCountUpTimer()
        val puncDailyliTotalsBinding = binding!!.includedBinding

        if (!com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected()) {
            if (isPunchCardActive) {
                (puncDailyliTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).apply {
                    setTimeValues(baseHours, baseMinutes, baseSeconds, false)
                }
                (puncDailyliTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).apply {
                    setTimeValues(baseHours, baseMinutes, baseSeconds, false)
                }
            } else {
                (puncDailyliTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).apply {
                    setTimeValues(baseHours, baseMinutes, baseSeconds, true)
                }
                (puncDailyliTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).apply {
                    setTimeValues(baseHours, baseMinutes, baseSeconds, true)
                }
            }
        } else if (timeline != null) {
            val totalWorkedDuration = timeline?.totalWorkDuration
            // A missing duration or component counts as zero. For example, a null break duration
            // shows 0 hours, 0 minutes and 0 seconds.
            val totalWorkedHours = totalWorkedDuration?.hours ?: 0
            val totalWorkedMin = totalWorkedDuration?.minutes ?: 0
            val totalWorkedSeconds = totalWorkedDuration?.seconds ?: 0

            val totalBreakDuration = timeline?.totalBreakDuration
            val totalBreakHour = totalBreakDuration?.hours ?: 0
            val totalBreakMin = totalBreakDuration?.minutes ?: 0
            val totalBreakSecs = totalBreakDuration?.seconds ?: 0

            if (isPunchCardActive) {
                (puncDailyliTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).setTimeValues(totalWorkedHours, totalWorkedMin, totalWorkedSeconds, false)
                (puncDailyliTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).setTimeValues(totalBreakHour, totalBreakMin, totalBreakSecs, false)
            } else {
                (puncDailyliTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).setTimeValues(totalWorkedHours, totalWorkedMin, totalWorkedSeconds, true)
                (puncDailyliTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).setTimeValues(totalBreakHour, totalBreakMin, totalBreakSecs, true)
            }
        }
    }

    /**
     * Shows the button only when online and the timeline reports more than zero violations;
     * otherwise it is hidden. A count of 3 picks the plural form for 3 and also formats 3 into the
     * text. The button is enabled only once the day's violation list has arrived.
     */
    private fun setViolationCount() {
        if (com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected() && timeline?.violations != null && timeline!!.violations.totalViolationMessagesCount > 0) {
            val totalViolationMessagesCount = timeline!!.violations.totalViolationMessagesCount
            binding!!.actionButton.text = com.ixranix.utils.AppUtils.applyCustomTerms(resources.getQuantityString(com.ixranix.Strings.violations_count, totalViolationMessagesCount, totalViolationMessagesCount))
            binding!!.actionButton.visibility = View.VISIBLE
            binding!!.actionButton.isEnabled = false

            // validationMessagesForDay is cleared when a new violations request starts, so a count
            // shown before the 8982 reply arrives stays disabled until then.
            if (validationMessagesForDay != null) {
                binding!!.actionButton.isEnabled = true
            } else {
                binding!!.actionButton.isEnabled = false
            }
        } else {
            binding!!.actionButton.visibility = View.GONE
        }
    }

    /**
     * Writes the base hours, minutes and seconds of both timers, under the keys that
     * restoreWorkBreakHoursFromPreference reads, only while the session is valid.
     */
    private fun storeWorkBreakHoursInPreference() {
        if (app.network.SessionManager.isSessionValid()) {
            val sharedPreferences = activity!!.getSharedPreferences("PunchWorkBreakHoursPreferenceKey", Context.MODE_PRIVATE)
            val stringEditor = sharedPreferences.edit()

            val includedBinding = binding!!.includedBinding
            val workCountUpTimer = includedBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer
            val breakCountUpTimer = includedBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer

            stringEditor.putInt("PunchWorkHours", workCountUpTimer.baseHours)
            stringEditor.putInt("PunchWorkMinutes", workCountUpTimer.baseMinutes)
            stringEditor.putInt("PunchWorkSeconds", workCountUpTimer.baseSeconds)

            stringEditor.putInt("PunchBreakHours", breakCountUpTimer.baseHours)
            stringEditor.putInt("PunchBreakMinutes", breakCountUpTimer.baseMinutes)
            stringEditor.putInt("PunchBreakSeconds", breakCountUpTimer.baseSeconds)

            // commit writes synchronously, so the values are on disk before onPause returns.
            stringEditor.commit()
        }
    }

    /**
     * Starting point of most refreshes. The error controller answers on handler as 21005: pending
     * punch errors open a dialog, otherwise the timeline and violations are requested.
     */
    fun checkForErrorsAndUpdateUI() {
        val errorTagPayload = SharedDataHolder.FragmentTransactionHelper.singleEntryMap<String, Any>("ErrorTagsKey", "PunchErrorTag")
        errorInformationController.handleError(21005, handler, errorTagPayload)
    }

    /**
     * Refresh requests run the error check. In-progress notices only set punchInProgress. Other
     * messages are ignored, and every call returns null.
     */
    override fun communicate(message: Int, value: Any?): Any? {
        if (message == ACTION_REFRESH_PUNCH_CARD) {
            checkForErrorsAndUpdateUI()
        } else if (message == ACTION_PUNCH_IN_PROGRESS) {
            punchInProgress = true
        }
        return null
    }

    val fragmentManagerForChild: FragmentManager?
        get() = com.ixranix.UIUtil.getFragmentManagerFor(this, true)

    /**
     * The dialog's positive button gets a listener holding this fragment and the URI map built
     * from the same error list, so it can act on those errors.
     */
    fun handlePunchErrors(errors: MutableList<ErrorMessageObject>) {
        val dialogParams = com.ixranix.error.utils.ErrorInformationUtil.buildErrorDialogParams(activity, errors)
        val uriMap = com.ixranix.error.utils.ErrorInformationUtil.buildUriMap(errors)
        dialogParams.put("PositiveButtonListener", com.ixranix.brarotec.activities.PunchWithAttributeDialogListener(this, uriMap))
        val alertDialog = com.ixranix.customviews.IxnerexAlertDialog.show(
            activity,
            false,
            dialogParams,
            "horizontal_button_mode"
        )
        alertDialog.showDialog()
    }

    /**
     * False when there is no last punch or its action URI is empty. A start-break punch is always
     * active. An "out" punch is never active. Any other action is active only when the last punch
     * matches currentPunchCard under equals with mode 3, so it stays false until a card has been
     * built.
     */
    val isPunchCardActive: Boolean
        get() {
            var isPunchCardActives = false
            val lastPunchDataStore = mLastPunchDataStoreObservable.getLastPunchDataStore()
            if (lastPunchDataStore != null && !TextUtils.isEmpty(lastPunchDataStore.actionUri)) {
                val actionUri = lastPunchDataStore.actionUri
                isPunchCardActives = if ("urn:ixnerex:time-punch-action:start-break" == actionUri) {
                    true
                } else {
                    "urn:ixnerex:time-punch-action:out" != actionUri &&
                        lastPunchDataStore.equals(com.ixranix.brarotec.util.BraroTecTimesheetUtil.toPunchDetails(currentPunchCard), 3)
                }
            }
            return isPunchCardActives
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers itself as the activity's current fragment only for a MainActivity host.
        if (context is com.ixranix.main.activity.MainActivity) {
            mainActivity = context
            mainActivity?.currentFragment = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler must exist before any dispatch, since every request names it as the reply
        // target.
        handler = FragmentMessageHandler(this)

        isPunchLocationCaptureEnhancementEnabled = launchDarklyConfigUtil.isPunchLocationCaptureEnhancementEnabled()

        punchPermissionSet = com.ixranix.brarotec.util.BraroTecTimesheetUtil.getPunchPermissionsFromSummary(com.ixranix.IxraNixApp.objHomeSummaryDetails)

        if (isPunchLocationCaptureEnhancementEnabled && punchPermissionSet.hasLocationAccess) {
            // Initialization needs the activity, which exists here because onAttach has already
            // run.
            newLocationHelper!!.initializeWithActivity(activity!!)
        }

        hasTimesheetAccess = punchPermissionSet.hasTimesheetAccess

        // Only users who may punch are narrowed. Users without punch access keep the plain
        // permission value, and a false result leads onCreateView to show the no-timesheet
        // message.
        if (hasTimesheetAccess && punchPermissionSet.hasPunchAccess) {
            hasTimesheetAccess = com.ixranix.widget.common.util.WidgetPlatformUtil.isDateInTimesheetPeriod(com.ixnerex.ngmobileservicelib.common.bean.Date1(Calendar.getInstance()))
        }
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu, inflater: android.view.MenuInflater) {
        // Items are trimmed later in onPrepareOptionsMenu according to permissions.
        inflater.inflate(com.ixranix.Menus.punch_card_main_fragment_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Armed so that the first 8983 reply whose punch equals the stored one rebuilds the card.
        refreshPunchCardView = true
        setHasOptionsMenu(true)
        val view = inflater.inflate(com.ixranix.LayoutIds.punch_main_fragment, container, false)

        // Each required view must exist; a missing one fails with its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val currentDateView = com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.current_date_view) as TextView?
            ?: throw missingView(view, com.ixranix.ViewIds.current_date_view)
        val emptyView = com.ixranix.expenses.activities.ViewFinder.findChildViewById<View>(view, com.ixranix.ViewIds.empty)
            ?: throw missingView(view, com.ixranix.ViewIds.empty)
        com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.last_punch_banner) as FrameLayout?
            ?: throw missingView(view, com.ixranix.ViewIds.last_punch_banner)
        com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.last_punch_main_layout) as LinearLayout?
            ?: throw missingView(view, com.ixranix.ViewIds.last_punch_main_layout)
        val scrollView = view as ScrollView
        val punchDayValidationCount = com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.punch_day_validation_count) as Button?
            ?: throw missingView(view, com.ixranix.ViewIds.punch_day_validation_count)
        com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.punch_main_card_fragment) as FrameLayout?
            ?: throw missingView(view, com.ixranix.ViewIds.punch_main_card_fragment)
        val punchMainLayout = com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.punch_main_layout) as LinearLayout?
            ?: throw missingView(view, com.ixranix.ViewIds.punch_main_layout)
        val configNotSupportedView = com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.punch_main_punch_config_not_supported) as TextView?
            ?: throw missingView(view, com.ixranix.ViewIds.punch_main_punch_config_not_supported)
        val stringOfPearlsLayout = com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.punch_main_string_of_pearls_fragment) as FrameLayout?
            ?: throw missingView(view, com.ixranix.ViewIds.punch_main_string_of_pearls_fragment)
        val punchMainViewTimesheet = com.ixranix.expenses.activities.ViewFinder.findChildViewById(view, com.ixranix.ViewIds.punch_main_view_timesheet) as Button?
            ?: throw missingView(view, com.ixranix.ViewIds.punch_main_view_timesheet)
        val workTimeoffBreakLayout = com.ixranix.expenses.activities.ViewFinder.findChildViewById<View>(view, com.ixranix.ViewIds.work_timeoff_break_layout)
            ?: throw missingView(view, com.ixranix.ViewIds.work_timeoff_break_layout)

        // The daily-totals views are searched under workTimeoffBreakLayout, not the root, so their
        // IDs only need to be unique within that layout.
        val breakCountUpTimer = com.ixranix.expenses.activities.ViewFinder.findChildViewById(workTimeoffBreakLayout, com.ixranix.ViewIds.break_count_up_timer) as PunchDailyTotalsCountUpTimer?
            ?: throw missingView(workTimeoffBreakLayout, com.ixranix.ViewIds.break_count_up_timer)
        val dayBreakImg = com.ixranix.expenses.activities.ViewFinder.findChildViewById(workTimeoffBreakLayout, com.ixranix.ViewIds.day_break_img) as ImageView?
            ?: throw missingView(workTimeoffBreakLayout, com.ixranix.ViewIds.day_break_img)
        val dayBreakLayout = com.ixranix.expenses.activities.ViewFinder.findChildViewById(workTimeoffBreakLayout, com.ixranix.ViewIds.day_break_layout) as RelativeLayout?
            ?: throw missingView(workTimeoffBreakLayout, com.ixranix.ViewIds.day_break_layout)
        val dayBreakView = com.ixranix.expenses.activities.ViewFinder.findChildViewById(workTimeoffBreakLayout, com.ixranix.ViewIds.day_break_view) as TextView?
            ?: throw missingView(workTimeoffBreakLayout, com.ixranix.ViewIds.day_break_view)
        val dayTotalWorkedView = com.ixranix.expenses.activities.ViewFinder.findChildViewById(workTimeoffBreakLayout, com.ixranix.ViewIds.day_total_worked_view) as TextView?
            ?: throw missingView(workTimeoffBreakLayout, com.ixranix.ViewIds.day_total_worked_view)
        val dayWorkImg = com.ixranix.expenses.activities.ViewFinder.findChildViewById(workTimeoffBreakLayout, com.ixranix.ViewIds.day_work_img) as ImageView?
            ?: throw missingView(workTimeoffBreakLayout, com.ixranix.ViewIds.day_work_img)
        val workCountUpTimer = com.ixranix.expenses.activities.ViewFinder.findChildViewById(workTimeoffBreakLayout, com.ixranix.ViewIds.work_count_up_timer) as PunchDailyTotalsCountUpTimer?
            ?: throw missingView(workTimeoffBreakLayout, com.ixranix.ViewIds.work_count_up_timer)

        val includedBinding = DailyTotalsBinding(
            workTimeoffBreakLayout as LinearLayout,
            breakCountUpTimer, dayBreakImg, dayBreakLayout, dayBreakView, dayTotalWorkedView,
            dayWorkImg, workCountUpTimer, 2
        )
        binding = PunchMainFragmentBinding(
            scrollView, currentDateView, emptyView, scrollView,
            punchDayValidationCount, punchMainLayout, configNotSupportedView, stringOfPearlsLayout, punchMainViewTimesheet,
            includedBinding
        )

        // The click listeners are attached right after the binding is built, before any branch
        // below may navigate away.
        punchMainViewTimesheet.setOnClickListener { viewTimesheet() }
        binding!!.actionButton.setOnClickListener { onViolationClick() }

        // Offline, the timers start from the last saved values because no timeline can be fetched.
        if (!com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected()) {
            restoreWorkBreakHoursFromPreference()
        }

        if (!hasTimesheetAccess) {
            binding!!.contentLayout.visibility = View.GONE
            binding!!.messageText.visibility = View.VISIBLE
            binding!!.messageText.text = com.ixranix.utils.AppUtils.getStringSafe(activity, com.ixranix.StringResources.no_timesheet_template_or_period_message)
        } else {
            // The special "polaris_ixnerex_current_timesheet" value is kept in timesheetUri but
            // removed from the intent. A later onCreateView on the same intent therefore reads
            // null and does not navigate again; other values stay in the intent.
            timesheetUri = mainActivity!!.intent.getStringExtra("timesheetUri")
            if ("polaris_ixnerex_current_timesheet" == mainActivity!!.intent.getStringExtra("timesheetUri")) {
                mainActivity!!.intent.removeExtra("timesheetUri")
            }
            if (punchPermissionSet.hasPunchAccess) {
                binding!!.contentLayout.visibility = View.VISIBLE
                binding!!.messageText.visibility = View.GONE
                loadPunchActionContainerFragment()
                binding!!.contentScroll.isFocusable = true
                // With punch access, a non-empty URI opens the timesheet once, and the field is
                // then cleared.
                if (!TextUtils.isEmpty(timesheetUri)) {
                    viewTimesheet()
                    timesheetUri = null
                }
            } else {
                // Without punch access, this screen always opens the timesheet in its own place,
                // with the special value turned into null first.
                timesheetUri = if ("polaris_ixnerex_current_timesheet" == timesheetUri) null else timesheetUri
                viewTimesheet()
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * When shown again, it refreshes the views and runs the error check, unless a punch is in
     * progress and no forced refresh is pending. It then reads the permissions again and handles
     * the offline banner after timesheet navigation. When hidden, it dismisses the keyboard.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            refreshViews()

            if (forceToRefreshScreen) {
                // Cleared before the check so that one forced event produces a single forced
                // refresh.
                forceToRefreshScreen = false
                refreshPunchCardView = true
                checkForErrorsAndUpdateUI()
            } else if (!punchInProgress) {
                checkForErrorsAndUpdateUI()
            }

            punchPermissionSet = com.ixranix.brarotec.util.BraroTecTimesheetUtil.getPunchPermissionsFromSummary(com.ixranix.IxraNixApp.objHomeSummaryDetails)

            if (!com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected() && navToViewTimesheets) {
                mainActivity!!.showOfflineBanner()
            }
            navToViewTimesheets = false
        } else {
            dismissKeyboard(mainActivity, binding!!.divider)
        }
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        return when {
            // The bookmark screen opens first; focus then moves back to the top of this fragment's
            // view.
            item.itemId == com.ixranix.ViewIds.action_see_bookmark -> {
                launchBookmarkFragment()
                scrollToTopExplicitly()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Timer bases are saved before super.onPause, while the binding still exists.
        storeWorkBreakHoursInPreference()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: android.view.Menu) {
        // The add-card item is always removed. The bookmark item stays only with project access,
        // multi-user support off, an unrestricted host and timesheet access; in every other case
        // it is removed.
        menu.removeItem(com.ixranix.ViewIds.action_add_punch_card)
        if (punchPermissionSet.hasProjectAccess) {
            if (!com.ixranix.settings.util.SettingsUtil.isMultiUserSupportEnabled() && app.network.SessionManager.isNotRestrictedHost()) {
                val menuItem = menu.findItem(com.ixranix.ViewIds.action_see_bookmark)
                if (!hasTimesheetAccess) {
                    menu.removeItem(com.ixranix.ViewIds.action_see_bookmark)
                } else if (menuItem != null) {
                    menuItem.setTitle(com.ixranix.StringResources.bookmark)
                    menuItem.isVisible = true
                    menuItem.isEnabled = true
                }
            } else {
                menu.removeItem(com.ixranix.ViewIds.action_see_bookmark)
            }
        } else {
            menu.removeItem(com.ixranix.ViewIds.action_see_bookmark)
        }
        setTitle()
    }

    override fun onResume() {
        super.onResume()
        // The pattern gives an abbreviated weekday, abbreviated month, day of month and four-digit
        // year in the default locale.
        binding!!.titleText.text = com.ixnerex.ngmobileservicelib.utils.ServiceUtils.formatDate("E, MMM d, yyyy", Calendar.getInstance())

        val activity = activity
        // The drawer and title are set only when visible, so a hidden instance behind another
        // screen does not take over the action bar.
        if (activity is com.ixranix.main.activity.MainActivity && !isHidden) {
            activity.enableDrawer()
            setTitle()
        }

        if (punchPermissionSet.hasBreakAccess) {
            (binding!!.includedBinding.dayBreakLayout as RelativeLayout).visibility = View.VISIBLE
        } else {
            (binding!!.includedBinding.dayBreakLayout as RelativeLayout).visibility = View.GONE
        }

        // Every resume with timesheet access reloads the banner and runs the full refresh chain.
        if (hasTimesheetAccess) {
            loadLastPunchBanner()
            checkForErrorsAndUpdateUI()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registrations made here are undone in onStop, so events and punch-store notifications
        // reach the fragment only while it is started.
        mEventBus.register(this)
        mLastPunchDataStoreObservable.addObserver(this)
        placeDetailsViewModel.reset()
        if (punchPermissionSet.hasLocationAccess && isPunchLocationCaptureEnhancementEnabled) {
            // Uses the same condition as the stop in onStop, so updates are never started without
            // a matching stop.
            newLocationHelper!!.checkLocationReadiness { ready, message -> onLocationServicesChecked(ready, message) }
        }
    }

    override fun onStop() {
        if (punchPermissionSet.hasLocationAccess && isPunchLocationCaptureEnhancementEnabled) {
            newLocationHelper!!.stopLocationUpdates()
        }
        mEventBus.unregister(this)
        mLastPunchDataStoreObservable.deleteObserver(this)
        super.onStop()
    }

    /**
     * The event bus calls the onEventMainThread methods on the main thread. After a saved punch
     * with exactly one punch reference, this fragment observes the validation observable and
     * fetches that punch's most recent validation, and update() handles the result. Two or more
     * references skip the fetch. Unless the detail is "ip_not_allowed", the punch is marked
     * finished and a refresh runs.
     */
    fun onEventMainThread(punchEvent: com.ixnerex.ngmobileservicelib.brarotec.event.PunchEvent) {
        if ("PunchSavedRefreshTotalHours" == punchEvent.kind) {
            val attributes = punchEvent.attributes
            if (attributes != null && attributes.containsKey(keys.PunchResultKey.PUNCH_DETAILS)) {
                val punchReferences = (attributes[keys.PunchResultKey.PUNCH_DETAILS] as com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2).punchReferences
                if (punchReferences != null && punchReferences.size == 1) {
                    val braroTecUri = (attributes[keys.PunchResultKey.PUNCH_DETAILS] as com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2).punchReferences[0].uri
                    braroTecViewModel.requireBraroTecObservable().addObserver(this)
                    braroTecViewModel.fetchMostRecentValidation(requireActivity(), braroTecUri)
                }
            }

            val detail = punchEvent.detail
            if (detail == null || "ip_not_allowed" != detail) {
                punchInProgress = false
                checkForErrorsAndUpdateUI()
            }
        }
    }

    fun onEventMainThread(event: com.ixranix.brarotec.events.PunchCardEvent?) {
        // Hides the violations button and the strip until the forced refresh in onHiddenChanged
        // redraws them.
        if ("ForceToGetLastPunchFromServer" == event?.message) {
            forceToRefreshScreen = true
            binding!!.actionButton.visibility = View.GONE
            binding!!.containerLayout.visibility = View.GONE
        }
    }

    fun onEventMainThread(event: com.ixranix.brarotec.events.RefreshEvent?) {
        // Other RefreshEvent messages are ignored here, including the "UpdateViolations" and
        // "UpdateUI" events this fragment posts itself.
        if ("RefreshViolationCount" == event?.message) {
            triggerPunchesForCurrentDateWithLastPunch()
        }
    }

    /**
     * Reached only through the violations button, which is enabled once validationMessagesForDay
     * is set. The violations screen is added over this hidden fragment with a back-stack entry, so
     * going back restores it.
     */
    fun onViolationClick() {
        val fragment = com.ixranix.brarotec.activities.DayBraroTecViolationFragment.newInstance(validationMessagesForDay!!, punchPermissionSet)
        val fragmentManager = (activity as com.ixranix.main.activity.MainActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.hide(this)
        transaction.add(com.ixranix.ViewIds.ixranix_containeractivity_fragment_main, fragment, com.ixranix.brarotec.activities.DayBraroTecViolationFragment.TAG)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Without a helper, the callback, if any, gets an error and no request is made; otherwise the
     * request is passed to the helper with the current activity.
     */
    fun requestAddressGeocoding(location: Location?, callback: com.ixnerex.ngmobileservicelib.utils.NewLocationHelper.NewLocationAddressCallback?) {
        if (newLocationHelper == null) {
            masterTracker?.log("NewLocationHelper not initialized for address geocoding")
            if (callback != null) callback.onError("Location helper not initialized")
            return
        }
        masterTracker?.log("Processing address geocoding request")
        newLocationHelper!!.getAddressForLocation(activity, location, callback)
    }

    /**
     * Without a helper, the callback, if any, is told the request failed. When a helper exists,
     * the callback is required to be non-null.
     */
    fun requestLocationForPunch(callback: com.ixnerex.ngmobileservicelib.utils.LocationResultCallback?) {
        if (newLocationHelper == null) {
            masterTracker?.log("NewLocationHelper not initialized for location request")
            if (callback != null) callback.onLocationRequestFailed("Location helper not initialized")
            return
        }
        masterTracker?.log("Processing location request from PunchActionBaseFragment")
        newLocationHelper!!.requestCurrentLocation(callback!!)
    }

    /**
     * Offline, the totals are recomputed first. It then builds a card from the last punch, hands
     * it to the card creator, dispatches it with project access, and stamps it with the punch
     * time. Storing it as currentPunchCard is what lets isPunchCardActive match it. A stored last
     * punch is required.
     */
    fun resetPunchCardFromLastPunch() {
        if (!com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected()) {
            setUpPunchDailyTotals()
        }
        val lastPunchDataStore = mLastPunchDataStoreObservable.getLastPunchDataStore()
        val punchCard = punchCardUtil.toPunchCard(lastPunchDataStore)
        mPunchCardCreator.card = punchCard

        if (punchPermissionSet.hasProjectAccess) {
            addPunchCard(punchCard)
        }

        punchCard.lastPunchedTimestamp = lastPunchDataStore!!.time
        currentPunchCard = punchCard
    }

    /**
     * Clears and then re-requests focus on the divider, including from touch mode, so the request
     * takes effect even when the divider already has focus.
     */
    fun scrollToTopExplicitly() {
        if (binding != null && binding?.divider != null) {
            binding?.divider?.clearFocus()
            binding?.divider?.requestFocus()
            binding?.divider?.requestFocusFromTouch()
        }
    }

    /**
     * Uses the days-off palette and half-transparent icons only when the timeline explicitly says
     * the day is not scheduled. A missing timeline or a null flag gets the regular palette at full
     * opacity.
     */
    fun setColor() {
        val resources = mainActivity!!.resources
        val timeline = this.timeline
        val isScheduledDay = timeline?.isScheduledDay
        if (timeline != null && isScheduledDay != null && !isScheduledDay) {
            binding!!.titleText.setTextColor(resources.getColor(com.ixranix.ColorIds.punch_v2_daysoff_primary_grey))
            val punchDailyTotalsBinding = binding!!.includedBinding

            (punchDailyTotalsBinding.dayTotalWorkedView as TextView).setTextColor(resources.getColor(com.ixranix.ColorIds.punch_v2_daysoff_primary_green))
            (punchDailyTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).setTimerTextColor(resources.getColor(com.ixranix.ColorIds.punch_v2_daysoff_primary_green))

            (punchDailyTotalsBinding.dayBreakView as TextView).setTextColor(resources.getColor(com.ixranix.ColorIds.punch_v2_daysoff_primary_orange))
            (punchDailyTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).setTimerTextColor(resources.getColor(com.ixranix.ColorIds.punch_v2_daysoff_primary_orange))

            (punchDailyTotalsBinding.dayWorkImg as ImageView).alpha = 0.5f
            (punchDailyTotalsBinding.dayBreakImg as ImageView).alpha = 0.5f
        } else {
            binding!!.titleText.setTextColor(resources.getColor(com.ixranix.ColorIds.punch_v2_primary_grey))
            val punchDailyTotalsBinding = binding!!.includedBinding

            (punchDailyTotalsBinding.dayTotalWorkedView as TextView).setTextColor(resources.getColor(com.ixranix.ColorIds.new_brand_dark_green))
            (punchDailyTotalsBinding.workCountUpTimer as PunchDailyTotalsCountUpTimer).setTimerTextColor(resources.getColor(com.ixranix.ColorIds.new_brand_dark_green))

            (punchDailyTotalsBinding.dayBreakView as TextView).setTextColor(resources.getColor(com.ixranix.ColorIds.new_brand_gold))
            (punchDailyTotalsBinding.breakCountUpTimer as PunchDailyTotalsCountUpTimer).setTimerTextColor(resources.getColor(com.ixranix.ColorIds.new_brand_gold))

            (punchDailyTotalsBinding.dayWorkImg as ImageView).alpha = 1.0f
            (punchDailyTotalsBinding.dayBreakImg as ImageView).alpha = 1.0f
        }
    }

    fun setTitle() {
        // Does nothing while detached, before attachment to a MainActivity, or when the activity
        // has no action bar.
        if (isAdded && mainActivity != null && mainActivity?.supportActionBar != null) {
            mainActivity?.supportActionBar?.setTitle(com.ixranix.StringResources.timesheets)
        }
    }

    /**
     * Sends two independent requests for today: day-level violations, answered as 8982, and the
     * timeline with the last two punches, answered as 8983. Either reply can arrive first.
     */
    fun triggerPunchesForCurrentDateWithLastPunch() {
        getDayLevelViolations()
        val params = hashMapOf<String, Any?>()
        val request = com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineWithLastTwoPunchesRequest().apply {
            date = com.ixnerex.ngmobileservicelib.common.bean.Date1(Calendar.getInstance())
            checkIsTimeEntryAvailable = "urn:ixnerex:check-punch-time-entry-available:penultimate-only"
        }
        params[com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineWithLastTwoPunchesRequest.REQUEST_KEY] = request
        params["userUriKey"] = app.network.SessionManager.getCachedUserUri()
        timelineController.dispatch(8983, handler, params)
    }

    /**
     * Two sources arrive here. A BraroTecObservable bundle carrying "MostRecentValidationResult"
     * opens the validation screen. Everything else, including a BraroTecObservable notification
     * without that key, rebuilds the card from the last punch.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (observable is com.ixranix.brarotec.viewmodel.observable.BraroTecObservable && data is Bundle && data.containsKey("MostRecentValidationResult")) {
            // Observation lasts for a single validation result. It was added only by the
            // single-reference punch event.
            braroTecViewModel.requireBraroTecObservable().deleteObserver(this)
            val validationResult = data.get("MostRecentValidationResult") as ObjectValidationResult1
            val validationMessages = validationResult.validationMessages

            // An empty or missing message list leaves the user on this screen.
            if (validationMessages != null && validationMessages.size > 0) {
                val punchUri = data.getString("BraroTecUri")
                val fragmentManager = parentFragmentManager

                // The transaction is skipped when the fragment is detached or its state is saved,
                // so a late validation result opens nothing.
                if (fragmentManager != null && isAdded && !isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    val fragment = com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment.newInstance(validationResult, punchUri, punchPermissionSet)
                    transaction.hide(this)
                    transaction.add(com.ixranix.ViewIds.ixranix_containeractivity_fragment_main, fragment, com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment.TAG)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }
        } else {
            punchCardUtil.logUpdate()
            resetPunchCardFromLastPunch()
            scrollToTopExplicitly()
        }
    }

    fun viewTimesheet() {
        // Returns early only when all three hold: the state is already saved, the user may punch,
        // and no timesheet URI is pending.
        if (alreadySavedState() && punchPermissionSet.hasPunchAccess && TextUtils.isEmpty(timesheetUri)) return

        navToViewTimesheets = true
        if (!com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected()) {
            mainActivity!!.showOfflineBanner()
        }

        val fragmentManager = (activity as com.ixranix.main.activity.MainActivity).supportFragmentManager
        val fragment: Fragment
        val tag: String
        // The widget capability decides which timesheet screen opens.
        if (mUserCapabilities.hasWidgetTimesheetCapability()) {
            fragment = com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.newInstance(!punchPermissionSet.hasPunchAccess)
            tag = com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment.TAG
        } else {
            fragment = com.ixranix.brarotec.activities.BraroTecTimesheetFragment.newInstance(punchPermissionSet)
            tag = com.ixranix.brarotec.activities.BraroTecTimesheetFragment.TAG
        }

        val transaction = SharedDataHolder.FragmentTransactionHelper.newTransaction(fragmentManager, fragmentManager)
        // Users who may punch get the timesheet over this hidden fragment, with a back-stack
        // entry. Users who may not have this fragment replaced without a back-stack entry, and
        // only while the activity is not destroyed.
        if (punchPermissionSet.hasPunchAccess) {
            transaction.hide(this)
            transaction.add(com.ixranix.ViewIds.ixranix_containeractivity_fragment_main, fragment, tag)
            transaction.addToBackStack(null)
            transaction.commit()
        } else if (!mainActivity!!.isDestroyed) {
            transaction.remove(this)
            transaction.add(com.ixranix.ViewIds.ixranix_containeractivity_fragment_main, fragment, tag)
            transaction.commit()
        }
    }

    /**
     * Turns off the base handler's own error display, so errors reach the user only through
     * handlePunchErrors.
     */
    class FragmentMessageHandler(fragment: PunchMainFragment) : com.ixranix.customviews.ActivityFragmentHandler(fragment.activity, fragment) {
        init {
            showActivityErrors = false
            showFragmentErrors = false
        }

        override fun handleMessage(message: Message) {
            super.handleMessage(message)

            // Work is done only when the base class left the message unhandled and both the
            // activity and the fragment are still alive; otherwise it just logs.
            if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
                val fragment = getFragment() as PunchMainFragment
                when (message.what) {
                    // A non-null list is stored, enables the button and is broadcast as
                    // "UpdateViolations". A null reply leaves the list null and the button
                    // disabled.
                    8982 -> {
                        val violationsList = message.obj
                        if (violationsList != null) {
                            fragment.validationMessagesForDay = violationsList as MutableList<WidgetTimesheetValidationMessagesByDateSummary1>?
                            fragment.binding!!.actionButton.isEnabled = true
                            fragment.mEventBus.post(com.ixranix.brarotec.events.RefreshEvent("UpdateViolations", violationsList))
                        }
                    }

                    8983 -> {
                        if (message.data != null) {
                            if (message.data.containsKey("getLastPunchData") && message.data.get("getLastPunchData") != null) {
                                val recentPunchDetails = message.data.get("getLastPunchData") as PunchDetails
                                val currentLastPunchDataStore = fragment.mLastPunchDataStoreObservable.getLastPunchDataStore()
                                // With no stored punch, or a stored punch that differs from the
                                // server's under equals mode 1, the store takes the server's punch
                                // and the one-time rebuild flag is cleared. Only an equal punch
                                // with the flag still set rebuilds the card here.
                                if (currentLastPunchDataStore == null) {
                                    com.ixnerex.ngmobileservicelib.utils.LogHandler.getInstance().writeLog("DEBUG", TAG, "lastPunchDataStore is Null")
                                    fragment.mLastPunchDataStoreObservable.setLastPunchDataStore(recentPunchDetails)
                                    fragment.refreshPunchCardView = false
                                } else if (!currentLastPunchDataStore.equals(recentPunchDetails, 1)) {
                                    com.ixnerex.ngmobileservicelib.utils.LogHandler.getInstance().writeLog("DEBUG", TAG, "currentLastPunchDataStore and recent punch are different")
                                    fragment.mLastPunchDataStoreObservable.setLastPunchDataStore(recentPunchDetails)
                                    fragment.refreshPunchCardView = false
                                } else {
                                    com.ixnerex.ngmobileservicelib.utils.LogHandler.getInstance().writeLog("DEBUG", TAG, "current and recent punches are same ")
                                    if (fragment.refreshPunchCardView) {
                                        fragment.resetPunchCardFromLastPunch()
                                        fragment.refreshPunchCardView = false
                                    }
                                }
                            }
                            // Offline, the full totals are set from the timers' base values.
                            // Online, only the timers are synced, because the server totals are
                            // applied below once a Timeline arrives.
                            if (!com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isNetworkConnected()) {
                                fragment.setUpPunchDailyTotals()
                            } else {
                                fragment.setDailyTotalsCountUpTimer()
                            }
                        }

                        // The timeline is stored before anything reads it. It is posted wrapped in
                        // a one-element summary list as "UpdateUI", then colors, strip, totals and
                        // violation count are redrawn in that order.
                        val obj = message.obj
                        if (obj != null && obj is Timeline) {
                            fragment.timeline = obj
                            val summaryWithTimeline = com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline()
                            val timelines = ArrayList<Timeline>()
                            summaryWithTimeline.timeline = timelines
                            timelines.add(obj)
                            fragment.mEventBus.post(com.ixranix.brarotec.events.RefreshEvent("UpdateUI", summaryWithTimeline, null))

                            fragment.setColor()
                            fragment.displayStringOfPearls()
                            fragment.setUpPunchDailyTotals()
                            fragment.setViolationCount()
                        }
                    }

                    // Starts the same two-request refresh as a violations refresh event.
                    8988 -> fragment.triggerPunchesForCurrentDateWithLastPunch()

                    // Only a Boolean false starts the error check and refresh. True, null or a
                    // value of another type does nothing.
                    14031 -> {
                        val hasPopupData = message.obj
                        if (hasPopupData != null && hasPopupData is Boolean) {
                            if (!hasPopupData) {
                                fragment.checkForErrorsAndUpdateUI()
                            }
                        }
                    }

                    // A non-empty error list opens the dialog. A null value, a non-list value or
                    // an empty list falls through to the timeline and violations refresh.
                    21005 -> {
                        val o = message.obj
                        var punchErrorMessageObjects: MutableList<ErrorMessageObject>? = null
                        if (o != null && o is List<*>) {
                            punchErrorMessageObjects = o as MutableList<ErrorMessageObject>
                        }
                        if (punchErrorMessageObjects != null && punchErrorMessageObjects.size > 0) {
                            fragment.handlePunchErrors(punchErrorMessageObjects)
                        } else {
                            fragment.triggerPunchesForCurrentDateWithLastPunch()
                        }
                    }
                }
            } else {
                com.ixnerex.ngmobileservicelib.utils.LogHandler.getInstance().writeLog("WARN", TAG, "messageHandled: " + messageHandled + ", hasActiveFragment: " + isFragmentAlive())
            }
        }
    }

    /**
     * TAG names this fragment's back-stack entry and log lines, and the two action codes are the
     * messages handled by communicate.
     */
    companion object {
        const val TAG: String = "PunchMainFragment"
        const val ACTION_REFRESH_PUNCH_CARD = 1
        const val ACTION_PUNCH_IN_PROGRESS = 2

        @JvmStatic
        fun newInstance(): PunchMainFragment {
            return PunchMainFragment()
        }
    }
}
