/*
 * Shows one weekday of a timesheet as a vertical list of time-off rows, project, task or activity
 * rows and suggestion rows, each followed by a separator, with hour fields that can be edited
 * unless the fragment is in view mode. onCreateView reads the timesheet from the host intent and
 * asks mTimesheetController to load it, with replies going to a
 * TimesheetDayViewsFragmentUIHandler. displaySelectedDayView picks the day,
 * getTimesheetProjectTimeoffMapData flattens it into one-key maps, and createTimesheetProjectList
 * inflates a layout per map and fills it through the display methods. Before a row is drawn, the
 * syncSystemUDFN methods merge the system custom-field lists held in fields into the row's fields,
 * and the comments icon colour is derived from the merged result. timesheetSyncBlocker, set by
 * EventBus sync events, and isViewMode, set in onPrepareOptionsMenu, gate menu actions and
 * editing; the broadcast receiver and the event bus are registered only between onStart and
 * onStop.
 */
package com.ixranix.timesheet.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import app.resources.ids.StringIds;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.R;
import com.ixranix.customviews.CustomDatePicker;
import com.ixranix.customviews.CustomScrollDayViewList;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.event.ConnectionEvent;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.timeoff.events.TimeOffSubmitEvent;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData;
import com.ixranix.timesheet.data.tos.TimeOff;
import com.ixranix.timesheet.data.tos.TimesheetData;
import com.ixranix.timesheet.data.tos.TimesheetProjectData;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.timesheet.events.TimesheetSyncEvent;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import android.text.TextWatcher;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.EditTextWithBackIntercept;
import com.ixranix.customviews.IxnerexAlertDialog;
import app.widget.ui.DialogButtonAction;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeSheetEntryCustomFieldsData;
import com.ixranix.IxraNixApp;
import java.util.Collections;
import com.ixnerex.ngmobileservicelib.login.data.tos.TimeOffCustomFieldsData;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ixranix.LayoutIds;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData.DateDefaultValue;
import com.ixranix.timesheet.data.tos.CustomFieldsTimesheetData.DateValue;
import android.text.InputType;
import com.google.common.base.StringListHelpers;
import formatting.BoldTextFormatter;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import com.ixranix.Menus;
import app.format.LocalizedStrings;
import app.format.TimesheetStatusUtils;

@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {
    private String EULA_PREFIX = "help_tip";
    /**
     * Key used to read hasBeenShown from the default SharedPreferences in onCreateView; it is
     * final, so the constructor is the only place that sets it.
     */
    final String helpTipKey;
    /**
     * Overwritten by every project row and suggestion row that is drawn, so after a rebuild it
     * holds the position of the last such row; each suggestion click listener receives the value
     * as it stood when that listener was created.
     */
    private Integer projectTaskPosition;

    @Inject
    public MobileTimeoffController mobileTimeoffController;

    /**
     * Registered in onStart and unregistered in onStop, so the three onEventMainThread handlers
     * only receive events while the fragment is started.
     */
    @Inject
    public EventBus mEventBus;

    /**
     * Loading, saving and sync-state work is sent through dispatch with a numeric request code, an
     * optional handler and a parameter map; when the handler argument is null, as in resetSync, no
     * reply is routed to this fragment.
     */
    @Inject
    public TimesheetController mTimesheetController;

    public View currentlyFocussedView, currentlySelectedView;
    /**
     * Timesheet on screen. It is read from the host intent in onCreateView and patched in place by
     * SaveDataReceiver; most row builders dereference it without a null check, so it must be
     * loaded before any row is drawn.
     */
    public TimesheetData timesheetData;
    /**
     * Day currently shown; set by displaySelectedDayView and read by the row builders for the
     * date-range check, the list flattening and the hour watchers.
     */
    public WeekdayData weekDayData;
    /**
     * Total-hours label handed to every hours TextWatcher created for the rows of the current day.
     */
    public TextView totalWeekdayHours;
    public CustomDatePicker targetDateUDFView;
    public CustomScrollDayViewList customScrollDayViewList;

    final TimesheetDayViewsFragment timesheetDayViewsFragment = this;
    /**
     * Set in onAttach only when the host is a MainActivity; with any other host it stays null,
     * which is why most uses check it first.
     */
    MainActivity mainActivity;
    View timesheetDayViews;

    /**
     * Container for the day's rows. createTimesheetProjectList clears and refills it, and each
     * child ends up at the index equal to the list position stored on its data item.
     */
    LinearLayout projectTaskLayout;
    RelativeLayout targetDropDownLayout;
    TextView targetDropDownView;
    ExpandableListView listView;
    MenuItem addTimeoffbutton, addTaskbutton;

    /**
     * System template for time-entry custom fields read by syncSystemUDFNTimeEntryUDFData; it must
     * be non-null before rows are drawn, since its size is read without a check.
     */
    ArrayList<CustomFieldsTimesheetData> objTimeEntrySystemUDFArray;
    ArrayList<CustomFieldsTimesheetData> objLocalEntryUDFsArray;
    /**
     * System template for row-level custom fields read by syncSystemUDFNTimesheetRowUDFData; it
     * must be non-null whenever a row has row-level fields.
     */
    ArrayList<CustomFieldsTimesheetData> objTimesheetRowSystemUDFArray;
    /**
     * System template for time-off custom fields read by syncSystemUDFNTimeoffUDFData; it must be
     * non-null before any time-off row is drawn.
     */
    ArrayList<CustomFieldsTimesheetData> objTimeoffSystemUDFArray;
    /**
     * isViewMode is decided in onPrepareOptionsMenu and disables every hours field;
     * timesheetSyncBlocker is raised and lowered by TimesheetSyncEvent and makes isSyncInProgress
     * report true while edit mode and a network connection hold.
     */
    boolean isTimeoff = false, isViewMode, timesheetSyncBlocker, isFromApprovals, isTargetTimeEntryUDF;
    ScrollView mainScrollView = null;
    WeekdayData targetWeekdayData;
    int targetRowIndex, targetDropDownIndex;
    String targetViewId;
    int currentGroupPosition = -1;
    /**
     * Day index taken from the intent extra CurrentWeekDayPosition, default 0, and sent with both
     * the load request and the add-task request.
     */
    public int currentWeekDayIndex;
    public int currentTimeOffTimesheetProjectPosition;
    /**
     * isFromBookTimeoff and isFromMultidayTimeoffFragment come from intent extras in onCreateView;
     * the TimeOffSubmit handler clears both after it has dismissed the overlay once.
     */
    boolean hasBeenShown, isFromMultidayTimeoffFragment, isFromBookTimeoff, isTimeoffEditMode = false;
    ProgressBar progressBar, deleteButtonProgressBar;
    RelativeLayout maskLayout;
    AddTimeOffCustomDialog addTimeOffCustomDialog;
    /**
     * Created in onCreateView with a back-reference to this fragment, so every dispatch that
     * passes it must happen after the view was created.
     */
    TimesheetDayViewsFragmentUIHandler handler;
    TimeOffTypeAdapter objTimeOffTypeAdapter;
    /**
     * A new receiver is made on each onStart; onStop unregisters the same instance, which keeps
     * registration and removal paired.
     */
    private SaveDataReceiver objReceiver;
    MobileGetMyLandingSummary objLandingSummary;
    int currentListPosition;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    MasterTracker masterTracker;

    /**
     * Static nested receiver with an explicit reference to the fragment instead of an implicit
     * outer one; it copies save metadata from a broadcast into the fragment's current timesheet
     * without replacing the timesheet object.
     */
    public static class SaveDataReceiver extends BroadcastReceiver {
        public final TimesheetDayViewsFragment objRef;

        public SaveDataReceiver(TimesheetDayViewsFragment objRef) {
            this.objRef = objRef;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only the save-data action is handled, which is also the only action the filter in
            // onStart registers; an intent without the TimesheetUIData extra, or with a null
            // payload, changes nothing.
            String action = intent.getAction();
            if (action.equals("com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE")) {
                if (intent.hasExtra("TimesheetUIData")) {
                    TimesheetData newData = (TimesheetData) intent.getSerializableExtra("TimesheetUIData");
                    if (newData != null) {
                        // Only the timestamp and timesheetModifiedSince are taken over, so
                        // entries, hours and comments shown on screen stay as they are while later
                        // save requests carry the newer metadata.
                        this.objRef.timesheetData.setTimeStamp(newData.getTimeStamp());
                        this.objRef.timesheetData.timesheetModifiedSince = newData.timesheetModifiedSince;
                    }
                }
            }
        }
    }

    /**
     * Android recreates fragments through this no-argument constructor, so a value preset by
     * newInstance is lost when the fragment is recreated.
     */
    public TimesheetDayViewsFragment() {
        helpTipKey = "help_tip";
    }

    /**
     * Runs on the main thread because of the EventBus method name and handles the outcome of a
     * time-off submission: a submit with network reloads the timesheet behind an overlay, while a
     * submit without network or an error only removes the overlay.
     */
    public void onEventMainThread(TimeOffSubmitEvent timeOffSubmitEvent) {

        OverlayHandler mOverlayHandler = OverlayHandler.getInstance();

        // Only the request ids TimeOffSubmit and TimeOffError are acted on; an event with any
        // other id passes through without effect.
        if("TimeOffSubmit".equals(timeOffSubmitEvent.requestId)) {

            if (ServiceUtils.isNetworkConnected()) {

                // The overlay left up by a booking or multi-day time-off flow is dismissed before
                // the refresh shows it again; clearing both flags right after means a second
                // submit event does not dismiss twice.
                if ((isFromMultidayTimeoffFragment || isFromBookTimeoff) && mOverlayHandler != null) {
                    mOverlayHandler.dismiss();
                }

                isFromBookTimeoff = false;
                isFromMultidayTimeoffFragment = false;

                // Same request code as the home-button save, with isBack false and isFromRefresh
                // true instead of the waitForSync and homeIconSave keys that save adds.
                HashMap<String, Object> map = new HashMap<String, Object>();

                map.put("TimesheetData", timesheetData);
                map.put("isBack", false);
                map.put("isFromApprover", false);
                map.put("isFromPreviousApprovals", false);
                map.put("isFromRefresh", true);

                OverlayHandler.timestamp = 0L;
                mOverlayHandler.show(getActivity());

                // The reply goes to handler, which exists only after onCreateView, so this path
                // relies on the view having been created.
                mTimesheetController.dispatch(4002, handler, map);

            } else {

                if (mOverlayHandler != null) {
                    mOverlayHandler.dismiss();
                }

                // Without network no request is sent; the overlay is dismissed, a short toast with
                // the connection message is shown, and the two booking flags keep their values.
                Toast.makeText(getActivity(),
                        AppUtils.getStringSafe(getActivity(),StringIds.networkconnectionerrormessage),
                Toast.LENGTH_SHORT).show();
            }

        } else if("TimeOffError".equals(timeOffSubmitEvent.requestId)) {

            // Error path only removes the overlay; the booking flags are left set, so a later
            // TimeOffSubmit event can still dismiss the booking overlay.
            if (mOverlayHandler != null) {
                mOverlayHandler.dismiss();
            }
        }
    }

    /**
     * Tracks whether a background sync of this timesheet is running. The event's syncStatus
     * carries the timesheet URI to compare with, and its timesheetId carries the phase text.
     */
    public void onEventMainThread(TimesheetSyncEvent syncEvent) {
        // Until a timesheet with a URI is loaded there is nothing to match against, so the event
        // is ignored.
        if (timesheetData == null || timesheetData.getTimesheetURI() == null) {
            return;
        }

        // Events for another timesheet are ignored, and any phase text other than Sync_started or
        // Sync_completed leaves the blocker as it was.
        if (syncEvent.syncStatus != null && timesheetData.getTimesheetURI().equals(syncEvent.syncStatus)) {
            if ("Sync_started".equals(syncEvent.timesheetId)) {
                timesheetSyncBlocker = true;
            } else if ("Sync_completed".equals(syncEvent.timesheetId)) {
                timesheetSyncBlocker = false;
            }
        }
    }

    /**
     * A LostConnection state sends the same sync-state dispatch that onCreateView sends at its
     * end; any other connection state is ignored.
     */
    public void onEventMainThread(ConnectionEvent connectionEvent) {
        if ("LostConnection".equals(connectionEvent.state)) {
            triggerSyncInProgressAction();
        }
    }

    /**
     * Final say on a time entry's comments icon: null comments give grey; blank comments give red
     * when the timesheet requires comments, else grey when commentstype is true and the normal
     * icon when false; any non-blank text gives the normal icon. Example: comments of two spaces,
     * no requirement and commentstype false give the normal icon.
     */
    private void checkNUpdateTimeEntyrCommentsIcon(TimesheetProjectData timesheetProjectData, ImageView imageView, boolean commentstype) {
        if (timesheetProjectData.getComments() != null) {
            // toString().trim() makes whitespace-only comments count as blank.
            if (timesheetProjectData.getComments().toString().trim().isEmpty()) {
                // The requirement outranks commentstype, so a blank comment on a timesheet that
                // requires comments is red even when custom fields hold values.
                if (timesheetData.isTimesheetCommentsRequired()) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                } else if (commentstype) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                }
            } else  {
                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
            }
        } else {
            // Null is treated apart from blank: it gives grey even when the timesheet requires
            // comments, because the requirement is only checked for non-null comments.
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
        }
    }

    /**
     * Same rules as the time-entry version, applied to a TimeOff's comments and the same
     * timesheet-level requirement.
     */
    private void checkNUpdateTimeoffCommentsIcon(TimeOff timeOff, ImageView imageView, boolean commentstype) {
        if (timeOff.getComments() != null) {
            if (timeOff.getComments().toString().trim().isEmpty()) {
                if (timesheetData.isTimesheetCommentsRequired()) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                } else if (commentstype) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                }
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
            }
        } else  {
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
        }
    }

    /**
     * Picks the time-entry comments icon from its custom fields and usually hands off to
     * checkNUpdateTimeEntyrCommentsIcon, whose choice replaces the one set just before. A required
     * field of one of the four known types with no value sets red and returns, so comments are
     * never checked. An unrequired empty field sets grey, hands off and ends the scan of that
     * list. Fields of other type URIs are skipped.
     */
    private void displayTimeEntryCommentsUDFIcon(TimesheetProjectData timesheetProjectData,ImageView imageView){
        // Grey comments icon only while no custom field holds a value
        boolean commenToGry = true;
        // First pass only decides commenToGry: it turns false at the first known-type entry field
        // holding a non-empty value. Row-level fields are not looked at in this pass, so a filled
        // row-level field alone leaves it true.
        if(timesheetProjectData.getCustomFieldsTimesheetData() != null && timesheetProjectData.getCustomFieldsTimesheetData().size()>0){
            for (int index =0; index<timesheetProjectData.getCustomFieldsTimesheetData().size(); index ++) {
                CustomFieldsTimesheetData timesheetCustomFieldUI = timesheetProjectData.getCustomFieldsTimesheetData().get(index);
                if((timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date") && timesheetCustomFieldUI.getFieldValue() != null) && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                    commenToGry = false;
                    break;
                }else if((timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down") && timesheetCustomFieldUI.getFieldValue() != null) && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                    commenToGry = false;
                    break;
                }else if((timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric") && timesheetCustomFieldUI.getFieldValue() != null) && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                    commenToGry = false;
                    break;
                }else if((timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && timesheetCustomFieldUI.getFieldValue() != null) && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                    commenToGry = false;
                    break;
                }
            }

        }

        // The second pass runs when the entry list or the row-level list is non-empty; with both
        // empty or null only the comments rules decide.
        if(((timesheetProjectData.getCustomFieldsTimesheetData() != null) && (timesheetProjectData.getCustomFieldsTimesheetData().size()>0))
                || ((timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null) && (timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size()>0))){
            // Entry fields are scanned before row-level fields. A red result in the entry list
            // returns before the row list is read, while a break only ends the entry loop, so the
            // row-level loop can still change the icon afterwards.
            if((timesheetProjectData.getCustomFieldsTimesheetData() != null) && (timesheetProjectData.getCustomFieldsTimesheetData().size()>0)) {
                for (int index = 0; index < timesheetProjectData.getCustomFieldsTimesheetData().size(); index++) {
                    CustomFieldsTimesheetData timesheetCustomFieldUI = timesheetProjectData.getCustomFieldsTimesheetData().get(index);
                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                        // A filled field sets the normal icon and hands off, and the loop goes on,
                        // so a later field can still end the method with red. Example: a filled
                        // text field followed by an empty required date field leaves the icon red.
                        if (timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            // Required and empty: red, and the return skips every comments rule
                            // and the row-level fields.
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);

                                // break leaves only the entry loop, so entry fields after this one
                                // are not checked even when they are required.
                                break;
                            }
                        }
                    }

                    // Drop-down fields follow the same three outcomes; empty means a null value or
                    // an empty string.
                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                        if (timesheetCustomFieldUI.getFieldValue()  != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);

                                break;
                            }
                        }
                    }

                    // Numeric values are tested as strings, so a stored "0" counts as filled and
                    // does not lead to red or grey.
                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                        if (timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);

                                break;
                            }
                        }
                    }

                    // Text values are not trimmed here, unlike comments, so whitespace-only text
                    // counts as filled.
                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                        if (timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);

                                break;
                            }
                        }
                    }
                }
            }

            // Row-level fields repeat the same rules; since this loop runs after the entry loop,
            // its last outcome is the one that stays unless the entry loop returned.
            if((timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null) && (timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size()>0)) {
                for (int index = 0; index < timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size(); index++) {
                    CustomFieldsTimesheetData timesheetCustomFieldUI = timesheetProjectData.getRowLevelCustomFieldsTimesheetData().get(index);
                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                        if (timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            // A required empty row-level field turns the icon red even when every
                            // entry field was filled and comments are present.
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);

                                break;
                            }
                        }
                    }

                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                        if (timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData, imageView,commenToGry);

                                break;
                            }
                        }
                    }

                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                        if (timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);

                                break;
                            }
                        }
                    }

                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                        if (timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));

                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);

                                break;
                            }
                        }
                    }
                }
            }
        }else{
            // No custom fields of either kind: commenToGry stays true, so blank comments show grey
            // unless the timesheet requires comments.
            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
        }
    }

    /**
     * Same choice for a time-off row over its one custom-field list. Here an unrequired empty
     * field returns right after the hand-off; with no second list after the loop, that ends the
     * method just as the break ends the time-entry scan.
     */
    private void displayTimeoffCommentsUDFIcon(TimeOff timeOff,ImageView imageView){
        // Grey comments icon only while no custom field holds a value
        boolean commenToGry = true;
        // commenToGry turns false as soon as any known-type field has a non-empty value; only
        // those four type URIs are considered.
        if(timeOff.getCustomFieldsTimesheetDataArray() != null && timeOff.getCustomFieldsTimesheetDataArray().size()>0){
            for (int index =0; index<timeOff.getCustomFieldsTimesheetDataArray().size(); index ++) {
                CustomFieldsTimesheetData timesheetCustomFieldUI = timeOff.getCustomFieldsTimesheetDataArray().get(index);
                if((timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date") && timesheetCustomFieldUI.getFieldValue() != null) && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                    commenToGry = false;
                    break;
                }else if((timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down") && timesheetCustomFieldUI.getFieldValue() != null) && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                    commenToGry = false;
                    break;
                }else if((timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric") && timesheetCustomFieldUI.getFieldValue() != null) && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                    commenToGry = false;
                    break;
                }else if((timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text") && timesheetCustomFieldUI.getFieldValue() != null) && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                    commenToGry = false;
                    break;
                }
            }

        }

        if((timeOff.getCustomFieldsTimesheetDataArray() != null) && (timeOff.getCustomFieldsTimesheetDataArray().size()>0)){
            for(int index=0;index<timeOff.getCustomFieldsTimesheetDataArray().size();index++){
                CustomFieldsTimesheetData timesheetCustomFieldUI = timeOff.getCustomFieldsTimesheetDataArray().get(index);
                if(timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")){
                    // A filled field sets the normal icon, then the comments rules decide, and
                    // scanning continues to the next field.
                    if(timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())){
                        imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments));

                        checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);
                    }else{
                        // Required and empty: red without any look at the time-off's comments.
                        if(timesheetCustomFieldUI.isRequired()){
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_red));
                            return;
                        }else{
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_grey));

                            checkNUpdateTimeoffCommentsIcon(timeOff, imageView, commenToGry);

                            // Returns at the first unrequired empty field, so required fields
                            // later in the list are never checked.
                            return;
                        }
                    }
                }

                if(timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")){
                    if(timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())){
                        imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments));

                        checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);
                    }else{
                        if(timesheetCustomFieldUI.isRequired()){
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_red));
                            return;
                        }else{
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_grey));

                            checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);

                            return;
                        }
                    }
                }

                if(timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")){
                    if(timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())){
                        imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments));

                        checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);
                    }else{
                        if(timesheetCustomFieldUI.isRequired()){
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_red));
                            return;
                        }else{
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_grey));

                            checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);

                            return;
                        }
                    }
                }

                if(timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")){
                    if(timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())){
                        imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments));

                        checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);
                    }else{
                        if(timesheetCustomFieldUI.isRequired()){
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_red));
                            return;
                        }else{
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_grey));
                            checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);
                            return;
                        }
                    }
                }
            }
        }else{
            // No custom fields: only the comments rules apply, with commenToGry true.
            checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);
        }
    }


    /**
     * Fills a suggestion row: tags it with its list position, wires touch and click listeners,
     * writes project, task and billing labels according to the timesheet's permissions, and
     * collects activity, object extension or custom-field texts into allData for the
     * NameSummaryLayoutListener. The map must hold a TimesheetProjectData under SuggestionsRow;
     * without it the first read of its list position throws.
     */
    private void displayWeekdayProjectSuggestionsData(View inflatedView, Map<String, Object> service)
    {
        final TimesheetProjectData projectSuggestions = (TimesheetProjectData) service.get("SuggestionsRow");

        // Tag is the list position as text, which equals this view's child index in
        // projectTaskLayout once added.
        inflatedView.setTag(projectSuggestions.getListPosition() + "");

        //Touch listener for scrolling
        final View.OnTouchListener onTouchListener = new ScrollToCenterTouchListener(2, this);
        inflatedView.setOnTouchListener(onTouchListener);

        // Parsed from the text set in getTimesheetProjectTimeoffMapData, the row's index in the
        // day's full project list; a non-numeric value would throw NumberFormatException.
        this.projectTaskPosition = Integer.valueOf(projectSuggestions.getProjectPosition());
        inflatedView.setOnClickListener(new TimesheetProjectTimeOffClickListener(this.handler, this, this.projectTaskPosition));

        final TextView projectName = (TextView) inflatedView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_projectname);
        final TextView taskName = (TextView) inflatedView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_taskname);
        // The layout listener is given this list before any entry exists; every text collected
        // below goes into the same list object.
        ArrayList<HashMap> allData = new ArrayList<>();

        TextView billingNameIncludingClientName =
            (TextView) inflatedView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_billingname);
        TextView onlyBillingName =
            (TextView) inflatedView.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_onlybillingname);

        billingNameIncludingClientName
            .addOnLayoutChangeListener(new NameSummaryLayoutListener(allData, this));

        // Project display applies when either the classic project access or the standard widget's
        // projects-and-tasks option is on; the same either-or pairing is used for billing and
        // activities throughout this class.
        boolean fhasProjectAccess = (this.timesheetData.isHasProjectAccess()
            || this.timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks());

        // Set when the "none selected" label is shown, so that it can be hidden once UDF data is listed
        boolean hideProjectNameWhenUdfShown = false;

        if (fhasProjectAccess)
        {
            // No task: the task label is hidden and the project label shows the project name, or
            // the none text when the project URI is null or empty.
            if ((projectSuggestions.getTaskURI() == null || projectSuggestions.getTaskURI().isEmpty()))
            {
                taskName.setVisibility(View.GONE);
                if (projectSuggestions.getProjectURI() == null
                    || projectSuggestions.getProjectURI().isEmpty())
                {
                    projectName.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                }
                else
                {
                    projectName.setText(projectSuggestions.getProjectName());
                }

                // In this no-task branch the activity is collected only inside the billing check,
                // so activity access without billing adds no activity text here.
                if (this.timesheetData.isHasBillingAccess() || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions())
                {
                    onlyBillingName.setVisibility(View.VISIBLE);
                    // A null or empty billing URI shows the billable-rate label followed by the
                    // non-billable text, so the billing line is always filled when billing is on.
                    if ((projectSuggestions.getBillingUri() == null || projectSuggestions.getBillingUri().isEmpty()))
                    {
                        onlyBillingName.setText(
                            AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " "
                                + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                    }
                    else
                    {
                        onlyBillingName
                            .setText(AppUtils.getStringSafe(getActivity(), StringResources.billable_rate)
                                + " " + projectSuggestions.getBillingName());
                    }
                    if (this.timesheetData.isHasActivityAccess()
                        || this.timesheetData.isStandardTimesheetWidgetAllowActivities())
                    {
                        if ((projectSuggestions.getActivityUri() != null) && (!projectSuggestions.getActivityUri().isEmpty()))
                        {
                            HashMap data = new HashMap();
                            com.google.common.base.StringListHelpers.putActivityNameAndAdd(projectSuggestions, data, "dataName", allData, data);
                        }
                    }
                }
            }
            else if (projectSuggestions.getTaskURI() != null && !projectSuggestions.getTaskURI().isEmpty())
            {
                // Task present with any billing or activity option: project text is the in-text
                // label, the project name and, with a client, the for-text label and client name,
                // joined by spaces.
                if (this.timesheetData.isHasBillingAccess() || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()
                    || this.timesheetData.isHasActivityAccess() || this.timesheetData.isStandardTimesheetWidgetAllowActivities())
                {
                    StringBuilder projectnames=new StringBuilder();
                    if ((projectSuggestions.getProjectURI() != null) && (!projectSuggestions.getProjectURI().isEmpty()))
                    {
                        projectnames.append(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext)).append(" ").append(projectSuggestions.getProjectName());
                        if ((projectSuggestions.getClientUri() != null) && (!projectSuggestions.getClientUri().isEmpty()))
                        {
                            projectnames.append(" ").append(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_fortext)).append(" ")
                                .append(projectSuggestions.getClientName());
                        }
                    }

                    // The builder stays empty only when the project URI is null or empty; the
                    // project label is then hidden instead of showing a none text.
                    if (!projectnames.toString().isEmpty())
                    {
                        projectName.setText(projectnames.toString());
                    }
                    else
                    {
                        projectName.setVisibility(View.GONE);
                    }

                    if ((projectSuggestions.getTaskURI() != null) && (!projectSuggestions.getTaskURI().isEmpty()))
                    {
                        taskName.setText(projectSuggestions.getTaskName());
                    }
                    else
                    {
                        taskName.setVisibility(View.GONE);
                    }
                    if ((this.timesheetData.isHasBillingAccess()
                        || this.timesheetData.isStandardTimesheetWidgetAllowBillingOptions()))
                    {
                        onlyBillingName.setVisibility(View.VISIBLE);
                        if (projectSuggestions.getBillingUri() != null
                            && !projectSuggestions.getBillingUri().isEmpty())
                        {
                            onlyBillingName.setText(
                                AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " "
                                    + projectSuggestions.getBillingName());
                        }
                        else
                        {
                            onlyBillingName.setText(
                                AppUtils.getStringSafe(getActivity(), StringResources.billable_rate) + " "
                                    + AppUtils.getStringSafe(getActivity(), StringResources.nonbillable_text1));
                        }
                    }
                    // Here the activity is collected independently of billing, unlike the no-task
                    // branch above.
                    if ((this.timesheetData.isHasActivityAccess()
                        || this.timesheetData.isStandardTimesheetWidgetAllowActivities()))
                    {
                        if ((projectSuggestions.getActivityUri() != null) && (!projectSuggestions.getActivityUri().isEmpty()))
                        {
                            HashMap data = new HashMap();
                            com.google.common.base.StringListHelpers.putActivityNameAndAdd(projectSuggestions, data, "dataName", allData, data);
                        }
                    }
                }
                else
                {
                    // No billing or activity options: the project label falls back to the none
                    // text instead of being hidden, and no billing label is shown.
                    if ((projectSuggestions.getProjectURI() != null) && (!projectSuggestions.getProjectURI().isEmpty()))
                    {
                        projectName.setText(AppUtils.getStringSafe(getActivity(), StringResources.projectclient_intext)
                            + " " + projectSuggestions.getProjectName());
                    }
                    else
                    {
                        projectName.setText(AppUtils.getStringSafe(getActivity(), StringResources.none_text));
                    }
                    if ((projectSuggestions.getTaskURI() != null) && (!projectSuggestions.getTaskURI().isEmpty()))
                    {
                        taskName.setText(projectSuggestions.getTaskName());
                    }
                    else
                    {
                        taskName.setVisibility(View.GONE);
                    }
                }
            }
        }
        else
        {
            // No project option: without activities the row shows the none-selected text and marks
            // it for hiding once custom-field text appears; with activities both labels are hidden
            // and only the activity text is collected.
            if (!this.timesheetData.isHasActivityAccess()
                && !this.timesheetData.isStandardTimesheetWidgetAllowActivities())
            {
                taskName.setVisibility(View.GONE);
                projectName.setVisibility(View.VISIBLE);
                projectName.setText(AppUtils.getStringSafe(getActivity(), StringResources.timesheet_noneselected));
                hideProjectNameWhenUdfShown = true;
            }
            else
            {
                if ((projectSuggestions.getActivityUri() != null) && (!projectSuggestions.getActivityUri().isEmpty()))
                {
                    HashMap data = new HashMap();
                    com.google.common.base.StringListHelpers.putActivityNameAndAdd(projectSuggestions, data, "dataName", allData, data);
                }
                taskName.setVisibility(View.GONE);
                projectName.setVisibility(View.GONE);
            }
        }

        // Summary texts come from one of two sources: object extension values when the standard
        // widget permission is on, otherwise the row custom fields with their type defaults.
        ArrayList<CustomFieldsTimesheetData> rowlevelproject =
            projectSuggestions.getRowLevelCustomFieldsTimesheetData();
        List<ObjectExtensionFieldValueDetails1> rowlevelOef =
            projectSuggestions.getRowLevelOEFValueDetails();

        if (this.timesheetData.isHasStandardTimsheetWidgetPermission())
        {
            getOefDataMap(allData, rowlevelOef);
        }
        else
        {
            if (rowlevelproject != null)
            {
                for (int index = 0; index < rowlevelproject.size(); index++)
                {
                    // Fields without a name are skipped, whatever their value.
                    if (rowlevelproject.get(index).getName() != null && !rowlevelproject.get(index)
                        .getName().isEmpty())
                    {
                        HashMap data = new HashMap();
                        String udfdefaultValue = rowlevelproject.get(index).getFieldValue();
                        // A null or empty value falls back to the type's default; a date default
                        // only counts when its day is non-zero.
                        if (udfdefaultValue == null || udfdefaultValue.isEmpty())
                        {
                            if (rowlevelproject.get(index).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:date"))
                            {
                                //Default Value of Date is Applied in Day view
                                if ((rowlevelproject.get(index).getDateDefaultValue() != null)
                                    && (rowlevelproject.get(index).getDateDefaultValue()
                                    .getDay() != 0))
                                {
                                    Calendar calendarDefaultDate  = Calendar.getInstance();
                                    // StringListHelpers receives the field, a fresh Calendar, the
                                    // list and index, and then the pattern MMM dd, yyyy; the
                                    // returned text becomes the value to show.
                                    com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(
                                        rowlevelproject.get(index), calendarDefaultDate, 5, rowlevelproject, index),
                                        1, calendarDefaultDate, 2);

                                    udfdefaultValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(rowlevelproject.get(index),
                                        calendarDefaultDate, 1, "MMM dd, yyyy", calendarDefaultDate);
                                }
                            }
                            else if (rowlevelproject.get(index).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:drop-down"))
                            {
                                if (rowlevelproject.get(index).getDropdownDefaultValue() != null)
                                {
                                    udfdefaultValue =
                                        rowlevelproject.get(index).getDropdownDefaultValue();
                                }
                            }
                            else if (rowlevelproject.get(index).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:numeric"))
                            {
                                if (rowlevelproject.get(index).getNumericDefaultValue() != null)
                                {
                                    StringBuilder value = new StringBuilder("");
                                    // The numeric default is turned into text by
                                    // StringListHelpers.appendNumericDefault with an empty
                                    // builder.
                                    udfdefaultValue = com.google.common.base.StringListHelpers.appendNumericDefault(rowlevelproject.get(index), value);
                                }
                            }
                            else if (rowlevelproject.get(index).getFieldTypeUri()
                                .equals("urn:ixnerex:custom-field-type:text"))
                            {
                                if (rowlevelproject.get(index).getTextDefaultValue() != null)
                                {
                                    udfdefaultValue =
                                        rowlevelproject.get(index).getTextDefaultValue();
                                }
                            }
                        }
                        // Only non-empty texts are collected; the first one also hides the
                        // none-selected label when that label was set for this row.
                        if (udfdefaultValue != null && !udfdefaultValue.isEmpty())
                        {
                            data.put("dataName", udfdefaultValue);
                            allData.add(data);
                            if (hideProjectNameWhenUdfShown)
                            {
                                projectName.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends display texts of object extension fields to allData under the key dataName: the text
     * value, a numeric value other than zero, and the tag's display text. A null list adds
     * nothing.
     */
    private void getOefDataMap(ArrayList<HashMap> allData,
        List<ObjectExtensionFieldValueDetails1> rowlevelOef)
    {
        if (rowlevelOef != null)
        {
            for (int index = 0; index < rowlevelOef.size(); index++)
            {
                // Each field gets its own map, and the three kinds are checked in the order text,
                // numeric, tag.
                HashMap data                          = new HashMap();
                String oefTextValue = rowlevelOef.get(index).textValue;
                String oefNumericValue                = rowlevelOef.get(index).numericValue;
                String oefDropDownOrradioDefaultValue = null;
                if (rowlevelOef.get(index).tag != null)
                {
                    oefDropDownOrradioDefaultValue =
                        rowlevelOef.get(index).tag.displayText;
                }
                if (oefTextValue != null && !oefTextValue.isEmpty())
                {
                    data.put("dataName", oefTextValue);
                    allData.add(data);
                }
                // The numeric check parses the value, so "0" and "0.00" are both skipped, and text
                // that is not a number throws NumberFormatException from this line.
                if (oefNumericValue != null && !oefNumericValue.isEmpty()
                    && ((Double.parseDouble(oefNumericValue)) != 0.0))
                {
                    data.put("dataName", oefNumericValue);
                    allData.add(data);
                }
                if (oefDropDownOrradioDefaultValue != null
                    && !oefDropDownOrradioDefaultValue.isEmpty())
                {
                    data.put("dataName", oefDropDownOrradioDefaultValue);
                    allData.add(data);
                }
            }
        }
    }

    /**
     * Fills a time-off row. Booked (non-ad hoc) time-off shows its hours as a label and opens an
     * edit screen on click; ad hoc time-off gets an editable hours field watched by
     * TimeOffHoursTextWatcher. The time-off's custom fields are merged with the system time-off
     * fields first.
     */
    private void displayWeekdayTimeoffData(int totalSectionCount, View view, Map<String, Object> service)
    {
        TimeOff timeOFFData = (TimeOff) service.get("TimeOff");

        // Tag is the time-off position as text, its index in the day's time-off list.
        view.setTag(timeOFFData.getTimeoffPosition() + "");
        final TextView bookedImeoffHours =
            (TextView) view.findViewById(ViewIds.timeoff_customview_listitemrow_totalbookedimeoffhours);
        EditTextWithBackIntercept adhocTimeoffHours =
            view.findViewById(ViewIds.timeoff_customview_listitemrow_totaltimeoffhours);
        LinearLayout bookedimeoffHoursLayout = (LinearLayout) view
            .findViewById(ViewIds.timeoff_customview_listitemrow_totalbookedimeoffhourslayout);
        LinearLayout adhocHours = (LinearLayout) view
            .findViewById(ViewIds.timeoff_customview_listitemrow_totaladhocimeoffhourslayout);

        // Must run before the comments icon and the summary below, which read the merged defaults
        // and required flags; it can also give the time-off a list when it had none.
        syncSystemUDFNTimeoffUDFData(timeOFFData);

        if (timeOFFData.isAdHoc() == false)
        {
            bookedimeoffHoursLayout.setVisibility(View.VISIBLE);
            adhocHours.setVisibility(View.GONE);
            // A booked time-off without a duration shows the dash text instead of a number.
            if (timeOFFData.getTime() != null)
            {
                bookedImeoffHours.setText(AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(timeOFFData.getTime().getHours(), timeOFFData.getTime().getMinutes(),
                    timeOFFData.getTime().getSeconds())));
            }
            else
            {
                bookedImeoffHours.setText(AppUtils.getStringSafe(getActivity(),  StringResources.dash));
            }

            // On a read-only timesheet no click listener is set, so booked entries cannot be
            // opened for edit.
            if (this.timesheetData != null && !this.timesheetData.readOnly)
            {
                view.setOnClickListener(new BookedTimeOffEditClickListener(this, timeOFFData));
            }
        }
        else
        {
            bookedimeoffHoursLayout.setVisibility(View.GONE);
            adhocHours.setVisibility(View.VISIBLE);
            String hoursStr = AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(timeOFFData.getTime().getHours(), timeOFFData.getTime().getMinutes(),
                timeOFFData.getTime().getSeconds()));
            // A zero duration leaves the field empty instead of showing 0.00.
            if (hoursStr.equals("0.00"))
            {
                adhocTimeoffHours.setText("");
            }
            else
            {
                adhocTimeoffHours.setText(AppUtils.formatFixedDecimals(2, ServiceUtils.dmsToDegreesRounded(timeOFFData.getTime().getHours(), timeOFFData.getTime().getMinutes(),
                    timeOFFData.getTime().getSeconds())));
            }
            // Both the layout and the field carry the time-off position as a text tag.
            adhocHours.setTag(timeOFFData.getTimeoffPosition() + "");
            adhocTimeoffHours.setTag(timeOFFData.getTimeoffPosition() + "");

            if (this.timesheetData != null && !this.timesheetData.readOnly)
            {
                view.setOnClickListener(new AdhocTimeOffEditClickListener(this, this.weekDayData, timeOFFData.getTimeoffPosition(), timeOFFData));
            }
            // Added after the text was set, so filling the field above does not reach the watcher;
            // only later edits do.
            final TextWatcher textwatcher = new TimeOffHoursTextWatcher(weekDayData, adhocTimeoffHours, this.totalWeekdayHours, TimesheetDayViewsFragment.this);

            adhocTimeoffHours.addTextChangedListener(textwatcher);

            // In edit mode the field is enabled and gets back-press, editor-action and touch
            // handlers; outside edit mode it is disabled whether or not the timesheet is
            // read-only.
            if(!isViewMode)
            {
                adhocTimeoffHours.setEnabled(true);

                EditTextFocusResetter focusResetter = new EditTextFocusResetter(adhocTimeoffHours, 2);
                adhocTimeoffHours.setOnBackPressedListener(focusResetter);

                adhocTimeoffHours.setOnEditorActionListener(
                    new HideCursorEditorActionListener(adhocTimeoffHours, 2)
                );

                EditTextTouchListener2 editTextClickListener = new EditTextTouchListener2(5);
                adhocTimeoffHours.setOnTouchListener(editTextClickListener);
            }
            else if(this.timesheetData != null && this.timesheetData.readOnly)
            {
                adhocTimeoffHours.setEnabled(false);
            }
            else
            {
                adhocTimeoffHours.setEnabled(false);
            }

        }

        TextView timeoffname =
            (TextView) view.findViewById(ViewIds.timeoff_customview_listitemrow_timeoffname);

        // The icon colour is computed for every time-off and then hidden for booked ones.
        ImageView Commentsicon = (ImageView) view.findViewById(ViewIds.timeoff_customview_listitemrow_commentsicon);
        TextView timeoffudfdata =
            (TextView) view.findViewById(ViewIds.timeoff_customview_listitemrow_timeoffudfdata);
        timeoffname.setText(timeOFFData.getTimeOffType());

        displayTimeoffCommentsUDFIcon(timeOFFData,Commentsicon);

        if(!timeOFFData.isAdHoc())
        {
            Commentsicon.setVisibility(View.GONE);
        }

        // Summary texts for named custom fields: the stored value, or the type default when the
        // value is null. An empty stored value is kept, then dropped by the emptiness check, with
        // no default used.
        ArrayList<HashMap> allData = new ArrayList<>();

        timeoffudfdata
            .addOnLayoutChangeListener(new NameSummaryLayoutListener(allData, this));

        ArrayList<CustomFieldsTimesheetData> timeoffudfArray =
            timeOFFData.getCustomFieldsTimesheetDataArray();

        // A null or empty custom-field list hides the summary view.
        if (timeoffudfArray != null && timeoffudfArray.size() >0)
        {
            timeoffudfdata.setVisibility(View.VISIBLE);
            for (int index = 0; index < timeoffudfArray.size(); index++)
            {
                if (timeoffudfArray.get(index).getName() != null && !timeoffudfArray.get(index)
                    .getName().isEmpty())
                {
                    HashMap data = new HashMap();
                    String udfdefaultValue = timeoffudfArray.get(index).getFieldValue();
                    if (udfdefaultValue == null)
                    {
                        if (timeoffudfArray.get(index).getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:date"))
                        {
                            //Default Value of Date is Applied in Day view
                            if ((timeoffudfArray.get(index).getDateDefaultValue() != null)
                                && (timeoffudfArray.get(index).getDateDefaultValue().getDay()
                                != 0))
                            {
                                Calendar calendarDefaultDate = Calendar.getInstance();
                                com.google.common.base.StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) com.google.common.base.StringListHelpers.setDefaultDayAndGet(
                                    timeoffudfArray.get(index), calendarDefaultDate, 5, timeoffudfArray, index),
                                    1, calendarDefaultDate, 2);
//                                Date Converted to Specific Format MMM dd, yyyy
                                udfdefaultValue = com.google.common.base.StringListHelpers.setDefaultYearAndFormat(timeoffudfArray.get(index),
                                    calendarDefaultDate, 1, "MMM dd, yyyy", calendarDefaultDate);
                            }
                        }
                        else if (timeoffudfArray.get(index).getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:drop-down"))
                        {
                            if (timeoffudfArray.get(index).getDropdownDefaultValue() != null)
                            {
                                udfdefaultValue =
                                    timeoffudfArray.get(index).getDropdownDefaultValue();
                            }
                        }
                        else if (timeoffudfArray.get(index).getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:numeric"))
                        {
                            if (timeoffudfArray.get(index).getNumericDefaultValue() != null)
                            {
                                StringBuilder value = new StringBuilder("");
                                udfdefaultValue = com.google.common.base.StringListHelpers.appendNumericDefault(timeoffudfArray.get(index), value);
                            }
                        }
                        else if (timeoffudfArray.get(index).getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:text"))
                        {
                            if (timeoffudfArray.get(index).getTextDefaultValue() != null)
                            {
                                udfdefaultValue =
                                    timeoffudfArray.get(index).getTextDefaultValue();
                            }
                        }
                    }
                    if (udfdefaultValue != null && !udfdefaultValue.isEmpty())
                    {
                        data.put("dataName", udfdefaultValue);
                        allData.add(data);
                    }
                }
            }
        }
        else
        {
            timeoffudfdata.setVisibility(View.GONE);
        }
        timeoffudfdata.setVisibility(View.GONE);
    }

    /**
     * Only timesheetSyncBlocker is preset; it is a plain field rather than an argument, so a
     * recreated fragment starts with false.
     */
    public static TimesheetDayViewsFragment newInstance(boolean timesheetSyncBlocker) {
        TimesheetDayViewsFragment frag = new TimesheetDayViewsFragment();
        frag.timesheetSyncBlocker = timesheetSyncBlocker;
        return frag;
    }

    /**
     * Sends request code 4108 with the timesheet URI and no handler, so no reply returns here;
     * isSyncInProgress calls it when the last update is older than its threshold.
     */
    private void resetSync()
    {
        HashMap syncData = new HashMap();
        syncData.put("TimesheetUri", this.timesheetData.getTimesheetURI());
        mTimesheetController.dispatch(4108,null,syncData);
    }

    /**
     * Builds the dialog from a map holding message, title, positive-button label and a
     * DialogButtonAction, then shows it in horizontal button mode.
     */
    private void syncInProgressDialog()
    {
        HashMap<String, Object> alertdialog = new HashMap<>();
        alertdialog.put("Message",AppUtils.getStringSafe(getActivity(), StringResources.timesheet_sync_message));
        alertdialog.put("Title",AppUtils.getStringSafe(getActivity(),  StringResources.save_in_progress_title));
        alertdialog.put("PositiveButtonLabel",AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
        alertdialog.put("PositiveButtonListener",new DialogButtonAction(24));

        IxnerexAlertDialog alert =
            IxnerexAlertDialog.show(getActivity(), false, alertdialog, "horizontal_button_mode");
        alert.showDialog();
    }

    /**
     * Rebuilds a row's time-entry custom fields from objTimeEntrySystemUDFArray. Matched by field
     * URI, each row field takes its type's default values and the enabled, required and visible
     * flags from the system field, while the user's value stays. A row without fields takes the
     * system list.
     */
    private void syncSystemUDFNTimeEntryUDFData(TimesheetProjectData projectData)
    {
        ArrayList<CustomFieldsTimesheetData> udfObjData =
            projectData.getCustomFieldsTimesheetData();
        if (udfObjData != null)
        {
            ArrayList<CustomFieldsTimesheetData> updatedArray = new ArrayList<>();
            // The outer loop runs over system fields, so the result follows system order and holds
            // only fields present in both lists. Example: system [A, B] and row [B, C] give [B]; C
            // is dropped and A is not added.
            for (int index = 0; index < objTimeEntrySystemUDFArray.size(); index++)
            {
                // Copy of the system template; it is only read, never written.
                CustomFieldsTimesheetData systemUDFObj=
                    new CustomFieldsTimesheetData(objTimeEntrySystemUDFArray.get(index));
                for (int position = 0; position < udfObjData.size(); position++)
                {
                    // Fields are matched by URI, and the break keeps only the first row field with
                    // that URI.
                    if (systemUDFObj.getFieldUri()
                        .equals(udfObjData.get(position).getFieldUri()))
                    {
                        // Only the default for the field's own type is copied; a drop-down also
                        // takes its default URI and a numeric field its decimal places.
                        if (systemUDFObj.getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:date"))
                        {
                            udfObjData.get(position)
                                .setDateDefaultValue(systemUDFObj.getDateDefaultValue());
                        }
                        if (systemUDFObj.getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:drop-down"))
                        {
                            udfObjData.get(position)
                                .setDropdownDefaultValue(systemUDFObj.getDropdownDefaultValue());
                            udfObjData.get(position).setDropdownDefaultValueUri(
                                systemUDFObj.getDropdownDefaultValueUri());
                        }
                        if (systemUDFObj.getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:text"))
                        {
                            udfObjData.get(position)
                                .setTextDefaultValue(systemUDFObj.getTextDefaultValue());
                        }
                        if (systemUDFObj.getFieldTypeUri()
                            .equals("urn:ixnerex:custom-field-type:numeric"))
                        {
                            udfObjData.get(position)
                                .setNumericDefaultValue(systemUDFObj.getNumericDefaultValue());
                            udfObjData.get(position).setNumDecimalPlaces(systemUDFObj.getNumDecimalPlaces());
                        }
                        // The three flags always follow the system settings, whatever the row held
                        // before.
                        udfObjData.get(position).setEnabled(systemUDFObj.isEnabled());
                        udfObjData.get(position).setRequired(systemUDFObj.isRequired());
                        udfObjData.get(position).setVisible(systemUDFObj.isVisible());
                        updatedArray.add(udfObjData.get(position));
                        break;
                    }
                }
            }
            // The row's list is replaced by the filtered list built above.
            projectData.setCustomFieldsTimesheetData(updatedArray);
        }
        else
        {
            // A row without time-entry fields takes the system list directly.
            projectData.setCustomFieldsTimesheetData(objTimeEntrySystemUDFArray);
        }
    }
    /**
     * Removes selection extras from the host activity's intent, so a later read of these keys on
     * the same intent finds nothing. clearActivityData covers the two activity keys;
     * clearProjectData covers client, project, task, billing, search texts and time-off entry
     * keys. onCreateView calls it with both flags true.
     */
    public void clearIntentData(boolean clearProjectData, boolean clearActivityData) {
        // Works on the intent the activity shares with its other fragments, so removals are seen
        // by every later reader; getActivity() must be non-null.
        Intent addProjectIntent = getActivity().getIntent();

        if (clearActivityData) {
            addProjectIntent.removeExtra("ActivityName");
            addProjectIntent.removeExtra(
                    "ActivityUri");
        }

        if (clearProjectData) {
            addProjectIntent.removeExtra("addProjectData");
            addProjectIntent.removeExtra("addProjectDataForUpdate");
            addProjectIntent.removeExtra("ClientData");
            addProjectIntent.removeExtra("ClientName");
            addProjectIntent.removeExtra("ClientUri");
            addProjectIntent.removeExtra("isTimeAllocationAllowed");
            addProjectIntent.removeExtra("hasTasksAvailableForTimeAllocation");
            //remove project data
            addProjectIntent.removeExtra("ProjectData");
            addProjectIntent.removeExtra("ProjectName");
            addProjectIntent.removeExtra("ProjectUri");
            //remove task data
            addProjectIntent.removeExtra("TaskName");
            addProjectIntent.removeExtra("TaskUri");
            //remove billing data
            addProjectIntent.removeExtra("BillingName");
            addProjectIntent.removeExtra("BillingUri");
            addProjectIntent.removeExtra("FromClient");
            addProjectIntent.removeExtra("TaskFieldHint");
            addProjectIntent.removeExtra("ProjectSearchEditText");
            addProjectIntent.removeExtra("ClientSearchEditText");
            addProjectIntent.removeExtra("BillingSearchEditText");
            addProjectIntent.removeExtra("ActivitySearchEditText");

            addProjectIntent.removeExtra("TimesheetEntryDetails");
            addProjectIntent.removeExtra("AdhocTimeoffUri");
            addProjectIntent.removeExtra("IsTimesheetViewMode");
            addProjectIntent.removeExtra("TimeOffCustomFieldUri");
            addProjectIntent.removeExtra("TimeOffDropDownUdfData");
            addProjectIntent.removeExtra("TimeOffDropDownValueName");
            addProjectIntent.removeExtra("TimeoffData");
        }
    }

    // Builds the visible system time entry custom fields that are enabled for entries, sorted
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeEntryUDFDataArray() {
        // Needs IxraNixApp.objHomeSummaryDetails and its getD() to be non-null; a null entry
        // custom-field block gives an empty list.
        TimeSheetEntryCustomFieldsData objTimeSheetEntryCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetEntryCustomFieldsData();
        CustomFieldsTimesheetData objCustomFieldsTimesheetData;
        ArrayList<CustomFieldsTimesheetData> objSystemUDFArray = new ArrayList<CustomFieldsTimesheetData>();

        if(objTimeSheetEntryCustomFieldsData != null) {
            if (objTimeSheetEntryCustomFieldsData.getTextUdfDataArray() != null) {
                for (int i = 0; i < objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().size(); i++) {
                    objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    objCustomFieldsTimesheetData.setTextDefaultValue(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    objCustomFieldsTimesheetData.setEnabled(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getUri());
                    // The default text also becomes the field's current value, so a new entry
                    // starts filled.
                    if (objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue() != null) {
                        objCustomFieldsTimesheetData.setFieldValue(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    }
                    objCustomFieldsTimesheetData.setGroupUri(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getTextUdfName());
                    objCustomFieldsTimesheetData.setRequired(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isVisible());
                    // Kept only when visible and listed in enabledCustomEntryFieldUrisNodeArray; a
                    // null or empty list keeps nothing, so the result is then empty for every
                    // kind.
                    if (objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).isVisible() && null != IxraNixApp.enabledCustomEntryFieldUrisNodeArray && 0 != IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size()) {
                        if (IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(objTimeSheetEntryCustomFieldsData.getTextUdfDataArray().get(i).getUri())) {
                            objSystemUDFArray.add(objCustomFieldsTimesheetData);
                        }
                    }
                }
            }

            if (objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray() != null) {
                for (int i = 0; i < objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().size(); i++) {
                    objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    objCustomFieldsTimesheetData.setNumDecimalPlaces(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDecimalPlaces());
                    objCustomFieldsTimesheetData.setNumericDefaultValue(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    objCustomFieldsTimesheetData.setEnabled(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getUri());
                    if (objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue() != null) {
                        // The numeric default is stored as its text form through string
                        // concatenation.
                        objCustomFieldsTimesheetData.setFieldValue("" + objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    }
                    objCustomFieldsTimesheetData.setGroupUri(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getNumericUdfName());
                    objCustomFieldsTimesheetData.setRequired(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isVisible());
                    if (objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).isVisible() && null != IxraNixApp.enabledCustomEntryFieldUrisNodeArray && 0 != IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(objTimeSheetEntryCustomFieldsData.getNumericUdfDataArray().get(i).getUri())) {
                            objSystemUDFArray.add(objCustomFieldsTimesheetData);
                        }
                    }
                }
            }

            if (objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray() != null) {
                for (int i = 0; i < objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().size(); i++) {
                    objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    objCustomFieldsTimesheetData.setDropdownDefaultValue(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    objCustomFieldsTimesheetData.setDropdownDefaultValueUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    // The option URI is also set from the default URI, so a new field points at
                    // the default option.
                    objCustomFieldsTimesheetData.setDropdownOptionUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri());
                    objCustomFieldsTimesheetData.setEnabled(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getTypeUri());
                    // The value text is set only when a default URI exists, even if a default name
                    // is present.
                    if (objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultUri() != null) {
                        objCustomFieldsTimesheetData.setFieldValue(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfDefaultValueName());
                    }
                    objCustomFieldsTimesheetData.setFieldUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getUri());
                    objCustomFieldsTimesheetData.setGroupUri(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getDropDownUdfName());
                    objCustomFieldsTimesheetData.setRequired(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible());
                    if (objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).isVisible() && null != IxraNixApp.enabledCustomEntryFieldUrisNodeArray && 0 != IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(objTimeSheetEntryCustomFieldsData.getDropDownUdfDataArray().get(i).getUri())) {
                            objSystemUDFArray.add(objCustomFieldsTimesheetData);
                        }
                    }
                }
            }

            if (objTimeSheetEntryCustomFieldsData.getDateUdfDataArray() != null) {
                for (int i = 0; i < objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().size(); i++) {
                    objCustomFieldsTimesheetData = new CustomFieldsTimesheetData();
                    CustomFieldsTimesheetData.DateDefaultValue objDateDefaultValuetData = new CustomFieldsTimesheetData.DateDefaultValue();
                    objDateDefaultValuetData.setDay(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultDay());
                    objDateDefaultValuetData.setMonth(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultMonth());
                    objDateDefaultValuetData.setYear(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDefaultYear());
                    objCustomFieldsTimesheetData.setDateDefaultValue(objDateDefaultValuetData);
                    objCustomFieldsTimesheetData.setEnabled(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isEnabled());
                    objCustomFieldsTimesheetData.setFieldType(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getTypeName());
                    objCustomFieldsTimesheetData.setFieldTypeUri(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getTypeUri());
                    objCustomFieldsTimesheetData.setFieldUri(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getUri());
                    Calendar calendar = Calendar.getInstance();
                    // clear() drops the current date and time, so only the three fields set below
                    // count and the time of day stays zero.
                    calendar.clear();
                    // A day of zero or less means no default date, and the field is left without a
                    // value.
                    if ((objCustomFieldsTimesheetData.getDateDefaultValue() != null) && (objCustomFieldsTimesheetData.getDateDefaultValue().getDay() > 0)) {
                        calendar.set(Calendar.DATE, objCustomFieldsTimesheetData.getDateDefaultValue().getDay());
                        // Stored months are 1-based and Calendar.MONTH is 0-based, hence the minus
                        // one: month 3 becomes 2.
                        calendar.set(Calendar.MONTH, (objCustomFieldsTimesheetData.getDateDefaultValue().getMonth() - 1));
                        calendar.set(Calendar.YEAR, objCustomFieldsTimesheetData.getDateDefaultValue().getYear());
                        objCustomFieldsTimesheetData.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", calendar));
                        // The DateValue mirrors the default, so the field holds both the formatted
                        // text and the day, month and year numbers.
                        CustomFieldsTimesheetData.DateValue objDateValue= new CustomFieldsTimesheetData.DateValue();
                        objDateValue.setDay(objCustomFieldsTimesheetData.getDateDefaultValue().getDay());
                        objDateValue.setMonth(objCustomFieldsTimesheetData.getDateDefaultValue().getMonth());
                        objDateValue.setYear(objCustomFieldsTimesheetData.getDateDefaultValue().getYear());
                        objCustomFieldsTimesheetData.setDateValue(objDateValue);
                    }
                    objCustomFieldsTimesheetData.setGroupUri(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getGroupUri());
                    objCustomFieldsTimesheetData.setName(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getDateUdfName());
                    objCustomFieldsTimesheetData.setRequired(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isRequired());
                    objCustomFieldsTimesheetData.setVisible(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isVisible());
                    if (objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).isVisible() && null != IxraNixApp.enabledCustomEntryFieldUrisNodeArray && 0 != IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size()) {
                        if(IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(objTimeSheetEntryCustomFieldsData.getDateUdfDataArray().get(i).getUri())) {
                            objSystemUDFArray.add(objCustomFieldsTimesheetData);
                        }
                    }
                }
            }
        }

        // Sorted with CustomFieldComparator once all four kinds are in, so the input order by kind
        // does not fix the output order.
        Collections.sort(objSystemUDFArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return objSystemUDFArray;
    }
    /**
     * Refreshes a time-off's custom fields from objTimeoffSystemUDFArray in place: matched by
     * field URI, type defaults and the enabled, required and visible flags are overwritten and
     * user values stay. Unlike the time-entry version, unmatched fields stay and the order is
     * unchanged.
     */
    private void syncSystemUDFNTimeoffUDFData(TimeOff timeOffData) {
        // Refreshing Custom Field data of the TimeOff
        ArrayList<CustomFieldsTimesheetData> timeOffCustomFieldDataArray = timeOffData.getCustomFieldsTimesheetDataArray();

        if (timeOffCustomFieldDataArray!=null) {
            for (int j = 0; j < objTimeoffSystemUDFArray.size(); j++) {
                // Copy of the system template, read only.
                CustomFieldsTimesheetData systemCustomFields = new CustomFieldsTimesheetData(objTimeoffSystemUDFArray.get(j));
                for (int k = 0; k < timeOffCustomFieldDataArray.size(); k++) {
                    if (systemCustomFields.getFieldUri().equals(timeOffCustomFieldDataArray.get(k).getFieldUri())) {
                        if (systemCustomFields.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                            timeOffCustomFieldDataArray.get(k).setDateDefaultValue(systemCustomFields.getDateDefaultValue());
                        }
                        if (systemCustomFields.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                            timeOffCustomFieldDataArray.get(k).setDropdownDefaultValue(systemCustomFields.getDropdownDefaultValue());
                            timeOffCustomFieldDataArray.get(k).setDropdownDefaultValueUri(systemCustomFields.getDropdownDefaultValueUri());
                        }
                        if (systemCustomFields.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                            timeOffCustomFieldDataArray.get(k).setTextDefaultValue(systemCustomFields.getTextDefaultValue());
                        }
                        if (systemCustomFields.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                            timeOffCustomFieldDataArray.get(k).setNumericDefaultValue(systemCustomFields.getNumericDefaultValue());
                            timeOffCustomFieldDataArray.get(k).setNumDecimalPlaces(systemCustomFields.getNumDecimalPlaces());
                        }
                        timeOffCustomFieldDataArray.get(k).setEnabled(systemCustomFields.isEnabled());
                        timeOffCustomFieldDataArray.get(k).setRequired(systemCustomFields.isRequired());
                        timeOffCustomFieldDataArray.get(k).setVisible(systemCustomFields.isVisible());
                        // Only the first field with a matching URI is updated.
                        break;
                    }
                }
            }
        }else {
            // Setting Custom Field data of the TimeOff
            ArrayList<CustomFieldsTimesheetData> customFieldData = new ArrayList<CustomFieldsTimesheetData>();
            // No list yet: the time-off gets a copy of every system field; with no system fields
            // it stays null.
            for (int j = 0; j < objTimeoffSystemUDFArray.size(); j++) {
                customFieldData.add(new CustomFieldsTimesheetData(objTimeoffSystemUDFArray.get(j)));
            }

            if (customFieldData.size() > 0) {
                timeOffData.setCustomFieldsTimesheetDataArray(customFieldData);
            }
        }
    }

    /**
     * Sends request code 4107 with the timesheet URI to handler; onCreateView calls it at its end
     * and the lost-connection handler calls it again. timesheetData must be non-null.
     */
    private void triggerSyncInProgressAction() {
        HashMap<String, Object> actionData = new HashMap<>();
        actionData.put("TimesheetUri", timesheetData.getTimesheetURI());

        mTimesheetController.dispatch(4107, handler, actionData);
    }

    // Builds the time-off custom field entries from the time-off settings: text, numeric,
    // drop-down and date fields are each converted into timesheet custom field data, and
    // only the visible ones are kept, sorted for display.
    public ArrayList<CustomFieldsTimesheetData> createSystemTimeoffUDFDataArray() {
        // Same conversion as the time-entry builder, but only visibility filters;
        // enabledCustomEntryFieldUrisNodeArray is not consulted. objHomeSummaryDetails and its
        // getD() must be non-null.
        TimeOffCustomFieldsData systemUDFData = IxraNixApp.objHomeSummaryDetails.getD().getTimeOffCustomFieldsData();
        ArrayList<CustomFieldsTimesheetData> projectSystemUDFDataArray = new ArrayList<CustomFieldsTimesheetData>();
        if(systemUDFData!=null) {
            if(systemUDFData.getTextUdfDataArray()!=null)
                for (int x = 0; x < systemUDFData.getTextUdfDataArray().size(); x++) {
                    CustomFieldsTimesheetData textUDFData = new CustomFieldsTimesheetData();
                    textUDFData.setTextDefaultValue(systemUDFData.getTextUdfDataArray().get(x).getDefaultTextValue());
                    textUDFData.setEnabled(systemUDFData.getTextUdfDataArray().get(x).isEnabled());
                    textUDFData.setFieldType(systemUDFData.getTextUdfDataArray().get(x).getTypeName());
                    // A default text, when present, becomes the field's starting value.
                    if (systemUDFData.getTextUdfDataArray().get(x).getDefaultTextValue() != null) {
                        textUDFData.setFieldValue(systemUDFData.getTextUdfDataArray().get(x).getDefaultTextValue());
                    }
                    textUDFData.setFieldTypeUri(systemUDFData.getTextUdfDataArray().get(x).getTypeUri());
                    textUDFData.setFieldUri(systemUDFData.getTextUdfDataArray().get(x).getUri());
                    textUDFData.setGroupUri(systemUDFData.getTextUdfDataArray().get(x).getGroupUri());
                    textUDFData.setName(systemUDFData.getTextUdfDataArray().get(x).getTextUdfName());
                    textUDFData.setRequired(systemUDFData.getTextUdfDataArray().get(x).isRequired());
                    textUDFData.setVisible(systemUDFData.getTextUdfDataArray().get(x).isVisible());
                    if(systemUDFData.getTextUdfDataArray().get(x).isVisible()){
                        projectSystemUDFDataArray.add(textUDFData);
                    }
                }
            if(systemUDFData.getNumericUdfDataArray()!=null)
                for (int i = 0; i < systemUDFData.getNumericUdfDataArray().size(); i++) {
                    CustomFieldsTimesheetData numericUDFData = new CustomFieldsTimesheetData();
                    numericUDFData.setNumDecimalPlaces(systemUDFData.getNumericUdfDataArray().get(i).getDecimalPlaces());
                    numericUDFData.setNumericDefaultValue(systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    numericUDFData.setEnabled(systemUDFData.getNumericUdfDataArray().get(i).isEnabled());
                    numericUDFData.setFieldType(systemUDFData.getNumericUdfDataArray().get(i).getTypeName());
                    numericUDFData.setFieldTypeUri(systemUDFData.getNumericUdfDataArray().get(i).getTypeUri());
                    numericUDFData.setFieldUri(systemUDFData.getNumericUdfDataArray().get(i).getUri());
                    // The numeric default is stored as text only when it is non-null.
                    if(systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue()!=null){
                        numericUDFData.setFieldValue(""+systemUDFData.getNumericUdfDataArray().get(i).getDefaultNumericValue());
                    }
                    numericUDFData.setGroupUri(systemUDFData.getNumericUdfDataArray().get(i).getGroupUri());
                    numericUDFData.setName(systemUDFData.getNumericUdfDataArray().get(i).getNumericUdfName());
                    numericUDFData.setRequired(systemUDFData.getNumericUdfDataArray().get(i).isRequired());
                    numericUDFData.setVisible(systemUDFData.getNumericUdfDataArray().get(i).isVisible());
                    if(systemUDFData.getNumericUdfDataArray().get(i).isVisible()){
                        projectSystemUDFDataArray.add(numericUDFData);
                    }
                }
            if(systemUDFData.getDropDownUdfDataArray()!=null)
                for (int y = 0; y < systemUDFData.getDropDownUdfDataArray().size(); y++) {
                    CustomFieldsTimesheetData dropDownUDFData = new CustomFieldsTimesheetData();
                    dropDownUDFData.setDropdownDefaultValue(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultValueName());
                    dropDownUDFData.setDropdownDefaultValueUri(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultUri());
                    dropDownUDFData.setDropdownOptionUri(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultUri());
                    dropDownUDFData.setEnabled(systemUDFData.getDropDownUdfDataArray().get(y).isEnabled());
                    dropDownUDFData.setFieldType(systemUDFData.getDropDownUdfDataArray().get(y).getTypeName());
                    dropDownUDFData.setFieldTypeUri(systemUDFData.getDropDownUdfDataArray().get(y).getTypeUri());
                    dropDownUDFData.setFieldUri(systemUDFData.getDropDownUdfDataArray().get(y).getUri());
                    // As in the entry builder, the value text needs a default URI; a default name
                    // alone does not fill it.
                    if(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultUri()!=null) {
                        dropDownUDFData.setFieldValue(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfDefaultValueName());
                    }
                    dropDownUDFData.setGroupUri(systemUDFData.getDropDownUdfDataArray().get(y).getGroupUri());
                    dropDownUDFData.setName(systemUDFData.getDropDownUdfDataArray().get(y).getDropDownUdfName());
                    dropDownUDFData.setRequired(systemUDFData.getDropDownUdfDataArray().get(y).isRequired());
                    dropDownUDFData.setVisible(systemUDFData.getDropDownUdfDataArray().get(y).isVisible());
                    if(systemUDFData.getDropDownUdfDataArray().get(y).isVisible()){
                        projectSystemUDFDataArray.add(dropDownUDFData);
                    }
                }
            if(systemUDFData.getDateUdfDataArray()!=null)
                for (int j = 0; j < systemUDFData.getDateUdfDataArray().size(); j++) {
                    CustomFieldsTimesheetData dateUDFData = new CustomFieldsTimesheetData();
                    CustomFieldsTimesheetData.DateDefaultValue defaultDate = new CustomFieldsTimesheetData.DateDefaultValue();
                    defaultDate.setDay(systemUDFData.getDateUdfDataArray().get(j).getDefaultDay());
                    defaultDate.setMonth(systemUDFData.getDateUdfDataArray().get(j).getDefaultMonth());
                    defaultDate.setYear(systemUDFData.getDateUdfDataArray().get(j).getDefaultYear());
                    dateUDFData.setDateDefaultValue(defaultDate);
                    dateUDFData.setEnabled(systemUDFData.getDateUdfDataArray().get(j).isEnabled());
                    dateUDFData.setFieldType(systemUDFData.getDateUdfDataArray().get(j).getTypeName());
                    dateUDFData.setFieldTypeUri(systemUDFData.getDateUdfDataArray().get(j).getTypeUri());

                    Calendar calendar = Calendar.getInstance();
                    // clear() empties the Calendar first, so the formatted date holds only the
                    // stored day, month and year.
                    calendar.clear();
                    if(dateUDFData.getDateDefaultValue()!=null && dateUDFData.getDateDefaultValue().getDay()>0) {
                        calendar.set(Calendar.DAY_OF_MONTH, dateUDFData.getDateDefaultValue().getDay());
                        // The stored month is 1-based, Calendar months 0-based: month 12 is set as
                        // 11.
                        calendar.set(Calendar.MONTH, dateUDFData.getDateDefaultValue().getMonth() - 1);
                        calendar.set(Calendar.YEAR, dateUDFData.getDateDefaultValue().getYear());
                        String date = ServiceUtils.formatDate("MMM dd, yyyy", calendar);
                        dateUDFData.setFieldValue(date);
                        CustomFieldsTimesheetData.DateValue dateValue = new CustomFieldsTimesheetData.DateValue();
                        dateValue.setDay(dateUDFData.getDateDefaultValue().getDay());
                        dateValue.setMonth(dateUDFData.getDateDefaultValue().getMonth());
                        dateValue.setYear(dateUDFData.getDateDefaultValue().getYear());
                        dateUDFData.setDateValue(dateValue);
                    }

                    dateUDFData.setFieldUri(systemUDFData.getDateUdfDataArray().get(j).getUri());
                    dateUDFData.setGroupUri(systemUDFData.getDateUdfDataArray().get(j).getGroupUri());
                    dateUDFData.setName(systemUDFData.getDateUdfDataArray().get(j).getDateUdfName());
                    dateUDFData.setRequired(systemUDFData.getDateUdfDataArray().get(j).isRequired());
                    dateUDFData.setVisible(systemUDFData.getDateUdfDataArray().get(j).isVisible());
                    if(systemUDFData.getDateUdfDataArray().get(j).isVisible()){
                        projectSystemUDFDataArray.add(dateUDFData);
                    }
                }
        }
        // Sorted with CustomFieldComparator after all kinds are added.
        Collections.sort(projectSystemUDFDataArray, new CustomFieldsTimesheetData.CustomFieldComparator());
        return projectSystemUDFDataArray;
    }

    /**
     * Builds the row-level custom fields from the home summary held on IxraNixApp,
     * covering the text, numeric, drop-down and date kinds. Only visible fields that are also in
     * the enabled-URI list are returned. objHomeSummaryDetails and its getD() must be non-null. If
     * the row custom-field data is null, an empty list is returned.
     */
    public ArrayList<CustomFieldsTimesheetData> createSystemTimesheetRowDFDataArray() {

        TimeSheetEntryCustomFieldsData timeSheetRowCustomFieldsData = IxraNixApp.objHomeSummaryDetails.getD().getTimeSheetRowCustomFieldsData();

        ArrayList<CustomFieldsTimesheetData> arrayCustomFieldsTimesheetData = new ArrayList<>();

        if (timeSheetRowCustomFieldsData != null) {
            if (timeSheetRowCustomFieldsData.getTextUdfDataArray() != null) {

                for (int i = 0; i < timeSheetRowCustomFieldsData.getTextUdfDataArray().size(); i++) {

                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    customFieldsTimesheetData.setTextDefaultValue(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    customFieldsTimesheetData.setEnabled(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getUri());
                    if (timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue() != null) {
                        customFieldsTimesheetData.setFieldValue(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getDefaultTextValue());
                    }
                    customFieldsTimesheetData.setGroupUri(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getTextUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).isVisible());

                    if (timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).isVisible()) {
                        // The three-part test reduces to: the enabled-URI list is non-null,
                        // non-empty and contains this field's URI. It is the same list the
                        // time-entry builder uses.
                        if (!(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() == 0) &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetRowCustomFieldsData.getTextUdfDataArray().get(i).getUri())) {
                            arrayCustomFieldsTimesheetData.add(customFieldsTimesheetData);
                        }
                    }
                }
            }

            if (timeSheetRowCustomFieldsData.getNumericUdfDataArray() != null) {

                for (int j = 0; j < timeSheetRowCustomFieldsData.getNumericUdfDataArray().size(); j++) {

                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    customFieldsTimesheetData.setNumDecimalPlaces(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getDecimalPlaces());
                    customFieldsTimesheetData.setNumericDefaultValue(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getDefaultNumericValue());
                    customFieldsTimesheetData.setEnabled(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getUri());
                    if (timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getDefaultNumericValue() != null) {
                        // String.valueOf gives the same text that the other builders get by
                        // concatenating with an empty string.
                        customFieldsTimesheetData.setFieldValue(String.valueOf(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getDefaultNumericValue()));
                    }
                    customFieldsTimesheetData.setGroupUri(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getNumericUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).isVisible());

                    if (timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).isVisible()) {
                        if (!(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() == 0) &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetRowCustomFieldsData.getNumericUdfDataArray().get(j).getUri())) {
                            arrayCustomFieldsTimesheetData.add(customFieldsTimesheetData);
                        }
                    }
                }
            }

            if (timeSheetRowCustomFieldsData.getDropDownUdfDataArray() != null) {

                for (int k = 0; k < timeSheetRowCustomFieldsData.getDropDownUdfDataArray().size(); k++) {

                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    customFieldsTimesheetData.setDropdownDefaultValue(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultValueName());
                    customFieldsTimesheetData.setDropdownDefaultValueUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultUri());
                    // The option URI also starts at the default URI.
                    customFieldsTimesheetData.setDropdownOptionUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultUri());


                    customFieldsTimesheetData.setEnabled(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getTypeUri());
                    if (timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultUri() != null) {
                        customFieldsTimesheetData.setFieldValue(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfDefaultValueName());
                    }
                    customFieldsTimesheetData.setFieldUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getUri());
                    customFieldsTimesheetData.setGroupUri(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getDropDownUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).isVisible());

                    if (timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).isVisible()) {
                        if (!(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() == 0) &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetRowCustomFieldsData.getDropDownUdfDataArray().get(k).getUri())) {
                            arrayCustomFieldsTimesheetData.add(customFieldsTimesheetData);
                        }
                    }
                }
            }

            if (timeSheetRowCustomFieldsData.getDateUdfDataArray() != null) {
                for (int l = 0; l < timeSheetRowCustomFieldsData.getDateUdfDataArray().size(); l++) {

                    CustomFieldsTimesheetData customFieldsTimesheetData = new CustomFieldsTimesheetData();
                    DateDefaultValue objDateValue = new DateDefaultValue();
                    objDateValue.setDay(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getDefaultDay());
                    objDateValue.setMonth(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getDefaultMonth());
                    objDateValue.setYear(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getDefaultYear());
                    customFieldsTimesheetData.setDateDefaultValue(objDateValue);
                    customFieldsTimesheetData.setEnabled(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).isEnabled());
                    customFieldsTimesheetData.setFieldType(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getTypeName());
                    customFieldsTimesheetData.setFieldTypeUri(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getTypeUri());
                    customFieldsTimesheetData.setFieldUri(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getUri());
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    // Day zero or less means no default date, so value and DateValue stay unset.
                    if (customFieldsTimesheetData.getDateDefaultValue() != null && customFieldsTimesheetData.getDateDefaultValue().getDay() > 0) {
                        calendar.set(Calendar.DAY_OF_MONTH, customFieldsTimesheetData.getDateDefaultValue().getDay());
                        // Month minus one converts the stored 1-based month to Calendar's 0-based
                        // one.
                        calendar.set(Calendar.MONTH, customFieldsTimesheetData.getDateDefaultValue().getMonth() - 1);
                        calendar.set(Calendar.YEAR, customFieldsTimesheetData.getDateDefaultValue().getYear());
                        customFieldsTimesheetData.setFieldValue(ServiceUtils.formatDate("MMM dd, yyyy", calendar));
                        DateValue objDateValue2 = new DateValue();
                        objDateValue2.setDay(customFieldsTimesheetData.getDateDefaultValue().getDay());
                        objDateValue2.setMonth(customFieldsTimesheetData.getDateDefaultValue().getMonth());
                        objDateValue2.setYear(customFieldsTimesheetData.getDateDefaultValue().getYear());
                        customFieldsTimesheetData.setDateValue(objDateValue2);
                    }

                    customFieldsTimesheetData.setGroupUri(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getGroupUri());
                    customFieldsTimesheetData.setName(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getDateUdfName());
                    customFieldsTimesheetData.setRequired(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).isRequired());
                    customFieldsTimesheetData.setVisible(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).isVisible());

                    if (timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).isVisible()) {
                        if (!(IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null && IxraNixApp.enabledCustomEntryFieldUrisNodeArray.size() == 0) &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray != null &&
                                IxraNixApp.enabledCustomEntryFieldUrisNodeArray.contains(timeSheetRowCustomFieldsData.getDateUdfDataArray().get(l).getUri())) {
                            arrayCustomFieldsTimesheetData.add(customFieldsTimesheetData);
                        }
                    }
                }
            }
        }
        // Sorted like the other two builders before returning.
        Collections.sort(arrayCustomFieldsTimesheetData, new CustomFieldsTimesheetData.CustomFieldComparator());

        return arrayCustomFieldsTimesheetData;
    }

    /**
     * Rebuilds the day's rows: clears projectTaskLayout, inflates one layout per map by its key,
     * fills it, and adds it in list order. Rows flagged to turn from suggestion into active are
     * remembered, and one of them gets a follow-up update once the views are added.
     */
    public void createTimesheetProjectList(ArrayList<Map<String, Object>> generateTimesheetProjectList) {

        // All old rows are removed first, so each call draws the day from scratch.
        projectTaskLayout.removeAllViews();

        // Holds at most one row: every flagged row writes the same key, so the last one in list
        // order is the one kept.
        Map<String, Object> convertSuggestionRows = new HashMap<>();

        View weekdayViewLayout = null;
        for (int i = 0; i < generateTimesheetProjectList.size(); i++) {
            Map<String, Object> projectTimesheetMap = generateTimesheetProjectList.get(i);

            // Each map built by getTimesheetProjectTimeoffMapData has one key, so this loop runs
            // once per item and the key picks the layout.
            for (Map.Entry<String, Object> entry : projectTimesheetMap.entrySet()) {
                if (entry.getKey().equals("TimeOff")) {
                    // Inflating with a null parent means the row root's layout_ attributes are not
                    // applied; the row gets LinearLayout's default parameters when added.
                    weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.timeoff_customview, null);
                    displayWeekdayTimeoffData(i, weekdayViewLayout, projectTimesheetMap);
                } else if (entry.getKey().equals("TimesheetProjectData")) {
                    TimesheetProjectData timesheetProjectData = (TimesheetProjectData) projectTimesheetMap.get("TimesheetProjectData");

                    // Layout choice with project options on: no task gives the
                    // project-without-task layout, except an empty-string project URI without
                    // billing options, which gives the activity layout; a task gives the billing
                    // layout when any extra text can appear, otherwise the plain project-task
                    // layout.
                    if ((timesheetData.isHasProjectAccess() || timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks())) {
                        if (timesheetProjectData.getTaskURI() == null || timesheetProjectData.getTaskURI().isEmpty()) {
                            // Only a null project URI is tested here; an empty string moves on to
                            // the next test.
                            if (timesheetProjectData.getProjectURI() == null) {
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_customview, null);
                            } else if (!timesheetData.isHasBillingAccess()
                                    && !timesheetData.isStandardTimesheetWidgetAllowBillingOptions()
                                    && (timesheetProjectData.getProjectURI() == null || timesheetProjectData.getProjectURI().isEmpty())) {
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_billing_customview, null);
                            } else {
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projectwithouttask_customview, null);
                            }
                        } else {
                            // Any billing or activity option, any row-level custom field or any
                            // object extension value selects the billing layout.
                            if (timesheetData.isHasBillingAccess() || timesheetData.isHasActivityAccess()
                                    || timesheetData.isStandardTimesheetWidgetAllowBillingOptions() || timesheetData.isStandardTimesheetWidgetAllowActivities() ||
                                    (timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null && timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0) ||
                                    (timesheetProjectData.getRowLevelOEFValueDetails() != null && timesheetProjectData.getRowLevelOEFValueDetails().size() != 0))
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_billing_customview, null);
                            else {
                                weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_customview, null);
                            }
                        }
                    } else if (timesheetData.isHasActivityAccess()
                            || timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                        weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.activity_billing_customview, null);

                    } else {
                        weekdayViewLayout = null;
                    }


                    // With neither project nor activity options, the no-project layout is used.
                    if (weekdayViewLayout == null) {
                        weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.noprojecttaskactivity_customview, null);
                    }

                    // displayWeekdayProjectTaskData repeats these permission tests to look up the
                    // ids of whichever layout was inflated here.
                    displayWeekdayProjectTaskData(weekdayViewLayout, projectTimesheetMap);

                    // Rows with a row URI that are flagged to convert from suggestion are
                    // remembered for the follow-up after all rows exist.
                    if (timesheetProjectData.getRowUri() != null && timesheetProjectData.isConvertSuggestionRowToActive()) {
                        convertSuggestionRows.put("TimesheetProjectData", projectTimesheetMap.get("TimesheetProjectData"));
                    }

                } else if (entry.getKey().equals("Separator")) {

                    weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.separatorview, null);
                    View sprtrWithMarginViewLine = weekdayViewLayout.findViewById(ViewIds.separatorview_viewwithmarginleft);
                    View sprtrNormalView = weekdayViewLayout.findViewById(ViewIds.separatorview_space);
                    // Both inner separator views are hidden, leaving only the separator's root.
                    sprtrWithMarginViewLine.setVisibility(View.GONE);
                    sprtrNormalView.setVisibility(View.GONE);
                } else if (entry.getKey().equals("SuggestionsRowHeader")) {

                    weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.suggestions_header, null);
                    TextView suggestionsHeaderTxt = (TextView) weekdayViewLayout.findViewById(ViewIds.suggestions_header_headertext);
                    String suggestionsHeaderText = AppUtils.getStringSafe(getActivity(), com.ixranix.StringResources.suggestionsrow_header);
                    suggestionsHeaderTxt.setText(suggestionsHeaderText);

                } else if (entry.getKey().equals("SuggestionsRow")) {

                    weekdayViewLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.projecttask_suggestionrowsview, null);
                    ViewGroup viewGroup = weekdayViewLayout.findViewById(ViewIds.projecttask_suggestionrowsview_listitemrow_addtimepunchbuttonlayout);
                    // The add-time-punch part of the suggestion layout is hidden for every
                    // suggestion row.
                    viewGroup.setVisibility(View.GONE);

                    displayWeekdayProjectSuggestionsData(weekdayViewLayout, projectTimesheetMap);

                } else {
                    weekdayViewLayout = null;
                }
            }
            // Rows are added in list order, so the child index equals the position stored on each
            // item.
            projectTaskLayout.addView(weekdayViewLayout);
        }

        TimesheetProjectData projectData = (TimesheetProjectData) convertSuggestionRows.get("TimesheetProjectData");
        // The flag is cleared first so the follow-up runs once for this row; the view is found by
        // its list position, which matches its child index.
        if ((projectData) != null) {
            projectData.setConvertSuggestionRowToActive(false);
            View view = projectTaskLayout.getChildAt((projectData).getListPosition());
            // handled once the row views are laid out
            new Handler().post(new CustomFieldTextUpdater(this, view));
        }
    }

    /**
     * Switches to the weekday at position: updates the total-hours footer and rebuilds the row
     * list. Any exception, including an index outside the day list, goes to
     * AppUtils.handleErrorWithTracker instead of crashing.
     */
    public void displaySelectedDayView(int position) {
        try {
            if (position <= timesheetData.getWeekdayDataArray().size()) {

                weekDayData = timesheetData.getWeekdayDataArray().get(position);

                // Footer views are looked up through the activity, so the fragment's view must
                // already be attached.
                TextView txtTimeSheetTotalHours = (TextView) getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhourstext);

                TextView totalHourValue = (TextView) getActivity().findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhours);
                totalHourValue.setText(String.valueOf(AppUtils.formatFixedDecimals(2, weekDayData.getWeekdayHours().getDurationDecimal())));

                String totalHoursText = AppUtils.getStringSafe(getActivity(), com.ixranix.StringResources.timesheet_footer_totalhourstext);
                // Footer label is the day's date info followed by the localized total-hours text.
                txtTimeSheetTotalHours.setText(weekDayData.getDateInfoForTotalHours() + " " + totalHoursText);

                // Building the list also writes list positions and project positions onto the
                // day's model objects.
                ArrayList<Map<String, Object>> generateTimesheetProjectList = getTimesheetProjectTimeoffMapData();

                createTimesheetProjectList(generateTimesheetProjectList);

            }
        } catch (Exception exception) {
            AppUtils.handleErrorWithTracker(exception, getActivity(), null);
        }
    }

    /**
     * Fills one project, task or activity row. It merges system custom-field settings into the
     * row, decides from task and project date ranges whether time can be entered on this day,
     * finds the views of the inflated layout by the same permission branches
     * createTimesheetProjectList used, and sets up the hours field and comments icon. findViewById
     * returns null when the layout lacks an id, so each branch checks projectNTaskLayout.
     */
    public void displayWeekdayProjectTaskData(View view, Map<String, Object> weekDaysProjectData) {
        TimesheetProjectData timesheetProjectData = (TimesheetProjectData) weekDaysProjectData.get("TimesheetProjectData");
        view.setTag(timesheetProjectData.getListPosition() + "");
        // Overwritten for each row drawn.
        projectTaskPosition = Integer.valueOf(timesheetProjectData.getProjectPosition());

        // Both merges must run before the icon and summary texts, which read the merged defaults
        // and required flags.
        syncSystemUDFNTimeEntryUDFData(timesheetProjectData);
        syncSystemUDFNTimesheetRowUDFData(timesheetProjectData);
        // show the no time entry possible background for days outside the task's or project's date range
        boolean isTimeEntryEnabled ;
        // -1 marks a missing date in all four task and project values. With no task dates the
        // project range decides; once either task date is set, the task range decides and the
        // project range is ignored.
        if (timesheetProjectData.getTaskEndDateMillis() == -1 &&
                timesheetProjectData.getTaskStartDateMillis() == -1 ) {
            // The project range is compared with the day only when the project starts on or after
            // the timesheet start, or ends on or before the timesheet end. Example: a project that
            // starts before the timesheet and has no end skips the comparison and the row stays
            // enabled.
            if ((timesheetProjectData.getProjectStartDateMillis() != -1 &&
                    timesheetProjectData.getProjectStartDateMillis() >= timesheetData.getTimesheetStartDateMillis()) ||
                (timesheetProjectData.getProjectEndDateMillis() != -1 &&
                    timesheetProjectData.getProjectEndDateMillis() <= timesheetData.getTimesheetEndDateMillis()) ) {

                // The day is blocked when it falls before the project start or after the project
                // end; equal values count as inside.
                if ((timesheetProjectData.getProjectStartDateMillis() != -1 &&
                        timesheetProjectData.getProjectStartDateMillis() > weekDayData.getWeekDayMillis()) ||
                        (timesheetProjectData.getProjectEndDateMillis() != -1 &&
                        timesheetProjectData.getProjectEndDateMillis() < weekDayData.getWeekDayMillis())) {
                    // Blocked days get the no-time-entry background and later receive neither the
                    // click listener nor the hours watcher.
                    view.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.notimeentrypossiblebackground));
                    isTimeEntryEnabled = false;
                }else {
                    view.setBackgroundDrawable(null);
                    isTimeEntryEnabled = true;
                }
            }else if((timesheetProjectData.getTaskStartDateMillis() != -1 ||
                    timesheetProjectData.getTaskEndDateMillis() != -1) &&
                    (timesheetProjectData.getProjectStartDateMillis() != -1 ||
                    timesheetProjectData.getProjectEndDateMillis() != -1)) {
                view.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.notimeentrypossiblebackground));
                isTimeEntryEnabled = false;
            } else{
                view.setBackgroundDrawable(null);
                isTimeEntryEnabled = true;
            }
        }else if( (timesheetProjectData.getTaskStartDateMillis() != -1 &&
                timesheetProjectData.getTaskStartDateMillis() > timesheetData.getTimesheetEndDateMillis()) ||
                (timesheetProjectData.getTaskEndDateMillis() != -1 &&
                timesheetProjectData.getTaskEndDateMillis() < timesheetData.getTimesheetStartDateMillis()) ) {
            view.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.notimeentrypossiblebackground));
            isTimeEntryEnabled = false;
        }else if((timesheetProjectData.getTaskStartDateMillis() != -1 &&
                timesheetProjectData.getTaskStartDateMillis() > weekDayData.getWeekDayMillis()) ||
                (timesheetProjectData.getTaskEndDateMillis() != -1 &&
                timesheetProjectData.getTaskEndDateMillis() < weekDayData.getWeekDayMillis())) {
            view.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(IxraNixApp.getContext(), Drawables.notimeentrypossiblebackground));
            isTimeEntryEnabled = false;
        } else{
            view.setBackgroundDrawable(null);
            isTimeEntryEnabled = true;
        }

        EditTextWithBackIntercept hours_Distribution;
        LinearLayout projectNTaskLayout;
        ImageView commentsIcon;
        // No project and no activity options: no-project layout ids are used, and the title shows
        // only when no billing, activity or custom-field text was found.
        if (!timesheetData.isHasProjectAccess() && !timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks()
                && !timesheetData.isHasActivityAccess() && !timesheetData.isStandardTimesheetWidgetAllowActivities()) {
            ArrayList<HashMap> arrayList = new ArrayList<>();
            projectNTaskLayout = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectwithouttasklayout);
            if (projectNTaskLayout != null) {
                final RelativeLayout title_layout = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectlayout);
                commentsIcon = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_commentsicon);
                TextView projectName_clientName_textview = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_projectname);
                // The project label starts with the none-selected text.
                String projectNameDefaultvalue = AppUtils.getStringSafe(getActivity(), R.string.timesheet_noneselected);
                projectName_clientName_textview.setText(projectNameDefaultvalue);

                final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_activitybillingudfname);
                TextView activity_billing_billingName_textView = view.findViewById(ViewIds.noprojecttask_customview_listitemrow_billingname);

                activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                // The click listener that opens the entry is attached only on days where time
                // entry is allowed.
                if (isTimeEntryEnabled) {
                    projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                }

                // set once billing, activity or row level UDF details are shown for the row
                boolean hasRowDetails = false;
                // Billing sets hasRowDetails even for a non-billable row, because the label then
                // shows the non-billable text.
                if (timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                    activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                    }
                    hasRowDetails = true;
                }

                if ((timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())
                        && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, String> activityhashmap = new HashMap<>();
                    StringListHelpers.putActivityNameAndAdd(timesheetProjectData, activityhashmap, "dataName", arrayList, activityhashmap);
                    hasRowDetails = true;
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                // With the standard widget permission, object extension values replace row custom
                // fields; in this branch they do not set hasRowDetails.
                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                // Only a null value falls back to the type default here; an empty
                                // string is kept and then skipped, unlike suggestion rows, which
                                // also default on empty.
                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                    hasRowDetails = true;
                                }

                            }

                        }
                    }
                }

                // The title row shows only when nothing else describes the row.
                if (!hasRowDetails) {
                    title_layout.setVisibility(View.VISIBLE);
                } else {
                    title_layout.setVisibility(View.GONE);
                }
            } else {
                commentsIcon = null;
                hours_Distribution = null;
            }
        } else if (!timesheetData.isHasProjectAccess() && !timesheetData.isStandardTimesheetWidgetAllowProjectsAndTasks()) {
            if (!timesheetData.isHasActivityAccess() && !timesheetData.isStandardTimesheetWidgetAllowActivities()) {
                commentsIcon = null;
                projectNTaskLayout = null;
                hours_Distribution = null;
            } else {
                ArrayList<HashMap> arrayList = new ArrayList<>();
                // Project options off and activity on: activity layout ids; no billing label is
                // set in this branch.
                projectNTaskLayout = view.findViewById(ViewIds.activity_billing_customview_listitemrow_activitybillinglayout);
                if (projectNTaskLayout != null) {
                    final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingactivityudfname);
                    activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                    commentsIcon = view.findViewById(ViewIds.activity_billing_customview_listitemrow_commentsicon);

                    hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                    StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                    if (isTimeEntryEnabled) {
                        projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                    }
                } else {
                    hours_Distribution = null;
                    commentsIcon = null;
                }

                if (timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, String> hashMapActivity = new HashMap<>();
                    StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMapActivity, "dataName", arrayList, hashMapActivity);
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                // Same source choice as the other branches: object extension values under the
                // standard widget permission, row custom fields otherwise.
                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                }

                            }

                        }
                    }
                }
            }
        } else if (timesheetProjectData.getTaskURI() == null || timesheetProjectData.getTaskURI().isEmpty()) {
            // Project options on and no task: three cases follow the layout choice made in
            // createTimesheetProjectList, namely null project, empty project without billing, and
            // any other project.
            if (timesheetProjectData.getProjectURI() == null) {
                ArrayList<HashMap> arrayList = new ArrayList<>();
                projectNTaskLayout = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectwithouttasklayout);
                if (projectNTaskLayout != null) {
                    TextView projectName_clientName_textview = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectname);
                    commentsIcon = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_commentsicon);

                    final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_activitybillingudfname);
                    activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                    hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                    StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                    if (isTimeEntryEnabled) {
                        projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                    }

                    // In this branch the project URI is null, so the label shows the none text.
                    if (timesheetProjectData.getProjectURI() == null) {
                        String none = AppUtils.getStringSafe(getActivity(), R.string.none_text);
                        projectName_clientName_textview.setText(none);
                    }
                } else {
                    commentsIcon = null;
                    hours_Distribution = null;
                }

                // The billing label is looked up without checking projectNTaskLayout, so the
                // inflated layout must contain the billing id.
                if (timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                    TextView activity_billing_billingName_textView = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_billingname);
                    activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " +
                                AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                    }
                }

                // Activity text is collected only when activity options are on and the row has an
                // activity URI.
                if ((timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())
                        && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {
                    HashMap<String, String> billingActivityHashMap = new HashMap<>();
                    StringListHelpers.putActivityNameAndAdd(timesheetProjectData, billingActivityHashMap, "dataName", arrayList, billingActivityHashMap);
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                // Object extension values are used instead of row custom fields under the standard
                // widget permission.
                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                }

                            }

                        }
                    }
                }
            } else if (!timesheetData.isHasBillingAccess() && !timesheetData.isStandardTimesheetWidgetAllowBillingOptions() &&
                    (timesheetProjectData.getProjectURI() == null || timesheetProjectData.getProjectURI().isEmpty())) {
                // Empty-string project URI without billing options: the activity layout, matching
                // the layout picked for this case.
                ArrayList<HashMap> arrayList = new ArrayList<>();
                projectNTaskLayout = view.findViewById(ViewIds.activity_billing_customview_listitemrow_activitybillinglayout);
                if(projectNTaskLayout != null) {
                    final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingactivityudfname);
                    activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                    commentsIcon = view.findViewById(ViewIds.activity_billing_customview_listitemrow_commentsicon);

                    hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                    StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                    if (isTimeEntryEnabled) {
                        projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                    }
                } else {
                    commentsIcon = null;
                    hours_Distribution = null;
                }
                // With activity options on, the row's activity name is collected for the summary.
                if ((timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())) {
                    if (!timesheetData.isHasBillingAccess() && !timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) {
                        HashMap<String, String> billingActivityHashMap = new HashMap<>();
                        StringListHelpers.putActivityNameAndAdd(timesheetProjectData, billingActivityHashMap, "dataName", arrayList, billingActivityHashMap);
                    } else {
                        if (projectNTaskLayout != null) {
                            TextView activity_billing_billingName_textView = view.findViewById(ViewIds.activity_billing_customview_listitemrow_billingname);
                            activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                            if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                                activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + timesheetProjectData.getBillingName());
                            } else {
                                activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                            }
                        }
                        HashMap<String, String> billingActivityHashMap = new HashMap<>();
                        StringListHelpers.putActivityNameAndAdd(timesheetProjectData, billingActivityHashMap, "dataName", arrayList, billingActivityHashMap);
                    }
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                // Same two sources for summary texts as the branches above.
                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                }

                            }

                        }
                    }
                }
            } else {
                ArrayList<HashMap> arrayList = new ArrayList<>();
                // Any other project without a task: project-without-task ids, with the name and
                // optional client as the project label.
                projectNTaskLayout = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectwithouttasklayout);
                if (projectNTaskLayout != null) {
                    TextView projectName_clientName_textview = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_projectname);
                    commentsIcon = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_commentsicon);

                    final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_activitybillingudfname);
                    activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                    hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                    StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                    if (isTimeEntryEnabled) {
                        projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                    }

                    String project_taskNameStr;
                    if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                        project_taskNameStr = timesheetProjectData.getProjectName();
                        if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                            // With a client, BoldTextFormatter.formatBold receives the project
                            // name and a space, and the for-text and client name are appended to
                            // its result; unlike the task branches, no in-text prefix is used
                            // here.
                            project_taskNameStr = BoldTextFormatter.formatBold(project_taskNameStr, " ").append(AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext) + " " + timesheetProjectData.getClientName()).toString();
                        }
                    } else {
                        project_taskNameStr = "";
                    }
                    // An empty project text hides the label instead of leaving it blank.
                    if (!project_taskNameStr.isEmpty()) {
                        projectName_clientName_textview.setText(project_taskNameStr);
                    } else {
                        projectName_clientName_textview.setVisibility(View.GONE);
                    }
                } else {
                    commentsIcon = null;
                    hours_Distribution = null;
                }

                // The billing label is filled only when the layout was found.
                if ((timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) && projectNTaskLayout != null) {
                    TextView activity_billing_billingName_textView = view.findViewById(ViewIds.projectwithouttask_customview_listitemrow_billingname);
                    activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                    if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + timesheetProjectData.getBillingName());
                    } else {
                        activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " +
                                AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                    }
                }

                if( (timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())
                        && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty())
                {
                    HashMap<String,String> billingActivityHashMap = new HashMap<>();
                    StringListHelpers.putActivityNameAndAdd(timesheetProjectData, billingActivityHashMap, "dataName", arrayList, billingActivityHashMap);
                }

                ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

                List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

                // Summary texts again come from object extension values or row custom fields by
                // the same permission.
                if(timesheetData.isHasStandardTimsheetWidgetPermission())
                {
                    getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
                }
                else {
                    if (rowLevelCustomFieldsTimesheetData != null) {
                        for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                            if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                                HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                                String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                                String valueToDisplay = null;

                                if (fieldValue_rowlevel == null) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                            // use the field's default date
                                            Calendar calendar = Calendar.getInstance();

                                            StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                            valueToDisplay = StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                            StringBuilder dataName1 = new StringBuilder("");
                                            valueToDisplay = StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                        }
                                    } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                        if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                            valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                        }
                                    }
                                } else {
                                    valueToDisplay = fieldValue_rowlevel;
                                }

                                if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                    hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                    arrayList.add(hashMapRowLevelUDF);
                                }

                            }

                        }
                    }
                }
            }
        } else if (timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()
                || timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities()
                || timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null && timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size() > 0
                || timesheetProjectData.getRowLevelOEFValueDetails() != null && timesheetProjectData.getRowLevelOEFValueDetails().size() != 0) {

            ArrayList<HashMap> arrayList = new ArrayList<>();
            // Task present with billing, activity or row-level data: billing-layout ids, with
            // project, client and task labels plus the summary texts.
            projectNTaskLayout = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_projecttaskbillinglayout);
            if (projectNTaskLayout != null) {

                TextView project_taskname_textview = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_taskname);
                TextView projectName_clientName_textview = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_projectname);
                commentsIcon = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_commentsicon);

                final TextView activity_billing_udfName_textView = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_activitybillingudfname);
                activity_billing_udfName_textView.addOnLayoutChangeListener(new NameSummaryLayoutListener(arrayList, this));

                hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                if (isTimeEntryEnabled) {
                    projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                }

                String project_taskNameStr;
                if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                    // Project text is the in-text label and the project name, with the for-text
                    // label and client name appended when a client is set.
                    project_taskNameStr = AppUtils.getStringSafe(getActivity(), R.string.projectclient_intext) + " " + timesheetProjectData.getProjectName();
                    if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                        project_taskNameStr = BoldTextFormatter.formatBold(project_taskNameStr, " ").append(AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext) + " " + timesheetProjectData.getClientName()).toString();
                    }
                } else {
                    project_taskNameStr = "";
                }
                if (!project_taskNameStr.isEmpty()) {
                    projectName_clientName_textview.setText(project_taskNameStr);
                } else {
                    projectName_clientName_textview.setVisibility(View.GONE);
                }
                // The task label is hidden when the task URI is null or empty.
                if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                    project_taskname_textview.setText(timesheetProjectData.getTaskName());
                } else {
                    project_taskname_textview.setVisibility(View.GONE);
                }
            } else {
                commentsIcon = null;
                hours_Distribution = null;
            }

            // The billing label needs both a billing option and a found layout.
            if ((timesheetData.isHasBillingAccess() || timesheetData.isStandardTimesheetWidgetAllowBillingOptions()) && projectNTaskLayout != null) {
                TextView activity_billing_billingName_textView = view.findViewById(ViewIds.projecttask_billing_customview_listitemrow_billingname);
                activity_billing_billingName_textView.setVisibility(View.VISIBLE);
                if (timesheetProjectData.getBillingUri() != null && !timesheetProjectData.getBillingUri().isEmpty()) {
                    activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " + timesheetProjectData.getBillingName());
                } else {
                    activity_billing_billingName_textView.setText(AppUtils.getStringSafe(getActivity(), R.string.billable_rate) + " " +
                            AppUtils.getStringSafe(getActivity(), R.string.nonbillable_text1));
                }
            }

            if ( (timesheetData.isHasActivityAccess() || timesheetData.isStandardTimesheetWidgetAllowActivities())
                    && timesheetProjectData.getActivityUri() != null && !timesheetProjectData.getActivityUri().isEmpty()) {

                HashMap<String, String> hashMapActivity = new HashMap<>();
                StringListHelpers.putActivityNameAndAdd(timesheetProjectData, hashMapActivity, "dataName", arrayList, hashMapActivity);

            }

            ArrayList<CustomFieldsTimesheetData> rowLevelCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();

            List<ObjectExtensionFieldValueDetails1> timesheetRowLevelOEFValueDetails = timesheetProjectData.getRowLevelOEFValueDetails();

            // Summary texts come from object extension values or row custom fields, by the
            // standard widget permission.
            if(timesheetData.isHasStandardTimsheetWidgetPermission())
            {
                getOefDataMap(arrayList, timesheetRowLevelOEFValueDetails);
            }
            else {
                if (rowLevelCustomFieldsTimesheetData != null) {
                    for (int i = 0; i < rowLevelCustomFieldsTimesheetData.size(); i++) {
                        if (rowLevelCustomFieldsTimesheetData.get(i).getName() != null && !rowLevelCustomFieldsTimesheetData.get(i).getName().isEmpty()) {

                            HashMap<String, String> hashMapRowLevelUDF = new HashMap<>();
                            String fieldValue_rowlevel = rowLevelCustomFieldsTimesheetData.get(i).getFieldValue();
                            String valueToDisplay = null;

                            if (fieldValue_rowlevel == null) {
                                if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue() != null && rowLevelCustomFieldsTimesheetData.get(i).getDateDefaultValue().getDay() != 0) {
                                        // use the field's default date
                                        Calendar calendar = Calendar.getInstance();

                                        StringListHelpers.setDefaultMonth((CustomFieldsTimesheetData) StringListHelpers.setDefaultDayAndGet(rowLevelCustomFieldsTimesheetData.get(i), calendar, Calendar.DAY_OF_MONTH, rowLevelCustomFieldsTimesheetData, i), 1, calendar, 2);

                                        valueToDisplay = StringListHelpers.setDefaultYearAndFormat(rowLevelCustomFieldsTimesheetData.get(i), calendar, 1, "MMM dd, yyyy", calendar);
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue() != null) {
                                        valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getDropdownDefaultValue();
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getNumericDefaultValue() != null) {

                                        StringBuilder dataName1 = new StringBuilder("");
                                        valueToDisplay = StringListHelpers.appendNumericDefault(rowLevelCustomFieldsTimesheetData.get(i), dataName1);
                                    }
                                } else if (rowLevelCustomFieldsTimesheetData.get(i).getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
                                    if (rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue() != null) {
                                        valueToDisplay = rowLevelCustomFieldsTimesheetData.get(i).getTextDefaultValue();
                                    }
                                }
                            } else {
                                valueToDisplay = fieldValue_rowlevel;
                            }

                            if (valueToDisplay != null && !valueToDisplay.isEmpty()) {
                                hashMapRowLevelUDF.put("dataName", valueToDisplay);
                                arrayList.add(hashMapRowLevelUDF);
                            }

                        }

                    }
                }
            }
        } else {
            // No billing, activity or row-level data: plain project-task layout, which collects no
            // summary texts.
            projectNTaskLayout = view.findViewById(ViewIds.projecttask_customview_listitemrow_projecttasklayout);
            if (projectNTaskLayout != null) {
                TextView project_taskname_textview = view.findViewById(ViewIds.projecttask_customview_listitemrow_taskname);
                TextView projectName_clientName_textview = view.findViewById(ViewIds.projecttask_customview_listitemrow_projectname);
                commentsIcon = view.findViewById(ViewIds.projecttask_customview_listitemrow_commentsicon);

                hours_Distribution = view.findViewById(ViewIds.time_distribution_hours);

                StringListHelpers.tagRowWithPosition(timesheetProjectData, new StringBuilder(""), projectNTaskLayout);

                if (isTimeEntryEnabled) {
                    projectNTaskLayout.setOnClickListener(new ProjectEntryOpenClickListener(this, weekDayData, timesheetProjectData));
                }

                String project_taskNameStr;
                if (timesheetProjectData.getProjectURI() != null && !timesheetProjectData.getProjectURI().isEmpty()) {
                    // Same project and client text as the billing layout branch.
                    project_taskNameStr = AppUtils.getStringSafe(getActivity(), R.string.projectclient_intext) + " " + timesheetProjectData.getProjectName();
                    if (timesheetProjectData.getClientUri() != null && !timesheetProjectData.getClientUri().isEmpty()) {
                        project_taskNameStr = BoldTextFormatter.formatBold(project_taskNameStr, " ").append(AppUtils.getStringSafe(getActivity(), R.string.projectclient_fortext) + " " + timesheetProjectData.getClientName()).toString();
                    }
                } else {
                    project_taskNameStr = "";
                }
                if (!project_taskNameStr.isEmpty()) {
                    projectName_clientName_textview.setText(project_taskNameStr);
                } else {
                    projectName_clientName_textview.setVisibility(View.GONE);
                }
                if (timesheetProjectData.getTaskURI() != null && !timesheetProjectData.getTaskURI().isEmpty()) {
                    project_taskname_textview.setText(timesheetProjectData.getTaskName());
                } else {
                    project_taskname_textview.setVisibility(View.GONE);
                }
            } else {
                commentsIcon = null;
                hours_Distribution = null;
            }
        }

        if (hours_Distribution != null) {
            hours_Distribution.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); // clear compoundDrawables
            // Decimal numbers by default; when the standard widget allows negative time the input
            // type is set again with the signed flag added.
            hours_Distribution.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            if (timesheetData.standardTimesheetWidgetAllowNegativeTimeEntry) {
                hours_Distribution.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            }

            // Tag and custom id both carry the row's index in the day's project list as text.
            hours_Distribution.setTag(timesheetProjectData.getProjectPosition() + "");
            hours_Distribution.setCustomId(timesheetProjectData.getProjectPosition() + "");

            // Null hours, or hours without data, show an empty field rather than zero.
            if (timesheetProjectData.getDayHours() == null) {
                hours_Distribution.setText("");
            } else if (!timesheetProjectData.getDayHours().hasHoursData) {
                hours_Distribution.setText("");
            } else {
                hours_Distribution.setText(String.valueOf(AppUtils.formatFixedDecimals(2, timesheetProjectData.getDayHours().getDurationDecimal())));
            }

            displayTimeEntryCommentsUDFIcon(timesheetProjectData, commentsIcon);

            // View mode and read-only both disable the field; otherwise it is enabled and watched
            // only on days where entry is allowed.
            if (isViewMode)
                hours_Distribution.setEnabled(false);
            else if (timesheetData != null && timesheetData.readOnly) {
                hours_Distribution.setEnabled(false);
            } else {

                if (isTimeEntryEnabled) {

                    hours_Distribution.setEnabled(true);
                    // Added after setText, so the starting value does not reach
                    // DayHoursTextWatcher.
                    hours_Distribution.addTextChangedListener(new DayHoursTextWatcher(weekDayData, hours_Distribution, totalWeekdayHours, this));
                } else {
                    hours_Distribution.setEnabled(false);
                }

            }

            // Touch, back-press and editor-action handlers are attached even to disabled fields.
            hours_Distribution.setOnTouchListener(new ScrollToCenterTouchListener(0, this));

            hours_Distribution.setOnBackPressedListener(new EditTextFocusResetter(hours_Distribution, 1));

            hours_Distribution.setOnEditorActionListener(new HideCursorEditorActionListener(hours_Distribution, 1));
        }

        if (projectNTaskLayout != null) {
            projectNTaskLayout.setOnTouchListener(new ScrollToCenterTouchListener(1, this));
        }

        // When the standard widget forbids time-entry comments, the icon is hidden after its
        // colour was chosen.
        if (timesheetData.isHasStandardTimsheetWidgetPermission() && !timesheetData.isStandardTimesheetWidgetAllowTimeEntryComments()) {
            commentsIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens weekDayData into one-key maps in display order: each time-off, then each regular
     * project row, then one suggestions header and each suggestion row when not in view mode, with
     * every item followed by a Separator map. Positions are written back onto the model objects
     * along the way.
     */
    public ArrayList<Map<String, Object>> getTimesheetProjectTimeoffMapData() {
        ArrayList<Map<String, Object>> arrayListTimesheetProject = new ArrayList<>();
        Map<String, Object> map;
        // Counts items including separators, stepping by two. Example: two time-offs and one
        // project get positions 0, 2 and 4, with separators at 1, 3 and 5, matching their child
        // indices in projectTaskLayout.
        int position = 0;

        if (weekDayData.getTimeOff() != null) {
            for (int i = 0; i < weekDayData.getTimeOff().size(); i++) {
                map = new HashMap<>();
                // The time-off position is its index in the day's time-off list, and focus is
                // reset on every rebuild.
                weekDayData.getTimeOff().get(i).setTimeoffPosition(i);
                weekDayData.getTimeOff().get(i).setTimeoffEntryFocused(false);

                weekDayData.getTimeOff().get(i).setListPosition(position);
                map.put("TimeOff", weekDayData.getTimeOff().get(i));
                arrayListTimesheetProject.add(map);
                map = new HashMap<>();
                map.put("Separator", "");
                arrayListTimesheetProject.add(map);
                position = position+2;
            }
        }


        if (weekDayData.getTimesheetProject() != null) {
            // View mode is read once; in view mode suggestion rows and their header are left out
            // entirely.
            boolean readOnly = this.isViewMode;

            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                // add only project rows which are not suggestions
                if (!weekDayData.getTimesheetProject().get(i).isSuggestionRow()) {
                    // The project position is the index in the full project list, suggestion rows
                    // included, so it leads back to the same row.
                    String projectPosition = i + "";
                    weekDayData.getTimesheetProject().get(i).setProjectPosition(projectPosition);
                    weekDayData.getTimesheetProject().get(i).setListPosition(position);
                    map = new HashMap<>();
                    map.put("TimesheetProjectData", weekDayData.getTimesheetProject().get(i));
                    arrayListTimesheetProject.add(map);
                    map = new HashMap<>();
                    map.put("Separator", "");
                    arrayListTimesheetProject.add(map);
                    position=position+2;
                }
            }

            // add the suggestions header once if any suggestion row exists
            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                if (weekDayData.getTimesheetProject().get(i).isSuggestionRow() && !readOnly) {
                    map = new HashMap<>();
                    // The header text stored here is not read by createTimesheetProjectList, which
                    // loads the same string again by key.
                    map.put("SuggestionsRowHeader", getActivity().getResources().getString(StringResources.suggestionsrow_header));
                    arrayListTimesheetProject.add(map);
                    map = new HashMap<>();
                    map.put("Separator", "");
                    arrayListTimesheetProject.add(map);
                    position=position+2;
                    break;
                }
            }
            // Suggestions continue the count after the header, so their list positions follow the
            // header's.
            for (int i = 0; i < weekDayData.getTimesheetProject().size(); i++) {
                if (weekDayData.getTimesheetProject().get(i).isSuggestionRow() && !readOnly) {
                    String projectPosition = i + "";
                    weekDayData.getTimesheetProject().get(i).setProjectPosition(projectPosition);

                    weekDayData.getTimesheetProject().get(i).setListPosition(position);
                    map = new HashMap<>();
                    map.put("SuggestionsRow", weekDayData.getTimesheetProject().get(i));
                    arrayListTimesheetProject.add(map);
                    map = new HashMap<>();
                    map.put("Separator", "");
                    arrayListTimesheetProject.add(map);
                    position=position+2;
                }
            }
            // Both paths return the same list; without projects it holds only the time-off items.
            return arrayListTimesheetProject;
        } else {
            return arrayListTimesheetProject;
        }
    }

    /**
     * Tells callers whether to hold back an action because a sync of this timesheet is running,
     * optionally showing the sync-in-progress dialog. A stuck blocker is handled first: when the
     * last update time is set and older than the threshold, resetSync is sent and false returned.
     */
    public boolean isSyncInProgress(boolean shouldShowDialog) {
        long mCurrentTimeInMillis = System.currentTimeMillis();
        if (timesheetData != null) {
            long mLastUpdatedTime = timesheetData.lastUpdatedTimeInMillis;
            if (mLastUpdatedTime != 0) {
                // The threshold in milliseconds is LocalizedStrings.decimalPlaces times 60 times
                // 1000; with a value of 2 it is 120000, so an update three minutes old counts as
                // stuck.
                if ((mCurrentTimeInMillis - mLastUpdatedTime) > (LocalizedStrings.decimalPlaces * 60 * 1000)) {
                    /*
                    Remove the blocker if it has been stuck longer than the configured number of minutes
                     */
                    resetSync();
                    // timesheetSyncBlocker itself is not changed here; it follows sync events
                    // only.
                    return false;
                }
            }
        }
        // The blocker only counts in edit mode with a network connection; offline or in view mode
        // the answer is false.
        if (isViewMode == false) {
            if (ServiceUtils.isNetworkConnected())
                if (timesheetSyncBlocker == true) {
                    if (shouldShowDialog) {
                        // The dialog needs an attached activity; without one the answer is still
                        // true.
                        if (getActivity() != null)
                            syncInProgressDialog();
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        try {
            // Registers this fragment as the MainActivity's current fragment before
            // super.onAttach, where Hilt fills the injected fields; exceptions are reported and
            // not rethrown.
            if (context instanceof MainActivity){
                mainActivity = (MainActivity) context;
                mainActivity.currentFragment = this;
            }
            super.onAttach(context);
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,getActivity(),null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu and matches the activity's modified action to IxraNixApp.canBackSave;
        // the host must be a MainActivity, since the cast is unchecked.
        inflater.inflate(Menus.timsheetdayviewfragment_menu, menu);
        if (true == IxraNixApp.canBackSave) {
            ((MainActivity) getActivity()).setModifiedAction();
        } else {
            ((MainActivity) getActivity()).resetModifiedAction();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // mainActivity is null with any other host, so the drawer and current-fragment steps
            // are skipped.
            if(mainActivity != null) {
                mainActivity.disableDrawer();
                mainActivity.currentFragment = this;
            }
            // The TimesheetData extra may be a Bundle holding the timesheet under the same key, or
            // the timesheet itself; anything else leaves timesheetData unchanged, and missing
            // extras throw into the catch below.
            if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof Bundle) {
                timesheetData = (TimesheetData) ((Bundle) getActivity().getIntent().getExtras().get("TimesheetData")).get("TimesheetData");
            } else if (getActivity().getIntent().getExtras().get("TimesheetData") instanceof TimesheetData) {
                timesheetData = (TimesheetData) getActivity().getIntent().getSerializableExtra("TimesheetData");
            }

            setHasOptionsMenu(true);
            OverlayHandler overlayHandler = OverlayHandler.getInstance();
            // Overlay state is cleared before a booking flow may show it again.
            overlayHandler.clear();
            isFromBookTimeoff = getActivity().getIntent().getBooleanExtra("isFromBookTimeoff", false);
            isFromMultidayTimeoffFragment = getActivity().getIntent().getBooleanExtra("isFromMultidayTimeoffFragment", false);
            // After a booking or multi-day time-off flow, online and with a MainActivity, the
            // overlay shows with zero delay and both flags are removed from the intent so a later
            // view creation does not repeat it.
            if (isFromMultidayTimeoffFragment || isFromBookTimeoff) {
                if (ServiceUtils.isNetworkConnected()) {
                    if (mainActivity != null) {
                        OverlayHandler.delayMillis = 0;
                        overlayHandler.show(mainActivity);
                        getActivity().getIntent().removeExtra("isFromBookTimeoff");
                        getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
                    }
                }
            }

            SharedPreferences objPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // Help-tip flag from the default SharedPreferences under helpTipKey; false when never
            // stored.
            hasBeenShown = objPreferences.getBoolean(helpTipKey, false);
            // Selection extras left by earlier screens are removed before any row is drawn.
            clearIntentData(true, true);
            isTimeoffEditMode = false;
            timesheetDayViews = inflater.inflate(LayoutIds.timesheet_timesheetdayviewsfragment_projecttaskview, container, false);
            progressBar = (ProgressBar) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_progressBar);
            mainScrollView = (ScrollView) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_mainlayout);
            LinearLayout totalHoursLayout = (LinearLayout) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_totalhourslayout);
            totalHoursLayout.setOnTouchListener(new ScrollToCenterTouchListener(3, this));
            mainScrollView.setOnTouchListener(new ScrollToCenterTouchListener(4, this));
            projectTaskLayout = (LinearLayout) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_projecttaskview_projecttasklistlayout);

            maskLayout = (RelativeLayout) timesheetDayViews.findViewById(ViewIds.timesheet_timesheetdayviewsfragment_masklayout);

            // Alpha 192 out of 255 makes the mask background about 75 percent opaque.
            maskLayout.getBackground().setAlpha(192);
            maskLayout.setOnClickListener(new InOutClickListener(this, 1));
            currentWeekDayIndex = getActivity().getIntent().getIntExtra("CurrentWeekDayPosition", 0);
            isFromApprovals = getActivity().getIntent().getBooleanExtra("isFromApprovals", false);
            objTimeOffTypeAdapter = new TimeOffTypeAdapter(IxraNixApp.getContext());
            // The handler is created before any dispatch that passes it; its back-reference lets
            // controller replies reach this fragment.
            handler = new TimesheetDayViewsFragmentUIHandler();
            handler.dayViewsFragment = this;
            HashMap<String, Object> mParameters = new HashMap<String, Object>();
            mParameters.put("timesheetData", timesheetData);
            mParameters.put("CurrentWeekDayPosition", currentWeekDayIndex);
            if(mainActivity != null) {
                ActionBar actionBar = mainActivity.getSupportActionBar();
                if (actionBar != null) {
                    // Title from the timesheet's start and end dates in MMM dd form; timesheetData
                    // must be set by now or the catch below runs.
                    actionBar.setTitle(timesheetData.getTimesheetFormattedStartEndDates("MMM dd", "MMM dd"));
                }
            }
            this.deleteButtonProgressBar = (ProgressBar) this.timesheetDayViews.findViewById(ViewIds.expenses_expensedetailsfragment_expensedetailslistfooter_expensesactions_deletebuttonprogressbar);


            boolean isFromBookTimeoff = false;
            if (getActivity().getIntent().getBooleanExtra("isFromBookTimeoff", false) == true || isFromMultidayTimeoffFragment) {
                isFromBookTimeoff = true;
            }
            // These extras are removed on every view creation, so the Add, Edit and ReadOnly flags
            // put by the add-time-off action do not carry over.
            getActivity().getIntent().removeExtra("isFromBookTimeoff");
            getActivity().getIntent().removeExtra("isFromMultidayTimeoffFragment");
            getActivity().getIntent().removeExtra("Add");
            getActivity().getIntent().removeExtra("Edit");
            getActivity().getIntent().removeExtra("ReadOnly");

            HashMap<String, Object> mBackParameters = new HashMap<String, Object>();
            mBackParameters.put("TimesheetData", timesheetData);
            mBackParameters.put("isBack", false);
            mBackParameters.put("isFromApprover", false);
            mBackParameters.put("isFromPreviousApprovals", false);
            mBackParameters.put("isFromBookTimeoff", isFromBookTimeoff);
            // Load request with the timesheet and the day index; its reply goes to handler.
            mTimesheetController.dispatch(4034, handler, mParameters);
            // The sync-state request follows the load request, and the lost-connection handler
            // sends the same one later.
            this.triggerSyncInProgressAction();

        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e,getActivity(),null);
        }

        // Returns null when an exception came before inflation.
        return timesheetDayViews;
    }

    /**
     * This clears the fragment registered on the activity only while it is this one.
     */
    @Override
    public void onDetach() {
         try {
             // The identity check keeps a newer fragment that registered itself as current from
             // being cleared by this one.
             if(mainActivity != null && mainActivity.currentFragment == this) {
                 mainActivity.currentFragment = null;
             }
                 super.onDetach();
         } catch (Exception e) {
             AppUtils.handleErrorWithTracker(e,getActivity(),null);
         }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any item other than home is consumed while a sync runs, after the dialog is shown; home
        // is handled in its own branch further down.
        if ((android.R.id.home != item.getItemId() && isSyncInProgress(true))) {
            return true;
        } else if (item.getItemId() == ViewIds.action_addtimeoff) {
            if(!isViewMode) {
                IxraNixApp.canBackSave = true;
            }
            try {
                masterTracker.log("Clicked on timeoff button");
                // This fragment stops being the current fragment before the add-time-off request
                // is sent.
                if(mainActivity != null)
                    mainActivity.currentFragment = null;
                AppUtils.hideKeyboard(getActivity());
                // Add true, Edit false and ReadOnly false are put on the shared intent;
                // onCreateView removes all three the next time it runs.
                getActivity().getIntent().putExtra("Add", true);
                getActivity().getIntent().putExtra("Edit", false);
                getActivity().getIntent().putExtra("ReadOnly", false);
                OverlayHandler.getInstance().show(getActivity());
                HashMap<String, Object> mParameters = new HashMap<String, Object>();
                mParameters.put("TimesheetData", timesheetData);
                mParameters.put("isBack", true);
                IxraNixApp.canBackSave = true;
                // Any pending auto-save timer is cancelled before the add-time-off request goes
                // out.
                if (IxraNixApp.objAutoSaveTimer != null) {
                    IxraNixApp.objAutoSaveTimer.cancel();
                }
                mTimesheetController.dispatch(4087, this.handler, mParameters);

            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        } else if (item.getItemId() == ViewIds.action_addtaskbutton) {
            try {
                masterTracker.log("Clicked on addtaskbutton");
                if(mainActivity != null)
                    mainActivity.currentFragment = null;
                AppUtils.hideKeyboard(getActivity());
                HashMap<String, Object> mParameters = new HashMap<String, Object>();
                // This request uses the lower-case timesheetData key, as the load request does,
                // unlike the save requests.
                mParameters.put("timesheetData", this.timesheetData);
                mParameters.put("CurrentWeekDayPosition", this.currentWeekDayIndex);
                mTimesheetController.dispatch(4009, this.handler, mParameters);
                // Object extension selection extras are removed from the shared intent right after
                // the dispatch call.
                getActivity().getIntent().removeExtra("RowLevelOEFsArray");
                getActivity().getIntent().removeExtra("fromOEFListFragment");
                getActivity().getIntent().removeExtra("uri_OEF");
                getActivity().getIntent().removeExtra("displayText_OEF");
                getActivity().getIntent().removeExtra("currentlyUsedOEFUri");
                getActivity().getIntent().removeExtra("mapLocalMaintenanceDropDown");
                getActivity().getIntent().removeExtra("mapLocalMaintenanceDropDownUri");
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, getActivity(), null);
            }
        } else if (android.R.id.home == item.getItemId() && IxraNixApp.canBackSave) {
            if (!isSyncInProgress(true)) {
                HashMap<String, Object> mParameters = new HashMap<String, Object>();
                mParameters.put("waitForSync", true);
                mParameters.put("homeIconSave", true);
                mParameters.put("TimesheetData", timesheetData);
                OverlayHandler.getInstance().show(getActivity());
                mParameters.put("isBack", true);
                mTimesheetController.dispatch(4002, this.handler, mParameters);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Decides isViewMode and the visibility of the add-task and add-time-off items each time the
     * menu is prepared.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        addTaskbutton = menu.findItem(ViewIds.action_addtaskbutton);
        addTimeoffbutton = menu.findItem(ViewIds.action_addtimeoff);
        if(timesheetData != null) {
            String pendingUri = timesheetData.getPendingState();
            // The effective status comes from the pending state and the approval status URI
            // through TimesheetStatusUtils.
            String actualStatus = TimesheetStatusUtils.resolveStatusUrn(pendingUri, timesheetData.getTimesheetApprovalStatusUri());
            // Read-only, opened from approvals, or approved or waiting status all mean view mode;
            // only approved or waiting also turn off back-save and auto-save.
            if(timesheetData.readOnly)
                this.isViewMode = true;
            else if(this.isFromApprovals)
                this.isViewMode = true;
            else if (actualStatus != null && (actualStatus.equals("urn:ixnerex:timesheet-status:approved") || actualStatus.equals("urn:ixnerex:timesheet-status:waiting"))) {
                isViewMode = true;
                IxraNixApp.canBackSave = false;
                IxraNixApp.canAutoSave = false;
                if(addTimeoffbutton != null) {
                    addTimeoffbutton.setVisible(false);
                }
            } else {
                // When a background sync is running, the time-off flag is set. The block below
                // decides the button's final visibility from time-off booking access alone.
                if(ServiceUtils.isBackgroundSync) {
                    isTimeoff = true;
                    if(addTimeoffbutton != null) {
                        addTimeoffbutton.setVisible(false);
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
                // Any other status means edit mode with auto-save on.
                isViewMode = false;
                IxraNixApp.canAutoSave = true;
            }
        }
        // This block runs last and decides both items: edit mode shows add-task and shows
        // add-time-off only with booking access; view mode or a read-only timesheet hides both.
        if(!isViewMode && (timesheetData == null || !timesheetData.readOnly)) {
            if(addTaskbutton != null)  addTaskbutton.setVisible(true);
            if(addTimeoffbutton != null) {
                if(ServiceUtils.hasTimeoffBookingAccess)
                    addTimeoffbutton.setVisible(true);
                else
                    addTimeoffbutton.setVisible(false);
            }
        } else {
            if(addTaskbutton != null) addTaskbutton.setVisible(false);
            if(addTimeoffbutton != null) addTimeoffbutton.setVisible(false);
        }
    }

    @Override
    public void onStart() {
        // Registers the receiver and the event bus, the pair that onStop removes.
        super.onStart();
        objReceiver = new SaveDataReceiver(this);
        String timesheet_save_data_available_intent_action = "com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(timesheet_save_data_available_intent_action);
        // From TIRAMISU (API 33) the receiver is registered with RECEIVER_NOT_EXPORTED, so
        // broadcasts from other apps are not delivered to it; older versions register without the
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(objReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(objReceiver, intentFilter);
        }
        mEventBus.register(this);
        // When returning from the multi-day time-off flow online, UiActionRunnable is posted to
        // run after the current main-thread work.
        if (isFromMultidayTimeoffFragment && ServiceUtils.isNetworkConnected() && mainActivity != null) {
            new Handler().post(new UiActionRunnable(this, 6));
        }
    }

    @Override
    public void onStop() {
        // Unregisters what onStart registered, so neither the receiver nor the bus holds the
        // fragment while stopped; getActivity() must be non-null here.
        super.onStop();
        getActivity().unregisterReceiver(objReceiver);
        mEventBus.unregister(this);
    }

    /**
     * Refreshes a row's row-level custom fields from objTimesheetRowSystemUDFArray in place:
     * matched by field URI, type defaults and the enabled, required and visible flags are
     * overwritten, while user values and unmatched fields stay. A null list stays null.
     */
    public void syncSystemUDFNTimesheetRowUDFData(TimesheetProjectData timesheetProjectData) {
		ArrayList <CustomFieldsTimesheetData> alCustomFieldsTimesheetData = timesheetProjectData.getRowLevelCustomFieldsTimesheetData();
		if(alCustomFieldsTimesheetData != null){
			for (int i = 0; i < objTimesheetRowSystemUDFArray.size(); i++) {
				CustomFieldsTimesheetData objTempCustomFieldsTimesheetData = objTimesheetRowSystemUDFArray.get(i);
				// Copy of the system template, only read.
				CustomFieldsTimesheetData objCustomFieldsTimesheetData = new CustomFieldsTimesheetData(objTempCustomFieldsTimesheetData);

				for (int j = 0; j < alCustomFieldsTimesheetData.size(); j++) {
					// Only the first row field with a matching URI is updated, then the break
					// moves to the next system field.
					if (objCustomFieldsTimesheetData.getFieldUri().equals(alCustomFieldsTimesheetData.get(j).getFieldUri())) {
						if (objCustomFieldsTimesheetData.getFieldTypeUri()
								.equals("urn:ixnerex:custom-field-type:date")) {
							alCustomFieldsTimesheetData.get(j).setDateDefaultValue(
									objCustomFieldsTimesheetData.getDateDefaultValue());
						}
						if (objCustomFieldsTimesheetData.getFieldTypeUri()
								.equals("urn:ixnerex:custom-field-type:drop-down")) {
							alCustomFieldsTimesheetData.get(j).setDropdownDefaultValue(
									objCustomFieldsTimesheetData.getDropdownDefaultValue());
							alCustomFieldsTimesheetData.get(j).setDropdownDefaultValueUri(
									objCustomFieldsTimesheetData.getDropdownDefaultValueUri());
						}
						if (objCustomFieldsTimesheetData.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")) {
							alCustomFieldsTimesheetData.get(j).setTextDefaultValue(
									objCustomFieldsTimesheetData.getTextDefaultValue());
						}
						if (objCustomFieldsTimesheetData.getFieldTypeUri()
								.equals("urn:ixnerex:custom-field-type:numeric")) {
							alCustomFieldsTimesheetData.get(j).setNumericDefaultValue(
									objCustomFieldsTimesheetData.getNumericDefaultValue());
							alCustomFieldsTimesheetData.get(j).setNumDecimalPlaces(
									objCustomFieldsTimesheetData.getNumDecimalPlaces());
						}
						alCustomFieldsTimesheetData.get(j).setEnabled(objCustomFieldsTimesheetData.isEnabled());
						alCustomFieldsTimesheetData.get(j).setRequired(objCustomFieldsTimesheetData.isRequired());
						alCustomFieldsTimesheetData.get(j).setVisible(objCustomFieldsTimesheetData.isVisible());
						break;
					}
				}
			}
			// The same list object that was edited is set back on the row.
			timesheetProjectData.setRowLevelCustomFieldsTimesheetData(alCustomFieldsTimesheetData);
		}
		else
		{
			timesheetProjectData.setRowLevelCustomFieldsTimesheetData(alCustomFieldsTimesheetData);
		}
	}
}
