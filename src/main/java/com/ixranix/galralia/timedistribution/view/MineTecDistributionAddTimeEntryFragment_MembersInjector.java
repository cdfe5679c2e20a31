/*
 * Fills the dependency fields of a MineTecDistributionAddTimeEntryFragment from sixteen Providers
 * held by this Dagger MembersInjector. The providers are captured once, through the constructor or
 * the static create factory, and injectMembers then pulls one value from each and passes it to a
 * field setter. Eleven values go to fields declared on the two parent fragment classes, through
 * those classes' own injectors. The other five go to fields declared on this fragment, through the
 * static inject methods below. Those methods assign the fields directly, so the fields cannot be
 * private.
 */
package com.ixranix.galralia.timedistribution.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.galralia.timedistribution.util.MineTecDistributionUtil;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MineTecDistributionAddTimeEntryFragment_MembersInjector implements MembersInjector<MineTecDistributionAddTimeEntryFragment> {
   /**
    * One final provider per injected field, so the same set serves every injectMembers call. The
    * first eleven feed parent-class fields and the last five feed this fragment's own fields.
    */
   private final Provider<MasterTracker> masterTrackerProvider;
   private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;
   private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;
   private final Provider<MetadataViewModel> metadataViewModelProvider;
   private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;
   private final Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider;
   private final Provider<TimeEntryUtil> timeEntryUtilProvider;
   private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;
   private final Provider<MetadataUtil> metadataUtilProvider;
   private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;
   private final Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider;
   private final Provider<CrewUtil> crewUtilProvider;
   private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;
   /**
    * The type is MineTecDistributionUtil, but the name follows the fragment field
    * timeDistributionUtil that injectTimeDistributionUtil writes. Keep the name as it stands when
    * matching providers to fields.
    */
   private final Provider<MineTecDistributionUtil> timeDistributionUtilProvider;
   private final Provider<ErrorHandler> errorHandlerProvider;
   private final Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

   /**
    * Only stores the providers and never calls get(), so no dependency is created until
    * injectMembers runs. A null provider is not rejected here; it would fail with a
    * NullPointerException at its get() call inside injectMembers.
    */
   public MineTecDistributionAddTimeEntryFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider, Provider<MetadataViewModel> metadataViewModelProvider, Provider<MetadataOEFUtil> metadataOEFUtilProvider, Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider, Provider<TimeEntryUtil> timeEntryUtilProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<MetadataUtil> metadataUtilProvider, Provider<TimeEntriesViewModel> timeEntriesViewModelProvider, Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider, Provider<CrewUtil> crewUtilProvider, Provider<GalraLiaViewModel> galraLiaViewModelProvider, Provider<MineTecDistributionUtil> timeDistributionUtilProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider) {
      this.masterTrackerProvider = masterTrackerProvider;
      this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
      this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
      this.metadataViewModelProvider = metadataViewModelProvider;
      this.metadataOEFUtilProvider = metadataOEFUtilProvider;
      this.timesheetOEFViewModelProvider = timesheetOEFViewModelProvider;
      this.timeEntryUtilProvider = timeEntryUtilProvider;
      this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
      this.metadataUtilProvider = metadataUtilProvider;
      this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
      this.wbsFavoritesViewModelProvider = wbsFavoritesViewModelProvider;
      this.crewUtilProvider = crewUtilProvider;
      this.galraLiaViewModelProvider = galraLiaViewModelProvider;
      this.timeDistributionUtilProvider = timeDistributionUtilProvider;
      this.errorHandlerProvider = errorHandlerProvider;
      this.crewMassOptionsViewModelProvider = crewMassOptionsViewModelProvider;
   }

   /**
    * Forwards its arguments to the constructor in the same order. Each parameter has a distinct
    * Provider type, so passing two of them in swapped positions fails to compile rather than
    * wiring the wrong object.
    */
   public static MembersInjector<MineTecDistributionAddTimeEntryFragment> create(Provider<MasterTracker> masterTrackerProvider, Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider, Provider<MetadataViewModel> metadataViewModelProvider, Provider<MetadataOEFUtil> metadataOEFUtilProvider, Provider<TimesheetOEFViewModel> timesheetOEFViewModelProvider, Provider<TimeEntryUtil> timeEntryUtilProvider, Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider, Provider<MetadataUtil> metadataUtilProvider, Provider<TimeEntriesViewModel> timeEntriesViewModelProvider, Provider<WBSFavoritesViewModel> wbsFavoritesViewModelProvider, Provider<CrewUtil> crewUtilProvider, Provider<GalraLiaViewModel> galraLiaViewModelProvider, Provider<MineTecDistributionUtil> timeDistributionUtilProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider) {
      return new MineTecDistributionAddTimeEntryFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, timesheetWidgetsViewModelProvider, metadataViewModelProvider, metadataOEFUtilProvider, timesheetOEFViewModelProvider, timeEntryUtilProvider, launchDarklyConfigUtilProvider, metadataUtilProvider, timeEntriesViewModelProvider, wbsFavoritesViewModelProvider, crewUtilProvider, galraLiaViewModelProvider, timeDistributionUtilProvider, errorHandlerProvider, crewMassOptionsViewModelProvider);
   }

   /**
    * Fields are set superclass-first: IxnerexBaseFragment's field, then TimeEntryBaseFragment's,
    * then this fragment's own. Every call asks each provider again through get(), and whatever
    * comes back is stored without a null check. Whether two fragments share an object depends on
    * how that type is bound, not on this class.
    */
   @Override
   public void injectMembers(MineTecDistributionAddTimeEntryFragment instance) {
      // masterTracker is declared on IxnerexBaseFragment, so its setter lives in that class's
      // injector, not here.
      IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, this.masterTrackerProvider.get());
      // These ten calls set the fields that TimeEntryBaseFragment declares. They run before any of
      // this fragment's own fields are set.
      TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, this.widgetPlatformUtilProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, this.timesheetWidgetsViewModelProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, this.metadataViewModelProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, this.metadataOEFUtilProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, this.timesheetOEFViewModelProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, this.timeEntryUtilProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, this.launchDarklyConfigUtilProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, this.metadataUtilProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, this.timeEntriesViewModelProvider.get());
      TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, this.wbsFavoritesViewModelProvider.get());
      // From here on, the fields belong to this fragment itself and use the static setters defined
      // below.
      injectCrewUtil(instance, this.crewUtilProvider.get());
      injectGalraLiaViewModel(instance, this.galraLiaViewModelProvider.get());
      // The value comes from timeDistributionUtilProvider, whose type is MineTecDistributionUtil,
      // matching the parameter of injectTimeDistributionUtil.
      injectTimeDistributionUtil(instance, this.timeDistributionUtilProvider.get());
      injectErrorHandler(instance, this.errorHandlerProvider.get());
      injectCrewMassOptionsViewModel(instance, this.crewMassOptionsViewModelProvider.get());
   }

   /**
    * The annotation names the exact target field by its fully qualified name. If the fragment
    * field is renamed, this string and the assignment below must change together.
    */
   @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment.crewMassOptionsViewModel")
   public static void injectCrewMassOptionsViewModel(MineTecDistributionAddTimeEntryFragment instance, CrewMassOptionsViewModel crewMassOptionsViewModel) {
      // A plain field write with no null check. Calling the method again replaces the earlier
      // value.
      instance.crewMassOptionsViewModel = crewMassOptionsViewModel;
   }

   /**
    * Sets the fragment's galraLiaViewModel field. Like the other static setters, it can be called
    * with any value without going through a provider.
    */
   @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment.galraLiaViewModel")
   public static void injectGalraLiaViewModel(MineTecDistributionAddTimeEntryFragment instance, GalraLiaViewModel galraLiaViewModel) {
      // Direct assignment, so a null argument simply leaves the field null.
      instance.galraLiaViewModel = galraLiaViewModel;
   }

   /**
    * Sets the crewUtil field declared on MineTecDistributionAddTimeEntryFragment.
    */
   @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment.crewUtil")
   public static void injectCrewUtil(MineTecDistributionAddTimeEntryFragment instance, CrewUtil crewUtil) {
      // Overwrites whatever crewUtil held before, with no check on the value passed in.
      instance.crewUtil = crewUtil;
   }

   /**
    * Sets the errorHandler field declared on the fragment. The field is assigned from outside its
    * class, so it must stay visible to this package.
    */
   @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment.errorHandler")
   public static void injectErrorHandler(MineTecDistributionAddTimeEntryFragment instance, ErrorHandler errorHandler) {
      // The value is stored as given; any handling of errors is left to the fragment code that
      // reads this field.
      instance.errorHandler = errorHandler;
   }

   /**
    * Writes the timeDistributionUtil field with a MineTecDistributionUtil. The parameter type must
    * match the field's declared type for this assignment to compile.
    */
   @InjectedFieldSignature("com.ixranix.galralia.timedistribution.view.MineTecDistributionAddTimeEntryFragment.timeDistributionUtil")
   public static void injectTimeDistributionUtil(MineTecDistributionAddTimeEntryFragment instance, MineTecDistributionUtil timeDistributionUtil) {
      // As with the other setters, this is a single assignment; calling it again replaces the
      // earlier value.
      instance.timeDistributionUtil = timeDistributionUtil;
   }
}
