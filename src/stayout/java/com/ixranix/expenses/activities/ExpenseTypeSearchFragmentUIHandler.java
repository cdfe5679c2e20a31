/*
 * Handles messages for the expense type search fragment on top of BaseUIHandler. It acts only when
 * messageHandled is false and both the activity and the fragment are still active; otherwise it
 * only resets the window and logs a warning. Each message it handles first clears the touch block,
 * the keyboard and the progress bar. The message code then picks the action: show the progress
 * bar, log an error, load a first page of results into the adapter, append a further page, or
 * write the chosen type into the activity's intent and pop the back stack.
 */
package com.ixranix.expenses.activities;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.Map;

class ExpenseTypeSearchFragmentUIHandler extends BaseUIHandler {

    /**
     * Shared with the fragment's list view; it is reattached to the list after each first-page
     * load.
     */
    private ExpenseTypeListAdapter adapter;

    public ExpenseTypeSearchFragmentUIHandler(ExpenseTypeSearchFragment expenseTypeSearchFragment, ExpenseTypeListAdapter adapter) {
        super(expenseTypeSearchFragment.getActivity(), expenseTypeSearchFragment);
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (!messageHandled && this.hasActiveActivity() && this.hasActiveFragment()) {
            ExpenseTypeSearchFragment expenseTypeSearchFragment = (ExpenseTypeSearchFragment) this.getFragment();
            if (expenseTypeSearchFragment!= null){
                try {
                    if (expenseTypeSearchFragment.getActivity()!=null) {
                        // Taken before the switch, but only the selection case writes to it;
                        // extras go onto the activity's own intent, not a new one.
                        Intent intent = expenseTypeSearchFragment.getActivity().getIntent();
                        // Runs for every handled message, so case 1001 below shows the progress
                        // bar again right after this call hides it.
                        clearFlagsWhichWereAttachedBefore(expenseTypeSearchFragment);
                        switch (message.what) {
                            case 1001:
                                expenseTypeSearchFragment.progressBar.setVisibility(View.VISIBLE);
                                break;
                            case 1002:
                                MobileUtil.logError(message.obj, expenseTypeSearchFragment.getActivity());
                                break;
                            case 5033:
                            case 5034:
                                // Detaches the adapter before the new data is set. Both result
                                // paths below reattach it, but when the array is missing the list
                                // stays without an adapter.
                                expenseTypeSearchFragment.expenseTypeListView.setAdapter(null);
                                adapter.notifyDataSetChanged();
                                ArrayList<ExpenseTypeData> expenseTypeDatas = (ArrayList<ExpenseTypeData>) message.getData().get("ExpenseTypeArray");
                                if (expenseTypeDatas!=null && expenseTypeDatas.size()!=0) {
                                    // Filtering runs only when the project has an entry type URI.
                                    // A billable project drops non-billable types and a
                                    // non-billable project drops billable ones, while types with
                                    // any other or no entry type are kept.
                                    if (!TextUtils.isEmpty(expenseTypeSearchFragment.projectTimeAndExpenseEntryTypeUri)) {
                                        // Leave out types whose billing kind conflicts with the project's
                                        ArrayList<ExpenseTypeData> filteredExpenseType = new ArrayList<ExpenseTypeData>();
                                        for (ExpenseTypeData expenseTypeData : expenseTypeDatas) {
                                            if("urn:ixnerex:time-and-expense-entry-type:billable".equals(expenseTypeSearchFragment.projectTimeAndExpenseEntryTypeUri) && 
                                                    "urn:ixnerex:time-and-expense-entry-type:non-billable".equals(expenseTypeData.expenseEntryTypeUri)|| 
                                                    "urn:ixnerex:time-and-expense-entry-type:non-billable".equals(expenseTypeSearchFragment.projectTimeAndExpenseEntryTypeUri) && 
                                                    "urn:ixnerex:time-and-expense-entry-type:billable".equals(expenseTypeData.expenseEntryTypeUri)) {
                                            }
                                            else {
                                                filteredExpenseType.add(expenseTypeData);
                                            }
                                        }
                                        // If filtering removed every type, a single placeholder
                                        // row with the not-available text is shown instead.
                                        if(filteredExpenseType.isEmpty()) {
                                            ExpenseTypeData expenseTypeData = new ExpenseTypeData();
                                            expenseTypeData.expenseTypeName = "" + MobileUtil.getResourceBundleString(expenseTypeSearchFragment.getActivity(), R.string.expense_type_not_available);
                                            filteredExpenseType.add(expenseTypeData);
                                        }
                                        expenseTypeDatas = filteredExpenseType;
                                    }
                                    adapter.setData(expenseTypeDatas);
                                    expenseTypeSearchFragment.expenseTypeListView.setAdapter(adapter);
                                    // Pages hold 10 rows: 23 results give ceil(2.3) = 3 pages, and
                                    // a lone placeholder row gives 1.
                                    expenseTypeSearchFragment.pageCount = (int) Math.ceil((float) expenseTypeDatas.size() / Integer.valueOf("10"));
                                    // With no query the adapter builds its index and fast scroll
                                    // is on; with a query sectionHeaderCount is reset to 0 and
                                    // fast scroll is off.
                                    if (Util.SEARCH_TEXT.isEmpty()) {
                                        adapter.setIndexing();
                                        expenseTypeSearchFragment.expenseTypeListView.enableFastScroll(true);
                                    } else {
                                        expenseTypeSearchFragment.sectionHeaderCount = 0;
                                        expenseTypeSearchFragment.expenseTypeListView.enableFastScroll(false);
                                    }
                                    // Set true after any non-empty first page, including one that
                                    // holds only the placeholder row.
                                    expenseTypeSearchFragment.pageCheck = true;
                                }
                                else {
                                    // An array that is present but empty gets the placeholder row
                                    // appended directly, and pageCount and pageCheck keep their
                                    // previous values.
                                    if(expenseTypeDatas != null) {
                                        ExpenseTypeData expenseTypeData = new ExpenseTypeData();
                                        expenseTypeData.expenseTypeName = "" + MobileUtil.getResourceBundleString(expenseTypeSearchFragment.getActivity(), R.string.expense_type_not_available);
                                        expenseTypeDatas.add(expenseTypeData);
                                        adapter.setData(expenseTypeDatas);
                                        expenseTypeSearchFragment.expenseTypeListView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                // Reached on every 5033/5034 path, including when the array is
                                // missing.
                                expenseTypeSearchFragment.expenseTypeListView.onRefreshComplete();
                                break;
                            case 5035:
                                // The more-rows footer is hidden whichever outcome follows.
                                expenseTypeSearchFragment.moreLayout.setVisibility(View.INVISIBLE);
                                // A "Generic Exception" marker in obj means the bundle's
                                // description is shown as a toast and no rows are appended.
                                if (message.obj!=null && message.obj.equals("Generic Exception")) {
                                    String exceptionMessage= message.getData().getString("description");
                                    Toast.makeText(IxraNixApp.getContext(), exceptionMessage, Toast.LENGTH_LONG).show();
                                } else {
                                    ArrayList<ExpenseTypeData> mores = (ArrayList<ExpenseTypeData>) message.getData().get("ExpenseTypeArray");
                                    if (mores.size() != 0) {
                                        // Later pages are appended to the adapter's existing rows
                                        // instead of replacing them, and the index is rebuilt when
                                        // there is no query.
                                        adapter.addAllExpenseTypes(mores);
                                        adapter.notifyDataSetChanged();
                                        if (Util.SEARCH_TEXT.isEmpty()) {
                                            adapter.setIndexing();
                                            expenseTypeSearchFragment.expenseTypeListView.enableFastScroll(true);
                                        } else {
                                            expenseTypeSearchFragment.sectionHeaderCount=0;
                                            expenseTypeSearchFragment.expenseTypeListView.enableFastScroll(false);
                                            
                                        }
                                        // A page of at least 10 rows (size > 9) keeps pageCheck
                                        // true, while a page of 7 rows sets it false.
                                        if(mores.size()>Integer.valueOf("10")-1)
                                            expenseTypeSearchFragment.pageCheck = true;
                                        else
                                            expenseTypeSearchFragment.pageCheck = false;
                                    } else {
                                        // An empty page sets pageCheck false; the index is not
                                        // rebuilt, but fast scroll still follows the query state.
                                        expenseTypeSearchFragment.pageCheck = false;
                                        if (Util.SEARCH_TEXT.isEmpty()) {
                                            expenseTypeSearchFragment.expenseTypeListView.enableFastScroll(true);
                                        } else {
                                            expenseTypeSearchFragment.sectionHeaderCount=0;
                                            expenseTypeSearchFragment.expenseTypeListView.enableFastScroll(false);
                                            
                                        }
                                    }
                                }
                                break;
                            case 5036:
                                if(null != message.obj) {
                                    // The selection arrives in obj as a map that holds the chosen
                                    // ExpenseTypeData under the key "ExpenseTypeData".
                                    Map<String,Object> eData = (Map<String,Object>)message.obj;
                                    ExpenseTypeData expenseTypeData = (ExpenseTypeData) eData.get("ExpenseTypeData");
                                    intent.putExtra("ExpenseTypeName", expenseTypeData.expenseTypeName);
                                    intent.putExtra("ExpenseTypeUri", expenseTypeData.expenseTypeUri);
                                    intent.putExtra("ExpenseEntryTypeUri", expenseTypeData.expenseEntryTypeUri);
                                    ExpenseDetailsData expenseDetailData = (ExpenseDetailsData) intent.getSerializableExtra("ExpenseDetailData");
                                    // If an existing expense's code differs from the chosen type
                                    // name, the expense is flagged as edited; choosing the same
                                    // name keeps an earlier true flag.
                                    if ( expenseDetailData!=null && expenseDetailData.expenseCode!=null) {
                                        if ( !expenseDetailData.expenseCode.equals(expenseTypeData.expenseTypeName) ) {
                                            intent.putExtra("IsExpenseEdited", true);
                                            expenseDetailData.incurredAmountTaxes = null;
                                        }
                                        else
                                        {
                                            // Keeps an earlier true value and writes false only so
                                            // that the extra is present.
                                            if ( !intent.getBooleanExtra("IsExpenseEdited", false) )
                                                intent.putExtra("IsExpenseEdited", false);
                                        }
                                        intent.putExtra("ExpenseDetailData", expenseDetailData);
                                    }
                                    else
                                    {
                                        // The same rule applies when there is no existing expense
                                        // code: an earlier true flag survives.
                                        if ( !intent.getBooleanExtra("IsExpenseEdited", false) )
                                            intent.putExtra("IsExpenseEdited", false);
                                    }                                        
                                        // Every selection resets the amount, rated quantity and
                                        // pre-tax amount and removes both currency extras, whether
                                        // or not the type changed.
                                        intent.putExtra("ExpenseAmount", "");
                                        intent.putExtra("ExpenseRatedQuantity", 0.0);
                                        intent.putExtra("ExpenseRatedQuantityView", "0.00");
                                        intent.putExtra("ExpenseWithoutTaxAmount", "0.00");
                                        intent.removeExtra("ExpenseCurrencyUri");
                                        intent.removeExtra("ExpenseCurrency");
                                        // Taxes are cleared here on every selection, whichever
                                        // branch ran above, and the updated object is put back
                                        // into the intent.
                                        if ( expenseDetailData!=null ) {
                                            expenseDetailData.incurredAmountTaxes = null;
                                            intent.putExtra("ExpenseDetailData", expenseDetailData);
                                        }
                                    // Hides the keyboard, then pops the top back-stack entry at
                                    // once.
                                    MobileUtil.hideKeyboard(expenseTypeSearchFragment.getActivity());
                                    expenseTypeSearchFragment.getFragmentManager().popBackStackImmediate();
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the cases above, such as a ClassCastException from the
                    // unchecked casts of message data, is logged and not rethrown.
                    MobileUtil.logError(e, expenseTypeSearchFragment.getActivity());
                }
            }
        } else {
            // Even for a message that is not handled here, the touch block and progress bar are
            // cleared; the helper accepts a null fragment.
            clearFlagsWhichWereAttachedBefore((ExpenseTypeSearchFragment) this.getFragment());
            LogHandler.getLogHandler().log("WARN",ExpenseTypeSearchFragment.TAG,"messageHandled: " + messageHandled+", hasActiveActivity: " + hasActiveActivity()+", hasActiveFragment: " + hasActiveFragment());
        }
    }

    /**
     * Undoes the UI lock: it hides the keyboard, removes FLAG_NOT_TOUCHABLE so the window takes
     * touches again, resets Util.DISPLAY_PROGRESSBAR and hides the progress bar. Nothing happens
     * if the fragment or its activity is null, and the last three steps also need a window.
     */
    public void clearFlagsWhichWereAttachedBefore(ExpenseTypeSearchFragment expenseTypeSearchFragment) {
        if ( expenseTypeSearchFragment!=null && expenseTypeSearchFragment.getActivity()!=null ) {
            MobileUtil.hideKeyboard(expenseTypeSearchFragment.getActivity());
            if(expenseTypeSearchFragment.getActivity().getWindow()!=null) {
                expenseTypeSearchFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Util.DISPLAY_PROGRESSBAR = false;
                expenseTypeSearchFragment.progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

}
