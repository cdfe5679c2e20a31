/*
 * Turns result messages for punch operations into updates on a MineTecPunchViewModel, choosing the
 * work by Message.what. Messages that the inherited error pass marks as handled are passed on as
 * failures and logged. The rest notify the punch and crew-add action observables, mark users whose
 * totals changed as outdated, and call fetchTimeEntries on the view model for those users.
 * Time-entry results (21014) copy each user's timeline for the shown date into the shared user
 * list and announce the change. The handler keeps no state of its own beyond the view model
 * reference.
 */
package com.ixranix.galralia.brarotec.viewmodel;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.BaseBundle;
import android.os.Message;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.ErrorResponse;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewGetTimeEntriesRequest;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResult;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewMassAddPunchResultForUser;
import com.ixnerex.ngmobileservicelib.crew.data.tos.CrewUserDetails;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.Timeline;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecBulkResults1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.PutBraroTecResult1Updated;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetWidgetsRequest;
import com.ixranix.galralia.brarotec.viewmodel.observable.MineTecPunchesObservable;
import com.ixranix.galralia.view.tos.GalraLiaUserData;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;

import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.List;

public final class MineTecPunchHandler extends ErrorMessageHandler {
    /**
     * This is the only link to the rest of the screen: every observable, the user lookup and
     * fetchTimeEntries are reached through it, so its fields must be set before messages arrive.
     */
    public final MineTecPunchViewModel mineTecPunchViewModel;

    public MineTecPunchHandler(MineTecPunchViewModel mineTecPunchViewModel,ErrorHandler errorHandlerInstance) {
        super(errorHandlerInstance);
        this.mineTecPunchViewModel = mineTecPunchViewModel;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The superclass runs first and decides this.handled; when it is set, the message is
        // treated as a failure and none of the success cases below run.
        super.handleMessage(msg);
        if(this.handled) {
            int i = msg.arg1;
            // Failures are routed by arg1, not what. For 21012 and 21013 msg.obj goes to the punch
            // action observable cast to Exception, so it must be one or the cast throws. For 21015
            // obj is passed unchanged to the crew-add observable, and any other arg1 is only
            // logged.
            if (i == 21012 || i == 21013) {
                mineTecPunchViewModel.mineTecPunchActionObservable.notifyException((Exception)msg.obj);
            } else if (i == 21015){
                mineTecPunchViewModel.crewAddPunchActionObservable.notifyResult(msg.obj);
            }
            // Runs for every handled message, after any routing above, with the handled flag
            // appended to the messageHandled prefix at WARN level.
            FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), this.handled, LogHandler.getInstance(), "WARN",
                    "com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel");
            return;
        }


        switch (msg.what) {
            case 21012:
                // Observers receive the plain string deletePunch before the refetch is requested,
                // so totals are not yet refreshed when they are told.
                mineTecPunchViewModel.mineTecPunchActionObservable.notifyResult("deletePunch");
                // The selected user is found by selectedUserUri and flagged totalsOutdated before
                // a one-element list holding only that user is refetched.
                GalraLiaUserData galraLiaUserDataSelected =  mineTecPunchViewModel.crewUtil.findUserDataByUri(mineTecPunchViewModel.selectedUserUri);
                galraLiaUserDataSelected.totalsOutdated = true;
                List<GalraLiaUserData> galraLiaUserDatasSelected = new ArrayList<>();
                galraLiaUserDatasSelected.add(galraLiaUserDataSelected);
                mineTecPunchViewModel.fetchTimeEntries(galraLiaUserDatasSelected);
                break;

            case 21013:
                Object object = msg.obj;
                // Anything but an ArrayList, including null, ends this case with no notification
                // at all.
                if (object != null && object instanceof ArrayList) {
                    ArrayList<PutBraroTecBulkResults1> putBraroTecBulkResults = (ArrayList<PutBraroTecBulkResults1>) object;
                    // Only the first result is checked, and a refetch happens only when it carries
                    // a punch reference with a non-empty uri; for example, an empty list or a
                    // first entry without a uri skips the refetch.
                    if (!putBraroTecBulkResults.isEmpty() && (putBraroTecBulkResults.get(0)).punchReference != null && !TextUtils.isEmpty(putBraroTecBulkResults.get(0).punchReference.uri)) {
                        GalraLiaUserData galraLiaUserData = mineTecPunchViewModel.crewUtil.findUserDataByUri(mineTecPunchViewModel.selectedUserUri);
                        galraLiaUserData.totalsOutdated = true;
                        List<GalraLiaUserData> galraLiaUserDatas = new ArrayList<>();
                        galraLiaUserDatas.add(galraLiaUserData);
                        mineTecPunchViewModel.fetchTimeEntries(galraLiaUserDatas);
                    }
                    // Observers get the whole list whether or not a refetch was started.
                    mineTecPunchViewModel.mineTecPunchActionObservable.notifyResult(object);
                }
                break;
            case 21014:
                // msg.obj must be an ArrayList of CrewUserDetails, and the data Bundle must carry
                // the original CrewGetTimeEntriesRequest under REQUEST_KEY so its date can be
                // compared with the date on screen; otherwise the response is dropped.
                if (msg.obj instanceof ArrayList) {
                    if (mineTecPunchViewModel.galraLiaViewModel.galraLiaUserDetailsObservable != null &&
                            msg.getData() != null && msg.getData() != null &&
                            msg.getData().containsKey(CrewGetTimeEntriesRequest.REQUEST_KEY) &&
                            msg.getData().get(CrewGetTimeEntriesRequest.REQUEST_KEY) != null) {

                        final CrewGetTimeEntriesRequest crewGetTimeEntriesRequest = (CrewGetTimeEntriesRequest) msg.getData().get(CrewGetTimeEntriesRequest.REQUEST_KEY);
                        final List<GalraLiaUserData> galraLiaUserDatas = mineTecPunchViewModel.galraLiaViewModel.galraLiaUserDetailsObservable.users;
                        final String previousSelectedDateText = mineTecPunchViewModel.galraLiaViewModel.galraLiaDateObservable.date;
                        final String selectedDateText = crewGetTimeEntriesRequest.date;

                        // Only apply the response if it belongs to the date currently shown
                        if (galraLiaUserDatas != null && !galraLiaUserDatas.isEmpty() && !TextUtils.isEmpty(previousSelectedDateText) && previousSelectedDateText.equals(selectedDateText)) {
                            final ArrayList<CrewUserDetails> crewUserDetailsArray = (ArrayList<CrewUserDetails>) msg.obj;

                            List<Timeline> timelines;
                            final Date1 selectedDateWithOutTime = new Date1(mineTecPunchViewModel.galraLiaViewModel.getSelectedDate().getTime());
                            for(GalraLiaUserData galraLiaUserData : galraLiaUserDatas){
                                // The flag is reset for each user so that it ends true only when
                                // the response lists that user. For example, with users A and B
                                // and a response for A alone, A ends true and B false, and B keeps
                                // its old timeline.
                                galraLiaUserData.timePunchesUpdated = false;
                                for (CrewUserDetails crewUserDetails : crewUserDetailsArray){
                                    if(galraLiaUserData.user.equals(crewUserDetails.user)) {
                                        galraLiaUserData.timePunchesUpdated = true;
                                        if(crewUserDetails.timeline != null && !crewUserDetails.timeline.isEmpty()){
                                            timelines = crewUserDetails.timeline;
                                            for (Timeline timeline : timelines ){
                                                // If several timelines fall on the selected day the
                                                // last one wins; if none do, the user's previous
                                                // timeline is left in place.
                                                if(timeline.day != null && selectedDateWithOutTime.isSameDay(timeline.day)) {
                                                    galraLiaUserData.timeline = timeline;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The same list instance is handed back to setUsers with false once
                            // every user has been merged, and punch listeners are told afterwards
                            // if that observable exists.
                            mineTecPunchViewModel.galraLiaViewModel.galraLiaUserDetailsObservable.setUsers(galraLiaUserDatas, false);
                            if(mineTecPunchViewModel.mineTecPunchesObservable != null){
                                mineTecPunchViewModel.mineTecPunchesObservable.notifyPunchesChanged();
                            }
                        }
                    }
                }
                break;
            case 21015:
                // Payloads of any other type fall through with no effect.
                if (msg.obj instanceof CrewMassAddPunchResult) {

                    final CrewMassAddPunchResult crewMassAddPunchResult = (CrewMassAddPunchResult) msg.obj;

                    // A non-null error is forwarded alone and no user is changed; with no error
                    // and a null users list, nothing is notified.
                    if (crewMassAddPunchResult.error == null){
                        final List<CrewMassAddPunchResultForUser> crewMassAddPunchResultForUserArray = crewMassAddPunchResult.users;
                        if (crewMassAddPunchResultForUserArray != null){
                            final List<GalraLiaUserData> galraLiaUserDatas = mineTecPunchViewModel.galraLiaViewModel.galraLiaUserDetailsObservable.users;
                            final List<GalraLiaUserData> galraLiaUserDatasToGetTimeEntries = new ArrayList<>();

                            for(CrewMassAddPunchResultForUser crewMassAddPunchResultForUser : crewMassAddPunchResultForUserArray) {
                                // Users whose timePunchesResults is null or empty are skipped here
                                // but still appear in the list sent to observers below.
                                if(crewMassAddPunchResultForUser.timePunchesResults != null && !crewMassAddPunchResultForUser.timePunchesResults.isEmpty()) {
                                    for (GalraLiaUserData galraLiaUserData : galraLiaUserDatas) {
                                        // Each shown entry whose user equals the result's user is
                                        // marked outdated, queued for refetch and given the
                                        // returned timesheet; a user repeated in the result queues
                                        // the same entry twice.
                                        if(crewMassAddPunchResultForUser.user.equals(galraLiaUserData.user)) {
                                            galraLiaUserData.totalsOutdated = true;
                                            galraLiaUserDatasToGetTimeEntries.add(galraLiaUserData);
                                            galraLiaUserData.galraLia = crewMassAddPunchResultForUser.timesheet;
                                        }
                                    }
                                }
                            }
                            // The fetch is skipped when no user had punch results, for example
                            // when every result entry has empty timePunchesResults.
                            if (!galraLiaUserDatasToGetTimeEntries.isEmpty()) {
                                mineTecPunchViewModel.fetchTimeEntries(galraLiaUserDatasToGetTimeEntries);
                            }
                            // Observers get the full per-user result list after the refetch has
                            // been requested.
                            mineTecPunchViewModel.crewAddPunchActionObservable.notifyResultList(crewMassAddPunchResultForUserArray);
                        }
                    }else{
                        mineTecPunchViewModel.crewAddPunchActionObservable.notifyResult(crewMassAddPunchResult.error);
                    }
                }

                break;
        }
    }
}
