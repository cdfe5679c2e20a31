/*
 * Handles replies from asynchronous requests for the time-off approval detail screen and applies
 * them to an ApprovalsTimeOffDetailsFragment. Every message first re-enables touch and hides the
 * overlay, then branches on message.what. One branch loads the details and calls renderUI, another
 * fills the footer balances through updateTimeoffBalances, and another shows errors. The
 * approve/reject branch either toasts a skipped count or drops the current item and swaps in a
 * fresh detail fragment. The handler reads and writes fragment fields directly, so the fragment's
 * state, such as timeoffIndex and the pending list, is shared mutable state between the two
 * classes.
 */
package com.ixranix.approvals.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffBalanceSummaryDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.timeoff.activities.TimeOffApprovalsDetailsFragment;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Package-private Handler bound to one detail fragment; the fragment hands its handler instance to
 * the controller and adapter, so their replies arrive here.
 */
class ApprovalsTimeoffDetailsFragmentUIHandler extends Handler {

    /**
     * Fragment whose views and fields every branch reads and mutates. handleMessage checks it for
     * null before use; the two helper methods assume it is set.
     */
    private ApprovalsTimeOffDetailsFragment objApprovalsTimeOffDetailsFragment;

    /**
     * Stores the owning fragment; nothing else is initialised, so all state lives on the fragment.
     */
    public ApprovalsTimeoffDetailsFragmentUIHandler(ApprovalsTimeOffDetailsFragment approvalsTimeOffDetailsFragment) {
        objApprovalsTimeOffDetailsFragment = approvalsTimeOffDetailsFragment;
    }

    /**
     * Runs on the handler's looper thread, so every view change below happens on that thread
     * without further posting.
     */
    @Override
    public void handleMessage(Message message) {

        // A single try wraps every branch, so a ClassCastException from an unexpected message.obj
        // type, or a failing startActivity, is logged rather than crashing the screen.
        try {
            // A reply can arrive after the fragment is detached, when getActivity() is null;
            // without this guard the window and view calls below would throw.
            if (objApprovalsTimeOffDetailsFragment == null || objApprovalsTimeOffDetailsFragment.getActivity() == null) {
                return;
            }
            // Clearing FLAG_NOT_TOUCHABLE for every message, before the switch, means any reply,
            // including an error, gives input back to the window.
            objApprovalsTimeOffDetailsFragment.getActivity().getWindow().clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // The overlay is hidden unconditionally here; branch 20010 shows it again after
            // issuing a new request, and the next reply hides it.
            OverlayHandler.getOverlayHandler().hideOverlay();
            // message.what selects the branch; codes not listed fall to default and only get the
            // touch and overlay reset above.
            switch(message.what)
            {
                // message.obj is expected to be a TimeoffDetails; a null obj is stored but leaves
                // the UI untouched.
                case 7014:
                {
                    // Stored on the fragment before renderUI, because renderUI reads most values
                    // from this field rather than from its parameter, and updateTimeoffBalances
                    // reads the approval status from it.
                    objApprovalsTimeOffDetailsFragment.timeoffDetails = (TimeoffDetails) message.obj;
                    if (objApprovalsTimeOffDetailsFragment.timeoffDetails != null) {
                        objApprovalsTimeOffDetailsFragment.bookTimeOffLayout.setVisibility(View.GONE);
                        renderUI(objApprovalsTimeOffDetailsFragment.timeoffDetails);
                    }

                }
                break;

                // Balance reply: stops the footer spinner, then fills the duration and balance
                // text from message.obj.
                case 7017:
                {
                    // Unlike the 1002 branch, this lookup is used without a null check, so the
                    // footer must contain a view with this id.
                    ProgressBar progressBar = objApprovalsTimeOffDetailsFragment.mBookTimeOffFragmentViewFooter.findViewById(R.id.progress);
                    progressBar.setVisibility(View.GONE);
                    updateTimeoffBalances((TimeoffBalanceSummaryDetails) message.obj);
                }
                break;

                // Error reply: stops every spinner the other branches may have started, then
                // passes message.obj to the shared error logger with the activity.
                case 1002:
                {
                    objApprovalsTimeOffDetailsFragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                    objApprovalsTimeOffDetailsFragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);

                    ProgressBar progressBar = objApprovalsTimeOffDetailsFragment.mBookTimeOffFragmentViewFooter.findViewById(R.id.progress);
                    // The footer spinner may not exist in every layout, so it is only hidden when
                    // found.
                    if(progressBar!= null)
                    {
                        progressBar.setVisibility(View.GONE);
                    }

                    MobileUtil.logError(message.obj, objApprovalsTimeOffDetailsFragment.getActivity());
                }
                break;

                // Reply to an approve/reject action. An ApprovalsResponse means the action went
                // through. A String list reports items that were skipped.
                case 6030:
                {
                    objApprovalsTimeOffDetailsFragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                    objApprovalsTimeOffDetailsFragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
                    ArrayList<String> buttonActionList = null;
                    ApprovalsResponse approvalsResponse = null;
                    // A null obj fails instanceof and is cast to a null list, so it takes the same
                    // removal path as a successful response.
                    if(message.obj instanceof ApprovalsResponse)
                    {
                        approvalsResponse = (ApprovalsResponse) message.obj;
                        if (objApprovalsTimeOffDetailsFragment.dashboardViewModel != null) {
                            // The dashboard count is updated only when the fragment has a view
                            // model; 2 is passed as the second argument unchanged.
                            objApprovalsTimeOffDetailsFragment.dashboardViewModel.updateApprovalsCount(approvalsResponse,2);
                        }
                    }
                    else
                    {
                        // Expected layout: element 0 is a count as a decimal string, element 1 the
                        // text appended after it.
                        buttonActionList = (ArrayList<String>) message.obj;
                    }
                    if (buttonActionList != null) {
                        StringBuilder textForToast = new StringBuilder();
                        // parseInt throws on a non-numeric first element, which the outer catch
                        // logs. For example, ["3", "text"] gives a toast of "3", the localized
                        // skipped message, and "text". ["0", …] shows nothing.
                        int noActionCount = Integer.parseInt(buttonActionList.get(0));
                        if(noActionCount>0)
                        {
                            textForToast.append(buttonActionList.get(0)).append(" ");
                            textForToast.append(MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.userCardsWillBeSkipped)).append(" ");
                            textForToast.append(buttonActionList.get(1));
                            Toast.makeText(IxraNixApp.getContext(), textForToast.toString(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // remove(int) drops the entry at the current position. Later items shift
                        // down, so the same index now points at the next request.
                        objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetailsArray.remove(objApprovalsTimeOffDetailsFragment.timeoffIndex);

                        // When the last pending request has been handled, the screen is closed
                        // instead of showing another item.
                        if(objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetailsArray.size() == 0)
                        {
                            FragmentManager fragmentManager = objApprovalsTimeOffDetailsFragment.getFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.remove(objApprovalsTimeOffDetailsFragment);
                            fragmentTransaction.commit();
                            // popBackStackImmediate runs synchronously after the removal commit,
                            // returning to whatever screen was on the back stack.
                            objApprovalsTimeOffDetailsFragment.getFragmentManager().popBackStackImmediate();
                        }
                        else
                        {
                            // Clamps the index when the removed item was the last one. For
                            // example, with 3 items at index 2, removal leaves size 2, so the
                            // index becomes 1. Without this, the next fragment would be given an
                            // out-of-range index.
                            if(objApprovalsTimeOffDetailsFragment.timeoffIndex>(objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetailsArray.size()-1))
                            {
                                objApprovalsTimeOffDetailsFragment.timeoffIndex =(objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetailsArray.size()-1);
                            }
                            // The replacement fragment gets no arguments here; the list and index
                            // it should show are put on the activity's intent under
                            // ApprovalTimeoffArrayMap.
                            ApprovalsTimeOffDetailsFragment objNextApprovalsTimeOffDetailsFragment = new ApprovalsTimeOffDetailsFragment();
                            // The list stored in the map depends on whether the screen was opened
                            // from previous approvals or pending approvals. The index stored is
                            // the adjusted timeoffIndex in both cases.
                            if (objApprovalsTimeOffDetailsFragment.isFromPreviousApprovals) {

                                objApprovalsTimeOffDetailsFragment.objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffArray",objApprovalsTimeOffDetailsFragment.objPreviousApprovalsTimeOffDetailsArray);
                                objApprovalsTimeOffDetailsFragment.objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffIndex",objApprovalsTimeOffDetailsFragment.timeoffIndex);
                                objApprovalsTimeOffDetailsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", objApprovalsTimeOffDetailsFragment.objApprovalsTimeOffDetailsMap);
                            }
                            else{
                                objApprovalsTimeOffDetailsFragment.objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffArray",objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetailsArray);
                                objApprovalsTimeOffDetailsFragment.objApprovalsTimeOffDetailsMap.put("ApprovalTimeoffIndex",objApprovalsTimeOffDetailsFragment.timeoffIndex);
                                objApprovalsTimeOffDetailsFragment.getActivity().getIntent().putExtra("ApprovalTimeoffArrayMap", objApprovalsTimeOffDetailsFragment.objApprovalsTimeOffDetailsMap);
                            }
                            // The index equals the last position only after the clamp above, or
                            // when the next item is the final one. That case uses popin/popout
                            // enter and exit animations, and the other case uses slidein/slideout.
                            if (objApprovalsTimeOffDetailsFragment.timeoffIndex == objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetailsArray.size()-1)
                            {
                                FragmentManager fragmentManager = objApprovalsTimeOffDetailsFragment.getFragmentManager();

                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.setCustomAnimations(R.animator.popin,R.animator.popout,R.animator.slidein,R.animator.slideout);
                                // Add-then-remove in one transaction with no back stack entry, so
                                // Back does not return to the item just acted on.
                                fragmentTransaction.add(R.id.Tabactivity, objNextApprovalsTimeOffDetailsFragment,"ApprovalsTimeOffDetailsFragment");
                                fragmentTransaction.remove(objApprovalsTimeOffDetailsFragment);
                                fragmentTransaction.commit();
                            }
                            else
                            {
                                FragmentManager fragmentManager = objApprovalsTimeOffDetailsFragment.getFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.setCustomAnimations(R.animator.slidein,R.animator.slideout,R.animator.popin,R.animator.popout);
                                fragmentTransaction.add(R.id.Tabactivity, objNextApprovalsTimeOffDetailsFragment,"ApprovalsTimeOffDetailsFragment");
                                fragmentTransaction.remove(objApprovalsTimeOffDetailsFragment);
                                fragmentTransaction.commit();
                            }
                        }
                    }
                }
                break;

                // Opens a link: message.obj must be a HashMap holding linkUri, which is viewed
                // with ACTION_VIEW. If no app can handle it, startActivity throws and the outer
                // catch logs it.
                case 20013:
                    final HashMap<String, String> hashMap = message.obj instanceof Map ? (HashMap<String, String>) message.obj : null;
                    if (hashMap != null) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(hashMap.get("linkUri")));
                        // getActivity() was already checked at the top; this re-check only guards
                        // startActivity, which needs an attached fragment.
                        if (objApprovalsTimeOffDetailsFragment.getActivity() != null) {
                            objApprovalsTimeOffDetailsFragment.startActivity(intent);
                        }
                    }

                    break;
                // Forwards the map in message.obj to the controller as action 6030, naming this
                // fragment's handler as the reply target, so the result returns to the 6030
                // branch.
                case 20010:
                {
                   if(message.obj != null)
                    {
                        final HashMap<String, String> objbookTimeoffMap = (HashMap<String, String>) message.obj;
                        objApprovalsTimeOffDetailsFragment.approvalsController.processAction(6030, objApprovalsTimeOffDetailsFragment.handler, objbookTimeoffMap);
                        // The overlay goes up after the request is issued and stays until the
                        // reply reaches the overlay reset at the top of handleMessage.
                        OverlayHandler.getOverlayHandler().displayOverlay(objApprovalsTimeOffDetailsFragment.getActivity());
                    }

                }
                break;
                // Approval history reply: the list is read from the map under
                // TimeOffApprovalHistoryList. A null map yields a null list, which is still passed
                // to newInstance.
                case 7027:
                {
                    HashMap<String,Object> objApprovalHistoryHashMap    =   (HashMap<String, Object>) message.obj;
                   ArrayList<ApprovalHistory> objApprovalHistory = null;
                   if(objApprovalHistoryHashMap!=null){
                        objApprovalHistory =(ArrayList<ApprovalHistory>)objApprovalHistoryHashMap.get("TimeOffApprovalHistoryList");
                    }

                    TimeOffApprovalsDetailsFragment objTimeOffApprovalsDetailsFragment =  TimeOffApprovalsDetailsFragment.newInstance(objApprovalHistory);

                    FragmentManager fragmentManager = objApprovalsTimeOffDetailsFragment.getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.add(R.id.Tabactivity, objTimeOffApprovalsDetailsFragment);
                    // Remove current approval detail fragment
                    fragmentTransaction.remove(objApprovalsTimeOffDetailsFragment);
                    // Unlike the 6030 transactions, this one is added to the back stack, so Back
                    // removes the history view and restores this detail fragment.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                break;

                default:
                break;
                }
        }
        catch(Exception e)
        {
            // The fragment is non-null here, because the early return precedes any throwing call.
            MobileUtil.logError(e, objApprovalsTimeOffDetailsFragment.getActivity());
        }

    }

    /**
     * Fills the footer's duration and remaining-balance text views. Each value is shown in work
     * days or hours according to its own display-format URI. The duration's unit comes from the
     * balance-before summary, and the remaining balance's unit comes from the balance-after
     * summary.
     */
    public void updateTimeoffBalances(TimeoffBalanceSummaryDetails timeoffBalanceSummaryDetails) {

        TextView timeOffDurationTextview=objApprovalsTimeOffDetailsFragment.mBookTimeOffFragmentViewFooter.findViewById(R.id.timeoffDurationTextview);
        TextView leavebalanceTextview=objApprovalsTimeOffDetailsFragment.mBookTimeOffFragmentViewFooter.findViewById(R.id.leavebalanceTextview);;



        // For requests whose approval status URI equals the approved constant, only the duration
        // is written and the method returns early. The leave balance view keeps whatever text it
        // already had.
        if(objApprovalsTimeOffDetailsFragment!=null&&objApprovalsTimeOffDetailsFragment.timeoffDetails!=null&&objApprovalsTimeOffDetailsFragment.timeoffDetails.getApprovalStatus()!=null&&objApprovalsTimeOffDetailsFragment.timeoffDetails.getApprovalStatus().getUri().equals("urn:ixnerex:approval-status:approved")){

            // The duration needs the summary, its total duration and the balance-before summary
            // all present; otherwise the localized nullTimeOffDuration text is shown.
            if(timeoffBalanceSummaryDetails!=null&&timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff()!=null&&timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff()!=null)
            {
                if(timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff().getTimeOffDisplayFormatUri()!=null&&timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff().getTimeOffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:work-days"))
                {
                    // The singular label is used for values from -1 to 1 inclusive. For example,
                    // 0.5 and -1 get Day, while 1.5 and -2 get Days. The number is formatted with
                    // 2 passed as the precision to the localized formatter.
                    if(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getDecimalWorkdays()<=1&&timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getDecimalWorkdays()>=-1)
                    {
                        timeOffDurationTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(Double.toString(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getDecimalWorkdays()), 2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Day));
                    }
                    else
                    {
                        timeOffDurationTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(Double.toString(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getDecimalWorkdays()), 2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Days));
                    }
                }
                else if(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff()!=null&&
                        timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getCalendarDayDuration()!=null&&
                        timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff().getTimeOffDisplayFormatUri()!=null&&
                        timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff().getTimeOffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:hours")){
                    // The hours, minutes and seconds of the calendar-day duration are combined
                    // into one decimal hour value, which is formatted like the work-day case.
                    double decimalHours=Util.calculateDecimalHours(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getCalendarDayDuration().hours, timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getCalendarDayDuration().minutes, timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getCalendarDayDuration().seconds);
                    timeOffDurationTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(String.valueOf(decimalHours),2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Horastimeoff));
                }
            }
            else{
                timeOffDurationTextview.setText(MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.nullTimeOffDuration));
            }
            // Approved time off shows only its duration, not the remaining balance
            return;
        }
        else{
            // Same duration logic as the approved branch. Execution then continues to the
            // remaining-balance block below.
            if(timeoffBalanceSummaryDetails!=null&&timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff()!=null&&timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff()!=null)
            {
                if(timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff().getTimeOffDisplayFormatUri()!=null&&timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff().getTimeOffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:work-days"))
                {
                    if(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getDecimalWorkdays()<=1&&timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getDecimalWorkdays()>=-1)
                    {
                        timeOffDurationTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(Double.toString(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getDecimalWorkdays()), 2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Day));
                    }
                    else
                    {
                        timeOffDurationTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(Double.toString(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getDecimalWorkdays()), 2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Days));
                    }
                }
                else if(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff()!=null&&
                        timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getCalendarDayDuration()!=null&&
                        timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff().getTimeOffDisplayFormatUri()!=null&&
                        timeoffBalanceSummaryDetails.getBalanceSummaryBeforTimeOff().getTimeOffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:hours")){
                    double decimalHours=Util.calculateDecimalHours(timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getCalendarDayDuration().hours, timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getCalendarDayDuration().minutes, timeoffBalanceSummaryDetails.getTotalDurationOfTimeOff().getCalendarDayDuration().seconds);
                    timeOffDurationTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(String.valueOf(decimalHours),2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Horastimeoff));
                }
            }
            else{
                timeOffDurationTextview.setText(MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.nullTimeOffDuration));
            }
        }

        // The remaining balance requires the balance-after summary and its time remaining. When
        // either is missing, or the summary itself is null, nullTimeOffDuration is shown.
        if(timeoffBalanceSummaryDetails!=null&&timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff()!=null&&timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining()!=null)
        {
            if(timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeOffDisplayFormatUri()!=null&&timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeOffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:work-days"))
            {
                // Same -1 to 1 singular rule as the duration, applied to the remaining work days.
                if(timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining().getDecimalWorkdays()<=1&&timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining().getDecimalWorkdays()>=-1)
                {
                    leavebalanceTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(Double.toString(timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining().getDecimalWorkdays()), 2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Day));
                }
                else
                {
                    leavebalanceTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(Double.toString(timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining().getDecimalWorkdays()), 2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Days));
                }
            }
            else if(timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining()!=null&&
                    timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining().getCalendarDayDuration()!=null&&
                    timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeOffDisplayFormatUri()!=null&&
                    timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeOffDisplayFormatUri().equals("urn:ixnerex:time-off-measurement-unit:hours")){
                // Hours are taken from the time remaining's calendar-day duration and use the
                // balance-after display format, which can differ from the unit used for the
                // duration.
                double decimalHours=Util.calculateDecimalHours(timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining().getCalendarDayDuration().hours, timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining().getCalendarDayDuration().minutes, timeoffBalanceSummaryDetails.getBalanceSummaryAfterTimeOff().getTimeRemaining().getCalendarDayDuration().seconds);
                leavebalanceTextview.setText(MobileUtil.getFormattedDecimalWithLocalizedSeparator(String.valueOf(decimalHours),2)+" "+MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.Horastimeoff));
            }
        }
        else{
            leavebalanceTextview.setText(MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.nullTimeOffDuration));
        }
    }

    /**
     * Fills the detail screen: the comments affordance, the submitted-date header and the bookings
     * list. It reads the fragment's timeoffDetails field, which the 7014 branch has just set to
     * the same object as the parameter.
     */
    private void renderUI(TimeoffDetails timeoffDetails)
    {
        // The comments icon and row click are enabled only when the approval history has at least
        // one entry.
        if(objApprovalsTimeOffDetailsFragment.timeoffDetails != null && objApprovalsTimeOffDetailsFragment.timeoffDetails.getApprovalDetails()!= null
                && objApprovalsTimeOffDetailsFragment.timeoffDetails.getApprovalDetails().getHistory()!=null
                                && objApprovalsTimeOffDetailsFragment.timeoffDetails.getApprovalDetails().getHistory().size()!=0)
        {
            // Setting the icon back to GONE in the else branch keeps a re-render with empty
            // history from showing a stale icon.
            objApprovalsTimeOffDetailsFragment.commentsIcon.setVisibility(View.VISIBLE);//setting visibility
            ApprovalCommentsRowClickListener approvalCommentsRowClickListener = new ApprovalCommentsRowClickListener(objApprovalsTimeOffDetailsFragment, objApprovalsTimeOffDetailsFragment.timeoffDetails);
            // The click listener is set only here; the else branch hides the icon but does not
            // detach a listener set by an earlier render.
            objApprovalsTimeOffDetailsFragment.timeoffSubmittedDateViewLayout.setOnClickListener(approvalCommentsRowClickListener);

        }
        else{
            //setting visibility to gone
            objApprovalsTimeOffDetailsFragment.commentsIcon.setVisibility(View.GONE);
        }
        //show date header
        if (objApprovalsTimeOffDetailsFragment.timeoffSubmittedDateView !=null && objApprovalsTimeOffDetailsFragment.isFromPreviousApprovals)
        {
            // When browsing previous approvals, the header shows the status text instead of a
            // submitted date.
            objApprovalsTimeOffDetailsFragment.timeoffSubmittedDateView.setText(objApprovalsTimeOffDetailsFragment.timeoffDetails.getApprovalStatus().getTextValue());
        }
        else if(objApprovalsTimeOffDetailsFragment.timeoffDetails.getApprovalDetails() != null)
        {
            ArrayList<ApprovalHistory> objApprovalHistoryList = objApprovalsTimeOffDetailsFragment.timeoffDetails.getApprovalDetails().getHistory();
            String submittedDateText = null;
            // Scans from the newest entry backwards, so the most recent submit action wins. A null
            // list starts at -1, which skips the loop.
            for(int i = (objApprovalHistoryList != null ? objApprovalHistoryList.size()-1 : -1); i >= 0 ; i--)
            {
                ApprovalHistory objApprovalHistory = objApprovalHistoryList.get(i);

                if(objApprovalHistory.getActionUri().equals("urn:ixnerex:approval-action:submit"))
                {
                    Calendar objCalendar = Calendar.getInstance();
                    // clear() zeroes every field, including milliseconds, before the timestamp
                    // fields are set, so no part of the current time leaks into the date.
                    objCalendar.clear();
                    // Calendar months are zero-based, so month 3 from the timestamp becomes index
                    // 2, which is March.
                    objCalendar.set(objApprovalHistory.getTimestamp().getYear(),
                            objApprovalHistory.getTimestamp().getMonth()-1,
                            objApprovalHistory.getTimestamp().getDay(),
                            objApprovalHistory.getTimestamp().getHours(),
                            objApprovalHistory.getTimestamp().getMinute(),
                            objApprovalHistory.getTimestamp().getSecond());

                    // break stops at the first match found from the end, which is the latest
                    // submit.
                    submittedDateText = Util.getFormattedDate("MMM dd, yyyy", objCalendar);
                    break;
                }
            }

            // submittedDateText stays null when no submit action is found, so the header falls
            // back to lastActionDate.
            if(submittedDateText!=null)
            {
                // The date from the history is shown as formatted, without the upper-casing
                // applied in the fallback branches.
                objApprovalsTimeOffDetailsFragment.timeoffSubmittedDateView.setText(MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.submittedOn) + " " + submittedDateText);
            }
            else
            {
                // Only day, month and year are set, so after clear() the time is midnight; the
                // date comes from the pending item's lastActionDate.
                Calendar objCalendar = Calendar.getInstance();
                objCalendar.clear();
                objCalendar.set(Calendar.DAY_OF_MONTH, objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetails.lastActionDate.getDay());
                objCalendar.set(Calendar.MONTH, objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetails.lastActionDate.getMonth()-1);
                objCalendar.set(Calendar.YEAR, objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetails.lastActionDate.getYear());
                submittedDateText = Util.getFormattedDate("MMM dd, yyyy", objCalendar);
                // Upper-cased with the default locale, so the month abbreviation appears in
                // capitals in this fallback.
                objApprovalsTimeOffDetailsFragment.timeoffSubmittedDateView.setText(MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.submittedOn) + " " + submittedDateText.toUpperCase(Locale.getDefault()));
            }

        }
        else
        {
            // With no approval details at all, the header uses lastActionDate, built the same way
            // as the fallback above.
            Calendar objCalendar = Calendar.getInstance();
            objCalendar.clear();
            objCalendar.set(Calendar.DAY_OF_MONTH, objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetails.lastActionDate.getDay());
            objCalendar.set(Calendar.MONTH, objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetails.lastActionDate.getMonth()-1);
            objCalendar.set(Calendar.YEAR, objApprovalsTimeOffDetailsFragment.objPendingApprovalsTimeOffDetails.lastActionDate.getYear());

            String submittedDateText = Util.getFormattedDate("MMM dd, yyyy", objCalendar);

            objApprovalsTimeOffDetailsFragment.timeoffSubmittedDateView.setText(MobileUtil.getResourceBundleString(objApprovalsTimeOffDetailsFragment.getActivity(), R.string.submittedOn) + " " + submittedDateText.toUpperCase(Locale.getDefault()));
        }

        //Set the list
        if(objApprovalsTimeOffDetailsFragment.timeoffBookingsRecyclerView != null)
        {
            // A new layout manager and adapter are created on every render, so earlier adapter
            // state is discarded.
            objApprovalsTimeOffDetailsFragment.timeoffBookingsRecyclerView.setLayoutManager(
                    new LinearLayoutManager(objApprovalsTimeOffDetailsFragment.getActivity()));

            // The adapter receives the fragment's handler, so messages it sends are processed by
            // this class; true is passed as its third argument.
            objApprovalsTimeOffDetailsFragment.multidayTimeoffRecyclerviewAdapter =
                    new MultidayTimeoffRecyclerviewAdapter(objApprovalsTimeOffDetailsFragment.getActivity(), objApprovalsTimeOffDetailsFragment.handler,true);
            objApprovalsTimeOffDetailsFragment.timeoffBookingsRecyclerView.setAdapter(objApprovalsTimeOffDetailsFragment.multidayTimeoffRecyclerviewAdapter);
            objApprovalsTimeOffDetailsFragment.multidayTimeoffRecyclerviewAdapter.setMobileGetMyLandingSummary(objApprovalsTimeOffDetailsFragment.objLandingSummary);
            // Approval controls are always requested, but the button layout is hidden when viewing
            // previous approvals.
            objApprovalsTimeOffDetailsFragment.multidayTimeoffRecyclerviewAdapter.addApprovalsControls = true;

            objApprovalsTimeOffDetailsFragment.multidayTimeoffRecyclerviewAdapter.hideButtonLayout = objApprovalsTimeOffDetailsFragment.isFromPreviousApprovals;
            // Data is set only when multi-day details exist; otherwise the freshly created adapter
            // is left without data.
            if(timeoffDetails!=null&&timeoffDetails.multidayTimeoffDetails!=null){

                objApprovalsTimeOffDetailsFragment.multidayTimeoffRecyclerviewAdapter.setData(timeoffDetails);
            }

        }

    }

}
