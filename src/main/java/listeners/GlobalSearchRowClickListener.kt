package listeners

import android.view.View
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixranix.widget.metadata.view.adapter.GlobalSearchAdapter

/**
 * A global search row's taps: kind 0 the row itself (open the client, project or task), kind 1 its
 * star (add or remove the favourite). Both go to the adapter's search screen.
 */
class GlobalSearchRowClickListener(
    private val adapter: GlobalSearchAdapter,
    private val detail: GlobalSearchClientsProjectsTasksDetails,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            adapter.searchFragment?.onItemClick(detail)
        } else {
            adapter.searchFragment?.onClick(detail)
        }
    }
}
