/*
 * Callback that receives a picked date as a calendar type plus year, month and day.
 */
package app.dialog.listeners;

public interface DateSetListener {
    public void onDateSet(String calendarType, int year, int month, int day);
}
