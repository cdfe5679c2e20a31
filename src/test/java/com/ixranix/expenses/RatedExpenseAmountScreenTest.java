package com.ixranix.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.main.activity.MainActivity;

import java.math.BigDecimal;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Model;

/** Job 51: on the default (small) screen the rated amount screen scrolls, so its units field takes the units typed and the entry is saved as units times rate. */
@RunWith(RobolectricTestRunner.class)
public class RatedExpenseAmountScreenTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void unitsTypedOnASmallScreenAreSaved() throws Exception {
        MainActivity home = AppDriver.openModule(server.companyField(), "ellen", "ellen-pass", "expenses");
        ExpenseEntryFragment entry = ExpenseScreens.newEntryOfType(home, "Office supplies", "Mileage");
        entry.getView().findViewById(ViewIds.expenses_addexpenseentryfragment_expense_amount_layout).performClick();
        AppDriver.settle();
        ExpenseScreens.type(home, ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_numberofunitsvalue, "100");
        home.findViewById(ViewIds.expenses_addexpenseentryfragment_ratedexpenseamountfragment_donebutton).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.visibleTexts(home).contains("$ 65.50"));
        ExpenseScreens.save(AppDriver.shown(home, ExpenseEntryFragment.class));
        AppDriver.waitFor(() -> ExpenseScreens.entry(server, "Office supplies", "Mileage") != null);
        Model.ExpenseEntry saved = ExpenseScreens.entry(server, "Office supplies", "Mileage");
        assertEquals(new BigDecimal("100"), saved.units.stripTrailingZeros().setScale(0));
    }
}
