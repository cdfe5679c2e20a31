package tasks;

import android.os.Handler;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.timeoff.controller.helper.TimeoffHelper;

import java.util.Map;

/**
 * Background task of TimeoffHelper: the operation number picks the time-off DAO call, after the
 * helper checked the keys it needs. 0: holidays in a date range (holidayCalendar, startDate,
 * endDate); 1: a page of time-off bookings (pageNumber, pageSize); 2: custom field drop-down
 * options (customFieldUri, PageSize, Page); 3: the landing summary (pageSize); 4: one booking
 * (timeoffTargetUri). The result is posted under the request code; a failure as 1002 with the
 * exception and the request code in arg1.
 */
public final class TimeoffFetchTask implements Runnable {

    private final TimeoffHelper helper;
    private final int what;
    private final Handler handler;
    private final Map params;
    private final int operation;

    public TimeoffFetchTask(TimeoffHelper helper, int what, Handler handler, Map params, int operation) {
        this.helper = helper;
        this.what = what;
        this.handler = handler;
        this.params = params;
        this.operation = operation;
    }

    @Override
    public void run() {
        TimeoffHelper.setTimeoffDaoFromParams(helper, params);
        Message message = handler.obtainMessage();
        try {
            Object result;
            switch (operation) {
                case 0:
                    result = helper.timeoffDao.getTimeoffList(params);
                    break;
                case 1:
                    result = helper.timeoffDao.getTimeoffDetails(params);
                    break;
                case 2:
                    result = helper.timeoffDao.getDropDownOptions(params);
                    break;
                case 3:
                    result = helper.timeoffDao.getTimeoffSummary(params);
                    break;
                default:
                    result = helper.timeoffDao.loadTimeoff(params);
                    break;
            }
            message.what = what;
            message.obj = result;
        } catch (Exception e) {
            message.what = 1002;
            message.obj = e;
            message.arg1 = what;
        }
        handler.sendMessage(message);
    }
}
