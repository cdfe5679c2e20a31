/*
 * Dispatches time-off requests, described by a Map of keyed parameters, to background worker
 * threads, and keeps the local store of time-off details, company holidays and drop-down custom
 * field data in step with the service. Each dispatching method checks its required keys, then
 * either starts a worker thread or reports the missing keys through the Handler when one is given.
 * deleteTimeoff resolves one details model, either from the cached row in TimeoffsProvider or from
 * a fresh MobileTimeOffDAO load, writes it back and posts it. loadTimeoffDetailsInBackground
 * drives deleteTimeoff item by item with no Handler. broadcastTimeoffDetailsUpdate rewrites a
 * cached entry only when the JSON form of a freshly loaded mapper differs, and broadcasts in both
 * cases.
 */
package com.ixranix.timeoff.controllers.helper;

import app.timeoff.async.DropDownUdfThread;
import app.timeoff.async.LandingSummaryThread;
import app.timeoff.async.TimeoffListThread;

import android.content.ContentValues;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.events.CausedServiceException;
import app.events.StackServiceFailure;

import app.timeoff.mapping.TimeoffDetailsConverter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixnerex.ngmobileservicelib.evtemex.data.tos.BulkGetUserHolidaySeriesRequest;
import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.TimeoffHelper;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.Holidays;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetails;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffDetailsMapper;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.IxraNixApp;
import com.ixranix.timeoff.data.MobileTimeOffDAO;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timeoff.data.tos.DropDownUdfDataMapper;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;

import app.format.TimesheetStatusUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import com.ixranix.exceptions.TimesheetException;

/**
 * Each override uses the keys in the data map to choose a worker thread or a cache path; the base
 * class receives only the DAO.
 */
public class MobileTimeoffHelper extends TimeoffHelper {
    /**
     * Source of fresh time-off details through loadTimeoff; the same instance is also handed to
     * the base class.
     */
    public final MobileTimeOffDAO timeoffDAO;
    /**
     * Local store for cached details, holidays, landing summary and drop-down data; every method
     * here that persists writes through it.
     */
    public final TimeoffsProvider timeoffsProvider;

    /**
     * Passed to TimeoffDetailsConverter each time a mapper is turned into a TimeoffDetails model.
     */
    public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;


    /**
     * Keeps the DAO both in the superclass and in its own field, so both layers share one
     * instance.
     */
    @Inject
    public MobileTimeoffHelper(MobileTimeOffDAO timeoffDAO, TimeoffsProvider timeoffsProvider, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        super(timeoffDAO);
        this.timeoffDAO = timeoffDAO;
        this.timeoffsProvider = timeoffsProvider;
        this.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    /**
     * The presence of the bulk holiday-series request key alone selects LandingSummaryThread mode
     * 0, whatever else the map holds. Otherwise mode 1 starts only when holidayCalendar, startDate
     * and endDate are all present. The error path calls the handler without a null check, so
     * callers must supply one.
     */
    @Override
    public final void fetchTimeoffs(final int requestType, final Handler handler, final Map data) {
        Thread thread;
        if (data.containsKey(BulkGetUserHolidaySeriesRequest.REQUEST_KEY)) {
            thread = new Thread(new LandingSummaryThread(this, requestType, handler, data, 0));
            thread.start();
            return;
        } else if (!data.containsKey("holidayCalendar") || !data.containsKey("startDate") || !data.containsKey("endDate")) {
            // The failure uses what equal to requestType, not 1002, so a receiver cannot tell it
            // from success by what alone; it must look at msg.obj or the errorMessage entry in the
            // Bundle.
            Message msg = handler.obtainMessage();
            msg.what = requestType;
            msg.obj = "Missing holiday date filter parameters";
            Bundle b = new Bundle();
            b.putString("errorMessage", "Missing timeoff filter parameters");
            msg.setData(b);
            handler.sendMessage(msg);
            return;
        } else {
            thread = new Thread(new LandingSummaryThread(this, requestType, handler, data, 1));
            thread.start();
            return;
        }
    }

    /**
     * Starts LandingSummaryThread in mode 2 when pageSize, startDate and endDate are present;
     * pageNumber is not required here. With missing keys and a null handler the call does nothing.
     */
    @Override
    public final void approveTimeoff(final int requestType, final Handler handler, final Map data) {
        if (data.containsKey("pageSize") && data.containsKey("startDate") && data.containsKey("endDate")) {
            new Thread(new LandingSummaryThread(this, requestType, handler, data, 2)).start();
        } else if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = requestType;
            msg.obj = "Missing timeoff filter parameters";
            Bundle b = new Bundle();
            b.putString("errorMessage", "Missing timeoff filter parameters");
            msg.setData(b);
            handler.sendMessage(msg);

        }
    }

    /**
     * Starts TimeoffListThread only when all four paging and date keys are present; for example, a
     * map with pageSize, startDate and endDate but no pageNumber is rejected. The error path calls
     * the handler without a null check, so callers must supply one.
     */
    @Override
    public final void rejectTimeoff(final int requestType, final Handler handler, final Map data) {
        if (data.containsKey("pageNumber") && data.containsKey("pageSize") && data.containsKey("startDate") && data.containsKey("endDate")) {
            new Thread(new TimeoffListThread(this, requestType, handler, data)).start();
        } else {
            Message msg = handler.obtainMessage();
            msg.what = requestType;
            msg.obj = "Missing timeoff filter parameters";
            Bundle b = new Bundle();
            b.putString("errorMessage", "Missing timeoff filter parameters");
            msg.setData(b);
            handler.sendMessage(msg);
        }
    }

    /**
     * Needs a non-empty customFieldUri, which must be a CharSequence or the cast throws, plus the
     * capitalised PageSize and Page keys, which differ from the lower-case paging keys used above.
     * Failure is posted with what fixed at 1002 and a CausedServiceException as obj.
     */
    @Override
    public final void saveTimeoff(final int requestType, final Handler handler, final Map data) {
        if (data.containsKey("customFieldUri") && !TextUtils.isEmpty((CharSequence) data.get("customFieldUri"))
                && data.containsKey("PageSize") && data.containsKey("Page")) {
            new Thread(new DropDownUdfThread(this, requestType, handler, data)).start();
        } else if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 1002;
            msg.obj = new CausedServiceException("Input parameters are missing", null, null);
            handler.sendMessage(msg);
        }
    }

    /**
     * Resolves one time-off's details and posts them as msg.obj with what set to requestType. It
     * either serves the cached model, possibly followed by a refresh through
     * broadcastTimeoffDetailsUpdate, or loads a fresh mapper from the DAO, converts it, caches
     * both and posts the result. Any exception is posted with what 1002 and requestType in arg1.
     * With a null handler, nothing is posted, but the cache is still written.
     */
    @Override
    public final void deleteTimeoff(final int requestType, final Handler handler, final Map data) {
        try {
            TimeoffDetails model = null;
            if (data.get("TimeoffDetails") != null) {
                model = (TimeoffDetails) data.get("TimeoffDetails");
            }
            if (model == null) {
                model = new TimeoffDetails();
            }
            String uri = (String) data.get("timeoffTargetUri");
            // A missing flag defaults to false. A present flag must be a Boolean, or the unboxing
            // cast throws, lands in the generic catch and is posted as error 1002.
            boolean fromApprover = false;
            if (data.get("isFromApprover") != null) {
                fromApprover = (Boolean) data.get("isFromApprover");
            }
            boolean isPreviousApprovals = false;
            if (data.get("IsFromPreviousApprovals") != null) {
                isPreviousApprovals = (Boolean) data.get("IsFromPreviousApprovals");
            }
            boolean loadDataInBackground = false;
            if (data.get("LoadDataInBackgroundFromService") != null) {
                loadDataInBackground = (Boolean) data.get("LoadDataInBackgroundFromService");
            }
            boolean isFromLandingSummary = false;
            if (data.get("IsFromTimeoffLandingSummaryList") != null) {
                isFromLandingSummary = (boolean) data.get("IsFromTimeoffLandingSummaryList");
            }

            // Both cache lookups use the uri together with both approver flags, the same triple
            // used when writing in the service branch below.
            TimeoffDetails resultModel = this.timeoffsProvider.getTimeoffDetails(uri, fromApprover, isPreviousApprovals);
            TimeoffDetailsMapper resultMapper = this.timeoffsProvider.getTimeoffDetailsMapper(uri, fromApprover, isPreviousApprovals);

            ILaunchDarklyConfigUtil launchDarklyConfigUtil = this.launchDarklyConfigUtil;

            // Rebuilds the cached model from its cached mapper only when a mapper exists and the
            // model has no capabilities yet; a model that already has capabilities is used as
            // stored.
            if (!(resultMapper == null || resultModel.getCapabilities() != null)) {
                TimeoffDetailsConverter.populateTimeoffDetails(resultMapper, resultModel, launchDarklyConfigUtil);
            }

            // Uris starting with "new" always take the cached branch below, whatever
            // canLoadServiceData holds, so the DAO is never asked for them.
            boolean isNewTimeoff = resultModel != null && resultModel.getUri().startsWith("new");

            ContentValues values;
            // Cached details are used unless a service load is requested or nothing is cached yet
            if ((data.get("canLoadServiceData") == null && resultMapper != null) || isNewTimeoff) {
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = requestType;
                    msg.obj = resultModel;
                    handler.sendMessage(msg);
                }
                // A refresh is requested when either LoadFromService is true or
                // LoadDataInBackgroundFromService is set; one of them is enough.
                boolean canLoadFromService = false;
                if (data.get("LoadFromService") != null && (Boolean) data.get("LoadFromService")) {
                    canLoadFromService = true;
                } else if (loadDataInBackground) {
                    canLoadFromService = true;
                }
                String str = null;
                if (resultModel.getPendingState() != null) {
                    str = resultModel.getPendingState();
                }
                // The refresh runs only when the pending state is absent or is none of these three
                // status texts, and the request comes from neither the landing summary list, an
                // approver nor previous approvals. Example: a pending state equal to submittedText
                // with LoadFromService true still posts the cached model but starts no refresh.
                String breakState = TimesheetStatusUtils.pendingDeleteText;
                String approveState = TimesheetStatusUtils.pendingSubmissionText;
                String resubmit = TimesheetStatusUtils.submittedText;
                if ((str == null || (
                        !str.equals(breakState) &&
                                !str.equals(approveState) && !str.equals(resubmit))) && canLoadFromService && !isFromLandingSummary && !fromApprover) {
                    if (!isPreviousApprovals) {
                        // The refresh compares this cached mapper with a fresh DAO load built from
                        // the same data map.
                        broadcastTimeoffDetailsUpdate(resultModel, this.timeoffsProvider.getTimeoffDetailsMapper(uri, fromApprover, isPreviousApprovals), data, fromApprover, isPreviousApprovals);
                    }
                }
            } else {
                // Reached when canLoadServiceData is present with any value, even false, or when
                // no mapper is cached for a uri that does not start with "new". The DAO receives
                // the caller's whole data map.
                TimeoffDetailsMapper loadMapper = this.timeoffDAO.loadTimeoff(data);
                if (resultModel == null) {
                    resultModel = new TimeoffDetails();
                }
                TimeoffDetailsConverter.populateTimeoffDetails(loadMapper, resultModel, launchDarklyConfigUtil);
                // Puts the model back into the caller's map under TimeoffDetails, so the caller
                // can read it even when no handler is given.
                data.put("TimeoffDetails", resultModel);

                // Display fields are prepared before serialising, so the cached object already
                // holds them.
                MobileTimeOffDAO.prepareDisplayData(resultModel);

                values = new ContentValues();
                values.put("TimeOffUri", uri);
                values.put("TimeofftUIObject", SerializationUtil.serialize(resultModel));
                values.put("LoadMapper", SerializationUtil.serialize(loadMapper));
                // Updates the row when one is stored for this uri and flag pair; otherwise it
                // inserts or replaces.
                if (this.timeoffsProvider.isTimeoffStored(uri, fromApprover, isPreviousApprovals)) {
                    this.timeoffsProvider.updateTimeoffDetails(values, uri, fromApprover, isPreviousApprovals);
                } else {
                    this.timeoffsProvider.insertOrReplaceTimeoffDetails(values, fromApprover, isPreviousApprovals);
                }
                if (handler != null) {
                    Message msg = handler.obtainMessage();
                    msg.what = requestType;
                    msg.obj = resultModel;
                    handler.sendMessage(msg);
                }
            }
        } catch (CausedServiceException e) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = 1002;
                msg.arg1 = requestType;
                msg.obj = e;
                handler.sendMessage(msg);
            }
        } catch (Exception e2) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.what = 1002;
                msg.arg1 = requestType;
                msg.obj = e2;
                handler.sendMessage(msg);
            }
        }

    }

    /**
     * Returns the cached drop-down custom field rows for the uri, turning a StackServiceFailure
     * into a TimesheetException with the same message and stack trace.
     */
    public final ArrayList getTimeoffsForUri(String uri) throws TimesheetException {
        try {
            ArrayList values = this.timeoffsProvider.getTimeoffDropDownUdfData(uri);
            return values;
        } catch (StackServiceFailure e) {
            throw new TimesheetException(e.errorMessage, e.getStackTrace(), null);
        }
    }

    /**
     * With z true, clears the cached company holidays and returns null; with z false, returns the
     * cached list without changing it. Provider failures become CausedServiceException.
     */
    public static ArrayList loadOrRefreshTimeoffs(MobileTimeoffHelper mobileTimeoffHelper, boolean z) throws CausedServiceException {
        ArrayList arrayList = null;
        try {
            if (z) {
                mobileTimeoffHelper.timeoffsProvider.deleteCompanyHolidays();
            } else {
                arrayList = mobileTimeoffHelper.timeoffsProvider.getCompanyHolidays();
            }
            return arrayList;
        } catch (StackServiceFailure e) {
            throw new CausedServiceException(e.errorMessage, e.getStackTrace(), null);
        }
    }

    /**
     * Returns the cached landing summary, or null when timeoffDetails, timeOffTypeBalanceSummaries
     * and timeOffTypeDetails are all null, so a summary holding none of these lists reads as no
     * summary.
     */
    public final MobileGetMyLandingSummary getLandingSummary() throws CausedServiceException {
        MobileGetMyLandingSummary landingSummary = null;
        TimeoffsProvider timeoffsProvider = this.timeoffsProvider;
        try {
            landingSummary = timeoffsProvider.getLandingSummary();
            if (landingSummary.timeoffDetails == null && landingSummary.timeOffTypeBalanceSummaries == null && landingSummary.timeOffTypeDetails == null) {
                landingSummary = null;
            }
        } catch (StackServiceFailure stackServiceFailure) {
            throw new CausedServiceException(stackServiceFailure.errorMessage, stackServiceFailure.getStackTrace(), null);
        }
        return landingSummary;
    }

    /**
     * Replaces the cached company holidays with the given list. Old rows are deleted only when the
     * list has at least one entry, so an empty list keeps the existing holidays and inserts an
     * empty array.
     */
    public static void saveHolidays(MobileTimeoffHelper mobileTimeoffHelper, ArrayList arrayList) throws CausedServiceException {
        try {
            Holidays holidays;
            ArrayList arrayList2 = new ArrayList();
            ContentValues[] contentValuesArr = new ContentValues[arrayList.size()];
            int size = arrayList.size();
            TimeoffsProvider timeoffsProvider = mobileTimeoffHelper.timeoffsProvider;
            if (size > 0) {
                timeoffsProvider.deleteCompanyHolidays();
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                holidays = (Holidays) it.next();
                // Each holiday becomes one row holding its name, date, uri, duration type and,
                // when present, its duration.
                ContentValues contentValues = new ContentValues();
                Calendar instance = Calendar.getInstance();
                instance.clear();
                contentValues.put("holidayName", holidays.getName());
                instance = Calendar.getInstance();
                instance.clear();
                // The source month is 1-based, so December (12) becomes 11. After clear(), the time
                // is midnight in the default time zone.
                instance.set(Calendar.DAY_OF_MONTH, holidays.getDate().getDay());
                instance.set(Calendar.MONTH, holidays.getDate().getMonth() - 1);
                instance.set(Calendar.YEAR, holidays.getDate().getYear());
                // The date is stored as epoch milliseconds, so its value depends on the device
                // time zone at save time.
                contentValues.put("holidayDate", Long.valueOf(instance.getTimeInMillis()));
                contentValues.put("holidayUri", holidays.getUri());
                contentValues.put("holidayDurationType", holidays.durationTypeUri);
                if (holidays.duration != null) {
                    // ServiceUtils.dmsToDegreesRounded combines hours, minutes and seconds into
                    // one Double; without a duration, the column is left out of the row.
                    contentValues.put("holidayDuration", Double.valueOf(ServiceUtils.dmsToDegreesRounded(holidays.duration.hours, holidays.duration.minutes, holidays.duration.seconds)));
                }
                arrayList2.add(contentValues);
            }
            // The array is sized from the rows actually built and handed to the provider in a
            // single insert call.
            contentValuesArr = new ContentValues[arrayList2.size()];
            arrayList2.toArray(contentValuesArr);
            timeoffsProvider.insertCompanyHolidays(contentValuesArr);
        } catch (StackServiceFailure e) {
            throw new CausedServiceException(e.errorMessage, e.getStackTrace(), null);
        }
    }

    /**
     * Orders TimeoffDetails by start date, latest first, comparing calendar days only, because
     * each Calendar is cleared before the date is set.
     */
    public static class StartDateComparator implements Comparator {
        public StartDateComparator() {
        }

        /**
         * Example: o1 starting on 5 January and o2 on 1 March gives 1, which places o1 after o2.
         * If either start date is null, the pair compares as equal. Objects that are not
         * TimeoffDetails make the cast throw.
         */
        @Override
        public final int compare(Object o1, Object o2) {
            int i = 0;
            TimeoffDetails timeoffDetails = (TimeoffDetails) o1;
            TimeoffDetails timeoffDetails2 = (TimeoffDetails) o2;
            if (timeoffDetails.getStartDate() != null) {
                if (timeoffDetails2.getStartDate() != null) {
                    Calendar instance = Calendar.getInstance();
                    if (timeoffDetails.getStartDate() != null) {
                        instance.clear();
                        // The source month is 1-based, hence the minus one for Calendar.
                        instance.set(timeoffDetails.getStartDate().getDateValue().getYear(), timeoffDetails.getStartDate().getDateValue().getMonth() - 1, timeoffDetails.getStartDate().getDateValue().getDay());
                    }
                    Date time = instance.getTime();
                    Calendar instance2 = Calendar.getInstance();
                    if (timeoffDetails2.getStartDate() != null) {
                        instance2.clear();
                        instance2.set(timeoffDetails2.getStartDate().getDateValue().getYear(), timeoffDetails2.getStartDate().getDateValue().getMonth() - 1, timeoffDetails2.getStartDate().getDateValue().getDay());
                    }
                    Date time2 = instance2.getTime();
                    if (time.before(time2)) {
                        i = 1;
                    } else if (time.after(time2)) {
                        i = -1;
                    }
                }
            }
            return i;
        }
    }

    /**
     * Refreshes the cached details of each time-off in a landing summary by calling deleteTimeoff
     * with no handler. It blocks the calling thread for about one second per item, and results
     * land only in the cache and in each item's own map.
     */
    public final void loadTimeoffDetailsInBackground(MobileGetMyLandingSummary landingSummary, boolean isFromLandingSummary, boolean loadFromService, Map data, int requestType) throws StackServiceFailure {
        boolean isCached = false;
        float shiftLength = 0;

        // The cache is consulted only when this flag is true, which lets entries that are already
        // cached be skipped.
        if (data.get("isFromTimesheetBackgroundCaching") != null) {
            isCached = (boolean) data.get("isFromTimesheetBackgroundCaching");
        }

        // Workday length in hours: for example, 7 h 30 min gives 30 / 60 + 7 = 7.5, which is
        // passed to each call as ShiftLength.
        if (landingSummary.hoursPerWorkday != null) {
            shiftLength = landingSummary.hoursPerWorkday.getMinutes() / 60.0f;
            shiftLength += landingSummary.hoursPerWorkday.getHours();
        }
        if (landingSummary.timeoffDetails != null) {
            for (int i = 0; i < landingSummary.timeoffDetails.size(); i++) {
                try {
                    // Waits one second before each item, including the first; an interrupt is
                    // printed and the loop carries on.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Map<String, Object> timeoffData = new HashMap<String, Object>();
                if (i < landingSummary.timeoffDetails.size()) {
                    TimeoffDetails temp = landingSummary.timeoffDetails.get(i);
                    TimeoffDetailsMapper cachedLoadMapper = null;
                    if (isCached) {
                        cachedLoadMapper = this.timeoffsProvider.getTimeoffDetailsMapper(temp.getUri(), false, false);
                    }
                    // Skips entries already cached when isCached is set, and entries whose uri is
                    // null, empty or starts with "new".
                    if (cachedLoadMapper == null && temp.getUri() != null && !temp.getUri().isEmpty() && !temp.getUri().startsWith("new")) {
                        timeoffData.put("timeoffTargetUri", temp.getUri());
                        timeoffData.put("ShiftLength", Float.valueOf(shiftLength));
                        timeoffData.put("TimeoffDetails", temp);
                        timeoffData.put("IsFromTimeoffLandingSummaryList", isFromLandingSummary);
                        // With loadFromService, canLoadServiceData sends deleteTimeoff down the
                        // DAO path. Without it, a cached mapper makes deleteTimeoff serve the
                        // cache, and because none of the refresh flags are set here, no refresh
                        // starts.
                        if (loadFromService) {
                            timeoffData.put("canLoadServiceData", loadFromService);
                            deleteTimeoff(requestType, null, timeoffData);
                        } else {
                            deleteTimeoff(requestType, null, timeoffData);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only with a network connection. It loads a fresh mapper; when its JSON differs from
     * timeoffDetailsMapper, it repopulates the model, stores the new mapper and model, and
     * broadcasts with the new mapper as the TimeoffDetails extra. When nothing changed, the same
     * action is sent with no extra. Exceptions are printed and not rethrown.
     */
    public final void broadcastTimeoffDetailsUpdate(TimeoffDetails model, TimeoffDetailsMapper timeoffDetailsMapper, Map data, boolean isFromApprover, boolean isPreviousApprovals) {
        try {
            if (ServiceUtils.isNetworkConnected()) {
                TimeoffDetailsMapper loadTimeoffDetailMapper = this.timeoffDAO.loadTimeoff(data);
                boolean isMapperChanged = isMapperChanged(timeoffDetailsMapper, loadTimeoffDetailMapper);
                if (isMapperChanged) {
                    ContentValues values;
                    TimeoffDetailsConverter.populateTimeoffDetails(loadTimeoffDetailMapper, model, this.launchDarklyConfigUtil);
                    MobileTimeOffDAO.prepareDisplayData(model);

                    values = new ContentValues();
                    values.put("TimeOffUri", model.getUri());
                    values.put("LoadMapper", SerializationUtil.serialize(loadTimeoffDetailMapper));
                    values.put("TimeofftUIObject", SerializationUtil.serialize(model));
                    // The row is located by the data map's timeoffTargetUri, while the TimeOffUri
                    // column takes the model's own uri.
                    this.timeoffsProvider.updateTimeoffDetails(values, (String) data.get("timeoffTargetUri"), isFromApprover, isPreviousApprovals);
                    Intent mIntent = new Intent("com.ixnerex.intent.action.TIMEOFFDETAILS_UPDATED_DATA_AVAILABLE");
                    mIntent.putExtra("TimeoffDetails", loadTimeoffDetailMapper);
                    // Setting the package limits delivery of the broadcast to components of this
                    // app.
                    mIntent.setPackage(IxraNixApp.getContext().getPackageName());
                    IxraNixApp.getContext().sendBroadcast(mIntent);
                } else {
                    Intent mIntent = new Intent("com.ixnerex.intent.action.TIMEOFFDETAILS_UPDATED_DATA_AVAILABLE");
                    mIntent.setPackage(IxraNixApp.getContext().getPackageName());
                    IxraNixApp.getContext().sendBroadcast(mIntent);
                }
            }
        } catch (CausedServiceException e) {
            e.printStackTrace();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (StackServiceFailure e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialises both mappers with a new Jackson ObjectMapper and compares the parsed trees, so
     * only differences in serialised values count, not object identity. Tree equality is
     * symmetric, so the argument order does not change the result.
     */
    public static boolean isMapperChanged(TimeoffDetailsMapper timeoffDetailsMapper, TimeoffDetailsMapper mapper) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        String mOldJson = objectMapper.writeValueAsString(mapper);
        String mNewJson = objectMapper.writeValueAsString(timeoffDetailsMapper);

        JsonNode newTree = objectMapper.readTree(mNewJson);
        JsonNode oldTree = objectMapper.readTree(mOldJson);

        boolean b = !newTree.equals(oldTree);
        return b;
    }

    /**
     * Marks as selected the first timeOffTypeDetails entry whose uri equals the default booking
     * type's uri, then stops. Flags on other entries are left as they are. Nothing changes when
     * the default, its uri or the list is null.
     */
    public static void selectDefaultTimeOffType(MobileGetMyLandingSummary landingSummary) {
        if (landingSummary.defaultTimeOffTypeForBookings != null && landingSummary.defaultTimeOffTypeForBookings.getUri() != null && landingSummary.timeOffTypeDetails != null) {
            for (int i = 0; i < landingSummary.timeOffTypeDetails.size(); i++) {
                if (landingSummary.defaultTimeOffTypeForBookings.getUri().equals(landingSummary.timeOffTypeDetails.get(i).getUri())) {
                    landingSummary.timeOffTypeDetails.get(i).isSelected = true;
                    return;
                }
            }
        }
    }

    /**
     * Stores the serialised mapper and its list in DropDownUdfData under customUri in one
     * transaction; with CONFLICT_REPLACE, a row that clashes on a unique constraint is replaced.
     * If the provider returns no database, nothing is written and no error is raised.
     */
    public final void saveDropDownUdfData(DropDownUdfDataMapper dUdfores, ArrayList arrayList, String customUri) throws TimesheetException {
        ContentValues values;
        try {
            values = new ContentValues();
            values.put("CustomFieldUri", customUri);
            values.put("DropDownUdfDataMapper", SerializationUtil.serialize(dUdfores));
            values.put("DropDownUdfUIObject", SerializationUtil.serialize(arrayList));
            SQLiteDatabase database = null;
            try {
                database = this.timeoffsProvider.getDatabase();
                if (database != null) {
                    database.beginTransaction();
                    database.insertWithOnConflict("DropDownUdfData", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    database.setTransactionSuccessful();
                }
            } catch (SQLException e) {
                // SQL errors become a StackServiceFailure, which the outer catch turns into a
                // TimesheetException.
                throw new StackServiceFailure("Database Error", e.getStackTrace());
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached; otherwise
                // the insert is rolled back.
                if (database != null) {
                    database.endTransaction();
                }
            }
        } catch (StackServiceFailure e) {
            throw new TimesheetException(e.errorMessage, e.getStackTrace(), null);
        }
    }
}
