/*
 * Loads option lists for one definition URI, trying stored data first and calling the service
 * through the dao when the cache is empty or a refresh is requested. The data provider tracks
 * pages and stores the options, while the dao fetches them. With a handler, a fresh fetch sends
 * one reply holding the options, page number and load-more block flag. A cache hit sends the
 * stored options first, then, when the network is up, fetches again and sends a second reply with
 * just the options. Service and storage exceptions become message 1002 carrying the exception.
 */
package com.ixranix.timesheet.controllers.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.events.StackServiceFailure;
import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.DropDownOEFListMapper;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.timesheet.data.daos.DropDownOEFOptionsDao;
import com.ixranix.timesheet.data.providers.IOefDataProvider;
import com.ixranix.timesheet.data.tos.widget.DropdownOEF;

import java.util.Map;

import javax.inject.Inject;

public class DropDownOEFOptionsHelper implements IDropDownOEFOptionsHelper {

    public final IOefDataProvider dataProvider;
    public final DropDownOEFOptionsDao dao;

    @Inject
    public DropDownOEFOptionsHelper(IOefDataProvider provider, DropDownOEFOptionsDao dao) {
        this.dataProvider = provider;
        this.dao = dao;
    }

    @Override
    public final void loadOptions(int requestId, Handler handler, Map dropdownOEFListQueryMap) {
        try {
            // Every value in the map is cast to String, so a value of another type throws
            // ClassCastException.
            String objectDefinition = (String) dropdownOEFListQueryMap.get("objectExtensionTagDefinitionUri");
            String textSearch = (String)dropdownOEFListQueryMap.get("textSearch");
            // Boolean.parseBoolean treats a missing key, or any text other than "true" in any
            // case, as false.
            boolean isPullToRefreshInvoked = Boolean.parseBoolean((String)dropdownOEFListQueryMap.get("pulltorefresh"));
            boolean isLoadMoreInvoked = Boolean.parseBoolean((String) dropdownOEFListQueryMap.get("loadMore"));

            boolean shouldServiceCall = false;
            boolean isDBRefreshRequired = false;
            DropdownOEF dropdownOEF = null;

            if (isPullToRefreshInvoked && (textSearch == null || textSearch.isEmpty())) { // without textsearch
                this.dataProvider.deletePageNumberTracker(objectDefinition);
                this.dataProvider.deleteOefOptions(objectDefinition);
            } else if (isPullToRefreshInvoked) {
                // Pull-to-refresh with search text removes only matching options.
                // isDBRefreshRequired then makes the save step below insert into the remaining
                // rows instead of saving a fresh list.
                this.dataProvider.deleteMatchingOefOptions(objectDefinition, textSearch);
                isDBRefreshRequired = true;
            }

            String pageNumber = (String) dropdownOEFListQueryMap.get("page");
            int currentPage = 1;
            // An explicit page wins: "3" gives currentPage 3 and switches to insert mode. A
            // non-numeric value throws NumberFormatException, which neither catch below handles.
            if (pageNumber != null && !pageNumber.isEmpty()) {
                currentPage = Integer.parseInt(pageNumber);
                isDBRefreshRequired = true;
            }
            else if(isPullToRefreshInvoked)
                dropdownOEFListQueryMap.put("page", "1");
            else{
                // Without a page or a refresh, the stored page number for this definition is used
                // and written back into the caller's map, so the dao request and the reply use the
                // same page.
                currentPage = this.dataProvider.getPageNumber(objectDefinition);
                dropdownOEFListQueryMap.put("page", currentPage + "");
            }


            // Load-more skips the cache lookup, leaving dropdownOEF null, which forces the service
            // fetch below.
            if(!isLoadMoreInvoked)
                dropdownOEF = this.dataProvider.getOef(objectDefinition, textSearch);

            boolean blockLoadMore = false;
            // The service is called when nothing is cached or on pull-to-refresh. A load-more on
            // page 2 that returns 10 rows replies with pageNumber 3 and BlockLoadMore false.
            // Returning 7 rows gives pageNumber 3 and true. Returning 0 rows keeps pageNumber 2
            // and sets true.
            if(dropdownOEF == null || isPullToRefreshInvoked)
            {
                DropDownOEFListMapper dropDownOEFListMapper = this.dao.getDropDownOEFOptions(dropdownOEFListQueryMap);
                if (dropDownOEFListMapper.getDropDownOEFResponseList() != null && dropDownOEFListMapper.getDropDownOEFResponseList().size() > 0)
                    currentPage += 1;
                // a page with fewer than 10 rows is the last one
                if (dropDownOEFListMapper.getDropDownOEFResponseList() != null && dropDownOEFListMapper.getDropDownOEFResponseList().size() < 10)
                    blockLoadMore = true;

                try {
                    // In insert mode with options already stored, the new rows are added.
                    // Otherwise saveOefOptions stores the list with the advanced page and the
                    // load-more flag.
                    if(isDBRefreshRequired && this.dataProvider.hasOefOptions(objectDefinition))
                        this.dataProvider.insertOefOptions(objectDefinition, dropDownOEFListMapper);
                    else
                        this.dataProvider.saveOefOptions(objectDefinition, dropDownOEFListMapper, currentPage, isLoadMoreInvoked);
                    // The options are re-read with the same search text, so the reply carries the
                    // stored state, not the raw service list.
                    dropdownOEF = this.dataProvider.getOef(objectDefinition, textSearch);
                } catch (StackServiceFailure stackServiceFailure) {
                    // A storage failure is logged and passed on, so the handler gets an error
                    // reply instead of the options message below.
                    Log.e("DropDownOEFOptionsHelper", stackServiceFailure.toString());
                    throw stackServiceFailure;
                }
            }
            else
            {
                // cached options are shown first and refreshed from the service afterwards
                shouldServiceCall = true;
            }

            // With a null handler the fetch and storage still happen, but no reply is sent. The
            // message's what field is the caller's request id.
            if (handler != null) {
                Message msg = handler.obtainMessage(requestId);
                Bundle bundle = new Bundle();
                bundle.putSerializable("DropDownOEFOptionsListData", dropdownOEF);
                bundle.putInt("pageNumber", currentPage);
                bundle.putBoolean("BlockLoadMore", blockLoadMore);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }

            // Runs only on the cache-hit path, and only when the network is connected. Offline,
            // the cached reply is the only one sent.
            if(shouldServiceCall && ServiceUtils.isNetworkConnected())
            {
                // This dao call sits outside the inner try. A StackServiceFailure from it reaches
                // the outer catch, so the handler can receive an error after it has already
                // received the cached options.
                DropDownOEFListMapper dropDownOEFListMapper = this.dao.getDropDownOEFOptions(dropdownOEFListQueryMap);

                try {
                    this.dataProvider.insertOefOptions(objectDefinition, dropDownOEFListMapper);
                    dropdownOEF = this.dataProvider.getOef(objectDefinition, textSearch);

                    if (handler != null) {
                        Message msg = handler.obtainMessage(requestId);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DropDownOEFOptionsListData", dropdownOEF);
                        // The second reply carries only the options list, without pageNumber or
                        // BlockLoadMore.
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                } catch (StackServiceFailure stackServiceFailure) {
                    // A storage failure during the second round is only logged, and the caller
                    // keeps the first reply.
                    Log.e("DropDownOEFOptionsHelper", stackServiceFailure.toString());
                    return;
                }
            }
        } catch (StackServiceFailure ex) {
            if (handler != null) {
                // Both exception types are reported the same way: message 1002 with the exception
                // in obj, regardless of the request id. Other runtime exceptions are not caught
                // here.
                Message msg = handler.obtainMessage(1002);
                msg.obj = ex;
                handler.sendMessage(msg);
            }
        } catch (TracedServiceException ex) {
            if (handler != null) {
                Message msg = handler.obtainMessage(1002);
                msg.obj = ex;
                handler.sendMessage(msg);
            }
        }
    }
}
