/*
 * Lists place predictions in a RecyclerView using two row kinds: ordinary rows that show a
 * prediction's description, and a footer row that holds a powered_by_google image. getItemViewType
 * picks the kind per position. onCreateViewHolder inflates the matching layout and checks that its
 * required child view exists. onBindViewHolder fills ordinary rows and attaches a click handler
 * that receives the adapter and the holder. predictions and fragment are assigned from outside
 * after construction.
 */
package app.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.inout.ClickHandler
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.Predictions
import com.ixranix.LayoutIds
import com.ixranix.ViewIds
import com.ixranix.databinding.PlaceSearchDisplayableNameListItemBinding
import com.ixranix.databinding.PlaceSearchDisplayableNameListItemFooterBinding
import com.ixranix.expenses.activities.ViewFinder
import com.ixranix.widget.metadata.view.AutoCompletePlaceSearchFragment

class PlaceSearchAdapter(activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var predictions: List<Predictions>? = null
    var fragment: AutoCompletePlaceSearchFragment? = null

    override fun getItemCount(): Int {
        return predictions?.size ?: 0
    }

    /**
     * Type 1 (footer) is returned only when the last entry's description is null; a null
     * description anywhere else still gives type 2. Example: with three predictions whose last
     * description is null, position 2 is type 1 and positions 0 and 1 are type 2.
     */
    override fun getItemViewType(position: Int): Int {
        var count = predictions!!
        if (count[position].description == null) {
            count = predictions!!
            return if (position == count.size - 1) 1 else 2
        }
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = predictions
        // A null or empty list leaves the holder untouched, and footer holders never have anything
        // bound.
        if (list != null && list.isNotEmpty()) {
            if (holder is PlaceSearchItemViewHolder) {
                val prediction = list[position]
                // The prediction is stored on the holder on every item bind, even when its
                // description is null and no text is set.
                holder.predictions = prediction
                prediction.description?.let { text ->
                    val binding = holder.binding
                    binding.nameText.text = text
                    // The handler gets code 1, this adapter and the holder, and does not receive
                    // the prediction directly.
                    binding.rootView.setOnClickListener(ClickHandler(1, this, holder))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            1 -> {
                val view = inflater.inflate(LayoutIds.place_search_displayable_name_list_item_footer, parent, false)
                // The footer needs its image view, and a missing view is reported by resource name
                // in a NullPointerException.
                val image = ViewFinder.findChildViewById(view, ViewIds.powered_by_google) as ImageView?
                if (image == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(ViewIds.powered_by_google)
                    )
                }
                return PlaceSearchFooterViewHolder(
                    PlaceSearchDisplayableNameListItemFooterBinding(view as RelativeLayout)
                )
            }
            2 -> {
                val view = inflater.inflate(LayoutIds.place_search_displayable_name_list_item, parent, false)
                val name = ViewFinder.findChildViewById(view, android.R.id.text1) as TextView?
                if (name == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(android.R.id.text1)
                    )
                }
                return PlaceSearchItemViewHolder(
                    PlaceSearchDisplayableNameListItemBinding(view as RelativeLayout, name)
                )
            }
            else -> throw NullPointerException()
        }
    }

    class PlaceSearchFooterViewHolder(binding: PlaceSearchDisplayableNameListItemFooterBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class PlaceSearchItemViewHolder(binding: PlaceSearchDisplayableNameListItemBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        val binding: PlaceSearchDisplayableNameListItemBinding
        /**
         * This is lateinit, so reading it before the holder's first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var predictions: Predictions

        init {
            this.binding = binding
        }
    }

    companion object
}
