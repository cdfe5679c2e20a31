/*
 * Reacts to messages for the time-off drop-down UDF fragment and fills the fragment's list adapter
 * with option lists carried in msg.obj. A message is dropped when it is already handled or when
 * the activity or fragment is no longer alive. Otherwise the window takes touches again, the
 * downtime flag is cleared and the progress bar is hidden before the switch on msg.what. Code 4048
 * replaces the list with a first page, 4049 appends a further page, 4050 pops the back stack, 1001
 * shows progress and 1002 forwards an error. The pageCount and pageCheck fields written here steer
 * the fragment's later paging.
 */
package com.ixranix.timesheet.activities;

import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;

public class InOutTimeOffDropDownHandler extends ActivityFragmentHandler {

    /**
     * Shared with the fragment's list view; its dropDownOptions list is replaced by 4048 and
     * extended by 4049.
     */
    public final InOutTimeOffCustomDropDownUdfListAdapter adapter;

    public InOutTimeOffDropDownHandler(@NonNull InOutTimeOffCustomDropDownUdfFragment fragment,
                                       @NonNull InOutTimeOffCustomDropDownUdfListAdapter adapter) {
        // The activity is taken from the fragment once, when the handler is built.
        super(fragment.getActivity(), fragment);
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The base call runs first because messageHandled, read next, is inherited state.
        super.handleMessage(msg);
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog("WARN", "InOutTimeOffCustomDropDownUdfFragment", "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }

        InOutTimeOffCustomDropDownUdfFragment fragment = (InOutTimeOffCustomDropDownUdfFragment) getFragment();
        if (fragment == null) {
            return;
        }

        try {
            if (fragment.getActivity() == null)
                return;

            // Cleared for every message, whatever its code, so the window accepts touches again
            // after any reply.
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.isDownTimeCheckStarted = false;
            // Hidden before the switch, so only code 1001 leaves it visible.
            fragment.progressBar.setVisibility(View.INVISIBLE);

            switch (msg.what) {

                case 4048: {
                    // An error arrives as the String "Generic Exception" in msg.obj. Returning
                    // here keeps it from reaching the ArrayList cast below; the list is kept.
                    if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                        String description = msg.getData().getString("description");
                        Toast.makeText(IxraNixApp.getContext(), description, Toast.LENGTH_LONG).show();
                        fragment.udfDropDownListView.onRefreshComplete();
                        return;
                    }
                    // The adapter is detached before its list is swapped, then reattached below.
                    fragment.udfDropDownListView.setAdapter(null);
                    adapter.notifyDataSetChanged();
                    ArrayList<DropDownOptionUdfData> dropDownOptions = (ArrayList<DropDownOptionUdfData>) msg.obj;
                    if (dropDownOptions != null) {
                        if (dropDownOptions.size() != 0) {
                            adapter.dropDownOptions = dropDownOptions;
                            adapter.buildSectionIndex();
                            fragment.udfDropDownListView.setAdapter(adapter);
                            // Counts 10-item pages already held, rounding up; for example, 23
                            // options give 23 / 10 = 2.3, so pageCount is 3.
                            fragment.pageCount = (int) Math.ceil( (float)Integer.valueOf(dropDownOptions.size()) / Integer.valueOf("10"));
                            // Allows the next page to be requested.
                            fragment.pageCheck = true;
                        } else {
                            // An empty result becomes a single placeholder row with the "no
                            // result" text. pageCheck is not set and the section index is not
                            // rebuilt.
                            DropDownOptionUdfData opt = new DropDownOptionUdfData();
                            opt.setDropDownName("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult));
                            dropDownOptions.add(opt);
                            adapter.dropDownOptions = dropDownOptions;
                            fragment.udfDropDownListView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Also reached when msg.obj is null, so the pull-to-refresh state ends in
                    // every non-error case.
                    fragment.udfDropDownListView.onRefreshComplete();
                    break;
                }

                case 1002: {
                    AppUtils.handleErrorWithTracker(msg.obj, fragment.getActivity(), null);
                    break;
                }

                case 4049: {
                    // Hidden before the error check, so the loading-more row also goes away on an
                    // error.
                    fragment.moreLayout.setVisibility(View.INVISIBLE);
                    if (msg.obj != null && msg.obj.equals("Generic Exception")) {
                        String description = msg.getData().getString("description");
                        Toast.makeText(IxraNixApp.getContext(), description, Toast.LENGTH_LONG).show();
                        return;
                    }
                    ArrayList<DropDownOptionUdfData> dropDownOptions = (ArrayList<DropDownOptionUdfData>) msg.obj;
                    if (dropDownOptions != null) {
                        if (dropDownOptions.size() != 0) {
                            // Appends to whatever list 4048 last installed, then rebuilds the
                            // section index over the combined rows.
                            adapter.dropDownOptions.addAll(dropDownOptions);
                            adapter.buildSectionIndex();
                            adapter.notifyDataSetChanged();
                            fragment.udfDropDownListView.enableFastScroll(true);
                            // A page of 10 or more keeps paging on; a page of 7 turns it off,
                            // because a short page marks the end.
                            if (dropDownOptions.size() > 9) {
                                fragment.pageCheck = true;
                            } else {
                                fragment.pageCheck = false;
                            }
                        } else {
                            fragment.pageCheck = false;
                            fragment.udfDropDownListView.enableFastScroll(true);
                        }
                    }
                    break;
                }

                case 4050: {
                    fragment.getParentFragmentManager().popBackStack();
                    break;
                }

                case 1001: {
                    fragment.progressBar.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception raised here goes to the error tracker, for example the
            // ClassCastException thrown when msg.obj is not an ArrayList.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
    }
}
