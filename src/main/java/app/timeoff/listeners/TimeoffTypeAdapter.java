/*
 * Supplies the rows of a time-off type list, one BookingDurationType per row. Each row shows the
 * type's display text in dark grey, or in a non-editable grey when nonEditable is set. When the
 * measurement unit is hours and showHours is false, the row also shows the type's duration in
 * hours, unless its relative duration is none or partial-day. Set items before the list is drawn;
 * getCount treats a null list as empty.
 */
package app.timeoff.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.AppUtils;

import java.util.List;

import app.format.DurationConverter;

public class TimeoffTypeAdapter extends BaseAdapter {

	public final Context context;
	public final LayoutInflater inflater;
	/**
	 * Untyped list whose elements getView casts to BookingDurationType.
	 */
	public List items;
	/**
	 * Chooses which of two row layouts is inflated, and the duration line is only filled in when
	 * this is false.
	 */
	public final boolean showHours;
	public boolean nonEditable;
	public final String measurementUnitUri;
	public final ILaunchDarklyConfigUtil launchDarklyConfigUtil;

	public final TimeoffUtil timeoffUtil;

	public TimeoffTypeAdapter(final Context con, final String measurementUnitUri, final boolean showHours, final ILaunchDarklyConfigUtil launchDarklyConfigUtil, final TimeoffUtil timeoffUtil) {
		this.context = con;
		this.showHours = showHours;
		this.inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.measurementUnitUri = measurementUnitUri;
		this.launchDarklyConfigUtil = launchDarklyConfigUtil;
		this.timeoffUtil = timeoffUtil;
	}

	@Override
	public final int getCount() {
		return this.items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(final int i) {
		return this.items.get(i);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View view, final ViewGroup parent) {
		try {

			// A recycled view is reused as it is; since showHours is final, every view this
			// adapter recycles was inflated from the same layout.
			if (view == null) {
				view = !showHours ? this.inflater.inflate(LayoutIds.timeoff_booktimeofffragment_timeofftypespinnerlayout2, null)
						: this.inflater.inflate(LayoutIds.timeoff_booktimeofffragment_timeofftypespinnerlayout, null);
			}
			final BookingDurationType item = (BookingDurationType) this.items.get(position);

			final TextView textView = (TextView) view.findViewById(ViewIds.timeoff_booktimeofffragment_timeofftypespinnerlayout_timeofftype);

			if (nonEditable)
				textView.setTextColor((context.getResources().getColor(ColorIds.multiday_grey_color_non_editable)));
			else
				textView.setTextColor((context.getResources().getColor(ColorIds.darkgray)));

			textView.setText(item.displayText);

			// Example: with the hours unit and showHours false, a type whose relative duration is
			// neither none nor partial-day and whose duration converts to 8 decimal hours shows 8
			// as formatted by timeoffUtil, while a partial-day type hides the line.
			if ("urn:ixnerex:time-off-measurement-unit:hours".equals(measurementUnitUri) && !showHours) {
				TextView bookingDuration = null;
				bookingDuration = (TextView) view.findViewById(ViewIds.timeoff_booktimeofffragment_timeofftypespinnerlayout_bookingtype_hours);
				if ("urn:ixnerex:time-off-relative-duration:none".equals(item.relativeDurationUri)
						|| "urn:ixnerex:time-off-relative-duration:partial-day".equals(item.relativeDurationUri)) {
					bookingDuration.setVisibility(View.GONE);
				} else {
					bookingDuration.setVisibility(View.VISIBLE);

					bookingDuration.setText(timeoffUtil.formatTimeOffDuration(context, DurationConverter.toDecimalHours(item.duration)));
				}
			}
		} catch (Exception e) {
			// Any failure while binding, such as a wrong element type, is reported, and whatever
			// view exists so far is still returned, possibly only partly bound.
			AppUtils.handleErrorWithTracker(e,context, null);
		}
		return view;
	}
}
