/*
 * Feeds a spinner with view-by choices, each row showing a name and a description.
 * setViewByTaskTypes replaces the list and notifies the spinner, and a null list gives zero rows.
 */
package com.ixranix.widget.common.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.ixranix.R
import com.ixranix.widget.common.view.tos.ViewByType

class SubTaskSpinnerAdapter(private val context: Context) : BaseAdapter() {
    private val inflater: LayoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    private var viewByType: List<ViewByType>? = null
    fun setViewByTaskTypes(viewByType: ArrayList<ViewByType>?) {
        this.viewByType = viewByType
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (viewByType == null) 0 else viewByType!!.size
    }

    override fun getItem(i: Int): Any {
        return viewByType!![i]
    }

    /**
     * The position doubles as the id, so an id follows the row's place in the list, not the item
     * itself.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        var convertView = view
        // A recycled view is kept and both of its text fields are rebound below, so one inflated
        // layout serves any item.
        if (convertView == null) //Inflating the layout for the items
            convertView = inflater.inflate(R.layout.sub_task_spinner_layout, null)
        val item = viewByType!![i]
        val textView = convertView!!.findViewById<TextView>(R.id.tv_drop_down_name)!!
        val textView2 = convertView.findViewById<TextView>(R.id.tv_drop_down_desc)!!
        textView.text = item.displayText // preparing the layout with the values to be shown
        // Both fields are written on every bind, so a reused row never keeps the previous item's
        // name or description.
        textView2.text = item.descriptionText
        return convertView
    }
}
