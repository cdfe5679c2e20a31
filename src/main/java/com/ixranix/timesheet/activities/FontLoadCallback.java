/*
 * Callback pair: one receives a loaded Typeface and a synchronous flag, the other an int failure
 * reason.
 */
package com.ixranix.timesheet.activities;

import android.graphics.Typeface;

public abstract class FontLoadCallback {

    public abstract void onTypefaceLoaded(Typeface typeface, boolean synchronous);

    public abstract void onFontLoadFailed(int reason);
}
