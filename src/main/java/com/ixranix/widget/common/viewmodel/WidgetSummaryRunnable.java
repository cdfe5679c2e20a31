/*
 * When run, asks the view model held by the handler to load a summary, passing the handler's
 * context, the stored tag and the summary's executionCorrelationId, so summary must be non-null by
 * the time run executes.
 */
package com.ixranix.widget.common.viewmodel;

import com.ixnerex.ngmobileservicelib.widget.data.tos.WidgetSummary;

public final class WidgetSummaryRunnable implements Runnable {
    public final WidgetSummary summary;
	public final WidgetSummaryViewModel.SummaryHandler request;
	public final String tag;

    public WidgetSummaryRunnable(
		final WidgetSummaryViewModel.SummaryHandler request, final String tag, final WidgetSummary summary) {
    	this.request = request;
    	this.tag = tag;
        this.summary = summary;
	}

    @Override
    public final void run() {
		this.request.viewModel.loadSummary(this.request.context, this.tag, summary.executionCorrelationId);
    }
}
