/*
 * Lists place predictions in a RecyclerView and reports a tapped one to a PlacesSelectionListener.
 * setData replaces the list and refreshes it. getItemViewType makes only a last item with no
 * description the footer and every other item a suggestion row, and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder fills only suggestion holders, so the footer keeps its
 * layout as inflated.
 */
package com.ixranix.widget.metadata.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.Predictions
import com.ixranix.databinding.PlaceSearchDisplayableNameListItemBinding
import com.ixranix.databinding.PlaceSearchDisplayableNameListItemFooterBinding

class AutoCompletePlaceSearchListAdapter(private var activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var predictionsList: List<Predictions>? = null
    /**
     * predictions is lateinit and is set in onBindViewHolder before the click listener that reads
     * it is installed.
     */
    class AutoCompletePlaceSearchHolder(val binding: PlaceSearchDisplayableNameListItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        lateinit var predictions: Predictions
        
    }

    /**
     * Holds only its binding, because onBindViewHolder never fills a footer row.
     */
    class AutoCompletePlaceSearchFooterHolder(private val binding: PlaceSearchDisplayableNameListItemFooterBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        )

    /**
     * Readable from outside but assigned only through setPlaceSelectionListener.
     */
    var placesSelectionListener: PlacesSelectionListener? = null
        private set
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // getItemViewType returns only 1 or 2, so one of the branches below always assigns the
        // holder before the !! at the end.
        var myViewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(viewGroup.context)

        // 1 is the footer row, 2 a place suggestion
        when (i) {
            1 -> {
                val footerBinding =
                    PlaceSearchDisplayableNameListItemFooterBinding.inflate(
                        inflater,
                        viewGroup,
                        false
                    )
                myViewHolder = AutoCompletePlaceSearchFooterHolder(footerBinding)
            }
            2 -> {
                val displayBinding =
                    PlaceSearchDisplayableNameListItemBinding.inflate(inflater, viewGroup, false)
                myViewHolder = AutoCompletePlaceSearchHolder(displayBinding)
            }
        }

        return myViewHolder!!
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // A null or empty list binds nothing, and getItemCount is zero in both cases.
        if (predictionsList != null && !predictionsList!!.isEmpty()) {
            if (viewHolder is AutoCompletePlaceSearchHolder) {
                // The prediction is stored on the holder, and the click lambda reads it from there
                // when tapped, so a recycled holder reports its current item rather than the one
                // it first showed.
                viewHolder.predictions = predictionsList!![position]
                // Text and click listener are set here only for rows that have a description;
                // a row without one has both cleared.
                if (null != viewHolder.predictions.description) {
                    viewHolder.binding.nameText.setText(viewHolder.predictions.description)
                    viewHolder.binding.rootView.setOnClickListener {
                        // With no listener registered, taps are ignored.
                        if (placesSelectionListener != null) {
                            placesSelectionListener!!.onPlaceSelected(viewHolder.predictions)
                        }
                    }
                } else {
                    viewHolder.binding.nameText.setText("")
                    viewHolder.binding.rootView.setOnClickListener(null)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (predictionsList == null) 0 else predictionsList!!.size
    }

    fun setData(predictionsList: List<Predictions>?) {
        this.predictionsList = predictionsList
        notifyDataSetChanged()
    }

    fun setPlaceSelectionListener(placesSelectionListener: PlacesSelectionListener) {
        this.placesSelectionListener = placesSelectionListener
    }

    /**
     * For example, in three predictions where only the third lacks a description, positions 0 and
     * 1 get 2 and position 2 gets 1. A description-less item anywhere else stays type 2 and is
     * bound as a blank row that cannot be clicked.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 2
        if (predictionsList!![position].description == null) {
            if (position == predictionsList!!.size - 1) {
                viewType = 1
            }
        }
        return viewType
    }

    interface PlacesSelectionListener {
        fun onPlaceSelected(predictions: Predictions)
    }

    companion object
}
