/*
 * Runs an Android fragment where the user enters the amount of a rated expense: the quantity times
 * the rate gives the pre-tax amount, each applicable tax is worked out from a formula string, and
 * a total is shown. onCreateView reads the expense objects and string overrides from the host
 * activity's intent, sets the currency spinner and the unit and rate fields, then calls
 * displayTaxFields to inflate one row per tax and fill objTaxValues. updateTaxAmount later reuses
 * those same rows and that list: it recomputes the pre-tax amount, then every tax, then the total.
 * It therefore relies on displayTaxFields having run first.
 */
package com.ixranix.expenses.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.MathEval;

import androidx.appcompat.app.ActionBar;
import app.format.LocaleDecimalFilter;
import app.format.TimesheetStatusUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@AndroidEntryPoint
public class RatedExpenseAmountFragment extends Hilt_RatedExpenseAmountFragment {

	/**
	 * Root view inflated in onCreateView; displayTaxFields and updateTaxAmount look up the taxes
	 * layout from it.
	 */
	View expenseAmountFragmentView;

	static final String TAG = RatedExpenseAmountFragment.class.getSimpleName();
	/**
	 * expenseAmount shows the pre-tax amount and is also the value substituted for $Net in tax
	 * formulas; totalText shows the grand total.
	 */
	TextView expenseAmount, totalText;

	/**
	 * Built in onCreateView and handed to the done-button click listener.
	 */
	Handler handler;
	/**
	 * Currency picker; its selection is matched against the expense's currency list in
	 * onCreateView.
	 */
	Spinner expenseAmountCurrencyDataSpinner;
	Button doneButton;
	EditText unitView, rateView;

	@Inject
	ExpensesController mExpensesController;
	/**
	 * Symbol and URI of the currency chosen in onCreateView, taken from the same list entry as the
	 * spinner selection.
	 */
	String currencyValue = "";
	String currencyUri = "";

	/**
	 * Number of tax rows. It is the count of saved incurred taxes when there are any, otherwise
	 * the count of the expense code's applicable taxes.
	 */
	int numTaxFields = 0;
	/**
	 * Rate and unit text kept as strings; updatedRate is taken from the rate field once its
	 * starting value is set.
	 */
	String updatedRate = "0.00";
	String updatedUnits = "0.00";
	/**
	 * Two-decimal total kept in step with totalText by onCreateView, displayTaxFields and
	 * updateTaxAmount.
	 */
	String totalAmount="0.00";
	/**
	 * Set only when the intent carries a pre-tax amount that differs from the saved one.
	 */
	String updatedAmount="";
	/**
	 * One entry per tax row, in row order; populateTaxValues reads the formula at the row's index
	 * and writes the rounded tax back into it.
	 */
	ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes> objTaxValues = new ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes>();

	/**
	 * Writes quantity times rate into expenseAmount with two decimals; the first parameter is not
	 * read. An empty unit field falls back to its hint, the default number. Example: units "3.00"
	 * and rate "0.5500" give 1.65, shown as "1.65".
	 */
	private void calculateAmountWithoutTax(double totalAmount, ExpenseDetailsData expenseDetailData) throws ParseException {
		double updatedAmount = 0.0;
		if (this.unitView.getText().toString().isEmpty()) {
			this.unitView.setHint(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
		}
		if (this.rateView.getText().toString().isEmpty()) {
			this.rateView.setHint(AppUtils.formatFixedDecimals(4, AppUtils.parseLocalizedDouble(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
		}

		double quantityValue = 0.0;
		double rateValue;
		if (!this.unitView.getText().toString().isEmpty()) {
			quantityValue = AppUtils.parseLocalizedDouble(this.unitView.getText().toString());
		} else {
			quantityValue = AppUtils.parseLocalizedDouble(this.unitView.getHint().toString());
		}

		rateValue = AppUtils.parseLocalizedDouble(this.rateView.getText().toString());
        updatedAmount = quantityValue * rateValue;
		this.expenseAmount.setText(AppUtils.formatFixedDecimals(2, updatedAmount));
	}

	/**
	 * Builds the tax rows and the starting total. objTaxValues comes from the saved incurred taxes
	 * when there are any, otherwise from the expense code's formulas, and one inflated row is
	 * filled per entry.
	 */
	private void displayTaxFields(ExpenseDetailsData expenseDetailData) {
		LinearLayout taxesLayout = (LinearLayout) this.expenseAmountFragmentView.findViewById(
				ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxeslayout);
		ExpenseCodeDetailsData expenseCodeDetailsData = expenseDetailData.expenseCodeDetailsData;

		ArrayList<IncurredAmountTaxes> incurredAmountTaxes = new ArrayList<IncurredAmountTaxes>();

		// preTaxFieldTotalValue starts from the saved expense amount and is what the total shows,
		// unless the intent's ExpenseAmount extra overrides it.
		double preTaxFieldTotalValue = 0.0;
		double taxfieldTotalValue = 0.0;

		String preTaxAmountUpdated = expenseDetailData.expenseAmount;

		if(preTaxAmountUpdated != null && !preTaxAmountUpdated.isEmpty()){
			preTaxFieldTotalValue =  AppUtils.parseLocalizedDouble(expenseDetailData.expenseAmount);
		} else{
			preTaxFieldTotalValue = Double.valueOf(0.0);
		}

		RelativeLayout totalQuantityLayout = (RelativeLayout) this.expenseAmountFragmentView.findViewById(
				ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout);

		String expenseWithoutTaxAmount = expenseDetailData.expenseAmountWithoutTax;
		// With no saved amount without tax, or one equal to the default number, the starting total
		// is forced to zero.
		if (expenseWithoutTaxAmount == null || expenseWithoutTaxAmount.isEmpty()
				|| expenseDetailData.expenseAmountWithoutTax.equals(AppUtils.getStringSafe(getActivity(), StringResources.default_number))) {

			preTaxFieldTotalValue = Double.valueOf(0.0);
		}
		// An intent value that differs from the saved one replaces the pre-tax amount. This must
		// happen before the rows are filled, because getTaxValue reads expenseAmount when it
		// substitutes $Net.
		String expenseWithoutTaxAmountFromIntent = this.getActivity().getIntent().getStringExtra("ExpenseWithoutTaxAmount");
		if (expenseWithoutTaxAmountFromIntent != null && !expenseWithoutTaxAmountFromIntent.equals(expenseDetailData.expenseAmountWithoutTax)) {

			this.updatedAmount = expenseWithoutTaxAmountFromIntent;
			this.expenseAmount.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(expenseWithoutTaxAmountFromIntent)));
		}

		int counter = 0;

		if (expenseCodeDetailsData != null && expenseCodeDetailsData.d != null) {
			if (expenseCodeDetailsData.d.applicableTaxes != null
					&& expenseCodeDetailsData.d.applicableTaxes.size() > 0) {
				// Provisional count; the branch below replaces it with the saved tax count when
				// saved taxes exist.
				this.numTaxFields = expenseCodeDetailsData.d.applicableTaxes.size();
				totalQuantityLayout.setVisibility(View.VISIBLE);
				this.objTaxValues = new ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes>();
				// Saved taxes exist, so each formula is set to the saved amount's plain string
				// (for example "5.00"). That string has no $Net, so getTaxValue returns it
				// unchanged and the recorded tax is shown instead of being recomputed.
				if (expenseDetailData.incurredAmountTaxes != null && !(expenseDetailData.incurredAmountTaxes.size() == 0)) {
					numTaxFields = expenseDetailData.incurredAmountTaxes.size();
					for (int i = 0; i < expenseDetailData.incurredAmountTaxes.size(); i++) {
						IncurredAmountTaxes objTaxIncurred = expenseDetailData.incurredAmountTaxes.get(i);
						ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxObj = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
						ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula formula = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
						ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode taxCode = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();

						formula.displayText = String.valueOf(objTaxIncurred.amountInBigDecimal);
						taxCode.displayText = objTaxIncurred.taxCodeValue;
						taxCode.name = objTaxIncurred.taxCodeValue;
						taxCode.uri = objTaxIncurred.taxCodeUri;

						applicableTaxObj.formula = formula;
						applicableTaxObj.taxCode = taxCode;

						this.objTaxValues.add(applicableTaxObj);
					}
					// Each row is filled before counter is increased, so rows are inserted at
					// indexes 1, 2, and so on after the layout's first child. updateTaxAmount uses
					// the same i + 1 offset to find them.
					counter = 0;

					for (int i = 0; i < numTaxFields; i++) {
						LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
						// Inflated with a null parent because addView attaches the row right after
						// it is filled.
						RelativeLayout taxFieldsView = (RelativeLayout) inflater.inflate(
								LayoutIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields, null);
						taxfieldTotalValue = taxfieldTotalValue + populateTaxValues(taxFieldsView,
								expenseCodeDetailsData, expenseDetailData, counter);
						counter++;
						taxesLayout.addView(taxFieldsView, counter);
					}
				} else {
					// No saved taxes: copy every applicable tax's formula and code, and create a
					// matching incurred entry with a zero amount.
					for (int i = 0; i < numTaxFields; i++) {

						IncurredAmountTaxes objTaxIncurred = new IncurredAmountTaxes();
						ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxObj = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
						ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula formula = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
						ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode taxCode = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();

						formula.displayText = expenseCodeDetailsData.d.applicableTaxes.get(i).formula.displayText;
						taxCode.displayText = expenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.displayText;
						taxCode.name = expenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.name;
						taxCode.uri = expenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.uri;
						applicableTaxObj.formula = formula;
						applicableTaxObj.taxCode = taxCode;

						objTaxIncurred.amountInBigDecimal = BigDecimal.valueOf(0);
						objTaxIncurred.taxCodeUri = expenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.uri;
						objTaxIncurred.taxCodeValue = expenseCodeDetailsData.d.applicableTaxes.get(i).taxCode.name;

						this.objTaxValues.add(applicableTaxObj);
						incurredAmountTaxes.add(objTaxIncurred);
					}
					// The zero entries are attached to the expense before the rows are filled, so
					// populateTaxValues takes each label from taxCodeValue (the code name), not
					// from the code's display text. Later calls to updateTaxAmount also count rows
					// from this list.
					expenseDetailData.incurredAmountTaxes = incurredAmountTaxes;

					counter = 0;

					for (int i = 0; i < numTaxFields; i++) {
						LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
						RelativeLayout taxFieldsView = (RelativeLayout) inflater.inflate(
								LayoutIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields, null);
						taxfieldTotalValue = taxfieldTotalValue + populateTaxValues(taxFieldsView,
								expenseCodeDetailsData, expenseDetailData, counter);
						counter++;
						taxesLayout.addView(taxFieldsView, counter);
					}
				}

				taxesLayout.setVisibility(View.VISIBLE);
			} else {
				// No applicable taxes, or no expense code data: both the taxes section and the
				// amount line are hidden.
				taxesLayout.setVisibility(View.GONE);
				totalQuantityLayout.setVisibility(View.GONE);
			}
		} else {
			taxesLayout.setVisibility(View.GONE);
			totalQuantityLayout.setVisibility(View.GONE);
		}

		// By default the total shows the saved expense amount, not a sum of the rows.
		this.totalText.setText(String.valueOf(AppUtils.formatFixedDecimals(2, preTaxFieldTotalValue)));
		this.totalAmount = String.valueOf(AppUtils.formatFixedDecimals(2, preTaxFieldTotalValue));

		// An ExpenseAmount extra that differs from the saved amount replaces the total. An empty
		// extra makes the total the sum of the rounded row taxes only; for example, rows of 5.00
		// and 2.50 give "7.50".
		String preTaxAmount = this.getActivity().getIntent().getStringExtra("ExpenseAmount");
		if (preTaxAmount != null && !preTaxAmount.equals(expenseDetailData.expenseAmount)) {

				double updatedPreTaxAmount = 0.0;
				if(preTaxAmount.isEmpty()){
					updatedPreTaxAmount = taxfieldTotalValue;
				} else{
					updatedPreTaxAmount = AppUtils.parseLocalizedDouble(preTaxAmount);
				}
				this.totalText.setText(
						String.valueOf(AppUtils.formatFixedDecimals(2, updatedPreTaxAmount)));
				this.totalAmount =
						String.valueOf(AppUtils.formatFixedDecimals(2, updatedPreTaxAmount));
		}

	}

	/**
	 * Turns a formula into a tax amount string. Text containing $Net has the current pre-tax
	 * amount (or 0 when that is empty) put in its place, spaces removed and commas turned into
	 * dots, and is then evaluated by MathEval. Example: "$Net * 0.1" with an amount of "50.00"
	 * becomes "50.00*0.1", which gives "5.0". Text without $Net is returned as it is, and a null
	 * or literal "null" formula gives "".
	 */
	private String getTaxValue(ExpenseDetailsData expenseDetailData,
			ExpenseCodeDetailsData.Details.ApplicableTaxes applicableTaxes) {
		String taxCodeDisplayTxt = applicableTaxes.formula.displayText;
		if (taxCodeDisplayTxt != null && !taxCodeDisplayTxt.equals("null")) {
			if (taxCodeDisplayTxt.indexOf("$Net") != -1) {
				// evaluate incl tax formula
				if (expenseAmount.getText() == null) {
					taxCodeDisplayTxt = taxCodeDisplayTxt.replace("$Net", "0");
				} else if (expenseAmount.getText().toString().isEmpty()) {
					taxCodeDisplayTxt = taxCodeDisplayTxt.replace("$Net", "0");
				} else {
					taxCodeDisplayTxt = taxCodeDisplayTxt.replace("$Net", expenseAmount.getText());
				}
				taxCodeDisplayTxt = taxCodeDisplayTxt.replace(" ", "");
				taxCodeDisplayTxt = taxCodeDisplayTxt.replace(",", ".");
				MathEval matheval = new MathEval();
				taxCodeDisplayTxt = String.valueOf(matheval.evaluate(taxCodeDisplayTxt));
			}
		} else {
			taxCodeDisplayTxt = "";
		}
		return taxCodeDisplayTxt;
	}

	/**
	 * Fills one tax row at taxFieldIndex: sets the label, shows the tax with two decimals, and
	 * stores that same rounded value in objTaxValues. It returns the rounded value, so totals are
	 * sums of what is displayed rather than of raw formula results.
	 */
	private double populateTaxValues(View taxFieldsView,
			ExpenseCodeDetailsData expenseCodeDetailsData, ExpenseDetailsData expenseDetailData,
			int taxFieldIndex) {
		TextView taxTypeText = (TextView) taxFieldsView.findViewById(
				ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields_taxtype);

		// Labels come from the expense code's display text only when the expense has no incurred
		// taxes; otherwise they come from the incurred tax at the same index.
		if (expenseCodeDetailsData != null && expenseCodeDetailsData.d.applicableTaxes.size() > 0) {
			if (expenseDetailData.incurredAmountTaxes == null
					|| expenseDetailData.incurredAmountTaxes.size() == 0) {
				taxTypeText.setText(expenseCodeDetailsData.d.applicableTaxes.get(taxFieldIndex).taxCode.displayText);
			} else {
				taxTypeText.setText(expenseDetailData.incurredAmountTaxes.get(taxFieldIndex).taxCodeValue);
			}
		}

		TextView taxValue = (TextView) taxFieldsView.findViewById(
				ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields_taxvalue);

		String calculateTax = this.getTaxValue(expenseDetailData, this.objTaxValues.get(taxFieldIndex));

		taxValue.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(calculateTax)));

		// Formatted to two decimals and parsed back, so the stored and returned tax match the text
		// shown in the row.
		double updateTaxAmount =
				(AppUtils.parseLocalizedDouble((AppUtils.formatFixedDecimals(2,
						AppUtils.parseLocalizedDouble(calculateTax)))));
		this.objTaxValues.get(taxFieldIndex).calcualtedTax = updateTaxAmount;

		return updateTaxAmount;
	}

	// hides the add task and add time off menu actions
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		// Inflates the shared menu, then hides and disables the actions that do not apply to this
		// screen.
		menuInflater.inflate(Menus.timsheetdayviewfragment_menu, menu);
		MenuItem menuItemAddTask = menu.findItem(ViewIds.action_addtaskbutton);
		MenuItem menuItemAddTimeOff = menu.findItem(ViewIds.action_addtimeoff);

		if (menuItemAddTask != null && menuItemAddTask.isVisible()) {
			menuItemAddTask.setVisible(false);
			menuItemAddTask.setEnabled(false);
		}

		if (menuItemAddTimeOff != null && menuItemAddTimeOff.isVisible()) {
			menuItemAddTimeOff.setVisible(false);
			menuItemAddTimeOff.setEnabled(false);
		}
	}

	/**
	 * Sets up the whole screen from the intent extras. The pre-tax and total views are looked up
	 * before displayTaxFields, because tax rows read and write them. The text watchers are
	 * attached only after the unit and rate fields hold their starting values.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		try {

			// Needed so the fragment's menu callbacks are invoked.
			this.setHasOptionsMenu(true);

			this.expenseAmountFragmentView = inflater.inflate(
					LayoutIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment,
					container, false);

			TextView quantitytext = (TextView) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitytitletext);

			if (quantitytext != null) {
				quantitytext.setText(AppUtils.getStringSafe(getActivity(),
						StringResources.expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitytitletext));
			}

			TextView quantitylayoutcurrency = expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitylayout_currency);

			if (quantitylayoutcurrency != null) {
				quantitylayoutcurrency.setText(AppUtils.getStringSafe(getActivity(),
						StringResources.addexpenseentry_expensecurrencytext));
			}

			TextView ratetext = (TextView) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_ratetext);
			if (ratetext != null) {
				ratetext.setText(AppUtils.getStringSafe(getActivity(),
						StringResources.rate));
			}

			TextView rateamountText = (TextView) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout_totalamounttext);

			if (rateamountText != null) {
				rateamountText.setText(AppUtils.getStringSafe(getActivity(),
						StringResources.amount));
			}

			TextView textftaxText = (TextView) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxestitletext);
			if (textftaxText != null) {
				textftaxText.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxestitletext));
			}

			TextView totalAmount = (TextView) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalamountlayout_totalamounttext);

			if (totalAmount != null) {
				totalAmount.setText(
						AppUtils.getStringSafe(getActivity(), StringResources.total_amount));
			}

			// Inside MainActivity the navigation drawer is disabled and the action bar title
			// becomes the localized word for amount.
			if (getActivity() instanceof MainActivity) {
				MainActivity mainActivity = (MainActivity) getActivity();
				if (mainActivity != null) {
					mainActivity.disableDrawer();
					ActionBar actionBar = mainActivity.getSupportActionBar();
					if (actionBar != null) {
						actionBar.setTitle(AppUtils.getStringSafe(
								getActivity(), StringResources.amount));
					}
				}
			}

			// ExpenseDetailData and ExpenseData are required here; a missing extra throws and ends
			// setup in the catch below.
			ExpenseDetailsData expenseDetailData = (ExpenseDetailsData) this.getActivity()
					.getIntent().getSerializableExtra("ExpenseDetailData");
			ExpenseData expenseData = (ExpenseData) this.getActivity()
					.getIntent().getSerializableExtra("ExpenseData");

			ExpenseCodeDetailsData expenseCodeDetailsData = expenseDetailData.expenseCodeDetailsData;
			HashMap<String, ExpenseDetailsData> taxes = new HashMap<String, ExpenseDetailsData>();
			taxes.put("ExpenseDetailData", expenseDetailData);

			// Spinner
			expenseAmountCurrencyDataSpinner = (Spinner) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_pretaxamountlayout_currencyspinner);
			ExpenseCurrencySpinnerAdapter spCurrencyAdapter = new ExpenseCurrencySpinnerAdapter(
					expenseAmountFragmentView.getContext(), expenseDetailData.expenseCurrencyList);

			// An ExpenseCurrency extra selects the matching currency by symbol. Without it, the
			// currency is matched by URI against the rate configuration's currency.
			String expenseCurrency =
					this.getActivity().getIntent().getStringExtra("ExpenseCurrency");

			expenseAmountCurrencyDataSpinner.setAdapter(spCurrencyAdapter);
			if (expenseCurrency != null) {
				int spinnerPosition = 0;
				if (expenseDetailData.expenseCurrencyList != null) {
					// The loop leaves spinnerPosition at the first match, or at the list size when
					// nothing matches.
					for (spinnerPosition = 0; spinnerPosition < expenseDetailData.expenseCurrencyList.size(); spinnerPosition++) {
						if (expenseCurrency.equals(
								expenseDetailData.expenseCurrencyList.get(spinnerPosition).currencySymbol)) {
							break;
						}
					}
					// no match falls back to the first currency
					if (spinnerPosition >= expenseDetailData.expenseCurrencyList.size()) {
						spinnerPosition = 0;
					}
					expenseAmountCurrencyDataSpinner.setSelection(spinnerPosition);

					// The stored symbol and URI are read from the same position that the spinner
					// is set to.
					currencyValue =
							expenseDetailData.expenseCurrencyList.get(spinnerPosition).currencySymbol;
					currencyUri = expenseDetailData.expenseCurrencyList.get(spinnerPosition).currencyUri;
				}
			} else {
				int spinnerPosition = 0;
				// Stays "" when any link of the rate configuration's currency chain is null, so
				// the search below then falls back to the first currency.
				String rateCurrencyUri = "";
				if (expenseCodeDetailsData != null &&
						expenseCodeDetailsData.d != null &&
						expenseCodeDetailsData.d.variableRateConfiguration != null &&
						expenseCodeDetailsData.d.variableRateConfiguration.amount != null &&
						expenseCodeDetailsData.d.variableRateConfiguration.amount.currency != null) {
					rateCurrencyUri =
							expenseCodeDetailsData.d.variableRateConfiguration.amount.currency.uri;
				}
				if (expenseDetailData.expenseCurrencyList != null) {
					for (spinnerPosition = 0; spinnerPosition < expenseDetailData.expenseCurrencyList.size(); spinnerPosition++) {
						if (expenseDetailData.expenseCurrencyList.get(spinnerPosition).currencyUri.equals(
								rateCurrencyUri)) {
							break;
						}
					}
					// no match falls back to the first currency
					if (spinnerPosition >= expenseDetailData.expenseCurrencyList.size()) {
						spinnerPosition = 0;
					}
					currencyValue =
							expenseDetailData.expenseCurrencyList.get(spinnerPosition).currencySymbol;
					currencyUri = expenseDetailData.expenseCurrencyList.get(spinnerPosition).currencyUri;
					expenseAmountCurrencyDataSpinner.setSelection(spinnerPosition);
				}
			}
			// Registered after the starting selection has been made.
			RatedCurrencySpinnerListener currencyListener = new RatedCurrencySpinnerListener(this, expenseDetailData);
			expenseAmountCurrencyDataSpinner.setOnItemSelectedListener(currencyListener);
			// Spinner

			handler = new RatedExpenseAmountHandler(this);
			expenseAmount = (TextView) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout_totalamount);
			totalText = (TextView) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalamountlayout_totalamount);

			String expenseAmountWithoutTax = expenseDetailData.expenseAmountWithoutTax;
			// "Add" is treated the same as no amount; in that case both views show the default
			// number.
			if (expenseAmountWithoutTax != null && !expenseAmountWithoutTax.isEmpty() && !expenseAmountWithoutTax.equals("Add")) {
				expenseAmount.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(expenseAmountWithoutTax)));
				// The total gets the saved text unformatted, while the pre-tax view gets it with
				// two decimals; displayTaxFields then overwrites the total.
				totalText.setText(expenseDetailData.expenseAmountWithoutTax);
			} else{
				expenseAmount.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
				totalText.setText(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
			}
			// Seeds totalAmount from the view, so it matches what is displayed until
			// displayTaxFields recomputes it.
			this.totalAmount = totalText.getText().toString() ;

			// done button
			doneButton =
					(Button) expenseAmountFragmentView.findViewById(
							ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton);
			if (doneButton != null) {
				doneButton.setText(
						AppUtils.getStringSafe(getActivity(),
						StringResources.done));


				doneButton.setBackgroundResource(
						Drawables.button_state_background);
			}
			// done button

			this.displayTaxFields(expenseDetailData);

			rateView = (EditText) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_ratevalue);

			unitView = (EditText) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_numberofunitsvalue);

			// Both fields share one filter array: a locale-aware decimal filter set to 4 and a
			// limit of 10 characters.
			InputFilter[] filterArray = new InputFilter[2];
			filterArray[0] = new LocaleDecimalFilter(4);
			filterArray[1] = new InputFilter.LengthFilter(10);
			unitView.setFilters(filterArray);
			rateView.setFilters(filterArray);

			// The rate is editable according to the user's override capability. If any link of
			// that summary chain is null, the field keeps the layout's enabled state.
			if (IxraNixApp.objHomeSummaryDetails != null &&
					IxraNixApp.objHomeSummaryDetails.getD() != null &&
					IxraNixApp.objHomeSummaryDetails.getD().getUserSummary() != null &&
					IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities() != null &&
					IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities() != null) {
				rateView.setEnabled(IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getExpenseCapabilities().getCurrentCapabilities().canOwnerOverrideRatedExpenseAmount);
			}

			// A saved nonzero quantity fills the unit field with two decimals; otherwise the field
			// stays empty and shows the default number as a hint.
			if (expenseDetailData.quantityInBigDecimal != null
					&& expenseDetailData.quantityInBigDecimal.doubleValue() != 0.0) {
				unitView.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(String.valueOf(expenseDetailData.quantityInBigDecimal))));
				this.updatedUnits = AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(String.valueOf(expenseDetailData.quantityInBigDecimal)));
			} else {
				unitView.setHint(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
			}

			// The quantity extra is applied only when, after formatting to two decimals, it
			// differs from the saved quantity (null counts as 0). For example, "3.0" against a
			// saved 3 gives "3.00" on both sides, so the field is left as it is.
			String quantityUnits = this.getActivity().getIntent().getStringExtra("ExpenseRatedQuantityView");
			if (quantityUnits != null) {
				String updatedQuantityUnits = AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(quantityUnits));
				if (!updatedQuantityUnits.equals(AppUtils.formatFixedDecimals(2, (expenseDetailData.quantityInBigDecimal == null ? 0.0 : expenseDetailData.quantityInBigDecimal.doubleValue())))) {
					unitView.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(quantityUnits)));
				}
			}

			// Rate precedence: a saved nonzero rate, then the expense code's configured nonzero
			// rate, then a hint with the default number; all of these use four decimals.
			if (expenseDetailData.rateAmount == 0.0) {
				if (expenseDetailData.expenseCodeDetailsData.d.variableRateConfiguration.amount != null) {
					if (AppUtils.parseLocalizedDouble(
							expenseDetailData.expenseCodeDetailsData.d.variableRateConfiguration.amount.amount) != 0.0) {
						rateView.setText(AppUtils.formatFixedDecimals(4, AppUtils.parseLocalizedDouble(expenseDetailData.expenseCodeDetailsData.d.variableRateConfiguration.amount.amount)));
					} else {
						rateView.setHint(AppUtils.formatFixedDecimals(4, AppUtils.parseLocalizedDouble(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
					}
				} else {
					rateView.setHint(AppUtils.formatFixedDecimals(4, AppUtils.parseLocalizedDouble(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
				}
			} else {
				rateView.setText( AppUtils.formatFixedDecimals(4,expenseDetailData.rateAmount));
			}

			this.updatedRate = rateView.getText().toString();
			// One watcher per field, both writing to expenseAmount. They are added after the
			// fields are set, so the setText calls above do not fire them.
			ExpenseAmountTextWatcher rateTextWatcher = new ExpenseAmountTextWatcher(this, expenseDetailData, expenseAmount, rateView);
			ExpenseAmountTextWatcher unitTextWatcher = new ExpenseAmountTextWatcher(this, expenseDetailData, expenseAmount, unitView);
			rateView.addTextChangedListener(rateTextWatcher);
			unitView.addTextChangedListener(unitTextWatcher);
			TextView unitname = (TextView) expenseAmountFragmentView.findViewById(
					ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_unitname);
			unitname.setText(expenseCodeDetailsData.d.variableRateConfiguration.unitName);
			Button doneButton =
					(Button) expenseAmountFragmentView.findViewById(
							ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton);

			doneButton.setOnClickListener(
					new RatedExpenseDoneClickListener(handler, this));

			// Restores touch input on the activity window in case it had been blocked.
			this.getActivity().getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

			String approvalStatus = expenseData.approvalStatusUri;
			// The screen becomes read-only when the approval status is neither open nor rejected,
			// or when the expense is pending submission. Because && binds tighter than ||, a
			// pending open expense is also locked.
			if (!approvalStatus.equals("urn:ixnerex:approval-status:open")
					&& !approvalStatus.equals("urn:ixnerex:approval-status:rejected")
					|| (expenseData.pendingState != null && expenseData.pendingState.equals(
							TimesheetStatusUtils.pendingSubmissionText))) {
				expenseAmountCurrencyDataSpinner.setEnabled(false);
				unitView.setEnabled(false);
				this.doneButton.setVisibility(View.GONE);
				rateView.setEnabled(false);
			}

		} catch (Exception e) {
			// Any setup failure is logged and passed to the error handler, and the view is still
			// returned even if only partly set up.
			LogHandler.getInstance().writeLog("Error",
					"Error while loading FlatExpenseAmount Data",
					"Error while loading FlatExpenseAmount Data");
			AppUtils.handleErrorWithTracker(e, getActivity(), null);
		}

		return expenseAmountFragmentView;
	}

	/**
	 * Repeats the hiding each time the menu is prepared, since the actions' visibility can change
	 * after the menu is created.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		MenuItem menuItemAddTask = menu.findItem(ViewIds.action_addtaskbutton);
		MenuItem menuItemAddTimeOff = menu.findItem(ViewIds.action_addtimeoff);

		if (menuItemAddTask != null && menuItemAddTask.isVisible()) {
			menuItemAddTask.setVisible(false);
			menuItemAddTask.setEnabled(false);
		}

		if (menuItemAddTimeOff != null && menuItemAddTimeOff.isVisible()) {
			menuItemAddTimeOff.setVisible(false);
			menuItemAddTimeOff.setEnabled(false);
		}
	}

	/**
	 * Recomputes everything in place: the row count, then the pre-tax amount, then each existing
	 * row's tax, and finally the total. The pre-tax amount must be updated first because
	 * getTaxValue reads it for $Net. The total is the given starting value plus the rounded taxes;
	 * for example, 50.0 with one "$Net*0.1" row while the amount reads 50.00 gives "55.00".
	 */
	public void updateTaxAmount(double textfieldTotalValue, ExpenseDetailsData expenseDetailData) throws ParseException {

		LinearLayout taxesLayout = (LinearLayout) this.expenseAmountFragmentView.findViewById(
				ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxeslayout);

		ExpenseCodeDetailsData expenseCodeDetailsData = expenseDetailData.expenseCodeDetailsData;

		if (expenseCodeDetailsData != null && expenseCodeDetailsData.d != null
				&& expenseCodeDetailsData.d.applicableTaxes != null
				&& expenseCodeDetailsData.d.applicableTaxes.size() > 0) {
			// The row count follows the same rule as displayTaxFields, so the loop covers exactly
			// the rows that were inflated there.
			if (expenseDetailData.incurredAmountTaxes != null &&
					!(expenseDetailData.incurredAmountTaxes.size() == 0)) {
				numTaxFields = expenseDetailData.incurredAmountTaxes.size();
			} else {
				numTaxFields = expenseDetailData.expenseCodeDetailsData.d.applicableTaxes.size();
			}
		}

		this.calculateAmountWithoutTax(textfieldTotalValue, expenseDetailData);

		// tax rows start after the layout's first child
		for (int i = 0; i < numTaxFields; i++) {
			// Offset by one to skip the layout's first child, matching where displayTaxFields
			// inserted the rows.
			View taxFieldsView = taxesLayout.getChildAt(i + 1);
			textfieldTotalValue = textfieldTotalValue + populateTaxValues(taxFieldsView, expenseCodeDetailsData, expenseDetailData, i);
		}

		this.totalText.setText(String.valueOf(AppUtils.formatFixedDecimals(2, textfieldTotalValue)));
		this.totalAmount =
				String.valueOf(AppUtils.formatFixedDecimals(2, textfieldTotalValue));

	}
}
