/*
 * Groups the punch timesheet screen's views so that callers reach them by field. Every field is
 * final and is set once from the constructor parameter of the same name, so the only logic is the
 * mapping from parameter position to field. getRoot returns the root ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed handles to the punch timesheet screen, rooted at a ScrollView. sectionBinding and
 * tabsBinding are nested bindings, not views. The class is built only through its constructor; each
 * parameter takes the view the punch details fragment passes at its place and uses under that name.
 */
public final class PunchTimesheetBinding implements ViewBinding {

    public final LinearLayout actionsLayout;

    public final LinearLayout buttonsLayout;

    public final FrameLayout containerFrame;

    public final LinearLayout contentLayout;

    public final TextView dateText;

    public final LinearLayout dateLayout;

    public final TextView dayText;

    public final LinearLayout detailsLayout;

    public final LinearLayout entriesLayout;

    public final TextView errorText;

    public final LinearLayout footerLayout;

    public final TextView footerText;

    public final LinearLayout headerLayout;

    public final ImageView iconView;

    public final TextView labelText;

    public final LinearLayout notesLayout;

    public final TextView notesText;

    public final ProgressBar progressBar;

    /**
     * root and scrollContent are both ScrollViews. root is the first constructor parameter and the
     * one getRoot returns, while scrollContent is the nineteenth.
     */
    public final ScrollView root;

    /**
     * saveButton and submitButton share the Button type. submitButton is the sixteenth parameter
     * and saveButton the twenty-fourth.
     */
    public final Button saveButton;

    public final ScrollView scrollContent;

    /**
     * Nested binding passed as the eleventh argument, between statusText and dateLayout.
     */
    public final PunchCptBinding sectionBinding;

    /**
     * statusIndicator and iconView are both ImageViews, passed as the twenty-second and twentieth
     * parameters.
     */
    public final ImageView statusIndicator;

    public final TextView statusText;

    public final Button submitButton;

    public final LinearLayout summaryLayout;

    public final TextView totalHoursText;

    public final TextView valueText;

    /**
     * Nested binding passed as the last constructor parameter.
     */
    public final PunchTabsBinding tabsBinding;

    /**
     * Declaration order, parameter order and assignment order all differ, and most parameters
     * share a type with others (LinearLayout, TextView, ImageView, Button, ScrollView). A call
     * that swaps two same-typed arguments still compiles but binds the wrong view, so check each
     * argument against its parameter name, not against the field list.
     */
    public PunchTimesheetBinding(
            ScrollView root,
            LinearLayout headerLayout,
            LinearLayout summaryLayout,
            LinearLayout detailsLayout,
            LinearLayout footerLayout,
            ProgressBar progressBar,
            LinearLayout contentLayout,
            TextView totalHoursText,
            LinearLayout entriesLayout,
            TextView statusText,
            PunchCptBinding sectionBinding,
            LinearLayout dateLayout,
            LinearLayout actionsLayout,
            TextView dateText,
            TextView dayText,
            Button submitButton,
            LinearLayout notesLayout,
            TextView notesText,
            ScrollView scrollContent,
            ImageView iconView,
            TextView labelText,
            ImageView statusIndicator,
            TextView valueText,
            Button saveButton,
            FrameLayout containerFrame,
            TextView errorText,
            LinearLayout buttonsLayout,
            TextView footerText,
            PunchTabsBinding tabsBinding) {
        // The assignments run in yet another order. Each one only copies a reference, so the order
        // has no effect.
        this.root = root;
        this.contentLayout = contentLayout;
        this.buttonsLayout = buttonsLayout;
        this.dateLayout = dateLayout;
        this.detailsLayout = detailsLayout;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.dateText = dateText;
        this.notesLayout = notesLayout;
        this.dayText = dayText;
        this.sectionBinding = sectionBinding;
        this.actionsLayout = actionsLayout;
        this.entriesLayout = entriesLayout;
        this.errorText = errorText;
        this.footerText = footerText;
        this.saveButton = saveButton;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.summaryLayout = summaryLayout;
        this.iconView = iconView;
        this.notesText = notesText;
        this.statusIndicator = statusIndicator;
        this.statusText = statusText;
        this.submitButton = submitButton;
        this.containerFrame = containerFrame;
        this.totalHoursText = totalHoursText;
        this.scrollContent = scrollContent;
        this.valueText = valueText;
        this.tabsBinding = tabsBinding;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, never scrollContent.
        return root;
    }
}
