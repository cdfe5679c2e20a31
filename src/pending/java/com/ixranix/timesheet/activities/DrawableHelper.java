package com.ixranix.timesheet.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableHelper {
    /**
     * Returns whatever the provider currently held by ResourceDrawableProvider.HOLDER gives.
     */
    public static Drawable getDrawable(Context mContext, int id) {
        return ResourceDrawableProvider.HOLDER.get().getDrawable(mContext, id);
    }
}
