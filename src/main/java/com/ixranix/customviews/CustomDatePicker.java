package com.ixranix.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.inout.ToggleClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Custom DatePicker view used for selecting a date.
 * Extends the base DatePickerBase class to provide additional functionality.
 */
public class CustomDatePicker extends AppCompatTextView {

    // Listener for click events
    public View.OnClickListener clickListener;

    // Date picker set through setDate
    public CustomDatePicker date;

    // Reference to the target view
    public CustomDatePicker targetView;

    // Reference to the target fragment
    public Fragment targetFragment;

    // Current year, month, and day values
    public int year;
    /**
     * After any constructor, month is 1–12 (the Calendar month plus one). setMonth stores whatever
     * value it is given.
     */
    public int month;
    public int day;

    // Pending date value
    public Long pendingDate;

    // Position of the picker
    public int position;

    public CustomDatePicker(Context context) {
        super(context, null);

        // This local variable hides the date field, which is only set through setDate.
        Calendar date = Calendar.getInstance();
        year = date.get(Calendar.YEAR);

        // The month name and the zero-padded day use the default locale. Day 5 of March shows as
        // "05" plus the locale's short name for March.
        SimpleDateFormat month_date = new SimpleDateFormat("MMM", Locale.getDefault());
        String month_name = month_date.format(date.getTime());

        // Calendar.MONTH is zero-based, so March gives 2 here. setMonth below stores 3.
        month = date.get(Calendar.MONTH);

        SimpleDateFormat day_date = new SimpleDateFormat("dd", Locale.getDefault());
        String day_name = day_date.format(date.getTime());

        day = date.get(Calendar.DATE);

        StringBuilder sb = new StringBuilder();
        // The label has the form "dd MMM yyyy" with a trailing space. The year is appended as a
        // plain int.
        sb.append(day_name).append(" ").append(month_name).append(" ").append(year).append(" ");

        setText(sb);

        setDay(day);
        setMonth(month + 1);
        setYear(year);

        // Each constructor replaces any click listener the base class set with ToggleClickListener
        // in mode 4.
        setOnClickListener(new ToggleClickListener(this, 4));
    }

    /**
     * Constructor used by Android framework, typically called when inflating from XML.
     *
     * @param context The context in which the view is being inflated.
     * @param attrs   Attribute set from XML.
     */
    public CustomDatePicker(Context context, AttributeSet attrs) {
        // The super constructor runs before year, month and day are assigned here, so they are
        // still 0 at that point.
        super(context, attrs);

        Calendar date = Calendar.getInstance();
        year = date.get(Calendar.YEAR);

        SimpleDateFormat month_date = new SimpleDateFormat("MMM", Locale.getDefault());
        String month_name = month_date.format(date.getTime());

        month = date.get(Calendar.MONTH);

        SimpleDateFormat day_date = new SimpleDateFormat("dd", Locale.getDefault());
        String day_name = day_date.format(date.getTime());

        day = date.get(Calendar.DATE);

        StringBuilder sb = new StringBuilder();
        sb.append(day_name).append(" ").append(month_name).append(" ").append(year).append(" ");

        setText(sb);

        setDay(day);
        setMonth(month + 1);
        setYear(year);

        setOnClickListener(new ToggleClickListener(this, 4));
    }

    /**
     * Constructor with custom style, allowing further customization of the view.
     *
     * @param context  The context in which the view is being inflated.
     * @param attrs    Attribute set from XML.
     * @param defStyle The default style to apply.
     */
    public CustomDatePicker(Context context, AttributeSet attrs, int defStyle) {
        // Same setup as the other constructors. A change to one must be copied to the other two.
        super(context, attrs, defStyle);

        Calendar date = Calendar.getInstance();
        year = date.get(Calendar.YEAR);

        SimpleDateFormat month_date = new SimpleDateFormat("MMM", Locale.getDefault());
        String month_name = month_date.format(date.getTime());

        month = date.get(Calendar.MONTH);

        SimpleDateFormat day_date = new SimpleDateFormat("dd", Locale.getDefault());
        String day_name = day_date.format(date.getTime());

        day = date.get(Calendar.DATE);

        StringBuilder sb = new StringBuilder();
        sb.append(day_name).append(" ").append(month_name).append(" ").append(year).append(" ");

        setText(sb);

        setDay(day);
        setMonth(month + 1);
        setYear(year);

        setOnClickListener(new ToggleClickListener(this, 4));
    }

    /**
     * Gets the click listener for the date picker.
     *
     * @return The current click listener.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Gets the current day.
     *
     * @return The current day value.
     */
    public int getDay() {
        return day;
    }

    /**
     * Gets the current month.
     *
     * @return The current month value.
     */
    public int getMonth() {
        return month;
    }

    /**
     * Gets the position of the picker.
     *
     * @return The position value.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Gets the target fragment associated with the date picker.
     *
     * @return The target fragment.
     */
    public Fragment getTargetFragment() {
        return targetFragment;
    }

    /**
     * Gets the target view associated with the date picker.
     *
     * @return The target view.
     */
    public CustomDatePicker getTargetView() {
        return targetView;
    }

    /**
     * Gets the current year.
     *
     * @return The current year value.
     */
    public int getYear() {
        return year;
    }

    /**
     * Sets the click listener for the date picker.
     *
     * @param clickListener The listener to handle date selection.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Sets the date picker.
     *
     * @param date The date picker instance.
     */
    public void setDate(CustomDatePicker date) {
        this.date = date;
    }

    /**
     * Sets the current day.
     *
     * @param day The day to be set.
     */
    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Sets the current month.
     *
     * @param month The month to be set.
     */
    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Sets the position of the picker.
     *
     * @param position The position to be set.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sets the target fragment associated with the date picker.
     *
     * @param targetFragment The target fragment.
     */
    public void setTargetFragment(Fragment targetFragment) {
        this.targetFragment = targetFragment;
    }

    /**
     * Sets the target view associated with the date picker.
     *
     * @param targetView The target view.
     */
    public void setTargetView(CustomDatePicker targetView) {
        this.targetView = targetView;
    }

    /**
     * Sets the current year.
     *
     * @param year The year to be set.
     */
    public void setYear(int year) {
        this.year = year;
    }
}
