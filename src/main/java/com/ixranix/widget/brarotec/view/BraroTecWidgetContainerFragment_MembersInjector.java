/*
 * Sets the fragment's injected fields from six providers. The constructor and create only store
 * the providers. injectMembers calls get on each one per fragment and assigns the results through
 * one public static setter per field. The setters write the fields directly, so the fragment's
 * fields must stay reachable from this package.
 */
package com.ixranix.widget.brarotec.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.PlaceDetailsViewModel;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the fields of BraroTecWidgetContainerFragment from providers, including masterTracker,
 * which is set through IxnerexBaseFragment_MembersInjector.
 */
@DaggerGenerated
@QualifierMetadata
public final class BraroTecWidgetContainerFragment_MembersInjector implements MembersInjector<BraroTecWidgetContainerFragment> {
    /**
     * This provider feeds the base fragment's masterTracker field, which this injector fills
     * together with the fragment's own fields.
     */
    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

    private final Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;

    private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    /**
     * Storing the providers calls nothing yet; each get happens in injectMembers, so the
     * provider's scope decides whether fragments share an instance.
     */
    public BraroTecWidgetContainerFragment_MembersInjector(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
            Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider,
            Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
        this.placeDetailsViewModelProvider = placeDetailsViewModelProvider;
        this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
        this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    }

    /**
     * This static factory returns the same thing as the constructor, for callers that hold only
     * the six providers.
     */
    public static MembersInjector<BraroTecWidgetContainerFragment> create(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
            Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider,
            Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
        return new BraroTecWidgetContainerFragment_MembersInjector(masterTrackerProvider, braroTecWidgetViewModelProvider, placeDetailsViewModelProvider, braroTecTimesheetUtilProvider, widgetPlatformUtilProvider, launchDarklyConfigUtilProvider);
    }

    @Override
    public void injectMembers(BraroTecWidgetContainerFragment instance) {
        // The base fragment's field is filled first through its own injector, and then this
        // fragment's fields. Each field gets a fresh get result on every call.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
        injectPlaceDetailsViewModel(instance, placeDetailsViewModelProvider.get());
        injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
        injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
        injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    }

    /**
     * Public static setters let other injectors reuse them, the same way this class calls
     * IxnerexBaseFragment_MembersInjector.
     */
    @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(
            BraroTecWidgetContainerFragment instance, ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        // Overwrites any value already in the field, so repeated injection replaces rather than
        // keeps the earlier object.
        instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment.placeDetailsViewModel")
    public static void injectPlaceDetailsViewModel(
            BraroTecWidgetContainerFragment instance, PlaceDetailsViewModel placeDetailsViewModel) {
        // The fragment resets this view model in onDestroyView and before each embedded map
        // rebuild.
        instance.placeDetailsViewModel = placeDetailsViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment.braroTecTimesheetUtil")
    public static void injectBraroTecTimesheetUtil(
            BraroTecWidgetContainerFragment instance, BraroTecTimesheetUtil braroTecTimesheetUtil) {
        // braroTecTimesheetUtil is package-private as well, so it is assigned the same way.
        instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment.braroTecWidgetViewModel")
    public static void injectBraroTecWidgetViewModel(
            BraroTecWidgetContainerFragment instance, BraroTecWidgetViewModel braroTecWidgetViewModel) {
        // This must be set before onCreateView, which registers the fragment with this view model,
        // and onDestroyView unregisters it from the same instance.
        instance.braroTecWidgetViewModel = braroTecWidgetViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.brarotec.view.BraroTecWidgetContainerFragment.widgetPlatformUtil")
    public static void injectWidgetPlatformUtil(
            BraroTecWidgetContainerFragment instance, WidgetPlatformUtil widgetPlatformUtil) {
        // This utility is shared by the day-list adapter and by the duration formatting in
        // setDurations.
        instance.widgetPlatformUtil = widgetPlatformUtil;
    }
}
