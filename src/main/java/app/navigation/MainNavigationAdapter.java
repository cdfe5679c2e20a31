package app.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.main.data.tos.NotificationBadge;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;

import java.util.ArrayList;

/**
 * Backs the sliding menu list. items holds MainNavigationItem objects, and each one renders as
 * either a header row or a module row.
 */
public class MainNavigationAdapter extends BaseAdapter {

	/**
	 * An view model to access the badge item
	 */
	public final NotificationBadgeViewModel badgeViewModel;

	/**
	 * A view to access the tabs
	 */
	public final MainActivity activity;

	public final Context context;

	public ArrayList items;


	public boolean hasPendingRefresh;
	public int savedPosition;


	/**
	 * Instantiates a new custom main navigation adapter
	 *
	 * @param context
	 *            current context
	 * @param activity
	 *            main activity onto which the list is rendered
	 * @param badgeViewModel
	 *            view model to fetch the badge item
	 */
	public MainNavigationAdapter(
			final Context context
			,final MainActivity activity
			,final NotificationBadgeViewModel badgeViewModel
	) {
		this.context = context;
		this.activity = activity;
		this.badgeViewModel = badgeViewModel;
	}

	/**
	 * Computes the count of the navigation items in the sliding action menu
	 * @return count of the navigation items in the sliding action menu
	 */
	@Override
	public final int getCount() {
		// A null list shows as an empty menu.
		return this.items == null ? 0 : items.size();
	}

	/**
	 * Retrieves the item corresponding to the <item>position</item>
	 * @param position the index of an item in the list of items
	 * @return item corresponding to the <item>position</item>
	 */
	@Override
	public final Object getItem(final int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return this.items.get(position).hashCode();
	}

	@Override
	public final int getViewTypeCount() {
		// Must stay equal to the number of values getItemViewType returns: 0 for headers and 1 for
		// module rows.
		return 2;
	}

	@Override
	public final int getItemViewType(final int position) {
		MainNavigationItem item = (MainNavigationItem) this.items.get(position);
		// Only these two tags render as section headers. Every other tag is a module row.
		if ("headerone".equals(item.tag) || "headertwo".equals(item.tag)) {
			return 0;
		}
		return 1;
	}

	@Override
	public final View getView(
			final int position
			,final View convertView
			, final ViewGroup parent
	) {
		final MainNavigationItem item = (MainNavigationItem) this.items.get(position);
		final String moduleTag = item.tag;
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = convertView;
		// A recycled view is reused as is. The list only passes back views of the same view type,
		// so no new inflation is needed.
		if(rowView == null) {
			if (getItemViewType(position) == 0) {
				rowView = inflater.inflate(LayoutIds.slidingmenu_sectionheader, null);
			}
			else if (getItemViewType(position) == 1) {
				rowView = inflater.inflate(LayoutIds.slidingmenu_listrow, null);
			}
		}

		if (getItemViewType(position) == 0) {

			// For header
			final TextView textView = (TextView)	rowView.findViewById(ViewIds.slidingmenu_sectionheader_label);
			rowView.setTag(item.tag);
			textView.setText(item.title);

		} else if (getItemViewType(position) == 1) {

			// For module row
			final TextView textView = (TextView) rowView.findViewById(ViewIds.sliding_menu_item);
			final ImageView imageView = (ImageView)rowView.findViewById(ViewIds.sliding_menu_moduleicon);
			final TextView badgeTextView = (TextView) rowView
					.findViewById(ViewIds.sliding_menu_notificationcounter);

			// The badge is read once per row. Counters start hidden on every bind, because a
			// recycled row may still show an earlier module's count.
			NotificationBadge enabledNotification = badgeViewModel.getBadge();

			// To hide the badge counter
			badgeTextView.setVisibility(View.GONE);

			rowView.setTag(moduleTag);
			textView.setText(item.title);
			// A row is highlighted when its activeTabId equals the activity's activeTab. Otherwise
			// it gets the plain white style.
			if (this.activity.activeTab == item.activeTabId) {
				imageView.setImageResource(item.selectedIconRes);
				rowView.setBackgroundResource(ColorIds.new_brand_blue);
				textView.setTextColor(context.getResources().getColor(ColorIds.white));
			} else {
				imageView.setImageResource(item.unselectedIconRes);

				rowView.setBackgroundResource(ColorIds.white);
				textView.setTextColor(context.getResources().getColor(ColorIds.gray));
			}

			// Timesheet and punchtime rows share the timesheet count, and the dashboard row shows
			// the approvals count. A count appears only when the badge is present and the count is
			// above zero.
			if (moduleTag.equals("timesheet") ||
					moduleTag.equals("punchtime")) {
				if (enabledNotification != null && enabledNotification.timesheetNotificationCount > 0) {
					badgeTextView.setVisibility(View.VISIBLE);
					badgeTextView.setText(String.valueOf(enabledNotification.timesheetNotificationCount));
				}
			} else if (moduleTag.equals("timeoff")) {
				if (enabledNotification != null && enabledNotification.timeoffNotificationCount > 0) {
					badgeTextView.setVisibility(View.VISIBLE);
					badgeTextView.setText(String.valueOf(enabledNotification.timeoffNotificationCount));
				}
			} else if (moduleTag.equals("expenses")) {
				if (enabledNotification != null && enabledNotification.expenseNotificationCount > 0) {
					badgeTextView.setVisibility(View.VISIBLE);
					badgeTextView.setText(String.valueOf(enabledNotification.expenseNotificationCount));
				}
			}
			else if (moduleTag.equals("dashboard")) {
				if (enabledNotification != null && enabledNotification.approvalsNotificationCount > 0) {
					badgeTextView.setVisibility(View.VISIBLE);
					badgeTextView.setText(String.valueOf(enabledNotification.approvalsNotificationCount));
				}
			}
		}

		return rowView;
	}
}
