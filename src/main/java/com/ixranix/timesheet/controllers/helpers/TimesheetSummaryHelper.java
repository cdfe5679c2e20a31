/*
 * Loads one timesheet's weekly summary as a Runnable and reports the result to a Handler. A
 * SummaryLoadTask is built with a message code, a Handler and an argument map. When isBack is set,
 * it may first save pending edits through TimesheetsDAO and mirror them to the widget store. It
 * then either loads from the server, reuses the locally stored copy, or maps a cached server
 * response, and posts the resulting TimesheetData to the Handler; most of these paths also regroup
 * it, recalculate totals and store it through WeeklySummaryDAO. Load errors go back as message
 * code 1002, or are only logged for all-timesheet requests.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.events.StackServiceFailure;

import app.timesheet.mapper.Load3TimesheetMapper;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.utils.SerializationUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.timesheet.data.daos.TimesheetsDAO;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.providers.TimesheetsProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.timesheet.data.tos.Load3Mapper;
import com.ixranix.timesheet.data.tos.TimesheetData;

import app.format.TimesheetStatusUtils;

import com.ixranix.timesheet.data.util.MobileTimesheetsUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.ixranix.exceptions.TimesheetException;

@Singleton
public class TimesheetSummaryHelper {
    /**
     * Collaborators injected through the constructor; SummaryLoadTask, as an inner class, reaches
     * them through the enclosing helper instance.
     */
    public final IDropDownOEFOptionsHelper dropDownOEFOptionsHelper;
    public final TimesheetsDAO timesheetsDAO;
    public final WeeklySummaryDAO weeklySummaryDAO;
    public final TimesheetsProvider timesheetsProvider;
    public final WidgetTimesheetProvider widgetTimesheetProvider;


    /**
     * Static monitor shared by every task of every helper instance. It is held while a Load3Mapper
     * is mapped onto a TimesheetData, while that data is regrouped and totalled, and while it is
     * serialized, so these steps from different tasks never run at the same time.
     */
    public static final Object[] syncLock = new Object[0];

    @Inject
    public TimesheetSummaryHelper(IDropDownOEFOptionsHelper dropDownOEFOptionsHelper, TimesheetsDAO timesheetsDAO, WeeklySummaryDAO weeklySummaryDAO, TimesheetsProvider timesheetsProvider, WidgetTimesheetProvider widgetTimesheetProvider) {
        this.dropDownOEFOptionsHelper = dropDownOEFOptionsHelper;
        this.timesheetsDAO = timesheetsDAO;
        this.weeklySummaryDAO = weeklySummaryDAO;
        this.timesheetsProvider = timesheetsProvider;
        this.widgetTimesheetProvider = widgetTimesheetProvider;
    }

    /**
     * One summary load for one timesheet. Its flag fields start at their defaults and are filled
     * from the argument map inside run, so they only mean something after run has started. Being a
     * non-static inner class, it can only be created through a TimesheetSummaryHelper instance.
     */
    public class SummaryLoadTask implements Runnable {
        public final Handler handler;
        public final int messageWhat;
        public boolean isBack;
        public TimesheetData timesheetData;
        public final Map arguments;
        public boolean isFromRefresh;
        public boolean isFromApprover = false;
        public boolean isFromPreviousApprovals = false;
        public boolean isFromAllTimesheetRequest = false;

        /**
         * arguments must hold "isBack" as a Boolean and "TimesheetData"; the other flags are
         * optional and default to false. messageWhat is the code on each success or save-error
         * message. handler may be null, in which case results are stored but never posted.
         */
        public SummaryLoadTask(int messageWhat, Handler handler, Map<String, Object> arguments) {
            this.messageWhat = messageWhat;
            this.handler = handler;
            this.arguments = arguments;
        }

        @Override
        public final void run() {
            try {
                // Unboxing cast: a missing "isBack" throws NullPointerException, which the generic
                // catch turns into a 1002 message, because isFromAllTimesheetRequest is still
                // false at that point.
                isBack = (boolean) arguments.get("isBack");
                timesheetData = (TimesheetData) arguments.get("TimesheetData");

                // No message is sent here, so a caller waiting on the Handler gets nothing for a
                // null timesheet.
                if (timesheetData == null) {
                    LogHandler.getInstance().log("WARN", "TimesheetSummaryHelper", "objTimesheet in TimesheetSummaryHelper is null");
                    return;
                }

                TimesheetException postTimesheetException = null;
                // Save pending changes when navigating back from a non gen4 timesheet
                if (isBack && !timesheetData.getTimesheetFormatUri().equals("urn:ixnerex:policy:timesheet:timesheet-format:gen4-timesheet") && IxraNixApp.canBackSave) {
                    IxraNixApp.canBackSave = false;
                    try {
                        IxraNixApp.canGoBack = false;
                        // A null result skips the widget update but still lets loading continue.
                        Load3Mapper load3Mapper = timesheetsDAO.saveTimesheet(timesheetData);
                        if (load3Mapper != null) {
                            // The save response is copied onto timesheetData before its duration
                            // texts are read for the widget row below.
                            Load3TimesheetMapper.mapLoad3ToTimesheet(load3Mapper, timesheetData, false);
                            ContentValues cov = new ContentValues();
                            synchronized (syncLock) {
                                cov.put("TimesheetUIObject", SerializationUtil.serialize(timesheetData));
                                cov.put("Load3Mapper", SerializationUtil.serialize(load3Mapper));
                            }
                            cov.put("Timeoff_hours", timesheetData.getTimeoffDurationText());
                            cov.put("Overtime_hours", timesheetData.getOvertimeDurationText());
                            cov.put("Reg_hours", timesheetData.getRegularDurationText());
                            cov.put("TotalTime", timesheetData.getTotalDurationText());
                            try {
                                // A StackServiceFailure from the widget update is printed and
                                // ignored, so it does not stop the summary load.
                                widgetTimesheetProvider.updateTimesheet(cov, timesheetData.getTimesheetURI());
                            } catch (StackServiceFailure e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (TimesheetException e) {
                        postTimesheetException = e;
                        IxraNixApp.canBackSave = true;
                    }
                }

                // Runs only when the back-save did not throw; otherwise the else branch below
                // reports the save error instead of loading.
                if (postTimesheetException == null) {
                    // Optional flags: an absent key means false.
                    isFromRefresh = arguments.get("isFromRefresh") != null ? (boolean) arguments.get("isFromRefresh") : false;
                    boolean isFromBookTimeOff = arguments.get("isFromBookTimeoff") != null ? (boolean) arguments.get("isFromBookTimeoff") : false;

                    if (arguments.get("isFromApprover") != null) {
                        isFromApprover = (boolean) arguments.get("isFromApprover");
                    }

                    if (arguments.get("isFromPreviousApprovals") != null) {
                        isFromPreviousApprovals = (boolean) arguments.get("isFromPreviousApprovals");
                    }

                    // Either approver flag makes the mapper treat the timesheet as an approver
                    // view.
                    boolean isApprover = isFromPreviousApprovals || isFromApprover;

                    if (arguments.get("isFromAllTimesheetRequest") != null) {
                        isFromAllTimesheetRequest = (boolean) arguments.get("isFromAllTimesheetRequest");
                    }

                    Load3Mapper load3Mapper = null;
                    boolean shouldMakeWebService = false;
                    TimesheetData localTimesheetData;

                    // Normal requests always read local data and mark a server call as needed.
                    // All-timesheet requests call the server only when no local row exists, and
                    // otherwise leave shouldMakeWebService false.
                    if (!isFromAllTimesheetRequest) {
                        localTimesheetData = weeklySummaryDAO.getTimesheetData(timesheetData, isFromApprover, isFromPreviousApprovals);
                        shouldMakeWebService = true;
                    } else {
                        if (!weeklySummaryDAO.isTimesheetExists(timesheetData.getTimesheetURI())) {
                            shouldMakeWebService = true;
                            localTimesheetData = null;
                        } else {
                            localTimesheetData = weeklySummaryDAO.getTimesheetData(timesheetData, isFromApprover, isFromPreviousApprovals);
                        }
                    }

                    // && binds before ||, so this reads (server needed and nothing local) or
                    // refresh. The three branches cover every case: no local data or refresh here,
                    // a normal request with local data next, and an all-timesheet request with
                    // local data last. Example: a normal request with a local copy has true and
                    // non-null, so the first part is false; with no refresh the second branch
                    // runs.
                    if (shouldMakeWebService && localTimesheetData == null || isFromRefresh) {
                        if (isFromRefresh) {
                            // A refresh always loads with both approver flags false, whatever the
                            // request flags say.
                            load3Mapper = weeklySummaryDAO.loadTimesheet(timesheetData, false, false);
                            if (!isFromAllTimesheetRequest) {
                                synchronized (syncLock) {
                                    // Pending state is cleared before mapping, so the fresh
                                    // response decides it.
                                    timesheetData.setPendingState(null);
                                    Load3TimesheetMapper.mapLoad3ToTimesheet(load3Mapper, timesheetData, isApprover);
                                    timesheetData.setTimesheetType(timesheetData);
                                    // getGroupedTimeSheetData returns the object used from here
                                    // on, and totals are computed on that grouped result.
                                    timesheetData = timesheetData.getGroupedTimeSheetData(timesheetData);
                                    timesheetData.calculateTimesheetTotal();
                                }
                                // When team-time weekday rows exist, the punch widget total is
                                // updated and the timesheet total is recalculated again so it
                                // includes that update.
                                if ((timesheetData.getObjTeamTimeData() != null) && (timesheetData.getObjTeamTimeData().getTeamTimeWeekdayDataList() != null) && (timesheetData.getObjTeamTimeData().getTeamTimeWeekdayDataList().size() > 0)) {
                                    timesheetData.getObjTeamTimeData().updatePunchWidgetTimesheetTotal();
                                    timesheetData.calculateTimesheetTotal();
                                }
                                weeklySummaryDAO.saveTimesheetData(timesheetData, isFromApprover, false, isFromPreviousApprovals);
                            }

                            if (handler != null) {
                                Message message = handler.obtainMessage();
                                message.what = messageWhat;
                                message.obj = timesheetData;
                                handler.sendMessage(message);
                            }
                        } else {
                            // Without a local copy, a cached server response is tried first; the
                            // server is called only when none is cached.
                            load3Mapper = weeklySummaryDAO.readCachedLoad3Mapper(timesheetData, isFromApprover, isFromPreviousApprovals);
                            if (load3Mapper == null) {
                                load3Mapper = weeklySummaryDAO.loadTimesheet(timesheetData, isFromApprover, isFromPreviousApprovals);
                                synchronized (syncLock) {
                                    Load3TimesheetMapper.mapLoad3ToTimesheet(load3Mapper, timesheetData, isApprover);
                                    if (timesheetData.isHasStandardTimsheetWidgetPermission()) {
                                        Set<String> openEnumFieldUrns = MobileTimesheetsUtil.getDropdownOefUriList(timesheetData);
                                        if (openEnumFieldUrns != null) {
                                            // For each dropdown open-enum field, options page 1
                                            // with 10 entries and an empty search are requested
                                            // through dropDownOEFOptionsHelper under the same
                                            // message code, with no Handler and this task as
                                            // "fragment".
                                            for (String openEnumFieldUrn : openEnumFieldUrns) {
                                                HashMap hashMap = new HashMap<String, Object>();
                                                hashMap.put("fragment", this);
                                                hashMap.put("objectExtensionTagDefinitionUri", openEnumFieldUrn);
                                                hashMap.put("page", "1");
                                                hashMap.put("textSearch", "");
                                                hashMap.put("pageSize", "10");
                                                hashMap.put("pulltorefresh", "false");
                                                dropDownOEFOptionsHelper.loadOptions(messageWhat, null, hashMap);
                                            }
                                        }
                                    }
                                    timesheetData.setTimesheetType(timesheetData);
                                    timesheetData = timesheetData.getGroupedTimeSheetData(timesheetData);
                                    timesheetData.calculateTimesheetTotal();
                                }
                                if ((timesheetData.getObjTeamTimeData() != null) && (timesheetData.getObjTeamTimeData().getTeamTimeWeekdayDataList() != null) && (timesheetData.getObjTeamTimeData().getTeamTimeWeekdayDataList().size() > 0)) {
                                    timesheetData.getObjTeamTimeData().updatePunchWidgetTimesheetTotal();
                                    timesheetData.calculateTimesheetTotal();
                                }

                                weeklySummaryDAO.saveTimesheetData(timesheetData, isFromApprover, false, isFromPreviousApprovals);

                                if (handler != null) {
                                    Message message = handler.obtainMessage();
                                    message.what = messageWhat;
                                    message.obj = timesheetData;
                                    handler.sendMessage(message);
                                }
                            } else {
                                // Cached-response path: the response is mapped, stored and posted
                                // without regrouping or recalculating totals.
                                synchronized (syncLock) {
                                    Load3TimesheetMapper.mapLoad3ToTimesheet(load3Mapper, timesheetData, isApprover);
                                }
                                weeklySummaryDAO.saveTimesheetData(timesheetData, isFromApprover, false, isFromPreviousApprovals);
                                if (handler != null) {
                                    Message message = handler.obtainMessage();
                                    message.what = messageWhat;
                                    message.obj = timesheetData;
                                    handler.sendMessage(message);
                                }
                                if (!isFromAllTimesheetRequest) {


                                    // True unless the pending state is exactly submitted or
                                    // pending reopen. For example, null, empty or any other text
                                    // triggers a server refresh that uses the cached response.
                                    if ((timesheetData.getPendingState() == null || timesheetData.getPendingState().isEmpty()) ||
                                            !(timesheetData.getPendingState().equals(TimesheetStatusUtils.submittedText) || timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingReopenText))) {
                                        weeklySummaryDAO.refreshTimesheet(timesheetData, load3Mapper, isFromApprover, isFromPreviousApprovals);
                                    }
                                }
                            }
                        }
                    } else if (!isFromRefresh && shouldMakeWebService) {
                        // The local copy replaces the passed-in timesheet and is posted at once,
                        // so the stored data reaches the Handler before any refresh.
                        timesheetData = localTimesheetData;
                        timesheetData.setTimesheetType(timesheetData);
                        timesheetData = timesheetData.getGroupedTimeSheetData(timesheetData);
                        timesheetData.calculateTimesheetTotal();

                        if (handler != null) {
                            Message message = handler.obtainMessage();
                            message.what = messageWhat;
                            message.obj = timesheetData;
                            handler.sendMessage(message);
                        }


                        load3Mapper = weeklySummaryDAO.readCachedLoad3Mapper(timesheetData, isFromApprover, isFromPreviousApprovals);
                        // A background refresh runs only when no save is in progress, the user is
                        // not navigating back, the pending state is not submitted or pending
                        // reopen, the viewer is not an approver, and timesheetsProvider reports no
                        // local modification. The all-timesheet test always passes here, because
                        // only normal requests reach this branch.
                        if ((!IxraNixApp.isSaveInProgress && !isFromAllTimesheetRequest && !isBack) && ((timesheetData.getPendingState() == null || timesheetData.getPendingState().isEmpty()) ||
                                !(timesheetData.getPendingState().equals(TimesheetStatusUtils.submittedText) || timesheetData.getPendingState().equals(TimesheetStatusUtils.pendingReopenText)))) {
                            if (!isFromApprover && !isFromPreviousApprovals) {
                                if (!timesheetsProvider.isModified(timesheetData.getTimesheetURI())) {
                                    weeklySummaryDAO.refreshTimesheet(timesheetData, load3Mapper, isFromApprover, isFromPreviousApprovals);
                                }
                            }
                        }


                    } else if (!shouldMakeWebService && isFromAllTimesheetRequest) {
                        // An all-timesheet request with stored data is answered from local
                        // storage, with no server call and nothing saved back.
                        timesheetData = localTimesheetData;
                        timesheetData.setTimesheetType(timesheetData);
                        timesheetData = timesheetData.getGroupedTimeSheetData(timesheetData);
                        timesheetData.calculateTimesheetTotal();

                        if (handler != null) {
                            Message message = handler.obtainMessage();
                            message.what = messageWhat;
                            message.obj = timesheetData;
                            handler.sendMessage(message);
                        }
                    }
                } else {
                    // On a save failure, the passed-in timesheetData is posted with the exception
                    // under "TimesheetSaveError" in the message Bundle, using the normal message
                    // code.
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        message.what = messageWhat;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("TimesheetSaveError", postTimesheetException);
                        message.obj = timesheetData;
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }
                }
            } catch (TimesheetException te) {
                // Load errors reach the Handler as code 1002 with the exception as obj for normal
                // requests; all-timesheet requests only write an error log. A failure before the
                // flag is read counts as a normal request.
                if (!isFromAllTimesheetRequest) {
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        message.what = 1002;
                        message.obj = te;
                        handler.sendMessage(message);
                    }
                } else {
                    LogHandler.getInstance().writeLog("ERROR", "TimesheetSummaryHelper", te.toString());
                }
            } catch (Exception e) {
                if (!isFromAllTimesheetRequest) {
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        message.what = 1002;
                        message.obj = e;
                        handler.sendMessage(message);
                    }
                } else {
                    LogHandler.getInstance().writeLog("ERROR", "TimesheetSummaryHelper", e.toString());
                }
            }
        }
    }
}
