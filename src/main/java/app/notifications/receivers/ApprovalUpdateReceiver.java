/*
 * Pushes refreshed expense and time off data into whichever fragment the main activity's container
 * is showing. onReceive does nothing unless MainActivity.instance exists and the container holds a
 * fragment. Expense broadcasts copy the serialized ExpenseData onto the activity's intent and into
 * the expense fragments. Landing-summary broadcasts refresh the time off bookings adapter.
 * UI-update broadcasts clear the time off database through the TimeoffsProvider obtained from
 * ReceiverEntryPoint and then replace the fragment. Status broadcasts pass TimeoffDetails to the
 * time off fragment.
 */
package app.notifications.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.TimeOffFragment;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

public class ApprovalUpdateReceiver extends BroadcastReceiver {
    /**
     * These fields hold whatever the most recent broadcast delivered and are overwritten on each
     * matching receive.
     */
    public Fragment currentFragment;
    public ExpenseData expenseData;
    public MobileGetMyLandingSummary landingSummary;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (MainActivity.instance != null) {
            currentFragment = MainActivity.instance.getSupportFragmentManager().findFragmentById(ViewIds.ixranix_containeractivity_fragment_main);

            if (currentFragment != null) {
                // The action is compared with equals directly, so it must be non-null by this
                // point.
                String action = intent.getAction();

                if (action.equals("com.ixnerex.intent.action.EXPENSEDATA_UPDATED_DATA_AVAILABLE") ||
                        action.equals("com.ixnerex.intent.action.NEW_EXPENSESHEET_DATA_AVAILABLE") ||
                        action.equals("com.ixnerex.intent.action.UPDATE_EXPENSE_UI")) {
                    // The extra is removed from the broadcast and then stored on the activity's
                    // own intent, so the data stays available after this intent is gone.
                    if (intent.hasExtra("ExpenseData")) {
                        expenseData = (ExpenseData) intent.getSerializableExtra("ExpenseData");
                        intent.removeExtra("ExpenseData");
                        currentFragment.getActivity().getIntent().putExtra("ExpenseData", expenseData);
                        // ExpenseDetailsFragment also shows a message or refreshes its UI,
                        // depending on the action. NEW_EXPENSESHEET broadcasts, and
                        // ExpenseEntryFragment, only get the data assigned.
                        if (currentFragment instanceof ExpenseDetailsFragment) {
                            ((ExpenseDetailsFragment) currentFragment).objExpenseData = expenseData;
                            if (action.equals("com.ixnerex.intent.action.EXPENSEDATA_UPDATED_DATA_AVAILABLE")) {
                                ((ExpenseDetailsFragment) currentFragment).displayUpdatedDataAvailableMessage();
                            } else if (action.equals("com.ixnerex.intent.action.UPDATE_EXPENSE_UI")) {
                                ((ExpenseDetailsFragment) currentFragment).refreshUI();
                            }
                        } else if (currentFragment instanceof ExpenseEntryFragment) {
                            ((ExpenseEntryFragment) currentFragment).expenseData = expenseData;
                        }
                    }
                } else if (action.equals("com.ixnerex.intent.action.GETMYLANDINGSUMMARY_UPDATED_DATA_AVAILABLE") ||
                        action.equals("com.ixnerex.intent.action.TIMEOFFDETAILS_UPDATED_DATA_AVAILABLE") ||
                        action.equals("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_UI") ||
                        action.equals("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_STATUS")) {
                    if (action.equals("com.ixnerex.intent.action.GETMYLANDINGSUMMARY_UPDATED_DATA_AVAILABLE")) {
                        // The summary is copied onto the activity's intent before hasExtra is
                        // checked, so that copy happens for every landing-summary broadcast. Only
                        // the fragment update below requires the extra to be present.
                        landingSummary = (MobileGetMyLandingSummary) intent.getSerializableExtra("LandingSummary");
                        currentFragment.getActivity().getIntent().putExtra("LandingSummary", landingSummary);
                        if (intent.hasExtra("LandingSummary")) {
                            if (currentFragment instanceof TimeOffFragment) {
                                ((TimeOffFragment) currentFragment).objLandingSummary = landingSummary;
                                // When the adapter does not exist yet, only objLandingSummary is
                                // set, and pageCheck is left unchanged.
                                if (((TimeOffFragment) currentFragment).objTimeOffBookingsListAdapter != null) {
                                    ((TimeOffFragment) currentFragment).objTimeOffBookingsListAdapter.setItems(((TimeOffFragment) currentFragment).objLandingSummary.timeoffDetails);
                                    ((TimeOffFragment) currentFragment).objTimeOffBookingsListAdapter.notifyDataSetChanged();
                                    ((TimeOffFragment) currentFragment).pageCheck = true;
                                }
                            }
                        }
                    } else if (action.equals("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_UI")) {
                        if (currentFragment instanceof TimeOffFragment) {
                            // The provider is looked up through the Hilt entry point from the
                            // application context, because this receiver is not injected.
                            ReceiverEntryPoint hiltEntryPoint = EntryPointAccessors.fromApplication(context.getApplicationContext(), ReceiverEntryPoint.class);
                            final TimeoffsProvider timeoffsProvider = hiltEntryPoint.timeoffsProvider();
                            try {
                                // A failure to clear the database is printed and not rethrown, so
                                // the fragment replacement below still runs.
                                timeoffsProvider.clearTimeoffDB();
                            } catch (StackServiceFailure stackServiceFailure) {
                                stackServiceFailure.printStackTrace();
                            }
                            // The fragment is replaced only while the main activity is not paused
                            // and the app is not in the background. An IllegalStateException from
                            // the replacement is swallowed.
                            if (MainActivity.instance != null && !MainActivity.instance.isContainerActivityPaused && !IxraNixApp.isAppWentToBg) {
                                try {
                                    UIUtil.replaceFragmentWithBackStack(currentFragment.getParentFragmentManager(), currentFragment);
                                } catch (IllegalStateException illegalState) {
                                    //supressed
                                }
                            }
                        }
                    } else if (action.equals("com.ixnerex.intent.action.TIMEOFFLANDINGSCREEN_UPDATE_STATUS")) {
                        // Without the TimeoffDetails extra, or when the app is paused or
                        // backgrounded, the status update is dropped rather than deferred.
                        if (intent.hasExtra("TimeoffDetails")) {
                            TimeoffDetails timeoffDetails = (TimeoffDetails) intent.getSerializableExtra("TimeoffDetails");
                            if (currentFragment instanceof TimeOffFragment) {
                                if (MainActivity.instance != null && !MainActivity.instance.isContainerActivityPaused && !IxraNixApp.isAppWentToBg) {
                                    ((TimeOffFragment) currentFragment).updateTimeOffStatus(timeoffDetails);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hilt entry point giving this receiver access to the {@link TimeoffsProvider}.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface ReceiverEntryPoint {
        /**
         * ApprovalReceiverComponent extends this interface and installs it in the singleton
         * component, which is what makes this accessor resolvable.
         */
        TimeoffsProvider timeoffsProvider();
    }

}
