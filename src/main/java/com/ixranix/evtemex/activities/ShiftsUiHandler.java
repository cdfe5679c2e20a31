/*
 * Applies the replies for the shifts list screen to ShiftsFragment and its ShiftsAdapter. After
 * the base class and liveness checks pass, it hides the overlay and switches on the message code.
 * Code 9002 loads the first list and resets paging, 9004 appends a further page, 9005 opens the
 * day view of one shift, and 1002 restores the screen and reports an error. Paging works with
 * ShiftsScrollListener through the shared pageCheck flag. The scroll listener sends a request only
 * while pageCheck is true and clears the flag first, and these cases set it again when another
 * page may exist.
 */
package com.ixranix.evtemex.activities;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.PopRotateAnimIds;
import com.ixranix.ViewIds;
import com.ixranix.customviews.ActivityFragmentHandler;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.OverlayHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ShiftsUiHandler extends ActivityFragmentHandler {

    public final ShiftsAdapter shiftsAdapter;

    /**
     * Constructor for ShiftUiHandler class.
     * This handler is used to update the UI and handle different types of messages related to shifts.
     *
     * @param fragment The ShiftsFragment instance this handler belongs to.
     * @param shiftsAdapter The ShiftsAdapter instance to update with shift data.
     */
    public ShiftsUiHandler(ShiftsFragment fragment, ShiftsAdapter shiftsAdapter) {
        super(fragment.getActivity(), fragment);
        this.shiftsAdapter = shiftsAdapter;
    }

    /**
     * Handle a message related to shifts.
     *
     * @param message The message to handle. The content and 'what' value of the message dictates
     *                the action to be performed. Different 'what' values are associated with
     *                different shift-related actions.
     */
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Skips work when the base class already handled the message or when the activity or
        // fragment has gone, which avoids touching views after teardown.
        if (messageHandled || !isActivityAlive() || !isFragmentAlive()) {
            LogHandler.getInstance().writeLog(
                    "WARN",
                    ShiftsFragment.TAG,
                    "messageHandled: " + messageHandled
                            + ", hasActiveActivity: " + isActivityAlive()
                            + ", hasActiveFragment: " + isFragmentAlive());
            return;
        }

        final Activity activity = getActivity();
        ShiftsFragment fragment = (ShiftsFragment) getFragment();

        if (fragment == null || activity == null) {
            return;
        }

        try {
            OverlayHandler.getInstance().hide();

            switch (message.what) {
                case 9002: {
                    // The adapter and the fragment share the same list instance, so later appends
                    // in case 9004 are seen by both.
                    shiftsAdapter.items = fragment.objShiftDataArray = (ArrayList<HashMap<String, Object>>) message
                            .getData().get("ShiftData");
                    fragment.shiftsview.setAdapter(shiftsAdapter);
                    // Page size is 10. For example, 25 rows give pageCount ceil(25 / 10) = 3 and
                    // endPage 25 % 10 = 5; ShiftsScrollListener increments pageCount before each
                    // further request.
                    fragment.pageCount = (int) Math.ceil((float) fragment.objShiftDataArray.size() / Integer.valueOf("10"));
                    fragment.endPage = fragment.objShiftDataArray.size() % Integer.valueOf("10");
                    fragment.pageCheck = true;
                    // The second argument is ignored by ShiftItemClickListener.
                    fragment.shiftsview.setOnItemClickListener(new ShiftItemClickListener(fragment, this));
                    // Restores the earlier scroll position by placing row listPosition half a list
                    // height from the top; position 0 and positions past the end are skipped.
                    if (fragment.shiftsview.getListView().getCount() > fragment.listPosition && fragment.shiftsview != null && fragment.listPosition != 0) {
                        int viewheight = fragment.shiftsview.getHeight();
                        fragment.shiftsview.getListView().setSelectionFromTop(fragment.listPosition, viewheight / 2);
                    }
                    fragment.getShortcutPress();
                    break;
                }
                // Reply to the load-more request that ShiftsScrollListener sends with code 9004
                // when the list reaches its end.
                case 9004: {
                    fragment.moreLayout.setVisibility(View.INVISIBLE);
                    ArrayList<HashMap<String, Object>> moredata =
                            (ArrayList<HashMap<String, Object>>)message.getData().get("ShiftData");
                    if(moredata != null && moredata.size() != 0) {
                        this.shiftsAdapter.items.addAll(moredata);
                        this.shiftsAdapter.notifyDataSetChanged();
                        // A reply of 10 or more rows is treated as a full page, so more may
                        // follow; a shorter or empty reply stops further requests until case 9002
                        // resets pageCheck.
                        if(moredata.size() > 9) {
                            fragment.pageCheck = true;
                        }else{
                            fragment.pageCheck = false;
                        }
                    } else{
                        fragment.pageCheck = false;
                    }
                    break;
                }
                case 9005: {
                    ShiftData shiftObj = (ShiftData) message.obj;
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    // Falls back to the first weekday when no entry matches the selected date.
                    int cureentDay_position = 0;
                    cal.setTimeInMillis(fragment.selectedDayMillis);
                    for(int k = 0; k < shiftObj.getShiftWeekdayDataArray().size(); k ++){
                        // Matches day, month and year of selectedDayMillis against each weekday
                        // entry; the first match wins.
                        if(shiftObj.getShiftWeekdayDataArray().get(k).getDay() == cal.get(Calendar.DAY_OF_MONTH)
                                && (shiftObj.getShiftWeekdayDataArray().get(k).getMonth() == cal.get(Calendar.MONTH))
                                && shiftObj.getShiftWeekdayDataArray().get(k).getYear() == cal.get(Calendar.YEAR)){
                            cureentDay_position = k;
                            break;
                        }
                    }
                    // The activity intent carries the starting day and the ShiftData to the new
                    // ShiftDayViewsFragment; DayTapListener later updates the same
                    // CurrentWeekDayPosition extra on each tap.
                    activity.getIntent().putExtra("CurrentWeekDayPosition", cureentDay_position);
                    activity.getIntent().putExtra("ShiftData", shiftObj);
                    ShiftDayViewsFragment objWeekdayViewsFragment = new ShiftDayViewsFragment();
                    Fragment checkShiftWeekdayFrag = fragment.getParentFragmentManager().findFragmentByTag("ShiftDayViewsFragment");
                    fragment.log("ShiftsFragmentUIHandler", "handleMessage()", fragment.isFragmentActive() + " ShiftDayViewsFragment in stack? " + checkShiftWeekdayFrag);
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.setCustomAnimations(PopRotateAnimIds.slidein, PopRotateAnimIds.slideout,
                            PopRotateAnimIds.popin, PopRotateAnimIds.popout);
                    // The list fragment is hidden rather than replaced, and the transaction joins
                    // the back stack, so back pops the day view and shows the list again with its
                    // state.
                    transaction.hide(fragment);
                    transaction.add(ViewIds.ixranix_containeractivity_fragment_main, objWeekdayViewsFragment,
                            null);
                    transaction.addToBackStack(null);
                    transaction.commit();
                    break;
                }
                case 1002:
                    if (fragment.progressBar != null) {
                        fragment.progressBar.setVisibility(View.INVISIBLE);
                    }
                    // Clears the not-touchable window flag so the screen takes touches again after
                    // a failed request.
                    activity.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    AppUtils.handleErrorWithTracker(message.obj, activity, null);
                    break;
            }
        }catch(Exception e)
        {
            AppUtils.handleErrorWithTracker(e, activity, null);
        }

    }


}
