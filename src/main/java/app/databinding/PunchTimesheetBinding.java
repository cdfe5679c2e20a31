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
 * tabsBinding are nested bindings, not views. The class is built only through its constructor.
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

    public final ScrollView root;

    public final Button saveButton;

    public final LinearLayout scrollContent;

    /**
     * This and tabsBinding are binding objects. Reach their views through their own fields or
     * getRoot().
     */
    public final PunchCptBinding sectionBinding;

    public final ImageView statusIndicator;

    public final TextView statusText;

    public final Button submitButton;

    public final ScrollView summaryLayout;

    public final TextView totalHoursText;

    public final TextView valueText;

    public final PunchTabsBinding tabsBinding;

    /**
     * Parameter order differs from field order, and many parameters share a type. Swapping two
     * LinearLayouts, TextViews or Buttons still compiles and silently binds the wrong view. Match
     * every argument by name against the assignments below, and keep callers in step with this
     * order.
     */
    public PunchTimesheetBinding(
            ScrollView root,
            LinearLayout contentLayout,
            LinearLayout buttonsLayout,
            LinearLayout dateLayout,
            LinearLayout detailsLayout,
            ProgressBar progressBar,
            LinearLayout headerLayout,
            TextView dateText,
            LinearLayout notesLayout,
            TextView dayText,
            PunchCptBinding sectionBinding,
            LinearLayout actionsLayout,
            LinearLayout entriesLayout,
            TextView errorText,
            TextView footerText,
            Button submitButton,
            LinearLayout footerLayout,
            TextView labelText,
            ScrollView summaryLayout,
            ImageView iconView,
            TextView notesText,
            ImageView statusIndicator,
            TextView statusText,
            Button saveButton,
            FrameLayout containerFrame,
            TextView totalHoursText,
            LinearLayout scrollContent,
            TextView valueText,
            PunchTabsBinding tabsBinding) {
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
        return root;
    }
}
