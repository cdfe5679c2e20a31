/*
 * Runs the start-break screen: it loads the available break types, lets the user pick one, and
 * sends a punch with the start-break action. Break lists come back by one of two paths, chosen by
 * whether a default break type URI is configured. With a default, the view model's handler answers
 * and the list reaches update() through the observer registered in onStart, so the default type is
 * preselected. Without one, BreakActionHandler receives the message and selects the first entry.
 * The chosen BreakData is shared by the text view, the selection dialog event and
 * sendPunchRequest, which copies it into the punch details.
 */
package com.ixranix.brarotec.activities

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.lifecycle.task.SingleViewLayoutBinding
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails
import com.ixnerex.ngmobileservicelib.utils.LogHandler
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.MetadataRequest
import com.ixranix.LayoutIds
import com.ixranix.IxraNixApp
import com.ixranix.StringResources
import com.ixranix.ViewIds
import com.ixranix.breaks.events.BreakTypeEvent
import com.ixranix.breaks.view.BreakSelectionDialogFragment
import com.ixranix.customviews.ActivityFragmentHandler
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.brarotec.data.tos.PunchPermissionSet
import com.ixranix.brarotec.util.BraroTecTimesheetUtil
import com.ixranix.brarotec.viewmodel.BraroTecViewModel
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable
import com.ixranix.timesheet.controllers.TimesheetController
import com.ixranix.timesheet.data.tos.BreakData
import com.ixranix.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BreakActionFragmentBinding
import app.network.SessionManager
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

@AndroidEntryPoint
class BreakActionFragment : Hilt_BreakActionFragment(), Observer {
  /**
   * Set in onCreateView and cleared in onDestroyView, so each !! use of it assumes the view
   * exists.
   */
  private var binding: BreakActionFragmentBinding? = null
  /**
   * Null until a break list arrives. While it is null or empty, tapping the break type does
   * nothing.
   */
  private var breaksList: MutableList<BreakData?>? = null
  private var breakData: BreakData? = null
  private var breakActionHandler: BreakActionHandler? = null

  @Inject
  lateinit var braroTecTimesheetUtil: BraroTecTimesheetUtil

  @Inject
  lateinit var timesheetController: TimesheetController

  @Inject
  lateinit var braroTecViewModel: BraroTecViewModel

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView = inflater.inflate(LayoutIds.break_action_fragment, container, false)
    // id is updated before each lookup, so the exception at the end names the first view that was
    // not found.
    var id: Int = ViewIds.break_action_btn
    val button = ViewFinder.findChildViewById(rootView, id) as Button?
    if (button != null) {
      id = ViewIds.break_layout
      val breakLayout = ViewFinder.findChildViewById(rootView, id) as LinearLayout?
      if (breakLayout != null) {
        id = ViewIds.break_title
        val breakTitle = ViewFinder.findChildViewById(rootView, id) as TextView?
        if (breakTitle != null) {
          id = ViewIds.break_type
          val breakType = ViewFinder.findChildViewById(rootView, id) as TextView?
          if (breakType != null) {
            id = ViewIds.divider
            // The divider is only checked for presence and is not kept in the binding.
            if (ViewFinder.findChildViewById<View>(rootView, id) != null) {
              id = ViewIds.punch_action_oef_include_layout
              val rootView2 = ViewFinder.findChildViewById<View>(rootView, id)
              if (rootView2 != null) {
              val breakOefLayout: LinearLayout = (rootView2 as LinearLayout)
              val binding = BreakActionFragmentBinding((rootView as LinearLayout), button, breakLayout, breakTitle, breakType, SingleViewLayoutBinding(breakOefLayout, 26))
                this.binding = binding
                this.oefLayout = breakOefLayout
              breakLayout.setOnClickListener { onBreakTypeClicked() }
              binding.textViewTwo.setOnClickListener { onBreakTypeClicked() }
              binding.textViewOne.setOnClickListener { onBreakTypeClicked() }
              binding.button.setOnClickListener { onStartBreakAction() }
                // The handlers are created before getBreaks and getOefList, which dispatch
                // requests whose replies may depend on them.
                this.mHandler = PunchActionBaseFragment.PunchMessageHandler(this, null)
                this.breakActionHandler = BreakActionHandler(this)
                getBreaks()
                this.getOefList("urn:ixnerex:time-punch-action:start-break")
                return binding.root
              }
            }
          }
        }
      }
    }
    val names = rootView.getResources().getResourceName(id)
    throw NullPointerException("Missing required view with ID: $names")
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  /**
   * Only single-select SelectedBreak events whose sourceTag equals this TAG are applied, so
   * dialogs opened by other screens do not change this selection.
   */
  fun onEventMainThread(breakTypeEvent: BreakTypeEvent) {
    if ("SelectedBreak" == breakTypeEvent.action && !breakTypeEvent.isMultiSelect) {
      if (breakTypeEvent.sourceTag != null && breakTypeEvent.sourceTag == TAG) {
        breakData = breakTypeEvent.selectedBreak
        setBreakTextView()
      }
    }
  }

  fun onBreakTypeClicked() {
    dismissKeyboard()
    if (breaksList == null || breaksList!!.isEmpty()) {
      return
    }
    val newInstance: DialogFragment? =
      BreakSelectionDialogFragment.newInstance(false, TAG, this.breaksList, SessionManager.getCachedUserUri())
    var fragmentManager: FragmentManager?
    fragmentManager = getChildFragmentManager()
    if (fragmentManager != null) {
      val ft = fragmentManager.beginTransaction()
      if (newInstance != null) {
        try {
          newInstance.show(ft, BreakSelectionDialogFragment.TAG)
        } catch (e: IllegalStateException) {
          LogHandler.getInstance().writeLog("ERROR", TAG, e.toString())
        }
      }
    }
  }

  fun onStartBreakAction() {
    dismissKeyboard()
    // The break text view acts as the check that a break is chosen, because setBreakTextView fills
    // it only when breakData is non-null.
    if (!TextUtils.isEmpty(binding!!.textViewTwo.getText().toString())) {
      createPunchCardIfNecessary()
      // Values typed into the extension fields are collected from oefLayout at submit time, after
      // punchCard is created.
      punchCard.oefList = com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil.collectFieldValues(this.oefLayout)
      completePunchRequest(punchCard, "urn:ixnerex:time-punch-action:start-break")
    } else {
      val lStringBreak: String = AppUtils.getStringSafe(getActivity(), StringResources.break_type_text)
      val lActivity = getActivity()
      // The toast is built from the please_select format, with the indefinite article for the
      // break type string followed by that string.
      val breakToast1: String = getResources().getString(
        StringResources.please_select,
        AppUtils.getIndefiniteArticle(getActivity(), lStringBreak), lStringBreak
      )
      Toast.makeText(lActivity, breakToast1, Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * The list is stored even when it is null or empty, and in that case the current selection stays
   * unchanged.
   */
  fun handleBreakList(breaksList: MutableList<BreakData?>?) {
    this.breaksList = breaksList
    if (breaksList != null && !breaksList.isEmpty()) {
      val defaultBreakUri: String = BraroTecTimesheetUtil.getDefaultBreakTypeUri()
      var defaultBreak: BreakData? = null
      // Selects the entry whose break URI equals the default. For example, with [A, B, C] and a
      // default equal to B's URI, B is chosen; if no entry matches, A is chosen. Each element is
      // dereferenced with !!, so a null element throws.
      for (i in breaksList.indices) {
        if (defaultBreakUri == breaksList[i]!!.getBreakUri()) {
          defaultBreak = breaksList[i]
          break
        }
      }
      this.breakData = defaultBreak ?: breaksList.get(0)
      setBreakTextView()
    }
  }

  fun getBreaks() {
    // This test must stay in line with onStart and onStop, which subscribe to the observable only
    // on this same path.
    if (!TextUtils.isEmpty(BraroTecTimesheetUtil.getDefaultBreakTypeUri())) {
      val braroTecViewModel: BraroTecViewModel = braroTecViewModel
      var localHashMap: HashMap<String?, Any?>? = null
      braroTecViewModel.context = getActivity()
      braroTecViewModel.initHandler()
      localHashMap = HashMap()
      localHashMap[MetadataRequest.REQUEST_KEY] = BraroTecTimesheetUtil.createBreaksRequest(
        SessionManager.getCachedUserUri()
      )
      // The reply goes to the view model's handler and reaches this fragment through update(), not
      // through breakActionHandler.
      braroTecViewModel.timesheetController.dispatch(4101, braroTecViewModel.handler, localHashMap)
    } else {
      var lHashMap: HashMap<String?, Any?>? = null
      lHashMap = HashMap()
      lHashMap[MetadataRequest.REQUEST_KEY] = BraroTecTimesheetUtil.createBreaksRequest(
        SessionManager.getCachedUserUri()
      )
      // Uses the same 4101 code that BreakActionHandler.handleMessage checks for.
      timesheetController.dispatch(4101, this.breakActionHandler, lHashMap)
    }
  }

  override fun sendPunchRequest() {
    // Break URI and name are copied only when a break is selected; otherwise breakInfo keeps
    // whatever it held.
    if (this.breakData != null) {
      if (mPunchDetails!!.breakInfo == null) {
        mPunchDetails!!.breakInfo = DisplayTextUri()
      }
      mPunchDetails!!.breakInfo.uri = this.breakData!!.getBreakUri()
      mPunchDetails!!.breakInfo.displayText = this.breakData!!.getBreakName()
    }
    val lastPunchDataStore: PunchDetails? = mLastPunchDataStoreObservable.getLastPunchDataStore()
    // When the last punch was an in or transfer punch, each missing activity, client, project or
    // task is filled with the "_none" URI, and existing values are kept. After any other last
    // punch, all four are cleared.
    if (lastPunchDataStore != null && ("urn:ixnerex:time-punch-action:in" == lastPunchDataStore.actionUri || "urn:ixnerex:time-punch-action:transfer" == lastPunchDataStore.actionUri)) {
      if (this.mPunchDetails!!.activity == null) {
        this.mPunchDetails!!.activity = DisplayTextUri()
        this.mPunchDetails!!.activity.uri = "_none"
      }
      if (this.mPunchDetails!!.client == null) {
        this.mPunchDetails!!.client = DisplayTextUri()
        this.mPunchDetails!!.client.uri = "_none"
      }
      if (this.mPunchDetails!!.project == null) {
        this.mPunchDetails!!.project = ProjectReference1()
        this.mPunchDetails!!.project.uri = "_none"
      }
      if (this.mPunchDetails!!.task == null) {
        this.mPunchDetails!!.task = DisplayTextUri()
        this.mPunchDetails!!.task.uri = "_none"
      }
    } else {
      this.mPunchDetails!!.activity = null
      this.mPunchDetails!!.client = null
      this.mPunchDetails!!.project = null
      this.mPunchDetails!!.task = null
    }
    // The base request is sent only after breakInfo and the four references are adjusted.
    super.sendPunchRequest()
  }

  fun setBreakTextView() {
    // Returns before touching binding when the fragment is not active, because binding is null
    // after onDestroyView.
    if (!isFragmentActive()) {
      return
    }
    if (this.breakData != null) {
      binding!!.textViewTwo.setText(this.breakData!!.getDisplayText())
    }
  }

  override fun refreshUI() {
  }

  override fun onStart() {
    super.onStart()
    // Registration here is paired with the unregistration in onStop. The observer is added only
    // under the same default-URI condition that getBreaks uses to route the reply through the
    // observable.
    this.mEventBus.register(this)
    if (!TextUtils.isEmpty(BraroTecTimesheetUtil.getDefaultBreakTypeUri())) {
      braroTecViewModel.requireBraroTecObservable().addObserver(this)
    }
  }

  override fun onStop() {
    this.mEventBus.unregister(this)
    super.onStop()
    if (!TextUtils.isEmpty(BraroTecTimesheetUtil.getDefaultBreakTypeUri())) {
      braroTecViewModel.requireBraroTecObservable().deleteObserver(this)
    }
  }

  override fun setOefViews() {
    // The early return needs both conditions. On a restricted host the views are rebuilt even when
    // the fragment is inactive.
    if (SessionManager.isNotRestrictedHost() && !isFragmentActive()) {
      return
    }
    val oefLayout = this.oefLayout
    if (oefLayout != null) {
      // The layout is hidden and emptied first, so an empty or null list leaves no stale fields,
      // and it is shown again only when there is something to add.
      oefLayout.visibility = View.GONE
      oefLayout.removeAllViews()
      val oefList: List<ObjectExtensionDefinitionDetails1>? = this.oefList
      if (oefList != null && !oefList.isEmpty()) {
        oefLayout.visibility = View.VISIBLE
        val appContext: Context = IxraNixApp.getContext()
        val inflater = appContext
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (oefData in oefList) {
          val view: View = com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil.createOefView(oefData, inflater)
          oefLayout.addView(view)
          // Only tag-type extension fields get a click listener; the other field types are added
          // without one.
          if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag" == oefData.definitionTypeUri) {
            view.setOnClickListener(
              PunchActionBaseFragment.OefTagClickListener(this, oefData.uri, oefData.name)
            )
          }
        }
      }
    }
  }

  class BreakActionHandler(fragment: BreakActionFragment) :
    ActivityFragmentHandler(fragment.getActivity(), fragment) {
    init {
      // Set in init, so it applies before any message is handled.
      showActivityErrors = false
    }

    public override fun handleMessage(message: Message) {
      super.handleMessage(message)
      // Messages that the base class already handled, or that arrive after the activity or
      // fragment is gone, are logged and dropped.
      if (this.messageHandled || !isActivityAlive() || getFragment() == null) {
        LogHandler.getInstance().writeLog(
          "WARN",
          PunchActionBaseFragment.TAG,
          ("messageHandled: " + this.messageHandled
            + ", hasActiveActivity: " + isActivityAlive()
            + ", hasActiveFragment: " + isFragmentAlive())
        )
      } else {
        val activity = getFragment() as BreakActionFragment?

        if (activity == null) {
          return
        }
        if (message.what == 4101) {
          val breaks: MutableList<BreakData?>? = message.obj as ArrayList<BreakData?>?
          activity.breaksList = breaks
          if ((breaks != null) && !breaks.isEmpty()) {
            // This path has no default lookup and always selects the first entry, unlike
            // handleBreakList.
            activity.breakData = breaks[0]
            activity.setBreakTextView()
          }
        }
      }
    }
  }

  override fun update(observable: Observable?, data: Any?) {
    if (observable is BraroTecObservable) {
      // Only list payloads from BraroTecObservable are handled. They are cast to break lists
      // without checking element types.
      if (data is MutableList<*>) {
        val breaks: MutableList<*>? = data
        handleBreakList(breaks as MutableList<BreakData?>?)
      }
    }
  }

  /**
   * Holds TAG, which is used as the dialog source tag and log tag, and the factory that attaches
   * the fragment arguments.
   */
  companion object {
    const val TAG: String = "BreakActionFragment"

    @JvmStatic
    fun newInstance(
      containingFragmentTag: String?,
      punchPermissionSet: PunchPermissionSet?
    ): BreakActionFragment {
      val f = BreakActionFragment()
      val bundle = Bundle()
      // Stores the caller's tag and permission set under the argument keys "ContainingFragmentTag"
      // and "PunchPermissionSet".
      bundle.putString("ContainingFragmentTag", containingFragmentTag)
      bundle.putParcelable("PunchPermissionSet", punchPermissionSet)
      f.setArguments(bundle)
      return f
    }
  }
}
