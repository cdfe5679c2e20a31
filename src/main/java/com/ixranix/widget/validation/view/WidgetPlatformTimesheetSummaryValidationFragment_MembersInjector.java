/*
 * Fills the three injected fields of WidgetPlatformTimesheetSummaryValidationFragment.
 * masterTracker and eventBus are set through the injectors of the superclasses that declare them,
 * and widgetSummaryViewModel through the static setter here. The providers are stored at
 * construction, and each is read once per injectMembers() call.
 */
package com.ixranix.widget.validation.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetPlatformTimesheetSummaryValidationFragment_MembersInjector implements MembersInjector<WidgetPlatformTimesheetSummaryValidationFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  public WidgetPlatformTimesheetSummaryValidationFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
  }

  public static MembersInjector<WidgetPlatformTimesheetSummaryValidationFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider) {
    return new WidgetPlatformTimesheetSummaryValidationFragment_MembersInjector(masterTrackerProvider, eventBusProvider, widgetSummaryViewModelProvider);
  }

  @Override
  public void injectMembers(WidgetPlatformTimesheetSummaryValidationFragment instance) {
    // The inherited fields are injected first, then this class's own field, following the class
    // hierarchy from the base class down.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    WidgetPlatformValidationBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
  }

  /**
   * Writes the public widgetSummaryViewModel field directly. It must be set before onStart(),
   * which subscribes the fragment to it.
   */
  @InjectedFieldSignature("com.ixranix.widget.validation.view.WidgetPlatformTimesheetSummaryValidationFragment.widgetSummaryViewModel")
  public static void injectWidgetSummaryViewModel(
      WidgetPlatformTimesheetSummaryValidationFragment instance,
      WidgetSummaryViewModel widgetSummaryViewModel) {
    instance.widgetSummaryViewModel = widgetSummaryViewModel;
  }
}
