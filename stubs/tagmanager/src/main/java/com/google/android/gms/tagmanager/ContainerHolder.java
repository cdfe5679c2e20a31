// Stand-in for Google Tag Manager (not served): an outside analytics service that records nothing; written from the app's calls.
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** Holds the loaded container; no newer container ever arrives. */
public class ContainerHolder implements Result {
    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    private final Container container;
    private ContainerAvailableListener listener;

    ContainerHolder(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainerAvailableListener(ContainerAvailableListener listener) {
        this.listener = listener;
    }

    @Override
    public Status getStatus() {
        return Status.RESULT_SUCCESS;
    }
}
