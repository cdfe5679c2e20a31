/*
 * Sets the injected fields on a MineTecDistributionUtil that already exists, using the same seven
 * providers in the same order as the factory. injectMembers resolves each provider once per call
 * and passes the values to the superclasses' injectors, then to its own static injectCrewUtil,
 * which the factory's get() also calls. Calling it again on the same object overwrites every field
 * with fresh provider values.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields on an existing MineTecDistributionUtil. This covers the fields it
 * inherits from TimeEntryUtil and TimeDistributionUtil as well as its own crewUtil.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings( {
        "unchecked",
        "rawtypes"
} )
public final class MineTecDistributionUtil_MembersInjector implements MembersInjector<MineTecDistributionUtil>
{
    // Stored providers are only resolved inside injectMembers, so a value is fetched for each
    // injected object, not once per injector.
    private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

    private final Provider<DstTimeUtil> dstTimeUtilProvider;

    private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

    private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

    private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

    private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;

    private final Provider<CrewUtil> crewUtilProvider;

    // Parameter order matches create() and the factory constructor.
    public MineTecDistributionUtil_MembersInjector(
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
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

    // Returns the injector typed as MembersInjector, hiding the concrete class from callers.
    public static MembersInjector<MineTecDistributionUtil> create(
            Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
            Provider<DstTimeUtil> dstTimeUtilProvider,
            Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
            Provider<MetadataOEFUtil> metadataOEFUtilProvider,
            Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
            Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider, Provider<CrewUtil> crewUtilProvider )
    {
        return new MineTecDistributionUtil_MembersInjector( timesheetWidgetsViewModelProvider, dstTimeUtilProvider,
                launchDarklyConfigUtilProvider, metadataOEFUtilProvider, widgetPlatformUtilProvider,
                timesheetOEFViewModelProvider, crewUtilProvider );
    }

    // Replaces whatever the fields held; the crewUtil setter assigns its argument as given, with
    // no null check.
    @Override
    public void injectMembers( MineTecDistributionUtil instance )
    {
        // Superclass fields come first, TimeEntryUtil then TimeDistributionUtil, so the subclass
        // field is set last.
        TimeEntryUtil_MembersInjector.injectTimesheetWidgetsViewModel( instance,
                timesheetWidgetsViewModelProvider.get() );
        TimeEntryUtil_MembersInjector.injectDstTimeUtil( instance, dstTimeUtilProvider.get() );
        TimeEntryUtil_MembersInjector.injectLaunchDarklyConfigUtil( instance, launchDarklyConfigUtilProvider.get() );
        TimeEntryUtil_MembersInjector.injectMetadataOEFUtil( instance, metadataOEFUtilProvider.get() );
        TimeEntryUtil_MembersInjector.injectWidgetPlatformUtil( instance, widgetPlatformUtilProvider.get() );
        TimeDistributionUtil_MembersInjector.injectTimesheetOEFViewModel( instance,
                timesheetOEFViewModelProvider.get() );
        // Calls the static setter below rather than assigning inline, so the factory shares the
        // same code path.
        injectCrewUtil( instance, crewUtilProvider.get() );
    }

    // Records the fully qualified field this setter targets; the string is split only for line
    // length and joins to MineTecDistributionUtil.crewUtil.
    @InjectedFieldSignature( "com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil" +
            ".crewUtil" )
    public static void injectCrewUtil( MineTecDistributionUtil instance, CrewUtil crewUtil )
    {
        // Assigns the package-private crewUtil directly, which works because this class is in
        // MineTecDistributionUtil's package.
        instance.crewUtil = crewUtil;
    }
}
