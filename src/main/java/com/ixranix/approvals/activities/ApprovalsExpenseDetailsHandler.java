/*
 * Reacts to the result messages posted for an expense-approval details screen by updating that
 * fragment's views, the activity intent's extras and the fragment stack. handleMessage first lets
 * the base class see the message, and only when it is still unhandled and both activity and
 * fragment are alive does it re-enable touch, hide the overlay and switch on msg.what. The
 * adapter, the list of expense sheets and the starting expense are shared across calls. The list
 * shrinks as sheets are approved, rejected or found no longer waiting, and is written back to the
 * intent as "ApprovalsExpenseData". Some cases send follow-up requests through the fragment's
 * approvalsController with this handler as the target, so codes 6041 and 6042 arrive back here.
 */
package com.ixranix.approvals.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.format.LocalizedStrings;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.approvals.events.ApprovalsEvent;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.expenses.activities.ExpenseApprovalsDetailsFragment;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ApprovalsExpenseDetailsHandler extends ActivityFragmentHandler {

    /**
     * Receives the expense's line entries in case 6031 and is attached to the details list view
     * only when there is at least one entry.
     */
    public final ApprovalsExpenseDetailsListAdapter adapter;
    /**
     * Raw list of ExpenseData sheets that the approver can step through; entries are matched by
     * expenseUri, and removal via remove(details) goes through ArrayList.remove(Object), so it
     * depends on ExpenseData equality.
     */
    public final ArrayList expenseDataList;
    /**
     * Expense given at construction; each handleMessage call starts from this value, so case 6040
     * matches on this expense's expenseUri even if an earlier 6031 message carried a different
     * object.
     */
    public final ExpenseData expenseData;
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Hands the fragment and its current activity to the base class, whose getFragment,
     * isActivityAlive and isFragmentAlive results decide whether handleMessage does anything.
     */
    public ApprovalsExpenseDetailsHandler(ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment, ApprovalsExpenseDetailsListAdapter adapter, ArrayList<ExpenseData> expenseApprovalDetailsList, ExpenseData composite, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        super(approvalsExpenseDetailsFragment.getActivity(), approvalsExpenseDetailsFragment);
        this.adapter = adapter;
        this.expenseDataList = expenseApprovalDetailsList;
        this.expenseData = composite;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Local copies: details is replaced by msg.obj in case 6031 for this call only, and the
        // field keeps its original value.
        ApprovalsExpenseDetailsListAdapter adapter1 = adapter;
        ExpenseData details = expenseData;

        // Runs first so the base class can mark the message as handled, in which case only the
        // warning log below runs.
        super.handleMessage(msg);
        if (!messageHandled && this.isActivityAlive() && this.isFragmentAlive()) {
            final ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment = (ApprovalsExpenseDetailsFragment) this.getFragment();
            if (approvalsExpenseDetailsFragment == null) {
                return;
            }
            try {
                if (approvalsExpenseDetailsFragment.getActivity() == null) {
                    return;
                }
                // Done before the switch, so every message reaching this point, including codes
                // with no case, makes the window touchable again and removes the overlay.
                approvalsExpenseDetailsFragment.getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                OverlayHandler.getInstance().hideOverlay();
                switch (msg.what) {

                    case 1001:
                        // Shows the screen's main progress bar.
                        approvalsExpenseDetailsFragment.progressBar.setVisibility(View.VISIBLE);
                        break;

                    case 1002:

                        // Error result: resets the service downtime flag, hides all three progress
                        // bars and passes msg.obj to the common error handler.
                        com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isDownTimeCheckStarted = false;
                        approvalsExpenseDetailsFragment.progressBar.setVisibility(View.INVISIBLE);
                        approvalsExpenseDetailsFragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                        approvalsExpenseDetailsFragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
                        AppUtils.handleError(msg.obj, approvalsExpenseDetailsFragment.getActivity());
                        break;

                    case 5051:
                        // msg.obj is a map whose "ExpensesApprovalHistory" entry becomes the
                        // history fragment's "ApprovalHistoryArg"; a null map yields a null
                        // argument rather than an exception here.
                        HashMap<String, Object> historyData = (HashMap<String, Object>) msg.obj;
                        ArrayList approvalHistory = historyData != null ? (ArrayList) historyData.get("ExpensesApprovalHistory") : null;
                        Fragment expenseApprovalsDetailsFragment = new ExpenseApprovalsDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ApprovalHistoryArg", approvalHistory);
                        expenseApprovalsDetailsFragment.setArguments(bundle);
                        // Both branches are identical except that the current fragment goes
                        // through remove in the first and hide in the second.
                        if (SessionManager.isNotRestrictedHost()) {
                            FragmentTransaction fragmentTransaction =
                                    approvalsExpenseDetailsFragment.getParentFragmentManager().beginTransaction();

                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, expenseApprovalsDetailsFragment);
                            fragmentTransaction.remove(approvalsExpenseDetailsFragment);

                            // Putting the transaction on the back stack lets Back return to this
                            // details screen.
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            FragmentTransaction fragmentTransaction =
                                    approvalsExpenseDetailsFragment.getParentFragmentManager().beginTransaction();

                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, expenseApprovalsDetailsFragment);
                            fragmentTransaction.hide(approvalsExpenseDetailsFragment);

                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;

                    case 6031:
                        // Loaded expense sheet in msg.obj: the list view is detached from the
                        // adapter before the sheet is stored in the intent and the views are
                        // rebuilt.
                        com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isDownTimeCheckStarted = false;
                        approvalsExpenseDetailsFragment.progressBar.setVisibility(View.INVISIBLE);
                        approvalsExpenseDetailsFragment.approvalsExpenseDetailsListView.setAdapter(null);
                        adapter1.notifyDataSetChanged();
                        msg.getData();
                        details = (ExpenseData) msg.obj;
                        approvalsExpenseDetailsFragment.getActivity().getIntent().putExtra("ApprovalsExpenseDetailsData", details);
                        ArrayList<ExpenseDetailsData> expenseDetailsList= details.expenseDetailsList;
                        if (!approvalsExpenseDetailsFragment.fromPreviousApprovals) {
                            // The submitted date is shown only when all three parts are present
                            // and non-empty; otherwise the approval status text takes its place.
                            if (details.subimittedYear != null && details.subimittedMonth != null && details.subimittedDay != null && !details.subimittedYear.isEmpty() && !details.subimittedMonth.isEmpty() && !details.subimittedDay.isEmpty()) {
                                Calendar calendar = Calendar.getInstance();
                                // Calendar months are zero-based, so the month string is reduced
                                // by one; for example "1" becomes index 0, January.
                                calendar.set(Integer.valueOf(details.subimittedYear), Integer.valueOf(details.subimittedMonth) - 1, Integer.valueOf(details.subimittedDay));
                                // Shows the submitted-on label, a space and the date formatted as
                                // "MMM dd, yyyy", upper-cased in the default locale.
                                approvalsExpenseDetailsFragment.objExpenseSubmittedDate.
                                        setText(AppUtils.getStringSafe(approvalsExpenseDetailsFragment.getActivity(), StringResources.timeoff_submittedon) + " " +
                                                ServiceUtils.formatDate("MMM dd, yyyy", calendar).toUpperCase(Locale.getDefault()));
                            } else {
                                approvalsExpenseDetailsFragment.objExpenseSubmittedDate.setText(details.getApprovalStatus());
                            }
                        } else{
                            // For a sheet opened from previous approvals, the label shows the
                            // current status first, and only then is approvalStatus overwritten
                            // with the waiting-for-approval text.
                            approvalsExpenseDetailsFragment.objExpenseSubmittedDate.setText(details.getApprovalStatus());
                            details.approvalStatus = LocalizedStrings.waitingForApprovalText;
                        }
                        // A sheet no longer waiting for approval, outside previous approvals,
                        // hides the footer and the list, shows the nothing-to-approve message and
                        // is dropped from the list stored in the intent.
                        if (!details.approvalStatusUri.equals("urn:ixnerex:approval-status:waiting") && !approvalsExpenseDetailsFragment.fromPreviousApprovals) {
                            approvalsExpenseDetailsFragment.footer.setVisibility(View.GONE);
                            approvalsExpenseDetailsFragment.approvalsExpenseDetailsListView.setVisibility(View.GONE);
                            approvalsExpenseDetailsFragment.objNothingToApprove.setVisibility(View.VISIBLE);
                            approvalsExpenseDetailsFragment.objNothingToApprove.setText(AppUtils.getStringSafe(approvalsExpenseDetailsFragment.getActivity(), StringResources.nothing_toapprove));
                            expenseDataList.remove(details);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().putExtra("ApprovalsExpenseData", expenseDataList);
                        } else {
                            // With no line entries the adapter is not reattached, so the list view
                            // stays empty after the earlier setAdapter(null).
                            if (expenseDetailsList.size() != 0) {
                                adapter1.setDetails(expenseDetailsList);
                                approvalsExpenseDetailsFragment.approvalsExpenseDetailsListView.setAdapter(adapter1);
                            }
                            final TextView totalcost = (TextView) approvalsExpenseDetailsFragment.footer.findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_totalexpenses_totalcurrency);
                            // Shows the total as the currency, a space and
                            // AppUtils.formatCurrencyTwoDecimals of the incurred amount.
                            totalcost.setText(details.incurredAmountTotalCurrency + " " + AppUtils.formatCurrencyTwoDecimals(details.incurredAmountTotal));
                            // The reimbursement total is written only for users who do not hold
                            // the client-rep role alone.
                            if (!IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().hasClientRepRoleOnly) {
                                final TextView totalsoftquote = (TextView) approvalsExpenseDetailsFragment.footer.findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_totalexpenses_reimbursementcurrency);
                                totalsoftquote.setText(details.reimbursementAmountTotalCurrency + " " + AppUtils.formatCurrencyTwoDecimals(details.reimbursementAmountTotal));
                            }
                        }
                        // If the title is empty, the header keeps whatever text it already had.
                        if (approvalsExpenseDetailsFragment.disclaimerView != null && !TextUtils.isEmpty(details.expenseNoticeDescription)) {
                            TextView disclaimerTextView = approvalsExpenseDetailsFragment.disclaimerView.findViewById(ViewIds.approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertext);
                            disclaimerTextView.setText(details.expenseNoticeDescription);
                            TextView disclaimerTitleTextView = approvalsExpenseDetailsFragment.disclaimerView.findViewById(ViewIds.approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimerheader);
                            if (details.expenseNoticeTitle != null && !details.expenseNoticeTitle.isEmpty()) {
                                disclaimerTitleTextView.setText(details.expenseNoticeTitle);
                            }
                        } else {
                            // Hides the disclaimer layout when there is no disclaimer view or no
                            // notice description.
                            approvalsExpenseDetailsFragment.disclaimerTextLayout.setVisibility(View.GONE);
                        }

                        // When the trial flag is set, the checkbox is shown but not clickable and
                        // mirrors whether the notice was explicitly accepted; the accepted message
                        // replaces its text only when it was.
                        if (com.ixnerex.ngmobileservicelib.utils.ServiceUtils.isTrialActive) {
                            approvalsExpenseDetailsFragment.acceptCheckBox.setVisibility(View.VISIBLE);
                            approvalsExpenseDetailsFragment.acceptCheckBox.setChecked(details.noticeExplicitlyAcceptedNode);
                            approvalsExpenseDetailsFragment.acceptCheckBox.setClickable(false);
                            if (details.noticeExplicitlyAcceptedNode) {
                                approvalsExpenseDetailsFragment.acceptCheckBox.setText(AppUtils.getStringSafe(approvalsExpenseDetailsFragment.getActivity(), StringResources.attestation_accepted_message));
                            }
                        } else {
                            approvalsExpenseDetailsFragment.acceptCheckBox.setVisibility(View.GONE);
                        }
                        // The comments icon is hidden when there is no approval history or the
                        // user holds the client-rep role alone; otherwise tapping the
                        // submitted-date layout opens the history through
                        // ApprovalHistoryClickListener.
                        if (details.approvalHistoryList == null || (details.approvalHistoryList.size() == 0) || (IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().hasClientRepRoleOnly)) {
                            approvalsExpenseDetailsFragment.commentsIcon.setVisibility(View.GONE);
                        } else {
                            approvalsExpenseDetailsFragment.commentsIcon.setVisibility(View.VISIBLE);
                            ApprovalHistoryClickListener approvalHistoryClickListener = new ApprovalHistoryClickListener(approvalsExpenseDetailsFragment, details);
                            approvalsExpenseDetailsFragment.objExpenseSubmittedDateLayout.setOnClickListener(approvalHistoryClickListener);
                        }

                        break;

                    case 6040:
                        // Approve or reject result: an ApprovalsResponse means success, and any
                        // other object is cast to a list of strings, where a failed cast falls
                        // into the inner catch.
                        try {
                            ArrayList<String> Errortext;
                            Object object = msg.obj;
                            if (object instanceof ApprovalsResponse) {
                                ApprovalsResponse approvalsResponse = (ApprovalsResponse) object;
                                if (approvalsExpenseDetailsFragment.dashboardViewModel != null) {
                                    // Refreshes the dashboard approval counts when the fragment
                                    // has a view model; the restricted-host variant also posts an
                                    // event to the fragment's event bus.
                                    approvalsExpenseDetailsFragment.dashboardViewModel.updateApprovalCounts(approvalsResponse, 3);
                                }
                                if (!SessionManager.isNotRestrictedHost()) {
                                    approvalsExpenseDetailsFragment.mEventBus.post(new ApprovalsEvent("ApprovalsExpenseApprovedOrRejectedEvent"));
                                }
                                Errortext = null;
                            } else {
                                Errortext = (ArrayList<String>) object;
                            }
                            approvalsExpenseDetailsFragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                            approvalsExpenseDetailsFragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
                            // Both progress bars are hidden and the approver comment is cleared
                            // whatever the outcome.
                            approvalsExpenseDetailsFragment.approverCommentsEditText.setText("");

                            if (Errortext != null) {
                                // The first string is parsed as an integer, and the toast appears
                                // only when it is above zero; for example ["2", "x"] shows "2", a
                                // space, the error text, a space and "x".
                                if (Integer.parseInt(Errortext.get(0)) > 0) {

                                    Toast.makeText(IxraNixApp.getContext(), Errortext.get(0) + " " + AppUtils.getStringSafe(approvalsExpenseDetailsFragment.getActivity(), StringResources.expense_approvereject_errortext) + " " + Errortext.get(1), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Move on to a neighbouring expense sheet, or close when this was the only one
                                for (int i = 0; i < expenseDataList.size(); i++) {
                                    // The neighbour is read before details is removed, so i - 1
                                    // and i + 1 still point at the intended sheets; for example,
                                    // with [A, B, C] and C current at i = 2, B is sent and the
                                    // list becomes [A, B].
                                    if (((ExpenseData) expenseDataList.get(i)).expenseUri.equals(details.expenseUri)) {
                                        HashMap<String, Object> params = new HashMap<>();
                                        if (expenseDataList.size() == 1) {
                                            // Sole sheet: it stays in the list, and request 6042
                                            // with empty params leads back to this handler to
                                            // leave the screen.
                                            approvalsExpenseDetailsFragment.approvalsController.sendRequest(6042, this, params);
                                        } else if (i == expenseDataList.size() - 1) {
                                            params.put("ApprovalsExpenseDetailsData", expenseDataList.get(i - 1));
                                            expenseDataList.remove(details);
                                            approvalsExpenseDetailsFragment.approvalsController.sendRequest(6041, this, params);
                                        } else {
                                            params.put("ApprovalsExpenseDetailsData", expenseDataList.get(i + 1));
                                            expenseDataList.remove(details);
                                            approvalsExpenseDetailsFragment.approvalsController.sendRequest(6041, this, params);
                                        }
                                        break;
                                    }
                                }
                                // Written even when no entry matched, so the intent always holds
                                // the list as it stands after this step.
                                approvalsExpenseDetailsFragment.getActivity().getIntent().putExtra("ApprovalsExpenseData", expenseDataList);
                            }
                        } catch (Exception e) {
                            AppUtils.handleError(e, approvalsExpenseDetailsFragment.getActivity());
                        }
                        break;

                    case 6041:

                        try {
                            // Opens the neighbouring sheet picked in case 6040; the sheet is
                            // stored in the intent before the new details fragment is added.
                            Map<String, Object> listitem = (HashMap<String, Object>) msg.obj;

                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ApprovalsExpenseDetailsData",
                                            (ExpenseData) listitem.get("ApprovalsExpenseDetailsData"));
                            ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment1 =
                                    new ApprovalsExpenseDetailsFragment();
                            FragmentTransaction fragmentTransaction =
                                    approvalsExpenseDetailsFragment.getParentFragmentManager().beginTransaction();

                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                    PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsExpenseDetailsFragment1);
                            // The current fragment is removed and nothing goes on the back stack,
                            // so Back does not return to the sheet just handled.
                            fragmentTransaction.remove(approvalsExpenseDetailsFragment);

                            fragmentTransaction.commit();
                        } catch (Exception e) {
                            AppUtils.handleError(e, approvalsExpenseDetailsFragment.getActivity());
                        }
                        break;

                    case 6033:

                        try {
                            // Same as case 6032 except that the pop animations are used for
                            // entering and exiting and the slide animations for the pop direction.
                            Map<String, Object> listitem = (HashMap<String, Object>) msg.obj;

                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ApprovalsExpenseDetailsData",
                                            (ExpenseData) listitem.get("ApprovalsExpenseDetailsData"));
                            ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment1 =
                                    new ApprovalsExpenseDetailsFragment();
                            FragmentTransaction fragmentTransaction =
                                    approvalsExpenseDetailsFragment.getParentFragmentManager().beginTransaction();

                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.popin, PopRotateAnimIds.popout,
                                    PopRotateAnimIds.slidein, PopRotateAnimIds.slideout);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsExpenseDetailsFragment1,
                                    "ApprovalsExpenseDetailsFragment");
                            fragmentTransaction.remove(approvalsExpenseDetailsFragment);

                            fragmentTransaction.commit();

                        } catch (Exception e) {
                            AppUtils.handleError(e, approvalsExpenseDetailsFragment.getActivity());
                        }
                        break;

                    case 6032:

                        try {
                            // Switches to another sheet given in msg.obj by adding a fresh details
                            // fragment, tagged "ApprovalsExpenseDetailsFragment", in place of this
                            // one, with slide-in animations and no back-stack entry.
                            Map<String, Object> listitem = (HashMap<String, Object>) msg.obj;

                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ApprovalsExpenseDetailsData",
                                            (ExpenseData) listitem.get("ApprovalsExpenseDetailsData"));

                            ApprovalsExpenseDetailsFragment approvalsExpenseDetailsFragment1 =
                                    new ApprovalsExpenseDetailsFragment();
                            FragmentTransaction fragmentTransaction =
                                    approvalsExpenseDetailsFragment.getParentFragmentManager().beginTransaction();

                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                    PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                                    approvalsExpenseDetailsFragment1,
                                    "ApprovalsExpenseDetailsFragment");
                            fragmentTransaction.remove(approvalsExpenseDetailsFragment);

                            fragmentTransaction.commit();
                        } catch (Exception e) {
                            AppUtils.handleError(e, approvalsExpenseDetailsFragment.getActivity());
                        }

                        break;

                    case 6034:

                        try {

                            // Blanks four intent extras before the entry's data is copied in;
                            // ExpenseAmount is cleared here and set again at the end from the
                            // chosen entry.
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseAmount", "");
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("Expenses", "");
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("PhotoImage", "");
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("addexpenseentry", "");
                            Map<String, Object> listitem = (Map<String, Object>) msg.obj;

                            String editExpense = (String) listitem.get("editexpense");

                            // Called before the puts below, so the entry's values written after it
                            // are the ones left in the intent.
                            approvalsExpenseDetailsFragment.clearIntentData();
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("editexpenseentry", editExpense);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ApprovalsExpenseEntryData", (ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData"));
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseProjectName", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseProject);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseProjectUri", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseProjectUri);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseTaskName", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseTask);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseTaskUri", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseTaskUri);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ApprovalsExpenseClientName", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseClient);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ApprovalsExpenseClientUri", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseClientUri);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseTypeName", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseCode);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseTypeUri", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseCodeUri);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseDescription", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseDescription);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ImageName", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseReceiptphoto);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ImageUri", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseReceiptphotoUri);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseCurrency", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseCurrency);
                            approvalsExpenseDetailsFragment.getActivity().getIntent().
                                    putExtra("ExpenseAmount", ((ExpenseDetailsData) listitem.get("ApprovalsExpenseEntryData")).expenseAmount);

                            ApprovalsExpenseEntryFragment approvalsExpenseDetailsFragment1
                                    = new ApprovalsExpenseEntryFragment();
                            // Both branches put the entry screen on the back stack; the first
                            // removes the details fragment and the second only hides it, keeping
                            // its views.
                            if(SessionManager.isNotRestrictedHost()) {
                                FragmentTransaction fragmentTransaction =
                                        approvalsExpenseDetailsFragment.getParentFragmentManager().beginTransaction();

                                fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsExpenseDetailsFragment1);
                                fragmentTransaction.remove(approvalsExpenseDetailsFragment);

                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();
                            } else {
                                FragmentTransaction fragmentTransaction =
                                        approvalsExpenseDetailsFragment.getParentFragmentManager().beginTransaction();

                                fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsExpenseDetailsFragment1);
                                fragmentTransaction.hide(approvalsExpenseDetailsFragment);

                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();
                            }
                        } catch (Exception e) {
                            AppUtils.handleError(e, approvalsExpenseDetailsFragment.getActivity());
                        }

                        break;

                    case 6042:

                        // Reached after the last sheet was approved or rejected;
                        // DeferredFragmentTask runs 400 ms later on the current thread's looper.
                        new Handler().postDelayed(new DeferredFragmentTask(approvalsExpenseDetailsFragment, 4), 400);

                        break;
                }
            } catch (Exception e) {
                // Any exception thrown while updating views or fragments in the cases is routed to
                // the common error handler instead of propagating.
                AppUtils.handleError(e, approvalsExpenseDetailsFragment.getActivity());
            }
        } else {
            // Records why the message was ignored: already handled, or the activity or fragment is
            // gone.
            LogHandler.getInstance().log("WARN", ApprovalsExpenseDetailsFragment.TAG, "messageHandled: " + messageHandled +
                    ", hasActiveActivity: " + this.isActivityAlive() + ", hasActiveFragment: " + this.isFragmentAlive());
        }
    }
}
