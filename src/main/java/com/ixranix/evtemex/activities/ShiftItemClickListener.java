package com.ixranix.evtemex.activities;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/**
 * ShiftItemClickListener is a custom implementation of the Android
 * AdapterView.OnItemClickListener interface.
 * This listener listens for click events on the items of the shifts list
 * and opens the shift summary page for the clicked item.
 */
public class ShiftItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Only the fragment is kept, and the handler argument is dropped.
     */
    public final ShiftsFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment The fragment that opens the shift summary page.
     * @param runnable The handler that created this listener; not used.
     */
    public ShiftItemClickListener(ShiftsFragment fragment, Handler runnable) {
        this.fragment = fragment;
    }

    /**
     * This is the method that is called when an item in the list is clicked.
     * It retrieves the data at the clicked position and passes it to the fragment.
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked.
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each item must be a HashMap<String, Object>, like the rows ShiftsUiHandler loads, or
        // this cast throws ClassCastException. The adapter position is passed on unchanged.
        HashMap<String, Object> shiftsdata = (HashMap<String, Object>) parent.getItemAtPosition(position);
        fragment.openShiftSummaryPage(shiftsdata, position);
    }
}
