package com.ixranix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixranix.AppDriver;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.login.activities.TestKeyStore;
import com.ixranix.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 51's checks: an entry without a type, or with a type and no amount, is not saved. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseEntryRulesTest {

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

    @Test
    public void anEntryWithoutTypeOrAmountIsNotSaved() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = ExpenseScreens.newEntry(home, "Office supplies");
        ExpenseScreens.save(entry);
        assertEquals("Type", ShadowToast.getTextOfLatestToast());
        entry = ExpenseScreens.pickType(home, entry, "Hotel");
        ExpenseScreens.save(entry);
        assertEquals("Amount", ShadowToast.getTextOfLatestToast());
        assertNotNull(AppDriver.shown(home, ExpenseEntryFragment.class));
        assertNull(ExpenseScreens.entry(server, "Office supplies", "Hotel"));
    }
}
