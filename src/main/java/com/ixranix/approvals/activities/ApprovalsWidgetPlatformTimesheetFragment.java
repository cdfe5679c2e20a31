/*
 * Shows one supervised user's timesheet so a supervisor can approve or reject it. The
 * SupervisorMetadata argument is read in onCreate, and a nested summary fragment draws the
 * timesheet. Two view models push refreshed widget data and calculation status back through
 * update. Approve and reject build a request body holding the timesheet URI, the action and the
 * comment, then dispatch it to the controller with the handler. The handler's reply updates
 * dashboard counts, posts an event and pops this screen. A required reject comment is taken by
 * RejectCommentsFragment, whose OK result ends in the same navigation.
 */
package com.ixranix.approvals.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetScriptCalculationStatusDetails1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.ColorIds;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.events.ApprovalsEvent;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.WidgetPlatformSummaryFragment;
import com.ixranix.widget.common.view.tos.TimeEntryPermissionSet;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimesheetWidgetsObservable;
import com.ixranix.widget.common.viewmodel.observable.WidgetSummaryObservable;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import app.databinding.ApprovalsPunchSummaryBinding;
import app.inout.NavigationClickListener;
import app.network.SessionManager;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Acts as its own pull-to-refresh listener and as a java.util.Observer of both widget view models,
 * so update receives results from both.
 */
@AndroidEntryPoint
public class ApprovalsWidgetPlatformTimesheetFragment extends Hilt_ApprovalsWidgetPlatformTimesheetFragment
  implements SwipeRefreshLayout.OnRefreshListener, Observer {
  /**
   * Serves as the log tag and is also passed to the summary fragment as the tag of the fragment
   * that hosts it.
   */
  public static String TAG = "ApprovalsWidgetPlatformTimesheetFragment";
  /**
   * Becomes the action bar title in setTitle, and stays empty when the metadata carries no user
   * name.
   */
  String userName = "";
  /**
   * Set only when attached to a MainActivity; while null, setTitle does nothing and onRefresh
   * passes null as the activity.
   */
  MainActivity mainActivity;
  /**
   * Created only on the normal onCreateView path, not when the screen pops itself on isGoBack, and
   * receives the controller's reply.
   */
  public ApprovalsHandler handler;
  /**
   * Bundle key written by newInstance and read back in onCreate.
   */
  private static String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
  /**
   * Same value as the literal request code given to setTargetFragment, so onActivityResult can
   * recognise the reject comment result.
   */
  static final int REJECT_COMMENT_FRAGMENT = 1015;
  ApprovalsPunchSummaryBinding binding;

  @Inject
  ApprovalsController
    approvalsController;
  @Inject
  public EventBus mEventBus;

  /**
   * Holds the timesheet URI used by every request; onClick and displayTimesheetSummary read its
   * fields without a null check.
   */
  public SupervisorMetadata supervisorMetadata;

  @Inject
  public WidgetSummaryViewModel widgetSummaryViewModel;
  @Inject
  TimesheetWidgetsViewModel timesheetWidgetsViewModel;

  @Inject
  DashboardViewModel dashboardViewModel;
  @Inject
  TimeDistributionViewModel timeDistributionViewModel;

  @Inject
  BraroTecTimesheetUtil braroTecTimesheetUtil;
  @Inject
  ILaunchDarklyConfigUtil launchDarklyConfigUtil;
  @Inject
  WidgetPlatformUtil widgetPlatformUtil;

  @Inject
  TimeDistributionUtil   timeDistributionUtil;
  @Inject
  ApprovalBottomSheet approvalBottomSheet;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Needs arguments set by newInstance, because getArguments is dereferenced directly.
    supervisorMetadata = getArguments().getParcelable(SUPERVISOR_METADATA_ARG);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Registers this screen as the activity's current fragment; onDetach undoes it.
    if (context instanceof MainActivity) {
      mainActivity = (MainActivity) context;
      ((MainActivity) context).currentFragment = this;
    }
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    // Clears the slot only if it still points here, so a fragment registered later is not cleared.
    if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).currentFragment == this) {
      ((MainActivity) getActivity()).currentFragment = null;
    }
    super.onDetach();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    binding = ApprovalsPunchSummaryBinding.inflate(inflater, container);
    // Observers are added with the view and removed in onDestroyView, which keeps updates tied to
    // the binding's lifetime.
    widgetSummaryViewModel.subscribe(this);
    timesheetWidgetsViewModel.addObserver(this);
    // When the activity intent asks to go back, the flag is cleared so it fires once, and the
    // screen pops itself instead of loading a summary.
    boolean isGoBack = getActivity().getIntent().getBooleanExtra("isGoBack", false);
    binding.currentPeriodText.setVisibility(View.GONE);
    if(isGoBack){
      getActivity().getIntent().putExtra("isGoBack",false);
      getParentFragmentManager().popBackStack();
    } else {
      setHasOptionsMenu(true);
      handler = new ApprovalsHandler(this);
      userName = "";
      if (supervisorMetadata != null && !TextUtils.isEmpty(supervisorMetadata.timesheetUserName)) {
        userName = supervisorMetadata.timesheetUserName;
      }
      displayTimesheetSummary();
    }
    binding.refreshLayout.setColorSchemeResources(ColorIds.new_brand_blue);
    binding.refreshLayout.setOnRefreshListener(this);
    // Binds the sheet first, because its buttons exist only after binding and may still be null if
    // its views are not found.
    approvalBottomSheet.bindViews(binding.root);
    // All four buttons go to onClick through the same listener, and onClick tells them apart by
    // view id.
    binding.approveButton.setOnClickListener(new NavigationClickListener(this,17));
    binding.rejectButton.setOnClickListener(new NavigationClickListener(this,17));
    if(approvalBottomSheet.rejectButton!=null){
      approvalBottomSheet.rejectButton.setOnClickListener(new NavigationClickListener(this,17));
    }
    if(approvalBottomSheet.approveButton!=null){
      approvalBottomSheet.approveButton.setOnClickListener(new NavigationClickListener(this,17));
    }
    return binding.root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    widgetSummaryViewModel.unsubscribe(this);
    timesheetWidgetsViewModel.removeObserver(this);
    binding = null;
  }

  /**
   * The plain approve button sends at once. The plain reject button asks for a comment screen when
   * the home summary requires reject comments. The filled sheet buttons check the comment rules
   * from widgetPlatformUtil and show an error in the sheet instead of sending.
   */
  public void onClick(View view) {
    AppUtils.hideKeyboard(getActivity());
    List<String> timesheetUris = new ArrayList<>();
    timesheetUris.add(supervisorMetadata.timesheetUri);
    final Map<String, Object> requestBody = new HashMap<String, Object>();
    requestBody.put("timesheetUris", timesheetUris);
    String comment = approvalBottomSheet.getTrimmedComments();
    if (view.getId() == ViewIds.approve_button) {
      approveAction(requestBody,comment);
    } else if (view.getId() == ViewIds.reject_button) {
      HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;

      // Any missing level of the home summary chain makes this false, so the reject is sent
      // directly without a comment screen.
      boolean isRejectCommentsRequired = objHomeSummaryDetails != null && objHomeSummaryDetails.getD() != null && objHomeSummaryDetails.getD().getUserSummary() != null &&
        com.google.common.base.StringListHelpers.approvalCapabilities(objHomeSummaryDetails) != null &&
        objHomeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().getTimesheetApprovalCapabilities() != null ?
        objHomeSummaryDetails.getD().getUserSummary().getApprovalCapabilities().
          getTimesheetApprovalCapabilities().isAreRejectCommentsRequired() : false;

      if (isRejectCommentsRequired) {
        displayRejectCommentsFragment(supervisorMetadata.timesheetUri);
      }else{
        rejectAction(requestBody,comment);
      }

    }else if(view.getId() == ViewIds.approve_button_filled){
      // The flag tells the sheet which comment failed: true for approve, false for reject.
      if(widgetPlatformUtil.isApproveCommentRequired()&& TextUtils.isEmpty(comment)){
        approvalBottomSheet.showCommentError(true);
      }else{
        approveAction(requestBody,comment);
      }
    } else if(view.getId() == ViewIds.reject_button_filled){
      if(widgetPlatformUtil.isRejectCommentRequired() && TextUtils.isEmpty(comment)){
        approvalBottomSheet.showCommentError(false);
      } else{
        rejectAction(requestBody,comment);
      }
    }
  }

  /**
   * Adds to the caller's map and dispatches with message code 6047. The overlay shown here is
   * closed only when ApprovalsHandler gets a message.
   */
  private void approveAction(Map<String, Object> requestBody, String comment) {
    requestBody.put("action", "approve");
    requestBody.put("comments", comment);
    approvalsController.dispatch(6047, handler, requestBody);
    OverlayHandler.instance().showOn(getActivity());
    approvalBottomSheet.hideSheet();
  }

  /**
   * Uses the same message code as approve, so the handler treats both replies alike.
   */
  private void rejectAction(Map<String, Object> requestBody, String comment) {
    requestBody.put("action", "reject");
    requestBody.put("comments", comment);
    approvalsController.dispatch(6047, handler, requestBody);
    OverlayHandler.instance().showOn(getActivity());
    approvalBottomSheet.hideSheet();
  }

  /**
   * Hides this screen rather than replacing it and adds the comment fragment to the activity
   * container on the back stack, so back returns here. The target fragment routes the result to
   * onActivityResult.
   */
  private void displayRejectCommentsFragment(String timesheetUri) {
    RejectCommentsFragment fr = RejectCommentsFragment.newInstance(timesheetUri);
    fr.setTargetFragment(this, 1015);
    FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.hide(this);
    ft.add(ViewIds.ixranix_containeractivity_fragment_main, fr, RejectCommentsFragment.TAG);
    ft.addToBackStack(null);
    ft.commit();
  }

  private void displayTimesheetSummary() {
    // The gray background stays until setCurrentPeriodText switches it to white once a period has
    // loaded.
    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorIds.timehseet_bg_gray));
    binding.scrollView.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorIds.timehseet_bg_gray));

    WidgetPlatformSummaryFragment timesheetSummaryFragment = WidgetPlatformSummaryFragment.newInstance(supervisorMetadata,
      supervisorMetadata.timesheetUri, null, TAG);

    // A null manager means the summary fragment is never shown.
    FragmentManager fragmentManager = UIUtil.getFragmentManagerFor(this, true);
    if (fragmentManager != null) {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      String timesheetViewTag = WidgetPlatformSummaryFragment.TAG;
      // replace keeps a single summary fragment in the container even if this runs again.
      ft.replace(ViewIds.punch_timesheet_summary_fragment_container, timesheetSummaryFragment, timesheetViewTag);
      ft.commit();
    }
  }

  @Override
  public void onHiddenChanged(boolean isHidden) {
    if (!isHidden) {
      setTitle();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // The binding is null after onDestroyView. Stopping the spinner and calling enableTouch
    // ensures a refresh cut short by pausing does not leave touch disabled.
    if (binding != null) {
      binding.refreshLayout.setRefreshing(false);
      binding.refreshLayout.destroyDrawingCache();
      binding.refreshLayout.clearAnimation();
    }
    enableTouch();
  }

  @Override
  public void onResume() {
    setTitle();
    // Pull-to-refresh is enabled only when the network is connected at resume time.
    binding.refreshLayout.setEnabled(ServiceUtils.isNetworkConnected());
    super.onResume();
  }

  private void setTitle() {
    if (mainActivity != null) {
      ActionBar ab = mainActivity.getSupportActionBar();
      ab.setTitle(userName);
      // The navigation drawer stays disabled while this screen owns the title.
      mainActivity.disableDrawer();
    }
  }

  public void enableSwipeToRefresh(){
    binding.refreshLayout.setEnabled(ServiceUtils.isNetworkConnected());
  }

  public void disableSwipeToRefresh(){
    binding.refreshLayout.setEnabled(false);
  }

  @Override
  public void onRefresh() {
    // Touch is re-enabled by handleTimesheetWidgetsChange or onPause, or at once when nothing is
    // reloaded. Nothing is reloaded when no widgets have been loaded yet.
    disableTouch();
    // Reloads using the URI of the last widgets loaded, and the result comes back through update
    // as a TimesheetWidgetsObservable change.
    TimesheetWidgets timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets();
    if (timesheetWidgets != null) {
      timesheetWidgetsViewModel.loadTimesheetWidgets(false, null,
        timesheetWidgets.timesheetUri, mainActivity, 8981);
    } else {
      binding.refreshLayout.setRefreshing(false);
      enableTouch();
    }
  }

  @Override
  public void update(Observable observable, Object data) {
    // Updates arriving while the fragment is inactive or with no observable are dropped.
    if(isFragmentActive() && null!=observable) {
      // After a pull-to-refresh, new content is shown from the top.
      if(binding.refreshLayout.isRefreshing()) {
        scrollToTopExplicitly();
      }
      if (observable instanceof WidgetSummaryObservable) {
        handleWidgetSummaryChange(data);
      } else if (observable instanceof TimesheetWidgetsObservable) {
        handleTimesheetWidgetsChange(data);
      }
    }
  }

  public void scrollToTopExplicitly(){
    if(binding!=null) {
      // Posting runs the scroll after the current update has finished with the views.
      binding.scrollView.post(new Runnable() {
        public void run() {
          binding.scrollView.scrollTo(0, 0);
        }
      });
    }
  }

  private void handleWidgetSummaryChange(Object data) {
    // A summary change only toggles the asterisk; any other payload leaves the views as they are.
    if (data != null) {
      if (data instanceof WidgetSummary) {
        WidgetSummary summary = (WidgetSummary) data;
        displayAsteriskIndicator(summary.scriptCalculationStatus);
      } else {
        boolean isError = data instanceof Exception;
      }
    }
  }

  private void handleTimesheetWidgetsChange(Object data) {
    // Touch is re-enabled for any payload, including errors, which releases the lock set by
    // onRefresh. The spinner stops only when data is non-null.
    enableTouch();
    if (data != null) {
      if (data instanceof TimesheetWidgets) {
        TimesheetWidgets timesheetWidgets = (TimesheetWidgets) data;
        if (timesheetWidgets.timesheet != null) {
          // The sheet and period label appear only once the timesheet has a date range.
          if (timesheetWidgets.timesheet.timesheetPeriod != null && timesheetWidgets.timesheet.timesheetPeriod.dateRangeValue != null) {
            showApproveAndRejectBtn();
            setCurrentPeriodText(timesheetWidgets.timesheet.timesheetPeriod.dateRangeValue);
          }
        }
        if(timesheetWidgets.summary != null) {
          displayAsteriskIndicator(timesheetWidgets.summary.scriptCalculationStatus);
        }
      } else {
        boolean isError = data instanceof Exception;
      }
      // summaryPending is set only on updates that are not refreshes, from the permission set's
      // hasPercentTimeEntry.
      if(!binding.refreshLayout.isRefreshing()) {
        TimeEntryPermissionSet timeEntryPermissionSet = timeDistributionUtil.getPermissionSet();
        timeDistributionViewModel.summaryPending = timeEntryPermissionSet.hasPercentTimeEntry;
      }
      binding.refreshLayout.setRefreshing(false);
    }
  }

  private void showApproveAndRejectBtn() {
    // The sheet appears only for timesheets opened from pending approvals. It receives the
    // session's prompt flag and both comment requirements.
    if (supervisorMetadata !=null && supervisorMetadata.fromPendingApprovals) {
      approvalBottomSheet.showSheet(SessionManager.homeSummary.getD().getUserSummary().isPromptApprovalCommentWhenRequired,
        widgetPlatformUtil.isRejectCommentRequired(), widgetPlatformUtil.isApproveCommentRequired());
    }
  }

  public void setCurrentPeriodText(DateRangeDetails1 dateRange) {
    binding.rootLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorIds.white));
    binding.scrollView.setBackgroundColor(ContextCompat.getColor(getActivity(), ColorIds.white));
    // The current period label is visible only when the present moment falls inside the range.
    if (braroTecTimesheetUtil.isNowInDateRange(dateRange)){
      binding.currentPeriodText.setVisibility(View.VISIBLE);
    } else {
      binding.currentPeriodText.setVisibility(View.GONE);
    }

    TextView periodView = binding.periodView;
    periodView.setText(braroTecTimesheetUtil.formatDateRange(dateRange.startDate, dateRange.endDate));
  }

  private void displayAsteriskIndicator(TimesheetScriptCalculationStatusDetails1 scriptCalculationStatus) {
    // The asterisk appears only when the script calculation has a last successful attempt.
    if (scriptCalculationStatus != null && scriptCalculationStatus.lastSuccessfulAttempt != null) {
      binding.asteriskIndicator.setVisibility(View.VISIBLE);
    } else {
      binding.asteriskIndicator.setVisibility(View.GONE);
    }
  }


  /**
   * The only place that sets the arguments onCreate depends on.
   */
  public static ApprovalsWidgetPlatformTimesheetFragment newInstance(SupervisorMetadata supervisorMetadata) {
    ApprovalsWidgetPlatformTimesheetFragment fragment = new ApprovalsWidgetPlatformTimesheetFragment();
    Bundle args = new Bundle();
    args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * A static nested handler that reaches the fragment through the base class, and acts only if the
   * base class left the message unhandled and both activity and fragment are alive.
   */
  public static class ApprovalsHandler extends ActivityFragmentHandler {
    public ApprovalsHandler(ApprovalsWidgetPlatformTimesheetFragment fragment) {
      super(fragment.getActivity(), fragment);
    }

    @Override
    public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Closes the overlay before the liveness checks, so the overlay from approveAction or
      // rejectAction closes even when the message is skipped.
      OverlayHandler.instance().close();
      if (!messageHandled && isActivityAlive() && isFragmentAlive()) {
        ApprovalsWidgetPlatformTimesheetFragment fragment =
          (ApprovalsWidgetPlatformTimesheetFragment) getFragment();
        switch (msg.what) {
          case 6047:
            // Counts are updated only for an ApprovalsResponse, but the screen navigates back for
            // any 6047 message, even one without a response.
            if (msg.obj instanceof ApprovalsResponse) {
              DashboardViewModel dashboardViewModel = ((ApprovalsWidgetPlatformTimesheetFragment) fragmentRef.get()).dashboardViewModel ;
              if(dashboardViewModel!=null) {
                dashboardViewModel.updateApprovalCounts((ApprovalsResponse) msg.obj, 1);
              }
            }
            goToPendingApprovals(fragment);
            break;
          default:
        }
      } else {
        // When a message is skipped, the reason is logged with the three flags that were checked.
        LogHandler.getInstance().writeLog("WARN", ApprovalsWidgetPlatformTimesheetFragment.TAG, "messageHandled: "
          + messageHandled + ", hasActiveActivity: " + isActivityAlive() +
          ", hasActiveFragment: " + isFragmentAlive());
      }
    }
  }

  /**
   * A static bridge that lets the static handler call the private navigation method.
   */
  public static void goToPendingApprovals(ApprovalsWidgetPlatformTimesheetFragment fragment) {
    fragment.navigateToPendingApprovalsFragment();
  }

  private void navigateToPendingApprovalsFragment() {
    // The event is posted before popping, so listeners learn of the approval or rejection as this
    // screen closes.
    mEventBus.post(new ApprovalsEvent("ApprovalsApprovedOrRejectedEvent"));
    getParentFragmentManager().popBackStack();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only an OK result for the reject comment request leaves the screen; a cancelled result keeps
    // it open.
    if ((REJECT_COMMENT_FRAGMENT == requestCode) && (Activity.RESULT_OK == resultCode)) {
      navigateToPendingApprovalsFragment();
    }
  }

}
