/*
 * Drives the approvals expense entry screen from messages, and only acts while the fragment exists
 * and is attached to its activity. Some codes change the screen in place: the progress bar, the
 * receipt label and the payment method spinner. Others first call collectCustomFieldValues to save
 * custom field input, then write the values the next screen needs into the activity's intent. They
 * then swap the entry fragment for that screen in one back-stack transaction. The activity intent
 * holds state shared between messages, since entry data stored by one case is read back by later
 * ones. Two codes remove the fragment and pop the back stack, and any exception thrown while
 * handling a message goes to AppUtils.handleErrorWithTracker.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.expenses.activities.ExpenseCustomDropDownUdfFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;
import com.ixranix.expenses.data.tos.ExpensePaymentMethodsData;
import com.ixranix.timesheet.activities.ProjectClientSearchFragment;
import com.ixranix.utils.AppUtils;
import com.ixranix.StringResources;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;

import java.util.ArrayList;
import java.util.Map;

/**
 * The no-argument Handler constructor binds to the Looper of the creating thread, so every message
 * runs on that thread; because each case touches views, the handler must be built on the main
 * thread.
 */
public class ApprovalsExpenseEntryHandler extends Handler {

    /**
     * The entry screen whose views, intent and fragment manager the cases read or change; messages
     * are dropped while it is null or detached.
     */
    public final ApprovalsExpenseEntryFragment expenseEntryFragment;
    /**
     * Reused for the payment method spinner; code 6035 sets its paymentMethods list before
     * attaching it.
     */
    public final ApprovalsExpensePaymentMethodSpinnerAdapter paymentMethodAdapter;

    public ApprovalsExpenseEntryHandler(ApprovalsExpenseEntryFragment expenseEntryFragment,
                                        ApprovalsExpensePaymentMethodSpinnerAdapter paymentMethodAdapter) {
        this.expenseEntryFragment = expenseEntryFragment;
        this.paymentMethodAdapter = paymentMethodAdapter;
    }

    /**
     * Codes 1001 and 1002 are tested first and all others go to the switch, where a code with no
     * case is ignored.
     */
    @Override
    public final void handleMessage(Message msg) {
        try {
            // A message can arrive after the fragment was removed or detached, and both checks
            // drop it instead of touching views that no longer exist.
            if (this.expenseEntryFragment != null) {
                if (this.expenseEntryFragment.getActivity() != null) {
                    if (msg.what == 1001) {
                        this.expenseEntryFragment.progressBar.setVisibility(View.VISIBLE);
                    } else if (msg.what == 1002) {
                        // Code 1002 drops the entry being edited from the sheet's line list and
                        // stores the sheet back in the intent. It then hides both button spinners,
                        // re-enables touch and passes msg.obj to AppUtils.handleErrorWithTracker.
                        Intent intent = expenseEntryFragment.getActivity().getIntent();
                        if (intent != null) {
                            Bundle b = intent.getExtras();
                            ExpenseData expenseData = (ExpenseData) b.get("ApprovalsExpenseDetailsData");
                            ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) b.get("ApprovalsExpenseEntryData");
                            if (expenseData != null) {
                                if (
                                    expenseData.expenseDetailsList != null &&
                                    expenseDetailsData != null
                                ) {
                                    // List.remove deletes the first element equal to the entry by
                                    // equals, so the list stays unchanged when no element matches.
                                    expenseData.expenseDetailsList.remove(expenseDetailsData);
                                }
                                // putExtra replaces the earlier value stored under the same key,
                                // so later readers see the trimmed list.
                                intent.putExtra("ApprovalsExpenseDetailsData", expenseData);
                            }
                        }
                        if (this.expenseEntryFragment.saveButtonProgressBar != null) {
                            this.expenseEntryFragment.saveButtonProgressBar.setVisibility(View.GONE);
                        }
                        if (this.expenseEntryFragment.deleteButtonProgressBar != null) {
                            this.expenseEntryFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                        }
                        // FLAG_NOT_TOUCHABLE makes the window ignore touches, and clearing it
                        // returns input to the user; several cases below do the same when a wait
                        // ends.
                        this.expenseEntryFragment.getActivity().
                                getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
                        AppUtils.handleErrorWithTracker(msg.obj, this.expenseEntryFragment.getActivity(), null);
                    } else {
                        switch (msg.what) {
                            case 5012:
                                // Code 5012 receives a picked receipt as a map. Bitmap, name and
                                // URI go straight into the intent, while the MIME type is written
                                // into the stored entry data, which is read, changed and put back.
                                Map<String, Object> receiptMap = (Map<String, Object>) msg.obj;
                                Bitmap bitmap = (Bitmap) receiptMap.get("ImageData");
                                String imageUri = (String) receiptMap.get("ImageUri");
                                String imageName = (String) receiptMap.get("ImageName");
                                String imageMimeType = (String) receiptMap.get("ImageMimeType");
                                this.expenseEntryFragment.getActivity().getIntent().putExtra("ImageData", bitmap);
                                this.expenseEntryFragment.getActivity().getIntent().putExtra("ImageName", imageName);
                                this.expenseEntryFragment.getActivity().getIntent().putExtra("ImageUri", imageUri);
                                ExpenseDetailsData entryData = (ExpenseDetailsData) this.expenseEntryFragment.
                                        getActivity().getIntent().getSerializableExtra("ApprovalsExpenseEntryData");
                                // If no entry data was stored yet, this line throws and the catch
                                // block handles it, so the photo label keeps its old text.
                                entryData.expenseReceiptphotoMimeType = imageMimeType;
                                this.expenseEntryFragment.getActivity().getIntent().putExtra("ApprovalsExpenseEntryData", entryData);
                                this.expenseEntryFragment.photoReceipt.setText(
                                        AppUtils.getStringSafe(this.expenseEntryFragment.getActivity(), StringResources.yes));
                                break;

                            case 5025:
                                // These ServiceUtils fields are static and shared by every caller;
                                // caching is switched on and the last response body emptied before
                                // the project search screen is added.
                                ServiceUtils.isCacheEnabled = true;
                                ServiceUtils.lastResponseBody = "";
                                // Runs before the transaction so that input typed into custom
                                // fields is stored in their tags while the views still exist.
                                collectCustomFieldValues();
                                Intent intentProjectSearch = this.expenseEntryFragment.
                                        getActivity().getIntent();
                                Bundle bundleProjectSearch = intentProjectSearch.getExtras();
                                ExpenseData ED = (ExpenseData) bundleProjectSearch.
                                        get("ApprovalsExpenseDetailsData");
                                intentProjectSearch.putExtra("ExpenseSheetUri",
                                        ED.expenseUri);
                                // The page size is stored as the String "1000", so reading it with
                                // getIntExtra would return the default value instead.
                                intentProjectSearch.putExtra("pageSize", "1000");
                                intentProjectSearch.putExtra("ExpenseEntryDate",
                                        this.expenseEntryFragment.dateTextView.getText().toString());
                                // A search screen left under this tag is replaced by a new one
                                // placed under the same tag below.
                                Fragment prjtclntschFrag = this.expenseEntryFragment.
                                        getParentFragmentManager().findFragmentByTag("expenseprojectclientsearch");
                                FragmentManager fragmentManager = this.expenseEntryFragment.
                                        getParentFragmentManager();
                                FragmentTransaction fragmentTransactionProjectSearch =
                                        fragmentManager.beginTransaction();
                                // The animation ids go to setCustomAnimations in the order slidein, slideout, popin,
                                // popout. The two closing cases pass popout twice and then zeros.
                                fragmentTransactionProjectSearch.setCustomAnimations(
                                        PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin, PopRotateAnimIds.popout
                                );
                                if (prjtclntschFrag != null) {
                                    fragmentTransactionProjectSearch.remove(prjtclntschFrag);
                                }
                                fragmentTransactionProjectSearch.add(ViewIds.ixranix_containeractivity_fragment_main,
                                        ProjectClientSearchFragment.newInstance(), "expenseprojectclientsearch");
                                // Adding the search screen and removing this fragment in one
                                // transaction on the back stack lets Back undo both: the search
                                // screen goes and this fragment is added again.
                                fragmentTransactionProjectSearch.remove(this.expenseEntryFragment);
                                fragmentTransactionProjectSearch.addToBackStack(null);
                                fragmentTransactionProjectSearch.commit();
                                break;

                            // Code 5032 follows the same steps as 5025 for the expense type
                            // search, but it leaves the cache flags untouched and sets no page
                            // size.
                            case 5032:
                                Intent intentExpSearch = this.expenseEntryFragment.
                                        getActivity().getIntent();
                                Bundle bundle = intentExpSearch.getExtras();
                                collectCustomFieldValues();
                                ExpenseData expenseData = (ExpenseData) bundle.get("ApprovalsExpenseDetailsData");
                                intentExpSearch.putExtra("ExpenseSheetUri",
                                        expenseData.expenseUri);
                                intentExpSearch.putExtra("ExpenseEntryDate",
                                        this.expenseEntryFragment.dateTextView.getText().toString());
                                Fragment prjtclntschFr = this.expenseEntryFragment.
                                        getParentFragmentManager().findFragmentByTag("expensetypesearch");
                                FragmentManager mngr = this.expenseEntryFragment.
                                        getParentFragmentManager();
                                FragmentTransaction fTrans = mngr.beginTransaction();
                                fTrans.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                // An expense type search left under this tag is removed in the
                                // same transaction that adds the new one.
                                if (prjtclntschFr != null) {
                                    fTrans.remove(prjtclntschFr);
                                }
                                fTrans.add(ViewIds.ixranix_containeractivity_fragment_main, ExpenseTypeSearchFragment.newInstance(),
                                        "expensetypesearch");
                                fTrans.remove(this.expenseEntryFragment);
                                fTrans.addToBackStack(null);
                                fTrans.commit();
                                break;

                            case 6037:
                                Intent intent1 = this.expenseEntryFragment.
                                        getActivity().getIntent();
                                // The date is read from the view before the custom fields are
                                // collected and stored under the same key the other cases use.
                                String dateamtfrgmnts = this.expenseEntryFragment.dateTextView.
                                        getText().toString();
                                collectCustomFieldValues();
                                intent1.putExtra("ExpenseEntryDate",
                                        dateamtfrgmnts);

                                // Unlike the other codes, this one takes its entry data from the
                                // message's Bundle under ExpenseDetailData rather than from
                                // msg.obj.
                                Bundle bundle1 = msg.getData();
                                ExpenseDetailsData expenseDetailsData =
                                        (ExpenseDetailsData) bundle1.get("ExpenseDetailData");
                                // The type URI is checked for "flat-amount" first and
                                // "variable-rate" second, so a URI holding both opens the flat
                                // screen. A URI holding neither opens nothing, though the date and
                                // custom fields are still saved.
                                if ((expenseDetailsData.expenseCodeDetailsData.d.expenseTypeUri.
                                        indexOf("flat-amount")) != -1) {
                                    Fragment flatfragment =
                                            new ApprovalsFlatExpenseAmountFragment();
                                    FragmentManager fragmentManager1 = this.expenseEntryFragment.
                                            getParentFragmentManager();
                                    FragmentTransaction fragmentTransaction1 =
                                            fragmentManager1.beginTransaction();
                                    fragmentTransaction1.setCustomAnimations(
                                            PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                            PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                    // Added with a null tag, so unlike the search screens no
                                    // earlier instance is looked up or removed first.
                                    fragmentTransaction1.add(ViewIds.ixranix_containeractivity_fragment_main, flatfragment, null);
                                    fragmentTransaction1.remove(this.expenseEntryFragment);
                                    fragmentTransaction1.addToBackStack(null);
                                    fragmentTransaction1.commit();
                                } else if
                                    ((expenseDetailsData.expenseCodeDetailsData.d.expenseTypeUri.
                                        indexOf("variable-rate")) != -1) {
                                    Fragment ratedfragment =
                                            new ApprovalsRatedExpenseAmountFragment();
                                    FragmentManager fragmentManager1 = this.expenseEntryFragment.
                                            getParentFragmentManager();
                                    FragmentTransaction fragmentTransaction1 =
                                            fragmentManager1.beginTransaction();
                                    fragmentTransaction1.setCustomAnimations(
                                            PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                            PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                                    fragmentTransaction1.add(ViewIds.ixranix_containeractivity_fragment_main, ratedfragment, null);
                                    fragmentTransaction1.remove(this.expenseEntryFragment);
                                    fragmentTransaction1.addToBackStack(null);
                                    fragmentTransaction1.commit();
                                }
                                break;

                            case 6038:
                                // Code 6038 expects msg.obj to be a string map that carries the
                                // description text.
                                Map<String, String> map13 = (Map<String, String>) msg.obj;
                                collectCustomFieldValues();
                                String text = map13.get("descriptiondata");
                                Intent intent = this.expenseEntryFragment.getActivity().getIntent();
                                // The text is read under descriptiondata but stored in the intent
                                // under a different key, descriptiontextdata.
                                intent.putExtra("descriptiontextdata", text);
                                String dateamountfrgmnts = this.expenseEntryFragment.dateTextView.getText().toString();
                                intent.putExtra("ExpenseEntryDate", dateamountfrgmnts);
                                Fragment fragment = new ApprovalsExpenseDescriptionFragment();
                                FragmentManager fragmentManager2 =
                                        this.expenseEntryFragment.getParentFragmentManager();
                                FragmentTransaction fragmentTransaction =
                                        fragmentManager2.beginTransaction();
                                fragmentTransaction.setCustomAnimations(
                                        PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                                        PopRotateAnimIds.popin, PopRotateAnimIds.popout
                                );
                                fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment, null);
                                fragmentTransaction.remove(this.expenseEntryFragment);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();
                                break;

                            case 5038:
                                // Up to Android 9 (maxSdkVersion 28) loading a receipt requires
                                // WRITE_EXTERNAL_STORAGE. Without it, only the request dialog with
                                // code 1004 is shown and no receipt is loaded for this message.
                                boolean hasPermission = Build.VERSION.SDK_INT > Build.VERSION_CODES.P || this.expenseEntryFragment.permissionHelper.
                                        isPermissionGranted(this.expenseEntryFragment.getActivity(), Manifest.
                                                permission.WRITE_EXTERNAL_STORAGE);
                                if (!hasPermission) {
                                    this.expenseEntryFragment.showRequestPermissionDialog(
                                            new String[]{Manifest.permission.
                                                    WRITE_EXTERNAL_STORAGE},
                                            1004);

                                } else
                                    this.expenseEntryFragment.loadReceipt();
                                break;

                            case 6035:
                                // Code 6035 ends the loading wait by hiding the progress bar,
                                // re-enabling touch and showing the entry layout.
                                this.expenseEntryFragment.progressBar.setVisibility(View.GONE);
                                this.expenseEntryFragment.getActivity().
                                        getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
                                // isLoading is a static ServiceUtils flag, so clearing it here
                                // affects every screen that checks it.
                                ServiceUtils.isLoading = false;
                                this.expenseEntryFragment.objRelativeLayout.setVisibility(View.VISIBLE);
                                Intent intentDetails = this.expenseEntryFragment.getActivity().getIntent();
                                ExpenseDetailsData detailsData =
                                        (ExpenseDetailsData) msg.getData().get("ExpenseDataDetailsArray");
                                ArrayList<ExpensePaymentMethodsData> paymentMethodsList = detailsData.expensePaymentMethodsList;
                                if (paymentMethodsList != null && paymentMethodsList.size() != 0) {
                                    // The adapter object is kept and only its list is replaced
                                    // before it is attached to the spinner again.
                                    this.paymentMethodAdapter.paymentMethods = paymentMethodsList;
                                    this.expenseEntryFragment.paymentMethodDataSpinner.setAdapter(this.paymentMethodAdapter);
                                    if (this.expenseEntryFragment.addOrEditAction.equals("editexpenseentry")
                                            && detailsData.expensePaymentMethod != null) {
                                        // preselect the entry's payment method, the first one when it is not listed
                                        int selectedIndex = 0;
                                        // The first name match wins; with methods [Cash, Card] and
                                        // a stored "Card" the index is 1, while a stored "Cheque"
                                        // leaves it at 0.
                                        for (int i = 0; i < paymentMethodsList.size(); i++) {
                                            if (detailsData.expensePaymentMethod.equals(paymentMethodsList.get(i).paymentMethodName)) {
                                                selectedIndex = i;
                                                break;
                                            }
                                        }
                                        this.expenseEntryFragment.paymentMethodDataSpinner.setSelection(selectedIndex);
                                    } else {
                                        // When adding an entry, or when the entry has no payment
                                        // method, the first method is selected.
                                        this.expenseEntryFragment.paymentMethodDataSpinner.setSelection(0);
                                    }
                                } else {
                                    ((RelativeLayout) this.expenseEntryFragment.expenseEntryFragmentView.findViewById(
                                            ViewIds.expenses_addexpenseentryfragment_detail_paymentmethod_relativelayout))
                                            .setVisibility(View.GONE);
                                }
                                // Stored whether or not payment methods were present, which makes
                                // this entry data the one code 5012 later reads and changes.
                                intentDetails.putExtra("ApprovalsExpenseEntryData", detailsData);
                                break;

                            case 5045:

                                // Codes 5045 and 5044 differ only in which button spinner they
                                // hide.
                                this.expenseEntryFragment.deleteButtonProgressBar.setVisibility(View.GONE);
                                this.expenseEntryFragment.getActivity().
                                        getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
                                FragmentManager fragmentManager6 = this.expenseEntryFragment.
                                        getParentFragmentManager();
                                FragmentTransaction fragmentTransaction6 = fragmentManager6.beginTransaction();
                                // The exit animation is popout and the pop animations are 0,
                                // meaning none. The transaction is not added to the back stack, so
                                // Back cannot restore this fragment.
                                fragmentTransaction6.setCustomAnimations(
                                        PopRotateAnimIds.popout, PopRotateAnimIds.popout,
                                        0, 0
                                );
                                fragmentTransaction6.remove(this.expenseEntryFragment);
                                fragmentTransaction6.commit();
                                // popBackStack runs asynchronously and pops the topmost back-stack
                                // entry, if there is one, after the removal is committed.
                                this.expenseEntryFragment.getParentFragmentManager().popBackStack();
                                break;

                            case 5044:

                                this.expenseEntryFragment.saveButtonProgressBar.setVisibility(View.GONE);
                                this.expenseEntryFragment.getActivity().
                                getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
                                FragmentManager fragmentManager3 = this.expenseEntryFragment.
                                        getParentFragmentManager();
                                FragmentTransaction fragmentTransaction3 = fragmentManager3.beginTransaction();
                                fragmentTransaction3.setCustomAnimations(
                                        PopRotateAnimIds.popout, PopRotateAnimIds.popout,
                                        0, 0
                                );
                                fragmentTransaction3.remove(this.expenseEntryFragment);
                                fragmentTransaction3.commit();
                                this.expenseEntryFragment.getParentFragmentManager().popBackStack();
                                break;
                            case 5046:
                                // With no msg.obj nothing is collected or opened.
                                if (msg.obj != null) {
                                    final Map<String, Object> map3 = (Map<String, Object>) msg.obj;
                                    collectCustomFieldValues();
                                    Intent intent2 = this.expenseEntryFragment.getActivity().getIntent();
                                    // A missing CustomFieldUri makes toString throw, which lands
                                    // in the catch block before any screen opens.
                                    String customFieldUri1 = map3.get("CustomFieldUri").toString();
                                    intent2.putExtra("DropDownUdfData", (ExpenseCustomFieldsData) map3.get("DropDownUdfData"));
                                    intent2.putExtra("CustomFieldUri", customFieldUri1);
                                    intent2.putExtra("ExpenseEntryDate",
                                            this.expenseEntryFragment.dateTextView.getText().toString());

                                    Fragment dropdwnFrag = ExpenseCustomDropDownUdfFragment.newInstance();
                                    FragmentManager manager = this.expenseEntryFragment.
                                            getParentFragmentManager();
                                    // No custom animations are set here, and no existing fragment
                                    // tagged dropDownFragment is removed before the new one is
                                    // added.
                                    FragmentTransaction fragmentTransaction1 = manager.beginTransaction();
                                    fragmentTransaction1.add(ViewIds.ixranix_containeractivity_fragment_main, dropdwnFrag, "dropDownFragment");
                                    fragmentTransaction1.remove(this.expenseEntryFragment);
                                    fragmentTransaction1.addToBackStack(null);
                                    fragmentTransaction1.commit();
                                }
                                break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, expenseEntryFragment.getActivity(), null);
        }
    }

    // Copies the values shown in the custom field views back into their ExpenseCustomFieldsData tags.
    public final void collectCustomFieldValues() {
        int idx = 0;
        // Each child of objCustomFieldLinearLayout is expected to be a RelativeLayout tagged with
        // its ExpenseCustomFieldsData. Its first child is a LinearLayout that holds the value view
        // at index 1, and a different layout throws a ClassCastException that the caller's catch
        // block handles.
        int size = this.expenseEntryFragment.objCustomFieldLinearLayout.getChildCount();
        // With no custom field rows the method returns at once and writes nothing to the intent.
        if (size != 0) {
            while (idx < size) {
                RelativeLayout relativeLayout = (RelativeLayout) this.expenseEntryFragment.
                        objCustomFieldLinearLayout.getChildAt(idx);
                ExpenseCustomFieldsData data = (ExpenseCustomFieldsData) relativeLayout.getTag();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getChildAt(0);
                // The two type checks are separate ifs, so a type URI containing both "drop-down"
                // and "date" runs both blocks.
                if ((data.typeUri.indexOf("drop-down")) != -1) {
                    TextView spinnerText = (TextView) linearLayout.getChildAt(1);
                    // A drop-down still showing the literal "Select" keeps its earlier value,
                    // while the date check below compares against the localized select string.
                    if (!spinnerText.getText().toString().equals("Select")) {
                        data.customUdfValue = (spinnerText.getText().toString());
                    }
                }
                if (data.typeUri.indexOf("date") != -1) {
                    CustomDatePicker datePicker = (CustomDatePicker) linearLayout.getChildAt(1);
                    String selectString = AppUtils.getStringSafe(this.expenseEntryFragment.getActivity(), StringResources.select);
                    if (!datePicker.getText().toString().equals(selectString)) {
                        data.customUdfValue = (datePicker.getText().toString());
                    }
                    // Day, month and year are copied even when the picker still shows its
                    // placeholder text.
                    data.day = datePicker.getDay();
                    data.month = (datePicker.getMonth());
                    data.year = (datePicker.getYear());
                }
                idx++;
            }
            // Each run with at least one row stores a newly constructed ExpenseDropDownData under
            // DropDownValueName, replacing any earlier one.
            ExpenseDropDownData ddData = new ExpenseDropDownData();
            Intent intent = this.expenseEntryFragment.getActivity().getIntent();
            intent.putExtra("DropDownValueName", ddData);
        }
    }
}
