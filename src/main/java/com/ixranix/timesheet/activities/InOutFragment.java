package com.ixranix.timesheet.activities;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.resources.ids.StringIds;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.event.ConnectionEvent;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.events.TimeOffSubmitEvent;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.BraroTec;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.timesheet.events.TimesheetSyncEvent;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;


import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import android.os.Handler;
import android.widget.Button;
import com.ixranix.ColorIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.TimeEntries;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import android.content.Context;
import com.ixranix.R;
import com.ixranix.IxraNixApp;
import android.content.Intent;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.timesheet.data.tos.TimeOff;
import app.widget.ui.DialogButtonAction;
import java.util.Calendar;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import java.util.Collections;
import android.view.LayoutInflater;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeOffCustomFieldsData;
import com.ixranix.LayoutIds;
import formatting.BoldTextFormatter;
import com.google.common.base.StringListHelpers;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.Menus;
import com.ixranix.XmlResources;
import com.ixranix.customviews.InOutFieldKeyboardListener;
import app.format.TimesheetStatusUtils;
import app.network.SessionManager;
import java.util.Timer;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.ixranix.customviews.QuickActionPopup;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import java.util.Locale;
import app.timesheet.mapper.Load3TimesheetMapper;

@AndroidEntryPoint

public class InOutFragment extends Hilt_InOutFragment {
    /**
     * Day strip shown above the rows. validateAndUpdateWeekdayTotalHours creates it when
     * recreatePunchPieChart is true and reuses it when it is false, so a call with false needs an
     * earlier call with true.
     */
    CustomScrollDayViewList customScrollDayViewList;
    /**
     * Origin flags read from the activity intent in onCreateView; isFromGen4TimeSheet picks which
     * request path onCreateView takes to load the day.
     */
    boolean isFromGen4TimeSheet, isFromTimesheetList, isFromPreviousApprovals, isFromApprover;
    boolean isFromApprovals;
    /**
     * Set from the intent when the screen opens after booking time off.
     * onEventMainThread(TimeOffSubmitEvent) hides the overlay shown for that case and clears both
     * flags, so a later submission event does not hide it again.
     */
    boolean isFromBookTimeoff, isFromMultidayTimeoffFragment;
    public CustomDatePicker targetDateUDFView;
    ProgressBar progressBar;
    ViewPager daysPager;
    /**
     * Punch field currently being edited. hideCustomKeyboard and the add-task menu action take
     * focus away from it before the keypad hides or another screen opens.
     */
    public EditTextWithBackIntercept selectedInOutField;
    /**
     * Whether the add-task help tip was already shown, read from the default SharedPreferences
     * under EULA_PREFIX in onCreateView and read again in onPrepareOptionsMenu.
     */
    boolean hasBeenShown;
    public RelativeLayout targetDropDownLayout;
    RelativeLayout maskLayout;
    LinearLayout projectTaskLayout;
    /**
     * System custom-field definitions for time off and for time entries. The two sync methods copy
     * their defaults and flags onto each row's own field list and iterate these lists without a
     * null check.
     */
    ArrayList<CustomFieldsTimesheetData> objTimeoffSystemUDFArray,objTimeEntrySystemUDFArray;
    /**
     * Container of the custom number keypad inside the inflated layout; showCustomKeyboard makes
     * it visible and hideCustomKeyboard hides it.
     */
    View objView;
    LinearLayout objChildViewsContainerLayout ;
    View mainView;
    public String lastTimeFormat = "";
    TextView totalWeekdayHours;
    String lastTimeEntered, validTimeEntered, lastTotalTime;
    boolean addButtonPressed;
    static final String TAG = "InOutFragment";
    MenuItem addTimeoffbutton, addTaskbutton;
    /**
     * Preference key for the one-time add-task help tip; the same key is handed to
     * ShowHelpTipRunnable together with the preferences.
     */
    private String EULA_PREFIX= "help_tip";
    public TextView targetDropDownView;
    public WeekdayData targetWeekdayData;
    public int targetDropDownIndex;
    ActionBar actionBar;
    /**
     * Timesheet being shown. onCreateView reads it from the intent, displaySelectedDayView
     * replaces it with its grouped form, and ConflictBroadcastReceiver may replace it with server
     * data. Most methods read it without a null check, so it must be set before any row is bound.
     */
    public TimesheetData timesheetData;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    public int targetRowIndex;
    public String currentlyFocussedFieldId = "";
    public boolean isTargetTimeEntryUDF;
    public boolean isTimeoffEditMode;
    public boolean isOverLapEntry;
    boolean isTimeoffType = false;
    boolean isTimeoff = false;
    /**
     * View that takes focus at the end of displayInOutFields, so a freshly bound punch row does
     * not leave one of its time fields focused.
     */
    View dummyFocusableView ;
    View timesheetDayViews = null;
    /**
     * Day currently displayed, chosen in displaySelectedDayView. The map builder, the row binders,
     * the keypad listener and the total calculation all work on this object.
     */
    WeekdayData weekDayData;
    int currentlySelectedRowPosition = -1;
    View currentlySelectedView = null;
    MainActivity mainActivity;
    TimeOffTypeAdapter objTimeOffTypeAdapter;
    MobileGetMyLandingSummary objLandingSummary;
    int currentTimeOffTimesheetProjectPosition = -1;
    /**
     * Index into weekDayData.getTimesheetProject() of the project or break row bound most
     * recently. The row binders parse it from the row's project position and the punch binders
     * that follow read it to find their row, so a punch entry must come right after its row in the
     * map list.
     */
    Integer projectTaskPosition = 0;
    /**
     * Created in onStart and unregistered in onStop, so one receiver instance is registered per
     * start/stop cycle.
     */
    ConflictBroadcastReceiver objReceiver;
    /**
     * True between the Sync_started and Sync_completed events for this timesheet; newInstance can
     * preset it.
     */
    boolean timesheetSyncBlocker, isFromAddProjectTaskScreen;
    ListView listView;
    int currentListPosition;
    int currentPosition;
    /**
     * Index of the shown day in the timesheet's weekday array, from the CurrentWeekDayPosition
     * intent extra (0 when absent). It goes out with load requests and is used to reload the day
     * after server updates.
     */
    int currentWeekDayIndex;
    ExpandableListView currentList;
    ScrollView mainScrollView = null;
    /**
     * Number keypad model and its view, built by initKeyBoard; showCustomKeyboard uses
     * mNumberKeyboardView without a check, so initKeyBoard must run first.
     */
    Keyboard mNumberKeyboard;
    KeyboardView mNumberKeyboardView;
    public KeyboardView mCurrentlyActiveKeyboard;
    /**
     * True when the timesheet may not be edited here. onCreateView derives it from pending state,
     * approval status, edit rights, the read-only flag and the approvals origin; it locks fields,
     * hides menu buttons and leaves out suggestion rows.
     */
    public boolean isViewMode;

    @Inject
    MobileTimeoffController mobileTimeoffController;
    @Inject
    MasterTracker masterTracker;

    @Inject
    public TimesheetController mTimesheetController;

    /**
     * Handler given to every controller dispatch in this class; onCreateView creates it and sets
     * its inOutFragment back-reference before the first dispatch.
     */
    TimesheetDayViewsExtendedInOutFragmentUIHandler handler;
    Map<String, Object> dayViewsDataPutWorkEntry;
    /**
     * onStart registers the fragment on this bus so the onEventMainThread methods receive events
     * on the main thread, and onStop unregisters it.
     */
    @Inject
    public EventBus mEventBus;

    /**
     * Reacts to a time-off submission. With a network it hides the overlay left from the booking
     * flow, sends request 4002 marked as a refresh and shows the overlay again while that runs.
     * Without a network it hides the overlay and shows a short toast. A TimeOffError event only
     * hides the overlay, and any other request id is ignored.
     */
    public void onEventMainThread(TimeOffSubmitEvent event) {
        // Retrieve the singleton instance of OverlayHandler to manage the progress dialog.
        OverlayHandler overlayHandler = OverlayHandler.getInstance();

        if ("TimeOffSubmit".equals(event.requestId)) {

            // Check if there is network connectivity before proceeding.
            boolean isNetworkConnected = ServiceUtils.isNetworkConnected();
            if (isNetworkConnected) {
                if((isFromBookTimeoff || isFromMultidayTimeoffFragment)&&overlayHandler!=null){

                     // Hide the progress dialog after submission
                    overlayHandler.hideOverlay();
                }
                // Both flags are cleared here so the overlay hiding above happens once per booking
                // flow and not on each later submission event.
                isFromBookTimeoff = false;
                isFromMultidayTimeoffFragment = false;


                // Prepare a HashMap to pass to the dispatch method.
                HashMap<String, Object> skipBackgroundCall = new HashMap<>();
                // isBack, isFromApprover and isFromPreviousApprovals are false and isFromRefresh
                // is true, unlike the Home save in onOptionsItemSelected, which sends the same
                // request number with isBack true.
                skipBackgroundCall.put("TimesheetData", timesheetData);
                skipBackgroundCall.put("isBack", Boolean.FALSE);
                skipBackgroundCall.put("isFromApprover", Boolean.FALSE);
                skipBackgroundCall.put("isFromPreviousApprovals", Boolean.FALSE);
                skipBackgroundCall.put("isFromRefresh", Boolean.TRUE);

                // Dispatch request 4002 to the controller with the refresh parameters.
                mTimesheetController.dispatch(4002, handler, skipBackgroundCall);
                overlayHandler.startTime = 0L;
                // Show the progress dialog.
                overlayHandler.showOverlay(getActivity());
            } else {

                // No network connection: hide the dialog and tell the user.
                if (overlayHandler != null)
                    overlayHandler.hideOverlay();
                Toast toast = Toast.makeText(getActivity(), AppUtils.getStringSafe(getActivity(), StringIds.networkconnectionerrormessage), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if ("TimeOffError".equals(event.requestId)) {

            // If there was an error with the time off submission, hide the dialog.
            if (overlayHandler != null)
                overlayHandler.hideOverlay();
        }
    }



    /**
     * Follows sync of this timesheet only: the event's syncStatus must equal the timesheet URI,
     * and its timesheetId carries the phase string. Sync_started sets timesheetSyncBlocker and
     * Sync_completed clears it; events for other timesheets, or with a null URI on either side,
     * change nothing.
     */
    public void onEventMainThread(TimesheetSyncEvent showTimesheetSyncProgress) {

        if(timesheetData!=null && timesheetData.getTimesheetURI()!=null && showTimesheetSyncProgress.syncStatus!=null && timesheetData.getTimesheetURI().equals(showTimesheetSyncProgress.syncStatus)){
            if ("Sync_started".equals(showTimesheetSyncProgress.timesheetId)) {
                timesheetSyncBlocker = true;
            } else if ("Sync_completed".equals(showTimesheetSyncProgress.timesheetId)) {
                timesheetSyncBlocker = false;
            }
        }
    }

    /**
     * Only the LostConnection state sends request 4107 for this timesheet's URI; any other state
     * is ignored. timesheetData must already be set.
     */
    public void onEventMainThread(ConnectionEvent connectionStatus) {
        if( "LostConnection".equals(connectionStatus.state)){
           triggerSyncInProgressAction();
        }
    }

    /**
     * Chooses the comments icon from the row's comments alone, after displayCommentsUDFIcon has
     * looked at the custom fields. No comments gives grey. Blank comments give red when the
     * timesheet requires comments, otherwise grey if no custom field holds a value and the normal
     * icon if one does. Any other text gives the normal icon. Example: comments of two spaces on a
     * timesheet that requires comments give red.
     */
    private void checkNUpdateCommentsIcon(BraroTec tpdata, ImageView braroTecIcon, boolean isCustomUDFsEmpty){
        if(tpdata.getComments()!= null){
            // trim() makes a comment made only of spaces count as empty.
            if(tpdata.getComments().toString().trim().isEmpty()){
                if(timesheetData.isTimesheetCommentsRequired()){
                    braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                }else {
                    if(isCustomUDFsEmpty){
                        braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                    }else{
                        braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                    }
                }
            }else{
                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments));
            }
        }else{
            braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
        }
    }

    /**
     * Picks the comments and custom-field icon for a punch row in two passes. The first pass only
     * learns whether any date, drop-down, numeric or text field has a value. The second walks the
     * fields in order and stops at the first empty one: red when it is required, otherwise the
     * result of checkNUpdateCommentsIcon. When no field is empty, or there are no fields, the
     * comments decide through checkNUpdateCommentsIcon.
     */
    private void displayCommentsUDFIcon(BraroTec tpdata, ImageView braroTecIcon) {
        // Stays true unless some field of the four known types holds a non-empty value;
        // checkNUpdateCommentsIcon uses it to choose grey over the normal icon for blank comments.
        boolean isCustomUDFsEmpty = true;
        if (tpdata.getCustomFieldsBraroTecData() != null)
        {
            if(tpdata.getCustomFieldsBraroTecData().size() > 0) {
                for (int j = 0; j < tpdata.getCustomFieldsBraroTecData().size(); j++) {
                    CustomFieldsTimesheetData customudf = tpdata.getCustomFieldsBraroTecData().get(j);
                    // && binds tighter than ||, so each clause pairs one field type with its own
                    // non-empty check; fields of any other type never clear the flag.
                    if (customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date") && (customudf.getFieldValue() != null && !customudf.getFieldValue().isEmpty()) ||
                            customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down") && (customudf.getFieldValue() != null && !customudf.getFieldValue().isEmpty()) ||
                            customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric") && (customudf.getFieldValue() != null && !customudf.getFieldValue().isEmpty()) ||
                            customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && (customudf.getFieldValue() != null && !customudf.getFieldValue().isEmpty())) {

                        isCustomUDFsEmpty = false;
                        break;
                    }
                }
            }
        }

        if(tpdata.getCustomFieldsBraroTecData()!=null){

            if(tpdata.getCustomFieldsBraroTecData().size()>0){
                // A field of a known type either ends the method (empty value) or sets the normal
                // icon and lets checkNUpdateCommentsIcon override it, so when every field is
                // filled the last call decides. Fields of other types are passed over.
                for(int i=0; i< tpdata.getCustomFieldsBraroTecData().size(); i++){
                    CustomFieldsTimesheetData customudf = tpdata.getCustomFieldsBraroTecData().get(i);
                    if(customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")){
                        if(customudf.getFieldValue() == null || customudf.getFieldValue().isEmpty()){
                            // A required empty field wins over any comments: red is set and the
                            // comments are never looked at.
                            if(customudf.isRequired()){
                                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }else{
                                // This grey is only a first value; checkNUpdateCommentsIcon sets a
                                // drawable on each of its paths, so it always replaces it.
                                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                                return;
                            }
                        }else{
                            braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments));
                            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                        }
                    }
                    // The drop-down, numeric and text branches below repeat the date branch rule
                    // by rule, so the first empty field of any of these types decides the icon.
                    if(customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")){
                        if(customudf.getFieldValue() == null || customudf.getFieldValue().isEmpty()){
                            if(customudf.isRequired()){
                                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }else{
                                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                                return;
                            }
                        }else{
                            braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                        }
                    }
                    if(customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")){
                        if(customudf.getFieldValue() == null || customudf.getFieldValue().isEmpty()){
                            if(customudf.isRequired()){
                                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }else{
                                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                                return;
                            }
                        }else{
                            braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                        }
                    }
                    if(customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")){
                        if(customudf.getFieldValue() == null || customudf.getFieldValue().isEmpty()){
                            if(customudf.isRequired()){
                                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }else{
                                braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                                return;
                            }
                        }else{
                            braroTecIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                        }
                    }
                }
            }else{
                // An empty field list, or no list at all in the next branch, leaves the choice to
                // the comments with isCustomUDFsEmpty still true.
                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
            }
        }else{
            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
        }
    }

    /**
     * Binds one punch row from item's "BraroTec" entry; focusSelect requests delayed focus and
     * scroll on an empty in-time field.
     */
    private void displayInOutFields(View convertView, Map<String, Object> item, boolean focusSelect) {

        // The map must hold a BraroTec under this key, as getTimesheetProjectBraroTecMapData
        // builds it; any other map fails on the next line.
        BraroTec braroTec = (BraroTec) item.get("BraroTec");

        // The row's tag is its list position as a string, the number
        // getTimesheetProjectBraroTecMapData stored for this punch.
        convertView.setTag("" + braroTec.getListPosition());

        final EditTextWithBackIntercept inTimeField = (EditTextWithBackIntercept) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_intimefield);
        inTimeField.setHint(AppUtils.getStringSafe(getActivity(), StringResources.in_text));

        final EditTextWithBackIntercept outTimeField = (EditTextWithBackIntercept) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_outtimefield);
        outTimeField.setHint(AppUtils.getStringSafe(getActivity(), StringResources.out_text));

        final Button inTimeFormatButton = (Button) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_intimefield_timeformat);
        final Button outTimeFormatButton = (Button) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_outtimefield_timeformat);

        TextView totalInOutHoursView = (TextView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours);

        final ImageView timeEntryEndTimeExtraDaysImageView = (ImageView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_timeentrycheckicon);
        TextView midnightTimeView = (TextView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_midnight);
        ImageView carryForwardImageView = (ImageView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_midnight_arrow);
        LinearLayout totalInOutHoursLayout = (LinearLayout) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_parentlayout);
        TextView midnightDateTextView = (TextView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_midnight_dateview);
        LinearLayout punchDetailsCommentlayout = (LinearLayout) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_punchdetailscommentslayout);

        ImageView endTimeCheckedImageView = timeEntryEndTimeExtraDaysImageView;
        // The extra-days check icon gets an InOutClickListener2 bound to the current day and to
        // this icon.
        endTimeCheckedImageView.setOnClickListener(new InOutClickListener2(this, weekDayData, endTimeCheckedImageView));

        ImageView commentsUDFIndicator = (ImageView) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_commentsudfindicator);
        // Custom fields are synced with the system definitions before the icon is chosen, so the
        // required flags read by displayCommentsUDFIcon are the current ones.
        syncSystemUDFNBraroTecUDFData(braroTec);
        // projectTaskPosition was set by the project or break row bound just before this punch.
        // Break rows keep the icon's space but hide it (INVISIBLE rather than GONE).
        if (weekDayData.getTimesheetProject().get(projectTaskPosition) != null && !weekDayData.getTimesheetProject().get(projectTaskPosition).isBreakType()) {
            displayCommentsUDFIcon(braroTec, commentsUDFIndicator);
        } else if (weekDayData.getTimesheetProject().get(projectTaskPosition) != null && weekDayData.getTimesheetProject().get(projectTaskPosition).isBreakType()) {
            commentsUDFIndicator.setVisibility(View.INVISIBLE);
        }

        final LinearLayout punchDurationLayout = (LinearLayout) convertView
                .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_totalinouthours_containerlayout);
        // The duration area of the row gets a TimeOffEditClickListener tied to this punch and the
        // current day.
        punchDurationLayout.setOnClickListener(new TimeOffEditClickListener(this, weekDayData, braroTec));
        inTimeFormatButton.setOnClickListener(new AmPmToggleClickListener(this, weekDayData));
        outTimeFormatButton.setOnClickListener(new AmPmToggleClickListener(this, weekDayData));
        inTimeField.setFocusable(true);
        inTimeField.setFocusableInTouchMode(true);
        // Focus changes go to an InOutFieldFocusListener that is given the field, the fragment and
        // the day.
        InOutFieldFocusListener fieldFocusListener = new InOutFieldFocusListener(inTimeField, this,
                weekDayData);
        inTimeField.setOnFocusChangeListener(fieldFocusListener);
        inTimeField.setBackgroundColor(getActivity().getResources().getColor(ColorIds.white));
        // Back presses while a field is focused go to InOutFocusCallback, with 0 for the in field
        // and 1 for the out field.
        inTimeField.setOnBackPressedListener(new InOutFocusCallback(this, inTimeField, 0));
        // Each field gets an EditTextTouchListener2 with its own code: 1 and 2 here, 3 and 4 in
        // the simple row.
        inTimeField.setOnTouchListener(new EditTextTouchListener2(1));

        outTimeField.setFocusable(true);
        outTimeField.setFocusableInTouchMode(true);
        fieldFocusListener = new InOutFieldFocusListener(inTimeField, this,
                weekDayData);
        outTimeField.setOnFocusChangeListener(fieldFocusListener);
        outTimeField.setBackgroundColor(getActivity().getResources().getColor(ColorIds.white));
        outTimeField.setOnBackPressedListener(new InOutFocusCallback(this, outTimeField, 1));
        outTimeField.setOnTouchListener(new EditTextTouchListener2(2));
        // Crossing midnight shows the actual time. When splitting is not allowed and the
        // carry-forward time is zero or more, the part carried to the next day is shown as + hours
        // with that day's date in EEE dd form and an arrow; otherwise the carry-forward views are
        // cleared.
        if (braroTec.isMidNightCrossOver()) {
            totalInOutHoursView.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(braroTec.getActualTime())));
            // midnightCrossoverSplitAllowed is set in onCreateView for the in-out timesheet
            // format, and in that case the carry-forward details stay hidden here.
            if(!timesheetData.midnightCrossoverSplitAllowed && AppUtils.parseLocalizedDouble(braroTec.getCarryForwardTotalTime()) >= 0.0){
                midnightTimeView.setVisibility(View.VISIBLE)   ;
                midnightTimeView.setText("+" + AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(braroTec.getCarryForwardTotalTime())));
                midnightDateTextView.setVisibility(View.VISIBLE);
                midnightDateTextView.setText(braroTec.getMidnightCrossOverDate("EEE dd"));
                carryForwardImageView.setVisibility(View.VISIBLE);
            }else {
                midnightTimeView.setVisibility(View.INVISIBLE);
                midnightTimeView.setText("");
                midnightDateTextView.setVisibility(View.GONE);
                carryForwardImageView.setVisibility(View.GONE);
            }
        } else {
            // Without a midnight crossing the calculated total is shown; only the carry-forward
            // text is cleared, while the date and arrow views keep the visibility they already
            // have.
            totalInOutHoursView.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(braroTec.getCalculatedTotalTime())));
            midnightTimeView.setVisibility(View.INVISIBLE);
            midnightTimeView.setText("");
        }
        //set tag
        inTimeField.setTag("InField_" + braroTec.getBraroTecPosition());
        // Each child view gets a fixed prefix plus the punch position as its tag; the simple row
        // uses the same prefixes, so both row kinds carry identical tag names.
        inTimeFormatButton.setTag("InFieldTimeFormat_" + braroTec.getBraroTecPosition());
        outTimeField.setTag("OutField_" + braroTec.getBraroTecPosition());
        outTimeFormatButton.setTag("OutFieldTimeFormat_" + braroTec.getBraroTecPosition());
        timeEntryEndTimeExtraDaysImageView.setTag("checkButtonTag_" + braroTec.getBraroTecPosition());
        totalInOutHoursView.setTag("totalPunchDuration_" + braroTec.getBraroTecPosition());
        midnightTimeView.setTag("carryForwardTime_" + braroTec.getBraroTecPosition());
        totalInOutHoursLayout.setTag("totalInOutHoursParentlayout_" + braroTec.getBraroTecPosition());
        carryForwardImageView.setTag("carryForwardImage_" + braroTec.getBraroTecPosition());
        midnightDateTextView.setTag("midnightDateText_" + braroTec.getBraroTecPosition());
        punchDetailsCommentlayout.setTag("punchDetailsCommentlayout_" + braroTec.getBraroTecPosition());
        punchDurationLayout.setTag("totalPunchTimeContainerLayout_" + braroTec.getBraroTecPosition());

        // Times are shown on a 12-hour clock: hours 0 and 12 show as 12, hours above 12 are
        // reduced modulo 12, and minutes below 10 get a leading zero. Example: 13 hours and 5
        // minutes show as 1:05 with the PM label.
        TimeEntries inTime = braroTec.getInTime();
        TimeEntries outTime = braroTec.getOutTime();

        if (inTime != null ) {
            // A negative value from ServiceUtils.dmsToDegreesRounded for the entry's hours,
            // minutes and seconds is treated as unset: the field is shown empty and its AM/PM
            // button is hidden.
            if (ServiceUtils.dmsToDegreesRounded(inTime.getHours(), inTime.getMinutes(), inTime.getSeconds()) >= 0.0) {
                inTimeField.setVisibility(View.VISIBLE);
                inTimeFormatButton.setVisibility(View.VISIBLE);
                int inHours = inTime.getHours();
                int inDisplayHours = inTime.getHours() > 12 ? inTime.getHours() % 12 : inHours;
                inTimeField.setText((inTime.getHours() == 0 || inTime.getHours() == 12 ? 12 : inDisplayHours) + ":" + (inTime.getMinutes() < 10 ? ("0" + inTime.getMinutes()) : "" + inTime.getMinutes()));

                String timeFormatText;
                // A stored label is reused as it is. Otherwise hours 12 to 23 give the PM string
                // and any other hour, 24 included, the AM string, and the chosen label is stored
                // back on the entry so later binds reuse it.
                if (inTime.getTimeFormat() != null && !inTime.getTimeFormat().isEmpty())
                    timeFormatText = inTime.getTimeFormat();
                else {
                    if (inTime.getHours() >= 12 && (!(inTime.getHours() == 24))) {
                        StringBuilder pmStrong = new StringBuilder("");
                        timeFormatText = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.extendedinout_pm_text, pmStrong);
                    } else {
                        StringBuilder pmStrong = new StringBuilder("");
                        timeFormatText = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.extendedinout_am_text, pmStrong);
                    }

                    inTime.setTimeFormat(timeFormatText);
                }

                inTimeFormatButton.setText(timeFormatText);

                // The button background is dark when its label equals the PM string resource and
                // light for any other label.
                if(timeFormatText.equals(AppUtils.getStringSafe(getActivity(), StringResources.extendedinout_pm_text))) {
                    inTimeFormatButton.setBackgroundColor(getActivity().getResources().getColor(ColorIds.lightblack));
                }  else {
                    inTimeFormatButton.setBackgroundColor(getActivity().getResources().getColor(ColorIds.lightgray3));
                }
            } else {
                inTimeField.setVisibility(View.VISIBLE);
                inTimeFormatButton.setVisibility(View.GONE);
                inTimeField.setText("");
                // focusSelect comes from createTimesheetProjectList for new or converted rows. The
                // focus request runs after 100 ms and the scroll after 1000 ms, both after this
                // method returns, so they come after the dummy focus request at its end.
                if (focusSelect) {


                    Handler handler_setfocus_InOut = new Handler();
                    handler_setfocus_InOut.postDelayed(new FocusSelectRunnable(inTimeField, 3), 100);
                    new Handler().postDelayed(new ScrollToEditTextRunnable(this, inTimeField, 0), 1000);
                }


            }
        } else {
            // A missing in-time entry is handled like an unset one, including the delayed focus
            // and scroll.
            inTimeField.setVisibility(View.VISIBLE);
            inTimeFormatButton.setVisibility(View.GONE);
            inTimeField.setText("");
            if (focusSelect) {


                Handler handler_setfocus_InOut = new Handler();
                handler_setfocus_InOut.postDelayed(new FocusSelectRunnable(inTimeField, 4), 100);
                new Handler().postDelayed(new ScrollToEditTextRunnable(this, inTimeField, 1), 1000);

            }
        }

        // The out time follows the same display and label rules as the in time, but an empty out
        // field is never focused automatically.
        if (outTime != null) {

            if (ServiceUtils.dmsToDegreesRounded(outTime.getHours(), outTime.getMinutes(), outTime.getSeconds()) >= 0.0) {
                outTimeField.setVisibility(View.VISIBLE);
                outTimeFormatButton.setVisibility(View.VISIBLE);
                int outHours = outTime.getHours();
                int outDisplayHours = outTime.getHours() > 12 ? outTime.getHours() % 12 : outHours;
                outTimeField
                        .setText((outTime.getHours() != 0 && outTime.getHours() != 12 ? outDisplayHours : 12)
                                + ":" + (outTime.getMinutes() < 10 ? ("0" + outTime.getMinutes())
                                : ("" + outTime.getMinutes())));
                String timeFormatText;

                if (outTime.getTimeFormat() != null && !outTime.getTimeFormat().isEmpty())
                    timeFormatText = outTime.getTimeFormat();
                else {
                    if (outTime.getHours() >= 12 && (!(outTime.getHours() == 24))) {
                        StringBuilder pmStrong = new StringBuilder("");
                        timeFormatText = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.extendedinout_pm_text, pmStrong);
                    } else {
                        StringBuilder pmStrong = new StringBuilder("");
                        timeFormatText = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.extendedinout_am_text, pmStrong);
                    }

                    outTime.setTimeFormat(timeFormatText);
                }

                outTimeFormatButton.setText(timeFormatText);

                if(timeFormatText.equals(AppUtils.getStringSafe(getActivity(), StringResources.extendedinout_pm_text))) {
                    outTimeFormatButton.setBackgroundColor(getActivity().getResources().getColor(ColorIds.lightblack));
                }  else {
                    outTimeFormatButton.setBackgroundColor(getActivity().getResources().getColor(ColorIds.lightgray3));
                }
            } else {
                outTimeField.setVisibility(View.VISIBLE);
                outTimeFormatButton.setVisibility(View.GONE);
                outTimeField.setText("");
            }
        } else {
            outTimeField.setVisibility(View.VISIBLE);
            outTimeFormatButton.setVisibility(View.GONE);
            outTimeField.setText("");
        }

        // The watchers are added after the initial text is set, so filling the fields here does
        // not reach InOutFieldWatcher; later text changes do.
        inTimeField.addTextChangedListener(new InOutFieldWatcher(inTimeField, this, weekDayData));
        outTimeField.addTextChangedListener(new InOutFieldWatcher(outTimeField, this, weekDayData));
        // In view mode or on a read-only timesheet the fields are disabled and the AM/PM buttons
        // made unclickable; the listeners stay attached.
        if (isViewMode || (timesheetData != null && timesheetData.readOnly)) {
            inTimeField.setEnabled(false);
            outTimeField.setEnabled(false);
            inTimeFormatButton.setClickable(false);
            outTimeFormatButton.setClickable(false);
        }
        // Takes focus off the fields just bound; a FocusSelectRunnable posted above runs later and
        // moves focus into the empty in field.
        dummyFocusableView.requestFocus();
    }


    /**
     * Fills one simple in/out punch row from the "SimpleInOutBraroTec" entry of the map. Hours
     * are shown on a 12-hour clock with an AM/PM button, and an empty in field can take focus when
     * showKeypad is true.
     */
    private void displaySimpleInOutFields(View view, Map<String, Object> childItemdataMap, boolean showKeypad) {
        // Same rules as displayInOutFields with the simple in/out views. The differences: no
        // back-press callbacks, no final dummy focus request, and locked fields also lose
        // focusability.
        final BraroTec simpleInOutBraroTec = (BraroTec) childItemdataMap.get("SimpleInOutBraroTec");

        view.setTag(simpleInOutBraroTec.getListPosition() + "");

        final EditTextWithBackIntercept inTimeField = (EditTextWithBackIntercept) view.findViewById(R.id.simpleinout_customview_listitemrow_intimefield);
        inTimeField.setHint(AppUtils.getStringSafe(getActivity(), R.string.in_text));
        final EditTextWithBackIntercept outTimeField = (EditTextWithBackIntercept) view.findViewById(R.id.simpleinout_customview_listitemrow_outtimefield);
        outTimeField.setHint(AppUtils.getStringSafe(getActivity(), R.string.out_text));

        final Button inTimeFormat = (Button) view.findViewById(R.id.simpleinout_customview_listitemrow_intimefield_timeformat);
        final Button outTimeFormat = (Button) view.findViewById(R.id.simpleinout_customview_listitemrow_outtimefield_timeformat);

        final TextView totalInOutHours = (TextView) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours);
        final ImageView timeEntryCheckIcon = (ImageView) view.findViewById(R.id.simpleinout_customview_listitemrow_timeentrycheckicon);
        final TextView carryForwardTime = (TextView) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours_midnight);
        final ImageView carryForwardImage = (ImageView) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours_midnight_arrow);
        final View totalInOutHoursParentlayout = (LinearLayout) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours_parentlayout);
        final TextView midnightDatetext = (TextView) view.findViewById(R.id.simpleinout_customview_listitemrow_midnight_dateview);
        final View punchDetailsCommentsLayout = (LinearLayout) view.findViewById(R.id.simpleinout_customview_listitemrow_punchdetailscommentslayout);
        // The check icon gets an InOutClickListener2 bound to the day and this icon, as in the
        // other punch row.
        timeEntryCheckIcon.setOnClickListener(new InOutClickListener2(this, weekDayData, timeEntryCheckIcon));
        final ImageView commentsUDFIcon = (ImageView) view.findViewById(R.id.simpleinout_customview_listitemrow_commentsudfindicator);

        // UDF Changes
        syncSystemUDFNBraroTecUDFData(simpleInOutBraroTec);
        if (weekDayData.getTimesheetProject().get(projectTaskPosition)!=null && !weekDayData.getTimesheetProject().get(projectTaskPosition).isBreakType()) {
            displayCommentsUDFIcon(simpleInOutBraroTec, commentsUDFIcon);
        }else if(weekDayData.getTimesheetProject().get(projectTaskPosition)!=null && weekDayData.getTimesheetProject().get(projectTaskPosition).isBreakType()) {
            //For displaying a blank space instead of hiding the whole comment view
            commentsUDFIcon.setVisibility(View.INVISIBLE);
        }

        final View totalPunchDurationContainerLayout = (LinearLayout) view.findViewById(R.id.simpleinout_customview_listitemrow_totalinouthours_containerlayout);
        totalPunchDurationContainerLayout.setOnClickListener(new TimeOffEditClickListener(this,weekDayData,simpleInOutBraroTec));

        // In & out time format button click listeners
        inTimeFormat.setOnClickListener(new AmPmToggleClickListener(this,weekDayData));
        outTimeFormat.setOnClickListener(new AmPmToggleClickListener(this,weekDayData));

        // in & out field focus listeners
        inTimeField.setFocusable(true);
        inTimeField.setFocusableInTouchMode(true);
        inTimeField.setOnFocusChangeListener(new InOutFieldFocusListener(inTimeField,this,weekDayData));
        inTimeField.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        inTimeField.setOnTouchListener(new EditTextTouchListener2(3));
        outTimeField.setFocusable(true);
        outTimeField.setFocusableInTouchMode(true);
        outTimeField.setOnFocusChangeListener(new InOutFieldFocusListener(inTimeField,this,weekDayData));
        outTimeField.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        outTimeField.setOnTouchListener(new EditTextTouchListener2(4));

        // total in out hours section
        if(simpleInOutBraroTec.isMidNightCrossOver()){
            // Carry-forward details are hidden when splitting is allowed or the carry-forward time
            // is below zero; this is the display condition of displayInOutFields with the branches
            // swapped.
            totalInOutHours.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble(simpleInOutBraroTec.getActualTime())));
            // display carry forward details
            if(timesheetData.midnightCrossoverSplitAllowed || !(AppUtils.parseLocalizedDouble( simpleInOutBraroTec.getCarryForwardTotalTime()) >= 0)){
                carryForwardTime.setVisibility(View.INVISIBLE);
                carryForwardTime.setText("");
                midnightDatetext.setVisibility(View.GONE);
                carryForwardImage.setVisibility(View.GONE);
            }else {
                carryForwardTime.setVisibility(View.VISIBLE);
                carryForwardTime.setText("+" + AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble( simpleInOutBraroTec.getCarryForwardTotalTime())));
                midnightDatetext.setVisibility(View.VISIBLE);
                midnightDatetext.setText(simpleInOutBraroTec.getMidnightCrossOverDate("EEE dd"));
                carryForwardImage.setVisibility(View.VISIBLE);
            }
        }else {
            // As in displayInOutFields, only the carry-forward text is cleared here; the date text
            // and arrow keep the visibility they already have.
            totalInOutHours.setText(AppUtils.formatFixedDecimals(2, AppUtils.parseLocalizedDouble( simpleInOutBraroTec.getCalculatedTotalTime())));
            carryForwardTime.setVisibility(View.INVISIBLE);
            carryForwardTime.setText("");
        }

        //assigning tags
        inTimeField.setTag("InField_" + simpleInOutBraroTec.getBraroTecPosition());
        // The tags use the same prefixes as displayInOutFields, so a simple row and a normal row
        // expose the same tag names for the same punch position.
        inTimeFormat.setTag("InFieldTimeFormat_" + simpleInOutBraroTec.getBraroTecPosition());
        outTimeField.setTag("OutField_" + simpleInOutBraroTec.getBraroTecPosition());
        outTimeFormat.setTag("OutFieldTimeFormat_" + simpleInOutBraroTec.getBraroTecPosition());
        timeEntryCheckIcon.setTag("checkButtonTag_" + simpleInOutBraroTec.getBraroTecPosition());
        totalInOutHours.setTag("totalPunchDuration_" + simpleInOutBraroTec.getBraroTecPosition());
        carryForwardTime.setTag("carryForwardTime_" + simpleInOutBraroTec.getBraroTecPosition());
        totalInOutHoursParentlayout.setTag("totalInOutHoursParentlayout_" + simpleInOutBraroTec.getBraroTecPosition());
        carryForwardImage.setTag("carryForwardImage_" + simpleInOutBraroTec.getBraroTecPosition());
        midnightDatetext.setTag("midnightDateText_" + simpleInOutBraroTec.getBraroTecPosition());
        punchDetailsCommentsLayout.setTag("punchDetailsCommentlayout_" + simpleInOutBraroTec.getBraroTecPosition());
        totalPunchDurationContainerLayout.setTag("totalPunchTimeContainerLayout_" + simpleInOutBraroTec.getBraroTecPosition());

        // set in out time to fields
        TimeEntries inTimeEntry = simpleInOutBraroTec.getInTime();
        TimeEntries outTimeEntry = simpleInOutBraroTec.getOutTime();

        // Example: 0 hours and 30 minutes show as 12:30 with the AM label, since hour 0 displays
        // as 12 and is below 12 when the label is chosen.
        if(inTimeEntry != null){
            double inTime = ServiceUtils.dmsToDegreesRounded(inTimeEntry.getHours(),inTimeEntry.getMinutes(),inTimeEntry.getSeconds());
            if(inTime >= 0){
                inTimeField.setVisibility(View.VISIBLE);
                inTimeFormat.setVisibility(View.VISIBLE);
                int hour = inTimeEntry.getHours() > 12 ? inTimeEntry.getHours() % 12 : inTimeEntry.getHours();
                inTimeField.setText((inTimeEntry.getHours() == 0 || inTimeEntry.getHours() == 12 ? 12 : hour) +":"+(inTimeEntry.getMinutes() < 10 ? "0"+inTimeEntry.getMinutes():""+inTimeEntry.getMinutes()));
                String timeFormat = "";
                // A label is derived and stored only when none is saved; a saved label is kept
                // even if it disagrees with the hour.
                if(inTimeEntry.getTimeFormat() == null || inTimeEntry.getTimeFormat().isEmpty()){
                    if(inTimeEntry.getHours() >= 12 && inTimeEntry.getHours() != 24){
                        timeFormat = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), R.string.extendedinout_pm_text, new StringBuilder(""));
                    }else {
                        timeFormat = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), R.string.extendedinout_am_text, new StringBuilder(""));
                    }
                    inTimeEntry.setTimeFormat(timeFormat);
                }else {
                    timeFormat = inTimeEntry.getTimeFormat();
                }
                inTimeFormat.setText(timeFormat);
                if(timeFormat.equals(AppUtils.getStringSafe(getActivity(), R.string.extendedinout_pm_text))){
                    inTimeFormat.setBackgroundColor(getActivity().getResources().getColor(R.color.lightblack));
                }else {
                    inTimeFormat.setBackgroundColor(getActivity().getResources().getColor(R.color.lightgray3));
                }
            }else {
                inTimeField.setVisibility(View.VISIBLE);
                inTimeFormat.setVisibility(View.GONE);
                inTimeField.setText("");
                if(showKeypad){
                    new Handler().postDelayed(new FocusSelectRunnable(inTimeField, 5), 100);
                    new Handler().postDelayed(new ScrollToEditTextRunnable(this, inTimeField,2), 1000);
                }

            }
        }else {
            inTimeField.setVisibility(View.VISIBLE);
            inTimeFormat.setVisibility(View.GONE);
            inTimeField.setText("");
            if(showKeypad){
                new Handler().postDelayed(new FocusSelectRunnable(inTimeField, 6), 100);
                new Handler().postDelayed(new ScrollToEditTextRunnable(this, inTimeField,3), 1000);
            }

        }

        // The out field is never focused automatically, even when it is empty.
        if(outTimeEntry != null){
            double outTime = ServiceUtils.dmsToDegreesRounded(outTimeEntry.getHours(),outTimeEntry.getMinutes(),outTimeEntry.getSeconds());
            if(outTime >= 0){
                outTimeField.setVisibility(View.VISIBLE);
                outTimeFormat.setVisibility(View.VISIBLE);
                int hour = outTimeEntry.getHours() > 12 ? outTimeEntry.getHours() % 12 : outTimeEntry.getHours();
                outTimeField.setText((outTimeEntry.getHours() == 0 || outTimeEntry.getHours() == 12 ? 12 : hour) +":"+(outTimeEntry.getMinutes() < 10 ? "0"+outTimeEntry.getMinutes():""+outTimeEntry.getMinutes()));
                String timeFormat = "";
                if(outTimeEntry.getTimeFormat() == null || outTimeEntry.getTimeFormat().isEmpty()){
                    if(outTimeEntry.getHours() >= 12 && outTimeEntry.getHours() != 24){
                        timeFormat = com.google.common.base.StringListHelpers.appendStringResource(getActivity(),R.string.extendedinout_pm_text,new StringBuilder(""));
                    }else {
                        timeFormat = com.google.common.base.StringListHelpers.appendStringResource(getActivity(),R.string.extendedinout_am_text,new StringBuilder(""));
                    }
                    outTimeEntry.setTimeFormat(timeFormat);
                }else {
                    timeFormat = outTimeEntry.getTimeFormat();
                }

                outTimeFormat.setText(timeFormat);
                if(timeFormat.equals(AppUtils.getStringSafe(getActivity(), R.string.extendedinout_pm_text))){
                    outTimeFormat.setBackgroundColor(getActivity().getResources().getColor(R.color.lightblack));
                }else {
                    outTimeFormat.setBackgroundColor(getActivity().getResources().getColor(R.color.lightgray3));
                }
            }else {
                outTimeField.setVisibility(View.VISIBLE);
                outTimeFormat.setVisibility(View.GONE);
                outTimeField.setText("");
            }
        }else {
            outTimeField.setVisibility(View.VISIBLE);
            outTimeFormat.setVisibility(View.GONE);
            outTimeField.setText("");
        }

        inTimeField.addTextChangedListener(new InOutFieldWatcher(inTimeField,this,weekDayData));
        outTimeField.addTextChangedListener(new InOutFieldWatcher(outTimeField,this,weekDayData));

        if (isViewMode || ( timesheetData!=null && timesheetData.readOnly)) {

            inTimeField.setEnabled(false);
            outTimeField.setEnabled(false);
            inTimeFormat.setClickable(false);
            outTimeFormat.setClickable(false);

            // Unlike displayInOutFields, locked simple rows also become unfocusable, so touches
            // cannot move focus into them.
            inTimeField.setFocusable(false);
            outTimeField.setFocusable(false);
            inTimeFormat.setFocusable(false);
            outTimeFormat.setFocusable(false);
        }
    }


    /**
     * Checks whether the punch has time entries to display.
     * In view or read-only mode, returns false when the punch is missing or
     * neither its in time nor its out time is positive; otherwise returns true.
     * @param simpleInOutBraroTec the punch to check
     * @return true if having time entries
     */
    private boolean displayTimeEntries(BraroTec simpleInOutBraroTec) {
        // In an editable timesheet the check is skipped and the row is shown even when both times
        // are empty.
        if(isViewMode || ( timesheetData!=null && timesheetData.readOnly)){
            if(simpleInOutBraroTec != null){
                TimeEntries inTimeEntry = simpleInOutBraroTec.getInTime();
                TimeEntries outTimeEntry = simpleInOutBraroTec.getOutTime();
                // A missing entry counts as 0, so one unset side does not hide a row whose other
                // side has a time above 0; both sides at 0 or below give false.
                double inTime = 0;
                double outTime = 0;

                if(inTimeEntry != null){
                    inTime = ServiceUtils.dmsToDegreesRounded(inTimeEntry.getHours(),inTimeEntry.getMinutes(),inTimeEntry.getSeconds());
                }

                if(outTimeEntry != null){
                    outTime = ServiceUtils.dmsToDegreesRounded(outTimeEntry.getHours(),outTimeEntry.getMinutes(),outTimeEntry.getSeconds());
                }

                if(inTime <= 0 && outTime <= 0){
                    return false;
                }else {
                    return true;
                }
            }
            // A null punch in view or read-only mode hides the row.
            return false;
        }
        return true;
    }

    /**
     * Binds a suggested break: sets projectTaskPosition from the suggestion's project position and
     * gives the row a SuggestionClickListener holding that position, the handler and the fragment.
     */
    private void displayWeekdayBreakTypeSuggestionsData(View convertView, Map<String, Object> childItemdataMap) {
        TimesheetProjectData projectData = (TimesheetProjectData) childItemdataMap.get("SuggestionsBreakTypeRow");

        convertView.setTag(projectData.getListPosition() + "");

        // The shared field is updated before the listener is built, so the listener receives this
        // row's position; the next bound row overwrites the field.
        projectTaskPosition = Integer.valueOf(projectData.getProjectPosition());
        convertView.setOnClickListener(new SuggestionClickListener(handler, this, projectTaskPosition));

        final TextView breakName = (TextView) convertView.findViewById(R.id.timesheet_breaklayout_suggestionrowsview_listitemrow_breakname);
        TextView breakImage = (TextView) convertView.findViewById(R.id.timesheet_breaklayout_suggestionrowsview_breakimage);

        breakName.setText(projectData.getBreakName());
        breakImage.setText(AppUtils.getStringSafe(getActivity(), R.string.break_label));
    }

    /**
     * Binds a suggested project row: task name, project line (with the in-text prefix only when a
     * task exists and a client suffix when a client is set), billing rate when billing access is
     * on, and activity names collected into a list read through NameSummaryLayoutListener.
     */
    private void displayWeekdayProjectSuggestionsData(View convertView, Map<String, Object> childItemdataMap) {
        TimesheetProjectData weekDayProjectData = (TimesheetProjectData) childItemdataMap.get("SuggestionsRow");

        convertView.setTag(weekDayProjectData.getListPosition() + "");
        projectTaskPosition = Integer.valueOf(weekDayProjectData.getProjectPosition());
        convertView.setOnClickListener(new SuggestionClickListener(handler, this, projectTaskPosition));

        final TextView projectName = (TextView) convertView.findViewById(R.id.projecttask_suggestionrowsview_listitemrow_projectname);

        final TextView taskName = (TextView) convertView.findViewById(R.id.projecttask_suggestionrowsview_listitemrow_taskname);

        // The list is handed to the layout listener before it is filled; entries added below go
        // into the same list object.
        final ArrayList<HashMap> arrPersonalBillingActivity = new ArrayList<HashMap>();
        final TextView billingNameActivity = (TextView) convertView.findViewById(R.id.projecttask_suggestionrowsview_listitemrow_billingname);

        final TextView onlyBillingName = (TextView) convertView.findViewById(R.id.projecttask_suggestionrowsview_listitemrow_onlybillingname);

        billingNameActivity.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrPersonalBillingActivity,this));

        // With project access the task, project and billing lines are filled. Without it only the
        // activity list is built, and the task and project lines are hidden when activity access
        // is on.
        if(timesheetData.isHasProjectAccess()) {
            String projectNameStr = "";

            if (weekDayProjectData.getTaskURI() != null && !weekDayProjectData.getTaskURI().isEmpty()) {
                taskName.setText(weekDayProjectData.getTaskName());

                if (weekDayProjectData.getProjectURI() != null && !weekDayProjectData.getProjectURI().isEmpty()) {
                    // Example: task row of project Alpha for client Beta gives the in-text string,
                    // Alpha, the for-text string and Beta joined by spaces; without a task the
                    // in-text prefix is left out.
                    projectNameStr = AppUtils.getStringSafe(getActivity(), R.string.projectclient_intext)
                            + " " + weekDayProjectData.getProjectName();
                    if(weekDayProjectData.getClientUri() != null && !weekDayProjectData.getClientUri().isEmpty() ){
                        projectNameStr = BoldTextFormatter.concat(projectNameStr," ").append( AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext)).append(" ")
                                .append(weekDayProjectData.getClientName()).toString();
                    }
                }

                // An empty label hides the project line instead of leaving a blank line.
                if (!projectNameStr.isEmpty()) {
                    projectName.setText(projectNameStr);
                } else {
                    projectName.setVisibility(View.GONE);
                }
            }else {
                taskName.setVisibility(View.GONE);

                if (weekDayProjectData.getProjectURI() != null && !weekDayProjectData.getProjectURI().isEmpty()) {
                    projectNameStr =  weekDayProjectData.getProjectName();
                    if(weekDayProjectData.getClientUri() != null && !weekDayProjectData.getClientUri().isEmpty() ){
                        projectNameStr = BoldTextFormatter.concat(projectNameStr," ").append( AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext)).append(" ")
                                .append(weekDayProjectData.getClientName()).toString();
                    }
                }

                if (!projectNameStr.isEmpty()) {
                    projectName.setText(projectNameStr);
                } else {
                    projectName.setVisibility(View.GONE);
                }
            }

            // Without a billing URI the line reads the billable-rate label followed by the
            // non-billable text.
            if (timesheetData.isHasBillingAccess()) {

                onlyBillingName.setVisibility(View.VISIBLE);
                if (weekDayProjectData.getBillingUri() != null && !weekDayProjectData.getBillingUri().isEmpty()) {
                    onlyBillingName.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + weekDayProjectData.getBillingName());

                } else {
                    onlyBillingName.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                }
            }

            // An activity URI adds the activity name through
            // StringListHelpers.putActivityNameAndAdd; without one a single no-activity entry is
            // added.
            if (timesheetData.isHasActivityAccess()) {
                if (weekDayProjectData.getActivityUri() != null && !weekDayProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, Object> dataHashMap = new HashMap();
                    com.google.common.base.StringListHelpers.putActivityNameAndAdd(weekDayProjectData, dataHashMap, "dataName", arrPersonalBillingActivity, dataHashMap);
                } else {
                    HashMap<String, Object> dataHashMap = new HashMap();
                    Context appContext = IxraNixApp.contAct;
                    // Falls back to IxraNixApp.getContext() when contAct is null. The row
                    // then holds the "no activity" text instead of being left out.
                    dataHashMap.put("dataName", AppUtils.getStringSafe(appContext == null ? IxraNixApp.getContext() : appContext, R.string.noactivity_text).toString());
                    arrPersonalBillingActivity.add(dataHashMap);
                }
            }
        } else {
            // Without project access nothing is filled unless activity access is on.
            if(timesheetData.isHasActivityAccess()){
                if (weekDayProjectData.getActivityUri() != null && !weekDayProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, Object> dataHashMap = new HashMap();
                    com.google.common.base.StringListHelpers.putActivityNameAndAdd(weekDayProjectData, dataHashMap, "dataName", arrPersonalBillingActivity, dataHashMap);
                }else {
                    HashMap<String, Object> dataHashMap = new HashMap();
                    Context appContext = IxraNixApp.contAct;
                    dataHashMap.put("dataName", AppUtils.getStringSafe(appContext == null ? IxraNixApp.getContext() : appContext, R.string.noactivity_text).toString());
                    arrPersonalBillingActivity.add(dataHashMap);
                }
                taskName.setVisibility(View.GONE);
                projectName.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Binds a time-off row. Booked entries show their hours read-only and get an edit click when
     * booking access allows it and the timesheet is not read-only; ad hoc entries get an editable
     * hours field. Both kinds then show the type name, a comments icon for ad hoc entries with
     * text, and build a list of custom field values or their defaults.
     */
    private void displayWeekdayTimeoffData(int arrayPosition, View view, Map<String,
            Object> listData) {

        TimeOff timeOff = (TimeOff) listData.get("TimeOff");

        // The row tag is the time-off position, its index in the day's time-off list, not the list
        // position used as tag by the other rows.
        view.setTag("" + timeOff.getTimeoffPosition());

        TextView projectNameShortText = (TextView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_totalbookedimeoffhours);
        EditTextWithBackIntercept totalHoursProject = (EditTextWithBackIntercept) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_totalinouthoutimeoffhours);
        ImageView entryDetailsIcon = (ImageView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_entrydetailsicon);

        LinearLayout totalBookedTimeoffHoursLayout = (LinearLayout) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_totalbookedimeoffhourslayout);
        LinearLayout totalAdhocTimeoffHoursLayout = (LinearLayout) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_totaladhocimeoffhourslayout);

        // Custom fields are synced with the system definitions before their values or defaults are
        // read below.
        syncSystemUDFNTimeoffUDFData(timeOff);

        // Booked and ad hoc entries use two sections of the same row; one is shown and the other
        // set GONE.
        if (!timeOff.isAdHoc()) {
            totalBookedTimeoffHoursLayout.setVisibility(View.VISIBLE);
            totalAdhocTimeoffHoursLayout.setVisibility(View.GONE);

            // A booked entry without a time shows the dash string.
            if (timeOff.getTime() != null) {
            	projectNameShortText.setText(AppUtils.formatFixedDecimals(2,ServiceUtils.dmsToDegreesRounded(timeOff.getTime().getHours(),
                        timeOff.getTime().getMinutes(),timeOff.getTime().getSeconds())));
            } else {
            	projectNameShortText.setText(AppUtils.getStringSafe(getActivity(),StringResources.dash));
            }
           
            // set listener to booked time-off card
            if(isFromApprovals){
                // Opened from approvals, booking access comes from the home summary's time-off
                // capabilities; otherwise from ServiceUtils.hasTimeoffBookingAccess. In both cases
                // a read-only timesheet gets no click listener.
                if(IxraNixApp.objHomeSummaryDetails.getD().getUserSummary()
                        .getTimeoffCapabilities().isHasTimeoffBookingAccess()) {
                    EditTimeOffClickListener editTimeOffClickListener = new EditTimeOffClickListener(this, timeOff);
                    if (timesheetData != null && !timesheetData.readOnly) {
                        view.setOnClickListener(editTimeOffClickListener);
                    }
                }
            } else if (ServiceUtils.hasTimeoffBookingAccess) {
                EditTimeOffClickListener editTimeOffClickListener = new EditTimeOffClickListener(this, timeOff);
                if (timesheetData != null && !timesheetData.readOnly) {
                    view.setOnClickListener(editTimeOffClickListener);
                }
            }
        } else {
            totalBookedTimeoffHoursLayout.setVisibility(View.GONE);
            totalAdhocTimeoffHoursLayout.setVisibility(View.VISIBLE);

            totalHoursProject.setOnTouchListener(new EditTextTouchListener(this, totalHoursProject));

             // Zero is detected by comparing formatted strings, so any value whose two-decimal
             // formatting matches that of 0.00 leaves the field empty instead of showing it.
             if(!(AppUtils.formatFixedDecimals(2,ServiceUtils.dmsToDegreesRounded(timeOff.getTime().getHours(),
                     timeOff.getTime().getMinutes(),timeOff.getTime().getSeconds()))).equals(
                             AppUtils.formatFixedDecimals(2,0.00))) {
                 totalHoursProject.setText(AppUtils.formatFixedDecimals(2,ServiceUtils.dmsToDegreesRounded(timeOff.getTime().getHours(),
                         timeOff.getTime().getMinutes(),timeOff.getTime().getSeconds())));
             } else  {
                 totalHoursProject.setText("");
             }

            // The icon, the ad hoc section and the hours field share the time-off position as tag.
            entryDetailsIcon.setTag("" + timeOff.getTimeoffPosition());
            totalAdhocTimeoffHoursLayout.setTag("" + timeOff.getTimeoffPosition());
            totalHoursProject.setTag("" + timeOff.getTimeoffPosition());

            AdhocTimeoffDetailsIconOnClickListener timeoffRowAdHocClickListener = new AdhocTimeoffDetailsIconOnClickListener(this, weekDayData, timeOff.getTimeoffPosition(), timeOff);

           

            // The row click depends only on the read-only flag, while the field lock below also
            // covers view mode.
            if (timesheetData != null && !timesheetData.readOnly) {
                view.setOnClickListener(timeoffRowAdHocClickListener);
            }
            totalHoursProject.addTextChangedListener(new InOutHoursTextWatcher(timesheetData, weekDayData, totalHoursProject, totalWeekdayHours, this));
            // Inputs are locked when the fragment is in view mode or the timesheet is read-only.
            // Otherwise the hours field stays editable.
            if(isViewMode || (timesheetData != null && timesheetData.readOnly)){
                entryDetailsIcon.setVisibility(View.GONE);
                totalHoursProject.setEnabled(false);
            } else {
                entryDetailsIcon.setVisibility(View.VISIBLE);
                totalHoursProject.setEnabled(true);
                totalHoursProject.setOnBackPressedListener(new EditTextFocusResetter(totalHoursProject, 0));
                totalHoursProject.setOnEditorActionListener(new HideCursorEditorActionListener(totalHoursProject, 0));
                // A View holds a single OnTouchListener, so this replaces the
                // EditTextTouchListener set above. That listener stays in effect only in the
                // locked branch.
                totalHoursProject.setOnTouchListener(new EditTextTouchListener2(0));
            }
        }

        // The variable is reused from here on for the time-off name view instead of the booked
        // hours view.
        projectNameShortText = (TextView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_timeoffname);
        ImageView timeoffCommentsIcon = (ImageView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_commentsicon);
        TextView userDefineDataText = (TextView) view.findViewById(ViewIds.timeoff_inout_customview_listitemrow_timeoffudfdata);
        LinearLayout userDefineDataLayout = (LinearLayout) view.
                findViewById(ViewIds.timeoff_inout_customview_listitemrow_timeoffudfdatalayout);

        projectNameShortText.setText(timeOff.getTimeOffType());

        // The comments icon shows for non-blank comments and is then hidden again for booked
        // entries, so only ad hoc entries can show it.
        if(timeOff.getComments() != null && !timeOff.getComments().trim().isEmpty()) {
            timeoffCommentsIcon.setVisibility(View.VISIBLE);
        } else {
            timeoffCommentsIcon.setVisibility(View.GONE);
        }

        if(!timeOff.isAdHoc()){
            timeoffCommentsIcon.setVisibility(View.GONE);
        }

        // Values collected here reach NameSummaryLayoutListener through the same list object.
        ArrayList<HashMap> dataList = new ArrayList<>();

        NameSummaryLayoutListener nameSummaryLayoutListener = new
                NameSummaryLayoutListener(dataList, this);
        userDefineDataText.addOnLayoutChangeListener(nameSummaryLayoutListener);

        ArrayList<CustomFieldsTimesheetData> objTimeOffSystemUDFArray = timeOff.getCustomFieldsTimesheetDataArray();

        if (objTimeOffSystemUDFArray != null) {
            if (objTimeOffSystemUDFArray.size() > 0) {
                for (int i = 0; i < objTimeOffSystemUDFArray.size(); i++) {
                    // Fields without a name are skipped. A null value falls back to the type's
                    // default: a date default with a non-zero day becomes an MMM dd, yyyy string
                    // through the StringListHelpers calls, drop-down and text use their default
                    // text, and numeric goes through appendNumericDefault.
                    if (objTimeOffSystemUDFArray.get(i).getName() != null && !objTimeOffSystemUDFArray.get(i).getName().isEmpty()) {
                        HashMap<String, String> dataMap = new HashMap<>();

                        String udfValue = objTimeOffSystemUDFArray.get(i).getFieldValue();
                        if (udfValue == null) {
                            if (objTimeOffSystemUDFArray.get(i).getFieldTypeUri().
                                    equals("urn:ixnerex:custom-field-type:date")) {
                                if (objTimeOffSystemUDFArray.get(i).getDateDefaultValue() != null && objTimeOffSystemUDFArray.get(i).getDateDefaultValue().getDay() != 0) {
                                    Calendar calDate = Calendar.getInstance();
                                    com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(objTimeOffSystemUDFArray.get(i),
                                            calDate, 5, objTimeOffSystemUDFArray, i), 1, calDate, 2);
                                    udfValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(objTimeOffSystemUDFArray.get(i), calDate, 1, "MMM dd, yyyy", calDate);
                                }
                            } else if (objTimeOffSystemUDFArray.get(i).getFieldTypeUri().
                                    equals("urn:ixnerex:custom-field-type:drop-down")) {
                                if (objTimeOffSystemUDFArray.get(i).getDropdownDefaultValue() != null) {
                                    udfValue = objTimeOffSystemUDFArray.get(i).getDropdownDefaultValue();
                                }
                            } else if (objTimeOffSystemUDFArray.get(i).getFieldTypeUri().
                                    equals("urn:ixnerex:custom-field-type:numeric")) {
                                if (objTimeOffSystemUDFArray.get(i).getNumericDefaultValue() != null) {
                                    StringBuilder udfNumericValue = new StringBuilder("");
                                    udfValue = com.google.common.base.StringListHelpers.appendNumericDefault(objTimeOffSystemUDFArray.get(i), udfNumericValue);
                                }
                            } else if (objTimeOffSystemUDFArray.get(i).getFieldTypeUri().
                                    equals("urn:ixnerex:custom-field-type:text")) {
                                if (objTimeOffSystemUDFArray.get(i).getTextDefaultValue() != null) {
                                    udfValue = objTimeOffSystemUDFArray.get(i).getTextDefaultValue();
                                }
                            }
                        }
                        // Only non-empty values reach the list, so an unset field without a
                        // default adds nothing.
                        if(udfValue != null && !udfValue.isEmpty()){
                            dataMap.put("dataName",udfValue);
                            dataList.add(dataMap);
                        }
                    }
                }
            }
        }

        // The custom-field layout is set GONE unconditionally once the list is built.
        userDefineDataLayout.setVisibility(View.GONE);

    }

    /**
     * Creates the fragment and sets timesheetSyncBlocker directly on the new instance; the sync
     * events later change it.
     */
    public static InOutFragment newInstance(boolean hasTimesheetSyncBlocker) {
        InOutFragment inOutFragment = new InOutFragment();
        inOutFragment.timesheetSyncBlocker = hasTimesheetSyncBlocker;
        return inOutFragment;
    }

    /**
     * Shows a modal notice that a save is still running, with a title, a message and one OK button
     * whose action is a DialogButtonAction; isSyncInProgress calls it.
     */
    private void syncInProgressDialog() {
        HashMap<String, Object> dataInfoMap = new HashMap<>();

        dataInfoMap.put("Message", AppUtils.getStringSafe(getActivity(), StringResources.timesheet_sync_message));
        dataInfoMap.put("Title", AppUtils.getStringSafe(getActivity(), StringResources.save_in_progress_title));
        dataInfoMap.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
        dataInfoMap.put("PositiveButtonListener", new DialogButtonAction(
                22));

        IxnerexAlertDialog mMultiplePositiveButtonsAlert = IxnerexAlertDialog.
                show(getActivity(), false, dataInfoMap,
                        "horizontal_button_mode");

        mMultiplePositiveButtonsAlert.showDialog();
    }

    /**
     * Brings a punch's custom fields in line with objTimeEntrySystemUDFArray. When the punch has a
     * list, each system field is matched to the first punch field with the same field URI, which
     * gets the system default for its type plus the enabled, required and visible flags; its
     * entered value is left alone and unmatched system fields are not added. When the punch has no
     * list, it gets one built from all system fields, if there is at least one.
     */
    private void syncSystemUDFNBraroTecUDFData(BraroTec braroTecDefaultData) {
        ArrayList<CustomFieldsTimesheetData> objBraroTecSystemUDFArray = braroTecDefaultData.getCustomFieldsBraroTecData();

        if (objBraroTecSystemUDFArray != null) {
            // The system list is iterated without a null check, so it must be set whenever a punch
            // already has fields.
            for (int i = 0; i < objTimeEntrySystemUDFArray.size(); i++) {
                // Each match works on an object constructed from the system entry, and only single
                // values are set on the punch field.
                CustomFieldsTimesheetData objSystemUDFArray = new CustomFieldsTimesheetData(objTimeEntrySystemUDFArray.get(i));

                for (int j = 0; j < objBraroTecSystemUDFArray.size(); j++) {

                    // Example: system field U is required and the punch's field U is not; after
                    // this loop the punch's U is required while its value stays as it was.
                    if (objSystemUDFArray.getFieldUri().equals(objBraroTecSystemUDFArray.get(j).getFieldUri())) {

                        // Only the default of the field's own type is copied; numeric fields also
                        // take the decimal places.
                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:date")) {
                            objBraroTecSystemUDFArray.get(j).setDateDefaultValue(objSystemUDFArray.getDateDefaultValue());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:drop-down")) {
                            objBraroTecSystemUDFArray.get(j).setDropdownDefaultValue(objSystemUDFArray.getDropdownDefaultValue());
                            objBraroTecSystemUDFArray.get(j).setDropdownDefaultValueUri(objSystemUDFArray.getDropdownDefaultValueUri());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:text")) {
                            objBraroTecSystemUDFArray.get(j).setTextDefaultValue(objSystemUDFArray.getTextDefaultValue());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:numeric")) {
                            objBraroTecSystemUDFArray.get(j).setNumericDefaultValue(objSystemUDFArray.getNumericDefaultValue());
                            objBraroTecSystemUDFArray.get(j).setNumDecimalPlaces(objSystemUDFArray.getNumDecimalPlaces());
                        }

                        objBraroTecSystemUDFArray.get(j).setEnabled(objSystemUDFArray.isEnabled());
                        objBraroTecSystemUDFArray.get(j).setRequired(objSystemUDFArray.isRequired());
                        objBraroTecSystemUDFArray.get(j).setVisible(objSystemUDFArray.isVisible());

                        // break stops at the first match, so a second punch field with the same
                        // URI keeps its old settings.
                        break;
                    }
                }
            }
        } else {
            if (objTimeEntrySystemUDFArray != null) {
                ArrayList<CustomFieldsTimesheetData> objBraroTecSystemUDFArray1 = new ArrayList<>();
                for (int i = 0; i < objTimeEntrySystemUDFArray.size(); i++) {
                    objBraroTecSystemUDFArray1.add(new CustomFieldsTimesheetData(objTimeEntrySystemUDFArray.get(i)));
                }
                // An empty system list leaves the punch's list null rather than setting an empty
                // one.
                if (objBraroTecSystemUDFArray1.size() > 0) {
                    braroTecDefaultData.setCustomFieldsBraroTecData(objBraroTecSystemUDFArray1);
                }
            }
        }
    }

    /**
     * This is the time-off counterpart of syncSystemUDFNBraroTecUDFData, with the same
     * first-match-by-field-URI rule.
     */
    private void syncSystemUDFNTimeoffUDFData(TimeOff timeOff) {
        // The local name differs from the field objTimeoffSystemUDFArray only by a capital O: the
        // loops iterate the field (system definitions) and update the local (the entry's own
        // fields).
        ArrayList<CustomFieldsTimesheetData> objTimeOffSystemUDFArray = timeOff.getCustomFieldsTimesheetDataArray();

        if (objTimeOffSystemUDFArray != null) {
            // The system field list is iterated in both branches without a null check, so it must
            // be set before any time-off row is bound.
            for (int i = 0; i < objTimeoffSystemUDFArray.size(); i++) {
                CustomFieldsTimesheetData objSystemUDFArray = new CustomFieldsTimesheetData(objTimeoffSystemUDFArray.get(i));

                for (int j = 0; j < objTimeOffSystemUDFArray.size(); j++) {
                    if (objSystemUDFArray.getFieldUri().equals(objTimeOffSystemUDFArray.get(j).getFieldUri())) {

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:date")) {
                            objTimeOffSystemUDFArray.get(j).setDateDefaultValue(objSystemUDFArray.getDateDefaultValue());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:drop-down")) {
                            objTimeOffSystemUDFArray.get(j).setDropdownDefaultValue(objSystemUDFArray.getDropdownDefaultValue());
                            objTimeOffSystemUDFArray.get(j).setDropdownDefaultValueUri(objSystemUDFArray.getDropdownDefaultValueUri());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:text")) {
                            objTimeOffSystemUDFArray.get(j).setTextDefaultValue(objSystemUDFArray.getTextDefaultValue());
                        }

                        if (objSystemUDFArray.getFieldTypeUri().
                                equals("urn:ixnerex:custom-field-type:numeric")) {
                            objTimeOffSystemUDFArray.get(j).setNumericDefaultValue(objSystemUDFArray.getNumericDefaultValue());
                            objTimeOffSystemUDFArray.get(j).setNumDecimalPlaces(objSystemUDFArray.getNumDecimalPlaces());
                        }

                        objTimeOffSystemUDFArray.get(j).setEnabled(objSystemUDFArray.isEnabled());
                        objTimeOffSystemUDFArray.get(j).setRequired(objSystemUDFArray.isRequired());
                        objTimeOffSystemUDFArray.get(j).setVisible(objSystemUDFArray.isVisible());

                        break;
                    }
                }
            }
        } else {
            ArrayList<CustomFieldsTimesheetData> objTimeOffSystemUDFArray1 = new ArrayList<>();
            for (int i = 0; i < objTimeoffSystemUDFArray.size(); i++) {
                objTimeOffSystemUDFArray1.add(new CustomFieldsTimesheetData(objTimeoffSystemUDFArray.get(i)));
            }
            if (objTimeOffSystemUDFArray1.size() > 0) {
                timeOff.setCustomFieldsTimesheetDataArray(objTimeOffSystemUDFArray1);
            }
        }
    }
    /**
     * Sends request 4107 with the timesheet URI; called on lost connection and at the end of the
     * Gen4 path in onCreateView. timesheetData must be set.
     */
    private void triggerSyncInProgressAction() {
        HashMap<String, Object> queryData = new HashMap<>();

        queryData.put("TimesheetUri", timesheetData.getTimesheetURI());
        mTimesheetController.dispatch(4107, handler, queryData);
    }

    /**
     * Removes extras from the hosting activity's intent so later reads of that intent no longer
     * see them: activityExtras clears the activity name and URI, others clears the add, edit,
     * project, task, break and time-off keys.
     */
    public void clearIntentData(boolean others, boolean activityExtras) {

        Intent intent = getActivity().getIntent();

        if(activityExtras) {
            intent.removeExtra("ActivityName");
            intent.removeExtra("ActivityUri");
        }

        if(others) {
            intent.removeExtra("addProjectData");
            intent.removeExtra("addProjectDataForUpdate");
            intent.removeExtra("TimesheetEntryDetails");
            intent.removeExtra("AdhocTimeoffUri");
            intent.removeExtra("TimeOffTypeName");
            intent.removeExtra("TimeOffType");
            intent.removeExtra("IsTimesheetViewMode");
            intent.removeExtra("isTimeAllocationAllowed");
            intent.removeExtra("hasTasksAvailableForTimeAllocation");
            intent.removeExtra("TaskName");
            intent.removeExtra("ProjectName");
            intent.removeExtra("ProjectUri");
            intent.removeExtra("TaskUri");
            intent.removeExtra("BreakUri");
            intent.removeExtra("BreakName");
            intent.removeExtra("BreakType");

            intent.removeExtra("TimeOffDetails");
            intent.removeExtra("TimeOffCustomFieldUri");
            intent.removeExtra("TimeOffDropDownUdfData");
            intent.removeExtra("TimeOffDropDownValueName");
            intent.removeExtra("TimeoffData");
        }
    }

    /**
     * Builds the system time-entry field list from the home summary: text, numeric, drop-down and
     * date fields are converted in that order with their defaults copied into the value, then
     * sorted with CustomFieldComparator. A field is kept only when it is visible and its URI is in
     * IxraNixApp.enabledCustomEntryFieldUrisNodeArray; a null or empty URI list keeps none.
     * Without field data the empty list is returned unsorted.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeEntryUDFDataArray() {
        // Assumes IxraNixApp.objHomeSummaryDetails and its getD() are non-null, because
        // both are dereferenced without a check. Only the custom fields data itself may be null.
        TimeSheetEntryCustomFieldsData timesheetSystemTimeEntryCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
        ArrayList<CustomFieldsTimesheetData> systemTimeEntryUDFDataArray = new ArrayList<CustomFieldsTimesheetData>();
        if (timesheetSystemTimeEntryCustomFieldsData != null) {

            if (timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray() != null) {
                for (int udfCounter = 0; udfCounter < timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().size(); udfCounter++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

                    customFieldsTimesheetData.setTextDefaultValue(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getDefaultTextValue());
                    customFieldsTimesheetData.setEnabled(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).isEnabled());
                    customFieldsTimesheetData.setFieldType(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getUri());

                    // The default text is copied as the current value, so a new entry starts with
                    // it filled in.
                    if (timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getDefaultTextValue() != null) {
                        customFieldsTimesheetData.setFieldValue(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getDefaultTextValue());
                    }

                    customFieldsTimesheetData.setGroupUri(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getGroupUri());
                    customFieldsTimesheetData.setName(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getTextUdfName());
                    customFieldsTimesheetData.setRequired(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).isRequired());
                    customFieldsTimesheetData.setVisible(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).isVisible());
                    if (timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).isVisible()) {
                        // The enabled-URI list is checked per field; a visible field whose URI is
                        // not in it is dropped.
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0) {
                            if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timesheetSystemTimeEntryCustomFieldsData.getTextUdfDataArray().get(udfCounter).getUri()))
                                systemTimeEntryUDFDataArray.add(customFieldsTimesheetData);
                        }
                    }

                }
            }
            if (timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray() != null) {

                for (int udfCounter = 0; udfCounter < timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().size(); udfCounter++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

                    customFieldsTimesheetData.setNumDecimalPlaces(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getDecimalPlaces());
                    customFieldsTimesheetData.setNumericDefaultValue(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getDefaultNumericValue());
                    customFieldsTimesheetData.setEnabled(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).isEnabled());
                    customFieldsTimesheetData.setFieldType(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getUri());

                    // The numeric default becomes the value through string concatenation.
                    if (timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getDefaultNumericValue() != null) {
                        customFieldsTimesheetData.setFieldValue(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getDefaultNumericValue()+"");
                    }

                    customFieldsTimesheetData.setGroupUri(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getGroupUri());
                    customFieldsTimesheetData.setName(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getNumericUdfName());
                    customFieldsTimesheetData.setRequired(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).isRequired());
                    customFieldsTimesheetData.setVisible(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).isVisible());
                    if (timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).isVisible()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0) {
                            if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timesheetSystemTimeEntryCustomFieldsData.getNumericUdfDataArray().get(udfCounter).getUri()))
                                systemTimeEntryUDFDataArray.add(customFieldsTimesheetData);
                        }
                    }


                }
            }

            if (timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int udfCounter = 0; udfCounter < timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().size(); udfCounter++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

                    customFieldsTimesheetData.setDropdownDefaultValue(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultValueName());
                    customFieldsTimesheetData.setDropdownDefaultValueUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultUri());
                    // The default URI and the option URI both take the default option's URI; the
                    // value takes the default option's name, but only when a default URI exists.
                    customFieldsTimesheetData.setDropdownOptionUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultUri());
                    customFieldsTimesheetData.setEnabled(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).isEnabled());
                    customFieldsTimesheetData.setFieldType(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getTypeUri());

                    if (timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultUri() != null) {
                        customFieldsTimesheetData.setFieldValue(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfDefaultValueName());
                    }

                   customFieldsTimesheetData.setFieldUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getUri());
                    customFieldsTimesheetData.setGroupUri(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getGroupUri());
                    customFieldsTimesheetData.setName(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getDropDownUdfName());
                    customFieldsTimesheetData.setRequired(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).isRequired());
                    customFieldsTimesheetData.setVisible(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).isVisible());
                    if (timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).isVisible()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0) {
                            if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timesheetSystemTimeEntryCustomFieldsData.getDropDownUdfDataArray().get(udfCounter).getUri()))
                                systemTimeEntryUDFDataArray.add(customFieldsTimesheetData);
                        }
                    }


                }
            }
            if (timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray() != null) {
                for (int udfCounter = 0; udfCounter < timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().size(); udfCounter++) {
                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();

                    CustomFieldsTimesheetData.DateDefaultValue dateDefaultValue = new CustomFieldsTimesheetData.DateDefaultValue();
                    dateDefaultValue.setDay(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getDefaultDay());
                    dateDefaultValue.setMonth(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getDefaultMonth());
                    dateDefaultValue.setYear(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getDefaultYear());
                    customFieldsTimesheetData.setDateDefaultValue(dateDefaultValue);
                    customFieldsTimesheetData.setEnabled(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).isEnabled());
                    customFieldsTimesheetData.setFieldType(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getUri());

                    // clear() empties every Calendar field before the date is set, so time-of-day
                    // fields are not taken from the current time.
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    // A day of 0 or less means no date default: neither the value nor the
                    // DateValue is set.
                    if (customFieldsTimesheetData.getDateDefaultValue() != null && customFieldsTimesheetData.getDateDefaultValue().getDay() > 0) {
                        cal.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateDefaultValue().getDay());
                        // The stored month is 1-based while Calendar.MONTH is 0-based, so month 3
                        // becomes index 2.
                        cal.set(Calendar.MONTH, customFieldsTimesheetData.getDateDefaultValue().getMonth() - 1);
                        cal.set(Calendar.YEAR, customFieldsTimesheetData.getDateDefaultValue().getYear());

                        customFieldsTimesheetData.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", cal));

                        // DateValue repeats the default day, month and year, keeping the 1-based
                        // month.
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();

                        dateValue.setDay(customFieldsTimesheetData.getDateDefaultValue().getDay());
                        dateValue.setMonth(customFieldsTimesheetData.getDateDefaultValue().getMonth());
                        dateValue.setYear(customFieldsTimesheetData.getDateDefaultValue().getYear());
                        customFieldsTimesheetData.setDateValue(dateValue);


                    }

                    customFieldsTimesheetData.setGroupUri(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getGroupUri());
                    customFieldsTimesheetData.setName(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getDateUdfName());
                    customFieldsTimesheetData.setRequired(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).isRequired());
                    customFieldsTimesheetData.setVisible(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).isVisible());

                    if (timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).isVisible()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() != 0) {
                            if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timesheetSystemTimeEntryCustomFieldsData.getDateUdfDataArray().get(udfCounter).getUri()))
                                systemTimeEntryUDFDataArray.add(customFieldsTimesheetData);
                        }
                    }


                }
            }

            // Sorting only runs when field data exists; the comparator sets the display order.
            Collections.sort(systemTimeEntryUDFDataArray, new CustomFieldsTimesheetData.CustomFieldComparator());

        }
        return systemTimeEntryUDFDataArray;
    }




    /**
     * Builds the system time-off field list the same way with two differences: a field is kept
     * when visible without any enabled-URI check, and the list is sorted even without field data,
     * when it is empty.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeoffUDFDataArray() {
        // IxraNixApp.objHomeSummaryDetails and its getD() result are dereferenced here without a
        // check as well.
        TimeOffCustomFieldsData timeOffCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData();

        ArrayList<CustomFieldsTimesheetData> customDataArray = new ArrayList<CustomFieldsTimesheetData>();

        if (timeOffCustomFieldsData != null) {
            if (timeOffCustomFieldsData.getTextUdfDataArray() != null) {
                for (int i = 0; i < timeOffCustomFieldsData.getTextUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData eachCustomData = new CustomFieldsTimesheetData();
                    eachCustomData.setTextDefaultValue(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    eachCustomData.setEnabled(timeOffCustomFieldsData.getTextUdfDataArray().get(i).isEnabled());
                    eachCustomData.setFieldType(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getTypeName());
                    if (timeOffCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue() != null) {
                        eachCustomData.setFieldValue(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    }
                    eachCustomData.setFieldTypeUri(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getTypeUri());
                    eachCustomData.setFieldUri(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getUri());
                    eachCustomData.setGroupUri(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getGroupUri());
                    eachCustomData.setName(timeOffCustomFieldsData.getTextUdfDataArray().get(i).getTextUdfName());
                    eachCustomData.setRequired(timeOffCustomFieldsData.getTextUdfDataArray().get(i).isRequired());
                    eachCustomData.setVisible(timeOffCustomFieldsData.getTextUdfDataArray().get(i).isVisible());
                    if(timeOffCustomFieldsData.getTextUdfDataArray().get(i).isVisible()) {
                        customDataArray.add(eachCustomData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getNumericUdfDataArray() != null) {
                for (int i = 0; i < timeOffCustomFieldsData.getNumericUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData eachCustomData = new CustomFieldsTimesheetData();
                    eachCustomData.setNumDecimalPlaces(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getDecimalPlaces());
                    eachCustomData.setNumericDefaultValue(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    eachCustomData.setEnabled(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).isEnabled());
                    eachCustomData.setFieldType(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getTypeName());
                    eachCustomData.setFieldTypeUri(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getTypeUri());
                    eachCustomData.setFieldUri(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getUri());
                    if (timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue() != null) {
                        eachCustomData.setFieldValue(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue() + "");
                    }
                    eachCustomData.setGroupUri(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getGroupUri());
                    eachCustomData.setName(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).getNumericUdfName());
                    eachCustomData.setRequired(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).isRequired());
                    eachCustomData.setVisible(timeOffCustomFieldsData.getNumericUdfDataArray().get(i).isVisible());
                    if (timeOffCustomFieldsData.getNumericUdfDataArray().get(i).isVisible()) {
                        customDataArray.add(eachCustomData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int i = 0; i < timeOffCustomFieldsData.getDropDownUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData eachCustomData = new CustomFieldsTimesheetData();
                    eachCustomData.setDropdownDefaultValue(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    eachCustomData.setDropdownDefaultValueUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    eachCustomData.setDropdownOptionUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    eachCustomData.setEnabled(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).isEnabled());
                    eachCustomData.setFieldType(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeName());
                    eachCustomData.setFieldTypeUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeUri());
                    eachCustomData.setFieldUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getUri());
                    if (timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri() != null) {
                        eachCustomData.setFieldValue(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    }
                    eachCustomData.setGroupUri(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getGroupUri());
                    eachCustomData.setName(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfName());
                    eachCustomData.setRequired(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).isRequired());
                    eachCustomData.setVisible(timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible());
                    if (timeOffCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible()) {
                        customDataArray.add(eachCustomData);
                    }
                }
            }
            if (timeOffCustomFieldsData.getDateUdfDataArray() != null) {
                for (int i = 0; i < timeOffCustomFieldsData.getDateUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData eachCustomData = new CustomFieldsTimesheetData();
                    CustomFieldsTimesheetData.DateDefaultValue eachDefaultDateValue = new CustomFieldsTimesheetData.DateDefaultValue();

                    eachDefaultDateValue.setDay(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getDefaultDay());
                    eachDefaultDateValue.setMonth(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getDefaultMonth());
                    eachDefaultDateValue.setYear(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getDefaultYear());

                    eachCustomData.setDateDefaultValue(eachDefaultDateValue);
                    eachCustomData.setEnabled(timeOffCustomFieldsData.getDateUdfDataArray().get(i).isEnabled());
                    eachCustomData.setFieldType(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getTypeName());
                    eachCustomData.setFieldTypeUri(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getTypeUri());

                    java.util.Calendar cal = java.util.Calendar.getInstance();
                    cal.clear();

                    // As in the time-entry version, a positive default day produces both a
                    // formatted value and a DateValue; otherwise both stay unset.
                    if (eachCustomData.getDateDefaultValue() != null && eachCustomData.getDateDefaultValue().getDay() > 0) {
                        cal.set(java.util.Calendar.DAY_OF_MONTH, eachCustomData.getDateDefaultValue().getDay());

                        cal.set(java.util.Calendar.MONTH, eachCustomData.getDateDefaultValue().getMonth() - 1);

                        cal.set(java.util.Calendar.YEAR, eachCustomData.getDateDefaultValue().getYear());

                        eachCustomData.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", cal));

                        CustomFieldsTimesheetData.DateValue eachDateValue = new CustomFieldsTimesheetData.DateValue();

                        eachDateValue.setDay(eachCustomData.getDateDefaultValue().getDay());
                        eachDateValue.setMonth(eachCustomData.getDateDefaultValue().getMonth());
                        eachDateValue.setYear(eachCustomData.getDateDefaultValue().getYear());

                        eachCustomData.setDateValue(eachDateValue);
                    }

                    eachCustomData.setFieldUri(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getUri());
                    eachCustomData.setGroupUri(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getGroupUri());
                    eachCustomData.setName(timeOffCustomFieldsData.getDateUdfDataArray().get(i).getDateUdfName());
                    eachCustomData.setRequired(timeOffCustomFieldsData.getDateUdfDataArray().get(i).isRequired());
                    eachCustomData.setVisible(timeOffCustomFieldsData.getDateUdfDataArray().get(i).isVisible());
                    if (timeOffCustomFieldsData.getDateUdfDataArray().get(i).isVisible()) {
                        customDataArray.add(eachCustomData);
                    }
                }

            }
        }

        Collections.sort(customDataArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return customDataArray;
    }

    /**
     * Rebuilds the day's rows inside projectTaskLayout from the map list. Each map's key chooses a
     * layout and a binder; project and break rows set projectTaskPosition, which the punch entry
     * after them reads. After all rows are added, the last row still marked as a suggestion is
     * cleared and handed to TimesheetLoadRunnable with its view and the view after it.
     */
    public void createTimesheetProjectList(ArrayList<Map<String, Object>> mapList) {

        // Old rows are removed first so the layout holds only this rebuild's children.
        projectTaskLayout.removeAllViews();
        Map<String, Object> map;

        // Not reset between entries: when an entry inflates nothing, the previous entry's view is
        // still held here and goes through the remove-and-add step again.
        View inflatedView = null;

        Map<String, Object> projectTaskMap = null;

        // Entries are handled in list order, which the punch binders depend on through
        // projectTaskPosition.
        for (int i = 0; i < mapList.size(); i++) {

            map = mapList.get(i);

            // Each map from getTimesheetProjectBraroTecMapData holds one key, so this inner loop
            // runs once per entry.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                final String key = entry.getKey();

                if (key.equals("TimeOff")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timeoff_inout_customview, null);
                    displayWeekdayTimeoffData(i, inflatedView, map);
                } else if (key.equals("TimesheetProjectData")) {
                    TimesheetProjectData weekdayTimesheetProjectData = (TimesheetProjectData) map.get(key);

                    BraroTec timeEntry = weekdayTimesheetProjectData.getBraroTec();

                    // The project row and its punch entry test the same BraroTec, so either both
                    // are shown or both are left out, which keeps projectTaskPosition matched to
                    // the punch that follows.
                    boolean showTimeEntry = displayTimeEntries(timeEntry);

                    if (showTimeEntry) {
                        // The layout chosen here must match the branch taken in
                        // displayWeekdayProjectTaskData, which looks up view ids that exist only
                        // in the layout picked for the same case.
                        if (timesheetData.isHasProjectAccess()) {
                            if (weekdayTimesheetProjectData.getTaskURI() != null && !weekdayTimesheetProjectData.getTaskURI().isEmpty()) {
                                // A task row gets the billing layout when billing or activity
                                // access is on or the row has row-level custom fields; otherwise
                                // the plain project/task layout.
                                if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess() || (weekdayTimesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null && weekdayTimesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0)) {
                                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_inout_billing_customview, null);
                                } else {
                                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_inout_customview, null);
                                }
                            } else if (timesheetData.isHasBillingAccess() || (weekdayTimesheetProjectData.getProjectURI() != null && !weekdayTimesheetProjectData.getProjectURI().isEmpty())) {
                                // No task but billing access or a project: the
                                // project-without-task layout.
                                inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_inout_customview, null);
                            } else {
                                // Project access with no task, no billing access and no project:
                                // the activity layout.
                                inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_inout_billing_customview, null);
                            }

                        } else if (timesheetData.isHasActivityAccess()) {

                            // Without project access only activity access produces a layout.
                            inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_inout_billing_customview, null);

                        }

                        if (inflatedView != null) {
                            displayWeekdayProjectTaskData(inflatedView, map);
                        }

                        // A row still marked suggestions was just converted from a suggestion; it
                        // is remembered for the step after the loop, and only the last such row is
                        // kept.
                        if (weekdayTimesheetProjectData.getRowUri() != null && weekdayTimesheetProjectData.getRowUri().equals("suggestions")) {
                            projectTaskMap = new HashMap<String, Object>();
                            projectTaskMap.put("TimesheetProjectData", map.get("TimesheetProjectData"));

                        }
                    }

                } else if (key.equals("BraroTec")) {
                    BraroTec weekdayTimesheetProjectBraroTec = (BraroTec) map.get(key);

                    boolean showTimeEntry = displayTimeEntries(weekdayTimesheetProjectBraroTec);

                    if (showTimeEntry) {
                        // projectTaskPosition here is the value set by the project or break row
                        // bound just before this entry.
                        inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.inout_customview, null);

                        // Rows whose URI starts with new or equals suggestions get focus on the
                        // empty in field once, and the URI is then cleared so a later rebuild does
                        // not focus again. The project entry came first, so it saw the suggestions
                        // value before it is cleared here.
                        if (weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri() != null && (weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri().startsWith("new") || weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri().equals("suggestions"))) {
                            displayInOutFields(inflatedView, map, true);

                            weekDayData.getTimesheetProject().get(projectTaskPosition).setRowUri("");
                        } else if (weekDayData.getTimesheetProject().get(projectTaskPosition).isNewlyAdded()) {
                            // A newly added row also gets focus; its flag is cleared after binding
                            // so a later rebuild does not focus again.
                            displayInOutFields(inflatedView, map, true);
                        } else {
                            displayInOutFields(inflatedView, map, false);
                        }
                        weekDayData.getTimesheetProject().get(projectTaskPosition).setNewlyAdded(false);
                    }
                } else if (key.equals("SimpleInOutBraroTec")) {
                    BraroTec weekdayTimesheetProjectBraroTec = (BraroTec) map.get(key);

                    boolean showTimeEntry = displayTimeEntries(weekdayTimesheetProjectBraroTec);

                    if (showTimeEntry) {
                        // Simple punch entries follow the same focus rules using the simple
                        // layout.
                        inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.simpleinout_customview, null);
                        if (weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri() != null && (weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri().startsWith("new") || weekDayData.getTimesheetProject().get(projectTaskPosition).getRowUri().equals("suggestions"))) {
                            displaySimpleInOutFields(inflatedView, map, true);

                            weekDayData.getTimesheetProject().get(projectTaskPosition).setRowUri("");
                        } else if (weekDayData.getTimesheetProject().get(projectTaskPosition).isNewlyAdded()) {
                            displaySimpleInOutFields(inflatedView, map, true);
                        } else {
                            displaySimpleInOutFields(inflatedView, map, false);
                        }
                        weekDayData.getTimesheetProject().get(projectTaskPosition).setNewlyAdded(false);
                    }
                } else if (key.equals("Separator") || key.equals("SeparatorWithMargin")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.separatorview, null);

                    View viewWithMargin = inflatedView.findViewById(ViewIds.separatorview_viewwithmarginleft);

                    View view = inflatedView.findViewById(ViewIds.separatorview_space);
                    // SeparatorWithMargin shows the margin view and the space; a plain Separator
                    // hides both.
                    if (key.equals("SeparatorWithMargin")) {
                        viewWithMargin.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                    } else {
                        viewWithMargin.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }
                } else if (key.equals("SuggestionsRowHeader")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.suggestions_header, null);

                    TextView subHeaderHeadertext = (TextView) inflatedView.findViewById(ViewIds.suggestions_header_headertext);
                    subHeaderHeadertext.setText(AppUtils.getStringSafe(getActivity(), StringResources.suggestionsrow_header));

                } else if (key.equals("SuggestionsRow")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_suggestionrowsview, null);

                    displayWeekdayProjectSuggestionsData(inflatedView, map);
                } else if (key.equals("BreakTypeRow")) {
                    // A break row is shown only when its punch is, and is remembered like a
                    // project row while still marked suggestions.
                    TimesheetProjectData weekdayTimesheetProjectData = (TimesheetProjectData) map.get(key);
                    boolean showTimeEntry = displayTimeEntries(weekdayTimesheetProjectData.getBraroTec());
                    if (showTimeEntry) {
                        inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timesheet_breaklayout_customview, null);
                        displayWeekdayBreakTypeData(inflatedView, map);

                        if (weekdayTimesheetProjectData.getRowUri() != null && weekdayTimesheetProjectData.getRowUri().equals("suggestions")) {
                            projectTaskMap = new HashMap<String, Object>();
                            projectTaskMap.put("TimesheetProjectData", map.get("TimesheetProjectData"));
                        }
                    }

                } else if (key.equals("SuggestionsBreakTypeRow")) {
                    inflatedView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timesheet_breaklayout_suggestionrowsview, null);

                    displayWeekdayBreakTypeSuggestionsData(inflatedView, map);
                }

            }

            // addView throws when the child already has a parent, so the view is removed first;
            // this matters when inflatedView still holds the previous entry's view.
            if (projectTaskLayout != null && inflatedView != null) {
                try {
                    // detach the view before adding it again
                    projectTaskLayout.removeView(inflatedView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                projectTaskLayout.addView(inflatedView);
            }
        }
        // Runs only when a row still marked suggestions was shown in this rebuild.
        if (projectTaskMap != null) {

            TimesheetProjectData weekdayTimesheetProjectData = (TimesheetProjectData) projectTaskMap.get("TimesheetProjectData");

            if(weekdayTimesheetProjectData!=null) {
                // remove the "suggestions" string from the timesheetprojectdata object
                weekdayTimesheetProjectData.setRowUri("");
                // clear the convertSuggestionRowToActive flag
                weekdayTimesheetProjectData.setConvertSuggestionRowToActive(false);

                // The row's list position is used as a child index; getChildAt returns null when
                // no child has that index. The child after it is taken as the punch row.
                View activeRowView = projectTaskLayout.getChildAt(weekdayTimesheetProjectData.getListPosition());

                View timefields = projectTaskLayout.getChildAt(weekdayTimesheetProjectData.getListPosition() + 1);
                TimesheetLoadRunnable addTimesheetLayoutRunnable = new TimesheetLoadRunnable(this, activeRowView, timefields, 2);
                // Posted so it runs after this method returns, once the new rows are attached.
                new Handler().post(addTimesheetLayoutRunnable);
            }

        }


    }


    /**
     * Switches to the day at selectedDayViewPosition: regroups the timesheet, updates the header
     * total and date label, then rebuilds the rows. Any exception, such as a position outside the
     * weekday array, is reported through AppUtils.handleErrorWithTracker.
     */
    public void displaySelectedDayView(int selectedDayViewPosition) {
        try {
            // timesheetData is replaced by its grouped form before the day is taken from it, so
            // weekDayData points into the grouped data.
            timesheetData = timesheetData.getGroupedTimeSheetData(timesheetData);

            weekDayData = timesheetData.getWeekdayDataArray().get(selectedDayViewPosition);
            // The header views are looked up in the activity; each is updated only when found.
            TextView totalHoursTextView = (TextView) getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listheader_totalhourstext);
            TextView totalEnteredHoursTextView = (TextView) getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listheader_totalhours);
            if (weekDayData != null && weekDayData.getWeekdayHours() != null && totalEnteredHoursTextView != null) {
                totalEnteredHoursTextView.setText(String.valueOf(AppUtils.formatFixedDecimals(2,weekDayData.getWeekdayHours().getDurationDecimal())));
            }
            String totalHoursStr = "";
            // Without date info the label is set to an empty string.
            if (weekDayData.getDateInfoForTotalHours() != null) {
                totalHoursStr = weekDayData.getDateInfoForTotalHours() + " " + AppUtils.getStringSafe(getActivity(), StringResources.timesheet_footer_totalhourstext);
            }

            if (totalHoursTextView != null) {
                totalHoursTextView.setText(totalHoursStr);
            }

            ArrayList<Map<String, Object>> timesheetProjectBraroTecData = getTimesheetProjectBraroTecMapData();

            createTimesheetProjectList(timesheetProjectBraroTecData);

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, getActivity(), null);
        }
    }

    /**
     * Binds a break row: shows the break name and label, wires the click
     * listeners and hides the add time punch button.
     *
     * @param convertView -Time Punch In Out Row view
     * @param mapData  -row data
     */
    public void displayWeekdayBreakTypeData(View convertView, Map<String, Object> mapData) {

        // The key must match the one getTimesheetProjectBraroTecMapData uses for break rows. Any
        // other map gives null here and fails on the next line.
        TimesheetProjectData timesheetProjectData = (TimesheetProjectData) mapData.get("BreakTypeRow");
        convertView.setTag(timesheetProjectData.getListPosition() + "");
        // Integer.valueOf throws NumberFormatException unless the project position is numeric, so
        // the row must already have passed through getTimesheetProjectBraroTecMapData.
        projectTaskPosition = Integer.valueOf(timesheetProjectData.getProjectPosition());

        TextView breakName = (TextView) convertView.findViewById(ViewIds.timesheet_breaklayout_breakname);
        TextView breakImage = (TextView) convertView.findViewById(ViewIds.timesheet_breaklayout_breakimage);

        breakName.setText(timesheetProjectData.getBreakName());
        breakImage.setText(AppUtils.getStringSafe(getActivity(),
                R.string.break_label));

        // The add-punch button gets a listener, but the section holding it is hidden at the end
        // and the button made unclickable.
        ImageView addBraroTecImageView = (ImageView) convertView
                .findViewById(ViewIds.timesheet_breaklayout_addtimepunchbutton);

        LinearLayout addBraroTecImageViewLayout = (LinearLayout) convertView
                .findViewById(ViewIds.timesheet_breaklayout_addtimepunchbuttonlayout);

        LinearLayout breakDataLayout = (LinearLayout) convertView
                .findViewById(ViewIds.timesheet_breaklayout);

        addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                weekDayData, projectTaskPosition));

        // The tag is the project position string, the same value parsed into projectTaskPosition
        // above.
        breakDataLayout.setTag(timesheetProjectData.getProjectPosition() + "");

        TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);

        // A read-only timesheet in view mode leaves the row unclickable
        if(isViewMode && timesheetData != null && timesheetData.readOnly) {

        }

        else {
            breakDataLayout.setOnClickListener(listener);
        }

        if(addBraroTecImageViewLayout != null) {
            addBraroTecImageViewLayout.setVisibility(View.GONE);
            addBraroTecImageView.setClickable(false);
        }

    }

    /**
     * Binds a project/task row with the layout matching the user's project,
     * billing and activity access.
     */
    public void displayWeekdayProjectTaskData(View convertView, Map<String, Object> mapData) {

        // Key used for project/task rows in getTimesheetProjectBraroTecMapData. Unlike the break
        // row method, timesheetData is read below without a null check.
        TimesheetProjectData timesheetProjectData = (TimesheetProjectData) mapData.get("TimesheetProjectData");
        // Like the break binder, this sets projectTaskPosition for the punch entry that follows.
        convertView.setTag(timesheetProjectData.getListPosition() + "");
        projectTaskPosition = Integer.valueOf(timesheetProjectData.getProjectPosition());

        // Assigned in each branch below and read after the branches to hide the add-punch section.
        TextView billingTextView;
        ImageView addBraroTecImageView;
        LinearLayout addBraroTecImageViewLayout;

        ArrayList<HashMap> mapArrayList;

        String label = "";

        // The branches mirror the layout choice in createTimesheetProjectList: task with billing,
        // activity or row fields; task only; project without task; activity only. The view ids
        // used in each branch exist only in that layout.
        if(timesheetData.isHasProjectAccess()) {

            if(timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {

                if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess() ||
                        (timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null &&
                                timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0)) {

                    // mapArrayList collects activity names for NameSummaryLayoutListener, which
                    // receives the list before it is filled.
                    mapArrayList = new ArrayList<>();

                    TextView taskName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_taskname);
                    TextView projectName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_projectname);
                    TextView activityBillingUDFName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_activitybillingudfname);
                    billingTextView = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_billingname);

                    // The same mapArrayList object is given to this listener and later to
                    // StringListHelpers.putActivityNameAndAdd, so both refer to one list.
                    activityBillingUDFName.addOnLayoutChangeListener(new NameSummaryLayoutListener(mapArrayList, this));

                    addBraroTecImageView = (ImageView) convertView
                            .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_addtimepunchbutton);

                    addBraroTecImageViewLayout =
                            (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_billing_listitemrow_addtimepunchbuttonlayout);

                    LinearLayout projectTaskBillingLayout =
                            (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projecttaskbillinglayout);

                    addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                            weekDayData, projectTaskPosition));

                    // The row section's tag is the project position, and its click goes to a
                    // TimeOffSelectClickListener for the day.
                    projectTaskBillingLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                    TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                    projectTaskBillingLayout.setOnClickListener(listener);

                    // Example: project Alpha for client Beta gives the in-text string, Alpha, the
                    // for-text string and Beta separated by spaces; no project URI leaves the
                    // label empty and hides the line.
                    if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                        label = AppUtils.getStringSafe(getActivity(), R.string.projectclient_intext) + " " + timesheetProjectData.getProjectName();

                        if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {

                            label =
                                    BoldTextFormatter.builderOf(label, " ")
                                            .append(AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext))
                                            .append(" ")
                                            .append(timesheetProjectData.getClientName())
                                            .toString();
                        }
                    }

                    if (!label.isEmpty()) {
                        projectName.setText(label);
                    } else {
                        projectName.setVisibility(View.GONE);
                    }

                    if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                        taskName.setText(timesheetProjectData.getTaskName());
                    } else {
                        taskName.setVisibility(View.GONE);
                    }

                    if (timesheetData.isHasBillingAccess()) {

                        billingTextView.setVisibility(View.VISIBLE);

                        if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {

                            billingTextView.setText(AppUtils.getStringSafe(getActivity(),
                                    R.string.billable_rate) + " " + timesheetProjectData.getBillingName());
                        }

                        else {
                            billingTextView.setText(AppUtils.getStringSafe(getActivity(),
                                    R.string.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                        }
                    }

                    // Activity names are added only with activity access and an activity URI;
                    // unlike the suggestion binder, no no-activity placeholder is added.
                    if (timesheetData.isHasActivityAccess() &&
                            timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {


                        HashMap map = new HashMap<>();
                        StringListHelpers.putActivityNameAndAdd(timesheetProjectData, map, "dataName", mapArrayList, map);

                    }


                } else {

                    // Plain task layout: only the task and project lines, with no billing or
                    // activity summary.
                    TextView taskName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_taskname);
                    TextView projectName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projectname);

                    addBraroTecImageView = (ImageView) convertView
                            .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_addtimepunchbutton);

                    addBraroTecImageViewLayout =
                            (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_addtimepunchbuttonlayout);

                    LinearLayout projectTaskLayout =
                            (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projecttasklayout);

                    addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                            weekDayData, projectTaskPosition));

                    projectTaskLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                    TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                    projectTaskLayout.setOnClickListener(listener);

                    if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                        label = AppUtils.getStringSafe(getActivity(), R.string.projectclient_intext) + " " + timesheetProjectData.getProjectName();

                        if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {

                            label =
                                    BoldTextFormatter.builderOf(label, " ")
                                            .append(AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext))
                                            .append(" ")
                                            .append(timesheetProjectData.getClientName())
                                            .toString();
                        }
                    }

                    if (!label.isEmpty()) {
                        projectName.setText(label);
                    } else {
                        projectName.setVisibility(View.GONE);
                    }

                    if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                        taskName.setText(timesheetProjectData.getTaskName());
                    } else {
                        taskName.setVisibility(View.GONE);
                    }

                }
            } else {

                // No task: the project-without-task layout when billing access is on or a project
                // is set, otherwise the activity layout.
                if (timesheetData.isHasBillingAccess() ||
                        (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty())) {

                    mapArrayList = new ArrayList<>();

                    TextView projectName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_projectname);
                    TextView activityBillingUDFName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_billingActivityUdfname);
                    billingTextView = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_billingname);

                    activityBillingUDFName.addOnLayoutChangeListener(new NameSummaryLayoutListener(mapArrayList, this));

                    addBraroTecImageView = (ImageView) convertView
                            .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_addtimepunchbutton);

                    addBraroTecImageViewLayout =
                            (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projectwithouttask_listitemrow_addtimepunchbuttonlayout);

                    LinearLayout projectWithoutTaskLayout =
                            (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_projectwithouttasklayout);


                    addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                            weekDayData, projectTaskPosition));

                    projectWithoutTaskLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                    TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                    projectWithoutTaskLayout.setOnClickListener(listener);

                    if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                        // Without a task the label has no in-text prefix: just the project name,
                        // plus the client part when a client is set.
                        label = timesheetProjectData.getProjectName();

                        if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {

                            label =
                                    BoldTextFormatter.builderOf(label, " ")
                                            .append(AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext))
                                            .append(" ")
                                            .append(timesheetProjectData.getClientName())
                                            .toString();

                        }
                    }

                    if (!label.isEmpty()) {
                        projectName.setText(label);
                    } else {
                        projectName.setVisibility(View.GONE);
                    }

                    if (timesheetData.isHasBillingAccess()) {

                        billingTextView.setVisibility(View.VISIBLE);

                        if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {

                            billingTextView.setText(AppUtils.getStringSafe(getActivity(),
                                    R.string.billable_rate) + " " + timesheetProjectData.getBillingName());
                        }

                        else {
                            billingTextView.setText(AppUtils.getStringSafe(getActivity(),
                                    R.string.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                        }
                    }

                    if (timesheetData.isHasActivityAccess() &&
                            timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {

                        HashMap map = new HashMap<>();
                        StringListHelpers.putActivityNameAndAdd(timesheetProjectData, map, "dataName", mapArrayList, map);
                    }
                }

                else {

                    //Here Activity is displayed
                    mapArrayList = new ArrayList<>();

                    TextView billingActivityUDFName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingactivityudfname);
                    TextView billingName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingname);

                    billingActivityUDFName.addOnLayoutChangeListener(new NameSummaryLayoutListener(mapArrayList, this));

                    addBraroTecImageView = (ImageView) convertView
                            .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbutton);

                    addBraroTecImageViewLayout =
                            (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbuttonlayout);

                    LinearLayout activityBillingLayout =
                            (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_activitybillinglayout);


                    addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                            weekDayData, projectTaskPosition));

                    activityBillingLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                    TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                    activityBillingLayout.setOnClickListener(listener);

                    // The activity layout fills its summary only with activity access; billing
                    // access adds the rate line as well.
                    if (timesheetData.isHasActivityAccess()) {

                        if (timesheetData.isHasBillingAccess()) {

                            billingName.setVisibility(View.VISIBLE);

                            if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {

                                billingName.setText(AppUtils.getStringSafe(getActivity(),
                                        R.string.billable_rate) + " " + timesheetProjectData.getBillingName());
                            }

                            else {
                                billingName.setText(AppUtils.getStringSafe(getActivity(),
                                        R.string.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                            }

                            HashMap map = new HashMap<>();
                            StringListHelpers.putActivityNameAndAdd(timesheetProjectData, map, "dataName", mapArrayList, map);

                        }

                        else {
                            HashMap map = new HashMap<>();
                            StringListHelpers.putActivityNameAndAdd(timesheetProjectData, map, "dataName", mapArrayList, map);
                        }
                    }

                }

            }
        }

        else {

            // Without project access the activity layout is used only with activity access;
            // otherwise nothing is bound and both button references stay null.
            if(timesheetData.isHasActivityAccess()) {

                mapArrayList = new ArrayList<>();

                TextView activityBillingUDFName = (TextView) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_billingactivityudfname);
                activityBillingUDFName.addOnLayoutChangeListener(new NameSummaryLayoutListener(mapArrayList, this));

                addBraroTecImageView = (ImageView) convertView
                        .findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbutton);

                addBraroTecImageViewLayout =
                        (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_activitybilling_listitemrow_addtimepunchbuttonlayout);

                LinearLayout activityBillingLayout =
                        (LinearLayout) convertView.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_listitemrow_activitybillinglayout);

                addBraroTecImageView.setOnClickListener(new InOutFieldClearFocusClickListener(this,
                        weekDayData, projectTaskPosition));

                activityBillingLayout.setTag(timesheetProjectData.getProjectPosition() + "");
                TimeOffSelectClickListener listener = new TimeOffSelectClickListener(this, weekDayData);
                activityBillingLayout.setOnClickListener(listener);

                if (timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {

                    HashMap map = new HashMap<>();
                    StringListHelpers.putActivityNameAndAdd(timesheetProjectData, map, "dataName", mapArrayList, map);

                }

            }

            else {
                addBraroTecImageView = null;
                addBraroTecImageViewLayout = null;
            }
        }
        // The add-punch section is hidden on each bound row and skipped when no layout was bound.
        if(addBraroTecImageViewLayout != null) {
            addBraroTecImageViewLayout.setVisibility(View.GONE);
            addBraroTecImageView.setClickable(false);
        }

    }

    /**
     * Builds the list rows for the day from the weekDayData object:
     * time off entries, project and break rows each followed by their
     * time punch, then the suggestion rows.
     */
    public ArrayList<Map<String, Object>> getTimesheetProjectBraroTecMapData() {

        // indexCounter and mapIndexCounter rise by the same amounts, so each stored list position
        // equals the entry's index in the returned list. Example: one time off and one project
        // with a punch give time off 0, separator 1, project 2, punch 3, separator 4.
        int indexCounter = 0;
        int mapIndexCounter = 0;
        ArrayList<Map<String, Object>> timesheetEntries = new ArrayList<>();

        Map<String, Object> dataMap;

        // Each time off becomes a TimeOff entry and a plain separator; its time-off position is
        // its index in the day's list and its focus flag is reset.
        if (weekDayData.getTimeOff() != null) {

            for (int timeoffcounter = 0; timeoffcounter < weekDayData.getTimeOff().size(); timeoffcounter++) {

                dataMap = new HashMap<>();
                weekDayData.getTimeOff().get(timeoffcounter).setTimeoffPosition(timeoffcounter);
                weekDayData.getTimeOff().get(timeoffcounter).setTimeoffEntryFocused(false);
                weekDayData.getTimeOff().get(timeoffcounter).setListPosition(indexCounter);

                dataMap.put("TimeOff", weekDayData.getTimeOff().get(timeoffcounter));
                // Adding at mapIndexCounter always appends, since the counter equals the list size
                // at each add.
                timesheetEntries.add(mapIndexCounter, dataMap);
                mapIndexCounter = mapIndexCounter + 1;

                dataMap = new HashMap<>();
                dataMap.put("Separator", "");
                timesheetEntries.add(mapIndexCounter, dataMap);
                mapIndexCounter = mapIndexCounter + 1;

                indexCounter = indexCounter + 2;

            }

        }


        // A missing project list is replaced by an empty one, so the binders and the total
        // calculation get a list.
        if (weekDayData.getTimesheetProject() == null) {
            weekDayData.setTimesheetProject(new ArrayList<TimesheetProjectData>());
        }

        if(weekDayData.getTimesheetProject() != null) {

            // Project and break rows, each followed by its time punch row
            for (int pkcounter = 0; pkcounter < weekDayData.getTimesheetProject().size(); pkcounter++) {

                // Rows that are neither suggestions nor breaks and have a punch produce three
                // entries: the row, its punch and a separator with margin. Rows without a punch
                // produce nothing.
                if ( !weekDayData.getTimesheetProject().get(pkcounter).isSuggestionRow() &&
                        !weekDayData.getTimesheetProject().get(pkcounter).isBreakType()) {

                    //Check if the time punch row is present for this Project/Task
                    if (weekDayData.getTimesheetProject().get(pkcounter).getBraroTec() != null) {

                        String positionString = StringListHelpers.withPrefix(pkcounter, "");

                        // The row and its punch get the same position string, and the punch's list
                        // position is the row's plus one, matching the view
                        // createTimesheetProjectList takes after a converted suggestion row.
                        weekDayData.getTimesheetProject().get(pkcounter).setProjectPosition(positionString);
                        weekDayData.getTimesheetProject().get(pkcounter).setListPosition(indexCounter);

                        dataMap = new HashMap<>();
                        dataMap.put("TimesheetProjectData", weekDayData.getTimesheetProject().get(pkcounter));
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        dataMap = new HashMap<>();
                        positionString = StringListHelpers.withPrefix(pkcounter, "");
                        weekDayData.getTimesheetProject().get(pkcounter).
                                getBraroTec().setBraroTecPosition(positionString);
                        weekDayData.getTimesheetProject().get(pkcounter).
                                getBraroTec().setListPosition(indexCounter+1);
                        dataMap.put("BraroTec", weekDayData.getTimesheetProject().get(pkcounter).getBraroTec());
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        dataMap = new HashMap<>();
                        dataMap.put("SeparatorWithMargin", "");
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        indexCounter = indexCounter + 3;

                    }
                }

                // Break rows follow the same three-entry pattern under the BreakTypeRow key.
                if ( !weekDayData.getTimesheetProject().get(pkcounter).isSuggestionRow() &&
                        weekDayData.getTimesheetProject().get(pkcounter).isBreakType()) {

                    //Check if the time punch row is present for this break
                    if (weekDayData.getTimesheetProject().get(pkcounter).getBraroTec() != null) {

                        String positionString = StringListHelpers.withPrefix(pkcounter, "");

                        weekDayData.getTimesheetProject().get(pkcounter).setProjectPosition(positionString);
                        weekDayData.getTimesheetProject().get(pkcounter).setListPosition(indexCounter);

                        dataMap = new HashMap<>();
                        dataMap.put("BreakTypeRow", weekDayData.getTimesheetProject().get(pkcounter));
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        dataMap = new HashMap<>();
                        positionString = StringListHelpers.withPrefix(pkcounter, "");
                        weekDayData.getTimesheetProject().get(pkcounter).
                                getBraroTec().setBraroTecPosition(positionString);
                        weekDayData.getTimesheetProject().get(pkcounter).
                                getBraroTec().setListPosition(indexCounter+1);
                        dataMap.put("BraroTec", weekDayData.getTimesheetProject().get(pkcounter).getBraroTec());
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        dataMap = new HashMap<>();
                        dataMap.put("SeparatorWithMargin", "");
                        timesheetEntries.add(mapIndexCounter, dataMap);
                        mapIndexCounter = mapIndexCounter + 1;

                        indexCounter = indexCounter + 3;

                    }
                }

            }


                // Suggestions are left out while the server is flagged as down.
                if (!ServiceUtils.isServerDown) {

                    /** Display SUGGESTIONS HEADER ROW **/

                    if (weekDayData != null) {
                        if (weekDayData.getSuggestionProjects() != null) {
                            if (weekDayData.getSuggestionProjects().size() > 0) {
                                // The header and its separator appear only outside view mode and
                                // when at least one suggestion exists.
                                if (!isViewMode) {

                                    dataMap = new HashMap<>();
                                    String suggestionsHeader =
                                            this.getActivity().getResources().getString(R.string.suggestionsrow_header);
                                    dataMap.put("SuggestionsRowHeader", suggestionsHeader);
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    dataMap = new HashMap<>();
                                    dataMap.put("Separator", "");
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    indexCounter = indexCounter + 2;

                                }
                            }
                        }
                    }

                    /** Display SUGGESTIONS ROW **/

                    if (weekDayData != null) {
                        if (weekDayData.getSuggestionProjects() != null) {

                            for (int pkcounter = 0; pkcounter < weekDayData.getSuggestionProjects().size(); pkcounter++) {

                                // In view mode each suggestion is skipped, so no suggestion rows
                                // are added.
                                if (isViewMode) {
                                    continue;
                                }

                                // Suggested projects and suggested breaks each get one entry and a
                                // separator; their project position is the index in the suggestion
                                // list, not in the project list.
                                if (!weekDayData.getSuggestionProjects().get(pkcounter).isBreakType()) {

                                    String positionString = StringListHelpers.withPrefix(pkcounter, "");
                                    weekDayData.getSuggestionProjects().get(pkcounter).setProjectPosition(positionString);
                                    weekDayData.getSuggestionProjects().get(pkcounter).setListPosition(indexCounter);

                                    dataMap = new HashMap<>();
                                    dataMap.put("SuggestionsRow", weekDayData.getSuggestionProjects().get(pkcounter));
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    dataMap = new HashMap<>();
                                    dataMap.put("Separator", "");
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    indexCounter = indexCounter + 2;

                                } else {

                                    String positionString = StringListHelpers.withPrefix(pkcounter, "");

                                    weekDayData.getSuggestionProjects().get(pkcounter).setProjectPosition(positionString);
                                    weekDayData.getSuggestionProjects().get(pkcounter).setListPosition(indexCounter);

                                    dataMap = new HashMap<>();
                                    dataMap.put("SuggestionsBreakTypeRow", weekDayData.getSuggestionProjects().get(pkcounter));
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    dataMap = new HashMap<>();
                                    dataMap.put("Separator", "");
                                    timesheetEntries.add(mapIndexCounter, dataMap);
                                    mapIndexCounter = mapIndexCounter + 1;

                                    indexCounter = indexCounter + 2;

                                }
                            }
                        }
                    }

                }

        }
        return timesheetEntries;

    }

    /**
     * Hides the custom keypad: clears the app-wide displayed flag, takes focus from the selected
     * field and disables the keypad view. objView must have been set by onCreateView.
     */
    public void hideCustomKeyboard() {
        IxraNixApp.isNumberKeyBoardDisplayed = false;
        if (selectedInOutField != null) {
            selectedInOutField.clearFocus();
        }
        objView.setVisibility(View.GONE);
        if (mNumberKeyboardView != null) {
            mNumberKeyboardView.setEnabled(false);
        }

    }

    public void initKeyBoard() {
        // The keys come from the custom_number_keypad XML resource.
        mNumberKeyboard = new Keyboard(IxraNixApp.getContext(), XmlResources.custom_number_keypad);
        mNumberKeyboardView = (KeyboardView) objView.findViewById(ViewIds.numberkeypadview);
        mNumberKeyboardView.setKeyboard(mNumberKeyboard);
        // The listener is built with the current timesheetData, weekDayData and day index, so
        // initKeyBoard must run after the day is chosen.
        InOutFieldKeyboardListener numKeyBoardListener = new InOutFieldKeyboardListener(timesheetData, weekDayData, null, currentWeekDayIndex, this );
        mNumberKeyboardView.setOnKeyboardActionListener(numKeyBoardListener);
        // Key previews are off and the keypad never takes focus, so the edited field keeps it.
        mNumberKeyboardView.setPreviewEnabled(false);
        mNumberKeyboardView.setFocusable(false);
        mNumberKeyboardView.setFocusableInTouchMode(false);
        // Keeps the system soft keyboard hidden for this window so only the custom keypad appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    /**
     * Returns true and shows the save-in-progress dialog while timesheetData.saveInFlight is set;
     * otherwise returns false.
     */
    public boolean isSyncInProgress(boolean waitForSync) {
		if(timesheetData.saveInFlight) {
			syncInProgressDialog();
			return true;
		}
		return false;
		}

    /**
     * Records the host MainActivity and makes this fragment its currentFragment before calling
     * through; exceptions are reported through handleErrorWithTracker.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        try {
            if (context instanceof MainActivity) {
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        }catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(),null);
        }
    }

    /**
     * Inflates the day-view menu and calls setModifiedAction or resetModifiedAction on the
     * activity from IxraNixApp.canBackSave; onPrepareOptionsMenu then decides which buttons are
     * visible.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);

        if(IxraNixApp.canBackSave) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setModifiedAction();
        }else{
            MainActivity activity = (MainActivity) getActivity();
            activity.resetModifiedAction();
        }
    }
    /**
     * Builds the screen from the activity intent: reads the origin flags and TimesheetData,
     * decides view mode, wires the root views and the handler, warns about overlapping entries and
     * sends request 4034 with the timesheet and day index. Failures are reported through
     * handleErrorWithTracker and the root view is returned anyway.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // mainActivity comes from onAttach, which runs before this.
            if(mainActivity != null){
                mainActivity.disableDrawer();
                actionBar = mainActivity.getSupportActionBar();
            }
            setHasOptionsMenu(true);
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            overlayHandler.hide();
            dayViewsDataPutWorkEntry = new HashMap<>();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            hasBeenShown = prefs.getBoolean(EULA_PREFIX, false);
            isTimeoffEditMode=false;

            timesheetDayViews = inflater.inflate(LayoutIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview, container, false);
            isFromApprovals = getActivity().getIntent().getBooleanExtra("isFromApprovals", false);
            isFromApprover = getActivity().getIntent().getBooleanExtra("isFromApprover", false);
            isFromPreviousApprovals = getActivity().getIntent().getBooleanExtra("isFromPreviousApprovals", false);
            getActivity().getIntent().putExtra("isFromTimesheetList", false);
            isFromGen4TimeSheet = getActivity().getIntent().getBooleanExtra("isFromGen4TimeSheet", false);
            mainView = timesheetDayViews;
            progressBar = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_progressBar);
            mainScrollView = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_mainlayout);
            LinearLayout totalHoursLayout = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_totalhourslayout);
            totalHoursLayout.setOnTouchListener(new InOutTouchListener(this, 0));
            mainScrollView.setOnTouchListener(new InOutTouchListener(this, 1));
            projectTaskLayout = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_projecttasklistlayout);
            maskLayout = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_masklayout);
            dummyFocusableView = timesheetDayViews.findViewById(ViewIds.dummy_focusable_view);
            // Alpha 192 of 255 makes the mask background about 75% opaque.
            maskLayout.getBackground().setAlpha(192);
            maskLayout.setOnClickListener(new InOutClickListener(this, 0));
            // The keypad container must not take focus, so focus stays in the time fields.
            objView = timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsextendedinoutfragment_projecttaskview_keyboardview);
            objView.setFocusable(false);
            objView.setFocusableInTouchMode(false);
            currentWeekDayIndex = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
            // The timesheet may arrive either directly or wrapped in a Bundle under the same key
            if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle){
                Bundle bundle = (Bundle)getActivity().getIntent().getExtras().get("TimesheetData");
                timesheetData = (TimesheetData) bundle.get("TimesheetData");
            }else {
                timesheetData = (TimesheetData)getActivity().getIntent().getExtras().get("TimesheetData");
            }
            // The in-out timesheet format turns on midnight-crossover splitting, which hides the
            // carry-forward details in the punch rows.
            if (timesheetData.getTimesheetFormatUri()!= null && !timesheetData.getTimesheetFormatUri().isEmpty() && timesheetData.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:in-out-timesheet")) {
                timesheetData.midnightCrossoverSplitAllowed = true;
            }
            if (timesheetData != null) {
                // Totals are recalculated before any view reads them.
                timesheetData.calculateTimesheetTotal();
            }
            // The first matching case decides: pending submission or submitted gives view mode;
            // pending reopen gives edit mode whatever the status; approved or waiting, no edit
            // right, or read-only give view mode; anything else gives edit mode. Opening from
            // approvals then forces view mode.
            if (timesheetData.getPendingState() != null && !timesheetData.getPendingState().isEmpty() && (timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingSubmissionText) || timesheetData.getPendingState().equals(TimesheetStatusUtils.submittedText))){
                isViewMode = true;
            } else if (timesheetData.getPendingState() != null && !timesheetData.getPendingState().isEmpty() && (timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingReopenText))) {
                isViewMode = false;
            } else if (timesheetData.getTimesheetApprovalStatusUri() != null && !timesheetData.getTimesheetApprovalStatusUri().isEmpty() && (timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved") || timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting"))) {
                isViewMode = true;
            } else if(timesheetData.isCanEditTimesheet() == false) {
                isViewMode = true;
            } else if (timesheetData != null && timesheetData.readOnly) {
                isViewMode = true;
            } else {
                isViewMode = false;
            }
            if (isFromApprovals) {
                isViewMode = true;
            }
            if(!isViewMode){
                IxraNixApp.canAutoSave = true;
            }
            // canAutoSave ends up true in both modes, since it is also set after the view-mode
            // check.
            IxraNixApp.canAutoSave = true;
            objTimeOffTypeAdapter = new TimeOffTypeAdapter(IxraNixApp.getContext());
            // The handler and its back-reference exist before any dispatch below, so each request
            // gets a handler linked to this fragment.
            handler = new TimesheetDayViewsExtendedInOutFragmentUIHandler();
            handler.inOutFragment = this;

            // A day with overlapping entries on a timesheet that does not allow overlap shows a
            // one-button warning, unless the server is flagged as down.
            boolean timesheetOverlap = timesheetData.hasOverlap(currentWeekDayIndex);
            if(!timesheetData.getOverlapAllowed() && timesheetOverlap && !ServiceUtils.isServerDown){
                HashMap<String, Object> responseHandler = new HashMap<>();
                responseHandler.put("Title", AppUtils.getStringSafe(getActivity(), StringResources.timesheet_overlap_text));
                responseHandler.put("Message", AppUtils.getStringSafe(getActivity(), StringResources.timesheet_overlapmsg_text));
                responseHandler.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), R.string.dialog_ok_msg_text));
                responseHandler.put("PositiveButtonListener", new DialogButtonAction(23));
                IxnerexAlertDialog.show(getActivity(), false, responseHandler, "horizontal_button_mode").showDialog();
            }

            // The action bar title shows the timesheet's start and end dates in MMM dd form.
            if(actionBar!=null){
                actionBar.setTitle(timesheetData.getTimesheetFormattedStartEndDates("MMM dd", "MMM dd"));
            }
            isFromBookTimeoff = getActivity().getIntent().getBooleanExtra("isFromBookTimeoff", false);
            isFromMultidayTimeoffFragment = getActivity().getIntent().getBooleanExtra("isFromMultidayTimeoffFragment", false);
            // Coming from booking time off with a network, the overlay shows at once (showDelay 0)
            // and onEventMainThread(TimeOffSubmitEvent) hides it later. The multiday extra is
            // removed so a later onCreateView does not show it again.
            if (isFromMultidayTimeoffFragment || isFromBookTimeoff) {
                if (ServiceUtils.isNetworkConnected()) {
                    if (mainActivity != null) {
                        OverlayHandler.showDelay = 0L;
                        overlayHandler.show(mainActivity);
                        getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
                    }
                }
            }
                // The add-project-task flag is read and removed at once, so it applies to this
                // creation only.
                isFromAddProjectTaskScreen = getActivity().getIntent().getBooleanExtra("isFromAddProjectTaskScreen", false);
                getActivity().getIntent().removeExtra("isFromAddProjectTaskScreen");
            // Outside Gen4 the day is loaded with request 4034. In Gen4, 4034 goes out in both
            // sub-cases and request 4107 follows.
            if (!isFromGen4TimeSheet) {
                // The book-time-off, add, edit and read-only extras are removed in both paths so
                // they do not affect a later creation.
                getActivity().getIntent().removeExtra("isFromBookTimeoff");
                getActivity().getIntent().removeExtra("Add");
                getActivity().getIntent().removeExtra("Edit");
                getActivity().getIntent().removeExtra("ReadOnly");
                HashMap<String, Object> frmParams_onCreate = new HashMap<>();
                frmParams_onCreate.put("timesheetData", timesheetData);
                frmParams_onCreate.put("CurrentWeekDayPosition", currentWeekDayIndex);
                mTimesheetController.dispatch(4034, handler, frmParams_onCreate);

            } else {
                getActivity().getIntent().removeExtra("isFromBookTimeoff");
                getActivity().getIntent().removeExtra("Add");
                getActivity().getIntent().removeExtra("Edit");
                getActivity().getIntent().removeExtra("ReadOnly");
                if (isFromAddProjectTaskScreen) {
                    HashMap<String, Object> frmParams_onCreate = new HashMap<>();
                    frmParams_onCreate.put("timesheetData", timesheetData);
                    frmParams_onCreate.put("CurrentWeekDayPosition", currentWeekDayIndex);
                    mTimesheetController.dispatch(4034, handler, frmParams_onCreate);
                } else {
                    HashMap<String, Object> frmParams_onCreate = new HashMap<>();
                    frmParams_onCreate.put("TimesheetData", timesheetData);
                    frmParams_onCreate.put("isBack",false);
                    frmParams_onCreate.put("isFromApprover",isFromApprover);
                    frmParams_onCreate.put("isFromPreviousApprovals",isFromPreviousApprovals);
                    HashMap<String, Object> frmParams_onCreate2 = new HashMap<>();
                    frmParams_onCreate2.put("timesheetData", timesheetData);
                    frmParams_onCreate2.put("CurrentWeekDayPosition", currentWeekDayIndex);
                    mTimesheetController.dispatch(4034, handler, frmParams_onCreate2);

                }
                triggerSyncInProgressAction();

            }
        } catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(), null);
        }
        // The root is returned even after an exception; it is null only when the exception came
        // before inflation.
        return timesheetDayViews;
    }

    /**
     * Clears the activity's currentFragment only while it still points at this fragment, so a
     * newer fragment that took over is left in place.
     */
    @Override
    public void onDetach() {
        try {
            if(mainActivity != null && mainActivity.currentFragment == this){
                mainActivity.currentFragment = null;
            }
            super.onDetach();
        }catch (Exception ex) {
            AppUtils.handleErrorWithTracker(ex, getActivity(),null);
        }
    }
    /**
     * Handles menu taps after hiding the keypad. Any item other than Home is refused while a save
     * is in flight. Add time off and add task send controller requests; Home sends a save request
     * when there are unsaved changes. The superclass result is returned unless the sync check
     * stopped the tap.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        hideCustomKeyboard();

        try{
            // While a save is in flight, isSyncInProgress shows its dialog and the tap is
            // consumed.
            if (android.R.id.home != item.getItemId() && isSyncInProgress(true)) {
                return true;
            }else if (item.getItemId() == ViewIds.action_addtimeoff){
                    try {

                        ((MainActivity) getActivity()).currentFragment = null;
                        // currentFragment is cleared before leaving, and onResume sets it back
                        // when the fragment resumes.
                        AppUtils.hideKeyboard(getActivity());

                        // These extras describe an add request: empty row URI, Add true, Edit and
                        // ReadOnly false; onCreateView removes Add, Edit and ReadOnly again.
                        getActivity().getIntent().putExtra("TimeoffRowUri", "");
                        getActivity().getIntent().putExtra("Add", true);
                        getActivity().getIntent().putExtra("Edit", false);
                        getActivity().getIntent().putExtra("ReadOnly", false);
                        // The request goes out, behind the overlay and with auto-save stopped,
                        // only while the server is not flagged as down.
                        if (!ServiceUtils.isServerDown) {
                            OverlayHandler overlayHandler = OverlayHandler.getInstance();
                            overlayHandler.show(getActivity());

                            // Any running auto-save timer is cancelled; the field may be null when
                            // none was started.
                            Timer objAutoSaveTimer = IxraNixApp.objAutoSaveTimer;
                            if (objAutoSaveTimer != null) {
                                objAutoSaveTimer.cancel();
                            }

                            HashMap<String, Object> frmParams_getTimeoffDetails = new HashMap<>();
                            frmParams_getTimeoffDetails.put("TimesheetData", timesheetData);
                            frmParams_getTimeoffDetails.put("isBack", true);

                                // In edit mode canBackSave is set and the menu rebuilt, so
                                // onCreateOptionsMenu calls setModifiedAction.
                                if (!isViewMode) {
                                    IxraNixApp.canBackSave = true;
                                    getActivity().invalidateOptionsMenu();
                                }
                                mTimesheetController.dispatch(4087, handler, frmParams_getTimeoffDetails);

                        }
                    } catch (Exception ex) {
                        try {
                            // Failures here are only logged; the tap still reaches the superclass.
                            LogHandler.getInstance().writeLog("ERROR", "InOutFragment", "Error while Editing Timeoff");
                        } catch (Exception ex1) {
                            AppUtils.handleErrorWithTracker(ex1, getActivity(), null);
                        }
                    }
            }
            else if(item.getItemId() == ViewIds.action_addtaskbutton)
            {
                // Adding a task needs an open or rejected timesheet and an edition other than
                // LockedInOut.
                if ("urn:ixnerex:timesheet-status:open".equals(timesheetData.getTimesheetApprovalStatusUri()) || "urn:ixnerex:timesheet-status:rejected".equals(timesheetData.getTimesheetApprovalStatusUri())) {
                    if (SessionManager.edition.equals("LockedInOut") == false) {
                        try
                        {
                            // Focus leaves the selected field before IxraNixApp.isValidTimeEntry
                            // is read; request 4054 goes out only when it is true.
                            if(selectedInOutField!=null){
                                selectedInOutField.clearFocus();
                            }
                            if(IxraNixApp.isValidTimeEntry)
                            {
                                ((MainActivity) getActivity()).currentFragment = null;
                                AppUtils.hideKeyboard(getActivity());

                                HashMap<String, Object> responseHandler = new HashMap<>();
                                responseHandler.put("timesheetData", timesheetData);
                                responseHandler.put("CurrentWeekDayPosition", currentWeekDayIndex);
                                mTimesheetController.dispatch(4054, handler, responseHandler);

                            }
                        }
                        catch (Exception e)
                        {
                            AppUtils.handleErrorWithTracker(e, getActivity(),null);
                        }

                    }
                }
            }
            else if (android.R.id.home == item.getItemId())
            {
                // Home saves only with unsaved changes and no save in flight: the overlay is shown
                // and request 4002 carries waitForSync, homeIconSave and isBack set true.
                if (IxraNixApp.canBackSave) {
                    if(!isSyncInProgress(true)) {
                        HashMap<String, Object> responseHandler = new HashMap<>();
                        responseHandler.put("waitForSync", true);
                        responseHandler.put("homeIconSave", true);
                        responseHandler.put("TimesheetData", timesheetData);
                        OverlayHandler.getInstance().show(getActivity());
                        responseHandler.put("isBack", true);
                        mTimesheetController.dispatch(4002, handler, responseHandler);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            AppUtils.handleErrorWithTracker(ex, getActivity(),null);
        }
        return super.onOptionsItemSelected(item);
    }

	/**
	 * Sets which add buttons show. Read-only hides both and skips the status and view-mode checks.
	 * Pending submission or submitted hides both; pending reopen shows add task and decides add
	 * time off; open or rejected shows both subject to edition, edit rights and time-off access;
	 * any other status hides both. View mode then hides both, and finally the one-time help tip
	 * may be scheduled.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		try {
			super.onPrepareOptionsMenu(menu);

			addTaskbutton = menu.findItem(ViewIds.action_addtaskbutton);
			addTimeoffbutton = menu.findItem(ViewIds.action_addtimeoff);

			if (timesheetData != null && timesheetData.readOnly) {
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(false);
				}
				if (addTimeoffbutton != null) {
					addTimeoffbutton.setVisible(false);
				}
			} else {


			if (timesheetData != null && timesheetData.getPendingState() != null &&
					(timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingSubmissionText) || (timesheetData != null && timesheetData.getPendingState().equals(TimesheetStatusUtils.submittedText)))) {
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(false);
				}
				if (addTimeoffbutton != null) {
					addTimeoffbutton.setVisible(false);
				}

			} else if (timesheetData != null && timesheetData.getPendingState() != null && timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingReopenText)) {
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(true);
				}

				// With reopen pending but no edit right only add time off is hidden; add task
				// stays visible.
				if(timesheetData != null && !timesheetData.isCanEditTimesheet()) {
					if (addTimeoffbutton != null) {
						addTimeoffbutton.setVisible(false);
					}

				}else {
					// Background sync or time-off access sets isTimeoff and shows the button.
					// Without either, the button follows time-off booking access.
					if (ServiceUtils.isBackgroundSync || (timesheetData != null && timesheetData.isHasTimesheetTimeoffAccess())) {
						isTimeoff = true;
						if (addTimeoffbutton != null) {
							addTimeoffbutton.setVisible(true);
						}
					} else {
						isTimeoff = false;
						if (ServiceUtils.hasTimeoffBookingAccess) {
							if (addTimeoffbutton != null) {
								addTimeoffbutton.setVisible(true);
							}
						} else {
							if (addTimeoffbutton != null) {
								addTimeoffbutton.setVisible(false);
							}

						}
					}
				}
			} else if (timesheetData != null && ("urn:ixnerex:timesheet-status:open".equals(timesheetData.getTimesheetApprovalStatusUri()) || (timesheetData != null && "urn:ixnerex:timesheet-status:rejected".equals(timesheetData.getTimesheetApprovalStatusUri())))) {
				// The LockedInOut edition hides both buttons even on an open timesheet.
				if (SessionManager.edition.equals("LockedInOut")) {
					if (addTaskbutton != null) {
						addTaskbutton.setVisible(false);
					}
					if (addTimeoffbutton != null) {
						addTimeoffbutton.setVisible(false);
					}
				} else if(timesheetData != null && !timesheetData.isCanEditTimesheet()) {
					if (addTaskbutton != null) {
						addTaskbutton.setVisible(false);
					}
					if (addTimeoffbutton != null) {
						addTimeoffbutton.setVisible(false);
					}

				}else {
					if (addTaskbutton != null) {
						addTaskbutton.setVisible(true);
					}

					// Same time-off rule as in the pending-reopen case.
					if (ServiceUtils.isBackgroundSync || (timesheetData != null && timesheetData.isHasTimesheetTimeoffAccess())) {
						isTimeoff = true;
						if (addTimeoffbutton != null) {
							addTimeoffbutton.setVisible(true);

						}
					} else {
						isTimeoff = false;
						if (ServiceUtils.hasTimeoffBookingAccess) {
							if (addTimeoffbutton != null) {
								addTimeoffbutton.setVisible(true);
							}
						} else {
							if (addTimeoffbutton != null) {
								addTimeoffbutton.setVisible(false);
							}

						}
					}
				}
			} else {
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(false);
				}

				if (addTimeoffbutton != null) {
					addTimeoffbutton.setVisible(false);
				}
			}

			// View mode or read-only overrides every case above and hides both buttons.
			if(isViewMode || (timesheetData != null && timesheetData.readOnly)) {
				if (addTaskbutton != null) {
					addTaskbutton.setVisible(false);
				}

				if (addTimeoffbutton != null) {
					addTimeoffbutton.setVisible(false);
				}
			}
			}

            String eulaKey = EULA_PREFIX;
            SharedPreferences eulaPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
			// The flag is read again so a tip marked as seen since onCreateView is not shown
			// twice.
			hasBeenShown = eulaPrefs.getBoolean(eulaKey, false);

            // The tip is scheduled only while add task is visible, the tip has not been shown and
            // the status is neither approved nor waiting.
            if (addTaskbutton != null && addTaskbutton.isVisible() && !hasBeenShown) {
				if (timesheetData != null && !timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:approved")
                        && !timesheetData.getTimesheetApprovalStatusUri().equals("urn:ixnerex:timesheet-status:waiting")){

                    // An ImageButton becomes the item's action view, drawn with the add icon on a
                    // transparent background, and is handed to ShowHelpTipRunnable.
                    ImageButton dummyButton = new ImageButton(getActivity());
                    addTaskbutton.setActionView(dummyButton);

                    final ImageButton imageButton = (ImageButton) addTaskbutton.getActionView();
                    imageButton.setBackgroundColor(ContextCompat.getColor(mainActivity, ColorIds.color_transparent));
                    imageButton.setImageDrawable(ContextCompat.getDrawable(mainActivity, Drawables.addbuttonimage));


                    final QuickActionPopup helpTip = new QuickActionPopup(getActivity());

                    helpTip.helpTipTextView1.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheetextendedinouthelptipone));
                    helpTip.helpTipTextView2.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheetextendedinouthelptiptwo));

                    // The popup window's dismiss listener is the popup itself, and its
                    // dismissListener field holds an EditTextFocusResetter for this fragment.
                    EditTextFocusResetter dismissCallback = new EditTextFocusResetter(this, 3);
                    helpTip.popupWindow.setOnDismissListener(helpTip);
                    helpTip.dismissListener = dismissCallback;

                    // Shows the help tip once the action view is laid out and marks it as seen
                    new Handler().postDelayed(new ShowHelpTipRunnable(this, imageButton, helpTip, eulaPrefs, eulaKey), 400L);
                }
            }

		} catch (Exception e) {
			AppUtils.handleErrorWithTracker(e,getActivity(),null);
		}
	}


	/**
	 * Re-registers as the activity's currentFragment on each resume, undoing the clearing done
	 * before the add-time-off and add-task requests.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// The cast assumes the host is a MainActivity.
		mainActivity = (MainActivity) getActivity();
		mainActivity.currentFragment = this;
	}

	/**
	 * Registers the ConflictBroadcastReceiver for six timesheet actions and subscribes to the
	 * EventBus; onStop undoes both, so broadcasts and events reach the fragment only while it is
	 * started.
	 */
	@Override
	public void onStart() {
		super.onStart();
		objReceiver = new ConflictBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE");
		filter.addAction("com.ixnerex.intent.action.TIMESHEETSUMMARY_UPDATED_DATA_AVAILABLE");
		filter.addAction("com.ixnerex.intent.action.TIMESHEET_APPROVAL_HISTORY_UPDATED");
		filter.addAction("com.ixnerex.intent.action.TIMESHEET_UPDATE_TIMESTAMP");
		filter.addAction("com.ixnerex.intent.action.TIMESHEET_REFRESH_UI");
		filter.addAction("com.ixnerex.intent.action.REFRESH_TIMESHEET");
		// RECEIVER_NOT_EXPORTED exists from API 33, so only there is the receiver registered with
		// it; older versions use the two-argument call.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
			getActivity().registerReceiver(objReceiver,filter,Context.RECEIVER_NOT_EXPORTED);
		}
		else{
			getActivity().registerReceiver(objReceiver, filter);
		}
	mEventBus.register(this);

		// Returning from a multiday time-off screen with a network, the extra is removed and
		// UiActionRunnable with code 5 is posted to run after onStart returns.
		if (isFromMultidayTimeoffFragment && ServiceUtils.isNetworkConnected() && mainActivity != null) {
			getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
			new Handler().post(new UiActionRunnable(this, 5));
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Must mirror onStart: unregistering a receiver that is not registered throws
		// IllegalArgumentException.
		getActivity().unregisterReceiver(objReceiver);
		mEventBus.unregister(this);
	}

	/**
	 * Receives timesheet broadcasts for one fragment and either applies server data or asks the
	 * user to settle a conflict. It keeps a final reference to the fragment and reads and replaces
	 * its timesheetData directly.
	 */
	public static class ConflictBroadcastReceiver extends BroadcastReceiver{
		public static final int NO_RESULT = 0;
		public final InOutFragment fragment;



		public ConflictBroadcastReceiver(InOutFragment fragment) {
			this.fragment = fragment;
		}

		/**
		 * Shows one of two dialogs. When the intent's Load3Mapper carries a status URI different
		 * from the local one, an OK dialog with the server-override message hands the intent to
		 * LoadDialogConfirmListener. Otherwise, including a missing extra or status, the user
		 * picks web changes (ConfirmExitDialogListener) or mobile changes
		 * (SaveTimesheetDialogListener).
		 */
		public final void showConflictDialog(Context context,Intent intent) {
			boolean isTaskExist = false;
			if (intent.hasExtra("Load3Mapper")) {
				Load3Mapper load3Mapper = (Load3Mapper) intent.getSerializableExtra("Load3Mapper");
				if (load3Mapper != null && load3Mapper.getD() != null && load3Mapper.getD().getTimesheetSummary() != null) {
					if (load3Mapper.getD().getTimesheetSummary().getTimesheetStatus() != null &&
							!TextUtils.isEmpty(load3Mapper.getD().getTimesheetSummary().getTimesheetStatus().getUri())) {
						String timesheetApprovalStatusUri = load3Mapper.getD().getTimesheetSummary().getTimesheetStatus().getUri();
						// Example: a local open status and a server approved status differ, so
						// isTaskExist becomes true.
						if(fragment.timesheetData.getTimesheetApprovalStatusUri().equals(timesheetApprovalStatusUri)){
							isTaskExist = false;
						} else {
							isTaskExist = true;
						}

					}
				}
			}

			// No dialog is shown once the fragment has lost its activity.
			if(context != null && fragment != null && fragment.getActivity() != null) {
				HashMap<String,Object> dialogMap = new HashMap<>();
				dialogMap.put("Title",AppUtils.getStringSafe(context,StringResources.timesheet_infotext));

				if (isTaskExist) {
					dialogMap.put("Message", AppUtils.getStringSafe(context, StringResources.conflict_data_msg_server_data_override));
					dialogMap.put("PositiveButtonLabel", AppUtils.getStringSafe(context, StringIds.dialog_ok_msg_text));
					dialogMap.put("PositiveButtonListener", new LoadDialogConfirmListener(this, intent));
					IxnerexAlertDialog.show(context, false, dialogMap, "horizontal_button_mode").showDialog();
				} else {
					dialogMap.put("Message", AppUtils.getStringSafe(context, StringResources.new_conflict_data_msg));
					dialogMap.put("PositiveButtonLabel", AppUtils.getStringSafe(context, StringResources.conflict_data_msg_web_changes));
					dialogMap.put("PositiveButtonListener", new ConfirmExitDialogListener(this, intent));
					dialogMap.put("NegativeButtonLabel", AppUtils.getStringSafe(context, StringResources.conflict_data_msg_mobile_changes));
					dialogMap.put("NegativeButtonListener", new SaveTimesheetDialogListener(this));
					IxnerexAlertDialog.show(context, false, dialogMap, "vertical_button_mode").showDialog();
				}
			}
		}

		/**
		 * Maps the broadcast's Load3Mapper onto a new TimesheetData built from the current one
		 * and, when the URIs match, makes it the fragment's data, stores it in the activity intent
		 * and reloads the current day through the handler.
		 */
		public final void applyServerTimesheet(Intent intent) {
			if(fragment != null && fragment.getActivity() != null) {
				if (intent.hasExtra("Load3Mapper")) {
					Load3Mapper load3Mapper = (Load3Mapper) intent.getSerializableExtra("Load3Mapper");
					// The extra is removed before mapping, so the same intent cannot be applied
					// twice.
					intent.removeExtra("Load3Mapper");
					TimesheetData timesheetDataFromServer = new TimesheetData(fragment.timesheetData);
					Load3TimesheetMapper.mapLoad3ToTimesheet(load3Mapper, timesheetDataFromServer, false);
					// A different timesheet URI means the data belongs to another timesheet, and
					// it is dropped.
					if (fragment.timesheetData == null || fragment.timesheetData.getTimesheetURI().equals(timesheetDataFromServer.getTimesheetURI())) {
						// Writing it into the intent makes a later onCreateView read the server
						// version.
						fragment.getActivity().getIntent().putExtra("TimesheetData", timesheetDataFromServer);
						fragment.timesheetData = timesheetDataFromServer;
						if (fragment.handler != null) {
							fragment.handler.loadWeekday(fragment.currentWeekDayIndex, fragment);
						}
					}
				}
			}
		}

		@Override
		public final void onReceive(Context context, Intent intent) 
		{
			String action = intent.getAction();

			if(action.equals("com.ixnerex.intent.action.TIMESHEET_REFRESH_UI")) {
				// Reset clears the save-in-flight state so isSyncInProgress stops blocking, and
				// sets saveTriggeredTime to -1.
				if(intent.getBooleanExtra("Reset", false)) {
					intent.removeExtra("Reset");
					if(fragment.timesheetData != null) {
						fragment.timesheetData.saveInFlight = false;
						fragment.timesheetData.saveTriggeredTime = -1;
					}

				}
				// With unsaved local edits, or no data, the user settles the conflict; otherwise
				// the server data replaces the local data, the back-save flag is cleared, the menu
				// rebuilt and the overlay hidden.
				if(fragment.timesheetData == null || fragment.timesheetData.isTimesheetEntryChanged) {
					showConflictDialog(context,intent);
				}else {
					IxraNixApp.canBackSave = false;
					fragment.getActivity().invalidateOptionsMenu();
					OverlayHandler.getInstance().hideOverlay();
					applyServerTimesheet(intent);
				}
			}else if(action.equals("com.ixnerex.intent.action.TIMESHEET_APPROVAL_HISTORY_UPDATED")) {
				// New approval-history data replaces the fragment's data and request 12002 is sent
				// with it; a missing extra changes nothing.
				TimesheetData timesheetData = (TimesheetData) intent.getSerializableExtra("TimesheetData");
				if(timesheetData != null) {
					fragment.getActivity().getIntent().putExtra("TimesheetData", timesheetData);
					fragment.timesheetData = timesheetData;
					HashMap<String, Object> retrieveHashmap = new HashMap<String, Object>();
					retrieveHashmap.put("timesheetData", fragment.timesheetData);
					fragment.mTimesheetController.dispatch(12002,fragment.handler,retrieveHashmap);
				}

			} else if (action.equals("com.ixnerex.intent.action.TIMESHEETSUMMARY_UPDATED_DATA_AVAILABLE")) {
				// A summary update always goes to the conflict dialog.
				showConflictDialog(context, intent);
			} else if (action.equals("com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE")) {
				if (intent.hasExtra("TimesheetUIData")) {
					// A finished save clears the changed flag and copies the returned timestamp
					// and modified-since value onto the local timesheet.
					fragment.timesheetData.isTimesheetEntryChanged = false;
					TimesheetData timesheetData = (TimesheetData) intent
							.getSerializableExtra("TimesheetUIData");

					if (timesheetData!=null) {
						fragment.timesheetData.setTimeStamp(timesheetData.getTimeStamp());
						fragment.timesheetData.timesheetModifiedSince = timesheetData.timesheetModifiedSince;
					}

				}
			}else if(action.equals("com.ixnerex.intent.action.TIMESHEET_UPDATE_TIMESTAMP")) {
				if(intent.hasExtra("Load3Mapper")) {
					// Same update as after a save, taken from a Load3Mapper instead.
					fragment.timesheetData.isTimesheetEntryChanged = false;
					Load3Mapper load3Mapper = (Load3Mapper) intent.getSerializableExtra("Load3Mapper");

					if(load3Mapper != null) {
						fragment.timesheetData.setTimeStamp(load3Mapper.getTimeStamp());
						fragment.timesheetData.timesheetModifiedSince = load3Mapper.timesheetModifiedSince;
					}

				}
			}else if(action.equals("com.ixnerex.intent.action.REFRESH_TIMESHEET")) {
				OverlayHandler.getInstance();
				// The overlay is shown unless a down-time check has already started.
				if(!ServiceUtils.isDownTimeCheckStarted) {
					OverlayHandler.getInstance().showOverlay(fragment.getActivity());
				}
			}

		}

	}



	/**
	 * Shows the custom keypad and makes it the active keyboard; passing a view also hides the
	 * system keyboard. initKeyBoard must have run, as mNumberKeyboardView is used without a check.
	 */
	public void showCustomKeyboard(View v) {
		IxraNixApp.isNumberKeyBoardDisplayed = true;
		objView.setVisibility(View.VISIBLE);
		mNumberKeyboardView.setEnabled(true);
		mCurrentlyActiveKeyboard = mNumberKeyboardView;
		if(v!=null){
			AppUtils.hideKeyboard(getActivity());
		}
	}

	/**
	 * Recomputes the day's totals and redraws them. Punches of non-suggestion rows give the
	 * working hours, time-off durations are added to give the day hours, the timesheet total is
	 * recalculated and the day strip rebuilt or refreshed. Example: punches of 3.5 and 4.25 hours
	 * and 1.0 hour of time off give 7.75 working hours and 8.75 day hours.
	 */
	public void validateAndUpdateWeekdayTotalHours(boolean recreatePunchPieChart) {
		// Any recompute outside view mode marks the timesheet for back-save and auto-save.
		if(!isViewMode) {
			IxraNixApp.canBackSave = true;
			IxraNixApp.canAutoSave = true;
		}

		ArrayList<TimesheetProjectData> listWeekdayData = weekDayData.getTimesheetProject();
		float totalWeekdayHours = 0;
		if(listWeekdayData != null) {
			for (TimesheetProjectData eachData : listWeekdayData) {
				// The unrounded total of each punch is summed; suggestion rows and rows without a
				// punch are skipped.
				if(!eachData.isSuggestionRow() && eachData.getBraroTec() != null) {
					totalWeekdayHours += eachData.getBraroTec().getCalculatedTotalTimeWithoutRoundOff();
				}

			}
		}

		// Working hours hold only punch time and are set before time off is added to the running
		// sum.
		weekDayData.getWeekdayWorkingHours().setDurationDecimal(  (totalWeekdayHours));


		if(weekDayData.getTimeOff()!=null){
			for(TimeOff eachData: weekDayData.getTimeOff()){
				if(eachData.getTime()!=null){
					totalWeekdayHours += (eachData.getTime().getDurationDecimal());
				}
			}
		}
				
		// The day hours include time off; time-off entries without a time add nothing.
		weekDayData.getWeekdayHours().setDurationDecimal(totalWeekdayHours);

		// The local float shadows the TextView field of the same name; this. selects the field.
		this.totalWeekdayHours.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekDayData.getWeekdayHours().getDurationDecimal())));


        // The timesheet total is recalculated after the day totals change, before the day strip
        // reads it.
        timesheetData.calculateTimesheetTotal();

        // true builds and populates a new CustomScrollDayViewList; false updates the existing one
        // in place and needs an earlier call with true.
        if(recreatePunchPieChart) {
			DayListTapListener dayListTapListener = new DayListTapListener(this);
			this.customScrollDayViewList = new CustomScrollDayViewList(timesheetData, currentWeekDayIndex, this, timesheetDayViews);
			customScrollDayViewList.tapListener = dayListTapListener;
			customScrollDayViewList.populateDayList();
		}else {
			CustomScrollDayViewList dayViewBar = this.customScrollDayViewList;
			Fragment parentFragment = dayViewBar.fragment;
			if(parentFragment !=null && parentFragment.getActivity() != null) {
                parentFragment.getActivity().getLayoutInflater();
                TimesheetData timesheetData = dayViewBar.timesheetData;
                for(int i = 0; i<timesheetData.getWeekdayDataArray().size();i++) {
                	// Day items are found by the id 1000 plus their index, so the day list must
                	// give its items those ids; an item that is not found is skipped.
                	View weekDayItemview   = dayViewBar.daysLayout.findViewById(1000+i);

                	if (weekDayItemview != null) {
                		TextView dayNameTV = (TextView) weekDayItemview.findViewById(ViewIds.daylist_dayname);
						TextView dateNameTV = (TextView) weekDayItemview.findViewById(ViewIds.daylist_dateName);
						dayNameTV.setText(timesheetData.getWeekdayDataArray().get(i).getDayInfoForWeekDayCells().toUpperCase(Locale.getDefault()));
						dateNameTV.setText(String.valueOf(timesheetData.getWeekdayDataArray().get(i).getDateInfoForWeekDayCells()));

						ImageView topindicator = (ImageView) weekDayItemview.findViewById(ViewIds.daylist_topindicator);
						// The top indicator shows for days with more than zero hours and is hidden
						// otherwise.
						if (timesheetData.getWeekdayDataArray().get(i).getWeekdayHours() != null && timesheetData.getWeekdayDataArray().get(i).getWeekdayHours().getDurationDecimal() > 0) {
							topindicator.setVisibility(View.VISIBLE);
						} else {
							topindicator.setVisibility(View.GONE);
						}
                	}
                }
            }
		}
	}
}
