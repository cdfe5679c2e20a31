/*
 * Opens a new entry on an existing sheet and taps save twice, first with no type and then with a
 * type but no amount. Each time it checks the toast. At the end it checks that the entry screen is
 * still up and that the server's tenant holds no such entry.
 */
package com.ixranix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixranix.AppDriver;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An entry without a type, or with a type and no amount, is not saved. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseEntryRulesTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void anEntryWithoutTypeOrAmountIsNotSaved() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = ExpenseScreens.newEntry(home, "Office supplies");
        ExpenseScreens.save(entry);
        // ShadowToast reports only the most recent toast, so each check must come straight after
        // its save.
        assertEquals("Please choose an expense type.", ShadowToast.getTextOfLatestToast());
        entry = ExpenseScreens.pickType(home, entry, "Hotel");
        ExpenseScreens.save(entry);
        assertEquals("Please enter an amount.", ShadowToast.getTextOfLatestToast());
        assertNotNull(AppDriver.shown(home, ExpenseEntryFragment.class));
        // The lookup gives null when the sheet has no entry of that type; it throws if the sheet
        // itself is missing.
        assertNull(ExpenseScreens.entry(server, "Office supplies", "Hotel"));
    }
}
