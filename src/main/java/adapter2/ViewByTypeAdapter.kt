/*
 * Feeds rows for a list of ViewByType items to a spinner or list view, and each row shows the
 * item's displayText and descriptionText in two TextViews of one layout. The items list is set
 * from outside and may be null, which gives zero rows.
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
import com.ixranix.widget.common.view.tos.ViewByType

class ViewByTypeAdapter(context: Context, ) :
    BaseAdapter() {
    var items: ArrayList<ViewByType>? = null
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        // Throws if items is null, so it only works while getCount is nonzero.
        return items!![(position)]
    }

    override fun getItemId(position: Int): Long {
        // The id is only the position and is not tied to the item.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = convertView ?: inflater.inflate(LayoutIds.sub_task_spinner_layout, null)
        val item = items!![(position)]
        val viewByTaskText = view.findViewById<TextView>(ViewIds.view_by_task_text)
        val viewByTaskDescriptionText = view.findViewById<TextView>(ViewIds.view_by_task_description_text)
        viewByTaskText!!.text = item.displayText
        viewByTaskDescriptionText!!.text = item.descriptionText
        return view
    }
}
