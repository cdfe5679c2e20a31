package app.format;

import com.ixranix.utils.EventBusInterface;

import de.greenrobot.event.EventBus;

/**
 * Wrapper around greenrobot EventBus.
 */
public final class EventBusWrapper implements EventBusInterface {

  /**
   * Each interface method forwards its argument unchanged to this bus.
   */
  public final EventBus eventBus;

  public EventBusWrapper(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  @Override
  public void postEvent(Object event) {
    eventBus.post(event);
  }

  @Override
  public void registerSubscriber(Object subscriber) {
    eventBus.register(subscriber);
  }

  @Override
  public void unregisterSubscriber(Object subscriber) {
    eventBus.unregister(subscriber);
  }
}
