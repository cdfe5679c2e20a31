/*
 * Sends paged text searches for a timesheet to the widget controller and lets observers subscribe
 * to the injected GlobalSearchObservable. Its dependencies are set by field injection after
 * construction, so search and the observer methods need an injected instance. The first search
 * creates one PlaceDetailsMessageHandler, owned by this view model, and every later search reuses
 * it with the latest context.
 */
package com.ixranix.common.viewmodel;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.PageOfGlobalSearchCPTRequest;
import com.ixranix.common.viewmodel.observable.GlobalSearchObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class GlobalSearchViewModel implements Observer {
    public Context context;
    public PlaceDetailsMessageHandler pageCallback;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    GlobalSearchObservable globalSearchObservable;
    @Inject
    WidgetController widgetController;
    @Inject
    MetadataViewModel metadataViewModel;

    @Inject
    public GlobalSearchViewModel() {
    }

    @Override
    public final void update(Observable observable, Object data) {

    }

    public final void addObserver(Observer observer) {
        globalSearchObservable.addObserver(observer);
    }

    public final void removeObserver(Observer observer) {
        globalSearchObservable.deleteObserver(observer);
    }

    public final void search(Context applicationContext, CharSequence charSequence, int currentPage, String timeSheetUri) {
        context = applicationContext;
        if (pageCallback == null) {
            pageCallback = new PlaceDetailsMessageHandler(errorHandler);
            pageCallback.owner = this;
        }
        // The handler gets the context from each call, even when it was created by an earlier
        // search.
        pageCallback.context = context;
        HashMap<String, Object> requestObjects = new HashMap<>();
        PageOfGlobalSearchCPTRequest pageOfGlobalSearchCPTRequest = new PageOfGlobalSearchCPTRequest();
        pageOfGlobalSearchCPTRequest.timesheetUri = timeSheetUri;
        pageOfGlobalSearchCPTRequest.page = currentPage;
        pageOfGlobalSearchCPTRequest.pageSize = 20;
        // charSequence must be non-null. For example, page 2 and text "abc" give a request for
        // page 2 with pageSize 20 and textSearch "abc".
        pageOfGlobalSearchCPTRequest.textSearch = charSequence.toString();
        final Map tempMap = metadataViewModel.getFilterOptionsUris(timeSheetUri);
        // Filter options are sent only when the metadata holds a non-empty map for this timesheet;
        // otherwise the field is left unset.
        if (tempMap != null && !tempMap.isEmpty()) {
            pageOfGlobalSearchCPTRequest.filterOptions = tempMap;
        }
        requestObjects.put(PageOfGlobalSearchCPTRequest.REQUEST_KEY, pageOfGlobalSearchCPTRequest);
        widgetController.dispatchWithoutDelay(8954, pageCallback, requestObjects);
    }
}
