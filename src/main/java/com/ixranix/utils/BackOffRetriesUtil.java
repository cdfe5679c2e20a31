/*
 * Reruns a stored Runnable on a new thread after an exponential delay that is capped at five
 * minutes.
 */
package com.ixranix.utils;

import android.os.Handler;

public class BackOffRetriesUtil {
	public static boolean RUN_ON_NEW_THREAD = true;
	public int totalRetries = MobileUtil.SUMMARY_RECALC_RETRY_LIMIT;
	public int currentRetryCount;
	public Runnable runnable;

	/**
	 * The delay is 2^count × 1000 ms, so a count of 3 gives 8000 ms. A count of 9 would give
	 * 512000 ms and is capped at 300000. Each call also increments currentRetryCount.
	 */
	private double getDelay(double RetryCount) {
		double delay = Math.pow(2, RetryCount) * 1000;
		currentRetryCount++;
		return Math.min(delay, 1000 * 60 * 5);
	}

	public void executeRunnable() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				new Thread(runnable).start();
			}
		}, (long) getDelay(currentRetryCount));

	}

	public void reset() {
		this.runnable = null;
		currentRetryCount = 0;
	}
}
