/*
 * Backs the drop-down list with one text row per option and gives the fast scroller an index by
 * first letter. dropDownOptions is assigned from outside and must be non-null before getCount or
 * getView runs. buildSectionIndex must run after the list is set, because getSections and
 * getPositionForSection read sectionTitles and sectionPositions, which start out null.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class TimesheetCustomDropDownUdfListAdapter extends BaseAdapter implements SectionIndexer {

    public ArrayList<DropDownOptionUdfData> dropDownOptions;
    public HashMap<String, Integer> sectionPositions;
    public String[] sectionTitles;
    public final Context context;

    public TimesheetCustomDropDownUdfListAdapter(Context context) {

        this.context = context;
    }

    /**
     * Walks the list backwards so each letter's entry ends on the lowest index, the first option
     * with that initial. For ["apple", "Banana", "avocado"], A is set to 2, B to 1, then A to 0,
     * giving A→0, B→1 and titles ["A", "B"]. An empty name makes substring throw, and then neither
     * index field is assigned.
     */
    public final void buildSectionIndex() {
        try {
            HashMap<String, Integer> positions = new HashMap<>();
            int sizeOfList = dropDownOptions.size();
            for (int i = sizeOfList - 1; i >= 0; i--) {
                String dropDownFirstCharcter = ServiceUtils.stripAccents(dropDownOptions.get(i).getDropDownName().toString()).toUpperCase(Locale.getDefault());
                positions.put(dropDownFirstCharcter.substring(0, 1), i);
            }
            Iterator<String> keyIterator = positions.keySet().iterator();
            ArrayList<String> tempSectionList = new ArrayList<>();
            while (keyIterator.hasNext()) {
                tempSectionList.add(keyIterator.next());
            }
            // HashMap key order is unspecified, so the letters are sorted to make the section
            // order follow letter order.
            Collections.sort(tempSectionList);
            sectionTitles = new String[tempSectionList.size()];
            tempSectionList.toArray(sectionTitles);
            sectionPositions = positions;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
    }

    @Override
    public final int getCount() {
        return dropDownOptions.size();
    }

    @Override
    public final Object getItem(int position) {
        return dropDownOptions.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the row position, so it changes when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        Context localContext = context;
        try {
            DropDownOptionUdfData dropdownOptionList = dropDownOptions.get(position);

            LayoutInflater vIdentity = (LayoutInflater) localContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A recycled row is reused as it is, and a new row is inflated only when none is
            // given. Either way its text is overwritten.
            if (convertView == null)

                vi = vIdentity.inflate(LayoutIds.custom_listrow, null);

            TextView timeEntryname = vi
                    .findViewById(ViewIds.timesheet_entryname);
            timeEntryname.setText(dropdownOptionList.getDropDownName());

            return vi;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, localContext, null);
        }

        return vi;
    }

    @Override
    public final int getPositionForSection(int sectionIndex) {
        // A section index past the end is clamped to the last letter. Only the upper bound is
        // clamped, so a negative index is not.
        String letter = sectionTitles[Math.min(sectionIndex, sectionTitles.length - 1)];
        // Each title comes from this map's own key set, so the lookup finds an entry as long as
        // both fields come from the same buildSectionIndex run.
        return sectionPositions.get(letter);
    }

    @Override
    public final int getSectionForPosition(int position) {
        Log.v("getSectionForPosition", "called");
        return 0;
    }

    @Override
    public final Object[] getSections() {
        return sectionTitles;
    }
}
