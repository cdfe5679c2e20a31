package com.ixranix.brarotec.activities;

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

/** Job 23: the new punch card's task picker lists the picked project's tasks, and the card made with one shows it in the bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardTaskPickerTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Test
    public void taskPickerListsTheProjectsTasks() throws Exception {
        server.tenant().userByLoginName("ellen").capabilities.add(Model.Capability.PUNCH_PROJECTS);
        MainActivity home = PunchDriver.home(server);
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_see_bookmark);
        AppDriver.settle();
        Shadows.shadowOf(home).clickMenuItem(ViewIds.action_add_punch_card);
        AppDriver.settle();
        View card = AppDriver.shown(home, CreateBookmarkFragment.class).getChildFragmentManager()
                .findFragmentByTag(CreatePunchCardFragment.TAG).getView();
        card.findViewById(ViewIds.create_punch_card_project_layout).performClick();
        AppDriver.settle();
        ListView projects = AppDriver.shown(home, SelectProjectFragment.class).binding.selectListView;
        AppDriver.waitFor(() -> projects.getCount() > 2);
        PunchCardsTest.pick(projects, "Website Redesign");
        AppDriver.settle();

        card.findViewById(ViewIds.create_punch_card_task_layout).performClick();
        AppDriver.settle();
        ListView tasks = AppDriver.shown(home, SelectTaskFragment.class).binding.selectListView;
        AppDriver.waitFor(() -> tasks.getCount() > 1);
        PunchCardsTest.pick(tasks, "Design");
        AppDriver.settle();
        card.findViewById(ViewIds.create_punch_card_button).performClick();
        AppDriver.settle();
        while (AppDriver.shown(home, CreateBookmarkFragment.class) != null) {
            // each picker removed itself without popping its back stack entry (see PunchCardsTest)
            home.onBackPressed();
            AppDriver.settle();
        }
        AllPunchCardsFragment cards = AppDriver.shown(home, AllPunchCardsFragment.class);
        AppDriver.waitFor(() -> !AppDriver.texts(cards.getView()).isEmpty());
        List<String> texts = AppDriver.texts(cards.getView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Design")));
    }
}
