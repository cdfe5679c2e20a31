/*
 * Fills the two injected fields of a PayWidgetBaseFragment from Dagger providers. create only
 * wraps the providers. injectMembers takes one value from each provider, the platform util first
 * and then the event bus, and passes each to a static setter. The setters write straight into the
 * fragment's fields and can also be called on their own.
 */
package com.ixranix.widget.pay.view;

import com.ixranix.widget.common.util.WidgetPlatformUtil;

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
    "KotlinInternalInJava",
    "cast"
})
public final class PayWidgetBaseFragment_MembersInjector implements MembersInjector<PayWidgetBaseFragment> {
  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<EventBus> eventBusProvider;

  public PayWidgetBaseFragment_MembersInjector(
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<EventBus> eventBusProvider) {
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PayWidgetBaseFragment> create(
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider, Provider<EventBus> eventBusProvider) {
    return new PayWidgetBaseFragment_MembersInjector(widgetPlatformUtilProvider, eventBusProvider);
  }

  // Asks both providers again on every injection, so whether fragments share an instance depends
  // on how the types were bound, not on this class.
  @Override
  public void injectMembers(PayWidgetBaseFragment instance) {
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  // Assigns the field directly, so the field must stay visible to this package and must not be
  // private.
  @InjectedFieldSignature("com.ixranix.widget.pay.view.PayWidgetBaseFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(PayWidgetBaseFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.widget.pay.view.PayWidgetBaseFragment.eventBus")
  public static void injectEventBus(PayWidgetBaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
