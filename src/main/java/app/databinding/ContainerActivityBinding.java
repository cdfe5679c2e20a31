/*
 * Wraps the container screen's layout in typed view references. The static inflate method inflates
 * the layout with no parent, then walks a fixed chain of ID lookups, each nested inside the
 * previous one's null check. It builds the binding only when every lookup succeeds and otherwise
 * throws, naming the first missing view. Many of the looked-up views, such as the drawer, the home
 * list parts, the sliding menu and the syncing banner, serve only as presence checks and are not
 * kept. getRoot hands back the inflated LinearLayout, which is itself the layout's top view and
 * not the result of a lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;

/**
 * All fields are public and final and are set once by the constructor. When the instance comes
 * from inflate, every field is non-null: the root is the inflated view, and each other field
 * passed a null check first.
 */
public final class ContainerActivityBinding implements ViewBinding {

    /**
     * Banner found under error_banner. inflate requires it together with its date and message text
     * views, which are looked up right after it.
     */
    public final LinearLayout errorBanner;

    /**
     * Date line of the error banner, from error_banner_date_text.
     */
    public final TextView errorBannerDate;

    /**
     * Message line of the error banner, from error_banner_text. It is looked up after the date
     * text, so if both are absent only the date text is reported.
     */
    public final TextView errorBannerText;

    /**
     * Held as fragmentContainer but filled from the view with ID
     * ixranix_containeractivity_fragment_main, the last looked-up view that the binding keeps.
     */
    public final FrameLayout fragmentContainer;

    /**
     * Main banner layout from main_banner. Its cancel image and its text are the next two lookups,
     * so all three must exist together.
     */
    public final RelativeLayout mainBanner;

    /**
     * Cancel control of the main banner, found under main_banner_cancel_btn and typed as an
     * ImageView, not a Button.
     */
    public final ImageView mainBannerCancel;

    /**
     * Text of the main banner, from main_banner_text.
     */
    public final TextView mainBannerText;

    /**
     * Logout button from multi_user_support_logout. The multi_user_support_logininas text view
     * checked just before it is required but not kept.
     */
    public final Button logoutButton;

    /**
     * The inflated view itself, cast and not looked up. getRoot returns it.
     */
    public final LinearLayout root;

    /**
     * Layout from multi_user_support_userinfo_layout.
     */
    public final RelativeLayout userInfoLayout;

    /**
     * Comes from multi_user_support_username, not from homeactivity_homelistview_username. inflate
     * also requires that view but does not keep it.
     */
    public final TextView userNameText;

    /**
     * Parameters arrive in a different order from the field declarations, and several share a
     * type: root and errorBanner are LinearLayouts, mainBanner and userInfoLayout are
     * RelativeLayouts, and four are TextViews. Swapped arguments therefore still compile, so a
     * maintainer must match each argument by position, as the call in inflate does.
     */
    public ContainerActivityBinding(
            LinearLayout root,
            LinearLayout errorBanner,
            TextView errorBannerDate,
            TextView errorBannerText,
            RelativeLayout mainBanner,
            ImageView mainBannerCancel,
            TextView mainBannerText,
            Button logoutButton,
            RelativeLayout userInfoLayout,
            TextView userNameText,
            FrameLayout fragmentContainer) {
        this.root = root;
        this.errorBanner = errorBanner;
        this.errorBannerDate = errorBannerDate;
        this.errorBannerText = errorBannerText;
        this.mainBanner = mainBanner;
        this.mainBannerCancel = mainBannerCancel;
        this.mainBannerText = mainBannerText;
        this.logoutButton = logoutButton;
        this.userInfoLayout = userInfoLayout;
        this.userNameText = userNameText;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is detached and its layout_
     * attributes are not resolved against any parent. The caller must place getRoot into a view
     * hierarchy. Throws NullPointerException naming the first missing ID, and ClassCastException
     * if a found view is not of the class it is cast to.
     */
    public static ContainerActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.ixranix_containeractivity, null, false);
        // Set before each lookup, in the same pattern all the way down the chain. When a null
        // check fails and control falls out of the nesting, id still holds the ID of the view that
        // was missing, which is what the exception reports.
        int id = ViewIds.drawer_layout;
        // A null result from ViewFinder is treated as a missing view. A non-null view of another
        // class fails the cast right away, before the null check is reached.
        DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.findChildViewById(view, id);
        // The drawer layout and the relative layout inside the drawer are required but not stored.
        if (drawerLayout != null) {
            id = ViewIds.drawer_relative_layout;
            RelativeLayout drawerRelativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (drawerRelativeLayout != null) {
                id = ViewIds.error_banner;
                LinearLayout errorBanner = (LinearLayout) ViewFinder.findChildViewById(view, id);
                if (errorBanner != null) {
                    id = ViewIds.error_banner_date_text;
                    TextView errorBannerDate = (TextView) ViewFinder.findChildViewById(view, id);
                    if (errorBannerDate != null) {
                        id = ViewIds.error_banner_text;
                        TextView errorBannerText = (TextView) ViewFinder.findChildViewById(view, id);
                        if (errorBannerText != null) {
                            // The homeactivity_homelistview logo icon, logo layout, user icon,
                            // user layout and user name are checked in turn and then dropped. Only
                            // their presence matters here.
                            id = ViewIds.homeactivity_homelistview_logoicon;
                            ImageView logoIcon = (ImageView) ViewFinder.findChildViewById(view, id);
                            if (logoIcon != null) {
                                id = ViewIds.homeactivity_homelistview_logolayout;
                                RelativeLayout logoLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                                if (logoLayout != null) {
                                    id = ViewIds.homeactivity_homelistview_usericon;
                                    ImageView userIcon = (ImageView) ViewFinder.findChildViewById(view, id);
                                    if (userIcon != null) {
                                        id = ViewIds.homeactivity_homelistview_userlayout;
                                        RelativeLayout userLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                                        if (userLayout != null) {
                                            id = ViewIds.homeactivity_homelistview_username;
                                            TextView userName = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (userName != null) {
                                                // The slider menu list is required but not stored.
                                                id = ViewIds.list_slidermenu;
                                                ListView slidermenu = (ListView) ViewFinder.findChildViewById(view, id);
                                                if (slidermenu != null) {
                                                    // Casts the inflated root. This runs only after the
                                                    // slider menu is found, and it throws
                                                    // ClassCastException if the layout's top view is not
                                                    // a LinearLayout.
                                                    LinearLayout root = (LinearLayout) view;
                                                    id = ViewIds.main_banner;
                                                    RelativeLayout mainBanner = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                                                    if (mainBanner != null) {
                                                        id = ViewIds.main_banner_cancel_btn;
                                                        ImageView mainBannerCancelBtn = (ImageView) ViewFinder.findChildViewById(view, id);
                                                        if (mainBannerCancelBtn != null) {
                                                            id = ViewIds.main_banner_text;
                                                            TextView mainBannerText = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (mainBannerText != null) {
                                                                // multi_user_support_logininas must exist, even
                                                                // though from this group the binding keeps only the
                                                                // logout button, the user info layout and the user
                                                                // name.
                                                                id = ViewIds.multi_user_support_logininas;
                                                                TextView multiUser = (TextView) ViewFinder.findChildViewById(view, id);
                                                                if (multiUser != null) {
                                                                    id = ViewIds.multi_user_support_logout;
                                                                    Button logoutButton = (Button) ViewFinder.findChildViewById(view, id);
                                                                    if (logoutButton != null) {
                                                                        id = ViewIds.multi_user_support_userinfo_layout;
                                                                        RelativeLayout userInfoLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                                                                        if (userInfoLayout != null) {
                                                                            id = ViewIds.multi_user_support_username;
                                                                            TextView userNameText = (TextView) ViewFinder.findChildViewById(view, id);
                                                                            if (userNameText != null) {
                                                                                id = ViewIds.ixranix_containeractivity_fragment_main;
                                                                                FrameLayout fragmentMain = (FrameLayout) ViewFinder.findChildViewById(view, id);
                                                                                if (fragmentMain != null) {
                                                                                    // From here to syncing_banner_text, every lookup is
                                                                                    // a presence check only: the separator, the settings
                                                                                    // layout, the power and settings text views, and the
                                                                                    // syncing banner with its text.
                                                                                    id = ViewIds.separatorview_view2;
                                                                                    View separatorView2 = ViewFinder.findChildViewById(view, id);
                                                                                    if (separatorView2 != null) {
                                                                                        id = ViewIds.slidingmenu_fragment_view_settinglayout;
                                                                                        LinearLayout settingLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                                                        if (settingLayout != null) {
                                                                                            id = ViewIds.slidingmenu_power_view;
                                                                                            TextView powerView = (TextView) ViewFinder.findChildViewById(view, id);
                                                                                            if (powerView != null) {
                                                                                                id = ViewIds.slidingmenu_settings_view;
                                                                                                TextView settingsView = (TextView) ViewFinder.findChildViewById(view, id);
                                                                                                if (settingsView != null) {
                                                                                                    id = ViewIds.syncing_banner;
                                                                                                    FrameLayout syncingBanner = (FrameLayout) ViewFinder.findChildViewById(view, id);
                                                                                                    if (syncingBanner != null) {
                                                                                                        id = ViewIds.syncing_banner_text;
                                                                                                        TextView syncingBannerText = (TextView) ViewFinder.findChildViewById(view, id);
                                                                                                        if (syncingBannerText != null) {
                                                                                                            // Reached only when all twenty-five lookups succeed.
                                                                                                            // Ten of the found views plus root are passed here,
                                                                                                            // in the constructor's parameter order.
                                                                                                            return new ContainerActivityBinding(
                                                                                                                    root,
                                                                                                                    errorBanner,
                                                                                                                    errorBannerDate,
                                                                                                                    errorBannerText,
                                                                                                                    mainBanner,
                                                                                                                    mainBannerCancelBtn,
                                                                                                                    mainBannerText,
                                                                                                                    logoutButton,
                                                                                                                    userInfoLayout,
                                                                                                                    userNameText,
                                                                                                                    fragmentMain);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed null check. For example, if main_banner_text is
        // absent, the chain stops right after id is set to ViewIds.main_banner_text, so the
        // message ends with that ID's full resource name.
        String missingId = view.getResources().getResourceName(id);
        // The throw leaves inflate without returning a partial binding, so callers either get
        // every required view or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Returns the stored LinearLayout, the same object that inflate inflated and cast.
        return root;
    }
}
