/*
 * Updates an approver's expense-sheet details screen from messages handled on the handler's looper
 * thread. Every message that passes the activity and fragment checks first re-enables touch on the
 * window and hides the shared overlay, then branches on message.what. Depending on the code, it
 * renders one sheet's details, shows or clears progress, logs errors, or swaps fragments to move
 * between sheets, open an entry editor or open approval history. After an approve or reject reply
 * it removes the current sheet from the shared list of pending sheets and asks ApprovalsController
 * for the next step, passing this handler along. The changed list and the chosen sheet are written
 * back into the activity intent under fixed keys.
 */
package com.ixranix.approvals.activities;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.data.tos.ApprovalsResponse;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.activities.ExpenseApprovalsDetailsFragment;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpensesApprovalHistory;
import com.ixranix.utils.Constants;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Bound to one details fragment. It holds that fragment's list adapter, the list of sheets being
 * paged through, and the sheet shown when the handler was built.
 */
class ApprovalsExpenseDetailsFragmentUIHandler extends BaseUIHandler {

    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    private ApprovalsExpenseDetailsListAdapter objAdapter;
    /**
     * Shared list of sheets the approver pages through. Cases 6031 and 6040 remove entries from it
     * and republish it under the "ApprovalsExpenseData" intent extra.
     */
    private ArrayList<ExpenseData> objExpenseList;
    /**
     * Sheet the handler was created for. Case 6040 finds its position in objExpenseList by
     * comparing expenseUri. Inside case 6031 a local variable of the same name hides this field.
     */
    private ExpenseData objExpenseData;

    public ApprovalsExpenseDetailsFragmentUIHandler(ApprovalsExpenseDetailsFragment objFragment, ApprovalsExpenseDetailsListAdapter objAdapter,
                                                    ArrayList<ExpenseData> objExpenseList, ExpenseData objExpenseData, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        // Hands the activity and fragment to the base class; the hasActiveActivity and
        // hasActiveFragment checks below run against them.
        super(objFragment.getActivity(), objFragment);
        this.objAdapter = objAdapter;
        this.objExpenseList = objExpenseList;
        this.objExpenseData = objExpenseData;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;

    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Work goes ahead only when messageHandled is still false after the base handler runs and
        // both the activity and fragment are active. Otherwise the three flags are logged as a
        // warning and the message is dropped.
        if (!messageHandled && this.hasActiveActivity() && this.hasActiveFragment()) {
            ApprovalsExpenseDetailsFragment objFragment = (ApprovalsExpenseDetailsFragment) this
                    .getFragment();
            if (objFragment != null) {
                try {
                    if (objFragment.getActivity() != null) {
                        // Runs before the switch, for every code including ones no case matches,
                        // so the window takes touches again and the overlay is hidden whatever the
                        // reply.
                        objFragment.getActivity().getWindow()
                                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        OverlayHandler.getOverlayHandler().hideOverlay();

                        ArrayList<ExpenseDetailsData> objExpenseDetailsData;
                        Map<String, Object> data;
                        ExpenseApprovalsDetailsFragment expenseDetailsFragment;

                        switch (message.what) {

                            // Code 1001 only shows the progress bar; no data is read from the
                            // message.
                            case 1001:
                                objFragment.progressBar.setVisibility(View.VISIBLE);
                                break;

                            // Code 6031 carries a full ExpenseData in message.obj and renders it:
                            // header date or status, the row list, totals, disclaimer, acceptance
                            // checkbox and comments access.
                            case 6031:

                                Util.DISPLAY_PROGRESSBAR = false;
                                objFragment.progressBar.setVisibility(View.INVISIBLE);

                                // Detaches the adapter first. It is reattached only when the sheet
                                // has detail rows, so a sheet with no rows leaves the list empty
                                // instead of showing the previous sheet's rows.
                                objFragment.approvalsExpenseDetailsListView.setAdapter(null);
                                objAdapter.notifyDataSetChanged();
                                message.getData();
                                ExpenseData objExpenseData = null;
                                objExpenseData = (ExpenseData) message.obj;

                                // Stores the received sheet under the same intent key the
                                // navigation cases fill before they add a new details fragment.
                                objFragment.getActivity().getIntent()
                                        .putExtra("ApprovalsExpenseDetailsData",
                                                objExpenseData);
                                objExpenseDetailsData = objExpenseData.expenseDetailsList;

                                // For sheets opened from previous approvals the header shows the
                                // status text. approvalStatus is then forced to the waiting
                                // constant, after setText, so the header keeps the original
                                // status.
                                if (!objFragment.fromPreviousApprovals) {
                                    // All three date parts must be non-null and non-empty.
                                    // Non-numeric text makes Integer.valueOf throw, and the outer
                                    // catch then logs it and skips the rest of this case.
                                    if (null != objExpenseData.subimittedYear &&
                                            null != objExpenseData.subimittedMonth &&
                                            null != objExpenseData.subimittedDay &&
                                            !objExpenseData.subimittedYear.isEmpty() &&
                                            !objExpenseData.subimittedMonth.isEmpty() &&
                                            !objExpenseData.subimittedDay.isEmpty()) {
                                        Calendar calendar = Calendar.getInstance();
                                        // expense submitted year, month (zero-based) and day
                                        calendar.set(
                                                Integer.valueOf(objExpenseData.subimittedYear),
                                                Integer.valueOf(objExpenseData.subimittedMonth) - 1,
                                                Integer.valueOf(objExpenseData.subimittedDay));
                                        // Example: a month string of "12" becomes Calendar month
                                        // index 11. The date is formatted as "MMM dd, yyyy",
                                        // upper-cased in the default locale, and prefixed with the
                                        // submitted caption and a space.
                                        objFragment.objExpenseSubmittedDate.setText(
                                                MobileUtil.getResourceBundleString(objFragment.getActivity(), R.string.APPROVALS_CAPTION_SUBMITTED)
                                                        + " "
                                                        + Util.getFormattedDate(
                                                        "MMM dd, yyyy", calendar).toUpperCase(
                                                        Locale.getDefault()));
                                    } else {
                                        objFragment.objExpenseSubmittedDate.setText(objExpenseData.getApprovalStatus());
                                    }
                                } else {
                                    objFragment.objExpenseSubmittedDate.setText(objExpenseData.getApprovalStatus());
                                    objExpenseData.approvalStatus = Constants.EXPENSE_STATUS_WAITING_APRROVAL;
                                }

                                // A sheet whose status URI is not the waiting one, outside
                                // previous approvals, is shown as nothing to do. The footer and
                                // list are hidden, the sheet is removed from the shared list, and
                                // the shortened list is republished to the intent.
                                if (!objExpenseData.approvalStatusUri.equals("urn:ixnerex:approval-status:waiting") && !objFragment.fromPreviousApprovals) {
                                    objFragment.footer.setVisibility(View.GONE);
                                    objFragment.approvalsExpenseDetailsListView
                                            .setVisibility(View.GONE);
                                    objFragment.objNothingToApprove.setVisibility(View.VISIBLE);
                                    objFragment.objNothingToApprove.setText(MobileUtil.getResourceBundleString(objFragment.getActivity(), R.string.NOTHING_TODO));
                                    objExpenseList.remove(objExpenseData);
                                    objFragment.getActivity().getIntent().putExtra("ApprovalsExpenseData", objExpenseList);
                                } else {
                                    // An empty detail list leaves the adapter detached, as set
                                    // above.
                                    if (objExpenseDetailsData.size() != 0) {
                                        objAdapter.setData(objExpenseDetailsData);
                                        objFragment.approvalsExpenseDetailsListView
                                                .setAdapter(objAdapter);
                                    }
                                    TextView expenseApprovalsTotalIncurredAmount = (TextView) objFragment.objApprovalsExpenseDetailsFragmentView
                                            .findViewById(R.id.totalIncurredAmount);
                                    // The total is shown as the currency, a space, then the amount
                                    // formatted to two decimals with the locale's separator.
                                    expenseApprovalsTotalIncurredAmount
                                            .setText(objExpenseData.incurredAmountTotalCurrency
                                                    + " "
                                                    + MobileUtil.getFormattedDecimalWithLocalizedSeparator(objExpenseData.incurredAmountTotal, 2));

                                    // The reimbursement total is filled in only when the user is
                                    // not client-rep-only. Otherwise the view keeps whatever text
                                    // it already had.
                                    if(validateFeatureFlagAndUserPermission()){

                                        TextView expenseApprovalsTotalReimbursementAmount = (TextView) objFragment.objApprovalsExpenseDetailsFragmentView
                                                .findViewById(R.id.totalReimbursementAmount);
                                        expenseApprovalsTotalReimbursementAmount
                                                .setText(objExpenseData.reimbursementAmountTotalCurrency
                                                        + " "
                                                        + MobileUtil.getFormattedDecimalWithLocalizedSeparator(objExpenseData.reimbursementAmountTotal, 2));
                                    }

                                }

                                // The notice needs both the disclaimer view and a non-empty
                                // description. The title text is replaced only when a non-empty
                                // title came back; otherwise the layout's own title stays. If
                                // either condition fails, disclaimerTextLayout is hidden instead.
                                if (objFragment.disclaimerView != null && !objExpenseData.expenseNoticeDescription.isEmpty()) {
                                    TextView mDescription = objFragment.disclaimerView.findViewById(R.id.disclamierText);
                                    mDescription.setText(objExpenseData.expenseNoticeDescription);
                                    TextView disclaimer = objFragment.disclaimerView.findViewById(R.id.disclamierText_title);
                                    if (objExpenseData.expenseNoticeTitle != null && !objExpenseData.expenseNoticeTitle.isEmpty()) {
                                        disclaimer.setText(objExpenseData.expenseNoticeTitle);
                                    }
                                } else {
                                    objFragment.disclaimerTextLayout.setVisibility(View.GONE);
                                }

                                // A global flag decides whether the acceptance checkbox appears.
                                // When shown it is read-only and mirrors
                                // noticeExplicitlyAcceptedNode, and its caption switches to the
                                // accepted text only when that value is true.
                                if (Util.EXPENSE_DISCLAIMER_ACCEPTANCE_REQUIRED) {
                                    objFragment.acceptCheckBox.setVisibility(View.VISIBLE);
                                    objFragment.acceptCheckBox.setChecked(objExpenseData.noticeExplicitlyAcceptedNode);
                                    objFragment.acceptCheckBox.setClickable(false);

                                    if (objExpenseData.noticeExplicitlyAcceptedNode) {
                                        objFragment.acceptCheckBox.setText(MobileUtil.getResourceBundleString(objFragment.getActivity(), R.string.NOTICE_ACCEPTED));
                                    }
                                } else {
                                    objFragment.acceptCheckBox.setVisibility(View.GONE);
                                }

                                // The comments icon and the click handler on the submitted-date
                                // row are set up only when approval history exists and the user is
                                // not client-rep-only.
                                if (objExpenseData.approvalHistoryList != null && objExpenseData.approvalHistoryList.size() != 0
                                        && validateFeatureFlagAndUserPermission()) {
                                    objFragment.commentsIcon.setVisibility(View.VISIBLE);
                                    ApprovalExpenseCommentsRowClickListener objApprovalExpenseRowCommentsListener = new ApprovalExpenseCommentsRowClickListener(objFragment, objExpenseData);
                                    objFragment.objExpenseSubmittedDateLayout.setOnClickListener(objApprovalExpenseRowCommentsListener);
                                } else {
                                    objFragment.commentsIcon.setVisibility(View.GONE);
                                }


                                break;

                            // Code 1002 is an error reply. It hides all three progress bars and
                            // hands message.obj to MobileUtil.logError.
                            case 1002:

                                Util.DISPLAY_PROGRESSBAR = false;
                                objFragment.progressBar.setVisibility(View.INVISIBLE);
                                objFragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                                objFragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
                                MobileUtil
                                        .logError(message.obj, objFragment.getActivity());

                                break;
                            // Code 6032 expects a HashMap holding the sheet to show. It replaces
                            // this fragment with a new tagged details fragment and adds no
                            // back-stack entry, so Back does not return to this instance.
                            case 6032:

                                HashMap<String, Object> map = (HashMap<String, Object>) message.obj;
                                objFragment.getActivity().getIntent()
                                        .putExtra(
                                                "ApprovalsExpenseDetailsData",
                                                (ExpenseData) map
                                                        .get("ApprovalsExpenseDetailsData"));

                                ApprovalsExpenseDetailsFragment frag1 = new ApprovalsExpenseDetailsFragment();
                                objFragment.getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.slidein,
                                                R.animator.slideout, R.animator.popin,
                                                R.animator.popout)
                                        .add(R.id.content_frame, frag1, "ApprovalsExpenseDetailsFragment")
                                        .remove(objFragment).commit();
                                break;
                            // Same swap as 6032 but without a tag. This is the code case 6040
                            // requests when moving to a neighbouring sheet after approve or
                            // reject.
                            case 6041:

                                data = (HashMap<String, Object>) message.obj;
                                objFragment.getActivity().getIntent()
                                        .putExtra("ApprovalsExpenseDetailsData",
                                                (ExpenseData) data.get("ApprovalsExpenseDetailsData"));
                                ApprovalsExpenseDetailsFragment frag2 = new ApprovalsExpenseDetailsFragment();
                                objFragment.getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.slidein,
                                                R.animator.slideout, R.animator.popin,
                                                R.animator.popout)
                                        .add(R.id.content_frame, frag2)
                                        .remove(objFragment).commit();

                                break;
                            // Same swap with the enter and exit animation pairs in reverse order,
                            // so the transition runs the opposite way from 6032.
                            case 6033:

                                data = (HashMap<String, Object>) message.obj;
                                objFragment.getActivity().getIntent()
                                        .putExtra("ApprovalsExpenseDetailsData",
                                                (ExpenseData) data.get("ApprovalsExpenseDetailsData"));

                                ApprovalsExpenseDetailsFragment prevFtag2 = new ApprovalsExpenseDetailsFragment();
                                objFragment.getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.popin,
                                                R.animator.popout, R.animator.slidein,
                                                R.animator.slideout)
                                        .add(R.id.content_frame, prevFtag2, "ApprovalsExpenseDetailsFragment")
                                        .remove(objFragment).commit();
                                break;
                            // Code 5051 opens approval history. A null message.obj passes a null
                            // history list to newInstance. The transaction is on the back stack,
                            // so Back restores this fragment.
                            case 5051:
                                data = (HashMap<String, Object>) message.obj;

                                ArrayList<ExpensesApprovalHistory> expenseApprovalHistory = null;
                                if (data != null) {
                                    expenseApprovalHistory = (ArrayList<ExpensesApprovalHistory>) data
                                            .get("ExpensesApprovalHistory");
                                }
                                expenseDetailsFragment = ExpenseApprovalsDetailsFragment.newInstance(expenseApprovalHistory);

                                objFragment.getFragmentManager().beginTransaction().add(R.id.content_frame, expenseDetailsFragment)
                                        .remove(objFragment).addToBackStack(null).commit();
                                break;

                            // Code 6040 follows approve or reject. An ApprovalsResponse updates
                            // the dashboard counts and then moves to another sheet. Any other
                            // object is cast to a string list and only produces a toast.
                            case 6040:

                                ArrayList<String> list = null;
                                Object object = message.obj;

                                if (object instanceof ApprovalsResponse) {
                                    ApprovalsResponse response = ((ApprovalsResponse) object);
                                    // update count after approve/reject operation
                                    if (objFragment.dashboardViewModel != null) {
                                        objFragment.dashboardViewModel.updateApprovalsCount(response, 3); //i.e ApprovalsSubmittedTab.EXPENSES
                                    }
                                } else {
                                    list = (ArrayList<String>) object;
                                }
                                objFragment.approveButtonProgressBar.setVisibility(View.INVISIBLE);
                                objFragment.rejectButtonProgressBar.setVisibility(View.INVISIBLE);
                                // Clears the approver comment field for both reply types.
                                objFragment.approverCommentsEditText.setText("");


                                if (list != null) {
                                    // Element 0 must parse as an integer. The toast appears only
                                    // when it is above zero and shows element 0, the covers
                                    // caption and element 1. A parse failure lands in the outer
                                    // catch.
                                    if (Integer.parseInt(list.get(0)) > 0) {
                                        Toast.makeText(IxraNixApp.getContext(), (list.get(0) + " " +
                                                MobileUtil.getResourceBundleString(objFragment.getActivity(), R.string.APPROVALS_COVERS) + " " +
                                                list.get(1)), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // Stays empty for the close request (6042); it receives the
                                    // neighbouring sheet for 6041.
                                    Map<String, Object> map1 = new HashMap<>();

                                    // Finds the current sheet by expenseUri. Example with [A, B,
                                    // C]: current C at i=2 is last, so B (i-1) is loaded and the
                                    // list becomes [A, B]. Current A at i=0 loads B. A one-element
                                    // list asks for 6042, which closes the screen.
                                    for (int i = 0; i < objExpenseList.size(); i++) {

                                        if (objExpenseList.get(i).expenseUri
                                                .equals(this.objExpenseData.expenseUri)) {
                                            if (objExpenseList.size() == 1) {
                                                ApprovalsController
                                                        .getApprovalsController()
                                                        .processAction(
                                                                6042,
                                                                this, map1);
                                            } else {

                                                // If this one is last in the list
                                                if (i == objExpenseList.size() - 1) {

                                                    // Load previous entry
                                                    map1.put("ApprovalsExpenseDetailsData", objExpenseList.get(i - 1));
                                                    // The neighbour is read before the removal. Here i-1
                                                    // is at least 0, because this branch runs only when
                                                    // the list has two or more entries and i is the last
                                                    // index.
                                                    objExpenseList.remove(this.objExpenseData);
                                                    ApprovalsController
                                                            .getApprovalsController()
                                                            .processAction(
                                                                    6041,
                                                                    this, map1);
                                                } else {

                                                    // Load next entry
                                                    map1.put("ApprovalsExpenseDetailsData",
                                                            objExpenseList.get(i + 1));
                                                    // The order matters: removing first would shift the
                                                    // indices. With [A, B, C] and current A, removing A
                                                    // and then reading index 1 would return C instead of
                                                    // B.
                                                    objExpenseList.remove(this.objExpenseData);
                                                    ApprovalsController
                                                            .getApprovalsController()
                                                            .processAction(6041,
                                                                    this, map1);
                                                }
                                            }

                                            // Stops at the first match. If no sheet matches, no
                                            // follow-up action is requested, but the list is still
                                            // republished below.
                                            break;
                                        }

                                    }
                                    objFragment.getActivity().getIntent().putExtra("ApprovalsExpenseData", objExpenseList);
                                }
                                break;
                            // Code 6034 opens the entry editor. message.obj is a map holding the
                            // edit tag and an ExpenseDetailsData whose fields are copied one by
                            // one into intent extras.
                            case 6034:

                                objFragment.getActivity().getIntent().putExtra("ExpenseAmount", "");
                                objFragment.getActivity().getIntent().putExtra("Expenses", "");
                                objFragment.getActivity().getIntent().putExtra("PhotoImage", "");
                                objFragment.getActivity().getIntent().putExtra("addexpenseentry", "");
                                data = (Map<String, Object>) message.obj;

                                String tag = (String) data
                                        .get("editexpense");

                                // The entry's values are written after clearIntentData runs, so
                                // that call cannot affect them.
                                objFragment.clearIntentData();
                                objFragment.getActivity().getIntent().putExtra("editexpenseentry", tag);
                                objFragment.getActivity().getIntent()
                                        .putExtra("ApprovalsExpenseEntryData",
                                                (ExpenseDetailsData) data
                                                        .get("ApprovalsExpenseEntryData"));
                                objFragment.getActivity().getIntent().putExtra("ExpenseProjectName",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseProject);
                                objFragment.getActivity().getIntent().putExtra("ExpenseProjectUri",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseProjectUri);
                                objFragment.getActivity().getIntent().putExtra("ExpenseTaskName",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseTask);
                                objFragment.getActivity().getIntent().putExtra("ExpenseTaskUri",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseTaskUri);
                                objFragment.getActivity().getIntent().putExtra("ApprovalsExpenseClientName",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseClient);
                                objFragment.getActivity().getIntent().putExtra("ApprovalsExpenseClientUri",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseClientUri);
                                objFragment.getActivity().getIntent().putExtra("ExpenseTypeName",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseCode);
                                objFragment.getActivity().getIntent().putExtra("ExpenseTypeUri",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseCodeUri);
                                objFragment.getActivity().getIntent().putExtra("ExpenseDescription",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseDescription);
                                objFragment.getActivity().getIntent().putExtra("ImageName",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseReceiptphoto);
                                objFragment.getActivity().getIntent().putExtra("ImageUri",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseReceiptphotoUri);
                                objFragment.getActivity().getIntent().putExtra("ExpenseCurrency",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseCurrency);
                                // Replaces the empty "ExpenseAmount" placed at the start of this
                                // case; a later putExtra with the same key wins.
                                objFragment.getActivity().getIntent().putExtra("ExpenseAmount",
                                        ((ExpenseDetailsData) data.get("ApprovalsExpenseEntryData")).expenseAmount);

                                // The editor goes on the back stack, so Back returns to the
                                // details screen.
                                ApprovalsExpenseEntryFragment expenseEntryFragment = new ApprovalsExpenseEntryFragment();

                                objFragment.getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.slidein,R.animator.slideout, R.animator.popin, R.animator.popout)
                                        .add(R.id.content_frame, expenseEntryFragment)
                                        .remove(objFragment).addToBackStack(null).commit();

                                break;


                            // Code 6042 closes the screen. A Handler created here uses the looper
                            // of the thread running handleMessage and runs the removal and
                            // back-stack pop about 400 ms later.
                            case 6042:
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {

                                        objFragment.getFragmentManager().beginTransaction()
                                                .remove(objFragment).commit();
                                        objFragment.getFragmentManager().popBackStackImmediate();
                                    }
                                }, 400);
                                break;
                        }
                    }
                } catch (Exception exception) {
                    // Any exception in a case, such as a failed cast, a number parse or a null
                    // field, is logged here. The rest of that case is skipped and any view changes
                    // already made stay in place.
                    MobileUtil.logError(exception, objFragment.getActivity());
                }


            }
        } else {
            // Logs the three guard values so a dropped message can be traced.
            LogHandler.getLogHandler().log("WARN", ApprovalsExpenseDetailsFragment.TAG,
                    "messageHandled: " + messageHandled
                            + ", hasActiveActivity: " + this.hasActiveActivity()
                            + ", hasActiveFragment: " + this.hasActiveFragment());
        }
    }

    /**
     * Returns false only when the home summary marks the user as holding the client-rep role
     * alone. It reads a static summary through getD().getUserSummary() on each call.
     */
    boolean validateFeatureFlagAndUserPermission() {
            return !(IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().hasClientRepRoleOnly);
    }

}
