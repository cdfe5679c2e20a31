/*
 * Feeds an ExpandableListView with one day of a timesheet under approval. The day's time off
 * entries come first as groups, and punch rows built from the day's project list follow them. Each
 * time off group has one child that shows its hours, comment and custom fields. Punch groups show
 * in and out times and a total, and have no children. getGroupType splits positions at the size of
 * the time off list, and getGroup, getGroupView and getChildrenCount all depend on that split.
 * Expanding a group collapses the one opened before it and opens descendant focus, and collapsing
 * blocks focus again and resets the entry's stored focus flags.
 */
package com.ixranix.approvals.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.format.DecimalDigitsKeyListener;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringIds;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.CustomInOutButton;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;

public final class TimeOffExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Day number built into every custom id made here; with dayIndex 2, the comment field of the
     * second time off row is tagged timeoffentrycomments_2_1.
     */
    public int dayIndex;
    /**
     * Only isCanSubmit is read from it: it decides whether punch buttons are enabled, and whether
     * an empty day gets two blank punch rows in getGroupCount.
     */
    public TimesheetData timesheetData;
    /**
     * Source of both group kinds; its time off entries also carry the per-row focus flags that
     * binding reads and collapsing resets.
     */
    public WeekdayData weekdayData;
    /**
     * Used to collapse the previous group, switch descendant focusability and bring a focused row
     * into view with setSelectedGroup.
     */
    public ExpandableListView listView;
    /**
     * Supplies the Activity for inflating and strings, and receives the current group, current
     * list, focused field id and the date and drop-down targets written while rows are bound.
     */
    public ApprovalsTimesheetDayViewsInOutFragment fragment;
    /**
     * Position of the group expanded last, starting at 0 as an int field; onGroupExpanded
     * collapses it when a different group opens.
     */
    public int lastExpandedGroup;
    /**
     * When true it wins over the editable flag for every custom field row; bindTimeOffEntry
     * assigns true to it before getChildView adds custom field views.
     */
    public boolean readOnly;

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child id is its position; getChildrenCount returns at most 1, so shown children only
        // have position 0.
        return childPosition;
    }

    /**
     * Inflates a new child layout on every call rather than reusing convertView, so custom field
     * rows added by addCustomFieldViews start from an empty container each time. Only time off
     * groups have a child, so group indexes the time off list directly.
     */
    @Override
    public final View getChildView(int group, final int child, boolean isLastChild, View convertView, ViewGroup parent){
        Fragment fragment1 = this.fragment;
        WeekdayData weekdayData = this.weekdayData;
        try {
            LayoutInflater inflater = (LayoutInflater) fragment1.getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(LayoutIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment, null);
            TextView timeEntered = (TextView) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentered);
            if (timeEntered != null) {
                timeEntered.setText(AppUtils.getStringSafe(fragment1.getActivity(),StringIds.hours));
            }
            // Binding runs before the custom fields are added, so addCustomFieldViews sees the
            // readOnly value that bindTimeOffEntry just assigned.
            bindTimeOffEntry (convertView, group);
            // A booked entry (not ad hoc) gets the booked background and custom fields passed
            // editable false; an ad hoc entry gets the time off colour and editable true, still
            // subject to readOnly. No custom field section is added when the list is null or
            // empty.
            if (!weekdayData.getTimeOff().get(group).isAdHoc()) {
                convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.bookedtimeoffbackground));
                if(weekdayData.getTimeOff().get(group).getCustomFieldsTimesheetDataArray() != null && weekdayData.getTimeOff().get(group).getCustomFieldsTimesheetDataArray().size() > 0)
                    addCustomFieldViews(convertView,group,false);
            } else {
                convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), ColorIds.timeoffcolor));
                if(weekdayData.getTimeOff().get(group).getCustomFieldsTimesheetDataArray() != null && weekdayData.getTimeOff().get(group).getCustomFieldsTimesheetDataArray().size() > 0)
                    addCustomFieldViews(convertView,group,true);
            }
        } catch (Exception e) {
            // Any failure is reported through the tracker, and the view, possibly only partly
            // bound, is still returned.
            AppUtils.handleErrorWithTracker(e, fragment1.getActivity(), null);
        }
        return convertView;
    }

    /**
     * This method will bind the time off entry and comments
     */
    public final void bindTimeOffEntry (View convertView, int position){
        // Reads the entry at position, shows its time as decimal hours, sets the enabled state of
        // both fields, loads the comment and restores comment focus if the entry's flag asks for
        // it.
        EditTextWithBackIntercept dayEntry =
                (EditTextWithBackIntercept) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeentryeditText);
        EditTextWithBackIntercept comments =
                (EditTextWithBackIntercept) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_commentseditText);
        if (comments != null) {
            comments.setHint(AppUtils.getStringSafe(fragment.getActivity(),StringIds.commentsboxplaceholder));
        }
        if (dayEntry != null) {
            TimeOff timeOffEntry = weekdayData.getTimeOff().get(position);
            // dmsToDegreesRounded folds hours, minutes and seconds into one decimal number, shown
            // with two decimals: 7 h 30 min 0 s becomes 7.5, displayed as 7.50.
            dayEntry.setText("" + AppUtils.formatFixedDecimals(2,
                    ServiceUtils.dmsToDegreesRounded(timeOffEntry.getTime().getHours(),timeOffEntry.getTime().getMinutes(), timeOffEntry.getTime().getSeconds())));
            readOnly = true;
            // A booked entry is always locked and loses its comment hint; an ad hoc entry is
            // locked when readOnly holds, and otherwise both fields are enabled and the hours
            // field is tagged like timeoffentry_2_0 for day 2, first row.
            if (!timeOffEntry.isAdHoc()) {
                comments.setEnabled(false);
                dayEntry.setEnabled(false);
                comments.setHint("");
            } else if (readOnly) {
                dayEntry.setEnabled(false);
                comments.setEnabled(false);
                comments.setHint("");
            } else {
                comments.setEnabled(true);
                dayEntry.setEnabled(true);
                dayEntry.setCustomId("timeoffentry_" + dayIndex + "_" + position);
            }
            if(!timeOffEntry.isAdHoc()) {
                convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.bookedtimeoffbackground));
            }else {
                convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),ColorIds.timeoffcolor));
            }
            // A comment that is null or the literal text "null" is shown as an empty field, so the
            // word null never appears.
            String commentFromTimesheet = timeOffEntry.getComments();
            if ((commentFromTimesheet != null) && ! commentFromTimesheet.equals("null")) {
                comments.setText(commentFromTimesheet);
            } else {
                comments.setText("");
            }
            if (comments != null) {
                comments.setCustomId("timeoffentrycomments_" + dayIndex + "_" + position);
            }
            // Focus moves only when the comment field does not already hold it and the entry's
            // commentsFocused flag is set; the hours field then drops focus and setSelectedGroup
            // brings this group into view.
            if (comments != null && !comments.hasFocus()) {
                if (weekdayData.getTimeOff().get(position).isCommentsFocused()) {
                    comments.setFocusable(true);
                    comments.setFocusableInTouchMode(true);
                    comments.requestFocus();
                    dayEntry.clearFocus();
                    listView.setSelectedGroup(position);
                }
            }
        }
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        boolean childrenEnabled;
        // Exactly one child for a time off group and none for a punch row, so only time off rows
        // can show an expanded detail.
        if (getGroupType(groupPosition) == 0) { // only time off rows have a child
            childrenEnabled = true;
        } else {
            childrenEnabled = false;
        }
        if (childrenEnabled) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final Object getGroup(int groupPosition) {
        // Positions below the time off count return the TimeOff entry; higher ones subtract that
        // count to index the project list, so with 2 time off entries position 3 returns project
        // 1.
        if (getGroupType(groupPosition) == 0) {
            return weekdayData.getTimeOff().get(groupPosition);
        }
        int offset = weekdayData.getTimeOff() == null ? 0 : weekdayData.getTimeOff().size();
        return weekdayData.getTimesheetProject().get(groupPosition - offset);
    }

    @Override
    public final int getGroupType(int index) {
        boolean bookedTimeOff = false;
        // Type 0 for positions inside the time off list, type 1 for the rest; a null time off list
        // makes every position a punch row.
        if ((weekdayData.getTimeOff() != null) && (index < weekdayData.getTimeOff().size())) {
            bookedTimeOff = true;
        }
        if (bookedTimeOff == true) {
            return 0;
        } else { // punched
            return 1;
        }
    }

    @Override
    public final int getGroupTypeCount() {
        // Two group types let ExpandableListView keep recycled views per type, so getGroupView
        // receives a convertView with the layout matching the position.
        return 2;
    }

    @Override
    public final int getGroupCount() {
        // Result is project count plus time off count, each 0 when its list is null.
        int count = 0;
        int count0 = 0;
        try {
            if (weekdayData.getTimesheetProject() != null) {
                // Side effect: a submittable day with no time off and an empty project list gets
                // two blank TimesheetProjectData rows written into weekdayData, so two empty punch
                // rows appear. Once filled, the list is no longer empty and later calls leave it
                // alone; a null project list skips this and counts as 0.
                if (timesheetData.isCanSubmit() && (weekdayData.getTimeOff() == null || weekdayData.getTimeOff().size() == 0) && weekdayData.getTimesheetProject().size() == 0) {
                    ArrayList<TimesheetProjectData> addProject = new ArrayList<TimesheetProjectData>();
                    TimesheetProjectData addProjectData = new TimesheetProjectData();
                    TimesheetProjectData addProjectData2 = new TimesheetProjectData();
                    addProject.add(addProjectData);
                    addProject.add(addProjectData2);
                    weekdayData.setTimesheetProject(addProject);
                }
                count = weekdayData.getTimesheetProject().size();
            }
            if (weekdayData.getTimeOff() != null) {
                count0 = weekdayData.getTimeOff().size();
            }
        } catch (Exception e) {
            // On failure the counts gathered so far are still returned.
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
        return count + count0;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent){
        try {
            // Layouts are inflated only when no recycled view is given; otherwise the existing
            // view is rebound below. Punch row labels and the shared total view are wired only at
            // inflation.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                if (getGroupType(groupPosition) == 0) { // time off
                    convertView =
                            inflater.inflate(LayoutIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow, null);
                } else if (getGroupType(groupPosition) == 1) {
                    convertView =
                            inflater.inflate(LayoutIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow, null);
                    CustomInOutButton inButton = (CustomInOutButton) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_in);
                    if (inButton != null) {
                        inButton.setText(AppUtils.getStringSafe(fragment.getActivity(),StringIds.in_text));
                    }
                    TextView totalButton = (TextView) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_total);
                    // Both in and out buttons are handed the same total TextView.
                    if (inButton != null) {
                        inButton.setTotal(totalButton);
                    }
                    CustomInOutButton outButton = (CustomInOutButton) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_out);
                    if (outButton != null) {
                        outButton.setText(AppUtils.getStringSafe(fragment.getActivity(),StringIds.out_text));
                        outButton.setTotal(totalButton);
                    }
                }
            }
            // Expanded and collapsed time off states are two sibling layouts in the same row; one
            // is shown, the other set GONE, and only the visible one is filled.
            if (getGroupType(groupPosition) == 0) { // time off
                RelativeLayout linearLayoutExpandedTimeOff = (RelativeLayout) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_expandedlayout);
                RelativeLayout linearLayoutCollapsedTimeOff = (RelativeLayout) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_collapsedlayout);
                if (isExpanded) {
                    linearLayoutExpandedTimeOff.setVisibility(View.VISIBLE);
                    linearLayoutCollapsedTimeOff.setVisibility(View.GONE);

                    ImageView commentsIndicatorExpanded =
                            (ImageView) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsicon_expanded);
                    // The comment icon shows only for a comment that is not null, not empty and
                    // not the literal text "null".
                    if (weekdayData.getTimeOff().get(groupPosition).getComments() != null &&
                            !weekdayData.getTimeOff().get(groupPosition).getComments().equals("") &&
                            !weekdayData.getTimeOff().get(groupPosition).getComments().equals("null")) {
                        commentsIndicatorExpanded.setVisibility(View.VISIBLE);
                    } else {
                        commentsIndicatorExpanded.setVisibility(View.INVISIBLE);
                    }
                    // In the expanded layout a booked entry never shows the comment icon, even
                    // when it has a comment; the collapsed layout does not apply this rule.
                    if (!weekdayData.getTimeOff().get(groupPosition).isAdHoc()) {
                        commentsIndicatorExpanded.setVisibility(View.INVISIBLE);
                    }
                    if(!weekdayData.getTimeOff().get(groupPosition).isAdHoc()) {
                        convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.bookedtimeoffbackground));
                    }else {
                        convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),ColorIds.timeoffcolor));
                    }
                    TextView duraionTextView =
                            (TextView) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_duration_expanded);
                    // Same decimal-hours conversion as in bindTimeOffEntry, formatted to two
                    // decimals.
                    duraionTextView.setText(""+ AppUtils.
                            formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(weekdayData.getTimeOff().get(groupPosition).getTime().getHours(),
                                    weekdayData.getTimeOff().get(groupPosition).getTime().getMinutes(), weekdayData.getTimeOff().get(groupPosition).getTime().getSeconds())));
                    TextView timeOffNameTextView =
                            (TextView) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffname_expanded);
                    timeOffNameTextView.setText(weekdayData.getTimeOff().get(groupPosition).getTimeOffType()+"");
                } else {
                    linearLayoutExpandedTimeOff.setVisibility(View.GONE);
                    linearLayoutCollapsedTimeOff.setVisibility(View.VISIBLE);
                    ImageView commentsIndicator =
                            (ImageView) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_commentsicon);
                    // Collapsed layout uses its own icon, duration and name views, filled by the
                    // same rules apart from the booked-entry icon rule.
                    if (weekdayData.getTimeOff().get(groupPosition).getComments() != null &&
                            !weekdayData.getTimeOff().get(groupPosition).getComments().equals("") &&
                            !weekdayData.getTimeOff().get(groupPosition).getComments().equals("null")) {
                        commentsIndicator.setVisibility(View.VISIBLE);
                    } else {
                        commentsIndicator.setVisibility(View.INVISIBLE);
                    }
                    if(!weekdayData.getTimeOff().get(groupPosition).isAdHoc()) {
                        convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.bookedtimeoffbackground));
                    }else {
                        convertView.setBackgroundDrawable(ContextCompat.getDrawable(IxraNixApp.getContext(),ColorIds.timeoffcolor));
                    }
                    TextView duraionTextView =
                            (TextView) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_duration);
                    duraionTextView.setText(""+ AppUtils.formatFixedDecimals(2,
                            ServiceUtils.dmsToDegreesRounded(weekdayData.getTimeOff().get(groupPosition).getTime().getHours(),
                                    weekdayData.getTimeOff().get(groupPosition).getTime().getMinutes(), weekdayData.getTimeOff().get(groupPosition).getTime().getSeconds())));
                    TextView timeOffNameTextView =
                            (TextView) convertView.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemtimeoffrow_timeoffname);
                    timeOffNameTextView.setText(weekdayData.getTimeOff().get(groupPosition).getTimeOffType()+"");
                }
            } else if (getGroupType(groupPosition) == 1) {// punch rows
                // Punch index is the group position minus the time off count; 2 time off entries
                // and groupPosition 4 give punchIx 2, the third project.
                int offset;
                if (weekdayData.getTimeOff() == null) {
                    offset = 0;
                } else {
                    offset = weekdayData.getTimeOff().size();
                }
                int punchIx = groupPosition - offset;
                String parts[] = null;
                // A set focus id is split on underscores: timeentry_in_2_1 gives timeentry, in, 2
                // and 1, so parts[1] is the direction and parts[3] the punch index.
                if (!fragment.currentlyFocussedFieldId.isEmpty()) {
                    parts = fragment.currentlyFocussedFieldId.split("_");
                }
                BraroTec punchEntry =(weekdayData.getTimesheetProject().get(punchIx)).getBraroTec();
                CustomInOutButton inButton = (CustomInOutButton) convertView.findViewById(
                        ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_in);
                if (inButton != null) {
                    // Buttons get the full group position, not the punch index.
                    inButton.setActualListPosition(groupPosition);
                    if (parts != null) {
                        if (parts[1].equals("in")) {
                            if (parts[3].equals("" + punchIx)) {
                            }
                        }
                    }
                    // Punch buttons are editable and enabled only while the timesheet can be
                    // submitted.
                    if (!timesheetData.isCanSubmit() ){
                        inButton.setEditable(false);
                        inButton.setEnabled(false);
                    } else {
                        inButton.setEnabled(true);
                        inButton.setEditable(true);
                    }
                    // triggerTextChangeListener is cleared before each programmatic setText here.
                    // A missing punch entry or in time shows the In label, and formatTime12h gets
                    // only hours and minutes.
                    if (punchEntry != null && punchEntry.getInTime() != null) {
                        inButton.triggerTextChangeListener = false;
                        inButton.setText(ServiceUtils.formatTime12h(punchEntry.getInTime().getHours(),
                                punchEntry.getInTime().getMinutes()));
                    } else {
                        inButton.triggerTextChangeListener = false;
                        inButton.setText(AppUtils.getStringSafe(fragment.getActivity(),StringIds.in_text));
                    }
                    // Tag has the form timeentry_in_<day>_<punchIx>, matching the split read from
                    // currentlyFocussedFieldId above.
                    inButton.setCustomId("timeentry_" + "in" + "_" + dayIndex + "_" + punchIx);
                }
                CustomInOutButton outButton = (CustomInOutButton) convertView.findViewById(
                        ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_out);
                if (outButton != null) {
                    outButton.setActualListPosition(groupPosition);
                    if (parts != null) {
                        if (parts[1].equals("out")) {
                            if (parts[3].equals("" + punchIx)) {
                            }
                        }
                    }
                    if (!timesheetData.isCanSubmit()){
                        outButton.setEditable(false);
                        outButton.setEnabled(false);
                    } else {
                        outButton.setEditable(true);
                        outButton.setEnabled(true);
                    }
                    if (punchEntry != null && punchEntry.getOutTime() != null) {
                        outButton.triggerTextChangeListener = false;
                        outButton.setText(ServiceUtils.formatTime12h(
                                punchEntry.getOutTime().getHours(), punchEntry.getOutTime().getMinutes()));
                    } else {
                        outButton.triggerTextChangeListener = false;
                        outButton.setText(AppUtils.getStringSafe(fragment.getActivity(),StringIds.out_text));
                    }
                    // Out button tag follows the same form with out as the direction.
                    outButton.setCustomId("timeentry_" + "out" + "_" + dayIndex + "_" + punchIx);
                }
                TextView totalButton = (TextView) convertView.findViewById(
                        ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemrow_total);
                if (totalButton != null) {
                    if (punchEntry != null) {
                        double val = 0;
                        // The stored calculated total is parsed with locale rules and shown with
                        // two decimals; without a punch entry the default number string is shown.
                        val = AppUtils.parseLocalizedDouble(punchEntry.getCalculatedTotalTime());
                        totalButton.setText(""+ AppUtils.formatFixedDecimals(2, val));
                    } else {
                        totalButton.setText(AppUtils.getStringSafe(fragment.getActivity(),StringIds.default_number));
                    }
                }
            }
            // Binding the last group clears the fragment's addButtonPressed flag.
            if (groupPosition == getGroupCount() -1) {
                fragment.addButtonPressed = false;
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are positions, which change as rows are added or removed, so they are not declared
        // stable.
        return false;
    }
    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public final void onGroupCollapsed(int currentGroupPosition) {
        ApprovalsTimesheetDayViewsInOutFragment fragment1 = this.fragment;
        WeekdayData weekdayData = this.weekdayData;
        super.onGroupCollapsed(currentGroupPosition);
        try {
            listView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            IxraNixApp.isKeyBoardDisplayed = false;
            fragment1.currentGroupPosition = currentGroupPosition;
            fragment1.currentList = null;
            AppUtils.hideKeyboard(fragment1.getActivity());
            weekdayData.getTimeOff().get(currentGroupPosition).setCommentsFocused(false);
            weekdayData.getTimeOff().get(currentGroupPosition).setTimeoffEntryFocused(true);
            if(weekdayData.getTimeOff().get(currentGroupPosition).getCustomFieldsTimesheetDataArray() != null){
                for(int i=0; i< weekdayData.getTimeOff().get(currentGroupPosition).getCustomFieldsTimesheetDataArray().size(); i++){
                    weekdayData.getTimeOff().get(currentGroupPosition).getCustomFieldsTimesheetDataArray().get(i).setFieldFocused(false);
                }
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment1.getActivity(), null);
        }
    }

    @Override
    public final void onGroupExpanded(int groupPosition) {
        ApprovalsTimesheetDayViewsInOutFragment fragment1 = this.fragment;
        super.onGroupExpanded(groupPosition);
        try {
            // Clearing the focused field id means punch rows drawn next find no focused field to
            // parse.
            fragment1.currentlyFocussedFieldId="";
            AppUtils.hideKeyboard(fragment1.getActivity());
            IxraNixApp.isKeyBoardDisplayed = false;
            int state = lastExpandedGroup;
            ExpandableListView listView = this.listView;
            // collapseGroup reaches onGroupCollapsed for the old group, which blocks descendant
            // focus. That is why FOCUS_AFTER_DESCENDANTS is set only after the collapse, so fields
            // in the newly opened child can take focus. On a first expand of group 0, nothing is
            // collapsed.
            if (groupPosition != state) {
                listView.collapseGroup(state);
            }
            listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            this.lastExpandedGroup = groupPosition;
            fragment1.currentGroupPosition = groupPosition;
            fragment1.currentList = listView;
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment1.getActivity(), null);
        }
    }


    /**
     * This method will add the views for time off UDF's
     *
     * @param view
     *            is an instance of view
     * @param targetValue
     *            is to know which time off row to be bind
     * @param editable
     *            is to know whether the fields can be edited
     */
    public final void addCustomFieldViews(View view, final int targetValue, boolean editable) {
        // Reveals the custom field section and fills it in field order; each field's type URI
        // picks the row layout, and readOnly, then editable, decides whether the row can be
        // changed.
        RelativeLayout relativeLayoutCustomFieldLayout =
                (RelativeLayout) view.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timoffentryudflayout);
        relativeLayoutCustomFieldLayout.setVisibility(View.VISIBLE);
        LinearLayout linearLayoutCustomFieldsTimeEntry =
                (LinearLayout) relativeLayoutCustomFieldLayout.findViewById(ViewIds.approvals_approvalstimesheetdayviewsinoutfragment_pagerlistitemchildtimeoffcomment_timeoffudfs);
        // Every iteration adds exactly one view at index i, which keeps addView(view, i) within
        // the current child count and leaves each row at the same index as its field.
        for (int i = 0; i <weekdayData.getTimeOff().get(targetValue).getCustomFieldsTimesheetDataArray().size(); i++) {
            CustomFieldsTimesheetData customFieldsTimesheetData = weekdayData.getTimeOff().get(targetValue).getCustomFieldsTimesheetDataArray().get(i);

            if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                LayoutInflater inflater =
                        (LayoutInflater) fragment.getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                RelativeLayout customFieldTimesheetDateUiLayout = (RelativeLayout) inflater.inflate(
                        LayoutIds.custom_dateudfrow, null);
                // Each row view takes its field index as id.
                customFieldTimesheetDateUiLayout.setId(i);
                TextView dateUdfLabel =
                        (TextView) customFieldTimesheetDateUiLayout.findViewById(ViewIds.customfield_dateUdf_label);
                dateUdfLabel.setText(customFieldsTimesheetData.getName());
                CustomDatePicker dateUDFView =
                        (CustomDatePicker) customFieldTimesheetDateUiLayout.findViewById(ViewIds.customfield_dateUdf_value);
                // Each date field overwrites targetDateUDFView, so the fragment holds the last
                // date field bound.
                fragment.targetDateUDFView = dateUDFView;
                dateUDFView.setTargetView(dateUDFView);
                Calendar calendar = Calendar.getInstance();
                // The calendar is cleared so only day, month and year are set. Calendar months are
                // 0-based, so a stored month of 3 becomes Calendar.MONTH 2, which Calendar reads
                // as March.
                calendar.clear();
                if(customFieldsTimesheetData.getDateValue() != null) {
                    calendar.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateValue().getDay());
                    calendar.set(Calendar.MONTH, (customFieldsTimesheetData.getDateValue().getMonth() - 1));
                    calendar.set(Calendar.YEAR, customFieldsTimesheetData.getDateValue().getYear());
                    // Shown as abbreviated month name, two-digit day and four-digit year.
                    dateUDFView.setText(ServiceUtils.formatDate("MMM dd, yyyy", calendar));
                    dateUDFView.setDate(dateUDFView);

                    // The picker also keeps the raw day, month and year, with the month still
                    // 1-based as stored.
                    dateUDFView.setDay(customFieldsTimesheetData.getDateValue().getDay());
                    dateUDFView.setMonth(customFieldsTimesheetData.getDateValue().getMonth());
                    dateUDFView.setYear(customFieldsTimesheetData.getDateValue().getYear());
                }
                else {
                    dateUDFView.setText(AppUtils.getStringSafe(fragment.getActivity(),StringIds.select_prompttext));
                    dateUDFView.setDate(dateUDFView);
                }
                // readOnly is checked first and disables the field whatever editable says;
                // otherwise editable decides.
                if(readOnly) {
                    dateUDFView.setEnabled(false);
                } else if(editable){
                    dateUDFView.setEnabled(true);
                }else{
                    dateUDFView.setEnabled(false);
                }
                linearLayoutCustomFieldsTimeEntry.addView(customFieldTimesheetDateUiLayout, i);
            } else if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                LayoutInflater inflater =
                        (LayoutInflater) fragment.getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                RelativeLayout textUdfRelativeLayout = (RelativeLayout) inflater.inflate(
                        LayoutIds.custom_textudfrow, null);
                textUdfRelativeLayout.setId(i);
                TextView textUdfLable =
                        (TextView) textUdfRelativeLayout.findViewById(ViewIds.customfield_textudf_label);
                textUdfLable.setText(customFieldsTimesheetData.getName());
                EditTextWithBackIntercept textUdfEditText =
                        (EditTextWithBackIntercept) textUdfRelativeLayout.findViewById(ViewIds.customfield_textUdf_value);
                // Focusability is switched off here and turned back on only for a field whose
                // isFieldFocused flag is set.
                textUdfEditText.setFocusable(false);
                textUdfLable.setText(customFieldsTimesheetData.getName());
                textUdfEditText.setText(customFieldsTimesheetData.getFieldValue());
                textUdfEditText.setHint(AppUtils.getStringSafe(fragment.getActivity(),StringIds.textudf_prompttext));
                // Back presses and editor actions go to helpers given this adapter and the row;
                // the last argument is 0 for text fields, and numeric fields pass 1.
                textUdfEditText.setOnBackPressedListener(new TimeOffFieldFocusTask(this,targetValue,0));
                textUdfEditText.setOnEditorActionListener(new CustomFieldFocusListener(this,targetValue,0));
                linearLayoutCustomFieldsTimeEntry.addView(textUdfRelativeLayout, i);
                if(readOnly) {
                    textUdfEditText.setEnabled(false);
                }
                else if(editable){
                    textUdfEditText.setEnabled(true);
                }else{
                    textUdfEditText.setEnabled(false);
                }
                textUdfEditText.setFocusable(false);
                // A field flagged as focused takes focus, its group is brought into view, and
                // EditTextSelectAllRunnable is posted 50 ms later on a Handler bound to the
                // calling thread's looper.
                if (weekdayData.getTimeOff().get(targetValue).getCustomFieldsTimesheetDataArray().get(i).isFieldFocused()) {
                    textUdfEditText.setFocusable(true);
                    textUdfEditText.setFocusableInTouchMode(true);
                    textUdfEditText.requestFocus();
                    listView.setSelectedGroup(targetValue);
                    final EditTextWithBackIntercept field = textUdfEditText;
                    final Handler handler = new Handler();
                    handler.postDelayed(new EditTextSelectAllRunnable(field,0), 50);
                } else {
                    textUdfEditText.clearFocus();
                }
            } else if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                LayoutInflater inflater =
                        (LayoutInflater) fragment.getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                RelativeLayout numericUdfRelativeLayout = (RelativeLayout) inflater.inflate(
                        LayoutIds.custom_numericudfrow, null);
                numericUdfRelativeLayout.setId(i);
                TextView numericUdfLable =
                        (TextView) numericUdfRelativeLayout.findViewById(ViewIds.customfield_numericudf_label);
                numericUdfLable.setText(customFieldsTimesheetData.getName());
                EditTextWithBackIntercept numericUdfEditText =
                        (EditTextWithBackIntercept) numericUdfRelativeLayout.findViewById(ViewIds.customfield_numericUdf_value);
                numericUdfEditText.setFocusable(false);
                numericUdfLable.setText(customFieldsTimesheetData.getName());
                // A non-empty value is parsed with locale rules and reformatted to the field's
                // decimal places, so 3.5 with 2 places shows as 3.50; an empty value is shown
                // unchanged.
                if (!customFieldsTimesheetData.getFieldValue().isEmpty()) {
                    double entryNumeric = AppUtils.parseLocalizedDouble(customFieldsTimesheetData.getFieldValue());
                    numericUdfEditText.setText(AppUtils.formatFixedDecimals(customFieldsTimesheetData.getNumDecimalPlaces(), entryNumeric));
                } else {
                    numericUdfEditText.setText(customFieldsTimesheetData.getFieldValue());
                }
                // Typed input is filtered by DecimalDigitsKeyListener, given this field and its
                // decimal places.
                numericUdfEditText.setFilters(new InputFilter[] { new DecimalDigitsKeyListener(numericUdfEditText, customFieldsTimesheetData.getNumDecimalPlaces(), -1) });
                numericUdfEditText.setHint(AppUtils.getStringSafe(fragment.getActivity(),StringIds.numberudf_prompttext));
                numericUdfEditText.setOnBackPressedListener(new TimeOffFieldFocusTask(this,targetValue,1));
                numericUdfEditText.setOnEditorActionListener(new CustomFieldFocusListener(this,targetValue,1));
                linearLayoutCustomFieldsTimeEntry.addView(numericUdfRelativeLayout, i);
                if(readOnly){
                    numericUdfEditText.setEnabled(false);
                }else if(editable){
                    numericUdfEditText.setEnabled(true);
                }else{
                    numericUdfEditText.setEnabled(false);
                }
                numericUdfEditText.setFocusable(false);
                // Same focus restore as for text fields, with 1 passed to the runnable instead of
                // 0.
                if (weekdayData.getTimeOff().get(targetValue).getCustomFieldsTimesheetDataArray().get(i).isFieldFocused()) {
                    numericUdfEditText.setFocusable(true);
                    numericUdfEditText.setFocusableInTouchMode(true);
                    numericUdfEditText.requestFocus();
                    listView.setSelectedGroup(targetValue);
                    final EditTextWithBackIntercept field = numericUdfEditText;
                    final Handler handler = new Handler();
                    handler.postDelayed(new EditTextSelectAllRunnable(field,1), 50);
                } else {
                    numericUdfEditText.clearFocus();
                }
            } else if (customFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                LayoutInflater inflater =
                        (LayoutInflater) fragment.getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                RelativeLayout dropDownUdfRelativeLayout = (RelativeLayout) inflater.inflate(
                        LayoutIds.custom_dropdownudfrow, null);
                dropDownUdfRelativeLayout.setId(i);
                TextView dropdownUdfLable =
                        (TextView) dropDownUdfRelativeLayout.findViewById(ViewIds.customfield_dropdownudf_label);
                dropdownUdfLable.setText(customFieldsTimesheetData.getName());
                TextView dropDownUdfTextView =
                        (TextView) dropDownUdfRelativeLayout.findViewById(ViewIds.customfield_dropdowuudf_value);
                // A drop-down shows its stored value, or the select prompt when the value is null
                // or empty.
                if(customFieldsTimesheetData.getFieldValue() != null && !customFieldsTimesheetData.getFieldValue().isEmpty()) {
                    dropDownUdfTextView.setText(customFieldsTimesheetData.getFieldValue());
                }
                else {
                    dropDownUdfTextView.setText(AppUtils.getStringSafe(fragment.getActivity(),StringIds.select_prompttext));
                }
                linearLayoutCustomFieldsTimeEntry.addView(dropDownUdfRelativeLayout, i);
                // These fragment fields are overwritten for each drop-down, so they describe the
                // last one bound. targetRowIndex is the time off row, and isTargetTimeEntryUDF is
                // set to false.
                fragment.targetDropDownLayout = dropDownUdfRelativeLayout;
                fragment.targetDropDownView = dropDownUdfTextView;
                fragment.targetDropDownIndex = i;
                fragment.targetRowIndex = targetValue;
                fragment.targetWeekdayData = weekdayData;
                fragment.isTargetTimeEntryUDF = false;
                // Both the value text and its whole row layout get the same enabled state.
                if(readOnly) {
                    dropDownUdfTextView.setEnabled(false);
                    dropDownUdfRelativeLayout.setEnabled(false);
                }else if(editable){
                    dropDownUdfTextView.setEnabled(true);
                    dropDownUdfRelativeLayout.setEnabled(true);
                }else{
                    dropDownUdfTextView.setEnabled(false);
                    dropDownUdfRelativeLayout.setEnabled(false);
                }
            } else {
                // An unknown field type still adds a hidden view at index i, so later fields keep
                // their index and addView stays within range.
                View placeholder = new View(fragment.getActivity());
                placeholder.setVisibility(View.GONE);
                linearLayoutCustomFieldsTimeEntry.addView(placeholder, i);
            }
        }
    }
}
