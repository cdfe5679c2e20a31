/*
 * Wraps a layout whose root is itself an ImageButton, so bind only checks for null and casts. No
 * inflate method exists here; callers obtain the view elsewhere first.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class NavigationPreviousArrowBinding {
    @NonNull
    private final ImageButton rootView;

    private NavigationPreviousArrowBinding(@NonNull ImageButton imageButton) {
        this.rootView = imageButton;
    }

    @NonNull
    public ImageButton getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavigationPreviousArrowBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        return new NavigationPreviousArrowBinding((ImageButton) view);
    }
}
