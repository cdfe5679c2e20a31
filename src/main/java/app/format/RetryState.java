package app.format;

/**
 * The backed-off retries of a request that answered "out of date": the request to repeat, how
 * many retries were made and how many are allowed.
 */
public final class RetryState {
    public Runnable pendingRunnable;
    public int retryCount;
    public int maxRetries = 10;
}
