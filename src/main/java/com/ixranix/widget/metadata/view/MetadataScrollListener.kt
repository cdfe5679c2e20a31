package com.ixranix.widget.metadata.view

import androidx.recyclerview.widget.RecyclerView

/**
 * kind 0 requires owner to be a WBSMetadataBaseFragment, or the first scroll throws
 * ClassCastException; other kinds report nothing.
 */
class MetadataScrollListener(val owner: Any, val kind: Int) : RecyclerView.OnScrollListener() {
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
        }

    }

}
