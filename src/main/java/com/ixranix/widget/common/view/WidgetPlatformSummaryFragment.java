/*
 * Shows one timesheet's summary and hosts its widget cards, driven by loads whose answers arrive
 * through the Observer callback. newInstance packs the timesheet, date, supervisor and container
 * tag into arguments, onCreate reads them back, onViewCreated registers this fragment with three
 * view models and starts the load, and update stores the result, refreshes the header, puts the
 * widget cards in and rebuilds the menu; onDestroyView undoes the registration. The last loaded
 * timesheetWidgets is the shared state that the menu, the widget list, the banners and the submit,
 * resubmit and reopen paths all read. The static helpers take the fragment as a parameter and work
 * on its fields directly.
 */
package com.ixranix.widget.common.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetPermittedApprovalActions;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.R;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.attestation.view.AttestationWidgetContainerFragment;
import com.ixranix.widget.attestation.viewmodel.AttestationWidgetViewModel;
import com.ixranix.widget.billingsummary.view.BillingSummaryWidgetContainerFragment;
import com.ixranix.widget.billingsummary.viewmodel.BillingSummaryViewModel;
import com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.tos.TimesheetHistoryConfig;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutContainerFragment;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.mivirex.view.MiviRexWidgetContainerFragment;
import com.ixranix.widget.mivirex.viewmodel.MiviRexViewModel;
import com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment;
import com.ixranix.widget.notice.view.NoticeWidgetContainerFragment;
import com.ixranix.widget.pay.view.PayWidgetContainerFragment;
import com.ixranix.widget.pay.view.tos.PayWidgetUIData;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.timeoffinlieu.view.TimeOffInLieuContainerFragment;
import com.ixranix.widget.timeoffinlieu.viewmodel.TimeOffInLieuViewModel;
import com.ixranix.widget.timesheetfields.view.TimesheetFieldsWidgetContainerFragment;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesummary.view.TimeSummaryWidgetContainerFragment;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;
import com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment;
import com.ixranix.widget.workauthorization.view.OvertimeRequestsWidgetContainerFragment;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import app.network.SessionManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The summary part of the widget timesheet: it loads the timesheet's widgets through
 * TimesheetWidgetsViewModel (code 8981), shows the status, the work, break and time-off totals and
 * the violation count, and puts each configured widget's card into its own container. It also
 * carries the timesheet actions the dialogs and banners of this package call back into: submit,
 * resubmit, reopen and the rejected-entries prompt.
 */
@AndroidEntryPoint
public class WidgetPlatformSummaryFragment extends Hilt_WidgetPlatformSummaryFragment implements Observer {

    public static final String TAG = WidgetPlatformSummaryFragment.class.getSimpleName();
    private static final String SUPERVISOR_METADATA_ARG = "SupervisorMetadata";
    private static final String TIMESHEET_URI_ARG = "timesheetUri";
    private static final String AS_OF_DATE_ARG = "asOfDate";
    /**
     * Also written by withContainerTag into the arguments of child widgets, so parent and children
     * share one key.
     */
    private static final String CONTAINER_FRAGMENT_TAG_ARG = "containerFragmentTag";
    private static final String IS_FIRST_TIMESHEET_ARG = "isFirstTimesheet";
    /**
     * Preference key read with a default of true in showRejectedEntriesDialog.
     */
    private static final String REJECTED_ENTRIES_DIALOG_SHOWN = "RejectedEntriesDialogShown";

    @Inject
    public ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel;
    @Inject
    public AttestationWidgetViewModel attestationWidgetViewModel;
    @Inject
    public BillingSummaryViewModel billingSummaryViewModel;
    @Inject
    public BraroTecTimesheetUtil braroTecTimesheetUtil;
    @Inject
    public InOutUtil inOutUtil;
    @Inject
    public InOutViewModel inOutViewModel;
    @Inject
    public ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    public MelroRoUtil melroRoUtil;
    @Inject
    public MetadataViewModel metadataViewModel;
    @Inject
    public MiviRexViewModel miviRexViewModel;
    @Inject
    public OvertimeRequestsViewModel overtimeRequestsViewModel;
    @Inject
    public TimeDistributionUtil timeDistributionUtil;
    @Inject
    public TimeDistributionViewModel timeDistributionViewModel;
    @Inject
    public TimeEntriesApprovalSummaryViewModel timeEntriesApprovalSummaryViewModel;
    @Inject
    public TimeEntriesViewModel timeEntriesViewModel;
    @Inject
    public TimeOffInLieuViewModel timeOffInLieuViewModel;
    @Inject
    public TimeSummaryViewModel timeSummaryViewModel;
    @Inject
    public TimesheetFieldsViewModel timesheetFieldsViewModel;
    @Inject
    public TimesheetOEFViewModel timesheetOEFViewModel;
    @Inject
    public TimesheetStatusViewModel timesheetStatusViewModel;
    @Inject
    public TimesheetTimeOffViewModel timesheetTimeOffViewModel;
    @Inject
    public TimesheetWidgetsViewModel timesheetWidgetsViewModel;
    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;
    @Inject
    public WidgetSummaryViewModel widgetSummaryViewModel;

    // Bound by WidgetPlatformSummaryFragment_ViewBinding.
    View punchTimesheetSummaryView;
    ProgressBar progressBar;
    TextView timesheetStatusView;
    TextView timesheetStatusWithViolation;
    TextView violationsMsg;
    TextView totalWorkedHourView;
    ViewGroup breakLayout;
    TextView breakHourView;
    ViewGroup timeOffLayout;
    TextView timeOffHourView;
    ViewGroup punchIssueLayout;
    TextView violationCount;
    ViewGroup violationLayout;
    TextView dataAsOfView;
    View overlay;
    RelativeLayout overlayWidgetContainer;
    ViewGroup widgetsContainerLayout;
    LinearLayout bannerContainer;

    /**
     * Set only when the host context is a MainActivity; every path that opens a page or a dialog
     * returns early while it is null.
     */
    public MainActivity mainActivity;
    /**
     * The widgets last delivered by the view model; null until the first load answers.
     */
    public TimesheetWidgets timesheetWidgets;
    /**
     * Set when a system rejection is shown in showSummary or when the rejected-entries dialog
     * opens.
     */
    public String timesheetSystemReopenMessage;
    /**
     * Set before the rejected-entries dialog opens so a second call does not open another one;
     * nothing in this class sets it back to false.
     */
    public boolean isRejectEntryDialogShowing;

    SupervisorMetadata supervisorMetadata;
    /**
     * Starts from the arguments and is replaced by the URI of each loaded result, so later reloads
     * ask for that timesheet.
     */
    String timesheetUri;
    Date asOfDate;
    String containerFragmentTag;
    boolean isFirstTimesheet;
    private Unbinder unbinder;

    public static WidgetPlatformSummaryFragment newInstance(SupervisorMetadata supervisorMetadata, String timesheetUri,
                                                            Date asOfDate, String containerFragmentTag) {
        // The four-argument form always builds a fragment whose isFirstTimesheet is false.
        return newInstance(supervisorMetadata, timesheetUri, asOfDate, containerFragmentTag, false);
    }

    public static WidgetPlatformSummaryFragment newInstance(SupervisorMetadata supervisorMetadata, String timesheetUri,
                                                            Date asOfDate, String containerFragmentTag, boolean isFirstTimesheet) {
        WidgetPlatformSummaryFragment fragment = new WidgetPlatformSummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable(SUPERVISOR_METADATA_ARG, supervisorMetadata);
        args.putString(TIMESHEET_URI_ARG, timesheetUri);
        // The date is stored as a Serializable and cast back to Date in onCreate; a null date is
        // stored and read back as null.
        args.putSerializable(AS_OF_DATE_ARG, asOfDate);
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        args.putBoolean(IS_FIRST_TIMESHEET_ARG, isFirstTimesheet);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments every field keeps its default (null or false), and the load is then
        // sent with a null URI and date.
        if (args != null) {
            supervisorMetadata = args.getParcelable(SUPERVISOR_METADATA_ARG);
            timesheetUri = args.getString(TIMESHEET_URI_ARG);
            asOfDate = (Date) args.getSerializable(AS_OF_DATE_ARG);
            containerFragmentTag = args.getString(CONTAINER_FRAGMENT_TAG_ARG);
            isFirstTimesheet = args.getBoolean(IS_FIRST_TIMESHEET_ARG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.widget_platform_summary, container, false);
        // ButterKnife fills the view fields; the unbinder is kept so onDestroyView can release
        // them.
        unbinder = ButterKnife.bind(this, view);
        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(Menus.widget_platform_timesheet_summary_menu, menu);
    }

    /**
     * The one timesheet action follows what the summary permits: submit (or resubmit after a
     * rejection), else reopen or unsubmit; none while the timesheet has not loaded.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem timesheetAction = menu.findItem(ViewIds.timesheet_action);
        if (timesheetAction == null) {
            // A menu without the action item leaves nothing to prepare.
            return;
        }
        // Hidden first, so every early return below leaves it hidden.
        timesheetAction.setVisible(false);
        WidgetPermittedApprovalActions actions = timesheetWidgets == null || timesheetWidgets.summary == null
                ? null : timesheetWidgets.summary.permittedApprovalActions;
        if (actions == null) {
            return;
        }
        // For example canSubmit true with displayResubmit true shows the resubmit title; canSubmit
        // false with canUnsubmit true shows the reopen title; all three false leaves the item
        // hidden.
        if (actions.canSubmit) {
            timesheetAction.setVisible(true);
            timesheetAction.setTitle(getString(actions.displayResubmit ? StringResources.resubmit_timesheet : StringResources.submit));
        } else if (actions.canReopen || actions.canUnsubmit) {
            timesheetAction.setVisible(true);
            timesheetAction.setTitle(getString(StringResources.timesheet_reopen_timesheet));
        }
    }

    /**
     * Submit asks first (SummaryDialogCallback sends it); resubmit and reopen take comments on
     * their own page.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Other items, taps before the first load, and taps with no MainActivity go to the default
        // handling.
        if (item.getItemId() != ViewIds.timesheet_action || timesheetWidgets == null || mainActivity == null) {
            return super.onOptionsItemSelected(item);
        }
        // The branch is chosen by the title onPrepareOptionsMenu set: the submit title opens a
        // confirm dialog, the resubmit title maps to RESUBMIT_ACTION, and any other title, the
        // reopen one, maps to REOPEN_ACTION.
        String title = String.valueOf(item.getTitle());
        if (getString(StringResources.submit).equals(title)) {
            showAlertDialog(mainActivity, null, getString(StringResources.submit_timesheet),
                    getString(StringResources.submit), new SummaryDialogCallback(this, item, 0),
                    getString(StringResources.cancel), new AlertDialogButtonListener(0));
        } else {
            String action = getString(StringResources.resubmit_timesheet).equals(title)
                    ? WidgetPlatformCommentsFragment.RESUBMIT_ACTION : WidgetPlatformCommentsFragment.REOPEN_ACTION;
            // The comments page is added on top of the hidden container and put on the back stack,
            // so Back removes it and shows the container again.
            FragmentTransaction transaction = hideContainer(mainActivity.getSupportFragmentManager().beginTransaction());
            transaction.add(ViewIds.ixranix_containeractivity_fragment_main,
                    WidgetPlatformCommentsFragment.newInstance(timesheetWidgets.timesheetUri, action),
                    WidgetPlatformCommentsFragment.TAG);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        // Returning true marks the tap as handled so no other handler sees it.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are registered only while a view exists and are removed in onDestroyView; the
        // load starts after registration so its answer cannot arrive before anyone listens.
        timesheetWidgetsViewModel.addObserver(this);
        timesheetStatusViewModel.addObserver(this);
        widgetSummaryViewModel.subscribe(this);
        loadTimesheetWidgets();
    }

    @Override
    public void onDestroyView() {
        // Deregistering before unbinding means no answer arrives while the view fields are being
        // cleared.
        timesheetWidgetsViewModel.removeObserver(this);
        timesheetStatusViewModel.removeObserver(this);
        widgetSummaryViewModel.unsubscribe(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * A timesheet URI wins over the as-of date, as in TimesheetWidgetsRequest.
     */
    public void loadTimesheetWidgets() {
        // The progress bar is hidden again by update on a result or an error.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        timesheetWidgetsViewModel.loadTimesheetWidgets(isFirstTimesheet, asOfDate, timesheetUri, getActivity(), 8981);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Answers that arrive while the fragment is being removed or has no view are dropped,
        // since the steps below touch views and child fragments.
        if (isFragmentRemoving() || getView() == null) {
            return;
        }
        if (data instanceof TimesheetWidgets) {
            timesheetWidgets = (TimesheetWidgets) data;
            // Adopting the loaded URI makes a reload after submit or reopen fetch the same
            // timesheet by URI rather than by the as-of date.
            timesheetUri = timesheetWidgets.timesheetUri;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            showSummary(timesheetWidgets.summary);
            addWidgets();
            // Makes onPrepareOptionsMenu run again so the action item follows the new permitted
            // approval actions.
            requireActivity().invalidateOptionsMenu();
        } else if (data instanceof WidgetSummary) {
            // A summary on its own refreshes only the header, leaving the widget cards and the
            // menu as they were.
            showSummary((WidgetSummary) data);
        } else if (data instanceof Exception) {
            // On an error the last loaded data stays on screen; only the progress bar, the overlay
            // and the blocked touch are cleared.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            dismissOverlay();
            enableTouch();
        } else if (data instanceof String || data instanceof android.os.Message) {
            // A submit, resubmit or reopen answered: the timesheet is read again.
            dismissOverlay();
            enableTouch();
            loadTimesheetWidgets();
        }
    }

    /**
     * Writes the summary header; a null summary leaves the views unchanged.
     */
    void showSummary(WidgetSummary summary) {
        if (summary == null) {
            return;
        }
        if (timesheetStatusView != null && summary.timesheetStatus != null) {
            timesheetStatusView.setText(summary.timesheetStatus.displayText);
        }
        // Total work has no layout to hide, so a null total only leaves its old text in place.
        setDuration(totalWorkedHourView, null, summary.totalWorkDuration);
        setDuration(breakHourView, breakLayout, summary.totalBreakDuration);
        setDuration(timeOffHourView, timeOffLayout, summary.totalTimeOffDuration);
        // Absent violation data counts as zero. With a count of 3 the count reads 3, the
        // no-violations text is gone and the violation layout and status-with-violation line show;
        // with 0 it is the other way round.
        int count = summary.timesheetPeriodViolations == null ? 0
                : summary.timesheetPeriodViolations.totalTimesheetPeriodViolationMessagesCount;
        if (violationCount != null) {
            violationCount.setText(String.valueOf(count));
        }
        if (violationsMsg != null) {
            violationsMsg.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            // The no-violations text is set on every call, whatever the count, and only its
            // visibility follows the count.
            violationsMsg.setText(getString(StringResources.no_violations));
        }
        if (violationLayout != null) {
            violationLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        }
        if (timesheetStatusWithViolation != null) {
            timesheetStatusWithViolation.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            if (summary.timesheetStatus != null) {
                timesheetStatusWithViolation.setText(summary.timesheetStatus.displayText);
            }
        }
        if (dataAsOfView != null) {
            dataAsOfView.setText(getString(StringResources.widget_summary_asof_timestamp));
        }
        // A timesheet the system rejected can be reopened from a banner.
        if (WidgetPlatformUtil.isSystemRejected(summary)) {
            // The same message is stored for other code and put in the banner, which replaces any
            // banner already shown.
            timesheetSystemReopenMessage = getString(StringResources.rejected_entry_timesheet_reopen_msg);
            addBanner(timesheetSystemReopenMessage);
        }
    }

    private void setDuration(TextView textView, ViewGroup layout, CalendarDayDuration1 duration) {
        // Without a bound text view nothing changes, not even the layout's visibility.
        if (textView == null) {
            return;
        }
        if (duration == null) {
            // A missing duration hides the whole row but keeps the old text, so it reappears as it
            // was if a later summary has no value to write.
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
            return;
        }
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
        textView.setText(WidgetPlatformUtil.formatDuration(getContext(), duration));
    }

    /**
     * Each widget URN the timesheet lists gets its card in the container with that widget's id.
     */
    void addWidgets() {
        // isAdded guards the child fragment manager used by loadWidget.
        if (timesheetWidgets == null || timesheetWidgets.widgets == null || !isAdded()) {
            return;
        }
        WidgetPermittedActions permittedActions = timesheetWidgets.permittedActions;
        // Cards are placed in the order the URNs are listed, each in its own container id. A
        // repeated URN replaces the earlier card in the same container, and any URN not listed
        // below is ignored.
        for (String widget : timesheetWidgets.widgets) {
            switch (widget) {
                case "urn:ixnerex:policy:timesheet:widget-timesheet:time-pair-punch-entry":
                    loadWidget(ViewIds.punch_widget_id, BraroTecWidgetContainerFragment.TAG,
                            BraroTecWidgetContainerFragment.newInstance(supervisorMetadata != null
                                    ? BraroTecTimesheetUtil.getPunchPermissions(null, null) // the manager's rights on the member's punches
                                    : BraroTecTimesheetUtil.getPunchPermissionsFromSummary(SessionManager.homeSummary),
                                    supervisorMetadata, containerFragmentTag));
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:allocation-entry":
                    loadWidget(ViewIds.timedist_widget_id, TimeDistributionContainerFragment.TAG,
                            TimeDistributionContainerFragment.newInstance(supervisorMetadata, containerFragmentTag));
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:in-out-time-entry":
                    // The in-out tag carries the URN, so the plain and the extended in-out cards,
                    // both the same class, keep distinct tags.
                    loadWidget(ViewIds.in_out_widget_id, InOutContainerFragment.TAG + widget,
                            InOutContainerFragment.newInstance(supervisorMetadata, containerFragmentTag, widget));
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:extended-in-out-time-and-allocation-entry":
                    loadWidget(ViewIds.ext_in_out_widget_id, InOutContainerFragment.TAG + widget,
                            InOutContainerFragment.newInstance(supervisorMetadata, containerFragmentTag, widget));
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:daily-fields":
                    loadWidget(ViewIds.daily_widget_id, MiviRexWidgetContainerFragment.TAG,
                            MiviRexWidgetContainerFragment.newInstance(containerFragmentTag));
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:time-off-in-lieu":
                    loadWidget(R.id.timeoffinlieu_widget_id, TimeOffInLieuContainerFragment.TAG,
                            TimeOffInLieuContainerFragment.newInstance(supervisorMetadata, containerFragmentTag));
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:approval-history":
                    addHistoryWidget();
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:timesheet-extension-fields":
                    loadWidget(ViewIds.timesheet_field_widget_id, TimesheetFieldsWidgetContainerFragment.TAG,
                            TimesheetFieldsWidgetContainerFragment.newInstance(containerFragmentTag));
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:time-summary":
                    loadWidget(ViewIds.timeSummary_widget_id, TimeSummaryWidgetContainerFragment.TAG,
                            withContainerTag(new TimeSummaryWidgetContainerFragment()));
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:billing-summary":
                    // A null permittedActions hides both the billing card and the overtime card.
                    if (permittedActions != null && permittedActions.canViewBillingSummary) {
                        loadWidget(ViewIds.billing_summary_widget_id, BillingSummaryWidgetContainerFragment.TAG,
                                BillingSummaryWidgetContainerFragment.Companion.newInstance(supervisorMetadata, containerFragmentTag));
                    }
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:work-authorization":
                    if (permittedActions != null && permittedActions.canViewOvertimeRequests) {
                        loadWidget(ViewIds.work_authorization_widget_id, OvertimeRequestsWidgetContainerFragment.TAG,
                                withContainerTag(new OvertimeRequestsWidgetContainerFragment()));
                    }
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:attestation":
                    // Attestation and notice cards need their timesheet data, so the URN alone
                    // does not add them.
                    if (timesheetWidgets.timesheet != null && timesheetWidgets.timesheet.attestation != null) {
                        loadWidget(ViewIds.attestation_widget_id, AttestationWidgetContainerFragment.TAG,
                                AttestationWidgetContainerFragment.newInstance(timesheetWidgets.timesheet.attestation,
                                        supervisorMetadata, containerFragmentTag));
                    }
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:notice":
                    if (timesheetWidgets.timesheet != null && timesheetWidgets.timesheet.notice != null) {
                        loadWidget(ViewIds.notice_widget_id, NoticeWidgetContainerFragment.TAG,
                                NoticeWidgetContainerFragment.newInstance(timesheetWidgets.timesheet.notice, containerFragmentTag));
                    }
                    break;
                case "urn:ixnerex:policy:timesheet:widget-timesheet:payroll-summary":
                    // The pay card is built from the summary's pay totals and actuals, so without
                    // a summary it is skipped.
                    if (timesheetWidgets.summary != null) {
                        PayWidgetUIData payWidgetUIData = new PayWidgetUIData();
                        payWidgetUIData.permittedActions = permittedActions;
                        payWidgetUIData.totalPayablePay = timesheetWidgets.summary.totalPayablePay;
                        payWidgetUIData.totalPayableTimeDuration = timesheetWidgets.summary.totalPayableTimeDuration;
                        payWidgetUIData.actualsByPaycode = timesheetWidgets.summary.actualsByPaycode;
                        loadWidget(ViewIds.pay_widget_id, PayWidgetContainerFragment.TAG,
                                PayWidgetContainerFragment.newInstance(payWidgetUIData, supervisorMetadata, containerFragmentTag));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The history config decides whether approval history, modification history or both (as tabs)
     * are shown.
     */
    private void addHistoryWidget() {
        // When the config allows neither history, no card is added for this URN.
        TimesheetHistoryConfig config = WidgetPlatformUtil.buildTimesheetHistoryConfig(timesheetWidgets);
        if (config.showApprovalHistory && config.showModificationHistory) {
            loadWidget(ViewIds.approvalhistory_widget_id, TimesheetHistoryWidgetContainerFragment.TAG,
                    withContainerTag(new TimesheetHistoryWidgetContainerFragment()));
        } else if (config.showApprovalHistory) {
            loadWidget(ViewIds.approvalhistory_widget_id, ApprovalHistoryWidgetContainerFragment.TAG,
                    ApprovalHistoryWidgetContainerFragment.newInstance(containerFragmentTag, false));
        } else if (config.showModificationHistory) {
            loadWidget(ViewIds.approvalhistory_widget_id, ModificationHistoryWidgetContainerFragment.TAG,
                    ModificationHistoryWidgetContainerFragment.Companion.newInstance(containerFragmentTag, false));
        }
    }

    /**
     * Used for cards built with a bare constructor: the new bundle replaces any arguments the
     * fragment had and holds only the container tag.
     */
    private Fragment withContainerTag(Fragment fragment) {
        Bundle args = new Bundle();
        args.putString(CONTAINER_FRAGMENT_TAG_ARG, containerFragmentTag);
        fragment.setArguments(args);
        return fragment;
    }

    public void loadWidget(int id, String tag, Fragment fragment) {
        // Skipped when the fragment is being removed, the container layout is not bound, or that
        // layout has no view with this id.
        if (isFragmentRemoving() || widgetsContainerLayout == null
                || widgetsContainerLayout.findViewById(id) == null) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        // Committing after the state is saved would throw IllegalStateException, so the card is
        // simply not placed.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace, not add, so a reload swaps the card in a container instead of stacking a second
        // one.
        transaction.replace(id, fragment, tag);
        transaction.commit();
    }

    /**
     * Bound to punch_issue_layout by the view binding: shows the timesheet's violations.
     */
    public void onViolationClick() {
        // Needs loaded violations and a MainActivity to open the page on.
        if (timesheetWidgets == null || timesheetWidgets.summary == null
                || timesheetWidgets.summary.timesheetPeriodViolations == null || mainActivity == null) {
            return;
        }
        Fragment fragment = WidgetPlatformTimesheetSummaryValidationFragment.newInstance(
                timesheetWidgets.summary.timesheetPeriodViolations,
                BraroTecTimesheetUtil.getPunchPermissionsFromSummary(SessionManager.homeSummary));
        FragmentTransaction transaction = hideContainer(mainActivity.getSupportFragmentManager().beginTransaction());
        transaction.add(ViewIds.ixranix_containeractivity_fragment_main, fragment,
                WidgetPlatformTimesheetSummaryValidationFragment.TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * A page the summary opens over the timesheet hides the timesheet (found on the activity by
     * containerFragmentTag, as the widgets find it), and with it this summary's menu.
     */
    private FragmentTransaction hideContainer(FragmentTransaction transaction) {
        // An empty or null tag, or a tag with no fragment behind it, leaves the transaction
        // unchanged.
        Fragment container = TextUtils.isEmpty(containerFragmentTag) ? null
                : mainActivity.getSupportFragmentManager().findFragmentByTag(containerFragmentTag);
        return container == null ? transaction : transaction.hide(container);
    }

    /**
     * Static entry point that forwards to the instance method.
     */
    public static void onViolationClicked(WidgetPlatformSummaryFragment fragment, View view) {
        fragment.onViolationClick();
    }

    /**
     * True when the timesheet's entries hold at least one open or rejected entry that may still be
     * revised.
     */
    public static boolean canSubmitTimeEntries(WidgetPlatformSummaryFragment fragment) {
        // A null or empty entry list gives false without calling the MelroRoUtil check.
        ArrayList entries = fragment.timeEntriesViewModel.getTimeEntries();
        return entries != null && !entries.isEmpty()
                && fragment.melroRoUtil.hasSubmittableEntries((ArrayList<TimeEntryDetails>) entries);
    }

    /**
     * Sends the timesheet with its open entries (no comments), the label on the overlay meanwhile;
     * the answer reloads the summary.
     */
    public static void submitTimesheetWithAction(WidgetPlatformSummaryFragment fragment, String actionLabel) {
        if (fragment.timesheetWidgets == null || fragment.mainActivity == null) {
            return;
        }
        // The overlay is shown before the request goes out; update dismisses it and re-enables
        // touch on any answer or error.
        fragment.showOverlay(fragment.mainActivity, actionLabel);
        fragment.timesheetStatusViewModel.resubmitTimesheet(fragment.mainActivity, fragment.timesheetWidgets.timesheetUri, "");
    }

    public void reopenTimesheet(String comments) {
        // Without a loaded timesheet URI there is nothing to reopen and no overlay is shown.
        if (timesheetWidgets == null || TextUtils.isEmpty(timesheetWidgets.timesheetUri)) {
            return;
        }
        showOverlay(getActivity(), getString(StringResources.reopening_timesheet_message));
        timesheetStatusViewModel.reopenTimesheet(getActivity(), timesheetWidgets.timesheetUri, comments);
    }

    /**
     * A banner saying how many entries were rejected, with a reopen button when the timesheet may
     * be reopened.
     */
    public void showTimesheetReopenBanner(int rejectedEntryCount) {
        // A zero or negative count adds no banner.
        if (rejectedEntryCount <= 0) {
            return;
        }
        addBanner(rejectedEntryCount + " " + getString(StringResources.rejected_entry_count_label));
    }

    private void addBanner(String message) {
        if (bannerContainer == null || getContext() == null) {
            return;
        }
        // Removing all views first keeps one banner at a time; a later call replaces the earlier
        // message.
        bannerContainer.removeAllViews();
        TextView text = new TextView(getContext());
        text.setText(message);
        bannerContainer.addView(text);
        WidgetPermittedActions permittedActions = timesheetWidgets == null ? null : timesheetWidgets.permittedActions;
        // The reopen button is added only when the loaded timesheet permits reopening; otherwise
        // the banner is text only.
        if (permittedActions != null && permittedActions.canReopen) {
            Button reopen = new Button(getContext());
            reopen.setText(getString(StringResources.reopen_timesheet_label));
            reopen.setOnClickListener(new ReopenTimesheetClickListener(this));
            bannerContainer.addView(reopen);
        }
        // Nothing in this class hides the banner container again once it is shown.
        bannerContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Asked once per load (WidgetPlatformTimesheetFragment clears the preference): reopen now, or
     * keep the banner.
     */
    public void showRejectedEntriesDialog(int rejectedEntryCount) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SessionManager.context);
        // The preference is read with a default of true, so a missing key counts as already shown
        // and the dialog opens only when the key holds false.
        if (rejectedEntryCount <= 0 || isRejectEntryDialogShowing || mainActivity == null
                || preferences.getBoolean(REJECTED_ENTRIES_DIALOG_SHOWN, true)) {
            return;
        }
        // Stored as true before the dialog opens, so later calls return early until the key is set
        // to false again.
        preferences.edit().putBoolean(REJECTED_ENTRIES_DIALOG_SHOWN, true).apply();
        isRejectEntryDialogShowing = true;
        timesheetSystemReopenMessage = getString(StringResources.rejected_entry_timesheet_reopen_msg);
        // The reopen button goes to DialogActionHandler; cancel goes to
        // TimesheetReopenBannerCallback, which is given the same count.
        showAlertDialog(mainActivity, null,
                rejectedEntryCount + " " + getString(StringResources.rejected_entry_count_alert_dialog_text),
                getString(StringResources.reopen_timesheet_label), new DialogActionHandler(this, 0),
                getString(StringResources.cancel), new TimesheetReopenBannerCallback(this, rejectedEntryCount));
    }
}
