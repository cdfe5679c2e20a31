package adapters

import android.app.Activity
import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites
import com.ixranix.widget.metadata.util.MetadataUtil
import com.ixranix.widget.metadata.view.WBSMetadataBaseFragment
import com.ixranix.widget.metadata.view.adapter.WBSMetadatRecyclerViewAdapter

/**
 * The client, project, task and option lists of the WBS pickers: the metadata list adapter with
 * its helpers handed in, and the setters the picker screens call.
 */
class MetadataRecyclerViewAdapter(
    activity: Activity,
    metadataUtil: MetadataUtil,
    launchDarklyConfigUtil: ILaunchDarklyConfigUtil
) : WBSMetadatRecyclerViewAdapter<DisplayableName>(activity) {

    init {
        this.metadataUtil = metadataUtil
        this.launchDarklyConfigUtil = launchDarklyConfigUtil
    }

    /** Rows without the arrow to a next level, as readOnly. */
    var isReadOnly: Boolean
        @JvmName("isReadOnlyList") get() = readOnly
        @JvmName("setReadOnlyList") set(value) {
            readOnly = value
        }

    fun setItems(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        setDataList(items.toMutableList())
    }

    @JvmName("applyFavorites")
    fun setFavorites(favorites: WBSFavorites?) {
        this.favorites = favorites
    }

    @JvmName("applySearchDetails")
    fun setSearchDetails(searchDetails: GlobalSearchClientsProjectsTasksDetails?) {
        this.searchDetails = searchDetails
    }

    fun setParentFragment(fragment: WBSMetadataBaseFragment) {
        selectedFragment = fragment
    }

    /** Shows the favourite stars. */
    fun setClientMode(showFavorites: Boolean) {
        favoritesEnabled = showFavorites
    }

    /** Matches favourites by client too. */
    fun setUseFavorites(byClient: Boolean) {
        includeFavorites = byClient
    }

    fun refresh() {
        notifyDataSetChanged()
    }
}
