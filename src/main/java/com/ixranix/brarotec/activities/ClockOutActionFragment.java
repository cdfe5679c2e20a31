/*
 * Shows the clock-out screen, which has a button and a container for object extension fields (OEF)
 * loaded for the clock-out action URI. onCreateView inflates the layout, builds the binding, wires
 * the button and requests the definitions through getOefList. setOefViews then fills the container
 * with one view per definition, or only sets the button margins when there are none. A click
 * copies the entered values into the punch card and completes the request with the out action.
 * sendPunchRequest first fills in or clears activity, client, project and task, depending on the
 * last stored punch. punchCard, oefList, oefLayout, mPunchDetails and mHandler are not declared
 * here.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.databinding.ClockOutActionFragmentBinding;
import app.lifecycle.task.SingleViewLayoutBinding;
import app.network.SessionManager;

import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.DisplayTextUri;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixranix.DimenIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ClockOutActionFragment extends Hilt_ClockOutActionFragment {


    public static final String TAG = ClockOutActionFragment.class.getSimpleName();

    /**
     * Set in onCreateView and set to null in onDestroyView. setOefViews checks it because that
     * method can run when no view exists.
     */
    ClockOutActionFragmentBinding binding;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view tree while the fragment itself lives on
        // without a view.
        binding = null;
    }
    /**
     * The tag and permission set go into the arguments bundle so they are still there if the
     * system recreates the fragment.
     */
    public static ClockOutActionFragment newInstance(String tag, PunchPermissionSet punchPermissionSet) {
        ClockOutActionFragment fragment = new ClockOutActionFragment();
        Bundle args = new Bundle();

        args.putString("ContainingFragmentTag", tag);
        args.putParcelable("PunchPermissionSet", punchPermissionSet);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.clock_out_action_fragment, container, false);
        // i always holds the id being looked up, so the exception at the end names the view that
        // was not found. If the button exists but the include does not, it names
        // punch_action_oef_include_layout.
        int i = ViewIds.clock_out_action_btn;
        Button button = (Button) ViewFinder.find(view, i);
        if (button != null) {
            i = ViewIds.punch_action_oef_include_layout;
            View contentSwitcher = ViewFinder.find(view, i);
            if (contentSwitcher != null) {
                binding = new ClockOutActionFragmentBinding((LinearLayout) view, button,
                        new SingleViewLayoutBinding((LinearLayout) contentSwitcher, 26));
                // oefLayout is the same view the SingleViewLayoutBinding wraps. setOefViews and
                // onClockOutClick both work on it.
                oefLayout = (LinearLayout) contentSwitcher;
                button.setOnClickListener(v -> onClockOutButtonClicked(v));

                mHandler = new PunchMessageHandler(this, null);
                String definitionTypeUri = "urn:ixnerex:time-punch-action:out";
                // Asks for the OEF definitions of the clock-out action. setOefViews below is the
                // override that draws them.
                getOefList(definitionTypeUri);
                return binding.rootView;
            }
        }
        // Only reached when one of the two required views is missing. getResourceName gives the
        // full package:type/name of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }


    /**
     * The View argument is ignored; the method exists only to match the click listener.
     */
    private void onClockOutButtonClicked(View view) {
        onClockOutClick();
    }

    /**
     * Start and end margins are relative to layout direction. Setting both to the same value keeps
     * the button evenly spaced in left-to-right and right-to-left layouts alike.
     */
    private void setClockOutButtonStartEndMargin(LinearLayout.LayoutParams layoutParams, Resources resources) {
        layoutParams.setMarginStart((int)resources.getDimension(DimenIds.five_dp));
        layoutParams.setMarginEnd((int)resources.getDimension(DimenIds.five_dp));
    }

    /**
     * createPunchCardIfNecessary must run first so that punchCard is not null when its oefList is
     * assigned. The values are read from the same oefLayout that setOefViews filled.
     */
    public void onClockOutClick() {
        dismissKeyboard();
        createPunchCardIfNecessary();
        punchCard.oefList = objectExtensionUIUtil.collectFieldValues(oefLayout);
        completePunchRequest(punchCard, "urn:ixnerex:time-punch-action:out");
    }

    @Override
    public void setOefViews() {
        // Skips only when the host is not restricted and the fragment is inactive. On a restricted
        // host the views are rebuilt even while inactive.
        if (SessionManager.isNotRestrictedHost() &&
                !isFragmentActive()) return;

        // Covers a call made after onDestroyView, or one made before onCreateView has assigned the
        // container.
        if (binding == null || oefLayout == null) return;

        // The container is hidden and cleared first so that repeated calls do not stack duplicate
        // field views.
        oefLayout.setVisibility(View.GONE);
        oefLayout.removeAllViews();
        // With no definitions the container stays hidden and only the button gets five dp of space
        // on every side.
        if (oefList == null || oefList.isEmpty()) {
            Resources resources = getResources();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.button.getLayoutParams();
            layoutParams.setMargins((int)resources.getDimension(DimenIds.five_dp),
                    (int)resources.getDimension(DimenIds.five_dp),
                    (int)resources.getDimension(DimenIds.five_dp),
                    (int)resources.getDimension(DimenIds.five_dp));
            setClockOutButtonStartEndMargin(layoutParams, resources);
            return;
        }
        // The background is only changed when fields are shown. An empty list leaves the layout's
        // own background in place.
        binding.rootView.setBackgroundResource(Drawables.clock_out_action_layout_bg);
        oefLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) IxraNixApp.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (ObjectExtensionDefinitionDetails1 objectExtensionDefinitionDetails : oefList) {
            View oefMainView = objectExtensionUIUtil.createOefView(objectExtensionDefinitionDetails, inflater);
            oefLayout.addView(oefMainView);
            // Only tag-type definitions get a click listener, which receives the definition's uri
            // and name.
            if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag"
                    .equals(objectExtensionDefinitionDetails.definitionTypeUri)) {
                oefMainView.setOnClickListener(
                        new OefTagClickListener(this,
                                objectExtensionDefinitionDetails.uri,
                                objectExtensionDefinitionDetails.name)
                );
            }
        }
    }

    @Override
    public void sendPunchRequest() {
        // After a clock in or transfer, missing references are sent as "_none"; otherwise they are cleared.
        PunchDetails lastPunch = mLastPunchDataStoreObservable.getLastPunchDataStore();
        // Example: if the last punch was an "in" with activity set and client null, the activity
        // is kept and the client becomes a DisplayTextUri with uri "_none". No stored last punch
        // counts as the else branch.
        if (lastPunch != null
                && ("urn:ixnerex:time-punch-action:in".equals(lastPunch.actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(lastPunch.actionUri))) {
            if (mPunchDetails.activity == null) {
                mPunchDetails.activity = new DisplayTextUri();
                mPunchDetails.activity.uri = "_none";
            }
            if (mPunchDetails.client == null) {
                mPunchDetails.client = new DisplayTextUri();
                mPunchDetails.client.uri = "_none";
            }
            if (mPunchDetails.project == null) {
                mPunchDetails.project = new ProjectReference1();
                mPunchDetails.project.uri = "_none";
            }
            if (mPunchDetails.task == null) {
                mPunchDetails.task = new DisplayTextUri();
                mPunchDetails.task.uri = "_none";
            }
        } else {
            // After any other last action, all four references are cleared even if the user had
            // set them.
            mPunchDetails.activity = null;
            mPunchDetails.client = null;
            mPunchDetails.project = null;
            mPunchDetails.task = null;
        }
        // The base class sends the request only after the references have been adjusted.
        super.sendPunchRequest();
    }

    @Override
    public void refreshUI() {
        // nothing to do
    }

}
