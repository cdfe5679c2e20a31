/*
 * Receives controller replies for the new expense sheet screen. It acts only when the base handler
 * has not consumed the message and both the activity and the fragment are still active. It first
 * undoes any waiting state, then switches on msg.what: 1001 shows progress, 5004 fills the
 * currency choices, 1002 logs an error, and 5017 receives the saved sheet. On 5017 it stores the
 * sheet in the intent, puts a new ExpenseDetailsFragment in the secondary container and, for
 * server URIs, asks for the sheet's expenses. When the message is not handled, it still clears the
 * blocking flags.
 */
package com.ixranix.expenses.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.UIUtil;
import com.ixranix.customviews.BaseUIHandler;
import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.MobileUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class NewExpenseSheetFragmentUIHandler extends BaseUIHandler {

	ExpenseData objExpenseData;

	public NewExpenseSheetFragmentUIHandler(NewExpenseSheetFragment fragment, ExpenseData objExpenseData) {
		super(fragment.getActivity(), fragment);
		this.objExpenseData = objExpenseData;

	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Clearing the flags in the else branch means the screen never stays untouchable, even
		// when a reply arrives after the fragment is gone.
		if (!messageHandled && hasActiveActivity() && hasActiveFragment()) {
			NewExpenseSheetFragment fragment = (NewExpenseSheetFragment) getFragment();
			Activity activity = getActivity();
			if (fragment != null && activity != null) {
				fragment.log("NewExpenseSheetFragmentUIHandler", "handleMessage()", "isFragmentActive() "+fragment.isFragmentActive());
				try {
					// This runs before every case, which hides the progress bar; case 1001 then
					// shows it again.
					clearFlagsWhichWereAttachedBefore(fragment);

					switch (msg.what) {
					case 1001:
						fragment.progressBar.setVisibility(View.VISIBLE);
						break;
					case 5004:
						Util.DISPLAY_PROGRESSBAR = false;
						fragment.progressBar.setVisibility(View.GONE);
                        List<ExpenseCurrencyData> expenseCurrencies = (List<ExpenseCurrencyData>)msg.obj;
                        // Exactly one currency is shown as plain text and stored at once; any
                        // other count, including zero, uses the spinner, and that path does not
                        // set objExpenseData's currency here.
                        if(expenseCurrencies.size()!=1) {
							fragment.currencySpinner.setVisibility(View.VISIBLE);
							NewExpenseSheetCurrencySpinnerAdapter spinnerAdapter = new NewExpenseSheetCurrencySpinnerAdapter(fragment.getActivity().getApplicationContext(), expenseCurrencies);
							fragment.currencySpinner.setAdapter(spinnerAdapter); //set data
							for (int currencyPosition=0; currencyPosition< expenseCurrencies.size();currencyPosition++)
							{
								// The base currency is preselected when its URI is found; if not,
								// the spinner keeps its default position.
								if (expenseCurrencies.get(currencyPosition).currencyUri.equals(Util.BASECURRENCY_URI))
								{
									fragment.currencySpinner.setSelection(currencyPosition); //To select Base currency
									break;
								}
							}
						}
						else
						{
							fragment.currencyTextView.setVisibility(View.VISIBLE);
							// Converting to an array and taking index 0 gives the same element as
							// get(0).
							fragment.currencyTextView.setText(expenseCurrencies.toArray(new ExpenseCurrencyData[expenseCurrencies.size()])[0].currencySymbol);
							objExpenseData.currencySymbol = expenseCurrencies.toArray(new ExpenseCurrencyData[expenseCurrencies.size()])[0].currencySymbol;
							objExpenseData.currencyUri = expenseCurrencies.toArray(new ExpenseCurrencyData[expenseCurrencies.size()])[0].currencyUri;
						}
						break;
					case 1002:
                        MobileUtil.logError(msg.obj, activity);
						break;
					case 5017:
                        // The returned object replaces only this handler's reference; other
                        // holders of the old ExpenseData keep the old object.
                        objExpenseData = (ExpenseData) msg.obj;
                        fragment.saveButtonProgressBar.setVisibility(View.GONE);
                        activity.getIntent().putExtra("ExpenseData", objExpenseData);

                        ExpenseDetailsFragment expenseDetailsFragment = new ExpenseDetailsFragment();

                        // Any existing details fragment is removed before the replace, but
                        // commit() runs asynchronously, so the next lookup may still find it, and
                        // the log records what it returns.
                        ExpenseDetailsFragment expenseNewDetailsFragmentAttached = (ExpenseDetailsFragment) fragment.getFragmentManager().findFragmentByTag("ExpenseDetailsFragment");
                        if (expenseNewDetailsFragmentAttached != null) {
                            fragment.getFragmentManager().beginTransaction().remove(expenseNewDetailsFragmentAttached).commit();
                        }
                        Fragment fragmentInstance = fragment.getFragmentManager().findFragmentByTag("ExpenseDetailsFragment");
                        fragment.log("NewExpenseSheetFragmentUIHandler", "handleMessage()", fragment.isFragmentActive()+" ExpenseDetailsFragment in stack? "+fragmentInstance);
						UIUtil.replaceFragment(R.id.container_secondary, false, fragment,
								expenseDetailsFragment, "ExpenseDetailsFragment",
								R.animator.slidein, R.animator.slideout, R.animator.popin,
								R.animator.popout);

						// The "new_" prefix is set by the done button listener; only a URI that
						// does not start with it makes a request for page 1 with a page size of
						// 10000 and no reply handler.
						if ((objExpenseData.expenseUri != null && !objExpenseData.expenseUri.startsWith("new_"))) {
							Map<String, Object> paramsMap = new HashMap<String, Object>();
							paramsMap.put("pageSize", 10000);
							paramsMap.put("expensesheetUri", objExpenseData.expenseUri);
							paramsMap.put("Page", "1");
							fragment.mExpensesController.processAction(5026, null, paramsMap);

						}
						break;

					default:
						break;
					}
				} catch (Exception ex) {
					MobileUtil.logError(ex, fragment.getActivity());
				}
			}

		} else {

			clearFlagsWhichWereAttachedBefore((NewExpenseSheetFragment)getFragment());
			LogHandler.getLogHandler().log("WARN", NewExpenseSheetFragment.TAG, "messageHandled: "+messageHandled+", hasActiveActivity: "+hasActiveActivity()+", hasActiveFragment: "+hasActiveFragment());
		}
	}
	/**
	 * A null fragment, activity or window makes this do nothing; otherwise it hides the keyboard,
	 * restores touch, hides both progress bars and resets the global Util.DISPLAY_PROGRESSBAR
	 * flag.
	 */
	public void clearFlagsWhichWereAttachedBefore(NewExpenseSheetFragment fragment){
		if (fragment != null && fragment.getActivity() != null) {
			MobileUtil.hideKeyboard(fragment.getActivity());
			if (fragment.getActivity().getWindow() != null) {
				fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
				if(fragment.saveButtonProgressBar!= null){
					fragment.saveButtonProgressBar.setVisibility(View.GONE);
				}
				Util.DISPLAY_PROGRESSBAR = false;
				fragment.progressBar.setVisibility(View.GONE);
			}
		}
	}
}
