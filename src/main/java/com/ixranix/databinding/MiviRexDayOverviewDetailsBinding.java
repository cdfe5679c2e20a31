/*
 * Binds the daily_fields_day_overview_details layout: a RelativeLayout root holding two linear
 * layouts, a DayTileView, a RecyclerView, a ScrollView and a plain View. inflate creates the root
 * unattached, adds it to parent when asked and passes it to bind. bind resolves all six ids in a
 * fixed order and stops at the first absent one to throw NullPointerException with its resource
 * name. Otherwise it builds the binding through the private constructor.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;
import com.ixranix.customviews.DayTileView;

public final class MiviRexDayOverviewDetailsBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The fields carry MiviRex names, while bind fills them from daily_fields_* ids; changing
     * either side means keeping that pairing in bind.
     */
    @NonNull
    public final LinearLayout miviRexDayHolidayLayout;

    @NonNull
    public final LinearLayout miviRexDayOefLayout;

    @NonNull
    public final DayTileView miviRexDayTileView;

    /**
     * Only found here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView miviRexDayViolationRecyclerview;

    @NonNull
    public final ScrollView miviRexMainLayout;

    /**
     * Held as a plain View, so any view type under dummy_focusable_view is accepted.
     */
    @NonNull
    public final View dummyFocusableView;

    private MiviRexDayOverviewDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout miviRexDayHolidayLayout,
            @NonNull LinearLayout miviRexDayOefLayout,
            @NonNull DayTileView miviRexDayTileView,
            @NonNull RecyclerView miviRexDayViolationRecyclerview,
            @NonNull ScrollView miviRexMainLayout, @NonNull View dummyFocusableView) {
        this.rootView = rootView;
        this.miviRexDayHolidayLayout = miviRexDayHolidayLayout;
        this.miviRexDayOefLayout = miviRexDayOefLayout;
        this.miviRexDayTileView = miviRexDayTileView;
        this.miviRexDayViolationRecyclerview = miviRexDayViolationRecyclerview;
        this.miviRexMainLayout = miviRexMainLayout;
        this.dummyFocusableView = dummyFocusableView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiviRexDayOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation, and attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.daily_fields_day_overview_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiviRexDayOverviewDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        missingId: {
            id = R.id.daily_fields_day_holiday_layout;
            LinearLayout miviRexDayHolidayLayout = ViewBindings.findChildViewById(rootView, id);
            if (miviRexDayHolidayLayout == null) {
                break missingId;
            }

            id = R.id.daily_fields_day_oef_layout;
            LinearLayout miviRexDayOefLayout = ViewBindings.findChildViewById(rootView, id);
            if (miviRexDayOefLayout == null) {
                break missingId;
            }

            id = R.id.daily_fields_day_tile_view;
            // The generic lookup result is cast to DayTileView here; a view of another type under
            // this id throws ClassCastException at this assignment.
            DayTileView miviRexDayTileView = ViewBindings.findChildViewById(rootView, id);
            if (miviRexDayTileView == null) {
                break missingId;
            }

            id = R.id.daily_fields_day_violation_recyclerview;
            RecyclerView miviRexDayViolationRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (miviRexDayViolationRecyclerview == null) {
                break missingId;
            }

            id = R.id.daily_fields_main_layout;
            // The ScrollView is searched like the other children, not taken from the root, so it
            // is a descendant and distinct from rootView.
            ScrollView miviRexMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (miviRexMainLayout == null) {
                break missingId;
            }

            id = R.id.dummy_focusable_view;
            View dummyFocusableView = ViewBindings.findChildViewById(rootView, id);
            if (dummyFocusableView == null) {
                break missingId;
            }

            // The root is cast only after all six lookups pass, so a missing child is reported
            // before a non-RelativeLayout root would throw ClassCastException.
            return new MiviRexDayOverviewDetailsBinding((RelativeLayout) rootView,
                    miviRexDayHolidayLayout, miviRexDayOefLayout, miviRexDayTileView,
                    miviRexDayViolationRecyclerview, miviRexMainLayout, dummyFocusableView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
