/*
 * Robolectric tests of punch cards (the bookmarks), together with lower-level checks kept beside
 * them. Three helpers serve them: newCard opens the create form from the punch screen's menu, pick
 * clicks a list row by its text, and upgraded writes an old database file and reopens it through
 * DatabaseConnection at version 47. The UI tests give ellen project punching and pick a project
 * and task in SelectProjectFragment and SelectTaskFragment. They then follow the card to a clock
 * in whose punch the tenant stores. The remaining tests check database upgrades from versions 8
 * and 27, and a task page fetched through ClientProjectTaskHelper with a canned response.
 */
package com.ixranix.brarotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.ixnerex.ngmobileservicelib.client.controller.helper.ClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.client.data.daos.ClientProjectTaskDAO;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.client.data.tos.PageOfTasksRequest;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskTextSearchParameter1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.utils.BaseUrlUtil;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.AppDriver;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.approvals.ManagerDriver;
import com.ixranix.brarotec.data.providers.PunchWithAttributeProvider;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.connection.DatabaseConnection;
import com.ixranix.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubserver.Model;

/**
 * With project punches on for ellen, the punch screen's bookmark menu lists her punch cards;
 * "Create bookmark" picks a project and one of its tasks, the new card shows in the list, and the
 * card, tapped while she is clocked out, is what she clocks in on.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchCardsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void createdCardOfAProjectShowsInTheBookmarks() throws Exception {
        // Project punching is turned on for ellen before the screen opens.
        server.tenant().userByLoginName("ellen").capabilities.add(Model.Capability.PUNCH_PROJECTS);
        MainActivity home = PunchDriver.home(server);
        View card = newCard(home);
        card.findViewById(ViewIds.create_punch_card_project_layout).performClick();
        AppDriver.settle();
        ListView projects = AppDriver.shown(home, SelectProjectFragment.class).binding.selectListView;
        // Waits until the project list holds more than two rows before picking.
        AppDriver.waitFor(() -> projects.getCount() > 2);
        pick(projects, "Website Redesign");
        AppDriver.settle();
        card.findViewById(ViewIds.create_punch_card_task_layout).performClick();
        AppDriver.settle();
        ListView tasks = AppDriver.shown(home, SelectTaskFragment.class).binding.selectListView;
        AppDriver.waitFor(() -> tasks.getCount() > 1);
        pick(tasks, "Design");
        AppDriver.settle();
        // Creating the card should close the form and return to the card list, which is checked
        // next.
        card.findViewById(ViewIds.create_punch_card_button).performClick();
        AppDriver.settle();
        AllPunchCardsFragment cards = AppDriver.shown(home, AllPunchCardsFragment.class);
        // Both must hold at once: the card list is showing and the create form is gone.
        assertTrue(cards != null && AppDriver.shown(home, CreateBookmarkFragment.class) == null);
        // The action bar's title returns to the bookmark title.
        assertEquals(home.getString(StringResources.bookmark), home.getSupportActionBar().getTitle());
        // The list fills after it loads, so its texts are read only once it shows any.
        AppDriver.waitFor(() -> !AppDriver.texts(cards.getView()).isEmpty());
        List<String> texts = AppDriver.texts(cards.getView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Website Redesign")));

        // clocked out, the card fills the clock-in form, and the clock in carries its project
        ManagerDriver.tap(AppDriver.withText(cards.getView(), "Website Redesign"));
        // Clocks in from the form the card filled; the newest stored punch is checked next.
        PunchDriver.punch(server, PunchDriver.action(home, ClockInActionFragment.TAG));
        Model.Punch sent = server.tenant().punches.get(server.tenant().punches.size() - 1);
        // The project's uri is looked up by name in the tenant rather than written into the test.
        String website = server.tenant().projects.stream().filter(p -> p.name.equals("Website Redesign")).findFirst().get().uri;
        // Jackson's path gives a missing node instead of null, and asText on it gives an empty
        // string, so absent attributes fail the comparison rather than throwing.
        assertEquals(website, sent.punchInAttributes.path("project").path("uri").asText());
    }

    /** A new card offers its create button only once a project is picked. */
    @Test
    public void aNewCardCannotBeCreatedBeforeItsProjectIsPicked() throws Exception {
        server.tenant().userByLoginName("ellen").capabilities.add(Model.Capability.PUNCH_PROJECTS);
        View card = newCard(PunchDriver.home(server));
        // The create button stays disabled while no project is picked.
        assertFalse(card.findViewById(ViewIds.create_punch_card_button).isEnabled());
    }

    /** A database written by version 8 opens, upgraded to the current version. */
    @Test
    public void aVersion8DatabaseOpensUpgraded() {
        // Version 8's layout here is a single TimesheetBreakData table; the helper has to upgrade
        // from it without failing.
        SQLiteDatabase db = upgraded(8, old -> old.execSQL("CREATE TABLE TimesheetBreakData (timesheetUri VARCHAR  DEFAULT '')"));
        // 47 is the version that upgraded opens DatabaseConnection with.
        assertEquals(47, db.getVersion());
    }

    /** The punch cards saved by version 27 are still there after the upgrade. */
    @Test
    public void cardsSavedByVersion27SurviveTheUpgrade() throws Exception {
        // A card with only a project reference set, which goes serialized into the old table's
        // BLOB column.
        PunchCard saved = new PunchCard();
        saved.project = new ProjectReference1();
        saved.project.uri = "urn:project:1";
        saved.project.displayText = "Website Redesign";
        SQLiteDatabase db = upgraded(27, old -> {
            // The table as version 27 defines it; a row with the same user, client, project and
            // task replaces the earlier one.
            old.execSQL("CREATE TABLE BrarotecPunchCard (_id INTEGER PRIMARY KEY, punchCardUserUri TEXT NOT NULL, created INTEGER, lastPunched INTEGER, punchedCount INTEGER DEFAULT 0, clientUri TEXT, projectUri TEXT NOT NULL, taskUri TEXT, punchCardObject BLOB NOT NULL, UNIQUE (punchCardUserUri, clientUri, projectUri, taskUri) ON CONFLICT REPLACE)");
            // Only the not-null columns are filled, with the card itself stored serialized.
            old.execSQL("INSERT INTO BrarotecPunchCard (punchCardUserUri, projectUri, punchCardObject) VALUES (?, ?, ?)",
                    new Object[]{"urn:user:ellen", saved.project.uri, SerializationUtil.serialize(saved)});
        });
        // Read back through the current provider after the upgrade: exactly one card, with its
        // project's display text deserialized intact.
        List<PunchCard> cards = new PunchWithAttributeProvider(request -> db).getAll();
        assertEquals(1, cards.size());
        assertEquals("Website Redesign", cards.get(0).project.displayText);
    }

    /** On a restricted host, where no cache stands between, the fetched task page keeps the tasks' names. */
    @Test
    public void aTaskPageOnARestrictedHostKeepsTheTaskNames() throws Exception {
        // One canned task page, with the task nested at task.task and named Design; the assertion
        // below reads that same path.
        String page = "{\"d\":[{\"task\":{\"task\":{\"uri\":\"urn:task:1\",\"displayText\":\"Design\",\"name\":\"Design\"}}}]}";
        // The DAO's lambda answers any request with code 200 and the canned page, so no network is
        // involved; the helper's first argument is null.
        ClientProjectTaskHelper helper = new ClientProjectTaskHelper(null,
                new ClientProjectTaskDAO(request -> Map.of("responseCode", 200, "responseText", page)));
        // Page 1, of size 20, for one project with an empty search text.
        PageOfTasksRequest request = new PageOfTasksRequest();
        request.page = 1;
        request.pageSize = 20;
        request.projectUri = "urn:project:1";
        request.textSearch = new TaskTextSearchParameter1();
        request.textSearch.queryText = "";
        // Collects each message the helper posts to the main looper.
        List<Message> replies = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Copied with Message.obtain, since the looper recycles the delivered message
                // after handleMessage returns.
                replies.add(Message.obtain(message));
            }
        };
        // The static base url is swapped for the restricted host and restored in finally, so later
        // tests keep the original even if the dispatch throws.
        String baseUrl = BaseUrlUtil.baseUrl;
        BaseUrlUtil.baseUrl = "https://na10.vendor.example";
        try {
            // The request map is a mutable HashMap holding the page request under its request key.
            helper.dispatchPunchTasksPageRequest(14012, handler, new HashMap<>(Map.of(PageOfTasksRequest.REQUEST_KEY, request)));
        } finally {
            BaseUrlUtil.baseUrl = baseUrl;
        }
        // Runs the main looper until it is idle, so the posted reply reaches the handler before
        // replies is read.
        ShadowLooper.idleMainLooper();
        // The first reply carries the parsed tasks as a parcelable list under the key "tasks".
        List<TimeAllocationAvailableTaskDetails1> tasks = replies.get(0).getData().getParcelableArrayList("tasks");
        assertEquals("Design", tasks.get(0).task.task.name);
    }

    /** Opens "Create bookmark" from the punch screen's bookmarks and answers the new card's view. */
    private static View newCard(MainActivity home) throws Exception {
        // Menu clicks go through Robolectric's activity shadow, first to the bookmark list, then
        // to its add action, with a settle after each.
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_see_bookmark);
        AppDriver.settle();
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_add_punch_card);
        AppDriver.settle();
        // the hidden punch screen's clock-in holds views of the same ids: the card's own are under its fragment
        return AppDriver.shown(home, CreateBookmarkFragment.class).getChildFragmentManager()
                .findFragmentByTag(CreatePunchCardFragment.TAG).getView();
    }

    /** Writes a database file at an old version and opens it with the app's helper, which upgrades it. */
    private static SQLiteDatabase upgraded(int version, Consumer<SQLiteDatabase> oldLayout) {
        Context context = RuntimeEnvironment.getApplication();
        // The old file is created and shaped with plain SQLite calls, given its version, and
        // closed before DatabaseConnection opens it at 47, so the helper sees the old version and
        // runs its upgrade.
        SQLiteDatabase old = context.openOrCreateDatabase("old.db", Context.MODE_PRIVATE, null);
        oldLayout.accept(old);
        old.setVersion(version);
        old.close();
        return new DatabaseConnection(context, "old.db", null, 47).getWritableDatabase();
    }

    /** Taps the list's row that shows the name. */
    static void pick(ListView rows, String name) {
        // Stops at the first row whose texts include the name.
        for (int i = 0; i < rows.getCount(); i++) {
            // Each row is built from the adapter with no view to recycle, so rows off screen can
            // be matched too.
            View row = rows.getAdapter().getView(i, null, rows);
            if (AppDriver.texts(row).contains(name)) {
                // performItemClick fires the list's item-click listener with the row's position
                // and id.
                rows.performItemClick(row, i, rows.getItemIdAtPosition(i));
                return;
            }
        }
        // On no match, every row's texts are gathered into the error so the failure shows what the
        // list held.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.append(AppDriver.texts(rows.getAdapter().getView(i, null, rows)));
        }
        throw new AssertionError("no row " + name + " in " + shown);
    }
}
