/*
 * Receives Message objects and, keyed on msg.what, updates an ExpenseDetailsFragment and its list
 * adapter. Depending on the code it renders an expense sheet's entries, totals, action buttons,
 * disclaimer and status header, opens the entry, approval-history or resubmit-comments fragments,
 * or closes the details screen. Data arrives in msg.obj and is passed on by writing it into the
 * hosting activity's Intent extras. The handler reads and writes the fragment's public fields
 * directly, so those views and fields must be set up before a message arrives. Each message
 * handled while the fragment has an activity first hides the shared OverlayHandler overlay. Any
 * exception raised while handling a message is logged and the rest of that message is dropped.
 */
package com.ixranix.expenses.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.format.SyncBannerHelper;
import app.format.TimesheetStatusUtils;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Created through Handler's no-argument constructor, so messages are delivered on the looper of
 * the thread that builds the instance; view updates in handleMessage rely on that being the UI
 * thread.
 */
public class ExpenseDetailsFragmentUIHandler extends Handler {
    /**
     * Target of every UI change; final and set once, so the handler stays bound to a single
     * fragment instance for its lifetime.
     */
    public final ExpenseDetailsFragment fragment;
    /**
     * Adapter for fragment.expenseDetailsListView; message 5006 detaches it, refills it with
     * setExpenseDetails and reattaches it.
     */
    public final ExpenseDetailsListAdapter adapter;

    /**
     * Only stores the two references; no view work happens until a message is handled.
     */
    public ExpenseDetailsFragmentUIHandler(ExpenseDetailsFragment fragment, ExpenseDetailsListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    // Shows the overlay and starts a background task
    public final void showOverlay() {
        OverlayHandler.getInstance().show(fragment.getActivity());
        // Runs PendingActionsSyncRunnable with argument 1 on a fresh thread, so the overlay is
        // shown at once while that work runs off the UI thread. The next message that reaches
        // handleMessage while an activity is attached hides the overlay again.
        new Thread(new androidx.emoji2.text.PendingActionsSyncRunnable(1)).start();
    }

    /**
     * Dispatches on msg.what; each case casts msg.obj to the type it expects, so a sender must
     * pair each code with the matching object type, or the cast fails and the catch block ends the
     * handling.
     */
    @Override
    public final void handleMessage(Message msg) {
        // fragment is final, so this only matters when the constructor was given null; the method
        // then returns without touching the overlay.
        if (fragment == null) {
            return;
        }
        try {
            // A detached fragment has no activity, and every case needs one for intents, resources
            // or strings, so messages that arrive after detachment are ignored silently.
            if (fragment.getActivity()!=null) {
                // Runs before the switch, so the overlay is hidden even for unknown codes and for
                // 1002 errors; in case 5006 showOverlay can show it again right afterwards.
                OverlayHandler.getInstance().hide();

                // Codes are plain int literals; a sender must use exactly these values, and any
                // other value falls to the default branch and only has the overlay-hiding side
                // effect.
                switch (msg.what) {
                    // Stores the ExpenseData from msg.obj on the fragment and in the activity's
                    // Intent, then removes this fragment with the pop-out animation and pops the
                    // back stack, returning to the previous screen.
                    case 5022: {
                        fragment.submitButtonProgressBar.setVisibility(View.GONE);
                        // Kept on the fragment as well as in the intent, so later fragment code
                        // and the next screen see the same object.
                        fragment.objExpenseData = (ExpenseData) msg.obj;
                        fragment.getActivity().getIntent().putExtra("ExpenseData", fragment.objExpenseData);
                        fragment.getActivity().getIntent().putExtra("expenseCategory", fragment.objExpenseData);

                        // The removal and popBackStack are both scheduled on the parent fragment
                        // manager; commit is asynchronous, so the fragment is still attached for
                        // the rest of this case.
                        FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(PopRotateAnimIds.popout, PopRotateAnimIds.popout, 0, 0);

                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.commit();
                        fragment.getParentFragmentManager().popBackStack();

                        break;
                    }
                    // Same exit path as 5022, but it first hides both delete progress bars and
                    // also flags expensePageCheck in the intent.
                    case 5021: {
                        fragment.objDeleteExpenseSheetWithEmptyDetailsButtonProgressBar.setVisibility(View.GONE);
                        fragment.deleteButtonProgressBar.setVisibility(View.GONE);
                        fragment.objExpenseData = (ExpenseData) msg.obj;
                        fragment.getActivity().getIntent().putExtra("ExpenseData", fragment.objExpenseData);
                        fragment.getActivity().getIntent().putExtra("expenseCategory", fragment.objExpenseData);
                        // Set to true only on this path; the other cases here never write this
                        // extra, so any later reader sees whichever value was written last.
                        fragment.getActivity().getIntent().putExtra("expensePageCheck",true);

                        FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(PopRotateAnimIds.popout, PopRotateAnimIds.popout, 0, 0);

                        fragmentTransaction.remove(fragment);
                        fragmentTransaction.commit();
                        fragment.getParentFragmentManager().popBackStack();

                        break;
                    }
                    // Prepares the activity Intent for editing one existing entry and opens a
                    // fresh ExpenseEntryFragment. msg.obj must be a Map holding "editexpense" as a
                    // String and "ExpenseDetailData" as an ExpenseDetailsData.
                    case 5014: {
                        // Blanks the amount, expenses, photo and add-entry extras so values left
                        // from an earlier add or edit do not carry into this edit.
                        fragment.getActivity().getIntent().putExtra("ExpenseAmount", "");
                        fragment.getActivity().getIntent().putExtra("Expenses", "");
                        fragment.getActivity().getIntent().putExtra("PhotoImage", "");
                        fragment.getActivity().getIntent().putExtra("addexpenseentry", "");
                        Map addmap = (Map) msg.obj;
                        String strTemp = (String) addmap.get("editexpense");
                        // editexpenseentry and the entry fields below are written after this call,
                        // so nothing clearIntentData does can remove them.
                        fragment.clearIntentData();
                        fragment.getActivity().getIntent().putExtra("editexpenseentry", strTemp);
                        fragment.getActivity().getIntent().putExtra("ExpenseDetailData", (ExpenseDetailsData) addmap.get("ExpenseDetailData"));
                        // Each field of the entry is copied into its own extra, such as client,
                        // project, task, expense type, description, receipt image, currency and
                        // amount, in addition to the whole object stored just above.
                        fragment.getActivity().getIntent().putExtra("ExpenseClientUri", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseClientUri);
                        fragment.getActivity().getIntent().putExtra("ExpenseClientName", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseClient);
                        fragment.getActivity().getIntent().putExtra("ExpenseProjectName", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseProject);
                        fragment.getActivity().getIntent().putExtra("ExpenseProjectUri", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseProjectUri);
                        fragment.getActivity().getIntent().putExtra("ExpenseTaskUri", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseTaskUri);
                        fragment.getActivity().getIntent().putExtra("ExpenseTaskName", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseTask);
                        fragment.getActivity().getIntent().putExtra("ExpenseTypeName", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseCode);
                        fragment.getActivity().getIntent().putExtra("ExpenseTypeUri", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseCodeUri);
                        fragment.getActivity().getIntent().putExtra("ExpenseDescription", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseDescription);
                        fragment.getActivity().getIntent().putExtra("ImageName", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseReceiptphoto);
                        fragment.getActivity().getIntent().putExtra("ImageUri", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseReceiptphotoUri);
                        fragment.getActivity().getIntent().putExtra("ExpenseCurrency", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseCurrency);
                        fragment.getActivity().getIntent().putExtra("ExpenseAmount", ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseAmount);

                        // Any ExpenseEntryFragment already registered under this tag in the
                        // activity's manager is removed first, so that tag points to a single
                        // entry screen once the new one is added.
                        Fragment panelFragmentpp = ((MainActivity) fragment.getActivity()).getSupportFragmentManager().findFragmentByTag("ExpenseEntryFragment");
                        if (panelFragmentpp != null) {
                            FragmentTransaction fragmentTransactionpp = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransactionpp.remove(panelFragmentpp);
                            fragmentTransactionpp.commit();
                        }

                        // The new entry screen is built from the entry's project and task billing
                        // URIs; the rest of the entry reaches it through the intent extras set
                        // above.
                        ExpenseEntryFragment lExpenseEntryFragment=ExpenseEntryFragment.newInstance(((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseProjectBillingUri, ((ExpenseDetailsData) addmap.get("ExpenseDetailData")).expenseTaskBillingUri);

                        // Looked up only for the log line that follows; the result does not change
                        // which branch runs.
                        Fragment checkFragment= fragment.getParentFragmentManager().findFragmentByTag("ExpenseEntryFragment");
                        this.fragment.log("ExpenseDetailsFragmentUIHandler", "handleMessage()", fragment.isFragmentActive() + " ExpenseEntryFragment" + " in stack? " + checkFragment);
                        // Adds the new fragment into the main container under the
                        // "ExpenseEntryFragment" tag with slide-in/out and pop-in/out animations,
                        // passing this fragment as the current one.
                        UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main, true, fragment, lExpenseEntryFragment, "ExpenseEntryFragment", PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                        break;
                    }
                    // Opens a blank ExpenseEntryFragment for a new entry. msg.obj must be a Map
                    // whose "addexpense" value is a String.
                    case 5007: {
                        fragment.getActivity().getIntent().putExtra("ExpenseAmount", "");
                        fragment.getActivity().getIntent().putExtra("Expenses", "");
                        fragment.getActivity().getIntent().putExtra("PhotoImage", "");
                        // Clears the edit flag so the entry screen is not left in edit mode from
                        // an earlier 5014 message.
                        fragment.getActivity().getIntent().putExtra("editexpenseentry", "");
                        String addExpense = (String) ((Map) msg.obj).get("addexpense");
                        // Unlike the edit path, this flag is written before
                        // fragment.clearIntentData(), so whether it is still present afterwards
                        // depends on that method.
                        fragment.getActivity().getIntent().putExtra("addexpenseentry", addExpense);
                        fragment.clearIntentData();

                        // Same tag cleanup as in the edit path, so the newly built entry fragment
                        // is the one left under the tag.
                        Fragment existingEntryFragment = ((MainActivity) fragment.getActivity()).getSupportFragmentManager().findFragmentByTag("ExpenseEntryFragment");
                        if (existingEntryFragment != null) {
                            FragmentTransaction removeTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                            removeTransaction.remove(existingEntryFragment);
                            removeTransaction.commit();
                        }

                        // Built with the plain constructor, so it gets no billing URIs, unlike the
                        // edit path's newInstance call.
                        ExpenseEntryFragment newExpenseEntryFragment = new ExpenseEntryFragment();
                        Fragment checkFragment = fragment.getParentFragmentManager().findFragmentByTag("ExpenseEntryFragment");
                        this.fragment.log("ExpenseDetailsFragmentUIHandler", "handleMessage()", fragment.isFragmentActive() + " ExpenseEntryFragment" + " in stack? " + checkFragment);
                        UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main, true, fragment, newExpenseEntryFragment, "ExpenseEntryFragment", PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                        break;
                    }
                    // Renders a full ExpenseData from msg.obj: the entry list or an empty-state
                    // layout, the totals, action buttons, disclaimer, attestation checkbox,
                    // history link and status header. A null msg.obj leaves the screen as it was.
                    case 5006:
                        boolean isExpenseReceiptUpdated = false;
                        if (msg.obj != null) {

                            // isAlteredData is read and then removed, so one flag causes one
                            // overlay display; the next 5006 message reads false unless the flag
                            // is set again.
                            if(fragment.mainActivity!=null && fragment.mainActivity.getIntent()!=null){
                                isExpenseReceiptUpdated = fragment.mainActivity.getIntent().getBooleanExtra("isAlteredData",false);
                                fragment.mainActivity.getIntent().removeExtra("isAlteredData");
                            }
                            if(isExpenseReceiptUpdated){
                                // Called after the overlay was hidden at the top of handleMessage,
                                // so the overlay is visible again while the list is rebuilt.
                                showOverlay();
                            }


                            // The adapter is detached before it is refilled, and both empty-state
                            // layouts are hidden while the list is shown; the branches below then
                            // decide the final visibility.
                            fragment.expenseDetailsListView.setAdapter(null);
                            adapter.notifyDataSetChanged();

                            View noExpenseDetailsLayout = fragment.objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_noexpensedetailslayout);
                            noExpenseDetailsLayout.setVisibility(View.GONE);
                            fragment.objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_emptyexpensesheetslayout).setVisibility(View.GONE);
                            fragment.expenseDetailsListView.setVisibility(View.VISIBLE);

                            // Replaces the fragment's current sheet and the intent copy before any
                            // reads below, so every later check in this case uses the new data.
                            fragment.objExpenseData = (ExpenseData) msg.obj;
                            fragment.getActivity().getIntent().putExtra("ExpenseData", fragment.objExpenseData);

                            ArrayList<ExpenseDetailsData> lExpenseDetailsList = fragment.objExpenseData.expenseDetailsList;
                            // The entry list is shown only when it is non-null and has at least
                            // one entry; an empty or missing list falls to the empty-state
                            // branches.
                            if (lExpenseDetailsList != null && lExpenseDetailsList.size() != 0) {
                                // The syncing banner is shown only when the network is connected
                                // and SyncBannerHelper.suppressed is true. An entry with a null
                                // URI or one starting with "new" counts as unsynced, and the break
                                // shows the banner at most once. If the condition holds but no
                                // entry is unsynced, the banner is neither shown nor hidden here.
                                if (ServiceUtils.isNetworkConnected() && SyncBannerHelper.suppressed) {
                                    // Show the Syncing banner if there are any unsynced entries
                                    for (int i = 0; i < lExpenseDetailsList.size(); i++) {
                                        ExpenseDetailsData expenseDetailData = lExpenseDetailsList.get(i);
                                        String entryUri = expenseDetailData.expenseEntryUri;
                                        if (entryUri == null || entryUri.startsWith("new")) {
                                            SyncBannerHelper.showSyncingBanner(StringResources.punch_syncing_banner_text);
                                            break;
                                        }
                                    }
                                } else {
                                    // Offline, or with SyncBannerHelper.suppressed false, the
                                    // banner is hidden; this keeps it from staying on screen from
                                    // an earlier update.
                                    SyncBannerHelper.hideSyncingBanner();
                                }
                                // The adapter gets the new list before it is reattached, so the
                                // list view reads the new entries on attach.
                                adapter.setExpenseDetails(lExpenseDetailsList);
                                fragment.expenseDetailsListView.setAdapter(adapter);
                                String lTotalCurrencyCode;
                                TextView totalView = (TextView) fragment.objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_totalcurrency);

                                // A dash is shown when the currency or the amount is null or the
                                // amount is empty, so a partial total never shows one half without
                                // the other.
                                if (fragment.objExpenseData.incurredAmountTotalCurrency == null || fragment.objExpenseData.incurredAmountTotal == null || fragment.objExpenseData.incurredAmountTotal.isEmpty())
                                    totalView.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.dash));
                                else {
                                    // Currency code, a space, then the amount formatted by
                                    // AppUtils.formatCurrencyTwoDecimals; for currency "USD" the
                                    // text begins with "USD " followed by that formatted value.
                                    lTotalCurrencyCode = fragment.objExpenseData.incurredAmountTotalCurrency + " "
                                            + AppUtils.formatCurrencyTwoDecimals(fragment.objExpenseData.incurredAmountTotal);
                                    totalView.setText(lTotalCurrencyCode);
                                }

                                String lReimbursementTotalCurrencyCode;
                                TextView reimbursementView = (TextView) fragment.objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_reimbursementcurrency);


                                // Same rule as the incurred total, applied to the reimbursement
                                // currency and amount, with its own footer view.
                                if (fragment.objExpenseData.reimbursementAmountTotalCurrency == null || fragment.objExpenseData.reimbursementAmountTotal == null || fragment.objExpenseData.reimbursementAmountTotal.isEmpty()) {
                                    reimbursementView.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.dash));
                                } else {
                                    lReimbursementTotalCurrencyCode = fragment.objExpenseData.reimbursementAmountTotalCurrency + " " + AppUtils.formatCurrencyTwoDecimals(fragment.objExpenseData.reimbursementAmountTotal);
                                    reimbursementView.setText(lReimbursementTotalCurrencyCode);
                                }

                            } else if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:approved")
                                    || fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                                // With no entries, approved and waiting sheets show the
                                // empty-sheets layout and hide the list, since entries cannot be
                                // added in those states.
                                RelativeLayout noExpenseSheetslayout = (RelativeLayout) fragment.objExpenseDetailsView
                                        .findViewById(ViewIds.expenses_expensedetailsfragment_emptyexpensesheetslayout);
                                noExpenseSheetslayout.setVisibility(View.VISIBLE);
                                noExpenseDetailsLayout.setVisibility(View.GONE);
                                fragment.expenseDetailsListView.setVisibility(View.GONE);

                            } else {
                                // Any other status with no entries shows the no-details layout
                                // instead of the empty-sheets layout.
                                noExpenseDetailsLayout.setVisibility(View.VISIBLE);
                                fragment.expenseDetailsListView.setVisibility(View.GONE);
                            }

                            // The footer buttons are looked up again on each render; the state
                            // branches below set their text and visibility.
                            Button submit = (Button) fragment.objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbutton);
                            Button deleteButton = (Button) fragment.objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebutton);

                            // Delete starts hidden with its default label on every render; only
                            // the creation, reopen, submission, open and rejected branches show it
                            // again.
                            if (deleteButton != null) {
                                deleteButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.delete));
                                deleteButton.setVisibility(View.GONE);
                            }

                            // Parent layout of the submit and delete buttons; the waiting branch
                            // may center it and the approved branch may hide it.
                            RelativeLayout submitDeleteLayout = (RelativeLayout) fragment.objExpenseDetailsView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions);

                            //Add the add item menu
                            if(fragment.objAddExpenseItemButton!=null) {
                                // Visible by default; the submission-pending, waiting and approved
                                // branches hide it again further down.
                                fragment.objAddExpenseItemButton.setVisible(true);
                            }


                            //Enable buttons
                            if (fragment.objExpenseData.pendingState != null && !(fragment.objExpenseData.pendingState.isEmpty()) && !fragment.objExpenseData.pendingState.equals(TimesheetStatusUtils.pendingSaveText)) {
                                // A pending state that is non-null, non-empty and not
                                // pendingSaveText takes priority over approvalStatusUri. Creation
                                // or reopen pending makes delete and add available and labels
                                // submit as either resubmit or submit.
                                if (fragment.objExpenseData.pendingState.equals(TimesheetStatusUtils.pendingCreationText) || fragment.objExpenseData.pendingState.equals(TimesheetStatusUtils.pendingReopenText)) {
                                    if (deleteButton != null) {
                                        deleteButton.setVisibility(View.VISIBLE);
                                        deleteButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.delete));
                                    }
                                    //Added the add item menu
                                    if(fragment.objAddExpenseItemButton!=null) {
                                        fragment.objAddExpenseItemButton.setVisible(true);
                                    }
                                    // The label is resubmit when any approval-history entry has
                                    // the submit action URI, meaning the sheet was submitted at
                                    // least once; the loop stops at the first match.
                                    boolean isResubmitEnabled = false;
                                    if (fragment.objExpenseData.approvalHistoryList != null) {
                                        for (ExpensesApprovalHistory lExpenseAprroverHistory : fragment.objExpenseData.approvalHistoryList) {
                                            if (lExpenseAprroverHistory.actionUri.equals("urn:ixnerex:approval-action:submit")) {
                                                isResubmitEnabled = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (isResubmitEnabled) {
                                        submit.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.resubmit_timesheet));
                                    } else {
                                        submit.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.submit));
                                    }

                                } else if (fragment.objExpenseData.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText)) {
                                    // Submission pending: delete is shown, and submit is only
                                    // offered as a cancel-submission action while offline; online
                                    // it is hidden.
                                    if (deleteButton != null) {
                                        deleteButton.setVisibility(View.VISIBLE);
                                        deleteButton.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.delete));
                                    }

                                    if (!ServiceUtils.isNetworkConnected()) {
                                        if (submit != null) {
                                            submit.setVisibility(View.VISIBLE);
                                            submit.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.cancel_submission_state_text));
                                        }
                                    } else {
                                        submit.setVisibility(View.GONE);
                                    }
                                    //Hide the add item menu
                                    if(fragment.objAddExpenseItemButton!=null) {
                                        fragment.objAddExpenseItemButton.setVisible(false);
                                    }
                                }
                            } else if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:open")) {
                                //Submit button for open state
                                if (deleteButton != null) {
                                    // Open status behaves like creation or reopen pending: delete
                                    // and add are shown, and the submit label depends on whether
                                    // any history entry is a submit action. Delete keeps the label
                                    // set when it was reset above.
                                    deleteButton.setVisibility(View.VISIBLE);
                                }
                                //Added the add item menu
                                if(fragment.objAddExpenseItemButton!=null) {
                                    fragment.objAddExpenseItemButton.setVisible(true);
                                }
                                // Same submit-history scan as the pending branch, repeated here
                                // because this status is reached only when no qualifying pending
                                // state exists.
                                boolean isResubmitEnabled = false;
                                if (fragment.objExpenseData.approvalHistoryList != null) {
                                    for (ExpensesApprovalHistory lExpenseAprroverHistory : fragment.objExpenseData.approvalHistoryList) {
                                        if (lExpenseAprroverHistory.actionUri.equals("urn:ixnerex:approval-action:submit")) {
                                            isResubmitEnabled = true;
                                            break;
                                        }
                                    }
                                }
                                if (isResubmitEnabled) {
                                    submit.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.resubmit_timesheet));
                                } else {
                                    submit.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.submit));
                                }
                            } else if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                                //Hide the add item menu
                                if(fragment.objAddExpenseItemButton!=null) {
                                    // Waiting for approval: adding items is hidden, and submit
                                    // becomes a reopen action only when canUnSubmitPermittedAction
                                    // is true.
                                    fragment.objAddExpenseItemButton.setVisible(false);
                                }
                                if (fragment.objExpenseData.canUnSubmitPermittedAction) {
                                    submit.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_reopen_timesheet));
                                } else {
                                    // Without unsubmit permission the submit button is hidden and
                                    // the action layout is centered, so the remaining footer
                                    // content sits in the middle.
                                    submit.setVisibility(View.GONE);
                                    submitDeleteLayout.setGravity(Gravity.CENTER);
                                }
                            } else if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:approved")) {

                                //Remove the add item menu
                                if(fragment.objAddExpenseItemButton!=null)
                                    fragment.objAddExpenseItemButton.setVisible(false);
                                // Approved: submit becomes a reopen action when
                                // canReopenPermittedAction is true; otherwise the whole
                                // submit/delete layout is hidden.
                                if (fragment.objExpenseData.canReopenPermittedAction)
                                    submit.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_reopen_timesheet));
                                else
                                    submitDeleteLayout.setVisibility(View.GONE);
                            } else if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                                //Add the add item menu
                                if(fragment.objAddExpenseItemButton!=null)
                                    fragment.objAddExpenseItemButton.setVisible(true);
                                // Rejected: add and delete are available and submit is always
                                // labelled resubmit.
                                deleteButton.setVisibility(View.VISIBLE);
                                submit.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.resubmit_timesheet));
                            }


                            // When disclaimerView exists, the description and title are each
                            // filled or hidden on their own, so a notice can show a title without
                            // a description or the reverse.
                            if (fragment.disclaimerView != null) {
                                TextView disclaimerDescriptionTextView = (TextView) fragment.disclaimerView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertext);
                                // TextUtils.isEmpty treats null and "" alike, so the description
                                // view is hidden in both cases; the title check below does the
                                // same thing with explicit tests.
                                if (!TextUtils.isEmpty(fragment.objExpenseData.expenseNoticeDescription)) {
                                    disclaimerDescriptionTextView.setText(fragment.objExpenseData.expenseNoticeDescription);
                                } else {
                                    disclaimerDescriptionTextView.setVisibility(View.GONE);
                                }

                                TextView disclaimerTitleTextView = (TextView) fragment.disclaimerView.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_disclaimerheader);
                                if (fragment.objExpenseData.expenseNoticeTitle != null && !fragment.objExpenseData.expenseNoticeTitle.isEmpty()) {
                                    disclaimerTitleTextView.setText(fragment.objExpenseData.expenseNoticeTitle);
                                } else {
                                    disclaimerTitleTextView.setVisibility(View.GONE);
                                }
                            } else {
                                // Without a disclaimerView, the disclaimer text layout is hidden.
                                fragment.disclaimerTextLayout.setVisibility(View.GONE);
                            }

                            // The attestation checkbox is shown only while
                            // ServiceUtils.isTrialActive is true and the notice has a description
                            // or a title; otherwise it is hidden.
                            if (ServiceUtils.isTrialActive && (!TextUtils.isEmpty(fragment.objExpenseData.expenseNoticeDescription)
                                    || !TextUtils.isEmpty(fragment.objExpenseData.expenseNoticeTitle))) {

                                fragment.acceptCheckBox.setVisibility(View.VISIBLE);
                                // The checked state comes from noticeExplicitlyAcceptedNode, so an
                                // earlier acceptance is shown again on each render.
                                fragment.acceptCheckBox.setChecked(fragment.objExpenseData.noticeExplicitlyAcceptedNode);
                                // In waiting or approved status the checkbox becomes read-only,
                                // and when it was accepted it shows the accepted message instead
                                // of its prompt.
                                if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:waiting") || fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:approved")) {
                                    fragment.acceptCheckBox.setClickable(false);
                                    if (fragment.objExpenseData.noticeExplicitlyAcceptedNode) {
                                        fragment.acceptCheckBox.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.attestation_accepted_message));
                                    }
                                }
                            } else {
                                fragment.acceptCheckBox.setVisibility(View.GONE);
                            }


                            ArrayList<ExpensesApprovalHistory> lApprovalHistoryList = fragment.objExpenseData.approvalHistoryList;
                            // With a non-empty approval history, the comments icon is shown and
                            // tapping the header opens the history; otherwise the icon is hidden
                            // and no listener is set here.
                            if (lApprovalHistoryList != null && lApprovalHistoryList.size() != 0) {

                                fragment.commentsImageView.setVisibility(View.VISIBLE);
                                //Opens the approvals details page
                                fragment.objExpenseHeaderLayout.setOnClickListener(new ExpenseApprovalHistoryClickListener(fragment));
                            } else {
                                fragment.commentsImageView.setVisibility(View.GONE);
                            }

                            //If the expense sheet is in an interchange state (Submission or Creation)

                            boolean updateActionsListForPendingStates = false;

                            // Same pending-state test as the button logic above, so the header and
                            // the buttons always agree on whether a pending state is in effect.
                            if (fragment.objExpenseData.pendingState != null && !(fragment.objExpenseData.pendingState.isEmpty()) && !fragment.objExpenseData.pendingState.equals(TimesheetStatusUtils.pendingSaveText))
                                updateActionsListForPendingStates = true;
                            if (updateActionsListForPendingStates) {
                                // In a pending state, pendingStateUtil supplies both the header
                                // background color and its text, and the text is always black.
                                fragment.objExpenseHeaderLayout.setBackgroundColor(fragment.getActivity().getResources().getColor(fragment.pendingStateUtil.getColorForState(fragment.objExpenseData.pendingState)));
                                fragment.objExpenseHeader.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.black));
                                fragment.objExpenseHeader.setText(fragment.pendingStateUtil.getTextForState(fragment.objExpenseData.pendingState));
                            } else {
                                // Otherwise the header shows the sheet's approval status text, and
                                // the color is chosen below from the status URI.
                                fragment.objExpenseHeader.setText(fragment.objExpenseData.getApprovalStatus());
                                // Each known status URI gets its own background: green for
                                // approved, orange for waiting, red for rejected, grey for open,
                                // with black text except on red.
                                if (fragment.objExpenseData.approvalStatusUri != null) {
                                    if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:approved")) {
                                        fragment.objExpenseHeaderLayout.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.new_brand_green));
                                        fragment.objExpenseHeader.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.black));
                                    } else if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:waiting")) {
                                        fragment.objExpenseHeaderLayout.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.new_brand_orange));
                                        fragment.objExpenseHeader.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.black));
                                    } else if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                                        fragment.objExpenseHeaderLayout.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.new_brand_red));
                                        fragment.objExpenseHeader.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.white));
                                        // On the red rejected header, the comments icon switches
                                        // to its white drawable and the text turns white to stay
                                        // readable.
                                        fragment.commentsImageView.setImageDrawable(ContextCompat.getDrawable(fragment.getActivity(), Drawables.approvercomments_icon_white));
                                    } else if (fragment.objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:open")) {
                                        fragment.objExpenseHeaderLayout.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.new_brand_grey));
                                        fragment.objExpenseHeader.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.black));
                                    } else if (fragment.objExpenseData.canUnSubmitPermittedAction) {
                                        // Reached only when the status URI is non-null and matches
                                        // none of the four known statuses; with unsubmit
                                        // permission the header shows the reopened label in light
                                        // grey.
                                        fragment.objExpenseHeader.setText(AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_reopened_timesheet));
                                        fragment.objExpenseHeaderLayout.setBackgroundColor(fragment.getActivity().getResources().getColor(ColorIds.color_dadada));
                                        fragment.objExpenseHeader.setTextColor(fragment.getActivity().getResources().getColor(ColorIds.darkgray));
                                    }
                                }
                            }
                        }
                        break;
                    // Opens the approval history screen. msg.obj is a HashMap whose
                    // "ExpensesApprovalHistory" value becomes the new fragment's argument; a null
                    // map passes a null list.
                    case 5051: {
                        HashMap data = (HashMap) msg.obj;
                        ArrayList<ExpensesApprovalHistory> approvalHistoryArrayList=null;
                        if(data!=null){
                            approvalHistoryArrayList = (ArrayList<ExpensesApprovalHistory>) data.get("ExpensesApprovalHistory");
                        }
                        ExpenseApprovalsDetailsFragment approvalsDetailsFragment = new ExpenseApprovalsDetailsFragment();
                        Bundle bundle = new Bundle();
                        // The list travels under the "ApprovalHistoryArg" key in the argument
                        // bundle.
                        bundle.putSerializable("ApprovalHistoryArg", approvalHistoryArrayList);
                        approvalsDetailsFragment.setArguments(bundle);
                        Fragment checkFragment= fragment.getParentFragmentManager().findFragmentByTag("ExpenseApprovalsDetailsFragment");
                        this.fragment.log("ExpenseDetailsFragmentUIHandler", "handleMessage()", fragment.isFragmentActive() + " ExpenseApprovalsDetailsFragment" + " in stack? " + checkFragment);
                        // On non-restricted hosts this fragment is removed while the history
                        // screen is added; otherwise it is only hidden. Both transactions go on
                        // the back stack, so Back returns to the details screen.
                        if (SessionManager.isNotRestrictedHost()) {
                            FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsDetailsFragment, "ExpenseApprovalsDetailsFragment");
                            fragmentTransaction.remove(fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        } else {
                            // Hiding instead of removing keeps this fragment's view and state in
                            // the manager under the history screen.
                            FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, approvalsDetailsFragment, "ExpenseApprovalsDetailsFragment");
                            fragmentTransaction.hide(fragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;
                    }

                    // Opens the resubmit-comments screen after the submit progress bar is hidden.
                    // When the attestation checkbox is visible it must be checked first; otherwise
                    // a validation toast is shown and nothing else happens.
                    case 5023: {
                        fragment.submitButtonProgressBar.setVisibility(View.GONE);
                        //code to resubmit and showing disclaimer
                        if (fragment.acceptCheckBox != null && fragment.acceptCheckBox.getVisibility() == View.VISIBLE) {
                            if (fragment.acceptCheckBox.isChecked()) {
                                // Adds the comments fragment with slide animations and removes
                                // this fragment in one transaction; the transaction is not added
                                // to the back stack.
                                ExpensesheetResubmitCommentsFragment objCommentsfragment = new ExpensesheetResubmitCommentsFragment();
                                Fragment currentFragment = fragment.getParentFragmentManager().findFragmentByTag("ExpensesheetResubmitCommentsFragment");
                                fragment.log("ExpenseDetailsFragmentUIHandler", "handleMessage()", fragment.isFragmentActive() + " ExpensesheetResubmitCommentsFragment" + " in stack? " + currentFragment);
                                FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                                fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, objCommentsfragment, "ExpensesheetResubmitCommentsFragment");
                                fragmentTransaction.remove(fragment);
                                fragmentTransaction.commit();
                            } else {
                                // The submit progress bar was already hidden above, so the user
                                // can correct the checkbox and try again.
                                Toast.makeText(fragment.getActivity(), AppUtils.getStringSafe(fragment.getActivity(),StringResources.timesheet_acceptdisclaimer_validation_error_msg), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // With no visible checkbox, no attestation is required and the same
                            // transaction runs at once.
                            ExpensesheetResubmitCommentsFragment objCommentsfragment = new ExpensesheetResubmitCommentsFragment();
                            Fragment currentFragment = fragment.getParentFragmentManager().findFragmentByTag("ExpensesheetResubmitCommentsFragment");
                            fragment.log("ExpenseDetailsFragmentUIHandler", "handleMessage()", fragment.isFragmentActive() + " ExpensesheetResubmitCommentsFragment" + " in stack? " + currentFragment);
                            FragmentTransaction fragmentTransaction = fragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, objCommentsfragment, "ExpensesheetResubmitCommentsFragment");
                            fragmentTransaction.remove(fragment);
                            fragmentTransaction.commit();
                        }
                        break;
                    }

                    // Error path: both progress bars are hidden when they exist, so no spinner is
                    // left running, and msg.obj is passed to AppUtils.handleError together with
                    // the activity.
                    case 1002: {
                        if(fragment.deleteButtonProgressBar!=null)
                            fragment.deleteButtonProgressBar.setVisibility(View.GONE);
                        if(fragment.submitButtonProgressBar!=null)
                            fragment.submitButtonProgressBar.setVisibility(View.GONE);
                        AppUtils.handleError(msg.obj, fragment.getActivity());
                        break;
                    }

                    // Unknown codes change nothing beyond the overlay that was already hidden
                    // above.
                    default:
                        break;
                }
            }
        }
        catch (Exception e)
        {
            // Logs fixed text only; the exception and msg.what are not included, and any UI
            // changes made before the failure stay in place.
            LogHandler.getInstance().log("Error", "Error while loading Expense Data", "Error while loading Expense Data");
        }
    }
}
