package com.ixranix.expenses;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.activities.NewExpenseSheetFragment;
import com.ixranix.expenses.data.tos.ExpenseData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.services.PendingServerActionsProcessingService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.Model;

/**
 * Steps the expense tests share: the sheet list's rows, a sheet opened from it, a new entry of a
 * type, typing and saving, the queue's service run.
 */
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

    /** The entry of that expense code on the sheet of that description, as the server holds it; null when none. */
    static Model.ExpenseEntry entry(AppDriver.Server server, String sheet, String code) {
        String codeUri = server.tenant().expenseCodes.stream().filter(c -> c.name.equals(code)).findFirst().get().uri;
        Model.ExpenseSheet held = server.tenant().expenseSheets.stream().filter(s -> sheet.equals(s.description)).findFirst().get();
        return held.entries.stream().filter(e -> e.expenseCodeUri.equals(codeUri)).findFirst().orElse(null);
    }

    /** Makes a sheet of that description through the list's add action and its form; the sheet's details it opens. */
    static ExpenseDetailsFragment newSheet(MainActivity home, String description) throws Exception {
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        NewExpenseSheetFragment form = AppDriver.shown(home, NewExpenseSheetFragment.class);
        ((EditText) form.getView().findViewById(ViewIds.expenses_newexpensesheet_sheetname)).setText(description);
        form.getView().findViewById(ViewIds.expense_newexpensesheet_save_button).performClick();
        AppDriver.settle();
        runStartedServices();
        return AppDriver.shown(home, ExpenseDetailsFragment.class);
    }

    /** Opens the sheet and taps its add action; the new entry's screen. */
    static ExpenseEntryFragment newEntry(MainActivity home, String sheet) throws Exception {
        openSheet(home, sheet);
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        return AppDriver.shown(home, ExpenseEntryFragment.class);
    }

    /** Taps the entry's type row and picks the type from the type list; the entry screen again. */
    static ExpenseEntryFragment pickType(MainActivity home, ExpenseEntryFragment entry, String type) throws Exception {
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_type_linearlayout).performClick();
        AppDriver.settle();
        ListView list = AppDriver.shown(home, ExpenseTypeSearchFragment.class).expenseTypeListView.getRefreshableView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof ExpenseTypeData && type.equals(((ExpenseTypeData) list.getItemAtPosition(i)).expenseTypeName)) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
            }
        }
        AppDriver.settle();
        return AppDriver.shown(home, ExpenseEntryFragment.class);
    }

    /** A new entry of the sheet with the type picked; the entry screen. */
    static ExpenseEntryFragment newEntryOfType(MainActivity home, String sheet, String type) throws Exception {
        return pickType(home, newEntry(home, sheet), type);
    }

    /** Types into the field as a user does: it takes the focus first. */
    static void type(MainActivity home, int field, String text) {
        EditText edit = home.findViewById(field);
        edit.requestFocus();
        edit.setText(text);
    }

    /** Taps the entry screen's save and runs the queue's service it starts. */
    static void save(ExpenseEntryFragment entry) throws Exception {
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_savebutton).performClick();
        AppDriver.settle();
        runStartedServices();
    }
}
