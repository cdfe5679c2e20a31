/*
 * Backs the dropdown list with DropDownOptionUdfData items and supports fast scroll by first
 * letter. dropDownOptions, sections and sectionPositions are public fields. buildSectionIndex must
 * run after dropDownOptions is filled and before fast scroll asks for sections, because
 * getPositionForSection reads both sections and sectionPositions. Each row shows only the option's
 * name.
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

public class InOutTimeOffCustomDropDownUdfListAdapter extends BaseAdapter implements SectionIndexer {

    public final Context context;
    /**
     * Raw list holding DropDownOptionUdfData items. It is null until assigned, so getCount,
     * getItem and getView fail before then.
     */
    public ArrayList dropDownOptions;
    public HashMap sectionPositions;
    public String[] sections;

    public InOutTimeOffCustomDropDownUdfListAdapter(Context context) {
        this.context = context;
    }

    // Maps each first letter to the position of its first option and builds the sorted section list.
    public final void buildSectionIndex() {
        try {
            HashMap positions = new HashMap();
            // Walking backwards leaves each letter pointing at its lowest position, e.g. "Apple"
            // at 0 and "Avocado" at 1 map "A" to 0. An empty name makes substring throw. The error
            // is reported, and sections and sectionPositions keep their previous values.
            for (int i = this.dropDownOptions.size() - 1; i >= 0; --i) {
                String firstLetter = ServiceUtils.stripAccents(((DropDownOptionUdfData) dropDownOptions.get(i)).getDropDownName().toString()).toUpperCase(Locale.getDefault());
                positions.put(firstLetter.substring(0, 1), i);
            }
            // The keys are copied into a list and sorted, so sections come out in alphabetical
            // order whatever the HashMap order is. For example, keys {"B","A"} give sections
            // ["A","B"].
            Iterator<String> iter = positions.keySet().iterator();
            ArrayList<String> names = new ArrayList<String>();
            while (iter.hasNext()) {
                String name = iter.next();
                names.add(name);
            }
            Collections.sort(names);
            sections = new String[names.size()];
            names.toArray(this.sections);
            sectionPositions = positions;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
    }

    @Override
    public final int getCount() {
        return this.dropDownOptions.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.dropDownOptions.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getPositionForSection(int i) {
        // A section index past the end is clamped to the last section, for example i=7 with 3
        // sections reads sections[2]. An empty sections array gives index -1 and throws.
        String key = sections[Math.min(i, sections.length - 1)];
        return (Integer) sectionPositions.get(key);
    }

    @Override
    public final int getSectionForPosition(int i) {
        Log.v("getSectionForPosition", "called");
        return 0;
    }

    @Override
    public final Object[] getSections() {
        return sections;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        Context context = this.context;
        try {
            DropDownOptionUdfData dropDownOptionUdfData = (DropDownOptionUdfData) dropDownOptions.get(i);
            LayoutInflater viewInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The recycled row view is reused when one is passed in. A new row is inflated only
            // when view is null, with no parent attached.
            if (view == null) {
                view = viewInflater.inflate(LayoutIds.custom_listrow, null);
            }
            TextView dropDownNameTextView = (TextView) view.findViewById(ViewIds.timesheet_entryname);
            dropDownNameTextView.setText(dropDownOptionUdfData.getDropDownName());
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return view;
    }
}
