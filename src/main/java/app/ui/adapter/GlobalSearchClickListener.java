package app.ui.adapter;

import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;

/**
 * The star of a global search row was tapped.
 */
public interface GlobalSearchClickListener {
    void onClick(GlobalSearchClientsProjectsTasksDetails cptData);
}
