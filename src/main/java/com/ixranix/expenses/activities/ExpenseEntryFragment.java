/*
 * Builds and runs one form for adding, editing or viewing an expense entry. onCreateView inflates
 * the form, picks the add or edit action, and loads ExpenseDetailsData and the payment methods. It
 * then either asks ExpensesController for expense types first or calls
 * displayExpenseEntryFragmentView, which binds views, reads the Intent extras and renders the
 * custom fields. The activity Intent's extras hold the in-progress choices, so pickers and the
 * photo screen write them and each rebuild reads them back. Approval status and pending state
 * decide whether fields can be edited, and task, project and entry-type billing URNs decide the
 * bill-to-client switch.
 */
package com.ixranix.expenses.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ExpenseTaskSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.login.data.tos.DateUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.DropDownUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.HomeSummaryDetails;
import com.ixnerex.ngmobileservicelib.login.data.tos.NumericUdfData;
import com.ixnerex.ngmobileservicelib.login.data.tos.TextUdfData;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.expenses.data.tos.LoadMapper;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.ImageDataUtil;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.utils.PermissionHelper;

import app.format.DecimalDigitsFilter;
import app.format.TimesheetStatusUtils;
import dagger.hilt.android.AndroidEntryPoint;
import formatting.BoldTextFormatter;
import SharedDataHolder.FragmentTransactionHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class ExpenseEntryFragment extends Hilt_ExpenseEntryFragment  {

    /**
     * onCreateView assigns an ExpenseEntryUiHandler built with the payment method adapter, and
     * every controller dispatch and click listener gets this field. loadReceipt casts it back to
     * ExpenseEntryUiHandler, so it must keep that type. It is null until onCreateView reaches that
     * step, so listeners built before then would hold null.
     */
    public Handler handler;
    @Inject ExpensesController mExpensesController;
    @Inject IExpensesProvider mExpensesProvider;

    /**
     * onCreateView inflates this root view and returns it. If an exception is thrown before
     * inflation finishes, the catch there leaves this null and null is returned.
     */
    View expenseEntryFragmentView;

    LinearLayout expenseViewLinearLayout;
    TextView expenseTypeTextView;
    LinearLayout taskLayout;
    LinearLayout expenseTypeLinearLayout;
    TextView clientFiledValue;
    TextView taskFiledValue;
    TextView projectTextView;
    RelativeLayout amountViewLayout;
    TextView amountTextView;
    RelativeLayout descriptionViewRelativeLayout;
    TextView descriptionTextView;
    RelativeLayout billingSwitchRelativeLayout;
    SwitchCompat billClientSwitch;
    RelativeLayout photReceiptViewRelativeLayout;
    RelativeLayout objRelativeLayout;
    TextView photoReceipt;
    ImageView photoReceiptImage;
    SwitchCompat reimburseSwitch;
    Button saveButton;
    CustomDatePicker dateTextView;
    Spinner paymentMethodDataSpinner;
    LinearLayout objCustomFieldLinearLayout;
    Spinner expenseTypeDataSpinner, expenseUDFDataSpinner;
    ProgressBar progressBar;
    /**
     * Holds "addexpenseentry" or "editexpenseentry", copied in onCreateView from the Intent extra
     * of the same name. When neither extra is present it stays empty: the display logic then runs
     * neither the add branch nor the edit branch, and onHiddenChanged leaves the action bar title
     * alone.
     */
    String addOrEditAction = "";
    boolean dateViewClicked = false, dateUdfViewClicked = false;
    boolean paymentMethodSpinnerClicked = false;
    /**
     * Read from the "ExpenseData" extra each time the form is built or reset, and its
     * approvalStatusUri and pendingState decide editability. Without the extra, the approval
     * status stays the empty string. The editability checks treat that like any status other than
     * open or rejected, so the form is shown read-only.
     */
    public ExpenseData expenseData = null;
    String currencyValue = "";
    String currencyUri = "";
    String totalAmount = "";
    String withoutTaxAmount = "";
    /**
     * -1 means no rated quantity was supplied. It is replaced only when the "ExpenseRatedQuantity"
     * extra exists.
     */
    double quantity = -1;
    String expenseTypeNameData = "", expenseTypeUriData = "";
    String expenseProjectNameData = "", expenseProjectUriData = "";
    LoadMapper objLoadMapperData = null;
    /**
     * Working copy of the entry, taken from the "ExpenseDetailData" extra or created empty in
     * onCreateView, so the display code and handleBillClientSwitch can dereference it. The picker
     * branches of onActivityResult read it from the extra again. When the extra is missing they
     * replace it with a new empty instance that does not carry the client, project or task just
     * picked.
     */
    ExpenseDetailsData expenseDetailsData;
    public String expenseClientName = "";
    public String expenseClientUri = "";
    String expenseClientCode = "";
    String expenseTaskName = "";
    String expenseTaskUri = "";
    String expenseProjectBillingTypeUri = "";
    /**
     * Last client chosen in the client picker. onCreateView prefers its display text for the
     * client label over the project mapper's client, so the choice survives a rebuilt view for as
     * long as this instance lives.
     */
    ClientReference1 clientReference1 = null;
    /**
     * Last project chosen in the project picker, or, after a new client is picked, a placeholder
     * whose project text is the no-selection string. Its entry-type and billing-type URNs feed the
     * bill-to-client rules, and its project and client texts restore labels in onCreateView.
     */
    ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
    /**
     * Last task chosen, or a no-selection placeholder after a client or project change. Its task
     * entry-type URN is the first source handleBillClientSwitch consults.
     */
    ExpenseTaskSearchMapper expenseTaskSearchMapper;
    Bitmap imageData;
    Uri mCapturedImageURI;
    /**
     * createImageFile hands these to File.createTempFile, so camera files start with "IMG_" and
     * end with ".jpg".
     */
    private static final String JPEG_FILE_PREFIX = "IMG_";
    private static final String JPEG_FILE_SUFFIX = ".jpg";
    /**
     * Absolute path of the temp file the camera writes into. It is set while the capture is
     * prepared, and cleared to null when the file cannot be created or once the TAKE_PICTURE
     * result has been read, so a later result cannot reuse a stale file.
     */
    String mCurrentPhotoPath;
    /**
     * onRequestPermissionsResult matches the permission request codes REQUEST_CAMERA,
     * REQUEST_READ_WRITE_LOAD_RECEIPT and REQUEST_READ_WRITE_CAPTURE_PHOTO. onActivityResult
     * matches RESULT_LOAD_IMAGE and TAKE_PICTURE, together with the three literal picker codes.
     * Values must stay distinct within each group.
     */
    static final int REQUEST_CAMERA = 1001;
    public static final int RESULT_LOAD_IMAGE = 200;
    static final int REQUEST_READ_WRITE_LOAD_RECEIPT = 1003;
    static final int REQUEST_READ_WRITE_CAPTURE_PHOTO = 1004;
    ProgressBar saveButtonProgressBar;
    ProgressBar deleteButtonProgressBar;
    /**
     * A new ExpenseHandler replaces this each time getAlbumDir finds external storage mounted.
     */
    private AbstractExpenseHelper mAlbumStorageDirFactory = null;
    /**
     * expenseTaskBillingTypeUri comes from the fragment arguments. In edit mode both fields are
     * fallbacks for the bill-to-client rules when extras and pickers supply nothing. In edit mode
     * with a known project, an empty expenseCodeBillingTypeUri makes onCreateView request expense
     * types before the form is built.
     */
    String expenseTaskBillingTypeUri = "", expenseCodeBillingTypeUri = "";
    /**
     * Set in onAttach only when the host is a MainActivity. proceedToPickReceiptFromGallery needs
     * it to be non-null to reach the activity's pickMedia launcher.
     */
    private MainActivity mainActivity;

    /**
     * newInstance writes these argument keys and onCreateView reads them back, so both sides must
     * use the same constants.
     */
    private static final String PROJECTTIME_AND_EXPENSEENTRYTYPE_URI = "projectTimeAndExpenseEntryTypeUri";
    private static final String TASKTIME_AND_EXPENSEENTRYTYPE_URI = "taskTimeAndExpenseEntryTypeUri";
    @Inject ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject PermissionHelper permissionHelper;
    @Inject
    ExpenseUtil expenseUtil;

    static final String TAG = "ExpenseEntryFragment";
    public static final int TAKE_PICTURE = 100;

    /**
     * Stores the project and task entry-type URNs in the arguments Bundle, which Android restores
     * when it recreates the fragment, unlike constructor-set fields. onCreateView copies them into
     * expenseProjectBillingTypeUri and expenseTaskBillingTypeUri. A null argument is read back as
     * null, which TextUtils.isEmpty later treats as empty.
     */
    public static ExpenseEntryFragment newInstance(String timeAndExpenseEntryTypeUri, String taskTimeAndExpenseEntryTypeUri) {
        ExpenseEntryFragment expenseEntryFragment = new ExpenseEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PROJECTTIME_AND_EXPENSEENTRYTYPE_URI, timeAndExpenseEntryTypeUri);
        bundle.putString(TASKTIME_AND_EXPENSEENTRYTYPE_URI, taskTimeAndExpenseEntryTypeUri);
        expenseEntryFragment.setArguments(bundle);
        return expenseEntryFragment;
    }

    /**
     * Makes the bill-to-client row visible, then posts a BillClientSwitchUpdater in mode 1 rather
     * than changing the switch now. The posted update runs only after the current call chain
     * returns. It therefore lands after any synchronous setChecked or setClickable made later in
     * the same pass, and its state is the one left on screen. new Handler() needs a Looper on the
     * calling thread.
     */
    private void disableBillClientSwitch() {
        billingSwitchRelativeLayout.setVisibility(View.VISIBLE);
        new Handler().post(new BillClientSwitchUpdater(this, 1));
    }

    /**
     * Works like disableBillClientSwitch, but posts mode 2. The row becomes visible at once, while
     * the switch itself changes on a later turn of the message loop.
     */
    private void enableBillClientSwitch() {
        billingSwitchRelativeLayout.setVisibility(View.VISIBLE);
        new Handler().post(new BillClientSwitchUpdater(this, 2));

    }


    /**
     * Follows the home summary chain down to the current expense capabilities and returns
     * canViewBillToClient. Any null link yields false instead of an exception. Only the
     * task-picker result in onActivityResult calls this; the other bill-to-client paths read
     * ServiceUtils.canViewBillToClient.
     */
    private boolean hasBillClientAccess() {
        return IxraNixApp.objHomeSummaryDetails != null &&
                IxraNixApp.objHomeSummaryDetails.getD() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities() != null &&
                IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().canViewBillToClient;
    }
    /**
     * Applies a fixed precedence to three URNs: a non-empty task URN wins, otherwise a non-empty
     * project URN, otherwise the entry-type URN alone. For example, a billable task with a
     * non-billable project and a billable entry type takes the task path and ends in the
     * check-and-disable outcome. expenseDetailsData must be non-null, which onCreateView
     * guarantees.
     */
    private void handleBillClientSwitch(String taskBillingTypeUri, String projectBillingTypeUri, String expenseEntryTypeUri) {

        // An empty client URI, the "_none" client URI, or a project label equal to the
        // no-selection text each force the switch off and unclickable before any billing rule
        // runs. Billing URNs therefore never turn the switch on without a real client and project.
        if(TextUtils.isEmpty(expenseDetailsData.expenseClientUri) ||
                "_none".equals(expenseDetailsData.expenseClientUri) ||
                projectTextView.getText().equals(getString(StringResources.noselection))) {
            billClientSwitch.setClickable(false);
            billClientSwitch.setChecked(false);
            return;
        }

        if(!TextUtils.isEmpty(taskBillingTypeUri)) {
            handleBillClientSwitchWithTaskBillingTypeUri(taskBillingTypeUri,expenseEntryTypeUri);
        }
        else if(!TextUtils.isEmpty(projectBillingTypeUri)) {
            handleBillClientSwitchWithProjectBillingTypeUri(projectBillingTypeUri,expenseEntryTypeUri);
        }
        else {
            handleBillClientSwitchWithNoExpenseTypeBillingUri(expenseEntryTypeUri);
        }
    }
    /**
     * Pairs the task URN with the entry-type URN. The first flag is set when the task is billable
     * and the entry type is billable or billable-and-non-billable, or the task is
     * billable-and-non-billable and the entry type is billable. The mirrored non-billable pairs
     * set the second flag. Any other pair, such as billable-and-non-billable on both sides or an
     * unknown URN, leaves both false and ends in enableBillClientSwitch.
     */
    private void handleBillClientSwitchWithTaskBillingTypeUri(String taskBillingTypeUri,String expenseEntryTypeUri) {
        boolean shouldCheckAndDisable = false;
        boolean shouldEnableUnchecked = false;

        if(("urn:ixnerex:time-and-expense-entry-type:billable".equals(taskBillingTypeUri) && "urn:ixnerex:time-and-expense-entry-type:billable".equals(expenseEntryTypeUri)) ||
                ("urn:ixnerex:time-and-expense-entry-type:billable".equals(taskBillingTypeUri) && "urn:ixnerex:time-and-expense-entry-type:billable-and-non-billable".equals(expenseEntryTypeUri)) ||
                ("urn:ixnerex:time-and-expense-entry-type:billable-and-non-billable".equals(taskBillingTypeUri) && "urn:ixnerex:time-and-expense-entry-type:billable".equals(expenseEntryTypeUri))) {
            shouldCheckAndDisable = true;
        } else if(("urn:ixnerex:time-and-expense-entry-type:non-billable".equals(taskBillingTypeUri) && "urn:ixnerex:time-and-expense-entry-type:non-billable".equals(expenseEntryTypeUri)) ||
                ("urn:ixnerex:time-and-expense-entry-type:non-billable".equals(taskBillingTypeUri) && "urn:ixnerex:time-and-expense-entry-type:billable-and-non-billable".equals(expenseEntryTypeUri)) ||
                ("urn:ixnerex:time-and-expense-entry-type:billable-and-non-billable".equals(taskBillingTypeUri) && "urn:ixnerex:time-and-expense-entry-type:non-billable".equals(expenseEntryTypeUri))) {
            shouldEnableUnchecked = true;
        }

        handleBillClientSwitchWithExpenseTypeBillingUri(shouldCheckAndDisable,shouldEnableUnchecked);
    }

    /**
     * Follows the task rule, with one difference in what counts as billable or non-billable. A
     * project URN is billable when it is either the billable entry-type URN or the fixed-bid
     * billing-type URN. It is non-billable when it is either the non-billable entry-type URN or
     * the non-billable billing-type URN. Example: a fixed-bid project with a
     * billable-and-non-billable entry type sets shouldCheckAndDisable, while
     * billable-and-non-billable on both sides sets neither flag.
     */
    private void handleBillClientSwitchWithProjectBillingTypeUri(String projectBillingTypeUri,String expenseEntryTypeUri) {
        boolean shouldCheckAndDisable = false;
        boolean shouldEnableUnchecked = false;
        boolean hasBillableBilling = "urn:ixnerex:time-and-expense-entry-type:billable".equals(projectBillingTypeUri) || "urn:ixnerex:billing-type:fixed-bid".equals(projectBillingTypeUri);
        // && binds tighter than ||, so the condition is three conjunctions joined by ||. A clause
        // added without parentheses would change which pairs match.
        if(hasBillableBilling &&
                "urn:ixnerex:time-and-expense-entry-type:billable".equals(expenseEntryTypeUri) ||
                hasBillableBilling &&
                        "urn:ixnerex:time-and-expense-entry-type:billable-and-non-billable".equals(expenseEntryTypeUri) ||
                "urn:ixnerex:time-and-expense-entry-type:billable-and-non-billable".equals(projectBillingTypeUri) &&
                        "urn:ixnerex:time-and-expense-entry-type:billable".equals(expenseEntryTypeUri)){
            shouldCheckAndDisable = true;
        } else {
            // Evaluated only when no billable pairing matched, so shouldCheckAndDisable always
            // takes priority over shouldEnableUnchecked.
            boolean hasNonBillable = "urn:ixnerex:time-and-expense-entry-type:non-billable".equals(projectBillingTypeUri) || "urn:ixnerex:billing-type:non-billable".equals(projectBillingTypeUri);

            if(hasNonBillable &&
                    "urn:ixnerex:time-and-expense-entry-type:non-billable".equals(expenseEntryTypeUri) ||
                    hasNonBillable &&
                            "urn:ixnerex:time-and-expense-entry-type:billable-and-non-billable".equals(expenseEntryTypeUri) ||
                    "urn:ixnerex:time-and-expense-entry-type:billable-and-non-billable".equals(projectBillingTypeUri) &&
                            "urn:ixnerex:time-and-expense-entry-type:non-billable".equals(expenseEntryTypeUri)){

                shouldEnableUnchecked = true;
            }
        }
        handleBillClientSwitchWithExpenseTypeBillingUri(shouldCheckAndDisable,shouldEnableUnchecked);

    }

    /**
     * Turns the two flags into three outcomes. The first flag posts a mode 0
     * BillClientSwitchUpdater directly, without touching the row's visibility. The second calls
     * disableBillClientSwitch, and neither flag calls enableBillClientSwitch. The first flag is
     * tested first, so it wins if both are true.
     */
    private void handleBillClientSwitchWithExpenseTypeBillingUri(boolean shouldCheckAndDisable , boolean shouldEnableUnchecked) {
        if(shouldCheckAndDisable) {
            new Handler().post(new BillClientSwitchUpdater(this, 0));
        } else if(shouldEnableUnchecked) {
            disableBillClientSwitch();
        } else {
            enableBillClientSwitch();
        }
    }

    /**
     * Used when neither task nor project supplies a billing URN. Non-billable entry types post the
     * disable update, and billable-and-non-billable or any unknown type posts the enable update.
     * An empty type makes the switch off and unclickable at once, and billable or fixed-bid makes
     * it on and unclickable at once. The immediate branches change the switch synchronously; the
     * posted ones change it on a later loop turn.
     */
    private void handleBillClientSwitchWithNoExpenseTypeBillingUri(String expenseEntryTypeUri) {
        if (!TextUtils.isEmpty(expenseEntryTypeUri) &&
                (expenseEntryTypeUri.equals("urn:ixnerex:time-and-expense-entry-type:non-billable") || expenseEntryTypeUri.equals("urn:ixnerex:billing-type:non-billable"))) {
            disableBillClientSwitch();
        } else if (TextUtils.isEmpty(expenseEntryTypeUri)) {
            billClientSwitch.setClickable(false);
            billClientSwitch.setChecked(false);
        } else if (!TextUtils.isEmpty(expenseEntryTypeUri) && (expenseEntryTypeUri.equals("urn:ixnerex:time-and-expense-entry-type:billable")
                || expenseEntryTypeUri.equals("urn:ixnerex:billing-type:fixed-bid"))) {
            billClientSwitch.setClickable(false);
            billClientSwitch.setChecked(true);
        } else {
            enableBillClientSwitch();
        }
    }

    /**
     * Renders the custom field rows in two phases. First it obtains the field list. In add mode
     * without a "DropDownValueName" extra, it builds a fresh list from the summary defaults and
     * stores it on expenseDetailsData. Otherwise it reuses the stored list and refreshes only its
     * default values. It then sorts the list, clears the container and inflates one row per
     * visible field. Callers check that the summary and its custom field data are non-null first.
     */
    private void displayExpenseEntryCustomFields(String addOrEditAction, String selectedExpenseName, String approvalStatusUri) {
        LayoutInflater layoutInflater = this.getActivity().getLayoutInflater();
        // One click listener instance, holding the handler, is shared by every drop-down row built
        // in this call.
        ExpenseCustomFieldClickListener customFieldClickListener = new ExpenseCustomFieldClickListener(this,handler);

        // Only the presence of "DropDownValueName" matters here. When it exists, add mode keeps
        // the stored list instead of rebuilding from defaults, so values chosen so far are kept.
        Intent objIntent = getActivity().getIntent();
        Bundle objBundle = objIntent.getExtras();
        ExpenseDropDownData expenseDropDownData = null;
        if (objBundle != null && objBundle.get("DropDownValueName") != null)
            expenseDropDownData = (ExpenseDropDownData) objBundle.get("DropDownValueName");

        HomeSummaryDetails objHomeSummaryDetails = IxraNixApp.objHomeSummaryDetails;

        ArrayList<ExpenseCustomFieldsData> expenseCustomFieldClass = null;
        // addOrEditAction here is the parameter, which both callers pass from the field of the
        // same name.
        if(addOrEditAction.equals("addexpenseentry")) {
            // Each entry in the four summary arrays becomes one ExpenseCustomFieldsData, with its
            // default copied into both the current value and the matching default field. Each
            // array is dereferenced before isEmpty, so this path expects the summary to supply all
            // four lists.
            if(expenseDropDownData == null) {
                expenseCustomFieldClass = new ArrayList<ExpenseCustomFieldsData>();
                ExpenseCustomFieldsData objExpenseCustomField = new ExpenseCustomFieldsData();
                ExpenseCustomFieldsData expenseCustomFieldClassExpense;
                List<TextUdfData> textUdfDataArray = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getTextUdfDataArray();
                if(!textUdfDataArray.isEmpty()) {
                    for (TextUdfData textUdfData : textUdfDataArray) {
                        expenseCustomFieldClassExpense = new ExpenseCustomFieldsData();
                        expenseCustomFieldClassExpense.customUdfName = textUdfData.getTextUdfName();
                        expenseCustomFieldClassExpense.customUdfValue = textUdfData.getDefaultTextValue();
                        expenseCustomFieldClassExpense.defaultTextUDFValue = textUdfData.getDefaultTextValue();
                        expenseCustomFieldClassExpense.uri = textUdfData.getUri();
                        expenseCustomFieldClassExpense.typeUri = textUdfData.getTypeUri();
                        expenseCustomFieldClassExpense.groupUri = textUdfData.getGroupUri();
                        expenseCustomFieldClassExpense.isVisible = textUdfData.isVisible();
                        expenseCustomFieldClass.add(expenseCustomFieldClassExpense);
                    }
                }
                List<DateUdfData> dateUdfDataArray = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDateUdfDataArray();
                if(!dateUdfDataArray.isEmpty()) {
                    for(DateUdfData dateUdfData: dateUdfDataArray) {
                        expenseCustomFieldClassExpense = new ExpenseCustomFieldsData();
                        expenseCustomFieldClassExpense.customUdfName = dateUdfData.getDateUdfName();
                        int year, month, day;
                        year = dateUdfData.getDefaultYear();
                        month = dateUdfData.getDefaultMonth();
                        day = dateUdfData.getDefaultDay();
                        // A default year of 0 means the field has no default date, so the value
                        // stays empty. Otherwise Calendar.set takes a zero-based month, hence
                        // month - 1: a default month of 3 becomes index 2, the third month, before
                        // formatting with "MMM dd, yyyy". The same day, month and year are kept as
                        // both current and default values.
                        if (year != 0) {
                            String defaultDate = "";
                            Calendar employeeMessageDateCalendar = Calendar.getInstance();
                            employeeMessageDateCalendar.set(year, month - 1, day);
                            defaultDate = ServiceUtils.formatDate("MMM dd, yyyy", employeeMessageDateCalendar);
                            expenseCustomFieldClassExpense.customUdfValue = defaultDate;
                        } else{
                            expenseCustomFieldClassExpense.customUdfValue = "";
                        }
                        expenseCustomFieldClassExpense.uri = dateUdfData.getUri();
                        expenseCustomFieldClassExpense.typeUri = dateUdfData.getTypeUri();
                        expenseCustomFieldClassExpense.groupUri = dateUdfData.getGroupUri();
                        expenseCustomFieldClassExpense.day = day;
                        expenseCustomFieldClassExpense.month = month;
                        expenseCustomFieldClassExpense.year = year;
                        expenseCustomFieldClassExpense.defaultDay = day;
                        expenseCustomFieldClassExpense.defaultMonth = month;
                        expenseCustomFieldClassExpense.defaultYear = year;
                        expenseCustomFieldClassExpense.isVisible = dateUdfData.isVisible();
                        expenseCustomFieldClass.add(expenseCustomFieldClassExpense);

                    }
                }
                List<NumericUdfData> numericUdfDataArray = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getNumericUdfDataArray();
                if(!numericUdfDataArray.isEmpty()) {

                    for(NumericUdfData numericUdfData: numericUdfDataArray) {
                        expenseCustomFieldClassExpense = new ExpenseCustomFieldsData();
                        expenseCustomFieldClassExpense.numDecimalsPlaces = numericUdfData.getDecimalPlaces();
                        expenseCustomFieldClassExpense.customUdfName = numericUdfData.getNumericUdfName();
                        // The default number is kept as text via String.valueOf, and the rendering
                        // step reformats it to the field's decimal places. defaultNumericUDFValue
                        // holds the same text, so rendering can fall back to it.
                        expenseCustomFieldClassExpense.customUdfValue= String.valueOf(numericUdfData.getDefaultNumericValue());
                        expenseCustomFieldClassExpense.defaultNumericUDFValue = expenseCustomFieldClassExpense.customUdfValue;
                        expenseCustomFieldClassExpense.uri = numericUdfData.getUri();
                        expenseCustomFieldClassExpense.typeUri = numericUdfData.getTypeUri();
                        expenseCustomFieldClassExpense.groupUri = numericUdfData.getGroupUri();
                        expenseCustomFieldClassExpense.isVisible = numericUdfData.isVisible();
                        expenseCustomFieldClass.add(expenseCustomFieldClassExpense);

                    }
                }
                List<DropDownUdfData> dropDownUdfDataArray = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray();
                if(!dropDownUdfDataArray.isEmpty()){
                    for(DropDownUdfData dropDownUdfData: dropDownUdfDataArray){
                        expenseCustomFieldClassExpense = new ExpenseCustomFieldsData();
                        // The default option's display name becomes the shown value, and its URI
                        // becomes both the default URI and dropDownOption below, so name and URI
                        // start out paired.
                        String defaultDropDown = dropDownUdfData.getDropDownUdfDefaultValueName();
                        String defaultDropDownUri = dropDownUdfData.getDropDownUdfDefaultUri();
                        expenseCustomFieldClassExpense.customUdfName = dropDownUdfData.getDropDownUdfName();
                        expenseCustomFieldClassExpense.customUdfValue = defaultDropDown;
                        expenseCustomFieldClassExpense.defaultDropdownOptionUri = defaultDropDownUri;
                        expenseCustomFieldClassExpense.defaultDropdownOptionValue = defaultDropDown;
                        expenseCustomFieldClassExpense.uri = dropDownUdfData.getUri();
                        expenseCustomFieldClassExpense.typeUri = dropDownUdfData.getTypeUri();
                        expenseCustomFieldClassExpense.groupUri = dropDownUdfData.getGroupUri();
                        expenseCustomFieldClassExpense.dropDownOption = defaultDropDownUri;
                        expenseCustomFieldClassExpense.isVisible = dropDownUdfData.isVisible();
                        expenseCustomFieldClass.add(expenseCustomFieldClassExpense);
                    }
                }
                // Storing the list on expenseDetailsData lets later calls, such as the pass after
                // a drop-down choice, reuse the same objects and their current values.
                expenseDetailsData.expenseCustomFieldsData = expenseCustomFieldClass;
            } else
                expenseCustomFieldClass = expenseDetailsData.expenseCustomFieldsData;


        } else{
            // Current values are kept and only default values are refreshed, by matching each
            // field's uri against every entry of the four summary arrays. For n fields and m
            // summary entries that is about n times m comparisons. A field whose uri no longer
            // appears in the summary keeps its old defaults. A null stored list skips both this
            // step and rendering.
            expenseCustomFieldClass = expenseDetailsData.expenseCustomFieldsData;
            if (expenseCustomFieldClass != null) {

                for (int i = 0; i < expenseCustomFieldClass.size(); i++) {
                    List<NumericUdfData> numericUdfDataArray = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getNumericUdfDataArray();
                    if (numericUdfDataArray != null) {
                        for (NumericUdfData numericUdfData : numericUdfDataArray) {
                            if (numericUdfData.getUri().equals(expenseCustomFieldClass.get(i).uri))
                                expenseCustomFieldClass.get(i).defaultNumericUDFValue = String.valueOf(numericUdfData.getDefaultNumericValue());
                            }
                        }

                    List<TextUdfData> textUdfDataArray = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getTextUdfDataArray();
                    if(textUdfDataArray != null) {
                        for(TextUdfData textUdfData: textUdfDataArray) {
                            if(textUdfData.getUri().equals(expenseCustomFieldClass.get(i).uri))
                                expenseCustomFieldClass.get(i).defaultTextUDFValue = textUdfData.getDefaultTextValue();
                            }
                        }

                    List<DateUdfData> dateUdfDataArray = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDateUdfDataArray();
                    if(dateUdfDataArray != null) {
                        for(DateUdfData dateUdfData: dateUdfDataArray)
                            if(dateUdfData.getUri().equals(expenseCustomFieldClass.get(i).uri)) {
                                expenseCustomFieldClass.get(i).defaultDay = dateUdfData.getDefaultDay();
                                expenseCustomFieldClass.get(i).defaultMonth = dateUdfData.getDefaultMonth();
                                expenseCustomFieldClass.get(i).defaultYear= dateUdfData.getDefaultYear();
                            }
                        }
                    List<DropDownUdfData> dropDownUdfDataArray = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray();
                    if(dropDownUdfDataArray != null) {
                        for (DropDownUdfData dropDownUdfData : dropDownUdfDataArray)
                            if(dropDownUdfData.getUri().equals(expenseCustomFieldClass.get(i).uri)) {
                                expenseCustomFieldClass.get(i).defaultDropdownOptionUri = dropDownUdfData.getDropDownUdfDefaultUri();
                                expenseCustomFieldClass.get(i).defaultDropdownOptionValue = dropDownUdfData.getDropDownUdfDefaultValueName();
                            }
                        }

                    }
                }
            }
        // Nothing is rendered for a null or empty list, and any rows already in the container are
        // then left as they are.
        if(expenseCustomFieldClass != null && expenseCustomFieldClass.size() != 0 )  {

            // Sorts the stored list in place, so its order, and with it the position-based view
            // ids below, follow ExpenseCustomFieldsDataComparator.
            Collections.sort(expenseCustomFieldClass, new ExpenseCustomFieldsDataComparator());

            // Clearing first lets repeated calls, such as from resetValues, rebuild the rows
            // without stacking duplicates.
            objCustomFieldLinearLayout.removeAllViews();
            View customFieldRowView;
            TextView customFieldTextLabelTxt, customFieldDateLabelTxt;
            EditText txtUdfValue, numericUdfValue;
            CustomDatePicker dateUdfValue;
            TextView dropDownUdfValue;
            for(int i = 0; i < expenseCustomFieldClass.size(); i++){
                // A substring of typeUri picks the row kind: "text", "date", "numeric" or
                // "drop-down". Each kind is tested by its own if, not an else-if chain.
                if (expenseCustomFieldClass.get(i).typeUri.indexOf("text") != -1) {

                    // isVisible is re-read from the summary entry with the same uri, so the
                    // summary's current visibility overrides the stored flag. Invisible fields get
                    // no row but stay in the list with their values.
                    if(objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getTextUdfDataArray().size() != 0) {
                        for (int j = 0; j < objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getTextUdfDataArray().size(); j++) {
                            if(objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getTextUdfDataArray().get(j).getUri().equals(expenseCustomFieldClass.get(i).uri)) {
                                expenseCustomFieldClass.get(i).isVisible = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getTextUdfDataArray().get(j).isVisible();
                            }
                        }
                    }
                    if(expenseCustomFieldClass.get(i).isVisible) {
                        customFieldRowView = layoutInflater.inflate(LayoutIds.custom_textudfrow, objCustomFieldLinearLayout, false);
                        customFieldTextLabelTxt = ((TextView) customFieldRowView.findViewById(ViewIds.customfield_textudf_label));
                        customFieldTextLabelTxt.setText(expenseCustomFieldClass.get(i).customUdfName);
                        txtUdfValue = ((EditText) customFieldRowView.findViewById(ViewIds.customfield_textUdf_value));
                        // Each editor's id is its kind's base plus its position in the sorted
                        // list: 100 for text, 400 for dates, 200 for numbers, and 300 on the
                        // drop-down row itself. A numeric field at position 2 gets id 202.
                        txtUdfValue.setId(100 + i);
                        // The tag carries the ExpenseCustomFieldsData, so listeners can get from a
                        // row back to the field it edits.
                        customFieldRowView.setTag(expenseCustomFieldClass.get(i));

                        // Text value precedence: a non-empty current value first. Next, in add
                        // mode for an open or rejected entry, the default. Otherwise, in add mode,
                        // a prompt hint. In edit mode an empty value shows nothing.
                        if (expenseCustomFieldClass.get(i).customUdfValue != null && !expenseCustomFieldClass.get(i).customUdfValue.isEmpty()) {
                            txtUdfValue.setText(expenseCustomFieldClass.get(i).customUdfValue);
                        } else if (expenseCustomFieldClass.get(i).defaultTextUDFValue != null && !expenseCustomFieldClass.get(i).defaultTextUDFValue.isEmpty() && (approvalStatusUri.equals("urn:ixnerex:approval-status:open") || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) && addOrEditAction.equals("addexpenseentry")) {
                            txtUdfValue.setText(expenseCustomFieldClass.get(i).defaultTextUDFValue);
                        } else if (addOrEditAction.equals("addexpenseentry")) {
                            txtUdfValue.setHint(AppUtils.getStringSafe(getActivity(), StringResources.textudf_prompttext));
                        }
                        // Four separate checks gray out and disable the editor, and any one is
                        // enough: add mode without an "ExpenseTypeName" extra, no selected expense
                        // type, a status other than open or rejected, or a pending submission.
                        // This line expects the Intent to carry extras.
                        if (addOrEditAction.equals("addexpenseentry") && getActivity().getIntent().getExtras().get("ExpenseTypeName") == null) {
                            txtUdfValue.setEnabled(false);
                            txtUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }
                        if (selectedExpenseName == null || selectedExpenseName.isEmpty()) {
                            txtUdfValue.setEnabled(false);
                            txtUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }
                        if (approvalStatusUri.equals("urn:ixnerex:approval-status:open")
                                || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")){
                            if (expenseData != null && expenseData.pendingState != null ) {
                                if(expenseData.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText)) {
                                    txtUdfValue.setEnabled(false);
                                    txtUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                                }
                            }
                        } else {
                            txtUdfValue.setEnabled(false);
                            txtUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }

                        // The watcher is attached after the initial setText, so filling in the
                        // field does not reach ExpenseTextUdfTextWatcher; only later edits do.
                        txtUdfValue.addTextChangedListener(new ExpenseTextUdfTextWatcher(this,txtUdfValue));

                        objCustomFieldLinearLayout.addView(customFieldRowView);
                    }
                }
                // Date rows repeat the text rows' visibility refresh and the same four disabling
                // checks.
                if (expenseCustomFieldClass.get(i).typeUri.indexOf("date") != -1) {
                    if(objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDateUdfDataArray().size() != 0) {
                        for (int j = 0; j < objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDateUdfDataArray().size(); j++) {
                            if(objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDateUdfDataArray().get(j).getUri().equals(expenseCustomFieldClass.get(i).uri)) {
                                expenseCustomFieldClass.get(i).isVisible = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDateUdfDataArray().get(j).isVisible();
                            }
                        }
                    }
                    if(expenseCustomFieldClass.get(i).isVisible) {
                        customFieldRowView = layoutInflater.inflate(LayoutIds.custom_dateudfrow, objCustomFieldLinearLayout, false);
                        customFieldDateLabelTxt = ((TextView) customFieldRowView.findViewById(ViewIds.customfield_dateUdf_label));
                        customFieldDateLabelTxt.setText(expenseCustomFieldClass.get(i).customUdfName);
                        dateUdfValue = ((CustomDatePicker) customFieldRowView.findViewById(ViewIds.customfield_dateUdf_value));
                        dateUdfValue.setId(400 + i);
                        customFieldRowView.setTag(expenseCustomFieldClass.get(i));

                        // If the value is non-empty and not the "Select" prompt, the stored year,
                        // month and day go into the picker and the text is rebuilt from them, so
                        // the second setText replaces the first. An empty value shows the prompt
                        // in add mode and nothing in edit mode.
                        if (expenseCustomFieldClass.get(i).customUdfValue != null) {


                            if (!expenseCustomFieldClass.get(i).customUdfValue.isEmpty() && !expenseCustomFieldClass.get(i).customUdfValue.equals(this.getActivity().getResources().getString(StringResources.select_prompttext))) {
                                dateUdfValue.setText(expenseCustomFieldClass.get(i).customUdfValue);
                                dateUdfValue.setYear(expenseCustomFieldClass.get(i).year);
                                dateUdfValue.setMonth(expenseCustomFieldClass.get(i).month);
                                dateUdfValue.setDay(expenseCustomFieldClass.get(i).day);
                                Calendar employeeMessageDateCalendar = Calendar.getInstance();
                                // clear() drops the time-of-day fields that getInstance filled in,
                                // so only year, month and day reach the formatted text. month - 1
                                // converts to Calendar's zero-based months.
                                employeeMessageDateCalendar.clear();
                                employeeMessageDateCalendar.set(expenseCustomFieldClass.get(i).year, expenseCustomFieldClass.get(i).month - 1, expenseCustomFieldClass.get(i).day);
                                String defaultDateTxt = ServiceUtils.formatDate("MMM dd, yyyy", employeeMessageDateCalendar);
                                dateUdfValue.setText(defaultDateTxt);
                            }

                            // date udf value is empty when default value is not set, set Select
                            else if (addOrEditAction.equals("addexpenseentry")) {
                                dateUdfValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                            } else {
                                dateUdfValue.setText("");

                            }
                        } else if (expenseCustomFieldClass.get(i).defaultDay != 0 && (approvalStatusUri.equals("urn:ixnerex:approval-status:open")
                                || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected"))) {
                            // Reached only when customUdfValue is null. If the default day is
                            // non-zero and the entry is open or rejected, the default date is
                            // shown, and the formatted default replaces the null text set first.
                            dateUdfValue.setText(expenseCustomFieldClass.get(i).customUdfValue);
                            dateUdfValue.setYear(expenseCustomFieldClass.get(i).defaultYear);
                            dateUdfValue.setMonth(expenseCustomFieldClass.get(i).defaultMonth);
                            dateUdfValue.setDay(expenseCustomFieldClass.get(i).defaultDay);
                            String defaultDateTxt = "";
                            Calendar employeeMessageDateCalendar = Calendar.getInstance();
                            employeeMessageDateCalendar.clear();
                            employeeMessageDateCalendar.set(expenseCustomFieldClass.get(i).defaultYear, expenseCustomFieldClass.get(i).defaultMonth - 1, expenseCustomFieldClass.get(i).defaultDay);
                            defaultDateTxt = ServiceUtils.formatDate("MMM dd, yyyy", employeeMessageDateCalendar);
                            dateUdfValue.setText(defaultDateTxt);
                            // date udf value is empty on creation of expense, set Select
                        } else if (addOrEditAction.equals("addexpenseentry")) {
                            dateUdfValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                        } else {
                            dateUdfValue.setText("");
                        }


                        dateUdfValue.setDate(dateUdfValue);
                        // Copies the shown text back, so customUdfValue now holds exactly what is
                        // displayed, including the "Select" prompt or an empty string. This is why
                        // the branch above skips the prompt text on the next pass.
                        expenseCustomFieldClass.get(i).customUdfValue = dateUdfValue.getText().toString();
                        if (addOrEditAction.equals("addexpenseentry") && getActivity().getIntent().getExtras().get("ExpenseTypeName") == null) {
                            dateUdfValue.setEnabled(false);
                            dateUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }
                        if (selectedExpenseName == null || selectedExpenseName.isEmpty()) {
                            dateUdfValue.setEnabled(false);
                            dateUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }
                        if (approvalStatusUri.equals("urn:ixnerex:approval-status:open")
                                || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                            if (expenseData != null && expenseData.pendingState != null) {
                                if (expenseData.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText)) {
                                    dateUdfValue.setEnabled(false);
                                    dateUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                                }
                            }
                        } else {
                            dateUdfValue.setEnabled(false);
                            dateUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }

                        objCustomFieldLinearLayout.addView(customFieldRowView);
                        // The mode 1 touch listener and DateTextWatcher are attached only after
                        // the text is set, so filling in the initial value does not reach the
                        // watcher.
                        dateUdfValue.setOnTouchListener(new ExpenseEntryTouchListener(this, 1));
                        dateUdfValue.addTextChangedListener(new DateTextWatcher(this,dateUdfValue));

                    }
                }
                // Numeric rows also refresh numDecimalsPlaces from the summary, so a changed
                // precision applies to both the display formatting and the input filter.
                if (expenseCustomFieldClass.get(i).typeUri.indexOf("numeric") != -1) {
                    if (!objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getNumericUdfDataArray().isEmpty()) {
                        for (int j = 0; j < objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getNumericUdfDataArray().size(); j++) {
                            if (objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getNumericUdfDataArray().get(j).getUri().equals(expenseCustomFieldClass.get(i).uri)) {
                                expenseCustomFieldClass.get(i).isVisible = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getNumericUdfDataArray().get(j).isVisible();
                                expenseCustomFieldClass.get(i).numDecimalsPlaces = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getNumericUdfDataArray().get(j).getDecimalPlaces();
                            }
                        }
                    }
                    if (expenseCustomFieldClass.get(i).isVisible) {
                        // Read after the refresh above, so formatting, the filter and the watcher
                        // all use the summary's current decimal count.
                        int decimalPlaces = expenseCustomFieldClass.get(i).numDecimalsPlaces;
                        customFieldRowView = layoutInflater.inflate(LayoutIds.custom_numericudfrow, objCustomFieldLinearLayout, false);
                        customFieldTextLabelTxt = ((TextView) customFieldRowView.findViewById(ViewIds.customfield_numericudf_label));
                        customFieldTextLabelTxt.setText(expenseCustomFieldClass.get(i).customUdfName);
                        numericUdfValue = ((EditText) customFieldRowView.findViewById(ViewIds.customfield_numericUdf_value));
                        numericUdfValue.setId(200 + i);
                        customFieldRowView.setTag(expenseCustomFieldClass.get(i));

                        // The literal text "null" is treated like a missing value. In add mode for
                        // an open or rejected entry, the default is parsed with
                        // parseLocalizedDouble and passed with the field's decimal count to
                        // formatFixedDecimals. Other add cases get a prompt hint, and edit mode
                        // shows nothing.
                        if (expenseCustomFieldClass.get(i).customUdfValue == null || expenseCustomFieldClass.get(i).customUdfValue.equals("null") || expenseCustomFieldClass.get(i).customUdfValue.isEmpty()) {

                            if (expenseCustomFieldClass.get(i).defaultNumericUDFValue != null && !expenseCustomFieldClass.get(i).defaultNumericUDFValue.equals("null")
                                    && !expenseCustomFieldClass.get(i).defaultNumericUDFValue.isEmpty()
                                    && (approvalStatusUri.equals("urn:ixnerex:approval-status:open") ||
                                    approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) && addOrEditAction.equals("addexpenseentry")) {
                                if (!expenseCustomFieldClass.get(i).defaultNumericUDFValue.isEmpty()) {
                                        double numericUDFValue = AppUtils.parseLocalizedDouble(expenseCustomFieldClass.get(i).defaultNumericUDFValue);
                                    numericUdfValue.setText(AppUtils.formatFixedDecimals(expenseCustomFieldClass.get(i).numDecimalsPlaces, numericUDFValue));
                                } else {
                                    numericUdfValue.setText(expenseCustomFieldClass.get(i).defaultNumericUDFValue);
                                }
                            } else
                            if (addOrEditAction.equals("addexpenseentry")) {
                                numericUdfValue.setHint(AppUtils.getStringSafe(getActivity(), StringResources.numberudf_prompttext));
                            }

                        } else {
                            if (!expenseCustomFieldClass.get(i).customUdfValue.isEmpty()) {
                                // A stored value is parsed as a localized number and shown with
                                // the field's decimal count.
                                numericUdfValue.setText(AppUtils.formatFixedDecimals(decimalPlaces, AppUtils.parseLocalizedDouble(expenseCustomFieldClass.get(i).customUdfValue)));
                            } else {
                                numericUdfValue.setText(expenseCustomFieldClass.get(i).customUdfValue);
                            }
                        }
                        // TextView runs InputFilters on setText as well as on typing. Installing
                        // DecimalDigitsFilter after the initial text therefore leaves that text
                        // unfiltered while limiting later input.
                        numericUdfValue.setFilters(new InputFilter[] {new DecimalDigitsFilter(decimalPlaces)});
                        if (addOrEditAction.equals("addexpenseentry") && getActivity().getIntent().getExtras().get("ExpenseTypeName") == null) {
                            numericUdfValue.setEnabled(false);
                            numericUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }
                        if (selectedExpenseName == null || selectedExpenseName.isEmpty()) {
                            numericUdfValue.setEnabled(false);
                            numericUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }
                        if (approvalStatusUri.equals("urn:ixnerex:approval-status:open")
                                || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")){
                            if (expenseData != null && expenseData.pendingState != null) {
                                if (expenseData.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText)) {
                                    numericUdfValue.setEnabled(false);
                                    numericUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                                }
                            }
                        } else {
                            numericUdfValue.setEnabled(false);
                            numericUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }

                        // EditExpenseTextWatcher gets the same decimal count as the filter, and is
                        // attached last so the initial text does not reach it.
                        numericUdfValue.addTextChangedListener(new EditExpenseTextWatcher(this,numericUdfValue,decimalPlaces));

                        objCustomFieldLinearLayout.addView(customFieldRowView);
                    }
                }

                if (expenseCustomFieldClass.get(i).typeUri.indexOf("drop-down") != -1) {
                    if(objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().size() != 0) {
                        for (int j = 0; j < objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().size(); j++) {
                            if(objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().get(j).getUri().equals(expenseCustomFieldClass.get(i).uri)) {
                                expenseCustomFieldClass.get(i).isVisible = objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData().getDropDownUdfDataArray().get(j).isVisible();
                            }
                        }
                    }
                    if (expenseCustomFieldClass.get(i).isVisible) {
                        customFieldRowView = layoutInflater.inflate(LayoutIds.custom_dropdownudfrow, objCustomFieldLinearLayout, false);
                        // The id and click listener go on the whole row. The value is chosen
                        // through ExpenseCustomFieldClickListener, which finds the field from the
                        // row's tag.
                        customFieldRowView.setId(300 + i);
                        customFieldRowView.setTag(expenseCustomFieldClass.get(i));
                        customFieldDateLabelTxt = ((TextView) customFieldRowView.findViewById(ViewIds.customfield_dropdownudf_label));
                        customFieldDateLabelTxt.setText(expenseCustomFieldClass.get(i).customUdfName);
                        dropDownUdfValue = ((TextView) customFieldRowView.findViewById(ViewIds.customfield_dropdowuudf_value));


                        // Unlike text and numeric rows, a drop-down shows its default for any open
                        // or rejected entry, in edit mode as well as add mode.
                        if (expenseCustomFieldClass.get(i).customUdfValue != null && !expenseCustomFieldClass.get(i).customUdfValue.isEmpty())
                            dropDownUdfValue.setText(expenseCustomFieldClass.get(i).customUdfValue);
                        else if (expenseCustomFieldClass.get(i).defaultDropdownOptionValue != null && !expenseCustomFieldClass.get(i).defaultDropdownOptionValue.isEmpty() &&
                                (approvalStatusUri.equals("urn:ixnerex:approval-status:open") || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected"))){
                            dropDownUdfValue.setText(expenseCustomFieldClass.get(i).defaultDropdownOptionValue);
                        }
                        else if (addOrEditAction.equals("addexpenseentry")) {
                            dropDownUdfValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.select_prompttext));
                        }
                        // setOnClickListener makes the view clickable, so the setClickable(false)
                        // calls after it take effect only because they come later.
                        customFieldRowView.setOnClickListener(customFieldClickListener);
                        if (addOrEditAction.equals("addexpenseentry") && getActivity().getIntent().getExtras().get("ExpenseTypeName") == null) {
                            customFieldRowView.setClickable(false);
                            dropDownUdfValue.setEnabled(false);
                            dropDownUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }
                        if (selectedExpenseName == null || selectedExpenseName.isEmpty()) {
                            customFieldRowView.setClickable(false);
                            dropDownUdfValue.setEnabled(false);
                            dropDownUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }
                        if (approvalStatusUri.equals("urn:ixnerex:approval-status:open")
                                || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected")) {
                            if (expenseData != null && expenseData.pendingState != null) {
                                if (expenseData.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText)) {
                                    customFieldRowView.setClickable(false);
                                    dropDownUdfValue.setEnabled(false);
                                    dropDownUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                                }
                            }
                        } else {
                            customFieldRowView.setClickable(false);
                            dropDownUdfValue.setEnabled(false);
                            dropDownUdfValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        }



                        objCustomFieldLinearLayout.addView(customFieldRowView);
                    }
                }
            }

        }
    }

    /**
     * Fills the form and dereferences fields that onCreateView binds first: taskLayout,
     * taskFiledValue, clientFiledValue, objCustomFieldLinearLayout, paymentMethodDataSpinner,
     * handler and expenseDetailsData. The steps run in order. It binds views and listeners, hides
     * rows by capability, and copies Intent extras into fields. It applies project and client
     * state, gates fields on the expense type, and fills amount, description and receipt. It then
     * applies the add or edit rules, locks read-only entries, renders custom fields and finally
     * attaches the reimburse listener.
     */
    public void displayExpenseEntryFragmentView(View expenseEntryFragmentView,String addOrEditAction) {
        ActionBar actionbar = null;
        MainActivity mainActivity = null;
        String projectName = "", expenseTypeName = "", expenseDescription = "",
                expenseAmount = "", expenseImageUri = "", expenseCurrency = "";
        String projectBillingTypeUri = "", taskBillingTypeUri = "";
        String expenseEntryBillingTypeUri = "";
        // The generic title set here is replaced further down by the add, edit or view title.
        if (this.getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) this.getActivity();
            if (mainActivity != null) {
                mainActivity.disableDrawer();
                actionbar = mainActivity.getSupportActionBar();
                if (actionbar != null) {
                    actionbar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_expense_title));
                }
            }
        }
        LinearLayout projectLinearLayout = (LinearLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_project_linearlayout);
        projectTextView = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_projectvalue);
        expenseViewLinearLayout = (LinearLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_type_linearlayout);
        expenseTypeTextView = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_typevalue);
        amountViewLayout = (RelativeLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout);
        amountTextView = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amountvalue);
        dateTextView = (CustomDatePicker) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_datevalue);
        // Mode 2 touch listener. The date watcher is attached before any setText on dateTextView
        // in this method, so every date filled in below reaches ExpenseEntryDateWatcher.
        dateTextView.setOnTouchListener(new ExpenseEntryTouchListener(this, 2));
        ExpenseEntryDateWatcher objExpenseDateTextWatcher = new ExpenseEntryDateWatcher(this);

        dateTextView.addTextChangedListener(objExpenseDateTextWatcher);

        descriptionViewRelativeLayout = (RelativeLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_description_relativelayout);
        descriptionTextView = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_descriptionvalue);
        billingSwitchRelativeLayout = (RelativeLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_billclient_relativelayout);
        billClientSwitch = (SwitchCompat) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_billclienttogglebutton);
        BillClientSwitchOnListener boBillClientCheckedListener = new BillClientSwitchOnListener(this);
        // The listener is attached before any setChecked call in this method. Every programmatic
        // change to billClientSwitch made below reaches BillClientSwitchOnListener.
        billClientSwitch.setOnCheckedChangeListener(boBillClientCheckedListener);
        photReceiptViewRelativeLayout = (RelativeLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout);
        photoReceipt = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphotovalue);
        photoReceiptImage = (ImageView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphotimage);
        RelativeLayout reimbursableRelativeLayout = (RelativeLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_reimburse_relativelayout);
        reimburseSwitch = (SwitchCompat) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_reimbursetogglebutton);
        if (reimburseSwitch != null) {
            reimburseSwitch.setTextOff(AppUtils.getStringSafe(getActivity(), StringResources.no));
            reimburseSwitch.setTextOn(AppUtils.getStringSafe(getActivity(), StringResources.yes));
        }

        // Created here but attached to reimburseSwitch only at the end of this method.
        ExpenseEntrySaveEnabler objSaveEnabler = new ExpenseEntrySaveEnabler(this);
        RelativeLayout paymentSpinnerRelativeLayout = (RelativeLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_paymentmethod_relativelayout);

        Button deleteButton = (Button) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_deletebutton);
        if (deleteButton != null) {
            deleteButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.delete));
            deleteButton.setBackgroundResource(Drawables.button_red_background);
            deleteButtonProgressBar = (ProgressBar) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_deletebuttonprogressbar);
        }
        saveButton = (Button) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_savebutton);
        if (saveButton != null) {
            saveButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.save));
            saveButton.setBackgroundResource(Drawables.button_state_background);
            saveButtonProgressBar = (ProgressBar) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_savebuttonprogressbar);
        }
        LinearLayout clientLinearLayout = (LinearLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_client_linearlayout);
        // One listener instance serves every tappable row. taskLayout can be null when the
        // inflated layout lacks that row, hence the check below.
        ExpenseEntryClickListener objExpenseEntryClickListener = new ExpenseEntryClickListener(this,handler);
        projectLinearLayout.setOnClickListener(objExpenseEntryClickListener);
        amountViewLayout.setOnClickListener(objExpenseEntryClickListener);
        descriptionViewRelativeLayout.setOnClickListener(objExpenseEntryClickListener);
        photReceiptViewRelativeLayout.setOnClickListener(objExpenseEntryClickListener);
        expenseViewLinearLayout.setOnClickListener(objExpenseEntryClickListener);
        if (clientLinearLayout != null)
            clientLinearLayout.setOnClickListener(objExpenseEntryClickListener);
        if (taskLayout != null)
            taskLayout.setOnClickListener(objExpenseEntryClickListener);


        // Save and Delete share one listener, which receives the handler for its dispatches.
        ExpenseEntrySaveDeleteClickListener expenseClickListener = new ExpenseEntrySaveDeleteClickListener(this,handler);
        if (saveButton != null)
            this.saveButton.setOnClickListener(expenseClickListener);
        if (deleteButton != null)
            deleteButton.setOnClickListener(expenseClickListener);
        String approvalStatusUri = "";

        // Re-read on each build, so editability follows whatever "ExpenseData" extra the Intent
        // currently carries.
        expenseData = (ExpenseData) getActivity().getIntent().getSerializableExtra("ExpenseData");
        if (expenseData != null) {
            approvalStatusUri = expenseData.approvalStatusUri;
        }

        // When entries against projects are not allowed, the project, bill-to-client, client and
        // task rows are hidden together.
        if(!ServiceUtils.entryAgainstProjectsAllowed){
            projectLinearLayout.setVisibility(View.GONE);
            billingSwitchRelativeLayout.setVisibility(View.GONE);
            clientLinearLayout.setVisibility(View.GONE);
            taskLayout.setVisibility(View.GONE);
        }
        // Each capability flag on ServiceUtils hides its row independently: payment method,
        // reimbursement, bill-to-client and receipt.
        if (!ServiceUtils.canViewPaymentMethod) {
            paymentSpinnerRelativeLayout.setVisibility(View.GONE);
        }
        if (!ServiceUtils.canViewReimburse) {
            reimbursableRelativeLayout.setVisibility(View.GONE);
        }
        if (!ServiceUtils.canViewBillToClient) {
            billingSwitchRelativeLayout.setVisibility(View.GONE);
        }
        if (!ServiceUtils.canViewReceipt) {
            photReceiptViewRelativeLayout.setVisibility(View.GONE);
        }
        // This block copies the Intent extras, the shared store of in-progress choices written by
        // pickers and other screens, into fields on each build. Values are read with
        // get(...).toString(), so any extra type is accepted as text.
        Bundle objBundle = getActivity().getIntent().getExtras();
        if (objBundle != null) {
            if (objBundle.get("ExpenseClientCode") != null) {
                expenseClientCode = objBundle.get("ExpenseClientCode").toString();
            }
            if (objBundle.get("ExpenseClientUri") != null) {
                expenseClientUri = objBundle.get("ExpenseClientUri").toString();
            }
            if (objBundle.get("ExpenseProjectName") != null) {
                projectName = objBundle.get("ExpenseProjectName").toString();
                expenseProjectNameData = projectName;
            }
            if (objBundle.get("ExpenseProjectBillingTypeUri") != null) {
                projectBillingTypeUri = objBundle.get("ExpenseProjectBillingTypeUri").toString();
                expenseProjectBillingTypeUri = projectBillingTypeUri;
                // expenseDetailsData is non-null here because onCreateView creates one whenever
                // the extra is missing.
                expenseDetailsData.expenseProjectBillingUri = projectBillingTypeUri;
            } else {
                getActivity().getIntent().removeExtra("ExpenseProjectBillingTypeUri");
            }
            if (objBundle.get("ExpenseProjectUri") != null) {
                expenseProjectUriData = objBundle.get("ExpenseProjectUri").toString();

            }
            if (objBundle.get("ExpenseTaskUri") != null) {
                expenseTaskUri = objBundle.get("ExpenseTaskUri").toString();
            }

            // A task name in the extras enables the task row and shows the name in dark text.
            if (objBundle.get("ExpenseTaskName") != null) {
                expenseTaskName = objBundle.get("ExpenseTaskName").toString();
                taskFiledValue.setTextColor(getResources().getColor(ColorIds.darkgray));
                taskLayout.setEnabled(true);
                taskFiledValue.setText(expenseTaskName);
            }
            if (objBundle.get("ExpenseTypeName") != null) {
                expenseTypeName = objBundle.get("ExpenseTypeName").toString();
                expenseTypeNameData = expenseTypeName;
                expenseTypeUriData = objBundle.get("ExpenseTypeUri").toString();
            }
            if (objBundle.get("ExpenseDescription") != null) {
                expenseDescription = objBundle.get("ExpenseDescription").toString();
                expenseDetailsData.expenseDescription = expenseDescription;
            }
            objBundle.get("ImageName");
            if (objBundle.get("ImageUri") != null) {
                expenseImageUri = objBundle.get("ImageUri").toString();
            }
            if (objBundle.get("ExpenseAmount") != null) {
                expenseAmount = objBundle.get("ExpenseAmount").toString();
                // totalAmount keeps the raw amount text from the extras. The shown text is
                // formatted separately further down.
                totalAmount = expenseAmount;
            }
            if (objBundle.get("ExpenseCurrency") != null) {
                expenseCurrency = objBundle.get("ExpenseCurrency").toString();
                currencyValue = expenseCurrency;
            }
            if (objBundle.get("ExpenseCurrencyUri") != null) {
                currencyUri = objBundle.get("ExpenseCurrencyUri").toString();
            }
            if (objBundle.get("ExpenseWithoutTaxAmount") != null) {
                withoutTaxAmount = objBundle.get("ExpenseWithoutTaxAmount").toString();
            }
            if (objBundle.get("ExpenseRatedQuantity") != null) {
                quantity = objBundle.getDouble("ExpenseRatedQuantity");
            }
            if (objBundle.get("ExpenseEntryTypeUri") != null) {
                expenseEntryBillingTypeUri = objBundle.get("ExpenseEntryTypeUri").toString();
            }
        }
        // A project name from the extras fills the label and enables the task row. "projectedited"
        // is read and removed, so it acts once. When it is set, type and amount revert to prompts
        // and the task extras are removed, so only the first build after a project change clears
        // them.
        if (projectName != null && !projectName.isEmpty()) {
            projectTextView.setText(projectName);
            boolean isExpenseProjectEdited = false;
            if (addOrEditAction.equals("addexpenseentry")) {
                isExpenseProjectEdited = getActivity().getIntent().getBooleanExtra("projectedited",false);
                getActivity().getIntent().removeExtra("projectedited");
                // Marks the entry as changed. In edit mode the same extra decides whether Save is
                // clickable.
                getActivity().getIntent().putExtra("IsExpenseEdited", true);
            }
            taskLayout.setEnabled(true);
            this.taskFiledValue.setTextColor(getResources().getColor(ColorIds.darkgray));

            if (isExpenseProjectEdited) {
                expenseTypeTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.chooseexpensetype));
                amountTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.enter_expense_amount));
                getActivity().getIntent().removeExtra("ExpenseTaskName");
                getActivity().getIntent().removeExtra("ExpenseTaskUri");
                taskFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
            }
            // A project label equal to the no-selection text disables the task row again after it
            // was enabled above.
            if (projectName.equals(AppUtils.getStringSafe(getActivity(), StringResources.noselection))) {
                taskLayout.setEnabled(false);
                this.taskFiledValue.setTextColor(getResources().getColor(ColorIds.lightgray));
            } else {
                taskLayout.setEnabled(true);
                this.taskFiledValue.setTextColor(getResources().getColor(ColorIds.darkgray));
            }

            // With project-by-client selection on, a client stored on expenseDetailsData fills the
            // label and is written back into the extras, so the next rebuild also finds it there.
            if (ServiceUtils.selectProjectByClient) {
                if ((expenseDetailsData != null && expenseDetailsData.expenseClientUri != null && !expenseDetailsData.expenseClientUri.isEmpty())) {
                    clientFiledValue.setText(expenseDetailsData.expenseClient);
                    expenseClientUri = expenseDetailsData.expenseClientUri;
                    expenseClientName = expenseDetailsData.expenseClient;
                    expenseClientCode = expenseDetailsData.clientCode;
                    getActivity().getIntent().putExtra("ExpenseClientName", expenseClientName);
                    getActivity().getIntent().putExtra("ExpenseClientUri", expenseClientUri);
                    getActivity().getIntent().putExtra("ExpenseClientCode",expenseClientCode);
                }
            }
        } else {
            // No project in the extras. When projects are optional, the label comes from the
            // project picker mapper or falls back to no selection; when they are required, it
            // shows the choose-project prompt. The expense type row is clickable unless projects
            // are both allowed and required.
            if (!ServiceUtils.entryAgainstProjectsRequired) {
                if(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null)
                {
                    if(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project != null)
                    {
                        projectTextView.setText(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText);
                    }
                    else
                    {
                        projectTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                    }
                }
                else
                {
                    projectTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                }

            } else {
                projectTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.choose_project));
            }
            if (!ServiceUtils.entryAgainstProjectsAllowed) {
                expenseTypeTextView.setTextColor(getResources().getColor(ColorIds.darkgray));
                expenseViewLinearLayout.setClickable(true);
            } else if (!ServiceUtils.entryAgainstProjectsRequired) {
                expenseTypeTextView.setTextColor(getResources().getColor(ColorIds.darkgray));
                expenseViewLinearLayout.setClickable(true);
            } else {
                expenseTypeTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
                expenseViewLinearLayout.setClickable(false);
            }
        }
        // Client extras: an empty client URI clears the URI and removes the name extra, and a
        // no-selection name also clears the URI. A missing client code is likewise cleared and
        // removed, and the results are written into expenseDetailsData.
        if (objBundle.get("ExpenseClientName") != null) {
            expenseClientName = objBundle.get("ExpenseClientName").toString();
            if (objBundle.get("ExpenseClientUri") != null && !objBundle.get("ExpenseClientUri").toString().isEmpty()) {
                expenseClientUri = objBundle.get("ExpenseClientUri").toString();
            } else {
                expenseClientUri = "";
                getActivity().getIntent().removeExtra("ExpenseClientName");
            }
            if (expenseClientName.equals(AppUtils.getStringSafe(getActivity(), StringResources.noselection)))
            {
                expenseClientUri = "";
            }
            if (objBundle.get("ExpenseClientCode") != null && !objBundle.get("ExpenseClientCode").toString().isEmpty()) {
                expenseClientCode = objBundle.get("ExpenseClientCode").toString();
            } else {
                expenseClientCode = "";
                getActivity().getIntent().removeExtra("ExpenseClientCode");
            }


            expenseDetailsData.expenseClient = expenseClientName;
            expenseDetailsData.expenseClientUri = expenseClientUri;
            boolean isExpenseEdited = false;

            if (ServiceUtils.selectProjectByClient) {
                clientFiledValue.setText(expenseClientName);
            }
            if (addOrEditAction.equals("addexpenseentry")) {
                // "edited" is read and removed like "projectedited", so it acts on only one build.
                isExpenseEdited = getActivity().getIntent().getBooleanExtra("edited",false);
                getActivity().getIntent().removeExtra("edited");
                getActivity().getIntent().putExtra("IsExpenseEdited", true);
            }
            // After a client change, the project and task are emptied in both the extras and
            // expenseDetailsData. The task row is disabled, and type and amount revert to prompts,
            // so the next build shows no project.
            if (isExpenseEdited) {
                if (!ServiceUtils.entryAgainstProjectsRequired) {
                    projectTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                } else {
                    projectTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.choose_project));
                }
                getActivity().getIntent().removeExtra("ExpenseProjectName");
                getActivity().getIntent().removeExtra("ExpenseProjectUri");
                getActivity().getIntent().removeExtra("ExpenseProjectBillingTypeUri");
                getActivity().getIntent().removeExtra("ExpenseTaskName");
                getActivity().getIntent().removeExtra("ExpenseTaskUri");
                taskFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                expenseProjectNameData = "";
                expenseProjectUriData = "";
                expenseDetailsData.expenseProject = "";
                expenseDetailsData.expenseProjectUri = "";
                taskLayout.setEnabled(false);
                this.taskFiledValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                expenseTypeTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.chooseexpensetype));
                amountTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.enter_expense_amount));
            }
        }

        // An expense type in the extras activates the dependent fields and derives billing URNs
        // from the picker mappers, replacing the project URN read from the extras. The project
        // mapper's entry-type URN is preferred. Its billing-type URN is used only when the
        // entry-type object exists but has an empty URN.
        if (expenseTypeName != null && !expenseTypeName.isEmpty()) {
            expenseTypeTextView.setText(expenseTypeName);
            amountTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.enter_expense_amount));
            dateTextView.setTextColor(getResources().getColor(ColorIds.darkgray));
            dateTextView.setClickable(true);
            descriptionTextView.setTextColor(getResources().getColor(ColorIds.darkgray));
            descriptionViewRelativeLayout.setClickable(true);

            if(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null &&
                     projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType != null &&
                     !TextUtils.isEmpty(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri))
            {
                projectBillingTypeUri = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri;
            }
            else if(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null
                       && projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType != null && projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType != null
                       && !TextUtils.isEmpty(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType.uri))
            {
                projectBillingTypeUri = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType.uri;
            }

            // The task mapper's entry-type URN, if any, becomes the task URN that takes precedence
            // in handleBillClientSwitch.
            if (expenseTaskSearchMapper != null && expenseTaskSearchMapper.taskTimeAndExpenseEntryType != null && !TextUtils.isEmpty(expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri))
            {
                taskBillingTypeUri = expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri;

            }
            // In this branch the bill-to-client rules run only with the canViewBillToClient
            // capability. The edit branch below calls handleBillClientSwitch without that check.
            if (ServiceUtils.canViewBillToClient) {
                handleBillClientSwitch(taskBillingTypeUri, projectBillingTypeUri, expenseEntryBillingTypeUri);
            }
            // With a type chosen, reimbursement, receipt and payment method become usable. The
            // amount row's clickability is not changed in this branch.
            reimburseSwitch.setClickable(true);
            photoReceipt.setTextColor(getResources().getColor(ColorIds.darkgray));
            photReceiptViewRelativeLayout.setClickable(true);
            paymentMethodDataSpinner.setEnabled(true);
            paymentMethodDataSpinner.setClickable(true);

        }
        else {

            // With no expense type chosen, every dependent field is grayed and unclickable and
            // reimbursement is forced on. The bill-to-client switch then follows the project URN
            // alone: off for the non-billable variants, on for billable, unclickable with its
            // state unchanged when empty, and clickable for anything else.
            if (!ServiceUtils.entryAgainstProjectsAllowed) {
                expenseTypeTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.select));
            } else {
                expenseTypeTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.chooseexpensetype));
            }
            amountTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
            amountViewLayout.setClickable(false);
            amountTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
            amountViewLayout.setClickable(false);
            dateTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
            dateTextView.setClickable(false);
            descriptionTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
            descriptionViewRelativeLayout.setClickable(false);
            billClientSwitch.setClickable(false);
            // Runs before the reimburse listener is attached at the end, so this forced value does
            // not reach ExpenseEntrySaveEnabler.
            reimburseSwitch.setChecked(true);
            reimburseSwitch.setClickable(false);
            photoReceipt.setTextColor(getResources().getColor(ColorIds.lightgray));
            photReceiptViewRelativeLayout.setClickable(false);
            paymentMethodDataSpinner.setEnabled(false);
            paymentMethodDataSpinner.setClickable(false);
            if (ServiceUtils.canViewBillToClient) {
                billingSwitchRelativeLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(projectBillingTypeUri) &&
                        (projectBillingTypeUri.equals("urn:ixnerex:time-and-expense-entry-type:non-billable") || projectBillingTypeUri.equals("urn:ixnerex:billing-type:non-billable"))) {
                    billClientSwitch.setChecked(false);
                    billClientSwitch.setClickable(false);
                } else if (TextUtils.isEmpty(projectBillingTypeUri)) {
                    billClientSwitch.setClickable(false);
                } else if (!TextUtils.isEmpty(projectBillingTypeUri) && (projectBillingTypeUri.equals("urn:ixnerex:time-and-expense-entry-type:billable"))) {
                    billClientSwitch.setClickable(false);
                    billClientSwitch.setChecked(true);
                } else {
                    billClientSwitch.setClickable(true);
                }
            }
        }
        // The stored amount is parsed with parseLocalizedDouble and formatted with two decimals.
        // It is shown after the currency and a space, built by BoldTextFormatter.format.
        if (expenseAmount != null && !expenseAmount.isEmpty()) {
            double expAmount = AppUtils.parseLocalizedDouble(expenseAmount);
            expenseAmount = String.valueOf(AppUtils.formatFixedDecimals(2, expAmount));
            StringBuilder formatter = BoldTextFormatter.format(expenseCurrency, " ").append(expenseAmount);
            amountTextView.setText(formatter.toString());
        } else {
            amountTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.enter_expense_amount));
        }
        if (expenseDescription != null && !expenseDescription.isEmpty())
            descriptionTextView.setText(expenseDescription);
        else
            descriptionTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.enter_description));
        // Image URI text of "null" counts as no image, the same as an empty value.
        if ((expenseImageUri != null && (!expenseImageUri.equals("null") && !expenseImageUri.isEmpty())))
            photoReceipt.setText(AppUtils.getStringSafe(getActivity(), StringResources.yes));
        else
            photoReceipt.setText(AppUtils.getStringSafe(getActivity(), StringResources.expense_addphoto_text));
        if (addOrEditAction.equals("addexpenseentry")) {
            if (actionbar != null)
                actionbar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.add_expense_entry_title));
            // loadReceipt writes these date extras before the photo screen opens, so returning to
            // the form restores the chosen date and its day, month and year.
            if (objBundle.get("ExpenseEntryDate") != null) {
                dateTextView.setText(objBundle.get("ExpenseEntryDate").toString());
                if (objBundle.get("ExpenseEntryDay") != null && objBundle.get("ExpenseEntryMonth") != null && objBundle.get("ExpenseEntryYear") != null) {
                    dateTextView.setDay((Integer) objBundle.get("ExpenseEntryDay"));
                    dateTextView.setMonth((Integer) objBundle.get("ExpenseEntryMonth"));
                    dateTextView.setYear((Integer) objBundle.get("ExpenseEntryYear"));
                }
            } else {
                // Without a saved date, today's month abbreviation, day and year are joined into
                // the text by hand. Day, month and year are not passed to the picker on this path.
                int year;
                String monthAbbrName = "", dayName = "";
                Calendar expenseCalendar = Calendar.getInstance();
                year = expenseCalendar.get(Calendar.YEAR);
                monthAbbrName = new SimpleDateFormat("MMM", Locale.getDefault()).format(expenseCalendar.getTime());
                dayName = new SimpleDateFormat("dd", Locale.getDefault()).format(expenseCalendar.getTime());
                dateTextView.setText(new StringBuilder().append(monthAbbrName).append(" ").append(dayName).append(" , ").append(year).append(" "));
            }
            // In add mode without an expense type, the bill-to-client switch starts checked unless
            // no project is chosen or the project is non-billable. Either way it is then locked.
            if (objBundle.get("ExpenseTypeName") == null) {
                dateTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
                dateTextView.setClickable(false);
                descriptionTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
                descriptionViewRelativeLayout.setClickable(false);
                if (projectTextView.getText().equals(AppUtils.getStringSafe(getActivity(), StringResources.noselection)) || (!TextUtils.isEmpty(projectBillingTypeUri)
                        && (projectBillingTypeUri.equals("urn:ixnerex:time-and-expense-entry-type:non-billable") || projectBillingTypeUri.equals("urn:ixnerex:billing-type:non-billable"))))
                    billClientSwitch.setChecked(false);
                else
                    billClientSwitch.setChecked(true);
                billClientSwitch.setClickable(false);
                reimburseSwitch.setChecked(true);
                reimburseSwitch.setClickable(false);
                photoReceipt.setTextColor(getResources().getColor(ColorIds.lightgray));
                photReceiptViewRelativeLayout.setClickable(false);
                paymentMethodDataSpinner.setEnabled(false);
                paymentMethodDataSpinner.setClickable(false);
            }
        } else if (addOrEditAction.equals("editexpenseentry")) {

            if (actionbar != null)
                actionbar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.edit_expense_entry_title));
            // Edit mode shows Delete. Save stays clickable only when "IsExpenseEdited" was set by
            // an earlier change.
            deleteButton.setVisibility(View.VISIBLE);
            boolean changesMade = getActivity().getIntent().getBooleanExtra("IsExpenseEdited",false);
            if (changesMade) {
                this.saveButton.setClickable(true);
            } else {
                this.saveButton.setClickable(false);
            }

            if (objBundle.get("ExpenseEntryDate") != null) {
                dateTextView.setText(objBundle.get("ExpenseEntryDate").toString());

                if (objBundle.get("ExpenseEntryDay") != null && objBundle.get("ExpenseEntryMonth") != null && objBundle.get("ExpenseEntryYear") != null) {
                    dateTextView.setDay((Integer) objBundle.get("ExpenseEntryDay"));
                    dateTextView.setMonth((Integer) objBundle.get("ExpenseEntryMonth"));
                    dateTextView.setYear((Integer) objBundle.get("ExpenseEntryYear"));
                }

            } else {
                // Without a saved date, the entry's own date from expenseDetailsData is shown.
                // month - 1 converts to Calendar's zero-based month, while the picker is given the
                // one-based value.
                Calendar expenseDate1 = Calendar.getInstance();
                expenseDate1.set(expenseDetailsData.year, expenseDetailsData.month - 1, expenseDetailsData.day);
                String defaultDateTxt = ServiceUtils.formatDate("MMM dd, yyyy", expenseDate1);
                dateTextView.setText(defaultDateTxt);
                dateTextView.setYear(expenseDetailsData.year);
                dateTextView.setMonth(expenseDetailsData.month);
                dateTextView.setDay(expenseDetailsData.day);
            }

            // Each empty URN falls back to a field: the project and task URNs to the fragment
            // arguments, and the entry-type URN to expenseCodeBillingTypeUri.
            if (TextUtils.isEmpty(projectBillingTypeUri))
                projectBillingTypeUri = expenseProjectBillingTypeUri;
            if (TextUtils.isEmpty(taskBillingTypeUri))
                taskBillingTypeUri = expenseTaskBillingTypeUri;
            if (TextUtils.isEmpty(expenseEntryBillingTypeUri))
                expenseEntryBillingTypeUri = expenseCodeBillingTypeUri;
            handleBillClientSwitch(taskBillingTypeUri, projectBillingTypeUri,expenseEntryBillingTypeUri);
        }
        // A reimbursement option URI containing "reimburse-employee" turns the switch on.
        // Otherwise the switch keeps whatever state the earlier steps gave it.
        if (expenseDetailsData != null && expenseDetailsData.expenseReimbursementOptionUri != null && !expenseDetailsData.expenseReimbursementOptionUri.isEmpty()) {
            if (expenseDetailsData.expenseReimbursementOptionUri.indexOf("reimburse-employee") != -1)
                reimburseSwitch.setChecked(true);
        }
        // isPending is set only for open or rejected entries whose pendingState equals the
        // pending-submission text.
        boolean isPending = false;
        boolean isOpenOrRejected = approvalStatusUri.equals("urn:ixnerex:approval-status:open")
                || approvalStatusUri.equals("urn:ixnerex:approval-status:rejected");
        if(isOpenOrRejected){
            if (expenseData != null && expenseData.pendingState != null &&
                    expenseData.pendingState.equals(TimesheetStatusUtils.pendingSubmissionText)){
                isPending=true;
            }
        }
        // Only open or rejected entries without a pending action stay editable
        if (isPending || !isOpenOrRejected) {

            // The view title replaces the add or edit title, the button row is hidden, and every
            // input is grayed. Description and receipt stay clickable when they have content,
            // while empty ones show the no-selection text and are locked.
            if (actionbar != null)
                actionbar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.view_expense_entry_title));
            RelativeLayout buttonRelativeLayout = (RelativeLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_button_linearlayout);
            buttonRelativeLayout.setVisibility(View.GONE);
            projectTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
            if (ServiceUtils.selectProjectByClient) {
                clientFiledValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                clientLinearLayout.setEnabled(false);
            }
            taskFiledValue.setTextColor(getResources().getColor(ColorIds.lightgray));
            taskLayout.setEnabled(false);
            projectLinearLayout.setClickable(false);
            expenseTypeTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
            expenseViewLinearLayout.setClickable(false);
            dateTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
            dateTextView.setClickable(false);
            if (expenseDescription != null && !expenseDescription.isEmpty()) {
                descriptionTextView.setTextColor(getResources().getColor(ColorIds.darkgray));
                descriptionViewRelativeLayout.setClickable(true);
            } else {
                descriptionTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                descriptionTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
                descriptionViewRelativeLayout.setClickable(false);
            }
            billClientSwitch.setClickable(false);
            reimburseSwitch.setClickable(false);
            if ((expenseImageUri != null && (!expenseImageUri.equals("null") && !expenseImageUri.isEmpty()))) {
                photoReceipt.setTextColor(getResources().getColor(ColorIds.darkgray));
                photReceiptViewRelativeLayout.setClickable(true);
            } else {
                photoReceipt.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                photoReceipt.setTextColor(getResources().getColor(ColorIds.lightgray));
                photReceiptViewRelativeLayout.setClickable(false);
            }

            paymentMethodDataSpinner.setEnabled(false);
            paymentMethodDataSpinner.setClickable(false);
        }

        // setDate is given the picker itself once its text is final. When
        // isFutureDatedExpenseAllowed returns false, the picker's pendingDate is set to the
        // current time in milliseconds.
        dateTextView.setDate(dateTextView);
        if(!expenseUtil.isFutureDatedExpenseAllowed()) {
            Calendar calendar = Calendar.getInstance();
            dateTextView.pendingDate = calendar.getTimeInMillis();
        }

        // Custom fields render last, after expenseData and the approval status are known, since
        // their editability depends on both.
        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData() != null) {
            displayExpenseEntryCustomFields(addOrEditAction,expenseTypeName,approvalStatusUri);
        }
        // Attached only after every programmatic setChecked on reimburseSwitch above, so none of
        // those initial values reach ExpenseEntrySaveEnabler; only later toggles do.
        reimburseSwitch.setOnCheckedChangeListener(objSaveEnabler);
    }


    /**
     * Called after each client, project or task pick. It returns the type-dependent fields to
     * their disabled, prompt-showing state and forces reimbursement on. It then clears the choice
     * extras and re-renders the custom fields with no selected type. The picks themselves remain
     * in the mapper fields.
     */
    private void resetValues() {
        expenseTypeTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.chooseexpensetype));
        amountTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.enter_expense_amount));
        amountTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
        amountViewLayout.setClickable(false);
        dateTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
        dateTextView.setClickable(false);
        descriptionTextView.setTextColor(getResources().getColor(ColorIds.lightgray));
        descriptionViewRelativeLayout.setClickable(false);
        // The reimburse listener is already attached by now, so unlike the initial build this
        // setChecked reaches ExpenseEntrySaveEnabler.
        reimburseSwitch.setChecked(true);
        reimburseSwitch.setClickable(false);
        photoReceipt.setTextColor(getResources().getColor(ColorIds.lightgray));
        photReceiptViewRelativeLayout.setClickable(false);
        paymentMethodDataSpinner.setEnabled(false);
        paymentMethodDataSpinner.setClickable(false);
        clearIntentData();

        expenseData = (ExpenseData) getActivity().getIntent().getSerializableExtra("ExpenseData");
        String approvalStatusUri = "";
        if (expenseData != null) {
            approvalStatusUri = expenseData.approvalStatusUri;
        }
        if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD().getExpenseEntryCustomFieldsData() != null) {
            objCustomFieldLinearLayout.removeAllViews();
            // An empty expense type name disables every custom field editor.
            displayExpenseEntryCustomFields(addOrEditAction, "", approvalStatusUri);
        }
    }

    /**
     * Removes only the client, project, task, type, amount and entry-type extras. Description,
     * currency, date, image and the edit flags stay in the Intent for the next build.
     */
    public void clearIntentData() {
        Intent intent = getActivity().getIntent();
        intent.removeExtra("ExpenseClientData");
        intent.removeExtra("ExpenseClientName");
        intent.removeExtra("ExpenseClientUri");
        intent.removeExtra("ExpenseProjectName");
        intent.removeExtra("ExpenseProjectUri");
        intent.removeExtra("ExpenseProjectData");
        intent.removeExtra("ExpenseTaskUri");
        intent.removeExtra("ExpenseTaskName");
        intent.removeExtra("ExpenseTypeName");
        intent.removeExtra("ExpenseTypeUri");
        intent.removeExtra("ExpenseAmount");
        intent.removeExtra("ExpenseEntryTypeUri");
    }

    /**
     * Keeps a MainActivity reference and registers this fragment as the activity's
     * currentFragment. For any other host the cast in the try block throws ClassCastException,
     * which is caught and reported through handleErrorWithTracker.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
        try {
            MainActivity activity = (MainActivity) context;
            if (activity != null) {
                activity.currentFragment = this;
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Calls onAttach again with the current activity, re-registering this fragment as
            // currentFragment each time the view is created.
            onAttach(getActivity());
            // Without this, the framework would not call onCreateOptionsMenu and
            // onPrepareOptionsMenu for this fragment.
            setHasOptionsMenu(true);
            // The argument URNs go into the fallback fields used by the edit-mode bill-to-client
            // rules.
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                expenseProjectBillingTypeUri = arguments.getString(PROJECTTIME_AND_EXPENSEENTRYTYPE_URI);
                expenseTaskBillingTypeUri = arguments.getString(TASKTIME_AND_EXPENSEENTRYTYPE_URI);
            }
            int selectedPaymentMethodPosition = 0;
            expenseEntryFragmentView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment, container, false);
            TextView expenseTitleTextView = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_title);
            if (expenseTitleTextView != null) {
                expenseTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_expense_title));
            }
            TextView clientTextView = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_client);
            if (clientTextView != null) {
                clientTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.client));
            }
            clientFiledValue = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_clientvalue);
            LinearLayout clientLinearLayout = (LinearLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_client_linearlayout);
            if (ServiceUtils.selectProjectByClient) {
                clientLinearLayout.setVisibility(View.VISIBLE);
            } else {
                clientLinearLayout.setVisibility(View.GONE);
            }
            // Client label precedence: the client picker's choice, then the project picker's
            // client, then no selection. Because these are instance fields, the label survives a
            // rebuilt view.
            if (clientReference1 != null && !clientReference1.displayText.isEmpty()) {
                clientFiledValue.setText(clientReference1.displayText);
            } else if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null) {
                if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client != null && !projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client.displayText.isEmpty()) {
                    clientFiledValue.setText(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client.displayText);
                } else {
                    clientFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                }
            } else {
                clientFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
            }
            taskFiledValue = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_taskvalue);
            taskLayout = (LinearLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_task_linearlayout);
            View projectTaskSeparator = expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_project_task_separator);
            // The task row and its separator appear only when the current capabilities allow
            // editing tasks. Any null link in the summary chain hides them.
            if (IxraNixApp.objHomeSummaryDetails != null &&
                    IxraNixApp.objHomeSummaryDetails.getD() != null &&
                    IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null &&
                    IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities() != null &&
                    IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities() != null &&
                    IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().canEditTask) {
                if (projectTaskSeparator != null) {
                    projectTaskSeparator.setVisibility(View.VISIBLE);
                }
                if (taskLayout != null) {
                    taskLayout.setVisibility(View.VISIBLE);
                }
                TextView taskTextView = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_task);
                if (taskTextView != null) {
                    taskTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.task));
                }
            } else {
                if (projectTaskSeparator != null) {
                    projectTaskSeparator.setVisibility(View.GONE);
                }
                if (taskLayout != null) {
                    taskLayout.setVisibility(View.GONE);
                }
            }
            // A visible task row shows the picked task only when a real project is picked.
            // Otherwise it shows no selection and is disabled.
            if (taskLayout.getVisibility() == View.VISIBLE && taskFiledValue != null) {
                if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null
                        && projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project != null
                        && !projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText.equals(getString(StringResources.noselection))) {
                    if (expenseTaskSearchMapper != null && expenseTaskSearchMapper.task != null) {
                        taskFiledValue.setText(expenseTaskSearchMapper.task.displayText);
                    } else {
                        taskFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                    }
                    taskFiledValue.setTextColor(getResources().getColor(ColorIds.darkgray));
                    taskLayout.setEnabled(true);
                } else {
                    taskFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                    taskFiledValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                    taskLayout.setEnabled(false);
                }
            }
            TextView projectLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_project);
            if (projectLabel != null) {
                projectLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.project));
            }
            TextView expenseTypeLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_type);
            if (expenseTypeLabel != null) {
                expenseTypeLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensetypetext));
            }
            TextView amountLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount);
            if (amountLabel != null) {
                amountLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.amount));
            }
            TextView detailTitle = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_title);
            if (detailTitle != null) {
                detailTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_detail_title));
            }
            TextView dateLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_date);
            if (dateLabel != null) {
                dateLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensedatetext));
            }
            TextView descriptionLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_description);
            if (descriptionLabel != null) {
                descriptionLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.description));
            }
            TextView billClientLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_billclient);
            if (billClientLabel != null) {
                billClientLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensebillclienttext));
            }
            SwitchCompat billClientToggle = (SwitchCompat) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_billclienttogglebutton);
            if (billClientToggle != null) {
                billClientToggle.setTextOff(AppUtils.getStringSafe(getActivity(), StringResources.no));
                billClientToggle.setTextOn(AppUtils.getStringSafe(getActivity(), StringResources.yes));
            }
            TextView receiptPhotoLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto);
            if (receiptPhotoLabel != null) {
                receiptPhotoLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.receipt_photo));
            }
            TextView reimburseLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_reimburse);
            if (reimburseLabel != null) {
                reimburseLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensereimbursetext));
            }
            TextView paymentMethodLabel = (TextView) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_paymentmethod);
            if (paymentMethodLabel != null) {
                paymentMethodLabel.setText(AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensepaymentmethodtext));
            }
            // Clears FLAG_NOT_TOUCHABLE so the window accepts touches again if it was left set.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            progressBar = (ProgressBar) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_listProgressBar);
            objRelativeLayout = (RelativeLayout) expenseEntryFragmentView.findViewById(ViewIds.realativeexpenseentry);
            objCustomFieldLinearLayout = (LinearLayout) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_customfield_linearlayout);
            // When both extras are present, "addexpenseentry" wins because it is checked first.
            String addAction = "";
            if (getActivity().getIntent().getStringExtra("addexpenseentry") != null) {
                addAction = getActivity().getIntent().getStringExtra("addexpenseentry").toString();
            }
            String editAction = "";
            if (getActivity().getIntent().getStringExtra("editexpenseentry") != null) {
                editAction = getActivity().getIntent().getStringExtra("editexpenseentry").toString();
            }
            if (!addAction.isEmpty()) {
                addOrEditAction = addAction;
            } else if (!editAction.isEmpty()) {
                addOrEditAction = editAction;
            }
            // expenseDetailsData is never null after this, which the display code and the
            // bill-to-client rules rely on.
            expenseDetailsData = (ExpenseDetailsData) getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
            if (expenseDetailsData == null) {
                expenseDetailsData = new ExpenseDetailsData();
            }
            paymentMethodDataSpinner = (Spinner) expenseEntryFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_detail_paymentmethodspinner);
            Context context = IxraNixApp.getContext();
            ExpensePaymentMethodSpinnerAdapter paymentMethodAdapter = new ExpensePaymentMethodSpinnerAdapter();
            paymentMethodAdapter.context = context;
            // The UI handler receives the adapter, so a payment-method result that arrives later
            // can fill the spinner.
            handler = new ExpenseEntryUiHandler(this, paymentMethodAdapter);
            ArrayList<ExpensePaymentMethodsData> expensePaymentMethodsList = expenseDetailsData.expensePaymentMethodsList;
            // A null list dispatches request 5024 with the details for the handler. A non-empty
            // list fills the spinner and, in edit mode, selects the first method whose name equals
            // the saved one, falling back to position 0. An empty list hides objRelativeLayout.
            // Example: methods A, B, C with B saved selects position 1.
            if (expensePaymentMethodsList == null) {
                HashMap parameters = new HashMap();
                parameters.put("ExpenseDetailData", expenseDetailsData);
                mExpensesController.dispatch(5024, handler, parameters);
            } else if (expensePaymentMethodsList.size() != 0) {
                paymentMethodAdapter.paymentMethods = expensePaymentMethodsList;
                paymentMethodDataSpinner.setAdapter(paymentMethodAdapter);
                if (addOrEditAction.equals("editexpenseentry") && expenseDetailsData.expensePaymentMethod != null) {
                    for (int i = 0; i < expensePaymentMethodsList.size(); i++) {
                        if (expenseDetailsData.expensePaymentMethod.equals(expensePaymentMethodsList.get(i).paymentMethodName)) {
                            selectedPaymentMethodPosition = i;
                            break;
                        }
                    }
                    paymentMethodDataSpinner.setSelection(selectedPaymentMethodPosition);
                } else {
                    paymentMethodDataSpinner.setSelection(0);
                }
            } else {
                objRelativeLayout.setVisibility(View.GONE);
            }
            // PaymentMethodSpinnerListener receives selections, and a mode 0
            // ExpenseEntryTouchListener receives touches on the spinner.
            PaymentMethodSpinnerListener paymentMethodSelectedListener = new PaymentMethodSpinnerListener(this);
            paymentMethodDataSpinner.setOnItemSelectedListener(paymentMethodSelectedListener);
            paymentMethodDataSpinner.setOnTouchListener(new ExpenseEntryTouchListener(this, 0));
            String projectUri = "";
            if (getActivity().getIntent().getStringExtra("ExpenseProjectUri") != null) {
                projectUri = getActivity().getIntent().getStringExtra("ExpenseProjectUri");
            }
            // In edit mode without a known expense code billing type, load the project's expense types first
            if (addOrEditAction.equals("editexpenseentry") && TextUtils.isEmpty(expenseCodeBillingTypeUri)
                    && !TextUtils.isEmpty(projectUri)) {
                // Dispatches request 5034 for the sheet and project with page 1, page size 1000
                // and an empty expense type search, after showing the overlay and resetting the
                // shared search text. displayExpenseEntryFragmentView is not called on this path,
                // so the returned view stays unfilled until it is called.
                String expenseSheetUri = getActivity().getIntent().getStringExtra("ExpenseSheetUri") != null
                        ? getActivity().getIntent().getStringExtra("ExpenseSheetUri") : "";
                ServiceUtils.expenseTypeSearchText = "";
                OverlayHandler.getInstance().show(getActivity());
                HashMap parameters = new HashMap();
                parameters.put("ExpenseSheetUri", expenseSheetUri);
                parameters.put("ProjectUri", projectUri);
                parameters.put("ExpenseTypeSearchText", "");
                parameters.put("pageCount", "1");
                parameters.put("pageSize", "1000");
                parameters.put("isFromPullToRefresh", Boolean.TRUE);
                mExpensesController.dispatch(5034, handler, parameters);
            } else {
                displayExpenseEntryFragmentView(expenseEntryFragmentView, addOrEditAction);
            }
        } catch (Exception e) {
            // Any setup exception is printed and reported, and the view is returned in whatever
            // state it reached, possibly only partly bound.
            e.printStackTrace();
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return expenseEntryFragmentView;
    }

    /**
     * Both storage codes follow one pattern. A single granted result continues to loadReceipt or
     * the camera. Otherwise a settings toast appears only when shouldShowRationale returns false,
     * which after a denial usually means the user chose not to be asked again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA) {
            // Only a single-entry result counts as granted; an empty array goes to the denial
            // branch. Up to Android 9 (maxSdkVersion 28) camera approval alone does not open the
            // camera: write storage is requested next under REQUEST_READ_WRITE_CAPTURE_PHOTO, and
            // that result opens it.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !permissionHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String[] permissions1 = new String[1];
                    permissions1[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                    showRequestPermissionDialog(permissions1, REQUEST_READ_WRITE_CAPTURE_PHOTO);
                } else {
                    // On Android 10 and later, or with write storage already granted, the camera
                    // opens straight after camera approval.
                    this.proceedToOpenTheCamera();
                }
            } else {
                    if (!permissionHelper.shouldShowRationale(this, Manifest.permission.CAMERA)) {
                        Toast.makeText(getActivity(), getActivity().getResources().getString(StringResources.enable_camera_settings), Toast.LENGTH_LONG).show();
                    }
            }
        } else if (requestCode == REQUEST_READ_WRITE_LOAD_RECEIPT) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadReceipt();
            } else {
                if(!permissionHelper.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(StringResources.enable_storage_settings), Toast.LENGTH_LONG).show();
                }
            }
        } else if(requestCode == REQUEST_READ_WRITE_CAPTURE_PHOTO) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.proceedToOpenTheCamera();
            } else {
                if (!permissionHelper.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(StringResources.enable_storage_settings), Toast.LENGTH_LONG).show();
                }
            }
        }
    }



    /**
     * A null array is ignored. Otherwise permissionHelper issues the request for this fragment
     * with the given code.
     */
    public void showRequestPermissionDialog(String[] permissions, int requestCode) {
        if(permissions != null) {
            permissionHelper.requestPermissions(this, permissions, requestCode);
        }
    }

    /**
     * Before leaving for ExpensePhotoFragment, it saves the custom field values through the UI
     * handler and writes the picker's day, month, year and text into the extras, which the add and
     * edit branches read back. The photo fragment is added on top and this one hidden, not
     * replaced. A back-stack entry lets Back pop the photo screen, and onHiddenChanged then
     * restores the title.
     */
    public void loadReceipt() {
        Intent intent = getActivity().getIntent();
        String receiptDate = dateTextView.getText().toString();
        int day = 0, month = 0, year = 0;
        ((ExpenseEntryUiHandler) handler).updateCustomFieldValues();
        day = dateTextView.getDay();
        month = dateTextView.getMonth();
        year = dateTextView.getYear();
        intent.putExtra("ExpenseEntryDay", day);
        intent.putExtra("ExpenseEntryMonth", month);
        intent.putExtra("ExpenseEntryYear", year);
        intent.putExtra("ExpenseEntryDate", receiptDate);
        ExpensePhotoFragment expensePhotoFragment = new ExpensePhotoFragment();
        // The lookup result is only passed to the log call.
        Fragment expensePhotoFragmentOpen = getParentFragmentManager().findFragmentByTag(ExpensePhotoFragment.class.getSimpleName());
        log("ExpenseEntryFragmentUIHandler", "handleMessage()",isFragmentActive() + " ExpensePhotoFragment in stack? " + expensePhotoFragmentOpen);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, expensePhotoFragment, ExpensePhotoFragment.class.getSimpleName());
        transaction.hide(this);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Creates a temp file and wraps it in a FileProvider content URI under the app's provider
     * authority. The URI goes in as EXTRA_OUTPUT, so the camera writes the full image there and
     * onActivityResult reads it through mCurrentPhotoPath. If the file cannot be created, path and
     * URI are null and the intent is still started.
     */
    public void proceedToOpenTheCamera() {

        Intent cameraIntent = null;
        Uri photoURI = null;
        cameraIntent = new Intent();
        File photoFile = null;
        try {
            photoFile = setUpPhotoFile();
            mCurrentPhotoPath = photoFile.getAbsolutePath();
            photoURI = FileProvider.getUriForFile(getActivity(), "com.ixranix.provider", photoFile);

        } catch (IOException ex) {
            ex.printStackTrace();
            mCurrentPhotoPath = null;
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        AppUtils.disableFileUriExposure();
        // The chooser has an empty title, and its result still arrives under TAKE_PICTURE.
        startActivityForResult(Intent.createChooser(cameraIntent, ""), TAKE_PICTURE);
    }

    public void proceedToPickReceiptFromGallery() {
        // Opens the activity's photo picker limited to images. The result goes to the callback
        // registered with pickMedia, not to onActivityResult.
        mainActivity.pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Runs on both hide and show. It disables the drawer again and restores the add or edit title.
     */
    @Override
    public void onHiddenChanged(boolean state) {
        super.onHiddenChanged(state);
        ActionBar actionbar = null;
        MainActivity mainActivity = null;
        if (this.getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) this.getActivity();
            if (mainActivity != null) {
                mainActivity.disableDrawer();
                actionbar = mainActivity.getSupportActionBar();
            }
        }
        if (addOrEditAction.equals("addexpenseentry")) {
            if (actionbar != null)
                actionbar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.add_expense_entry_title));
        } else if (addOrEditAction.equals("editexpenseentry")) {
            if (actionbar != null)
                actionbar.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.edit_expense_entry_title));
        }
    }

    /**
     * Clears currentFragment only while it still points here, so a fragment that registered itself
     * since then is not unset.
     */
    @Override
    public void onDetach() {
        MainActivity activity = (MainActivity) ExpenseEntryFragment.this.getActivity();
        if (activity != null) {
            if (activity.currentFragment == this) {
                activity.currentFragment = null;
            }
        }

        super.onDetach();
    }

    /**
     * Resolves the picked URI to a file path, display name and MIME type, defaulting to image/png
     * when the resolver reports none, and decodes a scaled bitmap. Request 5012 is dispatched only
     * when decoding succeeds, with the same ImageMimeType, ImageName, ImageData and ImageUri keys
     * as the camera path.
     */
    @Override
    public void handleFileSelection(Uri iamgeUri) {

        String absolutePath = AppUtils.getPathFromUri(getActivity(), iamgeUri);
        String originalFileName = AppUtils.getDisplayNameFromUri(getActivity(),iamgeUri);
        String mimeType = getActivity().getContentResolver().getType(iamgeUri);
        if (TextUtils.isEmpty(mimeType))
            mimeType = "image/png";
        Bitmap loadedBitmap = AppUtils.decodeScaledBitmap(absolutePath);
        if (loadedBitmap != null) {
            HashMap parameters = FragmentTransactionHelper.createMap("ImageMimeType", mimeType,
                    "ImageName", originalFileName);
            parameters.put("ImageData", loadedBitmap);
            parameters.put("ImageUri", iamgeUri.toString());
            mExpensesController.dispatch(5012, handler, parameters );
        }
    }

    /**
     * Builds the app's external files directory plus "/dcim/" plus the album name. mkdirs returns
     * false when the folder already exists, so exists() tells that apart from a real failure. A
     * real failure or unmounted storage returns null.
     */
    private File getAlbumDir() {
        File storageDir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            mAlbumStorageDirFactory = new ExpenseHandler();
            String albumName = getAlbumName();
            storageDir = new File(IxraNixApp.getContext().getExternalFilesDir(null) + "/dcim/" + albumName);

            if (!storageDir.mkdirs()) {
                if (!storageDir.exists()) {
                    Log.d("CameraSample", "failed to create directory");
                    return null;
                }
            }

        } else {
            Log.v(getString(StringResources.app_name),
                "External storage is not mounted READ/WRITE.");
        }
        return storageDir;
    }

    private String getAlbumName() {
        return getString(StringResources.album_name);
    }

    /**
     * Records the path here as well; proceedToOpenTheCamera sets it again from the returned file.
     */
    private File setUpPhotoFile() throws IOException {
        File file = createImageFile();
        mCurrentPhotoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * The helper joins "IMG_" and a yyyyMMdd_HHmmss timestamp. File.createTempFile adds a random
     * part and ".jpg", so two captures in the same second still get distinct names. When
     * getAlbumDir returns null, createTempFile uses the system's default temporary directory.
     */
    private File createImageFile() throws IOException {
        String imageFileName = FragmentTransactionHelper.createFileName(JPEG_FILE_PREFIX,
                        new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()),"_");
        File albumF = getAlbumDir();
        File imageF = File.createTempFile(imageFileName, JPEG_FILE_SUFFIX, albumF);
        return imageF;
    }



    /**
     * The framework calls this each time the menu is shown, so hiding the add-task and
     * add-time-off items here as well keeps them hidden after creation.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem addTaskButton = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem addTime = menu.findItem(ViewIds.action_addtimeoff);
        if (addTaskButton != null){
            addTaskButton .setVisible(false);
        }
        if (addTime != null){
            addTime.setVisible(false);
        }
    }

    /**
     * Reuses the timesheet day-view menu resource and hides its add-task and add-time-off items on
     * this screen.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);
        MenuItem addTaskButton = menu.findItem(ViewIds.action_addtaskbutton);
        MenuItem addTime = menu.findItem(ViewIds.action_addtimeoff);
        if (addTaskButton != null){
            addTaskButton .setVisible(false);
        }
        if (addTime != null){
            addTime.setVisible(false);
        }
    }

    /**
     * Each case catches and reports its own exceptions, so a failing result does not stop the
     * fragment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode , Intent data) {
        switch (requestCode) {
            // Camera result. When the temp path exists, the bitmap comes from
            // ImageDataUtil.loadOrientedBitmap, and the name is the text after the last "/": for
            // ".../dcim/album/IMG_x.jpg" that is "IMG_x.jpg". The URI is a file URI and the path
            // is then cleared. Request 5012 is dispatched even when the path was null, with null
            // image fields.
            case TAKE_PICTURE:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        Bitmap imgBitmap = null;
                        String mimeType = "image/png";
                        String imageName = null;
                        String imageUri = null;
                        if (mCurrentPhotoPath != null) {
                            imgBitmap = ImageDataUtil.loadOrientedBitmap(getActivity(), mCurrentPhotoPath);
                            imageName = mCurrentPhotoPath.substring(mCurrentPhotoPath.toString().lastIndexOf("/") + 1);
                            File fi = new File(mCurrentPhotoPath);
                            imageUri = Uri.fromFile(fi).toString();
                            mCurrentPhotoPath = null;
                        }
                        HashMap parameters = new HashMap();
                        parameters.put("ImageMimeType", mimeType);
                        parameters.put("ImageData", imgBitmap);
                        parameters.put("ImageName", imageName);
                        parameters.put("ImageUri", imageUri);
                        mExpensesController.dispatch(5012, handler, parameters);
                    }
                    break;
                } catch (Exception ex) { AppUtils.handleErrorWithTracker(ex, getActivity(), null); break;}

            case RESULT_LOAD_IMAGE:
                try {
                    // A gallery result delivered under RESULT_LOAD_IMAGE goes through
                    // handleFileSelection, like other picks.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                       Uri selectedImageUri= data.getData();
                        handleFileSelection(selectedImageUri);
                    }
                } catch (Exception ex) { AppUtils.handleErrorWithTracker(ex, getActivity(), null);}
                break;
            case 1234513:
                try {
                    // A result carrying a ClientReference1 is handled here. The project and task
                    // mappers become no-selection placeholders, so later rebuilds show no project
                    // or task. The client is written into expenseDetailsData, the bill-to-client
                    // switch is turned off and locked, and resetValues returns the type-dependent
                    // fields to their start state.
                    if (data == null) break;
                    clientReference1 = (ClientReference1) data.getParcelableExtra("SelectedParcelableObject");
                    if (clientReference1 != null) {
                        clientFiledValue.setText(clientReference1.displayText);
                        projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper = new ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper();
                        projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project = new ProjectReference1();
                        projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText = getString(StringResources.noselection);
                        expenseTaskSearchMapper = new ExpenseTaskSearchMapper();
                        expenseTaskSearchMapper.task = new TaskReference1();
                        expenseTaskSearchMapper.task.displayText = getString(StringResources.noselection);
                        expenseDetailsData = (ExpenseDetailsData) getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
                        if (expenseDetailsData != null) {
                            expenseDetailsData.expenseClientUri = clientReference1.uri;
                            expenseDetailsData.expenseClient = clientReference1.displayText;
                        } else
                            expenseDetailsData = new ExpenseDetailsData();
                        projectTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                        taskFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                        taskFiledValue.setEnabled(false);
                        taskFiledValue.setTextColor(getResources().getColor(ColorIds.lightgray));
                        taskLayout.setEnabled(false);
                        billClientSwitch.setClickable(false);
                        billClientSwitch.setChecked(false);
                        resetValues();
                    }
                } catch (Exception e) { AppUtils.handleErrorWithTracker(e, getActivity(), null);}
                break;

            case 1234514:
                try {
                    if (data == null) break;
                    // A result carrying a project mapper is handled here. It fills project and
                    // client labels, resets the task, enables the task and type rows, and copies
                    // project and client into expenseDetailsData. For billing, the entry-type URN
                    // is preferred over the billing-type URN. Without a real client the switch is
                    // off and locked. Non-billable or empty URNs make it off and locked, and
                    // billable makes it on and locked. Anything else, including fixed-bid, makes
                    // it on and clickable.
                    projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper = (ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper) data.getParcelableExtra("SelectedParcelableObject");
                    if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null) {
                        projectTextView.setText(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText);
                            if(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client != null && !projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client.displayText.isEmpty()) {
                                clientFiledValue.setText(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client.displayText);
                            } else {
                                clientFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                            }
                        expenseTaskSearchMapper = new ExpenseTaskSearchMapper();
                        expenseTaskSearchMapper.task = new TaskReference1();
                        expenseTaskSearchMapper.task.displayText = getString(StringResources.noselection);
                        expenseDetailsData = (ExpenseDetailsData) getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
                        if (expenseDetailsData != null) {
                            expenseDetailsData.expenseProjectUri = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri;
                            expenseDetailsData.expenseProject = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText;
                            if (projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client != null) {
                                expenseDetailsData.expenseClientUri = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client.uri;
                                expenseDetailsData.expenseClient = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.client.displayText;
                            }
                        } else
                            expenseDetailsData = new ExpenseDetailsData();
                        taskLayout.setEnabled(true);
                        this.taskFiledValue.setTextColor(getResources().getColor(ColorIds.darkgray));
                        taskFiledValue.setText(AppUtils.getStringSafe(getActivity(), StringResources.noselection));
                        expenseTypeTextView.setTextColor(getResources().getColor(ColorIds.darkgray));
                        expenseViewLinearLayout.setClickable(true);
                        String billingTypeUri = "";
                        if(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri != null && !projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri.isEmpty())
                            billingTypeUri = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri;
                        else if(projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType.uri != null && !projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType.uri.isEmpty()) {
                            billingTypeUri = projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType.uri;
                        }

                        if (ServiceUtils.canViewBillToClient) {
                            if (TextUtils.isEmpty(expenseDetailsData.expenseClientUri) ||
                                    "_none".equals(expenseDetailsData.expenseClientUri)) {
                                billClientSwitch.setClickable(false);
                                billClientSwitch.setChecked(false);
                            } else {
                                if (!TextUtils.isEmpty(billingTypeUri) &&
                                                (billingTypeUri.equals("urn:ixnerex:time-and-expense-entry-type:non-billable") || billingTypeUri.equals("urn:ixnerex:billing-type:non-billable"))) {
                                   billingSwitchRelativeLayout.setVisibility(View.VISIBLE);
                                   billClientSwitch.setClickable(false);
                                   billClientSwitch.setChecked(false);
                               } else if (TextUtils.isEmpty(billingTypeUri)) {
                                   billClientSwitch.setClickable(false);
                                   billClientSwitch.setChecked(false);
                               } else if (!TextUtils.isEmpty(billingTypeUri) && billingTypeUri.equals("urn:ixnerex:time-and-expense-entry-type:billable")) {
                                   billClientSwitch.setClickable(false);
                                   billClientSwitch.setChecked(true);
                               } else {
                                   billingSwitchRelativeLayout.setVisibility(View.VISIBLE);
                                   billClientSwitch.setClickable(true);
                                   billClientSwitch.setChecked(true);
                               }
                            }
                }
                        // resetValues runs after the switch is set. Its clearIntentData removes
                        // the project extras, so the project now lives only in the mapper and
                        // expenseDetailsData.
                        resetValues();
                    }
                } catch (Exception e) { AppUtils.handleErrorWithTracker(e, getActivity(), null);}
                break;
            case 1234515:
                try {
                    if (data == null) break;
                    // A result carrying a task mapper is handled here. The task goes into fields
                    // and expenseDetailsData. When the user may view bill-to-client, the task's
                    // entry-type URN alone decides the switch. Billable posts mode 3 and
                    // non-billable posts the disable update. Other non-empty values post the
                    // enable update, and an empty URN leaves the switch as it is.
                    expenseTaskSearchMapper = (ExpenseTaskSearchMapper) data.getParcelableExtra("SelectedParcelableObject");
                    if (expenseTaskSearchMapper != null && expenseTaskSearchMapper.task !=null) {
                        taskFiledValue.setText(expenseTaskSearchMapper.task.displayText);
                        expenseDetailsData = (ExpenseDetailsData) getActivity().getIntent().getSerializableExtra("ExpenseDetailData");
                        if (expenseDetailsData != null) {
                            expenseTaskUri = expenseTaskSearchMapper.task.uri;
                            expenseTaskName = expenseTaskSearchMapper.task.displayText;
                            expenseDetailsData.expenseTaskUri = expenseTaskUri;
                            expenseDetailsData.expenseTask = expenseTaskName;
                        } else
                            expenseDetailsData = new ExpenseDetailsData();
                        String taskTimeAndExpenseEntryTypeUri = "";

                        if(expenseTaskSearchMapper != null && expenseTaskSearchMapper.taskTimeAndExpenseEntryType != null && !TextUtils.isEmpty(expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri))
                        {
                            taskTimeAndExpenseEntryTypeUri = expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri;
                        }

                        if (hasBillClientAccess()) {
                            if (TextUtils.isEmpty(expenseDetailsData.expenseClientUri) || "_none".equals(expenseDetailsData.expenseClientUri)) {
                                billClientSwitch.setClickable(false);
                                billClientSwitch.setChecked(false);
                            } else {
                                if (!TextUtils.isEmpty(taskTimeAndExpenseEntryTypeUri)) {
                                    if ("urn:ixnerex:time-and-expense-entry-type:billable".equals(taskTimeAndExpenseEntryTypeUri)) {
                                        new Handler().post(new BillClientSwitchUpdater(this, 3));
                                    } else if ("urn:ixnerex:time-and-expense-entry-type:non-billable".equals(taskTimeAndExpenseEntryTypeUri)) {
                                        disableBillClientSwitch();
                                    } else {
                                        enableBillClientSwitch();
                                    }
                                }
                            }
                        }
                        resetValues();
                    }
                } catch (Exception e) { AppUtils.handleErrorWithTracker(e, getActivity(), null);}
                break;
        }
    }

}
