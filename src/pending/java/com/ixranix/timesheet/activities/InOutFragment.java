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

import E.h_2;

import f.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint

public class InOutFragment extends Hilt_InOutFragment {
    CustomScrollDayViewList customScrollDayViewList;
    boolean isFromGen4TimeSheet, isFromTimesheetList, isFromPreviousApprovals, isFromApprover;
    boolean isFromApprovals;
    boolean isFromBookTimeoff, isFromMultidayTimeoffFragment;
    public CustomDatePicker targetDateUDFView;
    ProgressBar progressBar;
    ViewPager daysPager;
    public EditTextWithBackIntercept selectedInOutField;
    boolean hasBeenShown;
    public RelativeLayout targetDropDownLayout;
    RelativeLayout maskLayout;
    LinearLayout projectTaskLayout;
    ArrayList<CustomFieldsTimesheetData> objTimeoffSystemUDFArray,objTimeEntrySystemUDFArray;
    View objView;
    LinearLayout objChildViewsContainerLayout ;
    View mainView;
    public String lastTimeFormat = "";
    TextView totalWeekdayHours;
    String lastTimeEntered, validTimeEntered, lastTotalTime;
    boolean addButtonPressed;
    static final String TAG = "InOutFragment";
    MenuItem addTimeoffbutton, addTaskbutton;
    private String EULA_PREFIX= "help_tip";
    public TextView targetDropDownView;
    public WeekdayData targetWeekdayData;
    public int targetDropDownIndex;
    a_2 actionBar;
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
    View dummyFocusableView ;
    View timesheetDayViews = null;
    WeekdayData weekDayData;
    int currentlySelectedRowPosition = -1;
    View currentlySelectedView = null;
    MainActivity mainActivity;
    TimeOffTypeAdapter objTimeOffTypeAdapter;
    MobileGetMyLandingSummary objLandingSummary;
    int currentTimeOffTimesheetProjectPosition = -1;
    Integer projectTaskPosition = 0;
    ConflictBroadcastReceiver objReceiver;
    boolean timesheetSyncBlocker, isFromAddProjectTaskScreen;
    ListView listView;
    int currentListPosition;
    int currentPosition;
    int currentWeekDayIndex;
    ExpandableListView currentList;
    ScrollView mainScrollView = null;
    Keyboard mNumberKeyboard;
    KeyboardView mNumberKeyboardView;
    public KeyboardView mCurrentlyActiveKeyboard;
    public boolean isViewMode;

    @Inject
    MobileTimeoffController mobileTimeoffController;
    @Inject
    MasterTracker masterTracker;

    @Inject
    public TimesheetController mTimesheetController;

    TimesheetDayViewsExtendedInOutFragmentUIHandler handler;
    Map<String, Object> dayViewsDataPutWorkEntry;
    @Inject
    public EventBus mEventBus;

    public void onEventMainThread(TimeOffSubmitEvent event) {
        // Retrieve the singleton instance of OverlayHandler to manage the progress dialog.
        OverlayHandler overlayHandler = OverlayHandler.getInstance();

        // Only "TimeOffSubmit" and "TimeOffError" are handled. Any other requestId does nothing.
        if ("TimeOffSubmit".equals(event.requestId)) {

            // Check if there is network connectivity before proceeding.
            boolean isNetworkConnected = ServiceUtils.isNetworkConnected();
            // When offline, no refresh is dispatched and the book-timeoff flags stay set, so the
            // next successful submit still hides their overlay first.
            if (isNetworkConnected) {
                if((isFromBookTimeoff || isFromMultidayTimeoffFragment)&&overlayHandler!=null){

                     // Hide the progress dialog after submission
                    overlayHandler.hideOverlay();
                }
                // Cleared so that a later submit only hides the overlay if one of these flows sets
                // the flag again.
                isFromBookTimeoff = false;
                isFromMultidayTimeoffFragment = false;


                // Prepare a HashMap to pass to the dispatch method.
                HashMap<String, Object> skipBackgroundCall = new HashMap<>();
                skipBackgroundCall.put("TimesheetData", timesheetData);
                skipBackgroundCall.put("isBack", Boolean.FALSE);
                skipBackgroundCall.put("isFromApprover", Boolean.FALSE);
                skipBackgroundCall.put("isFromPreviousApprovals", Boolean.FALSE);
                // Marks this load as a refresh. The current timesheetData is passed back in, and
                // the back and approver paths are switched off.
                skipBackgroundCall.put("isFromRefresh", Boolean.TRUE);

                // Dispatch request 4002 to the controller with the refresh parameters.
                mTimesheetController.dispatch(4002, (TimesheetDayViewsExtendedInOutFragmentUIHandler) handler, skipBackgroundCall);
                // The start time is reset to 0 before the overlay is shown again for the refresh.
                overlayHandler.startTime = 0L;
                // Show the progress dialog.
                overlayHandler.showOverlay(getActivity());
            } else {

                // No network connection: hide the dialog and tell the user.
                if (overlayHandler != null)
                    overlayHandler.hideOverlay();
                // The message is fetched through getStringSafe with the current activity.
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
     * The sync blocker only changes here, and only for this fragment's own timesheet.
     */
    public void onEventMainThread(TimesheetSyncEvent showTimesheetSyncProgress) {

        // Only sync events whose syncStatus equals this timesheet's URI are acted on, so syncs of
        // other timesheets leave the blocker alone. The started and completed markers are read
        // from timesheetId.
        if(timesheetData!=null && timesheetData.getTimesheetURI()!=null && showTimesheetSyncProgress.syncStatus!=null && timesheetData.getTimesheetURI().equals(showTimesheetSyncProgress.syncStatus)){
            if ("Sync_started".equals(showTimesheetSyncProgress.timesheetId)) {
                // Stays true from "Sync_started" until the matching "Sync_completed" arrives. Any
                // other marker leaves it unchanged.
                timesheetSyncBlocker = true;
            } else if ("Sync_completed".equals(showTimesheetSyncProgress.timesheetId)) {
                timesheetSyncBlocker = false;
            }
        }
    }

    /**
     * Only "LostConnection" is handled; every other connection state is ignored.
     */
    public void onEventMainThread(ConnectionEvent connectionStatus) {
        if( "LostConnection".equals(connectionStatus.state)){
           triggerSyncInProgressAction();
        }
    }

    /**
     * Comment rules. Null comments give grey. Blank comments give red when the timesheet requires
     * comments, otherwise grey if no custom field is filled, otherwise plain. Any other comment
     * gives plain. For example, comments "  " on a timesheet that does not require comments, with
     * one filled text field, shows the plain icon.
     */
    private void checkNUpdateCommentsIcon(BraroTec tpdata, ImageView braroTecIcon, boolean isCustomUDFsEmpty){
        if(tpdata.getComments()!= null){
            // trim() makes a whitespace-only comment count as empty.
            if(tpdata.getComments().toString().trim().isEmpty()){
                if(timesheetData.isTimesheetCommentsRequired()){
                    braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_red));
                }else {
                    if(isCustomUDFsEmpty){
                        braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_grey));
                    }else{
                        braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments));

                    }
                }
            }else{
                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(),Drawables.comments));
            }
        }else{
            braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_grey));
        }
    }

    /**
     * Chooses the comments icon for one punch from its custom fields and its comments. Red means
     * required input is missing, grey means nothing entered, and the plain icon means something
     * has been entered.
     */
    private void displayCommentsUDFIcon(BraroTec tpdata, ImageView braroTecIcon) {
        boolean isCustomUDFsEmpty = true;
        if (tpdata.getCustomFieldsBraroTecData() != null)
        {
            if(tpdata.getCustomFieldsBraroTecData().size() > 0) {
                for (int j = 0; j < tpdata.getCustomFieldsBraroTecData().size(); j++) {
                    CustomFieldsTimesheetData customudf = (CustomFieldsTimesheetData) tpdata.getCustomFieldsBraroTecData().get(j);
                    // && binds tighter than ||, so each clause reads "this type and a non-empty
                    // value". One filled date, drop-down, numeric or text field marks the punch as
                    // having custom data; fields of any other type URI never count.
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
                // Fields are checked in list order. The first empty field of the four known types
                // settles the icon: red if it is required, otherwise grey and then the comment
                // rules. A filled field sets the plain icon and re-runs the comment rules, so
                // later fields overwrite it. For example, [text filled, date empty and required]
                // ends red, and [text filled, numeric filled] with null comments ends grey.
                for(int i=0; i< tpdata.getCustomFieldsBraroTecData().size(); i++){
                    CustomFieldsTimesheetData customudf = (CustomFieldsTimesheetData) tpdata.getCustomFieldsBraroTecData().get(i);
                    if(customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:date")){
                        if(customudf.getFieldValue() == null || customudf.getFieldValue().isEmpty()){
                            if(customudf.isRequired()){
                                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }else{
                                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                                return;
                            }
                        }else{
                            braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(),Drawables.comments));
                            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                        }
                    }
                    if(customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:drop-down")){
                        if(customudf.getFieldValue() == null || customudf.getFieldValue().isEmpty()){
                            if(customudf.isRequired()){
                                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }else{
                                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                                return;
                            }
                        }else{
                            braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                        }
                    }
                    if(customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:numeric")){
                        if(customudf.getFieldValue() == null || customudf.getFieldValue().isEmpty()){
                            if(customudf.isRequired()){
                                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }else{
                                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                                return;
                            }
                        }else{
                            braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                        }
                    }
                    if(customudf.getFieldTypeUri().equals("urn:ixnerex:custom-field-type:text")){
                        if(customudf.getFieldValue() == null || customudf.getFieldValue().isEmpty()){
                            if(customudf.isRequired()){
                                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_red));
                                return;
                            }else{
                                braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments_grey));
                                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                                return;
                            }
                        }else{
                            braroTecIcon.setImageDrawable(h_2.getDrawable(getActivity(), Drawables.comments));
                            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
                        }
                    }
                }
            }else{
                // No custom fields at all, so only the comment rules apply, with isCustomUDFsEmpty
                // still true.
                checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
            }
        }else{
            checkNUpdateCommentsIcon(tpdata,braroTecIcon, isCustomUDFsEmpty);
        }
    }
}
