/*
 * Shows client references as one-line rows in a RecyclerView and passes the tapped client to the
 * listener given at construction. Each holder installs its click handler once, when it is created,
 * and reads its client field at tap time. That way onBindViewHolder only has to update the field
 * and the label. setData replaces the list and refreshes every row.
 */
package com.ixranix.widget.metadata.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixranix.R

class BucketClientSelectionAdapter(private var context: Context?, private var clients: ArrayList<ClientReference1>?, private var listener: (ClientReference1?) -> Unit) :
    RecyclerView.Adapter<BucketClientSelectionAdapter.BucketClientHolder>() {

    class BucketClientHolder(private val view: View, var listener: (ClientReference1?) -> Unit) : RecyclerView.ViewHolder(view) {
        var client: ClientReference1? = null
        /**
         * Null if the layout has no android.R.id.text1 view, and then binding skips the text.
         */
        var label: TextView? = view.findViewById(android.R.id.text1)

        init {
            view.setOnClickListener {
                listener(client)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BucketClientHolder {
        // Inflated without a parent, so the row gets no layout params from the layout file; they
        // are set by hand to make it span the full width.
        val view = View.inflate(context, R.layout.displayable_name_list_item, null)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BucketClientHolder(view, listener)
    }

    fun setData(clientList: ArrayList<ClientReference1>) {
        this.clients = clientList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (clients == null) 0 else clients!!.size
    }

    override fun onBindViewHolder(holder: BucketClientHolder, position: Int) {
        // The safe calls cover a null list, for which getItemCount is zero.
        holder.client = clients?.get(position)
        holder.label?.text = clients?.get(position)?.displayText
    }

}
