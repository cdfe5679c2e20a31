package com.ixranix.customviews;

import android.graphics.Rect;
import android.view.View;

public class ItemOffsetDecoration extends r0.G_2 {
    public final int bottomOffset;

    public ItemOffsetDecoration(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }
    @Override
    public final void d(Rect outRect, View view) {
        outRect.bottom = bottomOffset;
    }
}
