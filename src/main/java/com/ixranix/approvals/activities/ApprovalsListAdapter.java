/*
 * Adapter that draws the approvals list from a list of maps, each with a type and, for non-header
 * rows, a label, state and value. Rows whose type is header use view type 0 and the header layout;
 * all others use type 1 and the regular row layout. getView fills regular rows by state: pending
 * shows the value and hides the arrow, previous shows the arrow and hides the value. getCount,
 * getItem and getItemViewType read the items field, which only the second constructor sets.
 */
package com.ixranix.approvals.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixranix.R;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ApprovalsListAdapter extends ArrayAdapter
{
  /**
   * The same list is handed to ArrayAdapter; the overrides here read this field, so it must be
   * non-null and each entry a HashMap with a String under type.
   */
  public ArrayList items;
  
  public FragmentActivity activity;

  public  int getCount()
  {
    return this.items.size();
  }

  public Object getItem(int position)
  {
    return ((HashMap)this.items.get(position));
  }

  public long getItemId(int position)
  {
    return position;
  }

  /**
   * Header rows give 0 and all others 1; these two values must match getViewTypeCount so that
   * recycled views come back with the matching layout.
   */
  public int getItemViewType(int position)
  {
    if (((String)((Map)this.items.get(position)).get("type")).equals("header")) {
      return 0;
    }
    return 1;
  }

  public  View getView(int position, View convertView, ViewGroup parent)
  {
    FragmentActivity activity = this.activity;
    View rowView = convertView;
    try{
    Map map = (Map)this.items.get(position);
    // A recycled convertView is reused as is; ListView only passes back views of the same view
    // type, so header and row layouts are not mixed.
    if (rowView == null) {
      if (getItemViewType(position) == 0) {
        rowView = ((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(R.layout.approvals_approvalsfragment_approvalslist_listrowheader, null);
      } else if (getItemViewType(position) == 1) {
        rowView = ((LayoutInflater)activity.getSystemService("layout_inflater")).inflate(R.layout.approvals_approvalsfragment_approvalslist_listrow, null);
      }
    }
    if (rowView != null) {
      if (getItemViewType(position) == 0) {
        TextView textView = (TextView)rowView.findViewById(R.id.approvals_approvalsfragment_approvalslist_listrowheader_label);
        textView.setText((CharSequence)map.get("label"));
      } else {
        TextView textView1 = (TextView)rowView.findViewById(R.id.approvals_approvalsfragment_approvalslist_listrow_label);
        textView1.setText((CharSequence)map.get("label"));
        // A reused row keeps the visibility set for its earlier state, so each branch sets both
        // the value text and the arrow. A state other than pending or previous changes neither
        // view.
        if (((String)map.get("state")).equals("pending")) {
          TextView textView2 = (TextView)rowView.findViewById(R.id.approvals_approvalsfragment_approvalslist_listrow_value);
          textView2.setVisibility(View.VISIBLE);
          textView2.setText((CharSequence)map.get("value"));

          ImageView imageView = (ImageView)rowView.findViewById(R.id.approvals_approvalsfragment_approvalslist_listrow_arrowimage);
          imageView.setVisibility(View.GONE);
        } else if (((String)map.get("state")).equals("previous")) {
          ImageView imageView = (ImageView)rowView.findViewById(R.id.approvals_approvalsfragment_approvalslist_listrow_arrowimage);
          imageView.setVisibility(View.VISIBLE);
          TextView textView2 = (TextView)rowView.findViewById(R.id.approvals_approvalsfragment_approvalslist_listrow_value);
          textView2.setVisibility(View.GONE);
        }
      }
    }
    }catch (Exception e) {
      // The failure goes to the error tracker, and the row view is still returned whether or not
      // it was filled.
      AppUtils.handleErrorWithTracker(e, activity, null);
    }
    return rowView;
  }

  public  int getViewTypeCount() {
    // Two layouts, header and regular row, as returned by getItemViewType.
    return 2;
  }

  /**
   * Called by the second constructor to give ArrayAdapter the same list; on its own it sets
   * neither items nor activity.
   */
  public ApprovalsListAdapter(Context context, int resource, List objects) {
    super(context, resource, objects);
  }

  /** The approvals screen's list: its activity and rows, which getCount and getView read. */
  public ApprovalsListAdapter(FragmentActivity activity, ArrayList items) {
    this(activity, R.layout.approvals_approvalsfragment_approvalslist_listrow, items);
    this.activity = activity;
    this.items = items;
  }
}
