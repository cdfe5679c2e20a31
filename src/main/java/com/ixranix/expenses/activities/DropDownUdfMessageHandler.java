/*
 * Handles the replies for a searchable drop-down list of custom field values shown by
 * ExpenseCustomDropDownUdfFragment. It fills the fragment's list view page by page and writes the
 * chosen value back into the host activity's Intent. Each message that reaches the switch first
 * goes through hideLoading, which restores touch input and hides the progress bar; what happens
 * next depends on message.what. The handler updates the fragment's list view, progress bar,
 * moreLayout, pageCount and pageCheck fields. The adapter passed in is the single list that the
 * first-page and next-page messages both build up.
 */
package com.ixranix.expenses.activities;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Map;

public class DropDownUdfMessageHandler extends ActivityFragmentHandler {
    /**
     * Kept for the handler's whole life: 5047 replaces its items and 5048 appends to them, so both
     * messages act on one list.
     */
    public final ExpenseCustomDropDownUdfListAdapter adapter;

    public DropDownUdfMessageHandler(ExpenseCustomDropDownUdfFragment fragment, ExpenseCustomDropDownUdfListAdapter adapter) {
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }

    /**
     * Undoes the loading state: hides the keyboard, clears FLAG_NOT_TOUCHABLE so the window takes
     * touches again, resets ServiceUtils.isDownTimeCheckStarted and hides the progress bar. Does
     * nothing without a fragment, activity or window; progressBar must be set whenever the window
     * exists.
     */
    public static void hideLoading(ExpenseCustomDropDownUdfFragment customDropDownUdfFragment) {
        if (customDropDownUdfFragment != null) {
            if (customDropDownUdfFragment.getActivity() != null) {
                AppUtils.hideKeyboard(customDropDownUdfFragment.getActivity());
                if (customDropDownUdfFragment.getActivity().getWindow() != null) {
                    customDropDownUdfFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    ServiceUtils.isDownTimeCheckStarted = false;
                    customDropDownUdfFragment.progressBar.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // If the message was already handled or the activity or fragment is gone, only the loading
        // state is undone and a warning is logged; no list or Intent is touched.
        if (this.messageHandled || !this.isActivityAlive() || !isFragmentAlive()) {
            ExpenseCustomDropDownUdfFragment customDropDownUdfFragment = (ExpenseCustomDropDownUdfFragment) getFragment();
            hideLoading(customDropDownUdfFragment);
            LogHandler.getInstance().writeLog("WARN", ExpenseCustomDropDownUdfFragment.TAG, "messageHandled: " + this.messageHandled + ", hasActiveActivity: " + this.isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
        } else {
            ExpenseCustomDropDownUdfFragment customDropDownUdfFragment2 = (ExpenseCustomDropDownUdfFragment) getFragment();
            if (customDropDownUdfFragment2 != null)
            {
                try {
                    if (customDropDownUdfFragment2.getActivity() == null) {
                        // Without an activity there is no Intent or window to work with, so the
                        // message is dropped and the progress bar is left as it is.
                        return;
                    }
                    ArrayList arrayList;
                    Intent intent = customDropDownUdfFragment2.getActivity().getIntent();
                    // Runs before the switch for every message, so case 1001 hides the progress
                    // bar and then shows it again.
                    hideLoading(customDropDownUdfFragment2);
                    switch (message.what) {
                        case 1001:
                            customDropDownUdfFragment2.progressBar.setVisibility(View.VISIBLE);
                            return;
                        case 1002:
                            // Error reply: message.obj is passed to the shared error tracker as it
                            // is.
                            AppUtils.handleErrorWithTracker(message.obj, customDropDownUdfFragment2.getActivity(), null);
                            return;
                        case 5047:
                            // First page or refresh: the list view is detached from the adapter
                            // before the adapter's items are replaced.
                            customDropDownUdfFragment2.udfDropDownListView.setAdapter(null);
                            ExpenseCustomDropDownUdfListAdapter adapter;
                            adapter = this.adapter;
                            adapter.notifyDataSetChanged();
                            // The bundle entry must be present; a null list throws on size() and
                            // is handled by the catch below.
                            arrayList = (ArrayList) message.getData().get("ExpenseDropDownUdfArray");
                            if (arrayList.size() != 0) {
                                adapter.dropDownItems = arrayList;
                                adapter.buildSectionIndex();
                                customDropDownUdfFragment2.udfDropDownListView.setAdapter(adapter);
                                // Pages hold 10 items, so pageCount is ceil(size / 10): 23 items
                                // give ceil(2.3) = 3, and 10 items give 1.
                                customDropDownUdfFragment2.pageCount = (int) Math.ceil((double)((float) arrayList.size() / Integer.valueOf("10").intValue()));
                                customDropDownUdfFragment2.pageCheck = true;
                            } else {
                                // Empty result: one placeholder row carrying the localized
                                // no-result text is added to the returned list, so the list shows
                                // that message. The section index is not rebuilt and pageCheck
                                // keeps its value.
                                ExpenseDropDownData expenseDropDownData = new ExpenseDropDownData();
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(AppUtils.getStringSafe(customDropDownUdfFragment2.getActivity(), StringResources.timesheet_search_noresult));
                                expenseDropDownData.dropDownName = stringBuilder.toString();
                                arrayList.add(expenseDropDownData);
                                adapter.dropDownItems = arrayList;
                                customDropDownUdfFragment2.udfDropDownListView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }

                            // Ends the pull-to-refresh state on both branches.
                            customDropDownUdfFragment2.udfDropDownListView.onRefreshComplete();
                            return;
                        case 5048:
                            // Next page: the loading-more footer is hidden whatever the result.
                            customDropDownUdfFragment2.moreLayout.setVisibility(View.INVISIBLE);
                            arrayList = (ArrayList) message.getData().get("ExpenseDropDownUdfArray");
                            if (arrayList.size() != 0) {
                                adapter = this.adapter;
                                // New items are appended to those already shown, then the section
                                // index is rebuilt over the whole list.
                                adapter.dropDownItems.addAll(arrayList);
                                adapter.buildSectionIndex();
                                adapter.notifyDataSetChanged();
                                customDropDownUdfFragment2.udfDropDownListView.enableFastScroll(true);
                                // More than 9 items (a full page of 10) means more may follow, so
                                // paging stays on; a page of 7 turns it off.
                                if (arrayList.size() > 9) {
                                    customDropDownUdfFragment2.pageCheck = true;
                                    return;
                                }
                                customDropDownUdfFragment2.pageCheck = false;
                                return;
                            }
                            // Empty page: no further pages are requested.
                            customDropDownUdfFragment2.pageCheck = false;
                            customDropDownUdfFragment2.udfDropDownListView.enableFastScroll(true);
                            return;
                        case 5049:
                            // Selection: obj must be a Map holding the chosen ExpenseDropDownData
                            // under the key ExpenseDropDownData; a null obj ends here without
                            // leaving the screen.
                            Object obj = message.obj;
                            if (obj != null) {
                                ExpenseDropDownData expenseDropDownData2 = (ExpenseDropDownData) ((Map) obj).get("ExpenseDropDownData");
                                ExpenseCustomFieldsData expenseCustomFieldsData = (ExpenseCustomFieldsData) intent.getSerializableExtra("DropDownUdfData");
                                ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) intent.getSerializableExtra("ExpenseDetailData");
                                // IsExpenseEdited becomes true when the field had no value or the
                                // chosen name differs. For the same name it is set to false only
                                // if it is not already true, so an earlier edit is not cleared.
                                if (expenseCustomFieldsData.customUdfValue == null || expenseCustomFieldsData.customUdfValue.isEmpty()) {
                                    intent.putExtra("IsExpenseEdited", true);
                                } else if (!expenseCustomFieldsData.customUdfValue.equals(expenseDropDownData2.dropDownName)) {
                                    intent.putExtra("IsExpenseEdited", true);
                                } else if (!intent.getBooleanExtra("IsExpenseEdited", false)) {
                                    intent.putExtra("IsExpenseEdited", false);
                                }
                                expenseCustomFieldsData.customUdfValue = expenseDropDownData2.dropDownName;
                                ArrayList<ExpenseCustomFieldsData> customFieldsList = expenseDetailsData.expenseCustomFieldsData;
                                if (!(customFieldsList == null || customFieldsList.size() == 0)) {
                                    // Only the first field whose customUdfName matches gets the
                                    // new name and dropDownUri, and only then are the details and
                                    // the chosen item written back to the Intent. If nothing
                                    // matches, those extras stay unchanged.
                                    for (int i = 0; i < customFieldsList.size(); i++) {
                                        if (customFieldsList.get(i).customUdfName.equals(expenseCustomFieldsData.customUdfName)) {
                                            customFieldsList.get(i).customUdfValue = expenseDropDownData2.dropDownName;
                                            customFieldsList.get(i).dropDownOption = expenseDropDownData2.dropDownUri;
                                            expenseDetailsData.expenseCustomFieldsData = customFieldsList;
                                            intent.putExtra("ExpenseDetailData", expenseDetailsData);
                                            intent.putExtra("DropDownValueName", expenseDropDownData2);
                                            break;
                                        }
                                    }
                                }
                                // Returns to the previous fragment once the choice is stored.
                                customDropDownUdfFragment2.getParentFragmentManager().popBackStack();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                } catch (Exception exception) {
                    // Any exception in the cases above, such as a missing extra or a failed cast,
                    // is passed to the error tracker.
                    AppUtils.handleErrorWithTracker(exception, customDropDownUdfFragment2.getActivity(), null);
                }
            }

        }
    }
}
