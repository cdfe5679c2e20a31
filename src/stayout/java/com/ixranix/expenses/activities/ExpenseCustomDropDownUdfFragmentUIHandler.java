/*
 * Drives the custom dropdown picker fragment from controller messages. Every message first clears
 * the screen's blocking state through clearFlagsWhichWereAttachedBefore. Message 5047 replaces the
 * list with a first page or a search result, 5048 appends a further page, and 1001 shows progress.
 * Message 5049 writes the chosen option into the expense in the activity intent and leaves the
 * screen, and 1002 logs an error. The adapter passed in is the one this handler fills and attaches
 * to the fragment's list view.
 */
package com.ixranix.expenses.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.Map;

class ExpenseCustomDropDownUdfFragmentUIHandler extends BaseUIHandler {

    private ExpenseCustomDropDownUdfListAdapter adapter;

    public ExpenseCustomDropDownUdfFragmentUIHandler(ExpenseCustomDropDownUdfFragment objExpenseCustomDropDownUdfFragment, ExpenseCustomDropDownUdfListAdapter adapter) {
        super(objExpenseCustomDropDownUdfFragment.getActivity(), objExpenseCustomDropDownUdfFragment);
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if ((messageHandled == true) || hasActiveActivity() == false || hasActiveFragment() == false) {
            // Even a skipped message re-enables touch and hides the keyboard and progress bar, so
            // the screen is not left blocked.
            clearFlagsWhichWereAttachedBefore((ExpenseCustomDropDownUdfFragment) getFragment());
            LogHandler.getLogHandler().log("WARN", ExpenseCustomDropDownUdfFragment.TAG,
                    "messageHandled: " + messageHandled + ", hasActiveActivity: " + hasActiveActivity() + ", hasActiveFragment: " + hasActiveFragment());
            return;
        }

        ExpenseCustomDropDownUdfFragment objExpenseCustomDropDownUdfFragment = (ExpenseCustomDropDownUdfFragment) getFragment();
        if (objExpenseCustomDropDownUdfFragment != null) {
            try {

                Activity activity = objExpenseCustomDropDownUdfFragment.getActivity();

                if (activity != null) {
                    Intent mIntent = activity.getIntent();
                    // This runs before the switch for every message, so 1001 re-shows a progress
                    // bar that was just hidden here.
                    clearFlagsWhichWereAttachedBefore(objExpenseCustomDropDownUdfFragment);
                    switch (msg.what) {
                        case 5048:

                            // The "more" indicator is hidden once a further page has arrived.
                            objExpenseCustomDropDownUdfFragment.moreLayout.setVisibility(View.INVISIBLE);

                            // A missing "ExpenseDropDownUdfArray" entry gives null, and size()
                            // then throws; the catch only logs it.
                            ArrayList<ExpenseDropDownData> dropDownArrayList = (ArrayList<ExpenseDropDownData>) msg.getData().get("ExpenseDropDownUdfArray");
                            if (dropDownArrayList.size() != 0) {
                                adapter.addAllExpenseTypes(dropDownArrayList);
                                adapter.setIndexing();
                                adapter.notifyDataSetChanged();
                                objExpenseCustomDropDownUdfFragment.udfDropDownListView.enableFastScroll(true);
                                // A page with more than 9 items keeps paging on, and a smaller
                                // page marks the end. For example, 10 items set pageCheck true and
                                // 7 set it false.
                                if (dropDownArrayList.size() > 9) {
                                    objExpenseCustomDropDownUdfFragment.pageCheck = true;
                                } else {
                                    objExpenseCustomDropDownUdfFragment.pageCheck = false;
                                }
                            } else {
                                objExpenseCustomDropDownUdfFragment.pageCheck = false;
                                // With an empty page, paging stops, but fast scroll stays on.
                                objExpenseCustomDropDownUdfFragment.udfDropDownListView.enableFastScroll(true);

                            }


                            break;

                        case 5047:

                            // The adapter is detached before its data is replaced, and it is
                            // re-attached after the new data is set.
                            objExpenseCustomDropDownUdfFragment.udfDropDownListView.setAdapter(null);
                            adapter.notifyDataSetChanged();
                            ArrayList<ExpenseDropDownData> arrayList = (ArrayList<ExpenseDropDownData>) msg.getData().get("ExpenseDropDownUdfArray");
                            if (arrayList.size() != 0) {
                                adapter.setData(arrayList);
                                adapter.setIndexing();
                                objExpenseCustomDropDownUdfFragment.udfDropDownListView.setAdapter(adapter);
                                // Float division keeps the remainder: 23 items give ceil(2.3) = 3
                                // pages, and 10 items give 1. Integer division would give 2 before
                                // ceil. Unlike 5048, any non-empty first result sets pageCheck
                                // true.
                                objExpenseCustomDropDownUdfFragment.pageCount = (int) Math.ceil((float) arrayList.size() / Integer.valueOf("10").intValue());
                                objExpenseCustomDropDownUdfFragment.pageCheck = true;
                            } else {
                                // An empty result shows a single row named with the no-results
                                // message. The list's click listener compares each name against
                                // the same message and ignores that row. This branch does not
                                // rebuild the index.
                                ExpenseDropDownData dropDownData = new ExpenseDropDownData();
                                dropDownData.dropDownName = MobileUtil.getResourceBundleString(objExpenseCustomDropDownUdfFragment.getActivity(), R.string.APPROVALS_SearchNoResultsFoundMessage) + "";
                                arrayList.add(dropDownData);
                                adapter.setData(arrayList);
                                objExpenseCustomDropDownUdfFragment.udfDropDownListView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }

                            // Ends the list's refresh for both the filled and the empty result.
                            objExpenseCustomDropDownUdfFragment.udfDropDownListView.onRefreshComplete();

                            break;

                        case 1001:
                            objExpenseCustomDropDownUdfFragment.progressBar.setVisibility(View.VISIBLE);
                            break;

                        case 5049:
                            // The selection arrives as msg.obj, while the list cases read
                            // msg.getData(). A null obj does nothing and leaves the screen open.
                            Object objDropDown = msg.obj;
                            ExpenseDropDownData dropDownValueName;
                            ExpenseDetailsData objExpenseDetailsData;

                            if (objDropDown != null) {
                                Map dropDownValueMap = (Map) objDropDown;
                                dropDownValueName = (ExpenseDropDownData) dropDownValueMap.get("ExpenseDropDownData");

                                // The intent must carry both DropDownUdfData and
                                // ExpenseDetailData; if either is missing, the next steps throw
                                // and the catch only logs it.
                                ExpenseCustomFieldsData objExpenseCustomFieldsData = (ExpenseCustomFieldsData) mIntent.getSerializableExtra("DropDownUdfData");

                                objExpenseDetailsData = (ExpenseDetailsData) mIntent.getSerializableExtra("ExpenseDetailData");


                                // An empty or null old value, or one that differs from the new
                                // choice, sets IsExpenseEdited true. For example, an old "A" with
                                // a new "B" sets true; an old "A" with a new "A" keeps the current
                                // flag, writing false only when it is not already true.
                                if (objExpenseCustomFieldsData.customUdfValue != null && !objExpenseCustomFieldsData.customUdfValue.isEmpty()) {
                                    if (!objExpenseCustomFieldsData.customUdfValue.equals(dropDownValueName.dropDownName)) {
                                        mIntent.putExtra("IsExpenseEdited", true);
                                    } else {
                                        if (!mIntent.getBooleanExtra("IsExpenseEdited", false)) {
                                            mIntent.putExtra("IsExpenseEdited", false);
                                        }
                                    }
                                } else {
                                    mIntent.putExtra("IsExpenseEdited", true);
                                }

                                objExpenseCustomFieldsData.customUdfValue = dropDownValueName.dropDownName;

                                ArrayList<ExpenseCustomFieldsData> listExpenseCustomFieldsData = objExpenseDetailsData.expenseCustomFieldsData;
                                if (listExpenseCustomFieldsData != null && listExpenseCustomFieldsData.size() != 0) {
                                    // Only the first field with the same customUdfName gets the
                                    // option's name and URI, and only then are ExpenseDetailData
                                    // and DropDownValueName put back into the intent. With no
                                    // match, the intent is left as it was.
                                    for (int i = 0; i < listExpenseCustomFieldsData.size(); i++) {
                                        if (listExpenseCustomFieldsData.get(i).customUdfName.equals(objExpenseCustomFieldsData.customUdfName)) {
                                            listExpenseCustomFieldsData.get(i).customUdfValue = dropDownValueName.dropDownName;
                                            listExpenseCustomFieldsData.get(i).dropDownOption = dropDownValueName.dropDownUri;
                                            objExpenseDetailsData.expenseCustomFieldsData = listExpenseCustomFieldsData;
                                            mIntent.putExtra("ExpenseDetailData", objExpenseDetailsData);
                                            mIntent.putExtra("DropDownValueName", dropDownValueName);
                                            break;
                                        }
                                    }
                                }
                                // The picker is popped whether or not a matching field was found.
                                objExpenseCustomDropDownUdfFragment.getFragmentManager().popBackStackImmediate();

                            }
                            break;

                        case 1002:
                            // For 1002, msg.obj is passed to logError, and nothing else happens.
                            MobileUtil.logError(msg.obj, objExpenseCustomDropDownUdfFragment.getActivity());
                            break;
                    }

                }


            } catch (Exception e) {
                MobileUtil.logError(e, objExpenseCustomDropDownUdfFragment.getActivity());
            }
        }

    }

    /**
     * Undoes the blocking state: it hides the keyboard, clears FLAG_NOT_TOUCHABLE, resets the
     * shared Util.DISPLAY_PROGRESSBAR flag and hides the progress bar. It does nothing when the
     * fragment or its activity is null. The last three steps run only when the window is non-null.
     */
    public void clearFlagsWhichWereAttachedBefore(ExpenseCustomDropDownUdfFragment objExpenseCustomDropDownUdfFragment) {

        if (objExpenseCustomDropDownUdfFragment != null && objExpenseCustomDropDownUdfFragment.getActivity() != null) {
            MobileUtil.hideKeyboard(objExpenseCustomDropDownUdfFragment.getActivity());
            if (objExpenseCustomDropDownUdfFragment.getActivity().getWindow() != null) {
                objExpenseCustomDropDownUdfFragment.getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // This is a static flag shared with other screens, so it is reset here together
                // with the window flag.
                Util.DISPLAY_PROGRESSBAR = false;
                objExpenseCustomDropDownUdfFragment.progressBar.setVisibility(View.INVISIBLE);
            }
        }

    }
}
