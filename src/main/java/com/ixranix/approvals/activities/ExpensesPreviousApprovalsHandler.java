/*
 * Handles controller replies for the previous expense approvals list on its fragment. Reply 6014
 * fills the list on first load, 6016 appends the next page, 6019 replaces the list after a pull to
 * refresh, 6017 opens ApprovalsExpenseDetailsFragment for the chosen sheet, and 1002 reports an
 * error. After each list load, sendPreviousExpensesToController turns each sheet into ExpenseData
 * and sends it to the controller. It then ends with one request saying whether stored data should
 * be cleared. The fragment's pageCount, pageCheck and listPosition fields and the adapter's items
 * are the state shared with the fragment.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.PreviousApprovalsExpensesDetails;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.SessionManager;
import tracking.TrackerGroup;

public class ExpensesPreviousApprovalsHandler extends Handler {
    public final ExpensesPreviousApprovalsFragment fragment;
    /**
     * The same adapter serves every load: setItems replaces its rows, and the page reply appends
     * to its items list.
     */
    public final ExpensesPreviousApprovalsAdapter adapter;

    /**
     * The fragment argument is cast at once, so passing any other Fragment type fails here with
     * ClassCastException.
     */
    public ExpensesPreviousApprovalsHandler(Fragment fragment, ExpensesPreviousApprovalsAdapter adapter) {
        this.fragment = (ExpensesPreviousApprovalsFragment) fragment;
        this.adapter = adapter;
    }

    /**
     * Does nothing unless isNotRestrictedHost() is true. Each element must be null or a
     * PreviousApprovalsExpensesDetails; any other type throws ClassCastException to the caller.
     */
    public final void sendPreviousExpensesToController(ArrayList previousApprovalsData, boolean isScreenRetrieval) {
        if (SessionManager.isNotRestrictedHost()) {
            ExpensesPreviousApprovalsFragment fragment = this.fragment;
            for (int i = 0; i < previousApprovalsData.size(); i++) {
                // Null entries and entries with a null or empty expensesheetUri are skipped, so a
                // list of ten holding two blank URIs sends eight 6031 requests.
                if (previousApprovalsData.get(i) != null && ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).expensesheetUri != null && !((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).expensesheetUri.isEmpty()) {
                    ExpenseData tempObjExpense = new ExpenseData();

                    tempObjExpense.expenseUri = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).expensesheetUri;
                    tempObjExpense.sheetName = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).expensesheetDescription;
                    // The due date and the submitted date are each copied only when present;
                    // otherwise the matching ExpenseData fields keep their defaults.
                    if (((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).approvalDueDate != null) {
                        tempObjExpense.year = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).approvalDueDate.year;
                        tempObjExpense.month = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).approvalDueDate.month;
                        tempObjExpense.day = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).approvalDueDate.day;
                    }
                    tempObjExpense.reimbursementAmountTotal = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).totalReimbursementAmount;

                    tempObjExpense.date = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).getDate();
                    tempObjExpense.employeeName = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).userName;
                    if (((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).submittedDateDetail != null) {
                        tempObjExpense.subimittedYear = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).submittedDateDetail.year;
                        tempObjExpense.subimittedMonth = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).submittedDateDetail.month;
                        tempObjExpense.subimittedDay = ((PreviousApprovalsExpensesDetails) previousApprovalsData.get(i)).submittedDateDetail.day;
                    }
                    HashMap<String, Object> inputValues = new HashMap();
                    inputValues.put("expenseCategory", tempObjExpense);
                    inputValues.put("isApprover", false);
                    inputValues.put("fromPreviousApprovals", true);
                    // Each sheet is sent with no reply handler, marked as not from the approver
                    // view and as coming from previous approvals.
                    fragment.approvalsController.sendRequest(6031, null, inputValues);
                }
            }
            // One 6035 request follows the loop even when no sheet was sent. isClearDataInDb is
            // true only when the caller passes true, which the refresh reply 6019 does.
            HashMap<String, Object> inputValues = new HashMap();
            inputValues.put("isClearDataInDb", isScreenRetrieval);
            fragment.approvalsController.sendRequest(6035, null, inputValues);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        ExpensesPreviousApprovalsFragment fragment = this.fragment;
        try {
            super.handleMessage(message);
            // A reply that arrives after the fragment has left its activity is dropped, because
            // every case below needs the activity.
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            int messageType = message.what;
            switch (messageType) {
                case 1002:
                    // For 1002, message.obj itself is handed to the error tracker as the error.
                    AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
                    return;
                default:
                    ExpensesPreviousApprovalsAdapter previousApprovalsAdapter = this.adapter;
                    switch (messageType) {
                        case 6014:

                            try {
                                // The first page ends the request in flight: the shared request
                                // flag is cleared, the progress bar is hidden and the window
                                // accepts touches again.
                                ServiceUtils.isRequestInProgress = false;
                                fragment.progressBar.setVisibility(View.INVISIBLE);
                                fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                ArrayList previousExpensesData = new ArrayList();
                                // Only an ArrayList payload is used; any other object is treated
                                // as an empty result.
                                if (message.obj instanceof ArrayList) {
                                    previousExpensesData = (ArrayList) message.obj;
                                }

                                if (previousExpensesData.size() != 0) {
                                    previousApprovalsAdapter.setItems(previousExpensesData);
                                    // pageCount is the number of ten-row pages loaded, rounded up,
                                    // so 23 rows give ceil(2.3) = 3.
                                    fragment.pageCount = (int) Math.ceil((float) previousExpensesData.size()
                                            / Integer.valueOf("10"));
                                    fragment.pageCheck = true;
                                    fragment.expensesPreviousApprovalsList
                                            .setAdapter(previousApprovalsAdapter);
                                } else {
                                    // An empty result shows one placeholder row whose userName
                                    // holds the empty-list label; pageCount and pageCheck are left
                                    // unchanged.
                                    PreviousApprovalsExpensesDetails noItemToList = new PreviousApprovalsExpensesDetails();
                                    noItemToList.userName = ""
                                            + AppUtils.getStringSafe(fragment.getActivity(), StringResources.expenses_approvals_empty_list_label);
                                    previousExpensesData.add(noItemToList);
                                    previousApprovalsAdapter.setItems(previousExpensesData);
                                    fragment.expensesPreviousApprovalsList
                                            .setAdapter(previousApprovalsAdapter);
                                }
                                // The earlier scroll position is restored only when the list has
                                // more rows than listPosition, for example position 12 in a list
                                // of 20.
                                if (fragment.expensesPreviousApprovalsList
                                        .getListView().getCount() >
                                        fragment.listPosition && fragment.expensesPreviousApprovalsList != null) {
                                    // Position 0 is already at the top. Any other saved row is
                                    // placed half the list height below the top edge, which is 400
                                    // pixels for an 800-pixel list.
                                    if (fragment.listPosition != 0) {
                                        int totalHeight = fragment.expensesPreviousApprovalsList
                                                .getHeight();
                                        fragment.expensesPreviousApprovalsList
                                                .getListView().setSelectionFromTop(
                                                fragment.listPosition,
                                                totalHeight / 2);
                                    }
                                }
                                // The sheets are forwarded with isScreenRetrieval false so that
                                // stored data is kept, and the placeholder row goes through the
                                // same skip rule.
                                sendPreviousExpensesToController(
                                        previousExpensesData, false);
                            } catch (Exception exp) {
                                AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
                            }

                            break;
                        case 6016:

                            try {
                                // The "more" footer is hidden as soon as the next page arrives,
                                // whether or not that page holds rows.
                                fragment.moreLayout.setVisibility(View.INVISIBLE);
                                ArrayList approvalExpensesData = new ArrayList();
                                if (message.obj instanceof ArrayList) {
                                    approvalExpensesData = (ArrayList) message.obj;
                                }

                                if (approvalExpensesData.size() != 0) {
                                    // removeAll with a one-null list strips every null row from
                                    // the page before it is appended. The removal is logged only
                                    // when the adapter has a tracker.
                                    ArrayList nullItemList = new ArrayList();
                                    nullItemList.add(null);
                                    if (approvalExpensesData.removeAll(nullItemList)) {
                                        TrackerGroup masterTracker = previousApprovalsAdapter.masterTracker;
                                        if (masterTracker != null) {
                                            masterTracker.log(">>>>>>>>>> Removed null items from ExpensesPreviousApprovals list...");
                                        }
                                    }
                                    // Rows are appended to the adapter's existing items so earlier
                                    // pages stay in place, and notifyDataSetChanged then redraws
                                    // the list.
                                    previousApprovalsAdapter.items.addAll(approvalExpensesData);
                                    previousApprovalsAdapter.notifyDataSetChanged();
                                    // A page of more than nine rows, that is a full page of ten,
                                    // sets pageCheck so that another page may be requested. A page
                                    // of 7 rows, or an empty page, clears it.
                                    if (approvalExpensesData.size() > 9) {
                                        fragment.pageCheck = true;
                                    } else {
                                        fragment.pageCheck = false;
                                    }
                                } else {
                                    fragment.pageCheck = false;
                                }

                                sendPreviousExpensesToController(
                                        approvalExpensesData, false);

                            } catch (Exception exp) {
                                AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
                            }

                            break;
                        case 6017:

                            try {
                                // The payload must be a HashMap holding the chosen ExpenseData
                                // under ApprovalsExpenseDetailsData. That ExpenseData is put on
                                // the activity's intent along with flags marking it as from
                                // previous approvals and not from pending approvals.
                                HashMap<String, Object> outputValues = (HashMap<String, Object>) message.obj;
                                fragment.getActivity().getIntent()
                                        .putExtra("ApprovalsExpenseDetailsData",
                                                (ExpenseData) outputValues
                                                        .get("ApprovalsExpenseDetailsData"));
                                fragment.getActivity()
                                        .getIntent().putExtra("FromPreviousApprovals", true);
                                fragment.getActivity()
                                        .getIntent().putExtra("FromPendingApprovals", false);
                                Fragment fragmentRequested;
                                fragmentRequested = new ApprovalsExpenseDetailsFragment();
                                // Both branches add the details fragment to the main container and
                                // put the transaction on the back stack. On non-restricted hosts
                                // this fragment is removed, so going back re-adds it; other hosts
                                // only hide it, which keeps its views.
                                if (SessionManager.isNotRestrictedHost()) {
                                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                                    transaction.setCustomAnimations(
                                            PopRotateAnimIds.slidein,
                                            PopRotateAnimIds.slideout,
                                            PopRotateAnimIds.popin,
                                            PopRotateAnimIds.popout);
                                    transaction.add(
                                            ViewIds.ixranix_containeractivity_fragment_main,
                                            fragmentRequested,
                                            "ApprovalsExpenseDetailsFragment");
                                    transaction.remove(fragment);
                                    transaction
                                            .addToBackStack("ApprovalsExpenseDetailsFragment");
                                    transaction
                                            .commit();
                                } else {
                                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                                    transaction.setCustomAnimations(
                                            PopRotateAnimIds.slidein,
                                            PopRotateAnimIds.slideout,
                                            PopRotateAnimIds.popin,
                                            PopRotateAnimIds.popout);
                                    transaction.add(
                                            ViewIds.ixranix_containeractivity_fragment_main,
                                            fragmentRequested,
                                            "ApprovalsExpenseDetailsFragment");
                                    transaction.hide(fragment);
                                    transaction
                                            .addToBackStack("ApprovalsExpenseDetailsFragment");
                                    transaction
                                            .commit();
                                }
                            } catch (Exception exp) {
                                AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
                            }

                            break;
                        case 6019:

                            try {
                                ArrayList previousApprovalsData = new ArrayList();
                                if (message.obj instanceof ArrayList) {
                                    previousApprovalsData = (ArrayList) message.obj;
                                }

                                if (previousApprovalsData.size() != 0) {
                                    previousApprovalsAdapter.setItems(previousApprovalsData);
                                    fragment.expensesPreviousApprovalsList
                                            .setAdapter(previousApprovalsAdapter);
                                    // onRefreshComplete ends the pull-to-refresh indicator in both
                                    // the filled branch and the empty branch.
                                    fragment.expensesPreviousApprovalsList.onRefreshComplete();
                                    // A refresh restarts paging from one page. An empty refresh
                                    // leaves pageCount and pageCheck as they were.
                                    fragment.pageCheck = true;
                                    fragment.pageCount = 1;
                                } else {
                                    PreviousApprovalsExpensesDetails noItemToList = new PreviousApprovalsExpensesDetails();
                                    noItemToList.userName = ""
                                            + AppUtils.getStringSafe(fragment.getActivity(), StringResources.expenses_approvals_empty_list_label);
                                    previousApprovalsData.add(noItemToList);
                                    previousApprovalsAdapter.setItems(previousApprovalsData);
                                    fragment.expensesPreviousApprovalsList
                                            .setAdapter(previousApprovalsAdapter);
                                    fragment.expensesPreviousApprovalsList.onRefreshComplete();
                                }

                                // Refresh results are forwarded with isScreenRetrieval true, so
                                // the closing 6035 request asks for stored data to be cleared.
                                sendPreviousExpensesToController(
                                        previousApprovalsData, true);

                            } catch (Exception exp) {
                                AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
                            }

                            break;
                        default:
                            // Other cases are not for this class
                            break;
                    }
                    break;
            }
        } catch (Exception exp) {
            // This catch covers failures in the null check and in the 1002 case, because each list
            // case catches its own exceptions.
            AppUtils.handleErrorWithTracker(exp, fragment.getActivity(), null);
        }
    }
}
