/*
 * Feeds a GridView with at most four pay-code legend entries, each showing a colored icon, the pay
 * code name and either a money amount or a time duration. The constructor injects dependencies and
 * then calls refresh. refresh caps the entry count, sizes the grid to fit that many rows of two,
 * and notifies observers. getView reuses row views through a ViewHolder stored in the view tag,
 * and bindLayout creates that holder's binding.
 */
package com.ixranix.widget.pay.view.adapter;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.measurement.internal.WidgetListHelpers;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.PayLegendLayoutBinding;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.List;

import javax.inject.Inject;

import formatting.AmountFormatter;

/**
 * Adapter class for Pay legend grid
 */
public class PayLegendGridAdapter extends BaseAdapter {
	public final Context context;
	/**
	 * Raw list whose elements getView casts to TimesheetActualsByPayCodeSummary1.
	 */
	public final List items;
	/**
	 * Capped at four by refresh, so getCount and the grid height ignore any later list entries.
	 */
	public int itemCount;
	/**
	 * The value 3489 selects money amounts, and any other value selects durations.
	 */
	public final int displayMode;
	public final GridView gridView;
	@Inject WidgetPlatformUtil widgetPlatformUtil;

	public PayLegendGridAdapter(Context context, int displayMode, List<TimesheetActualsByPayCodeSummary1> items, GridView gridView) {
		this.context = context;
		((IxraNixApp) this.context.getApplicationContext()).objectGraph.inject(this);
		this.displayMode = displayMode;
		this.items = items;
		this.gridView = gridView;
		refresh();
	}
	public final void refresh() {
		// For example, 6 items give 4, 3 items give 3, and a null list gives 0.
		itemCount = items == null ? 0 : (items.size() < 4 ? items.size() : 4);
		resizeGridHeight();
		notifyDataSetChanged();
	}

	@Override
	public final boolean isEnabled(int position) {
		// Legend rows are display-only, so no row can be selected or clicked.
		return false;
	}

	@Override
	public final boolean areAllItemsEnabled() {
		return false;
	}

	public final void resizeGridHeight() {
		// With no items the grid keeps its existing height.
		if(itemCount > 0 && gridView != null) {
			ViewGroup.LayoutParams params = gridView.getLayoutParams();
			// The row count is itemCount/2 rounded up. For example, 3 items give 1 + 1 = 2 rows,
			// so the height is 100dp converted to pixels.
			params.height = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics())
					* (itemCount/2 + ((itemCount%2 == 0) ? 0 : 1)));
		}
	}

	@Override
	public final int getCount() {
		return itemCount;
	}

	@Override
	public final Object getItem(int position) {
		// A position past the end of the list yields null instead of throwing.
		if(items != null && items.size() > position) {
			return items.get(position);
		}
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// The palette is chosen by the capped count, so its colors match how many entries are
		// shown.
		int[] colors = BraroTecTimesheetUtil.getLegendColors(itemCount);
		ViewHolder viewHolder;
		if(convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the layout's root layout parameters are not
			// applied.
			convertView = inflater.inflate(LayoutIds.pay_legend_layout, null, false);
			viewHolder = new ViewHolder(bindLayout(convertView));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// display mode 3489 shows money amounts, any other mode shows time durations
		if (3489 == displayMode) {
			// When multiCurrencyValue is null or empty, the amount text is cleared on this pass.
			if(((TimesheetActualsByPayCodeSummary1)items.get(position)).moneyValue.multiCurrencyValue != null &&
					!((TimesheetActualsByPayCodeSummary1) items.get(position)).moneyValue.multiCurrencyValue.isEmpty()) {
				// Only the first currency entry is used, and its display text becomes a prefix
				// that falls back to "" when the currency or its text is missing.
				String displayText =  (((TimesheetActualsByPayCodeSummary1)items.get(position)).moneyValue.multiCurrencyValue.get(0).currency != null &&
						((TimesheetActualsByPayCodeSummary1)items.get(position)).moneyValue.multiCurrencyValue.get(0).currency.displayText != null)
						?((TimesheetActualsByPayCodeSummary1)items.get(position)).moneyValue.multiCurrencyValue.get(0).currency.displayText : "";

				double amount =((TimesheetActualsByPayCodeSummary1)items.get(position)).moneyValue.multiCurrencyValue.get(0).amount;
				// The amount is rounded to two decimals and formatted, then appended after the
				// currency text.
				viewHolder.binding.descriptionText.setText(WidgetListHelpers.builderOf(displayText).append(AmountFormatter.formatAmount(Util.formatTwoDecimals(amount))).toString());
			} else {
				viewHolder.binding.descriptionText.setText("");
			}
		} else {
			viewHolder.binding.descriptionText.setText(widgetPlatformUtil.formatDuration(context, ((TimesheetActualsByPayCodeSummary1)items.get(position)).totalTimeDuration));
		}
		viewHolder.binding.labelText.setText(((TimesheetActualsByPayCodeSummary1)items.get(position)).payCode.displayText);
		// If the palette is shorter than position, the icon keeps whatever color filter it already
		// had.
		if (colors.length > position) {
			viewHolder.binding.iconImage.setColorFilter(colors[position], PorterDuff.Mode.SRC_ATOP);
		}
		return convertView;
	}

	/**
	 * Looks up the child views of an inflated pay legend layout; a missing one is reported by its resource name.
	 */
	private static PayLegendLayoutBinding bindLayout(View rootView) {
		// id always holds the last looked-up view, so the exception names the first view that was
		// missing.
		int id = ViewIds.pay_legend_amount_or_time_view;
		TextView amountOrTimeView = (TextView) ViewFinder.findChildViewById(rootView, id);
		if (amountOrTimeView != null) {
			id = ViewIds.pay_legend_colored_circle;
			ImageView coloredCircle = (ImageView) ViewFinder.findChildViewById(rootView, id);
			if (coloredCircle != null) {
				id = ViewIds.pay_legend_paycode_name_view;
				TextView paycodeNameView = (TextView) ViewFinder.findChildViewById(rootView, id);
				if (paycodeNameView != null) {
					// This cast requires the layout's root to be a RelativeLayout.
					return new PayLegendLayoutBinding(coloredCircle, (RelativeLayout) rootView, amountOrTimeView, paycodeNameView);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	public static class ViewHolder {
		public final PayLegendLayoutBinding binding;
		public ViewHolder(PayLegendLayoutBinding binding) {
			this.binding = binding;
		}
	}
}
