/*
 * Broadcasts time-summary widget results, either a response or an exception, to registered
 * observers; setChanged runs first so that notifyObservers actually delivers.
 */
package com.ixranix.widget.timesummary.viewmodel.observable

import com.ixnerex.ngmobileservicelib.widget.data.tos.TimeSummaryWidgetDataResponse
import java.util.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeSummaryObservable @Inject constructor() : Observable() {
    fun notifyResponse(res: TimeSummaryWidgetDataResponse?) {
        synchronized(this) {}
        setChanged()
        notifyObservers(res)
    }
    fun notifyException(e: Exception?) {
        setChanged()
        notifyObservers(e)
    }
}
