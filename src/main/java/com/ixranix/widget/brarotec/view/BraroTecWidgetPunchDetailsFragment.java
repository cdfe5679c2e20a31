/*
 * Shows one existing time punch and lets the user change it, delete it or open its validation
 * messages. newInstance packs the punch, a permission set, an optional audit list and a from-map
 * flag into the arguments. onCreate reads them back, and onCreateView binds the views, wires the
 * clicks and starts the extension-field, break and audit-history fetches. Results come back
 * through update(), which dispatches on the observable type; the extension-field result leads to
 * setUpViews, which fills the time, tabs, card, location, photo, map and violations from
 * braroTecDetails3. Save and delete go through the widget view model, and handleBraroTecAction
 * handles the outcome by refreshing other screens and popping this fragment.
 */
package com.ixranix.widget.brarotec.view;

import SharedDataHolder.FragmentTransactionHelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTecFlowAuditRecordDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskAncestryReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableProjectDetails1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TimeAllocationAvailableTaskDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationResult1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueParameter1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.timeline.controller.TimelineController;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.BraroTecV2;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAudit;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelinePunchAuditRequest;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimesheetSummaryWithTimeline;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BreakTypeReference1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BulkPutBraroTecRequest;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.NotificationsData;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecImageDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.brarotec.event.PunchEvent;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.data.tos.BraroTecWidgetTimeline;
import com.ixranix.IxraNixApp;
import com.ixranix.UIUtil;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Menus;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.IxnerexAlertDialog;
import com.ixranix.customviews.RoundedCornersTransformation;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.test.TestSetUpUtil;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.brarotec.events.PunchCardEvent;
import com.ixranix.brarotec.events.RefreshEvent;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.timesheet.data.tos.BreakData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecActionObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.BraroTecOEFObservable;
import com.ixranix.widget.brarotec.viewmodel.observable.TimelineObservable;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment;

import app.databinding.PunchCptBinding;
import app.databinding.PunchTabsBinding;
import app.databinding.PunchTimesheetBinding;

import app.resources.ids.StringIds;

import app.format.LogUtil;
import app.format.NumberFormatUtils;

import clock.ClockLabels;

import dagger.hilt.android.AndroidEntryPoint;

import imageloading.ImageLoader;
import imageloading.ImageRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.TimeZone;

import javax.inject.Inject;

@AndroidEntryPoint
public class BraroTecWidgetPunchDetailsFragment extends Hilt_BraroTecWidgetPunchDetailsFragment {

    public static final String TAG = "BraroTecWidgetPunchDetailsFragment";
    /**
     * newInstance stores the punch under this argument key and onCreate reads it back; the punch
     * itself is a BraroTecV2 parcelable.
     */
    public static final String TIME_PUNCH_DETAILS_ARGS = "BraroTecDetailsArgs";
    /**
     * Holds an optional pre-fetched audit list. When it is absent, onCreateView asks the server
     * for the history instead of drawing rows right away.
     */
    public static final String TIME_PUNCH_AUDIT_ARGS = "BraroTecAuditArgs";
    /**
     * Read into fromMapFragment; displayValidations later copies it into
     * punchPermissionSet.isFromMap before opening the validation screen.
     */
    public static final String FROM_MAP_FRAGMENT = "FromMapFragment";
    /**
     * Built in onCreateView and set to null in onDestroyView. Callbacks from observables, the
     * handler and the event bus can arrive after the view is gone, which is why most view methods
     * check it for null first.
     */
    public PunchTimesheetBinding binding;

    /**
     * Created in onCreateView before the audit request is dispatched, because
     * timelineController.dispatch receives it as the reply target.
     */
    PunchDetailsHandler handler;

    /**
     * Filled either from the arguments or from the handler's audit reply. Its being null in
     * onCreateView is what triggers getPunchAuditHistory.
     */
    List<BraroTecFlowAuditRecordDetails1> braroTecFlowAuditRecordDetails1List;

    /**
     * Set to true by markPunchAsEdited. onPrepareOptionsMenu enables the visible save item only
     * while this is true.
     */
    public boolean isEdited = false;
    public boolean fromMapFragment = false;

    /**
     * The punch on display. RefreshEvent and timeline updates replace it with the entry that has
     * the same uri, so every later read sees the newer copy.
     */
    public BraroTecV2 braroTecDetails3;
    /**
     * Refreshed from braroTecDetails3.punchValidationResult in displayViolations, then handed to
     * the validation fragment by displayValidations.
     */
    public ObjectValidationResult1 objectValidationResult1;

    /**
     * Bundles all four inputs. onCreate reads back the punch, audit list and map flag by their
     * constants; the permission set goes under a literal key that onCreate here does not read.
     */
    public static BraroTecWidgetPunchDetailsFragment newInstance(
            ArrayList<BraroTecFlowAuditRecordDetails1> braroTecFlowAuditRecordDetails1List,
            BraroTecV2 braroTecDetails,
            PunchPermissionSet punchPermissionSet, boolean fromMapFragment) {
        BraroTecWidgetPunchDetailsFragment fragment = new BraroTecWidgetPunchDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(TIME_PUNCH_DETAILS_ARGS, braroTecDetails);
        args.putParcelable("PunchPermissionSet", punchPermissionSet);
        args.putParcelableArrayList(TIME_PUNCH_AUDIT_ARGS, braroTecFlowAuditRecordDetails1List);
        args.putBoolean(FROM_MAP_FRAGMENT, fromMapFragment);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injected by Hilt before onCreate runs. getPunchAuditHistory uses it to dispatch the audit
     * request that PunchDetailsHandler answers.
     */
    @Inject
    public TimelineController timelineController;

    /**
     * "RefreshData" only shows the spinner. "UpdateUI" scans every timeline entry of the summary
     * for a punch with the same uri and swaps it into braroTecDetails3, then hides the spinner. No
     * view is redrawn here, so the new data shows once another setup method runs.
     */
    public void onEventMainThread(final RefreshEvent event) {
        if ("RefreshData".equals(event.message)) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if ("UpdateUI".equals(event.message)) {
            TimesheetSummaryWithTimeline timesheetSummaryWithTimeline = event.timesheetSummary;
            if (timesheetSummaryWithTimeline != null && timesheetSummaryWithTimeline.timeline != null && !timesheetSummaryWithTimeline.timeline.isEmpty()) {
                for (Timeline timelineEntry : timesheetSummaryWithTimeline.timeline) {
                    if (timelineEntry != null && timelineEntry.timePunches != null && !timelineEntry.timePunches.isEmpty()) {
                        for (BraroTecV2 braroTec : timelineEntry.timePunches) {
                            // The break leaves only the inner loop; the outer loop goes on through
                            // the remaining timeline entries, and a later entry with the same uri
                            // would replace the match again.
                            if (braroTec != null && braroTec.uri.equals(braroTecDetails3.uri)) {
                                braroTecDetails3 = braroTec;
                                break;
                            }
                        }
                    }
                }
            }
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Only the "PunchRefrehMap" kind (spelled as compared) is acted on; it asks the view model for
     * the newest validation of this punch's uri.
     */
    public void onEventMainThread(PunchEvent event) {
        if ("PunchRefrehMap".equals(event.kind)) {
            braroTecViewModel.fetchMostRecentValidation(this.getActivity(), braroTecDetails3.uri);
        }
    }

    /**
     * Appends one inflated row per audit record to contentLayout and then shows it. A null list
     * hides the layout instead, and an empty list shows it with no rows. Rows are added without
     * removing earlier ones, so calling this a second time adds to what is already there.
     */
    private void addAndShowAuditTrailView(List<BraroTecFlowAuditRecordDetails1> braroTecFlowAuditRecordDetails1s) {
        if (braroTecFlowAuditRecordDetails1s != null) {
            LayoutInflater inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for (int i = 0; i < braroTecFlowAuditRecordDetails1s.size(); i++) {
                View contentView = inflater.inflate(LayoutIds.audit_view_list_row, null);
                TextView timeDataView = (TextView) contentView.findViewById(ViewIds.time_data);
                TextView amPmView = (TextView) contentView.findViewById(ViewIds.inner_brarotec_in_ampm_view);

                TextView auditTextView = (TextView) contentView.findViewById(ViewIds.audit_trail_string);

                DateTimeDetails1 newPunchTime = braroTecFlowAuditRecordDetails1s.get(i).newPunchTime;
                // clear() resets every field before set(), so milliseconds and other unset fields
                // start from zero rather than from the current time.
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(newPunchTime.getYear(), newPunchTime.getMonth(), newPunchTime.getDay(),
                        newPunchTime.getHour(), newPunchTime.getMinute(), newPunchTime.getSecond());
                // With "hh:mm" a record at 14:05 shows as "02:05"; the AM/PM marker goes in its
                // own view below.
                timeDataView.setText(AppUtils.formatDate("hh:mm", calendar));

                DateTimeDetails1 newPunchTime1 = braroTecFlowAuditRecordDetails1s.get(i).newPunchTime;
                Calendar calendar1 = Calendar.getInstance();
                calendar1.clear();
                calendar1.set(newPunchTime1.getYear(), newPunchTime1.getMonth(), newPunchTime1.getDay(),
                        newPunchTime1.getHour(), newPunchTime1.getMinute(), newPunchTime1.getSecond());
                // Formats the same time with the marker, e.g. "02:05 PM", and splits at the first
                // space with a limit of 2, so parts[1] is "PM" and holds everything after that
                // space.
                String[] parts = AppUtils.formatDate("hh:mm aa", calendar1).split(" ", 2);
                amPmView.setText(parts[1]);

                auditTextView.setText(braroTecFlowAuditRecordDetails1s.get(i).displayText);

                binding.contentLayout.addView(contentView);
            }
            // The spinner is shared with other loads; it is hidden here once the rows are in
            // place.
            binding.progressBar.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a list of zero or one punch: the given punch is converted through
     * punchWithAttributeUtil.toBraroTec only when it carries GPS data. setUpMap relies on the size
     * to decide whether to show the map at all.
     */
    private ArrayList<BraroTec> getAllBraroTec(BraroTecV2 braroTecList) {
        ArrayList<BraroTec> punches = new ArrayList<>();
        if (braroTecList != null) {
            if (braroTecList.geolocation != null && braroTecList.geolocation.getGps() != null) {
                punches.add(braroTecTimesheetUtil.punchWithAttributeUtil.toBraroTec(braroTecList));
            }
        }
        braroTecTimesheetUtil.sortBraroTecEntries(punches);
        return punches;
    }

    /**
     * Requests the audit trail for this single punch uri. The request object goes into the map
     * under TimelinePunchAuditRequest.REQUEST_KEY, and the reply arrives as a Message in
     * PunchDetailsHandler. No request is sent when the punch or its uri is empty.
     */
    private void getPunchAuditHistory() {
        if (this.braroTecDetails3 != null && !TextUtils.isEmpty(this.braroTecDetails3.uri)) {
            Map<String, Object> timelinePunchAuditMap = new HashMap<String, Object>();
            TimelinePunchAuditRequest timelinePunchAuditRequest = new TimelinePunchAuditRequest();
            timelinePunchAuditRequest.braroTecUris = new ArrayList<>();
            timelinePunchAuditRequest.braroTecUris.add(this.braroTecDetails3.uri);
            timelinePunchAuditMap.put(TimelinePunchAuditRequest.REQUEST_KEY, timelinePunchAuditRequest);
            // 8984 identifies the punch audit history request in the handler
            timelineController.dispatch(8984, handler, timelinePunchAuditMap);
        }
    }

    /**
     * Builds the marker bundle for the map from one punch, or returns an empty list when the punch
     * has no GPS data. The punch must not be null, and its user must be set whenever GPS is
     * present, since both are read directly.
     */
    private ArrayList<Bundle> getPunchMapList(BraroTecV2 braroTecList) {
        ArrayList<Bundle> punchList = new ArrayList<Bundle>();
        if (braroTecList.geolocation != null && braroTecList.geolocation.getGps() != null) {
            Bundle eachPunch = new Bundle();
            eachPunch.putString("userUri", braroTecList.user.getUri());
            // The label follows the action: clocked in, clocked out or break started. Any other
            // action, such as a transfer, gets an empty label.
            eachPunch.putString("punchAction",
                    "urn:ixnerex:time-punch-action:in".equals(braroTecList.actionUri) ? ClockLabels.clockedInLabel :
                            "urn:ixnerex:time-punch-action:out".equals(braroTecList.actionUri) ? ClockLabels.clockedOutLabel :
                                    "urn:ixnerex:time-punch-action:start-break".equals(braroTecList.actionUri) ? ClockLabels.breakStartedLabel :
                                            "");

            eachPunch.putString("punchActionUri", braroTecList.actionUri);
            // The "image" key is only added when a full href chain exists, so readers of the
            // bundle must handle it being missing.
            if (braroTecList.auditImage != null && braroTecList.auditImage.getImageLink() != null && braroTecList.auditImage.getImageLink().getHref() != null) {
                eachPunch.putString("image", braroTecList.auditImage.getImageLink().getHref());
            }

            eachPunch.putString("punchUri", braroTecList.uri);
            // Both "punchUri" and "identifier" carry the punch uri.
            eachPunch.putString("identifier", braroTecList.uri);
            eachPunch.putString("address", braroTecList.geolocation.address);
            eachPunch.putString("username", braroTecList.user.displayText);
            eachPunch.putDouble("accuracy", braroTecList.geolocation.getGps().accuracyInMeters);
            String[] values = new String[1];

            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // punchTime.month is taken as 1-based here, so it is reduced by one for Calendar's
            // zero-based months. For example, month 3 becomes Calendar month 2, which is March.
            calendar.set(braroTecList.punchTime.year, braroTecList.punchTime.month - 1, braroTecList.punchTime.day, braroTecList.punchTime.hour, braroTecList.punchTime.minute, braroTecList.punchTime.second);
            // The single-element array holds one formatted stamp such as "Tue, Mar 05, 02:30 PM",
            // with the exact words depending on the device locale.
            values[0] = ServiceUtils.formatDate("E, MMM dd, hh:mm a", calendar);
            eachPunch.putStringArray("punchDate", values);
            Bundle coordinate = new Bundle();
            coordinate.putDouble("latitude", braroTecList.geolocation.getGps().getLatitudeInDegrees());
            coordinate.putDouble("longitude", braroTecList.geolocation.getGps().getLongitudeInDegrees());
            eachPunch.putBundle("coordinate", coordinate);
            punchList.add(eachPunch);
        }
        return punchList;
    }

    /**
     * Keeps the per-action extension definitions only when the payload has the expected type.
     * setUpViews runs either way, so an error payload still builds the screen with whatever
     * oefForAllActions held before. In this class this call is how setUpViews is reached after
     * onCreateView asks for the OEF list.
     */
    private void handleBraroTecOEF(Object data) {
        if (data instanceof ObjectExtensionDetailsForAllActions) {
            oefForAllActions = ((ObjectExtensionDetailsForAllActions) data);
        }
        setUpViews();
    }

    /**
     * True when the current extension-field layout has at least one field view.
     * onPrepareOptionsMenu uses it to keep save visible for a clock-out punch that still has
     * editable fields.
     */
    private boolean hasOefForPunch() {
        ViewGroup oefLayout = getOEFLayout();
        return oefLayout != null && oefLayout.getChildCount() > 0;
    }

    /**
     * Builds punchDateTime in the device's default zone from the punch's wall-clock fields, then
     * lets dstTimeUtil check that local time. If the time is reported as "ambiguousTime" (a DST
     * overlap) and a UTC value exists, the instant is taken from the UTC fields instead.
     * ambiguousOffset becomes the negated resolveDstOffset when that instant is in daylight time,
     * or 0 otherwise. With no punchTime, punchDateTime stays at the current time and setPunchTime
     * is not called.
     */
    private void initializeTime() {
        punchDateTime = Calendar.getInstance();
        if (braroTecDetails3.punchTime != null) {
            punchDateTime.set(braroTecDetails3.punchTime.year, braroTecDetails3.punchTime.month - 1, braroTecDetails3.punchTime.day, braroTecDetails3.punchTime.hour, braroTecDetails3.punchTime.minute, braroTecDetails3.punchTime.second);
            // hour and minute are captured before the instant may be replaced from UTC below, so
            // resolveDstOffset gets the punch's original wall-clock values.
            int hour = punchDateTime.get(Calendar.HOUR_OF_DAY);
            int minute = punchDateTime.get(Calendar.MINUTE);
            String valueToReplace = dstTimeUtil.checkTimeValidity(punchDateTime, hour, minute);
            if ("ambiguousTime".equals(valueToReplace) && braroTecDetails3.punchTime.valueInUtc != null) {
                // A UTC calendar turns the UTC fields into an absolute instant, and that instant
                // is then applied to the default-zone calendar.
                Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                selectedDate.set(braroTecDetails3.punchTime.valueInUtc.year, braroTecDetails3.punchTime.valueInUtc.month - 1, braroTecDetails3.punchTime.valueInUtc.day, braroTecDetails3.punchTime.valueInUtc.hour, braroTecDetails3.punchTime.valueInUtc.minute, braroTecDetails3.punchTime.valueInUtc.second);
                punchDateTime.setTimeInMillis(selectedDate.getTimeInMillis());
                int newOffset = 0;
                if (punchDateTime.getTimeZone().inDaylightTime(punchDateTime.getTime())) {
                    newOffset = -dstTimeUtil.resolveDstOffset(punchDateTime, hour, minute);
                }
                ambiguousOffset = newOffset;
            }
            setPunchTime(true);
        }
    }

    /**
     * Assumes arguments exist, as newInstance always sets them. userUri is only taken when the
     * punch, its user and the user uri are all present; otherwise it keeps its earlier value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args.containsKey(TIME_PUNCH_DETAILS_ARGS)) {
            braroTecDetails3 = (BraroTecV2) args.get(TIME_PUNCH_DETAILS_ARGS);
            if (braroTecDetails3 != null && braroTecDetails3.user != null && braroTecDetails3.user.uri != null) {
                userUri = braroTecDetails3.user.uri;
            }
        }
        if (args.containsKey(TIME_PUNCH_AUDIT_ARGS)) {
            braroTecFlowAuditRecordDetails1List = args.getParcelableArrayList(TIME_PUNCH_AUDIT_ARGS);
        }
        if (args.containsKey(FROM_MAP_FRAGMENT)) {
            fromMapFragment = args.getBoolean(FROM_MAP_FRAGMENT);
        }
    }

    /**
     * Clears the menu before inflating this fragment's menu, so items added earlier for the same
     * menu do not stay next to the save item.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu != null) {
            menu.clear();
        }
        inflater.inflate(Menus.teamtimeaddpunchdetailsfragment_menu, menu);
    }

    /**
     * Looks up every required child view in turn and builds the binding by hand. If any lookup
     * fails, control falls through the nested ifs to the exception, which names the id of the view
     * that was missing. After binding, it wires the clicks, creates the handler and starts the
     * loads whose results later fill the screen.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.punch_v2_details, container, false);
        // i always holds the id of the last lookup, which is what the exception at the end
        // reports.
        int i = ViewIds.add_break_oef_layout;
        LinearLayout breakOefLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
        if (breakOefLayout != null) {
            i = ViewIds.add_in_oef_layout;
            LinearLayout inOefLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
            if (inOefLayout != null) {
                i = ViewIds.add_out_oef_layout;
                LinearLayout outOefLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                if (outOefLayout != null) {
                    i = ViewIds.add_transfer_oef_layout;
                    LinearLayout transferOefLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                    if (transferOefLayout != null) {
                        i = ViewIds.audit_history_progress_bar;
                        ProgressBar auditHistoryProgressBar = (ProgressBar) ViewFinder.findChildViewById(root, i);
                        if (auditHistoryProgressBar != null) {
                            i = ViewIds.audit_list_layout;
                            LinearLayout auditListLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                            if (auditListLayout != null) {
                                i = ViewIds.audit_text;
                                TextView audittrail = (TextView) ViewFinder.findChildViewById(root, i);
                                if (audittrail != null) {
                                    i = ViewIds.audit_text_divider6;
                                    if (ViewFinder.findChildViewById(root, i) != null) {
                                        i = ViewIds.punch_activity_label_view;
                                        TextView punchActivityLabelView = (TextView) ViewFinder.findChildViewById(root, i);
                                        if (punchActivityLabelView != null) {
                                            i = ViewIds.punch_activity_layout;
                                            LinearLayout punchActivityLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                            if (punchActivityLayout != null) {
                                                i = ViewIds.punch_activity_main_layout;
                                                LinearLayout punchActivityMainLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                                if (punchActivityMainLayout != null) {
                                                    i = ViewIds.punch_activity_view;
                                                    TextView punchActivityView = (TextView) ViewFinder.findChildViewById(root, i);
                                                    if (punchActivityView != null) {
                                                        i = ViewIds.punch_cpt_include_layout;
                                                        View punchCptIncludeLayout = ViewFinder.findChildViewById(root, i);
                                                        if (punchCptIncludeLayout != null) {
                                                            // The include's root is bound as its own binding, so
                                                            // the client, project and task rows can be reached
                                                            // through it.
                                                            PunchCptBinding punchCptIncludeLayoutBinding = PunchCptBinding.bind(punchCptIncludeLayout);
                                                            i = ViewIds.punch_details_break_label_view;
                                                            TextView punchDetailsBreakLabelView = (TextView) ViewFinder.findChildViewById(root, i);
                                                            if (punchDetailsBreakLabelView != null) {
                                                                i = ViewIds.punch_details_break_layout;
                                                                LinearLayout punchDetailsBreakLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                                                if (punchDetailsBreakLayout != null) {
                                                                    i = ViewIds.punch_details_break_main_layout;
                                                                    LinearLayout punchDetailsBreakMainLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                                                    if (punchDetailsBreakMainLayout != null) {
                                                                        i = ViewIds.punch_details_break_view;
                                                                        TextView punchDetailsBreakView = (TextView) ViewFinder.findChildViewById(root, i);
                                                                        if (punchDetailsBreakView != null) {
                                                                            i = ViewIds.punch_details_date_view;
                                                                            TextView punchDetailsDateView = (TextView) ViewFinder.findChildViewById(root, i);
                                                                            if (punchDetailsDateView != null) {
                                                                                i = ViewIds.punch_details_delete_btn;
                                                                                Button punchDetailsDeleteBtn = (Button) ViewFinder.findChildViewById(root, i);
                                                                                if (punchDetailsDeleteBtn != null) {
                                                                                    i = ViewIds.punch_details_divider1;
                                                                                    if (ViewFinder.findChildViewById(root, i) != null) {
                                                                                        i = ViewIds.punch_details_divider2;
                                                                                        if (ViewFinder.findChildViewById(root, i) != null) {
                                                                                            i = ViewIds.punch_details_divider6;
                                                                                            if (ViewFinder.findChildViewById(root, i) != null) {
                                                                                                i = ViewIds.punch_details_location_label_view;
                                                                                                TextView punchDetailsLocationLabelView = (TextView) ViewFinder.findChildViewById(root, i);
                                                                                                if (punchDetailsLocationLabelView != null) {
                                                                                                    i = ViewIds.punch_details_location_main_layout;
                                                                                                    LinearLayout punchDetailsLocationMainLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                                                                                    if (punchDetailsLocationMainLayout != null) {
                                                                                                        i = ViewIds.punch_details_location_view;
                                                                                                        TextView punchDetailsLocationView = (TextView) ViewFinder.findChildViewById(root, i);
                                                                                                        if (punchDetailsLocationView != null) {
                                                                                                            // The root view itself is cast to a ScrollView, so
                                                                                                            // the punch_v2_details layout must have a ScrollView
                                                                                                            // at its root.
                                                                                                            ScrollView punchDetailsContainer = (ScrollView)root;
                                                                                                            i = ViewIds.punch_details_punch_action_image_view;
                                                                                                            ImageView punchDetailsPunchActionImageView = (ImageView) ViewFinder.findChildViewById(root, i);
                                                                                                            if (punchDetailsPunchActionImageView != null) {
                                                                                                                i = ViewIds.punch_details_punch_action_text_view;
                                                                                                                TextView punchDetailsPunchActionTextView = (TextView) ViewFinder.findChildViewById(root, i);
                                                                                                                if (punchDetailsPunchActionTextView != null) {
                                                                                                                    i = ViewIds.punch_details_punch_photo;
                                                                                                                    ImageView punchPhoto = (ImageView) ViewFinder.findChildViewById(root, i);
                                                                                                                    if (punchPhoto != null) {
                                                                                                                        i = ViewIds.punch_details_time_view;
                                                                                                                        TextView punchDetailsTimeView = (TextView) ViewFinder.findChildViewById(root, i);
                                                                                                                        if (punchDetailsTimeView != null) {
                                                                                                                            i = ViewIds.punch_details_validations_count;
                                                                                                                            Button punchDetailsValidationsCount = (Button) ViewFinder.findChildViewById(root, i);
                                                                                                                            if (punchDetailsValidationsCount != null) {
                                                                                                                                i = ViewIds.punch_map_container;
                                                                                                                                FrameLayout punchMapContainer = (FrameLayout) ViewFinder.findChildViewById(root, i);
                                                                                                                                if (punchMapContainer != null) {
                                                                                                                                    i = ViewIds.punch_timezone_label_view;
                                                                                                                                    TextView punchTimezoneLabelView = (TextView) ViewFinder.findChildViewById(root, i);
                                                                                                                                    if (punchTimezoneLabelView != null) {
                                                                                                                                        i = ViewIds.punch_timezone_layout;
                                                                                                                                        LinearLayout punchTimezoneLayout = (LinearLayout) ViewFinder.findChildViewById(root, i);
                                                                                                                                        if (punchTimezoneLayout != null) {
                                                                                                                                            i = ViewIds.punch_timezone_view;
                                                                                                                                            TextView punchTimezoneView = (TextView) ViewFinder.findChildViewById(root, i);
                                                                                                                                            if (punchTimezoneView != null) {
                                                                                                                                                i = ViewIds.punch_type_tab_layout;
                                                                                                                                                View punchTypeTabLayout = ViewFinder.findChildViewById(root, i);
                                                                                                                                                if (punchTypeTabLayout != null) {
                                                                                                                                                    PunchTabsBinding punchTypeTabLayoutBinding = PunchTabsBinding.bind(punchTypeTabLayout);
                                                                                                                                                    // The binding's constructor takes the views in a
                                                                                                                                                    // fixed positional order, so the argument order here
                                                                                                                                                    // has to match its parameters exactly.
                                                                                                                                                    binding = new PunchTimesheetBinding((ScrollView) root, breakOefLayout, inOefLayout, outOefLayout, transferOefLayout, auditHistoryProgressBar, auditListLayout, punchActivityLabelView, punchActivityMainLayout, punchActivityView, punchCptIncludeLayoutBinding, punchDetailsBreakLayout, punchDetailsBreakMainLayout, punchDetailsBreakView, punchDetailsDateView, punchDetailsDeleteBtn, punchDetailsLocationMainLayout, punchDetailsLocationView, punchDetailsContainer, punchDetailsPunchActionImageView, punchDetailsPunchActionTextView, punchPhoto, punchDetailsTimeView, punchDetailsValidationsCount, punchMapContainer, punchTimezoneLabelView, punchTimezoneLayout, punchTimezoneView, punchTypeTabLayoutBinding);
                                                                                                                                                    // The client, project and task views are reached
                                                                                                                                                    // through punchCptLayoutBinding, which
                                                                                                                                                    // setUpClockInViews uses throughout.
                                                                                                                                                    punchCptLayoutBinding = PunchCptBinding.bind(punchCptIncludeLayoutBinding.rootView);
                                                                                                                                                    // These inherited view fields are pointed at binding
                                                                                                                                                    // members before super.onCreateView runs, so any use
                                                                                                                                                    // of them during the parent's view setup works on
                                                                                                                                                    // the views of this layout.
                                                                                                                                                    this.punchActivityMainLayout = binding.entriesLayout;
                                                                                                                                                    this.punchActivityLabel = binding.totalHoursText;
                                                                                                                                                    this.punchTimezoneLayout = binding.buttonsLayout;
                                                                                                                                                    this.punchTimezoneView = binding.footerText;
                                                                                                                                                    this.punchTimezoneLabel = binding.errorText;
                                                                                                                                                    addPunchItboTabBinding = PunchTabsBinding.bind(binding.tabsBinding.rootView);
                                                                                                                                                    this.inOefLayout = binding.summaryLayout;
                                                                                                                                                    this.outOefLayout = binding.detailsLayout;
                                                                                                                                                    this.breakOefLayout = binding.headerLayout;
                                                                                                                                                    this.transferOefLayout = binding.footerLayout;
                                                                                                                                                    // The view returned by the parent is ignored;
                                                                                                                                                    // binding.root is what this method returns.
                                                                                                                                                    super.onCreateView(inflater, container, savedInstanceState);
                                                                                                                                                    // Must run after the binding exists, since it sets
                                                                                                                                                    // listeners on binding views.
                                                                                                                                                    setOnClickListeners();
                                                                                                                                                    PunchCardCreator creator = punchCardCreator;
                                                                                                                                                    // The card is saved here before setUpViews later
                                                                                                                                                    // sets punchCardCreator.card to null and rebuilds it
                                                                                                                                                    // from the punch.
                                                                                                                                                    oldPunchCard = creator.card;
                                                                                                                                                    handler = new PunchDetailsHandler(this);
                                                                                                                                                    // When offline, the spinner is hidden right away
                                                                                                                                                    // rather than left for a reply to hide it.
                                                                                                                                                    if (!ServiceUtils.isNetworkConnected()) {
                                                                                                                                                        binding.progressBar.setVisibility(View.GONE);
                                                                                                                                                    }
                                                                                                                                                    // Its result reaches update() through
                                                                                                                                                    // BraroTecOEFObservable, and from there
                                                                                                                                                    // handleBraroTecOEF calls setUpViews.
                                                                                                                                                    getOefList();
                                                                                                                                                    // Breaks are only fetched when no list is cached;
                                                                                                                                                    // handleBreaks fills breaksList from the reply.
                                                                                                                                                    if (breaksList == null || breaksList.isEmpty()) {
                                                                                                                                                        getBreaks();
                                                                                                                                                    }
                                                                                                                                                    setHasOptionsMenu(true);
                                                                                                                                                    // A list passed in through the arguments is drawn at
                                                                                                                                                    // once; otherwise the history is requested and drawn
                                                                                                                                                    // when PunchDetailsHandler receives it.
                                                                                                                                                    if (braroTecFlowAuditRecordDetails1List == null) {
                                                                                                                                                        getPunchAuditHistory();
                                                                                                                                                    } else {
                                                                                                                                                        addAndShowAuditTrailView(braroTecFlowAuditRecordDetails1List);
                                                                                                                                                    }
                                                                                                                                                    return binding.root;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the failing id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * The keyboard is hidden first so it does not cover the dialog; the chosen date comes back
     * through onDateSet.
     */
    public void onDateClick() {
        FragmentActivity activity = this.getActivity();
        View view = this.getView();
        objectExtensionUIUtil.hideKeyboard(activity, view);
        showDateDialog();
    }

    /**
     * Marks the punch as changed so the save item is enabled, then redraws the date and time text
     * from getPunchTime().
     */
    @Override
    public void onDateSet() {
        markPunchAsEdited();
        setUpDateTime();
    }

    /**
     * Confirmation dialog: yes goes to DeletePunchConfirmListener with this fragment, and no only
     * dismisses the dialog.
     */
    public void onDeletePunchClick() {
        objectExtensionUIUtil.hideKeyboard(getActivity(), getView());
        new AlertDialog.Builder(getActivity(), StyleResources.alertDialogTheme).setMessage(StringResources.delete_confirmation_message).setPositiveButton(StringResources.yes, new DeletePunchConfirmListener(this)).setNegativeButton(StringResources.no, (dialog, which) -> dialog.dismiss()).create().show();
    }

    /**
     * The bindings are set to null so callbacks that arrive after the view is destroyed find no
     * views; the methods that check binding skip their work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        punchCptLayoutBinding = null;
        addPunchItboTabBinding = null;
    }

    /**
     * displayValidations hides this fragment rather than removing it, so when it is shown again
     * the title and the violation button are refreshed here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null && isAdded()) {
            setTitle();
            displayViolations();
        }
    }

    /**
     * The save item sends the punch and consumes the click; other items go to the parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == ViewIds.action_savebutton) {
            sendPunch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilt after each invalidateOptionsMenu, which markPunchAsEdited triggers. Full edit rights
     * always show save. Edit-but-not-time rights show it unless the current action is clock-out
     * with no extension fields; for example, an out punch with an empty field layout gets no
     * visibility call here. A visible save item is enabled only once isEdited is true.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem saveButton = menu.findItem(ViewIds.action_savebutton);
        if (saveButton == null) {
            LogHandler.getInstance().writeLog("WARN", TAG, "onPrepareOptionsMenu found null saveButton");
            return;
        }
        saveButton.setTitle(StringResources.save);
        if (punchPermissionSet.canEditPunch) {
            saveButton.setVisible(true);
        } else if (punchPermissionSet.canEditPunchButTime && (!"urn:ixnerex:time-punch-action:out".equals(actionUri) || hasOefForPunch())) {
            saveButton.setVisible(true);
        }
        if (saveButton.isVisible()) {
            if (isEdited) {
                saveButton.setEnabled(true);
            } else {
                saveButton.setEnabled(false);
            }
        }
    }

    /**
     * Each tab handler lets the parent switch the tab first, then redraws the views for that
     * action and rebuilds the extension fields for it.
     */
    @Override
    public void onPunchBreakTabClicked() {
        super.onPunchBreakTabClicked();
        setUpBreakViews();
        setUpOef();
    }

    @Override
    public void onPunchInTabClicked() {
        super.onPunchInTabClicked();
        setUpClockInViews();
        setUpOef();
    }

    @Override
    public void onPunchOutTabClicked() {
        super.onPunchOutTabClicked();
        setUpClockOutViews();
        setUpOef();
    }

    /**
     * A transfer reuses the clock-in layout; only the label is replaced afterwards with the
     * transferred-at text.
     */
    @Override
    public void onPunchTransferTabClicked() {
        super.onPunchTransferTabClicked();
        setUpClockInViews();
        binding.labelText.setText(getString(StringResources.punch_details_transferred_at));
        setUpOef();
    }

    /**
     * Runs on every resume: restores the title, turns off the drawer of the host MainActivity and
     * refreshes the client row's visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle();
        if (mainActivity != null) {
            mainActivity.disableDrawer();
        }
        setClientLayoutVisibility();
    }

    /**
     * Hides the keyboard before opening the break picker; the choice comes back through
     * onBreakSelected.
     */
    public void onSelectBreakClick() {
        FragmentActivity activity = this.getActivity();
        View view = this.getView();
        objectExtensionUIUtil.hideKeyboard(activity, view);
        selectBreak();
    }

    /**
     * Same pattern as onDateClick; the chosen time comes back through onTimeSet.
     */
    public void onTimeClick() {
        FragmentActivity activity = this.getActivity();
        View view = this.getView();
        objectExtensionUIUtil.hideKeyboard(activity, view);
        showTimeDialog();
    }

    /**
     * Marks the punch as changed and redraws the date and time text with the new value.
     */
    @Override
    public void onTimeSet() {
        markPunchAsEdited();
        setUpDateTime();
    }

    /**
     * Opens the validation screen for this punch.
     */
    public void onViolationClick() {
        displayValidations();
    }


    /**
     * Marks the punch as changed and redraws the break row so the new break type's name is shown.
     */
    @Override
    public void onBreakSelected() {
        markPunchAsEdited();
        setUpBreakViews();
    }

    /**
     * Safe to call after the view is destroyed; it does nothing when the binding is gone.
     */
    public void scrollToTop() {
        if (binding != null) {
            binding.scrollContent.scrollTo(0, 0);
        }
    }

    /**
     * Sends nothing unless validatePunch passes. The request joins the current action, the stored
     * punch, the edited time, the card, the break type and the extension-field values. The overlay
     * stays up until update() hides it when the result arrives and handleBraroTecAction acts on
     * it.
     */
    public void sendPunch() {
        if (validatePunch()) {
            List<ObjectExtensionFieldValueParameter1> oefList = getOEFValues();
            final BulkPutBraroTecRequest punchRequest = braroTecTimesheetUtil.createBulkPunchRequest(actionUri, braroTecDetails3, getPunchTime(), punchCardCreator, breakTypeReference1, oefList);
            braroTecWidgetViewModel.updateTimePunches(punchRequest);
            OverlayHandler.getInstance().showOverlay(getActivity());
        }
    }

    /**
     * dayText opens the date dialog, valueText the time dialog, dateLayout the break picker,
     * submitButton deletes, and saveButton is the violations-count button, not the menu save item.
     */
    @Override
    public void setOnClickListeners() {
        // The parent's listeners are set first, then these view clicks are added on top of them.
        super.setOnClickListeners();
        binding.dayText.setOnClickListener(view -> onDateClick());
        binding.valueText.setOnClickListener(view -> onTimeClick());
        binding.dateLayout.setOnClickListener(view -> onSelectBreakClick());
        binding.submitButton.setOnClickListener(view -> onDeletePunchClick());
        binding.saveButton.setOnClickListener(view -> onViolationClick());
    }

    /**
     * Needs the host activity's support action bar; nothing happens while mainActivity is null.
     */
    public void setTitle() {
        if (mainActivity != null) {
            mainActivity.getSupportActionBar().setTitle(getString(StringResources.punch_details_title));
        }
    }

    /**
     * Draws the clock-in form from punchCardCreator. Empty fields read "none" when the stored
     * punch is itself an in or transfer punch, and "select" when the user switched to this tab
     * from another action. The activity row shows when punchIntoActivities is set, and the
     * client/project/task section shows when punchIntoProjects is set. After that, edit rights
     * decide which rows are enabled.
     */
    public void setUpClockInViews() {
        if (binding != null) {
            String selectText;
            if ("urn:ixnerex:time-punch-action:in".equals(braroTecDetails3.actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(braroTecDetails3.actionUri)) {
                selectText = getString(StringResources.none_text);
            } else {
                selectText = getString(StringResources.select);
            }
            binding.actionsLayout.setVisibility(View.GONE);
            binding.labelText.setText(getString(StringResources.punch_details_clocked_in_at));
            binding.iconView.setImageResource(Drawables.clockedin);
            setCPTALabels();
            if (punchCardCreator != null) {
                binding.entriesLayout.setVisibility(View.GONE);
                binding.sectionBinding.rootView.setVisibility(View.GONE);
                if (punchIntoActivities) {
                    binding.entriesLayout.setVisibility(View.VISIBLE);
                    if (punchCardCreator.getActivity() != null && punchCardCreator.getActivity().displayText != null) {
                        binding.statusText.setText(punchCardCreator.getActivity().displayText);
                    } else {
                        binding.statusText.setText(selectText);
                    }
                }
                if (punchIntoProjects) {
                    binding.sectionBinding.rootView.setVisibility(View.VISIBLE);
                    String clientValue = "";
                    if (punchCardCreator.getClient() != null && punchCardCreator.getClient().displayText != null) {
                        clientValue = punchCardCreator.getClient().displayText;
                    }

                    // With several clients the summary text replaces the single client name, e.g.
                    // three clients give multiple_clients formatted with 3.
                    if (braroTecTimesheetUtil.hasMultipleClientsForCreator(punchCardCreator)) {
                        clientValue = getString(StringResources.multiple_clients, punchCardCreator.getClients().size());
                    }

                    if (!TextUtils.isEmpty(clientValue)) {
                        punchCptLayoutBinding.clientValue.setText(clientValue);
                    } else {
                        punchCptLayoutBinding.clientValue.setText(selectText);
                    }
                    if (punchCardCreator.getProject() != null && punchCardCreator.getProject().displayText != null) {
                        punchCptLayoutBinding.projectValue.setText(punchCardCreator.getProject().displayText);
                    } else {
                        punchCptLayoutBinding.projectValue.setText(selectText);
                    }
                    if (punchCardCreator.getTask() != null && punchCardCreator.getTask().displayText != null) {
                        punchCptLayoutBinding.taskValue.setText(punchCardCreator.getTask().displayText);
                    } else {
                        punchCptLayoutBinding.taskValue.setText(selectText);
                    }
                }
            }
            // The single | evaluates both flags; for booleans the result is the same as ||.
            if (punchPermissionSet.canEditPunchButTime | punchPermissionSet.canEditPunch) {
                if (punchIntoActivities) {
                    binding.entriesLayout.setEnabled(true);
                }
                if (punchIntoProjects) {
                    punchCptLayoutBinding.clientLayout.setEnabled(true);
                    punchCptLayoutBinding.projectLayout.setEnabled(true);
                    // Task selection is enabled only once the card holds a valid project.
                    if (punchCardCreator.hasValidProject()) {
                        punchCptLayoutBinding.taskLayout.setEnabled(true);
                        punchCptLayoutBinding.taskValue.setEnabled(true);
                    } else {
                        punchCptLayoutBinding.taskLayout.setEnabled(false);
                        punchCptLayoutBinding.taskValue.setEnabled(false);
                    }
                }
                // In simple punch mode both sections are hidden again, even if they were made
                // visible above.
                if (punchSimple) {
                    binding.entriesLayout.setVisibility(View.GONE);
                    binding.sectionBinding.rootView.setVisibility(View.GONE);
                }
            } else {
                // Read-only: every row is disabled except the client row, which stays enabled when
                // the card has more than one client.
                binding.entriesLayout.setEnabled(false);
                punchCptLayoutBinding.clientLayout.setEnabled(braroTecTimesheetUtil.hasMultipleClientsForCreator(punchCardCreator));
                punchCptLayoutBinding.projectLayout.setEnabled(false);
                punchCptLayoutBinding.taskLayout.setEnabled(false);
            }
        }
    }

    /**
     * Shows the punch's saved extension values only when the punch has extension fields and its
     * own action matches the current tab's action; otherwise the parent builds the default fields
     * for the tab. The definitions are gathered by uri, one view is made for each, and then each
     * view is filled and given click handling according to its type.
     */
    @Override
    public void setUpOefViews(ViewGroup oefLayout, List<ObjectExtensionDefinitionDetails1> oefList) {
        if (braroTecDetails3 != null && braroTecDetails3.extensionFields != null && braroTecDetails3.actionUri.equals(actionUri)) {
            // The layout is emptied before being filled again, so switching tabs back and forth
            // does not stack duplicate field views.
            oefLayout.setVisibility(View.GONE);
            oefLayout.removeAllViews();
            oefLayout.setVisibility(View.VISIBLE);
            // Keyed by definition uri, with bindings first and value definitions after. A value
            // whose uri is already present replaces the entry but keeps its place: bindings [A, B]
            // and values [B', C] give the order A, B', C.
            Map<String, ObjectExtensionDefinitionReference1> bindingAndValuesMap = new LinkedHashMap<String, ObjectExtensionDefinitionReference1>();

            if (braroTecDetails3.extensionFields.bindings != null) {
                for (ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference1 : braroTecDetails3.extensionFields.bindings) {
                    bindingAndValuesMap.put(objectExtensionDefinitionReference1.uri, objectExtensionDefinitionReference1);
                }
            }
            if (braroTecDetails3.extensionFields.values != null) {
                for (ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1 : braroTecDetails3.extensionFields.values) {
                    bindingAndValuesMap.put(objectExtensionFieldValueDetails1.definition.uri, objectExtensionFieldValueDetails1.definition);
                }
            }
            for (ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference : bindingAndValuesMap.values()) {
                PunchPermissionSet set = punchPermissionSet;
                View oefView = objectExtensionUIUtil.createAddPunchOefView(objectExtensionDefinitionReference, set, false);
                oefLayout.addView(oefView);
            }
            if (oefLayout.getChildCount() > 0) {
                for (int index = 0; index < oefLayout.getChildCount(); index++) {
                    View oefChild = oefLayout.getChildAt(index);
                    // Each field view carries its definition under object_extension_details_key,
                    // set by createAddPunchOefView.
                    ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference = (ObjectExtensionDefinitionReference1) oefChild.getTag(ViewIds.object_extension_details_key);
                    boolean isBound = false;
                    if (braroTecDetails3.extensionFields.bindings != null && !braroTecDetails3.extensionFields.bindings.isEmpty()) {
                        // The probe carries only the uri, so contains finds a match only if the
                        // references' equals compares by uri.
                        ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference1 = new ObjectExtensionDefinitionReference1();
                        objectExtensionDefinitionReference1.uri = objectExtensionDefinitionReference.uri;
                        isBound = braroTecDetails3.extensionFields.bindings.contains(objectExtensionDefinitionReference1);
                    }
                    ObjectExtensionFieldValueDetails1 objectExtensionFiedlValueDetailsForObjectExtensionDefinition = null;
                    if (braroTecDetails3.extensionFields.values != null && !braroTecDetails3.extensionFields.values.isEmpty()) {
                        // The same probe approach is used for the value list: indexOf finds the
                        // saved value whose definition has this uri, or returns -1 when there is
                        // none.
                        ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1 = new ObjectExtensionFieldValueDetails1();
                        objectExtensionFieldValueDetails1.definition = new ObjectExtensionDefinitionReference1();

                        objectExtensionFieldValueDetails1.definition.uri = objectExtensionDefinitionReference.uri;
                        int objectExtensionProjectFieldValueDetailsIndex = braroTecDetails3.extensionFields.values.indexOf(objectExtensionFieldValueDetails1);
                        if (objectExtensionProjectFieldValueDetailsIndex != -1) {
                            objectExtensionFiedlValueDetailsForObjectExtensionDefinition = braroTecDetails3.extensionFields.values.get(objectExtensionProjectFieldValueDetailsIndex);
                        }

                    }
                    if ("urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionDefinitionReference.definitionTypeUri) ||
                            "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionDefinitionReference.definitionTypeUri)) {
                        // Text and numeric fields share one EditText stored on the field view. The
                        // raw value is also kept as the view's tag next to the displayed text.
                        final EditText oefValueTextView = (EditText) oefChild.getTag(ViewIds.object_extension_numeric_text_view_key);
                        oefValueTextView.setHintTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), ColorIds.lightishgray));
                        oefValueTextView.setHint(getString(StringResources.none_text));

                        if (objectExtensionFiedlValueDetailsForObjectExtensionDefinition != null && "urn:ixnerex:object-extension-definition-type:object-extension-type-text".equals(objectExtensionDefinitionReference.definitionTypeUri)) {
                            oefValueTextView.setText(objectExtensionFiedlValueDetailsForObjectExtensionDefinition.textValue);
                            oefValueTextView.setTag(objectExtensionFiedlValueDetailsForObjectExtensionDefinition.textValue);
                        } else if (objectExtensionFiedlValueDetailsForObjectExtensionDefinition != null && "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric".equals(objectExtensionDefinitionReference.definitionTypeUri)) {
                            // Numeric values are shown through formatDecimalString, while the tag
                            // keeps the unformatted number.
                            oefValueTextView.setText(NumberFormatUtils.formatDecimalString(objectExtensionFiedlValueDetailsForObjectExtensionDefinition.numericValue));
                            oefValueTextView.setTag(objectExtensionFiedlValueDetailsForObjectExtensionDefinition.numericValue);
                        }
                        // Only enabled fields get listeners. Bound fields stay editable with no
                        // click handler; unbound ones become non-focusable, grey and clickable
                        // through PunchDetailsActionClickListener.
                        if (oefValueTextView.isEnabled()) {
                            if (isBound) {
                                oefValueTextView.setOnClickListener(null);
                            } else {
                                oefValueTextView.setFocusable(false);
                                oefValueTextView.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), ColorIds.lightishgray));
                                oefValueTextView.setOnClickListener(new PunchDetailsActionClickListener(this));

                            }
                            // The watcher is attached after the prefill above, so setting the
                            // saved value does not fire it.
                            oefValueTextView.addTextChangedListener(new PunchDetailsTextWatcher(this, oefValueTextView));
                        }
                    } else if ("urn:ixnerex:object-extension-definition-type:object-extension-type-tag".equals(objectExtensionDefinitionReference.definitionTypeUri)) {
                        TextView oefValueTextView = (TextView) oefChild.getTag(ViewIds.object_extension_tag_text_view_key);
                        oefValueTextView.setHintTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), ColorIds.lightishgray));
                        // The hint text is read from the app's stored context when one is set,
                        // otherwise from IxraNixApp.getContext().
                        Context appContext = IxraNixApp.contAct != null ? IxraNixApp.contAct : IxraNixApp.getContext();
                        oefValueTextView.setHint(AppUtils.getStringSafe(appContext, StringResources.none_text));
                        oefValueTextView.setText("");
                        if (objectExtensionFiedlValueDetailsForObjectExtensionDefinition != null && objectExtensionFiedlValueDetailsForObjectExtensionDefinition.tag != null) {
                            oefValueTextView.setText(objectExtensionFiedlValueDetailsForObjectExtensionDefinition.tag.displayText);
                            ObjectExtensionTagReference1 objectExtensionTagReference = objectExtensionFiedlValueDetailsForObjectExtensionDefinition.tag;
                            // The selected tag is turned into tag details (uri, and name from its
                            // display text) and stored on the field view under
                            // object_extension_tag_details_key.
                            ObjectExtensionTagDetails1 objectExtensionTagDetails = new ObjectExtensionTagDetails1();
                            objectExtensionTagDetails.uri = objectExtensionTagReference.uri;
                            objectExtensionTagDetails.name = objectExtensionTagReference.displayText;
                            oefChild.setTag(ViewIds.object_extension_tag_details_key, objectExtensionTagDetails);
                        }
                        // Without edit rights, tag fields get no click listener and stay
                        // display-only.
                        if (punchPermissionSet.canEditPunch || punchPermissionSet.canEditPunchButTime) {
                            oefChild.setOnClickListener(new TagClickListener(this, objectExtensionDefinitionReference.uri, objectExtensionDefinitionReference.displayText, !isBound));
                        }
                    }
                }
            }
        } else {
            super.setUpOefViews(oefLayout, oefList);
        }
    }

    /**
     * Fills the whole screen from braroTecDetails3 once both the punch and the binding exist. The
     * time is initialised before the timezone and the date/time text are drawn. The card is
     * cleared before setUpPunchCard reloads it, and then the tab matching the stored action is
     * opened. A punch with no action opens no tab.
     */
    public void setUpViews() {
        if (braroTecDetails3 != null && binding != null) {
            setBreakTabVisibility();
            setTransferTabVisibility();
            setUpImage();
            initializeTime();
            if (braroTecDetails3.punchTime != null) {
                updateTimezoneDisplayName(braroTecDetails3.punchTime.timeZone);
            }
            setUpDateTime();
            // The card is emptied so values from an earlier setup do not mix with those loaded
            // from this punch.
            punchCardCreator.card = null;
            if(braroTecDetails3.actionUri!= null) {
                if ("urn:ixnerex:time-punch-action:in".equals(braroTecDetails3.actionUri)) {
                    setUpPunchCard();
                    onPunchInTabClicked();
                } else if ("urn:ixnerex:time-punch-action:transfer".equals(braroTecDetails3.actionUri)) {
                    setUpPunchCard();
                    onPunchTransferTabClicked();
                } else if ("urn:ixnerex:time-punch-action:start-break".equals(braroTecDetails3.actionUri)) {
                    setUpBreakData();
                    onPunchBreakTabClicked();
                } else if ("urn:ixnerex:time-punch-action:out".equals(braroTecDetails3.actionUri)) {
                    onPunchOutTabClicked();
                }
            }
            setUpLocation();
            setUpDeleteButton();
            displayViolations();
            // A map is shown only with map access and GPS data; coordinates exactly (0, 0) are
            // skipped, while e.g. latitude 0 with longitude 12.5 passes.
            if (punchPermissionSet != null && punchPermissionSet.hasMapAccess && braroTecDetails3.geolocation != null && braroTecDetails3.geolocation.getGps() != null && (braroTecDetails3.geolocation.getGps().latitudeInDegrees != 0 || braroTecDetails3.geolocation.getGps().longitudeInDegrees != 0)) {
                setUpMap(braroTecDetails3);
            }
            // Without either edit right the action tabs are hidden, so the user cannot switch to
            // another action.
            if (!punchPermissionSet.canEditPunch && !punchPermissionSet.canEditPunchButTime) {
                binding.tabsBinding.rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the message from the first result only, so the list must be non-empty and its first
     * error non-null, which handleBraroTecAction checks. Notifications are each prefixed with a
     * newline, so "A" and "B" become "\nA\nB". Without notifications the error's display text is
     * used, and with neither the title doubles as the message.
     */
    public void showErrors(List<PutBraroTecBulkResults1> punchResponse) {
        StringBuilder errorMessages = new StringBuilder("");
        if (punchResponse.get(0).error.notifications != null && !punchResponse.get(0).error.notifications.isEmpty()) {
            for (NotificationsData notificationMessage : punchResponse.get(0).error.notifications) {
                errorMessages.append("\n").append(notificationMessage.displayText);
            }
        } else if (punchResponse.get(0).error.displayText != null) {
            errorMessages.append(punchResponse.get(0).error.displayText);
        }
        String title = AppUtils.getStringSafe(getActivity(), StringResources.error_msg_text);
        Map<String, Object> alertDialogMap = new HashMap<>();
        alertDialogMap.put("Message",
                errorMessages.length() == 0 ? title.toString() : errorMessages.toString());
        alertDialogMap.put("Title", title);
        alertDialogMap.put("PositiveButtonLabel", AppUtils.getStringSafe(getActivity(), StringIds.dialog_ok_msg_text));
        alertDialogMap.put("PositiveButtonListener", (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());
        IxnerexAlertDialog.show(getActivity(), false, alertDialogMap, "horizontal_button_mode").show();
    }

    /**
     * Sends the delete for this punch's uri and shows the overlay until update() hides it; nothing
     * happens without a uri.
     */
    public void triggerDeletePunch() {
        if (braroTecDetails3 != null && !TextUtils.isEmpty(braroTecDetails3.uri)) {
            braroTecWidgetViewModel.deleteBraroTec(braroTecDetails3.uri);
            OverlayHandler.getInstance().showOverlay(getActivity());
        }
    }

    /**
     * Single entry point for all observed view-model results. It returns when the fragment is
     * being removed or no observable is given. Otherwise the overlay and spinner are hidden for
     * every observable before the payload is handed to the handler for its type.
     */
    @Override
    public void update(Observable o, Object data) {
        if (isFragmentRemoving() || o == null) {
            return;
        }
        OverlayHandler overlay = OverlayHandler.getInstance();
        if (overlay != null) {
            overlay.hideOverlay();
        }
        if(binding != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
        if (o instanceof BraroTecActionObservable) {
            handleBraroTecAction(data);
        } else if (o instanceof TimelineObservable) {
            handleTimelineChanges(data);
        }else if (o instanceof BraroTecOEFObservable) {
            handleBraroTecOEF(data);
        }else if (o instanceof BraroTecObservable) {
            // Only list payloads from BraroTecObservable are taken as break data.
            if(data instanceof List) {
                handleBreaks(data);
            }
        }
    }

    /**
     * Hides the keyboard, then checks what fits the current action. Offline always fails with a
     * message. In and transfer check the card selections, and start-break checks the break data.
     * Clock-out has no further check and passes while online.
     */
    public boolean validatePunch() {
        FragmentActivity activity = this.getActivity();
        View rootView = this.getView();
        objectExtensionUIUtil.hideKeyboard(activity, rootView);
        boolean isValid = true;
        if (!ServiceUtils.isNetworkConnected()) {
            isValid = false;
            LogUtil.show(getString(StringResources.offline_error_msg_to_go_online_to_sync));
        } else if ("urn:ixnerex:time-punch-action:in".equals(actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(actionUri)) {
            isValid = mPunchCardUtil.validateSelections(getActivity(), punchPermissionSet, punchCardCreator.getActivity(), punchCardCreator.card);
        } else if ("urn:ixnerex:time-punch-action:start-break".equals(actionUri)) {
            isValid = validateBreakData();
        }
        return isValid;
    }

    /**
     * An href that is present but empty counts as no image.
     */
    public boolean hasImageLink(BraroTecImageDetails1 auditImage) {
        return auditImage != null && auditImage.getImageLink() != null && auditImage.getImageLink().getHref() != null && !auditImage.getImageLink().getHref().isEmpty();
    }

    /**
     * Swaps in the timeline copy of this punch, matched by uri, and redraws the violation button.
     * Exception payloads are ignored. As with RefreshEvent, the break only ends the scan of one
     * timeline entry.
     */
    public void handleTimelineChanges(Object data) {
        if (data != null) {
            if(data instanceof BraroTecWidgetTimeline) {
                for (Timeline timelineEntry : ((BraroTecWidgetTimeline) data).timeline) {
                    if (timelineEntry != null && timelineEntry.timePunches != null) {
                        for (BraroTecV2 braroTec : timelineEntry.timePunches) {
                            if (braroTec != null && !TextUtils.isEmpty(braroTec.uri)) {
                                if (braroTec.uri.equals(braroTecDetails3.uri)) {
                                    braroTecDetails3 = braroTec;
                                    displayViolations();
                                    break;
                                }
                            }
                        }
                    }
                }
            }else if(data instanceof Exception){

            }
        }
    }

    /**
     * invalidateOptionsMenu makes onPrepareOptionsMenu run again, which enables the save item now
     * that isEdited is true.
     */
    public void markPunchAsEdited() {
        this.isEdited = true;
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * The unchecked cast assumes the list holds BreakData. A null or empty list leaves the earlier
     * breaksList in place.
     */
    public void handleBreaks(Object data) {
        List<BreakData> breakDataList = (List<BreakData>) data;
        if (breakDataList != null && !breakDataList.isEmpty()) {
            breaksList = breakDataList;
        }
    }

    /**
     * A String payload and a successful first bulk result lead to the same follow-up: refresh,
     * mark the activity intent with "ForMap", reload the summary, pop this fragment and post
     * RefreshData. A first result without a punch reference but with an error shows the errors
     * instead, and an empty list is ignored.
     */
    public void handleBraroTecAction(Object data) {
        if (data instanceof String) {
            mEventBus.post(new PunchCardEvent("ForceToGetLastPunchFromServer"));
            getActivity().getIntent().putExtra("ForMap", true);
            loadSummary();
            getParentFragmentManager().popBackStack();
            mEventBus.post(new RefreshEvent("RefreshData"));
        } else if (data instanceof List) {
            List<PutBraroTecBulkResults1> punchResponse = (List<PutBraroTecBulkResults1>) data;
            if (!punchResponse.isEmpty()) {
                if (punchResponse.get(0).punchReference != null && punchResponse.get(0).punchReference.uri != null) {
                    // Example: editing yesterday's punch while the stored last punch is from today
                    // sets this to true, so no forced fetch is posted. Editing a punch from today
                    // skips the check and leaves it false.
                    boolean isLastPunchToday = false;
                    Calendar today = Calendar.getInstance();
                    // Stored last-punch times are read through getCalendarTimeZoneIndependent
                    // before being compared with today.
                    if (!braroTecTimesheetUtil.isPunchForToday(punchDateTime, today) && mLastPunchDataStoreObservable.getLastPunchDataStore() != null) {
                        Calendar calendar = braroTecTimesheetUtil.getCalendarTimeZoneIndependent(mLastPunchDataStoreObservable.getLastPunchDataStore().time);
                        isLastPunchToday = braroTecTimesheetUtil.isPunchForToday(calendar, today);
                    }
                    // the last punch is only fetched again when the stored one is not from today
                    if (!isLastPunchToday) {
                        mEventBus.post(new PunchCardEvent("ForceToGetLastPunchFromServer"));
                    }
                    getActivity().getIntent().putExtra("ForMap", true);
                    loadSummary();
                    getParentFragmentManager().popBackStack();
                    mEventBus.post(new RefreshEvent("RefreshData"));
                } else if (punchResponse.get(0).error != null) {
                    showErrors(punchResponse);
                }
            }
        }
    }

    /**
     * Wraps the marker list, holding zero or one marker, under "markers" with "detailView" false.
     * A null punch gives an empty bundle.
     */
    public Bundle getMarkers(BraroTecV2 braroTecList) {
        Bundle punches = new Bundle();
        if (braroTecList != null) {
            ArrayList<Bundle> markers = new ArrayList<>();
            markers.addAll(getPunchMapList(braroTecList));
            punches.putParcelableArrayList("markers", markers);
            punches.putBoolean("detailView", false);
        }
        return punches;
    }

    /**
     * Shows the break picker row and hides the activity and project sections. Without a chosen
     * break type the row reads "none" for a stored break punch and "select" otherwise. The row is
     * enabled only with an edit right.
     */
    private void setUpBreakViews() {
        if (binding != null) {
            String value;
            if ("urn:ixnerex:time-punch-action:start-break".equals(braroTecDetails3.actionUri)) {
                value = getString(StringResources.none_text);
            } else {
                value = getString(StringResources.select);
            }
            binding.actionsLayout.setVisibility(View.VISIBLE);
            binding.sectionBinding.rootView.setVisibility(View.GONE);
            binding.entriesLayout.setVisibility(View.GONE);
            binding.labelText.setText(getString(StringResources.punch_details_break_at));
            binding.iconView.setImageResource(Drawables.mealbreak);
            if (breakTypeReference1 != null && !TextUtils.isEmpty(breakTypeReference1.displayText)) {
                binding.dateText.setText(breakTypeReference1.displayText);
            } else {
                binding.dateText.setText(value);
            }
            if (punchPermissionSet.canEditPunchButTime | punchPermissionSet.canEditPunch) {
                binding.dateLayout.setEnabled(true);
            } else {
                binding.dateLayout.setEnabled(false);
            }
        }
    }

    /**
     * Clock-out has no extra rows; the break, activity and project sections are all hidden.
     */
    private void setUpClockOutViews() {
        if (binding != null) {
            binding.actionsLayout.setVisibility(View.GONE);
            binding.entriesLayout.setVisibility(View.GONE);
            binding.sectionBinding.rootView.setVisibility(View.GONE);
            binding.labelText.setText(getString(StringResources.punch_details_clocked_out_at));
            binding.iconView.setImageResource(Drawables.clockedout);
        }
    }

    /**
     * Initialises the time if needed, then shows it in the punch's zone, e.g. "9:05 AM" for the
     * time row. View.setOnClickListener makes a view clickable, so the clickable false set here
     * without full edit rights holds because this runs after setOnClickListeners.
     */
    private void setUpDateTime() {
        if (punchDateTime == null) {
            initializeTime();
        }
        if (binding != null) {
            binding.dayText.setText(AppUtils.formatDateInTimeZone("E, MMM d, yyyy", getPunchTime()));
            binding.valueText.setText(AppUtils.formatDateInTimeZone("h:mm aa", getPunchTime()));
            if (punchPermissionSet.canEditPunch) {
                binding.dayText.setEnabled(true);
                binding.valueText.setEnabled(true);
            } else {
                binding.dayText.setClickable(false);
                binding.valueText.setClickable(false);
            }
        }
    }

    /**
     * Copies the stored break type into a new reference. If the punch has none, the earlier
     * breakTypeReference1 is left as it was.
     */
    private void setUpBreakData() {
        if (braroTecDetails3.punchStartBreakAttributes != null && braroTecDetails3.punchStartBreakAttributes.breakType != null) {
            breakTypeReference1 = new BreakTypeReference1();
            breakTypeReference1.uri = braroTecDetails3.punchStartBreakAttributes.breakType.uri;
            breakTypeReference1.displayText = braroTecDetails3.punchStartBreakAttributes.breakType.displayText;
        }
    }

    /**
     * Only full edit rights show delete; edit-but-not-time rights hide it.
     */
    private void setUpDeleteButton() {
        if (punchPermissionSet.canEditPunch) {
            binding.submitButton.setVisibility(View.VISIBLE);
        } else {
            binding.submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the photo view only when there is neither picture access nor an image. With access but
     * no image, the view stays visible with nothing loaded. Corners are rounded by 20dp converted
     * to pixels, e.g. 40px at density 2.0, and loading is skipped in test runs.
     */
    private void setUpImage() {
        if (binding != null) {
            if (!punchPermissionSet.hasPictureAccess && !hasImageLink(braroTecDetails3.auditImage)) {
                binding.statusIndicator.setVisibility(View.GONE);
            } else {
                if (hasImageLink(braroTecDetails3.auditImage)) {
                    int rounded = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mainActivity.getResources().getDisplayMetrics());
                    Uri imageUri = Uri.parse(braroTecDetails3.auditImage.getImageLink().getHref());
                    if (!TestSetUpUtil.isTestRun()) {
                        ImageLoader imageLoader = ImageLoader.get();
                        ImageRequest imageRequest = new ImageRequest(imageLoader, imageUri);
                        imageRequest.placeholder(ColorIds.black);
                        imageRequest.transform(new RoundedCornersTransformation(rounded, 0));
                        imageRequest.into(binding.statusIndicator);
                    }
                }
            }
        }
    }

    /**
     * A known address is always shown. Without one, location access shows "location unavailable"
     * and no access hides the row. The single | evaluates both sides, with the same result as ||.
     */
    private void setUpLocation() {
        if (binding != null) {
            if (punchPermissionSet.hasLocationAccess | (braroTecDetails3.geolocation != null && braroTecDetails3.geolocation.getAddress() != null)) {
                if (braroTecDetails3.geolocation != null && braroTecDetails3.geolocation.getAddress() != null) {
                    binding.notesText.setText(braroTecDetails3.geolocation.getAddress());
                } else {
                    binding.notesText.setText(getString(StringResources.location_unavailable));
                }
            } else {
                binding.notesLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a 350dp map container with a new PunchMapFragment for the punch list, or hides the
     * container and removes any map fragment already tagged PunchMapFragment.TAG. Both
     * transactions use commitAllowingStateLoss, so they do not throw if the state has already been
     * saved.
     */
    private void setUpMap(BraroTecV2 braroTecList) {
        if (binding != null) {
            ArrayList<BraroTec> mPunchList = getAllBraroTec(braroTecList);
            Fragment mMapFragment = getParentFragmentManager().findFragmentByTag(PunchMapFragment.TAG);
            View mapView = binding.containerFrame;
            // The map is placed only when getAllBraroTec found a GPS punch; otherwise the
            // container is collapsed.
            if (mPunchList.size() > 0) {
                mapView.setVisibility(View.VISIBLE);
                mapView.getLayoutParams().height = ServiceUtils.dpToPx(getActivity(), 350);
                PunchMapFragment punchMapFragment = PunchMapFragment.newInstance(mPunchList, false, punchPermissionSet, null);
                FragmentManager fragmentManager = UIUtil.getFragmentManagerFor(this, true);
                androidx.fragment.app.FragmentTransaction mapTransaction = FragmentTransactionHelper.newTransaction(fragmentManager, fragmentManager);
                // The map is added into punch_map_container inside this layout and tagged, so a
                // later call can find it by that tag.
                mapTransaction.add(ViewIds.punch_map_container, punchMapFragment, PunchMapFragment.TAG);
                mapTransaction.commitAllowingStateLoss();
            } else {
                mapView.setVisibility(View.GONE);
                if (mMapFragment != null) {
                    androidx.fragment.app.FragmentTransaction removeMapFragmentTransaction = this.getParentFragmentManager().beginTransaction();
                    removeMapFragmentTransaction.remove(mMapFragment);
                    removeMapFragmentTransaction.commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Loads the card from the punch's clock-in attributes: the activity when activities are used,
     * and the project, client and clients when projects are used. A punch without a task gets a
     * placeholder task with uri "_none" and the "none" text, so the task field reads none rather
     * than staying empty.
     */
    private void setUpPunchCard() {
        if (braroTecDetails3.punchInAttributes != null) {
            if (punchIntoActivities) {
                punchCardCreator.setActivity(braroTecDetails3.punchInAttributes.activity);
            }
            if (punchIntoProjects) {
                TimeAllocationAvailableProjectDetails1 timeAllocationAvailableProjectDetails = new TimeAllocationAvailableProjectDetails1();
                timeAllocationAvailableProjectDetails.project = braroTecDetails3.punchInAttributes.project;
                timeAllocationAvailableProjectDetails.client = braroTecDetails3.punchInAttributes.client;
                timeAllocationAvailableProjectDetails.clients = braroTecDetails3.punchInAttributes.clients;
                punchCardCreator.applyProjectDetails(timeAllocationAvailableProjectDetails);
                if (braroTecDetails3.punchInAttributes.task != null) {
                    TimeAllocationAvailableTaskDetails1 timeAllocationAvailableTaskDetails =
                            new TimeAllocationAvailableTaskDetails1();
                    timeAllocationAvailableTaskDetails.task = new TaskAncestryReference1();
                    timeAllocationAvailableTaskDetails.task.task = braroTecDetails3.punchInAttributes.task;
                    punchCardCreator.applyTaskDetails(timeAllocationAvailableTaskDetails);
                } else {
                    TimeAllocationAvailableTaskDetails1 timeAllocationAvailableTaskDetails = new TimeAllocationAvailableTaskDetails1();
                    timeAllocationAvailableTaskDetails.task = new TaskAncestryReference1();
                    TaskReference1 taskReference = new TaskReference1();
                    taskReference.displayText = com.google.common.base.StringListHelpers.appendStringResource(getActivity(), StringResources.none_text, new StringBuilder(""));
                    taskReference.uri = "_none";
                    timeAllocationAvailableTaskDetails.task.task = taskReference;
                    punchCardCreator.applyTaskDetails(timeAllocationAvailableTaskDetails);
                }
            }
        }
    }

    /**
     * Opened by TagClickListener for fields that are not bound to the punch; it shows the disabled
     * message with a single OK button that dismisses it.
     */
    void showOEFDisabledDialog() {
        FragmentActivity activity = this.getActivity();
        View view = this.getView();
        objectExtensionUIUtil.hideKeyboard(activity, view);
        Map<String, Object> oefDialogMap = new HashMap<String, Object>();
        oefDialogMap.put("Message", getActivity().getString(StringResources.oef_disabled));
        oefDialogMap.put("PositiveButtonLabel", getActivity().getString(StringIds.dialog_ok_msg_text));
        oefDialogMap.put("PositiveButtonListener", (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());
        IxnerexAlertDialog.show(getActivity(), true, oefDialogMap, "horizontal_button_mode").show();
    }

    /**
     * Hides this fragment and adds the validation screen over it on the activity's main container,
     * with a back stack entry so back returns here. The host must be a MainActivity, given the
     * cast. isFromMap is copied onto the shared permission set before that set is passed along.
     */
    public void displayValidations() {
        FragmentActivity activity = this.getActivity();
        View view = this.getView();
        objectExtensionUIUtil.hideKeyboard(activity, view);
        FragmentManager fragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction validationTransaction = FragmentTransactionHelper.newTransaction(fragmentManager, fragmentManager);
        punchPermissionSet.isFromMap = fromMapFragment;
        validationTransaction.hide(this);
        validationTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, WidgetPlatformBraroTecValidationFragment.newInstance(objectValidationResult1, braroTecDetails3.uri, punchPermissionSet), WidgetPlatformBraroTecValidationFragment.TAG);
        validationTransaction.addToBackStack(null);
        validationTransaction.commitAllowingStateLoss();
    }

    /**
     * Shows the violation button with a plural count, e.g. three messages give violations_count
     * for 3 after custom terms are applied, and hides it when there are no messages.
     */
    public void displayViolations() {
        if (binding != null) {
            objectValidationResult1 = braroTecDetails3.punchValidationResult;
            if (objectValidationResult1 != null && objectValidationResult1.validationMessages != null && !objectValidationResult1.validationMessages.isEmpty()) {
                binding.saveButton.setVisibility(View.VISIBLE);
                binding.saveButton.setText(AppUtils.applyCustomTerms(
                        getResources().getQuantityString(Strings.violations_count, objectValidationResult1.validationMessages.size(), objectValidationResult1.validationMessages.size())));
            } else {
                binding.saveButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs when this fragment is back on top. It drops the back stack listener and shows itself
     * again. While active, it redraws the clock-in views for in and transfer actions, scrolls up,
     * marks the punch as edited so save becomes enabled, and restores the title.
     */
    @Override
    public void doOnFragmentBackToTop(FragmentManager fragmentManager) {
        fragmentManager.removeOnBackStackChangedListener(countingBackStackChangedListener);
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(this);
        fragmentTransaction.commitAllowingStateLoss();
        if (isFragmentActive()) {
            if ("urn:ixnerex:time-punch-action:in".equals(actionUri) ||
                    "urn:ixnerex:time-punch-action:transfer".equals(actionUri)) {
                setUpClockInViews();
            }
            scrollToTop();
            markPunchAsEdited();
            setTitle();
        }
    }

    /**
     * Only OK results are handled, routed by request code: 1234516 applies a tag selection,
     * 1234523 applies the timezone parcelable in "SelectedParcelableObject", and 1234514 redraws
     * the clock-in views. The last two also mark the punch as edited.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1234516) {
                handleTagOefSelection(data);
            } else if (requestCode == 1234523) {
                markPunchAsEdited();
                updateTimezoneDisplayName((TimeZoneReference1) data.getParcelableExtra("SelectedParcelableObject"));
            } else if (requestCode == 1234514) {
                markPunchAsEdited();
                setUpClockInViews();
            }
        }
    }

    /**
     * A static nested class, so it holds no implicit reference to the fragment; the fragment goes
     * to the base class, and its errors are not shown as activity errors.
     */
    public static class PunchDetailsHandler extends ActivityFragmentHandler {

        public PunchDetailsHandler(BraroTecWidgetPunchDetailsFragment fragment) {
            super(fragment.getActivity(), fragment);
            showActivityErrors = false;
        }

        /**
         * The base class handles the message first. Nothing more happens if it was already handled
         * or if the activity or fragment is gone, which only logs a warning.
         */
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
                LogHandler.getInstance().writeLog("WARN", TAG
                        , "messageHandled: " + messageHandled
                                + ", hasActiveActivity: " + isActivityAlive()
                                + ", hasActiveFragment: " + isFragmentAlive());
                return;
            }
            BraroTecWidgetPunchDetailsFragment fragment = (BraroTecWidgetPunchDetailsFragment) getFragment();
            OverlayHandler overlay = OverlayHandler.getInstance();
            if (overlay != null) {
                overlay.hideOverlay();
            }

            if (fragment.binding != null) {
                fragment.binding.progressBar.setVisibility(View.GONE);
            }

            // 8984 is the punch audit history request
            if (msg.what == 8984) {
                // Only the first audit entry's records are kept and drawn, since the request
                // carries a single punch uri. An empty reply draws nothing and leaves the list
                // unset.
                if (msg.obj != null && msg.obj instanceof List) {
                    ArrayList<TimelinePunchAudit> braroTecAuditList = (ArrayList<TimelinePunchAudit>) msg.obj;
                    if (!braroTecAuditList.isEmpty()) {
                        ArrayList<BraroTecFlowAuditRecordDetails1> records = braroTecAuditList.get(0).records;
                        fragment.braroTecFlowAuditRecordDetails1List = records;
                        fragment.addAndShowAuditTrailView(records);
                    }
                }
            }
        }

    }

    /**
     * Click handler for tag fields. tagUri receives the extension definition's uri and
     * tagDisplayText its display name, as passed in setUpOefViews.
     */
    public static class TagClickListener implements View.OnClickListener {
        public final String tagUri;
        public final String tagDisplayText;
        public final BraroTecWidgetPunchDetailsFragment fragment;
        public final boolean notBound;

        public TagClickListener(BraroTecWidgetPunchDetailsFragment fragment, String tagUri, String tagDisplayText, boolean notBound) {
            this.tagUri = tagUri;
            this.tagDisplayText = tagDisplayText;
            this.fragment = fragment;
            this.notBound = notBound;

        }

        @Override
        public final void onClick(View v) {
            if (notBound) {
                fragment.showOEFDisabledDialog();
            } else {
                fragment.displayOEFTagFragment(tagUri, tagDisplayText);
            }
        }
    }
}
