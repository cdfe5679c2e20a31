/*
 * Fills the six @Inject fields of WidgetPlatformWaiverDialogFragment from Dagger providers. The
 * providers come in through the constructor or create and are stored. injectMembers then takes one
 * value from each provider and passes it, with the fragment, to a static inject method that
 * assigns the field. Because the assignment is direct, those fragment fields must stay visible
 * within this package rather than private, and a field renamed in the fragment must be renamed
 * here too.
 */
package com.ixranix.widget.validation.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetPlatformWaiverDialogFragment_MembersInjector implements MembersInjector<WidgetPlatformWaiverDialogFragment> {
  /**
   * One provider per injected field. Each one is kept here and asked for a value only when
   * injectMembers runs.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  public WidgetPlatformWaiverDialogFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetController> widgetControllerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.mineTecPunchViewModelProvider = mineTecPunchViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.widgetControllerProvider = widgetControllerProvider;
  }

  /**
   * Static factory that takes its parameters in the same order as the constructor and returns a
   * new injector on each call.
   */
  public static MembersInjector<WidgetPlatformWaiverDialogFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<WidgetController> widgetControllerProvider) {
    return new WidgetPlatformWaiverDialogFragment_MembersInjector(
        mEventBusProvider, widgetSummaryViewModelProvider, timesheetWidgetsViewModelProvider, mineTecPunchViewModelProvider, launchDarklyConfigUtilProvider, widgetControllerProvider);
  }

  /**
   * Takes one value from each provider per call, so injecting two fragments asks each provider
   * twice. The order is the bus, the two widget view models, the punch view model, the config util
   * and then the controller.
   */
  @Override
  public void injectMembers(WidgetPlatformWaiverDialogFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    injectMineTecPunchViewModel(instance, mineTecPunchViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
  }

  /**
   * Each inject method assigns its field directly, and InjectedFieldSignature names the fragment
   * field it writes. These methods can also be called on their own to set a single field.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment.mEventBus")
  public static void injectMEventBus(WidgetPlatformWaiverDialogFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * Writes widgetSummaryViewModel, which a 14004 reply uses to refresh the timesheet summary.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(WidgetPlatformWaiverDialogFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }

  /**
   * Writes timesheetWidgetsViewModel, whose timesheet widgets decide between a summary refresh and
   * a RefreshEvent.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment.timesheetWidgetsViewModel")
  public static void injectTimesheetWidgetsViewModel(WidgetPlatformWaiverDialogFragment instance,
      TimesheetWidgetsViewModel timesheetWidgetsViewModel) {
    instance.timesheetWidgetsViewModel = timesheetWidgetsViewModel;
  }

  /**
   * Writes mineTecPunchViewModel, which reloads a crew member's timesheet after a 21016 reply.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment.mineTecPunchViewModel")
  public static void injectMineTecPunchViewModel(WidgetPlatformWaiverDialogFragment instance,
      MineTecPunchViewModel mineTecPunchViewModel) {
    instance.mineTecPunchViewModel = mineTecPunchViewModel;
  }

  /**
   * Writes launchDarklyConfigUtil, which the option listener asks whether timesheet waivers are
   * enabled.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(WidgetPlatformWaiverDialogFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * Writes widgetController, through which the option listener dispatches waiver requests.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformWaiverDialogFragment.widgetController")
  public static void injectWidgetController(WidgetPlatformWaiverDialogFragment instance,
      WidgetController widgetController) {
    instance.widgetController = widgetController;
  }
}
