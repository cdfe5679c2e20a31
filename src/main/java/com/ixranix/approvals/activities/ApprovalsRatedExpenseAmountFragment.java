/*
 * Shows a rated expense's amount for approval as a read-only screen: units times rate gives the
 * pre-tax amount, and each incurred tax is evaluated from its formula text against that amount and
 * added into a total. onCreateView reads an ExpenseDetailsData from the host activity's intent and
 * fills the currency spinner and the amount, rate and units views. It then calls displayTaxFields,
 * which builds objTaxValues and inflates one row per tax. updateTaxAmount recomputes the pre-tax
 * amount through calculateAmountWithoutTax, then re-evaluates every tax row through
 * populateTaxValues and getTaxValue. The view-building methods catch their exceptions and report
 * them to AppUtils.handleErrorWithTracker instead of throwing.
 */
package com.ixranix.approvals.activities;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ExpenseCurrencySpinnerAdapter;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.data.tos.ExpenseCodeDetailsData;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.IncurredAmountTaxes;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.MathEval;

import androidx.appcompat.app.ActionBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Hilt fills mExpensesController through the generated
 * ApprovalsRatedExpenseAmountFragment_MembersInjector, which writes the field directly, so the
 * field must not be private.
 */
@AndroidEntryPoint
public class ApprovalsRatedExpenseAmountFragment extends Fragment {

    /**
     * Holds units times rate at two decimals; its text is also what getTaxValue substitutes for
     * "$Net", so it must be current before tax rows are re-evaluated.
     */
    TextView expenseAmount;
    /**
     * Rate at four decimals; it is disabled in onCreateView, so only code changes it.
     */
    TextView rateView;
    /**
     * Units entry; when its text is empty, its hint (the default number) is read as the unit
     * count.
     */
    EditText unitView;
    /**
     * Total at two decimals: the pre-tax base plus every evaluated tax once updateTaxAmount has
     * run.
     */
    TextView totalText;
    Button doneButton;
    /**
     * A RatedExpenseAmountHandler, handed to the done-button listener.
     */
    Handler handler;
    String currencyValue ="";
    String currencyUri ="";
    /**
     * updatedRate, updatedUnits and totalAmount keep string copies of the displayed values and
     * start as the default number string; being package-private, they can be read by other classes
     * in this package.
     */
    String updatedRate = "";
    String updatedUnits = "";
    String totalAmount = "";
    /**
     * Number of tax rows added by displayTaxFields; it stays 0 when the entry has no taxes, so the
     * loop in updateTaxAmount does nothing.
     */
    int numTaxFields = 0;
    static final String TAG = ApprovalsRatedExpenseAmountFragment.class.getSimpleName();
    MainActivity mainActivity;
    @Inject
    ExpensesController mExpensesController;
    View expenseAmountFragmentView;
    Spinner expenseAmountCurrencyDataSpinner;
    /**
     * Kept in step by index with expenseDetailsData.incurredAmountTaxes: entry i holds the formula
     * text that getTaxValue evaluates for tax row i. It is built from the amounts as they were
     * when displayTaxFields ran, so later write-backs to amountInBigDecimal do not change it.
     */
    ArrayList<ExpenseCodeDetailsData.Details.ApplicableTaxes> objTaxValues = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (getActivity() instanceof MainActivity) {
                mainActivity = (MainActivity) getActivity();
            }
            // Without this, onPrepareOptionsMenu would not be called, and the action bar title
            // would not be set.
            setHasOptionsMenu(true);
            if (mainActivity != null) {
                mainActivity.enableDrawerWithOutIcon();
            }
            updatedRate = "" + AppUtils.getStringSafe(getActivity(), StringResources.default_number);
            updatedUnits = "" + AppUtils.getStringSafe(getActivity(), StringResources.default_number);
            totalAmount = "" + AppUtils.getStringSafe(getActivity(), StringResources.default_number);
            // Inflated without attaching, because the fragment framework adds the returned view to
            // the container itself.
            expenseAmountFragmentView = inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment, container, false);

            TextView mexpenseQuantityTitleTextView = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitytitletext);
            if (mexpenseQuantityTitleTextView != null) {
                mexpenseQuantityTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitytitletext));
            }
            TextView mexpenseQuantityCurrencyTextView = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_quantitylayout_currency);
            if (mexpenseQuantityCurrencyTextView != null) {
                mexpenseQuantityCurrencyTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.addexpenseentry_expensecurrencytext));
            }
            TextView mexpenseQuantityRateTextView = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_ratetext);
            if (mexpenseQuantityRateTextView != null) {
                mexpenseQuantityRateTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.rate));
            }
            TextView mexpenseQuantityTotalAmountTextView = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout_totalamounttext);
            if (mexpenseQuantityTotalAmountTextView != null) {
                mexpenseQuantityTotalAmountTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.amount));
            }

            TextView mexpenseTaxTitleTextView = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxestitletext);
            if (mexpenseTaxTitleTextView != null) {
                mexpenseTaxTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.expenses_addexpenseentryfragment_flatexpenseamountfragment_taxestitletext));
            }
            TextView mexpenseTaxTotalTitleTextView = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalamountlayout_totalamounttext);
            if (mexpenseTaxTotalTitleTextView != null) {
                mexpenseTaxTotalTitleTextView.setText(AppUtils.getStringSafe(getActivity(), StringResources.total_amount));
            }

            // The entry arrives as the Serializable extra "ApprovalsExpenseEntryData" on the host
            // activity's intent; if it is absent, the field reads below throw and end in the catch
            // at the bottom.
            Intent mIntent = getActivity().getIntent();
            ExpenseDetailsData expenseDetailsData = (ExpenseDetailsData) mIntent.getSerializableExtra("ApprovalsExpenseEntryData");
            HashMap<String, ExpenseDetailsData> optionalParamsMap = new HashMap<String, ExpenseDetailsData>();
            optionalParamsMap.put("ExpenseDetailData", expenseDetailsData);

            expenseAmountCurrencyDataSpinner = (Spinner) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_pretaxamountlayout_currencyspinner);
            ExpenseCurrencySpinnerAdapter currencySpinnerAdapter = new ExpenseCurrencySpinnerAdapter(
                    expenseAmountFragmentView.getContext(), expenseDetailsData.expenseCurrencyList);
            // This extra is matched against each currency's currencySymbol, while the fallback
            // branch matches on the URI.
            String currency = mIntent.getStringExtra("ExpenseCurrency");
            expenseAmountCurrencyDataSpinner.setAdapter(currencySpinnerAdapter);
            if(currency != null) {
                // falls back to the first currency when the symbol is not in the list
                int selection = 0;
                for (int i = 0; i < expenseDetailsData.expenseCurrencyList.size(); i++) {
                    if (currency.equals(expenseDetailsData.expenseCurrencyList.get(i).currencySymbol)) {
                        selection = i;
                        break;
                    }
                }
                expenseAmountCurrencyDataSpinner.setSelection(selection);
            }
            else {
                // With no ExpenseCurrency extra, the currency whose currencyUri equals the
                // entry's expenseCurrencyUri is selected. If none matches, the spinner keeps its
                // default selection.
                for (int i = 0; i < expenseDetailsData.expenseCurrencyList.size(); i++) {
                    if (expenseDetailsData.expenseCurrencyList.get(i).currencyUri
                            .equals(expenseDetailsData.expenseCurrencyUri)) {
                        expenseAmountCurrencyDataSpinner.setSelection(i);
                        break;
                    }
                }
            }

            // The listener is given this fragment and the entry, and the spinner is then disabled,
            // so the selected currency is shown but cannot be changed.
            RatedExpenseCurrencyListener currencyListener = new RatedExpenseCurrencyListener(this, expenseDetailsData);
            expenseAmountCurrencyDataSpinner.setOnItemSelectedListener(currencyListener);
            expenseAmountCurrencyDataSpinner.setEnabled(false);

            handler = new RatedExpenseAmountHandler(this);

            expenseAmount = (TextView) expenseAmountFragmentView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout_totalamount);

            totalText = (TextView) expenseAmountFragmentView
                    .findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalamountlayout_totalamount);
            // An amount that is null, empty or the literal "Add" counts as absent, and both views
            // show the default number. Example: "7.5" shows "7.50" in expenseAmount, while
            // totalText keeps "7.5" as given.
            if (expenseDetailsData.expenseAmountWithoutTax != null && !expenseDetailsData.expenseAmountWithoutTax.isEmpty() && !"Add".equals(expenseDetailsData.expenseAmountWithoutTax)) {
                String expenseAmountWithoutTax = expenseDetailsData.expenseAmountWithoutTax;
                expenseAmount.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseDoubleSafe(expenseAmountWithoutTax)));
                totalText.setText(expenseDetailsData.expenseAmountWithoutTax);

            } else {
                expenseAmount.setText(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
                totalText.setText(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
            }
            // This copy is overwritten by displayTaxFields when the entry has taxes.
            totalAmount = totalText.getText().toString();
            doneButton = (Button) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton);
            if (doneButton != null) {
                doneButton.setText(AppUtils.getStringSafe(getActivity(), StringResources.done));
                doneButton.setBackgroundResource(Drawables.approve_or_save_button_selector);
            }
            // Runs before rateView and unitView are looked up; it reads only expenseAmount, which
            // is already filled above, so any "$Net" formula is evaluated against that amount.
            displayTaxFields(expenseDetailsData);
            rateView = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_ratevalue);
            rateView.setEnabled(false);
            unitView = (EditText) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_numberofunitsvalue);

            // A null or zero quantity leaves the field empty with the default number as its hint,
            // which calculateAmountWithoutTax then reads as the unit count.
            if (expenseDetailsData.quantityInBigDecimal != null) {
                if (expenseDetailsData.quantityInBigDecimal.doubleValue() != 0.0) {
                    String quantity = String.valueOf(expenseDetailsData.quantityInBigDecimal);
                    unitView.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseDoubleSafe(quantity)));
                    updatedUnits = AppUtils.formatFixedDecimals(2, AppUtils.parseDoubleSafe(quantity));
                } else {
                    unitView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
                }
            } else {
                unitView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
            }

        // The rate is chosen in this order: the entry's own rateAmount when it is non-zero, else
        // the expense code's variable-rate amount when present and non-zero, else the default
        // number. Every branch formats to four decimals, so rateAmount 0 with a code amount of
        // "0.58" shows "0.5800".
        if(expenseDetailsData.rateAmount == 0.0) {
            if(expenseDetailsData.expenseCodeDetailsData != null) {
                 if(expenseDetailsData.expenseCodeDetailsData.d.variableRateConfiguration.amount != null) {
                     if (AppUtils.parseDoubleSafe(expenseDetailsData.expenseCodeDetailsData.d.variableRateConfiguration.amount.amount) != 0.0) {
                         rateView.setText(AppUtils.formatFixedDecimals(4, AppUtils.parseDoubleSafe(expenseDetailsData.expenseCodeDetailsData.d.variableRateConfiguration.amount.amount)));
                     } else {
                         rateView.setText(AppUtils.formatFixedDecimals(4, AppUtils.parseDoubleSafe(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
                     }
                 }
                 else
                 rateView.setText(AppUtils.formatFixedDecimals(4, AppUtils.parseDoubleSafe(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
            } else {
                rateView.setText(AppUtils.formatFixedDecimals(4, AppUtils.parseDoubleSafe(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
            }
            } else {
                double rateAmount = expenseDetailsData.rateAmount;
                rateView.setText(AppUtils.formatFixedDecimals(4, rateAmount));
            }
            // Copies whichever rate the branches above displayed.
            updatedRate = rateView.getText().toString();
            // The watcher is given expenseAmount and unitView so it can react to edits of the
            // units.
            RatedExpenseAmountTextWatcher rateAmountTextWatcher = new RatedExpenseAmountTextWatcher(this, expenseDetailsData, expenseAmount, unitView);
            unitView.addTextChangedListener(rateAmountTextWatcher);

            TextView unitsName = (TextView) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_unitname);
            unitsName.setText(AppUtils.getStringSafe(getActivity(), StringResources.approvals_expenses_ratedexpense_unitname));

            Button donebtn = (Button) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton);
            donebtn.setOnClickListener(new RatedExpenseDoneClickListener(handler, this));
            // Clears FLAG_NOT_TOUCHABLE so the window accepts touch input again.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // Together with the disabled rate and spinner, disabling the units and hiding the done
            // button leaves the screen read-only; the click listener set above stays on the hidden
            // button.
            unitView.setEnabled(false);
            doneButton.setVisibility(View.GONE);

        } catch (Exception e) {
            // The view is still returned after a failure: partly filled, or null if inflation
            // itself failed.
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return expenseAmountFragmentView;

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // mainActivity is null when the host is not a MainActivity, and then the title is left
        // unchanged.
        ActionBar actionBarWrapper = mainActivity != null ? mainActivity.getSupportActionBar() : null;
        if (actionBarWrapper != null) {
            actionBarWrapper.setTitle(AppUtils.getStringSafe(getActivity(), StringResources.amount));
        }
        super.onPrepareOptionsMenu(menu);
    }

    private void displayTaxFields(ExpenseDetailsData expenseDetailsData) {
        try {
            LinearLayout taxesLayout = (LinearLayout) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxeslayout);
            double amountwithouttax = 0;

            // The base here is expenseAmount, not the expenseAmountWithoutTax used for the amount
            // view; a null or empty value leaves it at 0.
            if (expenseDetailsData.expenseAmount != null && !expenseDetailsData.expenseAmount.isEmpty()) {
                amountwithouttax = AppUtils.parseDoubleSafe(expenseDetailsData.expenseAmount);
            }
            RelativeLayout totalQuantityLayout = (RelativeLayout) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_totalquantitylayout);
            if (expenseDetailsData.incurredAmountTaxes.size() > 0) {
                numTaxFields = expenseDetailsData.incurredAmountTaxes.size();
                totalQuantityLayout.setVisibility(View.VISIBLE);

                for (int i = 0; i < numTaxFields; i++) {
                    IncurredAmountTaxes taxValues = expenseDetailsData.incurredAmountTaxes.get(i);
                    ExpenseCodeDetailsData.Details.ApplicableTaxes obtaxvalues = new ExpenseCodeDetailsData.Details.ApplicableTaxes();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula taxformula = new ExpenseCodeDetailsData.Details.ApplicableTaxes.Formula();
                    ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode taxcode = new ExpenseCodeDetailsData.Details.ApplicableTaxes.TaxCode();
                    // The formula text is the stored tax amount turned into a string, so a null
                    // amount becomes "null", which getTaxValue treats as no value.
                    taxformula.displayText = String.valueOf(taxValues.amountInBigDecimal);
                    taxcode.displayText = taxValues.taxCodeValue;
                    taxcode.name = taxcode.displayText;
                    taxcode.uri = taxValues.taxCodeUri;
                    obtaxvalues.formula = taxformula;
                    obtaxvalues.taxCode = taxcode;
                    objTaxValues.add(obtaxvalues);
                }

                for (int i = 0; i < numTaxFields; i++) {
                    // Each row is inserted at child index i + 1, leaving child 0 in place;
                    // updateTaxAmount reads rows back with getChildAt(i + 1), so both offsets must
                    // stay equal.
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    RelativeLayout taxfieldsLayout = (RelativeLayout) inflater.inflate(LayoutIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields, null);
                    populateTaxValues(taxfieldsLayout, expenseDetailsData, i);
                    taxesLayout.addView(taxfieldsLayout, i + 1);
                }
                taxesLayout.setVisibility(View.VISIBLE);
                // Here the total is the pre-tax base alone at two decimals; the tax amounts
                // returned by populateTaxValues are not added until updateTaxAmount runs.
                totalText.setText(String.valueOf(AppUtils.formatFixedDecimals(2, amountwithouttax)));
                totalAmount = String.valueOf(AppUtils.formatFixedDecimals(2, amountwithouttax));
            } else {
                // With no taxes, both sections are hidden and numTaxFields stays 0.
                taxesLayout.setVisibility(View.GONE);
                totalQuantityLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Returns "" for a null or literal "null" formula, and returns the formula unchanged when it
     * has no "$Net". Otherwise it evaluates the formula with MathEval after substituting
     * expenseAmount's text, using "0" when that text is empty. For example, "$Net * 0,2" with
     * expenseAmount "5.00" becomes "5.00*0.2" before evaluation. Any failure yields "".
     */
    private String getTaxValue(ExpenseDetailsData expenseDetailsData,
                               ExpenseCodeDetailsData.Details.ApplicableTaxes taxFormula) {
        String taxval = "";
        try {
            String taxformula = taxFormula.formula.displayText;
            if (taxformula != null && !taxformula.equals("null")) {
                int taxindx = taxformula.indexOf("$Net");
                if (taxindx != -1) {
                    if (expenseAmount.getText() == null) {
                        taxformula = taxformula.replace("$Net", "0");
                    } else if (expenseAmount.getText().toString().isEmpty()) {
                        taxformula = taxformula.replace("$Net", "0");
                    } else {
                        taxformula = taxformula.replace("$Net", expenseAmount.getText());
                    }
                    // Spaces are stripped and commas turned into dots so that decimal commas reach
                    // MathEval as dots.
                    taxformula = taxformula.replace(" ", "");
                    taxformula = taxformula.replace(",", ".");
                    MathEval math = new MathEval();
                    taxval = String.valueOf(math.evaluate(taxformula));
                } else {
                    taxval = taxformula;
                }
            } else {
                taxval = "";
            }
        } catch (Exception e) {
            taxval = "";
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return taxval;
    }

    /**
     * Fills one inflated tax row, showing taxCodeValue as the label and the getTaxValue result at
     * two decimals as the value. It returns that value reparsed from its two-decimal text, so the
     * sum in updateTaxAmount adds the figures the rows show, and it writes the value back to the
     * matching incurredAmountTaxes entry. On failure it returns 0.0, which adds nothing to the
     * total.
     */
    private double populateTaxValues(View taxFieldsView,
                                     ExpenseDetailsData expenseDetailsData, int taxIndex) {
        double Taxamount = 0.0;
        try {
            TextView taxType = (TextView) taxFieldsView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields_taxtype);
            taxType.setText(expenseDetailsData.incurredAmountTaxes.get(taxIndex).taxCodeValue);
            TextView taxValueText = (TextView) taxFieldsView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxesfields_taxvalue);
            String taxformula = getTaxValue(expenseDetailsData, objTaxValues.get(taxIndex));
            taxValueText.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseDoubleSafe(taxformula)));
            Taxamount = AppUtils.parseDoubleSafe(AppUtils.formatFixedDecimals(2, AppUtils.parseDoubleSafe(taxformula)));
            expenseDetailsData.incurredAmountTaxes.get(taxIndex).amountInBigDecimal = BigDecimal.valueOf(Taxamount);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return Taxamount;
    }

    /**
     * calculateAmountWithoutTax must run first, because getTaxValue reads "$Net" from
     * expenseAmount. Example: units 10 and rate 0.5000 give expenseAmount "5.00"; a tax "$Net*0.2"
     * then yields 1.00; with 5.0 passed in, totalText shows "6.00".
     */
    public void updateTaxAmount(double amountwithouttax, ExpenseDetailsData expenseDetailsData) {
        try {
            LinearLayout taxesLayout = (LinearLayout) expenseAmountFragmentView.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_taxeslayout);
            // The total starts from the argument. The product computed in
            // calculateAmountWithoutTax reaches this method only through expenseAmount's text,
            // because Java passes the double by value.
            double totalAmount = amountwithouttax;
            calculateAmountWithoutTax(amountwithouttax, expenseDetailsData);

            for (int i = 0; i < numTaxFields; i++) {
                View v = taxesLayout.getChildAt(i + 1);
                totalAmount += populateTaxValues(v, expenseDetailsData, i);
            }
            totalText.setText(String.valueOf(AppUtils.formatFixedDecimals(2, totalAmount)));
            this.totalAmount = String.valueOf(AppUtils.formatFixedDecimals(2, totalAmount));
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Recomputes units times rate into expenseAmount at two decimals; the parameter is only
     * reassigned locally, and its incoming value is never read.
     */
    private void calculateAmountWithoutTax(double amountwithouttax, ExpenseDetailsData expenseDetailsData) {
        try {
            // An empty units field falls back to its hint, and an empty rate is reset to the
            // default number, so both always have text to parse.
            if (unitView.getText().toString().isEmpty()) {
                unitView.setHint(AppUtils.getStringSafe(getActivity(), StringResources.default_number));
            }
            if (rateView.getText().toString().isEmpty()) {
                rateView.setText(AppUtils.formatFixedDecimals(4, AppUtils.parseDoubleSafe(AppUtils.getStringSafe(getActivity(), StringResources.default_number).toString())));
            }
            double rate = 0;
            double units = 0;
            if (!unitView.getText().toString().isEmpty()) {
                units = AppUtils.parseDoubleSafe(unitView.getText().toString());
            } else {
                units = AppUtils.parseDoubleSafe(unitView.getHint().toString());
            }
            rate = AppUtils.parseDoubleSafe(rateView.getText().toString());
            amountwithouttax = units * rate;
            expenseAmount.setText(AppUtils.formatFixedDecimals(2, amountwithouttax));
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }


}
