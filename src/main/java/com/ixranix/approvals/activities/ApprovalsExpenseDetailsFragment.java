/*
 * Shows one expense sheet, either pending approval or from previous approvals, inside
 * MainActivity, reading the sheet and its sibling list from the host activity's intent extras.
 * onCreateView inflates the layout and a list footer. It then wires approve, reject, item-click
 * and next/previous listeners that all share one ApprovalsExpenseDetailsHandler, dispatches a
 * request to ApprovalsController with that handler, and makes the window ignore touches. The
 * fromPreviousApprovals flag, read once from the intent, turns the screen read-only and later
 * picks the action bar title in onPrepareOptionsMenu. Pending sheets take their comment box and
 * buttons from the injected ApprovalBottomSheet instead of the footer's own pending section.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalsExpenseDetailsFragment extends Hilt_ApprovalsExpenseDetailsFragment {
    /**
     * Position of the shown sheet in the sibling list, found by matching expenseUri in
     * onCreateView; it stays 0 when no list is passed or when viewing previous approvals, where
     * the list is dropped.
     */
    int currentSheetIndex = 0;

    /**
     * Removes each listed expense-entry extra from the host activity's intent, so any later read
     * of those keys from that intent finds nothing; removing a key that is absent has no effect.
     * Any exception, such as one from having no attached activity, is reported through AppUtils
     * rather than thrown.
     */
    public void clearIntentData() {
        try {
            Intent objIntent = getActivity().getIntent();

            objIntent.removeExtra("ApprovalsExpenseEntryData");
            objIntent.removeExtra("ExpenseClientData");
            objIntent.removeExtra("ExpenseClientName");
            objIntent.removeExtra("ExpenseClientUri");
            objIntent.removeExtra("ExpenseProjectName");
            objIntent.removeExtra("ExpenseProjectUri");
            objIntent.removeExtra("ExpenseProjectData");
            objIntent.removeExtra("ExpenseTypeName");
            objIntent.removeExtra("ExpenseTypeUri");
            objIntent.removeExtra("ExpenseDescription");
            objIntent.removeExtra("ImageData");
            objIntent.removeExtra("ImageName");
            objIntent.removeExtra("ImageUri");
            objIntent.removeExtra("ExpenseAmount");
            objIntent.removeExtra("ExpenseEntryDate");
            objIntent.removeExtra("ExpenseCurrency");
            objIntent.removeExtra("CustomFieldUri");
            objIntent.removeExtra("DropDownUdfData");
            objIntent.removeExtra("DropDownValueName");
            objIntent.removeExtra("ExpenseTaskName");
            objIntent.removeExtra("ExpenseTaskUri");
            objIntent.removeExtra("ApprovalsExpenseClientName");
            objIntent.removeExtra("ApprovalsExpenseClientUri");

        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    static String TAG = "ApprovalsExpenseDetailsFragment";
    /**
     * Root view inflated in onCreateView and returned to the framework, possibly only partly wired
     * if setup threw.
     */
    View objApprovalsExpenseDetailsFragmentView;
    @Inject
    ApprovalsController approvalsController;
    @Inject
    ExpensesController mExpensesController;
    ProgressBar progressBar;
    ListView approvalsExpenseDetailsListView;
    /**
     * Data object attached to the footer in addFooterView.
     */
    public static final String FOOTER = "footer";
    /**
     * Footer holding the total label, approver comments, disclaimer and attestation checkbox; for
     * pending sheets the bottom sheet also binds to this same view.
     */
    View footer;
    View approvalExpenseFooter;
    CheckBox acceptCheckBox;
    MainActivity mainActivity;
    Button approveButton;
    EditTextWithBackIntercept approverCommentsEditText;
    ProgressBar approveButtonProgressBar;
    Button rejectButton;
    ProgressBar rejectButtonProgressBar;
    /**
     * Created in onCreateView with the application context and handed to the handler together with
     * the sheet and list.
     */
    ApprovalsExpenseDetailsListAdapter objAdapter;
    /**
     * One instance shared by the controller dispatch, the down-time check and every click listener
     * built in onCreateView.
     */
    Handler handler;
    View disclaimerView;
    View disclaimerTextLayout;
    TextView objNothingToApprove;
    RelativeLayout objExpenseDetailsLayout;
    TextView objExpenseSubmittedDate;
    RelativeLayout objExpenseSubmittedDateLayout;
    /**
     * Boxed and null until onCreateView assigns it from the FromPreviousApprovals extra (false
     * when absent); onPrepareOptionsMenu unboxes it, so the view must be created first.
     */
    Boolean fromPreviousApprovals;
    ImageView commentsIcon;
    /**
     * Sent to the controller as isApprover; onCreateView sets it false for previous approvals.
     */
    Boolean isApprovals = true;

    @Inject EventBus mEventBus;
    ViewPager viewPager;
    @Inject
    ApprovalBottomSheet approvalBottomSheet;
    @Inject ExpenseUtil expenseUtil;
    @Inject DashboardViewModel dashboardViewModel;
    @Inject ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Keeps the host only when it is a MainActivity and registers this fragment as that activity's
     * current fragment; any other host leaves mainActivity null, and each later use of it checks
     * for null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
        if(mainActivity != null)
            mainActivity.currentFragment = ApprovalsExpenseDetailsFragment.this;
    }

    /**
     * All setup runs in one try block: an exception, for example from a missing
     * ApprovalsExpenseDetailsData extra, is reported and the root view is still returned, or null
     * if inflation itself failed.
     */
    @Override
    public View onCreateView(LayoutInflater objLayoutInflater,
                             ViewGroup objViewGroup, Bundle savedInstanceState) {
        try {
            // Needed so onPrepareOptionsMenu is called and can set the action bar title.
            setHasOptionsMenu(true);

            if(mainActivity != null)
                mainActivity.enableDrawerWithOutIcon();
            objApprovalsExpenseDetailsFragmentView = objLayoutInflater.inflate(LayoutIds.approvals_expensedetailsfragment,
                    objViewGroup, false);
            progressBar = objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_listProgressBar);
            Context objContext = IxraNixApp
                    .getContext();
            objAdapter = new ApprovalsExpenseDetailsListAdapter();
            objAdapter.context = objContext;

            // Sibling sheets passed in by the caller; they drive the counter and the next/previous
            // buttons and may be null.
            @SuppressWarnings("unchecked")
            ArrayList<ExpenseData> expenseCategoryList =
                    (ArrayList<ExpenseData>) getActivity()
                            .getIntent()
                            .getSerializableExtra(
                                    "ApprovalsExpenseData");

            ExpenseData expenseCategory = (ExpenseData) getActivity().getIntent().getSerializableExtra("ApprovalsExpenseDetailsData");

            fromPreviousApprovals = getActivity().getIntent()
                    .getBooleanExtra(
                            "FromPreviousApprovals",
                            false);

            // Previous approvals have no navigation, so the list is dropped here and the request
            // is later sent with isApprover false.
            if(fromPreviousApprovals) {
                isApprovals = false;
                expenseCategoryList = null;
            }
            // Requires the ApprovalsExpenseDetailsData extra; if it is absent, the
            // NullPointerException here ends setup in the catch block.
            getActivity().getIntent().putExtra("ExpenseSheetUri", expenseCategory.expenseUri);


            // Passing the adapter, list and sheet into one handler lets controller results and all
            // listeners work on the same objects.
            handler = new ApprovalsExpenseDetailsHandler(this, objAdapter, expenseCategoryList, expenseCategory, launchDarklyConfigUtil);

            approvalsExpenseDetailsListView = objApprovalsExpenseDetailsFragmentView.findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslist);
            // Not attached here: the list adds it as its footer below.
            footer = objLayoutInflater.inflate(
                    LayoutIds.approvals_expensedetailsfragment_expensedetailslistfooter,
                    approvalsExpenseDetailsListView, false);

            TextView footerTotalExpenses = footer.
                    findViewById(
                            ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_totalexpenses_total);
            if (footerTotalExpenses != null) {
                footerTotalExpenses.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.expenses_footer_totaltext));
            }

            TextView labelApproverComments = footer.
                    findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_approvercomments);
            if (labelApproverComments != null) {
                labelApproverComments.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.approver_comments_label));
            }
            disclaimerView = footer.
                    findViewById(ViewIds.approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimer);

            disclaimerTextLayout = footer.
                    findViewById(ViewIds.approvals_expenses_expensedetailsfragment_expensedetailslistfooter_disclaimertextlayout);

            approvalExpenseFooter= footer.
                    findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_pendinglistfooter);

            acceptCheckBox = footer.
                    findViewById(ViewIds.approvals_expenses_expensedetailsfragment_expensedetailslistfooter_acceptcheckbox);
            if (acceptCheckBox != null) {
                acceptCheckBox.setText(
                        AppUtils.getStringSafe(
                                getActivity(),
                                StringResources.accept_attestation_message));
            }


            // Added as not selectable, so taps on the footer are not delivered to the item click
            // listener set below.
            approvalsExpenseDetailsListView.addFooterView(footer, FOOTER, false);

            approverCommentsEditText = footer.findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_approvercomments_edittext);
            approverCommentsEditText.setScrollbarFadingEnabled(false);

            // Comments carried in the intent prefill the box; when the extra is absent the box
            // stays empty.
            String approvalsComments = (String) getActivity().getIntent().getSerializableExtra("ApprovalsExpenseApprovalsComments");
            if(approvalsComments != null)
                approverCommentsEditText.setText(approvalsComments);

            approveButton = objApprovalsExpenseDetailsFragmentView.findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_approve_button);
            if(approveButton != null) {
                approveButton.setText(AppUtils.getStringSafe(
                        getActivity(), StringResources.approve_button_label));
                approveButton.setBackgroundResource(Drawables.button_state_background);
                // The same listener type is attached again to the bottom sheet's approve button
                // for pending sheets.
                approveButton.setOnClickListener(new ExpenseApproveClickListener(this, handler, expenseCategory));
            }
            approveButtonProgressBar = objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_approve_buttonprogressbar);

            rejectButton = objApprovalsExpenseDetailsFragmentView.findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_reject_button);
            if(rejectButton != null) {
                rejectButton.setText(AppUtils.getStringSafe(
                        getActivity(),
                        StringResources.reject_button_label));
                rejectButton.setBackgroundResource(Drawables.button_red_background);
                rejectButton.setOnClickListener(new RejectExpenseClickListener(this, handler, expenseCategory));

                rejectButtonProgressBar = objApprovalsExpenseDetailsFragmentView.findViewById(
                        ViewIds
                                .approvals_expensedetailsfragment_expensedetailslistfooter_reject_buttonprogressbar);
            }

            objNothingToApprove = objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_noexpensedetailsmessage);

            TextView tvEmployeeName = objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_employeeName);

            TextView expenseDate = objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_expensedeudate);

            TextView expenseCounter = objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_expensecounter);

            objExpenseSubmittedDate =  objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_header);

            objExpenseSubmittedDateLayout =  objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistheader);

            commentsIcon = objApprovalsExpenseDetailsFragmentView
                    .findViewById(ViewIds.approvals_expensedetailsfragment_header_commentsimageview);


            objExpenseDetailsLayout = objApprovalsExpenseDetailsFragmentView.findViewById(ViewIds.approvals_expensedetailsfragment_employeedetaillayout);

            tvEmployeeName.setText(expenseCategory.employeeName);
            expenseDate.setText(expenseCategory.sheetName);

            ImageButton nextButton =  objApprovalsExpenseDetailsFragmentView.findViewById(ViewIds.approvals_expensedetailsfragment_nextbutton);
            ImageButton previousButton =  objApprovalsExpenseDetailsFragmentView.findViewById(ViewIds.approvals_expensedetailsfragment_previousbutton);

            nextButton.setOnClickListener(new ApprovalsExpenseNavigationClickListener(this, handler, expenseCategory, expenseCategoryList));
            previousButton.setOnClickListener(new ApprovalsExpenseNavigationClickListener(this, handler, expenseCategory, expenseCategoryList));
            TextView tvCommentsLabel = footer.findViewById(ViewIds.approvals_expensedetailsfragment_expensedetailslistfooter_approvercomments);


            ExpenseDetailsItemClickListener expenseItemListener = new ExpenseDetailsItemClickListener(this, handler);
            approvalsExpenseDetailsListView.setOnItemClickListener(expenseItemListener);
            String count = "";

            // Finds the shown sheet by expenseUri. Example: three sheets with the match at index 2
            // set the counter to 3, the counter text, then 3, hide Next because 2 equals size
            // minus 1, and keep Previous; a single sheet hides both buttons. The loop does not
            // stop at a match, so a later duplicate URI decides the index.
            if(expenseCategoryList != null) {
                for(int i=0;i<expenseCategoryList.size();i++) {
                    if(expenseCategoryList.get(i).expenseUri.equals(expenseCategory.expenseUri)) {
                        currentSheetIndex = i;
                        count = (i+1) + " " +
                                AppUtils.getStringSafe(getActivity(),
                                        StringResources.
                                                expenses_counterofftext) + " " + +expenseCategoryList.size() ;


                        expenseCounter.setText(count);

                        if(expenseCategoryList.size() == 1) {
                            nextButton.setVisibility(View.GONE);
                            previousButton.setVisibility(View.GONE);

                        } else if(i == expenseCategoryList.size()-1) {
                            nextButton.setVisibility(View.GONE);

                        } else if(i == 0) {
                            previousButton.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Read-only mode hides approve and reject, navigation, the comments box and label, and
            // the counter; clearing expenseDetailsList on the shared sheet object means the
            // request below carries the sheet without its details list.
            if(fromPreviousApprovals) {
                approveButton.setVisibility(View.GONE);
                rejectButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                previousButton.setVisibility(View.GONE);
                approverCommentsEditText.setEnabled(false);
                approverCommentsEditText.setVisibility(View.GONE);
                tvCommentsLabel.setVisibility(View.GONE);
                expenseCategory.expenseDetailsList = null;
                expenseCounter.setVisibility(View.GONE);
            }

            // Payload for the controller dispatch, built after the read-only changes so it
            // reflects them.
            HashMap<String, Object> expenseDetailsDataInfo = new HashMap<>();
            expenseDetailsDataInfo.put(
                    "expenseCategory",
                    expenseCategory);

            expenseDetailsDataInfo.put("isApprover",
                    isApprovals);
            expenseDetailsDataInfo.put(
                    "fromPreviousApprovals",
                    fromPreviousApprovals);

            approvalsController.dispatch(
                    6031,
                    handler, expenseDetailsDataInfo);

            // Make the window ignore touches
            Activity objActivity = getActivity();
            // Nothing in this class clears this flag again.
            objActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // Uses the same handler as the listeners and the dispatch.
            ServiceUtils.startDownTimeCheck(handler);
            // Only hosts that fail the unrestricted-host check get the overlay applied to the
            // activity.
            if(!SessionManager.isNotRestrictedHost()){
                OverlayHandler.getInstance().applyOverlay(getActivity());
            }

            // Index 0 marks the footer comment box; the bottom sheet's text field below uses index
            // 1.
            approverCommentsEditText.setOnFocusChangeListener(new FragmentFocusChangeListener(this, 0));

            // Routes a back press while this field has focus to the fragment callback.
            approverCommentsEditText.setOnBackPressedListener(new FragmentActionCallback(this, 0));

            // Pending approvals use the bottom sheet instead of the list footer
            if (!fromPreviousApprovals) {
                // The footer's pending section is hidden and the sheet binds to the same footer
                // view; the three flags control prompting for comments and whether reject or
                // approve require one.
                approvalExpenseFooter.setVisibility(View.GONE);
                approvalBottomSheet.bindViews(footer);
                approvalBottomSheet.showSheet(
                        IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().isPromptApprovalCommentWhenRequired,
                        expenseUtil.isRejectCommentRequired(),
                        expenseUtil.isApproveCommentRequired()
                );
                approvalBottomSheet.getTextfield().setOnFocusChangeListener(new FragmentFocusChangeListener(this, 1));
                // The sheet's buttons get the same listener types as the footer buttons, sharing
                // the handler and sheet.
                approvalBottomSheet.approveButton.setOnClickListener(new ExpenseApproveClickListener(this, handler, expenseCategory));
                approvalBottomSheet.rejectButton.setOnClickListener(new RejectExpenseClickListener(this, handler, expenseCategory));
            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
        return objApprovalsExpenseDetailsFragmentView;
    }

    /**
     * Hides the employee header while a comment field has focus and shows it again when focus
     * leaves; requires onCreateView to have found objExpenseDetailsLayout.
     */
    public void handleFocusChange(boolean hasFocus) {
        if(hasFocus) {
            objExpenseDetailsLayout.setVisibility(View.GONE);
        } else {
            objExpenseDetailsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only on restricted hosts does becoming visible again re-register this fragment as the
     * activity's current fragment; unrestricted hosts keep whatever onAttach set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if(!SessionManager.isNotRestrictedHost()){
            if(!hidden && mainActivity != null)
                mainActivity.currentFragment = ApprovalsExpenseDetailsFragment.this;
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Uses the previous-approvals title when fromPreviousApprovals is true and the pending title
     * otherwise; with no MainActivity host or no action bar the title is left unchanged.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBar actionBar = null;
        if(mainActivity != null)
            actionBar = mainActivity.getSupportActionBar();

        if (actionBar != null) {
            if(fromPreviousApprovals)
                actionBar.setTitle(AppUtils.getStringSafe(
                        getActivity(),
                        StringResources.expenses_previous_approvals_title));
            else
                actionBar.setTitle(AppUtils.getStringSafe(
                        getActivity(),
                        StringResources.expenses_pending_approvals_title));
        }
    }

    /**
     * Removes any fragment tagged ApprovalsExpenseDetailsFragment from the parent manager and then
     * this instance, in two separate commits; when the tagged fragment is this one, both
     * transactions remove the same fragment. Each commit runs asynchronously on the manager's next
     * pass, and commit throws if the state has already been saved.
     */
    public void removeFragment() {
        if (getParentFragmentManager() != null) {
            Fragment fragment  = getParentFragmentManager().findFragmentByTag("ApprovalsExpenseDetailsFragment");
            if(fragment != null) {

                FragmentManager fm = getParentFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                ft.commit();
            }
            FragmentManager fm = getParentFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(this);
            ft.commit();
        }
    }
}
