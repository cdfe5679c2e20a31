/*
 * Fills the fragment's injected fields from three providers. The master tracker and the event bus
 * go through the injectors of its base fragment classes, and the object-extension controller is
 * assigned directly. Each injectMembers call asks every provider for a value once, so whether the
 * values are shared is decided by the providers.
 */
package com.ixranix.objectextension.ui;

import com.ixnerex.ngmobileservicelib.objectextension.controller.IObjectExtensionController;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ObjectExtensionTagSelectionFragment_MembersInjector implements MembersInjector<ObjectExtensionTagSelectionFragment> {
    private final Provider<IObjectExtensionController> iObjectExtensionControllerProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<MasterTracker> masterTrackerProvider;

    /**
     * The argument order is tracker, event bus, controller, and create passes them through
     * unchanged, so callers must keep that order.
     */
    public ObjectExtensionTagSelectionFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider2, Provider<EventBus> mEventBusProvider2, Provider<IObjectExtensionController> iObjectExtensionControllerProvider2) {
        this.masterTrackerProvider = masterTrackerProvider2;
        this.mEventBusProvider = mEventBusProvider2;
        this.iObjectExtensionControllerProvider = iObjectExtensionControllerProvider2;
    }

    public static MembersInjector<ObjectExtensionTagSelectionFragment> create(Provider<MasterTracker> masterTrackerProvider2, Provider<EventBus> mEventBusProvider2, Provider<IObjectExtensionController> iObjectExtensionControllerProvider2) {
        return new ObjectExtensionTagSelectionFragment_MembersInjector(masterTrackerProvider2, mEventBusProvider2, iObjectExtensionControllerProvider2);
    }

    @Override
    public void injectMembers(ObjectExtensionTagSelectionFragment instance) {
        // Base-class fields are set first, then the fragment's own controller, which getTagsData
        // uses to send every request.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, this.masterTrackerProvider.get());
        ListWithSearchFragment_MembersInjector.injectMEventBus(instance, this.mEventBusProvider.get());
        injectIObjectExtensionController(instance, this.iObjectExtensionControllerProvider.get());
    }

    @InjectedFieldSignature("com.ixranix.objectextension.ui.ObjectExtensionTagSelectionFragment.iObjectExtensionController")
    public static void injectIObjectExtensionController(ObjectExtensionTagSelectionFragment instance, IObjectExtensionController iObjectExtensionController) {
        instance.iObjectExtensionController = iObjectExtensionController;
    }
}
