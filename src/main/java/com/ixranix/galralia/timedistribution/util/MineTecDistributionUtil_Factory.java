/*
 * Builds MineTecDistributionUtil instances for the dependency graph. It holds one provider per
 * injected field, creates the object with the no-argument constructor, then sets the fields
 * declared in TimeEntryUtil, in TimeDistributionUtil and finally crewUtil, asking each provider
 * for a value on every get() call.
 */
package com.ixranix.galralia.timedistribution.util;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.util.TimeEntryUtil_MembersInjector;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for MineTecDistributionUtil. The singleton scope is enforced by the component,
 * not here: each get() call builds a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata( "javax.inject.Singleton" )
@SuppressWarnings( {
        "unchecked",
        "rawtypes"
} )
public final class MineTecDistributionUtil_Factory implements Factory<MineTecDistributionUtil>
{
    // Providers are only stored here; none is asked for a value until get() runs.
    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    private final Provider<DstTimeUtil> dstTimeUtilProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

    private final Provider<CrewUtil> crewUtilProvider;

    // Each provider is kept as given, with no null check.
    public MineTecDistributionUtil_Factory( Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<DstTimeUtil> dstTimeUtilProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<MetadataOEFUtil> metadataOEFUtilProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider, Provider<CrewUtil> crewUtilProvider )
    {
        this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
        this.dstTimeUtilProvider = dstTimeUtilProvider;
        this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
        this.metadataOEFUtilProvider = metadataOEFUtilProvider;
        this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
        this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
        this.crewUtilProvider = crewUtilProvider;
    }

    // Each provider.get() may return a shared or a fresh object, depending on that binding's own
    // scope.
    @Override
    public MineTecDistributionUtil get()
    {
        // The constructor injects nothing, so the instance has no fields set until the calls below
        // run.
        MineTecDistributionUtil instance = newInstance();
        // Inherited fields are set before the subclass's own field, following the class hierarchy
        // down from TimeEntryUtil.
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel( instance,
                timesheetWidgetsViewModelProvider.get() );
        TimeEntryUtil_MembersInjector.injectDstTimeUtil( instance, dstTimeUtilProvider.get() );
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil( instance, launchDarklyConfigUtilProvider.get() );
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil( instance, metadataOEFUtilProvider.get() );
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil( instance, widgetPlatformUtilProvider.get() );
        // TimeDistributionUtil's field sits between the TimeEntryUtil fields and crewUtil,
        // matching its place in the hierarchy.
        TimeDistributionUtil_MembersInjector.injectTimesheetOEFViewModel( instance,
                timesheetOEFViewModelProvider.get() );
        // Reuses the members injector's static setter, so both construction paths write crewUtil
        // the same way.
        MineTecDistributionUtil_MembersInjector.injectCrewUtil( instance, crewUtilProvider.get() );
        return instance;
    }

    // Static shortcut to the constructor, taking the same seven providers in the same order.
    public static MineTecDistributionUtil_Factory create( Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<DstTimeUtil> dstTimeUtilProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<MetadataOEFUtil> metadataOEFUtilProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider, Provider<CrewUtil> crewUtilProvider )
    {
        return new MineTecDistributionUtil_Factory( timesheetWidgetsViewModelProvider, dstTimeUtilProvider,
                launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider,
                timesheetOEFViewModelProvider, crewUtilProvider );
    }

    // Bare construction without any injection; callers must set the fields themselves, for example
    // with the members injector, before calling methods that use crewUtil.
    public static MineTecDistributionUtil newInstance()
    {
        return new MineTecDistributionUtil();
    }
}
