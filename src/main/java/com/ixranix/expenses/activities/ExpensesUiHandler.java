/*
 * Handles the result messages that the expenses controller posts back for the fragment, and
 * updates the fragment's list, progress bar, paging state and fragment stack from them. Code 1001
 * shows the progress bar and 1002 reports an error. Code 5002 delivers the first load of expense
 * sheets, 5018 appends a further page, and 5019 replaces the list after pull-to-refresh. Codes
 * 5003 and 5005 open the new-sheet and details fragments. After a successful load, further
 * controller requests are dispatched for related data without a handler. The handler reads and
 * writes fragment fields (pageCount, pageCheck, endPage, expenseUri) that ExpensesScrollListener
 * also uses for paging.
 */
package com.ixranix.expenses.activities;

import android.view.WindowManager;
import androidx.fragment.app.FragmentTransaction;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import app.network.SessionManager;
import SharedDataHolder.FragmentTransactionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The adapter passed in is the one that receives each loaded list and is reattached to the
 * fragment's list view. It is also the adapter whose list grows when a further page arrives.
 */
public class ExpensesUiHandler extends Handler {
    public final ExpensesFragment fragment;
    public final ExpenseListAdapter adapter;

    public ExpensesUiHandler(ExpensesFragment fragment, ExpenseListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * Does nothing unless SessionManager.isNotRestrictedHost() is true. For each non-null sheet it
     * dispatches 5006 with that sheet as expenseCategory and all three flags false; null entries
     * are logged and skipped. It then dispatches 5024, 5033 and one 5047 per dropdown custom
     * field, all with no handler. The caller's params map is modified.
     */
    public static void requestExpenseSupportData(ExpensesController controller, HashMap<String, Object> params, ArrayList<ExpenseData> expenseSheetUris) {
        if (SessionManager.isNotRestrictedHost()) {
            if (expenseSheetUris != null && expenseSheetUris.size() > 0) {
                for (int i = 0; i < expenseSheetUris.size(); ++i) {
                    if (expenseSheetUris.get(i) == null) {
                        LogHandler.getInstance().writeLog("INFO", ExpensesFragment.TAG, "Null ExpenseData in list at " + i);
                    } else {
                        HashMap<String, Object> categoryParams = new HashMap<>();
                        categoryParams.put("expenseCategory", expenseSheetUris.get(i));
                        categoryParams.put("isApprover", Boolean.FALSE);
                        categoryParams.put("fromPreviousApprovals", Boolean.FALSE);
                        categoryParams.put("isBack", Boolean.FALSE);
                        controller.dispatch(5006, null, categoryParams);
                    }
                }

                ExpenseData expenseData = expenseSheetUris.get(0);
            }

            // The caller's map is written into here. The 5002 and 5018 branches pass the fresh
            // per-message generateParams map, so nothing carries over between messages.
            params.put("isClearDataInDb", Boolean.valueOf(false));
            controller.dispatch(5024, null, params);
            // A new map is used so the 5033 user request does not also carry isClearDataInDb.
            params = new HashMap<>();
            params.put("userUriKey", SessionManager.getCachedUserUri());
            params.put("pageSize", "1000");
            params.put("pageCount", "1");
            controller.dispatch(5033, null, params);
            HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
            // Every getter in the chain is null-checked, so a missing home summary, custom field
            // data or dropdown list simply skips the dropdown requests.
            if (objHomeSummaryDetails != null && objHomeSummaryDetails.getD() != null && objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData() != null && objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray() != null) {
                for (int i = 0; i < objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().size(); ++i) {
                    String uri = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().get(i).getUri();
                    if (!TextUtils.isEmpty(uri)) {
                        // Each dropdown field gets its own map, holding its URI, page size 1000
                        // and page 1.
                        params = FragmentTransactionHelper.hashMapOf("CustomFieldUri", uri, "PageSize", "1000");
                        params.put("Page", "1");
                        params.put("isFromPullToRefreshForDropDownData", Boolean.valueOf(true));
                        controller.dispatch(5047, null, params);
                    }
                }
            }
        }
    }

    /**
     * Opens the expense the fragment is waiting to show by simulating a click on the first row
     * whose expenseUri matches. The click goes to position i + 1, one past the adapter index; for
     * example, adapter index 2 is clicked at position 3. expenseUri is cleared afterwards whether
     * or not a row matched, so the selection runs once.
     */
    public final void selectPendingExpense() {
        if (fragment.expenseUri != null) {
            for (int i = 0; i < fragment.objAdapter.expenses.size(); ++i) {
                if (fragment.objAdapter.expenses.get(i) != null) {
                    ExpenseData expenseData = fragment.objAdapter.expenses.get(i);
                    if (expenseData != null && expenseData.expenseUri != null && fragment.expenseUri.equals(expenseData.expenseUri)) {
                        fragment.recentExpenseListView.performItemClick(i + 1);
                        break;
                    }
                }
            }
        } else {
            Log.d("expenseUri", "is null");
        }

        fragment.expenseUri = null;
    }

    /**
     * Messages are ignored once the fragment is null or no longer attached to an activity.
     * Exceptions from any branch go to AppUtils.handleErrorWithTracker instead of propagating out
     * of the looper.
     */
    @Override
    public final void handleMessage(Message msg) {
        try {
            // Created per message so that the requests built in one branch never share entries
            // with another message.
            HashMap<String, Object> generateParams = new HashMap<>();
            if (fragment != null && fragment.getActivity() != null) {
                BaseBundle bundleData;
                if (msg.what == 1001) {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                } else if (msg.what == 1002) {
                    // Clearing FLAG_NOT_TOUCHABLE makes the window accept touches again after a
                    // failed request. The pull-to-refresh spinner is also stopped.
                    fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    fragment.progressBar.setVisibility(View.INVISIBLE);
                    AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                    fragment.recentExpenseListView.onRefreshComplete();
                } else {
                    String description;
                    String responseCode;
                    HashMap<String, Object> params;
                    switch (msg.what) {
                        // First-load result. The refresh indicator, progress bar and touch block
                        // are all reset before the payload is inspected, so they recover even when
                        // the payload is an error.
                        case 5002:
                            ((MainActivity) fragment.getActivity()).isBackPressed = false;
                            fragment.recentExpenseListView.onRefreshComplete();
                            ServiceUtils.isDownTimeCheckStarted = false;
                            fragment.progressBar.setVisibility(View.INVISIBLE);
                            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // A failed request arrives as the string "Generic Exception", with
                            // description and responseCode in the message bundle. A response code
                            // of "0" is left out of the toast text.
                            if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                                bundleData = msg.getData();
                                description = bundleData.getString("description");
                                responseCode = bundleData.getString("responseCode");
                                Toast.makeText(IxraNixApp.getContext(), description + "      " + (responseCode.equals("0") ? "" : responseCode), Toast.LENGTH_LONG).show();
                            } else {
                                // Any other payload is treated as the list of expense sheets.
                                // Follow-up data is requested before the list is shown.
                                ArrayList<ExpenseData> expenseSheetUris = (ArrayList<ExpenseData>) msg.obj;
                                requestExpenseSupportData(fragment.mExpensesController, generateParams, expenseSheetUris);
                                if (expenseSheetUris != null) {
                                    if (expenseSheetUris.size() != 0) {
                                        fragment.objExpensesView.findViewById(ViewIds.expenses_expensesfragment_itemslayout).setVisibility(View.VISIBLE);
                                        adapter.expenses = expenseSheetUris;
                                        fragment.recentExpenseListView.setAdapter(adapter);
                                        // pageCount is the number of 10-row pages already loaded,
                                        // rounded up, and endPage is the number of rows on the
                                        // last partial page. For example, 23 sheets give pageCount
                                        // 3 and endPage 3, while 20 sheets give pageCount 2 and
                                        // endPage 0.
                                        fragment.pageCount = (int) Math.ceil((float) expenseSheetUris.size() / Integer.valueOf("10").intValue());
                                        fragment.endPage = expenseSheetUris.size() % Integer.valueOf("10").intValue();
                                        boolean pageCheck = fragment.getActivity().getIntent().getBooleanExtra("expensePageCheck", false);
                                        // A partial last page turns paging off unless the activity
                                        // intent carries expensePageCheck true; a full last page
                                        // keeps it on. For example, 23 sheets without the extra
                                        // set pageCheck false, while 20 sheets set it true.
                                        if (fragment.endPage < 10 && fragment.endPage != 0 && !pageCheck) {
                                            fragment.pageCheck = false;
                                        } else {
                                            fragment.pageCheck = true;
                                        }

                                        selectPendingExpense();
                                    } else {
                                        // An empty result is shown as one placeholder row whose
                                        // sheetName is the no-expenses text. The returned list
                                        // itself receives the row, and pageCheck is left unchanged
                                        // here.
                                        ExpenseData expenseData = new ExpenseData();
                                        expenseData.sheetName = "" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.expenses_noexpensetext);
                                        expenseSheetUris.add(expenseData);
                                        adapter.expenses = expenseSheetUris;
                                        fragment.recentExpenseListView.setAdapter(adapter);
                                    }
                                }

                                // Deep links are handled for any non-error payload, including a
                                // null list.
                                fragment.handleDeeplinks();
                            }

                            // Runs after errors too. It scrolls to the saved listPosition, placed
                            // half the view's height from the top, but only when the position is
                            // nonzero and below the list's row count.
                            if (fragment.recentExpenseListView != null && fragment.recentExpenseListView.getListView().getCount() > fragment.listPosition && fragment.recentExpenseListView != null && fragment.listPosition != 0) {
                                int height = fragment.recentExpenseListView.getHeight();
                                fragment.recentExpenseListView.getListView().setSelectionFromTop(fragment.listPosition, height / 2);
                            }

                            fragment.getShortcutPress();
                            break;
                        // Opens a new expense sheet. Any existing NewExpenseSheetFragment is
                        // removed in its own transaction. A fresh instance is then added to the
                        // main container while this fragment is removed, and that swap is put on
                        // the back stack so Back can reverse it.
                        case 5003:
                            NewExpenseSheetFragment newExpenseSheetFragment1 = (NewExpenseSheetFragment) fragment.getParentFragmentManager().findFragmentByTag("NewExpenseSheetFragment");
                            if (newExpenseSheetFragment1 != null) {
                                FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                                fragmentTransaction.remove(newExpenseSheetFragment1);
                                fragmentTransaction.commit();
                            }

                            NewExpenseSheetFragment newExpenseSheetFragment = new NewExpenseSheetFragment();
                            // This lookup only feeds the log line. Because commit runs
                            // asynchronously, the instance removed just above may still be found
                            // here.
                            Fragment newExpenseSheetFragmentInstance = fragment.getParentFragmentManager().findFragmentByTag("NewExpenseSheetFragment");
                            fragment.log("ExpensesFragmentUIHandler", "handleMessage()", fragment.isFragmentActive() + " NewExpenseSheetFragment is in stack? " + newExpenseSheetFragmentInstance);
                            FragmentTransaction fragmentTransaction4 = fragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction4.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            fragmentTransaction4.add(ViewIds.ixranix_containeractivity_fragment_main, newExpenseSheetFragment, "NewExpenseSheetFragment");
                            fragmentTransaction4.remove(fragment);
                            fragmentTransaction4.addToBackStack(null);
                            fragmentTransaction4.commit();
                            fragment.masterTracker.log("Replacing ExpenseFragment with NewExpenseSheetFragment");
                            break;
                        // Opens the details of one expense. The payload is a map whose ExpenseData
                        // entry is stored on the activity intent under the same key before the
                        // details fragment is added.
                        case 5005:
                            Map<String, Object> expenseResponseMap = (Map<String, Object>) msg.obj;
                            ExpenseData expenseData = (ExpenseData) expenseResponseMap.get("ExpenseData");
                            fragment.getActivity().getIntent().putExtra("ExpenseData", expenseData);
                            ExpenseDetailsFragment expenseDetailsFragment = new ExpenseDetailsFragment();
                            Fragment expenseDetailsFragmentInstance = fragment.getParentFragmentManager().findFragmentByTag("ExpenseDetailsFragment");
                            fragment.log("ExpensesFragmentUIHandler", "handleMessage()", fragment.isFragmentActive() + " ExpenseDetailsFragment in stack? " + expenseDetailsFragmentInstance);
                            // Unrestricted hosts go through UIUtil with back-stack handling.
                            // Otherwise this fragment is hidden rather than removed, the details
                            // fragment is added over it, and the back-stack entry is named
                            // ExpenseDetailsFragment.
                            if (SessionManager.isNotRestrictedHost()) {
                                UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main, true, fragment, expenseDetailsFragment, "ExpenseDetailsFragment", PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            } else {
                                FragmentTransaction fragmentTransaction3 = fragment.getParentFragmentManager().beginTransaction();
                                fragmentTransaction3.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                fragmentTransaction3.hide(fragment);
                                fragmentTransaction3.add(ViewIds.ixranix_containeractivity_fragment_main, expenseDetailsFragment, "ExpenseDetailsFragment");
                                fragmentTransaction3.addToBackStack("ExpenseDetailsFragment");
                                fragmentTransaction3.commit();
                            }

                            fragment.masterTracker.log("Replacing ExpenseFragment with ExpenseDetailsFragment");
                            break;
                        // Load-more result for the page requested by ExpensesScrollListener. The
                        // footer is hidden first, and the page is appended. A page of 10 or more
                        // rows turns paging back on; for example, 10 rows set pageCheck true,
                        // while 7 or 0 rows set it false. On an error or null payload pageCheck is
                        // not touched, so it stays as the scroll listener left it.
                        case 5018:
                            fragment.moreLayout.setVisibility(View.INVISIBLE);
                            if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                                bundleData = msg.getData();
                                description = bundleData.getString("description");
                                responseCode = bundleData.getString("responseCode");
                                Toast.makeText(IxraNixApp.getContext(), description + "      " + (responseCode.equals("0") ? "" : responseCode), Toast.LENGTH_LONG).show();
                            } else {
                                ArrayList<ExpenseData> moreExpenseSheetUris = (ArrayList<ExpenseData>) msg.obj;
                                requestExpenseSupportData(fragment.mExpensesController, generateParams, moreExpenseSheetUris);
                                if (moreExpenseSheetUris != null) {
                                    if (moreExpenseSheetUris.size() != 0) {
                                        // Appends to the adapter's current list instead of
                                        // replacing it, so earlier pages stay visible and the list
                                        // position is kept.
                                        adapter.expenses.addAll(moreExpenseSheetUris);
                                        adapter.notifyDataSetChanged();
                                        if (moreExpenseSheetUris.size() > 9) {
                                            fragment.pageCheck = true;
                                        } else {
                                            fragment.pageCheck = false;
                                        }
                                    } else {
                                        fragment.pageCheck = false;
                                    }
                                }
                            }
                            break;
                        // Pull-to-refresh result. A non-empty list replaces the adapter contents
                        // and resets paging to pageCount 1 with pageCheck true. An empty list
                        // shows the placeholder row. This branch has its own try/catch that
                        // reports failures to the tracker.
                        case 5019:
                            try {
                                fragment.recentExpenseListView.onRefreshComplete();
                                if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                                    bundleData = msg.getData();
                                    description = bundleData.getString("description");
                                    responseCode = bundleData.getString("responseCode");
                                    Toast.makeText(IxraNixApp.getContext(), description + "      " + (responseCode.equals("0") ? "" : responseCode), Toast.LENGTH_LONG).show();
                                } else {
                                    fragment.objExpensesView.findViewById(ViewIds.expenses_expensesfragment_itemslayout).setVisibility(View.VISIBLE);
                                    ArrayList<ExpenseData> expenseSheetUris = (ArrayList<ExpenseData>) msg.obj;
                                    if (expenseSheetUris != null) {
                                        if (expenseSheetUris.size() != 0) {
                                            adapter.expenses = expenseSheetUris;
                                            fragment.recentExpenseListView.setAdapter(adapter);
                                            fragment.recentExpenseListView.onRefreshComplete();
                                            fragment.pageCheck = true;
                                            fragment.pageCount = 1;
                                        } else {
                                            ExpenseData expenseData1 = new ExpenseData();
                                            expenseData1.sheetName = "" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.expenses_noexpensetext);
                                            expenseSheetUris.add(expenseData1);
                                            adapter.expenses = expenseSheetUris;
                                            fragment.recentExpenseListView.setAdapter(adapter);
                                            fragment.recentExpenseListView.onRefreshComplete();
                                        }
                                    }
                                }

                                // Regardless of the payload, the refresh re-requests related data:
                                // 5024 with isClearDataInDb true, 5033 flagged
                                // isFromPullToRefresh, 5029 keyed by the first sheet's URI, and
                                // 5047 for each dropdown custom field.
                                generateParams.put("isClearDataInDb", Boolean.valueOf(true));
                                fragment.mExpensesController.dispatch(5024, null, generateParams);
                                generateParams = new HashMap<>();
                                generateParams.put("isFromPullToRefresh", Boolean.valueOf(true));
                                generateParams.put("pageSize", "1000");
                                generateParams.put("pageCount", "1");
                                fragment.mExpensesController.dispatch(5033, null, generateParams);
                                // msg.obj is re-read with an instanceof check, so an error string
                                // yields null here and the 5029 request is skipped.
                                ArrayList<ExpenseData> expenseSheetUris = msg.obj instanceof ArrayList ? (ArrayList<ExpenseData>) msg.obj : null;
                                if (expenseSheetUris != null && !expenseSheetUris.isEmpty() && expenseSheetUris.get(0) != null) {
                                    params = new HashMap<>();
                                    params.put("ExpenseSheetUri", expenseSheetUris.get(0).expenseUri);
                                    params.put("isFromPullToRefreshForClientProject", Boolean.valueOf(true));
                                    params.put("Page", "1");
                                    params.put("PageSize", "1000");
                                    fragment.mExpensesController.dispatch(5029, null, params);
                                }
                                HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
                                if (objHomeSummaryDetails != null && objHomeSummaryDetails.getD() != null && objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData() != null && objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray() != null) {
                                    for (int i = 0; i < objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().size(); ++i) {
                                        String uri = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().get(i).getUri();
                                        if (!TextUtils.isEmpty(uri)) {
                                            // A new map for each field keeps the entries of one
                                            // 5047 request separate from the next.
                                            generateParams = new HashMap<>();
                                            generateParams.put("CustomFieldUri", uri);
                                            generateParams.put("PageSize", "1000");
                                            generateParams.put("Page", "1");
                                            generateParams.put("isFromPullToRefreshForDropDownData", Boolean.valueOf(true));
                                            fragment.mExpensesController.dispatch(5047, null, generateParams);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                            }
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

    }
}
