/*
 * Handles the replies to requests made by the new expense sheet screen. Before each message it
 * clears the save progress state through hideSaveProgress, which also lets the window take touches
 * again. Messages that were already handled, or whose activity or fragment has gone, get only that
 * cleanup and a log entry. Message 5004 fills in the currency choice, 1001 shows the progress bar
 * and 1002 reports an error. Message 5017 takes the saved sheet, stores it in the Intent, opens a
 * fresh details screen and, for a sheet whose URI does not start with new_, sends request 5026.
 */
package com.ixranix.expenses.activities;

import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.expenses.data.tos.ExpenseCurrencyData;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.HashMap;
import java.util.List;

public class NewExpenseSheetHandler extends ActivityFragmentHandler {
    /**
     * Sheet data for this screen; it is replaced by the saved sheet on 5017 and receives the
     * currency symbol and URI on 5004 when exactly one currency exists.
     */
    public ExpenseData mExpenseData;

    public NewExpenseSheetHandler(NewExpenseSheetFragment activity, ExpenseData ExpenseData) {
        super(activity.getActivity(), activity);
        mExpenseData = ExpenseData;
    }

    /**
     * Static so it can also run for messages dropped as stale. Clearing FLAG_NOT_TOUCHABLE lets
     * the window take touches again, and the downtime check flag is reset. Nothing is done if the
     * fragment or its activity is gone or the window is null.
     */
    public static void hideSaveProgress(NewExpenseSheetFragment activity) {
        if ((activity != null) && (activity.getActivity()!=null)) {
            AppUtils.hideKeyboard(activity.getActivity());
            if(activity.getActivity().getWindow()!=null) {
                activity.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                if (activity.saveButtonProgressBar != null) {
                    activity.saveButtonProgressBar.setVisibility(View.GONE);
                }
                ServiceUtils.isDownTimeCheckStarted = false;
                activity.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {

        super.handleMessage(msg);
        // The overlay is hidden only when SessionManager.isNotRestrictedHost() returns false.
        if (!SessionManager.isNotRestrictedHost()) {
            OverlayHandler.getInstance().hideOverlay();
        }

        NewExpenseSheetFragment expenseAddEntryFragment = (NewExpenseSheetFragment) getFragment();
        Activity activity = getActivity();

        // Stale or repeated messages still clear the progress state, so the window is not left
        // blocking touches, and are then dropped.
        if (messageHandled
                || !isActivityAlive() ||
                !isFragmentAlive()) {
            hideSaveProgress((NewExpenseSheetFragment) getFragment());
            LogHandler.getInstance().writeLog("WARN", NewExpenseSheetFragment.TAG, "messageHandled: " + messageHandled + ", hasActiveActivity: " + isActivityAlive() + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }

        if (expenseAddEntryFragment != null && activity != null) {
            expenseAddEntryFragment.log("NewExpenseSheetFragmentUIHandler", "handleMessage()", "isFragmentActive() " + expenseAddEntryFragment.isFragmentActive());

            try {
                // Progress is cleared for every message before the switch; case 1001 shows the bar
                // again afterwards.
                hideSaveProgress(expenseAddEntryFragment);

                switch (msg.what) {

                    case 5004: {
                        ServiceUtils.isDownTimeCheckStarted = false;
                        expenseAddEntryFragment.progressBar.setVisibility(View.GONE);
                        // msg.obj must be the currency list; a null list throws on size(), and the
                        // catch below reports it.
                        List lstExpeseCurrencyData = (List) msg.obj;
                        // Anything other than exactly one currency, an empty list included, shows
                        // the spinner; a single currency is shown as fixed text and written
                        // straight into mExpenseData.
                        if (lstExpeseCurrencyData.size() != 1) {
                            ExpenseCurrencyAdapter objAdapterExpenseCurrencies;
                            expenseAddEntryFragment.currencySpinner.setVisibility(View.VISIBLE);
                            objAdapterExpenseCurrencies = new ExpenseCurrencyAdapter();
                            // The adapter inflates its rows with the application context.
                            objAdapterExpenseCurrencies.context = expenseAddEntryFragment.getActivity().getApplicationContext();
                            objAdapterExpenseCurrencies.items = lstExpeseCurrencyData;
                            expenseAddEntryFragment.currencySpinner.setAdapter(objAdapterExpenseCurrencies);
                            // Preselects the entry whose currencyUri equals the sheet's
                            // currencyUri. With no match, the spinner keeps its default selection.
                            for (int i = 0; i < lstExpeseCurrencyData.size(); i++) {
                                // When mExpenseData is null, equals(null) never matches, so no
                                // entry is preselected.
                                if (((ExpenseCurrencyData) lstExpeseCurrencyData.get(i)).currencyUri.equals(mExpenseData != null ? mExpenseData.currencyUri : null)) {
                                    expenseAddEntryFragment.currencySpinner.setSelection(i);
                                    break;
                                }
                            }
                        } else {
                            expenseAddEntryFragment.currencyTextView.setVisibility(View.VISIBLE);
                            expenseAddEntryFragment.currencyTextView.setText(((ExpenseCurrencyData) lstExpeseCurrencyData.toArray()[0]).currencySymbol);
                            // This branch needs mExpenseData to be non-null.
                            mExpenseData.currencySymbol = ((ExpenseCurrencyData) lstExpeseCurrencyData.toArray()[0]).currencySymbol;
                            mExpenseData.currencyUri = ((ExpenseCurrencyData) lstExpeseCurrencyData.toArray()[0]).currencyUri;
                        }
                        break;
                    }

                    case 1002: {
                        AppUtils.handleErrorWithTracker(msg.obj, activity,null);
                        break;
                    }
                    case 1001: {
                        expenseAddEntryFragment.progressBar.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 5017: {
                        // msg.obj carries the saved sheet, which replaces the handler's copy and
                        // is put into the Intent under ExpenseData.
                        mExpenseData = (ExpenseData) msg.obj;
                        expenseAddEntryFragment.saveButtonProgressBar.setVisibility(View.GONE);
                        activity.getIntent().putExtra("ExpenseData", mExpenseData);

                        ExpenseDetailsFragment expenseDetailsFragment = new ExpenseDetailsFragment();

                        String DetailsFragName = "ExpenseDetailsFragment";
                        // Any details fragment already under this tag is removed, so the new one
                        // added below is the one shown under that tag.
                        ExpenseDetailsFragment currentDetailsFragment = (ExpenseDetailsFragment) expenseAddEntryFragment.getParentFragmentManager().findFragmentByTag("ExpenseDetailsFragment");

                        if (currentDetailsFragment != null) {
                            FragmentManager parentFragmentManager = expenseAddEntryFragment.getParentFragmentManager();
                            final FragmentTransaction ft = parentFragmentManager.beginTransaction();
                            ft.remove(currentDetailsFragment);
                            ft.commit();
                        }
                        // commit only schedules the removal, so this lookup can still find the old
                        // fragment; the result is only logged.
                        Fragment currentExpenseSheet = expenseAddEntryFragment.getParentFragmentManager().findFragmentByTag("ExpenseDetailsFragment");

                        expenseAddEntryFragment.log("NewExpenseSheetFragmentUIHandler", "handleMessage()", expenseAddEntryFragment.isFragmentActive()+" ExpenseDetailsFragment in stack? " + currentExpenseSheet);

                        // The new details fragment goes into the main container with slide
                        // animations and a back-stack entry.
                        UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main, false, expenseAddEntryFragment,
                                expenseDetailsFragment, DetailsFragName, PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);

                        String expenseUriStart = mExpenseData.expenseUri;
                        // Sheets whose URI starts with new_ skip the request; any other sheet
                        // sends request 5026 for its URI, asking for page 1 with a page size of
                        // 10000.
                        if(expenseUriStart!=null && !expenseUriStart.startsWith("new_")) {
                            HashMap<String, Object> taskData = new HashMap<String, Object>();
                            taskData.put("pageSize", 10000);
                            taskData.put("expensesheetUri", mExpenseData.expenseUri);
                            taskData.put("Page", "1");
                            expenseAddEntryFragment.mExpensesController.sendRequest(5026, null, taskData);
                        }
                        break;
                    }

                }
                ;
            } catch (Exception ex) {
                // Errors from any case are reported through the tracker with the fragment's
                // activity.
                AppUtils.handleErrorWithTracker(ex, expenseAddEntryFragment.getActivity(),null);
            }
        }
    }
}
