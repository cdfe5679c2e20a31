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

@AndroidEntryPoint
public class TimesheetDayViewsFragment extends Hilt_TimesheetDayViewsFragment {
    private String EULA_PREFIX = "help_tip";
    final String helpTipKey;
    private Integer projectTaskPosition;

    @Inject
    public MobileTimeoffController mobileTimeoffController;

    @Inject
    public EventBus mEventBus;

    @Inject
    public TimesheetController mTimesheetController;

    public View currentlyFocussedView, currentlySelectedView;
    public TimesheetData timesheetData;
    public WeekdayData weekDayData;
    public TextView totalWeekdayHours;
    public CustomDatePicker targetDateUDFView;
    public CustomScrollDayViewList customScrollDayViewList;

    final TimesheetDayViewsFragment timesheetDayViewsFragment = this;
    MainActivity mainActivity;
    View timesheetDayViews;

    LinearLayout projectTaskLayout;
    RelativeLayout targetDropDownLayout;
    TextView targetDropDownView;
    ExpandableListView listView;
    MenuItem addTimeoffbutton, addTaskbutton;

    ArrayList<CustomFieldsTimesheetData> objTimeEntrySystemUDFArray;
    ArrayList<CustomFieldsTimesheetData> objLocalEntryUDFsArray;
    ArrayList<CustomFieldsTimesheetData> objTimesheetRowSystemUDFArray;
    ArrayList<CustomFieldsTimesheetData> objTimeoffSystemUDFArray;
    boolean isTimeoff = false, isViewMode, timesheetSyncBlocker, isFromApprovals, isTargetTimeEntryUDF;
    ScrollView mainScrollView = null;
    WeekdayData targetWeekdayData;
    int targetRowIndex, targetDropDownIndex;
    String targetViewId;
    int currentGroupPosition = -1;
    public int currentWeekDayIndex;
    public int currentTimeOffTimesheetProjectPosition;
    boolean hasBeenShown, isFromMultidayTimeoffFragment, isFromBookTimeoff, isTimeoffEditMode = false;
    ProgressBar progressBar, deleteButtonProgressBar;
    RelativeLayout maskLayout;
    AddTimeOffCustomDialog addTimeOffCustomDialog;
    TimesheetDayViewsFragmentUIHandler handler;
    TimeOffTypeAdapter objTimeOffTypeAdapter;
    private SaveDataReceiver objReceiver;
    MobileGetMyLandingSummary objLandingSummary;
    int currentListPosition;

    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;

    @Inject
    MasterTracker masterTracker;

    /**
     * Static nested receiver with an explicit reference to the fragment instead of an implicit
     * outer instance. It keeps that fragment reachable for as long as the receiver itself is
     * reachable.
     */
    public static class SaveDataReceiver extends BroadcastReceiver {
        public final TimesheetDayViewsFragment objRef;

        public SaveDataReceiver(TimesheetDayViewsFragment objRef) {
            this.objRef = objRef;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the save-data action is handled. An intent without the extra, or one whose
            // payload is null, changes nothing.
            if (action.equals("com.ixnerex.intent.action.TIMESHEET_SAVE_DATA_AVAILABLE")) {
                if (intent.hasExtra("TimesheetUIData")) {
                    TimesheetData newData = (TimesheetData) intent.getSerializableExtra("TimesheetUIData");
                    if (newData != null) {
                        // Only the timestamp and the modified-since marker are copied into the
                        // fragment's existing timesheetData; the rest of the in-memory data is
                        // kept. timesheetData must already be set when such a broadcast arrives.
                        this.objRef.timesheetData.setTimeStamp(newData.getTimeStamp());
                        this.objRef.timesheetData.timesheetModifiedSince = newData.timesheetModifiedSince;
                    }
                }
            }
        }
    }

    public TimesheetDayViewsFragment() {
        helpTipKey = "help_tip";
    }

    /**
     * EventBus calls this on the main thread because of its onEventMainThread naming convention.
     * "TimeOffSubmit" refreshes the timesheet when online, "TimeOffError" only dismisses the
     * overlay, and any other request id is ignored.
     */
    public void onEventMainThread(TimeOffSubmitEvent timeOffSubmitEvent) {

        OverlayHandler mOverlayHandler = OverlayHandler.getInstance();

        if("TimeOffSubmit".equals(timeOffSubmitEvent.requestId)) {

            if (ServiceUtils.isNetworkConnected()) {

                // The overlay is dismissed here only for the multi-day and book-time-off flows. It
                // is shown again below for the refresh.
                if ((isFromMultidayTimeoffFragment || isFromBookTimeoff) && mOverlayHandler != null) {
                    mOverlayHandler.dismiss();
                }

                // Both flags are cleared after each online submit, so a later submit event
                // dismisses the overlay only if a flow sets them again. When offline, they stay
                // set.
                isFromBookTimeoff = false;
                isFromMultidayTimeoffFragment = false;

                HashMap<String, Object> map = new HashMap<String, Object>();

                map.put("TimesheetData", timesheetData);
                map.put("isBack", false);
                map.put("isFromApprover", false);
                map.put("isFromPreviousApprovals", false);
                map.put("isFromRefresh", true);

                // timestamp is static on OverlayHandler, so this reset applies to every user of
                // the overlay, not just this fragment.
                OverlayHandler.timestamp = 0L;
                mOverlayHandler.show(getActivity());

                // The result of the refresh comes back through handler. The map carries the
                // current timesheetData with isFromRefresh true and the back and approval flags
                // false.
                mTimesheetController.dispatch(4002, handler, map);

            } else {

                if (mOverlayHandler != null) {
                    mOverlayHandler.dismiss();
                }

                // Offline submits leave the data untouched. The user only sees the network error
                // message.
                Toast.makeText(getActivity(),
                        AppUtils.getStringSafe(getActivity(),StringIds.networkconnectionerrormessage),
                Toast.LENGTH_SHORT).show();
            }

        } else if("TimeOffError".equals(timeOffSubmitEvent.requestId)) {

            if (mOverlayHandler != null) {
                mOverlayHandler.dismiss();
            }
        }
    }

    /**
     * timesheetSyncBlocker is true from the "Sync_started" event for this timesheet until its
     * "Sync_completed" event. Events are ignored while no timesheet or timesheet URI is loaded.
     */
    public void onEventMainThread(TimesheetSyncEvent syncEvent) {
        if (timesheetData == null || timesheetData.getTimesheetURI() == null) {
            return;
        }

        // The event's syncStatus carries the timesheet URI and its timesheetId carries the phase.
        // Events for other timesheets, or with any other phase value, leave the blocker unchanged.
        if (syncEvent.syncStatus != null && timesheetData.getTimesheetURI().equals(syncEvent.syncStatus)) {
            if ("Sync_started".equals(syncEvent.timesheetId)) {
                timesheetSyncBlocker = true;
            } else if ("Sync_completed".equals(syncEvent.timesheetId)) {
                timesheetSyncBlocker = false;
            }
        }
    }

    /**
     * Only a lost connection acts; every other connection state is ignored.
     */
    public void onEventMainThread(ConnectionEvent connectionEvent) {
        if ("LostConnection".equals(connectionEvent.state)) {
            triggerSyncInProgressAction();
        }
    }

    /**
     * Sets the icon from comments alone. Null comments give grey. Blank or whitespace-only
     * comments give red when the timesheet requires comments. Otherwise they give grey when
     * commentstype is true (no custom field holds a value) and the plain icon when it is false.
     * Any non-blank text gives the plain icon. For example, comments of "  " with comments
     * required give red whatever commentstype is.
     */
    private void checkNUpdateTimeEntyrCommentsIcon(TimesheetProjectData timesheetProjectData, ImageView imageView, boolean commentstype) {
        if (timesheetProjectData.getComments() != null) {
            if (timesheetProjectData.getComments().toString().trim().isEmpty()) {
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
            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));
        }
    }

    /**
     * Same rules as checkNUpdateTimeEntyrCommentsIcon, applied to a time-off entry's comments. The
     * required flag still comes from the fragment's timesheetData.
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
     * Chooses the comments icon for a time entry from its entry-level custom fields, its row-level
     * custom fields and its comments. Only date, drop-down, numeric and text fields are
     * considered; other types are skipped in both passes. Every field's type URI must be non-null,
     * because equals is called on it.
     */
    private void displayTimeEntryCommentsUDFIcon(TimesheetProjectData timesheetProjectData,ImageView imageView){
        // Grey comments icon only while no custom field holds a value
        boolean commenToGry = true;
        if(timesheetProjectData.getCustomFieldsTimesheetData() != null && timesheetProjectData.getCustomFieldsTimesheetData().size()>0){
            for (int index =0; index<timesheetProjectData.getCustomFieldsTimesheetData().size(); index ++) {
                CustomFieldsTimesheetData timesheetCustomFieldUI = timesheetProjectData.getCustomFieldsTimesheetData().get(index);
                // A field value counts when it is non-null and non-empty. Whitespace alone counts
                // here, unlike comments, which are trimmed first. For example, a text field
                // holding " " clears commenToGry.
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

        // When neither list has entries, commenToGry stays true and the icon depends only on
        // comments.
        if(((timesheetProjectData.getCustomFieldsTimesheetData() != null) && (timesheetProjectData.getCustomFieldsTimesheetData().size()>0))
                || ((timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null) && (timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size()>0))){
            if((timesheetProjectData.getCustomFieldsTimesheetData() != null) && (timesheetProjectData.getCustomFieldsTimesheetData().size()>0)) {
                for (int index = 0; index < timesheetProjectData.getCustomFieldsTimesheetData().size(); index++) {
                    CustomFieldsTimesheetData timesheetCustomFieldUI = timesheetProjectData.getCustomFieldsTimesheetData().get(index);
                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
                        if (timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())) {
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments));
                            // A field with a value does not stop the loop. Each one re-runs the
                            // comment check, which overwrites the icon just set, so the comment
                            // check decides unless a required, empty field follows.
                            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
                        } else {
                            if (timesheetCustomFieldUI.isRequired()) {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_red));
                                // A required field with no value beats everything, comments
                                // included. The method returns red without checking comments or
                                // any remaining field.
                                return;
                            } else {
                                imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), Drawables.comments_grey));

                                checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);

                                // An optional, empty field ends the walk of this list. Later
                                // fields in the same list are never checked, so a required, empty
                                // field after it does not turn the icon red.
                                break;
                            }
                        }
                    }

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

            // This pass runs even when the entry-level loop above ended with break, because break
            // leaves only that inner loop. A required, empty row-level field can therefore still
            // turn the icon red after the entry-level fields have set it.
            if((timesheetProjectData.getRowLevelCustomFieldsTimesheetData() != null) && (timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size()>0)) {
                for (int index = 0; index < timesheetProjectData.getRowLevelCustomFieldsTimesheetData().size(); index++) {
                    CustomFieldsTimesheetData timesheetCustomFieldUI = timesheetProjectData.getRowLevelCustomFieldsTimesheetData().get(index);
                    if (timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")) {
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
            checkNUpdateTimeEntyrCommentsIcon(timesheetProjectData,imageView, commenToGry);
        }
    }

    /**
     * Time-off counterpart of displayTimeEntryCommentsUDFIcon. It has a single custom field list,
     * and it stops at the first empty field of the four handled types.
     */
    private void displayTimeoffCommentsUDFIcon(TimeOff timeOff,ImageView imageView){
        // Grey comments icon only while no custom field holds a value
        boolean commenToGry = true;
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

        // Filled fields before the first empty one each re-run the comment check. The first empty
        // field then ends the method, with red if it is required and the comment result if it is
        // not.
        if((timeOff.getCustomFieldsTimesheetDataArray() != null) && (timeOff.getCustomFieldsTimesheetDataArray().size()>0)){
            for(int index=0;index<timeOff.getCustomFieldsTimesheetDataArray().size();index++){
                CustomFieldsTimesheetData timesheetCustomFieldUI = timeOff.getCustomFieldsTimesheetDataArray().get(index);
                if(timesheetCustomFieldUI.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")){
                    if(timesheetCustomFieldUI.getFieldValue() != null && !(timesheetCustomFieldUI.getFieldValue().isEmpty())){
                        imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments));

                        checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);
                    }else{
                        if(timesheetCustomFieldUI.isRequired()){
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_red));
                            return;
                        }else{
                            imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),Drawables.comments_grey));

                            // Unlike the time entry version, an optional, empty field returns from
                            // the method, so no later field, required or not, is ever looked at.
                            checkNUpdateTimeoffCommentsIcon(timeOff, imageView, commenToGry);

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
            checkNUpdateTimeoffCommentsIcon(timeOff,imageView,commenToGry);
        }
    }

}
