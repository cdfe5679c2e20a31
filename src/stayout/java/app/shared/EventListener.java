package app.shared;

/**
 * Callbacks for stream messages, errors, and pooled events delivered with a key.
 */
public interface EventListener {
    void onMessage(String message);

    void onError(Exception exception);

    void dispatchEvent(String key, PooledEvent event);
}
