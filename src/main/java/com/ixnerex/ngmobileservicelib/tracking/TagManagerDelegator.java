/*
 * Wraps the app-wide TagManager in an injectable singleton that forwards verbose logging,
 * container loading and data layer access. Trackers depend on this class, and tests can replace
 * realTagManager.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.ixnerex.ngmobileservicelib.annotations.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TagManagerDelegator {

    @VisibleForTesting
    public TagManager realTagManager;

    @Inject
    public TagManagerDelegator(@ForApplication Context context) {
        this.realTagManager = TagManager.getInstance(context);
    }

    public void setVerboseLoggingEnabled(boolean verboseEnabled) {
        realTagManager.setVerboseLoggingEnabled(verboseEnabled);
    }

    /**
     * id is a container name and provider is a raw resource id for the default container; the
     * ContainerHolder arrives later through the returned PendingResult.
     */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String id, int provider) {
        return realTagManager.loadContainerPreferNonDefault(id, provider);
    }

    public DataLayer getDataLayer() {
        return realTagManager.getDataLayer();
    }
}
