/*
 * Lists the user's multi-factor authentication methods in a RecyclerView and forwards taps to
 * MFAMethodsActivity. Each bound row shows a label and a value chosen by the method's type URN:
 * email addresses are masked, and TOTP values get a resource-string prefix. Each holder colours
 * its type label by whether the OpenID login UI is enabled, and it reports its adapter position on
 * click.
 */
package com.ixranix.login.activities;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.connection.SessionManagementHelper;
import com.ixnerex.ngmobileservicelib.login.data.tos.MFAMethods;
import com.ixranix.R;
import com.ixranix.databinding.MfaMethodsListItemLayoutBinding;
import com.ixranix.utils.MobileUtil;

import java.util.List;

public class MFAMethodsListAdapter extends RecyclerView.Adapter<MFAMethodsListAdapter.MFAMethodsListHolder> {
    Activity context;
    public List<MFAMethods> mfaMethods;
    public MFAMethodsListAdapter(Activity context) {
        this.context=context;
    }

    @Override
    public MFAMethodsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MfaMethodsListItemLayoutBinding binding = MfaMethodsListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MFAMethodsListHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(MFAMethodsListHolder holder, int position) {
        // Types matching neither URN leave the row's text as an earlier bind of the same holder
        // set it.
        if (mfaMethods != null && !mfaMethods.isEmpty()) {
            if (mfaMethods.get(position).mfaMethodType.equals("urn:ixnerex:multi-factor-authentication-type:email")) {
                holder.binding.mfaMethodType.setText(MobileUtil.getResourceBundleString(context, 2131755909));
                holder.binding.mfaMethodValue.setText(MobileUtil.getMaskedEmail(mfaMethods.get(position).mfaMethodValue));
            }
            if (mfaMethods.get(position).mfaMethodType.equals("urn:ixnerex:multi-factor-authentication-type:totp")) {
                holder.binding.mfaMethodType.setText(MobileUtil.getResourceBundleString(context, 2131755910));
                holder.binding.mfaMethodValue.setText(MobileUtil.getResourceBundleString(context, 2131755037)+" "+mfaMethods.get(position).mfaMethodValue);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mfaMethods == null ? 0 : mfaMethods.size();
    }

    /**
     * Only stores the list without notifying observers, so rows change on the next layout or on a
     * notify call made by the caller.
     */
    public void setData(List<MFAMethods> mfaMethods) {
        this.mfaMethods = mfaMethods;
    }

    public static class MFAMethodsListHolder extends RecyclerView.ViewHolder {
        MfaMethodsListItemLayoutBinding binding;
        Activity context;
        public MFAMethodsListHolder(MfaMethodsListItemLayoutBinding binding, Activity context) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
            // The colour is fixed once per holder at creation, so a change of the OpenID flag
            // affects only holders created afterwards.
            if (SessionManagementHelper.isOpenIdLoginUIEnabled()) {
                binding.mfaMethodType.setTextColor(ContextCompat.getColor(this.context, R.color.lightgray2));
            } else {
                binding.mfaMethodType.setTextColor(ContextCompat.getColor(this.context, R.color.punch_v2_primary_blue));
            }
            binding.mfaListItemLayout.setOnClickListener(view -> onMFAListItemClick());
        }

        void onMFAListItemClick() {
                // getAdapterPosition gives the row's position at click time; the cast requires the
                // hosting activity to be an MFAMethodsActivity.
                int position = getAdapterPosition();
            ((MFAMethodsActivity) context).onMFAMethodClick(position);
        }

    }
}
