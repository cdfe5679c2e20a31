package com.ixranix.widget.metadata.view

import androidx.recyclerview.widget.RecyclerView
import scroll.MassAddClickListener
import scroll.ScrollListener

/**
 * kind 0 requires owner to be a WBSMetadataBaseFragment and any other kind requires a
 * MassAddClickListener; a mismatched pair throws ClassCastException on the first scroll.
 */
class MetadataScrollListener(val owner: Any, val kind: Int) : ScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx : Int, dy : Int) {
        when(kind){
            0 -> {
                // Reports false while the list can still scroll up, and true only at the top when
                // it can scroll down; when the content fits and neither is possible, nothing is
                // reported.
                if (recyclerView.canScrollVertically(-1)) {
                    (owner as WBSMetadataBaseFragment).recyclerViewScrollChangedListener?.onScrollChanged(false)
                } else if (recyclerView.canScrollVertically(1))
                    (owner as WBSMetadataBaseFragment).recyclerViewScrollChangedListener?.onScrollChanged(true)
            }
            else -> {
                val scrollX = recyclerView.computeHorizontalScrollOffset()
                val scrollY = recyclerView.computeVerticalScrollOffset()

                val widget = (owner as MassAddClickListener)
                val verticalScrollRange = widget.recyclerView.computeVerticalScrollRange()
                val rangeY = widget.height
                // A scrollbar shows only when content is longer than the view and the view is at
                // least minimumRange tall; the horizontal check at 27 follows the same rule.
                widget.verticalScrollbarVisible = verticalScrollRange - rangeY > 0 && rangeY >= widget.minimumRange
                val horizontalScrollRange = widget.recyclerView.computeHorizontalScrollRange()
                val rangeX = widget.width
                widget.horizontalScrollbarVisible = horizontalScrollRange - rangeX > 0 && rangeX >= widget.minimumRange
                val verticalVisible = widget.verticalScrollbarVisible
                val horizontalVisible = widget.horizontalScrollbarVisible
                if (verticalVisible || horizontalVisible) {
                    if (verticalVisible) {
                        // The thumb is placed from the viewport centre, scaled to the view: rangeY
                        // 100, scrollY 0, verticalScrollRange 400 gives (50 + 0) * 100 / 400 = 12.
                        val newThumbY =
                            ((rangeY.toFloat() / 2f + scrollY) * rangeY / verticalScrollRange).toInt()
                        widget.verticalThumbPosition = newThumbY
                        // Integer math: 100 * 100 / 400 = 25; the min caps the thumb at the view
                        // length.
                        val newThumbHeight = rangeY * rangeY / verticalScrollRange
                        widget.verticalThumbLength = Math.min(rangeY, newThumbHeight)
                    }
                    if (horizontalVisible) {
                        val newThumbX =
                            ((rangeX.toFloat() / 2f + scrollX) * rangeX / horizontalScrollRange).toInt()
                        widget.horizontalThumbPosition = newThumbX
                        val newThumbWidth = rangeX * rangeX / horizontalScrollRange
                        widget.horizontalThumbLength = Math.min(rangeX, newThumbWidth)
                    }
                    // Only states 0 and 1 move to 1; any other scrollbar state is left as it is
                    // while scrolling.
                    if (widget.scrollbarState == 0 || widget.scrollbarState == 1) {
                        widget.setState(1)
                    }
                } else if (widget.scrollbarState != 0) {
                    // Hidden state 0 is set only on a change, so repeated scrolls with no
                    // scrollbar skip setState.
                    widget.setState(0)
                }
            }
        }

    }

}
