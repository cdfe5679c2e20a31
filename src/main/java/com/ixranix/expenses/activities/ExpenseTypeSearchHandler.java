/*
 * Processes the results of expense-type searches for ExpenseTypeSearchFragment. Every message that
 * passes the liveness checks first clears the loading state, and then msg.what chooses the action:
 * 1001 shows progress, 1002 reports an error, 5033 and 5034 replace the list with a first page,
 * 5035 appends another page, and 5036 writes the chosen type into the activity's intent and pops
 * back. When the fragment has a project entry-type URI, types of the opposite billable kind are
 * filtered out of the results. ServiceUtils.lastResponseBody, which the search text watcher sets
 * to the trimmed query, decides whether the section index and fast scroll are turned on.
 */
package com.ixranix.expenses.activities;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Inherits the messageHandled flag and the activity and fragment liveness checks from
 * ActivityFragmentHandler.
 */
public class ExpenseTypeSearchHandler extends ActivityFragmentHandler {


    public final ExpenseTypeListAdapter adapter;

    public ExpenseTypeSearchHandler(ExpenseTypeSearchFragment activity, ExpenseTypeListAdapter adapter) {
        super(activity.getActivity(), activity);
        this.adapter = adapter;
    }

    /**
     * Returns true only when the project is billable and the type is non-billable, or the other
     * way round. For example, a billable project with a non-billable type is excluded. Matching
     * URIs, other URIs or null URIs are all kept.
     */
    private static boolean isExcludedEntryType(String projectEntryTypeUri, ExpenseTypeData expenseType)
    {
        return ("urn:ixnerex:time-and-expense-entry-type:billable".equals(projectEntryTypeUri)
                && "urn:ixnerex:time-and-expense-entry-type:non-billable".equals(expenseType.expenseEntryTypeUri)) ||
                ("urn:ixnerex:time-and-expense-entry-type:non-billable".equals(projectEntryTypeUri)
                        && "urn:ixnerex:time-and-expense-entry-type:billable".equals(expenseType.expenseEntryTypeUri));
    }

    /**
     * Safe to call with a null fragment or a detached fragment; in both cases it returns without
     * doing anything.
     */
    public static void hideLoadingState(ExpenseTypeSearchFragment fragment)
    {
        if (fragment == null || fragment.getActivity() == null)
        {
            return;
        }

        AppUtils.hideKeyboard(fragment.getActivity());
        if (fragment.getActivity().getWindow() != null)
        {
            // Clears FLAG_NOT_TOUCHABLE so the window accepts touches again, and resets the
            // downtime-check flag. The progress bar is hidden only when the window exists.
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.isDownTimeCheckStarted=false;
            fragment.progressBar.setVisibility(View.INVISIBLE);
        }
    }


	@Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        ExpenseTypeSearchFragment fragment = (ExpenseTypeSearchFragment) getFragment();

        // Stale messages are dropped: the loading state is cleared and a warning is logged, but
        // the list is not touched.
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            hideLoadingState(fragment);
            LogHandler.getInstance().writeLog("WARN",ExpenseTypeSearchFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }

        if (fragment != null) {
            try {

            	if (fragment.getActivity() == null)
                {
                    return;
                }
            	Intent intent = fragment.getActivity().getIntent();
                // Runs before the switch for every case, so case 1001 hides the progress bar and
                // then shows it again.
                hideLoadingState(fragment);
                switch (msg.what) {

                    case 1001:
                        fragment.progressBar.setVisibility(View.VISIBLE);
                        break;

                    case 1002:
                        AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(),null);
                        break;

                    case 5033:
                    case 5034: {
                        try {
                            // The adapter is detached before its data is replaced, so the list
                            // never draws the old and new data together.
                            fragment.expenseTypeListView.setAdapter(null);
                            adapter.notifyDataSetChanged();
                            ArrayList<ExpenseTypeData> expenseTypes = (ArrayList<ExpenseTypeData>) msg.getData().get("ExpenseTypeArray");
                            // A non-empty result takes this branch. An empty result shows one
                            // placeholder row, and a null result leaves the list with no adapter.
                            if (expenseTypes != null && expenseTypes.size() != 0) {


                                if(!TextUtils.isEmpty(fragment.projectTimeAndExpenseEntryTypeUri) )
                                {
                                    ArrayList<ExpenseTypeData> filteredList = new ArrayList<>();
                                    for (ExpenseTypeData expenseType : expenseTypes) {
                                        if (isExcludedEntryType(fragment.projectTimeAndExpenseEntryTypeUri, expenseType)) {
                                            continue;
                                        }

                                        filteredList.add(expenseType);
                                    }

                                    // If the filter removes every type, a single placeholder row
                                    // carrying the no-result text takes their place.
                                    if (filteredList.isEmpty())
                                    {
                                        ExpenseTypeData emptyType = new ExpenseTypeData();
                                        emptyType.expenseTypeName = "" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult);
                                        filteredList.add(emptyType);
                                    }

                                    expenseTypes = filteredList;

                                }

                                adapter.expenseTypes = expenseTypes;
                                fragment.expenseTypeListView.setAdapter(adapter);

                                // Counts pages of ten from the list after filtering, including any
                                // placeholder row. For example, 23 types give ceil(2.3), which is
                                // 3, and a lone placeholder gives 1.
                                fragment.pageCount = (int) Math.ceil((float) expenseTypes.size()
                                        / Integer.valueOf("10"));

                                // An empty query builds the section index and enables fast scroll.
                                // Any text clears the header count and disables fast scroll.
                                if (ServiceUtils.lastResponseBody.isEmpty()) {
                                    adapter.buildSectionIndex();
                                    fragment.expenseTypeListView.enableFastScroll(true);
                                } else {
                                    fragment.sectionHeaderCount = 0;
                                    fragment.expenseTypeListView.enableFastScroll(false);
                                }
                                // Always true after a non-empty first page; case 5035 sets it back
                                // to false.
                                fragment.pageCheck = true;
                            } else if (expenseTypes != null) {
                                ExpenseTypeData expenseType = new ExpenseTypeData();
                                expenseType.expenseTypeName = "" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult);
                                expenseTypes.add(expenseType);
                                adapter.expenseTypes = expenseTypes;
                                fragment.expenseTypeListView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            // Ends the pull-to-refresh indicator for the non-empty, empty and null
                            // outcomes alike.
                            fragment.expenseTypeListView.onRefreshComplete();
                        } catch (Exception e) {
                            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                        }
                    }
                    break;

                    case 5035: {
                        try {
                            // The load-more footer is hidden first, so it also goes away when the
                            // early return below is taken.
                            fragment.moreLayout.setVisibility(View.INVISIBLE);

                            if( msg.obj != null && msg.obj.equals("Generic Exception")) // return immediately if there is generic error
                            {
                                String description = msg.getData().getString("description");
                                Toast.makeText(IxraNixApp.getContext(), description, Toast.LENGTH_LONG).show();
                                return;
                            }

                            // A null array throws on the size check below, and the catch reports
                            // the error.
                            ArrayList<ExpenseTypeData> expenseTypes = (ArrayList<ExpenseTypeData>) msg.getData().get("ExpenseTypeArray");
                            if (expenseTypes.size() != 0) {
                                // The same entry-type rule as the first page applies. Paging below
                                // still counts the unfiltered page.
                                ArrayList<ExpenseTypeData> pageTypes = expenseTypes;
                                if (!TextUtils.isEmpty(fragment.projectTimeAndExpenseEntryTypeUri)) {
                                    pageTypes = new ArrayList<>();
                                    for (ExpenseTypeData expenseType : expenseTypes) {
                                        if (!isExcludedEntryType(fragment.projectTimeAndExpenseEntryTypeUri, expenseType)) {
                                            pageTypes.add(expenseType);
                                        }
                                    }
                                }
                                // Appends in place to the list the adapter already holds. This
                                // needs an earlier 5033 or 5034 message to have set
                                // adapter.expenseTypes.
                                adapter.expenseTypes.addAll(pageTypes);
                                adapter.notifyDataSetChanged();

                                if (ServiceUtils.lastResponseBody.isEmpty()) {
                                    adapter.buildSectionIndex();
                                    fragment.expenseTypeListView.enableFastScroll(true);
                                } else {
                                    fragment.sectionHeaderCount = 0;
                                    fragment.expenseTypeListView.enableFastScroll(false);
                                }

                                // Uses the size before filtering. For example, a full raw page of
                                // 10 with 3 types filtered out still counts as full and keeps
                                // pageCheck true.
                                if (expenseTypes.size() > 9) {
                                    fragment.pageCheck = true;
                                } else {
                                    fragment.pageCheck = false;
                                }
                            } else {
                                // An empty page turns pageCheck off but still applies the same
                                // fast-scroll rule as the other paths.
                                fragment.pageCheck = false;
                                if (ServiceUtils.lastResponseBody.isEmpty()) {
                                    fragment.expenseTypeListView.enableFastScroll(true);
                                } else {
                                    fragment.sectionHeaderCount = 0;
                                    fragment.expenseTypeListView.enableFastScroll(false);
                                }
                            }
                        } catch (Exception e) {
                            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                        }
                    }
                    break;

                    case 5036: {
                        try
                        {

                            Map<String, Object> map = null;
                            // A null msg.obj does nothing at all: no extras are written and the
                            // screen is not popped.
                            if (msg.obj != null) {
                                map = (Map<String, Object>) msg.obj;
                                ExpenseTypeData expenseTypeData = (ExpenseTypeData) map.get("ExpenseTypeData");
                                intent.putExtra("ExpenseTypeName", expenseTypeData.expenseTypeName);
                                intent.putExtra("ExpenseTypeUri", expenseTypeData.expenseTypeUri);
                                intent.putExtra("ExpenseEntryTypeUri", expenseTypeData.expenseEntryTypeUri);

                                ExpenseDetailsData expenseDetailData = (ExpenseDetailsData) intent.getSerializableExtra("ExpenseDetailData");
                                // With a previous expense code, a different type name marks the
                                // entry edited. The same name keeps an existing true flag and
                                // otherwise writes false. Without a code, only that second rule
                                // applies.
                                if((expenseDetailData != null)  && (expenseDetailData.expenseCode != null))
                                {
                                    if (!expenseDetailData.expenseCode.equals(expenseTypeData.expenseTypeName))
                                    {
                                        intent.putExtra("IsExpenseEdited", true);
                                        expenseDetailData.incurredAmountTaxes = null; //When Expense type is different, the previous expense type's taxes are cleared
                                    }
                                    else
                                    {
                                        if (!intent.getBooleanExtra("IsExpenseEdited", false))
                                        {
                                            intent.putExtra("IsExpenseEdited", false);
                                        }
                                    }
                                    intent.putExtra("ExpenseDetailData",expenseDetailData);
                                }
                                else
                                {
                                    if (!intent.getBooleanExtra("IsExpenseEdited", false))
                                    {
                                        intent.putExtra("IsExpenseEdited", false);
                                    }
                                }

                                // Amount, quantity, amount without tax and currency are reset
                                // whenever a type is chosen, even when it is the same type as
                                // before.
                                intent.putExtra("ExpenseAmount", "");
                                intent.putExtra("ExpenseRatedQuantity", 0.00);
                                intent.putExtra("ExpenseRatedQuantityView", "0.00");
                                intent.putExtra("ExpenseWithoutTaxAmount", "0.00");
                                intent.removeExtra("ExpenseCurrencyUri");
                                intent.removeExtra("ExpenseCurrency");
                                // Taxes are cleared for every selection here, so the same-type
                                // branch above loses them too.
                                if(expenseDetailData != null){
                                    expenseDetailData.incurredAmountTaxes = null;
                                    intent.putExtra("ExpenseDetailData",expenseDetailData);
                                }


                                AppUtils.hideKeyboard(fragment.getActivity());
                                // Pops back to the screen beneath, which shares the activity whose
                                // intent now holds the chosen type.
                                fragment.getParentFragmentManager().popBackStack();
                            }
                        }
                        catch(Exception e)
                        {
                            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                        }
                    }
                    break;
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }
}
