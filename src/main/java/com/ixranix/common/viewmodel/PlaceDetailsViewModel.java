/*
 * Singleton that dispatches, through the widget controller, a request for the count of place
 * details assigned to a user in a date range. reset clears the shared place results. Because one
 * instance is shared, the activity, the count callback's context and unitOfWorkId hold the values
 * from the latest fetch. reset empties the injected PlaceDetailsObservable and forgets the current
 * unit of work.
 */
package com.ixranix.common.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.ixnerex.ngmobileservicelib.common.bean.DateRangeDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.GetCountOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.UserPlaceSearchParameter1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.DateRangeParameter1;
import com.ixnerex.ngmobileservicelib.dashboard.controller.DashboardController;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable;
import com.ixranix.exceptions.util.ErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlaceDetailsViewModel {
    public FragmentActivity activity;
    /**
     * Created on the first fetch, bound to this view model, and reused afterwards.
     */
    public PlaceDetailsMessageHandler countCallback;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    public PlaceDetailsObservable placeDetailsObservable;
    @Inject
    WidgetController widgetController;
    @Inject
    DashboardController dashboardController;
    /**
     * Set to a new random UUID by each fetch and cleared by reset; null before the first fetch.
     */
    public String unitOfWorkId;

    @Inject
    public PlaceDetailsViewModel() {
    }

    public final void fetchPlaceDetailsCount(FragmentActivity activity, String userUri, DateRangeDetails1 dateRange, boolean isManager) {
        this.activity = activity;
        if (this.countCallback == null) {
            this.countCallback = new PlaceDetailsMessageHandler(this, errorHandler);
        }
        // Updated on every call, so the shared handler uses the latest activity.
        this.countCallback.context = this.activity;
        HashMap<String, Object> requestObjects = new HashMap<>();
        GetCountOfUserPlaceDetailsForDateRangeRequest countOfUserPlaceDetailsForDateRangeRequest = new GetCountOfUserPlaceDetailsForDateRangeRequest();
        UserPlaceSearchParameter1 searchParameter = new UserPlaceSearchParameter1();
        countOfUserPlaceDetailsForDateRangeRequest.searchParameter = searchParameter;
        // This is always a list, left empty when userUri is null or empty, so the request never
        // carries a null user list.
        searchParameter.placeAssignedUserUris = new ArrayList<>();
        if (!TextUtils.isEmpty(userUri)) {
            searchParameter.placeAssignedUserUris.add(userUri);
        }
        // With no date range, the request's dateRange stays unset.
        if (dateRange != null) {
            DateRangeParameter1 dateRangeParameter1 = new DateRangeParameter1();
            countOfUserPlaceDetailsForDateRangeRequest.dateRange = dateRangeParameter1;
            dateRangeParameter1.startDate = dateRange.startDate;
            dateRangeParameter1.endDate = dateRange.endDate;
        }
        // Each fetch gets a new ID that overwrites the previous one; the same value goes on the
        // request and stays on the view model.
        unitOfWorkId = ServiceUtils.randomUuid();
        countOfUserPlaceDetailsForDateRangeRequest.unitOfWorkId = unitOfWorkId;
        Log.d("com.ixranix.common.viewmodel.PlaceDetailsViewModel","getCountOfUserPlaceDetailsForDateRangeRequest set unitofWorkId " + unitOfWorkId);
        // Managers add the supervisor and team-manager data-access-level URIs to the search; for
        // other callers the list stays unset.
        if (isManager) {
            searchParameter.IsInDataAccessLevelUris = new ArrayList<>();
            searchParameter.IsInDataAccessLevelUris.add("urn:ixnerex:time-punch-data-access-level:supervisor");
            searchParameter.IsInDataAccessLevelUris.add("urn:ixnerex:time-punch-data-access-level:team-manager");
        }
        requestObjects.put(GetCountOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY, countOfUserPlaceDetailsForDateRangeRequest);
        widgetController.dispatchWithoutDelay(8947, countCallback, requestObjects);
    }

    public final void reset() {
        PlaceDetailsObservable placeDetailsObservable = this.placeDetailsObservable;
        // Both fields are cleared under the observable's lock, so code synchronized on it never
        // sees one cleared without the other.
        synchronized (placeDetailsObservable) {
            placeDetailsObservable.places = null;
            placeDetailsObservable.index = 0;
        }
        unitOfWorkId = null;
    }
}
