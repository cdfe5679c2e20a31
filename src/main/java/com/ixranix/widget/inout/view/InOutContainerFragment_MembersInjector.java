/*
 * Dagger-generated injector that fills the fragment's dependency fields. The constructor and
 * create store one Provider per dependency, and injectMembers calls each provider once and assigns
 * the result. The base fragment's MasterTracker is set first through that class's own injector,
 * then this fragment's six fields through the static inject methods, each of which sets exactly
 * one field.
 */
package com.ixranix.widget.inout.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InOutContainerFragment_MembersInjector implements MembersInjector<InOutContainerFragment> {
  // One provider per injected dependency. MasterTracker is for the base fragment, and the others
  // match this fragment's @Inject fields.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  // Arguments must arrive in this order, since they are matched by position to the fields below.
  public InOutContainerFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<InOutViewModel> inOutViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.inOutUtilProvider = inOutUtilProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  // Static factory used by generated component code. It only forwards the providers to the
  // constructor.
  public static MembersInjector<InOutContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<InOutViewModel> inOutViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<InOutUtil> inOutUtilProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new InOutContainerFragment_MembersInjector(masterTrackerProvider, inOutViewModelProvider, widgetPlatformUtilProvider, inOutUtilProvider, timesheetWidgetsViewModelProvider, timeEntriesViewModelProvider, launchDarklyConfigUtilProvider);
  }

  // Whether each get returns a new or a shared instance depends on how the dependency is bound,
  // not on this method. Fields are plain assignments, so this must run before the fragment reads
  // any of them in its lifecycle methods.
  @Override
  public void injectMembers(InOutContainerFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectInOutViewModel(instance, inOutViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectInOutUtil(instance, inOutUtilProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  // The signature annotation records which field this static setter writes. The setter works
  // because the field is package-private and this class lives in the same package.
  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutContainerFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(InOutContainerFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutContainerFragment.inOutUtil")
  public static void injectInOutUtil(InOutContainerFragment instance, InOutUtil inOutUtil) {
    instance.inOutUtil = inOutUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutContainerFragment.inOutViewModel")
  public static void injectInOutViewModel(InOutContainerFragment instance,
      InOutViewModel inOutViewModel) {
    instance.inOutViewModel = inOutViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutContainerFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(InOutContainerFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutContainerFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(InOutContainerFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.inout.view.InOutContainerFragment.timeEntriesViewModel")
  public static void injectTimeEntriesViewModel(InOutContainerFragment instance,
      TimeEntriesViewModel timeEntriesViewModel) {
    instance.timeEntriesViewModel = timeEntriesViewModel;
  }
}
