package com.ixranix.brarotec.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.ixranix.AppDriver;
import com.ixranix.ViewIds;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.main.activity.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubserver.Model;

/**
 * Job 23: with project punches on for ellen, the punch screen's bookmark menu lists her punch cards;
 * "Create bookmark" picks a project and one of its tasks, and the new card shows in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchCardsTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void createdCardOfAProjectShowsInTheBookmarks() throws Exception {
        server.tenant().userByLoginName("ellen").capabilities.add(Model.Capability.PUNCH_PROJECTS);
        MainActivity home = PunchDriver.home(server);
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_see_bookmark);
        AppDriver.settle();
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_add_punch_card);
        AppDriver.settle();
        // the hidden punch screen's clock-in holds views of the same ids: the card's own are under its fragment
        View card = AppDriver.shown(home, CreateBookmarkFragment.class).getChildFragmentManager()
                .findFragmentByTag(CreatePunchCardFragment.TAG).getView();
        card.findViewById(ViewIds.create_punch_card_project_layout).performClick();
        AppDriver.settle();
        ListView projects = AppDriver.shown(home, SelectProjectFragment.class).binding.selectListView;
        AppDriver.waitFor(() -> projects.getCount() > 2);
        pick(projects, "Website Redesign");
        AppDriver.settle();
        card.findViewById(ViewIds.create_punch_card_task_layout).performClick();
        AppDriver.settle();
        ListView tasks = AppDriver.shown(home, SelectTaskFragment.class).binding.selectListView;
        AppDriver.waitFor(() -> tasks.getCount() > 1);
        pick(tasks, "Design");
        AppDriver.settle();
        card.findViewById(ViewIds.create_punch_card_button).performClick();
        AppDriver.settle();
        while (AppDriver.shown(home, CreateBookmarkFragment.class) != null) {
            // each picker removed itself without popping its back stack entry, so the card screen's
            // own pop after the card is saved takes that entry: the user goes back once more
            home.onBackPressed();
            AppDriver.settle();
        }
        AllPunchCardsFragment cards = AppDriver.shown(home, AllPunchCardsFragment.class);
        assertNotNull(cards);
        AppDriver.waitFor(() -> !AppDriver.texts(cards.getView()).isEmpty());
        List<String> texts = AppDriver.texts(cards.getView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Website Redesign")));
    }

    /** Taps the list's row that shows the name. */
    static void pick(ListView rows, String name) {
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (AppDriver.texts(row).contains(name)) {
                rows.performItemClick(row, i, rows.getItemIdAtPosition(i));
                return;
            }
        }
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getCount(); i++) {
            shown.append(AppDriver.texts(rows.getAdapter().getView(i, null, rows)));
        }
        throw new AssertionError("no row " + name + " in " + shown);
    }
}
