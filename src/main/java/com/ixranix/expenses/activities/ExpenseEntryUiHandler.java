/*
 * Turns numbered Message codes into changes on an expense entry fragment: showing or hiding
 * progress bars, filling the payment method spinner, attaching a receipt, and replacing the
 * fragment with the amount, description, custom drop-down, expense type, client, project or task
 * screen. The hosting activity's Intent is the shared store between those screens. It holds extras
 * such as ExpenseDetailData, ExpenseData and the entry date split into day, month and year. Before
 * most navigations, updateCustomFieldValues copies the custom field views into their data objects
 * so the values survive the switch. Any exception thrown while handling a message goes to
 * AppUtils.handleError instead of propagating.
 */
package com.ixranix.expenses.activities;

import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.Map;

/**
 * Handler subclass whose only state is the two final references given to the constructor; every
 * message case works through the fragment's public fields and its activity.
 */
public class ExpenseEntryUiHandler extends Handler {
    /**
     * Fragment whose views and fields every case reads and writes; it is final and set once, so
     * the null check in handleMessage only guards a null passed to the constructor.
     */
    public final ExpenseEntryFragment entryFragment;
    /**
     * Adapter reused for the payment method spinner; message 5024 gives it the loaded list before
     * attaching it.
     */
    public final ExpensePaymentMethodSpinnerAdapter paymentMethodAdapter;

    /**
     * Both arguments are stored as given; no case checks paymentMethodAdapter for null, so a 5024
     * message with payment methods needs a real adapter here.
     */
    public ExpenseEntryUiHandler(ExpenseEntryFragment fragment, ExpensePaymentMethodSpinnerAdapter adapter) {
        this.entryFragment = fragment;
        this.paymentMethodAdapter = adapter;
    }

    /** Copies the values shown in the drop-down and date custom field views back into their data objects. */
    public final void updateCustomFieldValues() {
        // Each child of the custom field container is expected to be a RelativeLayout tagged with
        // its ExpenseCustomFieldsData and holding a LinearLayout whose second child shows the
        // value; any other shape throws a ClassCastException that the catch in handleMessage
        // reports.
        int childCount = entryFragment.objCustomFieldLinearLayout.getChildCount();
        // With no custom fields nothing is copied and the DropDownValueName extra is not touched.
        if (childCount != 0) {
            for (int index = 0; index < childCount; index++) {
                RelativeLayout customUdfItems = (RelativeLayout) entryFragment.objCustomFieldLinearLayout.getChildAt(index);
                LinearLayout customUdfItem = (LinearLayout) customUdfItems.getChildAt(0);
                ExpenseCustomFieldsData objCustomFieldDataObject = (ExpenseCustomFieldsData) customUdfItems.getTag();
                // The type is matched by substring, so any type URI containing drop-down takes
                // this branch.
                if (objCustomFieldDataObject.typeUri.indexOf("drop-down") != -1) {
                    TextView textView = (TextView) customUdfItem.getChildAt(1);
                    // The text Select is the placeholder for no choice; it leaves the stored value
                    // as it was instead of saving the placeholder.
                    if (!textView.getText().toString().equals("Select")) {
                        objCustomFieldDataObject.customUdfValue = textView.getText().toString();
                    }
                }
                // A date field's value view is a CustomDatePicker rather than a plain TextView, so
                // it also supplies day, month and year.
                if (objCustomFieldDataObject.typeUri.indexOf("date") != -1) {
                    CustomDatePicker dateUdfValue = (CustomDatePicker) customUdfItem.getChildAt(1);
                    if (!dateUdfValue.getText().toString().equals("Select")) {
                        objCustomFieldDataObject.customUdfValue = dateUdfValue.getText().toString();
                    }
                    // Day, month and year are copied even when the text is still Select, so they
                    // always follow the picker's current state.
                    objCustomFieldDataObject.day = dateUdfValue.getDay();
                    objCustomFieldDataObject.month = dateUdfValue.getMonth();
                    objCustomFieldDataObject.year = dateUdfValue.getYear();
                }
            }
            // After the loop a newly constructed ExpenseDropDownData is stored under
            // DropDownValueName, replacing whatever that extra held before.
            ExpenseDropDownData expenseDropDownData = new ExpenseDropDownData();
            entryFragment.getActivity().getIntent().putExtra("DropDownValueName", expenseDropDownData);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        if (entryFragment != null) {
            try {
                // A message arriving after the fragment has left its activity is dropped, since
                // every case relies on getActivity().
                if (entryFragment.getActivity() != null) {
                    // When isNotRestrictedHost() returns false, the shared overlay is dismissed
                    // before any case runs, whatever the code.
                    if (!SessionManager.isNotRestrictedHost()) {
                        OverlayHandler.getInstance().dismiss();
                    }
                    switch (message.what) {
                        case 1001: {
                            // Only shows the progress bar; it is hidden again by cases that handle
                            // a result, such as 5024 and 5037.
                            entryFragment.progressBar.setVisibility(View.VISIBLE);
                        }
                        break;
                        case 5024: {
                            // expense details with the available payment methods
                            entryFragment.progressBar.setVisibility(View.GONE);
                            // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again; the
                            // same flag is cleared in 5044, 5045 and 1002.
                            entryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            entryFragment.objRelativeLayout.setVisibility(View.VISIBLE);
                            Intent addExpenseIntent = entryFragment.getActivity().getIntent();
                            Bundle config = message.getData();
                            // The details arrive in the message's Bundle under
                            // ExpenseDataDetailsArray; a missing entry makes the next line throw,
                            // which the catch reports.
                            entryFragment.expenseDetailsData = (ExpenseDetailsData) config.get("ExpenseDataDetailsArray");
                            ArrayList<ExpensePaymentMethodsData> paymentMethodsArrayList = entryFragment.expenseDetailsData.expensePaymentMethodsList;
                            // With no payment methods the whole payment method row is hidden and
                            // the spinner is left without this adapter.
                            if (paymentMethodsArrayList == null || paymentMethodsArrayList.size() == 0) {
                                RelativeLayout relativeLayout = entryFragment.expenseEntryFragmentView
                                        .findViewById(ViewIds.expenses_addexpenseentryfragment_detail_paymentmethod_relativelayout);
                                relativeLayout.setVisibility(View.GONE);
                            } else {
                                // The list is handed to the adapter before the adapter is
                                // attached, so the spinner shows the new methods as soon as it is
                                // set.
                                paymentMethodAdapter.setPaymentMethods(paymentMethodsArrayList);
                                entryFragment.paymentMethodDataSpinner.setAdapter(paymentMethodAdapter);
                                // Only when editing an entry that already has a payment method is
                                // that stored choice restored; new entries start on the first
                                // method.
                                if (entryFragment.addOrEditAction.equals("editexpenseentry")
                                        && entryFragment.expenseDetailsData.expensePaymentMethod != null) {
                                    String expensePaymentMethod = entryFragment.expenseDetailsData.expensePaymentMethod;
                                    int position = 0;
                                    // Linear search by name; the first match wins and no match
                                    // keeps position 0. For methods Cash and Card with a stored
                                    // Card, position becomes 1; a stored name not in the list
                                    // selects Cash.
                                    for (int paymentCount = 0; paymentCount < paymentMethodsArrayList.size(); paymentCount++) {
                                        if (expensePaymentMethod.equals(paymentMethodsArrayList.get(paymentCount).paymentMethodName)) {
                                            position = paymentCount;
                                            break;
                                        }
                                    }
                                    // Selection is set after the adapter, since the spinner can
                                    // only select a position its adapter holds.
                                    entryFragment.paymentMethodDataSpinner.setSelection(position);
                                } else {
                                    entryFragment.paymentMethodDataSpinner.setSelection(0);
                                }
                            }
                            // Stored in the intent so later screens and message 5012 can read the
                            // same details.
                            addExpenseIntent.putExtra("ExpenseDetailData", entryFragment.expenseDetailsData);
                        }
                        break;
                        case 5037: {
                            // open the amount screen that matches the expense type
                            entryFragment.progressBar.setVisibility(View.GONE);
                            Intent objIntent = entryFragment.getActivity().getIntent();
                            // The date text and its day, month and year are put in the intent
                            // before this fragment is removed, so they stay available after the
                            // swap.
                            String dateString = entryFragment.dateTextView.getText().toString();
                            updateCustomFieldValues();
                            int day = entryFragment.dateTextView.getDay();
                            int month = entryFragment.dateTextView.getMonth();
                            int year = entryFragment.dateTextView.getYear();
                            objIntent.putExtra("ExpenseEntryDay", day);
                            objIntent.putExtra("ExpenseEntryMonth", month);
                            objIntent.putExtra("ExpenseEntryYear", year);
                            objIntent.putExtra("ExpenseEntryDate", dateString);
                            // Here the details come from message.obj rather than from the Bundle
                            // used by 5024.
                            entryFragment.expenseDetailsData = (ExpenseDetailsData) message.obj;
                            entryFragment.getActivity().getIntent().putExtra("ExpenseDetailData", entryFragment.expenseDetailsData);
                            // With no details, no code details, or a type URI containing neither
                            // flat-amount nor variable-rate, no screen opens; only the progress
                            // bar is hidden and the extras updated.
                            if (entryFragment.expenseDetailsData != null && entryFragment.expenseDetailsData.expenseCodeDetailsData != null) {
                                // expenseTypeUri is matched by substring and flat-amount is tested
                                // first, so a URI containing both opens the flat amount screen.
                                if (entryFragment.expenseDetailsData.expenseCodeDetailsData.d.expenseTypeUri.indexOf("flat-amount") != -1) {
                                    FlatExpenseAmountFragment flatExpenseAmountFragment = new FlatExpenseAmountFragment();
                                    FragmentManager fragmentManager = entryFragment.getParentFragmentManager();
                                    // The lookup by tag is only written to the log; a new
                                    // FlatExpenseAmountFragment is added whether or not one
                                    // already exists.
                                    Fragment fragment = fragmentManager.findFragmentByTag("FlatExpenseAmountFragment");
                                    entryFragment.log("ExpenseEntryFragmentUIHandler","handleMessage()",entryFragment.isFragmentActive()+" FlatExpenseAmountFragment in stack? "+fragment);
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                    // The amount screen is added and the entry fragment removed in
                                    // one transaction; addToBackStack lets back reverse both,
                                    // bringing the entry fragment back.
                                    fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, flatExpenseAmountFragment, "FlatExpenseAmountFragment");
                                    fragmentTransaction.remove(entryFragment);
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();
                                } else if (entryFragment.expenseDetailsData.expenseCodeDetailsData.d.expenseTypeUri.indexOf("variable-rate") != -1) {
                                    // Same transaction shape as the flat amount branch, using the
                                    // rated amount screen and its own tag.
                                    RatedExpenseAmountFragment ratedFragment = new RatedExpenseAmountFragment();
                                    FragmentManager fragmentManager = entryFragment.getParentFragmentManager();
                                    Fragment fragment = fragmentManager.findFragmentByTag("RatedExpenseAmountFragment");
                                    entryFragment.log("ExpenseEntryFragmentUIHandler","handleMessage()",entryFragment.isFragmentActive()+" RatedExpenseAmountFragment in stack? "+fragment);
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                    fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, ratedFragment, "RatedExpenseAmountFragment");
                                    fragmentTransaction.remove(entryFragment);
                                    fragmentTransaction.addToBackStack(null);
                                    fragmentTransaction.commit();
                                }
                            }
                        }
                        break;
                        case 5038: {
                            // storage permission is needed before loading the receipt
                            PermissionHelper permissionHelper = entryFragment.permissionHelper;
                            FragmentActivity activity = entryFragment.getActivity();
                            // Up to Android 9 (the manifest's maxSdkVersion 28) the receipt is
                            // loaded only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise
                            // a request is made with code 1003, and the fragment must handle that
                            // code to continue. Later versions have no such permission to ask for.
                            boolean status1 = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                                    || permissionHelper.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                            if (!status1) {
                                entryFragment.showRequestPermissionDialog(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1003);
                            } else {
                                entryFragment.loadReceipt();
                            }
                        }
                        break;
                        case 5034: {
                            // expense types loaded: find the billing type of the selected expense code
                            OverlayHandler progressIndicatior;
                            // The overlay is dismissed here whatever the host check at the top
                            // decided.
                            progressIndicatior = OverlayHandler.getInstance();
                            if (progressIndicatior != null) {
                                progressIndicatior.dismiss();
                            }
                            Bundle objBundle = message.getData();
                            // Raw cast of the Bundle entry; a list holding other element types
                            // would only fail when the loop reads an element.
                            ArrayList<ExpenseTypeData> expenseTypeArray = (ArrayList) objBundle.get("ExpenseTypeArray");
                            // The billing type is looked up only when the entry already has an
                            // expense code URI; entries without one go straight to the view
                            // refresh.
                            if (entryFragment.expenseDetailsData != null && !TextUtils.isEmpty(entryFragment.expenseDetailsData.expenseCodeUri)) {
                                if (expenseTypeArray != null && expenseTypeArray.size() != 0) {
                                    // The first type whose expenseTypeUri equals the entry's code
                                    // URI sets expenseCodeBillingTypeUri; if none matches, the
                                    // field keeps its earlier value.
                                    for (ExpenseTypeData expenseTypeData : expenseTypeArray) {
                                        if (entryFragment.expenseDetailsData.expenseCodeUri.equals(expenseTypeData.expenseTypeUri)) {
                                            entryFragment.expenseCodeBillingTypeUri = expenseTypeData.expenseEntryTypeUri;
                                            break;
                                        }
                                    }
                                }
                            }
                            // The view is redrawn in every outcome, including an empty or missing
                            // type list.
                            entryFragment.displayExpenseEntryFragmentView(entryFragment.expenseEntryFragmentView, entryFragment.addOrEditAction);
                        }
                        break;
                        case 5012: {
                            // receipt photo attached
                            String imageName, imageUri, imageMimeType = "";
                            // message.obj must be a Map with keys ImageData, ImageUri, ImageName
                            // and ImageMimeType; a missing key reads as null.
                            Map map = (Map) message.obj;
                            Bitmap bitmapData = (Bitmap) map.get("ImageData");
                            imageUri = (String) map.get("ImageUri");
                            imageName = (String) map.get("ImageName");
                            imageMimeType = (String) map.get("ImageMimeType");
                            // Without a bitmap nothing changes, even if the URI and name are
                            // present.
                            if (bitmapData != null) {
                                entryFragment.getActivity().getIntent().putExtra("ImageData", bitmapData);
                                entryFragment.getActivity().getIntent().putExtra("ImageName", imageName);
                                entryFragment.getActivity().getIntent().putExtra("ImageUri", imageUri);
                                // The details are re-read from the intent, so ExpenseDetailData
                                // must already be there, as 5024 and 5037 put it; otherwise the
                                // next line throws and the catch reports the error.
                                entryFragment.expenseDetailsData = (ExpenseDetailsData) entryFragment.getActivity().getIntent().getSerializableExtra(
                                        "ExpenseDetailData");
                                entryFragment.expenseDetailsData.expenseReceiptphotoUri = imageUri;
                                entryFragment.expenseDetailsData.expenseReceiptphotoMimeType = imageMimeType;
                                // Put back after the receipt URI and MIME type are set so the
                                // intent holds the updated details.
                                entryFragment.getActivity().getIntent().putExtra("ExpenseDetailData", entryFragment.expenseDetailsData);
                                // Only edits make the save button clickable on a new receipt; for
                                // a new entry its state is left unchanged.
                                if (entryFragment.addOrEditAction.equals("editexpenseentry")) {
                                    entryFragment.saveButton.setClickable(true);
                                }
                                // The receipt row's text switches to the localized yes string to
                                // show a photo is attached.
                                entryFragment.photoReceipt.setText(AppUtils.getStringSafe(entryFragment.getActivity(), StringResources.yes));
                            }
                        }
                        break;
                        case 5046: {
                            // open the drop-down custom field screen
                            Map retMap;
                            String customFieldUri;
                            // A null message.obj makes this case do nothing.
                            if (message.obj != null) {
                                retMap = (Map) message.obj;
                                updateCustomFieldValues();
                                // toString() on a missing CustomFieldUri throws, which the catch
                                // reports.
                                customFieldUri = retMap.get("CustomFieldUri").toString();
                                Intent customFieldIntent = entryFragment.getActivity().getIntent();
                                ExpenseCustomFieldsData customFieldsDataObject = (ExpenseCustomFieldsData) retMap.get("DropDownUdfData");
                                customFieldIntent.putExtra("DropDownUdfData", customFieldsDataObject);
                                customFieldIntent.putExtra("CustomFieldUri", customFieldUri);
                                // As in the other navigation cases, the entry date is saved to the
                                // intent before the fragment is removed.
                                String dateSaved = entryFragment.dateTextView.getText().toString();
                                int day = entryFragment.dateTextView.getDay();
                                int month = entryFragment.dateTextView.getMonth();
                                int year = entryFragment.dateTextView.getYear();
                                customFieldIntent.putExtra("ExpenseEntryDay", day);
                                customFieldIntent.putExtra("ExpenseEntryMonth", month);
                                customFieldIntent.putExtra("ExpenseEntryYear", year);
                                customFieldIntent.putExtra("ExpenseEntryDate", dateSaved);
                                FragmentManager fragmentManager = entryFragment.getParentFragmentManager();
                                fragmentManager.findFragmentByTag("dropDownFragment");
                                ExpenseCustomDropDownUdfFragment expenseCustomDropDownUdfFragment = ExpenseCustomDropDownUdfFragment.newInstance();
                                Fragment fragment = entryFragment.getParentFragmentManager().findFragmentByTag("dropDownFragment");
                                entryFragment.log("ExpenseEntryFragmentUIHandler","handleMessage()",entryFragment.isFragmentActive()+" dropDownFragment in stack? "+fragment);
                                // Added under the tag dropDownFragment with the entry fragment
                                // removed, and unlike the neighbouring screens with no custom
                                // animations.
                                FragmentTransaction fragmentTransaction = entryFragment.getParentFragmentManager().beginTransaction();
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, expenseCustomDropDownUdfFragment, "dropDownFragment");
                                fragmentTransaction.remove(entryFragment);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();
                            }
                        }
                        break;
                        case 5008: {
                            // open the description screen
                            Map returnMapData = (Map) message.obj;
                            updateCustomFieldValues();
                            String descriptionText = (String) returnMapData.get("descriptiondata");
                            // The current description travels to the description screen as
                            // descriptiontextdata.
                            entryFragment.getActivity().getIntent().putExtra("descriptiontextdata", descriptionText);
                            String dateInitial = entryFragment.dateTextView.getText().toString();
                            Intent descriptionIntent = entryFragment.getActivity().getIntent();
                            descriptionIntent.putExtra("ExpenseEntryDate", dateInitial);
                            int day = entryFragment.dateTextView.getDay();
                            int month = entryFragment.dateTextView.getMonth();
                            int year = entryFragment.dateTextView.getYear();
                            descriptionIntent.putExtra("ExpenseEntryDay", day);
                            descriptionIntent.putExtra("ExpenseEntryMonth", month);
                            descriptionIntent.putExtra("ExpenseEntryYear", year);
                            // Added with the slide animations under the tag
                            // ExpenseDescriptionFragment; back restores the removed entry
                            // fragment.
                            ExpenseDescriptionFragment expenseDescriptionFragment = new ExpenseDescriptionFragment();
                            Fragment fragment = entryFragment.getParentFragmentManager().findFragmentByTag("ExpenseDescriptionFragment");
                            entryFragment.log("ExpenseEntryFragmentUIHandler","handleMessage()",entryFragment.isFragmentActive()+" ExpenseDescriptionFragment in stack? "+fragment);
                            FragmentTransaction fragmentTransaction = entryFragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, expenseDescriptionFragment, "ExpenseDescriptionFragment");
                            fragmentTransaction.remove(entryFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;
                        case 5052: {
                            // open the client selection screen
                            entryFragment.expenseData = (ExpenseData) entryFragment.getActivity().getIntent().getExtras().get("ExpenseData");
                            // Without a cached user URI no client screen opens.
                            if (SessionManager.cachedUserUri == null) {
                                return;
                            }
                            // This case uses the activity's own fragment manager, so the activity
                            // must be a MainActivity or the cast throws into the catch.
                            FragmentManager fragmentManager = ((MainActivity) entryFragment.getActivity()).getSupportFragmentManager();
                            ListWithSearchFragment expenseSelectClientFragment = ExpenseSelectClientFragment.newInstance(
                                    SessionManager.cachedUserUri, entryFragment.expenseData.expenseUri);
                            // Request code 1234513 marks results from the client screen when they
                            // come back to the entry fragment as target.
                            expenseSelectClientFragment.setTargetFragment(entryFragment, 1234513);
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // The entry fragment is hidden rather than removed, unlike the amount,
                            // description, drop-down and type screens, so it stays in the manager
                            // as the target for the result.
                            fragmentTransaction.hide(entryFragment);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, expenseSelectClientFragment, ExpenseSelectClientFragment.TAG);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;
                        case 5054: {
                            // open the task selection screen
                            String expenseSheetUri = entryFragment.getActivity().getIntent().getStringExtra("ExpenseSheetUri");
                            // The project reference is built only once from the fragment's stored
                            // project URI and name; a mapper already set is kept as it is.
                            if (null == entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper) {
                                entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper = new ProjectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper();
                                entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project = new ProjectReference1();
                                entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri = entryFragment.expenseProjectUriData;
                                entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText = entryFragment.expenseProjectNameData;
                            }
                            FragmentManager fragmentManager = ((MainActivity) entryFragment.getActivity()).getSupportFragmentManager();
                            Bundle bundle = new Bundle();
                            // The user URI goes in a Bundle under userUriKey, while 5052 passes it
                            // directly to newInstance.
                            bundle.putString("userUriKey", SessionManager.getCachedUserUri());
                            ListWithSearchFragment expenseSelectTaskFragment = ExpenseSelectTaskFragment.newInstance(
                                    bundle, expenseSheetUri, entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper);
                            // Request code 1234515 identifies the task screen's result; 1234514 is
                            // used for projects and 1234513 for clients.
                            expenseSelectTaskFragment.setTargetFragment(entryFragment, 1234515);
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // Hidden, not removed, for the same reason as the client screen, so it
                            // can receive the selected task.
                            fragmentTransaction.hide(entryFragment);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, expenseSelectTaskFragment, ExpenseSelectTaskFragment.TAG);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;
                        case 5053: {
                            // open the project selection screen
                            entryFragment.expenseData = (ExpenseData) entryFragment.getActivity().getIntent().getExtras().get("ExpenseData");
                            // The client reference is created only once, from the fragment's
                            // client URI and name; with no client URI both are empty strings. A
                            // client picked on the client screen is kept.
                            if (entryFragment.clientReference1 == null) {
                                entryFragment.clientReference1 = new ClientReference1();
                                if (entryFragment.expenseClientUri != null) {
                                    entryFragment.clientReference1.uri = entryFragment.expenseClientUri;
                                    entryFragment.clientReference1.displayText = entryFragment.expenseClientName;
                                } else {
                                    entryFragment.clientReference1.uri = "";
                                    entryFragment.clientReference1.displayText = "";
                                }
                            }
                            FragmentManager fragmentManager = ((MainActivity) entryFragment.getActivity()).getSupportFragmentManager();
                            Bundle bundle = new Bundle();
                            bundle.putString("userUriKey", SessionManager.getCachedUserUri());
                            ListWithSearchFragment expenseSelectProjectFragment = ExpenseSelectProjectFragment.newInstance(
                                    bundle, entryFragment.expenseData.expenseUri, entryFragment.clientReference1);
                            // Request code 1234514 identifies the project screen's result; the
                            // client reference above is what the project list is filtered by.
                            expenseSelectProjectFragment.setTargetFragment(entryFragment, 1234514);
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.hide(entryFragment);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, expenseSelectProjectFragment, ExpenseSelectProjectFragment.TAG);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;
                        case 5032: {
                            // open the expense type search screen
                            Intent expenseDataIntent = entryFragment.getActivity().getIntent();
                            // getExtras() must be non-null and hold ExpenseData, since expenseUri
                            // is read from it below.
                            Bundle bundleIntent = expenseDataIntent.getExtras();
                            updateCustomFieldValues();
                            entryFragment.expenseData = (ExpenseData) bundleIntent.get("ExpenseData");
                            // The sheet URI stored here is what 5054 later reads as
                            // ExpenseSheetUri when opening the task screen.
                            expenseDataIntent.putExtra("ExpenseSheetUri", entryFragment.expenseData.expenseUri);
                            String inputText = entryFragment.dateTextView.getText().toString();
                            int day = entryFragment.dateTextView.getDay();
                            int month = entryFragment.dateTextView.getMonth();
                            int year = entryFragment.dateTextView.getYear();
                            expenseDataIntent.putExtra("ExpenseEntryDay", day);
                            expenseDataIntent.putExtra("ExpenseEntryMonth", month);
                            expenseDataIntent.putExtra("ExpenseEntryYear", year);
                            expenseDataIntent.putExtra("ExpenseEntryDate", inputText);
                            // A project from the mapper wins over the fragment's stored project
                            // fields. In that branch the billing type is only put when present, so
                            // an earlier ExpenseProjectBillingTypeUri extra can remain.
                            if (entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null && entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project != null) {
                                expenseDataIntent.putExtra("ExpenseProjectUri", entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.uri);
                                expenseDataIntent.putExtra("ExpenseProjectName", entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.project.displayText);
                                if (entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType != null) {
                                    expenseDataIntent.putExtra("ExpenseProjectBillingTypeUri", entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectBillingType.uri);
                                }
                            } else {
                                expenseDataIntent.putExtra("ExpenseProjectUri", entryFragment.expenseProjectUriData);
                                expenseDataIntent.putExtra("ExpenseProjectName", entryFragment.expenseProjectNameData);
                                expenseDataIntent.putExtra("ExpenseProjectBillingTypeUri", entryFragment.expenseProjectBillingTypeUri);
                            }
                            entryFragment.getParentFragmentManager().findFragmentByTag
                                    ("expensetypesearch");
                            // task billing type first, then project billing type
                            String billingType = "";
                            // Four sources are tried in order and the first non-empty URI wins:
                            // the task mapper's entry type, the stored task billing type, the
                            // project mapper's entry type, then the stored project billing type.
                            // With no task mapper, a stored task type T and a project mapper type
                            // P, T is chosen; if all are empty the search gets an empty string.
                            if (entryFragment.expenseTaskSearchMapper != null && entryFragment.expenseTaskSearchMapper.taskTimeAndExpenseEntryType != null && !TextUtils.isEmpty(entryFragment.expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri)) {
                                billingType = entryFragment.expenseTaskSearchMapper.taskTimeAndExpenseEntryType.uri;
                            } else if (!TextUtils.isEmpty(entryFragment.expenseTaskBillingTypeUri)) {
                                billingType = entryFragment.expenseTaskBillingTypeUri;
                            } else if (entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper != null && entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType != null && !TextUtils.isEmpty(entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri)) {
                                billingType = entryFragment.projectsAvailableForExpenseEntryFilteredByClientAndTextSearchMapper.projectTimeAndExpenseEntryType.uri;
                            } else if (!TextUtils.isEmpty(entryFragment.expenseProjectBillingTypeUri)) {
                                billingType = entryFragment.expenseProjectBillingTypeUri;
                            }
                            // The chosen billing type is the only argument given to the type
                            // search screen.
                            ExpenseTypeSearchFragment expenseTypeSearchFragment = ExpenseTypeSearchFragment.newInstance(billingType);
                            Fragment fragment = entryFragment.getParentFragmentManager().findFragmentByTag("expensetypesearch");
                            entryFragment.log("ExpenseEntryFragmentUIHandler","handleMessage()",entryFragment.isFragmentActive()+" expensetypesearch in stack? "+fragment);
                            FragmentTransaction fragmentTransaction = entryFragment.getParentFragmentManager().beginTransaction();
                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                            fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, expenseTypeSearchFragment, "expensetypesearch");
                            fragmentTransaction.remove(entryFragment);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                        }
                        break;
                        case 5044: {
                            // entry saved: close this screen
                            entryFragment.expenseData = (ExpenseData) message.obj;
                            entryFragment.getActivity().getIntent().putExtra("ExpenseData", entryFragment.expenseData);
                            entryFragment.saveButtonProgressBar.setVisibility(View.GONE);
                            entryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            FragmentManager fragmentManager1 = entryFragment.getParentFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager1.beginTransaction();
                            // popout animates both enter and exit; pop transitions get no
                            // animation.
                            fragmentTransaction.setCustomAnimations
                                    (PopRotateAnimIds.popout,
                                            PopRotateAnimIds.popout, 0, 0);
                            // The fragment is removed by this transaction and popBackStack then
                            // reverses the most recent back stack entry; both are scheduled by the
                            // fragment manager rather than run at once.
                            fragmentTransaction.remove(entryFragment);
                            fragmentTransaction.commit();
                            entryFragment.getParentFragmentManager().popBackStack();
                        }
                        break;
                        case 5045: {
                            // entry deleted: close this screen
                            entryFragment.expenseData = (ExpenseData) message.obj;
                            entryFragment.getActivity().getIntent().putExtra("ExpenseData", entryFragment.expenseData);
                            entryFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                            entryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            FragmentManager fragmentManager1 = entryFragment.getParentFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager1.beginTransaction();
                            fragmentTransaction.setCustomAnimations(PopRotateAnimIds.popout, PopRotateAnimIds.popout, 0, 0);
                            fragmentTransaction.remove(entryFragment);
                            fragmentTransaction.commit();
                            entryFragment.getParentFragmentManager().popBackStack();
                        }
                        break;
                        case 1002: {
                            // request failed: restore the state and report the error
                            Intent intent = entryFragment.getActivity().getIntent();
                            if (intent != null) {
                                Bundle bundle = intent.getExtras();
                                if (bundle != null) {
                                    // The details last stored in the intent are removed from the
                                    // expense's detail list by equals(); if they are not in the
                                    // list, nothing is removed.
                                    entryFragment.expenseDetailsData = (ExpenseDetailsData) bundle.get("ExpenseDetailData");
                                    if (entryFragment.expenseData != null) {
                                        ArrayList<ExpenseDetailsData> list = entryFragment.expenseData.expenseDetailsList;
                                        if (list != null && entryFragment.expenseDetailsData != null) {
                                            list.remove(entryFragment.expenseDetailsData);
                                        }
                                        // Stored back in the intent even when no removal happened.
                                        entryFragment.getActivity().getIntent().putExtra("ExpenseData", entryFragment.expenseData);
                                    }
                                }
                            }
                            // Both progress bars are hidden, whichever of save or delete was
                            // running, each only if it exists.
                            if (entryFragment.saveButtonProgressBar != null) {
                                entryFragment.saveButtonProgressBar.setVisibility(View.GONE);
                            }
                            if (entryFragment.deleteButtonProgressBar != null) {
                                entryFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                            }
                            entryFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            // The failure detail in message.obj goes through the same
                            // AppUtils.handleError used by the catch below.
                            AppUtils.handleError(message.obj, entryFragment.getActivity());
                        }
                        break;
                        default:
                            break;
                    }
                }
            } catch (Exception objException) {
                // Any exception stops the case where it was thrown, so steps before it stay
                // applied; the error is then reported with the fragment's activity.
                AppUtils.handleError(objException, entryFragment.getActivity());
            }
        }
    }
}
