/*
 * Loads one page of time-off details. It reads the provider's current page and adds it to params
 * when the host check allows. It then fetches and converts the details, saves them, moves the page
 * number on, and posts the list under what. Any exception is posted under code 1002, so the
 * handler must be non-null.
 */
package app.timeoff.async;

import app.events.CausedServiceException;
import app.network.SessionManager;
import app.timeoff.mapping.MyLandingSummaryConverter;

import android.os.Handler;
import android.os.Message;

import com.ixranix.timeoff.controllers.helper.MobileTimeoffHelper;

import java.util.ArrayList;
import java.util.Map;

/**
 * Thread to load Timeoffs list and details asynchronously
 */

public final class TimeoffListThread implements Runnable {
    public final MobileTimeoffHelper helper;
    public final int what;
    public final Handler handler;
    public final Map params;

    public TimeoffListThread(MobileTimeoffHelper helper, int what, Handler handler, Map params){
        this.helper = helper;
        this.what = what;
        this.handler = handler;
        this.params = params;
    }

    @Override
    public final void run() {
        MobileTimeoffHelper helper = this.helper;
        Handler handler = this.handler;
        try {
            // The page is read before the fetch; setPageNumber below updates it only after the
            // details are saved.
            final int pageNumber = helper.timeoffsProvider.getPageNumber();
            if(SessionManager.isNotRestrictedHost()) {
                // This writes into the caller's map.
                params.put("pageNumber", pageNumber);
            }
            ArrayList timeoffDetails = MyLandingSummaryConverter.toTimeOffDetails(helper.timeoffDAO.getTimeoffDetails(params));
            helper.timeoffsProvider.saveTimeoffDetails(timeoffDetails);
            // Passes true for the second argument, where the landing summary thread passes false.
            helper.timeoffsProvider.setPageNumber(timeoffDetails, true,false);
            final Message message = handler.obtainMessage();
            message.what = what;
            message.obj = timeoffDetails;
            handler.sendMessage(message);
        } catch (CausedServiceException e) {
            final Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e;
            handler.sendMessage(message);
        } catch (Exception e) {
            final Message message = handler.obtainMessage();
            message.what = 1002;
            message.obj = e;
            handler.sendMessage(message);
        }
    }
}
