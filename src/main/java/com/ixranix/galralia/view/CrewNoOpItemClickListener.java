/*
 * Item click listener whose handler does nothing, so item clicks on any list using it have no
 * effect.
 */
package com.ixranix.galralia.view;

public final class CrewNoOpItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(android.widget.AdapterView adapterView, android.view.View view, int position, long id) {
        // no-op
    }
}
