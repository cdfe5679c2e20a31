package com.ixnerex.ngmobileservicelib.client.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.client.controller.helper.IClientProjectTaskHelper;
import com.ixnerex.ngmobileservicelib.common.IController2;

import java.util.Map;

import javax.inject.Inject;

/**
 * Routes task ids to the helper. Paired ids share one helper method, which receives the id to tell
 * them apart.
 */
public class ClientProjectTaskController implements IController2 {
    public final IClientProjectTaskHelper helper;

    @Inject
    public ClientProjectTaskController(IClientProjectTaskHelper helper) {
        this.helper = helper;
    }

    /**
     * args is a raw Map passed straight to the helper, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void dispatchRequest(int taskId, Handler handler, Map args) {
        // Each service id is routed to its helper method; unknown ids are ignored
        switch (taskId) {
            // The method is final, so subclasses cannot change this routing. Both ids in a pair
            // must reach the same method.
            case 5001:
            case 5006:
                helper.dispatch5001Or5006(taskId, handler, args);
                break;
            case 5002:
                helper.dispatch5002(taskId, handler, args);
                break;
            case 5003:
                helper.dispatch5003(taskId, handler, args);
                break;
            case 5004:
            case 5007:
                helper.dispatch5004Or5007(taskId, handler, args);
                break;
            case 5005:
            case 5008:
                helper.dispatch5005Or5008(taskId, handler, args);
                break;

            // Every pair in this block also passes taskId, so the helper can branch on which id it
            // got.
            case 14010:
            case 14037:
                helper.dispatch14010Or14037(taskId, handler, args);
                break;
            case 14011:
            case 14038:
                helper.dispatch14011Or14038(taskId, handler, args);
                break;
            case 14012:
            case 14039:
                helper.dispatch14012Or14039(taskId, handler, args);
                break;

            // These ids each have their own method. A new id needs its own case here, or it is
            // silently dropped.
            case 14019:
                helper.dispatch14019(taskId, handler, args);
                break;
            case 14020:
                helper.dispatch14020(taskId, handler, args);
                break;
            case 14021:
                helper.dispatch14021(taskId, handler, args);
                break;
            case 14022:
                helper.dispatch14022(taskId, handler, args);
                break;
            case 14023:
                helper.dispatch14023(taskId, handler, args);
                break;

        }
    }
}
