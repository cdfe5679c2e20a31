/*
 * Shows one crew member's punch and lets the user edit, delete, validate or submit it. Requests go
 * through the injected MineTecPunchViewModel, and results come back through update, which sends
 * each notification to a handler chosen by the type of its observable. The fragment is registered
 * with the view model from onCreate to onDestroy. A blocking overlay is shown whenever a request
 * starts, and the action and punch-list handlers dismiss it before anything else. Validation
 * problems are shown by hiding this fragment and adding a validation fragment in the same
 * back-stack transaction.
 */
package com.ixranix.galralia.brarotec.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecFlowAuditRecordDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchActionObservable;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.ViewIds;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.inject.Inject;

/**
 * Hilt fills the two fields below and the inherited fields during attach, so both are usable in
 * onCreate.
 */
@AndroidEntryPoint
public class MineTecPunchDetailsFragment extends Hilt_MineTecPunchDetailsFragment {

    public static final String TAG = MineTecPunchDetailsFragment.class.getSimpleName();

    /**
     * Sends the delete and put requests, and also acts as the observable whose notifications
     * arrive in update.
     */
    @Inject
    MineTecPunchViewModel mineTecPunchViewModel;

    /**
     * Looks up crew user data by user URI and reports whether that user's timesheet can still be
     * edited.
     */
    @Inject
    CrewUtil crewUtil;

    /**
     * The Bundle keys "BraroTecDetailsArgs", "PunchPermissionSet" and "BraroTecAuditArgs" must
     * match the keys the reading side uses. Storing the values as arguments lets them survive
     * fragment recreation.
     */
    public static MineTecPunchDetailsFragment newInstance(ArrayList<BraroTecFlowAuditRecordDetails1> eligibleAuditRecords, BraroTecV2 braroTecDetails, PunchPermissionSet punchPermissionSet){

        // Every list element must be Parcelable because the list is stored with
        // putParcelableArrayList.
        MineTecPunchDetailsFragment mineTecPunchDetailsFragment = new MineTecPunchDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("BraroTecDetailsArgs", braroTecDetails);
        args.putParcelable("PunchPermissionSet", punchPermissionSet);
        args.putParcelableArrayList("BraroTecAuditArgs", eligibleAuditRecords);
        mineTecPunchDetailsFragment.setArguments(args);
        return mineTecPunchDetailsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status check runs only when editing is already allowed, so timesheet status can take
        // the edit right away but can never grant it.
        if(punchPermissionSet.canEditPunch)
            setEditPermissionBasedOnTimesheetStatus();

        // Paired with unregisterObserver in onDestroy rather than in onDestroyView, so the
        // registration lasts across view recreation.
        mineTecPunchViewModel.registerObserver(this);
    }

    @Override
    public void onDestroy() {
        mineTecPunchViewModel.unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Notifications that arrive while the fragment is being removed are dropped, so no handler
        // touches a fragment that is leaving.
        if (isFragmentRemoving()) return;
        if (o == null) return;
        if (o instanceof MineTecPunchActionObservable) {
            handleBraroTecAction(arg);
        } else if (o instanceof MineTecPunchesObservable){
            handleMineTecPunchesChange(arg);
        } else if (o instanceof BraroTecObservable && arg instanceof List) {
            handleBreaks(arg);
        }
    }

    public void setEditPermissionBasedOnTimesheetStatus(){
        // If the punch has no user or the user URI is empty, the edit permission stays as it was.
        if(braroTecDetails3.user != null && !TextUtils.isEmpty(braroTecDetails3.user.uri))
            punchPermissionSet.canEditPunch = crewUtil.isTimesheetEditableByStatus(braroTecDetails3.user.uri);
    }

    @Override
    public void triggerDeletePunch(){
        // Without a punch URI there is nothing to delete, so no request is sent and no overlay is
        // shown.
        if(braroTecDetails3 == null || TextUtils.isEmpty(braroTecDetails3.uri))
            return;

        mineTecPunchViewModel.deleteBraroTec(mainActivity, braroTecDetails3.uri, braroTecDetails3.user.uri);
        // This overlay is dismissed when the view model reports back through
        // handleBraroTecAction.
        showOverlay(mainActivity);
    }

    @Override
    public void displayValidations() {
        // The keyboard is hidden first because this fragment's view is about to be hidden.
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());

        FragmentManager fManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fManager.beginTransaction();
        // Hiding instead of replacing keeps this fragment's state. Popping the back-stack entry
        // reverses both the hide and the add, so this fragment shows again.
        fragmentTransaction.hide(this);
        MineTecPunchValidationFragment validationFragment = MineTecPunchValidationFragment.newInstance(objectValidationResult1, braroTecDetails3.uri, punchPermissionSet);
        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, validationFragment,
                MineTecPunchValidationFragment.TAG);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void handleBraroTecAction(Object arg) {
        dismissOverlay();
        // The "deletePunch" string marks a finished delete, and the screen closes.
        if (arg instanceof String && "deletePunch".equals(arg)) {
            getParentFragmentManager().popBackStack();
        } else if (arg instanceof List) {
            // Only the first result decides the outcome. If it carries a punch reference URI, the
            // save succeeded and the screen closes. If it carries an error instead, the whole list
            // goes to showErrors. If it has neither, or the list is empty, the screen stays open
            // with the overlay already dismissed.
            List<PutBraroTecBulkResults1> results = (List<PutBraroTecBulkResults1>) arg;
            if (!results.isEmpty()) {
                if (results.get(0).punchReference != null && results.get(0).punchReference.uri != null) {
                    getParentFragmentManager().popBackStack();
                } else if (results.get(0).error != null) {
                    showErrors(results);
                }
            }
        }
    }

    private void handleMineTecPunchesChange(Object arg){
        dismissOverlay();
        if(arg == null)
            return;

        // The Boolean value itself is never read, so true and false both trigger the refresh.
        if(arg instanceof Boolean){
            GalraLiaUserData galraLiaUserData = crewUtil.findUserDataByUri(braroTecDetails3.user.uri);
            if(galraLiaUserData == null)
                return;
            if(galraLiaUserData.timeline == null)
                return;
            if(galraLiaUserData.timeline.timePunches == null)
                return;

            // The first timeline punch whose URI matches replaces the shown punch and its
            // violations are redrawn. If the user data, the timeline or its punch list is missing,
            // or nothing matches, the old punch stays.
            for(BraroTecV2 braroTecV2 : galraLiaUserData.timeline.timePunches){
                if(braroTecV2 != null && !TextUtils.isEmpty(braroTecV2.uri) && braroTecV2.uri.equals(braroTecDetails3.uri)){
                    braroTecDetails3 = braroTecV2;
                    displayViolations();
                    return;
                }
            }
        }
        else if(arg instanceof Exception){

        }
    }

    @Override
    public void getOefList(){
        GalraLiaUserData galraLiaUserData = crewUtil.findUserDataByUri(braroTecDetails3.user.uri);
        // A missing braroTecFields becomes an empty details object. If no user data is found,
        // oefForAllActions keeps its earlier value, and setUpViews still runs.
        if(galraLiaUserData != null){
            oefForAllActions = (galraLiaUserData.braroTecFields == null) ? new ObjectExtensionDetailsForAllActions() : galraLiaUserData.braroTecFields;
        }
        setUpViews();
    }

    @Override
    public void sendPunch() {
        // If validation fails, nothing is sent and no overlay is shown. If it passes, the overlay
        // stays until handleBraroTecAction reports the result.
        if (validatePunch()) {
            List<ObjectExtensionFieldValueParameter1> oefList = getOEFValues();
           BulkPutBraroTecRequest bulkPutBraroTecRequest = braroTecTimesheetUtil.createBulkPunchRequest(actionUri, braroTecDetails3, getPunchTime(), punchCardCreator, breakTypeReference1, oefList);
           mineTecPunchViewModel.putBraroTec(mainActivity, bulkPutBraroTecRequest, userUri);
           showOverlay(mainActivity);
        }
    }
}
