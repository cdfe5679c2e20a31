package com.ixranix.customviews;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The list of an expense's task picker: the tasks (DisplayableName rows) under alphabet headers,
 * after a None row. The picker sets items and then clears dirty, which rebuilds the rows.
 */
public class DisplayableNameListAdapterForExpenseTask extends DisplayableNameListAdapter {
    public List items;
    /** The rows are rebuilt from items while this is false. */
    public final AtomicBoolean dirty = outputItemsConfigured;

    public DisplayableNameListAdapterForExpenseTask(Context context, List items, boolean noneOption) {
        super(context, items, noneOption);
        this.items = items;
    }

    @Override
    public void configureOutputItemsIfNecessary() {
        inputItems = items;
        super.configureOutputItemsIfNecessary();
    }
}
