/*
 * Looks up thirty-two child views of a time entry details layout by resource id and keeps them,
 * with the root, as final fields, so callers reach each view without searching again. The static
 * bind method is the entry point. It queries ViewFinder for each id in a fixed order, casts each
 * result to its declared widget type, and hands the full set to the constructor. On the first null
 * result, control jumps out of a labeled block and an exception is thrown naming that id's
 * resource. getRoot returns the same group passed to bind.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.expenses.activities.ViewFinder;

/**
 * View binding for the time entry details: activity, billing, break, client, program,
 * project, task and distributed time type views.
 * Binding fails with a NullPointerException naming the first required view that is missing.
 */
public final class TimeEntryActivityBinding implements ViewBinding {
    /**
     * The container passed to bind; it is typed as ViewGroup here, so only a group can host this
     * binding, and getRoot returns it widened to View.
     */
    @NonNull public final ViewGroup root;
    /**
     * Each field below is assigned once in the constructor and never changes; when built through
     * bind none is null, but the public constructor stores whatever it receives without checking.
     */
    public final LinearLayout activityLayout;
    public final TextView activityTitle;
    public final TextView activityValue;
    public final LinearLayout billingLayout;
    public final TextView billingTitle;
    public final TextView billingValue;
    public final LinearLayout breakLayout;
    public final TextView breakTitle;
    public final TextView breakValue;
    public final LinearLayout bucketClientLayout;
    public final TextView bucketClientTitle;
    public final TextView bucketClientValue;
    /**
     * Declared as a plain View, so bind does no cast for it and any widget type with this id is
     * accepted; the same holds for projectDivider.
     */
    public final View clientProgramDivider;
    public final LinearLayout clientProgramLayout;
    public final TextView clientProgramTitle;
    public final TextView clientProgramValue;
    /**
     * Typed as RelativeLayout, unlike the other containers, so bind casts to RelativeLayout, and a
     * LinearLayout with this id would fail with ClassCastException rather than with the
     * missing-view exception.
     */
    public final RelativeLayout clientProjectLayout;
    public final LinearLayout distributedTimeTypeLayout;
    public final TextView distributedTimeTypeTitle;
    public final TextView distributedTimeTypeValue;
    public final LinearLayout projectDependentOefLayout;
    public final View projectDivider;
    public final LinearLayout projectLayout;
    public final TextView projectTitle;
    public final TextView projectValue;
    public final LinearLayout taskLayout;
    public final TextView taskTitle;
    public final TextView taskValue;
    /**
     * These three validation containers are required like every other view, so a layout lacking
     * any one of them makes bind throw.
     */
    public final LinearLayout timeEntryActivityValidationLayout;
    public final LinearLayout timeEntryBillingValidationLayout;
    public final LinearLayout timeEntryTaskValidationLayout;
    /**
     * The last view bind checks and the only ImageView; a view of another type with this id fails
     * at the cast in bind.
     */
    public final ImageView wbsFavoriteIcon;

    /**
     * The parameter order must match the argument order in bind's return statement exactly; many
     * parameters share a type, so swapping two TextView arguments there would compile and silently
     * bind the wrong views.
     */
    public TimeEntryActivityBinding(@NonNull ViewGroup root,
                                     LinearLayout activityLayout,
                                     TextView activityTitle,
                                     TextView activityValue,
                                     LinearLayout billingLayout,
                                     TextView billingTitle,
                                     TextView billingValue,
                                     LinearLayout breakLayout,
                                     TextView breakTitle,
                                     TextView breakValue,
                                     LinearLayout bucketClientLayout,
                                     TextView bucketClientTitle,
                                     TextView bucketClientValue,
                                     View clientProgramDivider,
                                     LinearLayout clientProgramLayout,
                                     TextView clientProgramTitle,
                                     TextView clientProgramValue,
                                     RelativeLayout clientProjectLayout,
                                     LinearLayout distributedTimeTypeLayout,
                                     TextView distributedTimeTypeTitle,
                                     TextView distributedTimeTypeValue,
                                     LinearLayout projectDependentOefLayout,
                                     View projectDivider,
                                     LinearLayout projectLayout,
                                     TextView projectTitle,
                                     TextView projectValue,
                                     LinearLayout taskLayout,
                                     TextView taskTitle,
                                     TextView taskValue,
                                     LinearLayout timeEntryActivityValidationLayout,
                                     LinearLayout timeEntryBillingValidationLayout,
                                     LinearLayout timeEntryTaskValidationLayout,
                                     ImageView wbsFavoriteIcon) {
        // These assignments store references to views that stay in the tree under root; nothing is
        // copied or detached from its parent.
        this.root = root;
        this.activityLayout = activityLayout;
        this.activityTitle = activityTitle;
        this.activityValue = activityValue;
        this.billingLayout = billingLayout;
        this.billingTitle = billingTitle;
        this.billingValue = billingValue;
        this.breakLayout = breakLayout;
        this.breakTitle = breakTitle;
        this.breakValue = breakValue;
        this.bucketClientLayout = bucketClientLayout;
        this.bucketClientTitle = bucketClientTitle;
        this.bucketClientValue = bucketClientValue;
        this.clientProgramDivider = clientProgramDivider;
        this.clientProgramLayout = clientProgramLayout;
        this.clientProgramTitle = clientProgramTitle;
        this.clientProgramValue = clientProgramValue;
        this.clientProjectLayout = clientProjectLayout;
        this.distributedTimeTypeLayout = distributedTimeTypeLayout;
        this.distributedTimeTypeTitle = distributedTimeTypeTitle;
        this.distributedTimeTypeValue = distributedTimeTypeValue;
        this.projectDependentOefLayout = projectDependentOefLayout;
        this.projectDivider = projectDivider;
        this.projectLayout = projectLayout;
        this.projectTitle = projectTitle;
        this.projectValue = projectValue;
        this.taskLayout = taskLayout;
        this.taskTitle = taskTitle;
        this.taskValue = taskValue;
        this.timeEntryActivityValidationLayout = timeEntryActivityValidationLayout;
        this.timeEntryBillingValidationLayout = timeEntryBillingValidationLayout;
        this.timeEntryTaskValidationLayout = timeEntryTaskValidationLayout;
        this.wbsFavoriteIcon = wbsFavoriteIcon;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the same instance given to bind, widened
     * from ViewGroup to View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Resolves every required view under rootView and returns a new binding, or throws
     * NullPointerException when one is absent. For example, if the layout holds activity_layout
     * but not activity_title, the second lookup returns null and id still holds activity_title.
     * The break then skips the return, the message names activity_title, and none of the later ids
     * are searched.
     */
    @NonNull
    public static TimeEntryActivityBinding bind(@NonNull ViewGroup rootView) {
        // Declared outside the labeled block so its last value survives the break and identifies
        // which view was missing.
        int id;
        // Leaving this block means the view with the current id was not found.
        lookup: {
        // Each step assigns id before its lookup, so id always names the view being searched when
        // a null check fails; moving an assignment after its lookup would report the previous
        // view's name instead.
        id = com.ixranix.ViewIds.activity_layout;
        // The cast happens before the null check; a null result casts without error, but a found
        // view of another type throws ClassCastException here and never reaches the missing-view
        // path.
        LinearLayout activityLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (activityLayout == null) break lookup;
        id = com.ixranix.ViewIds.activity_title;
        TextView activityTitle = (TextView) ViewFinder.findView(rootView, id);
        if (activityTitle == null) break lookup;
        id = com.ixranix.ViewIds.activity_value;
        TextView activityValue = (TextView) ViewFinder.findView(rootView, id);
        if (activityValue == null) break lookup;
        id = com.ixranix.ViewIds.billing_layout;
        LinearLayout billingLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (billingLayout == null) break lookup;
        id = com.ixranix.ViewIds.billing_title;
        TextView billingTitle = (TextView) ViewFinder.findView(rootView, id);
        if (billingTitle == null) break lookup;
        id = com.ixranix.ViewIds.billing_value;
        TextView billingValue = (TextView) ViewFinder.findView(rootView, id);
        if (billingValue == null) break lookup;
        id = com.ixranix.ViewIds.break_layout;
        LinearLayout breakLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (breakLayout == null) break lookup;
        id = com.ixranix.ViewIds.break_title;
        TextView breakTitle = (TextView) ViewFinder.findView(rootView, id);
        if (breakTitle == null) break lookup;
        id = com.ixranix.ViewIds.break_value;
        TextView breakValue = (TextView) ViewFinder.findView(rootView, id);
        if (breakValue == null) break lookup;
        id = com.ixranix.ViewIds.bucket_client_layout;
        LinearLayout bucketClientLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (bucketClientLayout == null) break lookup;
        id = com.ixranix.ViewIds.bucket_client_title;
        TextView bucketClientTitle = (TextView) ViewFinder.findView(rootView, id);
        if (bucketClientTitle == null) break lookup;
        id = com.ixranix.ViewIds.bucket_client_value;
        TextView bucketClientValue = (TextView) ViewFinder.findView(rootView, id);
        if (bucketClientValue == null) break lookup;
        id = com.ixranix.ViewIds.client_program_divider;
        // No cast here because the field is a plain View.
        View clientProgramDivider = ViewFinder.findView(rootView, id);
        if (clientProgramDivider == null) break lookup;
        id = com.ixranix.ViewIds.client_program_layout;
        LinearLayout clientProgramLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (clientProgramLayout == null) break lookup;
        id = com.ixranix.ViewIds.client_program_title;
        TextView clientProgramTitle = (TextView) ViewFinder.findView(rootView, id);
        if (clientProgramTitle == null) break lookup;
        id = com.ixranix.ViewIds.client_program_value;
        TextView clientProgramValue = (TextView) ViewFinder.findView(rootView, id);
        if (clientProgramValue == null) break lookup;
        id = com.ixranix.ViewIds.client_project_layout;
        RelativeLayout clientProjectLayout = (RelativeLayout) ViewFinder.findView(rootView, id);
        if (clientProjectLayout == null) break lookup;
        id = com.ixranix.ViewIds.distributed_time_type_layout;
        LinearLayout distributedTimeTypeLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (distributedTimeTypeLayout == null) break lookup;
        id = com.ixranix.ViewIds.distributed_time_type_title;
        TextView distributedTimeTypeTitle = (TextView) ViewFinder.findView(rootView, id);
        if (distributedTimeTypeTitle == null) break lookup;
        id = com.ixranix.ViewIds.distributed_time_type_value;
        TextView distributedTimeTypeValue = (TextView) ViewFinder.findView(rootView, id);
        if (distributedTimeTypeValue == null) break lookup;
        id = com.ixranix.ViewIds.project_dependent_oef_layout;
        LinearLayout projectDependentOefLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (projectDependentOefLayout == null) break lookup;
        id = com.ixranix.ViewIds.project_divider;
        View projectDivider = ViewFinder.findView(rootView, id);
        if (projectDivider == null) break lookup;
        id = com.ixranix.ViewIds.project_layout;
        LinearLayout projectLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (projectLayout == null) break lookup;
        id = com.ixranix.ViewIds.project_title;
        TextView projectTitle = (TextView) ViewFinder.findView(rootView, id);
        if (projectTitle == null) break lookup;
        id = com.ixranix.ViewIds.project_value;
        TextView projectValue = (TextView) ViewFinder.findView(rootView, id);
        if (projectValue == null) break lookup;
        id = com.ixranix.ViewIds.task_layout;
        LinearLayout taskLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (taskLayout == null) break lookup;
        id = com.ixranix.ViewIds.task_title;
        TextView taskTitle = (TextView) ViewFinder.findView(rootView, id);
        if (taskTitle == null) break lookup;
        id = com.ixranix.ViewIds.task_value;
        TextView taskValue = (TextView) ViewFinder.findView(rootView, id);
        if (taskValue == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_activity_validation_layout;
        LinearLayout timeEntryActivityValidationLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (timeEntryActivityValidationLayout == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_billing_validation_layout;
        LinearLayout timeEntryBillingValidationLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (timeEntryBillingValidationLayout == null) break lookup;
        id = com.ixranix.ViewIds.time_entry_task_validation_layout;
        LinearLayout timeEntryTaskValidationLayout = (LinearLayout) ViewFinder.findView(rootView, id);
        if (timeEntryTaskValidationLayout == null) break lookup;
        id = com.ixranix.ViewIds.wbs_favorite_icon;
        ImageView wbsFavoriteIcon = (ImageView) ViewFinder.findView(rootView, id);
        if (wbsFavoriteIcon == null) break lookup;
        // Reached only after all thirty-two lookups returned non-null, so every argument passed
        // here is a found view.
        return new TimeEntryActivityBinding(rootView, activityLayout, activityTitle, activityValue, billingLayout, billingTitle, billingValue, breakLayout, breakTitle, breakValue, bucketClientLayout, bucketClientTitle, bucketClientValue, clientProgramDivider, clientProgramLayout, clientProgramTitle, clientProgramValue, clientProjectLayout, distributedTimeTypeLayout, distributedTimeTypeTitle, distributedTimeTypeValue, projectDependentOefLayout, projectDivider, projectLayout, projectTitle, projectValue, taskLayout, taskTitle, taskValue, timeEntryActivityValidationLayout, timeEntryBillingValidationLayout, timeEntryTaskValidationLayout, wbsFavoriteIcon);
        } 
        // Runs only after a break; getResourceName turns the numeric id into its package-qualified
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
