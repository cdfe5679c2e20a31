/*
 * Sends favourite requests to the widget controller and reads every answer in one
 * FavoritesMessageHandler. Each request is a single request object under its request key, paired
 * with a message code. The handler publishes fetch results and errors to the shared observable.
 * After a mark or delete succeeds, it calls fetchFavorites again with the context and timesheetUri
 * stored by the last fetch. Until fetchFavorites has run once, a successful mark or delete
 * refreshes nothing.
 */
package com.ixranix.common.viewmodel;

import android.content.Context;
import android.os.Message;

import com.ixnerex.ngmobileservicelib.client.data.tos.ClientReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.ProjectReference1;
import com.ixnerex.ngmobileservicelib.client.data.tos.TaskReference1;
import com.ixnerex.ngmobileservicelib.common.bean.Definition;
import com.ixnerex.ngmobileservicelib.common.bean.UserReference1;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.data.tos.FavoriteParameter;
import com.ixnerex.ngmobileservicelib.widget.data.tos.MarkFavoriteRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetBaseRequest;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorite;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites;
import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavoritesBulkDeleteRequest;
import com.ixranix.common.viewmodel.observable.WBSFavoritesObservable;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;

import errorhandling.ErrorMessageHandler;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fetches, marks and removes the user's client/project/task favourites of a timesheet. Every
 * answer goes to the observers of the shared WBSFavoritesObservable: the favourites after a fetch,
 * the exception after a failure. A mark or a removal that succeeds fetches the favourites again.
 */
@Singleton
public class WBSFavoritesViewModel {
    /**
     * The handler tells answers apart only by msg.what, so these three codes must stay distinct.
     */
    static final int FETCH_FAVORITES = 8926;
    static final int MARK_FAVORITE = 8927;
    static final int DELETE_FAVORITES = 8928;

    @Inject
    WBSFavoritesObservable wBSFavoritesObservable;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    WidgetController widgetController;
    @Inject
    MetadataViewModel metadataViewModel;

    /** The timesheet whose favourites were fetched last; a mark or removal refreshes it. */
    public String timesheetUri;
    /**
     * Stored by fetchFavorites and copied into the handler on every dispatch; null before the
     * first fetch.
     */
    public Context context;
    /**
     * One handler serves all three requests; getHandler creates it on first use.
     */
    FavoritesMessageHandler handler;

    @Inject
    public WBSFavoritesViewModel() {
    }

    public WBSFavoritesObservable getFavoritesObservable() {
        return wBSFavoritesObservable;
    }

    /**
     * The context and uri kept here are reused for the refetch after a later mark or delete.
     */
    public void fetchFavorites(Context context, String timesheetUri) {
        this.context = context;
        this.timesheetUri = timesheetUri;
        TimesheetBaseRequest request = new TimesheetBaseRequest();
        request.timesheetUri = timesheetUri;
        HashMap<String, Object> args = new HashMap<>();
        args.put(TimesheetBaseRequest.REQUEST_KEY, request);
        widgetController.dispatchWithoutDelay(FETCH_FAVORITES, getHandler(), args);
    }

    /** The project is required; the client and the task may be null. */
    public void addFavorite(ClientReference1 client, ProjectReference1 project, TaskReference1 task, UserReference1 user) {
        FavoriteParameter parameter = new FavoriteParameter();
        // project is read without a check, so a null project throws NullPointerException before
        // anything is dispatched.
        parameter.project = definition(project.uri, project.displayText);
        // A null client or task leaves that part of the parameter unset instead of sending an
        // empty definition.
        if (client != null) {
            parameter.setClient(definition(client.uri, client.displayText));
        }
        if (task != null) {
            parameter.setTask(definition(task.uri, task.displayText));
        }
        MarkFavoriteRequest request = new MarkFavoriteRequest();
        request.favoriteParameter = parameter;
        request.user = user;
        HashMap<String, Object> args = new HashMap<>();
        args.put(MarkFavoriteRequest.Companion.getREQUEST_KEY(), request);
        widgetController.dispatchWithoutDelay(MARK_FAVORITE, getHandler(), args);
    }

    /**
     * The list goes into the request as given; an empty list is still dispatched.
     */
    public void removeFavorites(List<WBSFavorite> favorites, UserReference1 user) {
        WBSFavoritesBulkDeleteRequest.BulkDeleteFavoritesParameters parameters = new WBSFavoritesBulkDeleteRequest.BulkDeleteFavoritesParameters();
        parameters.favorites = favorites;
        WBSFavoritesBulkDeleteRequest request = new WBSFavoritesBulkDeleteRequest();
        request.user = user;
        request.bulkDeleteFavoritesParameters = parameters;
        HashMap<String, Object> args = new HashMap<>();
        args.put(WBSFavoritesBulkDeleteRequest.Companion.getREQUEST_KEY(), request);
        widgetController.dispatchWithoutDelay(DELETE_FAVORITES, getHandler(), args);
    }

    /**
     * Refreshes the handler's context on every call, so an answer uses the context of the latest
     * fetch, not of the call that created the handler.
     */
    private FavoritesMessageHandler getHandler() {
        if (handler == null) {
            handler = new FavoritesMessageHandler(this, errorHandler);
        }
        handler.context = context;
        return handler;
    }

    /**
     * Wraps a uri and display text in the Definition shape the favourite parameter takes.
     */
    private static Definition definition(String uri, String displayText) {
        Definition definition = new Definition();
        definition.uri = uri;
        definition.displayText = displayText;
        return definition;
    }

    static final class FavoritesMessageHandler extends ErrorMessageHandler {
        final WBSFavoritesViewModel owner;

        FavoritesMessageHandler(WBSFavoritesViewModel owner, ErrorHandler errorHandler) {
            super(errorHandler);
            this.owner = owner;
        }

        @Override
        public void handleMessage(Message msg) {
            // The superclass looks at the message first and sets handled when it treats it as an
            // error; then msg.obj is published as the exception.
            super.handleMessage(msg);
            if (handled) {
                owner.wBSFavoritesObservable.publishError((Exception) msg.obj);
            } else if (msg.what == FETCH_FAVORITES) {
                // A fetch answer whose payload is not WBSFavorites is dropped without notifying
                // observers.
                if (msg.obj instanceof WBSFavorites) {
                    owner.wBSFavoritesObservable.publishFavorites((WBSFavorites) msg.obj);
                }
            } else if ((msg.what == MARK_FAVORITE || msg.what == DELETE_FAVORITES) && owner.timesheetUri != null) {
                owner.fetchFavorites(owner.context, owner.timesheetUri);
            }
        }
    }
}
