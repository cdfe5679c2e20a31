/*
 * Each test logs in, opens the expenses module, works the screens through ExpenseScreens and then
 * reads the result back from the server's tenant model or from the details list. A save runs the
 * started queue service on its own thread, so the tests poll with AppDriver.waitFor until the
 * model changes, and AppDriver.settle lets the main looper redraw before a screen is read. One
 * test edits the model before login so the app loads the changed value. Another reaches a
 * non-public listener class by reflection.
 */
package com.ixranix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.DeleteConfirmDialogFragment;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.main.activity.MainActivity;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;

/**
 * An entry added to an open sheet (the first of a new sheet) through its type list and flat
 * or rated amount screen and saved (kept, then sent by the queue's service); an entry deleted from
 * its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseEntryTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /**
     * Finds the entry by sheet description and type name; null when that sheet has no entry of the
     * type.
     */
    private Model.ExpenseEntry entry(String sheet, String code) {
        return ExpenseScreens.entry(server, sheet, code);
    }

    @Test
    public void aFlatAmountEntryIsSavedAsTheFirstOfANewSheet() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseScreens.newSheet(home, "Conference trip");
        // On an open sheet's details the add action starts a new entry, not a new sheet.
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        ExpenseEntryFragment entry = ExpenseScreens.pickType(home, AppDriver.shown(home, ExpenseEntryFragment.class), "Hotel");
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout).performClick();
        AppDriver.settle();
        ExpenseScreens.type(home, ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue, "120.00");
        home.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton).performClick();
        AppDriver.settle();
        entry = AppDriver.shown(home, ExpenseEntryFragment.class);
        ExpenseScreens.save(entry);
        // The save goes through the background queue, so the model is polled until the entry
        // appears; settle then lets the details list redraw from the reply.
        AppDriver.waitFor(() -> entry("Conference trip", "Hotel") != null);
        AppDriver.settle();
        // BigDecimal.equals compares scale, so the stored amount is brought to two places;
        // setScale(2) with no rounding mode throws if more nonzero decimals were stored, e.g.
        // 120.005.
        assertEquals(new BigDecimal("120.00"), entry("Conference trip", "Hotel").amount.setScale(2));
        ListView rows = home.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslist);
        boolean listed = false;
        for (int i = 0; i < rows.getCount(); i++) {
            listed |= rows.getItemAtPosition(i) instanceof ExpenseDetailsData && "Hotel".equals(((ExpenseDetailsData) rows.getItemAtPosition(i)).expenseCode);
        }
        assertTrue(AppDriver.visibleTexts(home).toString(), rows.isShown() && listed);
    }

    /** The entry rows' listener opens the type list from the type row. */
    @Test
    public void theRowListenerOpensTheTypeListFromTheTypeRow() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = ExpenseScreens.newEntry(home, "Office supplies");
        // The listener class is not public, so its constructor taking the entry fragment and its
        // handler is fetched by name and opened with setAccessible before it is invoked on the
        // type row.
        Constructor<?> listener = Class.forName("com.ixranix.expenses.activities.RelativeLayoutOnClickListener")
                .getDeclaredConstructor(ExpenseEntryFragment.class, Handler.class);
        listener.setAccessible(true);
        ((View.OnClickListener) listener.newInstance(entry, entry.handler))
                .onClick(entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_type_linearlayout));
        AppDriver.settle();
        assertNotNull(AppDriver.shown(home, ExpenseTypeSearchFragment.class));
    }

    @Test
    public void aRatedEntryIsSavedAsItsUnitsTimesTheRate() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = ExpenseScreens.newEntryOfType(home, "Office supplies", "Mileage");
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout).performClick();
        AppDriver.settle();
        ExpenseScreens.type(home, ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_numberofunitsvalue, "100");
        home.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton).performClick();
        AppDriver.settle();
        // 100 units must show as $ 65.50, which as units times rate means 0.655 per unit.
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("$ 65.50"));
        ExpenseScreens.save(AppDriver.shown(home, ExpenseEntryFragment.class));
        AppDriver.waitFor(() -> entry("Office supplies", "Mileage") != null);
        Model.ExpenseEntry saved = entry("Office supplies", "Mileage");
        // stripTrailingZeros then setScale(0) makes a stored 100.00 equal the expected 100, since
        // equals counts scale.
        assertEquals(new BigDecimal("100"), saved.units.stripTrailingZeros().setScale(0));
        // Rounding half up to two places lets a product stored as 65.5000 compare equal to 65.50.
        assertEquals(new BigDecimal("65.50"), saved.amount.setScale(2, java.math.RoundingMode.HALF_UP));
    }

    @Test
    public void aRatedEntryOfTheSheetKeepsTheUnitsTheServerSent() throws Exception {
        // The model is changed before login so the sheet the app loads carries units of 0.1.
        entry("Client visit", "Mileage").units = new BigDecimal("0.1");
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseScreens.openSheet(home, "Client visit");
        ListView rows = home.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslist);
        BigDecimal units = null;
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof ExpenseDetailsData && "Mileage".equals(((ExpenseDetailsData) rows.getItemAtPosition(i)).expenseCode)) {
                units = ((ExpenseDetailsData) rows.getItemAtPosition(i)).quantityInBigDecimal;
            }
        }
        // equals counts scale, so the row must keep 0.1 exactly as the server sent it, not 0.10 or
        // a rounded value.
        assertEquals(new BigDecimal("0.1"), units);
    }

    @Test
    public void deletingAnEntryRemovesItFromTheSheet() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseScreens.openSheet(home, "Office supplies");
        ListView rows = home.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslist);
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof ExpenseDetailsData && "Team coffee".equals(((ExpenseDetailsData) rows.getItemAtPosition(i)).expenseDescription)) {
                // The row is found by its description and clicked with a null view; the test then
                // expects the sheet's Meals entry to be gone from the server.
                rows.performItemClick(null, i, rows.getItemIdAtPosition(i));
            }
        }
        AppDriver.settle();
        ExpenseEntryFragment entry = AppDriver.shown(home, ExpenseEntryFragment.class);
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_deletebutton).performClick();
        // The confirm dialog is looked up by the tag photoDeleteDialog, the same tag the sheet
        // delete uses.
        AppDriver.settle();
        ((DeleteConfirmDialogFragment) home.getSupportFragmentManager().findFragmentByTag("photoDeleteDialog")).deleteButton.performClick();
        AppDriver.settle();
        // runStartedServices is true only when every started queue worker ended within waitFor's
        // wait.
        assertTrue(ExpenseScreens.runStartedServices());
        AppDriver.waitFor(() -> entry("Office supplies", "Meals") == null);
        assertEquals(null, entry("Office supplies", "Meals"));
    }
}
