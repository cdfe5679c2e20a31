/*
 * Feeds a spinner with group-by choices, showing each one's display text in a single TextView.
 * setGroupByTypes swaps the backing list and refreshes the spinner, and a null list yields zero
 * rows.
 */
package com.ixranix.widget.common.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.ixranix.R
import com.ixranix.widget.common.view.tos.GroupByType

class GroupBySpinnerAdapter(private val context: Context) : BaseAdapter() {
    private val inflater: LayoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    private var groupByTypes: List<GroupByType>? = null
    fun setGroupByTypes(groupByTypes: ArrayList<GroupByType>?) {
        this.groupByTypes = groupByTypes
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (groupByTypes == null) 0 else groupByTypes!!.size
    }

    override fun getItem(i: Int): Any {
        return groupByTypes!![i]
    }

    override fun getItemId(i: Int): Long {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // item itself.
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        var convertView = view
        // A recycled view is reused and only its text is rebound, which works because every row
        // uses the same layout.
        if (convertView == null) //Inflating the layout for the items
            convertView = inflater.inflate(R.layout.groupby_typespinnerlayout, null)
        val item = groupByTypes!![i]
        val displayName = convertView!!.findViewById<TextView>(R.id.textView)!!
        // The text is set on every call, so a reused row never shows the previous item's name.
        displayName.text = item.displayText // preparing the layout with the values to be shown
        return convertView
    }
}
