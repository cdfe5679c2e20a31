/*
 * Each test logs in and opens the expenses module. It then drives the sheet list or a sheet's
 * details through ExpenseScreens and AppDriver, and checks the sheet as the server's tenant model
 * holds it. An action that changes a sheet starts the queue service. Each such action is therefore
 * followed by ExpenseScreens.runStartedServices and by a poll with AppDriver.waitFor until the
 * status or presence of the sheet changes, and only then by the assertion. The private lookup
 * returns null for a missing sheet, so a poll can wait for a deletion.
 */
package com.ixranix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.DeleteConfirmDialogFragment;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment;
import com.ixranix.expenses.activities.NewExpenseSheetFragment;
import com.ixranix.main.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;

/**
 * Ellen's expense sheets from the drawer, a new sheet from the list's add
 * action, and submitting, resubmitting and deleting a sheet from its details, as the stand-in server
 * keeps them.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseSheetsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    /**
     * Linear search by description; the first match wins, and the result is null when none
     * matches.
     */
    private Model.ExpenseSheet sheet(String description) {
        for (Model.ExpenseSheet sheet : server.tenant().expenseSheets) {
            if (description.equals(sheet.description)) {
                return sheet;
            }
        }
        return null;
    }

    @Test
    public void drawerShowsTheUsersSheetsWithTheirTotalsAndStatus() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        List<List<String>> rows = ExpenseScreens.sheetRows(home);
        // sheetRows counts only rows backed by ExpenseData, so the two sheets give exactly two
        // rows; the message shows the rows read.
        assertEquals(rows.toString(), 2, rows.size());
        // Each row's texts come in drawing order; index 1 is not checked, while 2 and 3 hold the
        // total and the status.
        assertEquals(Arrays.asList("Office supplies", "$ 18.99", "Not submitted"), Arrays.asList(rows.get(0).get(0), rows.get(0).get(2), rows.get(0).get(3)));
        assertEquals(Arrays.asList("Client visit", "$ 121.10", "Waiting for approval"), Arrays.asList(rows.get(1).get(0), rows.get(1).get(2), rows.get(1).get(3)));
    }

    @Test
    public void addActionCreatesANewSheetOnTheServerAndOpensIt() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseScreens.newSheet(home, "Conference trip");
        // The sheet is created through the queue service, so the model is polled until it appears.
        AppDriver.waitFor(() -> sheet("Conference trip") != null);
        Model.ExpenseSheet created = sheet("Conference trip");
        assertNotNull(created);
        // The owner must be the uri the tenant maps to the logged-in login name.
        assertEquals(server.tenant().userByLoginName("ellen").uri, created.ownerUri);
        assertNotNull(AppDriver.shown(home, ExpenseDetailsFragment.class));
        assertTrue(AppDriver.visibleTexts(home).contains("Conference trip"));
    }

    /** The new sheet form builds its menu and keeps the add action hidden there. */
    @Test
    public void theNewSheetFormHidesTheAddAction() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_addtaskbutton);
        AppDriver.settle();
        assertNotNull(AppDriver.shown(home, NewExpenseSheetFragment.class));
        // The add item must exist in the menu the form built but be hidden, so a missing item
        // fails apart from a visible one.
        MenuItem add = AppDriver.optionsMenu(home).findItem(ViewIds.action_addtaskbutton);
        assertNotNull(add);
        assertFalse(add.isVisible());
    }

    /** A sheet with entries lists them with its totals and shows no empty-sheet label under them. */
    @Test
    public void sheetWithEntriesShowsNoEmptySheetLabel() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseDetailsFragment details = ExpenseScreens.openSheet(home, "Office supplies");
        // isShown needs the view and all its ancestors visible, so the totals footer must show and
        // the empty label must not.
        assertTrue(details.getView().findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_totalexpenses_totalcurrency).isShown());
        assertFalse(details.getView().findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_noitemfooter_label).isShown());
    }

    @Test
    public void submitSendsTheOpenSheetForApproval() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseDetailsFragment details = ExpenseScreens.openSheet(home, "Office supplies");
        details.getView().findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbutton).performClick();
        AppDriver.settle();
        ExpenseScreens.runStartedServices();
        // Waiting for any status but OPEN and then asserting WAITING makes a move to another
        // status fail at the assert instead of timing out.
        AppDriver.waitFor(() -> sheet("Office supplies").status != Model.ApprovalStatus.OPEN);
        assertEquals(Model.ApprovalStatus.WAITING, sheet("Office supplies").status);
    }

    @Test
    public void aReopenedSheetIsResubmittedWithTheReasonAndTheListShowsAgain() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseDetailsFragment details = ExpenseScreens.openSheet(home, "Client visit");
        // This sheet starts waiting for approval, so this first press takes it back to OPEN rather
        // than submitting it.
        details.getView().findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbutton).performClick();
        AppDriver.settle();
        ExpenseScreens.runStartedServices();
        AppDriver.waitFor(() -> sheet("Client visit").status == Model.ApprovalStatus.OPEN);
        AppDriver.settle();
        // openSheet reads the sheet list, so the list must be showing again after the reopen.
        details = ExpenseScreens.openSheet(home, "Client visit");
        details.getView().findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_submitbutton).performClick();
        // On a reopened sheet, submit opens the resubmit comments form instead of sending at once.
        AppDriver.settle();
        ExpensesheetResubmitCommentsFragment comments = AppDriver.shown(home, ExpensesheetResubmitCommentsFragment.class);
        ((EditText) comments.getView().findViewById(ViewIds.expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitcommentsfield)).setText("Receipt added");
        comments.getView().findViewById(ViewIds.expenses_expensesheetresubmitcommentsfragment_commentsview_resubmitbutton).performClick();
        AppDriver.settle();
        ExpenseScreens.runStartedServices();
        AppDriver.waitFor(() -> sheet("Client visit").status == Model.ApprovalStatus.WAITING);
        AppDriver.settle();
        // The reason must reach the sheet's history as the comments of one of its actions.
        assertTrue(sheet("Client visit").history.stream().anyMatch(a -> "Receipt added".equals(a.comments)));
        // Once the resubmit is done, the form must be closed and the sheet list must be showing.
        assertEquals(null, AppDriver.shown(home, ExpensesheetResubmitCommentsFragment.class));
        assertNotNull(AppDriver.shown(home, ExpensesFragment.class));
    }

    @Test
    public void deleteConfirmedRemovesTheSheetFromTheServer() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseDetailsFragment details = ExpenseScreens.openSheet(home, "Office supplies");
        details.getView().findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebutton).performClick();
        AppDriver.settle();
        // The confirm dialog is found by its fragment tag; its delete button confirms.
        DeleteConfirmDialogFragment dialog = (DeleteConfirmDialogFragment) home.getSupportFragmentManager().findFragmentByTag("photoDeleteDialog");
        dialog.deleteButton.performClick();
        AppDriver.settle();
        ExpenseScreens.runStartedServices();
        // The lookup gives null once the tenant drops the sheet, which ends the wait.
        AppDriver.waitFor(() -> sheet("Office supplies") == null);
        assertEquals(null, sheet("Office supplies"));
    }
}
