package y6;

/**
 * The host screen of a time-distribution entry list: TimeDistributionTimeEntryAdapter calls it after
 * each entry it modified, so the host can refresh its totals and save state.
 */
public interface DayOverviewCallbacks {
    void onTimeEntryChanged();
}
