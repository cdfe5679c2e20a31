/*
 * Routes replies to background requests, delivered as Android Message objects, to view-model
 * observables. Each instance takes one of two paths chosen by kind. Kind 0 hides the progress
 * overlay and forwards a global-search result or error to the GlobalSearchViewModel held in owner;
 * kind 1 serves a PlaceDetailsViewModel. For kind 1, a count reply (what 8947) stores the total in
 * the observable's index and dispatches a first page request through the view model's
 * widgetController; each page reply (what 8946) appends its list to the observable's places and
 * requests the next page until the count is covered. Both paths let the base ErrorMessageHandler
 * process the message first, and publish an error instead of data when its handled flag is set.
 */
package com.ixranix.common.viewmodel;

import SharedDataHolder.FragmentTransactionHelper;

import android.os.BaseBundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ixnerex.ngmobileservicelib.common.bean.GetCountOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.common.bean.GetPageOfUserPlaceDetailsForDateRangeRequest;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchCPTData;
import com.ixranix.common.viewmodel.observable.PlaceDetailsObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.utils.OverlayHandler;

import errorhandling.ErrorMessageHandler;

import java.util.ArrayList;
import java.util.HashMap;

public final class PlaceDetailsMessageHandler extends ErrorMessageHandler {
    /**
     * Selects the branch in handleMessage: 0 from the ErrorHandler-only constructor, 1 from the
     * constructor that takes a PlaceDetailsViewModel; being final, a handler never switches roles.
     */
    public final int kind;
    /**
     * The view model results are published to; it is cast to GlobalSearchViewModel when kind is 0
     * and to PlaceDetailsViewModel otherwise, so its type must match kind. The first constructor
     * does not set it.
     */
    public Object owner;

    public PlaceDetailsMessageHandler(ErrorHandler errorHandler) {
        super(errorHandler);
        this.kind = 0;
    }

    public PlaceDetailsMessageHandler(PlaceDetailsViewModel outerClass, ErrorHandler errorHandler) {
        super(errorHandler);
        this.kind = 1;
        this.owner = outerClass;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (this.kind) {
            case 0: {
                // Base handling runs first because its outcome, read from the inherited handled
                // flag, decides whether this message is treated as an error or as data.
                super.handleMessage(msg);
                // The overlay is hidden on every kind 0 message, error or data; getInstance may
                // return null, which is checked before hiding.
                OverlayHandler overlayHandler = OverlayHandler.getInstance();
                if (overlayHandler != null) {
                    overlayHandler.hide();
                }
                boolean handled = this.handled;
                GlobalSearchViewModel globalSearchViewModel = (GlobalSearchViewModel) this.owner;
                if (handled) {
                    // Only arg1 equal to 8954 is published as an error, with msg.obj cast to
                    // Exception; any other handled message is only logged.
                    if (8954 == msg.arg1) {
                        globalSearchViewModel.globalSearchObservable.publishError((Exception) msg.obj);
                    }
                    LogHandler logHandler = LogHandler.getInstance();
                    FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), this.handled, logHandler, "WARN", "GlobalSearchViewModel");
                } else if (msg.what == 8954) {
                    Object obj = msg.obj;
                    if (obj != null && obj instanceof GlobalSearchCPTData) {
                        GlobalSearchCPTData data = (GlobalSearchCPTData) obj;
                        globalSearchViewModel.globalSearchObservable.publishData(data);
                    }
                }
                return;
            }
            // Kind 1, and any other value, lands here and serves a PlaceDetailsViewModel.
            default:
                super.handleMessage(msg);
                if (this.handled) {
                    int i = msg.arg1;
                    // Failures under these four codes reach the place-details observable as
                    // errors, with msg.obj expected to hold the Exception; other handled codes are
                    // only logged.
                    if (i == 8946 || i == 8947 || i == 8950 || i == 8951) {
                        ((PlaceDetailsViewModel) this.owner).placeDetailsObservable.publishError((Exception) msg.obj);
                    }
                    LogHandler logHandler = LogHandler.getInstance();
                    FragmentTransactionHelper.appendAndLog(new StringBuilder("messageHandled: "), this.handled, logHandler, "WARN",
                            "com.ixranix.common.viewmodel.PlaceDetailsViewModel");
                } else {
                    int i2 = msg.what;
                    // Stays true unless a further page request is dispatched below, telling the
                    // observable whether the accumulated place list is final.
                    boolean complete = true;
                    if (i2 != 8946) {
                        if (i2 != 8947) {
                            // Codes 8950 and 8951 carry a ready list in obj that is published as
                            // is, with no paging and no unitOfWorkId check.
                            if (i2 == 8950 || i2 == 8951) {
                                Object obj = msg.obj;
                                if (obj != null) {
                                    PlaceDetailsObservable placeDetailsObservable = ((PlaceDetailsViewModel) this.owner).placeDetailsObservable;
                                    if (placeDetailsObservable != null) {
                                        placeDetailsObservable.publishPlaces((ArrayList) obj);
                                    }
                                }
                            }
                        } else if (msg.obj != null && msg.getData() != null && msg.getData() != null) {
                            BaseBundle data5 = msg.getData();
                            String str5 = GetCountOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY;
                            if (data5.containsKey(str5) && msg.getData().get(str5) != null) {
                                int intValue3 = (Integer) msg.obj;
                                PlaceDetailsObservable placeDetailsObservable5 = ((PlaceDetailsViewModel) this.owner).placeDetailsObservable;
                                if (placeDetailsObservable5 != null) {
                                    synchronized (placeDetailsObservable5) {
                                        // The total is kept in the observable's index, under the
                                        // observable's monitor, so later page replies can read it
                                        // to work out how many pages to ask for.
                                        placeDetailsObservable5.index = intValue3;
                                    }
                                }
                                // A zero or negative count is still stored but starts no paging.
                                if (intValue3 > 0) {
                                    GetCountOfUserPlaceDetailsForDateRangeRequest getCountOfUserPlaceDetailsForDateRangeRequest = (GetCountOfUserPlaceDetailsForDateRangeRequest) msg.getData().get(str5);
                                    GetPageOfUserPlaceDetailsForDateRangeRequest getPageOfUserPlaceDetailsForDateRangeRequest4 = new GetPageOfUserPlaceDetailsForDateRangeRequest();
                                    // Paging always starts at page 1 with 1000 rows per page;
                                    // dateRange, searchParameter and unitOfWorkId are copied over
                                    // so each page reply can be matched to this search.
                                    getPageOfUserPlaceDetailsForDateRangeRequest4.page = 1;
                                    getPageOfUserPlaceDetailsForDateRangeRequest4.pageSize = 1000;
                                    getPageOfUserPlaceDetailsForDateRangeRequest4.dateRange = getCountOfUserPlaceDetailsForDateRangeRequest.dateRange;
                                    getPageOfUserPlaceDetailsForDateRangeRequest4.searchParameter = getCountOfUserPlaceDetailsForDateRangeRequest.searchParameter;
                                    getPageOfUserPlaceDetailsForDateRangeRequest4.unitOfWorkId = getCountOfUserPlaceDetailsForDateRangeRequest.unitOfWorkId;
                                    PlaceDetailsViewModel placeDetailsViewModel2 = (PlaceDetailsViewModel) this.owner;
                                    // The callback handler is created once and reused for every
                                    // request; its context is refreshed to the view model's
                                    // activity before each dispatch.
                                    if (placeDetailsViewModel2.countCallback == null) {
                                        placeDetailsViewModel2.countCallback = new PlaceDetailsMessageHandler(placeDetailsViewModel2, placeDetailsViewModel2.errorHandler);
                                    }
                                    placeDetailsViewModel2.countCallback.context = placeDetailsViewModel2.activity;
                                    HashMap hashMap = new HashMap<>();
                                    hashMap.put(GetPageOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY, getPageOfUserPlaceDetailsForDateRangeRequest4);
                                    // Dispatched under code 8946, the same code the page-reply
                                    // branch below handles.
                                    placeDetailsViewModel2.widgetController.dispatchWithoutDelay(8946, placeDetailsViewModel2.countCallback, hashMap);
                                }
                            }
                        }
                    } else if (msg.obj != null && msg.getData() != null && msg.getData() != null) {
                        BaseBundle data3 = msg.getData();
                        String str3 = GetPageOfUserPlaceDetailsForDateRangeRequest.REQUEST_KEY;
                        if (data3.containsKey(str3) && msg.getData().get(str3) != null) {
                            GetPageOfUserPlaceDetailsForDateRangeRequest getPageOfUserPlaceDetailsForDateRangeRequest3 = (GetPageOfUserPlaceDetailsForDateRangeRequest) msg.getData().get(str3);
                            // A reply is dropped with a debug log when the view model's
                            // unitOfWorkId is empty or differs from the request's, so results of a
                            // superseded search never mix into the current list.
                            if (!TextUtils.isEmpty(((PlaceDetailsViewModel) this.owner).unitOfWorkId)
                                    && ((PlaceDetailsViewModel) this.owner).unitOfWorkId.equals(getPageOfUserPlaceDetailsForDateRangeRequest3.unitOfWorkId)) {
                                PlaceDetailsObservable placeDetailsObservable2 = ((PlaceDetailsViewModel) this.owner).placeDetailsObservable;
                                if (placeDetailsObservable2 != null) {
                                    int totalCount;
                                    synchronized (placeDetailsObservable2) {
                                        totalCount = placeDetailsObservable2.index;
                                    }
                                    PlaceDetailsObservable placeDetailsObservable3 = ((PlaceDetailsViewModel) this.owner).placeDetailsObservable;
                                    ArrayList arrayList;
                                    synchronized (placeDetailsObservable3) {
                                        // The existing list is taken from the observable and
                                        // appended to in place, so pages accumulate across
                                        // replies; a new list is created only when none exists
                                        // yet.
                                        arrayList = placeDetailsObservable3.places;
                                    }
                                    ArrayList arrayList2 = (ArrayList) msg.obj;
                                    if (arrayList == null) {
                                        arrayList = new ArrayList<>();
                                    }
                                    arrayList.addAll(arrayList2);
                                    PlaceDetailsViewModel placeDetailsViewModel = (PlaceDetailsViewModel) this.owner;
                                    int pageSize = getPageOfUserPlaceDetailsForDateRangeRequest3.pageSize;
                                    // Request the next page while more results remain
                                    if (totalCount > pageSize) {
                                        // Ceiling division: a totalCount of 2500 with pageSize
                                        // 1000 gives 2 + 1 = 3 pages, while 2000 gives exactly 2.
                                        int pageCount = totalCount / pageSize + (totalCount % pageSize == 0 ? 0 : 1);
                                        int page = getPageOfUserPlaceDetailsForDateRangeRequest3.page;
                                        // With 3 pages, the reply to page 1 sends page 2, the
                                        // reply to page 2 sends page 3, and the reply to page 3
                                        // sends nothing and leaves complete true. A total not
                                        // above pageSize skips paging entirely.
                                        if (page < pageCount) {
                                            // The same request object is advanced and re-sent,
                                            // keeping its filters and unitOfWorkId intact.
                                            getPageOfUserPlaceDetailsForDateRangeRequest3.page = page + 1;
                                            if (placeDetailsViewModel.countCallback == null) {
                                                placeDetailsViewModel.countCallback = new PlaceDetailsMessageHandler(placeDetailsViewModel, placeDetailsViewModel.errorHandler);
                                            }
                                            placeDetailsViewModel.countCallback.context = placeDetailsViewModel.activity;
                                            HashMap hashMap = new HashMap<>();
                                            hashMap.put(str3, getPageOfUserPlaceDetailsForDateRangeRequest3);
                                            placeDetailsViewModel.widgetController.dispatchWithoutDelay(8946, placeDetailsViewModel.countCallback, hashMap);
                                            complete = false;
                                        }
                                    }
                                    ((PlaceDetailsViewModel) this.owner).placeDetailsObservable.publishPlacesIf(arrayList, complete);
                                }
                            } else {
                                Log.d("com.ixranix.common.viewmodel.PlaceDetailsViewModel",
                                        "GET_PAGE_OF_USER_PLACE_DETAILS_FOR_DATE_RANGE handleMessage: RETURN as unitOfWorkId don't match");
                            }
                        }
                    }
                }
                return;
        }
    }
}
