/*
 * Routes numbered service requests to the matching method of an injected helper, passing the id,
 * the Android Handler and the argument map through unchanged. The controller keeps no state
 * besides the helper, so results reach the caller only through whatever the helper posts to the
 * Handler.
 */
package com.ixnerex.ngmobileservicelib.client.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.client.controller.helper.IClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.common.IController2;

import java.util.Map;

import javax.inject.Inject;

public class ClientProjectTaskController implements IController2 {
    public final IClientProjectTaskHelper helper;

    @Inject
    public ClientProjectTaskController(IClientProjectTaskHelper helper) {
        this.helper = helper;
    }

    /**
     * The raw Map is handed on as it is, and the suppression covers the unchecked use of it.
     */
    @SuppressWarnings("unchecked")
    public final void dispatchRequest(int taskId, Handler handler, Map args) {
        // Each service id is routed to its helper method; unknown ids are ignored
        switch (taskId) {
            // Paired ids share one helper method: 5001 and 5006 both reach
            // dispatchExpenseClientsPageRequest, and because taskId is forwarded the helper can
            // still tell them apart.
            case 5001:
            case 5006:
                helper.dispatchExpenseClientsPageRequest(taskId, handler, args);
                break;
            case 5002:
                helper.dispatchSavedExpenseSheetRequest(taskId, handler, args);
                break;
            case 5003:
                helper.dispatchUpdateExpenseEntryRequest(taskId, handler, args);
                break;
            case 5004:
            case 5007:
                helper.dispatchExpenseProjectsPageRequest(taskId, handler, args);
                break;
            case 5005:
            case 5008:
                helper.dispatchExpenseSheetTasksRequest(taskId, handler, args);
                break;

            // Each punch lookup pairs an id in 14010 to 14012 with the id 27 higher: 14010 and
            // 14037 both go to the clients page, and 14011 and 14038 both go to projects.
            case 14010:
            case 14037:
                helper.dispatchPunchClientsPageRequest(taskId, handler, args);
                break;
            case 14011:
            case 14038:
                helper.dispatchPunchProjectsPageRequest(taskId, handler, args);
                break;
            case 14012:
            case 14039:
                helper.dispatchPunchTasksPageRequest(taskId, handler, args);
                break;

            // Ids 14019 through 14023 each map to one helper method. An id outside all cases calls
            // nothing, so its Handler gets no reply from this controller.
            case 14019:
                helper.dispatchCreateTimesheetEntriesRequest(taskId, handler, args);
                break;
            case 14020:
                helper.dispatchSavedBraroTecStatusRequest(taskId, handler, args);
                break;
            case 14021:
                helper.dispatchTimesheetTasksRequest(taskId, handler, args);
                break;
            case 14022:
                helper.dispatchCreateExpenseEntriesRequest(taskId, handler, args);
                break;
            case 14023:
                helper.dispatchDeleteExpenseEntryRequest(taskId, handler, args);
                break;

        }
    }
}
