/*
 * Holds typed references to the views of the login screen so callers can use them without repeated
 * lookups. The static inflate builds the whole view tree, then looks up each required child in a
 * fixed order. The first lookup that comes back null stops the search and becomes a
 * NullPointerException naming that view's resource. Only after every required view is found does
 * it build the binding, adding two more views that may be absent. Callers then reach the tree
 * through getRoot() and the public final fields, which never change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixranix.expenses.activities.ViewFinder;

/** View binding for the login_loginactivity_ui layout. */
public final class LoginBinding implements ViewBinding {
    /**
     * The inflated layout's top-level view; getRoot returns it, so it is the view the caller must
     * attach to a window or parent.
     */
    public final LinearLayout rootView;
    public final RecyclerView authProviderRecycler;
    public final TextView forgetPasswordText;
    public final EditText loginCompanyEdittext;
    public final TextView loginCompanyLabel;
    public final Button loginGooglesignInLayout;
    public final ProgressBar loginGooglesignInProgressBar;
    public final RelativeLayout loginMainLayout;
    public final EditText loginPasswordEdittext;
    public final TextView loginPasswordLabel;
    public final CheckBox loginRememberCheckbox;
    public final TextView loginRememberCheckboxtext;
    public final Button loginSigninButton;
    public final ProgressBar loginSigninProgressBar;
    public final TextView loginUserLabel;
    public final EditText loginUsernameEdittext;
    public final LinearLayout orLoginUsingOptionLayout;
    public final TextView orLoginUsingTextView;
    public final LinearLayout orView;
    /** The signing-in notice that showProgressBar reveals; optional, so it may be null. */
    public final LinearLayout signInLayout;
    /**
     * Like signInLayout, this view is looked up in inflate without a null check, so it is null
     * when the layout has no login_signin_textview.
     */
    public final TextView signInTextView;

    /**
     * Arguments are positional and many share a type, such as runs of EditText and TextView.
     * Swapping two of them still compiles but binds the wrong widget, so keep this order in step
     * with the field list and with the call at the end of inflate.
     */
    public LoginBinding(LinearLayout rootView, RecyclerView authProviderRecycler,
            TextView forgetPasswordText, EditText loginCompanyEdittext,
            TextView loginCompanyLabel, Button loginGooglesignInLayout,
            ProgressBar loginGooglesignInProgressBar,
            RelativeLayout loginMainLayout, EditText loginPasswordEdittext,
            TextView loginPasswordLabel, CheckBox loginRememberCheckbox,
            TextView loginRememberCheckboxtext, Button loginSigninButton,
            ProgressBar loginSigninProgressBar, TextView loginUserLabel,
            EditText loginUsernameEdittext,
            LinearLayout orLoginUsingOptionLayout,
            TextView orLoginUsingTextView, LinearLayout orView,
            LinearLayout signInLayout, TextView signInTextView) {
        this.rootView = rootView;
        this.authProviderRecycler = authProviderRecycler;
        this.forgetPasswordText = forgetPasswordText;
        this.loginCompanyEdittext = loginCompanyEdittext;
        this.loginCompanyLabel = loginCompanyLabel;
        this.loginGooglesignInLayout = loginGooglesignInLayout;
        this.loginGooglesignInProgressBar = loginGooglesignInProgressBar;
        this.loginMainLayout = loginMainLayout;
        this.loginPasswordEdittext = loginPasswordEdittext;
        this.loginPasswordLabel = loginPasswordLabel;
        this.loginRememberCheckbox = loginRememberCheckbox;
        this.loginRememberCheckboxtext = loginRememberCheckboxtext;
        this.loginSigninButton = loginSigninButton;
        this.loginSigninProgressBar = loginSigninProgressBar;
        this.loginUserLabel = loginUserLabel;
        this.loginUsernameEdittext = loginUsernameEdittext;
        this.orLoginUsingOptionLayout = orLoginUsingOptionLayout;
        this.orLoginUsingTextView = orLoginUsingTextView;
        this.orView = orView;
        this.signInLayout = signInLayout;
        this.signInTextView = signInTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates login_loginactivity_ui and binds it. It either returns a binding whose required
     * fields are all non-null or throws; it never returns a partial binding.
     */
    public static LoginBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the tree is detached and the root
        // gets no LayoutParams from a parent; the caller must attach getRoot() itself, for example
        // through setContentView.
        View view = layoutInflater.inflate(com.ixranix.R.layout.login_loginactivity_ui, null, false);
        // Holds the id of the view being looked up. Because each step assigns it before the
        // lookup, after a break it still names the view that was missing.
        int id;
        // Every break out of this labeled block means a required view was null. Success returns
        // from inside the block, so falling out of it leads only to the error path below.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one in this sequence is reported.
            id = com.ixranix.R.id.auth_provider_recyclerview;
            // A null result from ViewFinder.findView counts as missing. A view that exists with
            // this id but has another class fails the cast with ClassCastException, not with the
            // missing-view error.
            RecyclerView authProviderRecycler = (RecyclerView) ViewFinder.findView(view, id);
            if (authProviderRecycler == null) {
                break missingId;
            }

            id = com.ixranix.R.id.forget_password_textview;
            TextView forgetPasswordText = (TextView) ViewFinder.findView(view, id);
            if (forgetPasswordText == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_company_edittext;
            EditText loginCompanyEdittext = (EditText) ViewFinder.findView(view, id);
            if (loginCompanyEdittext == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_company_label;
            TextView loginCompanyLabel = (TextView) ViewFinder.findView(view, id);
            if (loginCompanyLabel == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_googlesignin_layout;
            Button loginGooglesignInLayout = (Button) ViewFinder.findView(view, id);
            if (loginGooglesignInLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_googlesignin_progressBar;
            ProgressBar loginGooglesignInProgressBar = (ProgressBar) ViewFinder.findView(view, id);
            if (loginGooglesignInProgressBar == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_main_layout;
            RelativeLayout loginMainLayout = (RelativeLayout) ViewFinder.findView(view, id);
            if (loginMainLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_password_edittext;
            EditText loginPasswordEdittext = (EditText) ViewFinder.findView(view, id);
            if (loginPasswordEdittext == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_password_edittext_seperator;
            // This separator must exist but is checked for presence only. The binding keeps no
            // field for it, yet removing it from the layout still makes inflate throw.
            if ((RelativeLayout) ViewFinder.findView(view, id) == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_password_label;
            TextView loginPasswordLabel = (TextView) ViewFinder.findView(view, id);
            if (loginPasswordLabel == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_remember_checkbox;
            CheckBox loginRememberCheckbox = (CheckBox) ViewFinder.findView(view, id);
            if (loginRememberCheckbox == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_remember_checkboxtext;
            TextView loginRememberCheckboxtext = (TextView) ViewFinder.findView(view, id);
            if (loginRememberCheckboxtext == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_signin_button;
            Button loginSigninButton = (Button) ViewFinder.findView(view, id);
            if (loginSigninButton == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_signin_progressBar;
            ProgressBar loginSigninProgressBar = (ProgressBar) ViewFinder.findView(view, id);
            if (loginSigninProgressBar == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_user_label;
            TextView loginUserLabel = (TextView) ViewFinder.findView(view, id);
            if (loginUserLabel == null) {
                break missingId;
            }

            id = com.ixranix.R.id.login_username_edittext;
            EditText loginUsernameEdittext = (EditText) ViewFinder.findView(view, id);
            if (loginUsernameEdittext == null) {
                break missingId;
            }

            id = com.ixranix.R.id.orLoginUsingOptionLayout;
            LinearLayout orLoginUsingOptionLayout = (LinearLayout) ViewFinder.findView(view, id);
            if (orLoginUsingOptionLayout == null) {
                break missingId;
            }

            id = com.ixranix.R.id.orLoginUsingTextView;
            TextView orLoginUsingTextView = (TextView) ViewFinder.findView(view, id);
            if (orLoginUsingTextView == null) {
                break missingId;
            }

            id = com.ixranix.R.id.orView;
            LinearLayout orView = (LinearLayout) ViewFinder.findView(view, id);
            if (orView == null) {
                break missingId;
            }

            // The root is cast only after all required children are found, so a root of the wrong
            // class surfaces as ClassCastException after the checks. The last two views are looked
            // up without null checks, so a layout lacking login_signin_layout or
            // login_signin_textview yields null fields instead of an exception.
            return new LoginBinding((LinearLayout) view, authProviderRecycler, forgetPasswordText, loginCompanyEdittext, loginCompanyLabel, loginGooglesignInLayout, loginGooglesignInProgressBar, loginMainLayout, loginPasswordEdittext, loginPasswordLabel, loginRememberCheckbox, loginRememberCheckboxtext, loginSigninButton, loginSigninProgressBar, loginUserLabel, loginUsernameEdittext, orLoginUsingOptionLayout, orLoginUsingTextView, orView,
                    (LinearLayout) ViewFinder.findView(view, com.ixranix.R.id.login_signin_layout),
                    (TextView) ViewFinder.findView(view, com.ixranix.R.id.login_signin_textview));
        }
        // Example: if login_signin_button is absent, id still holds its value and getResourceName
        // returns the package:id/login_signin_button form, so the message reads Missing required
        // view with ID: followed by that name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
