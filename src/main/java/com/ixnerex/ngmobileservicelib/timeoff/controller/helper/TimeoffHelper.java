/*
 * Checks that the keys each operation needs are present in the params map. If they are, it starts
 * a new Thread running a TimeoffFetchTask with this helper, the msg_id, handler, params and a
 * per-operation mode number. Otherwise it immediately posts a message with what 1002 and a
 * CausedServiceException on the calling thread. The checks test only key presence, not values or
 * types.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import android.os.Handler;
import android.os.Message;

import app.events.CausedServiceException;

import com.ixnerex.ngmobileservicelib.timeoff.data.daos.ITimeoffDAO;

import java.util.Map;

import javax.inject.Inject;

import tasks.TimeoffFetchTask;

public class TimeoffHelper implements ITimeoffHelper {
    /**
     * Public and non-final, so setTimeoffDaoFromParams can fill it in after construction.
     */
    public ITimeoffDAO timeoffDao;

    @Inject
    public TimeoffHelper(ITimeoffDAO timeoffDao) {
        this.timeoffDao = timeoffDao;
    }

    /**
     * Fills the DAO only when none is set and params has a "timeoffDao" entry; an existing DAO is
     * never replaced. A value of another type throws ClassCastException.
     */
    public static void setTimeoffDaoFromParams(TimeoffHelper timeoffHelper, Map params){
        if(timeoffHelper.timeoffDao == null && params.containsKey("timeoffDao"))
            timeoffHelper.timeoffDao = (ITimeoffDAO) params.get("timeoffDao");
    }

    @Override
    public void deleteTimeoff(int msg_id, Handler handler, Map params) {
        if (params.containsKey("timeoffTargetUri")) {
            // Each accepted call starts its own unpooled thread; the reply to the handler then
            // comes from the task, not from this method.
            new Thread(new TimeoffFetchTask(this, msg_id, handler, params, 4)).start();
        } else {
            Message m = handler.obtainMessage();
            m.what = 1002;
            // Built and sent synchronously, before any thread would have started.
            m.obj = new CausedServiceException("Input parameters are missing", null, null);
            handler.sendMessage(m);
        }
    }

    @Override
    public void fetchTimeoffs(int msg_id, Handler handler, Map params) {
        // All three keys are required; for example, a map with holidayCalendar and startDate but
        // no endDate gets the failure message.
        if (params.containsKey("holidayCalendar") &&
                params.containsKey("startDate") &&
                params.containsKey("endDate")) {
            new Thread(new TimeoffFetchTask(this, msg_id, handler, params, 0)).start();
        } else {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = new CausedServiceException("Input parameters are missing", null, null);
            handler.sendMessage(m);
        }
    }

    @Override
    public void rejectTimeoff(int msg_id, Handler handler, Map params) {
        if (params.containsKey("pageNumber") &&
                params.containsKey("pageSize")) {
            new Thread(new TimeoffFetchTask(this, msg_id, handler, params, 1)).start();
        } else {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = new CausedServiceException("Input parameters are missing", null, null);
            handler.sendMessage(m);
        }
    }

    @Override
    public void approveTimeoff(int msg_id, Handler handler, Map params) {
        if (params.containsKey("pageSize")) {
            new Thread(new TimeoffFetchTask(this, msg_id, handler, params, 3)).start();
        } else {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = new CausedServiceException("Input parameters are missing", null, null);
            handler.sendMessage(m);
        }
    }

    @Override
    public void saveTimeoff(int msg_id, Handler handler, Map params) {
        // Key names are case-sensitive: this check needs "PageSize" and "Page", while
        // rejectTimeoff and approveTimeoff look for "pageSize", so a map prepared for those fails
        // here.
        if (params.containsKey("customFieldUri") &&
                params.containsKey("PageSize") &&
                params.containsKey("Page")) {
            new Thread(new TimeoffFetchTask(this, msg_id, handler, params, 2)).start();
        } else {
            Message m = handler.obtainMessage();
            m.what = 1002;
            m.obj = new CausedServiceException("Input parameters are missing", null, null);
            handler.sendMessage(m);
        }
    }

}
