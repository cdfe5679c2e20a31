/*
 * Singleton Observable caching the latest OEF tag list and broadcasting each MetadataOEFTags
 * update.
 */
package com.ixranix.widget.metadata.viewmodel.observable;

import com.ixranix.widget.metadata.view.tos.MetadataOEFTags;

import java.util.List;
import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OEFTagsObservable extends Observable {

    public List oefTags;

    @Inject
    public OEFTagsObservable() {
    }

    public final void updateOefTags(MetadataOEFTags metaDataOEFTags) {
        setChanged();
        // The field is set before notifying, so observers reading oefTags in their callback see
        // the new list.
        oefTags = metaDataOEFTags.oefTags;
        notifyObservers(metaDataOEFTags);
    }
}
