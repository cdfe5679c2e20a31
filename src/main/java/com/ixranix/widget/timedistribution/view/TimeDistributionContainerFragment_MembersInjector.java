/*
 * Fills the dependency fields of a TimeDistributionContainerFragment through Dagger's
 * MembersInjector contract. One javax.inject Provider is kept per dependency, and injectMembers
 * pulls a value from each and writes it into the fragment. The tracker field belongs to the base
 * fragment, so it is set through IxnerexBaseFragment_MembersInjector before the six fields
 * declared on this fragment. The static injectX methods each do a single field write, and being
 * public they can also be called directly with a value a component already holds.
 */
package com.ixranix.widget.timedistribution.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TimeDistributionContainerFragment_MembersInjector implements MembersInjector<TimeDistributionContainerFragment> {

    /**
     * Providers are held instead of instances so that each injectMembers call asks for a value
     * through get(); whether that returns a new or a shared object depends on how the binding is
     * scoped, not on this class.
     */
    private final Provider<MasterTracker> masterTrackerProvider;

    private final Provider<TimeDistributionViewModel> timeDistributionViewModelProvider;

    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    private final Provider<TimeDistributionUtil> timeDistributionUtilProvider;

    private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until
     * injectMembers runs.
     */
    public TimeDistributionContainerFragment_MembersInjector(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimeDistributionUtil> timeDistributionUtilProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
        this.masterTrackerProvider = masterTrackerProvider;
        this.timeDistributionViewModelProvider = timeDistributionViewModelProvider;
        this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
        this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
        this.timeDistributionUtilProvider = timeDistributionUtilProvider;
        this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    }

    /**
     * Static factory that forwards its arguments to the constructor in the same order; each
     * provider has a different type argument, so a swapped pair fails to compile instead of wiring
     * the wrong field.
     */
    public static MembersInjector<TimeDistributionContainerFragment> create(
            Provider<MasterTracker> masterTrackerProvider,
            Provider<TimeDistributionViewModel> timeDistributionViewModelProvider,
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimeDistributionUtil> timeDistributionUtilProvider,
            Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
        return new TimeDistributionContainerFragment_MembersInjector(masterTrackerProvider, timeDistributionViewModelProvider, timesheetWidgetsViewModelProvider, widgetPlatformUtilProvider, timeDistributionUtilProvider, timeEntriesViewModelProvider, launchDarklyConfigUtilProvider);
    }

    /**
     * Base-class field first, then this fragment's fields; get() runs once per provider per call,
     * so injecting the same fragment twice overwrites every field with the values returned the
     * second time.
     */
    @Override
    public void injectMembers(TimeDistributionContainerFragment instance) {
        // masterTracker is declared on the base fragment, so its write is delegated to the base
        // class's injector rather than repeated here.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
        injectTimeDistributionViewModel(instance, timeDistributionViewModelProvider.get());
        injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
        injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
        injectTimeDistributionUtil(instance, timeDistributionUtilProvider.get());
        injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
        injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    }

    /**
     * The annotation names the exact field this method writes; the direct assignment compiles only
     * because that field is not private and this class sits in the fragment's own package.
     */
    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment.timeDistributionViewModel")
    public static void injectTimeDistributionViewModel(TimeDistributionContainerFragment instance,
        TimeDistributionViewModel timeDistributionViewModel) {
        instance.timeDistributionViewModel = timeDistributionViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment.timesheetWidgetsViewModel")
    public static void injectTimesheetWidgetsViewModel(TimeDistributionContainerFragment instance,
        TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
        instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment.widgetPlatformUtil")
    public static void injectWidgetPlatformUtil(TimeDistributionContainerFragment instance,
        WidgetPlatformUtil widgetPlatformUtil) {
        instance.widgetPlatformUtil = widgetPlatformUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment.timeDistributionUtil")
    public static void injectTimeDistributionUtil(TimeDistributionContainerFragment instance,
        TimeDistributionUtil timeDistributionUtil) {
        instance.timeDistributionUtil = timeDistributionUtil;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment.timeEntriesViewModel")
    public static void injectTimeEntriesViewModel(TimeDistributionContainerFragment instance,
        TimeEntriesViewModel timeEntriesViewModel) {
        instance.timeEntriesViewModel = timeEntriesViewModel;
    }

    @InjectedFieldSignature("com.ixranix.widget.timedistribution.view.TimeDistributionContainerFragment.launchDarklyConfigUtil")
    public static void injectLaunchDarklyConfigUtil(TimeDistributionContainerFragment instance,
        ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        // Like the other setters, this stores whatever it is given without a check, so a null
        // argument leaves the field null.
        instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
    }
}
