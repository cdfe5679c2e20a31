/*
 * Builds the shared base for the punch-entry screens: a tab per punch action (in, out,
 * start-break, transfer), client/project/task/activity pickers, date and time pickers that handle
 * daylight-saving edge cases, a time zone line, and per-action extension fields. State lives in
 * fields. actionUri selects the tab, extension layout and value set. punchTime holds the
 * wall-clock fields, and punchTimeZone plus ambiguousOffset turn them into an instant. Pickers are
 * pushed onto the activity's back stack with this fragment hidden, and a BackStackChangeListener
 * hands control back through doOnFragmentBackToTop once they are popped. Date, time and break
 * choices reach subclasses through the abstract hooks and FragmentCallbackRunnable posts.
 */
package com.ixranix.widget.brarotec.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.databinding.PunchCptBinding;
import app.databinding.PunchTabsBinding;
import app.format.LogUtil;
import app.resources.ids.StringIds;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PunchCard;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgets;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.activities.view.SelectActivityFragment;
import com.ixranix.breaks.events.BreakTypeEvent;
import com.ixranix.breaks.view.BreakSelectionDialogFragment;
import com.ixranix.client.view.SelectClientFragment;
import com.ixranix.client.view.SelectProjectFragment;
import com.ixranix.client.view.SelectTaskFragment;
import com.ixranix.customviews.DatePickerDialogFragment;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.customviews.TimePickerFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.activities.TimeZonesFragment;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.view.AlertDialogButtonListener;
import com.ixranix.widget.common.view.AmbiguousTimeDialogFragment;
import com.ixranix.widget.common.view.AmbiguousTimeSelectionListener;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;
import java.util.TimeZone;

import javax.inject.Inject;

@AndroidEntryPoint
abstract public class BraroTecWidgetPunchBaseFragment extends Hilt_BraroTecWidgetPunchBaseFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, Observer, AmbiguousTimeSelectionListener {

    /**
     * Besides logging, this is the source tag given to the break dialog and checked in
     * onEventMainThread. Because it is the base class name, every subclass shares the same value.
     */
    public final static String TAG = BraroTecWidgetPunchBaseFragment.class.getSimpleName();

    /**
     * Set only when the host is a MainActivity, and cleared in onDetach. Null-checked only in
     * onResume; getTimezones, getBreaks, getOefList and the invalid-time dialog use it as it is.
     */
    public MainActivity mainActivity;

    /**
     * Replaced by a new listener each time a picker is opened through the client, project, task,
     * activity or extension tag flows.
     */
    protected FragmentManager.OnBackStackChangedListener countingBackStackChangedListener;

    /**
     * When this is null, the client, project, task and activity pickers return at once without
     * opening.
     */
    public String userUri;

    /**
     * Argument key under which onCreate reads the PunchPermissionSet. Callers must put a
     * parcelable there, because it is dereferenced straight away.
     */
    public static final String PUNCH_PERM_SET_ARG = "PunchPermissionSet";


    /**
     * Subclasses must assign these bindings before calling resetTabs, setOnClickListeners,
     * setCPTALabels or the tab visibility setters, since those use them without null checks.
     */
    public PunchTabsBinding addPunchItboTabBinding;
    public PunchCptBinding punchCptLayoutBinding;

    public ViewGroup punchActivityMainLayout;
    public TextView punchActivityLabel;

    public ViewGroup punchTimezoneLayout;
    public TextView punchTimezoneLabel;
    public TextView punchTimezoneView;

    /**
     * One extension-field container per punch action. getOEFLayout and getOEFValues pick one of
     * them by actionUri, and setUpOef shows at most one at a time.
     */
    public ViewGroup inOefLayout;
    public ViewGroup breakOefLayout;
    public ViewGroup outOefLayout;
    public ViewGroup transferOefLayout;

    /**
     * Pattern for a 12-hour clock with an AM/PM marker; for example 14:05 renders as "2:05 PM".
     */
    public final static String TIME_FORMAT = "h:mm aa";
    public PunchPermissionSet punchPermissionSet = null;

    /**
     * Extension definitions grouped by action. When it is null, setUpOef empties all four
     * containers.
     */
    public ObjectExtensionDetailsForAllActions oefForAllActions;
    /**
     * Current punch action URN. It must be non-null before resetTabs, which switches on it, and an
     * unmatched value leaves every tab unselected.
     */
    public String actionUri;

    public boolean punchIntoActivities;
    public boolean punchIntoProjects;
    public boolean punchSimple;

    /**
     * Break types shown by selectBreak. Null or empty means the break dialog is not opened.
     */
    public List<BreakData> breaksList;

    /**
     * Created lazily when a break is chosen. validateBreakData treats a null value or an empty uri
     * as no selection.
     */
    public BreakTypeReference1 breakTypeReference1;

    /**
     * Seed for punchTime. onCreate keeps a value that is already set and otherwise uses the
     * current moment.
     */
    public Calendar punchDateTime;
    /**
     * Wall-clock fields of the punch with a 1-based month. The pickers write into it directly, and
     * getPunchTime turns it into a Calendar.
     */
    public DateTimeDetails1 punchTime;

    @Inject
    WidgetSummaryViewModel widgetSummaryViewModel;

    @Inject
    TimesheetWidgetsViewModel timesheetWidgetsViewModel;

    @Inject
    public BraroTecViewModel braroTecViewModel;

    @Inject
    protected ObjectExtensionUIUtil objectExtensionUIUtil;

    @Inject
    public EventBus mEventBus;

    @Inject
    public BraroTecController mBraroTecController;

    @Inject
    PunchWithAttributeController mPunchWithAttributeController;

    @Inject
    public LastPunchDataStoreObservable mLastPunchDataStoreObservable;

    /**
     * Time zone used to read punchTime. Null or a nameless reference means getPunchTime uses the
     * device default zone.
     */
    TimeZoneReference1 punchTimeZone;

    /**
     * Milliseconds added to the punch instant to choose a side of a repeated daylight-saving hour.
     * Reset to 0 by every checkDSTCrossover and set by onAmbiguousTimeSelection.
     */
    int ambiguousOffset;

    @Inject
    public DstTimeUtil dstTimeUtil;

    @Inject
    public PunchCardUtil mPunchCardUtil;

    @Inject
    public PunchCardCreator punchCardCreator;

    /**
     * Written back into punchCardCreator.card in onDestroy.
     */
    PunchCard oldPunchCard;

    @Inject
    public BraroTecWidgetViewModel braroTecWidgetViewModel;

    @Inject
    public TimesheetController timesheetController;

    @Inject
    public BraroTecTimesheetUtil braroTecTimesheetUtil;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the permission set before anything else, because the flags below and most later
        // methods read it.
        punchPermissionSet = getArguments().getParcelable(PUNCH_PERM_SET_ARG);

        if(punchDateTime == null){
            punchDateTime = Calendar.getInstance();
        }
        // Passing false zeroes the seconds, so the first punch time is at minute precision. For
        // example, 09:41:37 becomes 09:41:00.
        setPunchTime(false);

        punchIntoActivities = punchPermissionSet.hasActivityAccess;
        punchIntoProjects = punchPermissionSet.hasProjectAccess;
        punchSimple = punchPermissionSet.hasPunchSimple;
        // Subscribes to both view models' observables as early as onCreate. onDestroy removes
        // both, so update() can be called for the whole fragment lifetime, not only while the view
        // exists.
        braroTecWidgetViewModel.registerObserver(this);

        braroTecViewModel.getBraroTecObservable().addObserver(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes from both observables to match the registration in onCreate.
        braroTecWidgetViewModel.unregisterObserver(this);

        braroTecViewModel.getBraroTecObservable().deleteObserver(this);
        // Puts oldPunchCard back as the creator's card, so the shared creator does not keep a card
        // built on this screen.
        punchCardCreator.card = oldPunchCard;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only a MainActivity host is recorded and told that this is its current fragment. Any
        // other host leaves mainActivity null.
        if(context instanceof MainActivity){
            mainActivity = ((MainActivity) context);
            mainActivity.currentFragment = this;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PunchCardUtil punchCardUtil = mPunchCardUtil;
        // Results from the pickers, whose target is this fragment, go to PunchCardUtil together
        // with the shared punchCardCreator before the default handling runs.
        punchCardUtil.handleActivityResult(punchCardCreator, requestCode, resultCode, data, getActivity());
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        // Dropped on detach so the activity is not kept past the fragment's attachment.
        mainActivity = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so break selection events arrive only while
        // the fragment is started.
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mEventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check covers hosts other than MainActivity; for them the drawer and full-screen
        // state stay unchanged.
        if (mainActivity != null) {
            mainActivity.disableDrawer();
            mainActivity.exitFullScreenMode();
        }
    }

    @Override
    public void onPause() {
        // Hides the keyboard before the view is paused, so it does not stay open over the next
        // screen.
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        super.onPause();
    }


    /**
     * Hook for subclasses, run 100 ms after a break is taken from the break dialog via
     * FragmentCallbackRunnable.
     */
    public abstract void onBreakSelected();

    /**
     * Hook called from setUpTimeZone each time the zone is applied, including after every date or
     * time pick.
     */
    public abstract void onDateSet();

    /**
     * Hook called from setUpTimeZone right after onDateSet().
     */
    public abstract void onTimeSet();

    /**
     * Copies punchDateTime into punchTime
     *
     * @param includeSeconds whether the seconds are copied too; otherwise they are set to 0
     */
    public void setPunchTime(boolean includeSeconds) {
        if(punchTime == null) {
            punchTime = new DateTimeDetails1();
        }
        punchTime.year = punchDateTime.get(Calendar.YEAR);

        // Calendar months count from 0, so March (2) is stored as 3. showDateDialog and
        // getPunchTime subtract the 1 again.
        punchTime.month = punchDateTime.get(Calendar.MONTH) + 1;
        punchTime.day = punchDateTime.get(Calendar.DAY_OF_MONTH);
        punchTime.hour = punchDateTime.get(Calendar.HOUR_OF_DAY);
        punchTime.minute = punchDateTime.get(Calendar.MINUTE);
        punchTime.second = includeSeconds ? punchDateTime.get(Calendar.SECOND):0;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // The picker gives a 0-based month, so it is stored plus one. For example, December
        // arrives as 11 and is stored as 12.
        punchTime.day = dayOfMonth;
        punchTime.month = monthOfYear + 1;
        punchTime.year = year;
        // The DST check runs first because it may move the hour and minute or set ambiguousOffset,
        // and the display name below depends on both.
        checkDSTCrossover();
        // This call goes on to setUpTimeZone, which calls the abstract onDateSet() and onTimeSet()
        // hooks.
        updateTimezoneDisplayName(punchTimeZone);
        // Notifies the subclass 100 ms later on the main thread, after the picker dialog callback
        // has returned.
        new Handler().postDelayed(new FragmentCallbackRunnable(this, 0), 100);
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        punchTime.hour = hour;
        punchTime.minute = minute;
        // Seconds are zeroed, because the picker sets only hour and minute.
        punchTime.second = 0;
        checkDSTCrossover();
        updateTimezoneDisplayName(punchTimeZone);
        new Handler().postDelayed(new FragmentCallbackRunnable(this, 1), 100);
    }

    public Calendar getPunchTime() {
        // Starts from the current moment, so fields that are not set below keep their current
        // values.
        Calendar cal = Calendar.getInstance();

        // Switches to the punch zone only when a usable zone name exists; otherwise the device
        // default zone is used.
        if(punchTimeZone != null && !TextUtils.isEmpty(AppUtils.getTimeZoneName(punchTimeZone))) {
            cal.setTimeZone(TimeZone.getTimeZone(AppUtils.getTimeZoneName(punchTimeZone)));
        }
        // The month goes back to 0-based for Calendar, so a stored 3 becomes 2 (March).
        cal.set(punchTime.year, punchTime.month - 1, punchTime.day, punchTime.hour, punchTime.minute, punchTime.second);
        // Applies the chosen side of a repeated hour. For example, an offset of 3600000 moves the
        // instant one hour later.
        cal.add(Calendar.MILLISECOND, ambiguousOffset);
        return cal;
    }

    public void checkDSTCrossover() {
        // Builds the instant before ambiguousOffset is cleared on the next line.
        Calendar cal = getPunchTime();
        String timeStatus = dstTimeUtil.checkTimeValidity(cal, punchTime.hour, punchTime.minute);
        // Cleared so that only the ambiguous-time dialog, answering this check, can set a new
        // offset.
        ambiguousOffset = 0;

        // A valid time needs nothing more. Status strings other than the three checked leave
        // punchTime and the offset as they are.
        if ("validTime".equals(timeStatus)) {
            return;

        } else if ("invalidTime".equals(timeStatus)) {
            // A time that does not exist, because it falls in a spring-forward gap, is corrected
            // from the calendar just built.
            handleInvalidDstTimeSelection(cal);

        } else if ("ambiguousTime".equals(timeStatus)) {
            // A time that falls in a repeated hour is resolved by asking the user which occurrence
            // is meant.
            handleAmbiguousTimeSelection();
        }
    }

    /**
     * Tells the user the time was corrected, then writes the hour and minute as the lenient
     * Calendar normalized them. In a zone that jumps from 02:00 to 03:00, 02:30 reads back as
     * 03:30.
     */
    private void handleInvalidDstTimeSelection(Calendar cal) {
        String message = getString(StringResources.dst_invalid_time_correction_message);
        String title = getString(StringResources.dst_dialog_title);
        String positiveButtonText = getString(StringIds.dialog_ok_msg_text);
        AlertDialogButtonListener errorDialogListener = new AlertDialogButtonListener(12);
        HashMap<String, Object> alertBundle = new HashMap<>();
        alertBundle.put("Message", message);
        alertBundle.put("Title", title);
        alertBundle.put("PositiveButtonLabel", positiveButtonText);
        alertBundle.put("PositiveButtonListener", errorDialogListener);
        // The dialog is non-modal with respect to this method: punchTime is corrected right after
        // showing it, without waiting for the button.
        IxnerexAlertDialog alertDialog = IxnerexAlertDialog.show(mainActivity, false, alertBundle, "horizontal_button_mode");
        alertDialog.showDialog();
        punchTime.hour = cal.get(Calendar.HOUR_OF_DAY);
        punchTime.minute = cal.get(Calendar.MINUTE);
    }

    /**
     * Opens the chooser for a repeated hour, with this fragment as listener. The answer arrives in
     * onAmbiguousTimeSelection.
     */
    private void handleAmbiguousTimeSelection() {
        AmbiguousTimeDialogFragment ambiguousFr = AmbiguousTimeDialogFragment.newInstance(
                punchTimeZone, getPunchTime(), punchTime);

        FragmentManager fm = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = FragmentTransactionHelper.newTransaction(fm, fm);
        // show() commits a transaction and can throw IllegalStateException, for example after the
        // state has been saved. The error is only logged, ambiguousOffset stays 0, and the first
        // occurrence is kept.
        try {
            ambiguousFr.setOnAmbiguousTimeSelection(this);
            ambiguousFr.show(ft, AmbiguousTimeDialogFragment.TAG);
        } catch (IllegalStateException e) {
            LogHandler.getInstance().writeLog("ERROR", "AmbiguousTimeDialogFragment", e.toString());
        }
    }

    @Override
    public void onAmbiguousTimeSelection(int offset, Calendar cal, String aPunchTime) {
        // Only the offset is kept; cal and aPunchTime are not used.
        ambiguousOffset = offset;
        // The zone abbreviation or offset can differ on each side of the transition, so the
        // displayed name is recomputed with the new offset.
        updateTimezoneDisplayName(punchTimeZone);
    }

    /**
     * Toggles the tab images
     */
    public void resetTabs() {
        // Clears all four tab and text pairs first, so at most one pair is left selected after the
        // switch.
        addPunchItboTabBinding.addPunchInTab.setSelected(false);
        addPunchItboTabBinding.addPunchInText.setSelected(false);

        addPunchItboTabBinding.addPunchTransferTab.setSelected(false);
        addPunchItboTabBinding.addPunchTransferText.setSelected(false);

        addPunchItboTabBinding.addPunchBreakText.setSelected(false);
        addPunchItboTabBinding.addPunchBreakTab.setSelected(false);

        addPunchItboTabBinding.addPunchOutTab.setSelected(false);
        addPunchItboTabBinding.addPunchOutText.setSelected(false);
        // Switching on a null String throws NullPointerException, so actionUri must be set before
        // this runs.
        switch (actionUri) {
            case "urn:ixnerex:time-punch-action:out":
                addPunchItboTabBinding.addPunchOutTab.setSelected(true);
                addPunchItboTabBinding.addPunchOutText.setSelected(true);
                break;
            case "urn:ixnerex:time-punch-action:in":
                addPunchItboTabBinding.addPunchInTab.setSelected(true);
                addPunchItboTabBinding.addPunchInText.setSelected(true);
                break;
            case "urn:ixnerex:time-punch-action:start-break":
                addPunchItboTabBinding.addPunchBreakText.setSelected(true);
                addPunchItboTabBinding.addPunchBreakTab.setSelected(true);
                break;
            case "urn:ixnerex:time-punch-action:transfer":
                addPunchItboTabBinding.addPunchTransferTab.setSelected(true);
                addPunchItboTabBinding.addPunchTransferText.setSelected(true);
                break;
        }
    }

    /**
     * Displays the break selection dialog
     */
    public void selectBreak() {
        // With no break types, nothing opens and no event will follow.
        if (breaksList != null && !breaksList.isEmpty()) {
            // TAG is passed as the source tag so onEventMainThread can recognise the selection as
            // its own.
            DialogFragment fragment = BreakSelectionDialogFragment.newInstance(true, TAG, breaksList, userUri);

            FragmentManager fm = getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = FragmentTransactionHelper.newTransaction(fm, fm);
            try {
                fragment.show(ft, BreakSelectionDialogFragment.TAG);
            } catch (IllegalStateException e) {
                LogHandler.getInstance().writeLog("ERROR", "PunchBaseFragment", e.toString());
            }
        }
    }

    /**
     * Set the break tab visibility
     */
    public void setBreakTabVisibility() {

        // Break tab visibility follows the permission set alone.
        if (punchPermissionSet.hasBreakAccess) {
            addPunchItboTabBinding.addPunchBreakTab.setVisibility(View.VISIBLE);
        } else {
            addPunchItboTabBinding.addPunchBreakTab.setVisibility(View.GONE);
        }
    }

    /**
     * Set the punch transfer tab visibility
     */
    public void setTransferTabVisibility() {

        // Simple punch mode hides the transfer tab; otherwise it is shown.
        if (punchSimple) {
            addPunchItboTabBinding.addPunchTransferTab.setVisibility(View.GONE);
        } else {
            addPunchItboTabBinding.addPunchTransferTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set the layout visibilities
     */
    public void setClientLayoutVisibility() {
        // The client row and its divider share one visibility. Both are skipped when the binding
        // is not yet set.
        int visibility;

        // Client
        if (punchPermissionSet.hasClientAvailable) {
            visibility = View.VISIBLE;
        }else {
            visibility = View.GONE;
        }
        if (punchCptLayoutBinding != null) {
            punchCptLayoutBinding.clientDivider.setVisibility(visibility);
        }
        if (punchCptLayoutBinding != null) {
            punchCptLayoutBinding.clientLayout.setVisibility(visibility);
        }
    }


    /**
     * Reloads the timesheet and the widget summary, only when the widgets view model already has a
     * non-empty timesheet URI.
     */
    public void loadSummary() {
        TimesheetWidgets timesheetWidgets = timesheetWidgetsViewModel.getTimesheetWidgets();

        // With no timesheet URI, nothing is reloaded.
        if(timesheetWidgets!=null && !TextUtils.isEmpty(timesheetWidgets.timesheetUri)){
            braroTecWidgetViewModel.loadTimesheet(getActivity(), timesheetWidgets.timesheetUri);
            widgetSummaryViewModel.refresh(getActivity(), timesheetWidgets.timesheetUri);
        }
    }

    /**
     * Fills the client, project, task and activity labels from string resources. The activity
     * label is optional, but punchCptLayoutBinding must be set.
     */
    public void setCPTALabels() {
        String labelStr;
        if (punchActivityLabel != null) {
            labelStr = AppUtils.getStringSafe(getActivity(), StringResources.punch_activity_with_colon_text);
            punchActivityLabel.setText(labelStr);
        }

        // Unlike the activity label, the client, project and task labels are set without a null
        // check.
        labelStr = AppUtils.getStringSafe(getActivity(), StringResources.clientindicator);
        punchCptLayoutBinding.clientLabel.setText(labelStr);
        labelStr = AppUtils.getStringSafe(getActivity(), StringResources.projectindicator);
        punchCptLayoutBinding.projectLabel.setText(labelStr);
        labelStr = AppUtils.getStringSafe(getActivity(), StringResources.punch_task_with_colon_text);
        punchCptLayoutBinding.taskLabel.setText(labelStr);
    }

    /**
     * backStackCount is captured when the listener is built, which is before the picker fragment
     * is added. onBackStackChanged() schedules BackToTopRunnable, 100 ms later, once the manager's count is back at
     * or below that value.
     */
    public class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
        /**
         * Back stack depth recorded before the picker is pushed. For example, at depth 2 the
         * picker makes it 3, and back brings it to 2.
         */
        public int backStackCount = 0;
        /** The fragment whose back-to-top step BackToTopRunnable runs. */
        public final BraroTecWidgetPunchBaseFragment fragment = BraroTecWidgetPunchBaseFragment.this;

        public BackStackChangeListener() {
            // Assumes the host is a MainActivity; any other host fails the cast here.
            this.backStackCount = ((MainActivity) getActivity()).getSupportFragmentManager().getBackStackEntryCount();

        }

        @Override
        public final void onBackStackChanged() {
            // After detach getActivity() is null, so the callback does nothing rather than fail.
            if (getActivity() != null) {
                FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
                // In the example, depth 2 ≤ 2 means the picker has been popped, and the
                // back-to-top step is scheduled. Pushes that make the stack deeper are ignored.
                if (fm.getBackStackEntryCount() <= this.backStackCount) {
                    // Posts the step 100 ms later, after the back stack change has settled.
                    new Handler().postDelayed(new BackToTopRunnable(this, fm), 100);
                }
            }
        }
    }

    /**
     * Run through BackToTopRunnable once a picker opened by this fragment has been popped, with
     * the activity's manager passed in.
     */
    public abstract void doOnFragmentBackToTop(FragmentManager fm);

    public void onSelectClientClick() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        // Returns before a listener is registered, so an early return leaves no listener behind.
        if (userUri == null) {
            return;
        }

        // Pickers go on the activity's manager rather than a child manager, so their back stack
        // entries are counted by BackStackChangeListener.
        FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
        // Built before the picker transaction, so it records the depth without the picker.
        countingBackStackChangedListener = new BackStackChangeListener();
        fm.addOnBackStackChangedListener(countingBackStackChangedListener);

        ListWithSearchFragment clientListFr;
        // When the creator has several clients, that list and an edit flag are passed. The flag is
        // true if either edit permission is set, and both operands are always evaluated.
        if (braroTecTimesheetUtil.hasMultipleClientsForCreator(punchCardCreator)) {
            clientListFr = SelectClientFragment.newInstance(userUri, punchCardCreator.getClients(),
                    punchPermissionSet.canEditPunch | punchPermissionSet.canEditPunchButTime);
        } else {
            clientListFr = SelectClientFragment.newInstance(userUri);
        }
        // This fragment becomes the target with this request code, so a result sent to the target
        // arrives in onActivityResult with that code.
        clientListFr.setTargetFragment(this, 1234513);
        FragmentManager childFragmentManager = fm;
        String tag = SelectClientFragment.TAG;
        androidx.fragment.app.FragmentTransaction ft = childFragmentManager.beginTransaction();
        // Hides this fragment instead of replacing it, so its views and entered values remain when
        // the picker is popped.
        ft.hide(this);
        ft.add(ViewIds.ixranix_containeractivity_fragment_main, clientListFr, tag);
        // Adding to the back stack makes back pop the picker and show this fragment again, which
        // trips the listener.
        ft.addToBackStack(null);
        ft.commit();
    }

    public void onSelectProjectClick() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        if (this.userUri == null) {
            return;
        }

        FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
        countingBackStackChangedListener = new BackStackChangeListener();
        fm.addOnBackStackChangedListener(countingBackStackChangedListener);

        Bundle bundle = new Bundle();
        bundle.putString("userUriKey", userUri);
        bundle.putBoolean("none_option", false);
        // A "none" choice is offered only when choosing a project or task is not required.
        if (!punchPermissionSet.isProjectTaskSelectionRequired)
            bundle.putBoolean("none_option", true);

        // Same push pattern as the client picker, with the project request code.
        ListWithSearchFragment pjListFr = SelectProjectFragment.newInstance(bundle);
        pjListFr.setTargetFragment(this, 1234514);
        FragmentManager childFragmentManager = fm;
        String tag = SelectProjectFragment.TAG;
        androidx.fragment.app.FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.hide(this);
        ft.add(ViewIds.ixranix_containeractivity_fragment_main, pjListFr, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    public void onSelectTaskClick() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        if (this.userUri == null) {
            return;
        }

        FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
        countingBackStackChangedListener = new BackStackChangeListener();
        fm.addOnBackStackChangedListener(countingBackStackChangedListener);

        // Pass the user URI to the task fragment
        Bundle bundle = new Bundle();
        bundle.putString("userUriKey", this.userUri);
        bundle.putBoolean("none_option", false);
        if (!punchPermissionSet.isProjectTaskSelectionRequired)
            bundle.putBoolean("none_option", true);

        ListWithSearchFragment taskListFr = SelectTaskFragment.newInstance(bundle);
        taskListFr.setTargetFragment(this, 1234515);
        FragmentManager childFragmentManager = fm;
        String tag = SelectTaskFragment.TAG;
        androidx.fragment.app.FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.hide(this);
        ft.add(ViewIds.ixranix_containeractivity_fragment_main, taskListFr, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    public void onSelectActivityClick() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        if (this.userUri == null) {
            return;
        }

        FragmentManager fm = ((MainActivity) getActivity()).getSupportFragmentManager();
        countingBackStackChangedListener = new BackStackChangeListener();
        fm.addOnBackStackChangedListener(countingBackStackChangedListener);

        // The activity picker receives the default activity and whether a choice is required,
        // instead of a "none" flag.
        ListWithSearchFragment acListFr =
                SelectActivityFragment.newInstance(
                        this.userUri,
                        punchPermissionSet.defaultActivity,
                        punchPermissionSet.isActivitySelectionRequired);
        // Request code for activity results, passed back to onActivityResult.
        acListFr.setTargetFragment(this, 123451);
        FragmentManager childFragmentManager = fm;
        String tag = SelectActivityFragment.TAG;
        androidx.fragment.app.FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.hide(this);
        ft.add(ViewIds.ixranix_containeractivity_fragment_main, acListFr, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    public void setOnClickListeners() {
        // Each view gets its own PunchBaseClickListener with a distinct index from 0 to 8. The
        // layouts and bindings must all be assigned before this call.
        punchCptLayoutBinding.clientLayout.setOnClickListener(new PunchBaseClickListener(this, 0));
        punchCptLayoutBinding.projectLayout.setOnClickListener(new PunchBaseClickListener(this, 1));
        punchCptLayoutBinding.taskLayout.setOnClickListener(new PunchBaseClickListener(this, 2));
        punchActivityMainLayout.setOnClickListener(new PunchBaseClickListener(this, 3));
        addPunchItboTabBinding.addPunchInTab.setOnClickListener(new PunchBaseClickListener(this, 4));
        addPunchItboTabBinding.addPunchBreakTab.setOnClickListener(new PunchBaseClickListener(this, 5));
        addPunchItboTabBinding.addPunchTransferTab.setOnClickListener(new PunchBaseClickListener(this, 6));
        addPunchItboTabBinding.addPunchOutTab.setOnClickListener(new PunchBaseClickListener(this, 7));
        punchTimezoneLayout.setOnClickListener(new PunchBaseClickListener(this, 8));
    }

    public void onEventMainThread(BreakTypeEvent event) {
        // Accepts only selections of manual punches whose source tag is this class's TAG. With
        // greenrobot EventBus, this method runs on the main thread.
        if ("SelectedBreak".equals(event.action) && event.isManualPunch && event.sourceTag != null && event.sourceTag.equals(TAG)) {
            // Created on first use and then updated in place, so the same reference object is
            // reused across selections.
            if (breakTypeReference1 == null) {
                breakTypeReference1 = new BreakTypeReference1();
            }
            breakTypeReference1.displayText = event.selectedBreak.getDisplayText();
            breakTypeReference1.uri = event.selectedBreak.getBreakUri();
            // Hands off to the subclass 100 ms later through FragmentCallbackRunnable, after the
            // break dialog has finished.
            new Handler().postDelayed(new FragmentCallbackRunnable(this, 2), 100);
        }
    }

    public void onPunchInTabClicked() {
        // Each tab click sets the action first, because resetTabs reads actionUri to choose which
        // tab to select.
        actionUri = "urn:ixnerex:time-punch-action:in";
        resetTabs();
    }

    public void onPunchOutTabClicked() {
        actionUri = "urn:ixnerex:time-punch-action:out";
        resetTabs();
    }

    public void onPunchBreakTabClicked() {
        actionUri = "urn:ixnerex:time-punch-action:start-break";
        resetTabs();
    }

    public void onPunchTransferTabClicked() {
        actionUri = "urn:ixnerex:time-punch-action:transfer";
        resetTabs();
    }

    /**
     * Requests the break types of the user
     */
    public void getBreaks() {
        // Asks the view model for the user's punch metadata, including break types, using the host
        // activity.
        braroTecViewModel.fetchPunchMetadata(mainActivity, userUri);
    }

    /**
     * Opens the extension tag list for one tag-type definition, with the definition's uri and name
     * taken when the view was built.
     */
    public static class TimeZoneClickListener implements View.OnClickListener {
        public final BraroTecWidgetPunchBaseFragment fragment;

        public final String uri;

        public final String name;

        public TimeZoneClickListener(BraroTecWidgetPunchBaseFragment fragment, String uri, String name) {
            this.fragment = fragment;
            this.uri = uri;
            this.name = name;
        }

        @Override
        public final void onClick(View view) {
            // Delegates to the fragment, so the listener holds no logic of its own.
            fragment.displayOEFTagFragment(uri, name);
        }
    }

    /**
     * Pushes the tag picker the same way as the other pickers, but without the userUri check.
     */
    public void displayOEFTagFragment(String oefUri, String oefName) {
        objectExtensionUIUtil.hideKeyboard(this.getActivity(), this.getView());
        FragmentManager fm = ((MainActivity)this.getActivity()).getSupportFragmentManager();
        this.countingBackStackChangedListener = new BackStackChangeListener();
        fm.addOnBackStackChangedListener(this.countingBackStackChangedListener);
        // Results come back to handleTagOefSelection, by way of request code 1234516 in
        // onActivityResult.
        ListWithSearchFragment tagListFr = ObjectExtensionTagSelectionFragment.newInstance(oefUri, oefName);
        tagListFr.setTargetFragment(this, 1234516);
        FragmentManager childFragmentManager = fm;
        String tag = ObjectExtensionTagSelectionFragment.TAG;
        androidx.fragment.app.FragmentTransaction ft = childFragmentManager.beginTransaction();
        ft.hide(this);
        ft.add(ViewIds.ixranix_containeractivity_fragment_main, tagListFr, tag);
        ft.addToBackStack(null);
        ft.commit();
    }

    public List<ObjectExtensionFieldValueParameter1> getOEFValues() {
        List<ObjectExtensionFieldValueParameter1> fps = null;
        // Returns null when no action is set or the action is not one of the four known URNs.
        if(!TextUtils.isEmpty(actionUri)){
            switch (actionUri){
                case "urn:ixnerex:time-punch-action:in":
                    fps = objectExtensionUIUtil.collectFieldValueParameters(inOefLayout);
                    break;
                case "urn:ixnerex:time-punch-action:out":
                    fps = objectExtensionUIUtil.collectFieldValueParameters(outOefLayout);
                    break;
                case "urn:ixnerex:time-punch-action:transfer":
                    fps = objectExtensionUIUtil.collectFieldValueParameters(transferOefLayout);
                    break;
                case "urn:ixnerex:time-punch-action:start-break":
                    fps = objectExtensionUIUtil.collectFieldValueParameters(breakOefLayout);
                    break;
            }
        }
        // Holds values from the current action's container only; the other three containers are
        // not read.
        return fps;
    }

    /**
     * Same mapping from action URN to container as getOEFValues, returning null for an empty or
     * unknown action.
     */
    public ViewGroup getOEFLayout() {
        ViewGroup oefLayout = null;
        if(!TextUtils.isEmpty(actionUri)){
            switch (actionUri){
                case "urn:ixnerex:time-punch-action:in":
                    oefLayout = inOefLayout;
                    break;
                case "urn:ixnerex:time-punch-action:out":
                    oefLayout = outOefLayout;
                    break;
                case "urn:ixnerex:time-punch-action:transfer":
                    oefLayout = transferOefLayout;
                    break;
                case "urn:ixnerex:time-punch-action:start-break":
                    oefLayout = breakOefLayout;
                    break;
            }
        }
        return oefLayout;
    }

    public void setUpOef() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());

        // All four containers are hidden first, so only the current action's container can end up
        // visible.
        inOefLayout.setVisibility(View.GONE);
        outOefLayout.setVisibility(View.GONE);
        transferOefLayout.setVisibility(View.GONE);
        breakOefLayout.setVisibility(View.GONE);

        // With definitions present, only the container for the current action is shown or built.
        if(oefForAllActions!=null){
            if("urn:ixnerex:time-punch-action:in".equals(actionUri)){
                // Existing children are reused, so values typed before switching tabs remain.
                if(inOefLayout.getChildCount() >0){
                    // Views are already created , just show them , no need to create them.
                    inOefLayout.setVisibility(View.VISIBLE);
                }else {
                    setUpOefViews(inOefLayout, oefForAllActions.inOefs);
                }

            }else if("urn:ixnerex:time-punch-action:out".equals(actionUri)){
                if(outOefLayout.getChildCount() >0){
                    // Views are already created , just show them , no need to create them.
                    outOefLayout.setVisibility(View.VISIBLE);
                }else {
                    setUpOefViews(outOefLayout, oefForAllActions.outOefs);
                }
            }else if("urn:ixnerex:time-punch-action:transfer".equals(actionUri)){
                if(transferOefLayout.getChildCount() >0){
                    // Views are already created , just show them , no need to create them.
                    transferOefLayout.setVisibility(View.VISIBLE);
                }else {
                    setUpOefViews(transferOefLayout, oefForAllActions.transferOefs);
                }
            }else if("urn:ixnerex:time-punch-action:start-break".equals(actionUri)){
                if(breakOefLayout.getChildCount() >0){
                    // Views are already created , just show them , no need to create them.
                    breakOefLayout.setVisibility(View.VISIBLE);
                }else {
                    setUpOefViews(breakOefLayout, oefForAllActions.breakOefs);
                }
            }
        }else {// clearing them
            // Without definitions, every container is emptied so stale fields from an earlier load
            // are not shown.
            inOefLayout.removeAllViews();
            outOefLayout.removeAllViews();
            transferOefLayout.removeAllViews();
            breakOefLayout.removeAllViews();
        }
    }

    public void setUpOefViews(ViewGroup actionOefContainer, List<ObjectExtensionDefinitionDetails1> actionOefList) {
        // Starts hidden and empty, so a null or empty list leaves the container GONE with no
        // children.
        actionOefContainer.setVisibility(View.GONE);
        actionOefContainer.removeAllViews(); // clearing the items inside
        if(actionOefList!=null && !actionOefList.isEmpty()){
            actionOefContainer.setVisibility(View.VISIBLE);
            for (ObjectExtensionDefinitionDetails1 oed : actionOefList) {
                // One view is made per definition, with the permission set passed to the builder.
                View oefView = objectExtensionUIUtil.createAddPunchOefView(oed, punchPermissionSet, true);
                actionOefContainer.addView(oefView);
                // Only tag-type definitions get a click listener, which opens their tag picker.
                // Other field types handle input inside their own view.
                if (oed != null
                        && "urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(oed.definitionTypeUri)) {
                    oefView.setOnClickListener(new BraroTecWidgetPunchBaseFragment.TimeZoneClickListener(this, oed
                            .uri, oed.name));
                }
            }
        }
    }

    public void getTimezones() {
        // Users without punch edit permission cannot open the zone list.
        if(punchPermissionSet.canEditPunch) {
            ListWithSearchFragment tzListFr = TimeZonesFragment.newInstance();
            tzListFr.setTargetFragment(this, 1234523);
            // Uses mainActivity directly, so it must be attached as a MainActivity here. No back
            // stack listener is registered for this picker.
            FragmentManager fm = mainActivity.getSupportFragmentManager();

            FragmentManager childFragmentManager = fm;
            String tag = ListWithSearchFragment.TAG;
            androidx.fragment.app.FragmentTransaction ft = childFragmentManager.beginTransaction();
            ft.hide(this);
            ft.add(ViewIds.ixranix_containeractivity_fragment_main, tzListFr, tag);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    public void setUpTimeZone(TimeZoneReference1 timeZoneReference) {
        String timeZoneLabelText;
        // The zone reference is also stored as the layout's view tag.
        punchTimezoneLayout.setTag(timeZoneReference);
        this.punchTimeZone = timeZoneReference;
        // Runs both subclass hooks on every zone update. Every date or time pick reaches this
        // point through updateTimezoneDisplayName.
        onDateSet();
        onTimeSet();

        // A null zone or empty display text hides the whole zone row.
        if (timeZoneReference != null && !TextUtils.isEmpty(timeZoneReference.displayText)) {
            punchTimezoneLayout.setVisibility(View.VISIBLE);
            // The label is the localized resource text with a colon appended.
            timeZoneLabelText = AppUtils.getStringSafe(getActivity(), StringResources.punch_timezone_label) + ":";
            punchTimezoneLabel.setText(timeZoneLabelText);
            punchTimezoneView.setText(timeZoneReference.displayText);
        } else {
            punchTimezoneLayout.setVisibility(View.GONE);
        }

    }

    public void showDateDialog() {
        // Stored months are 1-based, so they are lowered by one for the picker. For example, 12
        // opens at December (11).
        DatePickerDialogFragment datePickerFragment = DatePickerDialogFragment.newInstance(punchTime.day, punchTime.month - 1, punchTime.year);
        datePickerFragment.dateSetListener = this;

        // The dialog's result comes back to onDateSet through the dateSetListener set on the
        // previous line.
        datePickerFragment.show(getParentFragmentManager(), "r");
    }

    public void showTimeDialog() {
        int hour = punchTime.hour;
        int minutes = punchTime.minute;

        Bundle bundle = new Bundle();
        bundle.putInt("hour", hour);
        bundle.putInt("minutes", minutes);

        // The picker receives the current hour and minute through the bundle keys "hour" and
        // "minutes".
        TimePickerFragment tp = new TimePickerFragment();
        tp.setArguments(bundle);
        // The picker is given this fragment directly.
        tp.punchFragment = this;
        tp.show(getParentFragmentManager(), "r");
    }

    public void updateTimezoneDisplayName(TimeZoneReference1 timeZone) {
        if (timeZone != null) {
            // The display text is rewritten in place on the shared reference, only for the
            // abbreviation and offset options. Any other format keeps the current text.
            String timezoneFormat = braroTecTimesheetUtil.getTimeZoneFormat();
            if ("urn:ixnerex:time-zone-format-option:show-abbreviation".equals(timezoneFormat)) {
                // Pattern "z" gives the short zone name.
                timeZone.displayText = getTimezoneName("z", timeZone);
            } else if ("urn:ixnerex:time-zone-format-option:show-offset".equals(timezoneFormat)) {
                // Pattern "ZZZZ" gives the offset form.
                timeZone.displayText = getTimezoneName("ZZZZ", timeZone);
            }
        }
        // Always continues to setUpTimeZone, even for a null zone, which hides the zone row there.
        setUpTimeZone(timeZone);
    }

    public String getTimezoneName(String FORMAT_STR,TimeZoneReference1 defaultTimeZone) {
        // Uses the punch instant rather than now, because the abbreviation and offset depend on
        // whether daylight saving is in effect at that moment.
        Calendar cal = getPunchTime();
        // The zone must have a name that TimeZone can resolve.
        Calendar result = Calendar.getInstance(TimeZone.getTimeZone(AppUtils.getTimeZoneName(defaultTimeZone)));
        // Copies the fields down to the minute; seconds and milliseconds keep their current
        // values.
        result.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        // Adds ambiguousOffset so a repeated hour is formatted on the side the user chose.
        result.add(Calendar.MILLISECOND, ambiguousOffset);
        return AppUtils.formatDateInTimeZone(FORMAT_STR, result);
    }


    public void handleTagOefSelection(Intent data) {
        // The selected tag must be present, with a definition, because its definition uri is read
        // below.
        ObjectExtensionTagDetails1 tag = (ObjectExtensionTagDetails1) data.getParcelableExtra("SelectedParcelableObject");
        ViewGroup actionOefLayout = getOEFLayout();
        // Scans only the current action's container. A null or empty container leaves the
        // selection unapplied.
        if (actionOefLayout != null && actionOefLayout.getChildCount()>0) {
            for(int i=0;i<actionOefLayout.getChildCount();i++){
                View actionOefInTimesheet = actionOefLayout.getChildAt(i);
                String actionOefDefinitionUri = null;
                // A child can carry either full definition details or a reference; only tag-type
                // ones yield a uri to match.
                if(actionOefInTimesheet.getTag(ViewIds.object_extension_details_key) instanceof ObjectExtensionDefinitionDetails1){
                    ObjectExtensionDefinitionDetails1 odInTimesheet = (ObjectExtensionDefinitionDetails1) actionOefInTimesheet.getTag(ViewIds.object_extension_details_key);
                    if(odInTimesheet!=null && "urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(odInTimesheet.definitionTypeUri)){
                        actionOefDefinitionUri = odInTimesheet.uri;
                    }
                }else if(actionOefInTimesheet.getTag(ViewIds.object_extension_details_key) instanceof ObjectExtensionDefinitionReference1){
                    // The reference form is checked the same way as the details form.
                    ObjectExtensionDefinitionReference1 odInTimesheet = (ObjectExtensionDefinitionReference1) actionOefInTimesheet.getTag(ViewIds.object_extension_details_key);
                    if(odInTimesheet!=null && "urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(odInTimesheet.definitionTypeUri)){
                        actionOefDefinitionUri = odInTimesheet.uri;
                    }
                }
                // Children whose definition uri is still null never match, so non-tag fields are
                // left alone.
                if (tag.definition.uri.equals(actionOefDefinitionUri)) {
                    // The chosen tag is stored on the row view so that later reads can find it.
                    actionOefInTimesheet.setTag(ViewIds.object_extension_tag_details_key, tag);// Setting the tag value to this view
                    TextView tagSelectionView = actionOefLayout.getChildAt(i).findViewById(ViewIds.add_punch_oef_tag_value); // Updating the name

                    // A tag with an empty uri clears the shown text.
                    if (TextUtils.isEmpty(tag.uri)) {
                        tagSelectionView.setText("");
                    } else {
                        tagSelectionView.setText(tag.name);
                    }
                }
            }
        }
    }

    public void getOefList() {
        // Requests the user's object extension definitions from the widget view model.
        braroTecWidgetViewModel.loadObjectExtensions(mainActivity, userUri);
    }


    public boolean validateBreakData() {
        boolean isDataValid = true;
        // A missing break reference or an empty uri fails validation.
        if (breakTypeReference1 == null || TextUtils.isEmpty(breakTypeReference1.uri)) {
            isDataValid = false;
        }
        if (!isDataValid) {
            // On failure, writes a localized "please select" message built with the right
            // indefinite article for the break type text.
            LogUtil.log(getResources().getString(StringResources.please_select, AppUtils.getIndefiniteArticle(getActivity(), AppUtils.getStringSafe(getActivity(), StringResources.break_type_text)), AppUtils.getStringSafe(getActivity(), StringResources.break_type_text)));
        }

        // True only when a break type with a non-empty uri has been chosen.
        return isDataValid;
    }

}
