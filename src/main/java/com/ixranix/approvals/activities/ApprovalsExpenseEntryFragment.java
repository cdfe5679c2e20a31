/*
 * Shows one expense entry, opened from approvals, as a mostly locked form. onCreateView reads the
 * add or edit action and an ExpenseDetailsData from the host intent, then either fills the
 * payment-method spinner or dispatches a fetch for it. displayExpenseEntryFragmentView then fills
 * the rows from intent extras, hides rows that the ExpenseData flags forbid, locks most controls
 * and builds custom field rows from the global home summary. The intent acts as shared state:
 * loadReceipt stores the date there before pushing the photo screen, and the display code reads it
 * back. Camera and gallery results become image maps that are dispatched with the shared handler.
 */
package com.ixranix.approvals.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.format.DecimalDigitsFilter;
import app.network.SessionManager;
import comparators.SortComparator;

import com.ixnerex.ngmobileservicelib.login.data.tos.ExpenseEntryCustomFieldsData;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.PermissionHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class ApprovalsExpenseEntryFragment extends Hilt_ApprovalsExpenseEntryFragment {
    /**
     * Set in both onCreateView and onAttach, and only when the host is a MainActivity. While it is
     * null, the drawer and action-bar calls are skipped.
     */
    MainActivity mainActivity;
    @Inject
    ApprovalsController approvalsController;
    /**
     * Holds the raw intent extra value. Later branches compare it with "addexpenseentry" or
     * "editexpenseentry", and any other value skips both mode-specific branches.
     */
    String addOrEditAction;
    View expenseEntryFragmentView;
    /**
     * Content container that onCreateView makes visible only when the payment methods are already
     * present on the details object.
     */
    RelativeLayout objRelativeLayout;
    /**
     * Parent that receives one inflated row per visible custom field, in sorted order.
     */
    LinearLayout objCustomFieldLinearLayout;
    /**
     * The two button progress bars sit inside the save/delete button layout, which the display
     * code hides.
     */
    ProgressBar progressBar, deleteButtonProgressBar, saveButtonProgressBar;
    TextView expenseTypeTextView;
    TextView projectTextView,taskTextView;
    TextView clientTextView;
    TextView amountTextView;
    CustomDatePicker dateTextView;
    TextView descriptionTextView;
    RelativeLayout billingSwitchRelativeLayout;
    SwitchCompat billClientSwitch;
    TextView photoReceipt;
    SwitchCompat reimburseSwitch;
    Spinner  paymentMethodDataSpinner;
    Spinner expenseUDFDataSpinner,expenseTypeDataSpinner;
    /**
     * A single ApprovalsExpenseEntryHandler serves the controller dispatches, both click
     * listeners, the save listener and loadReceipt, which casts it back to that type. It must
     * exist before displayExpenseEntryFragmentView wires the listeners, because they capture it
     * there.
     */
    Handler handler;

    /**
     * Request codes matched in onActivityResult. 100 is a camera capture read from
     * mCurrentPhotoPath, and 200 is a picked image read from the result Intent.
     */
    public static final int TAKE_PICTURE = 100;
    public static final int RESULT_LOAD_IMAGE = 200;
    /**
     * File path of the pending camera photo. onActivityResult reads it once and clears it to null,
     * so a second result with the same code sends null image fields.
     */
    String mCurrentPhotoPath;
    /**
     * Request code matched in onRequestPermissionsResult. A single granted result there opens the
     * receipt photo screen.
     */
    public static final int REQUEST_READ_WRITE = 1004;
    @Inject
    PermissionHelper permissionHelper;
    ImageView photoReceiptImage;
    Uri mCapturedImageURI;
    Bitmap imageData;
    /**
     * Receives the image maps built in onActivityResult as request 5012.
     */
    @Inject
    ExpensesController mExpensesController;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    /**
     * Android re-creates fragments through a public no-argument constructor, so all setup happens
     * in lifecycle methods instead.
     */
    public ApprovalsExpenseEntryFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception during setup goes to AppUtils.handleErrorWithTracker, and the method still
        // returns expenseEntryFragmentView, which stays null if inflation itself failed.
        try {
            // Keeps this instance, and with it handler and mCurrentPhotoPath, across configuration
            // changes such as rotation.
            setRetainInstance(true);
            if (getActivity() instanceof MainActivity)
                mainActivity = (MainActivity) getActivity();
            // Required for onPrepareOptionsMenu to run and set the action bar title.
            setHasOptionsMenu(true);
            if (mainActivity != null)
                mainActivity.enableDrawerWithOutIcon();
            expenseEntryFragmentView = inflater.inflate(
                    LayoutIds.approvals_addexpenseentryfragment,
                    container, false);
            // Clears any touch block left on the window. The block is set again below while
            // payment methods are fetched.
            getActivity().getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            TextView addExpenseEntryTitle = (TextView) expenseEntryFragmentView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_title);
            addExpenseEntryTitle
                    .setText(AppUtils.getStringSafe(getActivity(),
                                    StringResources.expenses_addexpenseentryfragment_expense_title));
            TextView addExpenseEntryDetailTitle = (TextView) expenseEntryFragmentView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_title);
            addExpenseEntryDetailTitle
                    .setText(AppUtils.getStringSafe(getActivity(),
                                    StringResources.expenses_addexpenseentryfragment_detail_title));
            progressBar = expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_listProgressBar);
            objRelativeLayout = expenseEntryFragmentView
                    .findViewById(ViewIds.realativeexpenseentry);
            objCustomFieldLinearLayout = expenseEntryFragmentView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_customfield_linearlayout);
            // The action comes from whichever of the two extras is non-empty, checking
            // "addexpenseentry" first, so when both are filled the add value wins.
            String strAddOrEditAction = getActivity().getIntent().getStringExtra("addexpenseentry").toString();
            String strEditOrAddAction =  getActivity().getIntent().getStringExtra("editexpenseentry").toString();


            if(strAddOrEditAction != null && !strAddOrEditAction.isEmpty()){
                 addOrEditAction = strAddOrEditAction;
            }
            else if(strEditOrAddAction != null && !strEditOrAddAction.isEmpty()){
                 addOrEditAction = strEditOrAddAction;
            }

            // A missing details object is replaced with a fresh one, so the spinner listener, the
            // save listener and the display code always get a non-null object to read and write.
            ExpenseDetailsData expenseDetailsObj = (ExpenseDetailsData) getActivity().getIntent().getSerializableExtra("ApprovalsExpenseEntryData");

            if (expenseDetailsObj == null) {
                expenseDetailsObj = new ExpenseDetailsData();
            }
            // Resets the amount-entered flag on the shared intent each time the view is built.
            getActivity().getIntent().putExtra("ISAMOUNTENTERED", false);


             paymentMethodDataSpinner = (Spinner) expenseEntryFragmentView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_paymentmethodspinner);

            // The adapter gets the application context from IxraNixApp, not the activity.
            Context parent = IxraNixApp.getContext();
            ApprovalsExpensePaymentMethodSpinnerAdapter adapter = new ApprovalsExpensePaymentMethodSpinnerAdapter();
            adapter.context = parent;
            handler = new ApprovalsExpenseEntryHandler(this,adapter);
            ArrayList<ExpensePaymentMethodsData> list = expenseDetailsObj.expensePaymentMethodsList;
            // When the details object has no payment methods, request 6035 is dispatched with that
            // object under the key "ExpenseDetailData" and the shared handler. The window is then
            // made to ignore touches, and ServiceUtils.startDownTimeCheck starts with the same
            // handler. Only the branch where the methods are already loaded shows
            // objRelativeLayout and sets the adapter here.
            if (list == null) {
                HashMap map = new HashMap();
                map.put("ExpenseDetailData", expenseDetailsObj);
                this.approvalsController.dispatch(6035, handler, map);
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                ServiceUtils.startDownTimeCheck(handler);
            } else {
                objRelativeLayout.setVisibility(View.VISIBLE);
                adapter.paymentMethods = list;
                paymentMethodDataSpinner.setAdapter(adapter);
            }

            // Attached in both branches, with the same details object that the save listener and
            // the custom field code use.
            ExpensePaymentMethodSelectionListener paymentMethodSelectionListener = new ExpensePaymentMethodSelectionListener(expenseDetailsObj);
            paymentMethodDataSpinner.setOnItemSelectedListener(paymentMethodSelectionListener);

            // Must run after handler is assigned, because the click and save listeners built
            // inside capture the handler field's current value.
            displayExpenseEntryFragmentView(expenseEntryFragmentView,
                    expenseDetailsObj,addOrEditAction);

        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
        return expenseEntryFragmentView;
    }

    /**
     * Fills every row from intent extras and the details object, applies the ExpenseData
     * permission flags, and then locks the form. Order matters here. The early blocks set text,
     * colour and clickability by mode and chosen type. The block that hides the button layout
     * later overrides colour and clickability for project, type, date, switches and spinner, so
     * the last assignment is the one the user sees.
     */
    private void displayExpenseEntryFragmentView(View expenseEntryFragmentView,
                                                 ExpenseDetailsData expenseDetailsObj, String addOrEditAction) {

        // Null when there is no "ApprovalsExpenseDetailsData" extra. Each permission check below
        // tests for null first, so a missing object leaves rows visible, apart from the client-rep
        // rule for reimbursement.
        ExpenseData expenseEntryData = (ExpenseData)getActivity().getIntent().getSerializableExtra("ApprovalsExpenseDetailsData");

        LinearLayout projectLinearLayout =
                (LinearLayout) expenseEntryFragmentView
                        .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_project_linearlayout);

        LinearLayout taskLinearLayout =
                (LinearLayout) expenseEntryFragmentView
                        .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_task_linearlayout);

        LinearLayout clientLinearLayout =
                (LinearLayout) expenseEntryFragmentView
                        .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_client_linearlayout);

        TextView projectTitleTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_project);
        projectTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.project));

        TextView taskTitleTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_task_project);
        taskTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.task));

        TextView clientTitleTextView =
                (TextView) expenseEntryFragmentView
                        .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_client);
        clientTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.client));

        projectTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_projectvalue);

        taskTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_task_projectvalue);

        clientTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_clientvalue);

        LinearLayout expenseTypeLinearLayout = (LinearLayout) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_type_linearlayout);

        TextView expenseTypeTitleTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_type);
        expenseTypeTitleTextView.setText(AppUtils.getStringSafe(getActivity(),
                StringResources.addexpenseentry_expensetypetext));

        expenseTypeTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_typevalue);

        RelativeLayout amountRelativeLayout = (RelativeLayout) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout);

        TextView amountTitleTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount);
        amountTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.amount));

        amountTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amountvalue);

        dateTextView = (CustomDatePicker) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_datevalue);

        TextView dateTitleTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_date);
        dateTitleTextView
                .setText(AppUtils
                        .getStringSafe(getActivity(),
                                StringResources.addexpenseentry_expensedatetext));

        RelativeLayout descriptionRelativeLayout = (RelativeLayout) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_description_relativelayout);

        descriptionTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_descriptionvalue);

        TextView descriptionTitleTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_description);
        descriptionTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.description));

        billingSwitchRelativeLayout = (RelativeLayout) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_billclient_relativelayout);

        billClientSwitch = (SwitchCompat) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_billclienttogglebutton);
        billClientSwitch.setTextOn(AppUtils.getStringSafe(getActivity(), StringResources.yes));
        billClientSwitch.setTextOff(AppUtils.getStringSafe(getActivity(), StringResources.no));

        TextView billClientTitleTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_billclient);
        billClientTitleTextView
                .setText(AppUtils
                        .getStringSafe(getActivity(),
                                StringResources.addexpenseentry_expensebillclienttext));

        RelativeLayout receiptPhotoLayout = (RelativeLayout) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout);

        photoReceipt = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphotovalue);

        TextView photoReceiptTextView = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto);
        photoReceiptTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.receipt_photo));
        photoReceiptImage = (ImageView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphotimage);

        RelativeLayout reimburseEmployeeLayout = (RelativeLayout) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_reimburse_relativelayout);
        reimburseSwitch = (SwitchCompat) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_reimbursetogglebutton);
        reimburseSwitch.setTextOn(AppUtils.getStringSafe(getActivity(), StringResources.yes));
        reimburseSwitch.setTextOff(AppUtils.getStringSafe(getActivity(), StringResources.no));

        TextView reimbursementModelText = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_reimburse);
        reimbursementModelText
                .setText(AppUtils
                        .getStringSafe(getActivity(),
                                StringResources.addexpenseentry_expensereimbursetext));

        RelativeLayout paymentMethodLayout = (RelativeLayout) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_paymentmethod_relativelayout);

        TextView paymentMethodText = (TextView) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_paymentmethod);
        paymentMethodText
                .setText(AppUtils
                        .getStringSafe(getActivity(),
                                StringResources.addexpenseentry_expensepaymentmethodtext));

        Button delete = (Button) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_deletebutton);
        delete.setBackgroundResource(Drawables.reject_or_delete_button_selector);
        deleteButtonProgressBar = (ProgressBar) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_deletebuttonprogressbar);
        delete.setText(AppUtils.getStringSafe(getActivity(), StringResources.delete));
        Button save = (Button) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_savebutton);
        save.setBackgroundResource(Drawables.approve_or_save_button_selector);
        saveButtonProgressBar = (ProgressBar) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_savebuttonprogressbar);
        save.setText(AppUtils.getStringSafe(getActivity(), StringResources.save));

        // One listener built with 1 serves the five main rows, while the custom drop-down rows get
        // a separate listener built with 0. Setting an OnClickListener makes a view clickable, so
        // the setClickable(false) calls further down only take effect because they come after
        // these lines.
        ApprovalsExpenseEntryClickListener clickListener = new
                ApprovalsExpenseEntryClickListener(1);
        clickListener.fragment = this;
        clickListener.handler = handler;
        projectLinearLayout.setOnClickListener(clickListener);
        amountRelativeLayout.setOnClickListener(clickListener);
        descriptionRelativeLayout.setOnClickListener(clickListener);
        receiptPhotoLayout.setOnClickListener(clickListener);
        expenseTypeLinearLayout.setOnClickListener(clickListener);

        // Save and delete share one listener that holds this fragment, the handler and the details
        // object.
        ExpenseSaveClickListener saveClickListener = new ExpenseSaveClickListener(
                 this, handler, expenseDetailsObj);
        save.setOnClickListener(saveClickListener);
        delete.setOnClickListener(saveClickListener);

        // Each ExpenseData flag hides a row when it is false. Without project entry, both the
        // project row and the bill-to-client row are hidden, and canViewBillToClient can hide the
        // billing row on its own as well.
        if (expenseEntryData != null && !expenseEntryData.entryAgainstProjectsAllowed) {
            projectLinearLayout.setVisibility(View.GONE);
            billingSwitchRelativeLayout.setVisibility(View.GONE);
        }
        if (expenseEntryData != null && !expenseEntryData.canViewPaymentMethod) {
            paymentMethodLayout.setVisibility(View.GONE);
        }
        // && binds tighter than ||. As a result, a home summary marking the user as client-rep
        // only hides the reimburse row by itself, even when no ExpenseData was passed.
        if (expenseEntryData != null && !expenseEntryData.canViewReimburse || IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().hasClientRepRoleOnly) {
            reimburseEmployeeLayout.setVisibility(View.GONE);
        }
        if (expenseEntryData != null && !expenseEntryData.canViewBillToClient) {
            billingSwitchRelativeLayout.setVisibility(View.GONE);
        }
        if (expenseEntryData != null && !expenseEntryData.canViewReceipt) {
            receiptPhotoLayout.setVisibility(View.GONE);
        }
        // The task row depends on canViewTask, and the client row depends on
        // selectProjectByClient.
        if (expenseEntryData != null && !expenseEntryData.canViewTask) {
            taskLinearLayout.setVisibility(View.GONE);
        }
        if (expenseEntryData != null && !expenseEntryData.selectProjectByClient) {
            clientLinearLayout.setVisibility(View.GONE);
        }

        // Each value starts as an empty string and is overwritten only when its extra exists, so
        // the later isEmpty checks pick placeholder text for anything missing. Project, type,
        // description, task and client are also copied onto the details object, so the listeners
        // see them.
        BaseBundle objBundle;
        String projectName = "";
        String expenseType = "";
        String expenseDescription = "";
        String imageName = "";
        String imageData = "";
        String amount = "";
        String currency = "";
        String taskName = "";
        String clientName = "";
        objBundle = getActivity().getIntent().getExtras();
        if (objBundle != null) {
            if (objBundle.get("ExpenseProjectName") != null) {
                projectName = objBundle.get("ExpenseProjectName").toString();
                expenseDetailsObj.expenseProject = projectName;
            }
            if (objBundle.get("ExpenseProjectUri") != null) {
                expenseDetailsObj.expenseProjectUri = objBundle.get("ExpenseProjectUri").toString();
            }
            if (objBundle.get("ExpenseTypeName") != null) {
                expenseType = objBundle.get("ExpenseTypeName").toString();
                expenseDetailsObj.expenseCode = expenseType;
                // ExpenseTypeUri is read whenever ExpenseTypeName is present, and the two fill the
                // details object's expenseCodeUri and expenseCode.
                expenseDetailsObj.expenseCodeUri = objBundle.get("ExpenseTypeUri").toString();
            }
            if (objBundle.get("ExpenseDescription") != null) {
                expenseDescription = objBundle.get("ExpenseDescription").toString();
                expenseDetailsObj.expenseDescription = expenseDescription;
            }
            if (objBundle.get("ImageName") != null) {
                imageName = objBundle.get("ImageName").toString();
            }
            if (objBundle.get("ImageUri") != null) {
                imageData = objBundle.get("ImageUri").toString();
            }
            if (objBundle.get("ExpenseAmount") != null) {
                amount = objBundle.get("ExpenseAmount").toString();
            }
            if (objBundle.get("ExpenseCurrency") != null) {
                currency = objBundle.get("ExpenseCurrency").toString();
            }
            if (objBundle.get("ExpenseTaskName") != null) {
                taskName = objBundle.get("ExpenseTaskName").toString();
                expenseDetailsObj.expenseTask = taskName;
            }
            if (objBundle.get("ApprovalsExpenseClientName") != null) {
                clientName = objBundle.get("ApprovalsExpenseClientName").toString();
                expenseDetailsObj.expenseClient = clientName;
            }
        }

        // The task and client rows show either the name or the no-selection text, and both are
        // always coloured light grey.
        if (taskName != null && !taskName.isEmpty()) {
            taskTextView.setText(taskName);
        } else {
            taskTextView.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.noselection));
        }
        taskTextView.setTextColor(getResources().getColor(
                ColorIds.lightgray));

        if (clientName != null && !clientName.isEmpty()) {
            clientTextView.setText(clientName);
        } else {
            clientTextView.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.noselection));
        }
        clientTextView.setTextColor(getResources().getColor(
                ColorIds.lightgray));

        // With a project chosen, the type and amount rows show their prompts. Without one, the
        // project prompt depends on the mode: optional project entry in add mode shows
        // no-selection, and every other case asks the user to choose a project. The type row is
        // dark and clickable when projects are not allowed, or are optional in add mode. Otherwise
        // it is grey and not clickable.
        if (projectName != null && !projectName.isEmpty()) {
            projectTextView.setText(projectName);
            expenseTypeTextView.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.chooseexpensetype));
            amountTextView.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.enter_expense_amount));
        } else {
            if (expenseEntryData != null && !expenseEntryData.entryAgainstProjectsRequired && addOrEditAction.equals("addexpenseentry")) {
                projectTextView.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.noselection));
            } else {
                projectTextView.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.choose_project));
            }
            if (expenseEntryData != null && !expenseEntryData.entryAgainstProjectsAllowed) {
                expenseTypeTextView.setTextColor(getResources().getColor(
                        ColorIds.darkgray));
                expenseTypeLinearLayout.setClickable(true);
            } else if(expenseEntryData != null && !expenseEntryData.entryAgainstProjectsRequired && addOrEditAction.equals("addexpenseentry"))
            {
                expenseTypeTextView.setTextColor(getResources().getColor(
                        ColorIds.darkgray));
                expenseTypeLinearLayout.setClickable(true);
            }
            else {
                expenseTypeTextView.setTextColor(getResources().getColor(
                        ColorIds.lightgray));
                expenseTypeLinearLayout.setClickable(false);
            }
        }
        // A chosen expense type turns on date, description, both switches, receipt and the payment
        // spinner. Without a type, the amount row is greyed and locked, and the type prompt
        // becomes the select text when projects are not allowed.
        if (expenseType != null && !expenseType.isEmpty()) {
            expenseTypeTextView.setText(expenseType);
            amountTextView.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.enter_expense_amount));
            dateTextView.setTextColor(getResources().getColor(
                    ColorIds.darkgray));
            dateTextView.setClickable(true);
            descriptionTextView.setTextColor(getResources().getColor(
                    ColorIds.darkgray));
            descriptionRelativeLayout.setClickable(true);
            billClientSwitch.setClickable(true);
            reimburseSwitch.setClickable(true);
            photoReceipt.setTextColor(getResources().getColor(
                    ColorIds.darkgray));
            receiptPhotoLayout.setClickable(true);
            paymentMethodDataSpinner.setEnabled(true);
            paymentMethodDataSpinner.setClickable(true);
        } else {
            if(expenseEntryData != null && !expenseEntryData.entryAgainstProjectsAllowed) {
                expenseTypeTextView.setText(AppUtils.getStringSafe(getActivity(),
                        StringResources.select));
            } else {
                expenseTypeTextView.setText(AppUtils.getStringSafe(getActivity(),StringResources.chooseexpensetype));
            }
            amountTextView.setTextColor(getResources().getColor(
                    ColorIds.lightgray));
            amountRelativeLayout.setClickable(false);
        }
        // The amount text is the currency, a space, and the parsed amount passed through
        // AppUtils.formatFixedDecimals with 2 places. With no amount, the enter-amount prompt is
        // shown.
        if (amount != null && !amount.isEmpty()) {
            amountTextView.setText(currency + " " + String.valueOf(AppUtils.formatFixedDecimals(
                            2, AppUtils.parseLocalizedDouble(amount))));
        } else {
            amountTextView.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.enter_expense_amount));
        }
        if (expenseDescription != null && !expenseDescription.isEmpty()) {
            descriptionTextView.setText(expenseDescription);
        } else {
            descriptionTextView.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.enter_description));
        }
        // The receipt row shows yes whenever an ImageUri extra is present.
        if (imageData != null && !imageData.isEmpty()) {
            photoReceipt.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.yes));
        } else {
            photoReceipt.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.expense_addphoto_text));
        }
        // In add mode, the date is the ExpenseEntryDate extra if loadReceipt stored one. Otherwise
        // it is today's date, built as an abbreviated month in the default locale, a two-digit
        // day, " , ", the year and a trailing space.
        if (addOrEditAction.equals("addexpenseentry")) {
            if (objBundle.get("ExpenseEntryDate") != null) {
                dateTextView.setText(objBundle.get("ExpenseEntryDate")
                        .toString());
            } else {
                Calendar calendarEntry = Calendar.getInstance();
                int year = calendarEntry.get(Calendar.YEAR);
                String month = new SimpleDateFormat("MMM", Locale.getDefault())
                        .format(calendarEntry.getTime());
                String day = new SimpleDateFormat("dd", Locale.getDefault())
                        .format(calendarEntry.getTime());
                dateTextView.setText(month + " " + day + " , " + year + " ");
            }
            // Before a type is chosen in add mode, the dependent controls are locked.
            // Bill-to-client starts checked only when the project text is not the no-selection
            // string, and reimburse always starts checked.
            if (objBundle.get("ExpenseTypeName") == null) {
                dateTextView.setTextColor(getResources().getColor(
                        ColorIds.lightgray));
                dateTextView.setClickable(false);
                descriptionTextView.setTextColor(getResources().getColor(
                        ColorIds.lightgray));
                descriptionRelativeLayout.setClickable(false);
                if (projectTextView.getText().equals(AppUtils.getStringSafe(getActivity(),
                        StringResources.noselection))) {
                    billClientSwitch.setChecked(false);
                } else {
                    billClientSwitch.setChecked(true);
                }
                billClientSwitch.setClickable(false);
                reimburseSwitch.setChecked(true);
                reimburseSwitch.setClickable(false);
                photoReceipt.setTextColor(getResources().getColor(
                        ColorIds.lightgray));
                receiptPhotoLayout.setClickable(false);
                paymentMethodDataSpinner.setEnabled(false);
                paymentMethodDataSpinner.setClickable(false);
            }
        } else if (addOrEditAction.equals("editexpenseentry")) {
            // Edit mode shows the delete button. When no date was stored in the intent, it
            // rebuilds the date from the details object. Calendar months are zero-based, so a
            // stored month 3 is set as 2, while the picker's setMonth still receives 3.
            delete.setVisibility(View.VISIBLE);
            if (objBundle.get("ExpenseEntryDate") != null) {
                dateTextView.setText(objBundle.get("ExpenseEntryDate")
                        .toString());
            } else {
                Calendar calendarEntry = Calendar.getInstance();
                calendarEntry.set(expenseDetailsObj.year,
                        (expenseDetailsObj.month - 1), expenseDetailsObj.day);
                dateTextView.setText(ServiceUtils.formatDate(
                        "MMM dd, yyyy", calendarEntry));
                dateTextView.setYear(expenseDetailsObj.year);
                dateTextView.setMonth(expenseDetailsObj.month);
                dateTextView.setDay(expenseDetailsObj.day);
            }

            // A switch is checked when its option URI contains the marker substring. Nothing here
            // unchecks it, so otherwise it keeps its current state.
            if (!expenseDetailsObj.expenseBillingOptionUri.isEmpty() && expenseDetailsObj.expenseBillingOptionUri.indexOf("bill-to-client") != -1) {
                billClientSwitch.setChecked(true);
            }
            if (!expenseDetailsObj.expenseReimbursementOptionUri.isEmpty() && expenseDetailsObj.expenseReimbursementOptionUri.indexOf("reimburse-employee") != -1) {
                reimburseSwitch.setChecked(true);
            }
        }
        // Runs after all the project choices above, so without project permission the project
        // value always shows the plain project label.
        if (expenseEntryData != null && !expenseEntryData.entryAgainstProjectsAllowed) {
            projectTextView.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.project));
        }

        // Read-only phase. status is only handed on to the custom field builder, the button layout
        // is hidden, and the project, type and date rows are greyed and made unclickable whatever
        // the earlier blocks set.
        String status = expenseEntryData != null ? expenseEntryData.approvalStatusUri : null;
        RelativeLayout buttonLayout = (RelativeLayout) expenseEntryFragmentView
                .findViewById(ViewIds.expenses_addexpenseentryfragment_button_linearlayout);
        buttonLayout.setVisibility(View.GONE);

        projectTextView.setTextColor(getResources().getColor(
                ColorIds.lightgray));
        projectLinearLayout.setClickable(false);
        expenseTypeTextView.setTextColor(getResources().getColor(
            ColorIds.lightgray));
        expenseTypeLinearLayout.setClickable(false);
        dateTextView.setTextColor(getResources().getColor(
                ColorIds.lightgray));
        dateTextView.setClickable(false);

        // The description and receipt rows stay clickable only when they have content. Empty ones
        // switch to the no-selection text, replacing the prompts set earlier.
        if (expenseDescription != null && !expenseDescription.isEmpty()) {
            descriptionTextView
                    .setTextColor(getResources().getColor(ColorIds.darkgray));
            descriptionRelativeLayout.setClickable(true);
        } else {
            descriptionTextView.setText(AppUtils
                    .getStringSafe(getActivity(), StringResources.noselection));
            descriptionTextView.setTextColor(getResources().getColor(
                    ColorIds.lightgray));
            descriptionRelativeLayout.setClickable(false);
        }
        billClientSwitch.setClickable(false);
        reimburseSwitch.setClickable(false);

        if (imageData != null && !imageData.isEmpty()) {
            photoReceipt.setTextColor(getResources().getColor(
                    ColorIds.darkgray));
            receiptPhotoLayout.setClickable(true);
        } else {
            photoReceipt.setText(AppUtils.getStringSafe(getActivity(),
                    StringResources.noselection));
            photoReceipt.setTextColor(getResources().getColor(
                    ColorIds.lightgray));
            receiptPhotoLayout.setClickable(false);
        }

        // Disabled in every mode at this point, which undoes the enabling above.
        paymentMethodDataSpinner.setEnabled(false);
        paymentMethodDataSpinner.setClickable(false);

        dateTextView.setDate(dateTextView);

        // Custom fields are built only when the global home summary and its custom field data
        // exist. getD() must also be non-null here.
        HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
        if (objHomeSummaryDetails != null && objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData() != null) {
            displayExpenseEntryCustomFields(addOrEditAction, expenseDetailsObj,
                    expenseType,status);
        }
    }

    /**
     * Builds the custom field list and inflates a row for each visible field. In add mode with no
     * DropDownValueName extra, the list is built from the home summary defaults in this order:
     * text, date, numeric, then drop-down. It is stored on the details object so later builds
     * reuse it. In every other case, the list already on the details object is used.
     */
    private void displayExpenseEntryCustomFields(
            final String addOrEditAction, ExpenseDetailsData expenseDetailsObj,
            String expenseType,String status) {
        ArrayList<ExpenseCustomFieldsData> customFieldList = new ArrayList<>();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Handler expenseHandler = handler;
        ApprovalsExpenseEntryClickListener expenseCFClickListener = new ApprovalsExpenseEntryClickListener(0);
        expenseCFClickListener.fragment = this;
        expenseCFClickListener.handler = expenseHandler;
        customFieldList = new ArrayList<ExpenseCustomFieldsData>();
        BaseBundle objBundle = null;
        ExpenseDropDownData objCustomDropData = null;
        objBundle = getActivity().getIntent().getExtras();
        // Below, only the presence of a DropDownValueName extra matters: it picks the stored list
        // over rebuilding the defaults.
        if (objBundle != null) {
            if (objBundle.get("DropDownValueName") != null)
                objCustomDropData = (ExpenseDropDownData) objBundle
                        .get("DropDownValueName");
        }
        HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;
        if (addOrEditAction.equals("addexpenseentry")) {
            if (objCustomDropData == null) {
                ExpenseCustomFieldsData expenseCustomFieldsData = new ExpenseCustomFieldsData();
                if (objHomeSummaryDetails.getD()
                        .getExpenseEntryCustomFieldsData().getTextUdfDataArray()
                        .size() != 0) {
                    for (int i = 0; i < objHomeSummaryDetails.getD()
                            .getExpenseEntryCustomFieldsData()
                            .getTextUdfDataArray().size(); i++) {
                        expenseCustomFieldsData = new ExpenseCustomFieldsData();
                        expenseCustomFieldsData.customUdfName = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getTextUdfDataArray().get(i).getTextUdfName();
                        expenseCustomFieldsData.customUdfValue = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getTextUdfDataArray().get(i)
                                .getDefaultTextValue();
                        expenseCustomFieldsData.uri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getTextUdfDataArray().get(i).getUri();
                        expenseCustomFieldsData.typeUri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getTextUdfDataArray().get(i).getTypeUri();
                        expenseCustomFieldsData.groupUri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getTextUdfDataArray().get(i).getGroupUri();
                        expenseCustomFieldsData.isVisible = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getTextUdfDataArray().get(i).isVisible();
                        customFieldList.add(expenseCustomFieldsData);
                    }
                }
                if (objHomeSummaryDetails.getD()
                        .getExpenseEntryCustomFieldsData().getDateUdfDataArray()
                        .size() != 0) {
                    for (int i = 0; i < objHomeSummaryDetails.getD()
                            .getExpenseEntryCustomFieldsData()
                            .getDateUdfDataArray().size(); i++) {
                        expenseCustomFieldsData = new ExpenseCustomFieldsData();
                        expenseCustomFieldsData.customUdfName = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i).getDateUdfName();
                        // Calendar months are zero-based, so a default month of 7 is set as 6. A
                        // default year of 0 means there is no default date, and the none text is
                        // shown instead of a value formatted as "MMM dd, yyyy". Day, month and
                        // year are stored unshifted either way.
                        Calendar objDate = Calendar.getInstance();
                        objDate.set(objHomeSummaryDetails.getD()
                                        .getExpenseEntryCustomFieldsData()
                                        .getDateUdfDataArray().get(i)
                                        .getDefaultYear(),
                                objHomeSummaryDetails.getD()
                                        .getExpenseEntryCustomFieldsData()
                                        .getDateUdfDataArray().get(i)
                                        .getDefaultMonth() - 1,
                                objHomeSummaryDetails.getD()
                                        .getExpenseEntryCustomFieldsData()
                                        .getDateUdfDataArray().get(i)
                                        .getDefaultDay());
                        if (objHomeSummaryDetails.getD()
                                .getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i)
                                .getDefaultYear() != 0) {
                            expenseCustomFieldsData.customUdfValue = ServiceUtils
                                    .formatDate("MMM dd, yyyy", objDate);
                        } else {
                            expenseCustomFieldsData.customUdfValue = getActivity()
                                    .getString(StringResources.none_text);
                        }
                        expenseCustomFieldsData.uri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i).getUri();
                        expenseCustomFieldsData.typeUri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i).getTypeUri();
                        expenseCustomFieldsData.groupUri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i).getGroupUri();
                        expenseCustomFieldsData.day = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i).getDefaultDay();
                        expenseCustomFieldsData.month = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i).getDefaultMonth();
                        expenseCustomFieldsData.year = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i).getDefaultYear();
                        expenseCustomFieldsData.isVisible = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().get(i).isVisible();
                        customFieldList.add(expenseCustomFieldsData);
                    }
                }
                if (objHomeSummaryDetails.getD()
                        .getExpenseEntryCustomFieldsData()
                        .getNumericUdfDataArray().size() != 0) {
                    for (int i = 0; i < objHomeSummaryDetails.getD()
                            .getExpenseEntryCustomFieldsData()
                            .getNumericUdfDataArray().size(); i++) {
                        expenseCustomFieldsData = new ExpenseCustomFieldsData();
                        // The decimal place count is kept on the field, although the row builder
                        // below looks it up again from the summary by uri.
                        expenseCustomFieldsData.numDecimalsPlaces = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getNumericUdfDataArray().get(i)
                                .getDecimalPlaces();
                        expenseCustomFieldsData.customUdfName = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getNumericUdfDataArray().get(i)
                                .getNumericUdfName();
                        // When the default is a null object, String.valueOf yields the text
                        // "null", which the numeric row builder treats as empty.
                        expenseCustomFieldsData.customUdfValue = String
                                .valueOf(objHomeSummaryDetails.getD()
                                        .getExpenseEntryCustomFieldsData()
                                        .getNumericUdfDataArray().get(i)
                                        .getDefaultNumericValue());
                        expenseCustomFieldsData.uri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getNumericUdfDataArray().get(i).getUri();
                        expenseCustomFieldsData.typeUri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getNumericUdfDataArray().get(i).getTypeUri();
                        expenseCustomFieldsData.groupUri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getNumericUdfDataArray().get(i).getGroupUri();
                        expenseCustomFieldsData.isVisible = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getNumericUdfDataArray().get(i).isVisible();
                        customFieldList.add(expenseCustomFieldsData);
                    }
                }

                if (objHomeSummaryDetails.getD()
                        .getExpenseEntryCustomFieldsData()
                        .getDropDownUdfDataArray().size() != 0) {
                    for (int i = 0; i < objHomeSummaryDetails.getD()
                            .getExpenseEntryCustomFieldsData()
                            .getDropDownUdfDataArray().size(); i++) {
                        expenseCustomFieldsData = new ExpenseCustomFieldsData();
                        expenseCustomFieldsData.customUdfName = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDropDownUdfDataArray().get(i)
                                .getDropDownUdfName();
                        expenseCustomFieldsData.customUdfValue = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDropDownUdfDataArray().get(i)
                                .getDropDownUdfDefaultValueName();
                        expenseCustomFieldsData.uri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDropDownUdfDataArray().get(i).getUri();
                        expenseCustomFieldsData.typeUri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDropDownUdfDataArray().get(i).getTypeUri();
                        expenseCustomFieldsData.groupUri = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDropDownUdfDataArray().get(i).getGroupUri();
                        // dropDownOption keeps the default option's URI, while customUdfValue
                        // keeps its display name.
                        expenseCustomFieldsData.dropDownOption = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDropDownUdfDataArray().get(i)
                                .getDropDownUdfDefaultUri();
                        expenseCustomFieldsData.isVisible = objHomeSummaryDetails
                                .getD().getExpenseEntryCustomFieldsData()
                                .getDropDownUdfDataArray().get(i).isVisible();
                        customFieldList.add(expenseCustomFieldsData);
                    }
                }
                // Later builds take this list from the details object, so they reuse these same
                // instances instead of fresh defaults.
                expenseDetailsObj.expenseCustomFieldsData = customFieldList;
            } else {
                customFieldList = expenseDetailsObj.expenseCustomFieldsData;
            }
        } else {
            customFieldList = expenseDetailsObj.expenseCustomFieldsData;
        }
        // The list is sorted in place with SortComparator(12), which also reorders the list stored
        // on the details object. Row order and the position-based view ids follow the sorted
        // order, not the build order.
        if (customFieldList.size() != 0) {
            Collections.sort(customFieldList, new SortComparator(12));
            for (int i = 0; i < customFieldList.size(); i++) {
                // The field kind is picked by a substring of typeUri. The four checks are separate
                // if statements, not else-ifs.
                if (customFieldList.get(i).typeUri.indexOf("text") != -1) {
                    // Visibility is refreshed from the summary entry with the same uri, so the
                    // summary's current flag overrides the stored one. A field with no matching
                    // entry keeps its stored flag.
                    if (objHomeSummaryDetails.getD()
                            .getExpenseEntryCustomFieldsData()
                            .getTextUdfDataArray().size() != 0) {
                        for (int j = 0; j < objHomeSummaryDetails.getD()
                                .getExpenseEntryCustomFieldsData()
                                .getTextUdfDataArray().size(); j++) {
                            if (objHomeSummaryDetails.getD()
                                    .getExpenseEntryCustomFieldsData()
                                    .getTextUdfDataArray().get(j).getUri()
                                    .equals(customFieldList.get(i).uri)) {
                                customFieldList
                                        .get(i).isVisible =
                                                objHomeSummaryDetails
                                                        .getD()
                                                        .getExpenseEntryCustomFieldsData()
                                                        .getTextUdfDataArray()
                                                        .get(j).isVisible();
                            }
                        }
                    }
                    if (customFieldList.get(i).isVisible == true) {
                        View view = inflater.inflate(
                                LayoutIds.custom_textudfrow,
                                objCustomFieldLinearLayout, false);
                        TextView textUdfTitle = (TextView) view
                                .findViewById(ViewIds.customfield_textudf_label);
                        textUdfTitle.setText(customFieldList.get(i).customUdfName);

                        EditText textUdfValue = (EditText) view
                                .findViewById(ViewIds.customfield_textUdf_value);
                        // Ids are offset by kind, using the sorted position i: text is 100+i,
                        // numeric is 200+i, drop-down is 300+i on the row, and date is 400+i. For
                        // example, a text field at position 3 gets 103. The ranges stay apart
                        // while the list has fewer than 100 fields.
                        textUdfValue.setId(100 + i);
                        // The row's tag holds the field object itself, which links the view back
                        // to its data.
                        view.setTag(customFieldList.get(i));
                        if (customFieldList.get(i).customUdfValue != null) {
                            textUdfValue
                                    .setText(customFieldList.get(i).customUdfValue);
                        } else {
                            // The add hint appears only for a null value in add mode.
                            if (addOrEditAction.equals("addexpenseentry"))
                                textUdfValue.setHint(AppUtils.getStringSafe(getActivity(),
                                        StringResources.add));
                        }

                            // Whatever the mode or type, the text field ends disabled and grey,
                            // because of the unconditional lines after these checks.
                            if (addOrEditAction.equals("addexpenseentry")) {
                                if (getActivity().getIntent().getExtras().get("ExpenseTypeName") == null) {
                                    textUdfValue.setEnabled(false);
                                    textUdfValue
                                            .setTextColor(getResources()
                                                    .getColor(ColorIds.lightgray));
                                }
                            }
                            if(expenseType == null || expenseType.isEmpty()){
                                textUdfValue.setEnabled(false);
                                textUdfValue
                                        .setTextColor(getResources()
                                                .getColor(ColorIds.lightgray));
                            }
                            textUdfValue.setEnabled(false);
                                textUdfValue
                                        .setTextColor(getResources()
                                                .getColor(ColorIds.lightgray));
                        objCustomFieldLinearLayout.addView(view);
                    }
                }

                // Date fields get the same uri-based visibility refresh as text fields.
                if (customFieldList.get(i).typeUri.indexOf("date") != -1) {
                    if (objHomeSummaryDetails.getD()
                            .getExpenseEntryCustomFieldsData()
                            .getDateUdfDataArray().size() != 0) {
                        for (int j = 0; j < objHomeSummaryDetails.getD()
                                .getExpenseEntryCustomFieldsData()
                                .getDateUdfDataArray().size(); j++) {
                            if (objHomeSummaryDetails.getD()
                                    .getExpenseEntryCustomFieldsData()
                                    .getDateUdfDataArray().get(j).getUri()
                                    .equals(customFieldList.get(i).uri)) {
                                customFieldList
                                        .get(i).isVisible =
                                                objHomeSummaryDetails
                                                        .getD()
                                                        .getExpenseEntryCustomFieldsData()
                                                        .getDateUdfDataArray()
                                                        .get(j).isVisible();
                            }
                        }
                    }
                    if (customFieldList.get(i).isVisible == true) {
                        View view = inflater.inflate(
                                LayoutIds.custom_dateudfrow,
                                objCustomFieldLinearLayout, false);
                        TextView dateUdfTitle = (TextView) view
                                .findViewById(ViewIds.customfield_dateUdf_label);
                        dateUdfTitle.setText(customFieldList.get(i).customUdfName);

                        CustomDatePicker objDate = (CustomDatePicker) view
                                .findViewById(ViewIds.customfield_dateUdf_value);
                        objDate.setId(400 + i);
                        view.setTag(customFieldList.get(i));

                        // A date value counts as set only when it is non-empty and not the select
                        // prompt text. In that case the picker also gets the stored year, month
                        // and day. Otherwise it shows the none text.
                        if (customFieldList.get(i).customUdfValue != null
                                && !customFieldList.get(i).customUdfValue
                                .isEmpty()
                                && !customFieldList
                                .get(i).customUdfValue
                                .equals(AppUtils.getStringSafe(getActivity(),
                                        StringResources.select_prompttext))) {
                            objDate.setText(customFieldList.get(i).customUdfValue);
                            int year = customFieldList.get(i).year;
                            int month = customFieldList.get(i).month;
                            int day = customFieldList.get(i).day;
                            objDate.setYear(year);
                            objDate.setMonth(month);
                            objDate.setDay(day);
                        } else {
                            objDate.setText(AppUtils.getStringSafe(getActivity(),
                                    StringResources.none_text));
                        }
                        objDate.setDate(objDate);
                        // The displayed text is written back to customUdfValue, so an unset or
                        // prompt value is stored as the none text.
                        customFieldList.get(i).customUdfValue = objDate.getText()
                                .toString();

                            // Date pickers end disabled and grey in every case.
                            if (addOrEditAction.equals("addexpenseentry")) {
                                if (getActivity().getIntent().getExtras().get("ExpenseTypeName") == null) {
                                    objDate.setEnabled(false);
                                    objDate.setTextColor(getResources()
                                            .getColor(ColorIds.lightgray));
                                }
                            }
                            if(expenseType == null || expenseType.isEmpty()){
                                objDate.setEnabled(false);
                                objDate.setTextColor(getResources()
                                        .getColor(ColorIds.lightgray));
                            }
                            objDate.setEnabled(false);
                                objDate.setTextColor(getResources()
                                        .getColor(ColorIds.lightgray));
                        objCustomFieldLinearLayout.addView(view);
                    }
                }

                if (customFieldList.get(i).typeUri.indexOf("numeric") != -1) {
                    if (objHomeSummaryDetails.getD()
                            .getExpenseEntryCustomFieldsData()
                            .getNumericUdfDataArray().size() != 0) {
                        for (int j = 0; j < objHomeSummaryDetails.getD()
                                .getExpenseEntryCustomFieldsData()
                                .getNumericUdfDataArray().size(); j++) {
                            if (objHomeSummaryDetails.getD()
                                    .getExpenseEntryCustomFieldsData()
                                    .getNumericUdfDataArray().get(j).getUri()
                                    .equals(customFieldList.get(i).uri)) {
                                customFieldList
                                        .get(i).isVisible =
                                                objHomeSummaryDetails
                                                        .getD()
                                                        .getExpenseEntryCustomFieldsData()
                                                        .getNumericUdfDataArray()
                                                        .get(j).isVisible();
                            }
                        }
                    }
                    if (customFieldList.get(i).isVisible == true) {
                        View view = inflater.inflate(
                                LayoutIds.custom_numericudfrow,
                                objCustomFieldLinearLayout, false);
                        TextView numericUdfTitle = (TextView) view
                                .findViewById(ViewIds.customfield_numericudf_label);
                        numericUdfTitle.setText(customFieldList.get(i).customUdfName);
                        EditText numericUdfValue = (EditText) view
                                .findViewById(ViewIds.customfield_numericUdf_value);
                        numericUdfValue.setId(200 + i);
                        // The decimal places come from the summary entry with a matching uri, and
                        // the last match wins. A value of 0, which is also the result when nothing
                        // matches, leaves the EditText without a filter. A value of 2 installs
                        // DecimalDigitsFilter(2).
                        int decimalplaces = 0;
                        if (objHomeSummaryDetails.getD() != null
                                && objHomeSummaryDetails.getD()
                                .getExpenseEntryCustomFieldsData() != null) {
                            ExpenseEntryCustomFieldsData objExpenseCostomFields = objHomeSummaryDetails
                                    .getD()
                                    .getExpenseEntryCustomFieldsData();
                            if (objExpenseCostomFields.getNumericUdfDataArray()
                                    .size() > 0) {

                                for (int index = 0; index < objExpenseCostomFields
                                        .getNumericUdfDataArray().size(); index++) {
                                    if (objExpenseCostomFields.getNumericUdfDataArray()
                                            .get(index).getUri()
                                            .equals(customFieldList.get(i).uri)) {
                                        decimalplaces = objExpenseCostomFields
                                                .getNumericUdfDataArray().get(index)
                                                .getDecimalPlaces();
                                    }

                                }
                            }
                        }
                        if (decimalplaces != 0) {
                            InputFilter[] filters = new InputFilter[]{new DecimalDigitsFilter(
                                    decimalplaces)};
                            numericUdfValue.setFilters(filters);
                        }
                        view.setTag(customFieldList.get(i));
                        // The literal text "null" is treated like a missing value, so in add mode
                        // the add hint is shown instead.
                        if (customFieldList.get(i).customUdfValue != null
                                && !customFieldList.get(i).customUdfValue
                                .equals("null")) {
                            numericUdfValue
                                    .setText(customFieldList.get(i).customUdfValue);
                        } else {
                            if (addOrEditAction.equals("addexpenseentry"))
                                numericUdfValue.setHint(AppUtils.getStringSafe(getActivity(),
                                        StringResources.add));
                        }

                            // Numeric fields end disabled and grey in every case.
                            if (addOrEditAction.equals("addexpenseentry")) {
                                if (getActivity().getIntent().getExtras().get("ExpenseTypeName") == null) {
                                    numericUdfValue.setEnabled(false);
                                    numericUdfValue.setTextColor(getResources()
                                            .getColor(ColorIds.lightgray));
                                }
                            }
                            if(expenseType == null || expenseType.isEmpty()){
                                numericUdfValue.setEnabled(false);
                                numericUdfValue.setTextColor(getResources()
                                        .getColor(ColorIds.lightgray));
                            }
                            numericUdfValue.setEnabled(false);
                                numericUdfValue.setTextColor(getResources()
                                        .getColor(ColorIds.lightgray));

                        objCustomFieldLinearLayout.addView(view);
                    }
                }

                if (customFieldList.get(i).typeUri.indexOf("drop-down") != -1) {
                    if (objHomeSummaryDetails.getD()
                            .getExpenseEntryCustomFieldsData()
                            .getDropDownUdfDataArray().size() != 0) {
                        for (int j = 0; j < objHomeSummaryDetails.getD()
                                .getExpenseEntryCustomFieldsData()
                                .getDropDownUdfDataArray().size(); j++) {
                            if (objHomeSummaryDetails.getD()
                                    .getExpenseEntryCustomFieldsData()
                                    .getDropDownUdfDataArray().get(j).getUri()
                                    .equals(customFieldList.get(i).uri)) {
                                customFieldList
                                        .get(i).isVisible =
                                                objHomeSummaryDetails
                                                        .getD()
                                                        .getExpenseEntryCustomFieldsData()
                                                        .getDropDownUdfDataArray()
                                                        .get(j).isVisible();
                            }
                        }
                    }

                    // Drop-downs show their value in a TextView and make the whole row the click
                    // target, with the id 300+i set on the row rather than on the value view.
                    if (customFieldList.get(i).isVisible == true) {
                        View view = inflater.inflate(
                                LayoutIds.custom_dropdownudfrow,
                                objCustomFieldLinearLayout, false);
                        view.setId(300 + i);
                        view.setTag(customFieldList.get(i));
                        TextView dropdowndUdfTitle = (TextView) view
                                .findViewById(ViewIds.customfield_dropdownudf_label);
                        dropdowndUdfTitle.setText(customFieldList.get(i).customUdfName);

                        TextView dropDownUdfValue = (TextView) view
                                .findViewById(ViewIds.customfield_dropdowuudf_value);

                        if (customFieldList.get(i).customUdfValue != null) {
                            dropDownUdfValue
                                    .setText(customFieldList.get(i).customUdfValue);

                        } else {
                            dropDownUdfValue.setText(AppUtils.getStringSafe(getActivity(),
                                    StringResources.select));
                        }

                        // setOnClickListener turns clickability back on, so the
                        // setClickable(false) calls must come after it. The last of them leaves
                        // every drop-down row unclickable with its value disabled.
                        view.setOnClickListener(expenseCFClickListener);

                            if (addOrEditAction.equals("addexpenseentry")) {
                                if (getActivity().getIntent().getExtras().get("ExpenseTypeName") == null) {
                                    view.setClickable(false);
                                    dropDownUdfValue.setEnabled(false);
                                    dropDownUdfValue.setTextColor(getResources()
                                            .getColor(ColorIds.lightgray));
                                }
                            }
                            if(expenseType == null || expenseType.isEmpty()){
                                view.setClickable(false);
                                dropDownUdfValue.setEnabled(false);
                                dropDownUdfValue.setTextColor(getResources()
                                        .getColor(ColorIds.lightgray));
                            }
                            view.setClickable(false);
                            dropDownUdfValue.setEnabled(false);
                                dropDownUdfValue.setTextColor(getResources()
                                        .getColor(ColorIds.lightgray));

                        objCustomFieldLinearLayout.addView(view);
                    }

                }
            }
        }
    }

    /**
     * Titles the action bar for add or view mode, and any other action value leaves the title
     * unchanged. It runs because setHasOptionsMenu(true) was called in onCreateView.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        ActionBar actionBar = null;
        if (mainActivity != null)
            actionBar = mainActivity.getSupportActionBar();
        if (actionBar != null) {
            if (addOrEditAction.equals("addexpenseentry")) {
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(),StringResources.add_expense_entry_title));
            } else if (addOrEditAction.equals("editexpenseentry")) {
                actionBar.setTitle(AppUtils.getStringSafe(getActivity(),StringResources.view_expense_entry_title));
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Opens the receipt photo screen on top of this one. It first stores the date text as the
     * ExpenseEntryDate extra and collects the custom values through the handler, because the
     * display code reads ExpenseEntryDate back when the view is built again. The fragment is
     * hidden rather than replaced, and the back stack entry lets Back remove the photo fragment
     * and show this one again.
     */
    public void loadReceipt(){
        Intent intent = getActivity().getIntent();
        String currentDate = dateTextView.getText().toString();
        ((ApprovalsExpenseEntryHandler)handler).collectCustomFieldValues();
        intent.putExtra("ExpenseEntryDate", currentDate);
        ApprovalsExpensePhotoFragment photoFragment = new ApprovalsExpensePhotoFragment();
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four animations are enter and exit for this transaction, followed by the pop enter
        // and pop exit used when Back reverses it.
        transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                PopRotateAnimIds.popin,PopRotateAnimIds.popout);
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, photoFragment);
        transaction.hide(this);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Turns a camera or gallery result into one map with the keys ImageMimeType, ImageName,
     * ImageData and ImageUri. The map is dispatched as request 5012 through the expenses
     * controller with the shared handler. Cancelled results and other request codes do nothing,
     * and exceptions go to AppUtils.handleErrorWithTracker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == TAKE_PICTURE) {
                if (resultCode == Activity.RESULT_OK) {
                    String imageName = null;
                    String imageUri = null;
                    Bitmap bitmap = null;
                    // Camera captures are always sent with the image/png type.
                    String imageMimeType = "image/png";
                    if (mCurrentPhotoPath != null) {
                        bitmap = AppUtils.decodeScaledBitmap(mCurrentPhotoPath);
                        // The name is the text after the last slash, so a path ending in
                        // /receipts/r1.jpg gives r1.jpg.
                        imageName = mCurrentPhotoPath
                                .substring(mCurrentPhotoPath.toString()
                                        .lastIndexOf("/") + 1);
                        imageUri = Uri.fromFile(new File(mCurrentPhotoPath))
                                .toString();
                        // Cleared so that a later result cannot reuse the same path.
                        mCurrentPhotoPath = null;
                    }


                    HashMap map = new HashMap<>();
                    map.put("ImageMimeType", imageMimeType);
                    map.put("ImageData", bitmap);
                    map.put("ImageName", imageName);
                    map.put("ImageUri", imageUri);
                    mExpensesController.dispatch(5012,
                            handler, map);

                }
            } else if (requestCode == RESULT_LOAD_IMAGE) {
                // A gallery pick needs a data Intent that carries the selected Uri.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    String imagePath = AppUtils.getPathFromUri(getActivity(),
                            selectedImage);
                    String imageName = AppUtils.getDisplayNameFromUri(getActivity(),
                            selectedImage);
                    String imageMimeType = getActivity().getContentResolver()
                            .getType(selectedImage);
                    // A null or empty MIME type from the ContentResolver falls back to image/png.
                    if (TextUtils.isEmpty(imageMimeType)) {
                        imageMimeType = "image/png";
                    }
                    // The bitmap is decoded from the file path that AppUtils resolves for the Uri,
                    // while ImageUri keeps the original Uri text.
                    Bitmap imageData = AppUtils.decodeScaledBitmap(imagePath);
                    String imageUri = selectedImage.toString();
                    HashMap map = new HashMap();
                    map.put("ImageMimeType", imageMimeType);
                    map.put("ImageName", imageName);
                    map.put("ImageData", imageData);
                    map.put("ImageUri", imageUri);
                    this.mExpensesController.dispatch(5012,
                            handler, map);
                }
            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
    }

    /**
     * super.onAttach runs first so Hilt injection happens. This fragment is registered as
     * mainActivity.currentFragment only when SessionManager.isNotRestrictedHost() returns false.
     * Otherwise mainActivity is left for onCreateView to set.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(!SessionManager.isNotRestrictedHost()) {
            if (context instanceof MainActivity)
                mainActivity = (MainActivity) context;
            if (mainActivity != null) {
                mainActivity.currentFragment = this;
            }
        }
    }

    /**
     * Requests the given permissions through PermissionHelper with the caller's request code, and
     * does nothing for a null array. A request made with REQUEST_READ_WRITE is answered in
     * onRequestPermissionsResult.
     */
    public void showRequestPermissionDialog(String[] permissionsArray,
                                            int requestCode) {

        if (permissionsArray != null) {
            PermissionHelper.requestPermissions(this, permissionsArray, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only exactly one result equal to 0, which is PackageManager.PERMISSION_GRANTED, opens
        // the receipt screen. A request for two permissions fails this test even if both are
        // granted.
        if (requestCode == REQUEST_READ_WRITE) {
            if (grantResults.length == 1 && grantResults[0] == 0) {
                loadReceipt();
            } else {

                // When the system will not show a rationale for WRITE_EXTERNAL_STORAGE, usually
                // after the user chose not to be asked again, a long toast points to enabling
                // storage in settings. Otherwise nothing is shown.
                if (!PermissionHelper.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Toast.makeText(getActivity(), getActivity().getResources()
                            .getString(StringResources.enable_storage_settings), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
