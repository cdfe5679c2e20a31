/*
 * Tests of the timesheet extension fields widget against the stub server. field registers a field
 * definition in the tenant, and openFields leaves that widget as the only one, opens the
 * timesheet, clicks its card and returns the fields screen. The first test types into the text and
 * numeric boxes, presses Back and reads the values from the week's timesheet. The second goes
 * through the attachment picker dialog, answers the started activity with a file in the app cache,
 * and checks the stored value and the shown name.
 */
package com.ixranix.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.common.view.WidgetPlatformTimesheetFragment;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsOverviewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.Model;
import stubserver.Tenant;

/**
 * Ellen fills her timesheet extension fields on the fields widget (a text and a number field, each
 * with its one box); leaving the screen saves them on her timesheet. A file field takes a file picked from
 * the library: the tenant keeps it and the field shows its name.
 */
@RunWith(RobolectricTestRunner.class)
public class TimesheetFieldsWidgetTest {

    /**
     * JUnit creates a fresh rule, and so a fresh stub server, for each test.
     */
    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void typedFieldValuesAreSavedOnTheTimesheet() throws Exception {
        Model.ExtensionField site = field("site", "Site", "text");
        Model.ExtensionField distance = field("distance", "Distance", "numeric");
        TimesheetFieldsOverviewFragment fields = openFields();
        List<EditText> boxes = new ArrayList<>();
        collectShownEditTexts(fields.getView(), boxes);
        // Hidden subtrees are skipped when collecting, so two boxes means exactly one visible box
        // for each of the two fields.
        assertEquals("one box per field", 2, boxes.size());
        // The boxes are taken in layout order, which is expected to match the order the fields
        // were added: site, then distance.
        boxes.get(0).setText("North yard");
        boxes.get(1).setText("212.5");

        // Back goes through the OnBackPressedDispatcher, which is where the save on leaving is
        // expected to happen.
        fields.requireActivity().getOnBackPressedDispatcher().onBackPressed();

        Model.Timesheet thisWeek = thisWeek();
        // The test waits on the numeric field, then reads the text field directly.
        assertTrue(AppDriver.waitFor(() -> thisWeek.fieldValues.containsKey(distance.uri)));
        assertEquals("North yard", thisWeek.fieldValues.get(site.uri));
        // The stored number is a string, so it is parsed first. compareTo ignores scale, so
        // "212.50" would also pass.
        assertEquals(0, new BigDecimal("212.5").compareTo(new BigDecimal(thisWeek.fieldValues.get(distance.uri))));
    }

    @Test
    public void aFilePickedForAFileFieldIsKeptAndShown() throws Exception {
        Model.ExtensionField plan = field("site-plan", "Site plan", "file");
        TimesheetFieldsOverviewFragment fields = openFields();
        MainActivity home = (MainActivity) fields.requireActivity();
        // The attachment button opens a dialog fragment tagged "picker".
        fields.getView().findViewById(ViewIds.oef_attachment).performClick();
        AppDriver.settle();
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("picker")).getView()
                .findViewWithTag("select_image_video").performClick();
        AppDriver.settle();
        // getNextStartedActivityForResult returns that recorded launch. receiveResult answers it
        // with RESULT_OK and the file's uri.
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(home).getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site-plan.pdf");
        // The file is written into the app's cache directory before the result is delivered, so it
        // exists when the app reads it.
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        Shadows.shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Model.Timesheet thisWeek = thisWeek();
        // The tenant keeps the file's name as the field value.
        assertTrue(AppDriver.waitFor(() -> "site-plan.pdf".equals(thisWeek.fieldValues.get(plan.uri))));
        assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("site-plan.pdf")));
    }

    /** A timesheet field of the tenant, of the given type (text, numeric, file). */
    private Model.ExtensionField field(String slug, String name, String type) {
        Model.ExtensionField field = new Model.ExtensionField();
        // The uri is built from the slug, and the type uri ends with the given type, for example
        // "…object-extension-type-text".
        field.uri = "urn:ixnerex:object-extension-definition:" + slug;
        field.name = name;
        field.typeUri = "urn:ixnerex:object-extension-definition-type:object-extension-type-" + type;
        // The definition is added to the tenant before openFields, so it is there when the fields
        // screen loads.
        server.tenant().timesheetFields.add(field);
        return field;
    }

    /**
     * The current week's timesheet of the ellen user, where saved field values land.
     */
    private Model.Timesheet thisWeek() {
        Tenant tenant = server.tenant();
        return tenant.timesheetFor(tenant.userByLoginName("ellen").uri, tenant.today());
    }

    /** Ellen's timesheet with the fields widget alone; its card opens the fields screen. */
    private TimesheetFieldsOverviewFragment openFields() throws Exception {
        Model.User ellen = server.tenant().userByLoginName("ellen");
        // retainAll with an empty list clears the widgets, so the fields widget becomes the only
        // one.
        ellen.widgets.retainAll(List.of());
        ellen.widgets.add("timesheet-extension-fields");
        WidgetPlatformTimesheetFragment timesheet = WidgetDriver.openTimesheet(server);
        FragmentActivity home = timesheet.requireActivity();
        assertTrue(AppDriver.visibleTexts(home).toString(),
                AppDriver.waitFor(() -> AppDriver.visibleTexts(home).contains("Timesheet fields")));
        android.view.View card = AppDriver.withText(timesheet.getView(), "Timesheet fields");
        // The card's title may not be clickable itself, so the loop climbs parents to the first
        // one with a click listener.
        while (!card.hasOnClickListeners()) {
            card = (android.view.View) card.getParent();
        }
        card.performClick();
        AppDriver.settle();
        return AppDriver.shown(home, TimesheetFieldsOverviewFragment.class);
    }

    /**
     * Walks the tree depth first, in child order. A view that is not VISIBLE is skipped along with
     * all its descendants, so a box inside a hidden container is never collected.
     */
    private static void collectShownEditTexts(android.view.View view, List<EditText> into) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            into.add((EditText) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectShownEditTexts(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
