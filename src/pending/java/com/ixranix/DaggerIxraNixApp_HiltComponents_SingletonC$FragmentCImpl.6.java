package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment;
import com.ixranix.galralia.timedistribution.view.MineTecDistributionTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchContainerFragment_MembersInjector;
import com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchDetailsFragment_MembersInjector;
import com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment;
import com.ixranix.galralia.brarotec.view.MineTecPunchValidationFragment_MembersInjector;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment;
import com.ixranix.galralia.view.MineTecEntryWidgetBaseFragment_MembersInjector;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.view.TimeEntryDetailsBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.timedistribution.util.TimeDistributionUtil;
import com.ixranix.widget.timedistribution.view.TimeDistributionTimeEntryDetailsFragment_MembersInjector;
import com.ixranix.widget.timedistribution.viewmodel.TimeDistributionViewModel;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchDetailsFragment_MembersInjector;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.validation.view.WidgetPlatformBraroTecValidationFragment_MembersInjector;
import com.ixranix.widget.validation.view.WidgetPlatformValidationBaseFragment_MembersInjector;

import de.greenrobot.event.EventBus;

/**
 * Fragment-level Dagger component for the crew screens. Bindings it cannot build itself are pulled
 * from the singleton and activity components it holds, so each injected fragment mixes app-wide
 * objects with activity-level ones.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
        extends IxraNixApp_HiltComponents$FragmentC {
    /**
     * Source of every provider-backed binding below. A provider's get() may hand back a shared or
     * a fresh object, depending on how the singleton component binds it.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Only used for the timesheet punch util, which comes from the hosting activity's component
     * rather than the singleton one.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Sets fields on the passed fragment in place and returns the same object, so callers may drop
     * the result. Members are set base class first, then each subclass in turn, following the
     * fragment's class chain.
     */
    @CanIgnoreReturnValue
    private MineTecDistributionTimeEntryDetailsFragment injectMineTecDistributionTimeEntryDetailsFragment2(MineTecDistributionTimeEntryDetailsFragment instance) {
        // Every inject method begins with the tracker of the common base fragment, so it is set
        // before any subclass member.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        // A new WidgetPlatformUtil is built per injection, so no state in it is shared between
        // fragment instances.
        TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataViewModelProvider(singletonCImpl).get());
        // Obtained by a direct call rather than through a provider; whether instances are shared
        // depends on that call.
        TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntriesViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWbsFavoritesViewModelProvider(singletonCImpl).get());
        // This and the two lines after it fill the intermediate base classes between the common
        // time-entry base and the crew fragment. Dropping one leaves that class's field unset.
        TimeEntryDetailsBaseFragment_MembersInjector.injectApprovalHistoryWidgetViewModel(instance, (ApprovalHistoryWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalHistoryWidgetViewModelProviderOf(singletonCImpl).get());
        TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionViewModel(instance, (TimeDistributionViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionViewModelProvider(singletonCImpl).get());
        TimeDistributionTimeEntryDetailsFragment_MembersInjector.injectTimeDistributionUtil(instance, (TimeDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeDistributionUtilProvider(singletonCImpl).get());
        // The crew-specific members come last because this class sits at the bottom of the chain.
        MineTecDistributionTimeEntryDetailsFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
        MineTecDistributionTimeEntryDetailsFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
        MineTecDistributionTimeEntryDetailsFragment_MembersInjector.injectMineTecDistributionUtil(instance, (MineTecDistributionUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecDistributionUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * Injects the crew time-entry base fragment directly. Its own members are the same eight set
     * at the start of the crew punch container injection below, so the two must change together.
     */
    @CanIgnoreReturnValue
    private MineTecEntryWidgetBaseFragment injectMineTecEntryWidgetBaseFragment2(MineTecEntryWidgetBaseFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
        // A fresh WidgetPlatformUtil again, separate from the one handed to any other fragment.
        MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The container fragment extends the crew time-entry base. The first block repeats the base
     * injection, then the container's own members follow.
     */
    @CanIgnoreReturnValue
    private MineTecPunchContainerFragment injectMineTecPunchContainerFragment2(MineTecPunchContainerFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectGalraLiaViewModel(instance, (GalraLiaViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getGalraLiaViewModelProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        MineTecEntryWidgetBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimeEntryUtilProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectMelroRoUtil(instance, (MelroRoUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMelroRoUtilProvider(singletonCImpl).get());
        MineTecEntryWidgetBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        // From here on the container's own injector is used. Its LaunchDarkly util is set a second
        // time from the same provider as the base-class one above, so both references come from
        // one binding.
        MineTecPunchContainerFragment_MembersInjector.injectMineTecPunchViewModel(instance, (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
        MineTecPunchContainerFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        // Taken from the activity component, so fragments hosted by the same activity draw this
        // util from the same source.
        MineTecPunchContainerFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
        MineTecPunchContainerFragment_MembersInjector.injectDstTimeUtil(instance, (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getDstTimeUtilProvider(singletonCImpl).get());
        // A new PunchUtil is created for each injected container.
        MineTecPunchContainerFragment_MembersInjector.injectPunchUtil(instance, new PunchUtil());
        return instance;
    }

    /**
     * The details fragment inherits the time punch widget chain rather than the crew time-entry
     * base. Its members therefore come from the punch base and details injectors before the crew
     * ones.
     */
    @CanIgnoreReturnValue
    private MineTecPunchDetailsFragment injectMineTecPunchDetailsFragment2(MineTecPunchDetailsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        // The event bus comes from the singleton provider, so events posted here reach subscribers
        // registered through the same binding elsewhere.
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.braroTecTimesheetUtilFrom(activityCImpl));
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, (PunchCardCreator) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.punchCardCreatorProviderOf(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetController(singletonCImpl));
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, (LastPunchDataStoreObservable) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvideLastPunchDataStoreObservableProvider(singletonCImpl).get());
        // punchCardUtil(), objectExtensionUIUtil(), braroTecViewModel() and timelineController()
        // are this component's own factory methods. Each call runs once per injected fragment.
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, punchCardUtil());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecController(singletonCImpl));
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, (PunchWithAttributeController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getProvidesPunchWithAttributeControllerProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtil());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, (BraroTecWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecWidgetViewModelProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetWidgetsViewModelProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, (WidgetSummaryViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getWidgetSummaryViewModelProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, (DstTimeUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getDstTimeUtilProvider(singletonCImpl).get());
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        // The validation fragment below calls braroTecViewModel() separately. Whether both
        // fragments see one view model depends on that method.
        BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
        // The details-level member sits between the punch base and the crew members, in class
        // order.
        BraroTecWidgetPunchDetailsFragment_MembersInjector.injectTimelineController(instance, timelineController());
        MineTecPunchDetailsFragment_MembersInjector.injectMineTecPunchViewModel(instance, (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
        MineTecPunchDetailsFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
        return instance;
    }

    /**
     * The validation fragment follows the widget validation chain: base validation, then time
     * punch validation, then crew members.
     */
    @CanIgnoreReturnValue
    private MineTecPunchValidationFragment injectMineTecPunchValidationFragment2(MineTecPunchValidationFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMasterTrackerProvider(singletonCImpl).get());
        // The same singleton event bus provider that the punch details fragment uses.
        WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getEventBusProvider(singletonCImpl).get());
        WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, (BraroTecWidgetViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getBraroTecWidgetViewModelProvider(singletonCImpl).get());
        // A separate braroTecViewModel() call from the one in the details injection.
        WidgetPlatformBraroTecValidationFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModel());
        MineTecPunchValidationFragment_MembersInjector.injectMineTecPunchViewModel(instance, (MineTecPunchViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMineTecPunchViewModelProvider(singletonCImpl).get());
        MineTecPunchValidationFragment_MembersInjector.injectCrewUtil(instance, (CrewUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getCrewUtilProvider(singletonCImpl).get());
        return instance;
    }

}
