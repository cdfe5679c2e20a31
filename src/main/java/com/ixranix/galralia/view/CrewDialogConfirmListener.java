/*
 * Dismisses a confirmation dialog and then acts on the fragment that built it, using the action
 * code fixed at construction. One branch reads the displayed user's uri from the fragment, puts it
 * in a CrewRemoveUserRequest and sends it through the supervised-user view model's crew
 * controller. The other branch pops the parent fragment manager's back stack.
 */
package com.ixranix.galralia.view;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewRemoveUserRequest;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.galralia.viewmodel.CrewSupervisedViewModel;
import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Confirm callback shared by two fragments. Action 0 casts to GalraLiaFragment and any other
 * action to CrewManageTeamFragment, so a mismatched fragment throws ClassCastException.
 */
public final class CrewDialogConfirmListener implements AlertDialogCallback {
    /**
     * Picks the branch in onButtonClicked: 0 sends the removal request, and every other value pops
     * the back stack.
     */
    public final int action;

    public final IxnerexBaseFragment fragment;

    public CrewDialogConfirmListener(IxnerexBaseFragment ixnerexBaseFragment, int i) {
        this.action = i;
        this.fragment = ixnerexBaseFragment;
    }

    @Override
    public final void onButtonClicked(IxnerexAlertDialog ixnerexAlertDialog) {
        switch (this.action) {
            case 0:
                // The dialog is dismissed before the uri check, so an empty uri still closes the
                // dialog but sends nothing.
                ixnerexAlertDialog.dismissDialog();
                GalraLiaFragment galraLiaFragment = (GalraLiaFragment) this.fragment;
                CrewSupervisedViewModel crewSupervisedViewModel = galraLiaFragment.crewSupervisedViewModel;
                MainActivity activity = galraLiaFragment.mainActivity;
                String str = galraLiaFragment.galraLiaUserData.user.uri;
                // The activity is stored on the view model even when the uri turns out empty and
                // no request follows.
                crewSupervisedViewModel.context = activity;
                // TextUtils.isEmpty is true for both null and "", so either case skips the
                // request.
                if (!TextUtils.isEmpty(str)) {
                    // initCallback is called before the callback field is read and passed to
                    // sendRequest below.
                    crewSupervisedViewModel.initCallback();
                    HashMap hashMap = new HashMap();
                    // The request's list holds exactly one uri, the user shown by this fragment.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(str);
                    CrewRemoveUserRequest crewRemoveUserRequest = new CrewRemoveUserRequest();
                    crewRemoveUserRequest.userUris = arrayList;
                    hashMap.put((CrewRemoveUserRequest.REQUEST_KEY), crewRemoveUserRequest);
                    // 21017: request to remove the user from the crew
                    crewSupervisedViewModel.crewController.sendRequest(21017, crewSupervisedViewModel.callback, hashMap);
                    return;
                }
                return;
            default:
                ixnerexAlertDialog.dismissDialog();
                Fragment fragment2 = (CrewManageTeamFragment) this.fragment;
                // The pop is guarded so that no call is made when getParentFragmentManager returns
                // null.
                if (fragment2.getParentFragmentManager() != null) {
                    fragment2.getParentFragmentManager().popBackStack();
                    return;
                }
                return;
        }
    }
}
