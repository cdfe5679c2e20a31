package listeners

import android.view.View
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixranix.widget.metadata.view.adapter.WBSMetadatRecyclerViewAdapter

/**
 * A list row's taps: kind 0 the row (the screen picks the item), kind 1 its star (the screen adds
 * or removes the favourite for the list's client, project and task).
 */
class MetadataItemClickListener(
    private val adapter: WBSMetadatRecyclerViewAdapter<*>,
    private val item: DisplayableName,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = adapter.fragment ?: return
        if (kind == 0) {
            fragment.onItemClick(item)
        } else {
            fragment.onClick(adapter.searchDetails, item)
        }
    }
}
