/*
 * Shows the violations of a single punch. newInstance puts the validation result, punch URI and
 * permission set into fields. onCreateView hides the container and calls setUp only when a result
 * is present, and setUp writes the count and places a ViolationFragment with the result's
 * messages. On an "UpdateUI" event the punch whose uri equals punchUri is looked up in the event's
 * timesheet summary, its validation result replaces the current one, and setUp runs again.
 * onAttach keeps a MainActivity host in the inherited mainActivity field.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixranix.Strings;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BraroTecViolationFragment extends Hilt_BraroTecViolationFragment{

    public static final String TAG = com.ixranix.brarotec.activities.BraroTecViolationFragment.class.getName();
    String punchUri;
    ObjectValidationResult1 objectValidationResult1;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a MainActivity host is kept; with any other host, mainActivity is left as it was.
        if(context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
        }
    }

    public static BraroTecViolationFragment newInstance(@NonNull ObjectValidationResult1 objectValidationResult1,
                                                         String punchUri, PunchPermissionSet punchPermissionSet) {
        BraroTecViolationFragment braroTecViolationFragment = new BraroTecViolationFragment();
        braroTecViolationFragment.objectValidationResult1 = objectValidationResult1;
        braroTecViolationFragment.punchUri = punchUri;
        braroTecViolationFragment.punchPermissionSet = punchPermissionSet;
        return braroTecViolationFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.container.setVisibility(View.GONE);
        // Without a result there is nothing to count and setUp would dereference null, so the view
        // stays empty until an update supplies a result.
        if (objectValidationResult1 != null) {
            setUp();
        }
        return view;
    }

    // Called by EventBus on the main thread; picks up the refreshed validation result of this punch
    public void onEventMainThread(RefreshEvent event) {
        if("RefreshData".equals(event.message)) {
            binding.progressLayout.setVisibility(View.VISIBLE);
        } else if("UpdateUI".equals(event.message)) {
            // A null or empty summary or timeline list skips the search entirely, which leaves the
            // progress layout visible.
            if(event.timesheetSummary != null && event.timesheetSummary.timeline != null && !event.timesheetSummary.timeline.isEmpty()) {
                for(Timeline timeline : event.timesheetSummary.timeline) {
                    if(timeline != null && timeline.timePunches != null && !timeline.timePunches.isEmpty()) {
                        for (BraroTecV2 braroTecV2 : timeline.timePunches) {
                            if(braroTecV2 != null) {
                                // The punch's uri is the receiver of equals, so punchUri may be
                                // null, but every punch that is compared must carry a uri.
                                if(braroTecV2.uri.equals(punchUri)) {
                                    objectValidationResult1 = braroTecV2.punchValidationResult;
                                    // Only a matching punch brings the content layout back and
                                    // reruns setUp.
                                    binding.contentLayout.setVisibility(View.VISIBLE);
                                    setUp();
                                    // break only leaves the inner punch loop, and the outer loop
                                    // goes on through later timelines. If the same uri appears in
                                    // two timelines, setUp runs twice and the last match wins.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same container id as the timesheet screen, passes an empty title and takes the
     * messages from the current result; replace keeps a single child.
     */
    public void loadViolationsFragment() {
        FragmentManager fm = getChildFragmentManager();
        if (fm != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            int cid = ViewIds.timesheet_level_violation_container;
            ViolationFragment violationFragment = ViolationFragment.newInstance(objectValidationResult1.validationMessages, "",
                    punchPermissionSet);
            transaction.replace(cid, violationFragment, ViolationFragment.TAG);
            transaction.commit();
        }
    }

    public void setUp() {
        binding.progressLayout.setVisibility(View.GONE);
        Resources resources = getResources();
        // The message count chooses the plural form and is also shown. For example, 3 messages
        // picks the plural text with 3. The result and its message list must both be non-null
        // here.
        binding.countText.setText(AppUtils.applyCustomTerms(resources.getQuantityString(Strings.violations_count, objectValidationResult1.validationMessages.size(), objectValidationResult1.validationMessages.size())));
        loadViolationsFragment();
    }
}
