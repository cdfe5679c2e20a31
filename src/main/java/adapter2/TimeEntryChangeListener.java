/*
 * Callback with no arguments for reporting a change to a time entry.
 */
package adapter2;

public interface TimeEntryChangeListener {
    void onTimeEntryChange();
}
