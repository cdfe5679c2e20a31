/*
 * Supplies a list row label: type 0 gives the localized none text, and any other type gives the
 * adapter's filterText, read at call time so later filter changes show up.
 */
package com.ixranix.customviews;

import com.ixnerex.ngmobileservicelib.common.bean.DisplayableName;
import com.ixranix.StringResources;

public final class DisplayableNameItem implements DisplayableName {
    public final int type;
    public final DisplayableNameListAdapter adapter;

    public DisplayableNameItem(DisplayableNameListAdapter displayableNameListAdapter, int type) {
        this.type = type;
        this.adapter = displayableNameListAdapter;
    }

    @Override // com.ixnerex.ngmobileservicelib.common.bean.DisplayableName
    public final String getDisplayText() {
        switch (this.type) {
            case 0:
                return this.adapter.context.getResources().getString(StringResources.none_text);
            default:
                return this.adapter.filterText;
        }
    }
}
