/*
 * Updates the billing search screen when results or status messages arrive on the handler. Every
 * message first re-enables touches on the activity window, clears Util.DISPLAY_PROGRESSBAR and
 * hides the progress bar. Codes 4026 and 4042 then replace the list, 4027 appends a further page,
 * 1001 shows the progress bar again, 1002 logs msg.obj, and 4028 writes the chosen billing into
 * the activity's intent and leaves the screen. When there is no search text the list is grouped
 * under one-letter header rows built by setBillingSectionHeader, and the fragment's pageCount,
 * pageCheck and sectionHeaderCount are kept in step with the adapter.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

class BillingSearchFragmentUIHandler extends Handler {
    private BillingSearchFragment billingSearchFragment;
    private BillingListAdapter adapter;

    public BillingSearchFragmentUIHandler(BillingSearchFragment billingSearchFragment, BillingListAdapter adapter) {
        this.billingSearchFragment = billingSearchFragment;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // Messages can arrive after the fragment has lost its activity; with no window or
            // intent to update, the message is dropped.
            if (BillingSearchFragmentUIHandler.this.billingSearchFragment == null
                    || BillingSearchFragmentUIHandler.this.billingSearchFragment.getActivity() == null)
                return;
            Intent mIntent = BillingSearchFragmentUIHandler.this.billingSearchFragment.getActivity().getIntent();

            // This runs before the switch, so every reply, error or not, clears the not-touchable
            // flag; code 1001 shows the bar again after it is hidden here.
            BillingSearchFragmentUIHandler.this.billingSearchFragment.getActivity().getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // hide the progress bar
            Util.DISPLAY_PROGRESSBAR = false;
            BillingSearchFragmentUIHandler.this.billingSearchFragment.progressBar.setVisibility(View.INVISIBLE);

            switch (msg.what) {
                case 4042:
                case 4026: {
                    ArrayList<BillingData> arrayListBilling;
                    // The list view is detached from the adapter here and reattached below only
                    // after the adapter's list has been replaced.
                    BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.setAdapter(null);
                    adapter.notifyDataSetChanged();
                    arrayListBilling = (ArrayList<BillingData>) msg.getData().get("BillingArray");
                    // The length is taken before the non-billable row is added, so pageCount
                    // counts only fetched items.
                    int billingListLength = 0;
                    if (arrayListBilling != null) {
                        billingListLength = arrayListBilling.size();
                    }

                    if (Util.IS_NONBILLABLE_TIMEALLOCATION_ALLOWED) {
                        // The non-billable row is added only for an unfiltered load (a default
                        // load, a pull to refresh or empty search text), and only while
                        // searchCheck is false.
                        if ((BillingSearchFragmentUIHandler.this.billingSearchFragment.defaultSearch == true
                                || BillingSearchFragmentUIHandler.this.billingSearchFragment.pullToRefresh == true
                                || Util.SEARCH_TEXT.isEmpty()) && BillingSearchFragmentUIHandler.this.billingSearchFragment.searchCheck == false) {

                            // Add the no-billing option and keep the list sorted
                            BillingData objBilling = new BillingData();
                            objBilling.setBillingName("" + MobileUtil.getResourceBundleString(
                                    BillingSearchFragmentUIHandler.this.billingSearchFragment.getActivity(), StringResources.nonbillable_msg_text));
                            // An empty uri marks the non-billable choice. Sorting by name places
                            // it among the fetched billings before any headers are built.
                            objBilling.setBillingUri("");
                            if (arrayListBilling != null) {
                                arrayListBilling.add(objBilling);
                                Collections.sort(arrayListBilling, new BillingDataComparator());
                            }
                        }
                    }


                    // A null array skips both branches, so only onRefreshComplete runs and the
                    // list view stays without an adapter.
                    if (arrayListBilling != null && arrayListBilling.size() != 0) {
                        if (Util.SEARCH_TEXT.isEmpty()) {
                            // Headers are built only when there is no search text. A filtered list
                            // is shown flat, with fast scroll off and no headers counted.
                            ArrayList<BillingData> sectionHeaderedBillingList = setBillingSectionHeader(arrayListBilling, adapter, false);
                            adapter.billingDataList = sectionHeaderedBillingList;
                            adapter.buildSectionIndex();
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.setAdapter(adapter);

                            // Pages hold ten items each; for example, 23 fetched billings give
                            // ceil(23 / 10) = 3 pages.
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.pageCount = (int) Math
                                    .ceil((float) billingListLength / Integer.valueOf("10").intValue());

                        } else {
                            adapter.billingDataList = arrayListBilling;
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.setAdapter(adapter);
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.pageCount = (int) Math
                                    .ceil((float) billingListLength / Integer.valueOf("10").intValue());
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.enableFastScroll(false);
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.sectionHeaderCount = 0;
                        }
                        // Any non-empty first load sets pageCheck true, even if fewer than ten
                        // items came back.
                        BillingSearchFragmentUIHandler.this.billingSearchFragment.pageCheck = true;
                    } else if (arrayListBilling != null) {
                        // No billings were fetched, so show a single "no results" row

                        BillingData objBillingData = new BillingData();
                        objBillingData.setBillingName("" + MobileUtil
                                .getResourceBundleString(BillingSearchFragmentUIHandler.this.billingSearchFragment.getActivity(),
                                        StringResources.timesheet_search_noresult));
                        // BillingListViewItemClickListener compares against this row's name so
                        // that taps on it are ignored.
                        arrayListBilling.add(objBillingData);
                        adapter.billingDataList = arrayListBilling;
                        BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                    // Runs for null, empty and full results alike, so the list view's refresh ends
                    // whatever came back.
                    BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.onRefreshComplete();
                    break;
                }

                case 1001: {
                    BillingSearchFragmentUIHandler.this.billingSearchFragment.progressBar.setVisibility(View.VISIBLE);
                    break;
                }

                case 1002: {
                    MobileUtil.logError(msg.obj, BillingSearchFragmentUIHandler.this.billingSearchFragment.getActivity());
                    break;
                }

                case 4027: {

                    // The load-more row is hidden as soon as a page arrives.
                    BillingSearchFragmentUIHandler.this.billingSearchFragment.moreLayout.setVisibility(View.INVISIBLE);

                    ArrayList<BillingData> arrayListItemsToAppend = (ArrayList<BillingData>) msg.getData().get("BillingArray");

                    if (arrayListItemsToAppend.size() != 0) {
                        if (Util.SEARCH_TEXT.isEmpty()) {
                            // Passing true compares the first new item's letter with the adapter's
                            // current last row, so a page continuing the same letter gets no
                            // second header.
                            ArrayList<BillingData> appendingBillingList = setBillingSectionHeader(arrayListItemsToAppend, adapter, true);
                            // buildSectionIndex is rerun after addAll so the index covers the
                            // appended rows.
                            adapter.billingDataList.addAll(appendingBillingList);
                            adapter.buildSectionIndex();
                            adapter.notifyDataSetChanged();
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.enableFastScroll(true);

                        } else {
                            adapter.billingDataList.addAll(arrayListItemsToAppend);
                            adapter.notifyDataSetChanged();
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.enableFastScroll(false);
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.sectionHeaderCount = 0;
                        }
                        // A batch of ten or more leaves pageCheck true; a shorter batch sets it
                        // false.
                        if (arrayListItemsToAppend.size() > 9) {
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.pageCheck = true;
                        } else {
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.pageCheck = false;
                        }
                    } else {
                        BillingSearchFragmentUIHandler.this.billingSearchFragment.pageCheck = false;
                        if (Util.SEARCH_TEXT.isEmpty()) {
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.enableFastScroll(true);
                        } else {
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.billingListView.enableFastScroll(false);
                            BillingSearchFragmentUIHandler.this.billingSearchFragment.sectionHeaderCount = 0;
                        }
                    }
                    break;
                }

                case 4028: {
                    // msg.obj is expected to be the map sent with code 4028, holding the tapped
                    // BillingData under the key BillingData.
                    Map<String, Object> billingDataObjectMap = (Map<String, Object>) msg.obj;
                    if (billingDataObjectMap != null) {
                        BillingData updatedDastaData = (BillingData) billingDataObjectMap.get("BillingData");
                        mIntent.putExtra("BillingUri", updatedDastaData.getBillingUri()); // needed in timesheet day view
                        mIntent.putExtra("BillingName", updatedDastaData.getBillingName());
                        MobileUtil.hideKeyboard(BillingSearchFragmentUIHandler.this.billingSearchFragment.getActivity());
                        // The extras go onto the activity's own intent, so they are still there
                        // after this fragment is popped.
                        BillingSearchFragmentUIHandler.this.billingSearchFragment.getFragmentManager().popBackStackImmediate();
                    }
                    break;
                }

            }
        } catch (Exception e) {
            MobileUtil.logError(e, BillingSearchFragmentUIHandler.this.billingSearchFragment.getActivity());
        }
    }

    /**
     * Orders billings by name ignoring case, so "apple" sorts before "Banana". A null name would
     * throw.
     */
    class BillingDataComparator implements Comparator<BillingData> {

        @Override
        public int compare(BillingData leftBilling, BillingData rightBilling) {

            return leftBilling.getBillingName().compareToIgnoreCase(rightBilling.getBillingName());
        }
    }

    /**
     * Returns a new list with a header row before each run of items that share a first letter once
     * accents are removed; the header's name is that upper-case letter and its uri is "header".
     * For example, apple, Avocado, Banana becomes A, apple, Avocado, B, Banana, with
     * sectionHeaderCount 2. The count is reset on every call, so after an append it counts only
     * the headers for that page. Only neighbours are compared, so input must already be sorted or
     * letters repeat.
     */
    private ArrayList<BillingData> setBillingSectionHeader(ArrayList<BillingData> listData, BillingListAdapter adapter, boolean appendValue) {
        ArrayList<BillingData> finalizedList = new ArrayList<BillingData>();
        char sectionHeader;
        ArrayList<BillingData> arrayList = adapter.billingDataList;
        BillingSearchFragmentUIHandler.this.billingSearchFragment.sectionHeaderCount = 0;
        for (int i = 0; i < listData.size(); ++i) {
            BillingData objBilling = listData.get(i);
            BillingData sectionHeaderObject = new BillingData();
            // An empty billing name makes charAt(0) throw; the exception reaches handleMessage's
            // catch and is logged.
            sectionHeader = Util.removeAccents(objBilling.getBillingName()).toUpperCase(Locale.getDefault()).charAt(0);
            if (i == 0) {
                if (arrayList != null && appendValue) {
                    // When appending, the last row may itself be a header, whose one-letter name
                    // yields the same letter; an empty current list would make get(-1) throw.
                    char lastBilling = Util.removeAccents(arrayList.get(arrayList.size() - 1).getBillingName()).toUpperCase(Locale.getDefault()).charAt(0);
                    if (lastBilling == sectionHeader) {
                        finalizedList.add(objBilling);
                    } else {
                        sectionHeaderObject.setBillingName(Character.toString(sectionHeader));
                        BillingSearchFragmentUIHandler.this.billingSearchFragment.sectionHeaderCount++;
                        sectionHeaderObject.setBillingUri("header");
                        finalizedList.add(sectionHeaderObject);
                        finalizedList.add(objBilling);
                    }
                } else {
                    sectionHeaderObject.setBillingName(Character.toString(sectionHeader));
                    BillingSearchFragmentUIHandler.this.billingSearchFragment.sectionHeaderCount++;
                    sectionHeaderObject.setBillingUri("header");
                    finalizedList.add(sectionHeaderObject);
                    finalizedList.add(objBilling);
                }
            } else {
                // Later items are compared only with their neighbour in the new batch.
                char previousHeader = Util.removeAccents(listData.get(i - 1).getBillingName()).toUpperCase(Locale.getDefault()).charAt(0);
                if (sectionHeader == previousHeader)
                    finalizedList.add(objBilling);
                else {
                    sectionHeaderObject.setBillingName(Character.toString(sectionHeader));
                    sectionHeaderObject.setBillingUri("header");
                    BillingSearchFragmentUIHandler.this.billingSearchFragment.sectionHeaderCount++;
                    finalizedList.add(sectionHeaderObject);
                    finalizedList.add(objBilling);
                }
            }
        }

        return finalizedList;

    }
}
