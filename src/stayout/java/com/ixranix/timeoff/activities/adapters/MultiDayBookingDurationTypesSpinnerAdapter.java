/*
 * Feeds a spinner with booking duration types, rendering each row's display text and, for
 * hour-based units in the full layout, its formatted duration. Callers set durationTypes and
 * nonEditable directly. The constructor takes the inflater from the context and has the
 * application's object graph fill the injected fields. getView reuses a recycled row when given
 * one, colours the text according to nonEditable, and passes any exception to
 * MobileUtil.handleError instead of throwing it.
 */
package com.ixranix.timeoff.activities.adapters;

import resources.ColorResources;
import resources.LayoutIds;
import resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.BookingDurationType;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.utils.MobileUtil;

import java.util.List;

import javax.inject.Inject;

public class MultiDayBookingDurationTypesSpinnerAdapter extends BaseAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final String measurementUnitUri;
    /**
     * When true, rows use the narrower layout and the hours duration view is never touched.
     */
    public final boolean compact;
    /**
     * A raw list whose elements getView casts to BookingDurationType; getCount treats null as
     * empty.
     */
    public List durationTypes;
    @Inject
    ILaunchDarklyConfigUtil launchDarklyConfigUtil;
    @Inject
    TimeoffUtil timeoffUtil;

    /**
     * Read on every getView, so changing it only shows after the spinner redraws, for example
     * after notifyDataSetChanged.
     */
    public boolean nonEditable;

    public MultiDayBookingDurationTypesSpinnerAdapter(Context context, String measurementUnitUri, boolean compact) {
        this.context = context;
        this.measurementUnitUri = measurementUnitUri;
        this.compact = compact;

        // getApplicationContext() must be a IxraNixApp or this cast throws. The injected
        // fields stay null until inject returns.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((IxraNixApp) context.getApplicationContext()).objectGraph.inject(this);
    }

    @Override
    public final int getCount() {
        return durationTypes==null?0:durationTypes.size();
    }

    @Override
    public final Object getItem(int position) {
        return durationTypes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable if the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = this.context;
        View view = convertView;
        try {
            if (view == null) {
                // The layout is chosen only when inflating. A recycled row keeps the layout it was
                // built with, which still matches because compact is final.
                int layoutId = compact ? LayoutIds.timeoff_booktimeofffragment_timeofftypespinnerlayout : LayoutIds.timeoff_booktimeofffragment_timeofftypespinnerlayout2;
                // Inflated with no parent, so the root layout parameters of the row layout are not
                // applied.
                view = inflater.inflate(layoutId, null);
            }

            BookingDurationType durationType = (BookingDurationType) durationTypes.get(position);
            TextView timeoffTypeTextTextView = view.findViewById(ViewIds.timeoff_booktimeofffragment_timeofftypespinnerlayout_timeofftype);
            if(nonEditable){
                timeoffTypeTextTextView.setTextColor(context.getResources().getColor(ColorResources.multiday_grey_color_non_editable));
            }else {
                timeoffTypeTextTextView.setTextColor(context.getResources().getColor(ColorResources.darkgray));
            }
            timeoffTypeTextTextView.setText(durationType.displayText);

            // Other units never touch the hours view, so it keeps whatever visibility the inflated
            // layout gives it.
            if("urn:ixnerex:time-off-measurement-unit:hours".equals(this.measurementUnitUri)) {
                if(!compact) {
                    TextView durationTextView = view.findViewById(ViewIds.timeoff_booktimeofffragment_timeofftypespinnerlayout_bookingtype_hours);
                    // Both branches set visibility explicitly because rows are recycled: a view
                    // hidden for a none or partial-day type would otherwise stay hidden when the
                    // row is reused for a full-day type.
                    if ("urn:ixnerex:time-off-relative-duration:none".equals(durationType.relativeDurationUri) || "urn:ixnerex:time-off-relative-duration:partial-day".equals(durationType.relativeDurationUri)) {
                        durationTextView.setVisibility(View.GONE);
                    } else {
                        durationTextView.setVisibility(View.VISIBLE);
                        durationTextView.setText(timeoffUtil.formatDuration(context, durationType.duration));
                    }
                }
            }
        }
        catch(Exception ex) {
            // Any failure, such as a bad cast or a missing view, is reported here, and the view is
            // still returned in whatever state it reached.
            MobileUtil.handleError(ex, context);
        }
        return view;
    }
}
