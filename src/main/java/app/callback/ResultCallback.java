package app.callback;

import app.lifecycle.task.ContentSwitcher;

/**
 * Single-method callback. Implementations receive the ContentSwitcher passed to onResult.
 */
public interface ResultCallback {
	void onResult(ContentSwitcher switcher);
}
