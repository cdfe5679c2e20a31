/*
 * Turns a tap on a time zone list row into a result for the list fragment's target, then closes
 * the fragment.
 */
package com.ixranix.brarotec.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ixnerex.ngmobileservicelib.common.bean.TimeZoneReference1;
import com.ixranix.customviews.ListWithSearchFragment;

public final class TimeZoneItemClickListener
        implements AdapterView.OnItemClickListener {

    public final TimeZonesFragment fragment;

    public TimeZoneItemClickListener(TimeZonesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position,
                                  long id) {
        ListWithSearchFragment fragmentLocal = fragment;

        // The adapter's item is cast, so a row holding anything other than a TimeZoneReference1
        // throws ClassCastException.
        TimeZoneReference1 timeZoneObject = (TimeZoneReference1) parent
                .getItemAtPosition(position);
        // The result is sent before the fragment is removed.
        fragmentLocal.notifyToTarget(-1, timeZoneObject);
        fragmentLocal.removeFragment();
    }
}
