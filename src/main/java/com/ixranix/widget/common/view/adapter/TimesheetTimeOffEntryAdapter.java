/*
 * Shows a timesheet's time-off bookings in a RecyclerView, one row per booking, but only for the
 * day held in selectedDay. For each row it looks for the booking's entry on that day; it hides
 * rows with no such entry and fills the rest with type text, a status icon and a formatted
 * duration. Each view holder keeps the booking it was last bound to. Tapping a row opens
 * MultidayTimeoffFragment over the current fragment, passing the holder's time-off types and the
 * multi-day flag. That flag comes from the injected view model settings or, failing those, from
 * the global home summary.
 */
package com.ixranix.widget.common.view.adapter;

import com.ixranix.StringIds;
import com.ixranix.ViewIds;

import appcontext.AppContextHolder;

import com.ixranix.brarotec.activities.DispatchingClickListener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.Date1;
import com.ixnerex.ngmobileservicelib.common.bean.TimeOffEntryDetails1;
import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixnerex.ngmobileservicelib.widget.data.tos.TimesheetTimeOffDetails2;
import com.ixranix.Drawables;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.TimesheetTimeoffEntryItemBinding;
import com.ixranix.main.activity.util.UserCapabilities;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.timeoff.activities.MultidayTimeoffFragment;
import com.ixranix.timeoff.data.tos.MobileGetMyLandingSummary;
import com.ixranix.utils.MobileUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

import formatting.AmountFormatter;
import app.format.DurationConverter;

public class TimesheetTimeOffEntryAdapter extends RecyclerView.Adapter {

    public final SupervisorMetadata supervisorMetadata;
    public final String fragmentTag;
    /**
     * A null list is treated as empty by getItemCount; set it and selectedDay before the rows are
     * bound.
     */
    public ArrayList<TimesheetTimeOffDetails2> timeOffDetails;
    public final Activity activity;
    /**
     * When this is null, every row collapses, because onBindViewHolder only looks for entries when
     * a day is set.
     */
    public Date1 selectedDay;
    public boolean multiDayEnabled=false;
    /**
     * Chooses the duration format together with useDays and the decimal-hours capability, in the
     * order checked in onBindViewHolder.
     */
    public boolean usePercent;
    public double workdayHours;
    public boolean useDays;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;

    @Inject
    TimesheetTimeOffViewModel timesheetTimeOffViewModel;

    /**
     * The object graph must inject this adapter before the view model is read. Otherwise
     * timesheetTimeOffViewModel is still null and the settings check throws.
     */
    public TimesheetTimeOffEntryAdapter(Activity activity, String fragmentTag, SupervisorMetadata supervisorMetadata) {
        this.activity = activity;
        this.fragmentTag=fragmentTag;
        this.supervisorMetadata = supervisorMetadata;
        ((IxraNixApp) activity.getApplicationContext()).objectGraph.inject(this);
        // View model settings take priority; the home summary is checked one level at a time only
        // as a fallback, and if neither exists multiDayEnabled stays false.
        if(timesheetTimeOffViewModel.getTimeOffSettings()!=null){
            multiDayEnabled = timesheetTimeOffViewModel.getTimeOffSettings().isMultiDayTimeOffEnabled;
        } else if (IxraNixApp.objHomeSummaryDetails != null && IxraNixApp.objHomeSummaryDetails.getD()!=null && IxraNixApp.objHomeSummaryDetails.getD().getUserSummary()!=null&&IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities()!=null) {
            multiDayEnabled = IxraNixApp.objHomeSummaryDetails.getD().getUserSummary().getTimeoffCapabilities().isMultiDayTimeOffOptionAvailable;
        }
    }

    /**
     * Sets the duration display options after the main constructor has injected dependencies and
     * chosen the multi-day flag.
     */
    public TimesheetTimeOffEntryAdapter(Activity activity, String fragmentTag, SupervisorMetadata supervisorMetadata,boolean usePercent,double workdayHours,boolean useDays){
        this(activity,fragmentTag,supervisorMetadata);
        this.usePercent=usePercent;
        this.workdayHours=workdayHours;
        this.useDays=useDays;
    }

    @Override
    public final int getItemCount() {
        if (timeOffDetails == null) {
            return 0;
        }
        return timeOffDetails.size();
    }

    /**
     * The holder is cast to TimeOffEntryViewHolder without a check, which only holds because
     * onCreateViewHolder always builds that type.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeOffEntryViewHolder timeoffEntryVHolder = (TimeOffEntryViewHolder) holder;
        TimesheetTimeOffDetails2 currentTimeOffDetails = timeOffDetails.get(position);

        boolean isHavingDuration = false;
        Double workDayDuration = null;
        CalendarDay duration = null;
        Iterator entryDetails;
        // Only the first entry dated on the selected day is used, and any later matches on that
        // day are ignored. A missing workday duration becomes 0.0, so the day-based format then
        // shows zero.
        if(currentTimeOffDetails!=null&&currentTimeOffDetails.entries!=null&& selectedDay !=null){
            entryDetails = currentTimeOffDetails.entries.iterator();

            while(entryDetails.hasNext()) {
                TimeOffEntryDetails1 entryDetail = (TimeOffEntryDetails1)entryDetails.next();
                if (selectedDay.isSameDay(entryDetail.entryDate)) {
                    duration = entryDetail.duration;
                    workDayDuration=entryDetail.workdayDuration != null ? entryDetail.workdayDuration.doubleValue() : 0.0;
                    isHavingDuration = true;
                    break;
                }
            }
        }

        if (isHavingDuration) {
            timeoffEntryVHolder.binding.rootView.setVisibility(View.VISIBLE);
            // Recycled holders may carry the zero-height params set when collapsing, so the
            // full-width, wrap-content params are put back each time a row becomes visible.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timeoffEntryVHolder.binding.rootView.setLayoutParams(layoutParams);

            String timeoffType;

            if(currentTimeOffDetails.timeOffType !=null&&!TextUtils.isEmpty(currentTimeOffDetails.timeOffType.displayText)){
               timeoffType = currentTimeOffDetails.timeOffType.displayText;
               timeoffEntryVHolder.binding.type.setText(timeoffType);
            } else {
               timeoffEntryVHolder.binding.type.setText("");
            }

            // -1 marks that no icon applies; status URIs other than the four listed, or an empty
            // status, leave it there and hide the image.
            int statusDrawableId=-1;

            if(currentTimeOffDetails.timeOffStatus!=null&&!TextUtils.isEmpty(currentTimeOffDetails.timeOffStatus.uri)){
                switch (currentTimeOffDetails.timeOffStatus.uri) {
                    case "urn:ixnerex:time-off-booking-status:approved":
                        statusDrawableId= Drawables.approved_icon;
                        break;

                    case "urn:ixnerex:time-off-booking-status:waiting":
                        statusDrawableId = Drawables.waiting_approval_icon;
                        break;

                    case "urn:ixnerex:time-off-booking-status:open":
                        statusDrawableId = Drawables.punch_v2_not_submited;
                        break;

                    case "urn:ixnerex:time-off-booking-status:rejected":
                        statusDrawableId = Drawables.rejected_icon;
                        break;
                }
            }
            if(statusDrawableId>0){
                timeoffEntryVHolder.binding.statusImage. setImageResource(statusDrawableId);
                timeoffEntryVHolder.binding.statusImage.setVisibility(View.VISIBLE);
            } else{
                timeoffEntryVHolder.binding.statusImage.setVisibility(View.GONE);
            }

            // Formats are checked in order: days from workdayDuration, then a percentage of
            // workdayHours, then decimal hours, and otherwise an hours-and-minutes pattern taken
            // from resources.
            String durationVal="";
            if(useDays){
                durationVal=activity.getString(StringIds.time_duration_days, new Object[]{ AmountFormatter.format(2, workDayDuration) });
                durationVal=durationVal.toLowerCase(Locale.getDefault());
            }else if(usePercent){
                double percentage= DurationConverter.toPercent(duration, workdayHours);
                durationVal=activity.getString(StringIds.time_duration_percent,new Object[]{AmountFormatter.format(0,percentage)});
            }else if(UserCapabilities.decimalHoursFormat) {
                double dur = DurationConverter.toDecimalHours(duration);
                durationVal=  activity.getString(StringIds.time_duration_decimal_hrs,new Object[]{AmountFormatter.format(2,dur)});
            } else {
                durationVal=MobileUtil.formatDuration(duration,activity.getString(StringIds.widget_hour_minutes_time_format));
            }
            timeoffEntryVHolder.binding.hours.setText(durationVal);
            // Only rows with an entry on the selected day store their booking, so a holder reused
            // for a collapsed row keeps its earlier booking.
            timeoffEntryVHolder.details=currentTimeOffDetails;

        }else{
            // No entry on the selected day: collapse the row
            timeoffEntryVHolder.binding.rootView.setVisibility(View.GONE);
            // Setting only GONE may not free the space a recycled item took, so the height is also
            // forced to zero; new RelativeLayout params of 0 by 0 are used when the view has none.
            if (timeoffEntryVHolder.binding.rootView.getLayoutParams() != null) {
                timeoffEntryVHolder.binding.rootView.getLayoutParams().height = 0;
            } else {
                timeoffEntryVHolder.binding.rootView.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEntryViewHolder(parent, viewType);
    }

    /**
     * Each holder gets the view model's time-off types as they are at creation time, along with
     * the multi-day flag fixed when the adapter was built.
     */
    public TimeOffEntryViewHolder createEntryViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        TimesheetTimeoffEntryItemBinding timeoffListItemsBinding = TimesheetTimeoffEntryItemBinding.inflate(layoutInflater, parent);
        return new TimeOffEntryViewHolder(timeoffListItemsBinding, fragmentTag, supervisorMetadata, activity,timesheetTimeOffViewModel.getTimeOffTypes(),multiDayEnabled);
    }

    /**
     * Holds the bound row's views and booking, plus what it needs to open the booking editor on a
     * tap.
     */
    public static class TimeOffEntryViewHolder extends RecyclerView.ViewHolder {
        public final String fragmentTag;
        public final Activity activity;
        public final boolean multiDayEnabled;
        public TimesheetTimeOffDetails2 details;
        public final ArrayList<TimeoffTypeDetails> timeOffTypes;

        public final TimesheetTimeoffEntryItemBinding binding;

        public TimeOffEntryViewHolder(TimesheetTimeoffEntryItemBinding binding, String fragmentTag, SupervisorMetadata supervisorMetadata, Activity activity,ArrayList<TimeoffTypeDetails> timeOffTypes,boolean multiDayEnabled) {
            super(binding.rootView);
            this.binding = binding;
            this.fragmentTag=fragmentTag;
            this.activity=activity;
            this.timeOffTypes=timeOffTypes;
            this.multiDayEnabled=multiDayEnabled;

            // The whole row is clickable; the dispatching listener gets this holder and a fixed
            // code of 20.
            binding.rootView.setOnClickListener(new DispatchingClickListener(this,20));
        }

        /**
         * Does nothing while AppContextHolder.canNavigate() is false. The activity must be a
         * FragmentActivity for the cast to succeed.
         */
        public void showMultidayTimeoffFragment(){
            if(AppContextHolder.canNavigate()) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                String FRAGMENT_TAG = null;
                // The time-off types are passed to the new fragment inside a landing-summary
                // object.
                MobileGetMyLandingSummary obj = new MobileGetMyLandingSummary();
                obj.timeOffTypeDetails = timeOffTypes;
                // The fragment named by fragmentTag is hidden instead of removed, so popping the
                // back stack shows it again.
                if(!TextUtils.isEmpty(fragmentTag)){
                    Fragment frag=fragmentManager.findFragmentByTag(fragmentTag);
                    if(frag!=null) {
                        fragmentTransaction.hide(frag);
                    }
                }
                MultidayTimeoffFragment multidayTimeoffFragment = null;
                TimesheetTimeOffDetails2 timeOff=details;
                if(timeOff!=null) {
                    String user;
                    if (timeOff.owner != null) {
                        user = timeOff.owner.uri;
                    } else {
                        user = null;
                    }
                    // Read-only bookings create no fragment, so the transaction that holds the
                    // hide is never committed and the screen stays as it is.
                    if (!timeOff.readonly) {
                        FRAGMENT_TAG = MultidayTimeoffFragment.class.getSimpleName();
                        multidayTimeoffFragment = MultidayTimeoffFragment.newInstance(timeOff.uri, user, false, -1L,obj,multiDayEnabled);
                    }
                    if (multidayTimeoffFragment != null) {
                        fragmentTransaction.add(ViewIds.ixranix_containeractivity_fragment_main, multidayTimeoffFragment, FRAGMENT_TAG);
                        // The transaction goes on the back stack under the fragment's class name,
                        // so Back undoes both the add and the hide.
                        fragmentTransaction.addToBackStack(MultidayTimeoffFragment.class.getSimpleName()).commit();


                    }
                }
            }
        }
    }
}
