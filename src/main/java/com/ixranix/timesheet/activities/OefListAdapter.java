/*
 * List adapter that shows a list of strings, one row per item, using the oef_list_layout layout.
 * getView reuses a recycled convertView when one is given and keeps a ListItemViewHolder in the
 * view's tag, so the label lookup runs once per inflated row; it then sets the label to the item
 * at that position. Item ids are simply the positions.
 */
package com.ixranix.timesheet.activities;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixranix.LayoutIds;

import java.util.List;

public class OefListAdapter extends BaseAdapter {
    public final Activity activity;
    public final List items;

    public OefListAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ListItemViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(LayoutIds.oef_list_layout, null);
            holder = new ListItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ListItemViewHolder) view.getTag();
        }

        // The CharSequence cast requires every item to be a String or another CharSequence.
        holder.label.setText((CharSequence) items.get(position));
        return view;
    }
}
