/*
 * Shows a timesheet's approval history as a list, one row per ApprovalHistory read from the
 * serializable "ApprovalHistoryArg" argument. On attach the fragment registers itself as the host
 * MainActivity's current fragment, and on detach it clears that slot. It sets the action bar title
 * when the view is created and again whenever the options menu is prepared. The inner adapter
 * builds each row from the entry: a colored status label chosen by action URI, the formatted date
 * and time, and a "name: comment" line whose name prefix is bold.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.data.tos.ApprovalHistory;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;

public class ApprovalsDetailsFragment extends Fragment {

    /**
     * Raw list, filled only from the fragment arguments. The adapter casts its elements to
     * ApprovalHistory.
     */
    public ArrayList approvalHistory;
    public MainActivity mainActivity;
    public ActionBar actionBar;
    public View rootView=null;
    public ListView listView;
    public ApprovalHistoryAdapter adapter;
    /**
     * These four row views are written by the adapter on every getView call, so they always refer
     * to the most recently built row.
     */
    public TextView statusText;
    public TextView dateText;
    public TextView timeText;
    public TextView nameAndCommentsText;
    @Override
    public void onAttach(Context context) {

        try {

            // Only a MainActivity host is tracked. Under any other host, mainActivity stays null
            // and the drawer and title steps are skipped.
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // This callback only runs because onCreateView calls setHasOptionsMenu(true).
        inflater.inflate(Menus.weeklysummaryfragment_menu, menu);
    }

    public ApprovalsDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {

            if(getArguments()!=null)
            {
                Bundle bundle=getArguments();
                if(bundle.getSerializable("ApprovalHistoryArg")!=null) {
                    approvalHistory = (ArrayList) bundle.getSerializable("ApprovalHistoryArg");
                }
            }

            setHasOptionsMenu(true);

            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
                actionBar = mainActivity.getSupportActionBar();

                if (actionBar != null) {
                    actionBar.setTitle(AppUtils
                            .getStringSafe(getActivity(), StringResources.approval_details_screen_titletext));


                }
            }

            rootView = inflater
                    .inflate(LayoutIds.customview_approvalcomments_detailsscreen, container, false);

            listView = (ListView) rootView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_list);
            listView.setSelector(android.R.color.transparent);
            // The adapter inflates rows with the application context but reads colors through
            // getActivity().
            adapter = new ApprovalHistoryAdapter(IxraNixApp.getContext());
            // With a null or empty history no adapter is attached, so the list stays blank. This
            // also keeps getCount from running on a null list.
            if(approvalHistory!=null && approvalHistory.size()!=0){
                adapter.items = approvalHistory;
                listView.setAdapter(adapter);

            }

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        try {
            if (mainActivity != null) {

                // The slot is left alone if another fragment registered itself after this one.
                if (mainActivity.currentFragment == this) {
                    mainActivity.currentFragment = null;
                }
            }
            super.onDetach();

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (mainActivity != null) {
            // Sets the title again on every menu preparation, not only when the view is first
            // created.
            if (actionBar != null) {
                actionBar.setTitle(AppUtils
                        .getStringSafe(getActivity(), StringResources.approval_details_screen_titletext));

            }

        }
    }

    /**
     * A non-static inner class, so getView can call the fragment's getActivity() and write the
     * fragment's row view fields.
     */
    public class ApprovalHistoryAdapter extends BaseAdapter {
        public final Context context;
        public ArrayList items;

        public ApprovalHistoryAdapter(Context context) {
            this.context=context;
        }

        @Override
        public int getCount() {
            // Expects items to be non-null. The fragment attaches this adapter only after
            // assigning a non-empty list.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            try {


                ApprovalHistory approvalHist = (ApprovalHistory) items.get(position);
                LayoutInflater mInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A fresh row is inflated on every call and convertView is never reused. With a
                // null root, the row's own layout parameters from its XML root are not applied.
                convertView = mInflater
                        .inflate(LayoutIds.customview_approvalcomments_detailsscreen_listrow, null);


                statusText= (TextView) convertView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_statustext);
                dateText = (TextView)convertView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_datedetailstext);
                timeText = (TextView)convertView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_timedetailstext);
                nameAndCommentsText=(TextView)convertView.findViewById(ViewIds.customview_approvalcomments_detailsscreen_listrow_nameandcommentstext);

                // Five action URIs map to a background color and a label, and approve and
                // forced-approve share the green approved label. Any other URI leaves the status
                // view as the layout defines it.
                if (approvalHist.getActionUri().equals("urn:ixnerex:approval-action:approve")) {


                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.green));
                    statusText.setText(AppUtils.getStringSafe(context,StringResources.approved_text));

                }

                else if (approvalHist.getActionUri().equals("urn:ixnerex:approval-action:submit")) {



                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.orange));
                    statusText.setText(AppUtils.getStringSafe(context, StringResources.submitted_text));

                }

                else if (approvalHist.getActionUri().equals("urn:ixnerex:approval-action:reject")) {


                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.red2));
                    statusText.setText(AppUtils.getStringSafe(context,StringResources.rejected_text));
                }

                else if (approvalHist.getActionUri().equals("urn:ixnerex:approval-action:reopen")) {

                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.color_dadada));
                    statusText.setText(AppUtils.getStringSafe(context, StringResources.timesheet_reopened_timesheet));

                }

                else if (approvalHist.getActionUri().equals("urn:ixnerex:approval-action:forced-approve")) {


                    statusText.setBackgroundColor(getActivity().getResources().getColor(ColorIds.green));
                    statusText.setText(AppUtils.getStringSafe(context,StringResources.approved_text));
                }

                dateText.setText(approvalHist.getFormattedDate());
                timeText.setText(approvalHist.getFormattedTime());
                String message;
                // A null or empty comment is replaced with the localized no-comments text.
                if(approvalHist.getComments()!=null && !approvalHist.getComments().isEmpty())
                {
                    message=approvalHist.getComments();
                }
                else{
                    message= AppUtils.getStringSafe(context,StringResources.no_comments).toString();
                }
                String name=null;

                // length of the bold prefix (name plus colon)
                int approvalStringLength= approvalHist.getUserName()!=null ? approvalHist.getUserName().length()+1 : 0;
                // An approve action with no user name is shown as system-approved. Here the bold
                // length is the label's own length, so the colon is not bold: a 6-character label
                // makes indexes 0 to 5 bold.
                if(approvalHist.getActionUri().equals("urn:ixnerex:approval-action:approve") && (approvalHist.getUserName()==null || approvalHist.getUserName().isEmpty())){
                    name=AppUtils.getStringSafe(context,StringResources.approvalstatus_system_approved_text)+":"+" "+message;
                    approvalStringLength=AppUtils.getStringSafe(context, StringResources.approvalstatus_system_approved_text).length();
                }

                else {
                    // Here the bold length from above covers the name plus the colon. A 3-letter
                    // name "abc" gives "abc: ok" with indexes 0 to 3 bold. A null name gives a
                    // bold length of 0, so nothing is bold.
                    name=approvalHist.getUserName()+":"+" "+ message;

                }
                SpannableString spannableString=new SpannableString(name);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                // A flags value of 0 applies the span without extra behavior options.
                spannableString.setSpan(boldSpan, 0, approvalStringLength, 0);
                nameAndCommentsText.setText(spannableString);

            }
            catch (Exception e)
            {
                // Errors are reported with the adapter's context, and the row is still returned,
                // possibly only partly filled.
                AppUtils.handleErrorWithTracker(e,context,null);
            }




            return convertView;
        }
    }
}
