/*
 * Turns crew timesheet actions into request objects and hands them to the crew or widget
 * controller. Every dispatch uses one shared GalraLiaHandler as its callback. Each request method
 * first stores the caller's Context in the shared context field and then calls
 * initRequestCallback. That method creates the handler once and copies the current context into
 * it, so the handler always holds the context of the most recent call. Screens register on the
 * observables through addObservers. The view model itself observes the mass-options observable and
 * reloads crew details for the selected date when it fires.
 */
package com.ixranix.galralia.viewmodel;

import app.galralia.GalraLiaHandler;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.crew.controller.CrewController;
import com.ixnerex.ngmobileservicelib.crew.data.tos.AddTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CopyDates;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CopyTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewDetailsRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewGetTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserListRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.GetTimesheetScriptCalculationStatusRequest;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PutTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeEntryRequest;
import com.ixranix.common.RecordInfo;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.viewmodel.observable.CrewMassOptionsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewSubmitTimesheetObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaAddActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaCopyActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaDateObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaEditActionObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaSummaryObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaTimeEntriesObservable;
import com.ixranix.galralia.viewmodel.observable.GalraLiaUserDetailsObservable;
import com.ixranix.galralia.viewmodel.observable.CrewWidgetCollapsibleObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.common.util.TimeEntryUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked Singleton, so under injection every screen shares these fields, including context and
 * requestCallback; a call from one screen replaces the context another one stored.
 */
@Singleton
public class GalraLiaViewModel implements Observer {

    /**
     * Does nothing; all collaborators arrive by field injection after construction, so none of
     * them can be used here.
     */
    @Inject
    public GalraLiaViewModel(){
    }

    @Inject
    public CrewController crewController;
    @Inject
    public WidgetController widgetController;

    @Inject
    public GalraLiaUserDetailsObservable galraLiaUserDetailsObservable;

    @Inject
    public GalraLiaDateObservable galraLiaDateObservable;

    @Inject
    public GalraLiaEditActionObservable galraLiaEditActionObservable;

    @Inject
    public GalraLiaAddActionObservable galraLiaAddActionObservable;

    @Inject
    public GalraLiaTimeEntriesObservable galraLiaTimeEntriesObservable;

    @Inject
    public GalraLiaCopyActionObservable galraLiaCopyActionObservable;

    @Inject
    public GalraLiaSummaryObservable galraLiaSummaryObservable;

    @Inject
    public CrewSubmitTimesheetObservable crewSubmitTimesheetObservable;

    @Inject
    public ErrorHandler errorHandler;

    @Inject
    public TimeEntryUtil timeEntryUtil;

    @Inject
    public MineTecPunchUtil mineTecPunchUtil;

    /**
     * Only its crewMassOptionsObservable is used, as the source whose notifications reach update.
     */
    @Inject
    public CrewMassOptionsViewModel crewMassOptionsViewModel;

    @Inject
    public CrewWidgetCollapsibleObservable crewWidgetCollapsibleObservable;

    /**
     * Null until the first initRequestCallback; after that the same handler is reused for every
     * dispatch, with its context refreshed each time.
     */
    public GalraLiaHandler requestCallback;

    /**
     * Overwritten by every request method, including those that return early, and read by update
     * when it reloads crew details.
     */
    public Context context;

    /**
     * The only write here is in loadCrewDetails, which sets it to false once dispatch returns.
     */
    public boolean isRefreshing;

    /**
     * Set only when submitWidgetTimeEntry actually dispatches, so it holds the last entry sent,
     * not the last one passed in.
     */
    public TimeEntryDetails widgetTimeEntry;


    /**
     * Returns true only when a put request was built and dispatched. It returns false for an empty
     * URL, a null entry, or a null result from buildPutRequest. The entry is flagged as a crew
     * widget entry before the request is built, so the flag stays set even when building yields
     * null.
     */
    public final boolean submitWidgetTimeEntry(String timesheetUrl, TimeEntryDetails widgetTimeEntry,
                                      Map lineItemAllowOptionsMap, FragmentActivity activity,
                                      ArrayList<TimeEntryDetails>  replicateTimeEntries){
        // Context is stored before validation, so a rejected call still replaces it.
        context = activity;
        if (TextUtils.isEmpty(timesheetUrl) || widgetTimeEntry == null) {
            return false;
        }
        widgetTimeEntry.isCrewWidget = true;
        initRequestCallback();
        HashMap<String, Object> requestParams = new HashMap<>();
        PutTimeEntriesRequest likeliestTimeEntryRequest =
                timeEntryUtil.buildPutRequest(widgetTimeEntry, lineItemAllowOptionsMap);

        if (likeliestTimeEntryRequest != null){
            likeliestTimeEntryRequest.timesheetUri = timesheetUrl;

            // Replicated entries are appended after the entries built from widgetTimeEntry,
            // keeping their list order.
            addTimeEntriesToRequest(replicateTimeEntries,likeliestTimeEntryRequest);

            requestParams.put(PutTimeEntriesRequest.REQUEST_KEY,likeliestTimeEntryRequest);
            this.widgetTimeEntry = widgetTimeEntry;
            // This is the only request sent through widgetController with dispatchWithoutDelay;
            // every other request here uses crewController.dispatch.
            widgetController.dispatchWithoutDelay(8970, requestCallback, requestParams);
            return true;
        }
        return false;
    }

    /**
     * A null date dispatches nothing but still replaces the stored context.
     */
    public final void loadUserList(Context context, Date date) {
        this.context = context;
        if (date != null){
            initRequestCallback();
            CrewUserListRequest request = new CrewUserListRequest();
            request.setDate(date);
            HashMap<String, Object> requestParams = new HashMap<>();
            requestParams.put(CrewUserListRequest.REQUEST_KEY,request);
            crewController.dispatch(21003, requestCallback, requestParams);
        }
    }

    /**
     * Must run after this.context is set, because it copies the current context into the handler;
     * the view model and errorHandler are passed to the handler only once, when it is created.
     */
    public final void initRequestCallback() {
        if (requestCallback == null) {
            requestCallback = new GalraLiaHandler(this,errorHandler);
        }
        requestCallback.context = context;
    }

    /**
     * The page comes from recordInfo.position and the page size is fixed at 10.
     */
    public final void loadCrewDetails(Context context, RecordInfo recordInfo, String date) {
        CrewDetailsRequest request = new CrewDetailsRequest();
        request.date = date;
        this.context = context;
        initRequestCallback();
        request.page = recordInfo.position;
        request.pageSize = 10;
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put(CrewDetailsRequest.REQUEST_KEY, request);
        crewController.dispatch(21004, requestCallback, requestParams);
        // Cleared as soon as dispatch returns, whatever the request later yields.
        isRefreshing = false;
    }

    /**
     * Returns false for a null entry, a null or empty user list, or a built put request with no
     * time entries. Only entries built from timeEntryDetails count toward that check, because
     * replicated entries are appended afterwards.
     */
    public final boolean addTimeEntries(String selectAll,ArrayList users, TimeEntryDetails timeEntryDetails, HashMap lineItemAllowOptionsMap, Context context,
                                     ArrayList<TimeEntryDetails> replicateTimeEntries) {
        this.context = context;
        if (timeEntryDetails == null || users == null || users.isEmpty()) {
            return false;
        }
        initRequestCallback();
        HashMap<String, Object> requestParams = new HashMap<>();
        PutTimeEntriesRequest likeliestTimeEntryRequest =
                timeEntryUtil.buildPutRequest(timeEntryDetails, lineItemAllowOptionsMap);

        if (likeliestTimeEntryRequest != null &&
                likeliestTimeEntryRequest.timeEntries != null &&
                !likeliestTimeEntryRequest.timeEntries.isEmpty()) {


            addTimeEntriesToRequest(replicateTimeEntries,likeliestTimeEntryRequest);

            AddTimeEntriesRequest request = new AddTimeEntriesRequest();
            request.timeEntryDetails = timeEntryDetails;
            request.selectAll = selectAll;
            request.users = users;
            // The add request shares the put request's timeEntries list, replicated entries
            // included, instead of copying it.
            request.timeEntries = likeliestTimeEntryRequest.timeEntries;
            // A fresh random unit-of-work id is made on each call, so two calls with identical
            // input still carry different ids.
            request.unitOfWorkId = ServiceUtils.randomUuid();

            requestParams.put(AddTimeEntriesRequest.REQUEST_KEY, request);
            crewController.dispatch(21006, requestCallback, requestParams);
            return true;

        }

        return false;
    }

    /**
     * Builds each replicated entry with a null options map and keeps it only if building returns
     * non-null and the entry has an entry date or a non-empty URI. For example, of three
     * replicates where one has neither, the other two are appended after the existing entries.
     * Null or empty input leaves the request untouched.
     */
    public final void addTimeEntriesToRequest(ArrayList<TimeEntryDetails> replicateTimeEntries, PutTimeEntriesRequest likeliestTimeEntryRequest) {
        if (replicateTimeEntries != null && !replicateTimeEntries.isEmpty()) {
            ArrayList<TimeEntryRequest> additionalTimeEntries = new ArrayList<>();

            for (TimeEntryDetails timeEntry : replicateTimeEntries) {
                TimeEntryRequest secondTimeEntryRequest = timeEntryUtil.buildEntryRequest(timeEntry, null);
                if (secondTimeEntryRequest != null && (timeEntry.entryDate != null
                        || !TextUtils.isEmpty(timeEntry.uri))) {
                    additionalTimeEntries.add(secondTimeEntryRequest);
                }
            }
            if (!additionalTimeEntries.isEmpty()) {
                // The list is created only when there is something to add, so a request with no
                // valid replicates keeps whatever list it had, null included.
                if (likeliestTimeEntryRequest.timeEntries == null) {
                    likeliestTimeEntryRequest.timeEntries = new ArrayList<>();
                }
                likeliestTimeEntryRequest.timeEntries.addAll(additionalTimeEntries);
            }
        }
    }

    /**
     * Dispatches only when users is non-empty; the context and handler are updated either way.
     */
    public final void loadTimeEntries(Context context, String date, ArrayList users) {
        CrewGetTimeEntriesRequest request = new CrewGetTimeEntriesRequest();
        request.date = date;
        this.context = context;
        initRequestCallback();
        HashMap<String, Object> requestParams = new HashMap<>();
        if (!users.isEmpty()) {
            request.users = users;
            requestParams.put(CrewGetTimeEntriesRequest.REQUEST_KEY, request);
            crewController.dispatch(21005, requestCallback, requestParams);
        }
    }

    /**
     * Returns false only for null or empty users or an empty sourceType; past that check it always
     * dispatches and returns true.
     */
    public final boolean copyTimeEntries(String selectAll, ArrayList users, String sourceType,
                                      String operation, Calendar sourceDate, Calendar targetDate,
                                      String sourceUri, boolean overWrite, Context context) {
        this.context = context;
        if (users == null || users.isEmpty() || TextUtils.isEmpty(sourceType))
            return false;

        initRequestCallback();
        HashMap<String, Object> requestParams = new HashMap<>();
        CopyTimeEntriesRequest request = new CopyTimeEntriesRequest();
        request.selectAll = selectAll;
        request.users = users;
        request.sourceType = sourceType;
        request.overwrite = overWrite;
        CopyDates copyDates = new CopyDates();
        // For the date source type, the copy reads from sourceDate and sends operation. Any other
        // source type sends sourceUri instead, and its operation and sourceDate are not sent.
        if ("urn:ixnerex:crew-mass-copy-source-type:date".equals(sourceType)) {
            if (sourceDate != null)
                copyDates.sourceDate = new Date1(sourceDate);
            request.operation = operation;
        } else {
            request.sourceUri = sourceUri;
        }

        // A new correlation id is drawn on every call.
        request.parameterCorrelationId = ServiceUtils.randomUuid();

        // The target date is set for every source type; a null sourceDate or targetDate leaves
        // that CopyDates field unset.
        if (targetDate != null)
            copyDates.targetDate = new Date1(targetDate);

        request.dates = copyDates;

        requestParams.put(CopyTimeEntriesRequest.REQUEST_KEY, request);
        crewController.dispatch(21007, requestCallback, requestParams);
        return true;
    }

    /**
     * Relies on buildScriptCalculationParams to store the context and create the handler before
     * dispatch; when that returns null, nothing is sent and neither is touched.
     */
    public final void requestScriptCalculationStatus(Context context, String batchUri, String selectedDate, ArrayList<String> userUris) {
        HashMap requestParams = buildScriptCalculationParams(context, batchUri, selectedDate, userUris);
        if (requestParams != null) {
            crewController.dispatch(21008, requestCallback, requestParams);
        }
    }

    /**
     * this method is used to prepare the parameters for to get the timesheet calculation status.
     *
     * @return HashMap
     */
    public final HashMap buildScriptCalculationParams(Context context, String batchUri, String date, ArrayList<String> timesheetUrl) {
        // Null is returned only when batchUri is empty and the URI list is null or empty; a batch
        // URI alone, or one timesheet URI alone, is enough to build the request.
        HashMap requestParams = null;
        if ((TextUtils.isEmpty(batchUri)) && (timesheetUrl == null || timesheetUrl.isEmpty()))
            return requestParams;

        requestParams = new HashMap();
        // Unlike the other request methods, the context is stored only after the guard passes.
        this.context = context;
        initRequestCallback();
        GetTimesheetScriptCalculationStatusRequest getTimesheetsRequest = new GetTimesheetScriptCalculationStatusRequest();
        getTimesheetsRequest.selectedDate = date;
        getTimesheetsRequest.timesheetUris = timesheetUrl;
        getTimesheetsRequest.batchUri = batchUri;
        requestParams.put(GetTimesheetScriptCalculationStatusRequest.REQUEST_KEY, getTimesheetsRequest);

        return requestParams;
    }



    /**
     * Registers the given observer on nine observables. The mass-options observable gets this view
     * model instead, so its notifications reach update rather than the screen.
     */
    public final void addObservers(Observer observer) {
        galraLiaUserDetailsObservable.addObserver(observer);
        galraLiaDateObservable.addObserver(observer);
        galraLiaEditActionObservable.addObserver(observer);
        galraLiaAddActionObservable.addObserver(observer);
        galraLiaTimeEntriesObservable.addObserver(observer);
        galraLiaCopyActionObservable.addObserver(observer);
        galraLiaSummaryObservable.addObserver(observer);
        crewSubmitTimesheetObservable.addObserver(observer);
        crewMassOptionsViewModel.crewMassOptionsObservable.addObserver(this);
        crewWidgetCollapsibleObservable.addObserver(observer);

    }
    /**
     * Removes the observer from the nine observables that addObservers registered it on.
     */
    public final void removeObservers(Observer observer) {
        galraLiaUserDetailsObservable.deleteObserver(observer);
        galraLiaDateObservable.deleteObserver(observer);
        galraLiaEditActionObservable.deleteObserver(observer);
        galraLiaAddActionObservable.deleteObserver(observer);
        galraLiaTimeEntriesObservable.deleteObserver(observer);
        galraLiaCopyActionObservable.deleteObserver(observer);
        galraLiaSummaryObservable.deleteObserver(observer);
        crewSubmitTimesheetObservable.deleteObserver(observer);
        crewWidgetCollapsibleObservable.deleteObserver(observer);
    }

    @Override
    public final void update(Observable observable, Object data) {
        if(observable instanceof CrewMassOptionsObservable){
            if (data != null){
                RecordInfo recordInfo = new RecordInfo();
                recordInfo.position = 1;
                loadCrewDetails(context, recordInfo,galraLiaDateObservable.date);
            }
        }
    }

    /**
     * Parses galraLiaDateObservable.date as year-month-day with an English locale, so the device
     * locale does not affect parsing; a null or empty string gives null.
     */
    public final Date getSelectedDate() {
        Date date = null;
        String dateString = galraLiaDateObservable.date;
        if (!TextUtils.isEmpty(dateString)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                date = dateFormat.parse(dateString);
            } catch (ParseException e) {
                // an unparseable date leaves the result null
            }
        }
        return date;
    }

    /** Drops every observer still registered, when the crew screen goes away. */
    public final void resetObservers() {
        // The mass-options observable is not cleared here, so this view model stays registered
        // there and keeps reacting in update.
        galraLiaUserDetailsObservable.deleteObservers();
        galraLiaDateObservable.deleteObservers();
        galraLiaEditActionObservable.deleteObservers();
        galraLiaAddActionObservable.deleteObservers();
        galraLiaTimeEntriesObservable.deleteObservers();
        galraLiaCopyActionObservable.deleteObservers();
        galraLiaSummaryObservable.deleteObservers();
        crewSubmitTimesheetObservable.deleteObservers();
        crewWidgetCollapsibleObservable.deleteObservers();
    }
}
