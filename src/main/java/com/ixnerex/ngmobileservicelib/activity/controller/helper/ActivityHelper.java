package com.ixnerex.ngmobileservicelib.activity.controller.helper;

import app.network.SessionManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;

import app.events.SerializableTracedServiceException;
import app.events.StackServiceFailure;

import com.ixnerex.ngmobileservicelib.activity.data.daos.ActivityDAO;
import com.ixnerex.ngmobileservicelib.activity.data.providers.IActivityProvider;
import com.ixnerex.ngmobileservicelib.activity.data.tos.PageOfActivitiesRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A helper object which coordinate with DAO and Provider to fetch Activities.
 */

public class ActivityHelper implements IActivityHelper {
    public final IActivityProvider provider;
    public final ActivityDAO dao;

    @Inject
    public ActivityHelper(IActivityProvider provider, ActivityDAO dao) {
        this.provider = provider;
        this.dao = dao;
    }

    @Override
    public final void loadActivities(int what, Handler handler, Map request) {

        Message msg = null;
        try {
            PageOfActivitiesRequest activitiesRequest = null;

            boolean refreshData = false;
            // The map must hold a PageOfActivitiesRequest under REQUEST_KEY. A null map, an empty
            // map, a missing entry or a wrong type all fail here as "Data Access Error".
            if (request != null && !request.isEmpty() && request.containsKey(PageOfActivitiesRequest.REQUEST_KEY) && request.get(PageOfActivitiesRequest.REQUEST_KEY) instanceof PageOfActivitiesRequest) {
                activitiesRequest = (PageOfActivitiesRequest) request.get(PageOfActivitiesRequest.REQUEST_KEY);
                // textSearch.queryText is read later for the cache lookups, so a missing
                // textSearch is rejected early.
                if (activitiesRequest.textSearch == null) {
                    throw new SerializableTracedServiceException("Data Access Error", null, null);
                }
                // Any refreshData value that is not a Boolean, including a missing one, leaves
                // refreshData false.
                if (request.containsKey("refreshData") && request.get("refreshData") instanceof Boolean)
                    refreshData = (boolean) request.get("refreshData");
            } else {
                throw new SerializableTracedServiceException("Data Access Error", null, null);
            }

            boolean hasMoreData = false;
            boolean isFromCache = false;

            boolean isConnected = SessionManager.isNotRestrictedHost();

            // Only on the first page, with an unrestricted host and no refresh, the cached list is
            // sent first with HasMore false and isFromCache true. The handler can then get two
            // messages with the same what for one call.
            if (isConnected && activitiesRequest.page == 1 && !refreshData) {

                isFromCache = true;
                List activitiesList = provider.getActivities(activitiesRequest.userUri, activitiesRequest.textSearch.queryText);

                msg = buildMessage(handler, what, request, activitiesList, false, isFromCache, refreshData);

                handler.sendMessage(msg);
            }

            // A server failure throws here, so the fresh result is skipped and the error path
            // below reports it.
            List fetchedActivities = dao.getActivities(request);
            List activities = fetchedActivities;

            // The host check is repeated, so the cache is written only when the host is not
            // restricted. In that case the list delivered is read back from the cache rather than
            // the raw server list.
            if (SessionManager.isNotRestrictedHost()) {

                // Clear the cached entries for this user and search text before storing the refreshed page
                if (refreshData) {
                    provider.removeActivity(activitiesRequest.userUri, activitiesRequest.textSearch.queryText);
                }
                // The page is saved before the read-back, so the returned list includes it.
                provider.saveActivities(activitiesRequest.userUri, fetchedActivities);
                activities = provider.getActivities(activitiesRequest.userUri, activitiesRequest.textSearch.queryText);
            }

            // More pages may follow when the server returned a full page
            if (fetchedActivities != null && fetchedActivities.size() == activitiesRequest.pageSize) {
                hasMoreData = true;
            }

            if (activities != null) {
                msg = buildMessage(handler, what, request, activities, hasMoreData, false, refreshData);
            }
        } catch (StackServiceFailure exception) {
            // Both failure types are reported with what 1002 rather than the caller's what, and
            // the exception is placed in obj.
            msg = handler.obtainMessage(1002);
            msg.obj = exception;
        } catch (SerializableTracedServiceException e) {
            msg = handler.obtainMessage(1002);
            msg.obj = e;
        }

        if(msg != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Helper method which build message with ActivityReference data.
     * @param handler handler that obtains the message.
     * @param token the message's what value.
     * @param request request map; its page request is copied into the message data.
     * @param activities the activities to deliver.
     * @param hasMoreData whether another page may follow.
     * @param isFromCache whether the activities come from the local cache.
     * @param refreshData whether the data was refreshed; only stored when true.
     * @return the message carrying the activities.
     */
    public static Message buildMessage(Handler handler, int token, final Map request, List activities, boolean hasMoreData, boolean isFromCache, boolean refreshData) {
        // activities must be null or an ArrayList of Parcelable items. Any other List type fails
        // the cast below with ClassCastException.
        Message msg = handler.obtainMessage(token);

        Bundle data = new Bundle();
        data.putParcelableArrayList("Activities", (ArrayList<? extends Parcelable>) activities);
        // The page request is echoed back only when the map holds one, so readers must allow it to
        // be absent.
        if (request != null && !request.isEmpty() && request.containsKey(PageOfActivitiesRequest.REQUEST_KEY) && request.get(PageOfActivitiesRequest.REQUEST_KEY) instanceof PageOfActivitiesRequest) {
            PageOfActivitiesRequest pageOfActivitiesRequest = (PageOfActivitiesRequest) request.get(PageOfActivitiesRequest.REQUEST_KEY);
            data.putParcelable(PageOfActivitiesRequest.REQUEST_KEY, pageOfActivitiesRequest);
        }
        data.putBoolean("HasMore", hasMoreData);
        data.putBoolean("isFromCache", isFromCache);
        // The refreshData key is written only when true, so readers should treat a missing key as
        // false.
        if (refreshData) {
            data.putBoolean("refreshData", refreshData);
        }

        msg.setData(data);
        return msg;
    }
}
