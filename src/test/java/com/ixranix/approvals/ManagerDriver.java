package com.ixranix.approvals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixranix.AppDriver;
import com.ixranix.main.activity.MainActivity;

import app.navigation.MainNavigationItem;

/** Steps the manager's tests share: the login as mike, a drawer row, the shown fragment, a view by its text. */
public final class ManagerDriver {

    private ManagerDriver() {
    }

    /** Logs in as the manager and opens the drawer row with the given tag. */
    public static MainActivity openAsMike(String company, String drawerTag) throws Exception {
        MainActivity main = (MainActivity) AppDriver.login(company, "mike", "mike-pass");
        for (int i = 0; i < main.mNavDrawer.navigationAdapter.getCount(); i++) {
            if (drawerTag.equals(((MainNavigationItem) main.mNavDrawer.navigationAdapter.getItem(i)).tag)) {
                main.mNavDrawer.menuList.performItemClick(main.mNavDrawer.navigationAdapter.getView(i, null, null), i,
                        main.mNavDrawer.navigationAdapter.getItemId(i));
            }
        }
        AppDriver.settle();
        AppDriver.settle();
        return main;
    }

    /** The fragment of the given type the activity shows, or null. */
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The visible view whose text starts with the given words (a row's label), or null. */
    public static View withText(View root, String start) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in as the manager, opens the dashboard and taps its row or button that starts with the label. */
    public static MainActivity dashboardRow(String company, String label) throws Exception {
        MainActivity main = openAsMike(company, "dashboard");
        tap(withText(main.getWindow().getDecorView(), label));
        return main;
    }

    /** Ticks the first row's check box of the list on the screen. */
    public static void tickFirstRow(View root) throws InterruptedException {
        CheckBox box = firstCheckBox(root);
        box.performClick();
        AppDriver.settle();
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
