/*
 * Reacts to messages from the activity search flow by updating an ActivitySearchFragment's list,
 * progress bar and navigation. handleMessage switches on message.what: 1001 shows progress, 1002
 * reports an error, 4009 records a "none" activity choice, 4030 loads a first page of activities,
 * 4031 appends a later page, and 4032 returns the chosen activity through the host activity's
 * intent and closes the fragment. When ServiceUtils.lastResponseBody is empty, pages go through
 * buildSectionedList, which inserts letter headers and counts them in the fragment's
 * sectionHeaderCount, and fast scroll is enabled; otherwise the plain list is shown without
 * headers or fast scroll. The adapter's activities list and fragment fields such as pageCount and
 * pageCheck are shared state between this handler and the fragment.
 */
package com.ixranix.timesheet.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.timesheet.data.tos.ActivityData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.utils.AppUtils;

import comparators.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ActivitySearchHandler extends Handler {
    public final ActivitySearchFragment fragment;
    /**
     * Adapter whose activities list is replaced on a first page (4030) and appended to on later
     * pages (4031).
     */
    public final ActivityListAdapter adapter;

    public ActivitySearchHandler(ActivitySearchFragment fragment, ActivityListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    // Inserts a header entry before each group of activities sharing the same initial letter
    public final ArrayList buildSectionedList(ArrayList activities, ActivityListAdapter data, boolean addData) {
        // Headers are entries whose activity URI is "header" and whose name is the single
        // upper-case letter. Grouping depends on input order, because only adjacent initials are
        // compared: names Apple, Bean, Avocado would produce three headers.
        ArrayList result = new ArrayList();
        ArrayList existingActivities = data.activities;
        // The counter resets on every call, even when addData appends to an existing list, so
        // after a later page it holds only that page's headers.
        fragment.sectionHeaderCount = 0;

        for (int i = 0; i < activities.size(); i++) {
            ActivityData current = (ActivityData) activities.get(i);
            ActivityData header = new ActivityData();
            // The initial is taken after ServiceUtils.stripAccents and default-locale
            // upper-casing; an empty resulting name would make charAt(0) throw, which
            // handleMessage's catch reports.
            char currentInitial = ServiceUtils.stripAccents(current.getActivityName())
                    .toUpperCase(Locale.getDefault())
                    .charAt(0);

            if (i == 0) {
                // When appending to an existing list, the first new item is compared with the
                // entry fromEnd(1, ...) returns from that list, so a page that continues the same
                // letter gets no repeated header.
                if (existingActivities != null && addData) {
                    ActivityData last = (ActivityData) com.google.common.base.StringListHelpers.fromEnd(1, existingActivities);
                    char lastInitial = ServiceUtils.stripAccents(last.getActivityName())
                            .toUpperCase(Locale.getDefault())
                            .charAt(0);

                    if (lastInitial != currentInitial) {
                        header.setActivityName(Character.toString(currentInitial));
                        fragment.sectionHeaderCount++;
                        header.setActivityUri("header");
                        result.add(header);
                        result.add(current);
                    } else {
                        result.add(current);
                    }
                } else {
                    // A fresh list always opens with a header: [Apple, Avocado, Bean] becomes [A,
                    // Apple, Avocado, B, Bean] with sectionHeaderCount 2.
                    header.setActivityName(Character.toString(currentInitial));
                    fragment.sectionHeaderCount++;
                    header.setActivityUri("header");
                    result.add(header);
                    result.add(current);
                }
            } else {
                ActivityData previous = (ActivityData) activities.get(i - 1);
                char previousInitial = ServiceUtils.stripAccents(previous.getActivityName())
                        .toUpperCase(Locale.getDefault())
                        .charAt(0);

                if (currentInitial != previousInitial) {
                    header.setActivityName(Character.toString(currentInitial));
                    header.setActivityUri("header");
                    fragment.sectionHeaderCount++;
                    result.add(header);
                    result.add(current);
                } else {
                    result.add(current);
                }
            }
        }

        return result;
    }

    @Override
    public final void handleMessage(Message message) {
        ActivitySearchFragment fragment = this.fragment;
        // Returns early without a fragment or attached activity, since every branch below calls
        // getActivity() repeatedly.
        if (fragment == null) return;

        try {
            if (fragment.getActivity() == null) return;
        } catch (Exception exception) {
            exception.printStackTrace();
            AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
            return;
        }
        try {
            Intent intent = fragment.getActivity().getIntent();
            // Every message first clears FLAG_NOT_TOUCHABLE so the window takes touches again,
            // resets the downtime-check flag and hides the progress bar; only 1001 makes it
            // visible again.
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            ServiceUtils.isDownTimeCheckStarted = false;
            fragment.progressBar.setVisibility(View.INVISIBLE);
            int what = message.what;
            if (what == 1001) {
                fragment.progressBar.setVisibility(View.VISIBLE);
            } else if (what == 1002) {
                // For 1002, message.obj is the error passed to the tracker.
                AppUtils.handleErrorWithTracker(message.obj, fragment.getActivity(), null);
            } else if (what == 4009) {
                HashMap<String,Object> bleCrumbs = new HashMap<>();
                // From track-time or attendance flows the "none" choice is stored in
                // attendanceData as a tracking project with an empty activity URI and null
                // project, task and break fields; otherwise it is written to the host intent's
                // extras and the fragment is popped off the back stack.
                if (fragment.fromTrackTime || fragment.fromAttendance) {
                    TimesheetProjectData timesheetProperty = new TimesheetProjectData();
                    timesheetProperty.setProjectURI(null);
                    timesheetProperty.setProjectName(null);
                    timesheetProperty.setActivityName(""+AppUtils.getStringSafe(fragment.getActivity(),StringResources.none_text));
                    timesheetProperty.setActivityUri("");
                    timesheetProperty.setTaskName(null);
                    timesheetProperty.setTaskURI(null);
                    timesheetProperty.setBreakName(null);
                    timesheetProperty.setBreakUri(null);
                    timesheetProperty.setBreakType(false);
                    fragment.attendanceData.setTrackingProject(timesheetProperty);
                } else {
                    intent.putExtra("ActivityUri", "");
                    intent.putExtra("ActivityName", ""+AppUtils.getStringSafe(fragment.getActivity(),StringResources.none_text));
                    fragment.getParentFragmentManager().popBackStack();
                }
            } else {
                ActivityListAdapter taskData = this.adapter;
                int i;
                ArrayList sectionedList;
                switch (what) {
                    case 4030:
                        // The adapter is detached here and reattached below once its activities
                        // list has been replaced.
                        fragment.activityListView.setAdapter(null);
                        taskData.notifyDataSetChanged();
                        ArrayList activities = (ArrayList) message.getData().get("ActivitiesArray");
                        // length holds the count before the "no selection" entry is added below,
                        // so pageCount ignores that entry; z is never changed, so a non-empty
                        // first page always sets pageCheck true.
                        int length = 0;
                        boolean z = true;
                        if (activities != null) {
                            length = activities.size();
                        }
                        // A "no selection" entry is added and the list re-sorted with
                        // SortComparator(20) only outside debug mode, when not a typed search, and
                        // for a default search, a pull-to-refresh or an empty lastResponseBody.
                        if (!ServiceUtils.isDebugMode && ((fragment.defaultSearch || fragment.pullToRefresh || ServiceUtils.lastResponseBody.isEmpty()) && !fragment.searchCheck)) {
                            ActivityData activityData = new ActivityData();
                            activityData.setActivityName("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.noselection));
                            activityData.setActivityUri("");
                            if (activities != null) {
                                activities.add(activityData);
                                Collections.sort(activities, new SortComparator(20));
                            }
                        }

                        // An empty page that exists becomes a single "no result" row; a null list
                        // only ends the refresh.
                        if (activities == null || activities.size() == 0) {
                            if (activities != null) {
                                ActivityData activityData2 = new ActivityData();
                                activityData2.setActivityName("" + AppUtils.getStringSafe(fragment.getActivity(), StringResources.timesheet_search_noresult));
                                activities.add(activityData2);
                                taskData.activities = activities;
                                fragment.activityListView.setAdapter(taskData);
                                taskData.notifyDataSetChanged();
                            }
                            fragment.activityListView.onRefreshComplete();
                            break;
                        } else {
                            // An empty lastResponseBody selects sectioned display with a rebuilt
                            // section index and fast scroll; otherwise the list is shown
                            // unchanged.
                            if (ServiceUtils.lastResponseBody.isEmpty()) {
                                taskData.activities = buildSectionedList(activities, taskData, false);
                                taskData.buildSectionIndex();
                                fragment.activityListView.setAdapter(taskData);
                                fragment.activityListView.onRefreshComplete();
                                // Pages hold 10 items: 23 activities gives ceil(23 / 10.0) = 3
                                // pages.
                                fragment.pageCount = (int) Math.ceil((float) length / Integer.valueOf("10"));
                                fragment.activityListView.enableFastScroll(true);
                            } else {
                                taskData.activities = activities;
                                fragment.activityListView.setAdapter(taskData);
                                fragment.activityListView.onRefreshComplete();
                                fragment.pageCount = (int) Math.ceil((float) length / Integer.valueOf("10"));
                                fragment.activityListView.enableFastScroll(false);
                            }
                        }
                        fragment.pageCheck = z;
                        fragment.activityListView.onRefreshComplete();
                        break;
                    case 4031:
                        // Next page: the "more" footer is hidden, and an empty page sets pageCheck
                        // false.
                        fragment.moreLayout.setVisibility(View.INVISIBLE);
                        ArrayList activities2 = (ArrayList) message.getData().get("ActivitiesArray");
                        if (activities2 == null || activities2.size() == 0) {
                            fragment.pageCheck = false;
                            if (ServiceUtils.lastResponseBody.isEmpty()) {
                                fragment.activityListView.enableFastScroll(true);
                            } else {
                                fragment.sectionHeaderCount = 0;
                                fragment.activityListView.enableFastScroll(false);
                            }
                        } else {
                            if (ServiceUtils.lastResponseBody.isEmpty()) {
                                // addData is true so the first new item is compared with the last
                                // existing entry, avoiding a repeated header across the page
                                // boundary.
                                sectionedList = buildSectionedList(activities2,taskData, true);
                                taskData.activities.addAll(sectionedList);
                                taskData.buildSectionIndex();
                                taskData.notifyDataSetChanged();
                                fragment.activityListView.enableFastScroll(true);
                            } else {
                                // Unsectioned mode shows no headers, so the count is zeroed.
                                fragment.sectionHeaderCount = 0;
                                taskData.activities.addAll(activities2);
                                taskData.notifyDataSetChanged();
                                fragment.activityListView.enableFastScroll(false);
                            }
                            // A full page of more than 9 items sets pageCheck true; a page of 7
                            // sets it false, marking the last page.
                            if (activities2.size() > 9) {
                                i = 1;
                            } else {
                                i = 0;
                            }
                            if (i != 0) {
                                fragment.pageCheck = true;
                            } else {
                                fragment.pageCheck = false;
                            }
                        }
                        break;
                    case 4032:
                        // message.obj must be a Map holding the chosen ActivityData under
                        // "ActivityData"; a null obj does nothing.
                        Object obj = message.obj;
                        if (obj != null) {
                            ActivityData activityData3 = (ActivityData) ((Map) obj).get("ActivityData");
                            // The URI and name go into the host activity's intent before the
                            // fragment is removed with the popout animation and the back stack is
                            // popped.
                            intent.putExtra("ActivityUri", activityData3.getActivityUri());
                            intent.putExtra("ActivityName", activityData3.getActivityName());
                            AppUtils.hideKeyboard(fragment.getActivity());
                            FragmentManager manager = fragment.getParentFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                            transaction.setCustomAnimations(PopRotateAnimIds.popout, PopRotateAnimIds.popout, 0, 0);
                            transaction.remove(fragment);
                            transaction.commit();
                            fragment.getParentFragmentManager().popBackStack();
                            break;
                        }
                        break;
                }
            }
        } catch (Exception exception) {
            // Any failure in the branches above is printed and reported through the tracker
            // instead of being rethrown.
            exception.printStackTrace();
            AppUtils.handleErrorWithTracker(exception, fragment.getActivity(), null);
        }
    }
}
