/*
 * Declares twelve multi-day time-off operations, each taking a what code, an Android Handler and a
 * raw request Map, and returning nothing, so any result must travel some other way, such as
 * through the handler. AsynchronousMultidayTimeoffHelper implements it by starting one thread per
 * call, and MultidayTimeoffController picks the method from a request code.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import android.os.Handler;

import java.util.Map;

public interface IMultidayTimeoffHelper
{
    void createMultidayTimeoff(int what, Handler handler, Map request);

    void updateMultidayTimeoff(int what, Handler handler, Map request);

    void fetchMultidayTimeoffs(int what, Handler handler, Map request);

    void fetchMultidayTimeoffDetails(int what, Handler handler, Map request);

    void deleteMultidayTimeoff(int what, Handler handler, Map request);

    void saveMultidayTimeoff(int what, Handler handler, Map request);

    void validateMultidayTimeoff(int what, Handler handler, Map request);

    void withdrawMultidayTimeoff(int what, Handler handler, Map request);

    void cancelMultidayTimeoff(int what, Handler handler, Map request);

    void approveMultidayTimeoff(int what, Handler handler, Map request);

    void rejectMultidayTimeoff(int what, Handler handler, Map request);

    void copyMultidayTimeoff(int what, Handler handler, Map request);
}
