package com.ixnerex.ngmobileservicelib.crew.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.common.IController2;
import com.ixnerex.ngmobileservicelib.crew.controller.helper.ICrewHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Routes crew request ids to the matching ICrewHelper call and forwards the same requestId,
 * handler and params.
 */
public class CrewController implements IController2 {
    public final ICrewHelper crewHelper;

    @Inject
    public CrewController(ICrewHelper mCrewHelper) {
        crewHelper = mCrewHelper;
    }

    public final void dispatch(int requestId, Handler handler, Map params) {
        // Ids not listed, such as 21012, 21013 and 21016, fall through silently with no helper
        // call and nothing sent to the handler.
        switch (requestId) {
            case 21001:
                // params must be a HashMap or null; any other Map type throws ClassCastException.
                crewHelper.getSupervisedUsers(requestId, handler, (HashMap) params);
                break;
            case 21002:
                crewHelper.saveSupervisedUsers(requestId, handler, (HashMap) params);
                break;
            case 21003:
                crewHelper.getUserList(requestId, handler, (HashMap) params);
                break;
            case 21004:
                crewHelper.getCrewDetails(requestId, handler, (HashMap) params);
                break;
            case 21005:
                crewHelper.getTimeEntries(requestId, handler, (HashMap) params);
                break;
            case 21006:
                crewHelper.addTimeEntries(requestId, handler, (HashMap) params);
                break;
            case 21007:
                crewHelper.copyTimeEntries(requestId, handler, (HashMap) params);
                break;
            // Both ids reach the same helper method, and the original requestId is forwarded
            // unchanged.
            case 21008:
            case 21010:
                crewHelper.getTimesheetScriptCalculationStatus(requestId, handler, (HashMap) params);
                break;
            case 21009:
                crewHelper.submitTimesheets(requestId, handler, (HashMap) params);
                break;
            case 21011:
                crewHelper.getTimesheetSummary(requestId, handler, (HashMap) params);
                break;
            case 21014:
                crewHelper.fetchTimeEntries(requestId, handler, (HashMap) params);
                break;
            case 21015:
                crewHelper.massAddPunch(requestId, handler, (HashMap) params);
                break;
            case 21017:
                crewHelper.removeUser(requestId, handler, (HashMap) params);
                break;
            case 21018:
                crewHelper.getMassOptions(requestId, handler, (HashMap) params);
                break;
        }

    }

}
