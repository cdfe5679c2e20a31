/*
 * Turns controller messages into updates of the BraroTec custom dropdown picker's list, progress
 * bar and back stack, on the handler's thread. Code 4048 replaces the adapter's options with a
 * first page, 4049 appends a later page, 4050 closes the picker, 1001 shows the progress bar and
 * 1002 logs an error. The adapter given at construction is shared with the fragment's list view.
 * The handler writes the fragment's pageCount and pageCheck from the size of each page it
 * receives.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.utils.MobileUtil;
import com.ixranix.StringResources;

import java.util.ArrayList;

class BraroTecCustomDropDownUdfFragmentUIHandler extends BaseUIHandler {

    private TimesheetCustomDropDownUdfListAdapter adapter;

    public BraroTecCustomDropDownUdfFragmentUIHandler(
            BraroTecCustomDropDownUdfFragment braroTecCustomDropDownUdfFragment,
            TimesheetCustomDropDownUdfListAdapter adapter) {
        super(braroTecCustomDropDownUdfFragment.getActivity(),
                braroTecCustomDropDownUdfFragment);
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // This runs after the base handler. If that handler has marked the message handled, or the
        // activity or fragment is no longer active, the message is logged as a warning and dropped
        // so nothing touches a detached UI.
        if (this.messageHandled || !hasActiveActivity() || !hasActiveFragment()) {
            LogHandler
                    .getLogHandler()
                    .log("WARN",
                            BraroTecCustomDropDownUdfFragment.TAG,
                            "messageHandled: " + this.messageHandled
                                    + ", hasActiveActivity: "
                                    + hasActiveActivity()
                                    + ", hasActiveFragment: "
                                    + hasActiveFragment());
            return;
        }
        int messageID = msg.what;
        BraroTecCustomDropDownUdfFragment fragment = (BraroTecCustomDropDownUdfFragment) this
                .getFragment();
        if (fragment == null) {
            return;
        }

        try {
            if (fragment.getActivity() == null) {
                return;
            }
            // Every message first re-enables touches on the window and hides the progress bar, so
            // only code 1001 leaves the bar visible.
            fragment.getActivity().getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Util.DISPLAY_PROGRESSBAR = false;
            fragment.progressBar.setVisibility(View.INVISIBLE);
            switch (messageID) {

                case 1001:
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    break;
                case 4048:
                    // The list is detached before dropDownOptions is replaced and reattached
                    // afterwards, so the view rebuilds from the new list and its freshly built
                    // section index.
                    fragment.udfDropDownListView.setAdapter(null);
                    this.adapter.notifyDataSetChanged();
                    ArrayList<DropDownOptionUdfData> initialobjDropDownOptionUdfDataArray = (ArrayList<DropDownOptionUdfData>) msg.obj;
                    if (initialobjDropDownOptionUdfDataArray.size() != 0) {
                        this.adapter.dropDownOptions = initialobjDropDownOptionUdfDataArray;
                        this.adapter.buildSectionIndex();
                        fragment.udfDropDownListView.setAdapter(this.adapter);
                        // Pages count as 10 options here, and float division rounds a partial page
                        // up: 25 options give ceil(2.5) = 3 and exactly 10 give 1.
                        fragment.pageCount = (int) Math
                                .ceil((float) initialobjDropDownOptionUdfDataArray
                                        .size()
                                        / Integer.valueOf("10").intValue());
                        fragment.pageCheck = true;
                    } else {
                        // An empty result shows one placeholder row with the no-result text. It is
                        // added to the msg.obj list itself, which then becomes the adapter's list,
                        // and the item click listeners ignore that row.
                        DropDownOptionUdfData udf = new DropDownOptionUdfData();
                        udf.setDropDownName("" + MobileUtil.getResourceBundleString(fragment.getActivity(), StringResources.timesheet_search_noresult));
                        initialobjDropDownOptionUdfDataArray.add(udf);
                        this.adapter.dropDownOptions = initialobjDropDownOptionUdfDataArray;
                        fragment.udfDropDownListView.setAdapter(this.adapter);
                        this.adapter.notifyDataSetChanged();
                    }

                    fragment.udfDropDownListView.onRefreshComplete();
                    break;

                case 4049:
                    fragment.moreLayout.setVisibility(View.INVISIBLE);
                    ArrayList<DropDownOptionUdfData> objDropDownOptionUdfDataArray = (ArrayList<DropDownOptionUdfData>) msg.obj;

                    if (objDropDownOptionUdfDataArray.size() != 0) {
                        // Later pages are appended rather than replaced, and the section index is
                        // rebuilt so fast-scroll sections cover the whole list.
                        this.adapter
                                .dropDownOptions.addAll(objDropDownOptionUdfDataArray);
                        this.adapter.buildSectionIndex();
                        this.adapter.notifyDataSetChanged();
                        fragment.udfDropDownListView.enableFastScroll(true);
                        // A page of more than 9 options (a full page of 10) keeps pageCheck set; a
                        // shorter or empty page clears it.
                        if (objDropDownOptionUdfDataArray.size() > 9) {
                            fragment.pageCheck = true;
                        } else {
                            fragment.pageCheck = false;
                        }
                    } else {
                        fragment.pageCheck = false;
                        fragment.udfDropDownListView.enableFastScroll(true);
                    }
                    break;
                case 4050:
                    // Removes the picker at once, returning to the entry fragment whose field the
                    // click listener has already updated.
                    fragment.getFragmentManager().popBackStackImmediate();
                    break;

                case 1002:
                    MobileUtil
                            .logError(msg.obj, fragment.getActivity());

                    break;
            }
        } catch (Exception e) {
            MobileUtil.logError(e, fragment.getActivity());
        }
    }

}
