/*
 * Holds references to a row's primary and secondary text views.
 */
package com.ixranix.customviews;

import android.widget.TextView;

public final class TwoTextHolder {
    public TextView primaryText;
    public TextView secondaryText;
}
