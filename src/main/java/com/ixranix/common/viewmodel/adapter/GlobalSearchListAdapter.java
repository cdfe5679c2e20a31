/*
 * Shows global-search results for clients, projects and tasks as RecyclerView rows. The caller
 * sets items and itemClickListener directly; onCreateViewHolder inflates and binds one row layout
 * into a GlobalSearchRowHolder with the current listener, and onBindViewHolder casts the item at
 * the position and copies its display text into the title, subtitle and detail views. The holder
 * keeps the bound item in details and hands itself and the listener to the row's ClickHandler.
 */
package com.ixranix.common.viewmodel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.inout.ClickHandler;

import com.ixnerex.ngmobileservicelib.widget.data.tos.GlobalSearchClientsProjectsTasksDetails;
import com.ixranix.LayoutIds;
import com.ixranix.common.ui.GlobalSearchItemClickListener;
import com.ixranix.databinding.GlobalSearchClientsProjectsTasksListrowBinding;

import java.util.ArrayList;

public class GlobalSearchListAdapter extends RecyclerView.Adapter {


    /**
     * Elements must be GlobalSearchClientsProjectsTasksDetails, since onBindViewHolder casts each
     * one to that type; null counts as an empty list.
     */
    public ArrayList items;

    public interface OnItemClickListener {
        void onItemClick(GlobalSearchClientsProjectsTasksDetails item);
    }

    /**
     * Read only when a holder is created, so setting it after rows exist leaves those rows with
     * the listener they were built with.
     */
    public GlobalSearchItemClickListener itemClickListener;

    public GlobalSearchListAdapter(Activity activity) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                            int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.global_search_clients_projects_tasks_listrow,
                parent, false);
        GlobalSearchRowHolder vh = new GlobalSearchRowHolder(
                GlobalSearchClientsProjectsTasksListrowBinding.bind(view),
                itemClickListener);
        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                       int position) {
        GlobalSearchRowHolder rowHolder = (GlobalSearchRowHolder) holder;
        // Cleared first so that, when the list is empty, the holder keeps no item from an earlier
        // bind.
        rowHolder.details = null;
        if (items != null && !items.isEmpty()) {

            GlobalSearchClientsProjectsTasksDetails item = (GlobalSearchClientsProjectsTasksDetails) items
                    .get(position);
            rowHolder.details = item;
            // The client's text wins over the program's: an item with both shows the client, and
            // with neither the title is left unchanged.
            if ( item.client != null){
                rowHolder.binding.titleText.setText(item.client.displayText);
            }
            else if (item.program != null){
                rowHolder.binding.titleText.setText(item.program.displayText);
            }

            if (item.project != null){
                rowHolder.binding.subtitleText.setText(item.project.displayText);
            }
            if (item.task != null){
                rowHolder.binding.detailText.setText(item.task.taskFullPath);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for row 4 is only reused for row 4.
        return position;
    }

    public static class GlobalSearchRowHolder extends RecyclerView.ViewHolder {
        public final GlobalSearchClientsProjectsTasksListrowBinding binding;

        public final OnItemClickListener listener;

        public GlobalSearchClientsProjectsTasksDetails details;



        public GlobalSearchRowHolder(@NonNull GlobalSearchClientsProjectsTasksListrowBinding binding, OnItemClickListener listener) {
            super(binding.rootView);
            this.binding = binding;
            this.listener = listener;

            // Row clicks are forwarded to the listener
            binding.rootView.setOnClickListener(new ClickHandler(3, this, listener));
        }
    }
}
