/*
 * Runs the team time loads on the calling thread. Each load reads its input from the parameter
 * map, calls ITeamTimeDAO, and posts a Message whose what is the caller's code and whose obj is
 * the result. An exception turns into an error Message through sendError instead. loadUsersOef
 * also runs processBulkOef before replying, so the punch and object extension stores are written
 * before the Handler sees the result.
 */
package com.ixnerex.ngmobileservicelib.newteamtime.controller.helper;

import app.network.SessionManager;

import android.os.Handler;
import android.os.Message;

import app.events.StackServiceFailure;
import app.events.SerializableCausedServiceException;

import com.ixnerex.ngmobileservicelib.newteamtime.data.dao.ITeamTimeDAO;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetOverviewMatrix;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheets;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsOverviewMatrixRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.TeamTimesheetsRequest;
import com.ixnerex.ngmobileservicelib.newteamtime.data.tos.UsersBulkOefDataMapper;
import com.ixnerex.ngmobileservicelib.objectextension.data.providers.IObjectExtensionProvider;
import com.ixnerex.ngmobileservicelib.objectextension.data.tos.ObjectExtensionDefinitionDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.ui.ObjectExtensionDetailsForAllActions;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchWithAttributeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Performs the team time operations and posts their results to a handler.
 */
public class TeamTimeHelper implements ITeamTimeHelper {

    /**
     * DAO that performs the four fetches. The other three fields are used only by processBulkOef.
     */
    public final ITeamTimeDAO teamTimeDao;
    public final IPunchWithAttributeProvider punchWithAttributeProvider;
    public final IObjectExtensionProvider objectExtensionProvider;
    public final PunchWithAttributeUtil punchWithAttributeUtil;

    @Inject
    public TeamTimeHelper(
            ITeamTimeDAO teamTimeDAO,
            IPunchWithAttributeProvider punchWithAttributeProvider,
            IObjectExtensionProvider objectExtensionProvider,
            PunchWithAttributeUtil punchWithAttributeUtil
    ) {
        this.teamTimeDao = teamTimeDAO;
        this.punchWithAttributeProvider = punchWithAttributeProvider;
        this.objectExtensionProvider = objectExtensionProvider;
        this.punchWithAttributeUtil = punchWithAttributeUtil;
    }


    /**
     * Reads a TeamTimesheetsRequest under TeamTimesheetsRequest.KEY and fetches non-golden
     * timesheets. A missing key passes a null request on to the DAO. A value of another type
     * throws ClassCastException, which the second catch turns into an error message.
     */
    @Override
    public final void loadTimesheetsList(int what, Handler mHandler, Map mHashMapParam) {
        try
        {
            Message msg;
            TeamTimesheetsRequest teamTimesheetsRequest = (TeamTimesheetsRequest)mHashMapParam.get(TeamTimesheetsRequest.KEY);
            TeamTimesheets result = teamTimeDao.fetchNonGoldenTimesheets(teamTimesheetsRequest);
            // obtainMessage takes a Message bound to this Handler, and sendMessage queues it for
            // the Handler's thread. The result is handled there, not on the thread running this
            // method.
            msg = mHandler.obtainMessage();
            msg.what = what;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
        catch(SerializableCausedServiceException ex)
        {
            // Both catches forward to sendError in the same way. msg.obj keeps the exception's own
            // type, so a receiver can tell a service exception apart with instanceof.
            sendError(mHandler, what, ex);
        }
        catch(Exception otherEx)
        {
            sendError(mHandler, what, otherEx);
        }
    }


    /**
     * Unlike the other loads, this one hands the whole map to the DAO. It also reads "userUriList"
     * separately, as a raw ArrayList of user URI strings, for processBulkOef.
     */
    @Override
    public final void loadUsersOef(int what, Handler mHandler, Map mHashMapParam) {
        try {
            ArrayList userUriList = (ArrayList)mHashMapParam.get("userUriList");
            UsersBulkOefDataMapper usersOefResult = teamTimeDao.fetchUsersBulkOefData(mHashMapParam);
            // The stores are written before the reply is posted. If this step throws an Exception,
            // only an error message goes out, although the fetch succeeded and punches may already
            // be cleared.
            processBulkOef(userUriList, usersOefResult);
            Message msg = mHandler.obtainMessage();
            msg.what = what;
            msg.obj = usersOefResult;
            mHandler.sendMessage(msg);
        }
        catch (SerializableCausedServiceException ex) {
            sendError(mHandler, what, ex);
        }
        catch (Exception exception) {
            sendError(mHandler, what, exception);
        }
    }

    /**
     * Same path as loadTimesheetsList, but the input is a TeamTimesheetsOverviewMatrixRequest
     * under its own KEY, and the result is a TeamTimesheetOverviewMatrix.
     */
    @Override
    public final void loadOverviewMatrix(int what, Handler mHandler, Map mHashMapParam) {
        try{
            Message msg;
            TeamTimesheetsOverviewMatrixRequest teamTimesheetsOverviewMatrixRequest = (TeamTimesheetsOverviewMatrixRequest)mHashMapParam.get(TeamTimesheetsOverviewMatrixRequest.KEY);
            TeamTimesheetOverviewMatrix result = teamTimeDao.fetchOverviewMatrix(teamTimesheetsOverviewMatrixRequest);
            msg = mHandler.obtainMessage();
            msg.what = what;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
        catch(SerializableCausedServiceException ex)
        {
            sendError(mHandler, what, ex);
        }
        catch(Exception otherEx)
        {
            sendError(mHandler, what, otherEx);
        }
    }

    /**
     * Golden counterpart of loadTimesheetsList, sharing its request key and its TeamTimesheets
     * result type.
     */
    @Override
    public final void loadTimesheets(int what, Handler mHandler, Map mHashMapParam) {
        try
        {
            Message msg;
            TeamTimesheetsRequest teamTimesheetsRequest = (TeamTimesheetsRequest)mHashMapParam.get(TeamTimesheetsRequest.KEY);
            TeamTimesheets result = teamTimeDao.fetchGoldenTimesheets(teamTimesheetsRequest);
            msg = mHandler.obtainMessage();
            msg.what = what;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
        catch(SerializableCausedServiceException ex)
        {
            sendError(mHandler, what, ex);
        }
        catch(Exception otherEx)
        {
            sendError(mHandler, what, otherEx);
        }
    }

    /**
     * Error replies always use what 1002 and carry the failed request code in arg1. For example, a
     * failed load dispatched with 17004 arrives as what 1002, arg1 17004, with the exception in
     * obj.
     */
    public static void sendError(Handler mHandler, int what, Exception originalException) {
        Message msg = mHandler.obtainMessage();
        msg.what = 1002;
        msg.obj = originalException;
        msg.arg1 = what;
        mHandler.sendMessage(msg);
    }

    /**
     * Clears the stored punches of the given users and stores the object extension fields
     * of the bulk result per punch action and per user.
     */
    @SuppressWarnings("unchecked")
    public final void processBulkOef(ArrayList userUris, UsersBulkOefDataMapper usersBulkOefDataMapper) throws StackServiceFailure {
        // When the session host is restricted, nothing is done, not even the punch clearing.
        boolean isAllowed = SessionManager.isNotRestrictedHost();
        if (isAllowed) {
            IPunchWithAttributeProvider punchWithAttributeProvider = this.punchWithAttributeProvider;
            // Clearing runs for every listed user before the mapper is checked, so a null result
            // still wipes those users' punches. The unchecked cast makes a non-String element
            // throw ClassCastException.
            if (userUris != null && !userUris.isEmpty()) {
                for (String userUri : (ArrayList<String>) userUris) {
                    punchWithAttributeProvider.clearPunches(userUri);
                    punchWithAttributeProvider.deletePunch(userUri);
                }
            }
            if (usersBulkOefDataMapper == null) {
                return;
            }
            // Index of definitions by URI for attachOefs. Entries with a null URI are left out,
            // and for a duplicate URI the last entry wins. saveValues still receives the full
            // list, null URIs included.
            HashMap oefUriToDetailsMap = new HashMap();
            ArrayList<ObjectExtensionDefinitionDetails1> objectExtensionDetailsList = usersBulkOefDataMapper.objectExtensionDefinitionDetails;
            if (objectExtensionDetailsList != null && !objectExtensionDetailsList.isEmpty()) {
                this.objectExtensionProvider.saveValues(usersBulkOefDataMapper.objectExtensionDefinitionDetails);
                for (ObjectExtensionDefinitionDetails1 oefDetails : usersBulkOefDataMapper.objectExtensionDefinitionDetails) {
                    String uri = oefDetails.uri;
                    if (uri != null) {
                        oefUriToDetailsMap.put(uri, oefDetails);
                    }
                }
            }
            // With no indexed definitions, all per-user work is skipped, including each user's
            // saveAttributes.
            if (oefUriToDetailsMap.isEmpty()) {
                return;
            }
            ArrayList<UsersBulkOefDataMapper.UserOefData> userBraroTecObjectExtensionFields = usersBulkOefDataMapper.userBraroTecObjectExtensionFields;
            if (userBraroTecObjectExtensionFields != null && !userBraroTecObjectExtensionFields.isEmpty()) {
                for (UsersBulkOefDataMapper.UserOefData userOefData : usersBulkOefDataMapper.userBraroTecObjectExtensionFields) {
                    // A fresh holder for each user keeps one user's lists from carrying into the
                    // next. Whatever attachOefs leaves in its in, transfer, break and out lists is
                    // written below.
                    ObjectExtensionDetailsForAllActions objectExtensionDetailsForAllActions = new ObjectExtensionDetailsForAllActions();
                    this.punchWithAttributeUtil.attachOefs(userOefData, oefUriToDetailsMap, objectExtensionDetailsForAllActions);
                    ArrayList<ObjectExtensionDefinitionDetails1> oefDefinitionDetails = objectExtensionDetailsForAllActions.inOefs;
                    String userUri = userOefData.userUri;
                    // A non-null list, even an empty one, goes to updateAll tagged with its
                    // action's URN string, and a null list skips that action. The three blocks
                    // after this one repeat the step for transfer, start-break and out.
                    if (oefDefinitionDetails != null) {
                        this.punchWithAttributeProvider.updateAll(oefDefinitionDetails, userUri, "urn:ixnerex:time-punch-action:in");
                    }
                    oefDefinitionDetails = objectExtensionDetailsForAllActions.transferOefs;
                    userUri = userOefData.userUri;
                    if (oefDefinitionDetails != null) {
                        this.punchWithAttributeProvider.updateAll(oefDefinitionDetails, userUri, "urn:ixnerex:time-punch-action:transfer");
                    }
                    oefDefinitionDetails = objectExtensionDetailsForAllActions.breakOefs;
                    userUri = userOefData.userUri;
                    if (oefDefinitionDetails != null) {
                        this.punchWithAttributeProvider.updateAll(oefDefinitionDetails, userUri, "urn:ixnerex:time-punch-action:start-break");
                    }
                    oefDefinitionDetails = objectExtensionDetailsForAllActions.outOefs;
                    userUri = userOefData.userUri;
                    if (oefDefinitionDetails != null) {
                        this.punchWithAttributeProvider.updateAll(oefDefinitionDetails, userUri, "urn:ixnerex:time-punch-action:out");
                    }
                    // The user's own definition list is saved only when it is non-empty, unlike
                    // the per-action lists.
                    oefDefinitionDetails = userOefData.objectExtensionDefinitionDetails;
                    if (oefDefinitionDetails != null && !oefDefinitionDetails.isEmpty()) {
                        punchWithAttributeProvider.saveAttributes(userOefData.userUri, userOefData.objectExtensionDefinitionDetails);
                    }
                }
            }
        }
    }
}
