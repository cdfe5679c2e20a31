/*
 * Binds the client, project and task rows of an inflated punch layout, each row made of a label, a
 * value text and a container, and keeps the client row's divider too. bind looks up twelve views
 * in client, project, task order and stops at the first missing one, throwing with its resource
 * name. The project and task dividers must exist but are not stored. Every field of a returned
 * binding is non-null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

public final class PunchCptBinding
    implements ViewBinding
{
    public final LinearLayout rootView;

    /**
     * Only the client row keeps its divider; project and task rows expose none, though bind
     * requires theirs.
     */
    public final TextView clientLabel;
    public final TextView clientValue;
    public final View clientDivider;
    public final LinearLayout clientLayout;

    public final TextView projectLabel;
    public final TextView projectValue;
    public final LinearLayout projectLayout;

    public final TextView taskLabel;
    public final TextView taskValue;
    public final LinearLayout taskLayout;

    /**
     * Parameters group each row's views as divider, label, layout, value rather than following the
     * field order, and several share a type, so callers must pass them in exactly this order.
     */
    public PunchCptBinding(LinearLayout rootView,View clientDivider,TextView clientLabel,LinearLayout clientLayout,TextView clientValue,TextView projectLabel,LinearLayout projectLayout,
                            TextView projectValue,TextView taskLabel,LinearLayout taskLayout ,TextView taskValue)
    {
        this.rootView = rootView;
        this.clientDivider = clientDivider;
        this.clientLabel = clientLabel;
        this.clientLayout = clientLayout;
        this.clientValue = clientValue;

        this.projectLabel = projectLabel;
        this.projectLayout = projectLayout;
        this.projectValue = projectValue;

        this.taskLabel = taskLabel;
        this.taskLayout = taskLayout;
        this.taskValue = taskValue;
    }

    public static PunchCptBinding bind(View rootView)
    {
        // Holds the id of the current lookup so that, once the chain breaks, the error names the
        // first missing view; a missing task label leaves id at ViewIds.punch_cpt_task_label_view.
        int id;
        id = ViewIds.punch_cpt_client_divider;
        View clientDivider = ViewFinder.findView(rootView, id);
        if (clientDivider != null) {
            id = ViewIds.punch_cpt_client_label_view;
            TextView clientLabel = (TextView) ViewFinder.findView(rootView, id);
            if (clientLabel != null) {
                id = ViewIds.punch_cpt_client_layout;
                LinearLayout clientLayout = (LinearLayout) ViewFinder.findView(rootView, id);
                if (clientLayout != null) {
                    id = ViewIds.punch_cpt_client_view;
                    TextView clientValue = (TextView) ViewFinder.findView(rootView, id);
                    if (clientValue != null) {
                        // The root is cast as soon as the client row is found, so a root that is
                        // not a LinearLayout throws ClassCastException before the project and task
                        // lookups run.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        id = ViewIds.punch_cpt_project_divider;
                        // The project divider is required for success but is only null-checked,
                        // never kept.
                        View projectDivider = ViewFinder.findView(rootView, id);
                        if (projectDivider != null) {
                            id = ViewIds.punch_cpt_project_label_view;
                            TextView projectLabel = (TextView) ViewFinder.findView(rootView, id);
                            if (projectLabel != null) {
                                id = ViewIds.punch_cpt_project_layout;
                                LinearLayout projectLayout = (LinearLayout) ViewFinder.findView(rootView, id);
                                if (projectLayout != null) {
                                    id = ViewIds.punch_cpt_project_view;
                                    TextView projectValue = (TextView) ViewFinder.findView(rootView, id);
                                    if (projectValue != null) {
                                        id = ViewIds.punch_cpt_task_divider;
                                        // The task divider is likewise required and then dropped.
                                        View taskDivider = ViewFinder.findView(rootView, id);
                                        if (taskDivider != null) {
                                            id = ViewIds.punch_cpt_task_label_view;
                                            TextView taskLabel = (TextView) ViewFinder.findView(rootView, id);
                                            if (taskLabel != null) {
                                                id = ViewIds.punch_cpt_task_layout;
                                                LinearLayout taskLayout = (LinearLayout) ViewFinder.findView(rootView, id);
                                                if (taskLayout != null) {
                                                    id = ViewIds.punch_cpt_task_view;
                                                    TextView taskValue = (TextView) ViewFinder.findView(rootView, id);
                                                    if (taskValue != null) {
                                                        // Reached only after all twelve lookups succeed.
                                                        return new PunchCptBinding(rootLayout,clientDivider,
                                                                clientLabel,clientLayout,clientValue, projectLabel,
                                                                projectLayout,projectValue, taskLabel, taskLayout,
                                                                taskValue);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot()
    {
        return rootView;
    }


}
