package app.ui.adapter;

import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;

/**
 * A global search row was tapped.
 */
public interface GlobalSearchItemClickListener {
    void onItemClick(GlobalSearchClientsProjectsTasksDetails cptData);
}
