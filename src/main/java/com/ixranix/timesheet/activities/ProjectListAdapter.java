/*
 * Feeds a ListView with ProjectData rows, in which rows whose projectUri is "header" show a letter
 * heading and all other rows show a project name with a detail line. items is assigned from
 * outside and may be replaced at any time. buildSectionIndex then maps letters to positions for
 * fast scrolling, and getPositionForSection and getSections answer from that map. getView picks
 * one of two layouts per row by view type and fills it, optionally putting the project code before
 * the client name.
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
import com.ixranix.timesheet.data.tos.ProjectData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class ProjectListAdapter extends BaseAdapter implements SectionIndexer {

    public final Context context;
    /**
     * Null until assigned from outside, so getCount, getItem and getView need it set before the
     * list asks for rows.
     */
    public ArrayList items;
    /**
     * When true, the detail line starts with the project code.
     */
    public boolean showProjectCode;
    /**
     * Letter to lowest position, built by buildSectionIndex; getPositionForSection needs it built
     * first.
     */
    public HashMap sectionPositions;
    public String[] sectionLabels;

    public ProjectListAdapter(Context context) {

        this.context = context;
    }


    /**
     * Maps each first letter to its lowest position and fills sectionLabels in sorted order.
     * Example: [A, Apple, B, Bravo] gives {"A":0, "B":2} and ["A","B"]. An empty name makes
     * substring throw. The catch then leaves sectionPositions and sectionLabels unchanged.
     */
    public final void buildSectionIndex() {
        try {
            HashMap positions = new HashMap();
            // walk backwards so each letter maps to its first position
            for (int i = items.size() - 1; i >= 0; i--) {
                // Header rows, named with their single letter, map too, so each letter points at
                // its header. Example: [A, Apple, Avocado, B, Banana] gives A at 0 and B at 3.
                String t = ServiceUtils.stripAccents(((ProjectData) items.get(i)).getProjectName().toString())
                        .toUpperCase(Locale.getDefault());
                positions.put(t.substring(0, 1), i);
            }
            Iterator keys = positions.keySet().iterator();
            ArrayList<String> keyList = new ArrayList<String>();
            while (keys.hasNext()) {
                keyList.add((String) keys.next());
            }
            Collections.sort(keyList);
            this.sectionLabels = new String[keyList.size()];
            keyList.toArray(sectionLabels);
            sectionPositions = positions;
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, this.context, null);
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }


    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }


    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {

        ProjectData project = (ProjectData) items.get(position);
        if (project.getProjectUri() != null) {
            if (project.getProjectUri().equals("header")) {
                return 0;
            }
        }
        return 1;
    }


    @Override
    public final int getPositionForSection(int section) {
        String letter = sectionLabels[Math.min(section,
                sectionLabels.length - 1)];
        return (Integer) sectionPositions.get(letter);
    }

    @Override
    public final int getSectionForPosition(int position) {
        Log.v("getSectionForPosition", "called");
        return 0;
    }


    @Override
    public final Object[] getSections() {
        return sectionLabels;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        Context mDetailtext = context;
        try {

            ProjectData project = (ProjectData) items.get(position);
            LayoutInflater vi = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A recycled view already has the right layout for its type, so only a fresh one is
            // inflated, without attaching it to a parent.
            if (view == null) {
                if (getItemViewType(position) == 0) {
                    view = vi.inflate(LayoutIds.timesheet_search_sectionheader, null);
                } else { if (getItemViewType(position) == 1) {
                    view = vi.inflate(LayoutIds.custom_listrow, null);
                }
                }
            }

            if (getItemViewType(position) == 0) {
                TextView entryNameTv = view.findViewById(ViewIds.timesheet_search_sectionheader_label);
                // A header whose name equals the angularbracket string shows an empty label
                // instead.
                if (!project.getProjectName().equals(AppUtils.getStringSafe(mDetailtext, StringResources.angularbracket))) {
                    entryNameTv.setText(project.getProjectName());
                } else {
                    entryNameTv.setText("");
                }

            } else {
                if (getItemViewType(position) == 1) {
                    TextView entryNameTv = view.findViewById(ViewIds.timesheet_entryname);
                    entryNameTv.setText(project.getProjectName());
                    TextView detailsTv = view.findViewById(ViewIds.timesheet_sub_entryname);
                    String clientName = "";
                    // Example: code P1 and client Acme give "P1 | Acme", code P1 with an empty
                    // client gives "P1", and no code gives "Acme". Without showProjectCode only
                    // the client name shows.
                    if(showProjectCode){
                        if (project.getProjectCode() != null) {
                            clientName = clientName + project.getProjectCode();
                            if (project.getClientName() != null && (!(project.getClientName().isEmpty()))) {
                                clientName = clientName + " | ";
                            }
                        }
                        if (project.getClientName() != null) {
                            clientName = clientName + project.getClientName();
                        }
                    }else {
                        if (project.getClientName() != null) {
                            clientName = clientName + project.getClientName();
                        }
                    }
                    detailsTv.setText(clientName);
                }

            }
        } catch (Exception exception) {
            // A failure while binding is reported, and the view is still returned, possibly only
            // partly filled.
            AppUtils.handleErrorWithTracker(exception, this.context, null);
        }
        return view;

    }


    @Override
    public final int getViewTypeCount() {
        return 2;
    }
}
