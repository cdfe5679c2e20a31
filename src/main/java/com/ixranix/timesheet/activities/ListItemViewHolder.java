/*
 * Holds the TextView with id ViewIds.listOEF, looked up once when the holder is built from a list
 * item view.
 */
package com.ixranix.timesheet.activities;

import android.view.View;
import android.widget.TextView;

import com.ixranix.ViewIds;

public class ListItemViewHolder {

    public final TextView label;

    public ListItemViewHolder(final View view) {
        label = view.findViewById(ViewIds.listOEF);
    }
}
