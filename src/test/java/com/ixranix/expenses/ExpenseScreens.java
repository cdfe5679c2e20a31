package com.ixranix.expenses;

import android.content.Intent;
import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.services.PendingServerActionsProcessingService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Steps the expense tests share: the sheet list's rows, a sheet opened from it, the queue's service run. */
public final class ExpenseScreens {

    private ExpenseScreens() {
    }

    /**
     * Runs the services the app started since the last call (the queue of changes waiting for the
     * server: PendingServerActionsProcessingService), each on its own thread as an IntentService
     * does, while the main looper runs; true when they finished.
     */
    public static boolean runStartedServices() throws Exception {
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
    public static List<List<String>> sheetRows(MainActivity home) {
        ListView rows = AppDriver.shown(home, ExpensesFragment.class).recentExpenseListView.getRefreshableView();
        List<List<String>> texts = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof ExpenseData) {
                texts.add(AppDriver.texts(rows.getAdapter().getView(i, null, rows)));
            }
        }
        return texts;
    }

    /** Taps the row of the sheet list that shows the sheet of that description; the details it opens. */
    public static ExpenseDetailsFragment openSheet(MainActivity home, String description) throws Exception {
        ExpensesFragment list = AppDriver.shown(home, ExpensesFragment.class);
        ListView rows = list.recentExpenseListView.getRefreshableView();
        for (int i = 0; i < rows.getCount(); i++) {
            Object row = rows.getItemAtPosition(i);
            if (row instanceof ExpenseData && description.equals(((ExpenseData) row).sheetName)) {
                rows.performItemClick(null, i, rows.getItemIdAtPosition(i));
            }
        }
        AppDriver.settle();
        return AppDriver.shown(home, ExpenseDetailsFragment.class);
    }
}
