/*
 * Opens the project comments screen from an approvals day view. On click it records the project's
 * row position on the fragment and writes view-mode extras onto the activity's intent. It then
 * swaps the day view fragment for a ProjectTaskCommentsEntryFragment in the main container.
 */
package com.ixranix.approvals.activities;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.activities.ProjectTaskCommentsEntryFragment;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

public class ProjectCommentsClickListener implements View.OnClickListener {
   public final ApprovalsTimesheetDayViewsFragment fragment;
   public final TimesheetProjectData projectData;

   public ProjectCommentsClickListener(ApprovalsTimesheetDayViewsFragment fragment, WeekdayData weekdayData, TimesheetProjectData projectData) {
      this.fragment = fragment;
      this.projectData = projectData;
   }

   @Override
   public final void onClick(View view) {
      ApprovalsTimesheetDayViewsFragment fragment = this.fragment;
      try {
         // The project position is held as text, so it is parsed here. A non-numeric value throws
         // NumberFormatException before the fragment field is set; the catch reports it, and the
         // screen stays as it was.
         int projectPosition = fragment.currentTimeOffTimesheetProjectPosition = Integer.valueOf(this.projectData.getProjectPosition());
         // The extras go onto the activity's existing intent, not a new one, so they remain on it
         // for any later reader of that intent.
         Intent projectCommentsIntent = fragment.getActivity().getIntent();
         projectCommentsIntent.putExtra("IsTimesheetViewMode", true);
         projectCommentsIntent.putExtra("TimeEntryRowPosition", projectPosition);
         projectCommentsIntent.putExtra("CurrentWeekDayPosition", fragment.currentWeekDayIndex);
         ProjectTaskCommentsEntryFragment projectTaskCommentsEntryFragment = new ProjectTaskCommentsEntryFragment();
         FragmentManager childFragmentManager = fragment.getParentFragmentManager();
         FragmentTransaction childFragmentTransaction = childFragmentManager.beginTransaction();
         childFragmentTransaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
         childFragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, projectTaskCommentsEntryFragment, "ProjectTaskCommentsEntryFragment");
         // The comments fragment is added and this fragment removed in one back-stacked
         // transaction, so Back reverses both steps together.
         childFragmentTransaction.remove(fragment);
         childFragmentTransaction.addToBackStack(null);
         childFragmentTransaction.commit();
      } catch (NumberFormatException e) {
         AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
      }
   }
}
