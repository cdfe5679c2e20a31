/*
 * Fills the two injectable fields of a WaiverDialogFragment, the event bus and the widget
 * controller, from providers fixed at construction or through create. Each injectMembers call asks
 * both providers for a value and writes the event bus first.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class WaiverDialogFragment_MembersInjector implements MembersInjector<WaiverDialogFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<WidgetController> widgetControllerProvider;

  public WaiverDialogFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<WidgetController> widgetControllerProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.widgetControllerProvider = widgetControllerProvider;
  }

  public static MembersInjector<WaiverDialogFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<WidgetController> widgetControllerProvider) {
    return new WaiverDialogFragment_MembersInjector(mEventBusProvider, widgetControllerProvider);
  }

  @Override
  public void injectMembers(WaiverDialogFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
    injectWidgetController(instance, widgetControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.WaiverDialogFragment.mEventBus")
  public static void injectMEventBus(WaiverDialogFragment instance, EventBus mEventBus) {
    // Writes the field directly, so mEventBus must stay visible to this package rather than
    // private.
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.WaiverDialogFragment.widgetController")
  public static void injectWidgetController(WaiverDialogFragment instance,
      WidgetController widgetController) {
    // Writes the field directly, so widgetController must stay visible to this package rather than
    // private.
    instance.widgetController = widgetController;
  }
}
