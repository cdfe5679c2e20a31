/*
 * Shows an expense's approval history as a list, with one row per history entry, and sets the
 * action bar title. onCreateView reads the serialized list from the fragment arguments. Only when
 * the list holds at least one entry does it hand the list to the inner adapter and attach that
 * adapter, so an empty or missing history leaves the list without an adapter. The adapter builds
 * each row and stores that row's views in the fragment's public view fields, which are overwritten
 * for every row. onPrepareOptionsMenu is called because onCreateView turns on the options menu.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.network.SessionManager;

import androidx.appcompat.app.ActionBar;

import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class ExpenseApprovalsDetailsFragment extends Fragment{

    /**
     * Inflated layout returned by onCreateView; it stays null if inflation throws, and
     * onCreateView then returns null.
     */
    public View rootView = null;
    /**
     * Raw list taken from the arguments; the adapter casts each element to ExpensesApprovalHistory
     * when it builds a row.
     */
    public ArrayList approvalHistory;
    /**
     * These row views are assigned by the adapter's getView for the row it is building, so they
     * refer to the last row built, not to a fixed row.
     */
    public TextView statusText;
    public TextView dateText;
    public TextView timeText;
    public TextView nameAndCommentText;
    public ListView listView;
    public ApprovalHistoryAdapter adapter;
    /**
     * Assigned in onAttach, only when isNotRestrictedHost() is false, or in onCreateView;
     * onPrepareOptionsMenu skips the title while it is null.
     */
    public MainActivity mainActivity;

    @Override
    public void onAttach(Context activity) {

        super.onAttach(activity);
        // Only when SessionManager.isNotRestrictedHost() returns false does attaching record the
        // activity and register this fragment as its current fragment.
        if (!SessionManager.isNotRestrictedHost())
        {
        if (activity instanceof MainActivity)
            mainActivity = (MainActivity) activity;

        if(mainActivity != null)
            mainActivity.currentFragment = this;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try
        {
            // The history is optional: with no arguments or no value under the key,
            // approvalHistory keeps its previous value, which is null on a fresh instance.
            final Bundle args = getArguments();
            if ((args != null) && (args.getSerializable("ApprovalHistoryArg") != null)) {
                approvalHistory = (ArrayList) args.getSerializable("ApprovalHistoryArg");
            }

            // Turning on the options menu is what makes onPrepareOptionsMenu run and set the
            // title.
            setHasOptionsMenu(true);
            if (getActivity() instanceof MainActivity)
            {
                mainActivity = (MainActivity) getActivity();
                if(mainActivity != null)
                    mainActivity.enableDrawerWithOutIcon();
            }

            rootView = inflater.inflate(LayoutIds.customview_approvalcomments_detailsscreen,container, false);
            listView = (ListView)rootView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_list);

            // Transparent default click background in the list
            listView.setSelector(android.R.color.transparent);
            // The adapter inflates rows and reads strings with the application context, while row
            // colors come from getActivity().
            adapter = new ApprovalHistoryAdapter(IxraNixApp.getContext());

            // Returning before setAdapter means an adapter whose history is null is never
            // attached, since getCount calls size() on history.
            if ((approvalHistory == null) || (approvalHistory.size() == 0)) {
                return rootView;
            }
            adapter.history = approvalHistory;
            listView.setAdapter(adapter);

        } catch (Exception e) {
            // Any failure is reported and rootView is still returned, possibly null or without an
            // adapter.
            AppUtils.handleErrorWithTracker(e, getActivity(),null);
        }
        return rootView;
    }


    /**
     * Adapter over the history list; history must be set before the adapter is attached, because
     * getCount and getItem use it without a null check.
     */
    public class ApprovalHistoryAdapter extends BaseAdapter {

        public final Context Context;
        public ArrayList history;

        public ApprovalHistoryAdapter(Context context) {
            Context = context;
        }

        @Override
        public int getCount() {
            return history.size();
        }

        @Override
        public Object getItem(int position) {
            return history.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Each row's id is simply its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SpannableString spanString;
            String commentText;

            try
            {
                ExpensesApprovalHistory historyItem = (ExpensesApprovalHistory) history.get(position);

                LayoutInflater inflater = (LayoutInflater)
                        Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A new row is inflated on every call; the incoming convertView is replaced, not
                // reused.
                convertView = inflater.inflate(LayoutIds.customview_approvalcomments_detailsscreen_listrow, null);

                statusText = (TextView) convertView
                        .findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_statustext);
                dateText = (TextView) convertView
                        .findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_datedetailstext);
                timeText = (TextView) convertView
                        .findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_timedetailstext);
                nameAndCommentText = (TextView) convertView
                        .findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_nameandcommentstext);

                // The action URI picks the status badge: approve and forced-approve both show the
                // approved text on green with black text, submit uses orange, reject uses red with
                // white text, and reopen uses grey. Any other URI leaves the badge as the layout
                // defines it. A null actionUri throws here and is caught below.
                if (historyItem.actionUri.equals("urn:ixnerex:approval-action:approve")) {
                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_green));
                    statusText.setText(AppUtils.getStringSafe(Context, StringResources.approved_text));
                    statusText.setTextColor(getActivity().getResources().getColor(ColorIds.black));
                } else if (historyItem.actionUri.equals("urn:ixnerex:approval-action:submit")) {
                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_orange));
                    statusText.setText(AppUtils.getStringSafe(Context, StringResources.submitted_text));
                    statusText.setTextColor(getActivity().getResources().getColor(ColorIds.black));
                } else if (historyItem.actionUri.equals("urn:ixnerex:approval-action:reject")) {
                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_red));
                    statusText.setText(AppUtils.getStringSafe(Context, StringResources.rejected_text));
                    statusText.setTextColor(getActivity().getResources().getColor(ColorIds.white));
                } else if (historyItem.actionUri.equals("urn:ixnerex:approval-action:reopen")) {
                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_grey));
                    statusText.setText(AppUtils.getStringSafe(Context, StringResources.timesheet_reopened_timesheet));
                    statusText.setTextColor(getActivity().getResources().getColor(ColorIds.black));
                } else if (historyItem.actionUri.equals("urn:ixnerex:approval-action:forced-approve")) {
                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_green));
                    statusText.setText(AppUtils.getStringSafe(Context, StringResources.approved_text));
                    statusText.setTextColor(getActivity().getResources().getColor(ColorIds.black));
                }

                dateText.setText(historyItem.getFormattedDate());
                timeText.setText(historyItem.getFormattedTime());

                // A null or empty comment is replaced by the localized no-comments text.
                if ((historyItem.comments == null) || (historyItem.comments.isEmpty())) {
                    commentText = AppUtils.getStringSafe(Context, StringResources.no_comments).toString();
                } else {
                    commentText = historyItem.comments;
                }
                // Number of characters to bold: the name plus one for the colon after it. For a
                // name "abc" this is 4, which bolds "abc:" in "abc: ok". A null name counts as
                // length 0, which gives 1.
                int nameLength = (historyItem.userName == null ? 0 : historyItem.userName.length()) + 1;

                String userName;
                // Only for approve actions is a missing name replaced by the system-approved
                // label; the bold length is then the label length alone, so the colon after the
                // label is not bold.
                if (historyItem.actionUri.equals("urn:ixnerex:approval-action:approve")) {
                    if ((historyItem.userName == null) || (historyItem.userName.isEmpty())) {
                        userName = AppUtils.getStringSafe(Context, StringResources.approvalstatus_system_approved_text) + ": " + commentText;
                        nameLength = AppUtils.getStringSafe(Context, StringResources.approvalstatus_system_approved_text).length();
                    } else {
                        userName = historyItem.userName + ": " + commentText;
                    }
                } else {
                    userName = historyItem.userName + ": " + commentText;
                }

                spanString = new SpannableString(userName);
                // The bold span always starts at index 0 and ends at nameLength, covering the name
                // part of the text.
                spanString.setSpan(new
                        StyleSpan(Typeface.BOLD), 0, nameLength, 0);

                nameAndCommentText.setText(spanString);
            } catch (Exception e) {
                // On failure the row is still returned, holding whatever was set before the error.
                AppUtils.handleErrorWithTracker(e, Context,null);
            }

            return convertView;
        }
    }


    //*****************************
    // Menu Methods
    //****************************

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Sets the action bar title to the approval details text each time the menu is prepared;
        // without a recorded MainActivity or an action bar, nothing changes.
        if (mainActivity != null) {
            ActionBar actionbar = mainActivity.getSupportActionBar();

            if (actionbar != null){
                actionbar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.approval_details_screen_titletext));
            }

        }
    }


}
