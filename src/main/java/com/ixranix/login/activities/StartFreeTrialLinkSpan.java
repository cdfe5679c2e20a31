/*
 * Clickable span that wraps a URLSpan. On click it opens the URL in the activity's browser only
 * when it exactly matches one of two known pages. Any other URL does nothing.
 */
package com.ixranix.login.activities;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

public final class StartFreeTrialLinkSpan extends ClickableSpan {
	public final URLSpan span;
	public final StartFreeTrialActivity activity;

	public StartFreeTrialLinkSpan(StartFreeTrialActivity activity, URLSpan span) {
		this.activity = activity;
		this.span = span;
	}

	@Override
	public final void onClick(View view) {
		String url = span.getURL();
		// The constant, not the span's own string, is what gets passed on.
		if (url.equals("https://www.vendor.example/en/contracts")) {
			activity.openUrlInBrowser("https://www.vendor.example/en/contracts");
		} else if (url.equals("https://www.vendor.example/legal")) {
			activity.openUrlInBrowser("https://www.vendor.example/legal");
		}
	}
}
