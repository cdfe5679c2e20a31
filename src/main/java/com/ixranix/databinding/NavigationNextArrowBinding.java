/*
 * Wraps a layout whose root is itself an ImageButton, so binding is a non-null check plus a cast.
 * No inflate method exists here; callers pass an existing view to bind.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class NavigationNextArrowBinding {
    @NonNull
    private final ImageButton rootView;

    private NavigationNextArrowBinding(@NonNull ImageButton imageButton) {
        this.rootView = imageButton;
    }

    @NonNull
    public ImageButton getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NavigationNextArrowBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        return new NavigationNextArrowBinding((ImageButton) view);
    }
}
