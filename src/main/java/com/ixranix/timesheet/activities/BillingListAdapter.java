/*
 * Backs a fast-scrolling list of billing entries in which section-header rows and ordinary rows
 * share one list. The owner fills billingDataList and then calls buildSectionIndex. After that,
 * the SectionIndexer methods map each first letter to a list position for the fast-scroll thumb,
 * and getView chooses one of two layouts from getItemViewType. Failures in indexing and in view
 * binding are reported through AppUtils and do not propagate.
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

import com.ixranix.timesheet.data.tos.BillingData;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BillingListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * BillingData items in display order, with header entries mixed in; it must be set before the
     * list asks for a count, because getCount dereferences it.
     */
    public ArrayList billingDataList;
    public final Context context;
    /**
     * Maps each section letter to the position of the first item starting with that letter; it is
     * replaced as a whole by buildSectionIndex.
     */
    public HashMap sectionIndexMap;
    public String[] sectionLabels;

    public BillingListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.billingDataList.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.billingDataList.get(position);
    }

    /**
     * Walks the list backwards so that an earlier index overwrites a later one for the same
     * letter; for example, names apple, Banana, avocado at 0, 1, 2 give A to 0, B to 1 and labels
     * [A, B].
     */
    public final void buildSectionIndex() {
        try {
            HashMap indexMap = new HashMap();
            for (int index = this.billingDataList.size() - 1; index >= 0; index--) {
                // Accents are stripped and the text upper-cased, so the names "école" and "Eagle"
                // fall under the same letter; a name that strips to an empty string throws in
                // substring below.
                String strippedCharSequence = ServiceUtils.stripAccents(((BillingData) this.billingDataList.get(index)).getBillingName().toString()).toUpperCase(Locale.getDefault());
                indexMap.put(strippedCharSequence.substring(0, 1), Integer.valueOf(index));
            }
            Iterator itr = indexMap.keySet().iterator();
            ArrayList<String> sectionList = new ArrayList<>();
            while (itr.hasNext()) {
                sectionList.add((String) itr.next());
            }
            Collections.sort(sectionList);
            String[] sectionArray = new String[sectionList.size()];
            // The array is already sized to the list, so toArray fills this same instance after it
            // has been published to the field.
            this.sectionLabels = sectionArray;
            sectionList.toArray(sectionArray);
            this.sectionIndexMap = indexMap;
        } catch (Exception e) {
            // On any failure both sectionLabels and sectionIndexMap keep their previous values.
            AppUtils.handleErrorWithTracker(e, this.context, null);
        }
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        BillingData billData = (BillingData) this.billingDataList.get(position);
        // Only an entry whose billing URI is exactly "header" is a header (type 0); every other
        // entry, including one with a null URI, is a normal row (type 1).
        if (billData.getBillingUri() == null || !billData.getBillingUri().equals("header")) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int getPositionForSection(int sectionIndex) {
        // Section indexes past the end are clamped to the last label, so with labels [A, B] a
        // request for section 5 returns B's position; with no labels this reads index -1 and
        // throws.
        return (Integer) this.sectionIndexMap.get(this.sectionLabels[Math.min(sectionIndex, this.sectionLabels.length - 1)]);
    }

    @Override
    public final int getSectionForPosition(int position) {
        Log.v("getSectionForPosition", "called");
        // Every position reports section 0, whatever its letter.
        return 0;
    }

    @Override
    public final Object[] getSections() {
        return this.sectionLabels;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context2 = this.context;
        try {
            BillingData billData = (BillingData) this.billingDataList.get(position);
            LayoutInflater mInflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled view is reused as is; because getViewTypeCount returns 2, the list only
            // hands back a view built for the same type.
            if (convertView == null) {
                if (getItemViewType(position) == 0) {
                    convertView = mInflater.inflate(LayoutIds.timesheet_search_sectionheader, (ViewGroup) null);
                } else if (getItemViewType(position) == 1) {
                    convertView = mInflater.inflate(LayoutIds.custom_listrow, (ViewGroup) null);
                }
            }
            if (getItemViewType(position) == 0) {
                TextView headerTextView = (TextView) convertView.findViewById(ViewIds.timesheet_search_sectionheader_label);
                // A header whose name equals the angularbracket string resource is shown with
                // empty text.
                if (!billData.getBillingName().equals(AppUtils.getStringSafe(context2, StringResources.angularbracket))) {
                    headerTextView.setText(billData.getBillingName());
                } else {
                    headerTextView.setText("");
                }
            } else if (getItemViewType(position) == 1) {
                ((TextView) convertView.findViewById(ViewIds.timesheet_entryname)).setText(billData.getBillingName());
            }
        } catch (Exception e) {
            // After an error the incoming convertView is returned unchanged, so it is null if none
            // was passed in.
            AppUtils.handleErrorWithTracker(e, context2, null);
        }
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }
}
