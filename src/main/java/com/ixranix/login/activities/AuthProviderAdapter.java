/*
 * Shows one button per authentication provider in a RecyclerView list. onCreateViewHolder inflates
 * the item layout and wraps its binding in a ProviderViewHolder. onBindViewHolder fills that
 * holder from the providers list, which callers assign directly, and attaches a ClickHandler that
 * carries both the adapter and the holder. The Activity passed to the constructor supplies the
 * strings, drawables and styles.
 */
package com.ixranix.login.activities;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.inout.ClickHandler;
import com.ixnerex.ngmobileservicelib.login.data.tos.AuthenticationServiceProvider;
import com.ixranix.R;
import com.ixranix.databinding.AuthProviderListItemLayoutBinding;
import com.ixranix.utils.AppUtils;

import java.util.List;

public class AuthProviderAdapter extends RecyclerView.Adapter<AuthProviderAdapter.ProviderViewHolder> {
    public final Activity activity;
    public LoginActivity loginActivity;
    /**
     * Null means no items, and getItemCount then reports 0.
     */
    public List<AuthenticationServiceProvider> providers;

    public AuthProviderAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return providers == null ? 0 : providers.size();
    }

    @Override
    public void onBindViewHolder(ProviderViewHolder holder, int position) {
        // Cleared first because holders are recycled: when the list is empty, a reused holder must
        // not keep a provider from an earlier position.
        holder.provider = null;

        if (providers != null && !providers.isEmpty()) {
            holder.provider = providers.get(position);
            // protocolUri wins when it is set and providerUri is the fallback; if both are empty,
            // displayText is kept.
            String providerName = holder.provider.protocolUri != null ? holder.provider.protocolUri : holder.provider.providerUri;
            String displayName = holder.provider.displayText;

            if (!TextUtils.isEmpty(providerName)) {
                // Each of the four SAML URIs replaces the provider's own display text with the
                // localized SAML button label; any other URI keeps displayText.
                switch (providerName){
                    case "urn:ixnerex:identity-provider-protocol:saml11":
                    case "urn:ixnerex:identity-provider-protocol:saml2":
                    case "urn:ixnerex-saas-security:authentication-provider:saml-11":
                    case "urn:ixnerex-saas-security:authentication-provider:saml-2":
                        displayName = "" + AppUtils.getStringSafe(activity, R.string.authprovider_saml_button_text);
                        break;
                }
            }
            holder.binding.authButton.setText(displayName);
            holder.binding.authButton.setOnClickListener(new ClickHandler(9, this, holder));
        }

        // Background and text style are set outside the provider check, so every bound row gets
        // them, even one bound while the list is empty.
        holder.binding.authButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_state_background));
        holder.binding.authButton.setTextAppearance(R.style.PunchV2ButtonStyles);

        // The last row hides contentView. With three providers, position 2 hides it and positions
        // 0 and 1 show it. The else branch is needed because a recycled holder that was last may
        // come back hidden.
        if (position == (getItemCount() - 1)) {
            holder.binding.contentView.setVisibility(View.GONE);
        } else {
            holder.binding.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View nativeView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.auth_provider_list_item_layout, parent, false);
        AuthProviderListItemLayoutBinding binding = AuthProviderListItemLayoutBinding.bind(nativeView);
        return new ProviderViewHolder(binding);
    }

    public static class ProviderViewHolder extends RecyclerView.ViewHolder {
        public final AuthProviderListItemLayoutBinding binding;
        public AuthenticationServiceProvider provider;

        public ProviderViewHolder(AuthProviderListItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
