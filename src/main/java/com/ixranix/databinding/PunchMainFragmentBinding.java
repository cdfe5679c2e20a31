/*
 * Binds the punch_main_fragment layout, whose root is a ScrollView. inflate creates the tree, and
 * bind looks up eleven descendants by id and reuses the root itself as punchCardMainScroll. It
 * also turns the work_timeoff_break_layout view into a nested PunchV2DayTotalSummaryLayoutBinding.
 * The first missing id stops the bind with an exception naming it; otherwise one immutable
 * instance holds every reference.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class PunchMainFragmentBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView currentDateView;

    @NonNull
    public final View empty;

    @NonNull
    public final FrameLayout lastPunchBanner;

    @NonNull
    public final LinearLayout lastPunchMainLayout;

    /**
     * Same object as rootView, so getRoot and this field return one view.
     */
    @NonNull
    public final ScrollView punchCardMainScroll;

    @NonNull
    public final Button punchDayValidationCount;

    @NonNull
    public final FrameLayout punchMainCardFragment;

    @NonNull
    public final LinearLayout punchMainLayout;

    @NonNull
    public final TextView punchMainPunchConfigNotSupported;

    @NonNull
    public final FrameLayout punchMainStringOfPearlsFragment;

    @NonNull
    public final Button punchMainViewTimesheet;

    /**
     * Holds a nested binding built from the work_timeoff_break_layout view, not the view itself.
     */
    @NonNull
    public final PunchV2DayTotalSummaryLayoutBinding workTimeoffBreakLayout;

    /**
     * Private, so instances exist only after bind has resolved every child and built the nested
     * binding.
     */
    private PunchMainFragmentBinding(@NonNull ScrollView rootView,
            @NonNull TextView currentDateView, @NonNull View empty,
            @NonNull FrameLayout lastPunchBanner, @NonNull LinearLayout lastPunchMainLayout,
            @NonNull ScrollView punchCardMainScroll, @NonNull Button punchDayValidationCount,
            @NonNull FrameLayout punchMainCardFragment, @NonNull LinearLayout punchMainLayout,
            @NonNull TextView punchMainPunchConfigNotSupported,
            @NonNull FrameLayout punchMainStringOfPearlsFragment,
            @NonNull Button punchMainViewTimesheet,
            @NonNull PunchV2DayTotalSummaryLayoutBinding workTimeoffBreakLayout) {
        this.rootView = rootView;
        this.currentDateView = currentDateView;
        this.empty = empty;
        this.lastPunchBanner = lastPunchBanner;
        this.lastPunchMainLayout = lastPunchMainLayout;
        this.punchCardMainScroll = punchCardMainScroll;
        this.punchDayValidationCount = punchDayValidationCount;
        this.punchMainCardFragment = punchMainCardFragment;
        this.punchMainLayout = punchMainLayout;
        this.punchMainPunchConfigNotSupported = punchMainPunchConfigNotSupported;
        this.punchMainStringOfPearlsFragment = punchMainStringOfPearlsFragment;
        this.punchMainViewTimesheet = punchMainViewTimesheet;
        this.workTimeoffBreakLayout = workTimeoffBreakLayout;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PunchMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the ScrollView root that bind casts, while parent
        // supplies layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.punch_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PunchMainFragmentBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported in the exception.
        int id;
        // id is set before each lookup, so a break leaves it naming the first child not found.
        // Example: with current_date_view, empty, last_punch_banner and last_punch_main_layout
        // present but punch_day_validation_count absent, the break carries
        // R.id.punch_day_validation_count and the remaining lookups never run.
        missingId: {
            id = R.id.current_date_view;
            // findChildViewById searches below the root only. A view of another class under this
            // id throws ClassCastException rather than reaching the missing-id message.
            TextView currentDateView = ViewBindings.findChildViewById(rootView, id);
            if (currentDateView == null) {
                break missingId;
            }

            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.last_punch_banner;
            FrameLayout lastPunchBanner = ViewBindings.findChildViewById(rootView, id);
            if (lastPunchBanner == null) {
                break missingId;
            }

            id = R.id.last_punch_main_layout;
            LinearLayout lastPunchMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastPunchMainLayout == null) {
                break missingId;
            }

            // The root is cast directly instead of looked up, because findChildViewById never
            // returns the root itself. This step cannot break out, and it throws
            // ClassCastException if the root is not a ScrollView.
            ScrollView punchCardMainScroll = (ScrollView) rootView;

            id = R.id.punch_day_validation_count;
            Button punchDayValidationCount = ViewBindings.findChildViewById(rootView, id);
            if (punchDayValidationCount == null) {
                break missingId;
            }

            id = R.id.punch_main_card_fragment;
            FrameLayout punchMainCardFragment = ViewBindings.findChildViewById(rootView, id);
            if (punchMainCardFragment == null) {
                break missingId;
            }

            id = R.id.punch_main_layout;
            LinearLayout punchMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (punchMainLayout == null) {
                break missingId;
            }

            id = R.id.punch_main_punch_config_not_supported;
            TextView punchMainPunchConfigNotSupported = ViewBindings.findChildViewById(rootView, id);
            if (punchMainPunchConfigNotSupported == null) {
                break missingId;
            }

            id = R.id.punch_main_string_of_pearls_fragment;
            FrameLayout punchMainStringOfPearlsFragment = ViewBindings.findChildViewById(rootView, id);
            if (punchMainStringOfPearlsFragment == null) {
                break missingId;
            }

            id = R.id.punch_main_view_timesheet;
            Button punchMainViewTimesheet = ViewBindings.findChildViewById(rootView, id);
            if (punchMainViewTimesheet == null) {
                break missingId;
            }

            id = R.id.work_timeoff_break_layout;
            // Typed as View because it is passed on as the root of the nested binding. Only a
            // non-null result reaches that bind.
            View workTimeoffBreakLayout = ViewBindings.findChildViewById(rootView, id);
            if (workTimeoffBreakLayout == null) {
                break missingId;
            }
            // Any exception raised by this nested bind propagates directly and skips the message
            // built below, since it is not a break out of the labeled block.
            PunchV2DayTotalSummaryLayoutBinding binding_workTimeoffBreakLayout = PunchV2DayTotalSummaryLayoutBinding.bind(workTimeoffBreakLayout);

            // The root is cast again here, so rootView and punchCardMainScroll end up as the same
            // object.
            return new PunchMainFragmentBinding((ScrollView) rootView, currentDateView, empty,
                    lastPunchBanner, lastPunchMainLayout, punchCardMainScroll,
                    punchDayValidationCount, punchMainCardFragment, punchMainLayout,
                    punchMainPunchConfigNotSupported, punchMainStringOfPearlsFragment,
                    punchMainViewTimesheet, binding_workTimeoffBreakLayout);
        }
        // The failed id is converted to its package:type/entry name and appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
