/*
 * Contract for timesheet operations, each taking an integer action ID, an Android Handler and a
 * raw Map of inputs. Every method returns void, so any outcome has to come back some other way,
 * such as through the Handler.
 */
package com.ixnerex.ngmobileservicelib.timesheet.controller.helper;

import android.os.Handler;

import app.events.TracedServiceException;

import java.util.Map;

public interface ITimesheetHelper {
    void loadSheet(int i, Handler handler, Map map);

    void saveSheet(int i, Handler handler, Map map);

    void submitSheet(int i, Handler handler, Map map) ;

    void approveSheet(int i, Handler handler, Map map);

    void rejectSheet(int i, Handler handler, Map map) ;

    void copySheet(int i, Handler handler, Map map);

    void deleteSheet(int i, Handler handler, Map map) ;

    void lockSheet(int i, Handler handler, Map map) ;

    void unlockSheet(int i, Handler handler, Map map) ;

    void refreshSheet(int i, Handler handler, Map map) ;

    /**
     * This is the only operation declared to throw TracedServiceException, which is why
     * TimesheetController wraps its dispatch in a catch.
     */
    void validateSheet(int i, Handler handler, Map map) throws TracedServiceException;

    void exportSheet(int i, Handler handler, Map map) ;
}
