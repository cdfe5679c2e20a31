/*
 * Builds a clock-in screen where the user picks a client, project, task or activity and then sends
 * an "in" punch. onCreateView looks up each required child view in turn and throws, naming the
 * first one it cannot find; it then prefills the shared punchCard from the last stored punch and
 * shows the card's values. Row taps share punchCard through punchCardCreator and open a picker
 * fragment. Picks come back as a PunchCardEvent, which merges them into the card and calls
 * refreshUI. The clock-in button validates the card, collects the extension field values from
 * oefLayout and sends the punch, first dispatching the card for creation when projects are in use.
 */
package com.ixranix.brarotec.activities;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.databinding.ClockInActionFragmentBinding;
import app.lifecycle.task.SingleViewLayoutBinding;
import app.network.SessionManager;
import com.ixranix.databinding.PunchCardCptLayoutBinding;

import com.ixnerex.ngmobileservicelib.activity.data.tos.ActivityReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.PunchDetails;
import com.ixranix.ColorIds;
import com.ixranix.DimenIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.activities.view.SelectActivityFragment;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.PunchCardEvent;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.utils.AppUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Clock-in screen. It shows client, project and task rows when punchIntoProjects is set and an
 * activity row when punchIntoActivities is set, builds the object extension fields, and sends a
 * "urn:ixnerex:time-punch-action:in" punch.
 */
@SuppressWarnings("rawtypes")
@AndroidEntryPoint
public class ClockInActionFragment extends Hilt_ClockInActionFragment {
    public static final String TAG = "ClockInActionFragment";

    /**
     * Set in onCreateView and cleared in onDestroyView. Any code that can run after the view is
     * gone must check it for null, as setOefViews does.
     */
    ClockInActionFragmentBinding binding;

    /**
     * The framework needs an empty public constructor to recreate the fragment, so inputs travel
     * through the arguments Bundle built in newInstance instead.
     */
    public ClockInActionFragment() {
    }

    /**
     * Stores the tag and permission set under the keys "ContainingFragmentTag" and
     * "PunchPermissionSet", so they survive recreation. Any reader must use these exact keys.
     */
    public static ClockInActionFragment newInstance(String containingFragmentTag, PunchPermissionSet punchPermissionSet) {
        ClockInActionFragment fragment = new ClockInActionFragment();
        Bundle args = new Bundle();
        args.putString("ContainingFragmentTag", containingFragmentTag);
        args.putParcelable("PunchPermissionSet", punchPermissionSet);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        View view = inflater.inflate(LayoutIds.clock_in_action_fragment, container, false);
        // missingId always holds the ID currently being looked up. When any lookup returns null,
        // the nested ifs fall through and the exception below can name that exact view.
        int missingId = ViewIds.clock_in_action_btn;
        Button button = (Button) ViewFinder.findChildViewById(view, missingId);
        if (button != null) {
            // The layout's root must be a LinearLayout, or this cast throws. The root is also
            // passed twice to the binding constructor below, filling two of its view slots.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = ViewIds.punch_action_oef_include_layout;
            View oefIncludeView = ViewFinder.findChildViewById(view, missingId);
            if (oefIncludeView != null) {
                SingleViewLayoutBinding oefIncludeBinding = new SingleViewLayoutBinding((LinearLayout) oefIncludeView, 26);
                missingId = ViewIds.punch_activity;
                TextView activityView = (TextView) ViewFinder.findChildViewById(view, missingId);
                if (activityView != null) {
                    missingId = ViewIds.punch_activity_layout;
                    LinearLayout activityLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
                    if (activityLayout != null) {
                        missingId = ViewIds.punch_activity_title;
                        TextView activityTitleView = (TextView) ViewFinder.findChildViewById(view, missingId);
                        if (activityTitleView != null) {
                            missingId = ViewIds.punch_cpt_layout;
                            View cptView = ViewFinder.findChildViewById(view, missingId);
                            if (cptView != null) {
                                PunchCardCptLayoutBinding cptBinding = PunchCardCptLayoutBinding.bind(cptView);
                                // The binding is built only after every required view has been
                                // found, so no field of it is null afterwards.
                                binding = new ClockInActionFragmentBinding(rootLayout, button, rootLayout, oefIncludeBinding,
                                        activityView, activityLayout, activityTitleView, cptBinding);
                                mHandler = new PunchMessageHandler(this, new PunchCard());
                                // oefLayout must be taken from the include's root before any
                                // extension fields are built, because setOefViews fills this
                                // layout and skips everything when it is null.
                                oefLayout = (LinearLayout) binding.oefIncludeLayout.getRoot();
                                getOefList("urn:ixnerex:time-punch-action:in");
                                setActivityOrCPTTitles();
                                setListeners();
                                // The restored card must be in place before the visibility, enable
                                // and setMetadataValues steps below, because all of them read
                                // punchCard.
                                populatePunchCardFromLastPunch();

                                // The client, project and task block shows only in project mode.
                                // setClientLayoutVisibility then hides the client row again when
                                // the permission set has no client available.
                                if (punchIntoProjects) {
                                    binding.punchCptLayout.getRoot().setVisibility(View.VISIBLE);
                                    setClientLayoutVisibility();
                                    enableOrDisableTaskAndClockInButton();
                                }

                                if (punchIntoActivities) {
                                    binding.actionLayout.setVisibility(View.VISIBLE);
                                }

                                setMetadataValues();

                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. missingId then holds the ID of that first missing
        // view, and its resource name is put in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each row wires its layout, value and title views to the same picker, so a tap anywhere on a
     * row opens it. The button is the only path to onClockInClick.
     */
    private void setListeners() {
        binding.punchCptLayout.createPunchCardClientLayout.setOnClickListener(v -> onClientClick(v));
        binding.punchCptLayout.createPunchCardClient.setOnClickListener(v -> onClientClickAlt(v));
        binding.punchCptLayout.createPunchCardClientTitle.setOnClickListener(v -> onClientClickThird(v));
        binding.punchCptLayout.createPunchCardProjectLayout.setOnClickListener(v -> onProjectClick(v));
        binding.punchCptLayout.createPunchCardProject.setOnClickListener(v -> onProjectClickAlt(v));
        binding.punchCptLayout.createPunchCardProjectTitle.setOnClickListener(v -> onProjectClickThird(v));
        binding.punchCptLayout.createPunchCardTaskLayout.setOnClickListener(v -> onTaskClick(v));
        binding.punchCptLayout.createPunchCardTask.setOnClickListener(v -> onTaskClickAlt(v));
        binding.punchCptLayout.createPunchCardTaskTitle.setOnClickListener(v -> onTaskClickThird(v));
        binding.actionLayout.setOnClickListener(v -> onActivityClick(v));
        binding.titleView.setOnClickListener(v -> onActivityClickAlt(v));
        binding.subtitleView.setOnClickListener(v -> onActivityClickThird(v));
        binding.button.setOnClickListener(v -> onClockInClick(v));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops the fragment from holding the destroyed view tree while
        // it sits on the back stack.
        binding = null;
    }

    /**
     * Hilt injects this when the fragment attaches, so it is ready before onCreateView uses it
     * through setMetadataValues.
     */
    @Inject
    BraroTecTimesheetUtil braroTecTimesheetUtil;

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop. Events are delivered only while the fragment is
        // started, and an event posted while it is stopped is not received here.
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mEventBus.unregister(this);
    }

    /**
     * Ignores events with any other message and events without a card. Only client, clients,
     * project and task are copied into the existing card, so the chosen activity and other fields
     * are kept. The creator is then pointed back at this card and the screen is refreshed.
     */
    public void onEventMainThread(final PunchCardEvent event) {

        if ("PunchCardSelections".equals(event.message)) {
            PunchCard punchCard = event.punchCard;
            if (punchCard != null) {
                this.punchCard.client = punchCard.client;
                this.punchCard.clients = punchCard.clients;
                this.punchCard.project = punchCard.project;
                this.punchCard.task = punchCard.task;
                punchCardCreator.card = this.punchCard;
                refreshUI();
            }
        }
    }


    @Override
    public void refreshUI() {
        if (!isFragmentActive()) {
            return;
        }

        // Every visible row is first reset to the "select" text, and setMetadataValues then
        // overwrites the rows that have a value. A cleared selection therefore shows the
        // placeholder instead of a stale name.
        resetViews();
        setMetadataValues();
        if (punchIntoProjects) {
            enableOrDisableTaskAndClockInButton();
        }
    }

    /**
     * Grabs the most recent punch card used in the previous punch action and populates it as the current punch card.
     */
    public void populatePunchCardFromLastPunch() {
        // When there is no stored last punch, punchCard is left exactly as it was.
        PunchDetails lastPunch = mLastPunchDataStoreObservable.getLastPunchDataStore();
        if (lastPunch != null) {
            punchCard = mPunchCardUtil.toPunchCard(lastPunch);
            // The variable name aside, this tests for the "out" action. For example, a last punch
            // of "out" reuses its card. A last punch of "in" or any other action replaces it with
            // an empty PunchCard.
            boolean isInDefinedTypeUri = "urn:ixnerex:time-punch-action:out".equals(lastPunch.actionUri);
            if (isInDefinedTypeUri) {
                if (punchIntoActivities) {
                    // A non-null default activity overrides the restored one. With a null default,
                    // the last punch's activity is kept.
                    punchCard.activity = punchPermissionSet.defaultActivity == null ? punchCard.activity : punchPermissionSet.defaultActivity;
                }
            } else {
                punchCard = new PunchCard();
            }
        }

    }

    /* Binding Listeners */
    private void onClockInClick(View v) {
        onClockInClick();
    }

    public void onClockInClick() {
        // The keyboard is dismissed and createPunchCardIfNecessary runs before punchCard.activity
        // is read in the validation below.
        dismissKeyboard();
        createPunchCardIfNecessary();
        // Nothing is sent when validateSelections returns false.
        if (mPunchCardUtil.validateSelections(getActivity(), punchPermissionSet, punchCard.activity, punchCard)) {
            // In project mode, the card is first dispatched for creation and then the punch is
            // sent. Otherwise only the punch is sent.
            if (punchIntoProjects) {
                createPunchCardAndSendPunch();
            } else {
                sendPunchIn();
            }
        }
    }

    private void onProjectClick(View v) {
        displaySelectProjectFragment();
    }

    private void onProjectClickAlt(View v) {
        displaySelectProjectFragment();
    }

    private void onProjectClickThird(View v) {
        displaySelectProjectFragment();
    }

    private void onTaskClickThird(View v) {
        displaySelectTaskFragment();
    }

    private void onTaskClick(View v) {
        displaySelectTaskFragment();
    }

    private void onTaskClickAlt(View v) {
        displaySelectTaskFragment();
    }

    private void onClientClickAlt(View v) {displaySelectClientFragment();}

    private void onClientClick(View v) {
        displaySelectClientFragment();
    }

    private void onClientClickThird(View v) {
        displaySelectClientFragment();
    }

    private void onActivityClickAlt(View v) {
        displaySelectActivityFragment();
    }

    private void onActivityClick(View v) {
        displaySelectActivityFragment();
    }

    private void onActivityClickThird(View v) {
        displaySelectActivityFragment();
    }

    public void resetViews() {
        if (!isFragmentActive()) {
            return;
        }

        // The "select" placeholder is written only into the sections that are shown, and the
        // client row's visibility is reapplied from the permission set.
        String selectString = getActivity().getResources().getString(StringResources.select);
        if (punchIntoProjects) {
            binding.punchCptLayout.createPunchCardClient.setText(selectString);
            binding.punchCptLayout.createPunchCardProject.setText(selectString);
            binding.punchCptLayout.createPunchCardTask.setText(selectString);
            setClientLayoutVisibility();
        }

        if (punchIntoActivities) {
            binding.titleView.setText(selectString);
        }
    }

    public void setClientLayoutVisibility() {
        // With no client available, the divider, title and value become GONE together, so the
        // client row takes no space.
        int visibility = punchPermissionSet.hasClientAvailable ? View.VISIBLE : View.GONE;
        binding.punchCptLayout.createPunchCardDivider1.setVisibility(visibility);
        binding.punchCptLayout.createPunchCardClientTitle.setVisibility(visibility);
        binding.punchCptLayout.createPunchCardClient.setVisibility(visibility);
    }

    public void displaySelectProjectFragment() {
        this.dismissKeyboard();

        // Without a cached user URI, the picker is not opened and the card is not shared.
        String userUri = SessionManager.getCachedUserUri();
        if (userUri == null) {
            return;
        }
        // The current card is handed to punchCardCreator before the picker opens.
        // onEventMainThread later points it back at this fragment's card.
        punchCardCreator.card = punchCard;

        // The host activity must be a MainActivity, or this cast throws. A new back stack listener
        // is created and added on every call.
        MainActivity mainActivity = (MainActivity) getActivity();
        countingBackStackChangedListener = new BackStackChangedListener();
        mainActivity.getSupportFragmentManager().addOnBackStackChangedListener(countingBackStackChangedListener);

        Bundle bundle = new Bundle();
        bundle.putString("userUriKey", SessionManager.getCachedUserUri());
        // The picker offers a "none" choice only when project and task selection is not required.
        // For example, a false isProjectTaskSelectionRequired gives a true "none_option".
        bundle.putBoolean("none_option", !punchPermissionSet.isProjectTaskSelectionRequired);
        ListWithSearchFragment selectProjectFragment = SelectProjectFragment.newInstance(bundle);
        // Each picker gets its own request code: client 1234513, project 1234514, task 1234515 and
        // activity 123451.
        selectProjectFragment.setTargetFragment(this, 1234514);

        displaySelectionFragment(selectProjectFragment, SelectProjectFragment.TAG);
    }

    public void displaySelectClientFragment() {
        this.dismissKeyboard();

        String userUri = SessionManager.getCachedUserUri();
        if (userUri == null) {
            return;
        }

        punchCardCreator.card = punchCard;

        MainActivity mainActivity = (MainActivity) getActivity();
        countingBackStackChangedListener = new BackStackChangedListener();
        mainActivity.getSupportFragmentManager().addOnBackStackChangedListener(countingBackStackChangedListener);

        ListWithSearchFragment selectClientFragment;
        // When the card carries several clients, the picker receives the card's own client list
        // and a true flag. Otherwise it gets only the user URI.
        if (braroTecTimesheetUtil.hasMultipleClientsForCard(punchCard)){
            selectClientFragment = SelectClientFragment.newInstance(SessionManager.getCachedUserUri(), punchCard.clients, true);
        } else {
            selectClientFragment = SelectClientFragment.newInstance(SessionManager.getCachedUserUri());
        }

        selectClientFragment.setTargetFragment(this, 1234513);

        displaySelectionFragment(selectClientFragment, SelectClientFragment.TAG);
    }

    public void displaySelectTaskFragment() {
        this.dismissKeyboard();

        String userUri = SessionManager.getCachedUserUri();
        if (userUri == null) {
            return;
        }

        punchCardCreator.card = punchCard;

        MainActivity mainActivity = (MainActivity) getActivity();
        countingBackStackChangedListener = new BackStackChangedListener();
        mainActivity.getSupportFragmentManager().addOnBackStackChangedListener(countingBackStackChangedListener);

        boolean isTaskRequired = punchPermissionSet.isProjectTaskSelectionRequired;
        Bundle bundle = new Bundle();
        bundle.putString("userUriKey", SessionManager.getCachedUserUri());
        // The same rule as for projects: "none" is offered only when task selection is not
        // required.
        bundle.putBoolean("none_option", !isTaskRequired);
        ListWithSearchFragment selectTaskFragment = SelectTaskFragment.newInstance(bundle);
        selectTaskFragment.setTargetFragment(this, 1234515);

        displaySelectionFragment(selectTaskFragment, SelectTaskFragment.TAG);
    }

    public void displaySelectActivityFragment() {
        this.dismissKeyboard();

        String userUri = SessionManager.getCachedUserUri();
        if (userUri == null) {
            return;
        }

        punchCardCreator.card = punchCard;

        MainActivity mainActivity = (MainActivity) getActivity();
        countingBackStackChangedListener = new BackStackChangedListener();
        mainActivity.getSupportFragmentManager().addOnBackStackChangedListener(countingBackStackChangedListener);

        // The activity picker receives the default activity and whether an activity is required,
        // instead of a Bundle.
        ListWithSearchFragment selectActivityFragment = SelectActivityFragment.newInstance(
                SessionManager.getCachedUserUri(), punchPermissionSet.defaultActivity, punchPermissionSet.isActivitySelectionRequired);
        selectActivityFragment.setTargetFragment(this, 123451);

        displaySelectionFragment(selectActivityFragment, SelectActivityFragment.TAG);
    }

    public void sendPunchIn() {
        // The field values are read from the live layout just before sending, so edits made after
        // the fields were built are included.
        punchCard.oefList = objectExtensionUIUtil.collectFieldValues(oefLayout);
        completePunchRequest(punchCard, "urn:ixnerex:time-punch-action:in");
    }

    public void createPunchCardAndSendPunch() {
        // The card is stamped with the current time before dispatch, so the dispatched and the
        // punched card carry the same timestamp.
        punchCard.lastPunchedTimestamp = System.currentTimeMillis();

        HashMap value = new HashMap();
        value.put("createPunchCard", punchCard);
        value.put("userUri", SessionManager.getCachedUserUri());

        // The raw map carries the card under "createPunchCard" and the user URI under "userUri".
        // The same card object is then punched in.
        mPunchWithAttributeController.dispatch(14013, null, value);

        sendPunchIn();
    }

    public void setActivityOrCPTTitles() {
        // Titles are set only for the sections that onCreateView makes visible.
        if (punchIntoProjects) {
            binding.punchCptLayout.createPunchCardClientTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.client));
            binding.punchCptLayout.createPunchCardProjectTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.project));
            binding.punchCptLayout.createPunchCardTaskTitle.setText(AppUtils.getStringSafe(getActivity(), StringResources.task));
        }
        if (punchIntoActivities) {
            binding.subtitleView.setText(AppUtils.getStringSafe(getActivity(), StringResources.activity));
        }
    }

    public void setMetadataValues() {
        // With a null card, no row is touched.
        if (punchCard != null) {
            if (punchIntoProjects) {
                String clientValue;
                // With several clients, the single client is cleared and the row shows the count.
                // For example, three clients format multiple_clients with 3.
                if (braroTecTimesheetUtil.hasMultipleClientsForCard(punchCard)) {
                    punchCard.client = null;
                    clientValue = getString(StringResources.multiple_clients, punchCard.clients.size());
                } else {
                    ClientReference1 client = punchCard.client;
                    clientValue = client != null ? client.displayText : "";
                }
                // When there is no display text but the client's uri is "_none", the none text is
                // shown. When neither holds, the row keeps the placeholder from resetViews.
                if (!TextUtils.isEmpty(clientValue)) {
                    binding.punchCptLayout.createPunchCardClient.setText(clientValue);
                } else if (punchCard.client != null && "_none".equals(punchCard.client.uri)) {
                    binding.punchCptLayout.createPunchCardClient.setText(StringResources.none_text);
                }

                // Project, task and activity follow the same order: the display text first, then
                // the "_none" marker, and otherwise the row is left unchanged.
                if (punchCard.project != null && !TextUtils.isEmpty(punchCard.project.getDisplayText())) {
                    binding.punchCptLayout.createPunchCardProject.setText(punchCard.project.getDisplayText());
                } else if (punchCard.project != null && "_none".equals(punchCard.project.uri)) {
                    binding.punchCptLayout.createPunchCardProject.setText(getString(StringResources.none_text));
                }

                TaskReference1 task = punchCard.task;
                if (task != null && !TextUtils.isEmpty(task.getDisplayText())) {
                    binding.punchCptLayout.createPunchCardTask.setText(punchCard.task.getDisplayText());
                } else if (punchCard.task != null && "_none".equals(punchCard.task.uri)) {
                    binding.punchCptLayout.createPunchCardTask.setText(getString(StringResources.none_text));
                }
            }

            if (punchIntoActivities) {
                ActivityReference1 activity = punchCard.activity;
                if (activity != null && !TextUtils.isEmpty(activity.getDisplayText())) {
                    binding.titleView.setText(punchCard.activity.getDisplayText());
                } else if (punchCard.activity != null && "_none".equals(punchCard.activity.uri)) {
                    binding.titleView.setText(getString(StringResources.none_text));
                }
            }
        }
    }

    public void enableOrDisableTaskAndClockInButton() {
        boolean isProjectTaskRequired = punchPermissionSet.isProjectTaskSelectionRequired;
        // A valid selection enables the clock-in button and the task row, and gives the task row
        // its normal colors.
        if (punchCardCreator.isValidSelection(punchCard, isProjectTaskRequired)) {
            binding.button.setEnabled(true);
            binding.punchCptLayout.createPunchCardTaskTitle.setEnabled(true);
            binding.punchCptLayout.createPunchCardTask.setEnabled(true);
            binding.punchCptLayout.createPunchCardTaskLayout.setEnabled(true);
            binding.punchCptLayout.createPunchCardTaskTitle.setTextColor(getResources().getColor(ColorIds.punch_cpt_title_color));
            binding.punchCptLayout.createPunchCardTask.setTextColor(getResources().getColor(ColorIds.punch_cpt_select_color));
        } else {
            ProjectReference1 project = punchCard != null ? punchCard.project : null;
            // The selection is not yet valid here. The task row is still enabled when a task is
            // required and a real project is chosen, meaning its uri is non-empty and not "_none".
            // For example, with project P chosen but no task yet, the user can still open the task
            // picker.
            if (isProjectTaskRequired && punchCard != null && project != null &&
                    !TextUtils.isEmpty(project.uri) && !"_none".equals(punchCard.project.uri)) {
                binding.punchCptLayout.createPunchCardTaskTitle.setEnabled(true);
                binding.punchCptLayout.createPunchCardTask.setEnabled(true);
                binding.punchCptLayout.createPunchCardTaskLayout.setEnabled(true);
                binding.punchCptLayout.createPunchCardTaskTitle.setTextColor(getResources().getColor(ColorIds.punch_cpt_title_color));
                binding.punchCptLayout.createPunchCardTask.setTextColor(getResources().getColor(ColorIds.punch_cpt_select_color));
            } else {
                // With no usable project, the task row is disabled and its texts are made
                // transparent, so the row shows blank.
                binding.punchCptLayout.createPunchCardTaskTitle.setEnabled(false);
                binding.punchCptLayout.createPunchCardTask.setEnabled(false);
                binding.punchCptLayout.createPunchCardTaskLayout.setEnabled(false);
                binding.punchCptLayout.createPunchCardTaskTitle.setTextColor(getResources().getColor(ColorIds.color_transparent));
                binding.punchCptLayout.createPunchCardTask.setTextColor(getResources().getColor(ColorIds.color_transparent));
            }
        }
    }

    public void setOefLayout() {
        // Gives the summary layout the green action background. setOefViews calls this whenever
        // fields exist or a project or activity section is shown.
        binding.summaryLayout.setBackgroundResource(Drawables.green_action_layout_bg);
    }

    public void setClockInButtonStartEndMargin(LinearLayout.LayoutParams params, Resources resources) {
        // The dimension is a float in pixels, and the int cast drops the fraction.
        params.setMarginStart((int) resources.getDimension(DimenIds.five_dp));
        params.setMarginEnd((int) resources.getDimension(DimenIds.five_dp));
    }

    /*Object Extension*/
    @Override
    public void setOefViews() {
        // Returns early when the view has been destroyed, or when the host is not restricted and
        // the fragment is inactive. On a restricted host the fields are rebuilt even while
        // inactive, as long as the view still exists.
        if (binding == null || (SessionManager.isNotRestrictedHost() && !isFragmentActive())) {
            return;
        }

        if (oefLayout != null) {
            // The layout is hidden and cleared before rebuilding, so repeated calls never stack
            // duplicate fields.
            oefLayout.setVisibility(View.GONE);
            oefLayout.removeAllViews();

            if (oefList != null && !oefList.isEmpty()) {
                setOefLayout();
                oefLayout.setVisibility(View.VISIBLE);
                // The inflater comes from the application context, not from the fragment's
                // activity.
                LayoutInflater inflater = (LayoutInflater) IxraNixApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (ObjectExtensionDefinitionDetails1 oef : oefList) {
                    View oefView = objectExtensionUIUtil.createOefView(oef, inflater);
                    oefLayout.addView(oefView);
                    // Only tag-type definitions get a click listener, which receives the
                    // definition's uri and name.
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(oef.definitionTypeUri)) {
                        oefView.setOnClickListener(new OefTagClickListener(this, oef.uri, oef.name));
                    }
                }
            } else {
                // With no fields but a project or activity section shown, only the background is
                // applied.
                if (punchIntoProjects || punchIntoActivities) {
                    setOefLayout();
                } else {
                    Resources resources = getResources();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.button.getLayoutParams();
                    // With no fields and no sections, the button gets the five_dp margin on every
                    // side. Start and end are then set to the same value as well.
                    params.setMargins((int) resources.getDimension(DimenIds.five_dp), (int) resources.getDimension(DimenIds.five_dp), (int) resources.getDimension(DimenIds.five_dp), (int) resources.getDimension(DimenIds.five_dp));
                    setClockInButtonStartEndMargin(params, resources);
                }
            }
        }
    }
}
