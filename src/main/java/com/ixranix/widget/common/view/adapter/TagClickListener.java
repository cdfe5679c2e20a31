package com.ixranix.widget.common.view.adapter;

import android.view.View;

import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;

/**
 * A tag field of an hours row was tapped: the add-time-entry screen opens the tag picker for the
 * field's definition.
 */
public final class TagClickListener implements View.OnClickListener {
    public final AddTimeEntryHoursBaseAdapter adapter;
    public final ObjectExtensionFieldValueDetails1 oefValue;
    public final AddTimeEntryHoursBaseAdapter.HoursViewHolder viewHolder;

    public TagClickListener(AddTimeEntryHoursBaseAdapter adapter, ObjectExtensionFieldValueDetails1 oefValue,
                            AddTimeEntryHoursBaseAdapter.HoursViewHolder viewHolder) {
        this.adapter = adapter;
        this.oefValue = oefValue;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.fragment != null) {
            adapter.fragment.displayOEFTagFragment(oefValue.definition);
        }
    }
}
