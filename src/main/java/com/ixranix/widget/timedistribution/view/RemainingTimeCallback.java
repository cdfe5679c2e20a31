package com.ixranix.widget.timedistribution.view;

/**
 * Has no methods; the callback held by the dialog is cast to TimeDistributionHoursAdapter when the
 * remaining time is applied.
 */
public interface RemainingTimeCallback {
}
