/*
 * Supplies the rows of the weekly summary list from a list of WeekdayData that it holds apart from
 * ArrayAdapter's own storage. Each row shows the day's name and date, its hours, and a comments
 * icon. Days off get gray text, and days with non-zero time-off hours get a colored background.
 * When a row view is first inflated, its original background is saved in the view's tag. Recycled
 * rows can then get that background back after being colored.
 */
package com.ixranix.timesheet.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.ViewIds;
import com.ixranix.timesheet.data.tos.WeekdayData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class WeeklySummaryAdapter extends ArrayAdapter {

    public final Context context;
    /**
     * Replaced as a whole by setWeekdays; count, items and rows are all read from here, not from
     * the superclass list.
     */
    public ArrayList weekdays;

    public WeeklySummaryAdapter(Context mContext) {
        // The superclass gets an empty list and a layout id, but getCount, getItem and getView are
        // overridden and do not use either.
        super(mContext, LayoutIds.timesheet_timesheetsactivity_recenttimesheetsrow, new ArrayList());
        this.context = mContext;
        this.weekdays = new ArrayList();
    }

    public final void setWeekdays(ArrayList weekdays) {
        // Only swaps the reference; no change notification is sent here.
        this.weekdays = weekdays;
    }

    public final int getCount() {
        return this.weekdays.size();
    }

    public final Object getItem(int position) {
        // Throws ClassCastException if the list holds anything other than WeekdayData.
        return (WeekdayData) this.weekdays.get(position);
    }

    /**
     * The item id is the position itself.
     */
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View convertView, ViewGroup viewGroup) {

        Context context = this.context;
        try {

            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so the row's root layout parameters from the XML are
                // not applied.
                convertView = layoutInflater.inflate(
                        LayoutIds.timesheet_weeklysummaryactivity_weekdayslistrow, null);
                Drawable layoutBackground = convertView.getBackground();
                // The background's ConstantState is kept in the tag so a later bind can rebuild
                // the original drawable after setBackgroundColor has replaced it; it is null if
                // the layout has no background.
                convertView.setTag(layoutBackground == null ? null : layoutBackground.getConstantState());
            }

            TextView weekdayLabel = (TextView) convertView
                    .findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistrow_weekday);

            TextView weekdayTime = (TextView) convertView
                    .findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistrow_weekdayhours);

            WeekdayData weekday = (WeekdayData) weekdays.get(i);

            Calendar calendar = Calendar.getInstance();
            // WeekdayData months are 1-based and Calendar months 0-based: month 3 becomes index 2,
            // which is March.
            calendar.set(weekday.getYear(), weekday.getMonth() - 1, weekday.getDay());

            // Produces the weekday name, a comma, and the date in dd MMM yyyy form.
            weekdayLabel.setText(ServiceUtils.getWeekdayName(calendar) + ", "
                    + ServiceUtils.formatDate("dd MMM yyyy", calendar));

            // Holiday or weekly days off are drawn in light gray; every other day uses dark gray,
            // which resets colors on recycled rows.
            if (weekday.isHolidayDayOff()==true || weekday.isWeeklyDayOff()==true) {
                weekdayLabel.setTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.lightgray));
                weekdayTime.setTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.lightgray));
            } else {
                weekdayLabel.setTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.darkgray));
                weekdayTime.setTextColor(IxraNixApp.getContext().getResources().getColor(ColorIds.darkgray));
            }

            // Hours are formatted with 2 as the fixed decimal count before display.
            String weekdayHoursDecimal = String.valueOf(AppUtils.formatFixedDecimals(2, weekday.getWeekdayHours().getDurationDecimal()));

            // Only days with non-zero time-off hours get the gray background; other rows get
            // the row layout's own background back.
            if (weekday.getWeekdayTimeoffHours().getDurationDecimal() != 0.0) {
                convertView.setBackgroundColor(context.getResources().getColor(ColorIds.blackwithgraybg));
            } else {
                Drawable.ConstantState layoutBackgroundState = (Drawable.ConstantState) convertView.getTag();
                // newDrawable gives each row its own drawable instance instead of sharing one
                // between views.
                convertView.setBackgroundDrawable(layoutBackgroundState == null ? null : layoutBackgroundState.newDrawable());
                weekdayHoursDecimal = String.valueOf(AppUtils.formatFixedDecimals(2, weekday.getWeekdayHours().getDurationDecimal()));
            }
            weekdayTime.setText(weekdayHoursDecimal);

            ImageView weekdayCommentsImage = (ImageView) convertView
                    .findViewById(ViewIds.timesheet_weeklysummaryactivity_weekdayslistrow_commentsimage);

            // INVISIBLE keeps the icon's space, so rows with and without comments keep the same
            // layout.
            if (weekday.isHasComments())
                weekdayCommentsImage.setVisibility(View.VISIBLE);
            else
                weekdayCommentsImage.setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            // On failure the error is reported, and whatever convertView exists, possibly partly
            // bound or null, is still returned.
            AppUtils.handleErrorWithTracker(e, this.context, null);
        }

        return convertView;
    }
}
