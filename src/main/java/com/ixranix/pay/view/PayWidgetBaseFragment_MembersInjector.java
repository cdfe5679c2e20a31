/*
 * Fills the three @Inject fields of PayWidgetBaseFragment from providers passed in at
 * construction. injectMembers asks each provider for an instance on every call and assigns them in
 * a fixed order: eventBus, braroTecTimesheetUtil, then widgetPlatformUtil. Each static inject
 * method sets one field directly, which the fields' public access permits, and create does the
 * same as the constructor.
 */
package com.ixranix.pay.view;

import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class PayWidgetBaseFragment_MembersInjector implements MembersInjector<PayWidgetBaseFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  // Only the providers are stored here; no instance is obtained until injectMembers runs.
  public PayWidgetBaseFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.eventBusProvider = eventBusProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  public static MembersInjector<PayWidgetBaseFragment> create(Provider<EventBus> eventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new PayWidgetBaseFragment_MembersInjector(eventBusProvider, braroTecTimesheetUtilProvider, widgetPlatformUtilProvider);
  }

  // Whether each call yields new objects or shared ones depends on how each provider is scoped.
  @Override
  public void injectMembers(PayWidgetBaseFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  // The annotation records the fully qualified field this method writes.
  @InjectedFieldSignature("com.ixranix.pay.view.PayWidgetBaseFragment.eventBus")
  public static void injectEventBus(PayWidgetBaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.ixranix.pay.view.PayWidgetBaseFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(PayWidgetBaseFragment instance,
      BraroTecTimesheetUtil braroTecTimesheetUtil) {
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }

  @InjectedFieldSignature("com.ixranix.pay.view.PayWidgetBaseFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(PayWidgetBaseFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
