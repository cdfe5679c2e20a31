/*
 * Declares five single time-off operations that share the multi-day interface's what, Handler and
 * raw Map signature, each returning nothing.
 */
package com.ixnerex.ngmobileservicelib.timeoff.controller.helper;

import android.os.Handler;

import java.util.Map;

public interface ITimeoffHelper
{
    void saveTimeoff(int what, Handler handler, Map request);

    void approveTimeoff(int what, Handler handler, Map request);

    void rejectTimeoff(int what, Handler handler, Map request);

    void fetchTimeoffs(int what, Handler handler, Map request);

    void deleteTimeoff(int what, Handler handler, Map request);
}
