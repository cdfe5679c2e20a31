/*
 * Routes messages posted to this Handler to actions on the owning ExpenseEntryFragment, reading
 * and writing that fragment's fields directly; msg.what selects the action. Most navigation cases
 * first call updateCustomFieldsData to copy values from the custom-field widgets into their tagged
 * data objects. They then write the entry date and other state as extras on the hosting activity's
 * Intent and bring in another fragment on the back stack, either removing or hiding this one. The
 * Intent works as shared storage: this handler also reads ExpenseData and ExpenseDetailData back
 * from it. Other cases apply loaded payment methods and expense types, attach a receipt image, or
 * finish a save or delete by popping the back stack. Any exception thrown while handling a message
 * is logged, not rethrown.
 */
package com.ixranix.expenses.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.utils.MobileUtil;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Map;

/**
 * Created through Handler's no-argument constructor, so it is bound to the Looper of the thread
 * that constructs it. It keeps a strong reference to the fragment and to the shared adapter.
 */
class ExpenseEntryFragmentUIHandler extends Handler {
    /**
     * Fragment whose package-visible fields every case reads and mutates. If it is null,
     * handleMessage ignores all messages.
     */
    private ExpenseEntryFragment expenseEntryFragment;
    /**
     * Reused for every payment-method load: case 5024 refills it with setData and attaches it to
     * the spinner again.
     */
    private ExpensePaymentMethodSpinnerAdapter paymentMethodAdapter;

    public ExpenseEntryFragmentUIHandler(ExpenseEntryFragment expenseEntryFragment, ExpensePaymentMethodSpinnerAdapter paymentMethodAdapter) {
        this.expenseEntryFragment = expenseEntryFragment;
        this.paymentMethodAdapter = paymentMethodAdapter;
    }

    /**
     * Suppresses lint's API-level warnings for calls made inside handleMessage.
     */
    @SuppressLint("NewApi")
    @Override
    public void handleMessage(Message msg) {
        try{
            // Messages can arrive after the fragment has detached. Without an activity, the
            // getIntent, getWindow and fragment-manager calls below would fail, so such messages
            // are dropped.
            if (expenseEntryFragment == null || expenseEntryFragment.getActivity() == null) {
                return;
            }

            switch (msg.what) {
                // Only shows the progress bar. Case 5037, and case 5024 through its own bar
                // handling, hide it again when their data arrives.
                case 1001:
                {
                    expenseEntryFragment.progressBar.setVisibility(View.VISIBLE);
                }
                break;

                case 5037:
                {
                    {
                        // Hides the spinner first, so it disappears even when no amount screen is
                        // opened below.
                        expenseEntryFragment.progressBar.setVisibility(View.GONE);
                        Intent mIntent = expenseEntryFragment.getActivity().getIntent();
                        String expenseDateData = expenseEntryFragment.dateTextView.getText().toString();
                        // Saves the custom-field values currently on screen into their data
                        // objects before this fragment is removed from the layout.
                        updateCustomFieldsData();
                        // The picker's day, month and year are stored as separate int extras,
                        // alongside the formatted date text taken above.
                        int dayData = expenseEntryFragment.dateTextView.getDay();
                        int monthData = expenseEntryFragment.dateTextView.getMonth();
                        int yearData = expenseEntryFragment.dateTextView.getYear();

                        mIntent.putExtra("ExpenseEntryDay", dayData);
                        mIntent.putExtra("ExpenseEntryMonth", monthData);
                        mIntent.putExtra("ExpenseEntryYear", yearData);
                        mIntent.putExtra("ExpenseEntryDate", expenseDateData);

                        // msg.obj must be an ExpenseDetailsData. Any other type throws
                        // ClassCastException, which the outer catch logs, and no navigation
                        // happens.
                        expenseEntryFragment.expenseDetailsData = (ExpenseDetailsData)msg.obj;
                        // Stored under ExpenseDetailData even when null, so that extra always
                        // reflects the latest message.
                        expenseEntryFragment.getActivity().getIntent().putExtra("ExpenseDetailData", expenseEntryFragment.expenseDetailsData);
                        if (expenseEntryFragment.expenseDetailsData != null
                                && expenseEntryFragment.expenseDetailsData.expenseCodeDetailsData != null) {
                            // The next screen is chosen by a substring of expenseTypeUri. A URI
                            // containing "flat-amount" opens FlatExpenseAmountFragment; one
                            // containing "variable-rate" opens RatedExpenseAmountFragment. Any
                            // other type only updates the Intent and stays on this screen.
                            if (expenseEntryFragment.expenseDetailsData.expenseCodeDetailsData.d.expenseTypeUri.indexOf("flat-amount") != -1) {
                                FlatExpenseAmountFragment flatExpenseAmountFragment = new FlatExpenseAmountFragment();
                                // The lookup result is used only in the log line. A new fragment
                                // is added whether or not one with this tag already exists.
                                Fragment visibleFragment = expenseEntryFragment.getFragmentManager().findFragmentByTag("FlatExpenseAmountFragment");
                                expenseEntryFragment.log("ExpenseEntryFragmentUIHandler", "handleMessage()", expenseEntryFragment.isFragmentActive() + " FlatExpenseAmountFragment in stack? " + visibleFragment);
                                // Adding the new fragment and removing this one in one
                                // transaction, with addToBackStack, means Back reverses both steps
                                // and shows the entry screen again.
                                FragmentTransaction transaction = expenseEntryFragment.getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                                transaction.add(R.id.expensefragment, flatExpenseAmountFragment, "FlatExpenseAmountFragment");
                                transaction.remove(expenseEntryFragment);
                                transaction
                                        .addToBackStack(null)
                                        .commit();
                            } else if (expenseEntryFragment.expenseDetailsData.expenseCodeDetailsData.d.expenseTypeUri.indexOf("variable-rate") != -1) {
                                // Same transaction pattern as the flat-amount branch, under the
                                // "RatedExpenseAmountFragment" tag.
                                RatedExpenseAmountFragment ratedExpenseAmountFragment = new RatedExpenseAmountFragment();
                                Fragment visibleFragment = expenseEntryFragment.getFragmentManager().findFragmentByTag("RatedExpenseAmountFragment");
                                expenseEntryFragment.log("ExpenseEntryFragmentUIHandler", "handleMessage()", expenseEntryFragment.isFragmentActive() + " RatedExpenseAmountFragment in stack? " + visibleFragment);
                                FragmentTransaction transaction = expenseEntryFragment.getFragmentManager()
                                        .beginTransaction()
                                        .setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                                transaction.add(R.id.expensefragment, ratedExpenseAmountFragment, "RatedExpenseAmountFragment");
                                transaction.remove(expenseEntryFragment);
                                transaction
                                        .addToBackStack(null)
                                        .commit();
                            }
                        }
                    }
                }
                break;

                case 5008:
                {
                    // Expects a map. A null msg.obj makes resultMap.get throw, which is logged,
                    // and the description screen is not opened.
                    Map<String, Object> resultMap = (Map<String, Object>)msg.obj;
                    updateCustomFieldsData();
                    // The map key "descriptiondata" is written out under a different extra name,
                    // "descriptiontextdata".
                    String descriptionTextData = (String)resultMap.get("descriptiondata");
                    expenseEntryFragment.getActivity().getIntent().putExtra("descriptiontextdata", descriptionTextData);
                    // Unlike case 5037, the date text is written before the day, month and year
                    // parts; all four extras end up set either way.
                    String expenseDateData = expenseEntryFragment.dateTextView.getText().toString();

                    Intent mIntent = expenseEntryFragment.getActivity().getIntent();
                    mIntent.putExtra("ExpenseEntryDate", expenseDateData);
                    int dayData = expenseEntryFragment.dateTextView.getDay();
                    int monthData = expenseEntryFragment.dateTextView.getMonth();
                    int yearData = expenseEntryFragment.dateTextView.getYear();
                    mIntent.putExtra("ExpenseEntryDay", dayData);
                    mIntent.putExtra("ExpenseEntryMonth", monthData);
                    mIntent.putExtra("ExpenseEntryYear", yearData);

                    // Always a new instance. The find-by-tag result below is only logged.
                    ExpenseDescriptionFragment expenseDescriptionFragment = new ExpenseDescriptionFragment();
                    Fragment visibleFragment = expenseEntryFragment.getFragmentManager().findFragmentByTag("ExpenseDescriptionFragment");
                    expenseEntryFragment.log("ExpenseEntryFragmentUIHandler", "handleMessage()", expenseEntryFragment.isFragmentActive() + " ExpenseDescriptionFragment in stack? " + visibleFragment);
                    FragmentTransaction transaction = expenseEntryFragment.getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin, R.animator.popout);
                    transaction.add(R.id.expensefragment, expenseDescriptionFragment, "ExpenseDescriptionFragment");
                    transaction.remove(expenseEntryFragment);
                    transaction
                            .addToBackStack(null)
                            .commit();
                }
                break;

                case 5046:
                {
                    // The only navigation case that checks msg.obj for null; a null payload does
                    // nothing.
                    if(msg.obj != null) {
                        Map<String, Object> resultMap = (Map<String, Object>)msg.obj;
                        updateCustomFieldsData();
                        // toString throws if "CustomFieldUri" is missing from the map. The
                        // exception is caught and logged, and no screen change happens.
                        String customFieldUriData = resultMap.get("CustomFieldUri").toString();
                        Intent customFieldIntent = expenseEntryFragment.getActivity().getIntent();
                        // The map value must be an ExpenseCustomFieldsData, or the cast throws
                        // before navigation.
                        customFieldIntent.putExtra("DropDownUdfData", (ExpenseCustomFieldsData)resultMap.get("DropDownUdfData"));
                        customFieldIntent.putExtra("CustomFieldUri", customFieldUriData);
                        String expenseDateData = expenseEntryFragment.dateTextView.getText().toString();
                        int dayData = expenseEntryFragment.dateTextView.getDay();
                        int monthData = expenseEntryFragment.dateTextView.getMonth();
                        int yearData = expenseEntryFragment.dateTextView.getYear();
                        customFieldIntent.putExtra("ExpenseEntryDay", dayData);
                        customFieldIntent.putExtra("ExpenseEntryMonth", monthData);
                        customFieldIntent.putExtra("ExpenseEntryYear", yearData);
                        customFieldIntent.putExtra("ExpenseEntryDate", expenseDateData);
                        expenseEntryFragment.getFragmentManager().findFragmentByTag("dropDownFragment");
                        // newInstance takes no arguments, so nothing is passed to the fragment
                        // directly. The custom field URI and data are left on the Intent above.
                        ExpenseCustomDropDownUdfFragment expenseDropDownFragment = ExpenseCustomDropDownUdfFragment.newInstance();
                        Fragment visibleFragment = expenseEntryFragment.getFragmentManager().findFragmentByTag("dropDownFragment");
                        expenseEntryFragment.log("ExpenseEntryFragmentUIHandler", "handleMessage()", expenseEntryFragment.isFragmentActive() + " dropDownFragment in stack? " + visibleFragment);
                        // Unlike the other replace-style cases, this transaction sets no custom
                        // animations.
                        expenseEntryFragment.getFragmentManager()
                                .beginTransaction()
                                .add(R.id.expensefragment, expenseDropDownFragment, "dropDownFragment")
                                .remove(expenseEntryFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                }
                break;

                case 5032:
                {
                    {
                        Intent mIntent = expenseEntryFragment.getActivity().getIntent();
                        Bundle mBundle = mIntent.getExtras();
                        updateCustomFieldsData();
                        // ExpenseData is read back from the Intent extras. If the extras or this
                        // entry are missing, the expenseUri access throws and the case is aborted
                        // through the catch.
                        expenseEntryFragment.expenseData = (ExpenseData) mBundle.get("ExpenseData");
                        mIntent.putExtra("ExpenseSheetUri", expenseEntryFragment.expenseData.expenseUri);
                        String expenseDateData = expenseEntryFragment.dateTextView.getText().toString();
                        int dayData = expenseEntryFragment.dateTextView.getDay();
                        int monthData = expenseEntryFragment.dateTextView.getMonth();
                        int yearData = expenseEntryFragment.dateTextView.getYear();
                        mIntent.putExtra("ExpenseEntryDay", dayData);
                        mIntent.putExtra("ExpenseEntryMonth", monthData);
                        mIntent.putExtra("ExpenseEntryYear", yearData);
                        mIntent.putExtra("ExpenseEntryDate", expenseDateData);
                        Fragment expenseTypeDropDown;
                        // Project details come from the mapper chosen in the project selector when
                        // it has a project. Otherwise they come from the fragment's stored URI,
                        // name and billing type. In the mapper branch, the billing-type extra is
                        // written only when projectBillingType is set; otherwise the extra keeps
                        // any earlier value.
                        if (expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null
                                && expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project != null) {
                            mIntent.putExtra("ExpenseProjectUri", expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri);
                            mIntent.putExtra("ExpenseProjectName", expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText);
                            if(expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType != null) {
                                mIntent.putExtra("ExpenseProjectBillingTypeUri", expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType.uri);
                            }
                        } else {
                            mIntent.putExtra("ExpenseProjectUri", expenseEntryFragment.expenseProjectUriData);
                            mIntent.putExtra("ExpenseProjectName", expenseEntryFragment.expenseProjectNameData);
                            mIntent.putExtra("ExpenseProjectBillingTypeUri", expenseEntryFragment.expenseProjectBillingTypeUri);
                        }

                        // Looked up again below; both results are used only for logging.
                        expenseTypeDropDown = expenseEntryFragment.getFragmentManager().findFragmentByTag("expensetypesearch");
                        // Stays empty when none of the four sources below has a value.
                        String expenseProjectBillingTypeUri = "";
                        // The first non-empty source wins, in this order: the selected task's
                        // entry type, the stored task billing type, the project mapper's entry
                        // type, the stored project billing type. Example: if no task is selected,
                        // expenseTaskBillingTypeUri is empty and the mapper's
                        // projectTimeAndExpenseEntryType.uri is "X", then "X" is passed even if
                        // expenseProjectBillingTypeUri is also set.
                        if (expenseEntryFragment.expenseTaskSearchMapper != null
                                && expenseEntryFragment.expenseTaskSearchMapper.taskTimeAndExpenseEntryType != null
                                && !TextUtils.isEmpty(expenseEntryFragment.expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri)) {
                            expenseProjectBillingTypeUri = expenseEntryFragment.expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri;
                        } else if (!TextUtils.isEmpty(expenseEntryFragment.expenseTaskBillingTypeUri)) {
                            expenseProjectBillingTypeUri = expenseEntryFragment.expenseTaskBillingTypeUri;
                        } else if (expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null
                                && expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType != null
                                && !TextUtils.isEmpty(expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri)) {
                            expenseProjectBillingTypeUri = expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri;
                        } else if (!TextUtils.isEmpty(expenseEntryFragment.expenseProjectBillingTypeUri)) {
                            expenseProjectBillingTypeUri = expenseEntryFragment.expenseProjectBillingTypeUri;
                        }
                        // The chosen URI is the only argument passed to the type search fragment.
                        ExpenseTypeSearchFragment expenseTypeSearchDropDown = ExpenseTypeSearchFragment.newInstance(expenseProjectBillingTypeUri);
                        expenseTypeDropDown = expenseEntryFragment.getFragmentManager().findFragmentByTag("expensetypesearch");
                        expenseEntryFragment.log("ExpenseEntryFragmentUIHandler", "handleMessage()", expenseEntryFragment.isFragmentActive() + " expensetypesearch in stack? " + expenseTypeDropDown);
                        expenseEntryFragment.getFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.animator.slidein, R.animator.slideout, R.animator.popin,
                                        R.animator.popout)
                                .add(R.id.expensefragment, expenseTypeSearchDropDown, "expensetypesearch")
                                .remove(expenseEntryFragment)
                                .addToBackStack(null)
                                .commit();
                    }
                }
                break;

                case 5024:
                {
                    expenseEntryFragment.progressBar.setVisibility(View.GONE);
                    // Clears FLAG_NOT_TOUCHABLE so the window accepts touches again, and reveals
                    // the form layout.
                    expenseEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    expenseEntryFragment.objRelativeLayout.setVisibility(View.VISIBLE);
                    Intent mIntent = expenseEntryFragment.getActivity().getIntent();
                    // This case takes its payload from the message's data Bundle, not from
                    // msg.obj.
                    Bundle mBundle = msg.getData();
                    ArrayList<ExpensePaymentMethodsData> expensePaymentMethodsList;
                    expenseEntryFragment.expenseDetailsData = (ExpenseDetailsData) mBundle.get("ExpenseDataDetailsArray");
                    // Throws if the bundle has no details object. The catch logs it, and by then
                    // the form is already visible.
                    expensePaymentMethodsList = expenseEntryFragment.expenseDetailsData.expensePaymentMethodsList;

                    // A null or empty list hides the whole payment-method row and leaves the
                    // spinner without an adapter.
                    if (expensePaymentMethodsList != null && expensePaymentMethodsList.size() != 0) {
                        paymentMethodAdapter.setData(expensePaymentMethodsList);
                        expenseEntryFragment.paymentMethodDataSpinner.setAdapter(paymentMethodAdapter);

                        // In edit mode, the first method whose paymentMethodName equals the saved
                        // expensePaymentMethod is selected; if none matches, position 0 is kept.
                        // Example: methods [Cash, Card] with saved "Card" select position 1. Other
                        // modes, or a null saved method, select position 0.
                        if (expenseEntryFragment.addOrEditAction.equals("editexpenseentry") && expenseEntryFragment.expenseDetailsData.expensePaymentMethod != null) {
                            int paymentMethodType = 0;
                            for (int i = 0; i < expensePaymentMethodsList.size(); i++) {
                                if (expenseEntryFragment.expenseDetailsData.expensePaymentMethod.equals(expensePaymentMethodsList.get(i).paymentMethodName)) {
                                    paymentMethodType = i;
                                    break;
                                }
                            }
                            expenseEntryFragment.paymentMethodDataSpinner.setSelection(paymentMethodType);
                        } else {
                            expenseEntryFragment.paymentMethodDataSpinner.setSelection(0);
                        }
                    } else {
                        RelativeLayout expensePaymentmethodrelativelayout = (RelativeLayout) expenseEntryFragment.expenseEntryFragmentView
                                .findViewById(R.id.expensepaymentmethodrelativelayout);
                        expensePaymentmethodrelativelayout.setVisibility(View.GONE);
                    }
                    // The loaded details are stored on the Intent whether or not any payment
                    // methods came back.
                    mIntent.putExtra("ExpenseDetailData", expenseEntryFragment.expenseDetailsData);
                }
                break;

                case 5034:
                {
                    // The overlay handler may be absent, hence the null check before hiding it.
                    OverlayHandler overlayHandler = OverlayHandler.getOverlayHandler();
                    if (overlayHandler != null) {
                        overlayHandler.hideOverlay();
                    }

                    Bundle mBundle = msg.getData();
                    ArrayList<ExpenseTypeData> mExpenseTypeList = (ArrayList<ExpenseTypeData>) mBundle
                            .get("ExpenseTypeArray");
                    // Only an existing entry with an expense code is matched against the loaded
                    // types. The first type with an equal expenseTypeUri supplies
                    // expenseCodeBillingTypeUri. If nothing matches, the field keeps its previous
                    // value.
                    if (expenseEntryFragment.expenseDetailsData != null
                            && !TextUtils.isEmpty(expenseEntryFragment.expenseDetailsData.expenseCodeUri)) {
                        if (mExpenseTypeList != null && mExpenseTypeList.size() != 0) {
                            for (ExpenseTypeData expenseTypeData : mExpenseTypeList) {
                                if (expenseEntryFragment.expenseDetailsData.expenseCodeUri
                                        .equals(expenseTypeData.expenseTypeUri)) {
                                    expenseEntryFragment.expenseCodeBillingTypeUri = expenseTypeData.expenseEntryTypeUri;
                                    break;
                                }
                            }
                        }
                    }
                    // The view is built after the billing type is resolved, whether or not the
                    // type list was empty.
                    expenseEntryFragment.displayExpenseEntryFragmentView(expenseEntryFragment.expenseEntryFragmentView, expenseEntryFragment.addOrEditAction);
                }
                break;

                case 5012:
                {
                    // Keys "ImageData", "ImageUri", "ImageName" and "ImageMimeType" are read.
                    // Missing keys give null.
                    Map<String, Object> attachmentMap = (Map<String, Object>)msg.obj;

                    Bitmap receiptBitmapData = (Bitmap)attachmentMap.get("ImageData");
                    String attachmentData = (String)attachmentMap.get("ImageUri");
                    String attachmentName = (String)attachmentMap.get("ImageName");
                    String attachmentMimeType = (String)attachmentMap.get("ImageMimeType");

                    // Without a bitmap, the message is ignored, even if a URI or name was
                    // supplied.
                    if (receiptBitmapData != null) {
                        expenseEntryFragment.getActivity().getIntent().putExtra("ImageData", receiptBitmapData);
                        expenseEntryFragment.getActivity().getIntent().putExtra("ImageName", attachmentName);
                        expenseEntryFragment.getActivity().getIntent().putExtra("ImageUri", attachmentData);

                        // The details object is reloaded from the Intent rather than taken from
                        // the field, so the receipt is attached to the copy stored there. If that
                        // extra is absent, the next line throws and the error is logged.
                        expenseEntryFragment.expenseDetailsData = (ExpenseDetailsData) expenseEntryFragment.getActivity().getIntent()
                                .getSerializableExtra("ExpenseDetailData");
                        expenseEntryFragment.expenseDetailsData.expenseReceiptphotoUri = attachmentData;
                        expenseEntryFragment.expenseDetailsData.expenseReceiptphotoMimeType = attachmentMimeType;

                        expenseEntryFragment.getActivity().getIntent().putExtra("ExpenseDetailData", expenseEntryFragment.expenseDetailsData);

                        // Only edit mode enables the save button here.
                        if (expenseEntryFragment.addOrEditAction.equals("editexpenseentry")) {
                            expenseEntryFragment.saveButton.setClickable(true);
                        }
                        // The label text is looked up through MobileUtil with the fragment's
                        // activity.
                        expenseEntryFragment.photoReceipt.setText(MobileUtil.getResourceBundleString(expenseEntryFragment.getActivity(), 2131756529));
                    }
                }
                break;

                case 5053:
                {
                    Intent mIntent = expenseEntryFragment.getActivity().getIntent();
                    Bundle extras = mIntent.getExtras();
                    expenseEntryFragment.expenseData = (ExpenseData) extras.get("ExpenseData");
                    // The client reference is created only once. Later messages reuse whatever the
                    // client selector or an earlier call left there. When the
                    // HAS_EXPENSE_PROJECT_CLIENT flag is off, empty strings are used instead of
                    // the stored client.
                    if(null == expenseEntryFragment.clientReference1){
                        expenseEntryFragment.clientReference1 = new ClientReference1();
                        if (Util.HAS_EXPENSE_PROJECT_CLIENT) {
                            expenseEntryFragment.clientReference1.uri = expenseEntryFragment.expenseClientUri;
                            expenseEntryFragment.clientReference1.displayText = expenseEntryFragment.expenseClientName;
                        } else {
                            expenseEntryFragment.clientReference1.uri = "";
                            expenseEntryFragment.clientReference1.displayText = "";
                        }
                    }

                    // Uses the activity's FragmentManager and hide() instead of remove(), so the
                    // entry fragment stays attached with its views. Back pops the selector and
                    // shows it again.
                    FragmentManager fragmentManager = expenseEntryFragment.getActivity().getFragmentManager();
                    Bundle expenseProjectArguments = new Bundle();
                    // The user URI is passed to the project selector in its arguments under
                    // "userUriKey".
                    expenseProjectArguments.putString("userUriKey", SessionManagementHelper.retrieveUserUri());
                    ListWithSearchFragment dropDownForExpenseProjects = ExpenseSelectProjectFragment.newInstance(expenseProjectArguments, expenseEntryFragment.expenseData.expenseUri, expenseEntryFragment.clientReference1);
                    // Registers this fragment as the result target. The request code identifies
                    // the selector: 1234513 for client, 1234514 for project, 1234515 for task.
                    dropDownForExpenseProjects.setTargetFragment(expenseEntryFragment, 1234514);

                    fragmentManager.beginTransaction()
                            .hide(expenseEntryFragment)
                            .add(R.id.expensefragment, dropDownForExpenseProjects,
                                    ExpenseSelectProjectFragment.TAG)
                            .addToBackStack(null)
                            .commit();
                }
                break;

                case 5052:
                {
                    Intent mIntent = expenseEntryFragment.getActivity().getIntent();
                    Bundle mBundle = mIntent.getExtras();
                    expenseEntryFragment.expenseData = (ExpenseData) mBundle.get("ExpenseData");

                    // Returning inside the try leaves the screen unchanged when no user URI is
                    // held. This case reads the static mUserURI directly, while the project and
                    // task cases call retrieveUserUri().
                    if (SessionManagementHelper.mUserURI == null) {
                        return;
                    }
                    FragmentManager fragmentManager = expenseEntryFragment.getActivity().getFragmentManager();
                    ListWithSearchFragment dropDownForExpenseClients = ExpenseSelectClientFragment.newInstance(SessionManagementHelper.mUserURI
                            , expenseEntryFragment.expenseData.expenseUri);
                    dropDownForExpenseClients.setTargetFragment(expenseEntryFragment, 1234513);

                    fragmentManager.beginTransaction()
                            .hide(expenseEntryFragment)
                            .add(R.id.expensefragment, dropDownForExpenseClients,
                                    ExpenseSelectClientFragment.TAG)
                            .addToBackStack(null)
                            .commit();
                }
                break;

                case 5054:
                {
                    Intent mIntent = expenseEntryFragment.getActivity().getIntent();
                    // The sheet URI is taken from the extra written by case 5032; it is null if
                    // that case has not run.
                    String expenseSheetUri = mIntent.getStringExtra("ExpenseSheetUri");

                    // When no project was picked, a mapper is built from the stored project URI
                    // and name, so the task selector always gets a project. The mapper stays on
                    // the fragment, so a later 5032 takes its mapper branch; its
                    // projectBillingType is then null and the billing-type extra is not rewritten.
                    if (expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper == null) {
                        expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper = new ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper();
                        expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project = new ProjectReference1();
                        expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri = expenseEntryFragment.expenseProjectUriData;
                        expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText = expenseEntryFragment.expenseProjectNameData;
                    }
                    FragmentManager fragmentManager = expenseEntryFragment.getActivity().getFragmentManager();
                    Bundle expenseTasksArguments = new Bundle();
                    expenseTasksArguments.putString("userUriKey", SessionManagementHelper.retrieveUserUri());
                    ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper selectedProject = expenseEntryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
                    ListWithSearchFragment dropDownForExpensetask = ExpenseSelectTaskFragment.newInstance(expenseTasksArguments, expenseSheetUri, selectedProject);
                    dropDownForExpensetask.setTargetFragment(expenseEntryFragment, 1234515);

                    fragmentManager.beginTransaction()
                            .hide(expenseEntryFragment)
                            .add(R.id.expensefragment, dropDownForExpensetask,
                                    ExpenseSelectTaskFragment.TAG)
                            .addToBackStack(null)
                            .commit();
                }
                break;

                case 5038:
                {
                    // Without WRITE_EXTERNAL_STORAGE, this asks for it with request code 1003 and
                    // does not call loadReceipt here. With the permission, it loads the receipt
                    // directly.
                    if (!expenseEntryFragment.permissionHelper.hasPermission(expenseEntryFragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        expenseEntryFragment.showRequestPermissionDialog(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1003);
                    else
                        expenseEntryFragment.loadReceipt();
                }
                break;

                case 1002:
                {
                    // This case handles a failure reported in msg.obj. Each Intent, Bundle and
                    // field is null-checked before use, unlike the success cases.
                    Intent mIntent = expenseEntryFragment.getActivity().getIntent();
                    if (mIntent != null) {
                        Bundle mBundle = mIntent.getExtras();
                        if (mBundle != null) {
                            expenseEntryFragment.expenseDetailsData = (ExpenseDetailsData) mBundle.get("ExpenseDetailData");
                            if (expenseEntryFragment.expenseData != null) {
                                if (expenseEntryFragment.expenseData.expenseDetailsList != null
                                        && expenseEntryFragment.expenseDetailsData != null) {
                                    // List.remove(Object) drops only the first element that equals
                                    // the current details. If no element is equal, the list is
                                    // unchanged.
                                    expenseEntryFragment.expenseData.expenseDetailsList.remove(expenseEntryFragment.expenseDetailsData);
                                }
                                expenseEntryFragment.getActivity().getIntent().putExtra("ExpenseData", expenseEntryFragment.expenseData);
                            }
                        }
                    }
                    // Both progress bars are null-checked because either one may not have been
                    // created.
                    if (expenseEntryFragment.saveButtonProgressBar != null) {
                        expenseEntryFragment.saveButtonProgressBar.setVisibility(View.GONE);
                    }
                    if (expenseEntryFragment.deleteButtonProgressBar != null) {
                        expenseEntryFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                    }
                    expenseEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                    // Logs the error payload only after the UI has been unblocked.
                    MobileUtil.logError(msg.obj, expenseEntryFragment.getActivity());
                }
                break;

                case 5044:
                {
                    // The ExpenseData returned after the save replaces the fragment's copy and the
                    // Intent extra.
                    expenseEntryFragment.expenseData = (ExpenseData) msg.obj;
                    expenseEntryFragment.getActivity().getIntent().putExtra("ExpenseData", expenseEntryFragment.expenseData);
                    expenseEntryFragment.saveButtonProgressBar.setVisibility(View.GONE);

                    expenseEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // The removal is committed first, then popBackStackImmediate pops the top back
                    // stack entry synchronously.
                    expenseEntryFragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.popout, R.animator.popout).remove(expenseEntryFragment).commit();
                    expenseEntryFragment.getFragmentManager().popBackStackImmediate();
                }
                break;

                case 5045:
                {
                    // Same teardown as case 5044, but after a delete, so the delete button's
                    // progress bar is hidden instead.
                    expenseEntryFragment.expenseData = (ExpenseData) msg.obj;
                    expenseEntryFragment.getActivity().getIntent().putExtra("ExpenseData", expenseEntryFragment.expenseData);
                    expenseEntryFragment.deleteButtonProgressBar.setVisibility(View.GONE);

                    expenseEntryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    expenseEntryFragment.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.popout, R.animator.popout).remove(expenseEntryFragment).commit();
                    expenseEntryFragment.getFragmentManager().popBackStackImmediate();
                }
                break;

            }
        } catch (Exception e) {
            // Catches anything thrown by any case, including bad casts and null payloads, and logs
            // it against the fragment's activity.
            MobileUtil.logError(e, expenseEntryFragment.getActivity());
        }
    }


    /**
     * Copies what the user entered in each custom-field row into the ExpenseCustomFieldsData
     * object tagged on that row. Each row is a RelativeLayout whose first child is a LinearLayout;
     * the value widget is that LinearLayout's second child. Drop-down rows copy a TextView's text.
     * Date rows copy a CustomDatePicker's text and its day, month and year. Rows whose typeUri
     * contains neither "drop-down" nor "date" are left alone.
     */
    public void updateCustomFieldsData()
    {
        RelativeLayout linearLayout;
        TextView ctv;
        CustomDatePicker datePicker;
        // With zero rows nothing is written, including the DropDownValueName extra.
        int sizeOfLinealLayout = expenseEntryFragment.objCustomFieldLinearLayout.getChildCount();
        if (sizeOfLinealLayout != 0) {
            for (int i = 0; i < sizeOfLinealLayout; i++) {

                linearLayout = (RelativeLayout) expenseEntryFragment.objCustomFieldLinearLayout.getChildAt(i);
                LinearLayout subLinearLayout = (LinearLayout) linearLayout.getChildAt(0);
                // The tag object is mutated in place, so every holder of that same object sees the
                // new values.
                ExpenseCustomFieldsData expenseUdfNamesData = (ExpenseCustomFieldsData) linearLayout.getTag();
                if (expenseUdfNamesData.typeUri.indexOf("drop-down") != -1) {
                    ctv = (TextView) subLinearLayout.getChildAt(1);
                    // The placeholder "Select" is compared literally. While it is shown,
                    // customUdfValue keeps its previous value.
                    if (!ctv.getText().toString().equals("Select")) {
                        expenseUdfNamesData.customUdfValue = ctv.getText().toString();
                    }
                }
                if (expenseUdfNamesData.typeUri.indexOf("date") != -1) {
                    datePicker = (CustomDatePicker) subLinearLayout.getChildAt(1);
                    if (!datePicker.getText().toString().equals("Select")) {
                        expenseUdfNamesData.customUdfValue = datePicker.getText().toString();
                    }
                    // Day, month and year are copied even while the picker still shows "Select".
                    expenseUdfNamesData.day = datePicker.getDay();
                    expenseUdfNamesData.month = datePicker.getMonth();
                    expenseUdfNamesData.year = datePicker.getYear();
                }
            }
            // After the loop, a newly constructed ExpenseDropDownData is stored under
            // DropDownValueName, replacing any earlier value of that extra.
            ExpenseDropDownData expenseDropDownData = new ExpenseDropDownData();
            expenseEntryFragment.getActivity().getIntent().putExtra("DropDownValueName", expenseDropDownData);
        }
    }
}
