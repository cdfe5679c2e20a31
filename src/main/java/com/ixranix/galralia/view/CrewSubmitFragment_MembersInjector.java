/*
 * Fills in the injectable fields of a CrewSubmitFragment from five providers. The constructor or
 * create stores one provider per dependency, and injectMembers reads one value from each provider
 * and assigns it. The tracker goes through the base fragment's injector first, then the four
 * fields declared on CrewSubmitFragment are set through the static inject methods, which can also
 * be called on their own to set a single field.
 */
package com.ixranix.galralia.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CrewSubmitFragment_MembersInjector implements MembersInjector<CrewSubmitFragment> {
  /**
   * Each provider is held, not its value, so a value is only fetched when injectMembers runs.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CrewSubmitFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<CrewUtil> crewUtilProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.crewUtilProvider = crewUtilProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor; callers get the MembersInjector
   * interface type, not this class.
   */
  public static MembersInjector<CrewSubmitFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<CrewUtil> crewUtilProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CrewSubmitFragment_MembersInjector(masterTrackerProvider, galraLiaViewModelProvider, widgetPlatformUtilProvider, crewUtilProvider, errorHandlerProvider);
  }

  /**
   * Every call calls get on all five providers once, so a fragment injected twice receives
   * whatever each provider returns at that moment, which may be new instances or shared ones
   * depending on how they are bound.
   */
  @Override
  public void injectMembers(CrewSubmitFragment instance) {
    // The MasterTracker field is declared on IxnerexBaseFragment, so that class's injector sets
    // it.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Each of these calls writes a different field, so the four can run in any order after the
    // tracker.
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes; the direct assignment below needs
   * that field to be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.ixranix.galralia.view.CrewSubmitFragment.galraLiaViewModel")
  public static void injectGalraLiaViewModel(CrewSubmitFragment instance,
      GalraLiaViewModel galraLiaViewModel) {
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.CrewSubmitFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(CrewSubmitFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.CrewSubmitFragment.crewUtil")
  public static void injectCrewUtil(CrewSubmitFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }

  @InjectedFieldSignature("com.ixranix.galralia.view.CrewSubmitFragment.errorHandler")
  public static void injectErrorHandler(CrewSubmitFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
