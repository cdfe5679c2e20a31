/*
 * Holds a reference to a row's single text view.
 */
package com.ixranix.customviews;

import android.widget.TextView;

public final class SingleTextHolder {
    public TextView textView;
}
