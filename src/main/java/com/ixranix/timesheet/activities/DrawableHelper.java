package com.ixranix.timesheet.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class DrawableHelper {
    /**
     * Returns the drawable through AppCompat's resource manager, which also inflates vector
     * drawables on older platforms.
     */
    public static Drawable getDrawable(Context mContext, int id) {
        return AppCompatResources.getDrawable(mContext, id);
    }
}
