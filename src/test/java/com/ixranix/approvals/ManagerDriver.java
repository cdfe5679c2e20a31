package com.ixranix.approvals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import java.util.HashSet;
import java.util.Set;

/** Steps the manager's tests share: the login as mike, a drawer or dashboard row, a row's check box or the row itself, a tap. */
public final class ManagerDriver {

    private ManagerDriver() {
    }

    /** Logs in as the manager and opens the drawer row with the given tag. */
    public static MainActivity openAsMike(String company, String drawerTag) throws Exception {
        MainActivity main = AppDriver.openModule(company, "mike", "mike-pass", drawerTag);
        AppDriver.settle();
        return main;
    }

    /** Logs in as the manager, opens the dashboard and taps its row or button that starts with the label. */
    public static MainActivity dashboardRow(String company, String label) throws Exception {
        MainActivity main = openAsMike(company, "dashboard");
        tap(AppDriver.withText(main.getWindow().getDecorView(), label));
        return main;
    }

    /** Ticks the first row's check box of the list on the screen. */
    public static void tickFirstRow(View root) throws InterruptedException {
        CheckBox box = firstCheckBox(root);
        box.performClick();
        AppDriver.settle();
    }

    /** The ticks of the shown check boxes under the view (the list's rows). */
    public static Set<Boolean> ticks(View root) {
        Set<Boolean> ticks = new HashSet<>();
        if (root instanceof CheckBox && root.isShown()) {
            ticks.add(((CheckBox) root).isChecked());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ticks.addAll(ticks(((ViewGroup) root).getChildAt(i)));
        }
        return ticks;
    }

    private static CheckBox firstCheckBox(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof CheckBox) {
            return (CheckBox) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                CheckBox found = firstCheckBox(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of the screen's list that shows the text (a list row answers its list's item click). */
    public static void openRow(Fragment screen, String text) throws InterruptedException {
        ListView rows = list(screen.getView());
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (row != null && AppDriver.withText(row, text) != null) {
                rows.performItemClick(row, i, rows.getItemIdAtPosition(i));
                AppDriver.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static ListView list(View root) {
        if (root instanceof ListView && ((ListView) root).getAdapter() != null) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view holding the text, as a finger on that row does. */
    public static void tap(View textView) throws InterruptedException {
        View view = textView;
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        (view != null ? view : textView).performClick();
        AppDriver.settle();
        AppDriver.settle();
    }
}
