/*
 * Displays a read-only list of approval-history entries handed in through the fragment arguments
 * under "ApprovalHistoryArg". onCreateView reads that serialized list, inflates the list layout
 * and attaches ApprovalHistoryAdapter only when the list has entries. The adapter builds each row
 * from one ApprovalHistory: a status badge chosen by action URI, the formatted date and time, and
 * a "name: comments" line with the name in bold. onPrepareOptionsMenu sets the screen title
 * through the MainActivity reference captured in onAttach or onCreateView.
 */
package com.ixranix.timeoff.activities;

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

import androidx.appcompat.app.ActionBar;
import app.network.SessionManager;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class TimeOffApprovalsDetailsFragment extends Fragment {

    public MainActivity mainActivity;
    public View rootView = null;
    /**
     * Raw list expected to hold ApprovalHistory objects; getView casts each element to that type.
     */
    public ArrayList approvalHistory;

    /**
     * Both text-view fields are overwritten on every getView call, so after a layout pass they
     * refer to the last row built, not to any particular entry.
     */
    public TextView statusTextView;
    public TextView nameAndCommentsTextView;
    public ApprovalHistoryAdapter adapter;
    public ListView listView;


    @Override
    public final void onAttach(Context context) {
        try {
            // Registration as current fragment happens only when isNotRestrictedHost returns
            // false; otherwise mainActivity stays unset until onCreateView assigns it.
            if (!SessionManager.isNotRestrictedHost()) {
                if (context instanceof MainActivity) {
                    this.mainActivity = (MainActivity) context;
                }
                if (mainActivity != null) {
                    mainActivity.currentFragment = this;
                }
            }
            super.onAttach(context);
        }
        catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (getActivity() instanceof MainActivity) {
                mainActivity = (MainActivity) getActivity();
            }

            Bundle timeoffApprovalDetailsData = getArguments();
            // The list is read only when the argument exists and is non-null; otherwise
            // approvalHistory keeps its previous value, which is null on a fresh fragment.
            if (timeoffApprovalDetailsData != null && timeoffApprovalDetailsData.getSerializable("ApprovalHistoryArg") != null) {
                approvalHistory = (ArrayList) timeoffApprovalDetailsData.getSerializable("ApprovalHistoryArg");
            }
            setHasOptionsMenu(true);

            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
            }

            rootView = inflater.inflate(LayoutIds.customview_approvalcomments_detailsscreen, container, false);
            listView = (ListView) rootView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_list);
            // A transparent selector removes the pressed highlight, since the rows are not
            // actionable.
            listView.setSelector(android.R.color.transparent);

            adapter = new ApprovalHistoryAdapter(IxraNixApp.getContext());
            // The adapter is attached only when there are entries. getCount calls
            // histories.size(), so an adapter with null histories must never reach the list.
            if (approvalHistory != null && approvalHistory.size() != 0) {
                adapter.histories = approvalHistory;
                listView.setAdapter(adapter);
            }

        }
        catch (Exception e){
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }

        return rootView;
    }

    public class ApprovalHistoryAdapter extends BaseAdapter {

        public final Context context;
        public ArrayList histories;

        public ApprovalHistoryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getCount() {
            return histories.size();
        }

        @Override
        public final Object getItem(int position) {
            return histories.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            try {
                // The cast fails with a ClassCastException for a non-ApprovalHistory element; the
                // catch below reports it and returns the row as far as it was built.
                ApprovalHistory approvalHistory = (ApprovalHistory) histories.get(position);

                String layoutInflater = "layout_inflater";
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(layoutInflater);
                // A fresh row is inflated on every call using the inflater from the adapter's
                // context; the convertView passed in is replaced.
                convertView = inflater.inflate(LayoutIds.customview_approvalcomments_detailsscreen_listrow, null);
                statusTextView = (TextView) convertView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_statustext);
                TextView dateTextView = (TextView) convertView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_datedetailstext);

                dateTextView.setText(approvalHistory.getTimestamp().getFormattedDate());

                nameAndCommentsTextView = (TextView) convertView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_nameandcommentstext);
                // Action URIs map to badges as follows: approve is green "approved"; submit is
                // orange with black text; reject is red with white text; reopen is grey with black
                // text; forced-approve is green "approved" with black text. Any other URI keeps
                // the layout's default badge. A null URI throws here and the catch stops the row.
                if(approvalHistory.getActionUri().equals("urn:ixnerex:approval-action:approve"))
                {
                    // The colors are resolved through getActivity, so rows can only be built while
                    // the fragment is attached.
                    statusTextView.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_green));
                    statusTextView.setText(AppUtils.getStringSafe(context, StringResources.approved_text));
                }
                else if(approvalHistory.getActionUri().equals("urn:ixnerex:approval-action:submit"))
                {
                    statusTextView.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_orange));
                    statusTextView.setText(AppUtils.getStringSafe(context, StringResources.submitted_text));
                    statusTextView.setTextColor(getActivity().getResources().getColor(ColorIds.black));
                }
                else if(approvalHistory.getActionUri().equals("urn:ixnerex:approval-action:reject"))
                {
                    statusTextView.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_red));
                    statusTextView.setText(AppUtils.getStringSafe(context, StringResources.rejected_text));
                    statusTextView.setTextColor(getActivity().getResources().getColor(ColorIds.white));
                }
                else if(approvalHistory.getActionUri().equals("urn:ixnerex:approval-action:reopen"))
                {
                    statusTextView.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_grey));
                    statusTextView.setText(AppUtils.getStringSafe(context, StringResources.timesheet_reopened_timesheet));
                    statusTextView.setTextColor(getActivity().getResources().getColor(ColorIds.black));
                }
                else if(approvalHistory.getActionUri().equals("urn:ixnerex:approval-action:forced-approve"))
                {
                    statusTextView.setBackgroundColor(getActivity().getResources().getColor(ColorIds.new_brand_green));
                    statusTextView.setText(AppUtils.getStringSafe(context, StringResources.approved_text));
                    statusTextView.setTextColor(getActivity().getResources().getColor(ColorIds.black));
                }

                TextView timeTextView = (TextView) convertView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_timedetailstext);
                timeTextView.setText(approvalHistory.getTimestamp().getFormattedTime());

                String comments = "";
                // Null and empty comments are both replaced by the localized "no comments" text.
                if(approvalHistory.getComments() == null || approvalHistory.getComments().isEmpty()){
                    comments = AppUtils.getStringSafe(context, StringResources.no_comments).toString();
                }
                else{
                    comments = approvalHistory.getComments();
                }

                // bold span covers the user name and the following colon
                int userNameEnd = approvalHistory.getUserName() != null ? approvalHistory.getUserName().length() + 1 : 0;
                // For example, user "Ann" with comment "Looks good" gives "Ann: Looks good" with
                // indices 0–4 ("Ann:") in bold. An approve entry with no user name uses the
                // system-approved label instead, and the bold range covers only the label, not the
                // colon. A null name on any other action gives "null: …" with no bold.
                String s;
                if(approvalHistory.getActionUri().equals("urn:ixnerex:approval-action:approve")
                        && (approvalHistory.getUserName() == null || approvalHistory.getUserName().isEmpty() )){
                    s = AppUtils.getStringSafe(context, StringResources.approvalstatus_system_approved_text)
                            + ": "
                            + comments;
                    userNameEnd = AppUtils.getStringSafe(context, StringResources.approvalstatus_system_approved_text).length();
                }
                else{
                    s = approvalHistory.getUserName()+ ": " + comments;
                }

                SpannableString ss = new SpannableString(s);
                // Start 0 and end userNameEnd mark a bold range that is never longer than the
                // prefix, because the comment text always follows it.
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, userNameEnd, 0);

                nameAndCommentsTextView.setText(ss);
            }
            catch (Exception e){
                // Errors are reported with the adapter's own context, since the fragment's
                // activity may be what failed.
                AppUtils.handleErrorWithTracker(e, context, null);
            }

            return convertView;
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The title is set through mainActivity, so it is skipped if neither onAttach nor
        // onCreateView captured a MainActivity.
        ActionBar actionBarWrapper = null;
        if (mainActivity != null) {
            actionBarWrapper = mainActivity.getSupportActionBar();
        }
        if (actionBarWrapper != null) {
            actionBarWrapper.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.approval_details_screen_titletext));
        }
        super.onPrepareOptionsMenu(menu);
    }
}
