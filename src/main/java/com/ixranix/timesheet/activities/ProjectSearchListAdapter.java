/*
 * List adapter for project search results, mixing section-header rows and project rows in one list
 * of ProjectData, with an alphabet index for fast scroll. A row counts as a header when its
 * project URI is the literal "header", which picks both its view type and its layout.
 * buildSectionIndex must run after projectList changes and before the sections are used, since
 * getSections and getPositionForSection read the arrays it builds.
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
import java.util.Locale;
import java.util.Set;

public class ProjectSearchListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Untyped list whose entries are cast to ProjectData; it must be set before the list asks for
     * a count, since getCount reads it directly.
     */
    public ArrayList projectList;

    public String[] sections;
    public HashMap sectionPositions;
    public final Context context;

    public ProjectSearchListAdapter(Context objContext) {
        this.context = objContext;
    }

    @Override
    public final int getCount() {
        return projectList.size();
    }

    @Override
    public final Object getItem(int i) {
        return projectList.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getItemViewType(int postion) {
        int type = 1;
        ProjectData p1 = (ProjectData) projectList.get(postion);

        // Two view types (0 header, 1 project) match getViewTypeCount, so a recycled convertView
        // is always of the right layout for its position.
        if (p1.getProjectUri() != null && p1.getProjectUri().equals("header")) {
            return 0;
        } else {
            return type;
        }
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View rowView = view;
        final Context objcontext = this.context;

        try {
            final ProjectData p = (ProjectData) projectList.get(i);

            LayoutInflater inflater = (LayoutInflater) objcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (rowView == null) {
                if (getItemViewType(i) == 0) {
                    rowView = inflater.inflate(LayoutIds.timesheet_search_sectionheader, null);
                } else if (getItemViewType(i) == 1) {
                    rowView = inflater.inflate(LayoutIds.custom_listrow, null);
                }
            }
            if (getItemViewType(i) == 0) {
                TextView sectionText = (TextView) rowView.findViewById(ViewIds.timesheet_search_sectionheader_label);

                String headerName = p.getProjectName();
                // A header whose name equals the angularbracket string resource is shown with an
                // empty label.
                if (!p.getProjectName().equals(AppUtils.getStringSafe(objcontext, StringResources.angularbracket))) {
                    sectionText.setText(headerName);
                } else sectionText.setText("");
            } else if (getItemViewType(i) == 1) {
                TextView projectname = ((TextView) rowView.findViewById(ViewIds.timesheet_entryname));
                projectname.setText(p.getProjectName());
                TextView projectCode = ((TextView) rowView.findViewById(ViewIds.timesheet_sub_entryname));
                // The code line under the name shows the project code only when the row has a
                // client name, and is blank otherwise.
                projectCode.setText(p.getClientName() != null ? p.getProjectCode() : "");
            }

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, objcontext, null);
        }
        return rowView;
    }

    @Override
    public final int getPositionForSection(int section) {
        // Out-of-range section numbers are clamped to the last section; with sections A, B, C a
        // request for section 5 returns the position stored for C.
        String letter = sections[Math.min(section, sections.length - 1)];
        return (Integer) sectionPositions.get(letter);
    }

    @Override
    public final int getSectionForPosition(int position) {
        Log.v("getSectionForPosition", "called");
        // Returns section 0 for every position.
        return 0;
    }

    @Override
    public final Object[] getSections() {
        return sections;
    }

    //map the uppercase first letter of each project name (accents stripped) to its first position, then sort the letters
    public final void buildSectionIndex()
    {
        try{
            HashMap positions = new HashMap();
            for (int i = projectList.size() - 1; i >= 0; i--) {
                ProjectData proObj = (ProjectData) projectList.get(i);
                String strippedText = ServiceUtils.stripAccents(proObj.getProjectName().toString());
                String currentChar = strippedText.toUpperCase(Locale.getDefault());
                positions.put(currentChar.substring(0, 1), i);
            }
            Set<String> sectionLetters = positions.keySet();
            ArrayList<String> sectionList = new ArrayList<String>();
            for (String sectionLetter : sectionLetters) {
                sectionList.add(sectionLetter);
            }
            Collections.sort(sectionList);
            sections = new String[sectionList.size()];
            sectionList.toArray(sections);
            sectionPositions = positions;
        }catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
    }
}
