package app.callback;

import app.lifecycle.task.SingleViewLayoutBinding;

/**
 * Single-method callback. Implementations receive the SingleViewLayoutBinding passed to onResult.
 */
public interface ResultCallback {
	void onResult(SingleViewLayoutBinding switcher);
}
