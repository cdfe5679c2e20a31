/*
 * Fills the dependency fields of a TimeOffFragment from five Providers that are held from
 * construction onward. A caller gets an injector through create or the constructor, then calls
 * injectMembers on each fragment. That method calls get once on every Provider and hands each
 * result to a setter. The tracker goes through the base fragment's injector. The four
 * fragment-level fields use the static setters here, which assign straight to the fragment's
 * fields, so those fields must be reachable from this package.
 */
package com.ixranix.timeoff.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeOffFragment_MembersInjector implements MembersInjector<TimeOffFragment> {
    /**
     * The Providers are stored instead of their values, so each injectMembers call asks them
     * again; whether get returns a new or a shared object is up to each Provider.
     */
    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<MobileTimeoffController> mMobileTimeoffControllerProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<TimeoffUtil> timeoffUtilProvider;

    private final Provider<TimeoffsProvider> timeoffsProvider;

    public TimeOffFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider, Provider<MobileTimeoffController> mMobileTimeoffControllerProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<TimeoffUtil> timeoffUtilProvider, Provider<TimeoffsProvider> timeoffsProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.mMobileTimeoffControllerProvider = mMobileTimeoffControllerProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.timeoffUtilProvider = timeoffUtilProvider;
        this.timeoffsProvider = timeoffsProvider;
    }

    /**
     * Works the same as the constructor, but lets callers hold the result as the MembersInjector
     * interface instead of this class.
     */
    public static MembersInjector<TimeOffFragment> create(Provider<MasterTracker> masterTrackerProvider, Provider<MobileTimeoffController> mMobileTimeoffControllerProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<TimeoffUtil> timeoffUtilProvider, Provider<TimeoffsProvider> timeoffsProvider) {
        return new TimeOffFragment_MembersInjector(masterTrackerProvider, mMobileTimeoffControllerProvider, launchDarklyConfigUtilProvider, timeoffUtilProvider, timeoffsProvider);
    }

    @Override
    public void injectMembers(TimeOffFragment instance) {
        // The inherited tracker field is set first through the base fragment's injector, so parent
        // fields are filled before the subclass's own; every get call in this method runs once per
        // injected fragment.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        injectMMobileTimeoffController(instance, mMobileTimeoffControllerProvider.get());
        injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
        injectTimeoffUtil(instance, timeoffUtilProvider.get());
        injectTimeoffsProvider(instance, timeoffsProvider.get());
    }

    /**
     * Each static setter stores its argument with no null check, so it can also be called on its
     * own, for example to put a test double into a fragment.
     */
    @InjectedFieldSignature("com.ixranix.timeoff.activities.TimeOffFragment.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(TimeOffFragment instance, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    @InjectedFieldSignature("com.ixranix.timeoff.activities.TimeOffFragment.mMobileTimeoffController")
    public static void injectMMobileTimeoffController(TimeOffFragment instance,
            MobileTimeoffController mMobileTimeoffController) {
        instance.mMobileTimeoffController = mMobileTimeoffController;
    }

    @InjectedFieldSignature("com.ixranix.timeoff.activities.TimeOffFragment.timeoffUtil")
    public static void injectTimeoffUtil(TimeOffFragment instance, TimeoffUtil timeoffUtil) {
        instance.timeoffUtil = timeoffUtil;
    }

    @InjectedFieldSignature("com.ixranix.timeoff.activities.TimeOffFragment.timeoffsProvider")
    public static void injectTimeoffsProvider(TimeOffFragment instance, TimeoffsProvider timeoffsProvider) {
        instance.timeoffsProvider = timeoffsProvider;
    }
}
