package display;

import android.content.res.Resources;

/**
 * Sizes the day tiles of a scrolling day bar.
 */
public final class TimesheetExtensionHelper {
    private TimesheetExtensionHelper() {
    }

    /**
     * Splits the screen width among the days, showing at most tilesPerScreen tiles at once; with
     * more days the bar scrolls. dayCount must be positive.
     */
    public static int calculateTileWidth(int tilesPerScreen, int dayCount) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        return screenWidth / Math.min(tilesPerScreen, dayCount);
    }
}
