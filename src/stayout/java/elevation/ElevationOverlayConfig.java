/*
 * Reads the elevation overlay theme settings and the display density from a Context once, at
 * construction, into final fields. The enabled flag and the three colors are resolved from theme
 * attributes, with false or 0 passed as the default for each.
 */
package elevation;

import android.content.Context;

import app.resources.ThemeAttr;
import com.ixranix.expenses.activities.ColorUtils;
import com.ixranix.timesheet.activities.ThemeAttributeUtils;

public final class ElevationOverlayConfig {
    /**
     * Math.round of 5.1000000000000005 gives 5, which is stored as an int.
     */
    public static final int defaultElevation = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final boolean enabled;
    public final float density;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        this.enabled = ThemeAttributeUtils.getThemeBooleanAttribute(context, ThemeAttr.elevationOverlayEnabled, false);
        this.overlayColor = ColorUtils.resolveColorAttr(context, ThemeAttr.elevationOverlayColor, 0);
        this.accentColor = ColorUtils.resolveColorAttr(context, ThemeAttr.elevationOverlayAccentColor, 0);
        this.surfaceColor = ColorUtils.resolveColorAttr(context, ThemeAttr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
