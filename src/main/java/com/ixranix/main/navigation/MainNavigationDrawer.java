/*
 * Builds and drives the activity's side navigation drawer. setupDrawer looks up the drawer views,
 * installs the toolbar as the action bar with a toggle, wires the settings and power buttons, and
 * attaches a MainNavigationAdapter to the menu list. It must run before updateMenuItems, which
 * replaces the adapter's items based on UserCapabilities flags, SettingsUtil and static
 * ServiceUtils flags. DrawerItemClickListener handles item clicks: it records a breadcrumb,
 * empties the back stack and dispatches on the item's tag to a MainActivity handler, using the
 * adapter's hasPendingRefresh and savedPosition across clicks. All three listeners route
 * exceptions to AppUtils.handleErrorWithTracker.
 */
package com.ixranix.main.navigation;

import app.navigation.MainNavigationAdapter;
import app.navigation.MainNavigationItem;
import app.navigation.NavigationDrawerToggle;
import app.network.SessionManager;

import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Named;

public class MainNavigationDrawer {
    public CharSequence title;
    /**
     * View and adapter fields stay null until setupDrawer assigns them.
     */
    public DrawerLayout drawerLayout;
    public ListView menuList;
    public RelativeLayout drawerContainer;
    public NavigationDrawerToggle drawerToggle;
    public MainNavigationAdapter navigationAdapter;
    public Toolbar toolbar;
    /**
     * Named LoggedInUser instance; updateMenuItems reads its flags as loadSummary or reset last
     * left them.
     */
    public final UserCapabilities userCapabilities;
    public final NotificationBadgeViewModel notificationBadgeViewModel;
    public final ILaunchDarklyConfigUtil launchDarklyConfig;
    public final SettingsUtil settingsUtil;
    public final MainActivity activity;

    public MainNavigationDrawer(MainActivity activity, @Named("LoggedInUser") UserCapabilities userCapabilities, NotificationBadgeViewModel notificationBadgeViewModel, ILaunchDarklyConfigUtil launchDarklyConfig, SettingsUtil settingsUtil) {
        this.activity = activity;
        this.userCapabilities = userCapabilities;
        this.notificationBadgeViewModel = notificationBadgeViewModel;
        this.launchDarklyConfig = launchDarklyConfig;
        this.settingsUtil = settingsUtil;
    }


    /**
     * Every view is looked up by id on the activity and used at once, so the activity's content
     * view must contain these ids before this runs.
     */
    public final void setupDrawer() {
        // Set the title
        title = activity.getTitle();
        drawerLayout = activity.findViewById(ViewIds.drawer_layout);
        drawerContainer = activity.findViewById(ViewIds.drawer_relative_layout);
        // A null listener still marks the pane clickable, so taps on empty drawer space are
        // consumed instead of reaching the content underneath.
        drawerContainer.setOnClickListener(null);
        toolbar = activity.findViewById(ViewIds.toolbar);
        // The toolbar must become the support action bar before the getSupportActionBar calls
        // below, which would otherwise return null.
        activity.setSupportActionBar(toolbar);
        UIUtil.applyInsetsPadding(toolbar);
        // Set the drawer toggle as the DrawerListener
        drawerToggle = new NavigationDrawerToggle(this, activity, drawerLayout,
                StringResources.app_name, StringResources.app_name);
        // The toggle receives this drawer object and is registered as a drawer listener, so it
        // hears open and close events; app_name serves as both its open and close description.
        drawerLayout.addDrawerListener(drawerToggle);

        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);

        ((TextView)drawerContainer.findViewById(ViewIds.slidingmenu_settings_view)).setOnClickListener(new SettingsClickListener(activity));
        ((TextView)drawerContainer.findViewById(ViewIds.slidingmenu_power_view)).setOnClickListener(new PowerClickListener(activity));
        menuList = activity.findViewById(ViewIds.list_slidermenu);
        // Item clicks go to the inner DrawerItemClickListener, which reads this object's adapter
        // and drawer fields.
        menuList.setOnItemClickListener(new DrawerItemClickListener(activity));
        // The list's rows come from this adapter, whose items only updateMenuItems replaces.
        navigationAdapter = new MainNavigationAdapter(IxraNixApp.getContext(), activity, notificationBadgeViewModel);
        menuList.setAdapter(navigationAdapter);

    }

    /**
     * Rebuilds the menu from scratch, and the list order defines the row positions that
     * DrawerItemClickListener compares with savedPosition. For example, outside multi-user mode, a
     * user with only expense access gets the personal header at position 0 and expenses at
     * position 1.
     */
    public final void updateMenuItems() {
        ArrayList<MainNavigationItem> items = new ArrayList<>();
        boolean punchSheetUser;
        boolean recentTimesheetUser = false;
        boolean canViewMyTeamTimesheets = false;
        boolean canViewMyTeamOvertimeRequests = false;
        boolean hasWorkAuthorizationAccess;


        // Snapshot of the capability flags for this rebuild; later changes to them need another
        // call.
        recentTimesheetUser = userCapabilities.hasTimesheetAccess;

        canViewMyTeamTimesheets = userCapabilities.canViewTimesheet;

        canViewMyTeamOvertimeRequests = userCapabilities.canViewOvertimeRequest;

        hasWorkAuthorizationAccess = userCapabilities.hasWorkAuthorization;

        boolean isMultiUserSupportEnabled = settingsUtil.isMultiUserSupportEnabled();
        // In multi-user mode the menu holds only the personal header and time punches for punch
        // users, and is otherwise left empty.
        if (isMultiUserSupportEnabled) {

            punchSheetUser = userCapabilities.braroTecAccess;

            if (punchSheetUser) {
                items.add(createHeaderItem(StringResources.myreplicon, "headerone"));
                items.add(createMenuItem("punchtime", StringResources.timepunches,
                        Drawables.attendancepressed, Drawables.attendanceunpressed));
            }
        } else {

            punchSheetUser = userCapabilities.braroTecAccess;

            // The personal header appears when any personal entry might follow, and also when a
            // sync is pending or the user has punch access, even if no item below is then added.
            if (ServiceUtils.hasTimesheetAccess || ServiceUtils.isPunchUser || ServiceUtils.hasExpenseAccess ||
                    ServiceUtils.hasTimeoffBookingAccess || ServiceUtils.isSyncPending ||
                    ServiceUtils.hasPunchAccess || ServiceUtils.canViewShifts || hasWorkAuthorizationAccess) {
                items.add(createHeaderItem(StringResources.myreplicon, "headerone"));
            }

            // Punch users get time punches instead of timesheets; the timesheets item needs both a
            // non-restricted host and timesheet access.
            if (punchSheetUser) {
                items.add(createMenuItem("punchtime", StringResources.timepunches,
                        Drawables.attendancepressed, Drawables.attendanceunpressed));
            } else if (SessionManager.isNotRestrictedHost() && recentTimesheetUser) {
                items.add(createMenuItem("timesheet", StringResources.timesheets,
                        Drawables.icontimesheetpressed,
                        Drawables.slidingmenu_timesheet_button_selector));
            }

            if (ServiceUtils.hasTimeoffBookingAccess) {
                items.add(createMenuItem("timeoff", StringResources.timeoff_title,
                        Drawables.icontimeoffpressed,
                        Drawables.slidingmenu_timeoff_button_selector));
            }

            if (ServiceUtils.canViewShifts) {
                items.add(createMenuItem("schedule", StringResources.schedule, Drawables.shiftspressed,
                        Drawables.slidingmenu_shifts_button_selector));
            }

            if (ServiceUtils.hasExpenseAccess) {
                items.add(createMenuItem("expenses", StringResources.expenses, Drawables.iconexpensespressed,
                        Drawables.slidingmenu_expenses_button_selector));
            }

            // The overtime requests item depends on work authorization access.
            if (hasWorkAuthorizationAccess) {
                items.add(createMenuItem("overtimerequests", StringResources.overtimerequests_title,
                        Drawables.overtime_request_icon_pressed,
                        Drawables.overtime_request_icon));
            }

            // The team section, a header plus the dashboard, appears for approvers and for
            // managers who can view team timesheets or overtime requests.
            if (ServiceUtils.isApprover || canViewMyTeamTimesheets || canViewMyTeamOvertimeRequests) {

                items.add(createHeaderItem(StringResources.team, "headertwo"));
                items.add(createMenuItem("dashboard",
                        StringResources.dashboard_landing_screen_title,
                        Drawables.teamtimemenuiconpressed,
                        Drawables.slidingmenu_teamtime_button_selector));
            }
        }

        // The list is replaced wholesale, then the adapter is told to redraw.
        navigationAdapter.items = items;
        navigationAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a row that can be navigated to; the teamtimesheet id swaps in the teamtime_title text
     * while activeTabId keeps the original id, and titles resolve through AppUtils.getStringSafe.
     */
    public final MainNavigationItem createMenuItem(String tag, int activeTabId, int selectedIconRes, int unselectedIconRes) {
        MainNavigationItem item = new MainNavigationItem();
        item.tag = tag;
        item.activeTabId = activeTabId;
        if (activeTabId == StringResources.teamtimesheet)
            item.title = AppUtils.getStringSafe(activity, StringResources.teamtime_title);
        else
            item.title = AppUtils.getStringSafe(activity, activeTabId);
        item.selectedIconRes = selectedIconRes;
        item.unselectedIconRes = unselectedIconRes;
        return item;
    }

    /**
     * Header rows get no icons, and their headerone or headertwo tags make DrawerItemClickListener
     * skip navigation.
     */
    public final MainNavigationItem createHeaderItem(int activeTabId, String tag) {
        MainNavigationItem item = new MainNavigationItem();
        item.tag = tag;
        item.activeTabId = activeTabId;
        item.title = AppUtils.getStringSafe(activity, activeTabId);
        return item;
    }

    /**
     * Records a breadcrumb naming this listener and its method, then opens settings with activeTab
     * set first so the handler sees it.
     */
    public class SettingsClickListener implements View.OnClickListener {
        public final MainActivity activity;

        public SettingsClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            final MainActivity _this = this.activity;
            try {
                {
                    final HashMap<String, String> breadcrumb = new HashMap<>();
                    // The anonymous class's enclosing method names this method in the breadcrumb.
                    if (new Object() {}.getClass().getEnclosingMethod() != null) {
                        String classNameAndMethod = "Class:" + getClass().getName() + "=======Method:" + new Object() {}.getClass().getEnclosingMethod().getName();
                        breadcrumb.put("breadCrumbText", classNameAndMethod);
                        AppUtils.addBreadcrumb(breadcrumb);
                    }
                }
                _this.activeTab = StringResources.settings;
                _this.handleSettingsIconOnClick();
            } catch (Exception e) {
                // Any failure, in the breadcrumb or the handler, goes to the shared tracker-backed
                // error handler instead of propagating.
                AppUtils.handleErrorWithTracker(e, _this, null);
            }
        }
    }

    /**
     * Records a breadcrumb, then hands the power button tap to the activity.
     */
    public class PowerClickListener implements View.OnClickListener {
        public final MainActivity activity;

        public PowerClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            final MainActivity _this = this.activity;
            try {
                {
                    final HashMap<String, String> breadcrumb = new HashMap<>();
                    // This local class shadows the package-level PowerClickMarker, and its
                    // enclosing method is this onClick.
                    class PowerClickMarker {}
                    if (PowerClickMarker.class.getEnclosingMethod() != null) {
                        // getClass gives the listener's class here, so the text reads like
                        // Class:com.ixranix.main.navigation.MainNavigationDrawer$PowerClickListener=======Method:onClick.
                        String classNameAndMethod = "Class:" + getClass().getName() + "=======Method:" + PowerClickMarker.class.getEnclosingMethod().getName();
                        breadcrumb.put("breadCrumbText", classNameAndMethod);
                        AppUtils.addBreadcrumb(breadcrumb);
                    }
                }
                _this.handlePowerIconOnClick();
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, _this, null);
            }
        }
    }


    /**
     * Inner class so it can read the drawer's adapter, layout and container fields, and it keeps
     * hasPendingRefresh and savedPosition on the adapter between clicks.
     */
    public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        public final MainActivity activity;

        public DrawerItemClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onItemClick(AdapterView parent, View view, int position, long id) {
            final MainActivity _this = this.activity;
            try {
                MainNavigationAdapter adapter = navigationAdapter;
                // A second tap on the row already selected, while its refresh is pending and the
                // drawer is open, only closes the drawer; for example, savedPosition 3 and a tap
                // on position 3 reload nothing.
                if (adapter != null
                        && adapter.hasPendingRefresh
                        && adapter.savedPosition == position) {
                    DrawerLayout dl = drawerLayout;
                    if (dl != null) {
                        View drawerPane = drawerContainer;
                        if (drawerPane != null && dl.isDrawerOpen(drawerPane)) {
                            _this.mNavDrawer.drawerLayout.closeDrawers();
                            return;
                        }
                    }
                }

                // Retrieve menu item information from the clicked view
                String tag = (String) view.getTag();

                {
                    final HashMap<String, String> breadcrumb = new HashMap<>();
                    // Local class shadowing the package-level DrawerItemClickMarker; the
                    // breadcrumb appends the tag, ending in Method:onItemClick - expenses for the
                    // expenses row.
                    class DrawerItemClickMarker {}
                    if (DrawerItemClickMarker.class.getEnclosingMethod() != null) {
                        String classNameAndMethod = "Class:" + getClass().getName() + "=======Method:" + DrawerItemClickMarker.class.getEnclosingMethod().getName() + " - " + tag;
                        breadcrumb.put("breadCrumbText", classNameAndMethod);
                        AppUtils.addBreadcrumb(breadcrumb);
                    }
                }
                // Drops the add-button extra and clears FLAG_NOT_TOUCHABLE so the window takes
                // touches again before the new screen loads.
                _this.getIntent().removeExtra("isAddButtonEnabled");
                _this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                FragmentManager fm = _this.getSupportFragmentManager();

                // popBackStack is asynchronous, so the count does not shrink inside the loop and
                // one pop is queued per back stack entry.
                for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
                    fm.popBackStack();
                }

                AppUtils.clearIntentExtras(_this.getIntent());

                // Skip header items and navigation actions for clicks on header items
                if (tag == null || tag.equals("headerone") || tag.equals("headertwo")) {
                    // Header rows and untagged views stop here, after the back stack and intent
                    // extras are already cleared, and no screen is opened.
                    return;
                }
                // Mark adapter as pending refresh and remember the selected position for non-header items
                adapter = navigationAdapter;
                // Remembering the position lets a repeat tap on this row just close the drawer, as
                // checked at the top.
                if (adapter != null) {
                    adapter.hasPendingRefresh = true;
                    adapter.savedPosition = position;
                }

                // activeTab is set before each handler runs; an unrecognised tag opens nothing but
                // still leaves the pending refresh marked.
                if (tag.equals("punchtime")) {
                    _this.activeTab = StringResources.timepunches;
                    _this.handleTimesPunchFromSlidingMenu();
                } else if (tag.equals("timesheet")) {
                    _this.activeTab = StringResources.timesheets;
                    _this.handleRecentTimesheetsFromSlidingMenu();
                } else if (tag.equals("expenses")) {
                    _this.activeTab = StringResources.expenses;
                    _this.handleExpensesFromSlidingMenu();
                } else if (tag.equals("timeoff")) {
                    _this.activeTab = StringResources.timeoff_title;
                    _this.handleTimeOffsFromSlidingMenu();
                } else if (tag.equals("schedule")) {
                    _this.activeTab = StringResources.schedule;
                    _this.handleShiftsFromSlidingMenu();
                } else if (tag.equals("dashboard")) {
                    _this.activeTab = StringResources.dashboard_landing_screen_title;
                    _this.handleDashboardFromSlidingMenu();
                } else if (tag.equals("overtimerequests")) {
                    _this.activeTab = StringResources.overtimerequests_title;
                    _this.handleOvertimeRequestsFromSlidingMenu();
                }
                // Redraws the rows after the selection change.
                navigationAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                AppUtils.handleErrorWithTracker(e, _this, null);
            }
        }
    }
}
