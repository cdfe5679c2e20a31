/*
 * RecyclerView decoration that puts the same fixed space below every item by setting only the
 * bottom of each item's offset rect.
 */
package com.ixranix.customviews;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int bottomOffset;

    public ItemOffsetDecoration(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomOffset;
    }
}
