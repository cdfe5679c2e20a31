/*
 * Handles the two action buttons of the expense entry screen. One opens a delete confirmation
 * dialog. The other saves the entry. Save checks project, expense type and amount against
 * placeholder texts and shows a toast for the first one still unset. When all are set, it copies
 * the date, custom fields, switches and the fragment's picked values into the fragment's
 * ExpenseDetailsData and swaps the entry into the sheet's detail list. It then stores the sheet
 * back in the activity intent and sends both objects to the controller as action 5044. The
 * fragment's fields are read and written directly, so that state is shared with
 * ExpenseEntryFragment.
 */
package com.ixranix.expenses.activities;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.expenses.data.tos.ExpenseCustomFieldsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.utils.MobileUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class ExpenseEntryGenericButtonClickListener implements View.OnClickListener {

	/**
	 * Passed to the delete dialog listener and to the controller so results come back to the
	 * screen's handler.
	 */
	private Handler handler;
	private ExpenseEntryFragment fragment;

	public ExpenseEntryGenericButtonClickListener(
			ExpenseEntryFragment fragment, Handler handler) {
		this.fragment = fragment;
		this.handler = handler;
	}

	@Override
	public void onClick(final View view) {
		try {

			HashMap<String, String> breadCrumbHashMap = new HashMap<String, String>();
			if (new Object() {
			}.getClass().getEnclosingMethod() != null) {
				String methodName = new Object() {
				}.getClass().getEnclosingMethod().getName();
				breadCrumbHashMap.put("breadCrumbText", "Class:"
						+ this.getClass().getName() + "=======Method:"
						+ methodName);
				MobileUtil.logBreadCrumb(breadCrumbHashMap);

			}

			switch (view.getId()) {
			case R.id.expense_done_saveexpense:
				DeleteCustomDialog deleteCustomDialog;
				// The listener is built first because the dialog is created around it. The dialog
				// is then handed back through setDeletePhotoCustomDialog so the listener can act
				// on it.
				DeleteEntryCustomDialogButtonClickListener deleteEntryCustomDialogButtonClickListener = new DeleteEntryCustomDialogButtonClickListener(
						fragment, handler);
				deleteCustomDialog = DeleteCustomDialog.newInstance(
						deleteEntryCustomDialogButtonClickListener,
						"expenseEntryDeleteDialog");
				deleteEntryCustomDialogButtonClickListener
						.setDeletePhotoCustomDialog(deleteCustomDialog);
				deleteCustomDialog.show(fragment.getFragmentManager(),
						"photoDeleteDialog");
				break;

			case R.id.expense_save_expense:
				// Reloads the sheet from the intent so the save works on the latest copy stored
				// there, not on a stale fragment field.
				fragment.expenseData = (ExpenseData) fragment.getActivity().getIntent().getSerializableExtra("ExpenseData");
				MobileUtil.hideKeyboard(fragment.getActivity());
				// These checks form an else-if chain. Only the first one that fails shows its
				// toast, and no save happens in that case.
				if ((fragment.clientFiledValue.getText() != null
						&& !fragment.clientFiledValue
						.getText()
						.equals(MobileUtil
								.getResourceBundleString(
										fragment.getActivity(),
										2131756004))
						&& fragment.projectTextView
						.getText()
						.equals(MobileUtil
								.getResourceBundleString(
										fragment.getActivity(),
										2131756004)))) {

					Toast.makeText(IxraNixApp.getContext(), MobileUtil
							.getResourceBundleString(fragment.getActivity(),
									2131756087),
									Toast.LENGTH_LONG).show();

				}

				else if (fragment.projectTextView
						.getText()
						.equals(MobileUtil
								.getResourceBundleString(fragment.getActivity(),
										2131755248))) {
					Toast.makeText(IxraNixApp.getContext(), MobileUtil
							.getResourceBundleString(fragment.getActivity(),
									2131756087),
									Toast.LENGTH_LONG).show();

				}

				else if (fragment.expenseTypeTextView
						.getText()
						.equals(MobileUtil.getResourceBundleString(
								fragment.getActivity(),
								2131755249))
								|| fragment.expenseTypeTextView
								.getText()
								.equals(fragment.getResources()
										.getString(
												2131756201)))
								{

					Toast.makeText(IxraNixApp.getContext(), MobileUtil
							.getResourceBundleString(fragment.getActivity(),
									2131756463),
									Toast.LENGTH_LONG).show();
				}
				else if(fragment.amountTextView
						.getText()
						.equals(MobileUtil
								.getResourceBundleString(fragment.getActivity(),
										2131755419)))
								{

					Toast.makeText(IxraNixApp.getContext(), MobileUtil
							.getResourceBundleString(fragment.getActivity(),
									2131755090),
									Toast.LENGTH_LONG).show();
				}
				
				else {

					// Shown before the save starts. The catch block hides it again if anything
					// below throws.
					fragment.saveButtonProgressBar.setVisibility(View.VISIBLE);
					int nDate = fragment.dateTextView.getDay();
					int nMonth = fragment.dateTextView.getMonth();
					int nYear = fragment.dateTextView.getYear();
					fragment.expenseDetailsData.day = nDate;
					fragment.expenseDetailsData.month = nMonth;
					fragment.expenseDetailsData.year = nYear;
					// Each child is expected to be a RelativeLayout tagged with its
					// ExpenseCustomFieldsData. Its first child is a LinearLayout whose child at
					// index 1 holds the input. A different layout would fail its cast and end in
					// the catch.
					int childCount = fragment.objCustomFieldLinearLayout.getChildCount();
					if(childCount != 0) {
						for (int i = 0; i < childCount; i++) {
							RelativeLayout fieldRL = (RelativeLayout) fragment.objCustomFieldLinearLayout.getChildAt(i);
							LinearLayout dynamicview = (LinearLayout) fieldRL.getChildAt(0);
							ExpenseCustomFieldsData customFieldsData = (ExpenseCustomFieldsData)fieldRL.getTag();
							// The type checks are substring tests run one after another, not an
							// else chain. A typeUri containing more than one keyword runs every
							// matching branch, and the last one wins.
							if(customFieldsData.typeUri.indexOf("text") != -1) {
								EditTextWithBackIntercept editText = (EditTextWithBackIntercept) ((RelativeLayout)dynamicview.getChildAt(1)).getChildAt(0);
								customFieldsData.customUdfValue = editText.getText().toString();
							}
							if(customFieldsData.typeUri.indexOf("numeric") != -1) {
								EditText numEditText = (EditText) dynamicview.getChildAt(1);
								// customUdfNumberValue is only refreshed for non-empty input, so
								// an empty field keeps its earlier number while customUdfValue
								// becomes empty.
								if (!numEditText.getText().toString().isEmpty()) {
									customFieldsData.customUdfNumberValue = String.valueOf(MobileUtil.stringToDoubleWithLocale(numEditText.getText().toString()));
                                }
								customFieldsData.customUdfValue = numEditText.getText().toString();
							}
							if(customFieldsData.typeUri.indexOf("drop-down") != -1) {
								TextView listEditText = (TextView) dynamicview.getChildAt(1);
								// Text containing "Select" counts as no choice and is stored as an
								// empty value.
								if(!listEditText.getText().toString().contains("Select")) {
									customFieldsData.customUdfValue = listEditText.getText().toString();
								} else {
									customFieldsData.customUdfValue = "";
								}
							}
							if(customFieldsData.typeUri.indexOf("date") != -1) {
								CustomDatePicker customDatePicker = (CustomDatePicker) dynamicview.getChildAt(1);
								// Empty text or text containing "Select" clears the value and sets
								// day, month and year to 0. Otherwise the picker's text and date
								// parts are copied.
								if(!customDatePicker.getText().toString().isEmpty() && !customDatePicker.getText().toString().contains("Select")) {
									if(customFieldsData.defaultDay > 0) {
										customFieldsData.customUdfValue = customDatePicker.getText().toString();
										customFieldsData.day = customDatePicker.getDay();
										customFieldsData.month = customDatePicker.getMonth();
										customFieldsData.year = customDatePicker.getYear();
									} else {
										customFieldsData.customUdfValue = customDatePicker.getText().toString();
										customFieldsData.day = customDatePicker.getDay();
										customFieldsData.month = customDatePicker.getMonth();
										customFieldsData.year = customDatePicker.getYear();
									}
								}
								else {
									customFieldsData.customUdfValue = "";
									customFieldsData.day = 0;
									customFieldsData.month = 0;
									customFieldsData.year = 0;
								}
							}
						}
					}
					// A switch that is checked but not on screen counts as off. In that case the
					// not-billed option is stored.
					if (fragment.billClientSwitch.isChecked()
							&& fragment.billingSwitchRelativeLayout.isShown()) {
						fragment.expenseDetailsData.expenseBillingOptionUri = "urn:ixnerex:expense-billing-option:bill-to-client";
					} else {
						fragment.expenseDetailsData.expenseBillingOptionUri = "urn:ixnerex:expense-billing-option:not-billed";
					}
					// Same rule for reimbursement: the switch must be both checked and shown.
					if (fragment.reimburseSwitch.isChecked()
							&& fragment.reimburseSwitch.isShown()) {
						fragment.expenseDetailsData.expenseReimbursementOptionUri = "urn:ixnerex:expense-reimbursement-option:reimburse-employee";
					} else {
						fragment.expenseDetailsData.expenseReimbursementOptionUri = "urn:ixnerex:expense-reimbursement-option:not-reimbursed";
					}
					ArrayList<ExpenseDetailsData> expenseDetailsList = fragment.expenseData.expenseDetailsList;
					System.out.println("Sheet Uri while saving - " + fragment.expenseData.expenseUri);
					// For an edited entry, list items with the same expenseEntryUri are removed so
					// that adding the current details below replaces them instead of duplicating
					// them. A new entry has no uri and skips this.
					if(fragment.expenseDetailsData.expenseEntryUri != null) {
						for(int i = 0; i < expenseDetailsList.size(); i++) {
							if(expenseDetailsList.get(i).expenseEntryUri != null &&
							(expenseDetailsList.get(i).expenseEntryUri.equals(fragment.expenseDetailsData.expenseEntryUri))) {
								expenseDetailsList.remove(i);
							}
						}
					}
					// Each value is copied only when set, so empty strings or a quantity of -1
					// leave the existing detail field as it was. expenseProject is set here from
					// the text view and then replaced by expenseProjectNameData when that is
					// non-empty.
					if (!fragment.projectTextView.getText().toString().isEmpty())
						fragment.expenseDetailsData.expenseProject = fragment.projectTextView.getText().toString();
					if (!fragment.currencyValue.isEmpty())
						fragment.expenseDetailsData.expenseCurrency = fragment.currencyValue;
					if (!fragment.currencyUri.isEmpty())
						fragment.expenseDetailsData.expenseCurrencyUri = fragment.currencyUri;
					if (!fragment.totalAmount.isEmpty())
						fragment.expenseDetailsData.expenseAmount = fragment.totalAmount;
					if (fragment.quantity != -1)
						fragment.expenseDetailsData.quantityInBigDecimal = BigDecimal.valueOf(fragment.quantity);
					if (!fragment.withoutTaxAmount.isEmpty())
						fragment.expenseDetailsData.expenseAmountWithoutTax = fragment.withoutTaxAmount;
					if (!fragment.expenseTypeNameData.isEmpty())
						fragment.expenseDetailsData.expenseCode = fragment.expenseTypeNameData;
					if (!fragment.expenseTypeUriData.isEmpty())
						fragment.expenseDetailsData.expenseCodeUri = fragment.expenseTypeUriData;
					if (!fragment.expenseProjectNameData.isEmpty())
						fragment.expenseDetailsData.expenseProject = fragment.expenseProjectNameData;
					if (!fragment.expenseProjectUriData.isEmpty())
						fragment.expenseDetailsData.expenseProjectUri = fragment.expenseProjectUriData;
					// The task name is copied only together with a non-empty task uri, so the two
					// stay paired.
					if (!fragment.expenseTaskUri.isEmpty()) {
						fragment.expenseDetailsData.expenseTaskUri = fragment.expenseTaskUri;
						fragment.expenseDetailsData.expenseTask = fragment.expenseTaskName;
					}
					// Both totals are blanked before the lookup. Only expenseUri is taken from the
					// provider's result, and only when it is non-null.
					fragment.expenseData.reimbursementAmountTotal = "";
					fragment.expenseData.incurredAmountTotal = "";
					ExpenseData data = fragment.mExpensesProvider.getAllExpenseDetailsList(fragment.expenseData, false, false);
					if(data != null) {
						fragment.expenseData.expenseUri = data.expenseUri;
					}
					
					// An entry created while offline without a uri gets one built from
					// "offline_new" plus a unit-of-work id. This lets the update loop above find
					// it on a later edit.
					if(!Util.isDeviceOnline() && fragment.expenseDetailsData.expenseEntryUri == null){
						fragment.expenseDetailsData.expenseEntryUri ="offline_new"+Util.unitOfWorkID();
					}
					
					expenseDetailsList.add(fragment.expenseDetailsData);
					fragment.expenseData.expenseDetailsList = expenseDetailsList;
					// Written back so screens reading "ExpenseData" from the intent see the new
					// entry.
					fragment.getActivity().getIntent().putExtra("ExpenseData", fragment.expenseData);
					fragment.expenseData.isSaveInProgress = true;
					// The controller receives the single entry under "ExpenseDetailData" and the
					// whole sheet under "ExpenseData".
					Map<String,Serializable> map = new HashMap<String,Serializable>();
					map.put("ExpenseDetailData", fragment.expenseDetailsData);
					map.put("ExpenseData", fragment.expenseData);
					// 5044: save current expense details
					fragment.mExpensesController.processAction(5044,
							handler, map);
				}
				break;
			}

		} catch (Exception ex) {
			MobileUtil.logError(ex, fragment.getActivity());
			// The null check covers failures that happen before the progress bar view exists.
			if (fragment.saveButtonProgressBar != null) {
				fragment.saveButtonProgressBar.setVisibility(View.GONE);
			}
		}

	}

}
