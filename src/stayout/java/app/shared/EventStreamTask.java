/*
 * Runnable that reports event-stream lifecycle steps for the client held by a
 * TotalSummaryIncludeBinding. Kind 0 logs a close, and kind 1 logs a start and, when a stats
 * listener is present, records elapsed time. Other kinds only touch the client. Any exception
 * inside a step goes to the target's logFailure instead of escaping run.
 */
package app.shared;

import logging.Logger2;
import stats.StreamStatsListener;

import com.launchdarkly.sdk.android.J_2;
import com.launchdarkly.sdk.android.q_2;

public final class EventStreamTask implements Runnable {
    public final int kind;
    public final TotalSummaryIncludeBinding target;

    public EventStreamTask(TotalSummaryIncludeBinding target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The reason argument is not stored; this constructor always fixes kind 2, which runs the
     * default branch.
     */
    public EventStreamTask(TotalSummaryIncludeBinding target, String reason) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TotalSummaryIncludeBinding target = this.target;
        // Null check: a null target throws here, outside the try blocks, so it is not passed to
        // logFailure.
        target.getClass();
        switch (kind) {
            case 0:
                try {
                    ((Logger2) ((J_2) ((q_2) target.client).e).l.d)
                            .log(2, "Closed LaunchDarkly EventStream");
                } catch (Exception ex) {
                    target.logFailure(ex);
                }
                return;
            case 1:
                try {
                    J_2 stream = (J_2) ((q_2) target.client).e;
                    ((Logger2) stream.l.d).log(2, "Started LaunchDarkly EventStream");
                    StreamStatsListener statsListener = stream.j;
                    if (statsListener != null) {
                        // The second argument is the current time minus k, in milliseconds,
                        // truncated to int. For example, k equal to 1500 ms before now gives 1500.
                        statsListener.record(stream.k, (int) (System.currentTimeMillis() - stream.k), false);
                    }
                } catch (Exception ex) {
                    target.logFailure(ex);
                }
                return;
            default:
                try {
                    ((q_2) target.client).getClass();
                } catch (Exception ex) {
                    target.logFailure(ex);
                }
                return;
        }
    }
}
