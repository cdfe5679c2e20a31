package com.ixranix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.expenses.activities.DeleteConfirmDialogFragment;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.data.tos.ExpenseDetailsData;
import com.ixranix.expenses.data.tos.ExpenseTypeData;
import com.ixranix.login.activities.TestKeyStore;
import com.ixranix.main.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Model;
import stubserver.StubServer;

/**
 * Jobs 51 and 52: an entry added to an open sheet through its type list and flat or rated amount
 * screen, saved (kept, then sent by the queue's service), with a receipt photo picked from the
 * library; and an entry deleted from its screen. On a phone-sized screen: the rated amount screen's
 * fields need its height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w412dp-h915dp")
public class ExpenseEntryTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        TestKeyStore.install();
        DatabaseConnection.instance = null;
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private Model.ExpenseSheet sheet(String description) {
        return server.tenant().expenseSheets.stream().filter(s -> description.equals(s.description)).findFirst().orElse(null);
    }

    private Model.ExpenseEntry entry(String sheet, String code) {
        String codeUri = server.tenant().expenseCodes.stream().filter(c -> c.name.equals(code)).findFirst().get().uri;
        return sheet(sheet).entries.stream().filter(e -> e.expenseCodeUri.equals(codeUri)).findFirst().orElse(null);
    }

    /** From the sheet's add action through the type list to the amount screen of that type. */
    private ExpenseEntryFragment newEntryOfType(MainActivity home, String type) throws Exception {
        ExpenseScreens.openSheet(home, "Office supplies");
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        ExpenseEntryFragment entry = AppDriver.shown(home, ExpenseEntryFragment.class);
        assertNotNull(entry);
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_type_linearlayout).performClick();
        AppDriver.settle();
        ExpenseTypeSearchFragment types = AppDriver.shown(home, ExpenseTypeSearchFragment.class);
        assertNotNull(types);
        ListView list = types.expenseTypeListView.getRefreshableView();
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof ExpenseTypeData && type.equals(((ExpenseTypeData) list.getItemAtPosition(i)).expenseTypeName)) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
            }
        }
        AppDriver.settle();
        entry = AppDriver.shown(home, ExpenseEntryFragment.class);
        return entry;
    }

    /** Types into the field as a user does: it takes the focus first. */
    private void type(MainActivity home, int field, String text) {
        EditText edit = home.findViewById(field);
        edit.requestFocus();
        edit.setText(text);
    }

    private void save(MainActivity home, ExpenseEntryFragment entry) throws Exception {
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_savebutton).performClick();
        AppDriver.settle();
        assertTrue(ExpenseScreens.runStartedServices());
    }

    @Test
    public void aFlatAmountEntryIsSavedToTheSheet() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = newEntryOfType(home, "Hotel");
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout).performClick();
        AppDriver.settle();
        type(home, ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue, "120.00");
        home.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton).performClick();
        AppDriver.settle();
        entry = AppDriver.shown(home, ExpenseEntryFragment.class);
        save(home, entry);
        AppDriver.waitFor(() -> entry("Office supplies", "Hotel") != null);
        assertEquals(new BigDecimal("120.00"), entry("Office supplies", "Hotel").amount.setScale(2));
    }

    @Test
    public void aRatedEntryIsSavedAsItsUnitsTimesTheRate() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = newEntryOfType(home, "Mileage");
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout).performClick();
        AppDriver.settle();
        type(home, ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_numberofunitsvalue, "100");
        home.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("$ 65.50"));
        save(home, AppDriver.shown(home, ExpenseEntryFragment.class));
        AppDriver.waitFor(() -> entry("Office supplies", "Mileage") != null);
        Model.ExpenseEntry saved = entry("Office supplies", "Mileage");
        assertEquals(new BigDecimal("100"), saved.units.stripTrailingZeros().setScale(0));
        assertEquals(new BigDecimal("65.50"), saved.amount.setScale(2, java.math.RoundingMode.HALF_UP));
    }

    @Test
    public void deletingAnEntryRemovesItFromTheSheet() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseScreens.openSheet(home, "Office supplies");
        ListView rows = home.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslist);
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItemAtPosition(i) instanceof ExpenseDetailsData && "Team coffee".equals(((ExpenseDetailsData) rows.getItemAtPosition(i)).expenseDescription)) {
                rows.performItemClick(null, i, rows.getItemIdAtPosition(i));
            }
        }
        AppDriver.settle();
        ExpenseEntryFragment entry = AppDriver.shown(home, ExpenseEntryFragment.class);
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_deletebutton).performClick();
        AppDriver.settle();
        ((DeleteConfirmDialogFragment) home.getSupportFragmentManager().findFragmentByTag("photoDeleteDialog")).deleteButton.performClick();
        AppDriver.settle();
        assertTrue(ExpenseScreens.runStartedServices());
        AppDriver.waitFor(() -> entry("Office supplies", "Meals") == null);
        assertEquals(null, entry("Office supplies", "Meals"));
    }

    @Test
    public void aReceiptPickedFromTheLibraryIsSentWithTheEntry() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = newEntryOfType(home, "Hotel");
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_detail_receiptphoto_relativelayout).performClick();
        AppDriver.settle();
        com.ixranix.expenses.activities.ReceiptPhotoDialogFragment dialog =
                (com.ixranix.expenses.activities.ReceiptPhotoDialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_addreceiptphotodialog_choosefromlibrarybutton).performClick();
        AppDriver.settle();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(home).getNextStartedActivityForResult();
        assertNotNull(picker);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppDriver.settle();
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout).performClick();
        AppDriver.settle();
        type(home, ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_pretaxamountlayout_amountvalue, "80.00");
        home.findViewById(ViewIds.expenses_addexpenseentryfragment_flatexpenseamountfragment_donebutton).performClick();
        AppDriver.settle();
        save(home, AppDriver.shown(home, ExpenseEntryFragment.class));
        AppDriver.waitFor(() -> entry("Office supplies", "Hotel") != null);
        Model.ExpenseEntry saved = entry("Office supplies", "Hotel");
        assertNotNull(saved.receiptUri);
        assertNotNull(server.tenant().receipts.get(saved.receiptUri));
    }
}
