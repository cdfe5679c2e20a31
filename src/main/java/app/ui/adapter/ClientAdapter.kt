/*
 * Shows a list of ClientReference1 entries in a RecyclerView, one row per entry, with each entry's
 * display text in the row's standard text1 view. The adapter inflates every row itself. Each view
 * holder keeps the listener passed to the adapter and the client bound to it last, and the row's
 * click listener is handed the holder itself. Item count follows the nullable clientList, which
 * can be replaced after construction because it is a var.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.inout.NavigationClickListener
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1
import com.ixranix.LayoutIds

class ClientAdapter(context: Context?, list: ArrayList<ClientReference1>?, listener: Function1<ClientReference1, Unit>) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context?
    val listener: Function1<ClientReference1, Unit>
    var clientList: ArrayList<ClientReference1>?

    init {
        this.context = context
        clientList = list
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with a null parent drops the layout's own root params, so the next line sets
        // them so that each row spans the full width and wraps its height.
        val view = View.inflate(context, LayoutIds.displayable_name_list_item, null)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        return ClientViewHolder(view, listener)
    }

    class ClientViewHolder(view: View, listener: Function1<ClientReference1, Unit>) :

        RecyclerView.ViewHolder(view) {

        var client: ClientReference1? = null
            get() = field
            set(value) {
                field = value
            }

        val listener: Function1<ClientReference1, Unit>

        val textView: TextView?

        init {
            this.listener = listener
            textView = view.findViewById(android.R.id.text1)
            // The click listener receives the holder rather than a client, so anything it reads
            // from the holder reflects the most recent bind after recycling.
            view.setOnClickListener(NavigationClickListener(this, 1))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ClientViewHolder
        // If clientList is null, client becomes null and the text is set to null, which clears it;
        // a position past the list's end throws from get.
        viewHolder.client = this.clientList?.get(position)
        val textView = viewHolder.textView
        if (textView != null) {
            textView.text = this.clientList?.get(position)?.displayText
        }
    }

    override fun getItemCount(): Int {
        val list = this.clientList
        // A null list reports zero rows, so onBindViewHolder is never reached in that state.
        return list?.size ?: 0
    }
}
