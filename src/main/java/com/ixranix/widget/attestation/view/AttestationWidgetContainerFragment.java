/*
 * Shows an attestation card whose switch lets the user mark a timesheet as attested or unattested,
 * and keeps that switch in step with several widget view models. onCreate reads the values
 * newInstance packed into the arguments. onCreateView registers this fragment as an observer on
 * six view models, builds the binding by hand, and sets the initial switch state before attaching
 * the change listener. Observer callbacks go through update: status results redraw the switch,
 * while punch, time-distribution, field and overwrite actions uncheck it, which runs
 * onCheckedChanged and so may send an unattested update. onDestroyView removes the same observers
 * and drops the binding.
 */
package com.ixranix.widget.attestation.view;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import app.databinding.FragmentAttestationWidgetBinding;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PunchWithCreatedAtTimeBulkResults2;
import com.ixnerex.ngmobileservicelib.widget.data.tos.Attestation;
import com.ixnerex.ngmobileservicelib.widget.data.tos.AttestationStatus;
import com.ixranix.ColorIds;
import com.ixranix.ViewIds;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.attestation.viewmodel.observable.AttestationStatusObservable;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimesheetOverwriteWithOrClearAllObservable;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.mivirex.viewmodel.observable.MiviRexActionObservable;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timedistribution.viewmodel.observable.TimeDistributionActionObservable;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.observable.TimesheetFieldsActionObservable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

/**
 * Acts both as the Observer for every registered view model and as the switch's change listener,
 * so remote results and user taps reach the same object.
 */
@AndroidEntryPoint
public class AttestationWidgetContainerFragment extends Hilt_AttestationWidgetContainerFragment implements Observer, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "AttestationWidgetContainerFragment";
    FragmentAttestationWidgetBinding binding;
    /**
     * setAttestationToggle writes each status string it is given back into this object, so it
     * tracks the last state the switch was drawn for.
     */
    private Attestation attestation;
    String containerFragmentTag;
    SupervisorMetadata supervisorMetadata;

    /**
     * These keys are shared by newInstance and onCreate and must stay identical in both.
     */
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    private static final String ATTESTATION_WIDGET_DATA_ARG = "attestationWidgetData";
    private static final String SUPERVISOR_METADATA_ARG = "supervisorMetadata";
    /**
     * onCreateView registers on these fields right away, so each must already be set by the member
     * injector before the view is created.
     */
    @Inject
    AttestationWidgetViewModel attestationWidgetViewModel;
    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject
    MiviRexViewModel miviRexViewModel;
    @Inject
    TimeDistributionViewModel timeDistributionViewModel;
    @Inject
    TimesheetFieldsViewModel timesheetFieldsViewModel;
    @Inject
    BraroTecWidgetViewModel braroTecWidgetViewModel;

    /**
     * Packs the three values into the arguments bundle so they survive fragment re-creation; a
     * null attestation leaves the title, description and initial switch state unset.
     */
    public static AttestationWidgetContainerFragment newInstance(Attestation attestation, SupervisorMetadata supervisorMetadata,
                                                                 String containerFragmentTag) {

        AttestationWidgetContainerFragment fragment = new AttestationWidgetContainerFragment();
        Bundle args = new Bundle();
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        args.putParcelable(ATTESTATION_WIDGET_DATA_ARG, attestation);
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Assumes the fragment was built by newInstance: without an arguments bundle, getArguments
        // returns null and this line throws.
        attestation = arguments.getParcelable(ATTESTATION_WIDGET_DATA_ARG);
        containerFragmentTag = arguments.getString(CONTAINER_FRAGMENT_TAG_ARG);
        supervisorMetadata = arguments.getParcelable(SUPERVISOR_METADATA_ARG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        registerViewModels();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_attestation_widget, container, false);
        // id always holds the view being looked up, so a failed lookup falls through to the
        // exception below with that view's name; e.g. if only the title is absent, id is
        // attestation_widget_title at that point.
        int id = ViewIds.attestation_bottom_view;
        if (ViewFinder.findView(view, id) != null) {
            id = ViewIds.attestation_switch;
            SwitchCompat attestationSwitch = (SwitchCompat) ViewFinder.findView(view, id);
            if (attestationSwitch != null) {
                id = ViewIds.attestation_switch_message;
                TextView attestationSwitchMessage = (TextView) ViewFinder.findView(view, id);
                if (attestationSwitchMessage != null) {
                    id = ViewIds.attestation_widget_description;
                    TextView attestationWidgetDescription = (TextView) ViewFinder.findView(view, id);
                    if (attestationWidgetDescription != null) {
                        id = ViewIds.attestation_widget_title;
                        TextView attestationWidgetTitle = (TextView) ViewFinder.findView(view, id);
                        if (attestationWidgetTitle != null) {
                            // The root view must be a CardView, or this cast throws.
                            binding = new FragmentAttestationWidgetBinding(
                                    (CardView) view,
                                    attestationSwitch,
                                    attestationSwitchMessage,
                                    attestationWidgetDescription,
                                    attestationWidgetTitle
                            );
                            setupViews();
                            // The initial state is applied before the listener is attached below,
                            // so setting the switch here does not call updateAttestationStatus.
                            if (attestation != null) {
                                setAttestationToggle(attestation.status);
                                attestationWidgetViewModel.setAttestationStatusUri(attestation.status);
                            }
                            binding.attestationSwitch.setOnCheckedChangeListener(this);
                            return binding.rootView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        unRegisterViewModels();
        // Cleared so this fragment does not keep the destroyed view tree alive.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Paired with unRegisterViewModels, which removes the same six registrations.
     */
    public void registerViewModels() {
        attestationWidgetViewModel.addStatusObserver(this);
        braroTecWidgetViewModel.registerObserver(this);
        timeDistributionViewModel.addObservers(this);
        miviRexViewModel.addObservers(this);
        timesheetFieldsViewModel.addObserver(this);
        timesheetWidgetsViewModel.addObserver(this);
    }

    /**
     * A null or empty title falls back to the default string resource; the description is set as
     * given, even when null.
     */
    public void setupViews() {
        if (attestation != null) {
            if (TextUtils.isEmpty(attestation.title)) {
                binding.attestationWidgetTitle.setText(StringResources.attestation_widget_title);
            } else {
                binding.attestationWidgetTitle.setText(attestation.title);
            }
            binding.attestationWidgetDescription.setText(attestation.text);
        }
    }

    public void unRegisterViewModels() {
        attestationWidgetViewModel.removeStatusObserver(this);
        braroTecWidgetViewModel.unregisterObserver(this);
        timeDistributionViewModel.removeObservers(this);
        miviRexViewModel.removeObservers(this);
        timesheetFieldsViewModel.removeObserver(this);
        timesheetWidgetsViewModel.removeObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Callbacks are dropped once isFragmentRemoving reports true, before anything touches the
        // binding.
        if (isFragmentRemoving()) {
            return;
        }
        if (observable == null)
            return;
        // Status results redraw the switch, BraroTec results get their own checks, and the other
        // four action types share one reset rule.
        if (observable instanceof AttestationStatusObservable) {
            handleAttestationStatusChange(data);
        } else if (observable instanceof BraroTecActionObservable) {
            handleBraroTecActionChange(data);
        } else if (observable instanceof TimeDistributionActionObservable) {
            handleActionChangeToResetAttestationStatus(data);
        } else if (observable instanceof MiviRexActionObservable) {
            handleActionChangeToResetAttestationStatus(data);
        } else if (observable instanceof TimesheetFieldsActionObservable) {
            handleActionChangeToResetAttestationStatus(data);
        } else if (observable instanceof TimesheetOverwriteWithOrClearAllObservable) {
            handleActionChangeToResetAttestationStatus(data);
        }
    }

    private void handleAttestationStatusChange(Object data) {
        // An AttestationStatus redraws the switch from its URI; an Exception leaves the switch
        // alone and asks the view model to republish the status; any other type is ignored.
        if (data == null) {
            return;
        }
        if (data instanceof AttestationStatus) {
            AttestationStatus attestationStatus = (AttestationStatus) data;
            setAttestationToggle(attestationStatus.attestationStatusUri);
        } else if (data instanceof Exception) {
            attestationWidgetViewModel.republishAttestationStatus();
        }
    }

    private void handleBraroTecActionChange(Object data) {
        if (data == null) {
            return;
        }
        // A String result resets with no further check.
        if (data instanceof String) {
            resetAttestationStatusIfChecked();
        } else if (data instanceof List) {
            List list = (List) data;
            if (list.isEmpty()) {
                return;
            }
            // Only the first element is checked, and it must be a PutBraroTecBulkResults1. A
            // result without a punch reference URI is ignored.
            PutBraroTecBulkResults1 punchBulkResult = (PutBraroTecBulkResults1) (((List<?>) data).get(0));
            if ((punchBulkResult.punchReference == null) || (punchBulkResult.punchReference.uri == null)) {
                return;
            }
            resetAttestationStatusIfChecked();
        } else if (data instanceof PunchWithCreatedAtTimeBulkResults2) {
            // Resets only when at least one punch reference came back.
            PunchWithCreatedAtTimeBulkResults2 punchBulkResult = (PunchWithCreatedAtTimeBulkResults2) data;
            if (punchBulkResult.punchReferences == null || punchBulkResult.punchReferences.isEmpty()) {
                return;
            }
            resetAttestationStatusIfChecked();
        } else if (data instanceof Exception) {
            // A failed punch action leaves the attestation status as it is.
        }
    }

    private void handleActionChangeToResetAttestationStatus(Object data) {
        if (data == null) {
            return;
        }
        // && binds tighter than ||, so any ArrayList resets, even an empty one, while a Boolean
        // resets only when it is TRUE; e.g. Boolean.FALSE or a LinkedList does nothing.
        if (data instanceof ArrayList || data instanceof Boolean && (Boolean.TRUE.equals(data))) {
            resetAttestationStatusIfChecked();
        } else if (data instanceof Exception) {
            // A failed action leaves the attestation status as it is.
        }
    }

    /**
     * Only the two known URNs change the message and the switch; an empty or unknown value leaves
     * both as they were, but the enabled state below is still recomputed.
     */
    private void setAttestationToggle(String attestationStatus) {
        boolean isClickable = false;
        if (!TextUtils.isEmpty(attestationStatus)) {
            String status = attestationStatus;
            String statusAttestationSuccess = "urn:ixnerex:attestation-status:attested";
            String statusAttestationPending = "urn:ixnerex:attestation-status:unattested";
            if (statusAttestationSuccess.equals(status)) {
                binding.attestationSwitchMessage.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.new_brand_green));
                binding.attestationSwitchMessage.setText(StringResources.attestation_accepted_message);
                binding.attestationSwitch.setChecked(true);
            } else if (statusAttestationPending.equals(status)) {
                binding.attestationSwitchMessage.setTextColor(ContextCompat.getColor(getActivity(), ColorIds.punch_v2_primary_grey));
                binding.attestationSwitchMessage.setText(StringResources.accept_attestation_message);
                binding.attestationSwitch.setChecked(false);
            }
        }
        // The switch is enabled only when the timesheet is editable and either there is no supervisor metadata
        // or it is marked fromTeamTime; a switch merely not clickable still flips when its thumb is dragged.
        isClickable = timesheetWidgetsViewModel.isTimesheetEditable() && ((supervisorMetadata != null && supervisorMetadata.fromTeamTime) || (supervisorMetadata == null));
        binding.attestationSwitch.setEnabled(isClickable);
        // The given value is stored even when it is empty or not recognised, if there is an
        // attestation to hold it.
        if (attestation != null) {
            attestation.status = attestationStatus;
        }
    }

    /**
     * setChecked notifies the listener only on a real change, so an off switch stays silent, while
     * an on switch runs onCheckedChanged, which requests unattested and redraws the pending
     * message.
     */
    private void resetAttestationStatusIfChecked() {
        if (attestation != null) {
            binding.attestationSwitch.setChecked(false);
        }
    }

    private void updateAttestationStatus(String attestationStatus) {
        // No update is sent while no timesheet widgets are loaded; the switch still changes locally.
        if (timesheetWidgetsViewModel.getTimesheetWidgets() != null) {
            attestationWidgetViewModel.updateAttestationStatus(getActivity(), timesheetWidgetsViewModel.getTimesheetUri(), attestationStatus);
        }
    }

    /**
     * Runs for user taps and for any programmatic change made after the listener is attached. The
     * request goes out first, then setAttestationToggle redraws; its setChecked call matches the
     * current state, so it does not call this method again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String selectedStatus;
        if (isChecked) {
            selectedStatus = "urn:ixnerex:attestation-status:attested";
        } else {
            selectedStatus = "urn:ixnerex:attestation-status:unattested";
        }
        updateAttestationStatus(selectedStatus);
        setAttestationToggle(selectedStatus);
    }
}
