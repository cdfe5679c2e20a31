package app.navigation;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;


import com.ixranix.main.navigation.MainNavigationDrawer;

/**
 * Keeps the action bar's up indicator in step with the drawer of the {@link MainNavigationDrawer}
 */
public final class NavigationDrawerToggle implements DrawerLayout.DrawerListener {

    public final MainNavigationDrawer navigationDrawer;

    /**
     * The drawer layout
     * <p>The DrawerLayout in which the side menu is implemented.</p>
     */
    public final DrawerLayout drawerLayout;

    /**
     * Drawable to draw the Drawer Toggle in ActionBar
     */
    public final DrawerArrowDrawable arrowDrawable;

    /**
     * @param activity              The Activity hosting the drawer.
     * @param drawerLayout          The DrawerLayout which holds the drawer
     * @param openDrawerContentDescRes  The resource ID of a String to describe the
     *                              drawer's 'open' state for accessibility services.
     * @param closeDrawerContentDescRes The resource ID of a String to describe
     *                              the drawer's 'closed' state for accessibility services.
     */
    public NavigationDrawerToggle(
            final MainNavigationDrawer navigationDrawer,
            final Activity activity,
            final DrawerLayout drawerLayout,
            final int openDrawerContentDescRes,
            final int closeDrawerContentDescRes
    ) {
        this.navigationDrawer = navigationDrawer;
        // Starting as true means a first onDrawerOpenedChanged(true) returns early. Only a call
        // with false changes the icon at that point.
        drawerIndicatorEnabled = true;
        warningShown = false;
        // Activities that provide a drawer-toggle delegate supply their own. Any other activity gets a
        // FrameworkActionBarDelegate over its framework action bar.
        if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
            activityDelegate = ((ActionBarDrawerToggle.DelegateProvider) activity).getDrawerToggleDelegate();
        } else {
            activityDelegate = new FrameworkActionBarDelegate(activity);
        }
        this.drawerLayout = drawerLayout;
        openDescriptionRes = openDrawerContentDescRes;
        closedDescriptionRes = closeDrawerContentDescRes;
        // arrowDrawable and homeIcon are both taken from the delegate, so the delegate must be
        // assigned first.
        arrowDrawable = new DrawerArrowDrawable(activityDelegate.getActionBarThemedContext());
        upIndicator = activityDelegate.getThemeUpIndicator();
    }

    /**
     * Current delegate
     */
    public final ActionBarDrawerToggle.Delegate activityDelegate;
    /**
     * Whether the drawer indicator is shown instead of the home icon
     */
    public boolean drawerIndicatorEnabled;

    /**
     * Home icon when no drawer displayed
     */
    public Drawable upIndicator;

    /**
     * The string resource used to describe the "close drawer" affordance for
     * accessibility services.
     */
    public final int closedDescriptionRes;

    /**
     * The string resource used to describe the "open drawer" affordance for
     * accessibility services.
     */
    public final int openDescriptionRes;

    public boolean warningShown;

    /**
     * Switches the up indicator between the drawer indicator and the home icon
     */
    public void onDrawerOpenedChanged(final boolean opened) {
        // A repeated call with the same state does nothing, so the icon is set only when the state
        // changes.
        if (opened == drawerIndicatorEnabled) {
            // nothing to do
            return;
        }
        if (opened) {
            // Uses closedDescriptionRes only when a drawer view is found and DrawerLayout.l
            // returns true for it. Otherwise it uses openDescriptionRes.
            final boolean TRUE = drawerLayout.isDrawerOpen(GravityCompat.START);
            setActionBarIcon(
                arrowDrawable, TRUE
                ? closedDescriptionRes
                : openDescriptionRes
            );
        } else {
            // The home icon is set with 0 as its description resource.
            setActionBarIcon(upIndicator, 0);
        }
        // The state is recorded only after the icon has been set.
        drawerIndicatorEnabled = opened;
    }

    /**
     * Refreshes the indicator ActionBar icon state
     */
    public void syncState() {
        final DrawerLayout drawerLayout = this.drawerLayout;
        boolean TRUE = drawerLayout.isDrawerOpen(GravityCompat.START);
        // Snaps the drawable to slide position 1 or 0. The icon itself is re-set only while
        // drawerOpened is true.
        if (TRUE) {
            onDrawerSlide(1);
        } else {
            onDrawerSlide(0);
        }
        if (drawerIndicatorEnabled) {
            TRUE = drawerLayout.isDrawerOpen(GravityCompat.START);
            setActionBarIcon(
                arrowDrawable, TRUE
                ? closedDescriptionRes
                : openDescriptionRes
            );
        }
    }

    /**
     * @param drawable {@code Drawable} to set as an UpIndicator
     * @param i        the content description resource id
     */
    public void setActionBarIcon(Drawable drawable, final int i) {

        // The warning is logged at most once per instance. The drawable is still passed to the
        // delegate on every call.
        if (!warningShown && !activityDelegate.isNavigationVisible()) {
            Log.w(
                "ActionBarDrawerToggle",
                "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
            );
            warningShown = true;
        }
        activityDelegate.setActionBarUpIndicator(
            drawable,
            i
        );
    }

    /**
     * Moves the indicator to the given slide position
     */
    public void onDrawerSlide(final float n) {
        final DrawerArrowDrawable arrowDrawable = this.arrowDrawable;
        // Only exactly 1 or 0 change the boolean flag; any other value leaves it as it is.
        // invalidateSelf runs only when a field actually changes, which avoids redundant redraws.
        if (n == 1) {
            arrowDrawable.setVerticalMirror(true);
        } else if (n == 0) {
            arrowDrawable.setVerticalMirror(false);
        }
        arrowDrawable.setProgress(n);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        onDrawerSlide(Math.min(1f, Math.max(0, slideOffset)));
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        onDrawerSlide(1);
        if (drawerIndicatorEnabled) {
            activityDelegate.setActionBarDescription(closedDescriptionRes);
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        onDrawerSlide(0);
        if (drawerIndicatorEnabled) {
            activityDelegate.setActionBarDescription(openDescriptionRes);
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
