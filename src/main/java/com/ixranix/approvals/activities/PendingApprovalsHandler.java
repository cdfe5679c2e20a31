/*
 * Drives the pending-approvals list screen from messages posted to its looper: each msg.what code
 * shows progress, builds or extends the list, opens an expense's details, reloads page one after
 * an approve or reject, or reports an error. The list cases turn the raw row maps into
 * ExpenseData, store them as the activity intent extra "ApprovalsExpenseData", install or update
 * the adapter, and then call loadExpenses, which dispatches each expense to the fragment's
 * controller. The adapter field and lastExpenseUri are shared across messages. A 6015 page message
 * therefore relies on an adapter built by an earlier 6012 or 6020, and lastExpenseUri carries the
 * resume point between loadExpenses calls.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import app.network.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Every method casts the held fragment to ExpensesPendingApprovalsFragment, so the handler must be
 * constructed with one.
 */
public class PendingApprovalsHandler extends Handler {
    public final Fragment fragment;
    public ExpensesPendingApprovalsAdapter adapter;
    /**
     * URI of the last expense dispatched by loadExpenses; null or empty means the next call starts
     * from the first expense.
     */
    public String lastExpenseUri = null;

    public PendingApprovalsHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Searches the fragment's own adapter items, not this handler's adapter field, for the row map
     * whose "uri" equals approvalsUri; null rows and rows without a uri are skipped.
     */
    public final void selectApprovalsUriItem() {
        ExpensesPendingApprovalsFragment expensesPendingApprovalsFragment = (ExpensesPendingApprovalsFragment) fragment;

        if (expensesPendingApprovalsFragment.approvalsUri != null) {
            for (int i = 0; i < expensesPendingApprovalsFragment.adapter.items.size(); i++) {
                if (expensesPendingApprovalsFragment.adapter.items.get(i) != null) {
                    @SuppressWarnings("unchecked")
                    String uri = (String) ((Map) expensesPendingApprovalsFragment.adapter.items
                            .get(i)).get("uri");

                    // Example: a match at adapter index 2 clicks list position 3, and the break
                    // stops at the first match even if later rows share the uri.
                    if (uri != null
                            && expensesPendingApprovalsFragment.approvalsUri
                            .equals(uri)) {
                        // List positions are shifted by one
                        expensesPendingApprovalsFragment.expensesPendingApprovalsList
                                .performItemClick(i + 1);
                        break;
                    }

                }
            }
        }
        // Cleared whether or not a row matched, so each pending selection is attempted at most
        // once.
        expensesPendingApprovalsFragment.approvalsUri = null;
    }

    /**
     * Dispatches command 6031 once per expense from the resume point to the end, then always
     * dispatches 6035 with the isClearDataInDb flag, even when expenseData is null; on a
     * restricted host nothing is dispatched and lastExpenseUri is left unchanged.
     */
    public final void loadExpenses(ArrayList<ExpenseData> expenseData,boolean isClearDataInDb)
    {
        if (SessionManager.isNotRestrictedHost()) {
            ExpensesPendingApprovalsFragment fragment1 = (ExpensesPendingApprovalsFragment) fragment;
            if(expenseData!=null)
            {
                // Resume from the last expense already sent
                int expensesRemainingSize = 0;
                // The loop below starts at the index whose expenseUri equals lastExpenseUri, so
                // that expense is dispatched again. With five expenses and lastExpenseUri equal to
                // the third one's uri, indices 2 to 4 are sent; with no match, or a null or empty
                // lastExpenseUri, all five are sent.
                if(lastExpenseUri !=null && !lastExpenseUri.isEmpty()){
                    for(int size = 0; size < expenseData.size(); size++)
                    {
                        if(lastExpenseUri.equals(expenseData.get(size).expenseUri))
                        {
                            expensesRemainingSize = size;
                            break;
                        }
                    }
                }
                for(int i=expensesRemainingSize;i<expenseData.size();i++)
                {
                    Map<String, Object> data = new HashMap<String, Object>();
                    data.put("expenseCategory", expenseData.get(i));
                    data.put("isApprover", true);
                    data.put("fromPreviousApprovals", false);
                    fragment1.approvalsController.dispatch(6031, null, data);
                    // Updated after each dispatch, so once the loop ends it holds the final
                    // expense's uri for the next call.
                    lastExpenseUri = expenseData.get(i).expenseUri;
                }
            }
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("isClearDataInDb", isClearDataInDb);
            fragment1.approvalsController.dispatch(6035, null, data);
        }
    }

    /**
     * The cast below happens before the try block, so a fragment of another type fails outside the
     * error handling at the end.
     */
    @Override
    public final void handleMessage(Message msg) {

        final ExpensesPendingApprovalsFragment fragment1 = (ExpensesPendingApprovalsFragment) fragment;
        try {
            super.handleMessage(msg);
            // Runs for every message, including the 1001 progress message, so any overlay is
            // dismissed as soon as a reply arrives.
            OverlayHandler.getInstance().hide();
            // Messages that arrive after the fragment lost its activity are dropped, and unknown
            // codes fall through the switch with no effect.
            if(fragment != null && fragment.getActivity() != null) {
            switch (msg.what) {
                case 1001:
                    fragment1.listLoadingProgressBar.setVisibility(View.VISIBLE);

                    break;
                case 6012:
                    // Resets the downtime-check flag and restores touch input by clearing
                    // FLAG_NOT_TOUCHABLE on the window.
                    ServiceUtils.isDownTimeCheckStarted = false;
                    fragment1.listLoadingProgressBar.setVisibility(View.INVISIBLE);
                    fragment1.getActivity().getWindow()
                            .clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    ArrayList<HashMap<String, Object>> expensesList = null;

                        Object responseObj = msg.obj;
                        // A payload that is not an ArrayList leaves expensesList null, which
                        // yields an empty objExpensesList and an adapter built over null.
                        if (responseObj instanceof ArrayList) {
                            expensesList = (ArrayList) responseObj;
                        }

                    fragment1.objExpensesList = new ArrayList<ExpenseData>();

                    if (expensesList != null) {
                        for (int i = 0; i < expensesList.size(); i++) {
                            // Rows typed "header" stay in the adapter's list but are not
                            // converted. Every other row needs all eleven keys read below, since a
                            // missing value throws on toString and the exception goes to the catch
                            // at the end.
                            if (!expensesList.get(i).get("type").equals("header")) {
                                ExpenseData data = new ExpenseData();
                                data.expenseUri = expensesList.get(i).get("uri").toString();
                                data.sheetName = expensesList.get(i).get("expensesheetDescription").toString();
                                data.year = expensesList.get(i).get("year").toString();
                                data.month = expensesList.get(i).get("month").toString();
                                data.day = expensesList.get(i).get("day").toString();
                                data.reimbursementAmountTotal = expensesList.get(i).get("reimbursementAmount").toString();
                                data.date = expensesList.get(i).get("expensesheetDate").toString();
                                data.employeeName = expensesList.get(i).get("employeeName").toString();
                                data.subimittedYear = expensesList.get(i).get("submittedYear").toString();
                                data.subimittedMonth = expensesList.get(i).get("submittedMonth").toString();
                                data.subimittedDay = expensesList.get(i).get("submittedDay").toString();
                                fragment1.objExpensesList.add(data);
                            }
                        }
                    }

                    // Stores the converted list on the activity's intent under
                    // "ApprovalsExpenseData", replacing any earlier value.
                    fragment.getActivity().getIntent().putExtra("ApprovalsExpenseData",
                            fragment1.objExpensesList);
                    BaseBundle bundle = msg.getData();
                    // Set the flag to invoke next service call
                    fragment1.disableLoadMore = bundle.getBoolean("disableMore");
                    // A fresh adapter over the raw maps, headers included, replaces the one kept
                    // from earlier messages; a later 6015 reuses this instance.
                    adapter = new ExpensesPendingApprovalsAdapter(
                            fragment1, expensesList);
                    fragment1.setSlidingDrawerVisibility();
                    fragment1.expensesPendingApprovalsListFooterLayout.setVisibility(View.VISIBLE);

                    if (fragment1.checkClearAllButton != null
                            && fragment1.checkSelectAllButton != null
                            && fragment1.checkIndeterminateButton != null) {
                        fragment1.checkClearAllButton.setVisible(true);
                        fragment1.checkSelectAllButton.setVisible(false);
                        fragment1.checkIndeterminateButton.setVisible(false);
                    }

                    // A list of exactly one row hides the footer, the drawer and all three check
                    // buttons, overriding the visible state set just above.
                    if (expensesList != null && expensesList.size() == 1) {
                        fragment1.expensesPendingApprovalsListFooterLayout
                                .setVisibility(View.GONE);
                        fragment1.slidingDrawer.setVisibility(View.GONE);

                        if (fragment1.checkClearAllButton != null
                                && fragment1.checkSelectAllButton != null
                                && fragment1.checkIndeterminateButton != null) {
                            fragment1.checkClearAllButton
                                    .setVisible(false);
                            fragment1.checkSelectAllButton
                                    .setVisible(false);
                            fragment1.checkIndeterminateButton
                                    .setVisible(false);
                        }
                    }

                    fragment1.expensesPendingApprovalsList.setAdapter(adapter);
                    fragment1.setAdapter(adapter);
                    fragment1.expensesPendingApprovalsList
                            .onRefreshComplete();

                    // For Selected List Position
                    if (fragment1.expensesPendingApprovalsList.getListView()
                            .getCount() > fragment1.listPosition
                            && fragment1.expensesPendingApprovalsList != null
                            && fragment1.listPosition != 0) {

                        // Puts row listPosition half the list's height from the top; a 900-pixel
                        // list places it 450 pixels down. Position 0, or a position at or past the
                        // row count, leaves the scroll as it is.
                        int screenHeight = fragment1.expensesPendingApprovalsList
                                .getHeight();
                        fragment1.expensesPendingApprovalsList.getListView()
                                .setSelectionFromTop(fragment1.listPosition,
                                        screenHeight / 2);

                    }
                    // Execute next command
                    lastExpenseUri = null;
                    // Because lastExpenseUri was just reset, every converted expense is dispatched
                    // again, and the 6035 dispatch carries isClearDataInDb false.
                    loadExpenses(fragment1.objExpensesList,false);
                    // Open the item matching approvalsUri
                    if (fragment1.isAltered) {
                        // Runs only after the adapter is installed, because the selection searches
                        // the adapter's rows.
                        selectApprovalsUriItem();
                    }
                    break;
                // 6015 carries the list with the next page added (the DAO builds it up across
                // pages), and it replaces the adapter's rows.
                case 6015:
                    BaseBundle bundleMore = msg.getData();
                    // Set the flag to invoke next service call
                    fragment1.disableLoadMore = bundleMore.getBoolean("disableMore");
                    ArrayList<HashMap<String, Object>> moreExpensesList = null;

                    Object moreObj = msg.obj;
                    if (moreObj instanceof ArrayList) {
                        moreExpensesList = (ArrayList) moreObj;
                    }

                    // Rebuilt from the whole accumulated list rather than appended to, so
                    // objExpensesList always mirrors every row received so far.
                    fragment1.objExpensesList = new ArrayList<ExpenseData>();

                    if (moreExpensesList != null) {
                        for (int i = 0; i < moreExpensesList.size(); i++) {
                            if (!moreExpensesList.get(i).get("type").equals("header")) {
                                ExpenseData data = new ExpenseData();
                                data.expenseUri = moreExpensesList.get(i).get("uri").toString();
                                data.sheetName = moreExpensesList.get(i).get("expensesheetDescription").toString();
                                data.year = moreExpensesList.get(i).get("year").toString();
                                data.month = moreExpensesList.get(i).get("month").toString();
                                data.day = moreExpensesList.get(i).get("day").toString();
                                data.reimbursementAmountTotal = moreExpensesList.get(i).get("reimbursementAmount").toString();
                                data.date = moreExpensesList.get(i).get("expensesheetDate").toString();
                                data.employeeName = moreExpensesList.get(i).get("employeeName").toString();
                                data.subimittedYear = moreExpensesList.get(i).get("submittedYear").toString();
                                data.subimittedMonth = moreExpensesList.get(i).get("submittedMonth").toString();
                                data.subimittedDay = moreExpensesList.get(i).get("submittedDay").toString();
                                fragment1.objExpensesList.add(data);
                            }
                        }
                    }

                    fragment.getActivity().getIntent().putExtra("ApprovalsExpenseData",
                            fragment1.objExpensesList);
                    // Reuses the adapter built by an earlier 6012 or 6020, so this message must
                    // follow one of them.
                    adapter.setItems(moreExpensesList);
                    fragment1.loadMoreProgressBar.setVisibility(View.GONE);

                    if (fragment1.checkClearAllButton != null
                            && fragment1.checkSelectAllButton != null
                            && fragment1.checkIndeterminateButton != null) {
                        fragment1.checkClearAllButton.setVisible(true);
                        fragment1.checkSelectAllButton.setVisible(false);
                        fragment1.checkIndeterminateButton.setVisible(false);
                    }
                    // lastExpenseUri is not reset here, so the following loadExpenses resumes at
                    // the last dispatched expense instead of resending every earlier page.
                    adapter.notifyDataSetChanged();
                    // Execute next command
                    loadExpenses(fragment1.objExpensesList,false);
                    break;
                // Uses the same conversion as 6012, but it also clears the comments box and does
                // not restore a saved list position or reopen an approvals uri.
                case 6020:
                    ServiceUtils.isDownTimeCheckStarted = false;
                    fragment1.listLoadingProgressBar.setVisibility(View.INVISIBLE);
                    fragment1.getActivity().getWindow()
                            .clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    ArrayList<HashMap<String, Object>> expenseHeaderList = null;

                    Object hObj = msg.obj;
                    if (hObj instanceof ArrayList) {
                        expenseHeaderList = (ArrayList) hObj;
                    }

                    fragment1.objExpensesList = new ArrayList<ExpenseData>();

                    if (expenseHeaderList != null) {
                        for (int j = 0; j < expenseHeaderList.size(); j++) {
                            if (!expenseHeaderList.get(j).get("type")
                                    .equals("header")) {
                                ExpenseData data = new ExpenseData();
                                data.expenseUri = expenseHeaderList.get(j)
                                        .get("uri").toString();
                                data.sheetName = expenseHeaderList.get(j)
                                        .get("expensesheetDescription")
                                        .toString();
                                data.year = expenseHeaderList.get(j)
                                        .get("year").toString();
                                data.month = expenseHeaderList.get(j)
                                        .get("month").toString();
                                data.day = expenseHeaderList.get(j)
                                        .get("day").toString();
                                data.reimbursementAmountTotal = expenseHeaderList
                                        .get(j).get("reimbursementAmount")
                                        .toString();
                                data.date = expenseHeaderList.get(j)
                                        .get("expensesheetDate").toString();
                                data.employeeName = expenseHeaderList.get(j)
                                        .get("employeeName").toString();
                                data.subimittedYear = expenseHeaderList.get(j)
                                        .get("submittedYear").toString();
                                data.subimittedMonth = expenseHeaderList.get(j)
                                        .get("submittedMonth").toString();
                                data.subimittedDay = expenseHeaderList.get(j)
                                        .get("submittedDay").toString();
                                fragment1.objExpensesList.add(data);
                            }
                        }
                    }

                    fragment.getActivity().getIntent().putExtra("ApprovalsExpenseData",
                            fragment1.objExpensesList);

                    BaseBundle bundleHeader = msg.getData();
                    // Set the flag to invoke next service call
                    fragment1.disableLoadMore = bundleHeader.getBoolean("disableMore");
                    adapter = new ExpensesPendingApprovalsAdapter(
                            fragment1, expenseHeaderList);
                    // A null payload skips both branches and leaves the footer, drawer and buttons
                    // as they were.
                    if (expenseHeaderList != null) {
                        if (expenseHeaderList.size() == 1) {
                            fragment1.approverCommentsEditText.setText("");
                            fragment1.slidingDrawer.setVisibility(View.GONE);
                            fragment1.expensesPendingApprovalsListFooterLayout
                                    .setVisibility(View.GONE);

                            if (fragment1.checkClearAllButton != null
                                    && fragment1.checkSelectAllButton != null
                                    && fragment1.checkIndeterminateButton != null) {
                                fragment1.checkClearAllButton
                                        .setVisible(false);
                                fragment1.checkSelectAllButton
                                        .setVisible(false);
                                fragment1.checkIndeterminateButton
                                        .setVisible(false);
                            }

                        } else {
                            fragment1.approverCommentsEditText.setText("");
                            fragment1.setSlidingDrawerVisibility();
                            fragment1.expensesPendingApprovalsListFooterLayout
                                    .setVisibility(View.VISIBLE);

                            if (fragment1.checkClearAllButton != null
                                    && fragment1.checkSelectAllButton != null
                                    && fragment1.checkIndeterminateButton != null) {
                                fragment1.checkClearAllButton.setVisible(true);
                                fragment1.checkSelectAllButton.setVisible(false);
                                fragment1.checkIndeterminateButton
                                        .setVisible(false);
                            }
                        }
                    }
                    fragment1.expensesPendingApprovalsList.setAdapter(adapter);
                    fragment1.setAdapter(adapter);
                    fragment1.expensesPendingApprovalsList
                            .onRefreshComplete();
                    // Execute next command
                    lastExpenseUri = null;
                    // Every expense is dispatched from the start, and the closing 6035 dispatch
                    // carries isClearDataInDb true.
                    loadExpenses(fragment1.objExpensesList,true);
                    break;
                case 6017:
                    // Expects a HashMap holding an ExpenseData under
                    // "ApprovalsExpenseDetailsData". The details fragment gets it, the typed
                    // comments and the two source flags through the activity's intent extras.
                    HashMap<String, Object> dataObj = (HashMap<String, Object>) msg.obj;
                    fragment.getActivity().getIntent().putExtra("ApprovalsExpenseDetailsData",
                            (ExpenseData) dataObj.get("ApprovalsExpenseDetailsData"));
                    fragment.getActivity().getIntent().putExtra("ApprovalsExpenseApprovalsComments", fragment1.approverCommentsEditText.getText().toString());
                    fragment.getActivity().getIntent().putExtra("FromPreviousApprovals", false);
                    fragment.getActivity().getIntent().putExtra("FromPendingApprovals", true);
                    ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment = new ApprovalsExpenseDetailsFragment();
                    // Both branches add the details fragment under the same tag and back-stack
                    // name. A non-restricted host removes the list fragment, and otherwise it is
                    // only hidden, so its views stay in place for the back press.
                    if(SessionManager.isNotRestrictedHost()==true) {
                        FragmentTransaction ft = fragment.getParentFragmentManager().beginTransaction();
                        ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                        ft.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsExpenseDetailsFragment, "ApprovalsExpenseDetailsFragment");
                        ft.remove(fragment);
                        ft.addToBackStack("ApprovalsExpenseDetailsFragment");
                        ft.commit();
                    } else {
                        FragmentTransaction ft = fragment.getParentFragmentManager().beginTransaction();
                        ft.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                        ft.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsExpenseDetailsFragment, "ApprovalsExpenseDetailsFragment");
                        ft.hide(fragment);
                        ft.addToBackStack("ApprovalsExpenseDetailsFragment");
                        ft.commit();
                    }
                    break;
                case 6021:
                    ArrayList<String> expenseApprovalHeaderList = null;

                    Object sObj = msg.obj;
                    // The payload is either an ApprovalsResponse, which only updates the dashboard
                    // counts, or a list of strings whose first entry is a count and whose second
                    // is text appended to the toast.
                    if (sObj instanceof ApprovalsResponse) {
                        if (fragment1.dashboardViewModel != null)
                            fragment1.dashboardViewModel.updateApprovalCounts((ApprovalsResponse) sObj,3);
                    } else {
                        // Any other payload type throws on this cast and goes to handleError,
                        // which skips the reload below.
                        expenseApprovalHeaderList = (ArrayList) msg.obj;
                    }

                    fragment1.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                    fragment1.rejectButtonProgressBar.setVisibility(View.INVISIBLE);

                    fragment1.approverCommentsEditText.setText("");
                    fragment1.pageCount = 1;
                    // Reset disable more value always before refreshing;
                    fragment1.disableLoadMore = false;
                    // If some operations failed, show an error message
                    if (expenseApprovalHeaderList != null) {
                        // A count above 1 uses the errortextmsg string and exactly 1 uses
                        // errortext; 0 or less shows no toast. For example ["2", "X"] shows "2
                        // <message> X". A non-numeric count throws and goes to handleError.
                        if (Integer.parseInt(expenseApprovalHeaderList.get(0)) > 1) {
                            Toast.makeText(
                                    IxraNixApp.getContext(),
                                    expenseApprovalHeaderList.get(0)
                                            + " "
                                            + AppUtils
                                            .getStringSafe(
                                                    fragment1.getActivity(),
                                                    StringResources.expense_approvereject_errortextmsg)
                                            + " "
                                            + expenseApprovalHeaderList
                                            .get(1), Toast.LENGTH_SHORT)
                                    .show();
                        } else if (Integer.parseInt(expenseApprovalHeaderList
                                .get(0)) == 1) {
                            Toast.makeText(
                                    IxraNixApp.getContext(),
                                    expenseApprovalHeaderList
                                            .get(0)
                                            + " "
                                            + AppUtils
                                            .getStringSafe(
                                                    fragment1.getActivity(),
                                                    StringResources.expense_approvereject_errortext)
                                            + " "
                                            + expenseApprovalHeaderList
                                            .get(1), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    // Execute first command to get all data
                    Map<String, Object> approvalData = new HashMap<String, Object>();
                    approvalData.put("approval_action", true);
                    approvalData.put("fragment", fragment1);
                    approvalData.put("page", fragment1.pageCount);
                    approvalData.put("pageSize", 20);
                    // pageCount and disableLoadMore were reset above, so paging restarts: page one
                    // with a page size of 20 is requested through the fragment's handler.
                    fragment1.approvalsController.dispatch(6012, fragment1.handler,
                            approvalData);
                    break;
                case 1002:
                    // Unlike 6021, this case null-checks both progress bars before hiding them.
                    if (fragment1.approveButtonProgressBar != null)
                        fragment1.approveButtonProgressBar.setVisibility(View.GONE);
                    if (fragment1.rejectButtonProgressBar != null)
                        fragment1.rejectButtonProgressBar.setVisibility(View.GONE);
                    fragment1.getActivity().getWindow()
                            .clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    ServiceUtils.isDownTimeCheckStarted = false;
                    AppUtils.handleError(msg.obj, fragment1.getActivity());
                    break;


            }
            }
        } catch (Exception e) {
            // Any exception from the cases above, such as a missing row key, a wrong payload type
            // or a non-numeric count, is reported through the same helper as a 1002 error.
            AppUtils.handleError(e, this.fragment.getActivity());
        }
    }
}
