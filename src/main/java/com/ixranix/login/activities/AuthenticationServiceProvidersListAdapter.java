/*
 * Fills a RecyclerView with one button per authentication provider from a list given to setData,
 * and passes taps to a listener set through setAuthenticationServiceProviderClickListener. Each
 * holder keeps the provider it was last bound to, and the click lambda reads that provider from
 * the holder at tap time. A button shows the provider's display text unless its protocol URI
 * matches one of four SAML 1.1 or SAML 2 identifiers, in which case it shows a localized
 * single-sign-on label. The contentView is hidden on the last row only.
 */
package com.ixranix.login.activities;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.login.data.tos.AuthenticationServiceProvider;
import com.ixranix.R;
import com.ixranix.databinding.AuthProviderListItemLayoutBinding;
import com.ixranix.utils.MobileUtil;

import java.util.List;

public class AuthenticationServiceProvidersListAdapter extends RecyclerView.Adapter<AuthenticationServiceProvidersListAdapter.AuthenticationProvidersListHolder> {

    /**
     * Used to resolve the button drawable and localized strings; set in the constructor and never
     * replaced.
     */
    Activity context;
    /**
     * Null until setData is called, and getItemCount reports zero while it is null.
     */
    List<AuthenticationServiceProvider> authenticationServiceProviderList;
    OnAuthenticationProviderListItemClickListener authenticationProviderListItemClickListener;

    public AuthenticationServiceProvidersListAdapter(Activity context){
        this.context = context;
    }

    @NonNull
    @Override
    public AuthenticationProvidersListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AuthProviderListItemLayoutBinding binding = AuthProviderListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new AuthenticationProvidersListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AuthenticationProvidersListHolder holder, int position) {
        // Cleared first so that a recycled holder never keeps the provider from an earlier
        // binding.
        holder.authenticationServiceProvider = null;
        if (this.authenticationServiceProviderList != null && !this.authenticationServiceProviderList.isEmpty()) {
            AuthenticationServiceProvider temp = this.authenticationServiceProviderList.get(position);
            holder.authenticationServiceProvider = temp;
            // protocolUri takes precedence, and providerUri is used only when protocolUri is null,
            // not when it is empty.
            String protocolText = temp.protocolUri == null ? temp.providerUri : temp.protocolUri;
            String buttonText = getAuthProviderButtonText(protocolText, temp.displayText);

            holder.binding.authButton.setText(buttonText);

            // The listener is looked up at click time, so a listener set after binding still
            // receives taps; with no listener set, the tap is dropped.
            holder.binding.authButton.setOnClickListener(v -> {
                if (this.authenticationProviderListItemClickListener != null) {
                    this.authenticationProviderListItemClickListener.OnAuthenticationProviderClick(holder.authenticationServiceProvider);
                }
            });
        }
        //set the default background to button state background.
        holder.binding.authButton.setBackground(ContextCompat.getDrawable(this.context, R.drawable.button_state_background));
        // The background and text style are applied on every bind, whether or not the list has
        // data.
        holder.binding.authButton.setTextAppearance(R.style.PunchV2ButtonStyles);
        // With three providers, positions 0 and 1 show contentView and position 2 hides it.
        if (position == getItemCount()-1) {
            holder.binding.contentView.setVisibility(View.GONE);
        } else {
            holder.binding.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return authenticationServiceProviderList == null ? 0 : this.authenticationServiceProviderList.size();
    }

    /**
     * Only the reference is stored and no notify call is made, so the caller must trigger a
     * refresh before the RecyclerView shows the new data.
     */
    public void setData(List<AuthenticationServiceProvider> authenticationServiceProviderList) {
        this.authenticationServiceProviderList = authenticationServiceProviderList;
    }

    public void setAuthenticationServiceProviderClickListener(OnAuthenticationProviderListItemClickListener listener) {
        this.authenticationProviderListItemClickListener = listener;
    }

    public interface OnAuthenticationProviderListItemClickListener {
        void OnAuthenticationProviderClick(AuthenticationServiceProvider authenticationServiceProvider);
    }

    /**
     * Keeps the binding together with the provider bound at this position, which the click handler
     * reads.
     */
    public static class AuthenticationProvidersListHolder extends RecyclerView.ViewHolder {
        AuthProviderListItemLayoutBinding binding;
        AuthenticationServiceProvider authenticationServiceProvider;

        public AuthenticationProvidersListHolder(@NonNull AuthProviderListItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The string switch matches exactly and is case-sensitive. An empty or null protocol, or any
     * other URI, leaves displayText as the result, and displayText may itself be null. The ""
     * prefix turns the looked-up value into a String.
     */
    public String getAuthProviderButtonText(String protocol, String displayText) {
        String buttonText = displayText;
        if (!TextUtils.isEmpty(protocol)) {
            switch (protocol) {
                case "urn:ixnerex:identity-provider-protocol:saml11":
                case "urn:ixnerex-saas-security:authentication-provider:saml-11":
                case "urn:ixnerex:identity-provider-protocol:saml2":
                case "urn:ixnerex-saas-security:authentication-provider:saml-2":
                    buttonText = "" + MobileUtil.getResourceBundleString(this.context, R.string.sso_using_your_work_email);
                    break;
            }
        }
        return buttonText;
    }
}
