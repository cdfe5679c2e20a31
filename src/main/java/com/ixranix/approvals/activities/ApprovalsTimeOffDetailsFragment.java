/*
 * Shows one time-off request to an approver, built from a map that the hosting activity passed in
 * its intent extras. onCreateView reads that map, picks the pending or previous approvals list and
 * the entry at the given index, and wraps the entry's uri, type and status in a Timeoff object.
 * initBookingView then finds the header and footer views, sets their labels and wires the approve,
 * reject, comment and navigation listeners. After that, request 7014 goes through the time-off
 * controller with ApprovalsTimeOffDetailsHandler as callback, and an overlay is shown until
 * removeFragment hides it. The isFromPreviousApprovals flag is read once and chooses between a
 * read-only history view and a pending view with actions.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalStatus;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Timeoff;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.ViewIds;
import com.ixranix.StringResources;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.PendingApprovalsTimeOffDetails;
import com.ixranix.approvals.data.tos.PreviousApprovalsTimeoffDetails;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import app.databinding.TimeoffDetailsFragmentBinding;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

import app.network.SessionManager;

@AndroidEntryPoint
public class ApprovalsTimeOffDetailsFragment extends Hilt_ApprovalsTimeOffDetailsFragment{

    /**
     * Starts true, and onCreateView sets it to true again for each new view.
     */
    boolean isReadOnly=true;
    TimeoffDetails timeoffDetails;
    View approvalsTimeOffDetailsFragmentView;
    MainActivity mainActivity;
    TimeoffDetailsFragmentBinding binding;

    TextView userNameView;
    TextView timeoffTypeView;
    TextView timeoffIndexView;
    TextView timeoffSubmittedDateView;
    ImageView commentsIcon;
    RelativeLayout objReadOnlyCommentsLayout;
    RelativeLayout actionButtonsLayout;
    RelativeLayout timeoffSubmittedDateViewLayout;
    View separatorView;
    RelativeLayout timeoffDetailsMainLayout;
    Button approveButton;
    ProgressBar approveButtonProgressBar;
    Button rejectButton;
    ProgressBar rejectButtonProgressBar;
    RelativeLayout approverActionsLayout;

    /**
     * Built in onCreateView before initBookingView runs, because the approve and reject listeners
     * receive it when they are created; building it later would hand them null.
     */
    ApprovalsTimeOffDetailsHandler handler;
    /**
     * For each instance only one of the pending or previous list/item pairs is filled, chosen by
     * isFromPreviousApprovals.
     */
    ArrayList<PendingApprovalsTimeOffDetails> objPendingApprovalsTimeOffDetailsArray;
    PendingApprovalsTimeOffDetails objPendingApprovalsTimeOffDetails;

    ArrayList<PreviousApprovalsTimeoffDetails> objPreviousApprovalsTimeOffDetailsArray;
    PreviousApprovalsTimeoffDetails objPreviousApprovalsTimeoffDetails;
    /**
     * Map taken from the intent extra "ApprovalTimeoffArrayMap". The same instance is handed to
     * the comments watcher and both navigation listeners, so they see the same entries this
     * fragment reads.
     */
    HashMap<String, Object> objApprovalsTimeOffDetailsMap;
    ImageButton previousButton;
    ImageButton nextButton;
    /**
     * Zero-based position of the shown entry in the chosen list, read from "ApprovalTimeoffIndex".
     * It picks the item and drives the "n of total" counter and the arrow visibility.
     */
    int timeoffIndex;

    TextView starttimeTimeFormatView, starttimeHoursMinutesView, endtimeTimeFormatView, endtimeHoursMinutesView;
    int startTimeHourValue = -1, startTimeMinuteValue = -1;
    int endTimeHourValue = -1, endTimeMinuteValue = -1;

    /**
     * Sent as "ShiftLength" in the request map that onCreateView dispatches.
     */
    float shiftLength = 0;

    long startDateMillis = 0l, endDateMillis = 0l;
    /**
     * After onCreateView this holds the opposite of isFromPreviousApprovals: it becomes true
     * whenever the previous flag is false or absent.
     */
    boolean isFromPendingApprovals;
    boolean isFromPreviousApprovals;

    @Inject
    TimeoffUtil timeoffUtil;
    /**
     * Cleared again on every onCreateView, so each new view starts with this flag false.
     */
    boolean isBalanceRequestFired = false;
    View mBookTimeOffFragmentViewFooter;
    EditTextWithBackIntercept approverCommentsField;
    TextView approverCommentsLabel;
    Timeoff objTimeOffData;
    RelativeLayout timeoffNotWaitingForApprovalLayout;
    MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter;
    LinearLayout objCustomFieldLinearLayout;
    RelativeLayout bookTimeOffLayout;
    RelativeLayout bookTimeoffFooter;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    DashboardViewModel dashboardViewModel;
    MobileGetMyLandingSummary objLandingSummary;
    @Inject
    MobileTimeoffController mobileTimeoffController;
    @Inject
    ApprovalsController approvalsController;

    @Inject
    EventBus mEventBus;
    @Inject
    ApprovalBottomSheet approvalBottomSheet;

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
            }


            if (mainActivity != null) {
                mainActivity.currentFragment = this;
            }

            super.onAttach(context);
        }
        catch (Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Needed so that onPrepareOptionsMenu is called and the action bar title is set.
            setHasOptionsMenu(true);



            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
            }
            binding = TimeoffDetailsFragmentBinding.inflate(inflater, container);
            approvalsTimeOffDetailsFragmentView = binding.getRoot();
            // The bottom sheet receives the root view straight after inflation, before any data is
            // read.
            approvalBottomSheet.bindViews(approvalsTimeOffDetailsFragmentView);
            isBalanceRequestFired = false;
            TextView notSubmittedText=(TextView)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffnotwaitingforapprovaltext);
            if(notSubmittedText!=null){
                notSubmittedText.setText(AppUtils.getStringSafe(getActivity(), StringResources.timeoff_notsubmitted_message));
            }
            // Data comes from the hosting activity's intent, not from fragment arguments. If the
            // extra is missing, the exception lands in the catch below, and no request is
            // dispatched and no overlay is shown.
            Intent intent = getActivity().getIntent();


            bookTimeOffLayout = (RelativeLayout) approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.timeoff_booktimeofffragment_booktimeofflayout);
            bookTimeoffFooter = (RelativeLayout) approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.timeoff_booktimeofffragment_requesttimeoffbalancelayout);
            // The generic booking footer is hidden and the approvals footer is shown instead.
            // Every footer lookup in initBookingView searches mBookTimeOffFragmentViewFooter, so
            // it has to be assigned here first.
            bookTimeoffFooter.setVisibility(View.GONE);

            mBookTimeOffFragmentViewFooter = approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoff_booktimeofffragment_requesttimeoffbalancelayout);
            mBookTimeOffFragmentViewFooter.setVisibility(View.VISIBLE);

            objCustomFieldLinearLayout = (LinearLayout)
                    mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_customfield_linearlayout);

            TextView objRequestedTimeTextView = (TextView)
                    mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_requestedtimeoff);
            if (objRequestedTimeTextView != null)
                objRequestedTimeTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.booktimeoff_requestedtext_label));

            TextView objBalanceTimeTextView = (TextView)
                    mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_balancetimeoff);
            if (objBalanceTimeTextView != null)
                objBalanceTimeTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.booktimeoff_balancetext_label));

            TextView objReadOnlyCommentsLabel = (TextView)
                    mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslabel);
            if (objReadOnlyCommentsLabel != null)
                objReadOnlyCommentsLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.booktimeoff_comments_label));

            final TextView objApproverCommentsLabel = (TextView)
                    mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments);
            if (objApproverCommentsLabel != null)
                objApproverCommentsLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.approver_comments_label));


            // The map is expected to hold "ApprovalTimeoffArray" and "ApprovalTimeoffIndex".
            // "IsFromPreviousApprovals" is optional, and when it is absent the screen treats the
            // entry as pending.
            objApprovalsTimeOffDetailsMap = (HashMap<String, Object>)intent.getExtras().get("ApprovalTimeoffArrayMap");

            if (objApprovalsTimeOffDetailsMap.get("IsFromPreviousApprovals") != null) {
                isFromPreviousApprovals = (Boolean) objApprovalsTimeOffDetailsMap.get("IsFromPreviousApprovals");
            }

            if (isFromPreviousApprovals == false) {
                isFromPendingApprovals = true;
            }
            if (isFromPreviousApprovals == true) {

                objPreviousApprovalsTimeOffDetailsArray = (ArrayList<PreviousApprovalsTimeoffDetails>) objApprovalsTimeOffDetailsMap.get("ApprovalTimeoffArray");
                // The cast unboxes the value, so a missing index throws NullPointerException, and
                // an index outside the list throws IndexOutOfBoundsException on get. Both are
                // caught and reported below.
                timeoffIndex = (int) objApprovalsTimeOffDetailsMap.get("ApprovalTimeoffIndex");

                objPreviousApprovalsTimeoffDetails = objPreviousApprovalsTimeOffDetailsArray.get(timeoffIndex);

            } else {

                objPendingApprovalsTimeOffDetailsArray = (ArrayList<PendingApprovalsTimeOffDetails>) objApprovalsTimeOffDetailsMap.get("ApprovalTimeoffArray");
                timeoffIndex = (int) objApprovalsTimeOffDetailsMap.get("ApprovalTimeoffIndex");
                objPendingApprovalsTimeOffDetails = objPendingApprovalsTimeOffDetailsArray.get(timeoffIndex);
            }

            objTimeOffData = new Timeoff();

            ApprovalStatus objApprovalStatus = new ApprovalStatus();

            if (isFromPreviousApprovals) {
                // Previous entries get a fixed approved status uri and no status text. The pending
                // branch copies both the uri and the text from the item.
                objApprovalStatus.setUri("urn:ixnerex:approval-status:approved");
                objTimeOffData.setApprovalStatus(objApprovalStatus);
                Timeoff.TimeoffCell objTimeOffCell = new Timeoff.TimeoffCell();
                objTimeOffCell.setUri(objPreviousApprovalsTimeoffDetails.timeoffUri);
                objTimeOffData.setTimeoff(objTimeOffCell);

                Timeoff.TimeoffTypeCell objTimeOffTypeCell = new Timeoff.TimeoffTypeCell();
                objTimeOffTypeCell.setTextValue(objPreviousApprovalsTimeoffDetails.timeoffType);
                objTimeOffData.setTimeoffType(objTimeOffTypeCell);
            } else {

                objApprovalStatus.setUri(objPendingApprovalsTimeOffDetails.timeOffApprovalStatusUri);
                objApprovalStatus.setTextValue(objPendingApprovalsTimeOffDetails.getTimeOffApprovalStatus());
                objTimeOffData.setApprovalStatus(objApprovalStatus);
                Timeoff.TimeoffCell objTimeOffCell = new Timeoff.TimeoffCell();
                objTimeOffCell.setUri(objPendingApprovalsTimeOffDetails.timeOffUri);
                objTimeOffData.setTimeoff(objTimeOffCell);

                Timeoff.TimeoffTypeCell objTimeOffTypeCell = new Timeoff.TimeoffTypeCell();
                objTimeOffTypeCell.setTextValue(objPendingApprovalsTimeOffDetails.timeOffType);
                objTimeOffData.setTimeoffType(objTimeOffTypeCell);
            }
            // set the handler for all call backs and the corresponding calls
            handler = new ApprovalsTimeOffDetailsHandler(this);

            // Must run before the visibility switch below, because it is what assigns
            // actionButtonsLayout.
            initBookingView(objTimeOffData);

            // In history mode the footer action buttons are hidden; for pending entries they are
            // shown.
            if(isFromPreviousApprovals){
                actionButtonsLayout.setVisibility(View.GONE);
            }
            else{
                actionButtonsLayout.setVisibility(View.VISIBLE);



            }
            isReadOnly = true;
            // Request parameters: the uri of the time-off being viewed, the current shift length,
            // and both mode flags. They go out with handler as the callback target.
            HashMap<String, Object> map = new HashMap<>();
            map.put("timeoffTargetUri", objTimeOffData.getTimeoff().getUri());
            map.put("ShiftLength", shiftLength);
            map.put("isFromApprover", isFromPendingApprovals);
            map.put("IsFromPreviousApprovals", isFromPreviousApprovals);
            mobileTimeoffController.dispatchRequest(7014, handler, map);
            // The overlay is shown after the request is queued. removeFragment hides it again only
            // while the overlay handler reports it showing.
            OverlayHandler.getInstance().show(getActivity());
        }
        catch(Exception ex){
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
        return approvalsTimeOffDetailsFragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed, so it no longer holds the old view tree.
        binding = null;
    }

    /**
     * Header views are searched in the root view and footer controls in the approvals footer.
     * Labels come from AppUtils.getStringSafe, and each label is set only when its view was found.
     */
    private void initBookingView(final Timeoff objTimeOffData) {

        userNameView=(TextView)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_employeeName);
        timeoffTypeView=(TextView)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeofftype);
        timeoffIndexView=(TextView)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffindex);
        timeoffSubmittedDateView=(TextView)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffsubmitteddate);
        timeoffSubmittedDateViewLayout=(RelativeLayout)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistheader);

        commentsIcon=(ImageView)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffsubmitteddate_commentsimageview);
        objReadOnlyCommentsLayout = (RelativeLayout)mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_readonlycommentslayout);
        actionButtonsLayout = (RelativeLayout)mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_actionbuttonslayout);

        separatorView=mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_separatorview);

        timeoffDetailsMainLayout=(RelativeLayout)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailmainlayout);

        approveButton=(Button)mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_button);
        if(approveButton!=null){
            approveButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.approve_button_label));
        }
        approveButtonProgressBar=(ProgressBar)mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approve_buttonprogressbar);

        rejectButton=(Button)mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_button);
        if(rejectButton!=null){
            rejectButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.reject_button_label));
        }
        rejectButtonProgressBar=(ProgressBar)mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_reject_buttonprogressbar);

        approverActionsLayout=(RelativeLayout)mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_pendinglistfooter);

        // The approve and reject listeners are attached in both modes, and both receive this
        // fragment and the shared handler.
        approveButton.setOnClickListener(new ApproveTimeOffDetailsClickListener(this,handler));
        rejectButton.setOnClickListener(new TimeOffDetailsRejectButtonClickListener(this,handler));

        previousButton=(ImageButton)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_previousbutton);
        nextButton=(ImageButton)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_nextbutton);

        approverCommentsField = (EditTextWithBackIntercept)
                mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments_edittext);
        approverCommentsLabel = (TextView)
                mBookTimeOffFragmentViewFooter.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffdetailslistfooter_approvercomments);
        // Pending mode shows the approver section. The comment field is prefilled only when the
        // stored comment is non-null and non-empty, so an empty stored comment leaves whatever
        // text the field already holds. The watcher receives the shared map.
        if (isFromPreviousApprovals == false) {
            approverActionsLayout.setVisibility(View.VISIBLE);


            if ((objPendingApprovalsTimeOffDetails.approverComments != null)
                    && !objPendingApprovalsTimeOffDetails.approverComments.isEmpty()) {
                approverCommentsField.setText(objPendingApprovalsTimeOffDetails.approverComments);
            }
            ApproverCommentsWatcher approverCommentsWatcher = new ApproverCommentsWatcher(
                    objApprovalsTimeOffDetailsMap, this);
            approverCommentsField.addTextChangedListener(approverCommentsWatcher);
            approverCommentsField.setOnClickListener(new ViewVisibilityClickListener(this,0));
            approverCommentsField.setOnFocusChangeListener(new FragmentFocusChangeListener(this,2));
            approverCommentsField.setOnBackPressedListener(new FragmentActionCallback(this,1));

            // Both arrows get the same listener class and the same map. Each gets its own listener
            // instance.
            previousButton.setOnClickListener(new ApprovalsTimeOffDetailsNavigationListener(objApprovalsTimeOffDetailsMap,this));
            nextButton.setOnClickListener(new ApprovalsTimeOffDetailsNavigationListener(objApprovalsTimeOffDetailsMap,this));
        } else {
            // In history mode the approver section is hidden and the arrows get no click
            // listeners.
            approverActionsLayout.setVisibility(View.GONE);


        }

        objReadOnlyCommentsLayout.setVisibility(View.VISIBLE);

        // Fills the header from whichever item the mode selected.
        if(isFromPreviousApprovals){

            userNameView.setText(objPreviousApprovalsTimeoffDetails.userName);
            timeoffTypeView.setText(objPreviousApprovalsTimeoffDetails.timeoffType);

            int counter = objPreviousApprovalsTimeOffDetailsArray.size();

            // History mode removes the arrows and the counter with GONE, so they take up no space.
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            timeoffIndexView.setVisibility(View.GONE);
            timeoffNotWaitingForApprovalLayout = (RelativeLayout)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffnotwaitingforapproval);
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, objPreviousApprovalsTimeoffDetails.lastActionDate.getDay());
            // Calendar.MONTH is zero-based, so one is subtracted. A month value of 3 becomes index
            // 2, which is March.
            cal.set(Calendar.MONTH, objPreviousApprovalsTimeoffDetails.lastActionDate.getMonth() - 1);
            cal.set(Calendar.YEAR, objPreviousApprovalsTimeoffDetails.lastActionDate.getYear());

            // The submitted-date text is set to empty in this mode.
            timeoffSubmittedDateView.setText("");
        }
        else{
            userNameView.setText(objPendingApprovalsTimeOffDetails.userName);
            timeoffTypeView.setText(objPendingApprovalsTimeOffDetails.timeOffType);

            // Counter example: index 0 in a list of 5 gives "1 <localized separator> 5".
            String counterText=(timeoffIndex+1)+" "+ AppUtils.getStringSafe(getActivity(), StringResources.expenses_counterofftext) +" "+objPendingApprovalsTimeOffDetailsArray.size();
            // INVISIBLE keeps the arrow's space in the layout. At index 0 the previous arrow is
            // hidden.
            if(timeoffIndex==0){
                previousButton.setVisibility(View.INVISIBLE);
            }

            // At the last index the next arrow is hidden. With a one-item list both arrows end up
            // hidden.
            if(timeoffIndex==objPendingApprovalsTimeOffDetailsArray.size()-1){
                nextButton.setVisibility(View.INVISIBLE);
            }
            timeoffIndexView.setText(counterText);

            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, objPendingApprovalsTimeOffDetails.lastActionDate.getDay());
            // The month is made zero-based in the same way as in the history branch above.
            cal.set(Calendar.MONTH, objPendingApprovalsTimeOffDetails.lastActionDate.getMonth() - 1);
            cal.set(Calendar.YEAR, objPendingApprovalsTimeOffDetails.lastActionDate.getYear());

            // The submitted-date text is set to empty in this mode too.
            timeoffSubmittedDateView.setText("");
            timeoffNotWaitingForApprovalLayout = (RelativeLayout)approvalsTimeOffDetailsFragmentView.findViewById(ViewIds.approvals_timeoffdetailsfragment_timeoffnotwaitingforapproval);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment becomes visible again and SessionManager.isNotRestrictedHost() returns
        // false, it reclaims currentFragment on the host activity. Hiding the fragment leaves
        // currentFragment unchanged.
        if(!SessionManager.isNotRestrictedHost()&&!hidden){
            if(mainActivity!=null){
                mainActivity.currentFragment=this;
            }

        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        ActionBar actionBar=null;

        // With no MainActivity host, actionBar stays null and no title is set.
        if(mainActivity!=null){
            actionBar=mainActivity.getSupportActionBar();
        }

        if(actionBar!=null){
            // The title follows the mode chosen in onCreateView: previous-approvals or
            // pending-approvals text.
            if(isFromPreviousApprovals){
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timeoff_previous_approvals_title));
            }else{
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.timeoff_pending_approvals_title));
            }

        }

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Removes this fragment through its parent manager, then hides the overlay that onCreateView
     * showed.
     */
    public void removeFragment() {

        try{


            // getParentFragmentManager throws IllegalStateException when the fragment is not
            // associated with a manager, and that exception is reported by the catch below.
            // commit() schedules the removal rather than running it immediately.
            if (getParentFragmentManager() != null) {
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                fragmentTransaction.remove(this);
                fragmentTransaction.commit();
            }

            // The overlay is touched only when SessionManager.isNotRestrictedHost() returns false.
            if (!SessionManager.isNotRestrictedHost()) {
                OverlayHandler.getInstance();
                // only hide the overlay while it is shown
                if (OverlayHandler.getInstance().isOverlayShowing()) {
                    OverlayHandler.getInstance().hide();
                }
            }
        }
        catch(Exception ex){
            // Failures in removal or in hiding the overlay are reported and not rethrown to the
            // caller.
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }
}
