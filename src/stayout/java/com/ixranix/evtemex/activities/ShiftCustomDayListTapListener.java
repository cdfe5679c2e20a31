/*
 * Contains two listeners for the shift day views screen. The tap listener shows the day for a
 * day-strip index, stores that index as the fragment's current weekday index, and writes it into
 * the activity intent under CurrentWeekDayPosition, where it can be read back later. The nested
 * broadcast receiver reacts to one update action carrying the ShiftDetailsDataOnDatePicker extra.
 * It sets a flag in the activity intent and shows an alert that cannot be cancelled, whose OK
 * button refreshes the fragment in main_layout.
 */
package com.ixranix.evtemex.activities;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.ixranix.R;
import com.ixranix.UIUtil;
import com.ixranix.customviews.interfaces.OnCustomDayListTapListener;
import com.ixranix.utils.MobileUtil;

class ShiftCustomDayListTapListener implements OnCustomDayListTapListener {
    private ShiftDayViewsFragment shiftDayViewsFragment = null;

    public ShiftCustomDayListTapListener(ShiftDayViewsFragment shiftDayViewsFragment) {
        this.shiftDayViewsFragment = shiftDayViewsFragment;
    }

    @Override
    public void onCustomDayListTap(int currentVieWTag) {
        MobileUtil.hideKeyboard(shiftDayViewsFragment.getActivity());
        // The day view is switched before the index is saved, so displaySelectedDayView still sees
        // the previous currentWeekDayIndex while it runs.
        shiftDayViewsFragment.displaySelectedDayView(currentVieWTag);
        shiftDayViewsFragment.currentWeekDayIndex = currentVieWTag;
        shiftDayViewsFragment.getActivity().getIntent().putExtra("CurrentWeekDayPosition",shiftDayViewsFragment.currentWeekDayIndex);
    }

    public static class ShiftServiceResponseDataReceiverOnDatePicker extends BroadcastReceiver {

        ShiftDayViewsFragment shiftsFragment = null;

        public ShiftServiceResponseDataReceiverOnDatePicker(ShiftDayViewsFragment shiftsFragment) {
            this.shiftsFragment = shiftsFragment;
        }

        @Override
        public void onReceive(Context context, Intent data) {

            String action = data.getAction();

            Log.d(ShiftDayViewsFragment.TAG, "ShiftServiceResponseDataReceiverOnDatePicker onReceive");

            // Any other action is ignored. Setting the flag and showing the dialog need both this
            // exact action and the extra.
            if (action.equals("com.ixnerex.intent.action.SHIFTDATA_UPDATED_DATA_AVAILABLE_ON_DATE_PICKER")) {
                Log.d("FLAG", "" + data.hasExtra("ShiftDetailsDataOnDatePicker"));
                if (data.hasExtra("ShiftDetailsDataOnDatePicker")) {
                    Log.d(ShiftDayViewsFragment.TAG, "ShiftServiceResponseDataReceiverOnDatePicker putExtra Flag");
                    // Sets a boolean flag in the hosting activity's intent, so code reading that
                    // intent can tell that new date-picker data arrived.
                    shiftsFragment.getActivity().getIntent().putExtra("ShiftDetailsOnDatePicker", true);
                    displayUpdatedDataAvailableMessage(context);
                }
            }
        }

        private void displayUpdatedDataAvailableMessage(Context context) {
            Log.d(ShiftDayViewsFragment.TAG, "ShiftServiceResponseDataReceiverOnDatePicker displayUpdatedDataAvailableMessage");
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setTitle(MobileUtil.getResourceBundleString(context, R.string.sharedmsg_4_warning));
            // setCancelable(false) makes OK the only way to close the dialog, so closing it always
            // goes through the refresh path below.
            dialogBuilder.setMessage(MobileUtil.getResourceBundleString(context, R.string.data_updateavailablemessage)).setCancelable(false)
                    .setPositiveButton(MobileUtil.getResourceBundleString(context, R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.dismiss();
                            // Looks up whatever fragment currently fills main_layout and hands
                            // that fragment to refreshFragment. If none is found, only a debug
                            // line is logged.
                            final Fragment shiftsWeeklySummaryFragment =
                                    shiftsFragment.getFragmentManager().findFragmentById(R.id.main_layout);

                            if (shiftsWeeklySummaryFragment != null){
                                UIUtil.refreshFragment(shiftsFragment.getFragmentManager(), shiftsWeeklySummaryFragment);
                            } else {
                              Log.d(ShiftDayViewsFragment.TAG, "ShiftServiceResponseDataReceiverOnDatePicker ShiftsWeeklySummaryFragment is coming null");
                            }
                        }
                    });
            AlertDialog objAlert = dialogBuilder.create();
            objAlert.show();
            // The message view can be found only after show(), so centering the text has to come
            // after it. The null check covers a dialog layout without that id.
            TextView textView = (TextView) objAlert.findViewById(android.R.id.message);
            if(textView != null)
               textView.setGravity(Gravity.CENTER);
        }
    }
}
