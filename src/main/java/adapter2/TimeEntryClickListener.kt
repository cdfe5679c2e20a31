/*
 * Routes a click on an entry row to the holder's adapter based on actionType: 0 and 1 both show
 * the holder's bound details, while any other value sets the adapter's grouping to the holder's
 * entryKey.
 */
package adapter2

import android.view.View
import com.ixranix.widget.common.view.adapter.MelroRoBaseAdapter

class TimeEntryClickListener(private val holder: MelroRoBaseAdapter.EntryViewHolder, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewHolder = holder
        when (actionType) {
            1 -> {
                viewHolder.adapter.showEntryDetails(viewHolder.boundDetails)
            }
            0 -> {
                viewHolder.adapter.showEntryDetails(viewHolder.boundDetails)
            }
            else -> {
                viewHolder.adapter.setGroupBy(viewHolder.entryKey)
            }
        }
    }
}
