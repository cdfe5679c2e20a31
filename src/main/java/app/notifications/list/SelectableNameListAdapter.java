/*
 * Shows a list of displayable names behind a fixed header row, an optional "none" row at position
 * 1, and section rows. refreshIfDirty rebuilds the backing list once, putting a header item first
 * and then passing the list to buildList. getItemViewType calls refreshIfDirty first and then maps
 * a position to a view type: 3 for the header, 2 for the optional row, 0 for positions in
 * alphaItems, and 1 for everything else.
 */
package app.notifications.list;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.customviews.DisplayableNameItem;
import com.ixranix.customviews.DisplayableNameListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for lists of {@link DisplayableName} with a header row at position 0, an optional
 * second row and sections of items.
 */
public class SelectableNameListAdapter extends DisplayableNameListAdapter {
    public SelectableNameListAdapter(Context context, List<DisplayableName> items,
                              boolean sectionsEnabled) {
        super(context, items, sectionsEnabled);
    }

    @Override
    public final void refreshIfDirty() {
        // The body runs only when the flag is false, and compareAndSet sets it to true atomically,
        // so concurrent callers rebuild at most once until the flag is reset to false.
        if (dirty.compareAndSet(false, true)) {
            // The capacity is twice the input size, for example 10 for 5 inputs, or 0 when
            // inputItems is null.
            List<DisplayableName> itemsToLoad = new ArrayList<DisplayableName>(
                    (inputItems != null ? inputItems.size() : 0) * 2);
            itemsToLoad.add(new DisplayableNameItem(this, 2));
            buildList(1, itemsToLoad);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        refreshIfDirty();
        if (0 == position) {
            return 3;
        } else if (noneOption && 1 == position) {
            return 2;
        } else if (alphaItems.contains(position)) {
            return 0;
        } else {
            return 1;
        }
    }
}
