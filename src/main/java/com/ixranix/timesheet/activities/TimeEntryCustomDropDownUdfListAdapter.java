/*
 * Shows DropDownOptionUdfData entries as single-text rows and gives the list a letter index for
 * fast scrolling. Callers fill items and then call buildSectionIndex, which sets sectionIndexMap
 * and sections. getSections and getPositionForSection only read those two fields, so the index
 * reflects items as they stood at the last successful build. getView reuses recycled rows and
 * shows each option's drop-down name.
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

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.DropDownOptionUdfData;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class TimeEntryCustomDropDownUdfListAdapter extends BaseAdapter implements
        SectionIndexer {

    /**
     * Raw list whose entries must be DropDownOptionUdfData, since getView and buildSectionIndex
     * cast each one; getCount throws while it is still null.
     */
    public ArrayList items;

    public final Context context;

    /**
     * Maps an upper-cased first letter to the lowest position whose name starts with it, stored as
     * an Integer.
     */
    public HashMap sectionIndexMap;

    /**
     * Sorted keys of sectionIndexMap; null until buildSectionIndex succeeds.
     */
    public String[] sections;

    public TimeEntryCustomDropDownUdfListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    /**
     * Clamps large indexes to the last section: with sections A, B, D, index 5 reads D and returns
     * its first position. Throws if sections is null or empty.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        String letter = sections[Math.min(sectionIndex, sections.length - 1)];
        return (Integer) sectionIndexMap.get(letter);
    }

    /**
     * Answers section 0 for every position, after logging the call.
     */
    @Override
    public int getSectionForPosition(int position) {
        Log.v("getSectionForPosition", "called");
        return 0;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    // Maps each first letter to the lowest item position starting with it, then sorts the letters.
    public void buildSectionIndex() {
        Context context = this.context;
        try {
            HashMap indexMap = new HashMap();
            // Walking from the end lets each earlier position overwrite a later one. For apple,
            // Banana, avocado at 0, 1, 2, A is stored as 2 and then replaced by 0, giving A→0 and
            // B→1.
            for (int i = items.size() - 1; i >= 0; i--) {
                DropDownOptionUdfData optionsData = (DropDownOptionUdfData) items.get(i);
                // The first character after ServiceUtils.stripAccents and default-locale
                // upper-casing becomes the key; an empty name makes substring throw and stops the
                // build.
                String name = ServiceUtils.stripAccents(optionsData.getDropDownName().toString()).toUpperCase(Locale.getDefault());
                String indexKey = name.substring(0, 1);
                indexMap.put(indexKey, i);
            }
            Iterator<String> it = indexMap.keySet().iterator();
            ArrayList<String> sectionList = new ArrayList<String>();
            while (it.hasNext()) {
                sectionList.add(it.next());
            }
            // Natural String order, so letters sort by character code.
            Collections.sort(sectionList);
            String[] titles = new String[sectionList.size()];
            sectionList.toArray(titles);
            // Both fields are replaced only after a full pass, so a failed build leaves the
            // previous index in place.
            sectionIndexMap = indexMap;
            sections = titles;
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, context, null);
        }
    }

    /**
     * Inflates custom_listrow without a parent only when no recycled row is passed; if an
     * exception occurs and there is no recycled row, it returns null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        Context context = this.context;
        try {
            DropDownOptionUdfData optionsData = (DropDownOptionUdfData) items.get(position);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (row == null) {
                row = inflater.inflate(LayoutIds.custom_listrow, null);
            }
            TextView holder = row
                    .findViewById(ViewIds.timesheet_entryname);
            holder.setText(optionsData.getDropDownName());
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, context, null);
        }
        return row;
    }
}
