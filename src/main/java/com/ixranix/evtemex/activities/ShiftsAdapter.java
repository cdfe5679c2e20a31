/*
 * Supplies rows for a list of shifts, and each row shows either a shift type label or the shift's
 * period text. Items are maps read by key, and a row view is reused when the list passes back an
 * existing one.
 */
package com.ixranix.evtemex.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixranix.LayoutIds;
import com.ixranix.ViewIds;
import com.ixranix.evtemex.data.tos.ShiftData;
import com.ixranix.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ShiftsAdapter extends BaseAdapter {

    /**
     * Must be assigned before the list asks for a count, since getCount reads it directly. Each
     * element is expected to be a HashMap with "ShiftType" and "ShiftValues" keys.
     */
    public ArrayList items;

    public final Context context;
    public ShiftsAdapter(Context context) {

        this.context = context;
    }


    @Override
    public final int getCount() {
        return items.size();
    }


    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }


    @Override
    public final long getItemId(int position) {
        // Row ids are just positions, so they change when items are inserted or removed.
        return position;
    }



    @Override
    public final View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater;
        LinearLayout shiftTypeLayout;
        LinearLayout shiftHoursLayout;
        String shiftTypeName = "";
        try {

            HashMap<String, Object> shiftDataHashmap = (HashMap<String, Object>) items.get(position);
            ShiftData shiftData=((ShiftData) shiftDataHashmap.get("ShiftValues"));
            if (shiftDataHashmap.get("ShiftType") != null) {
                shiftTypeName = shiftDataHashmap.get("ShiftType").toString();
            }
            layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // A view handed back by the list is reused as is. Both branches below set the
            // visibility of both layouts, so no visibility state carries over from the previous
            // row.
            if (view == null) {
                view = layoutInflater.inflate(LayoutIds.evtemex_shiftsfragment_shiftslistrow, null);
            }

            shiftTypeLayout = view.findViewById(ViewIds.evtemex_shiftsfragment_shiftslistrow_shifttypeindicator);
            shiftHoursLayout = view.findViewById(ViewIds.evtemex_shiftsfragment_shiftslistrow_shiftperiodlayout);

            // A non-empty type name wins: the period layout is hidden and ShiftData is not read,
            // so ShiftValues may be absent in that case.
            if (!shiftTypeName.isEmpty()) {
                shiftTypeLayout.setVisibility(View.VISIBLE);
                TextView shiftTypeTextView = shiftTypeLayout.findViewById(ViewIds.evtemex_shiftsfragment_shiftslistrow_shifttype);
                shiftTypeTextView.setText(shiftTypeName);
                shiftHoursLayout.setVisibility(View.GONE);
            } else {
                shiftTypeLayout.setVisibility(View.GONE);
                shiftHoursLayout.setVisibility(View.VISIBLE);
                TextView shiftHoursTextView = shiftHoursLayout.findViewById(ViewIds.evtemex_shiftsfragment_shiftslistrow_shiftperiod);
                shiftHoursTextView.setText(shiftData.getShiftPeriod());
            }
        } catch (Exception e) {
            AppUtils.handleErrorWithTracker(e, context, null);
        }
        return view;
    }
}
