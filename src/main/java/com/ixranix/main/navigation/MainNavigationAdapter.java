/*
 * Feeds the main navigation drawer list from MainNavigationItem rows, drawing section headers and
 * menu rows with two layouts. getView picks the layout from the row tag and highlights the row
 * whose id matches the activity's active tab. It also shows a per-section notification count read
 * from the shared NotificationBadgeViewModel. setData replaces the list and triggers a redraw;
 * until it is called the adapter reports zero rows.
 */
package com.ixranix.main.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.data.tos.NotificationBadge;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;

import java.util.List;

public class MainNavigationAdapter extends BaseAdapter {

    private Context context;
    private MainActivity mainActivity;
    public int lastClickedPoisition;
    public boolean flagLastClickedPoisition;
    public List<MainNavigationItem> items;

    public NotificationBadgeViewModel notificationBadgeViewModel;

    public MainNavigationAdapter(Context context, MainActivity mainActivity, NotificationBadgeViewModel notificationBadgeViewModel) {
        this.context = context;
        this.mainActivity = mainActivity;
        this.notificationBadgeViewModel = notificationBadgeViewModel;
    }
    public void setData(List<MainNavigationItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Two view types let the list recycle header and row views separately, so the convertView
     * handed to getView always has the layout for its position's type.
     */
    public int getViewTypeCount() { return 2; }

    // Section headers use view type 0, menu rows use view type 1
    public int getItemViewType(int position) {
        // Only the two header tags give type 0; every other tag, including null, is a menu row.
        MainNavigationItem item = items.get(position);
        if ("headerone".equals(item.tag)
                || "headertwo".equals(item.tag)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final MainNavigationItem item = this.items.get(position);
        final String tag = item.tag;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = convertView;
        if (view == null) {
            if (getItemViewType(position) == 0) {
                view = inflater.inflate(R.layout.slidingmenu_sectionheader, null);
            } else if (getItemViewType(position) == 1) {
                view = inflater.inflate(R.layout.slidingmenu_listrow, null);
            }
        }

        if (getItemViewType(position) == 0) {

            TextView titleTextView = (TextView) view.findViewById(R.id.slidingmenu_header_textview);
            view.setTag(item.tag);
            titleTextView.setText(item.name);
        } else if (getItemViewType(position) == 1) {
            TextView titleTextView = (TextView) view.findViewById(R.id.mainmenu_item_textview);
            ImageView iv = (ImageView) view.findViewById(R.id.mainmenu_imageview);
            TextView badgeCountTextView = (TextView) view.findViewById(R.id.mainmenu_textview_badge);
            // The badge is read fresh on every bind; a null badge leaves every count hidden.
            NotificationBadge nBadge = notificationBadgeViewModel.getBadge();
            // Hidden first because a recycled row may still show the previous row's count; only a
            // positive count for the matching section makes it visible again.
            badgeCountTextView.setVisibility(View.GONE);

            view.setTag(tag);
            titleTextView.setText(item.name);
            // Selection is recomputed on every bind, so redrawing after activeTab changes is
            // enough to move the highlight; for example, activeTab 3 highlights the item with id 3
            // and resets all others to the unselected look.
            if (Integer.valueOf(mainActivity.activeTab) == item.id) {
                iv.setImageResource(item.pressedStateImageId);
                setSelectedState(view, titleTextView);
            } else {
                iv.setImageResource(item.unPressedStateImageId);
                setUnselectedState(view, titleTextView);
            }

            // Timesheet and punch rows share the timesheet count, and the dashboard row shows the
            // approvals count; any other tag never shows a badge.
            if(tag.equals("timesheet") || tag.equals("punchtime")) {
                if(nBadge!=null && nBadge.timesheetNotificationCount>0) {
                    badgeCountTextView.setVisibility(View.VISIBLE);
                    badgeCountTextView.setText(String.valueOf(nBadge.timesheetNotificationCount));
                }
            } else if(tag.equals("timeoff")) {
                if(nBadge!=null && nBadge.timeoffNotificationCount>0) {
                    badgeCountTextView.setVisibility(View.VISIBLE);
                    badgeCountTextView.setText(String.valueOf(nBadge.timeoffNotificationCount));
                }
            } else if(tag.equals("expenses")) {
                if(nBadge!=null && nBadge.expenseNotificationCount>0) {
                    badgeCountTextView.setVisibility(View.VISIBLE);
                    badgeCountTextView.setText(String.valueOf(nBadge.expenseNotificationCount));
                }
            } else if(tag.equals("dashboard")) {
                if(nBadge!=null && nBadge.approvalsNotificationCount>0) {
                    badgeCountTextView.setVisibility(View.VISIBLE);
                    badgeCountTextView.setText(String.valueOf(nBadge.approvalsNotificationCount));
                }
            }

        }

        return view;
    }

    private void setSelectedState(View view, TextView textView) {
        view.setBackgroundResource(R.color.new_brand_blue);
        textView.setTextColor(context.getResources().getColor(R.color.white));
    }

    private void setUnselectedState(View view, TextView textView) {
        view.setBackgroundResource(R.color.white);
        textView.setTextColor(context.getResources().getColor(R.color.gray));
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks for rows before setData.
        return (this.items == null) ? 0 : this.items.size();
    }


    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // MainNavigationItem does not override hashCode, so this id is identity-based and changes
        // when setData supplies new item objects.
        return getItem(position).hashCode();
    }

    /**
     * The flag tells a recorded position, including 0, apart from the initial default.
     */
    public void setLastClickedPoisition(int lastClickedPoisition) {
        this.flagLastClickedPoisition=true;
        this.lastClickedPoisition = lastClickedPoisition;

    }
}
