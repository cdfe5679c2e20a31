/*
 * Shows a RecyclerView list of multi-factor authentication methods. onCreateViewHolder inflates
 * the item layout and checks that the method text, value text and separator exist. It then wraps
 * them in a binding, held by a view holder that greys the method text and sets a row click
 * listener. onBindViewHolder fills both texts from the MFAMethods entry at that position, by its
 * type string. The items list is set from outside; while it is null the list shows no rows.
 */
package com.ixranix.login.activities;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.login.data.tos.MFAMethods;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.databinding.MfaMethodsListItemLayoutBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.utils.AppUtils;

import app.inout.NavigationClickListener;

import java.util.List;

public class MfaMethodsAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of MFAMethods entries, cast one by one when bound. getItemCount counts null as
     * empty.
     */
    public List items;
    public final Activity activity;

    public MfaMethodsAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MfaMethodViewHolder mfaMethodViewHolder = (MfaMethodViewHolder) holder;
        if (items != null && !items.isEmpty()) {
            // Only the email and TOTP type strings change the texts. A row of any other type keeps
            // whatever its reused holder showed before.
            if (((MFAMethods) items.get(position)).mfaMethodType
                    .equals("urn:ixnerex:multi-factor-authentication-type:email")) {
                mfaMethodViewHolder.binding.methodText
                        .setText(AppUtils.getStringSafe(activity, StringResources.mfa_type_email_label));
                // Email rows show the address masked by AppUtils, not in full.
                mfaMethodViewHolder.binding.detailText.setText(AppUtils.maskEmailAddress
                        (((MFAMethods) items.get(position)).mfaMethodValue));
            }

            if (((MFAMethods) items.get(position)).mfaMethodType
                    .equals("urn:ixnerex:multi-factor-authentication-type:totp")) {
                mfaMethodViewHolder.binding.methodText
                        .setText(AppUtils.getStringSafe(activity, StringResources.mfa_type_totp_label));
                // TOTP rows show the localized account label, a space, then the raw method value.
                mfaMethodViewHolder.binding.detailText.setText(AppUtils.getStringSafe(activity,
                        StringResources.account) + " " + ((MFAMethods) items.get(position)).mfaMethodValue);

            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.mfa_methods_list_item_layout,
                parent, false);
        // i keeps the ID being checked. If the value text lookup fails, for example, i still names
        // mfa_method_value for the exception below.
        int i = ViewIds.mfa_method_type;
        TextView methodText = (TextView) ViewFinder.findChildViewById(inflate, i);
        if (methodText != null) {
            i = ViewIds.mfa_method_value;
            TextView detailText = (TextView) ViewFinder.findChildViewById(inflate, i);
            if (detailText != null) {
                i = ViewIds.view_seperator;
                // The separator is only checked for presence; the binding keeps just the root and
                // the two texts.
                if (ViewFinder.findChildViewById(inflate, i) != null) {
                    MfaMethodsListItemLayoutBinding binding = new MfaMethodsListItemLayoutBinding(
                            (LinearLayout) inflate, methodText, detailText);
                    return new MfaMethodViewHolder(binding, activity);
                }
            }
        }
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static class MfaMethodViewHolder extends RecyclerView.ViewHolder {
        public final Activity activity;
        public final MfaMethodsListItemLayoutBinding binding;

        public MfaMethodViewHolder(MfaMethodsListItemLayoutBinding binding, Activity activity) {
            super(binding.rootView);
            this.activity = activity;
            this.binding = binding;
            int itemColor = ContextCompat.getColor(activity, ColorIds.lightgray2);
            binding.methodText.setTextColor(itemColor);
            // A row click goes to a NavigationClickListener given this holder and code 22.
            binding.rootView.setOnClickListener(new NavigationClickListener(this, 22));
        }

    }
}
