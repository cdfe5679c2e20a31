/*
 * Backs a fast-scroll list of ActivityData rows in which some rows are section headers and the
 * rest show an activity name. The owner assigns the activities list, then calls buildSectionIndex
 * so getSections and getPositionForSection can map each initial letter to a row. getView picks one
 * of two layouts from getItemViewType, so recycled views stay matched to their row kind.
 * Exceptions while binding or indexing go to AppUtils.handleErrorWithTracker instead of
 * propagating.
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

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class ActivityListAdapter extends BaseAdapter implements SectionIndexer {
    public final Context context;
    /**
     * Raw list of ActivityData. It must be assigned before the list calls getCount, getItem or
     * getView, because nothing in this class creates it.
     */
    public ArrayList activities;
    /**
     * Maps each section letter to the lowest position whose name starts with it. It is filled by
     * buildSectionIndex.
     */
    public HashMap sectionIndexMap;
    /**
     * Section letters taken from sectionIndexMap, in ascending String order. They are also
     * returned as the fast-scroll section labels.
     */
    public String[] sectionTitles;

    public ActivityListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.activities.size();

    }

    @Override
    public Object getItem(int i) {
        return activities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        ActivityData activityData = (ActivityData) activities.get(position);
        // A row whose activity URI equals "header" is type 0 (section header). Every other row,
        // including one with a null URI, is type 1.
        return (activityData.getActivityUri() != null && activityData.getActivityUri().equals("header") ? 0 : 1);
    }


    public int getPositionForSection(int sectionIndex) {
        // Indexes past the end are clamped to the last title: with five titles, index 7 reads
        // sectionTitles[4].
        String key = sectionTitles[Math.min(sectionIndex, sectionTitles.length - 1)];
        return (int) sectionIndexMap.get(key);
    }

    public int getSectionForPosition(int pos) {
        Log.v("getSectionForPosition", "called");
        // Every position reports section 0; the call is only logged.
        return 0;
    }

    public Object[] getSections() {
        return sectionTitles;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        Context context = this.context;
        try {
            ActivityData objActivityData = (ActivityData) activities
                    .get(position);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A non-null convertView is reused as is. Because getViewTypeCount reports two types,
            // the list only hands back a view of the same type as this row.
            if (view == null) {
                if (getItemViewType(position) == 0) // and the row we are currently on is a header
                {
                    view = inflater.inflate(LayoutIds.timesheet_search_sectionheader,
                            null);
                } else if (getItemViewType(position) == 1) {
                    view = inflater.inflate(LayoutIds.custom_listrow,
                            null);
                }
            }
            if (getItemViewType(position) == 0) {
                TextView textView = (TextView) view
                        .findViewById(ViewIds.timesheet_search_sectionheader_label);
                // A header whose name equals the angularbracket string resource is shown with an
                // empty label.
                if (!objActivityData.getActivityName().equals(AppUtils.getStringSafe(context, StringResources.angularbracket)))
                    textView.setText(objActivityData.getActivityName());
                else
                    textView.setText("");
            } else if (getItemViewType(position) == 1) {
                TextView tVActivityName = (TextView) view
                        .findViewById(ViewIds.timesheet_entryname);
                tVActivityName.setText(objActivityData.getActivityName());

            }

        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(
                    exception,
                    context, null);
        }
        // If inflation or binding throws, the error is reported and whatever view was held,
        // possibly null, is returned.
        return view;

    }

    /**
     * Rebuilds the section index from the current activities. Call it after the list changes and
     * before fast scroll asks for sections.
     */
    public final void buildSectionIndex() {
        try {
            HashMap newIndexMap = new HashMap();

            // Walking from the end lets an earlier row overwrite a later one for the same letter,
            // so each letter keeps its first position. For example, "Apple" at 0 and "Avocado" at
            // 2 leave A mapped to 0.
            for (int i = activities.size()
                    - 1; i >= 0; i--) {
                String key = ServiceUtils
                        .stripAccents(
                                ((ActivityData) activities
                                        .get(i))
                                        .getActivityName()
                                        .toString())
                        .toUpperCase(
                                Locale.getDefault());
                // An empty name makes substring throw. The catch then reports it, and the previous
                // map and titles stay in place.
                newIndexMap.put(
                        key.substring(0, 1),
                        i);
            }

            Iterator iterator = newIndexMap
                    .keySet().iterator();
            ArrayList<String> sectionList = new ArrayList<String>();
            while (iterator.hasNext())
                sectionList.add((String) iterator
                        .next());
            Collections.sort(sectionList);
            String[] titles = new String[sectionList
                    .size()];
            sectionList
                    .toArray(titles);
            // Both fields are swapped only after the titles are built, so a failure partway
            // through never leaves them out of step.
            sectionIndexMap = newIndexMap;
            sectionTitles = titles;
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(
                    exception,
                    context, null);
        }
    }

}
