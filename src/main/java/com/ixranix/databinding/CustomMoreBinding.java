/*
 * Wraps an already inflated RelativeLayout whose only bound view is the root itself; there is no
 * inflate method, so callers supply the view.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class CustomMoreBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout moreLayout;

    private CustomMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout moreLayout) {
        this.rootView = rootView;
        this.moreLayout = moreLayout;
    }

    @NonNull
    public static CustomMoreBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts and be stored in the fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CustomMoreBinding((RelativeLayout) rootView, (RelativeLayout) rootView);
    }
}
