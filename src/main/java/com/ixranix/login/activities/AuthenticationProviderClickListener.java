package com.ixranix.login.activities;

import com.ixnerex.ngmobileservicelib.login.data.tos.AuthenticationServiceProvider;

/**
 * Callback for provider buttons. Implementations receive the provider of the clicked row.
 */
public interface AuthenticationProviderClickListener {
    /**
     * Click listener for a provider button.
     * @param authenticationServiceProvider the provider for the button clicked.
     */
    void OnAuthenticationProviderClick(AuthenticationServiceProvider authenticationServiceProvider);
}
