/*
 * Coordinates the time-off-in-lieu widget: it sends load, refresh and save requests through
 * WidgetController with one shared message handler, and keeps details and UI data in
 * TimeOffInLieuObservable. UI observers subscribe to the two widget observables. This class
 * listens to TimeEntriesViewModel and rebuilds the UI data from the stored details plus the
 * current time entries when a list of entries arrives and no load is in progress. Reads and clears
 * of the observable's details and uiData lock on that observable. saveTimeEntries turns one pay
 * code's elected and banked hours into a single time entry request.
 */
package com.ixranix.widget.timeoffinlieu.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ServiceTarget;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffType;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.CustomMetadata;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MetadataValue;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryBase;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeInterval1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeOffInLieuDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.observable.TimeEntriesObservable;
import com.ixranix.widget.timeoffinlieu.util.TimeOffInLieuUtil;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuUIData;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuActionObservable;
import com.ixranix.widget.timeoffinlieu.viewmodel.observable.TimeOffInLieuObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so context, isLoading and widgetCallback are state shared by every caller
 * of this instance.
 */
@Singleton
public class TimeOffInLieuViewModel implements Observer {

    @Inject
    TimeOffInLieuObservable timeOffInLieuObservable;

    @Inject
    TimeOffInLieuActionObservable timeOffInLieuActionObservable;

    @Inject
    TimeEntriesViewModel timeEntriesViewModel;

    @Inject
    WidgetController widgetController;

    @Inject
    TimeOffInLieuUtil timeOffInLieuUtil;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    MasterTracker mTracker;

    /**
     * The context most recently passed to a load, refresh or save; attachContextToCallback copies
     * it into widgetCallback.
     */
    public Context context;

    /**
     * Set to true when a load or refresh is dispatched; while it is true, time-entry updates do
     * not trigger refreshUiData.
     */
    public boolean isLoading;

    public TimeOffInLieuMessageHandler widgetCallback;

    @Inject
    public TimeOffInLieuViewModel(){

    }

    /**
     * Creates the handler on first use and afterwards only re-points its context, so one handler
     * object receives the results of every dispatch; context must be set before calling.
     */
    public final void attachContextToCallback(){
        if(widgetCallback == null)
            widgetCallback = new TimeOffInLieuMessageHandler(this, errorHandler);
        widgetCallback.context = context;
    }

    /**
     * The caller's observer joins both widget observables, while this view model subscribes itself
     * to time entries so that update can rebuild the UI data.
     */
    public final void registerObservers(Observer observer) {
        timeOffInLieuObservable.addObserver(observer);
        timeOffInLieuActionObservable.addObserver(observer);
        timeEntriesViewModel.addObserver(this);
    }

    /**
     * Only detaches the caller's observer; this view model stays subscribed to time entries until
     * clearObservableData.
     */
    public final void unregisterObserver(Observer observer) {
        timeOffInLieuObservable.deleteObserver(observer);
        timeOffInLieuActionObservable.deleteObserver(observer);
    }

    public final TimeOffInLieuUIData getUiData(){
        TimeOffInLieuUIData uiData = null;
        // Locks the same monitor that clearObservableData and refreshUiData use for these fields.
        synchronized (timeOffInLieuObservable) {
            uiData = timeOffInLieuObservable.uiData;
        }
        return uiData;
    }

    public final void setUiData(TimeOffInLieuUIData uiData){
        timeOffInLieuObservable.updateUIData(uiData);
    }

    /**
     * Drops the stored details and UI data, and ends the time-entries subscription made in
     * registerObservers.
     */
    public final void clearObservableData() {
        synchronized (timeOffInLieuObservable) {
            timeOffInLieuObservable.details = null;
            timeOffInLieuObservable.uiData = null;
        }
        timeEntriesViewModel.removeObserver(this);
    }

    @Override
    public final void update(Observable o, Object arg) {
        if(o instanceof TimeEntriesObservable && arg != null) {
            if(arg instanceof List && !isLoading){
                refreshUiData();
            }else if(arg instanceof Exception){

            }
        }

    }

    /**
     * Needs both the stored details and the current time entries; if either is null nothing
     * changes. Details are copied out under the lock, and the build and update run after it is
     * released.
     */
    public final void refreshUiData() {
        TimeOffInLieuDetails details = null;
        synchronized (timeOffInLieuObservable) {
            details = timeOffInLieuObservable.details;
        }
        ArrayList timeEntries = timeEntriesViewModel.getTimeEntries();
        if(details!=null && timeEntries!=null){
            TimeOffInLieuUIData uiData = timeOffInLieuUtil.buildUIData(details, timeEntries);
            timeOffInLieuObservable.updateUIData(uiData);
        }
    }

    /**
     * Builds a TimesheetBaseRequest holding only the timesheet URI and dispatches it, with
     * widgetCallback receiving the result.
     */
    public final void loadTimeOffInLieu(Context context, String timesheetUri) {
        this.context = context;
        attachContextToCallback();
        isLoading = true;
        HashMap param = new HashMap();
        TimesheetBaseRequest request = new TimesheetBaseRequest();
        request.timesheetUri = timesheetUri;
        param.put(TimesheetBaseRequest.REQUEST_KEY, request);
        widgetController.dispatchWithoutDelay(8973, widgetCallback, param);
    }

    /**
     * Same steps and request as loadTimeOffInLieu; only the code passed to dispatchWithoutDelay
     * differs.
     */
    public final void refreshTimeOffInLieu(Context context, String timesheetUri) {
        this.context = context;
        attachContextToCallback();
        isLoading = true;
        HashMap param = new HashMap();
        TimesheetBaseRequest request = new TimesheetBaseRequest();
        request.timesheetUri = timesheetUri;
        param.put(TimesheetBaseRequest.REQUEST_KEY, request);
        widgetController.dispatchWithoutDelay(8971, widgetCallback, param);
    }

    /**
     * Builds at most one time entry from payCodeData and dispatches a PutTimeEntriesRequest.
     * Nothing is sent when payCodeData is null or the unit-of-work id is null or empty. isLoading
     * is not touched here.
     */
    public final void saveTimeEntries(String timesheetUri, DateRangeDetails1 dateRangeDetails, UserReference1 selectedUser, TimeOffInLieuPayCodeData payCodeData, FragmentActivity context){
        this.context = context;
        attachContextToCallback();
        HashMap param = new HashMap();
        String unitOfWorkId = null;
        PutTimeEntriesRequest putTimeEntriesRequest = null;
        if(payCodeData != null){
            putTimeEntriesRequest = new PutTimeEntriesRequest();
            putTimeEntriesRequest.timeEntries = new ArrayList<>();
            TimeEntryRequest timeEntryRequest = new TimeEntryRequest();
            TimeEntryBase timeEntry = payCodeData.timeEntry;
            // An existing entry is updated: its date, extension fields, allocation types and user
            // are copied, and the target points at its URI with a new correlation id.
            if(timeEntry != null){
                timeEntryRequest.entryDate = timeEntry.entryDate;
                timeEntryRequest.extensionFieldValues = timeEntry.extensionFieldValues;
                timeEntryRequest.timeAllocationTypeUris = timeEntry.timeAllocationTypeUris;
                timeEntryRequest.user = timeEntry.user;
                ServiceTarget target = new ServiceTarget();
                timeEntryRequest.target = target;
                target.uri = payCodeData.timeEntry.uri;
                target.parameterCorrelationId = ServiceUtils.generateCorrelationId();
            }else if(dateRangeDetails != null){
                // No existing entry: create a new one on the last day of the range
                timeEntryRequest.entryDate = dateRangeDetails.endDate;
                timeEntryRequest.target = new ServiceTarget();
                timeEntryRequest.target.parameterCorrelationId = ServiceUtils.generateCorrelationId();
                timeEntryRequest.user = selectedUser;
                timeEntryRequest.timeAllocationTypeUris = new ArrayList<>();
            }
            // The entry is added only when one of the two branches above set a date.
            if(timeEntryRequest.entryDate != null){
                // Pay code and banking details are sent as custom metadata of the entry
                timeEntryRequest.customMetadata = new ArrayList<>();
                // Without a pay code no metadata is added, so the deposit type and deposit amount
                // are only sent with one. Example: pay code set and depositTimeoffType null gives
                // two items, pay code and deposit amount; with both set there are three.
                if(payCodeData.payCode != null){
                    CustomMetadata payCodeMetadata = new CustomMetadata();
                    payCodeMetadata.keyUri = "urn:ixnerex:time-off-in-lieu-entry:pay-code-to-banked-from";
                    MetadataValue payCodeValue = new MetadataValue();
                    payCodeMetadata.value = payCodeValue;
                    PayCodeReference1 payCode = payCodeData.payCode;
                    payCodeValue.uri = payCode.uri;
                    payCodeValue.text = payCode.displayText;
                    timeEntryRequest.customMetadata.add(payCodeMetadata);
                    if(payCodeData.depositTimeoffType != null){
                        CustomMetadata timeOffTypeMetadata = new CustomMetadata();
                        timeOffTypeMetadata.keyUri = "urn:ixnerex:time-off-in-lieu-entry:time-off-type-banked-to";
                        MetadataValue timeOffTypeValue = new MetadataValue();
                        timeOffTypeMetadata.value = timeOffTypeValue;
                        TimeoffType depositTimeoffType = payCodeData.depositTimeoffType;
                        timeOffTypeValue.uri = depositTimeoffType.uri;
                        timeOffTypeValue.text = depositTimeoffType.displayText;
                        timeEntryRequest.customMetadata.add(timeOffTypeMetadata);
                    }
                    // The deposit amount item is added whenever a pay code exists, carrying
                    // depositHours as its calendar-day duration.
                    CustomMetadata depositMetadata = new CustomMetadata();
                    depositMetadata.keyUri = "urn:ixnerex:time-off-in-lieu-entry:separate-bank-to-amount";
                    depositMetadata.value = new MetadataValue();
                    depositMetadata.value.calendarDayDurationValue = payCodeData.depositHours;
                    timeEntryRequest.customMetadata.add(depositMetadata);
                }
                timeEntryRequest.interval = new TimeInterval1();
                // The entry's own duration is the elected hours, kept apart from the deposited
                // amount carried in the metadata.
                timeEntryRequest.interval.hours = payCodeData.electedHours;
                putTimeEntriesRequest.timeEntries.add(timeEntryRequest);
            }
        }
        // The save uses the same unit-of-work id as the time-entries view model.
        if(timeEntriesViewModel !=null)
            unitOfWorkId = timeEntriesViewModel.unitOfWorkId;
        // Both logs are written before the send check, so they record the inputs that decide
        // whether a save is skipped.
        mTracker.log("TimeOffInLieuViewModel"+"saveTimeEntries has putTimeEntriesRequest "+(putTimeEntriesRequest!=null));
        mTracker.log("TimeOffInLieuViewModel"+"saveTimeEntries unitOfWorkId "+unitOfWorkId);
        // TextUtils.isEmpty treats null and the empty string alike, so a missing unit-of-work id
        // also stops the dispatch.
        if(putTimeEntriesRequest != null && !TextUtils.isEmpty(unitOfWorkId)){
            putTimeEntriesRequest.timesheetUri = timesheetUri;
            putTimeEntriesRequest.unitOfWorkId = unitOfWorkId;
            param.put(PutTimeEntriesRequest.REQUEST_KEY, putTimeEntriesRequest);
            widgetController.dispatchWithoutDelay(8970, widgetCallback, param);
        }
    }
}
