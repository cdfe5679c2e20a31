/*
 * On attach the fragment registers itself as the MainActivity's current fragment, and onDetach
 * clears that only if it is still the one registered. onCreateView reads the timesheet, builds the
 * list's status header and totals footer, then creates one WeeklySummaryFragmentUIHandler. The
 * day-click listener, the submit listener and every dispatch here share that handler as their
 * reply target. Loading is the last step of onCreateView, because loadTimesheet needs both the
 * handler and the progress bar in place. onAttach, onCreateView, the menu click and removeFragment
 * pass their errors to AppUtils.handleErrorWithTracker instead of throwing.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * The user's own timesheet, one row per day with its hours, the sheet's custom fields, notice and
 * submit, reopen or resubmit button below. The timesheet comes from the activity's intent extra
 * "TimesheetData"; its days are loaded with request 4002 and shown by WeeklySummaryFragmentUIHandler.
 * A tap on a day opens that day's entries.
 */
@AndroidEntryPoint
public class WeeklySummaryFragment extends Hilt_WeeklySummaryFragment {
    public static final String TAG = "WeeklySummaryFragment";

    /**
     * Filled by Hilt inside super.onAttach, so it is null in onAttach until that call and must not
     * be used before it.
     */
    @Inject
    TimesheetController timesheetController;

    /**
     * Set only when the host is a MainActivity; when it is null, loadTimesheet sends isBack as
     * false.
     */
    MainActivity mainActivity;
    /**
     * Null when the intent has no TimesheetData extra of that type; the status and total then keep
     * the layout's text and no load is sent.
     */
    TimesheetData objTimesheet;
    /**
     * Null until onCreateView builds it; it is the handler passed with requests 4002, 4003 and
     * 4033.
     */
    WeeklySummaryFragmentUIHandler objUIHandler;
    Fragment timesheetDayViewsFragment;

    ListView weeklySummaryListView;
    View weeklySummaryListFooter;
    RelativeLayout weekDaysListLayout;
    RelativeLayout extendedInOutMessageLayout;
    ProgressBar progressBar;
    View objTimesheetHeaderLayout;
    ImageView commentsImageView;
    /**
     * Looked up again on every onPrepareOptionsMenu, so it always refers to the current menu.
     */
    MenuItem objDayProjectSummaryButton;

    Button submitButton;
    ProgressBar submitButtonProgressBar;
    CheckBox acceptCheckBox;
    View disclaimerView;
    View disclaimerTextLayout;

    /** The sheet's custom fields as shown, and the field being edited by a picker. */
    ArrayList<CustomFieldsTimesheetData> objLocalUDFsArray;
    CustomDatePicker objDateUDFValue;
    TextView targetDropDownView;
    LinearLayout targetDropDownLayout;
    int targetDropDownIndex;

    /**
     * No arguments: the timesheet and its flags travel in the activity's intent.
     */
    public static WeeklySummaryFragment newInstance() {
        return new WeeklySummaryFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            // With any other host, mainActivity stays null and nothing is registered.
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    @Override
    public void onDetach() {
        if (mainActivity != null && mainActivity.currentFragment == this) {
            mainActivity.currentFragment = null;
        }
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Inflated on every menu creation; the summary item's title and visibility are set later
        // in onPrepareOptionsMenu.
        inflater.inflate(Menus.weeklysummaryfragment_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // findItem returns null when the inflated menu lacks the item, and the next check skips
        // that case.
        objDayProjectSummaryButton = menu.findItem(ViewIds.action_summary);
        // For example, a total text of "0.00" parses to 0 and hides the item, "7.50" shows it, and
        // a null sheet or a null total hides it without parsing.
        if (objDayProjectSummaryButton != null) {
            objDayProjectSummaryButton.setTitle(StringResources.timesheet_dayprojectsummarybutton);
            // shown by the UI handler once the sheet's total is known to be above zero
            objDayProjectSummaryButton.setVisible(objTimesheet != null && objTimesheet.getTotalDurationText() != null
                    && AppUtils.parseLocalizedDouble(objTimesheet.getTotalDurationText()) != 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The click is consumed even when the dispatch throws, so this item never falls through to
        // the parent handling.
        if (item.getItemId() == ViewIds.action_summary) {
            try {
                // Sends 4003 with no parameters; what it produces comes back through objUIHandler.
                timesheetController.dispatch(4003, objUIHandler, null);
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated outside the try, so the view is still returned if a later setup step throws,
        // though the fields that step would set stay null.
        View weeklySummaryView = inflater.inflate(LayoutIds.timesheet_weeklysummaryactivity_weeklysummary, container, false);
        try {
            setHasOptionsMenu(true);
            Bundle extras = getActivity().getIntent().getExtras();
            // The instanceof test covers both a missing key and a value of another type, and
            // either case leaves objTimesheet null.
            if (extras != null && extras.get("TimesheetData") instanceof TimesheetData) {
                objTimesheet = (TimesheetData) extras.get("TimesheetData");
            }

            progressBar = weeklySummaryView.findViewById(ViewIds.timesheet_weeklysummaryactivity_listProgressBar);
            weekDaysListLayout = weeklySummaryView.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistlayout);
            extendedInOutMessageLayout = weeklySummaryView.findViewById(ViewIds.timesheet_weeklysummaryactivity_extendedinout_message);
            weeklySummaryListView = weeklySummaryView.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslist);

            // The status header is the list's first row, so a day's row position is its index + 1.
            View header = inflater.inflate(LayoutIds.custom_listheader, weeklySummaryListView, false);
            weeklySummaryListView.addHeaderView(header, null, false);
            objTimesheetHeaderLayout = header;
            commentsImageView = header.findViewById(ViewIds.custom_listheader_commentsimageview);
            TextView statusText = header.findViewById(ViewIds.custom_listheader_status);
            // Without a status the header keeps the layout's text.
            if (objTimesheet != null && objTimesheet.getTimesheetApprovalStatus() != null) {
                statusText.setText(objTimesheet.getTimesheetApprovalStatus());
            }

            weeklySummaryListFooter = inflater.inflate(LayoutIds.timesheet_weeklysummaryactivity_weekdayslistfooter, weeklySummaryListView, false);
            // Like the header, the footer is added as not selectable, so taps on it do not reach
            // the day-click listener.
            weeklySummaryListView.addFooterView(weeklySummaryListFooter, null, false);
            TextView totalHoursText = weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_totalhourstext);
            totalHoursText.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_footer_totalhourstext));
            TextView totalHours = weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_totalhours);
            if (objTimesheet != null) {
                totalHours.setText(objTimesheet.getTotalDurationText());
            }
            TextView disclaimerHeader = weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_weekdayslistfooter_disclaimerheader);
            disclaimerHeader.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_footer_disclaimerheader));
            disclaimerView = weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_disclaimer);
            disclaimerTextLayout = weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_disclaimertextlayout);
            acceptCheckBox = weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_weekdayslistfooter_acceptcheckbox);
            acceptCheckBox.setText(AppUtils.getStringSafe(getActivity(), StringResources.accept_attestation_message));
            submitButton = weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_submittimesheet);
            submitButtonProgressBar = weeklySummaryListFooter.findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistfooter_submittimesheet_progressBar);

            // The handler gets objTimesheet as it is at this point, possibly null, together with a
            // fresh adapter.
            objUIHandler = new WeeklySummaryFragmentUIHandler(this, objTimesheet, new WeeklySummaryAdapter(getActivity()));
            weeklySummaryListView.setOnItemClickListener(new WeeklySummaryItemClickListener(this, objUIHandler));
            // Both listeners share objUIHandler with the load, so all replies reach the one
            // handler.
            submitButton.setOnClickListener(new SubmitButtonClickListener(this, acceptCheckBox, objUIHandler));

            // Loading comes last because loadTimesheet shows progressBar and passes objUIHandler,
            // and both are set above.
            if (objTimesheet != null) {
                loadTimesheet();
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
        return weeklySummaryView;
    }

    /** Loads the days of objTimesheet; the answer (4002, or 1002 on failure) goes to objUIHandler. */
    void loadTimesheet() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("TimesheetData", objTimesheet);
        // coming back from a day view, the days just edited are saved before they are shown
        params.put("isBack", mainActivity != null && mainActivity.isBackPressed);
        // Both approver flags default to false when the intent lacks them.
        params.put("isFromApprover", getActivity().getIntent().getBooleanExtra("isFromApprover", false));
        params.put("isFromPreviousApprovals", getActivity().getIntent().getBooleanExtra("isFromPreviousApprovals", false));
        // The progress bar and the overlay are only turned on here; nothing in this class turns
        // them off.
        progressBar.setVisibility(View.VISIBLE);
        OverlayHandler.getInstance().showOverlay(getActivity());
        timesheetController.dispatch(4002, objUIHandler, params);
    }

    /**
     * Started from the app's shortcut (intent extra ShortcutPressed), the summary goes straight on
     * to today's entries once the week is shown. The extra is used once.
     */
    public void getShortcutPress() {
        // Returns quietly when the fragment is detached or when the extra is absent or false.
        if (getActivity() == null || !getActivity().getIntent().getBooleanExtra("ShortcutPressed", false)) {
            return;
        }
        // Removed before the search, so the shortcut fires at most once, even when no day matches
        // today.
        getActivity().getIntent().removeExtra("ShortcutPressed");
        ArrayList<WeekdayData> weekdays = objTimesheet.getWeekdayDataArray();
        // A day matches when its year and day-of-year equal today's in the default time zone,
        // ignoring the time of day; for example, any millis on the same calendar date as now
        // match.
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < weekdays.size(); i++) {
            day.setTimeInMillis(weekdays.get(i).getWeekDayMillis());
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                // For a seven-day sheet where today is the third day, position and
                // CurrentWeekDayPosition are both 2 and count is 7; these extras are set before
                // 4033 is sent.
                getActivity().getIntent().putExtra("position", i);
                getActivity().getIntent().putExtra("CurrentWeekDayPosition", i);
                getActivity().getIntent().putExtra("count", weekdays.size());
                timesheetController.dispatch(4033, objUIHandler, null);
                // Only the first matching day is used; with no match nothing is dispatched.
                return;
            }
        }
    }

    /**
     * Takes this screen off its fragment manager (on back) and hides the keyboard.
     */
    public void removeFragment() {
        try {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(this);
            // executePendingTransactions runs the committed removal at once, so the fragment is
            // gone before the keyboard is hidden.
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
            AppUtils.hideKeyboard(getActivity());
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }
}
