/*
 * Lets an ActionBarDrawerToggle read and set the home-as-up indicator and its description on the
 * activity's framework ActionBar. Each method looks the action bar up again on every call. When
 * the activity has no action bar, the setters do nothing and the themed context falls back to the
 * activity.
 */
package app.navigation;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * The drawer toggle's delegate for an activity that provides none itself: it works on the
 * activity's framework action bar (as androidx ActionBarDrawerToggle does for such activities).
 */
public final class FrameworkActionBarDelegate implements ActionBarDrawerToggle.Delegate {
    private final Activity activity;

    public FrameworkActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar actionBar = activity.getActionBar();
        // The navigation counts as visible only when the DISPLAY_HOME_AS_UP bit is set in the
        // display options.
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Resolves homeAsUpIndicator against the themed context, with actionBarStyle as the
        // default style attribute.
        TypedArray a = getActionBarThemedContext().obtainStyledAttributes(null,
                new int[] {android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable result = a.getDrawable(0);
        // The typed array is recycled once the drawable has been read; the returned drawable is
        // still usable afterwards.
        a.recycle();
        return result;
    }

    @Override
    public Context getActionBarThemedContext() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        // Without an action bar this call has no effect.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upDrawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }
}
