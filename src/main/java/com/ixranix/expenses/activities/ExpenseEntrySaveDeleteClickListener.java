/*
 * Handles the save and delete buttons of the expense entry screen. Save reloads the sheet from the
 * activity intent and checks the selections, showing a toast and returning early on failure. It
 * then copies the date, custom-field values, billing and reimbursement options and the fragment's
 * chosen values into the fragment's entry. The entry is swapped into the sheet's entry list, the
 * sheet is written back to the intent, and both are submitted as request 5044. Delete opens a
 * confirmation dialog wired to an entry-delete listener. Any exception hides the save progress bar
 * and goes to the error tracker.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExpenseEntrySaveDeleteClickListener implements View.OnClickListener {
    /**
     * The save path reads views and state from this fragment and writes into its expenseData and
     * expenseDetailsData, so the entry object must already exist when a click arrives.
     */
    public final ExpenseEntryFragment expenseFragment;
    public final Handler handler;

    public ExpenseEntrySaveDeleteClickListener(ExpenseEntryFragment expenseFragment, Handler handler) {
        this.expenseFragment = expenseFragment;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        LinearLayout inputLayout;
        RelativeLayout customView;
        ExpenseCustomFieldsData expenseCustomFieldsData;
        EditText edittext;
        TextView textView;
        CustomDatePicker customDatePicker;
        int count, i;
        String expenseEntryUri;
        try {
            // Declared only so that getEnclosingMethod() returns this onClick method; the
            // breadcrumb then reads Class:<runtime class name>=======Method:onClick.
            class ExpenseEntryEnclosingListener {}
            if (ExpenseEntryEnclosingListener.class.getEnclosingMethod() != null) {
                final Method enclosingMethod = ExpenseEntryEnclosingListener.class.getEnclosingMethod();
                String className = getClass().getName();
                String methodName = enclosingMethod.getName();
                Map<String, Object> breadCrumbTagMap = new HashMap();
                StringBuilder sbBreadCrumbText = new StringBuilder();
                sbBreadCrumbText.append("Class:");
                sbBreadCrumbText.append(className);
                sbBreadCrumbText.append("=======Method:");
                sbBreadCrumbText.append(methodName);

                final String strbreadCumb = sbBreadCrumbText.toString();
                breadCrumbTagMap.put("breadCrumbText", strbreadCumb);
                AppUtils.addBreadcrumb(breadCrumbTagMap);
            }

            int id = v.getId();
            int expense_addexpenseentryfragment_saveButton = ViewIds.expenses_addexpenseentryfragment_savebutton;

            if (id == expense_addexpenseentryfragment_saveButton) {
                // The sheet is re-read from the intent extra on every save, and the save path puts
                // the updated sheet back into that extra near its end, so each save starts from
                // the result of the previous one.
                expenseFragment.expenseData = (ExpenseData) expenseFragment.getActivity().getIntent().getSerializableExtra("ExpenseData");
                AppUtils.hideKeyboard(expenseFragment.getActivity());

                // First check: when the client field shows something other than the no-selection
                // text, the project must be chosen too; otherwise a toast is shown and nothing is
                // saved.
                if (expenseFragment.clientFiledValue.getText() != null && !expenseFragment.clientFiledValue.getText().equals(AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.noselection))) {
                    if (expenseFragment.projectTextView.getText().equals(AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.noselection))) {
                        Toast.makeText(IxraNixApp.getContext(), AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.project_toastmsg_text), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // Second check: the project field may not still show the choose-project prompt,
                // whether or not a client is set.
                if (expenseFragment.projectTextView.getText().equals(AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.choose_project))) {
                    Toast.makeText(IxraNixApp.getContext(), AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.project_toastmsg_text), Toast.LENGTH_LONG).show();
                    return;
                }

                // Third check: the expense type must differ from both placeholder texts, otherwise
                // the else branch far below shows the type toast. Inside it, an amount field still
                // showing its prompt text is rejected next.
                if (!expenseFragment.expenseTypeTextView.getText().equals(AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.chooseexpensetype)) && !expenseFragment.expenseTypeTextView.getText().equals(expenseFragment.getResources().getString(StringResources.select))) {
                    if (expenseFragment.amountTextView.getText().equals(AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.enter_expense_amount))) {
                        Toast.makeText(IxraNixApp.getContext(), AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.amount_toastmsg_text), Toast.LENGTH_LONG).show();
                        return;
                    }

                    //Progress Bar Visibility
                    expenseFragment.saveButtonProgressBar.setVisibility(View.VISIBLE);

                    //Date Fetching
                    int expenseDay = expenseFragment.dateTextView.getDay();
                    int expenseMonth = expenseFragment.dateTextView.getMonth();
                    int expenseYear = expenseFragment.dateTextView.getYear();

                    // The entry's date is taken from the date view's day, month and year and
                    // replaces any date the entry had before.
                    expenseFragment.expenseDetailsData.day = expenseDay;
                    expenseFragment.expenseDetailsData.month = expenseMonth;
                    expenseFragment.expenseDetailsData.year = expenseYear;

                    // Each custom field row is a RelativeLayout tagged with its
                    // ExpenseCustomFieldsData, whose child 0 is a LinearLayout holding the input
                    // widget at index 1. The casts below rely on this layout, and a mismatch
                    // throws into the catch.
                    count = expenseFragment.objCustomFieldLinearLayout.getChildCount();

                    if (count != 0) {
                        for (i = 0; i < count; i++) {
                            customView = (RelativeLayout) expenseFragment.objCustomFieldLinearLayout.getChildAt(i);
                            inputLayout = (LinearLayout) customView.getChildAt(0);
                            expenseCustomFieldsData = (ExpenseCustomFieldsData) customView.getTag();

                            //text type custom field

                            if (expenseCustomFieldsData.typeUri.indexOf("text") != -1) {
                                // The four type checks are separate ifs matched by substring of
                                // typeUri, so a URI containing more than one keyword runs every
                                // matching block. Text fields nest one level deeper, with the
                                // EditTextWithBackIntercept at child 0 of a RelativeLayout at
                                // index 1.
                                RelativeLayout childOfInputLayout = (RelativeLayout) inputLayout.getChildAt(1);
                                EditTextWithBackIntercept editTxt = (EditTextWithBackIntercept) childOfInputLayout.getChildAt(0);
                                expenseCustomFieldsData.customUdfValue = editTxt.getText().toString();
                            }

                            //number type custom field

                            if (expenseCustomFieldsData.typeUri.indexOf("numeric") != -1) {
                                // For numeric fields the raw text always goes to customUdfValue.
                                // customUdfNumberValue is set only for non-empty text, from the
                                // locale-aware parse, so an emptied field keeps whatever number
                                // value it had before.
                                edittext = (EditText) inputLayout.getChildAt(1);
                                if (!edittext.getText().toString().isEmpty()) {
                                    Double numberValue = AppUtils.parseLocalizedDouble(edittext.getText().toString());
                                    expenseCustomFieldsData.customUdfNumberValue = String.valueOf(numberValue);
                                }
                                expenseCustomFieldsData.customUdfValue = edittext.getText().toString();

                            }

                            //dropdown custom field

                            if (expenseCustomFieldsData.typeUri.indexOf("drop-down") != -1) {
                                // A drop-down whose text contains Select counts as unset and is
                                // stored as an empty string.
                                textView = (TextView) inputLayout.getChildAt(1);

                                if (!textView.getText().toString().contains("Select")) {
                                    expenseCustomFieldsData.customUdfValue = textView.getText().toString();
                                } else {
                                    expenseCustomFieldsData.customUdfValue = "";
                                }

                            }

                            if (expenseCustomFieldsData.typeUri.indexOf("date") != -1) {
                                // A date field that is empty or still shows Select is cleared,
                                // with day, month and year set to 0; otherwise the picker's text
                                // and date parts are copied.
                                customDatePicker = (CustomDatePicker) inputLayout.getChildAt(1);

                                if (customDatePicker.getText().toString().isEmpty() || customDatePicker.getText().toString().contains("Select")) {

                                    expenseCustomFieldsData.customUdfValue = "";
                                    expenseCustomFieldsData.day = 0;
                                    expenseCustomFieldsData.month = 0;
                                    expenseCustomFieldsData.year = 0;

                                } else {
                                    if (expenseCustomFieldsData.defaultDay > 0) {
                                        expenseCustomFieldsData.customUdfValue = customDatePicker.getText().toString();
                                        expenseCustomFieldsData.day = customDatePicker.getDay();
                                        expenseCustomFieldsData.month = customDatePicker.getMonth();
                                        expenseCustomFieldsData.year = customDatePicker.getYear();
                                    } else {
                                        expenseCustomFieldsData.customUdfValue = customDatePicker.getText().toString();
                                        expenseCustomFieldsData.day = customDatePicker.getDay();
                                        expenseCustomFieldsData.month = customDatePicker.getMonth();
                                        expenseCustomFieldsData.year = customDatePicker.getYear();
                                    }

                                }

                            }
                        }
                    }

                    // Bill-to-client is chosen only when the switch is on and its row is shown, so
                    // a checked but hidden switch still gives not-billed. Reimbursement is judged
                    // the same way, using the reimburse switch's own visibility.
                    if (expenseFragment.billClientSwitch.isChecked() && expenseFragment.billingSwitchRelativeLayout.isShown()) {
                        expenseFragment.expenseDetailsData.expenseBillingOptionUri = "urn:ixnerex:expense-billing-option:bill-to-client";
                    } else {
                        expenseFragment.expenseDetailsData.expenseBillingOptionUri = "urn:ixnerex:expense-billing-option:not-billed";
                    }
                    if (expenseFragment.reimburseSwitch.isChecked() && expenseFragment.reimburseSwitch.isShown()) {
                        expenseFragment.expenseDetailsData.expenseReimbursementOptionUri = "urn:ixnerex:expense-reimbursement-option:reimburse-employee";
                    } else {
                        expenseFragment.expenseDetailsData.expenseReimbursementOptionUri = "urn:ixnerex:expense-reimbursement-option:not-reimbursed";
                    }

                    // This is the list object held by the sheet, so the removal and the later add
                    // change the sheet directly.
                    ArrayList<ExpenseDetailsData> expenseDetailsList = expenseFragment.expenseData.expenseDetailsList;

                    System.out.println("Sheet Uri while saving - " + expenseFragment.expenseData.expenseUri);

                    // When editing an existing entry, the earlier copy with the same entry URI is
                    // removed here and the updated entry is appended below. New entries have a
                    // null URI and skip this step.
                    if (expenseFragment.expenseDetailsData.expenseEntryUri != null) {
                        for (i = 0; i < expenseDetailsList.size(); i++) {
                            if (expenseDetailsList.get(i).expenseEntryUri != null) {
                                if (expenseDetailsList.get(i).expenseEntryUri.equals(expenseFragment.expenseDetailsData.expenseEntryUri)) {
                                    expenseDetailsList.remove(i);
                                }
                            }
                        }
                    }

                    // Fields are copied only when the fragment holds a non-empty value, so unset
                    // values keep what the entry already had. The project name taken from the text
                    // view is overwritten by expenseProjectNameData when that is non-empty.
                    if (!expenseFragment.projectTextView.getText().toString().isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseProject = expenseFragment.projectTextView.getText().toString();
                    }
                    if (!expenseFragment.currencyValue.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseCurrency = expenseFragment.currencyValue;
                    }
                    if (!expenseFragment.currencyUri.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseCurrencyUri = expenseFragment.currencyUri;
                    }
                    if (!expenseFragment.totalAmount.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseAmount = expenseFragment.totalAmount;
                    }
                    // A quantity of -1 means none was set and leaves quantityInBigDecimal as it
                    // was.
                    if (expenseFragment.quantity != -1) {
                        expenseFragment.expenseDetailsData.quantityInBigDecimal = BigDecimal.valueOf(expenseFragment.quantity);
                    }
                    if (!expenseFragment.withoutTaxAmount.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseAmountWithoutTax = expenseFragment.withoutTaxAmount;
                    }
                    if (!expenseFragment.expenseTypeNameData.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseCode = expenseFragment.expenseTypeNameData;
                    }
                    if (!expenseFragment.expenseTypeUriData.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseCodeUri = expenseFragment.expenseTypeUriData;
                    }
                    if (!expenseFragment.expenseProjectNameData.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseProject = expenseFragment.expenseProjectNameData;
                    }
                    if (!expenseFragment.expenseProjectUriData.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseProjectUri = expenseFragment.expenseProjectUriData;
                    }

                    // Task URI and task name are copied together, gated only on the URI being
                    // non-empty.
                    if (!expenseFragment.expenseTaskUri.isEmpty()) {
                        expenseFragment.expenseDetailsData.expenseTaskUri = expenseFragment.expenseTaskUri;
                        expenseFragment.expenseDetailsData.expenseTask = expenseFragment.expenseTaskName;
                    }

                    // Both totals are blanked before submitting, so the sheet carries no total
                    // from before this save.
                    expenseFragment.expenseData.reimbursementAmountTotal = "";
                    expenseFragment.expenseData.incurredAmountTotal = "";

                    // On hosts that are not restricted, the stored sheet is loaded through
                    // mExpensesProvider first. A returned item supplies the sheet URI used from
                    // here on.
                    if (SessionManager.isNotRestrictedHost()) {
                        ExpenseData item = expenseFragment.mExpensesProvider.loadExpense(expenseFragment.expenseData, false, false);
                        if (item != null) {
                            expenseFragment.expenseData.expenseUri = item.expenseUri;
                        }
                    }

                    // For example, a new entry saved offline gets an entry URI of offline_new
                    // followed by a random UUID. Entries that already have a URI keep it, and a
                    // new entry saved while connected keeps a null URI.
                    if (!ServiceUtils.isNetworkConnected() && expenseFragment.expenseDetailsData.expenseEntryUri == null) {
                        // Temporary entry URI for an entry created while offline
                        String randomExpenseEntryUri = ServiceUtils.randomUuid();
                        expenseEntryUri = "offline_new" + randomExpenseEntryUri;
                        expenseFragment.expenseDetailsData.expenseEntryUri = expenseEntryUri;
                    }

                    // Appended after the removal above, which puts the saved entry last in the
                    // list.
                    expenseDetailsList.add(expenseFragment.expenseDetailsData);

                    expenseFragment.expenseData.expenseDetailsList = expenseDetailsList;

                    // The updated sheet goes back into the intent, so the next save, which begins
                    // by reading this extra, includes this entry.
                    expenseFragment.getActivity().getIntent().putExtra("ExpenseData", expenseFragment.expenseData);
                    expenseFragment.expenseData.isSaveInProgress = true;

                    // Input for request 5044 is the entry under ExpenseDetailData and the whole
                    // sheet under ExpenseData; the reply is delivered to handler.
                    final Map<String, Object> expenseDetailsInput = new HashMap<>();
                    expenseDetailsInput.put("ExpenseDetailData", expenseFragment.expenseDetailsData);
                    expenseDetailsInput.put("ExpenseData", expenseFragment.expenseData);

                    // The blocking overlay is shown only on restricted hosts; on other hosts only
                    // the save button's progress bar is shown.
                    if(!SessionManager.isNotRestrictedHost()){
                        OverlayHandler.getInstance().showOverlay(expenseFragment.getActivity());
                    }
                    
                    expenseFragment.mExpensesController.handleRequest(5044, handler, expenseDetailsInput);
                } else {
                    Toast.makeText(IxraNixApp.getContext(), AppUtils.getStringSafe(expenseFragment.getActivity(), StringResources.type_toastmsg_text), Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (v.getId() == ViewIds.expenses_addexpenseentryfragment_deletebutton) {
                // Listener and dialog hold references to each other: the dialog gets the listener
                // as its click listener and the listener is given the dialog. The fragment tag is
                // photoDeleteDialog, while dialogType marks this as an entry delete.
                ExpenseEntryDeleteClickListener expenseEntryDeleteClickListener = new ExpenseEntryDeleteClickListener(expenseFragment, handler);
                final DeleteConfirmDialogFragment dialogFragment = new DeleteConfirmDialogFragment();
                dialogFragment.clickListener = expenseEntryDeleteClickListener;
                dialogFragment.dialogType = "expenseEntryDeleteDialog";
                expenseEntryDeleteClickListener.dialog = dialogFragment;
                dialogFragment.show(expenseFragment.getParentFragmentManager(), "photoDeleteDialog");
            }
        } catch (Exception e) {
            // The progress bar may already be visible when a later step throws, so it is hidden
            // before the error is reported. The null check covers failures before the bar exists.
            if (expenseFragment.saveButtonProgressBar != null) expenseFragment.saveButtonProgressBar.setVisibility(View.GONE);
            AppUtils.handleErrorWithTracker(e, expenseFragment.getActivity(), null);
        }
    }
}
