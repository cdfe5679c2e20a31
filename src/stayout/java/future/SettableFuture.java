/*
 * Completes a future at most once by atomically swapping its value slot away from null. set stores
 * a result, and setException stores a Failure wrapping the throwable. setFuture either copies an
 * already finished future's value or installs a SetFuture placeholder that a listener on the other
 * future resolves later. Only the first caller to fill the slot succeeds, and it alone triggers
 * completion of listeners.
 */
package future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class SettableFuture extends AbstractFuture {

    public final boolean set(Object value) {
        // a null result is stored as the shared NULL sentinel
        Object newValue = value == null ? AbstractFuture.NULL : value;
        // The compare-and-set succeeds only while the slot is still null. A second set, or a set
        // after cancellation or setFuture, returns false without completing again.
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, newValue)) {
            AbstractFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable throwable) {
        Failure failure = new Failure(throwable);
        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, failure)) {
            AbstractFuture.complete(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture future) {
        Objects.requireNonNull(future);
        Object localValue = this.value;
        if (localValue == null) {
            // A finished input is copied in directly, skipping the listener path entirely.
            if (future.isDone()) {
                Object futureValue = AbstractFuture.getFutureValue(future);
                if (!AbstractFuture.ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    return false;
                }
                AbstractFuture.complete(this);
                return true;
            }
            // Once installed, the placeholder keeps the slot non-null, so later set and
            // setException calls fail while this future waits on the other one.
            SetFuture setFutureTask = new SetFuture(this, future);
            if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, setFutureTask)) {
                try {
                    // The direct executor runs the placeholder on whichever thread completes the
                    // input future.
                    future.addListener(setFutureTask, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    Failure failure;
                    try {
                        failure = new Failure(t);
                    } catch (Throwable allocationError) {
                        // creating the failure itself failed, use the shared instance
                        failure = Failure.FALLBACK_INSTANCE;
                    }
                    // The failure replaces the placeholder only if the placeholder is still in the
                    // slot. The method still returns true, because this call did claim the future.
                    AbstractFuture.ATOMIC_HELPER.casValue(this, setFutureTask, failure);
                }
                return true;
            }
            localValue = this.value;
        }
        // If this future was cancelled first, the cancellation is passed to the input future with
        // the same interrupt flag.
        if (localValue instanceof Cancellation) {
            future.cancel(((Cancellation) localValue).wasInterrupted);
        }
        return false;
    }
}
