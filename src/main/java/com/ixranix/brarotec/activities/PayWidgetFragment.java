/*
 * Feeds a pay summary widget from a timeline extras response. newInstance or refreshData copies
 * the pay-code actuals, payable pay and payable time duration into base-fragment fields and keeps
 * the response for later checks. The two overrides read that response. The data-as-of line shows
 * the last successful calculation time in device-local time. Totals are shown only when the
 * permitted actions allow them. refreshData only assigns fields and triggers no redraw itself.
 */
package com.ixranix.brarotec.activities;

import android.view.View;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.timeline.data.tos.TimelineExtras;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.StringResources;
import com.ixranix.pay.view.PayWidgetBaseFragment;

import java.util.TimeZone;

public class PayWidgetFragment extends PayWidgetBaseFragment {

    /**
     * True only when the response, its permitted actions and the display-pay-totals flag are all
     * present and set. A null anywhere along the chain counts as not permitted, so totals stay
     * hidden.
     */
    private boolean hasDisplayTotals() {
        return timelineExtras != null
                && timelineExtras.permittedActions != null
                && timelineExtras.permittedActions.displayPayTotals;
    }

    public TimelineExtras timelineExtras;

    /**
     * The response must be non-null here, because its fields are read directly. Only the later
     * null checks on timelineExtras tolerate its absence.
     */
    public static PayWidgetFragment newInstance(int viewType, TimelineExtras timelineExtrasResponse, int[] colorList) {
        PayWidgetFragment fragment = new PayWidgetFragment();
        fragment.viewType = viewType;
        fragment.timelineExtras = timelineExtrasResponse;
        fragment.actualsByPayCodeSummary1List = timelineExtrasResponse.actualsByPaycode;
        fragment.totalPayablePay = timelineExtrasResponse.totalPayablePay;
        fragment.totalPayableTimeDuration = timelineExtrasResponse.totalPayableTimeDuration;
        fragment.colorList = colorList;

        return fragment;
    }

    /**
     * Replaces every value newInstance set except viewType, so a refreshed fragment keeps its
     * original view type.
     */
    public void refreshData(TimelineExtras timelineExtrasResponse, int[] colorList) {
        this.actualsByPayCodeSummary1List = timelineExtrasResponse.actualsByPaycode;
        this.totalPayablePay = timelineExtrasResponse.totalPayablePay;
        this.totalPayableTimeDuration = timelineExtrasResponse.totalPayableTimeDuration;
        this.timelineExtras = timelineExtrasResponse;
        this.colorList = colorList;
    }

    @Override
    public void setUpDataAsOfTimestamp() {
        // When the response, its calculation status or the last successful attempt is missing, the
        // timestamp text and its visibility are left as they were.
        if (timelineExtras != null && timelineExtras.scriptCalculationStatus != null
                && timelineExtras.scriptCalculationStatus.lastSuccessfulAttempt != null) {

            DateTimeDetails1 lastActionDate = timelineExtras.scriptCalculationStatus.lastSuccessfulAttempt;

            // Shifts the UTC timestamp into the device's time zone
            lastActionDate = braroTecTimesheetUtil.convertDateTimeDetailsFromUtc(
                    lastActionDate,
                    TimeZone.getDefault()
            );

            // The pattern gives the month abbreviation, a two-digit day and the year, then the
            // localized "at" word quoted as a literal, then a 12-hour time with an AM/PM marker.
            // The result is inserted into the widget's timestamp string resource.
            String lastUpdatedText = getResources().getString(
                    StringResources.payroll_summary_widget_timestamp,
                    ServiceUtils.formatDateUs("MMM dd, yyyy '" + getResources().getString(StringResources.at) + "' hh:mm a",
                            lastActionDate
                    )
            );
            binding.dataAsOfText.setVisibility(View.VISIBLE);
            // The asterisk appears only when totals are permitted, tying the timestamp to the
            // totals shown above it.
            binding.dataAsOfText.setText((hasDisplayTotals() ? "*" : "") + lastUpdatedText);
        }
    }

    @Override
    public void setupTotals(String totalPayableTimeDuration, int totalTextColor) {
        if (hasDisplayTotals()) {
            super.setupTotals(totalPayableTimeDuration, totalTextColor);
        } else {
            // INVISIBLE rather than GONE keeps the space these views occupy, so the widget layout
            // does not shift when totals are hidden.
            binding.amountOrTimeText.setVisibility(View.INVISIBLE);
            binding.labelText.setVisibility(View.INVISIBLE);
        }
    }
}
