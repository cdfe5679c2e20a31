/*
 * Drives the approvals expense entry form from messages posted to a Handler. Each message code
 * either updates the form after a request starts, finishes or fails, or moves from the form to a
 * search, description, amount or drop-down screen. The handler works directly on fields of the
 * ApprovalsExpenseEntryFragment it was given. It uses the hosting activity's Intent extras as
 * shared storage, so the sheet data, entry data, entry date and receipt details written here can
 * be read back by the screens it opens. Before most of those screens are opened,
 * updateCustomFieldsData copies date and drop-down custom field values from the form's rows into
 * the data objects tagged on those rows.
 */
package com.ixranix.approvals.activities;

import android.Manifest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds the entry form fragment and the payment method adapter it fills; both are set once at
 * construction and never reassigned in this class.
 */
class ExpenseEntryFragmentUIHandler extends Handler {

    private ApprovalsExpenseEntryFragment expenseEntryFragment;
    /**
     * Adapter whose paymentMethods list is replaced by the loaded list in case 6035 just before it
     * is attached to the spinner.
     */
    private ApprovalsExpensePaymentMethodSpinnerAdapter paymentMethodAdapter;

   public ExpenseEntryFragmentUIHandler(ApprovalsExpenseEntryFragment expenseEntryFragment, ApprovalsExpensePaymentMethodSpinnerAdapter paymentMethodAdapter) {
        this.expenseEntryFragment = expenseEntryFragment;
        this.paymentMethodAdapter = paymentMethodAdapter;
    }

    /**
     * Runs on the looper the handler was built on; the message code in msg.what picks the case,
     * and codes not listed fall through the switch and do nothing.
     */
    @Override
    public void handleMessage(Message msg) {
        try {
            // check whether fragment is attached to an activity
            if (expenseEntryFragment == null || expenseEntryFragment.getActivity() == null) {
                // Messages that arrive after the fragment has left its activity are dropped, since
                // most cases reach the activity's window or Intent.
                return;
            }

            switch (msg.what) {

                // Request started
                case 1001:
                    expenseEntryFragment.progressBar.setVisibility(View.VISIBLE);
                    break;

                // Expense entry details loaded
                case 6035:
                    // Loading finished: the spinner is hidden, the not-touchable window flag is
                    // cleared so the form takes input again, and the shared static
                    // DISPLAY_PROGRESSBAR flag is reset.
                    expenseEntryFragment.progressBar.setVisibility(View.GONE);

                    expenseEntryFragment.getActivity().getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Util.DISPLAY_PROGRESSBAR = false;

                    expenseEntryFragment.objRelativeLayout.setVisibility(View.VISIBLE);

                    Intent intent = expenseEntryFragment.getActivity().getIntent();

                    Bundle bundle = msg.getData();

                    // The details come from the message Bundle under ExpenseDataDetailsArray; if
                    // the key is absent the value is null, the next line throws, and the outer
                    // catch logs it.
                    ExpenseDetailsData expenseDataDetails = (ExpenseDetailsData) bundle.get("ExpenseDataDetailsArray");

                    ArrayList<ExpensePaymentMethodsData> paymentMethodsList = expenseDataDetails.expensePaymentMethodsList;

                    if (paymentMethodsList != null && paymentMethodsList.size() != 0) {
                        paymentMethodAdapter.paymentMethods = paymentMethodsList;
                        expenseEntryFragment.paymentMethodDataSpinner.setAdapter(paymentMethodAdapter);

                        // When editing, the method whose name matches the saved one is
                        // preselected; e.g. with methods Cash, Card, Check and saved Card, the
                        // loop stops at i=1 and index 1 is selected. With no match j stays 0, so
                        // the first method shows, as for a new entry.
                        if(expenseEntryFragment.addOrEditAction.equals("editexpenseentry") && expenseDataDetails.expensePaymentMethod != null){
                            int j = 0;
                            for(int i=0;i<paymentMethodsList.size();i++){
                                if(expenseDataDetails.expensePaymentMethod.equals(paymentMethodsList.get(i).paymentMethodName)){
                                    j=i;
                                    break;
                                }
                            }
                            expenseEntryFragment.paymentMethodDataSpinner.setSelection(j);
                        }else{
                            expenseEntryFragment.paymentMethodDataSpinner.setSelection(0);
                        }

                    } else {
                        // With no payment methods the whole spinner row is hidden instead of
                        // showing an empty spinner.
                        RelativeLayout objPaymentMethodLayout = (RelativeLayout) expenseEntryFragment.expenseEntryFragmentView.findViewById(R.id.ds_spinner_layout);
                        objPaymentMethodLayout.setVisibility(View.GONE);
                    }

                    // The loaded details are kept in the activity Intent as
                    // ApprovalsExpenseEntryData; the receipt case and the failure case read them
                    // back from there.
                    intent.putExtra("ApprovalsExpenseEntryData", expenseDataDetails);

                    break;

                // Save completed
                case 5044:
                    // Save finished: the save spinner is hidden, touches are re-enabled, then this
                    // form is removed and the back stack popped so the earlier screen returns.
                    expenseEntryFragment.saveButtonProgressBar.setVisibility(View.GONE);
                    expenseEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                    FragmentTransaction saveTransaction = expenseEntryFragment.getFragmentManager().beginTransaction();
                    saveTransaction.setCustomAnimations(R.animator.popout, R.animator.popout);
                    saveTransaction.remove(expenseEntryFragment).commit();
                    expenseEntryFragment.getFragmentManager().popBackStackImmediate();

                    break;

                // Delete completed
                case 5045:
                    // Delete finished: same steps as after a save, using the delete button's
                    // spinner.
                    expenseEntryFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                    expenseEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                    FragmentTransaction deleteTransaction = expenseEntryFragment.getFragmentManager().beginTransaction();
                    deleteTransaction.setCustomAnimations(R.animator.popout, R.animator.popout);
                    deleteTransaction.remove(expenseEntryFragment).commit();
                    expenseEntryFragment.getFragmentManager().popBackStackImmediate();

                    break;

                // Request failed
                case 1002:

                    // On failure the stored entry is taken out of the sheet's entry list in the
                    // Intent and the sheet is written back; ArrayList.remove uses equals, so only
                    // an element equal to the stored entry is dropped.
                    Intent expenseIntent = expenseEntryFragment.getActivity().getIntent();
                    if (expenseIntent != null) {
                        Bundle expenseBundle = expenseIntent.getExtras();

                        ExpenseData mExpenseDetailsData = (ExpenseData) expenseBundle.get("ApprovalsExpenseDetailsData");
                        ExpenseDetailsData mExpenseData = (ExpenseDetailsData) expenseBundle.get("ApprovalsExpenseEntryData");

                        if (mExpenseDetailsData != null) {
                            ArrayList<ExpenseDetailsData> expenseDetailsList = mExpenseDetailsData.expenseDetailsList;

                            if (expenseDetailsList != null && mExpenseData != null) {
                                expenseDetailsList.remove(mExpenseData);
                            }

                            expenseEntryFragment.getActivity().getIntent().putExtra("ApprovalsExpenseDetailsData", mExpenseDetailsData);
                        }
                    }

                    // Any progress bar may not exist yet, depending on which request failed, so
                    // each one is checked before it is hidden.
                    if(expenseEntryFragment.progressBar != null) {
                        expenseEntryFragment.progressBar.setVisibility(View.GONE);
                    }
                    if(expenseEntryFragment.saveButtonProgressBar != null) {
                        expenseEntryFragment.saveButtonProgressBar.setVisibility(View.GONE);
                    }
                    if(expenseEntryFragment.deleteButtonProgressBar != null) {
                        expenseEntryFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                    }
                    // Touches are re-enabled and the failure object carried in msg.obj is handed
                    // to the error logger along with the activity.
                    expenseEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Util.DISPLAY_PROGRESSBAR = false;
                    MobileUtil.logError(msg.obj, expenseEntryFragment.getActivity());

                    break;

                // Receipt image loaded
                case 5012:

                    // Retrieve the response data
                    Map<String, Object> imageLoadingCompletedData = (Map<String, Object>) msg.obj;
                    // msg.obj must be a map holding ImageData, ImageUri, ImageName and
                    // ImageMimeType; each value is cast on retrieval, so a value of the wrong type
                    // fails at its own cast.
                    Bitmap responseBitmap = (Bitmap) imageLoadingCompletedData.get("ImageData");
                    String responseImageUri = (String) imageLoadingCompletedData.get("ImageUri");
                    String fileName = (String) imageLoadingCompletedData.get("ImageName");
                    String fileMimeType = (String) imageLoadingCompletedData.get("ImageMimeType");

                    // Bitmap, name and URI go into the Intent as separate extras, while the mime
                    // type is stored on the entry object below.
                    expenseEntryFragment.getActivity().getIntent().putExtra("ImageData", responseBitmap);
                    expenseEntryFragment.getActivity().getIntent().putExtra("ImageName", fileName);
                    expenseEntryFragment.getActivity().getIntent().putExtra("ImageUri", responseImageUri);

                    // Reads the entry that case 6035 stored; if that case never ran the extra is
                    // null and setting the mime type throws into the catch.
                    ExpenseDetailsData mExpenseentryData = (ExpenseDetailsData) expenseEntryFragment.getActivity().getIntent().getSerializableExtra("ApprovalsExpenseEntryData");

                    //update expense entry Data--add mime type while saving receipt data
                    mExpenseentryData.expenseReceiptphotoMimeType = fileMimeType;
                    expenseEntryFragment.getActivity().getIntent().putExtra("ApprovalsExpenseEntryData", mExpenseentryData);

                    // Once an image is attached, the receipt button shows the change-receipt
                    // label.
                    expenseEntryFragment.photoReceipt.setText(MobileUtil.getResourceBundleString(expenseEntryFragment.getActivity(), R.string.title_changerecipt));

                    break;

                // Expense type text view clicked
                case 5032:
                    // Custom field values are saved first, then the sheet URI and the form's
                    // current date text are put in the Intent before the type search screen is
                    // added.
                    Intent expenseTypeIntent = expenseEntryFragment.getActivity().getIntent();
                    Bundle eExtras = expenseTypeIntent.getExtras();

                    ExpenseData objExpenseDetailsData = (ExpenseData) eExtras.get("ApprovalsExpenseDetailsData");
                    updateCustomFieldsData();
                    expenseTypeIntent.putExtra("ExpenseSheetUri",
                            objExpenseDetailsData.expenseUri);
                    expenseTypeIntent.putExtra("ExpenseEntryDate", expenseEntryFragment.dateTextView.getText().toString());

                    // A search screen left under the tag is replaced by a new one. Adding and
                    // removing in one back-stack transaction lets Back restore the entry form.
                    Fragment expenseSearchFragment = expenseEntryFragment.getFragmentManager().findFragmentByTag("expensetypesearch");
                    FragmentTransaction expenseTypeSearchTransaction1 = expenseEntryFragment.getFragmentManager().beginTransaction();
                    expenseTypeSearchTransaction1.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                    if (expenseSearchFragment != null) {
                        expenseTypeSearchTransaction1.remove(expenseSearchFragment);
                    }
                    expenseTypeSearchTransaction1.add(R.id.container_body, ExpenseTypeSearchFragment.newInstance(), "expensetypesearch");
                    expenseTypeSearchTransaction1.remove(expenseEntryFragment);
                    expenseTypeSearchTransaction1.addToBackStack(null);
                    expenseTypeSearchTransaction1.commit();

                    break;

                // Project text view clicked
                case 5025:
                    // Sets the shared static toggle to true and clears the shared search text
                    // before the project and client search screen is opened.
                    Util.TOGGLE_PROJECT_OR_CLIENT = true;
                    Util.SEARCH_TEXT = "";

                    updateCustomFieldsData();

                    Intent expenseprojectInt = expenseEntryFragment.getActivity().getIntent();
                    Bundle ExpenseBundle = expenseprojectInt.getExtras();
                    ExpenseData expenseEntryDetailsData = (ExpenseData) ExpenseBundle.get("ApprovalsExpenseDetailsData");
                    expenseprojectInt.putExtra("ExpenseSheetUri", expenseEntryDetailsData.expenseUri);
                    // pageSize is passed as the string 1000, not as a number.
                    expenseprojectInt.putExtra("pageSize", "1000");
                    expenseprojectInt.putExtra("ExpenseEntryDate", expenseEntryFragment.dateTextView.getText().toString());

                    // Same pattern as the expense type search: any screen left under the tag
                    // expenseprojectclientsearch is removed and a new one added.
                    Fragment expenseProjectSearchFragment = expenseEntryFragment.getFragmentManager().findFragmentByTag("expenseprojectclientsearch");
                    FragmentTransaction expenseProjectsearchTransaction = expenseEntryFragment.getFragmentManager().beginTransaction();
                    expenseProjectsearchTransaction.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                    if (expenseProjectSearchFragment != null) {
                        expenseProjectsearchTransaction.remove(expenseProjectSearchFragment);
                    }
                    expenseProjectsearchTransaction.add(R.id.container_body, ProjectClientSearchFragment.newInstance(), "expenseprojectclientsearch");
                    expenseProjectsearchTransaction.remove(expenseEntryFragment);
                    expenseProjectsearchTransaction.addToBackStack(null);
                    expenseProjectsearchTransaction.commit();

                    break;

                // Description clicked
                case 6038:

                    // Retrieve the response data
                    Map<String, Object> descriptionDataMap = (Map<String, Object>) msg.obj;
                    // The description text from msg.obj is stored in the Intent under
                    // descriptiontextdata before the description screen is added.
                    String selectedDescriptionValue = (String) descriptionDataMap.get("descriptiondata");
                    expenseEntryFragment.getActivity().getIntent().putExtra("descriptiontextdata", selectedDescriptionValue);

                    updateCustomFieldsData();

                    String descriptiondate = expenseEntryFragment.dateTextView.getText().toString();
                    expenseEntryFragment.getActivity().getIntent().putExtra("ExpenseEntryDate", descriptiondate);

                    // Create new fragment to Replace this fragment.
                    ApprovalsExpenseDescriptionFragment expenseDescriptionFragment = new ApprovalsExpenseDescriptionFragment();

                    // Add the fragment fragment in the This fragment place.
                    FragmentTransaction expenseDescriptionTransaction = expenseEntryFragment.getFragmentManager().beginTransaction();
                    expenseDescriptionTransaction.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                    // Added without a tag, so unlike the search screens, no earlier description
                    // screen is looked up and removed.
                    expenseDescriptionTransaction.add(R.id.container_body, expenseDescriptionFragment);
                    expenseDescriptionTransaction.remove(expenseEntryFragment);
                    expenseDescriptionTransaction.addToBackStack(null);
                    expenseDescriptionTransaction.commit();

                    break;

                // Amount clicked
                case 6037:

                    Intent amountTypeIntent = expenseEntryFragment.getActivity().getIntent();
                    // In this case the entry comes from the message Bundle under
                    // ExpenseDetailData, not from the Intent.
                    Bundle amountTypeBundle = msg.getData();

                    updateCustomFieldsData();

                    String expenseDate = expenseEntryFragment.dateTextView.getText().toString();
                    amountTypeIntent.putExtra("ExpenseEntryDate", expenseDate);

                    ExpenseDetailsData exDetailData = (ExpenseDetailsData) amountTypeBundle.get("ExpenseDetailData");

                    // The amount screen is chosen by substring tests on the expense type URI: one
                    // containing flat-amount opens the flat amount screen, and one containing
                    // variable-rate opens the rated screen. A URI with neither leaves the form in
                    // place, with only custom fields and the date saved.
                    if (exDetailData.expenseCodeDetailsData.d.expenseTypeUri.indexOf("flat-amount") != -1) {

                        ApprovalsFlatExpenseAmountFragment flatAmountFragment = new ApprovalsFlatExpenseAmountFragment();

                        FragmentTransaction flatAmountTransaction = expenseEntryFragment.getFragmentManager().beginTransaction();
                        flatAmountTransaction.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                        flatAmountTransaction.add(R.id.container_body, flatAmountFragment);
                        flatAmountTransaction.remove(expenseEntryFragment);
                        flatAmountTransaction.addToBackStack(null);
                        flatAmountTransaction.commit();

                    } else if (exDetailData.expenseCodeDetailsData.d.expenseTypeUri.indexOf("variable-rate") != -1) {

                        ApprovalsRatedExpenseAmountFragment ratedAmountFragment = new ApprovalsRatedExpenseAmountFragment();

                        FragmentTransaction ratedExpenseTransaction = expenseEntryFragment.getFragmentManager().beginTransaction();
                        ratedExpenseTransaction.setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                        ratedExpenseTransaction.add(R.id.container_body, ratedAmountFragment);
                        ratedExpenseTransaction.remove(expenseEntryFragment);
                        ratedExpenseTransaction.addToBackStack(null);
                        ratedExpenseTransaction.commit();

                    }

                    break;

                // Drop-down custom field data loaded
                case 5046:
                    // A null obj skips the whole case, so no custom field data is saved and no
                    // screen opens.
                    if (msg.obj != null) {
                        // Retrieve the response data
                        Map<String, Object> fieldData = (Map<String, Object>) msg.obj;
                        updateCustomFieldsData();
                        ExpenseCustomFieldsData customFieldsdata = (ExpenseCustomFieldsData) fieldData.get("DropDownUdfData");
                        // CustomFieldUri must be present; calling toString on a missing value
                        // throws into the catch.
                        String customFieldUri = fieldData.get("CustomFieldUri").toString();
                        Intent customFieldsIntent = expenseEntryFragment.getActivity().getIntent();
                        customFieldsIntent.putExtra("DropDownUdfData", customFieldsdata);
                        customFieldsIntent.putExtra("CustomFieldUri", customFieldUri);

                        //Expense Entry Date
                        String ExpenseEntryDate = expenseEntryFragment.dateTextView.getText().toString();
                        customFieldsIntent.putExtra("ExpenseEntryDate", ExpenseEntryDate);

                        // Unlike the other screens, this transaction sets no custom animations;
                        // the screen is tagged dropDownFragment.
                        Fragment dropDownSearchFragment = ExpenseCustomDropDownUdfFragment.newInstance();
                        FragmentTransaction dropDowntransaction = expenseEntryFragment.getFragmentManager().beginTransaction();
                        dropDowntransaction.add(R.id.container_body, dropDownSearchFragment,
                                "dropDownFragment");
                        dropDowntransaction.remove(expenseEntryFragment);
                        dropDowntransaction.addToBackStack(null);
                        dropDowntransaction.commit();
                    }

                    break;

                // Save receipt requested
                case 5038:

                    // Up to Android 9 (maxSdkVersion 28) loadReceipt runs here only when storage
                    // permission is already held. Otherwise a permission dialog is shown with
                    // request code 1004. Later versions have no such permission to ask for.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !expenseEntryFragment.permissionHelper.hasPermission(expenseEntryFragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        String[] permissions={Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        expenseEntryFragment.showRequestPermissionDialog(permissions,1004);
                    }else {
                        expenseEntryFragment.loadReceipt();
                    }
                    break;

            }
        } catch (Exception ex) {
            // An exception in any case, such as a bad cast or a missing extra, is logged against
            // the activity and the rest of that case is skipped; extras and views already changed
            // stay as they are.
            MobileUtil.logError(ex, expenseEntryFragment.getActivity());
        }
    }

    /**
     * Each child row of objCustomFieldLinearLayout must be a RelativeLayout whose tag is its
     * ExpenseCustomFieldsData and whose first child is a LinearLayout with the value view at index
     * 1. Only drop-down and date values are copied into the tag objects; text and numeric fields
     * are not read here. With no rows nothing is written to the Intent.
     */
    public void updateCustomFieldsData() {

        int numberOfRows = expenseEntryFragment.objCustomFieldLinearLayout.getChildCount();

        if (numberOfRows != 0) {

            for (int i = 0; i < numberOfRows; i++) {

                RelativeLayout relativeLayout = (RelativeLayout) expenseEntryFragment.objCustomFieldLinearLayout.getChildAt(i);

                ExpenseCustomFieldsData customFieldData = (ExpenseCustomFieldsData) relativeLayout.getTag();

                LinearLayout customFieldLayout = (LinearLayout) relativeLayout.getChildAt(0);

                //Dropdown udf value data stored in tag
                if (customFieldData.typeUri.indexOf("drop-down") != -1) {
                    TextView customTextView = (TextView) customFieldLayout.getChildAt(1);
                    // A drop-down still showing the literal Select keeps the value it already had.
                    if (!customTextView.getText().toString().equals("Select")) {
                        customFieldData.customUdfValue = customTextView.getText().toString();
                    }
                }

                //Date UDF value stored in tag
                if (customFieldData.typeUri.indexOf("date") != -1) {
                    CustomDatePicker customTextView = (CustomDatePicker) customFieldLayout.getChildAt(1);
                    // A date still showing the tap-to-select text keeps its old value, but day,
                    // month and year are copied from the picker either way.
                    if (!customTextView.getText().toString().equals(MobileUtil.getResourceBundleString(expenseEntryFragment.getActivity(), R.string.tap_to_select))) {
                        customFieldData.customUdfValue = customTextView.getText().toString();
                    }
                    customFieldData.day = customTextView.getDay();
                    customFieldData.month = customTextView.getMonth();
                    customFieldData.year = customTextView.getYear();
                }
            }
            // After a pass over at least one row, a new ExpenseDropDownData replaces whatever was
            // stored under DropDownValueName.
            ExpenseDropDownData expenseDropData = new ExpenseDropDownData();
            expenseEntryFragment.getActivity().getIntent().putExtra("DropDownValueName", expenseDropData);
        }
    }
}
