/*
 * Turns result messages for the activity search screen into list and navigation changes. Each
 * message first re-enables window touch and hides the progress bar, then its code picks the work:
 * 1001 shows the bar again, 1002 logs an error, 4030 fills the list for a new search, 4031 appends
 * a further page, 4032 hands a chosen activity back through the host activity's intent and leaves
 * the screen, and 4009 records "no activity". Lists shown with empty search text get single-letter
 * header rows from setActivitySectionHeader, and the fragment's pageCount, pageCheck and
 * sectionHeaderCount track its paging. Nothing runs once the fragment has no activity.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.R;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class ActivitySearchFragmentUIHandler extends Handler {
    private ActivitySearchFragment activitySearchFragment;
    /**
     * The adapter whose activities list this handler replaces on a new search or extends on a
     * further page.
     */
    private ActivityListAdapter adapter;
    public ActivitySearchFragmentUIHandler(
            ActivitySearchFragment activitySearchFragment,
            ActivityListAdapter adapter) {
        this.activitySearchFragment = activitySearchFragment;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if(activitySearchFragment!=null && activitySearchFragment.getActivity()!=null) {
                Bundle data;
                Intent intent = activitySearchFragment.getActivity().getIntent();
                // Touch, Util.DISPLAY_PROGRESSBAR and the bar are reset for every message code,
                // including ones the switch does not handle, so any reply lifts a
                // FLAG_NOT_TOUCHABLE set earlier.
                activitySearchFragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Util.DISPLAY_PROGRESSBAR = false;
                activitySearchFragment.progressBar.setVisibility(View.INVISIBLE);

                switch (msg.what) {

                    case 1001:
                        // Code 1001 reverses the hiding done above, so the bar stays visible only
                        // until the next message arrives.
                        activitySearchFragment.progressBar
                                .setVisibility(View.VISIBLE);
                        break;

                    case 1002:
                        MobileUtil.logError(msg.obj, activitySearchFragment.getActivity());
                        break;

                    case 4030:
                        ArrayList<ActivityData> objActivityDataList;
                        ArrayList<ActivityData> activitiesArray;
                        // Detaching the adapter first clears the old rows from the screen before
                        // the new result is examined.
                        activitySearchFragment.activityListView.setAdapter(null);
                        adapter.notifyDataSetChanged();
                        data = msg.getData();
                        activitiesArray = (ArrayList<ActivityData>) data
                                .get("ActivitiesArray");
                        // searchCount is taken before the "None" row is added below, so pageCount
                        // counts only fetched activities.
                        int searchCount = 0;
                        if (activitiesArray != null)
                            searchCount = activitiesArray.size();
                        // When activity selection is optional and the search is the default one, a
                        // pull-to-refresh or has empty text, a localized "None" row with an empty
                        // URI is added and the list re-sorted by name ignoring case; searchCheck
                        // being true, meaning text was typed, suppresses it.
                        if (!Util.HAS_TIMESHEET_ACTIVITY_SELECTION_REQUIRED) {
                            if (activitySearchFragment.defaultSearch
                                    || activitySearchFragment.pullToRefresh
                                    || Util.SEARCH_TEXT.isEmpty()) {
                                if (!activitySearchFragment.searchCheck) {
                                    ActivityData objectURI = new ActivityData();
                                    objectURI.setActivityName("" + MobileUtil.getResourceBundleString(activitySearchFragment.getActivity(), R.string.timesheet_none));
                                    objectURI.setActivityUri("");
                                    if (activitiesArray != null) {
                                        activitiesArray.add(objectURI);
                                        Collections.sort(activitiesArray, new ActivityComparator());
                                    }
                                }
                            }
                        }
                        // An empty result is shown as a single "no activities found" row, which
                        // the click listener ignores; a null result only ends the refresh. Both
                        // return early and leave pageCheck and pageCount unchanged.
                        if (activitiesArray == null
                                || activitiesArray.size() == 0) {
                            if (activitiesArray != null) {
                                ActivityData objectURI = new ActivityData();
                                objectURI.setActivityName("" + MobileUtil
                                        .getResourceBundleString(activitySearchFragment.getActivity(),
                                                R.string.search_noactivitiesfound));
                                activitiesArray.add(objectURI);

                                adapter.activities = activitiesArray;

                                activitySearchFragment.activityListView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            activitySearchFragment.activityListView.onRefreshComplete();
                            return;
                        } else {
                            // With empty search text the list is grouped under letter headers and
                            // fast scroll is on; a text search shows rows as returned, without
                            // headers or fast scroll.
                            if (Util.SEARCH_TEXT.isEmpty()) {
                                ArrayList<ActivityData> listValues = setActivitySectionHeader(
                                        activitiesArray, adapter, false);
                                adapter.activities = listValues;
                                adapter.buildSectionIndex();
                                activitySearchFragment.activityListView.setAdapter(adapter);
                                activitySearchFragment.activityListView.onRefreshComplete();
                                // Pages hold ten items, so 23 fetched activities give ceil(23 /
                                // 10) = 3 pages and 20 give 2.
                                activitySearchFragment.pageCount = (int) Math
                                        .ceil((float) searchCount
                                                / Integer.valueOf("10")
                                                .intValue());
                                activitySearchFragment.activityListView.enableFastScroll(true);
                            } else {
                                adapter.activities = activitiesArray;
                                activitySearchFragment.activityListView.setAdapter(adapter);
                                activitySearchFragment.activityListView.onRefreshComplete();
                                activitySearchFragment.pageCount = (int) Math
                                        .ceil((float) searchCount
                                                / Integer.valueOf("10")
                                                .intValue());
                                activitySearchFragment.activityListView.enableFastScroll(false);
                            }
                            // Any non-empty first page sets pageCheck true; a later short page in
                            // case 4031 can clear it.
                            activitySearchFragment.pageCheck = true;
                        }
                        activitySearchFragment.activityListView.onRefreshComplete();
                        break;

                    case 4031:
                        // Code 4031 appends a further page to the adapter's current list instead
                        // of replacing it.
                        activitySearchFragment.moreLayout.setVisibility(View.INVISIBLE);
                        data = msg.getData();
                        objActivityDataList = (ArrayList<ActivityData>) data
                                .get("ActivitiesArray");

                        if (objActivityDataList != null
                                && objActivityDataList.size() != 0) {
                            if (Util.SEARCH_TEXT.isEmpty()) {
                                // Passing isPaging true makes the first new row compare its letter
                                // with the last row already shown, so a letter that continues
                                // across pages gets no second header.
                                ArrayList<ActivityData> listValues = setActivitySectionHeader(
                                        objActivityDataList, adapter, true);
                                adapter.activities.addAll(listValues);
                                adapter.buildSectionIndex();
                                adapter.notifyDataSetChanged();
                                activitySearchFragment.activityListView.enableFastScroll(true);
                            } else {
                                // Text-search rows carry no headers, so the header count is reset
                                // to zero.
                                activitySearchFragment.sectionHeaderCount = 0;
                                adapter.activities.addAll(objActivityDataList);
                                adapter.notifyDataSetChanged();
                                activitySearchFragment.activityListView.enableFastScroll(false);
                            }
                            // A page of ten or more rows (size above 9) keeps pageCheck true; a
                            // shorter or empty page sets it false.
                            if (objActivityDataList.size() > 9)
                                activitySearchFragment.pageCheck = true;
                            else
                                activitySearchFragment.pageCheck = false;
                        } else {
                            activitySearchFragment.pageCheck = false;
                            if (Util.SEARCH_TEXT.isEmpty()) {
                                activitySearchFragment.activityListView.enableFastScroll(true);
                            } else {
                                activitySearchFragment.sectionHeaderCount = 0;
                                activitySearchFragment.activityListView.enableFastScroll(false);
                            }
                        }
                        break;

                    case 4032:
                        if (msg.obj != null) {
                            // msg.obj must be a map holding an ActivityData under "ActivityData";
                            // its URI and name go into the host activity's intent as the
                            // "ActivityUri" and "ActivityName" extras.
                            Map<?, ?> tempMap = (Map<?, ?>) msg.obj;
                            ActivityData objActivityData = (ActivityData) tempMap.get("ActivityData");
                            intent.putExtra("ActivityUri", objActivityData.getActivityUri());
                            intent.putExtra("ActivityName", objActivityData.getActivityName());
                            MobileUtil.hideKeyboard(activitySearchFragment.getActivity());
                            // The search fragment is removed and the back stack popped at once,
                            // returning to the previous screen with the extras already in the
                            // intent.
                            activitySearchFragment
                                    .getFragmentManager()
                                    .beginTransaction()
                                    .setCustomAnimations(R.animator.popout,R.animator.popout)
                                    .remove(activitySearchFragment).commit();
                            activitySearchFragment.getFragmentManager().popBackStackImmediate();
                        }
                        break;

                    case 4009:
                        HashMap<Object, Object> breadCrumbMap = new HashMap<Object, Object>();
                        // Code 4009 means "no activity": tracking and attendance flows store a
                        // tracking project with the localized no-activity name and an empty URI
                        // and stay on this screen, while other flows write the same values as
                        // intent extras and pop back.
                        if (activitySearchFragment.fromTrackTime || activitySearchFragment.fromAttendance) {
                            TimesheetProjectData trackingProject = new TimesheetProjectData();
                            trackingProject.setProjectURI(null);
                            trackingProject.setProjectName(null);
                            trackingProject.setActivityName("" + MobileUtil.getResourceBundleString(
                                    activitySearchFragment.getActivity(),
                                    R.string.timesheet_noActivity));
                            trackingProject.setActivityUri("");
                            trackingProject.setTaskName(null);
                            trackingProject.setTaskURI(null);
                            trackingProject.setBreakName(null);
                            trackingProject.setBreakUri(null);
                            trackingProject.setBreakType(false);
                            activitySearchFragment.attendanceData.setTrackingProject(trackingProject);
                        } else {
                            intent.putExtra("ActivityUri", "");
                            intent.putExtra("ActivityName",
                                    "" + MobileUtil
                                            .getResourceBundleString(activitySearchFragment.getActivity(),
                                                    R.string.timesheet_noActivity));
                            activitySearchFragment.getFragmentManager().popBackStackImmediate();
                        }
                        break;
                }
            }
        }catch(Exception e) {
            e.printStackTrace();
            MobileUtil.logError(e, activitySearchFragment.getActivity());
        }

    }

    /**
     * Returns a new list with a header row (name is one letter, URI "header") before each run of
     * activities sharing a first letter. For example [Apple, Avocado, Bean] gives [A, Apple,
     * Avocado, B, Bean]. When paging, the first item is compared with the adapter list's last row,
     * so if that ended with "Banana" then [Bean, Corn] gives [Bean, C, Corn]. sectionHeaderCount
     * is reset and counts only headers added by this call. Only adjacent items are compared, so an
     * unsorted input gets a header at every letter change.
     */
    private ArrayList<ActivityData> setActivitySectionHeader(
            ArrayList<ActivityData> Activities,
            ActivityListAdapter adapter, boolean isPaging) {
        char previousChar = 'A';
        char currentChar;
        ArrayList<ActivityData> activityList = new ArrayList<>();
        ArrayList<ActivityData> objectData = adapter
                .activities;
        activitySearchFragment.sectionHeaderCount = 0;
        ActivityData objectData1 = null;
        for (int i = 0; i < Activities.size(); i++) {
            objectData1 = Activities.get(i);
            ActivityData objectData2 = new ActivityData();
            // The section letter is the first character of the name after Util.removeAccents and
            // upper-casing in the default locale.
            currentChar = Util.removeAccents(objectData1.getActivityName()).toUpperCase(
                    Locale.getDefault()).charAt(0);
            if (i == 0) {
                if (objectData != null && isPaging) {
                    char lastChar = Util.removeAccents(objectData.get(objectData.size() - 1)
                            .getActivityName()).toUpperCase(Locale.getDefault()).charAt(0);
                    if (lastChar == currentChar) {
                        activityList.add(objectData1);
                    } else {
                        objectData2.setActivityName(Character.toString(currentChar));
                        activitySearchFragment.sectionHeaderCount++;
                        objectData2.setActivityUri("header");
                        activityList.add(objectData2);
                        activityList.add(objectData1);
                    }
                } else {
                    objectData2.setActivityName(Character.toString(currentChar));
                    activitySearchFragment.sectionHeaderCount++;
                    objectData2.setActivityUri("header");
                    activityList.add(objectData2);
                    activityList.add(objectData1);
                }
            } else {
                previousChar = Util.removeAccents(Activities.get(i - 1)
                       .getActivityName()).toUpperCase(Locale.getDefault()).charAt(0);
                if (currentChar != previousChar) {
                    objectData2.setActivityName(Character.toString(currentChar));
                    objectData2.setActivityUri("header");
                    activitySearchFragment.sectionHeaderCount++;
                    activityList.add(objectData2);
                    activityList.add(objectData1);
                } else {
                    activityList.add(objectData1);
                }
            }
        }
        return activityList;
    }

    /**
     * Orders activities by name with compareToIgnoreCase, so "apple" sorts before "Banana"; it
     * places the added "None" row among the fetched rows.
     */
    class ActivityComparator implements Comparator<ActivityData> {

        @Override
        public int compare(ActivityData o1, ActivityData o2) {
            return o1.getActivityName().compareToIgnoreCase(
                    o2.getActivityName());
        }
    }
}
