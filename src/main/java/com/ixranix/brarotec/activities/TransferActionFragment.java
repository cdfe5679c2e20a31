/*
 * Drives the transfer or resume-work punch on top of its base fragment's punch form, switching
 * labels, colours and punch card defaults on the isTransfer flag. newInstance stores the flag, the
 * containing tag and the permission set as arguments. onCreate reads the flag back before
 * onCreateView labels the button. The punch card is seeded from the last stored punch. Object
 * extension fields come either from a server request or from local bindings, and sendPunchIn
 * submits the card together with the collected field values.
 */
package com.ixranix.brarotec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixranix.Drawables;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

@AndroidEntryPoint
public class TransferActionFragment extends Hilt_TransferActionFragment {
    public static final String TAG = TransferActionFragment.class.getSimpleName();
    public static final String TRANSFER_STATUS = "TransferStatus";

    public static TransferActionFragment newInstance(boolean isTransfer, String containingFragmentTag,
                                                     PunchPermissionSet punchPermissionSet) {
        TransferActionFragment fragment = new TransferActionFragment();
        Bundle args = new Bundle();
        args.putString("ContainingFragmentTag", containingFragmentTag);
        args.putParcelable("PunchPermissionSet", punchPermissionSet);
        args.putBoolean(TRANSFER_STATUS, isTransfer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be built with
        // arguments, as newInstance does. A missing flag means resume mode.
        isTransfer = getArguments().getBoolean(TRANSFER_STATUS, false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // isTransfer chooses the button label; setMetadataValues then runs on the finished view.
        if(isTransfer) {
            binding.button.setText(com.ixranix.StringResources.transfer);
        } else {
            binding.button.setText(com.ixranix.StringResources.punch_card_resume_work);
        }
        setMetadataValues();
        return rootView;
    }

    @Override
    public void setOefLayout() {
        // Transfer uses the grey backgrounds and resume the green ones, for both the summary area
        // and the button.
        if(isTransfer) {
            binding.summaryLayout.setBackgroundResource(Drawables.grey_action_layout_bg);
            binding.button.setBackgroundResource(Drawables.button_grey_state_background);
        } else {
            binding.summaryLayout.setBackgroundResource(Drawables.green_action_layout_bg);
            binding.button.setBackgroundResource(Drawables.button_green_state_background);
        }
    }

    @Override
    public void populatePunchCardFromLastPunch() {
        PunchDetails lastPunch = mLastPunchDataStoreObservable.getLastPunchDataStore();
        // With no stored last punch, the current punchCard is left as it is.
        if (lastPunch != null) {
            punchCard = mPunchCardUtil.toPunchCard(lastPunch);
            if (punchIntoActivities) {
                // Transfer mode first prefers the default activity, then drops it if it equals the
                // last punch's activity. With last activity A and default A, the card ends with no
                // activity; with default B, it keeps B.
                if (isTransfer) {
                    if (punchPermissionSet.defaultActivity != null) {
                        if (punchCard.activity == null || !punchPermissionSet.defaultActivity.uri.equals(punchCard.activity.uri)) {
                            punchCard.activity = punchPermissionSet.defaultActivity;
                        }
                    }
                    if (punchCard.activity != null && !TextUtils.isEmpty(punchCard.activity.uri)) {
                        if (lastPunch.activity != null && !lastPunch.activity.isEmpty()) {
                            if (punchCard.activity.uri.equals(lastPunch.activity.uri)) {
                                punchCard.activity = null;
                            }
                        }
                    }
                } else {
                    // Resume mode keeps the card's own activity and falls back to the default only
                    // when the card has none.
                    punchCard.activity = (punchCard.activity == null) ? punchPermissionSet.defaultActivity : punchCard.activity;
                }

                // After a punch out, no activity is carried over in either mode.
                if ("urn:ixnerex:time-punch-action:out".equals(lastPunch.actionUri))
                    punchCard.activity = null;
            }

            if (punchIntoProjects) {
                // Client, clients, project and task are cleared unless the last punch started a
                // break, so resuming from a break keeps them.
                if (!"urn:ixnerex:time-punch-action:start-break".equals(lastPunch.actionUri)) {
                    punchCard.client = null;
                    punchCard.clients = null;
                    punchCard.project = null;
                    punchCard.task = null;
                }
            }
        }
    }

    @Override
    public void sendPunchIn() {
        punchCard.oefList = ObjectExtensionUIUtil.collectFieldValues(oefLayout);
        // The extension field values are copied from the layout into the card first. Both modes
        // then submit under the transfer action URI.
        completePunchRequest(punchCard, "urn:ixnerex:time-punch-action:transfer");
    }

    @Override
    public void getOefList(String statusUri) {
        // Unrestricted hosts request the field bindings through message 14028, with the answer
        // going to mHandler. Otherwise the locally held bindings are used and the views are built
        // at once.
        if (SessionManager.isNotRestrictedHost()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("actionUri", "urn:ixnerex:time-punch-action:transfer");
            params.put("userUri", SessionManager.getCachedUserUri());
            mPunchWithAttributeController.dispatch(14028, mHandler, params);
        } else {
            oefList = getBraroTecOEFBindingsForUser("urn:ixnerex:time-punch-action:transfer");
            setOefViews();
        }
    }
}
