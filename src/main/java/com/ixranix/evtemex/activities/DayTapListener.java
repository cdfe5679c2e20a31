package com.ixranix.evtemex.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.utils.AppUtils;

import app.resources.ids.StringIds;

/**
 * Switches the weekday shown in ShiftDayViewsFragment when a day in the strip is tapped.
 */
public class DayTapListener implements OnCustomDayListTapListener {
    public final ShiftDayViewsFragment fragment;

    public DayTapListener(ShiftDayViewsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Handles a tap event on a specific day within the day list.
     * When a day is tapped, this method updates the displayed weekday and the corresponding
     * weekday data, and then populates the day views with the new data.
     *
     * @param dayPosition The position of the tapped day within the day list.
     */
    @Override
    public void onDayTapped(int dayPosition) {
        // Hide the keyboard
        AppUtils.hideKeyboard(fragment.getActivity());

        // Update the weekdayData and UI based on the selected day
        try {
            // dayPosition indexes getShiftWeekdayDataArray directly. An out-of-range position
            // throws here, leaving shiftWeekdayData, the label and the day views unchanged.
            fragment.shiftWeekdayData = fragment.shiftData.getShiftWeekdayDataArray().get(dayPosition);
            ((TextView) fragment.getActivity()
                    .findViewById(ViewIds.shift_shiftdayviewsfragment_mainview_weekdaytextview))
                    .setText(fragment.thisFragment.shiftWeekdayData.getCurrentWeekdayText());
            fragment.populateDayViews(fragment.buildRowList());
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
        }

        // Update currentWeekDayPosition
        fragment.currentWeekDayPosition = dayPosition;
        // Runs even if the update above failed. The position is copied into the activity intent
        // under "CurrentWeekDayPosition", the same key ShiftsUiHandler sets before opening this
        // screen.
        fragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition", fragment.currentWeekDayPosition);
    }

    /**
     * BroadcastReceiver that listens for updates to shift data.
     */
    public static class ShiftDataUpdateReceiver extends BroadcastReceiver {

        public final ShiftDayViewsFragment fragment;

        /**
         * Constructor for the ShiftDataUpdateReceiver.
         * @param fragment The ShiftDayViewsFragment instance to interact with.
         */
        public ShiftDataUpdateReceiver(ShiftDayViewsFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * This method is called when the BroadcastReceiver is receiving an Intent broadcast.
         * If the Intent's action is 'SHIFTDATA_UPDATED_DATA_AVAILABLE_ON_DATE_PICKER', and Intent has an extra
         * 'ShiftDetailsDataOnDatePicker', it sets an Intent extra on the fragment's activity to indicate
         * that shift details are available and displays an update message.
         *
         * @param context The Context in which the receiver is running.
         * @param intent The Intent being received.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.d("ShiftDayViewsFragment", "ShiftServiceResponseDataReceiverOnDatePicker onReceive");
            // Only the date-picker update action is handled, and any other action is ignored.
            if (action.equals("com.ixnerex.intent.action.SHIFTDATA_UPDATED_DATA_AVAILABLE_ON_DATE_PICKER")) {
                Log.d("FLAG", "" + intent.hasExtra("ShiftDetailsDataOnDatePicker"));
                if (intent.hasExtra("ShiftDetailsDataOnDatePicker")) {
                    Log.d("ShiftDayViewsFragment", "ShiftServiceResponseDataReceiverOnDatePicker putExtra Flag");
                    // The flag is stored in the activity's intent, so it stays set after this
                    // receiver and the dialog are gone, even if OK is never tapped.
                    fragment.getActivity().getIntent().putExtra("ShiftDetailsOnDatePicker", true);
                    Log.d("ShiftDayViewsFragment", "ShiftServiceResponseDataReceiverOnDatePicker displayUpdatedDataAvailableMessage");
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(AppUtils.getStringSafe(context, StringResources.timesheet_infotext));
                    // Not cancelable, so back and outside taps do not close the dialog. OK is the
                    // only way out, and it runs ReturnToMainOnClickListener.
                    builder.setMessage(AppUtils.getStringSafe(context, StringResources.latest_data_available_msg))
                            .setCancelable(false)
                            .setPositiveButton(AppUtils.getStringSafe(context, StringIds.dialog_ok_msg_text),
                                    new ReturnToMainOnClickListener(this));
                    AlertDialog alert = builder.create();
                    alert.show();
                    // The message view is looked up after show(), once the dialog content exists.
                    // A null result skips centering.
                    TextView msgTxt = (TextView) alert.findViewById(android.R.id.message);
                    if (msgTxt != null) msgTxt.setGravity(Gravity.CENTER);
                }
            }
        }
    }
}
