/*
 * Collects a free-text comment and sends it to reopen, resubmit or submit one timesheet, with the
 * action chosen by the TIMESHEET_ACTION argument given to newInstance. onCreate reads the
 * arguments, onCreateView and onPrepareOptionsMenu title the screen and the single menu item for
 * that action, and onOptionsItemSelected reads the comment, blocks touch and calls
 * TimesheetStatusViewModel. The fragment observes that view model only between onStart and onStop.
 * update() handles the result: it re-enables touch, dismisses any overlay, shows a snackbar or
 * dialog, or pops the back stack.
 */
package com.ixranix.widget.common.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BatchResult;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetSubmitBatchStatusResponse;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.observable.ReopenObservable;
import com.ixranix.widget.common.viewmodel.observable.SubmitResubmitObservable;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import app.widget.ui.DialogButtonAction;
import app.resources.ids.StringIds;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.WidgetPlatformCommentsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class WidgetPlatformCommentsFragment extends Hilt_WidgetPlatformCommentsFragment implements Observer {

  public static final String TAG = WidgetPlatformCommentsFragment.class.getSimpleName();
  /**
   * Argument keys and the three action values; any other action value leaves the title at its
   * layout default and the menu item hidden.
   */
  public static final String TIMESHEET_URI = "TimesheetUri";
  public static final String RESUBMIT_ACTION = "resubmit-action";
  public static final String SUBMIT_ACTION = "submit-action";
  public static final String REOPEN_ACTION = "reopen-action";
  public static final String TIMESHEET_ACTION = "TimesheetAction";

  /**
   * Non-null only from onCreateView until onDestroyView; reading it outside that window throws.
   */
  WidgetPlatformCommentsBinding binding;

  /**
   * Both are set from the arguments in onCreate, so the fragment must be built through
   * newInstance.
   */
  String timesheetUri;
  String timesheetAction;

  @Inject
  TimesheetStatusViewModel timesheetStatusViewModel;

  @Inject
  TimeDistributionUtil timeDistributionUtil;

  @Inject
  MelroRoUtil melroRoUtil;

  @Inject
  ILaunchDarklyConfigUtil launchDarklyConfigUtil;

  /**
   * Closes the screen through the activity's fragment manager only for a String or Boolean.TRUE;
   * false, null or any other type leaves it open.
   */
  private void handleTimesheetStatusChange(Object content) {
    if ((content instanceof String || (content instanceof Boolean && (Boolean) content)) && getActivity() != null) {
      getActivity().getSupportFragmentManager().popBackStack();
    }
  }

  /**
   * Stores the values as arguments rather than in fields, so they are restored when the system
   * recreates the fragment.
   */
  public static WidgetPlatformCommentsFragment newInstance(String timesheetUri, String timesheetAction) {
    WidgetPlatformCommentsFragment timesheetResubmitCommentsFragment = new WidgetPlatformCommentsFragment();

    Bundle args = new Bundle();
    args.putSerializable(TIMESHEET_URI, timesheetUri);
    args.putString(TIMESHEET_ACTION, timesheetAction);
    timesheetResubmitCommentsFragment.setArguments(args);

    return timesheetResubmitCommentsFragment;
  }

  /**
   * Shown when resubmitting with a blank comment is not permitted; no request is sent.
   */
  private void showReSubmitCommentsDialog() {
    Map<String, Object> configMap = getDefaultAlertDialogConfigMap(getString(StringResources.error),
        getString(StringResources.enter_comments), getString(StringIds.dialog_ok_msg_text),
      new DialogButtonAction(0), null, null);

    showAlertDialog(getActivity(), configMap);
  }

  private void showSubmitBatchFailureDialog() {
    Map<String, Object> configMap = getDefaultAlertDialogConfigMap(getString(StringResources.error),
            getString(StringResources.timesheet_submit_batch_failure_msg),
            getString(StringIds.dialog_ok_msg_text), new DialogButtonAction(0),
            null, null);
    showAlertDialog(getActivity(), configMap);
  }

  /**
   * Dismisses the overlay from the approver resubmit path, then shows the failure dialog and
   * leaves the screen open.
   */
  public void handleTimesheetSubmitBatchStatusFailedOrCanceled() {
    dismissOverlay();
    showSubmitBatchFailureDialog();

  }

  /**
   * Uses the parent fragment manager, whereas handleTimesheetStatusChange pops the activity's.
   */
  public void handleTimesheetTimeEntryRevisionGroupApprovalBatchResultsResponse(BatchResult batchResult) {
    dismissOverlay();
    getParentFragmentManager().popBackStack();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Null arguments would throw here, which happens if the fragment is constructed directly
    // instead of through newInstance.
    Bundle bundle = getArguments();
    timesheetUri = bundle.getString(TIMESHEET_URI);
    timesheetAction = bundle.getString(TIMESHEET_ACTION);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clears items added by the activity or other fragments so the action menu is the only one
    // shown.
    menu.clear();
    inflater.inflate(Menus.timesheet_action_menu, menu);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for this
    // fragment.
    setHasOptionsMenu(true);

    binding = WidgetPlatformCommentsBinding.inflate(inflater, container);

    if (REOPEN_ACTION.equals(timesheetAction)) {
      binding.commentsTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_timesheetresubmitcommentsfragments_resubmitcommentsui_reopentext));
    } else if (RESUBMIT_ACTION.equals(timesheetAction)) {
      binding.commentsTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.reason_for_resubmit));
    }

    return binding.rootView;
  }

  @Override
  public void onDestroyView() {
    // Re-enables touch that onOptionsItemSelected disabled, so input is not left blocked when the
    // screen closes before a result arrives.
    enableTouch();
    super.onDestroyView();
    binding = null;

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    int id = menuItem.getItemId();
    if (id == ViewIds.timesheet_action) {
      AppUtils.hideKeyboard(getActivity());
      // The raw text is sent; only the resubmit check trims it.
      final String comments = binding.commentsValue.getText().toString();

      if (REOPEN_ACTION.equals(timesheetAction)) {
        // Touch stays blocked and the menu item shows a spinner until update() runs.
        disableTouch();
        menuItem.setActionView(((LayoutInflater) getContext().getSystemService(
            Activity.LAYOUT_INFLATER_SERVICE))
            .inflate(LayoutIds.actionbar_indeterminate_progress, null));

        // Only approvers see the overlay for reopen; update() dismisses it for them.
        if (timeDistributionUtil.canApproveTime()) {
          showOverlay(getActivity(), getString(StringResources.reopening_timesheet_message));
        }
        timesheetStatusViewModel.reopenTimesheet(getActivity(), timesheetUri, comments);
      } else if (RESUBMIT_ACTION.equals(timesheetAction)) {

        // Blank comments are only accepted when the permitted actions allow it
        if (TextUtils.isEmpty(comments.trim())) {
          // A null permitted-actions object counts as not allowed; for example a comment of three
          // spaces trims to empty and shows the dialog unless canResubmitWithBlankComments is
          // true.
          WidgetPermittedActions widgetPermittedActions = this.timeDistributionUtil.timesheetWidgetsViewModel.getPermittedActions();
          if (widgetPermittedActions == null || !widgetPermittedActions.canResubmitWithBlankComments) {
            showReSubmitCommentsDialog();
            return true;
          }
        }

        disableTouch();

        menuItem.setActionView(((LayoutInflater) getContext().getSystemService(
            Activity.LAYOUT_INFLATER_SERVICE))
            .inflate(LayoutIds.actionbar_indeterminate_progress, null));

        // Approvers resubmit through the batch submit call with a one-element list; its result
        // arrives in update() as a TimesheetSubmitBatchStatusResponse or BatchResult. Others use
        // the single resubmit call.
        if (timeDistributionUtil.canApproveTime()) {
          ArrayList<String> timesheetUriList = new ArrayList<>();
          timesheetUriList.add(timesheetUri);
          timesheetStatusViewModel.submitTimesheets(timesheetUriList, comments, getActivity());

          showOverlay(getActivity(), getString(StringResources.submitting_timesheet));

        } else {
          timesheetStatusViewModel.resubmitTimesheet(getActivity(), timesheetUri, comments);
        }
      } else if (SUBMIT_ACTION.equals(timesheetAction)) {
        disableTouch();

        menuItem.setActionView(((LayoutInflater) getContext().getSystemService(
            Activity.LAYOUT_INFLATER_SERVICE))
            .inflate(LayoutIds.actionbar_indeterminate_progress, null));

        // Submit has no blank-comment check and no overlay.
        ArrayList<String> timesheetUriList = new ArrayList<>();
        timesheetUriList.add(timesheetUri);
        timesheetStatusViewModel.submitTimesheets(timesheetUriList, comments, getActivity());
      }
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The item is hidden first and shown again only for a known action.
    if (menu != null) {
      MenuItem timesheetMenuAction = menu.findItem(ViewIds.timesheet_action);
      if (timesheetMenuAction != null) {
        timesheetMenuAction.setVisible(false);
        if (REOPEN_ACTION.equals(timesheetAction)) {
          timesheetMenuAction.setVisible(true);
          timesheetMenuAction
              .setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_reopen_timesheet));
        } else if (RESUBMIT_ACTION.equals(timesheetAction)) {
          timesheetMenuAction.setVisible(true);
          timesheetMenuAction
              .setTitle(AppUtils.getStringSafe(getActivity(), StringResources.resubmit_timesheet));
        } else if (SUBMIT_ACTION.equals(timesheetAction)) {
          timesheetMenuAction.setVisible(true);
          timesheetMenuAction.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.submit));
        }
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (getActivity() != null) {
      getActivity().setTitle("");
    }
  }

  @Override
  public void onStart() {
    // Registering in onStart and removing in onStop means results are delivered only while the
    // fragment is started.
    timesheetStatusViewModel.addObserver(this);
    super.onStart();
  }

  @Override
  public void onStop() {
    timesheetStatusViewModel.removeObserver(this);
    super.onStop();
  }

  @Override
  public void update(Observable observable, Object content) {
    // Runs for every notification, even when the fragment is inactive and nothing else is done.
    enableTouch();

    if (isFragmentActive() && observable != null) {
      // Only a failed reopen by an approver gets a snackbar; other exceptions only re-enable
      // touch.
      if (content instanceof Exception) {
        if (timeDistributionUtil.canApproveTime() && observable instanceof ReopenObservable) {
          dismissOverlay();
          showSnackBar(getActivity(), "", getString(StringResources.timesheet_reopen_failed));
        }
      } else if (content instanceof Message && melroRoUtil
          .isTimesheetApprovalError(((Message) content).obj)) {
        dismissOverlay();
        getParentFragmentManager().popBackStack();
      } else if (observable instanceof SubmitResubmitObservable || observable instanceof ReopenObservable) {

        if (timeDistributionUtil.canApproveTime() && observable instanceof ReopenObservable) {
          dismissOverlay();
          showSnackBar(getActivity(), getString(StringResources.timesheet_reopened_success_message), "");
        } else {

          // Any TimesheetSubmitBatchStatusResponse goes to the failure handler whatever its
          // contents, and both batch branches return before the menu is invalidated.
          if (content instanceof TimesheetSubmitBatchStatusResponse) {
            handleTimesheetSubmitBatchStatusFailedOrCanceled();
            return;
          } else if (content instanceof BatchResult){
            handleTimesheetTimeEntryRevisionGroupApprovalBatchResultsResponse((BatchResult) content);
            return;
          }
        }
        // Reached for approver reopen success and for every other non-batch result from the two
        // observables.
        invalidateMenu();

        handleTimesheetStatusChange(content);
      }
    }
  }
}
