/*
 * Drives a spinner of time-off types. setData swaps in the list and the mode flag, then asks the
 * spinner to redraw. getView draws each row's type name from an inflated layout, coloured by
 * loadMode. getDropDownView builds the open-list row through the base class and greys the text of
 * rows that isEnabled rejects. Holiday types are rejected while the public
 * canEnableHolidayTimeoffEdits flag is false.
 */
package com.ixranix.timeoff.activities.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixnerex.ngmobileservicelib.timeoff.data.tos.TimeoffTypeDetails;
import com.ixranix.R;
import com.ixranix.utils.MobileUtil;

import java.util.ArrayList;

public class MultidayTimeoffTypeSpinnerAdapter extends BaseAdapter {

    /**
     * Null until setData is called; getCount then reports zero rows.
     */
    private ArrayList<TimeoffTypeDetails> timeoffTypes;
    private Context context;
    /**
     * Fetched in the constructor; getView fetches it again if it is ever null.
     */
    private LayoutInflater layoutInflater = null;
    /**
     * Read by isEnabled each time a row is checked. Setting it does not refresh the spinner by
     * itself, so the change shows when rows are next drawn.
     */
    public boolean canEnableHolidayTimeoffEdits;
    /**
     * When true, getView draws every type name in the non-editable grey; otherwise it uses dark
     * grey.
     */
    private boolean loadMode;

    public MultidayTimeoffTypeSpinnerAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list reference. notifyDataSetChanged makes the spinner re-query getCount
     * and redraw its rows.
     */
    public void setData(ArrayList<TimeoffTypeDetails> timeoffTypes, boolean mode) {
        this.timeoffTypes = timeoffTypes;
        this.loadMode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (timeoffTypes == null) ? 0 : timeoffTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return timeoffTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        TimeoffTypeDetails details = timeoffTypes.get(position);
        boolean isEnabled = true;
        // Holiday types become unselectable only while canEnableHolidayTimeoffEdits is not set. Every
        // other type stays selectable.
        if (canEnableHolidayTimeoffEdits == false && details.isHolidayTimeOffType == true) {
            isEnabled = false;
        } else {
            isEnabled = true;
        }
        return isEnabled;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's getDropDownView delegates to getView, so the row already has its text and
        // loadMode colour. Only disabled rows get their colour replaced below.
        View mView = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) mView.findViewById(R.id.timeoff_timeoffsummary_timeoffTypeName);

        if (!isEnabled(position)) {
            tv.setTextColor(context.getResources().getColor(R.color.multiday_grey_color_non_editable));
        }

        return mView;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {

            if (layoutInflater == null)
                layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A recycled row is rebound as it is; only a missing view is inflated, with no parent
            // attached.
            if (convertView == null)
                convertView = layoutInflater.inflate(R.layout.timeoff_booktimeofffragment_timeofftypespinnerlayout, null);

            TimeoffTypeDetails timeoffTypeDetails = timeoffTypes.get(position);

            TextView timeoffTypeName = (TextView) convertView.findViewById(R.id.timeoff_timeoffsummary_timeoffTypeName);

            if((loadMode)){
                timeoffTypeName.setTextColor(context.getResources().getColor(R.color.multiday_grey_color_non_editable));
            }else{
                timeoffTypeName.setTextColor(context.getResources().getColor(R.color.darkgray));
            }

            timeoffTypeName.setText(timeoffTypeDetails.getDisplayText());

        } catch (Exception e) {
            // Any failure while binding is logged, and convertView is returned in whatever state
            // it reached.
            MobileUtil.logError(e, context);
        }

        return convertView;
    }
}
