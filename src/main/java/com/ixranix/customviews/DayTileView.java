package com.ixranix.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * A row of day tiles (weekday and day of month) for the days of a timesheet period. Tapping a tile
 * selects it and tells dayClickListener; holidays, days with time and days with violations are
 * marked on their tile.
 */
public class DayTileView extends LinearLayout {

    /** One day of the row; month runs from 1 to 12. */
    public static class DayTile {
        public int dayOfMonth;
        public int month;
        public int year;
        public boolean selected;
        public boolean timeMarked;
        public boolean holiday;
        public boolean rejected;
        public boolean alternate;
        /** A day an entry cannot be added on (e.g. outside the timesheet period); rows for it are dimmed. */
        public boolean disabled;
        public int violationIconResId;
    }

    /** The same day, as the screens that name it DayInfo build it. */
    public static class DayInfo extends DayTile {
    }

    public ArrayList days = new ArrayList<DayTile>();
    public DayTileClickCallback dayClickListener;

    public DayTileView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public DayTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDays(ArrayList days) {
        this.days = days == null ? new ArrayList<DayTile>() : days;
        rebuildDayViews();
    }

    public ArrayList getDays() {
        return days;
    }

    public void setDayClickListener(DayTileClickCallback dayClickListener) {
        this.dayClickListener = dayClickListener;
    }

    /** Builds one tile view per day, in order, each tagged with its day. */
    public void rebuildDayViews() {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        SimpleDateFormat weekday = new SimpleDateFormat("EEE", Locale.getDefault());
        for (Object item : (ArrayList<?>) days) {
            DayTile day = (DayTile) item;
            View tile = inflater.inflate(LayoutIds.day_tile_view, this, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            tile.setLayoutParams(params);
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(day.year, day.month - 1, day.dayOfMonth);
            TextView name = tile.findViewById(ViewIds.day_tile_name);
            if (name != null) {
                name.setText(weekday.format(calendar.getTime()));
            }
            TextView date = tile.findViewById(ViewIds.day_tile_date);
            if (date != null) {
                date.setText(String.valueOf(day.dayOfMonth));
                date.setAlpha(day.alternate ? 0.6f : 1f);
                date.setTypeface(null, day.timeMarked ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
            }
            View holiday = tile.findViewById(ViewIds.day_tile_holiday);
            if (holiday != null) {
                holiday.setVisibility(day.holiday ? VISIBLE : GONE);
            }
            ImageView violation = tile.findViewById(ViewIds.day_tile_violation_icon);
            if (violation != null) {
                if (day.violationIconResId != 0) {
                    violation.setImageResource(day.violationIconResId);
                    violation.setVisibility(VISIBLE);
                } else {
                    violation.setVisibility(GONE);
                }
            }
            if (day.selected) {
                tile.setBackgroundResource(Drawables.day_tile_selection_background);
            } else {
                tile.setBackground(null);
            }
            tile.setSelected(day.selected);
            tile.setActivated(day.rejected);
            tile.setTag(day);
            tile.setOnClickListener(new DayTileClickHandler(this));
            addView(tile);
        }
    }
}
