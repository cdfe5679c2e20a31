/*
 * Empty abstract base for time-off broadcast receivers, so subclasses must still implement
 * onReceive.
 */
package com.ixranix.timeoff.activities;

import android.content.BroadcastReceiver;

public abstract class TimeoffBroadcastReceiver extends BroadcastReceiver {

}
