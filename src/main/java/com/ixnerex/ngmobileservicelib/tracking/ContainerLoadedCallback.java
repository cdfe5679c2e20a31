package com.ixnerex.ngmobileservicelib.tracking;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Listener that re-registers the custom macro and tag callbacks each time a container becomes
 * available.
 */
public class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {

    public ContainerLoadedCallback() {}

    /**
     * Call this method to setup the macro and tag callback for custom value.
     */
    public static void registerCallbacksForContainer(Container container) {
        // Register two custom function call macros to the container.
        container.registerFunctionCallMacroCallback("increment", new CustomMacroCallback());
        // Both instances run the same getValue, which dispatches on the macro name it receives.
        container.registerFunctionCallMacroCallback("mod", new CustomMacroCallback());
        // Register a custom function call tag to the container.
        container.registerFunctionCallTagCallback("custom_tag", new CustomTagCallback());
    }

    @Override
    public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
        // We register the macro and tag call back.
        registerCallbacksForContainer(containerHolder.getContainer());
    }
}
