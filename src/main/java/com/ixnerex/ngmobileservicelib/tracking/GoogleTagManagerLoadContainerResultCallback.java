/*
 * Handles the result of a Tag Manager container load. A failed status is logged and ends
 * processing. On success the holder is stored, the custom macros and tag are registered, and the
 * given listener is installed for later container refreshes and then called once directly.
 */
package com.ixnerex.ngmobileservicelib.tracking;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;

public class GoogleTagManagerLoadContainerResultCallback implements ResultCallback<ContainerHolder> {

    private static final String TAG = "GoogleTagManagerLoadContainerResultCallback";

    private ContainerHolder.ContainerAvailableListener containerLoadedCallback;

    public GoogleTagManagerLoadContainerResultCallback(@NonNull ContainerHolder.ContainerAvailableListener containerAvailableListener) {
        containerLoadedCallback = containerAvailableListener;
    }

    @Override
    public void onResult(ContainerHolder containerHolder) {
        Container container = containerHolder.getContainer();
        if (!containerHolder.getStatus().isSuccess()) {
            LogHandler.getLogHandler().log("ERROR", TAG, "failure loading container");
            return;
        }
        ContainerHolderSingleton.setContainerHolder(containerHolder);
        ContainerLoadedCallback.registerCallbacksForContainer(container);
        containerHolder.setContainerAvailableListener(containerLoadedCallback);
        // The direct call makes the initial load reach the listener too, with a fixed label in
        // place of a version string.
        containerLoadedCallback.onContainerAvailable(containerHolder, "Initial Load Container Callback");
    }
}
