/*
 * Single callback with no arguments, so an implementer learns only that a change happened, not
 * what changed.
 */
package com.ixranix.galralia.timedistribution.view;

public interface TimeDistributionTimeEntryChangeListener {
    void onTimeDistributionTimeEntryChange();
}
