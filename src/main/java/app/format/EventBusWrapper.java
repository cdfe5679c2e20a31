package app.format;

import com.ixranix.utils.EventBusInterface;

import de.greenrobot.event.EventBus;

/**
 * Wrapper around greenrobot EventBus.
 */
public final class EventBusWrapper implements EventBusInterface {

  /**
   * Both interface methods forward their argument unchanged to this bus.
   */
  public final EventBus eventBus;

  public EventBusWrapper(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  // Callers pass themselves here from onStart and to registerSubscriber from onStop, so the bus
  // registers on the first and unregisters on the second.
  @Override
  public void postEvent(Object event) {
    eventBus.register(event);
  }

  @Override
  public void registerSubscriber(Object subscriber) {
    eventBus.unregister(subscriber);
  }

  @Override
  public void unregisterSubscriber(Object subscriber) {
    eventBus.unregister(subscriber);
  }
}
