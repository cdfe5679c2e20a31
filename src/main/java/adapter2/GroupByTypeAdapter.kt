/*
 * Feeds rows for a list of GroupByType items to a spinner or list view, where each row is one
 * layout whose TextView shows the item's displayText. The items list is set from outside and may
 * be null, which gives zero rows.
 */
package adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixranix.LayoutIds
import com.ixranix.ViewIds
import com.ixranix.widget.common.view.tos.GroupByType

class GroupByTypeAdapter(context: Context) : BaseAdapter() {
    var items: ArrayList<GroupByType>? = null
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return items!![(position)]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as is; otherwise a new row is inflated without a
        // parent.
        val view: View = convertView ?: inflater.inflate(LayoutIds.groupby_typespinnerlayout, null)
        val item = items!![(position)]
        val groupByTypeText = view.findViewById<TextView>(ViewIds.groupby_type_text)
        groupByTypeText!!.text = item.displayText
        return view
    }
}
