/*
 * Styles rows of a GenericRecyclerAdapter list so the selected item stands out by color and bold
 * text instead of a check mark. Each row's item is compared with selectedItem through isSame.
 */
package com.ixranix.widget.common.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection
import com.ixranix.R
import com.ixranix.common.ui.adapter.GenericRecyclerAdapter

class TimesheetPeriodSelectionAdapter<T : IGenericDisplayNameWithSelection>(
    private val context: Context
) :
    GenericRecyclerAdapter<T>() {
    override fun highlightSelectedItem(
        viewHolder: GenericRecyclerViewHolder,
        item: T
    ) {
        // The check mark is hidden on every row, selected or not, so color and weight alone show
        // the selection.
        viewHolder.checkMark.setVisibility(View.GONE)
        // Both branches set color and typeface, so a recycled row never keeps the previous item's
        // styling.
        if (item.isSame(selectedItem)) {
            viewHolder.displayText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.new_brand_blue
                )
            )
            viewHolder.displayText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            viewHolder.displayText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.punch_v2_primary_grey
                )
            )
            viewHolder.displayText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }
}
