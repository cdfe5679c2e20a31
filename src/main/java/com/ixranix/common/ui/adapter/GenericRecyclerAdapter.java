/*
 * Shows a single-choice list of display items. Each row shows an item's display text in the
 * adapter's text appearance, plus a check mark that is visible only when the item matches
 * selectedItem. Callers set items, selectedItem and fragment directly, then call refreshItems to
 * redraw. Each row is inflated from one layout, wrapped in a binding and held by
 * GenericRecyclerViewHolder, which also keeps the fragment as its click listener.
 */
package com.ixranix.common.ui.adapter;

import app.inout.NavigationClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.IGenericDisplayNameWithSelection;
import com.ixranix.LayoutIds;
import com.ixranix.StyleResources;
import com.ixranix.ViewIds;
import com.ixranix.databinding.GenericRecyclerViewItemBinding;
import com.ixranix.expenses.activities.ViewFinder;

import java.util.List;

public class GenericRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements must implement IGenericDisplayNameWithSelection, since binding casts
     * each one; null is shown as an empty list.
     */
    public List items;
    /**
     * Must implement GenericRecyclerAdapterItemClickListener before any row is created, because
     * onCreateViewHolder casts it.
     */
    public Fragment fragment;
    /**
     * Each item is compared with this value on every bind, and the row whose item isSame it shows
     * the check mark.
     */
    public IGenericDisplayNameWithSelection selectedItem;
    public int textAppearance = StyleResources.GenericRecyclerViewListItem;

    public interface GenericRecyclerAdapterItemClickListener {
        void onItemClick(IGenericDisplayNameWithSelection item);
    }

    /** Redraws every row after the caller has replaced items or selectedItem. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return (this.items != null) ? this.items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GenericRecyclerViewHolder viewHolder = (GenericRecyclerViewHolder) holder;
        // position is always below getItemCount, so items is non-null here.
        IGenericDisplayNameWithSelection item = (IGenericDisplayNameWithSelection) this.items.get(position);
        // The holder keeps the item it currently shows; rebinding a recycled row replaces it.
        viewHolder.selection = item;
        GenericRecyclerViewItemBinding binding = viewHolder.binding;
        binding.labelText.setText(item.getDisplayText());
        // Set on every bind, so a change to textAppearance reaches recycled rows after
        // refreshItems.
        binding.labelText.setTextAppearance(this.textAppearance);
        updateSelectionMark(viewHolder, item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int i = LayoutIds.generic_recycler_view_item;
        View itemView = inflater.inflate(i, parent, false);

        // Each lookup leaves its ID in id, so after a failure id names the view that was not
        // found. For example, with a check mark present but no displayText view, the message names
        // displayText.
        int id = ViewIds.check_mark;
        ImageView iconImage = (ImageView) ViewFinder.findRequiredView(itemView, id);
        if (iconImage != null) {
            id = ViewIds.displayText;
            TextView labelText = (TextView) ViewFinder.findRequiredView(itemView, id);
            if (labelText != null) {
                id = ViewIds.generic_recycler_root_layout;
                LinearLayout contentLayout = (LinearLayout) ViewFinder.findRequiredView(itemView, id);
                if (contentLayout != null) {
                    // The inflated root must be a ScrollView for this cast to succeed.
                    GenericRecyclerViewItemBinding binding = new GenericRecyclerViewItemBinding((ScrollView) itemView, iconImage, labelText, contentLayout);
                    return new GenericRecyclerViewHolder(binding, (GenericRecyclerAdapterItemClickListener) this.fragment);
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static class GenericRecyclerViewHolder extends RecyclerView.ViewHolder {
        public final GenericRecyclerViewItemBinding binding;
        public IGenericDisplayNameWithSelection selection;
        public final GenericRecyclerAdapterItemClickListener clickListener;

        public GenericRecyclerViewHolder(@NonNull GenericRecyclerViewItemBinding viewItemBinding, GenericRecyclerAdapterItemClickListener clickListener) {
            super(viewItemBinding.rootView);
            binding = viewItemBinding;
            viewItemBinding.contentLayout
                .setOnClickListener(new NavigationClickListener(this, 4));
            this.clickListener = clickListener;
        }
    }

    public void updateSelectionMark(GenericRecyclerViewHolder holder, IGenericDisplayNameWithSelection item) {
        // Whether an item matches a null selectedItem depends on its isSame; GenericRecyclerData
        // returns false, so then no row is checked.
        if (item.isSame(selectedItem)) {
            holder.binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconImage.setVisibility(View.GONE);
        }
    }
}
