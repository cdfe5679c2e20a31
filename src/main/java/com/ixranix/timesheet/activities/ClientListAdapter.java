/*
 * Feeds a ListView from a list of ClientData rows and supports fast scrolling by letter. Rows
 * whose client URI equals "header" are drawn with a section-header layout, and all other rows use
 * a row layout showing the client name and code. buildSectionIndex must run after clients is set
 * and before the list asks for sections, because getSections and getPositionForSection read the
 * two fields it fills. Errors while indexing or binding go to AppUtils.handleErrorWithTracker
 * instead of being thrown.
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
import com.ixranix.timesheet.data.tos.ClientData;
import com.ixranix.utils.AppUtils;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class ClientListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Raw list of ClientData items, header rows included; it must be assigned before the adapter
     * is attached, since getCount reads its size.
     */
    public ArrayList clients;
    public final Context context;
    public HashMap sectionPositions;
    public String[] sections;

    public ClientListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Maps each first letter of the client names to the first position that starts with it.
     */
    public final void buildSectionIndex() {
        try {
            HashMap positions = new HashMap();
            // Walks from the last row to the first so that each put overwrites later rows, leaving
            // the lowest position for each letter: names Apple, Berry, avocado at 0, 1, 2 give A
            // to 2, then B to 1, then A to 0. Letters are upper-cased in the default locale after
            // ServiceUtils.stripAccents. An empty client name makes substring throw; the catch
            // reports it, and the previous index stays in place because the fields are only
            // assigned afterwards.
            for (int size = this.clients.size() - 1; size >= 0; size--) {
                positions.put(ServiceUtils.stripAccents(((ClientData) this.clients.get(size)).getClientName().toString()).toUpperCase(Locale.getDefault()).substring(0, 1), Integer.valueOf(size));
            }
            Iterator it = positions.keySet().iterator();
            ArrayList arrayList = new ArrayList();
            while (it.hasNext()) {
                arrayList.add((String) it.next());
            }
            // Sorted in natural String order so the sections appear alphabetically; header rows
            // add their own first letters too.
            Collections.sort(arrayList);
            this.sections = new String[arrayList.size()];
            arrayList.toArray(this.sections);
            this.sectionPositions = positions;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, this.context, null);
        }
    }

    @Override // android.widget.SectionIndexer
    public final int getPositionForSection(int i) {
        // Clamps indexes past the end to the last section, so with sections A, B, C a request for
        // 5 returns the position of C; it expects at least one section and a non-negative index.
        return ((Integer) this.sectionPositions.get(this.sections[Math.min(i, this.sections.length - 1)])).intValue();
    }

    @Override // android.widget.SectionIndexer
    public final int getSectionForPosition(int i) {
        Log.v("getSectionForPosition", "called");
        // Any position reports section 0, whatever its first letter.
        return 0;
    }

    @Override // android.widget.SectionIndexer
    public final Object[] getSections() {
        return this.sections;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final int getCount() {
        return this.clients.size();
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final Object getItem(int i) {
        return this.clients.get(i);
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever clients is reordered or changed.
        return (long) i;
    }

    @Override // android.widget.BaseAdapter
    public final int getItemViewType(int i) {
        // Header rows are marked by a client URI of exactly "header" and get type 0; every other
        // row, including one with a null URI, gets type 1. Both values must stay below
        // getViewTypeCount.
        return ((ClientData) this.clients.get(i)).getClientUri() != null && ((ClientData) this.clients.get(i)).getClientUri().equals("header") ? 0 : 1;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns, so that the ListView
        // recycles a view only into rows of the same type.
        return 2;
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = this.context;
        try {
            ClientData clientData = (ClientData) this.clients.get(i);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            // Inflation happens only when no recycled view is passed in; a recycled view already
            // has the layout for this row's type because recycling is kept separate per type.
            if (view == null) {
                if (getItemViewType(i) == 0) {
                    view = inflater.inflate(LayoutIds.timesheet_search_sectionheader, null);
                } else if (getItemViewType(i) == 1) {
                    view = inflater.inflate(LayoutIds.custom_listrow, null);
                }
            }
            if (getItemViewType(i) == 0) {
                ((TextView) view.findViewById(ViewIds.timesheet_search_sectionheader_label)).setText(clientData.getClientName());
            } else if (getItemViewType(i) == 1) {
                ((TextView) view.findViewById(ViewIds.timesheet_entryname)).setText(clientData.getClientName());
                ((TextView) view.findViewById(ViewIds.timesheet_sub_entryname)).setText(clientData.getClientCode() == null ? "" : clientData.getClientCode());
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return view;
    }
}
