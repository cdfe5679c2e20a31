/*
 * Updates the billing search screen from messages sent to it. Every message first makes the window
 * touchable again and hides the progress bar, then the message code picks the action. Codes 4026
 * and 4042 replace the adapter's list with a full result set. Code 4027 appends a further page,
 * 4028 writes the chosen billing into the activity intent and pops the fragment, and 1002 reports
 * an error. When the shared search text ServiceUtils.lastResponseBody is empty, rows are grouped
 * under one-letter header rows built by insertSectionHeaders, which also keeps
 * fragment.sectionHeaderCount in step. Otherwise rows are shown flat with fast scroll off and the
 * header count reset.
 */
package com.ixranix.timesheet.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class BillingSearchHandler extends Handler {

    /**
     * The fragment whose views, flags and page counters every message updates; handleMessage does
     * nothing when it is null.
     */
    public final BillingSearchFragment fragment;
    /**
     * The adapter whose billingDataList is replaced or extended; it is also read by
     * insertSectionHeaders when appending.
     */
    public final BillingListAdapter adapter;

    public BillingSearchHandler(BillingSearchFragment fragment, BillingListAdapter billingListAdapter) {
        this.fragment = fragment;
        this.adapter = billingListAdapter;
    }

    /**
     * Returns a new list and does not change the adapter, which it only reads. Before each item
     * whose accent-stripped, upper-cased first letter differs from the item before it, it inserts
     * a placeholder BillingData named by that letter with URI "header". For example, apple,
     * Avocado and Beet with append false give A, apple, Avocado, B, Beet and a header count of 2.
     * The input must already be ordered by that letter to get one header per letter. An empty
     * billing name makes charAt(0) throw.
     */
    public final ArrayList insertSectionHeaders(ArrayList arrayList, BillingListAdapter billingListAdapter, boolean append) {

        ArrayList<BillingData> finalList = new ArrayList<>();
        ArrayList<BillingData> billingDataList = billingListAdapter.billingDataList;
        // The count is reset here, so after an append it covers only the headers inserted in this
        // batch.
        fragment.sectionHeaderCount = 0;

        // Add headers in the segregated list
        for (int i = 0; i < arrayList.size(); i++) {

            // Get the billing data
            BillingData billingData = (BillingData) arrayList.get(i);
            // A fresh placeholder is built for every item but is added to the result only when a
            // header is needed.
            BillingData dummyBillingData = new BillingData();

            // Get its first letter in upper case
            char firstChar = ServiceUtils.stripAccents(billingData.getBillingName()).toUpperCase(Locale.getDefault()).charAt(0);

            // Compare this letter with other billing data's first letter
            if (i == 0) {
                // When appending to a non-null existing list, the first new item is compared with
                // the last row already shown, so a letter that continues from the previous page
                // gets no second header. Otherwise the first item always gets a header.
                if (billingDataList != null && append) {
                    // Compare with the item already shown in the list
                    BillingData lastBillingData = (BillingData) com.google.common.base.StringListHelpers.fromEnd(1, billingDataList);
                    char lastCompChar = ServiceUtils.stripAccents(lastBillingData.getBillingName()).toUpperCase(Locale.getDefault()).charAt(0);
                    // If different, add a header too
                    if (lastCompChar != firstChar) {
                        dummyBillingData.setBillingName(Character.toString(firstChar));
                        fragment.sectionHeaderCount++;
                        dummyBillingData.setBillingUri("header");
                        finalList.add(dummyBillingData);
                        finalList.add(billingData);
                    } else {
                        finalList.add(billingData);
                    }
                } else {
                    dummyBillingData.setBillingName(Character.toString(firstChar));
                    fragment.sectionHeaderCount++;
                    dummyBillingData.setBillingUri("header");
                    finalList.add(dummyBillingData);
                    finalList.add(billingData);
                }
            } else {
                // Later items are compared with the previous item of this incoming batch, not with
                // the adapter.
                BillingData secondBillingDataName = (BillingData) arrayList.get(i - 1);
                char compChar = ServiceUtils.stripAccents(secondBillingDataName.getBillingName()).toUpperCase(Locale.getDefault()).charAt(0);
                // If different, add a header too
                if (firstChar != compChar) {
                    dummyBillingData.setBillingName(Character.toString(firstChar));
                    dummyBillingData.setBillingUri("header");
                    fragment.sectionHeaderCount++;
                    finalList.add(dummyBillingData);
                    finalList.add(billingData);
                } else {
                    finalList.add(billingData);
                }
            }
        }

        return finalList;
    }

    @Override
    public final void handleMessage(Message message) {
        if (this.fragment != null) {
            try {

                // Return if not attached to an activity
                Activity activity = this.fragment.getActivity();
                if (activity == null) {
                    return;
                }
                // Get the intent from the main activity
                final Intent intent = activity.getIntent();

                // Touches are re-enabled and the progress bar hidden for every message code,
                // before the switch, so even an error message releases the screen.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ServiceUtils.isDownTimeCheckStarted = false;
                fragment.progressBar.setVisibility(View.INVISIBLE);
                switch (message.what) {

                    case 1002:
                        Object object = message.obj;
                        AppUtils.handleErrorWithTracker(object, fragment.getActivity(), null);
                        break;

                    // Codes 4026 and 4042 share one full-reload path.
                    case 4026:
                    case 4042:
                        // The adapter is detached before its list is swapped, and reattached below
                        // only when the data list is non-null.
                        fragment.billingListView.setAdapter(null);
                        adapter.notifyDataSetChanged();
                        // Get the billing data set
                        ArrayList<BillingData> dataList = (ArrayList<BillingData>) message.getData().get("BillingArray");

                        // The count is taken before the optional nonbillable row is added below,
                        // so that row does not affect pageCount.
                        int totalBillingsCount = 0;
                        if (dataList != null) {
                            totalBillingsCount = dataList.size();
                        }

                        // In dark theme, on a default load, pull to refresh or empty search text,
                        // and with no active search, a row carrying the nonbillable message and an
                        // empty URI is added. The list is then re-sorted with SortComparator(21).
                        if(ServiceUtils.isDarkTheme && (fragment.defaultSearch || fragment.pullToRefresh || ServiceUtils.lastResponseBody.isEmpty()) && !fragment.searchCheck) {
                            BillingData billingData = new BillingData();
                            billingData.setBillingName("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.nonbillable_msg_text));
                            billingData.setBillingUri("");
                            if (dataList != null) {
                                dataList.add(billingData);
                                comparators.SortComparator comparator = new comparators.SortComparator(21);
                                Collections.sort(dataList, comparator);
                            }
                        }
                        if (dataList != null && dataList.size() != 0) {
                            // If search text is empty then add section headers and show listview indexing
                            if (ServiceUtils.lastResponseBody.isEmpty()) {
                                adapter.billingDataList = insertSectionHeaders(dataList, adapter, false);
                                adapter.buildSectionIndex();
                                fragment.billingListView.setAdapter(adapter);
                                // Get the total pages count
                                fragment.pageCount = (int) Math.ceil((float) totalBillingsCount / Integer.valueOf("10"));
                            } else {
                                adapter.billingDataList = dataList;
                                fragment.billingListView.setAdapter(adapter);
                                fragment.pageCount = (int) Math.ceil((float) totalBillingsCount / Integer.valueOf("10"));
                                //Disable the fast scroller
                                fragment.billingListView.enableFastScroll(false);
                                fragment.sectionHeaderCount = 0;
                            }

                            fragment.pageCheck = true;
                        } else if (dataList != null){
                            BillingData billingData = new BillingData();
                            billingData.setBillingName("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult));
                            dataList.add(billingData);
                            adapter.billingDataList = dataList;
                            fragment.billingListView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                        // Finish the pull to refresh
                        fragment.billingListView.onRefreshComplete();
                        break;

                    // Appends one further page. The payload list is not null-checked, so a null
                    // list throws and is reported through the catch below.
                    case 4027:
                        fragment.moreLayout.setVisibility(View.INVISIBLE);

                        ArrayList<BillingData> moreDataList = (ArrayList<BillingData>) message.getData().get("BillingArray");
                        if (moreDataList.size() != 0) {
                            // If search text is empty then add section headers and show listview indexing
                            if (ServiceUtils.lastResponseBody.isEmpty()) {
                                // Passing append true makes the first new row compare with the
                                // last row already in the adapter.
                                ArrayList segregatedList = insertSectionHeaders(moreDataList, adapter, true);
                                adapter.billingDataList.addAll(segregatedList);
                                adapter.buildSectionIndex();
                                adapter.notifyDataSetChanged();
                                //Enable the fast scroller
                                fragment.billingListView.enableFastScroll(true);
                            } else {
                                // Add new data set to the older one
                                adapter.billingDataList.addAll(moreDataList);
                                adapter.notifyDataSetChanged();
                                //Disable the fast scroller
                                fragment.billingListView.enableFastScroll(false);
                                fragment.sectionHeaderCount = 0;
                            }


                            // A page of 10 or more rows keeps pageCheck true. For example, 7 rows
                            // set it false, marking the last page.
                            if (moreDataList.size() > 9) {
                                fragment.pageCheck = true;
                            } else {
                                fragment.pageCheck = false;
                            }
                        } else {
                            fragment.pageCheck = false;
                            // Even with an empty page, fast scroll and the header count are set
                            // again to match the current search text.
                            if (ServiceUtils.lastResponseBody.isEmpty()) {
                                fragment.billingListView.enableFastScroll(true);
                            } else {
                                fragment.billingListView.enableFastScroll(false);
                                fragment.sectionHeaderCount = 0;
                            }
                        }
                        break;

                    // The payload is a map whose "BillingData" entry is the chosen row. Its URI
                    // and name go into the hosting activity's own intent, then this fragment is
                    // popped from the parent back stack.
                    case 4028:
                        Object itemObj = message.obj;
                        if (itemObj != null) {
                            Map<String, Object> itemMap = (Map<String, Object>) itemObj;
                            BillingData selBillingData = (BillingData) itemMap.get("BillingData");
                            intent.putExtra("BillingUri", selBillingData.getBillingUri());
                            intent.putExtra("BillingName", selBillingData.getBillingName());

                            AppUtils.hideKeyboard(fragment.getActivity());
                            FragmentManager fm = fragment.getParentFragmentManager();
                            fm.popBackStack();
                        }
                        break;

                    // 1001 re-shows the progress bar hidden above, then falls through into
                    // default, which only breaks.
                    case 1001:
                        fragment.progressBar.setVisibility(View.VISIBLE);

                    default:
                        break;
                }
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
            }
        }
    }
}
