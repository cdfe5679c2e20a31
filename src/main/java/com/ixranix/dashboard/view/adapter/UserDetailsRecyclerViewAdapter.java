/*
 * Feeds a RecyclerView from a flat list of UserDetailsAdapterData entries shown as three kinds of
 * rows: user rows (type 1), section headers (type 2) and blank-data rows (type 3). getItemViewType
 * picks the type from each entry's flags, onCreateViewHolder inflates the matching layout binding
 * into a holder, and onBindViewHolder fills only the binding that holder carries. The list arrives
 * through setData, which refreshes everything; until then the adapter reports zero items. The
 * context is used only to look up the prefix string for punch addresses.
 */
package com.ixranix.dashboard.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.R;
import com.ixranix.customviews.CircleTransform;
import com.ixranix.dashboard.view.tos.UserDetailsAdapterData;
import com.ixranix.databinding.DashboardUserDetailsListBlankRowLayoutBinding;
import com.ixranix.databinding.DashboardUserDetailsListRowLayoutBinding;
import com.ixranix.databinding.DashboardUserDetailsListSectionHeaderLayoutBinding;
import com.ixranix.utils.MobileUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UserDetailsRecyclerViewAdapter extends RecyclerView.Adapter<UserDetailsRecyclerViewAdapter.UserDetailsRecyclerViewAdapterViewHolder>{

        /**
         * Stored by reference, not copied, so later changes the caller makes to this list appear
         * only after another notify call.
         */
        private List<UserDetailsAdapterData> userDetailsAdapterDataList;
        private Context context;

    public UserDetailsRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null is allowed: getItemCount then returns 0, so no bind or type lookup reaches the list.
     */
    public void setData(List<UserDetailsAdapterData> userDetailsAdapterDataList) {
            this.userDetailsAdapterDataList = userDetailsAdapterDataList;
            notifyDataSetChanged();
        }

        @Override
        public UserDetailsRecyclerViewAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            UserDetailsRecyclerViewAdapterViewHolder userDetailsRecyclerViewAdapterViewHolder;
            // viewType comes from getItemViewType; the default branch builds the user row for type
            // 1 and for any other value.
            switch (viewType) {
                case 2:
                    DashboardUserDetailsListSectionHeaderLayoutBinding dashboardUserDetailsListSectionHeaderLayoutBinding = DashboardUserDetailsListSectionHeaderLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    userDetailsRecyclerViewAdapterViewHolder = new UserDetailsRecyclerViewAdapterViewHolder(dashboardUserDetailsListSectionHeaderLayoutBinding);
                    break;
                case 3:
                    DashboardUserDetailsListBlankRowLayoutBinding dashboardUserDetailsListBlankRowLayoutBinding = DashboardUserDetailsListBlankRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    userDetailsRecyclerViewAdapterViewHolder = new UserDetailsRecyclerViewAdapterViewHolder(dashboardUserDetailsListBlankRowLayoutBinding);
                    break;
                default:
                    DashboardUserDetailsListRowLayoutBinding dashboardUserDetailsListRowLayoutBinding = DashboardUserDetailsListRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    userDetailsRecyclerViewAdapterViewHolder = new UserDetailsRecyclerViewAdapterViewHolder(dashboardUserDetailsListRowLayoutBinding);
            }
            return userDetailsRecyclerViewAdapterViewHolder;
        }

        @Override
        public void onBindViewHolder(UserDetailsRecyclerViewAdapterViewHolder holder, int listPosition) {
            // listPosition is always below getItemCount, so the list is non-null here.
            UserDetailsAdapterData userDetailsAdapterData = userDetailsAdapterDataList.get(listPosition);

            // Each case reads the one binding field the holder was built with for that same type;
            // the other two fields are null in that holder.
            switch (getItemViewType(listPosition)) {
                case 1:
                    // Setting empty text when there is no name keeps a recycled holder from
                    // showing the previous row's name.
                    if(!TextUtils.isEmpty(userDetailsAdapterData.userName)) {
                        holder.dashboardUserDetailsListRowLayoutBinding.username.setText(userDetailsAdapterData.userName);
                    } else {
                        holder.dashboardUserDetailsListRowLayoutBinding.username.setText("");
                    }
                    // Cancelling any pending Picasso load for this ImageView stops a request
                    // started when the holder showed another row from overwriting this one. With
                    // no href, the camera drawable set next stays as the image.
                    Picasso.get().cancelRequest(holder.dashboardUserDetailsListRowLayoutBinding.userImage);
                    holder.dashboardUserDetailsListRowLayoutBinding.userImage.setImageResource(R.drawable.camera);
                    if(!TextUtils.isEmpty(userDetailsAdapterData.userImageHref)) {
                        Uri uri = Uri.parse(userDetailsAdapterData.userImageHref);
                        // Loads with camera as placeholder and error image, resized to the sop_v2
                        // image dimensions, then passed through CircleTransform.
                        Picasso.get().load(uri).placeholder(R.drawable.camera).error(R.drawable.camera).resizeDimen(R.dimen.sop_v2_image_width, R.dimen.sop_v2_image_height).transform(new CircleTransform()).into(holder.dashboardUserDetailsListRowLayoutBinding.userImage);
                    }
                    if(!TextUtils.isEmpty(userDetailsAdapterData.punchAddress)) {
                        holder.dashboardUserDetailsListRowLayoutBinding.punchAddress.setVisibility(View.VISIBLE);
                        // The text is the string for R.string.at, a space, then the address; an
                        // empty address sets GONE so the view takes no space.
                        holder.dashboardUserDetailsListRowLayoutBinding.punchAddress.setText(MobileUtil.getResourceBundleString( context, R.string.at)+" "+userDetailsAdapterData.punchAddress);
                    } else {
                        holder.dashboardUserDetailsListRowLayoutBinding.punchAddress.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(userDetailsAdapterData.duration)) {
                        holder.dashboardUserDetailsListRowLayoutBinding.duration.setVisibility(View.VISIBLE);
                        holder.dashboardUserDetailsListRowLayoutBinding.duration.setText(userDetailsAdapterData.duration);
                    } else {
                        holder.dashboardUserDetailsListRowLayoutBinding.duration.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Header and blank rows both show the entry's headerText, each in its own
                    // layout's text view.
                    holder.dashboardUserDetailsListSectionHeaderLayoutBinding.headerText.setText(userDetailsAdapterData.headerText);
                    break;
                case 3:
                    holder.dashboardUserDetailsListBlankRowLayoutBinding.labelText.setText(userDetailsAdapterData.headerText);
                    break;
            }

        }
        @Override
        public int getItemViewType(int position) {
            // isSectionHeader is checked first: an entry with both flags true is type 2, one with
            // only hasBlankData is 3, one with neither is 1.
            return userDetailsAdapterDataList.get(position).isSectionHeader ? 2 : userDetailsAdapterDataList.get(position).hasBlankData ? 3 : 1;
        }

        @Override
        public int getItemCount() {
            return (userDetailsAdapterDataList == null) ? 0 : userDetailsAdapterDataList.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so it changes whenever entries move.
            return position;
        }

        /**
         * Each constructor sets exactly one of the three binding fields and hands that binding's
         * root to the ViewHolder.
         */
        public static class UserDetailsRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {
            DashboardUserDetailsListRowLayoutBinding dashboardUserDetailsListRowLayoutBinding;
            DashboardUserDetailsListSectionHeaderLayoutBinding dashboardUserDetailsListSectionHeaderLayoutBinding;
            DashboardUserDetailsListBlankRowLayoutBinding dashboardUserDetailsListBlankRowLayoutBinding;

            public UserDetailsRecyclerViewAdapterViewHolder(DashboardUserDetailsListRowLayoutBinding binding) {
                super(binding.getRoot());
                this.dashboardUserDetailsListRowLayoutBinding = binding;
            }
            public UserDetailsRecyclerViewAdapterViewHolder(DashboardUserDetailsListSectionHeaderLayoutBinding binding) {
                super(binding.getRoot());
                this.dashboardUserDetailsListSectionHeaderLayoutBinding = binding;
            }
            public UserDetailsRecyclerViewAdapterViewHolder(DashboardUserDetailsListBlankRowLayoutBinding binding) {
                super(binding.getRoot());
                this.dashboardUserDetailsListBlankRowLayoutBinding = binding;
            }
        }

}
