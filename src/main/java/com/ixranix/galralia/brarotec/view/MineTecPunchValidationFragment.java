/*
 * Shows the validation result of one punch and keeps it current by observing
 * MineTecPunchViewModel. newInstance stores the validation result, punch URI and permission set;
 * onCreate registers the fragment as an observer and onDestroy removes it. update routes each
 * notification by observable type: a waiver-action Boolean raises an overlay, while a punches
 * change dismisses it, finds the timesheet owner's timeline through CrewUtil and reloads the
 * result of the punch whose URI matches before calling setUp again.
 */
package com.ixranix.galralia.brarotec.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchWaiverActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

@AndroidEntryPoint
public class MineTecPunchValidationFragment extends Hilt_MineTecPunchValidationFragment implements Observer {

    public static final String TAG = MineTecPunchValidationFragment.class.getName();

    @Inject
    MineTecPunchViewModel mineTecPunchViewModel;

    @Inject
    CrewUtil crewUtil;

    /**
     * Public and argument-free because the fragment framework instantiates fragments through this
     * constructor; newInstance is the path that supplies the punch inputs.
     */
    public MineTecPunchValidationFragment() {
    }

    /**
     * The three inputs go straight into fields rather than an arguments Bundle; punchPermissionSet
     * must be non-null once punches change, since its timesheetUri is read then.
     */
    public static MineTecPunchValidationFragment newInstance(
            @NonNull ObjectValidationResult1 objValidationResult, String punchUri, PunchPermissionSet punchPermissionSet) {
        MineTecPunchValidationFragment mineTecPunchValidationFragment = new MineTecPunchValidationFragment();
        mineTecPunchValidationFragment.objectValidationResult1 = objValidationResult;
        mineTecPunchValidationFragment.punchUri = punchUri;
        mineTecPunchValidationFragment.punchPermissionSet = punchPermissionSet;
        return mineTecPunchValidationFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Runs after super.onCreate, by which point mineTecPunchViewModel has been injected; it is
        // paired with the unregister in onDestroy.
        mineTecPunchViewModel.registerObserver(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so the view model stops calling update on a fragment
        // that is being torn down.
        mineTecPunchViewModel.unregisterObserver(this);
        super.onDestroy();
    }

    private void handleWaiverAction(Object data) {
        if (data != null) {
            if (data instanceof Boolean) {
                // Shows an overlay when a waiver action reports a Boolean;
                // handleMineTecPunchesChange dismisses it once punches change.
                showOverlay(mainActivity);
            } else if (data instanceof Exception) {
            }
        }
    }

    private void handleMineTecPunchesChange(Object data) {
        // Runs first for every payload, including null, so the overlay raised by
        // handleWaiverAction is cleared on the next punches notification.
        dismissOverlay();
        if (data != null) {
            if (data instanceof Boolean) {
                // Looks up the crew member who owns this timesheet; a null user, timeline or punch
                // list skips the refresh.
                GalraLiaUserData galraLiaUserData = crewUtil.findUserDataByTimesheetUri(punchPermissionSet.timesheetUri);
                if (galraLiaUserData != null && galraLiaUserData.timeline != null
                        && galraLiaUserData.timeline.timePunches != null) {
                    // Refresh the validation result from the matching punch
                    for (BraroTecV2 braroTec : galraLiaUserData.timeline.timePunches) {
                        // Only the first punch whose uri equals punchUri is used; if two entries
                        // share that URI, the break means the earlier one's result wins.
                        if (braroTec != null && braroTec.uri.equals(punchUri)) {
                            objectValidationResult1 = braroTec.punchValidationResult;
                            // The content layout is made visible before setUp redraws from the new
                            // objectValidationResult1.
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            setUp();
                            break;
                        }
                    }
                }
            }
            if (data instanceof Exception) {

            }
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // Notifications that arrive while the fragment is being removed, or that carry a null
        // observable, are dropped, as are those from any other observable type.
        if (!isFragmentRemoving() && observable != null) {
            if (observable instanceof MineTecPunchWaiverActionObservable) {
                this.handleWaiverAction(data);
            } else if (observable instanceof MineTecPunchesObservable) {
                this.handleMineTecPunchesChange(data);
            }
        }
    }
}
