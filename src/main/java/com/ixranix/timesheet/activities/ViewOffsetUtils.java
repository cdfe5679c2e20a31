package com.ixranix.timesheet.activities;

import android.view.View;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.RoundedCornerTreatment;

public abstract class ViewOffsetUtils {


    /**
     * Returns a cut corner for mode 1 and a rounded corner for any other mode.
     */
    public static CornerTreatment createDelegate(int mode) {
        return (mode == 1) ? new CutCornerTreatment()
                : new RoundedCornerTreatment();
    }

    /**
     * Sets the sum of the elevations of all ancestor views as the drawable's parent elevation
     * (when its elevation overlay is on); the drawable updates only when the total changed.
     */
    public static void updateViewOffset(final View view, final MaterialShapeDrawable holder) {
        MaterialShapeUtils.setParentAbsoluteElevation(view, holder);
    }
}
