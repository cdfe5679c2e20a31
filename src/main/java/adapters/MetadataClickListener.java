package adapters;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;

/**
 * A row of a client, project, task or option list was tapped.
 */
public interface MetadataClickListener {
    void onItemClick(DisplayableName item);
}
