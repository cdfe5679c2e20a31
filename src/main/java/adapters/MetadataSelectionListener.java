package adapters;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;

/**
 * The star of a list row was tapped: the screen adds or removes that favourite. global is the
 * client, project and task the list was opened for.
 */
public interface MetadataSelectionListener {
    void onClick(GlobalSearchClientsProjectsTasksDetails global, DisplayableName item);
}
