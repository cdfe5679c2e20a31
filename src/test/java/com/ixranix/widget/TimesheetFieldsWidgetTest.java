package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.AppDriver;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Model;
import stubserver.Tenant;

/** Job 42: ellen fills a timesheet extension field on the fields widget; leaving the screen saves it on her timesheet. */
@RunWith(RobolectricTestRunner.class)
public class TimesheetFieldsWidgetTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void typedFieldValueIsSavedOnTheTimesheet() throws Exception {
        Tenant tenant = server.tenant();
        Model.ExtensionField site = new Model.ExtensionField();
        site.uri = "urn:ixnerex:object-extension-definition:site";
        site.name = "Site";
        site.typeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-text";
        tenant.timesheetFields.add(site);
        Model.User ellen = tenant.userByLoginName("ellen");
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("timesheet-extension-fields");
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();
        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Timesheet fields")));
        android.view.View card = AppDriver.withText(timesheet.getView(), "Timesheet fields");
        while (!card.hasOnClickListeners()) {
            card = (android.view.View) card.getParent();
        }
        card.performClick();
        AppDriver.settle();
        TimesheetFieldsOverviewFragment fields = AppDriver.shown(home, TimesheetFieldsOverviewFragment.class);
        EditText value = findEditText(fields.getView());
        value.setText("North yard");

        home.getOnBackPressedDispatcher().onBackPressed();

        Model.Timesheet thisWeek = tenant.timesheetFor(ellen.uri, tenant.today());
        assertTrue(AppDriver.waitFor(() -> thisWeek.fieldValues.containsKey(site.uri)));
        assertEquals("North yard", thisWeek.fieldValues.get(site.uri));
    }

    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
