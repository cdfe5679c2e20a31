package com.ixranix.expenses;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.AppDriver;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.services.PendingServerActionsProcessingService;

import app.navigation.MainNavigationItem;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Steps the expense tests share: the login and the drawer's Expenses row, and the fragment shown. */
final class ExpenseScreens {

    private ExpenseScreens() {
    }

    /** Logs in and opens the drawer's Expenses module; the home shell. */
    static MainActivity openExpenses(String company, String user, String password) throws Exception {
        MainActivity home = (MainActivity) AppDriver.login(company, user, password);
        for (int i = 0; i < home.mNavDrawer.navigationAdapter.getCount(); i++) {
            if ("expenses".equals(((MainNavigationItem) home.mNavDrawer.navigationAdapter.getItem(i)).tag)) {
                View row = home.mNavDrawer.navigationAdapter.getView(i, null, home.mNavDrawer.menuList);
                home.mNavDrawer.menuList.performItemClick(row, i, home.mNavDrawer.navigationAdapter.getItemId(i));
            }
        }
        AppDriver.settle();
        return home;
    }

    /**
     * Runs the services the app started since the last call (the queue of changes waiting for the
     * server: PendingServerActionsProcessingService), each on its own thread as an IntentService
     * does, while the main looper runs; true when they finished.
     */
    static boolean runStartedServices() throws Exception {
        boolean finished = true;
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (!PendingServerActionsProcessingService.class.getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            PendingServerActionsProcessingService service = Robolectric.buildService(PendingServerActionsProcessingService.class, intent).create().get();
            Intent started = intent;
            Thread worker = new Thread(() -> service.onHandleIntent(started));
            worker.start();
            finished &= AppDriver.waitFor(() -> !worker.isAlive());
            AppDriver.settle();
        }
        return finished;
    }

    /** The texts of each row of the sheet list, as the list draws them, top first. */
    static List<List<String>> sheetRows(MainActivity home) {
        ListView rows = shown(home, ExpensesFragment.class).recentExpenseListView.getRefreshableView();
        List<List<String>> texts = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof ExpenseData) {
                List<String> row = new ArrayList<>();
                collect(rows.getAdapter().getView(i, null, rows), row);
                texts.add(row);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the row of the sheet list that shows the sheet of that description; the details it opens. */
    static ExpenseDetailsFragment openSheet(MainActivity home, String description) throws Exception {
        ExpensesFragment list = shown(home, ExpensesFragment.class);
        ListView rows = list.recentExpenseListView.getRefreshableView();
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof ExpenseData && description.equals(((ExpenseData) row).sheetName)) {
                rows.performItemClick(null, i, rows.getItemIdAtPosition(i));
            }
        }
        AppDriver.settle();
        return shown(home, ExpenseDetailsFragment.class);
    }

    /** The fragment of that type the shell shows now, or null. */
    static <T extends Fragment> T shown(MainActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
