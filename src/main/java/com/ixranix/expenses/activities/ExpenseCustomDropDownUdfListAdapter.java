/*
 * Backs the drop-down value list with ExpenseDropDownData rows and builds an alphabet index for
 * fast scrolling. dropDownItems must be assigned before any adapter method runs. buildSectionIndex
 * must be rerun whenever the rows change, so that sectionLabels and sectionPositions match them.
 * getView shows each row's dropDownName.
 */
package com.ixranix.expenses.activities;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;
import com.ixranix.expenses.data.tos.ExpenseDropDownData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class ExpenseCustomDropDownUdfListAdapter extends BaseAdapter implements SectionIndexer {
    public final Context context;
    public ArrayList dropDownItems;
    /**
     * Maps each first letter to the position of the first row that starts with it.
     */
    public HashMap sectionPositions;
    public String[] sectionLabels;

    public ExpenseCustomDropDownUdfListAdapter(Context context) {
        this.context = context;
    }

    public final void buildSectionIndex() {
        try {
            HashMap positions = new HashMap();

            // Walks from the last row to the first, so later puts overwrite earlier ones and each
            // letter keeps its lowest position. For rows apple, Avocado and banana, the keys
            // become A for 0 and B for 2 after accent stripping and upper-casing.
            for (int i = dropDownItems.size() - 1; i >= 0; --i) {
                String label = ((ExpenseDropDownData) dropDownItems.get(i)).dropDownName;
                label = ServiceUtils.stripAccents(label).toUpperCase(Locale.getDefault());
                // Only the first character is used, so an empty name throws here; the catch then
                // leaves the previous index fields unchanged.
                positions.put(label.substring(0, 1), i);
            }

            Iterator keyIterator = positions.keySet().iterator();

            ArrayList sectionList;
            for (sectionList = new ArrayList(); keyIterator.hasNext(); sectionList.add((String) keyIterator.next())) {
            }

            // Sorting makes getSections list the letters in order, whatever order the HashMap
            // iterates in.
            Collections.sort(sectionList);
            this.sectionLabels = new String[sectionList.size()];
            sectionList.toArray(sectionLabels);
            sectionPositions = positions;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
    }

    @Override
    public final int getCount() {
        return dropDownItems.size();

    }

    @Override
    public final Object getItem(int position) {
        return dropDownItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are just positions, so an id does not follow its value when rows change.
        return (long) position;
    }

    @Override
    public final int getPositionForSection(int section) {
        // Section numbers past the end are clamped to the last label; with labels A, B and C, a
        // request for section 7 reads C.
        String letter = this.sectionLabels[Math.min(section, this.sectionLabels.length - 1)];
        return (Integer) this.sectionPositions.get(letter);

    }

    @Override
    public final int getSectionForPosition(int position) {
        Log.v("getSectionForPosition", "called");
        return 0;

    }

    @Override
    public final Object[] getSections() {
        return this.sectionLabels;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            final Context context = this.context;
            ExpenseDropDownData objDropDownData = (ExpenseDropDownData) dropDownItems.get(position);
            LayoutInflater infator = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Reuses a recycled row view when the list supplies one and inflates custom_listrow
            // only when it does not.
            if (null == convertView) {
                convertView = infator.inflate(LayoutIds.custom_listrow, null);
            }
            TextView txtListChild = (TextView) convertView.findViewById(ViewIds.timesheet_entryname);
            txtListChild.setText(objDropDownData.dropDownName);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return convertView;

    }
}
