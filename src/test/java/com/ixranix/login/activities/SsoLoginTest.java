/*
 * A SAML provider is added to the tenant before each test; both tests fill in company and user and
 * press the sign-in button, passing the free-trial choice screen first if it opens. The first then
 * needs the password field and a one-row provider list to appear, taps the row and checks the
 * browser intent. The second turns password sign-in off and expects the app to open the browser by
 * itself and close the login screen.
 */
package com.ixranix.login.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubserver.Sso;

/**
 * As far as the app's code goes: a company with a SAML provider besides passwords lists it
 * under the password fields after "Next" (the form scrolls on a phone's screen); picking it opens
 * the provider's sign-in page in the browser, asking for the session cookies back in its query
 * (RequestCookies=True); a company with single sign-on alone goes straight there. (No code of the app handles the browser's return.)
 */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginTest {

    @Rule
    public final AppDriver.Server server = new AppDriver.Server();

    @Before
    public void start() throws Exception {
        // The provider id "acme-saml" is the last segment of the URL path the tests expect; the
        // button's text comes from the SAML string resource, not from the display name.
        server.tenant().ssoProviders.add(new Sso.Provider("acme-saml", "Acme single sign-on", Sso.SAML));
    }

    @Test
    public void pickedProviderOpensItsPageInTheBrowser() throws Exception {
        Activity first = AppDriver.launch();
        // The launcher may open on either screen, so the choice screen is passed only when it is
        // the one shown.
        if (first instanceof LoginFreeTrialOptionActivity) {
            ((LoginFreeTrialOptionActivity) first).binding.loginButton.performClick();
            first = AppDriver.followStartedActivity();
        }
        LoginActivity login = (LoginActivity) first;
        login.binding.loginCompanyEdittext.setText(server.companyField());
        login.binding.loginUsernameEdittext.setText("ellen");
        login.binding.loginSigninButton.performClick();
        // The options layout only becomes visible once the company's sign-in methods have been
        // applied, so the wait ends there.
        assertTrue(AppDriver.waitFor(() -> login.binding.orLoginUsingOptionLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, login.binding.loginPasswordEdittext.getVisibility());
        assertEquals(1, login.binding.authProviderRecycler.getAdapter().getItemCount());
        // After settling, the list must have a nonzero height, so its row has been laid out and
        // findViewHolderForAdapterPosition(0) has a holder to return.
        AppDriver.settle();
        RecyclerView list = login.binding.authProviderRecycler;
        assertTrue(list.getHeight() > 0);
        AuthProviderAdapter.ProviderViewHolder provider =
                (AuthProviderAdapter.ProviderViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(login.getString(com.ixranix.R.string.authprovider_saml_button_text), provider.binding.authButton.getText().toString());

        provider.binding.authButton.performClick();
        // getNextStartedActivity removes the intent from the queue, unlike the peek used in the
        // wait.
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected URL is the server's base URL, a path ending in the provider id, and the
        // RequestCookies=True query.
        assertEquals(server.baseUrl() + "acme/sso/acme-saml?RequestCookies=True", browser.getDataString());
    }

    @Test
    public void singleSignOnAloneGoesStraightToItsPage() throws Exception {
        server.tenant().passwordSignIn = false;
        Activity first = AppDriver.launch();
        if (first instanceof LoginFreeTrialOptionActivity) {
            ((LoginFreeTrialOptionActivity) first).binding.loginButton.performClick();
            first = AppDriver.followStartedActivity();
        }
        LoginActivity login = (LoginActivity) first;
        login.binding.loginCompanyEdittext.setText(server.companyField());
        login.binding.loginUsernameEdittext.setText("ellen");
        login.binding.loginSigninButton.performClick();
        assertTrue(AppDriver.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "acme/sso/acme-saml?RequestCookies=True", browser.getDataString());
        // With password sign-in off, the login screen finishes itself after starting the browser.
        assertTrue(login.isFinishing());
    }
}
