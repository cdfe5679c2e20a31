/*
 * Builds a paged, text-filtered tag request from a record and a tag definition URI and hands it to
 * the metadata controller, using one lazily created handler as the callback. A shared observable
 * holds the loaded tags: fragments subscribe and unsubscribe through attachFragment and
 * detachFragment, and release drops the held tags. The context given to the latest load is kept
 * here and copied onto the handler before each dispatch. The controller, observable and error
 * handler are set by injection after construction, so loadTags needs injection to have finished
 * first.
 */
package com.ixranix.widget.metadata.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.ixnerex.ngmobileservicelib.widget.metadata.controller.MetadataController;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.OEFTagRequest;
import com.ixnerex.ngmobileservicelib.widget.metadata.data.tos.TextSearchParameter1;
import com.ixranix.common.RecordInfo;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.metadata.view.OEFTagsFragment;
import com.ixranix.widget.metadata.viewmodel.observable.OEFTagsObservable;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OEFTagsViewModel {

    @Inject
    MetadataController metadataController;

    @Inject
    OEFTagsObservable oefTagsObservable;

    @Inject
     public OEFTagsViewModel() {
    }

    /**
     * Created on the first load that passes the input checks and reused for every later load, so
     * all dispatches share one handler.
     */
    public MetadataViewModelHandler callback;

    @Inject
    ErrorHandler errorHandler;

    public Context context;

    public final void loadTags(Context context, RecordInfo recordInfo, String tagDefintionUri, String requestAction){

        this.context = context;

        // The context is stored before this check, so a rejected call still replaces the kept
        // context while dispatching nothing.
        if(recordInfo == null || TextUtils.isEmpty(tagDefintionUri)){
            return;
        }

        if(callback == null){
            callback = new MetadataViewModelHandler(this, errorHandler, 1);
        }

        // Refreshed on every load because the handler outlives single calls and would otherwise
        // hold the context of an earlier load.
        callback.context = this.context;

        OEFTagRequest oefTagRequest = new OEFTagRequest();

        oefTagRequest.requestAction = requestAction;

        oefTagRequest.objectExtensionTagDefinitionUri = tagDefintionUri;

        // The record's position is the page number and each page asks for 50 tags, so position 2
        // requests the page covering the 101st to 150th tags.
        oefTagRequest.page = recordInfo.position;
        oefTagRequest.pageSize = 50;

        TextSearchParameter1 textSearchParameter = new TextSearchParameter1();
        // The record's label is the query, matched against both tag names and display text.
        textSearchParameter.queryText =  recordInfo.label;
        oefTagRequest.textSearch = textSearchParameter;
        textSearchParameter.searchInName = true;
        textSearchParameter.searchInDisplayText = true;

        HashMap<String, Object> args = new HashMap<String, Object>();
        // The request travels inside the argument map under REQUEST_KEY, the only entry put there.
        args.put(OEFTagRequest.REQUEST_KEY, oefTagRequest);

        metadataController.dispatch(18001, callback,  args);

    }

    public final void attachFragment(OEFTagsFragment oefTagsFragment) {
        oefTagsObservable.addObserver(oefTagsFragment);
    }

    public final void release() {
        // Only the held tags are cleared; registered fragments stay subscribed until
        // detachFragment is called for each.
        oefTagsObservable.oefTags = null;
    }

    public final void detachFragment(OEFTagsFragment oefTagsFragment) {
        oefTagsObservable.deleteObserver(oefTagsFragment);
    }
}
