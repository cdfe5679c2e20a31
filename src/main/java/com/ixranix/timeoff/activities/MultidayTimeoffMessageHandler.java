/*
 * Drives the multiday time-off screen by reacting to Android Messages. Each message code either
 * sends a request through the fragment's multidayTimeoffController or applies a reply to the
 * fragment's adapter and details. For most codes the request and its reply arrive under the same
 * code and are told apart by the type of message.obj. pendingRequestCount pairs requests with
 * replies, so the overlay and disabled action buttons stay up until the count is back at 0. A
 * patch asked for before a draft exists is held in sendDatesPending and sent once the draft reply
 * arrives. Replies that carry extension field definitions pass through toFieldValues,
 * mergeFileValues and applyDefaultOefValues in that order before the balance is rebuilt.
 */
package com.ixranix.timeoff.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.format.MediaPickerHelper;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.DefaultOefValues;
import com.ixnerex.ngmobileservicelib.common.bean.KeyValues;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionReference1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionFieldValueDetails1;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionTagReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ApprovalHistory;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.CustomTimeoffFieldResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBalance;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffBookingParamsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffRow;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.MultidayTimeoffSubmitRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalGetPatchResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPatchRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Request;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPost2Response;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ProposalPostResponse;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeOffBookingCreateOrApplyModificationsRequest;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffBalanceSummaryDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.customviews.ListWithSearchFragment;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffListeners;
import com.ixranix.timeoff.activities.adapters.MultidayTimeoffRecyclerviewAdapter;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;
import com.ixranix.widget.metadata.view.OEFTagsFragment;

import timeoff2.TimeoffRequestFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Handler bound to one activity and one fragment through ActivityFragmentHandler. Its own state is
 * the three public fields below. Everything else it reads or writes lives on the fragment and its
 * adapter, which handleMessage changes directly.
 */
public final class MultidayTimeoffMessageHandler extends ActivityFragmentHandler {
    /**
     * Fragment whose adapter, details, controller and flags every case works on. It is
     * dereferenced without checks, so it must be set before any message is dispatched.
     */
    public MultidayTimeoffFragment fragment;
    /**
     * Set when a proposal patch cannot go out yet because no draft uri exists. The draft reply
     * under code 20012 then builds and sends the patch and clears this flag.
     */
    public boolean sendDatesPending;
    /**
     * Number of controller requests sent from here whose replies have not been handled yet. The
     * overlay and disabled buttons appear only on the step from 0 to 1 and go away on the step
     * back to 0. For example, two quick requests raise it to 2; the first reply drops it to 1 and
     * the overlay stays; the second drops it to 0 and hides it.
     */
    public int pendingRequestCount;

    /**
     * Wraps each extension field definition in a new, empty field value that points at it and
     * carries its dataSensitivityClassUri. Null or empty input gives an empty list, never null, so
     * callers can pass the result straight to mergeFileValues. Every element must be an
     * ObjectExtensionDefinitionReference1, or the cast throws.
     */
    public static ArrayList toFieldValues(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails12 = new ObjectExtensionFieldValueDetails1();
                objectExtensionFieldValueDetails12.definition = (ObjectExtensionDefinitionReference1) arrayList.get(i);
                objectExtensionFieldValueDetails12.dataSensitivityClassUri = ((ObjectExtensionDefinitionReference1) arrayList.get(i)).dataSensitivityClassUri;
                arrayList2.add(objectExtensionFieldValueDetails12);
            }
        }
        return arrayList2;
    }

    /**
     * Brings the field values held in fragment.timeoffDetails in line with the given definitions
     * in two passes. The first pass copies dataSensitivityClassUri onto every value whose
     * definition uri matches. The second fills server defaults into values that are still blank,
     * but only when populateDefaultOEFValues is already true. Otherwise it just sets that flag, so
     * a first call with the flag false applies no defaults and the next call does.
     */
    public final void applyDefaultOefValues(ArrayList arrayList) {
        TimeoffDetails timeoffDetails = this.fragment.timeoffDetails;
        if (timeoffDetails != null && timeoffDetails.multidayTimeoffDetails != null && timeoffDetails.multidayTimeoffDetails.extensionFieldValues != null && !timeoffDetails.multidayTimeoffDetails.extensionFieldValues.isEmpty()) {
            ArrayList arrayList2 = this.fragment.timeoffDetails.multidayTimeoffDetails.extensionFieldValues;
            if (arrayList != null && arrayList2 != null) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1 = (ObjectExtensionFieldValueDetails1) it.next();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference1 = (ObjectExtensionDefinitionReference1) it2.next();
                        // Every definition is checked against every value, so 3 values and 4
                        // definitions give 12 comparisons. A later matching definition overwrites
                        // what an earlier one wrote.
                        if (objectExtensionFieldValueDetails1.definition.uri.equals(objectExtensionDefinitionReference1.uri)) {
                            objectExtensionFieldValueDetails1.dataSensitivityClassUri = objectExtensionDefinitionReference1.dataSensitivityClassUri;
                        }
                    }
                }
            }
        }
        MultidayTimeoffFragment multidayTimeoffFragment = this.fragment;
        // Defaults need both the flag and at least one definition. A null or empty list also lands
        // in the else branch, which leaves the flag true.
        if (multidayTimeoffFragment.populateDefaultOEFValues && arrayList != null && !arrayList.isEmpty()) {
            TimeoffDetails timeoffDetails2 = this.fragment.timeoffDetails;
            if (timeoffDetails2 != null && timeoffDetails2.multidayTimeoffDetails != null && timeoffDetails2.multidayTimeoffDetails.extensionFieldValues != null && !timeoffDetails2.multidayTimeoffDetails.extensionFieldValues.isEmpty()) {
                ArrayList arrayList3 = this.fragment.timeoffDetails.multidayTimeoffDetails.extensionFieldValues;
                // Read once here because the json date case below consults isTimeOffDateOefEnabled
                // on each match.
                ILaunchDarklyConfigUtil iLaunchDarklyConfigUtil = multidayTimeoffFragment.launchDarklyConfigUtil;
                for (int i = 0; i < arrayList3.size(); i++) {
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails12 = (ObjectExtensionFieldValueDetails1) arrayList3.get(i);
                        ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference12 = (ObjectExtensionDefinitionReference1) arrayList.get(i2);
                        // Definitions without a default value can add nothing, so they are skipped
                        // before any uri checks.
                        if (objectExtensionDefinitionReference12 != null && objectExtensionDefinitionReference12.defaultValue != null) {
                            ObjectExtensionDefinitionReference1 definition;
                            // z means the value has a definition with a non-empty uri. z2 means
                            // the definition has both a uri and the type uri the switch needs.
                            boolean z = (objectExtensionFieldValueDetails12 == null || (definition = objectExtensionFieldValueDetails12.definition) == null || TextUtils.isEmpty(definition.uri)) ? false : true;
                            boolean z2 = (TextUtils.isEmpty(objectExtensionDefinitionReference12.uri) || TextUtils.isEmpty(objectExtensionDefinitionReference12.definitionTypeUri)) ? false : true;
                            if (z && z2 && objectExtensionFieldValueDetails12.definition.uri.equals(objectExtensionDefinitionReference12.uri)) {
                                String str = objectExtensionDefinitionReference12.definitionTypeUri;
                                // Each branch fills only a field that is still empty. A value
                                // already set by the user or the server is never overwritten by
                                // its default.
                                switch (str) {
                                    case "urn:ixnerex:object-extension-definition-type:object-extension-type-tag":
                                        // A tag default needs a non-empty uri. A new tag reference
                                        // is created, so the value gets its own tag object holding
                                        // the default's text and uri.
                                        if (objectExtensionFieldValueDetails12.tag == null && !TextUtils.isEmpty(objectExtensionDefinitionReference12.defaultValue.uri)) {
                                            ObjectExtensionTagReference1 objectExtensionTagReference1 = new ObjectExtensionTagReference1();
                                            objectExtensionFieldValueDetails12.tag = objectExtensionTagReference1;
                                            DefaultOefValues defaultOefValues = objectExtensionDefinitionReference12.defaultValue;
                                            objectExtensionTagReference1.displayText = defaultOefValues.displayText;
                                            objectExtensionTagReference1.uri = defaultOefValues.uri;
                                        }
                                        break;
                                    case "urn:ixnerex:object-extension-definition-type:object-extension-type-json":
                                        // Json fields take a default only for the date subtype and
                                        // only while the date feature flag is on. The default's
                                        // Date1 object is assigned as is, not copied.
                                        if (iLaunchDarklyConfigUtil.isTimeOffDateOefEnabled() && "urn:ixnerex:json-oef-value-subtype:date".equals(objectExtensionDefinitionReference12.jsonValueType) && objectExtensionFieldValueDetails12.date == null) {
                                            Date1 date1 = objectExtensionDefinitionReference12.defaultValue.date;
                                            if (date1 != null) {
                                                objectExtensionFieldValueDetails12.date = date1;
                                            }
                                        }
                                        break;
                                    case "urn:ixnerex:object-extension-definition-type:object-extension-type-text":
                                        // TextUtils.isEmpty counts both null and "" as empty, so a
                                        // blank string also receives the default text.
                                        if (TextUtils.isEmpty(objectExtensionFieldValueDetails12.textValue) && !TextUtils.isEmpty(objectExtensionDefinitionReference12.defaultValue.text)) {
                                            objectExtensionFieldValueDetails12.textValue = objectExtensionDefinitionReference12.defaultValue.text;
                                        }
                                        break;
                                    case "urn:ixnerex:object-extension-definition-type:object-extension-type-numeric":
                                        // numericValue is tested as text with TextUtils.isEmpty,
                                        // while the default number only has to be non-null.
                                        if (TextUtils.isEmpty(objectExtensionFieldValueDetails12.numericValue) && objectExtensionDefinitionReference12.defaultValue.number != null) {
                                            objectExtensionFieldValueDetails12.numericValue = objectExtensionDefinitionReference12.defaultValue.number;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // On a first call with the flag false, no defaults are written, but later calls will
            // write them.
            multidayTimeoffFragment.populateDefaultOEFValues = true;
        }
    }

    /**
     * Replaces freshly built values with existing ones of the same definition uri, so choices
     * already made survive a refresh of the definitions. With z false every match is swapped in
     * whole; with z true only non-file values are. Nothing happens when the fragment holds no
     * existing values. arrayList is changed in place and keeps its size.
     */
    public final void mergeFileValues(ArrayList arrayList, boolean z) {
        TimeoffDetails timeoffDetails = this.fragment.timeoffDetails;
        if (timeoffDetails != null && timeoffDetails.multidayTimeoffDetails != null && timeoffDetails.multidayTimeoffDetails.extensionFieldValues != null && this.fragment.timeoffDetails.multidayTimeoffDetails.extensionFieldValues.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1 = (ObjectExtensionFieldValueDetails1) arrayList.get(i);
                ArrayList arrayList2 = this.fragment.timeoffDetails.multidayTimeoffDetails.extensionFieldValues;
                for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                    ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails12 = (ObjectExtensionFieldValueDetails1) arrayList2.get(i2);
                    // The draft and post replies pass true. The patch reply and the read-only
                    // field refresh pass false.
                    if (z) {
                        // File values are kept from the new definition, only their file content is copied over
                        if (!"urn:ixnerex:object-extension-definition-type:object-extension-type-file".equals(objectExtensionFieldValueDetails1.definition.definitionTypeUri) && objectExtensionFieldValueDetails1.definition.uri.equals(objectExtensionFieldValueDetails12.definition.uri)) {
                            // Removing and re-adding at i keeps the list size and the positions
                            // fixed, so index i and the outer loop bound stay valid.
                            arrayList.remove(i);
                            arrayList.add(i, objectExtensionFieldValueDetails12);
                            break;
                        }
                        // Reached by file-type values only, because a non-file match already broke
                        // out above. The new value keeps its definition and takes over the
                        // existing fileValue.
                        if (objectExtensionFieldValueDetails1.definition.uri.equals(objectExtensionFieldValueDetails12.definition.uri)) {
                            ((ObjectExtensionFieldValueDetails1) arrayList.get(i)).fileValue = ((ObjectExtensionFieldValueDetails1) arrayList2.get(i2)).fileValue;
                            break;
                        }
                    } else if (objectExtensionFieldValueDetails1.definition.uri.equals(objectExtensionFieldValueDetails12.definition.uri)) {
                        arrayList.remove(i);
                        arrayList.add(i, objectExtensionFieldValueDetails12);
                        break;
                    }
                }
            }
        }
    }

    /**
     * For each new row, finds the pending row on the same calendar day and carries over its
     * duration choice, its start and return times and its hours. pendingRows is consumed, being
     * set to null afterwards. preserveDurationSelection is reset whether or not rows were pending,
     * so both take effect for one call only. The list passed in is changed in place and returned.
     */
    public final List mergeBookingDurations(List list) {
        ArrayList<MultidayTimeoffRow> arrayList = this.fragment.multidayTimeoffRecyclerviewAdapter.pendingRows;
        // With no pending rows, the list comes back unchanged apart from the reset of
        // preserveDurationSelection.
        if (arrayList != null) {
            // When true, the new row keeps its own duration type list, and only the entry whose
            // relativeDurationUri matches the old choice gets selected. When false, the old row's
            // type list and schedule hours replace the new row's.
            boolean z = this.fragment.multidayTimeoffRecyclerviewAdapter.preserveDurationSelection;
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            rows:
            for (MultidayTimeoffRow multidayTimeoffRow : (List<MultidayTimeoffRow>) list) {
                // clear() drops the current time fields, so the millisecond values below differ
                // only by date. Both dates go through the same Calendar.set, so equal year, month
                // and day values always compare equal, whatever month numbering Date1 uses.
                instance.clear();
                Date1 date1 = multidayTimeoffRow.date;
                instance.set(date1.year, date1.month, date1.day);
                for (MultidayTimeoffRow next : arrayList) {
                    instance2.clear();
                    Date1 date12 = next.date;
                    instance2.set(date12.year, date12.month, date12.day);
                    // Rows are matched by day only. A pending row one day apart gives millis that
                    // differ by the length of that day and is passed over.
                    if (instance.getTimeInMillis() == instance2.getTimeInMillis()) {
                        // With exactly two rows and no duration types on the new row, that row is
                        // left as received.
                        if (list.size() == 2 && multidayTimeoffRow.bookingDurationTypes == null) {
                            break;
                        }
                        if (z) {
                            // The old choice comes from the pending row's relativeDurationUri or,
                            // failing that, from the entry of its duration type list at
                            // getBookingTypeSelection.
                            String str = next.relativeDurationUri;
                            if (TextUtils.isEmpty(str)) {
                                List<BookingDurationType> list2 = next.bookingDurationTypes;
                                if (list2 != null && list2.get(next.getBookingTypeSelection()) != null) {
                                    str = next.bookingDurationTypes.get(next.getBookingTypeSelection()).relativeDurationUri;
                                }
                            }
                            // Without a previous choice, or without types on the new row, nothing
                            // is carried over for this row, not even times or hours.
                            if (TextUtils.isEmpty(str)) {
                                break;
                            }
                            List<BookingDurationType> list3 = multidayTimeoffRow.bookingDurationTypes;
                            if (list3 == null) {
                                break;
                            }
                            // Without a duration type matching the previous selection the row is left untouched
                            Iterator<BookingDurationType> it2 = list3.iterator();
                            BookingDurationType next2;
                            do {
                                if (!it2.hasNext()) {
                                    continue rows;
                                }
                                next2 = it2.next();
                            } while (!next2.relativeDurationUri.equals(str));
                            // All entries are cleared first, so exactly one is selected: the one
                            // the do-while loop matched.
                            Iterator<BookingDurationType> it3 = multidayTimeoffRow.bookingDurationTypes.iterator();
                            while (it3.hasNext()) {
                                it3.next().isSelected = false;
                            }
                            next2.isSelected = true;
                        } else {
                            multidayTimeoffRow.bookingDurationTypes = next.bookingDurationTypes;
                            multidayTimeoffRow.dayScheduleHours = next.dayScheduleHours;
                        }
                        // These four fields are copied in both modes, so the pending row's times
                        // and hours replace the new row's.
                        multidayTimeoffRow.relativeDurationUri = next.relativeDurationUri;
                        multidayTimeoffRow.returningAtTime = next.returningAtTime;
                        multidayTimeoffRow.startingAtTime = next.startingAtTime;
                        multidayTimeoffRow.bookingHours = next.bookingHours;
                        break;
                    }
                }
            }
            // Cleared only after the loop, so every new row is matched against the whole pending
            // list.
            this.fragment.multidayTimeoffRecyclerviewAdapter.pendingRows = null;
        }
        this.fragment.multidayTimeoffRecyclerviewAdapter.preserveDurationSelection = false;
        return list;
    }

    /**
     * Dispatches on message.what. For most codes, the first message carries a request object that
     * is sent to multidayTimeoffController with multidayTimeoffFragmentHandler as the handler, and
     * a later message under the same code carries the reply that updates the adapter. Codes 20005,
     * 20006 and 20021 share the code after the switch.
     */
    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // When the message is already handled or the activity or fragment is gone, only cleanup
        // runs. Buttons are re-enabled and the menu redrawn, so the screen is not left locked.
        if (this.messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog("WARN", MultidayTimeoffFragment.TAG, "messageHandled: " + this.messageHandled + ", hasActiveFragment: " + isFragmentAlive());
            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, false);
            this.fragment.invalidateMenu();
            int i = message.arg1;
            // For code 20012 the screen is closed. For 20005 with a target uri, the booking is
            // marked failed and that uri becomes the details' uri.
            if (20012 == i) {
                if (this.fragment.getParentFragmentManager() != null) {
                    this.fragment.getParentFragmentManager().popBackStack();
                }
            } else if (20005 == i && message.getData() != null && !TextUtils.isEmpty(message.getData().getString("timeoffTargetUri"))) {
                MultidayTimeoffFragment multidayTimeoffFragment = this.fragment;
                multidayTimeoffFragment.isNewBookingFailed = true;
                TimeoffDetails timeoffDetails = multidayTimeoffFragment.timeoffDetails;
                if (timeoffDetails != null) {
                    timeoffDetails.setUri(message.getData().getString("timeoffTargetUri"));
                }
            }
            return;
        }
        switch (message.what) {
            case 7018: {
                if (message.obj != null) {
                    // The dropdown list is built for the field uri taken from the reply map under
                    // TimeOffDropDownUdfData, with a localized title.
                    ListWithSearchFragment newInstance = MultidayTimeOffDropDownUdfFragment.newInstance(((CustomTimeoffFieldResponse) ((Map) message.obj).get("TimeOffDropDownUdfData")).getField().getUri(), AppUtils.getStringSafe(getActivity(), StringResources.dropdownudfsearchviewtitle).toString());
                    // Its result comes back to this fragment through the target fragment with the
                    // given request code.
                    newInstance.setTargetFragment(this.fragment, 1234516);
                    FragmentManager supportFragmentManager = ((MainActivity) getActivity()).getSupportFragmentManager();
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    // Hiding instead of replacing keeps this fragment and its state alive.
                    // addToBackStack lets back undo the transaction and show it again.
                    backStackRecord.hide(this.fragment);
                    backStackRecord.add(ViewIds.ixranix_containeractivity_fragment_main, newInstance, MultidayTimeOffDropDownUdfFragment.TAG);
                    backStackRecord.addToBackStack(null);
                    backStackRecord.commit();
                }
                return;
            }
            case 18001: {
                if (message.obj != null) {
                    AppUtils.hideKeyboard(getActivity());
                    Object obj2 = message.obj;
                    // Only a definition object opens the tag picker; other payloads are ignored.
                    // Selections reach the fragment through setOefTagsSelectionListener.
                    if (obj2 instanceof ObjectExtensionDefinitionReference1) {
                        ObjectExtensionDefinitionReference1 objectExtensionDefinitionReference1 = (ObjectExtensionDefinitionReference1) obj2;
                        FragmentManager supportFragmentManager2 = ((MainActivity) getActivity()).getSupportFragmentManager();
                        OEFTagsFragment newInstance2 = OEFTagsFragment.newInstance(objectExtensionDefinitionReference1);
                        newInstance2.setOefTagsSelectionListener(this.fragment);
                        FragmentTransaction backStackRecord2 = supportFragmentManager2.beginTransaction();
                        backStackRecord2.hide(getFragment());
                        backStackRecord2.add(ViewIds.ixranix_containeractivity_fragment_main, newInstance2, OEFTagsFragment.TAG);
                        backStackRecord2.addToBackStack(null);
                        backStackRecord2.commit();
                    }
                }
                return;
            }
            case 20009:
                // Closes the screen without the view model notice or the intent extra that the
                // closing branches below add.
                this.fragment.getParentFragmentManager().popBackStack();
                return;
            case 20001: {
                ArrayList<ApprovalHistory> history = this.fragment.timeoffDetails.getApprovalDetails().getHistory();
                Fragment timeOffApprovalsDetailsFragment = new TimeOffApprovalsDetailsFragment();
                Bundle bundle = new Bundle();
                // The approval history goes to the details screen as a Serializable argument under
                // ApprovalHistoryArg.
                bundle.putSerializable("ApprovalHistoryArg", history);
                timeOffApprovalsDetailsFragment.setArguments(bundle);
                UIUtil.addFragmentWithAnimationsAndBackStack(ViewIds.ixranix_containeractivity_fragment_main, true, this.fragment, timeOffApprovalsDetailsFragment, "MultidayTimeOffFragment", PopRotateAnimIds.slidein, PopRotateAnimIds.slideout, PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                return;
            }
            case 20002: {
                Object obj = message.obj;
                if (obj != null) {
                    // A booking parameters request. The overlay and disabled buttons appear only
                    // if no other request is outstanding; then the request goes out under
                    // RequestData and the count rises.
                    if (obj instanceof MultidayTimeoffBookingParamsRequest) {
                        if (this.pendingRequestCount == 0) {
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, true);
                            this.fragment.invalidateMenu();
                            OverlayHandler.getInstance().show(this.fragment.getActivity());
                        }
                        MultidayTimeoffBookingParamsRequest multidayTimeoffBookingParamsRequest = (MultidayTimeoffBookingParamsRequest) message.obj;
                        HashMap hashMap = new HashMap();
                        hashMap.put("RequestData", multidayTimeoffBookingParamsRequest);
                        this.fragment.multidayTimeoffController.sendRequest(message.what, this.fragment.multidayTimeoffFragmentHandler, hashMap);
                        this.pendingRequestCount++;
                        return;
                    }
                    // The reply is a list of MultidayTimeoffRow. The count falls first, so the
                    // overlay hides only when this was the last outstanding request.
                    if (obj instanceof List) {
                        int i2 = this.pendingRequestCount - 1;
                        this.pendingRequestCount = i2;
                        if (i2 == 0) {
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, false);
                            this.fragment.invalidateMenu();
                            OverlayHandler.getInstance().hide();
                        }
                        AppUtils.hideKeyboard(getActivity());
                        List list = (List) message.obj;
                        ArrayList<MultidayTimeoffRow> arrayList = new ArrayList<>();
                        if (!this.fragment.isMultidayTimeoff) {
                            // A single-day request only keeps the first and the last row
                            if (list.size() > 2) {
                                arrayList.add((MultidayTimeoffRow) list.get(0));
                                arrayList.add((MultidayTimeoffRow) list.get(list.size() - 1));
                                list = arrayList;
                            }
                            // Durations are merged before filterBookingDurationTypes, so the
                            // filter sees the carried-over choices.
                            mergeBookingDurations(list);
                            TimeoffUtil.filterBookingDurationTypes(list, this.fragment.timeoffDetails);
                        } else {
                            mergeBookingDurations(list);
                        }
                        MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter = this.fragment.multidayTimeoffRecyclerviewAdapter;
                        // The rows become the adapter's source rows, the display rows are rebuilt
                        // from them, and submitProposal is called on the rebuilt state.
                        multidayTimeoffRecyclerviewAdapter.sourceRows = list;
                        multidayTimeoffRecyclerviewAdapter.buildRows();
                        this.fragment.multidayTimeoffRecyclerviewAdapter.submitProposal();
                        return;
                    }
                }
                return;
            }
            case 20003: {
                if (message.obj != null) {
                    // No draft yet: the patch is sent once the draft has been created
                    if ((message.obj instanceof ProposalPatchRequest) && TextUtils.isEmpty(this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.timeoffDraftUri)) {
                        this.sendDatesPending = true;
                        return;
                    }
                    // The second test repeats the draft check, so only a patch with a draft goes
                    // out. The overlay is skipped while ServiceUtils.isDownTimeCheckStarted is
                    // set.
                    if ((message.obj instanceof ProposalPatchRequest) && !TextUtils.isEmpty(this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.timeoffDraftUri)) {
                        if (this.pendingRequestCount == 0 && !ServiceUtils.isDownTimeCheckStarted) {
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, true);
                            this.fragment.invalidateMenu();
                            OverlayHandler.getInstance().show(getActivity());
                        }
                        // The old balance is replaced by an empty one, and the row three positions
                        // from the end is redrawn while the request is out. With 10 rows, that is
                        // position 7.
                        this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance = new MultidayTimeoffBalance();
                        MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter2 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                        multidayTimeoffRecyclerviewAdapter2.notifyItemChanged(multidayTimeoffRecyclerviewAdapter2.rows.size() - 3);
                        ProposalPatchRequest proposalPatchRequest = (ProposalPatchRequest) message.obj;
                        proposalPatchRequest.isMultiDayTimeoff = this.fragment.isMultidayTimeoff;
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("RequestData", proposalPatchRequest);
                        // The draft uri goes under uri and the booking's own uri under timeoffUri.
                        hashMap2.put("uri", this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.timeoffDraftUri);
                        hashMap2.put("timeoffUri", this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.getUri());
                        this.fragment.multidayTimeoffController.sendRequest(message.what, this.fragment.multidayTimeoffFragmentHandler, hashMap2);
                        this.pendingRequestCount++;
                        return;
                    }
                    // Reply to the patch. A success clears isNewBookingFailed.
                    if (message.obj instanceof ProposalGetPatchResponse) {
                        this.pendingRequestCount--;
                        this.fragment.isNewBookingFailed = false;
                        if (this.pendingRequestCount == 0) {
                            OverlayHandler.getInstance().hide();
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, false);
                            this.fragment.invalidateMenu();
                        }
                        ProposalGetPatchResponse proposalGetPatchResponse = (ProposalGetPatchResponse) message.obj;
                        MultidayTimeoffDetails multidayTimeoffDetails = this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails;
                        // Order matters. Values are rebuilt from the new definitions, existing
                        // values with matching definitions replace them whole, the list is stored,
                        // and only then are defaults applied to the values held in
                        // fragment.timeoffDetails.
                        ArrayList fieldValues = toFieldValues(proposalGetPatchResponse.extensionFieldDefinitions);
                        mergeFileValues(fieldValues, false);
                        multidayTimeoffDetails.extensionFieldValues = fieldValues;
                        applyDefaultOefValues(proposalGetPatchResponse.extensionFieldDefinitions);
                        // The balance starts empty. Multiday replies fill it from balance and the
                        // eligible type list; single-day replies build it from legacyBalanceInfo
                        // through buildMultidayBalance.
                        MultidayTimeoffBalance multidayTimeoffBalance = new MultidayTimeoffBalance();
                        if (this.fragment.isMultidayTimeoff) {
                            ProposalGetPatchResponse.Balance balance = proposalGetPatchResponse.balance;
                            // A type that tracks no balance comes without one.
                            if (balance != null) {
                                multidayTimeoffBalance.measurementUnitUri = balance.balanceSummaryAfterTimeOff.measurementUnitUri;
                                multidayTimeoffBalance.timeRequested = ServiceUtils.toFixedString(balance.totalDurationOfTimeOff);
                                multidayTimeoffBalance.timeRemaining = ServiceUtils.toFixedString(proposalGetPatchResponse.balance.balanceSummaryAfterTimeOff.timeRemaining);
                                multidayTimeoffBalance.timeTaken = ServiceUtils.toFixedString(proposalGetPatchResponse.balance.balanceSummaryBeforeTimeOff.timeTaken);
                            }
                            List<TimeoffTypeDetails> list2 = proposalGetPatchResponse.eligible;
                            // The tracking option comes from the eligible entry for the reply's
                            // time-off type. When none matches, it stays unset.
                            TimeoffTypeDetails findTimeoffTypeDetails = TimeoffUtil.findTimeoffTypeDetails(proposalGetPatchResponse.details.timeOffType.uri, list2);
                            if (findTimeoffTypeDetails != null) {
                                multidayTimeoffBalance.balanceTrackingOption = findTimeoffTypeDetails.timeOffBalanceTrackingOptionUri;
                            }
                        } else {
                            TimeoffBalanceSummaryDetails timeoffBalanceSummaryDetails = proposalGetPatchResponse.legacyBalanceInfo;
                            multidayTimeoffBalance = TimeoffUtil.buildMultidayBalance(timeoffBalanceSummaryDetails);
                        }
                        MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter3 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                        multidayTimeoffRecyclerviewAdapter3.timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance = multidayTimeoffBalance;
                        // The whole adapter is refreshed because field values and balance may both
                        // have changed.
                        multidayTimeoffRecyclerviewAdapter3.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            }
            case 20004: {
                // A String payload starts the submit. The request is built from the adapter's
                // source rows, display rows and details plus that string. This handler, not
                // multidayTimeoffFragmentHandler, is passed to sendRequest, and the count is not
                // touched.
                if (message.obj != null && (message.obj instanceof String)) {
                    String str = (String) message.obj;
                    AppUtils.hideKeyboard(getActivity());
                    OverlayHandler.getInstance().show(getActivity());
                    HashMap hashMap3 = new HashMap();
                    MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter4 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                    MultidayTimeoffSubmitRequest buildMultidaySubmitRequest = TimeoffRequestFactory.buildMultidaySubmitRequest(multidayTimeoffRecyclerviewAdapter4.sourceRows, multidayTimeoffRecyclerviewAdapter4.rows, multidayTimeoffRecyclerviewAdapter4.timeoffDetails, str, this.fragment.launchDarklyConfigUtil);
                    buildMultidaySubmitRequest.isMultiDayTimeoff = this.fragment.isMultidayTimeoff;
                    hashMap3.put("RequestData", buildMultidaySubmitRequest);
                    this.fragment.multidayTimeoffController.sendRequest(20004, this, hashMap3);
                    return;
                }
                // Any other payload closes the screen. The view model is told of the change, the
                // activity intent is marked, and the back stack is popped to
                // MultidayTimeoffFragment.TAG with flag 1, the inclusive flag, which removes this
                // screen as well.
                this.fragment.timeOffViewModel.notifyActionChanged();
                this.fragment.getActivity().getIntent().putExtra("isFromMultidayTimeoffFragment", true);
                OverlayHandler.getInstance().hide();
                AppUtils.hideKeyboard(getActivity());
                try {
                    this.fragment.getParentFragmentManager().popBackStack(MultidayTimeoffFragment.TAG, 1);
                    return;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // These three codes leave the switch and continue after it.
            case 20005:
            case 20006:
            case 20021:
                break;
            case 20011: {
                Object obj3 = message.obj;
                if (obj3 != null) {
                    // A Map payload holds the request parameters and is sent unchanged.
                    if (obj3 instanceof Map) {
                        if (this.pendingRequestCount == 0) {
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, true);
                            this.fragment.invalidateMenu();
                            OverlayHandler.getInstance().show(this.fragment.getActivity());
                        }
                        this.fragment.multidayTimeoffController.sendRequest(message.what, this.fragment.multidayTimeoffFragmentHandler, (Map) message.obj);
                        this.pendingRequestCount++;
                        return;
                    } else if (obj3 instanceof ArrayList) {
                        int i3 = this.pendingRequestCount - 1;
                        this.pendingRequestCount = i3;
                        if (i3 == 0) {
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, false);
                            this.fragment.invalidateMenu();
                            OverlayHandler.getInstance().hide();
                        }
                        AppUtils.hideKeyboard(getActivity());
                        ArrayList fieldValues2 = toFieldValues((ArrayList) message.obj);
                        if (this.fragment.multidayTimeoffRecyclerviewAdapter.isReadOnly) {
                            mergeFileValues(fieldValues2, false);
                        }
                        MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter5 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                        multidayTimeoffRecyclerviewAdapter5.timeoffDetails.multidayTimeoffDetails.extensionFieldValues = fieldValues2;
                        multidayTimeoffRecyclerviewAdapter5.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            }
            case 20012: {
                Object obj7 = message.obj;
                // Draft reply. Its draftUri is stored and isPostTriggered reset before anything
                // else is decided.
                if (obj7 != null && (obj7 instanceof ProposalGetPatchResponse)) {
                    int i4 = this.pendingRequestCount - 1;
                    this.pendingRequestCount = i4;
                    ProposalGetPatchResponse proposalGetPatchResponse2 = (ProposalGetPatchResponse) obj7;
                    MultidayTimeoffDetails multidayTimeoffDetails4 = this.fragment.timeoffDetails.multidayTimeoffDetails;
                    multidayTimeoffDetails4.timeoffDraftUri = proposalGetPatchResponse2.draftUri;
                    multidayTimeoffDetails4.isPostTriggered = false;
                    // A date request raised on the fragment is moved into sendDatesPending and
                    // cleared on the fragment, so it is acted on once.
                    if (this.fragment.sendDates) {
                        this.sendDatesPending = true;
                        this.fragment.sendDates = false;
                    }
                    // With nothing pending, the reply is applied like a patch reply, except that
                    // mergeFileValues runs with true, so file values keep the new definition.
                    if (!this.sendDatesPending && !this.fragment.callBalanceUpdate) {
                        if (i4 == 0) {
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, false);
                            this.fragment.invalidateMenu();
                            OverlayHandler.getInstance().hide();
                        }
                        MultidayTimeoffDetails multidayTimeoffDetails5 = this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails;
                        ArrayList fieldValues4 = toFieldValues(proposalGetPatchResponse2.extensionFieldDefinitions);
                        mergeFileValues(fieldValues4, true);
                        multidayTimeoffDetails5.extensionFieldValues = fieldValues4;
                        applyDefaultOefValues(proposalGetPatchResponse2.extensionFieldDefinitions);
                        MultidayTimeoffBalance multidayTimeoffBalance3 = new MultidayTimeoffBalance();
                        if (this.fragment.isMultidayTimeoff) {
                            ProposalGetPatchResponse.Balance balance3 = proposalGetPatchResponse2.balance;
                            // A type that tracks no balance comes without one.
                            if (balance3 != null) {
                                multidayTimeoffBalance3.measurementUnitUri = balance3.balanceSummaryAfterTimeOff.measurementUnitUri;
                                multidayTimeoffBalance3.timeRequested = ServiceUtils.toFixedString(balance3.totalDurationOfTimeOff);
                                multidayTimeoffBalance3.timeRemaining = ServiceUtils.toFixedString(proposalGetPatchResponse2.balance.balanceSummaryAfterTimeOff.timeRemaining);
                                multidayTimeoffBalance3.timeTaken = ServiceUtils.toFixedString(proposalGetPatchResponse2.balance.balanceSummaryBeforeTimeOff.timeTaken);
                            }
                            List<TimeoffTypeDetails> list6 = proposalGetPatchResponse2.eligible;
                            TimeoffTypeDetails findTimeoffTypeDetails3 = TimeoffUtil.findTimeoffTypeDetails(proposalGetPatchResponse2.details.timeOffType.uri, list6);
                            if (findTimeoffTypeDetails3 != null) {
                                multidayTimeoffBalance3.balanceTrackingOption = findTimeoffTypeDetails3.timeOffBalanceTrackingOptionUri;
                            }
                        } else {
                            TimeoffBalanceSummaryDetails timeoffBalanceSummaryDetails3 = proposalGetPatchResponse2.legacyBalanceInfo;
                            multidayTimeoffBalance3 = TimeoffUtil.buildMultidayBalance(timeoffBalanceSummaryDetails3);
                        }
                        MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter9 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                        multidayTimeoffRecyclerviewAdapter9.timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance = multidayTimeoffBalance3;
                        multidayTimeoffRecyclerviewAdapter9.notifyDataSetChanged();
                        return;
                    }
                    // The draft now exists, so the pending patch is sent with the current rows
                    MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter8 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                    // The patch is built from the adapter's source rows, details and comments and
                    // posted as a 20003 message through the adapter's handler, where the draft uri
                    // now set lets it go out. The overlay is not hidden on this path; the patch
                    // reply hides it once the count is back at 0.
                    List list5 = multidayTimeoffRecyclerviewAdapter8.sourceRows;
                    TimeoffDetails timeoffDetails = multidayTimeoffRecyclerviewAdapter8.timeoffDetails;
                    ProposalPatchRequest buildProposalPatchRequest = TimeoffRequestFactory.buildProposalPatchRequest(list5, timeoffDetails, timeoffDetails.getComments());
                    Message message2 = new Message();
                    message2.what = 20003;
                    message2.obj = buildProposalPatchRequest;
                    multidayTimeoffRecyclerviewAdapter8.handler.sendMessage(message2);
                    // Each such reply clears only one flag: callBalanceUpdate if it is set,
                    // otherwise sendDatesPending.
                    if (this.fragment.callBalanceUpdate) {
                        this.fragment.callBalanceUpdate = false;
                        return;
                    }
                    this.sendDatesPending = false;
                    return;
                }
                // Any other payload starts the draft request, and message.obj is sent as
                // userUriKey.
                if (this.pendingRequestCount == 0) {
                    MultidayTimeoffFragment.setDisableActionButtons(this.fragment, true);
                    this.fragment.invalidateMenu();
                    OverlayHandler.getInstance().show(getActivity());
                }
                HashMap hashMap5 = new HashMap();
                hashMap5.put("uri", this.fragment.timeoffDetails.getUri());
                // When dates are asked for and at least two rows exist, the first and last rows'
                // days are sent as startDate and endDate at 00:00:00, since clear() zeroes the
                // time. A single row sends neither.
                if (this.fragment.sendDates) {
                    TimeoffDetails timeoffDetails2 = this.fragment.timeoffDetails;
                    if (timeoffDetails2 != null && timeoffDetails2.multidayTimeoffDetails != null) {
                        List<MultidayTimeoffRow> multidayTimeoffRows = timeoffDetails2.multidayTimeoffDetails.multidayTimeoffRows;
                        if (multidayTimeoffRows != null && multidayTimeoffRows.size() > 1) {
                            Calendar instance = Calendar.getInstance();
                            instance.clear();
                            instance.set(multidayTimeoffRows.get(0).date.year, multidayTimeoffRows.get(0).date.month, multidayTimeoffRows.get(0).date.day);
                            hashMap5.put("startDate", ServiceUtils.formatCalendar("yyyy-MM-dd HH:mm:ss", instance));
                            instance.clear();
                            // last is the final index, so 5 rows give rows 0 and 4 as the range.
                            int last = multidayTimeoffRows.size() - 1;
                            instance.set(multidayTimeoffRows.get(last).date.year, multidayTimeoffRows.get(last).date.month, multidayTimeoffRows.get(last).date.day);
                            hashMap5.put("endDate", ServiceUtils.formatCalendar("yyyy-MM-dd HH:mm:ss", instance));
                        }
                    }
                }
                hashMap5.put("isMultiDayTimeoff", this.fragment.isMultidayTimeoff);
                hashMap5.put("userUriKey", message.obj);
                this.fragment.multidayTimeoffController.sendRequest(message.what, this.fragment.multidayTimeoffFragmentHandler, hashMap5);
                this.pendingRequestCount++;
                return;
            }
            case 20013: {
                Object obj5 = message.obj;
                if (obj5 != null && (obj5 instanceof Map)) {
                    // The payload must be a HashMap despite the Map check. Its linkUri string is
                    // opened with ACTION_VIEW, and only while the fragment is attached to an
                    // activity.
                    Map map = (HashMap) obj5;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse((String) map.get("linkUri")));
                    if (this.fragment.getActivity() != null) {
                        this.fragment.startActivity(intent);
                        return;
                    }
                }
                return;
            }
            case 20014: {
                OverlayHandler.getInstance().hide();
                // The field's view is found by the tag that equals its definition uri.
                View findViewWithTag = this.fragment.getView().findViewWithTag(this.fragment.selectedAttachmentOEF.definition.uri);
                ObjectExtensionFieldValueDetails1 objectExtensionFieldValueDetails1 = this.fragment.selectedAttachmentOEF;
                // Key-value pairs marked as deleted are removed from the selected attachment's
                // file value.
                if (!(objectExtensionFieldValueDetails1 == null || objectExtensionFieldValueDetails1.fileValue == null || objectExtensionFieldValueDetails1.fileValue.keyValues == null)) {
                    List<KeyValues> list3 = objectExtensionFieldValueDetails1.fileValue.keyValues;
                    int i5 = 0;
                    while (i5 < list3.size()) {
                        KeyValues keyValues = list3.get(i5);
                        if ("urn:ixnerex:binary-object-keyvalue-key:deleted".equals(keyValues.keyUri)) {
                            list3.remove(keyValues);
                            // Stepping back after a removal keeps the loop from skipping the
                            // element that slid into the freed slot. For [a, deleted, b], removing
                            // at 1 moves b to 1; i5 goes to 0 and then to 1, so b is checked.
                            i5--;
                        }
                        i5++;
                    }
                }
                if (findViewWithTag != null) {
                    TextView textView = (TextView) findViewWithTag.findViewById(ViewIds.oef_attachment);
                    EditText editText = (EditText) findViewWithTag.findViewById(ViewIds.oef_link);
                    ImageView imageView = (ImageView) findViewWithTag.findViewById(ViewIds.delete_attachment);
                    if (textView != null) {
                        // The attachment label shows the text of the file-name key. If several are
                        // present, the last one wins.
                        for (KeyValues keyValues2 : this.fragment.selectedAttachmentOEF.fileValue.keyValues) {
                            if ("urn:ixnerex:binary-object-keyvalue-key:file-name".equals(keyValues2.keyUri)) {
                                textView.setText(keyValues2.value.text);
                            }
                        }
                    }
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                        // The delete icon is made visible, and its listener gets the attachment
                        // value and its view.
                        imageView.setOnClickListener(new MultidayTimeoffListeners.FileAttachClickListener(this.fragment.selectedAttachmentOEF, findViewWithTag));
                    }
                    // 0 is View.VISIBLE. A visible link field is made non-clickable, disabled and
                    // greyed.
                    if (editText != null && editText.getVisibility() == 0) {
                        editText.setClickable(false);
                        editText.setEnabled(false);
                        editText.setHintTextColor(this.fragment.getActivity().getResources().getColor(ColorIds.multiday_grey_color_non_editable));
                    }
                }
                // sendDates is read by both the request and the reply paths of code 20012.
                // identityUri is cleared on the attachment's file value.
                this.fragment.sendDates = true;
                this.fragment.selectedAttachmentOEF.fileValue.identityUri = null;
                return;
            }
            case 20015:
                // Each picker code stores the chosen field first, since code 20014 later reads
                // selectedAttachmentOEF.
                this.fragment.selectedAttachmentOEF = (ObjectExtensionFieldValueDetails1) message.obj;
                MediaPickerHelper.handlePickerOption(this.fragment, "select_file", this.fragment);
                return;
            case 20016:
                this.fragment.selectedAttachmentOEF = (ObjectExtensionFieldValueDetails1) message.obj;
                MediaPickerHelper.handlePickerOption(this.fragment, "take_picture", this.fragment);
                return;
            case 20017:
                this.fragment.selectedAttachmentOEF = (ObjectExtensionFieldValueDetails1) message.obj;
                MediaPickerHelper.handlePickerOption(this.fragment, "record_video", this.fragment);
                return;
            case 20018: {
                Object obj4 = message.obj;
                // The post reply gives the booking its uri. The draft uri is dropped and
                // isPostTriggered set before uploadSelectedFile is called.
                if (obj4 != null && (obj4 instanceof ProposalPostResponse)) {
                    ProposalPostResponse proposalPostResponse = (ProposalPostResponse) obj4;
                    this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.setUri(proposalPostResponse.uri);
                    MultidayTimeoffDetails multidayTimeoffDetails2 = this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails;
                    multidayTimeoffDetails2.timeoffDraftUri = null;
                    multidayTimeoffDetails2.isPostTriggered = true;
                    MultidayTimeoffFragment.uploadSelectedFile(this.fragment);
                }
                return;
            }
            case 20020: {
                Object obj6 = message.obj;
                if (obj6 != null) {
                    // Same flow as the patch request, but the booking uri and the timesheet user
                    // uri go under X-TimeOff-Uri and X-User-Uri, and no draft uri is needed.
                    if (obj6 instanceof ProposalPost2Request) {
                        if (this.pendingRequestCount == 0 && !ServiceUtils.isDownTimeCheckStarted) {
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, true);
                            this.fragment.invalidateMenu();
                            OverlayHandler.getInstance().show(getActivity());
                        }
                        this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance = new MultidayTimeoffBalance();
                        MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter6 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                        multidayTimeoffRecyclerviewAdapter6.notifyItemChanged(multidayTimeoffRecyclerviewAdapter6.rows.size() - 3);
                        ProposalPost2Request proposalPost2Request = (ProposalPost2Request) message.obj;
                        proposalPost2Request.isMultiDayTimeoff = this.fragment.isMultidayTimeoff;
                        HashMap hashMap4 = new HashMap();
                        hashMap4.put("RequestData", proposalPost2Request);
                        hashMap4.put("X-TimeOff-Uri", this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.getUri());
                        hashMap4.put("X-User-Uri", this.fragment.timesheetUserUri);
                        this.fragment.multidayTimeoffController.sendRequest(message.what, this.fragment.multidayTimeoffFragmentHandler, hashMap4);
                        this.pendingRequestCount++;
                        return;
                    } else if (obj6 instanceof ProposalPost2Response) {
                        this.pendingRequestCount--;
                        this.fragment.isNewBookingFailed = false;
                        if (this.pendingRequestCount == 0) {
                            OverlayHandler.getInstance().hide();
                            MultidayTimeoffFragment.setDisableActionButtons(this.fragment, false);
                            this.fragment.invalidateMenu();
                        }
                        ProposalPost2Response proposalPost2Response = (ProposalPost2Response) message.obj;
                        MultidayTimeoffDetails multidayTimeoffDetails3 = this.fragment.multidayTimeoffRecyclerviewAdapter.timeoffDetails.multidayTimeoffDetails;
                        ArrayList fieldValues3 = toFieldValues(proposalPost2Response.extensionFieldDefinitions);
                        mergeFileValues(fieldValues3, true);
                        multidayTimeoffDetails3.extensionFieldValues = fieldValues3;
                        applyDefaultOefValues(proposalPost2Response.extensionFieldDefinitions);
                        MultidayTimeoffBalance multidayTimeoffBalance2 = new MultidayTimeoffBalance();
                        if (this.fragment.isMultidayTimeoff) {
                            ProposalGetPatchResponse.Balance balance2 = proposalPost2Response.balance;
                            // A type that tracks no balance comes without one.
                            if (balance2 != null) {
                                multidayTimeoffBalance2.measurementUnitUri = balance2.balanceSummaryAfterTimeOff.measurementUnitUri;
                                multidayTimeoffBalance2.timeRequested = ServiceUtils.toFixedString(balance2.totalDurationOfTimeOff);
                                multidayTimeoffBalance2.timeRemaining = ServiceUtils.toFixedString(proposalPost2Response.balance.balanceSummaryAfterTimeOff.timeRemaining);
                                multidayTimeoffBalance2.timeTaken = ServiceUtils.toFixedString(proposalPost2Response.balance.balanceSummaryBeforeTimeOff.timeTaken);
                            }
                            List<TimeoffTypeDetails> list4 = proposalPost2Response.eligible;
                            TimeoffTypeDetails findTimeoffTypeDetails2 = TimeoffUtil.findTimeoffTypeDetails(proposalPost2Response.details.timeOffType.uri, list4);
                            if (findTimeoffTypeDetails2 != null) {
                                multidayTimeoffBalance2.balanceTrackingOption = findTimeoffTypeDetails2.timeOffBalanceTrackingOptionUri;
                            }
                        } else {
                            TimeoffBalanceSummaryDetails timeoffBalanceSummaryDetails2 = proposalPost2Response.legacyBalanceInfo;
                            multidayTimeoffBalance2 = TimeoffUtil.buildMultidayBalance(timeoffBalanceSummaryDetails2);
                        }
                        MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter7 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                        multidayTimeoffRecyclerviewAdapter7.timeoffDetails.multidayTimeoffDetails.multidayTimeoffBalance = multidayTimeoffBalance2;
                        multidayTimeoffRecyclerviewAdapter7.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            }
            case 20022: {
                Object obj9 = message.obj;
                if (obj9 != null && (obj9 instanceof String)) {
                    String str2 = (String) obj9;
                    AppUtils.hideKeyboard(getActivity());
                    OverlayHandler.getInstance().show(getActivity());
                    HashMap hashMap6 = new HashMap();
                    MultidayTimeoffRecyclerviewAdapter multidayTimeoffRecyclerviewAdapter10 = this.fragment.multidayTimeoffRecyclerviewAdapter;
                    // The modification option is replace when replaceBookings is set and add
                    // otherwise. The flag is reset right after, so it applies to this request
                    // only.
                    TimeOffBookingCreateOrApplyModificationsRequest buildBookingModificationsRequest = TimeoffRequestFactory.buildBookingCreateOrApplyRequest(multidayTimeoffRecyclerviewAdapter10.sourceRows, multidayTimeoffRecyclerviewAdapter10.timeoffDetails, multidayTimeoffRecyclerviewAdapter10.replaceBookings ? "urn:ixnerex:collection-modification-option:replace" : "urn:ixnerex:collection-modification-option:add", str2, this.fragment.launchDarklyConfigUtil);
                    this.fragment.multidayTimeoffRecyclerviewAdapter.replaceBookings = false;
                    hashMap6.put("RequestData", buildBookingModificationsRequest);
                    hashMap6.put("X-Is-Multiday", this.fragment.isMultidayTimeoff);
                    hashMap6.put("X-User-Uri", this.fragment.timesheetUserUri);
                    hashMap6.put("X-TimeOff-Uri", this.fragment.timeoffDetails.getUri());
                    // Sent under 20021 with this handler, so its later payloads go through the
                    // shared code after the switch.
                    this.fragment.multidayTimeoffController.sendRequest(20021, this, hashMap6);
                }
                return;
            }
            case 20023:
                this.fragment.selectedAttachmentOEF = (ObjectExtensionFieldValueDetails1) message.obj;
                MediaPickerHelper.handlePickerOption(this.fragment, "select_image_video", this.fragment);
                return;
            default:
                return;
        }
        // A request map is forwarded to the controller, any other result closes the screen
        Object obj8 = message.obj;
        // A HashMap is sent on under the same code without changing pendingRequestCount. The
        // overlay is shown here and hidden only in the closing branch.
        if (obj8 != null && (obj8 instanceof HashMap)) {
            OverlayHandler.getInstance().show(this.fragment.getActivity());
            HashMap hashMap7 = (HashMap) message.obj;
            this.fragment.multidayTimeoffController.sendRequest(message.what, this.fragment.multidayTimeoffFragmentHandler, hashMap7);
        } else {
            // Same closing steps as the submit reply: notify, mark the intent, hide the overlay
            // and keyboard, then pop back to the fragment's tag inclusively.
            this.fragment.timeOffViewModel.notifyActionChanged();
            this.fragment.getActivity().getIntent().putExtra("isFromMultidayTimeoffFragment", true);
            OverlayHandler.getInstance().hide();
            AppUtils.hideKeyboard(getActivity());
            try {
                this.fragment.getParentFragmentManager().popBackStack(MultidayTimeoffFragment.TAG, 1);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only passes the activity and fragment to ActivityFragmentHandler; the fragment field is not
     * assigned here.
     */
    public MultidayTimeoffMessageHandler(Activity activity, Fragment fragment) {
        super(activity, fragment);
    }
}
