/*
 * Shows a pay or time summary as a donut chart with a centre total, a label and an expandable
 * legend grid of per-pay-code entries. The caller fills the total and list fields, colorList and
 * viewType before the view is built, and onCreateView reads them to set up the grid, chart, total
 * text and Show More/Less button. viewType picks between money amounts and time durations in each
 * branch. Expanding and collapsing the legend goes through the injected EventBus: a PayWidgetEvent
 * is posted and handled on the main thread, and the button's tag holds the current state.
 */
package com.ixranix.pay.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.adapter.PayCodeAdapter;
import com.txusballesteros.widgets.FitChartValue;
import app.databinding.PayWidgetBinding;
import app.format.NumberFormatUtils;
import app.inout.NavigationClickListener;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.common.bean.CurrencyReference1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.MultiCurrencyMoneyDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.DimenIds;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.brarotec.events.PayWidgetEvent;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class PayWidgetBaseFragment extends Hilt_PayWidgetBaseFragment {

    /**
     * Read by setUpDonutChart only when viewType is 3248; null keeps the total text as "-" and no
     * chart values are set.
     */
    protected CalendarDayDuration1 totalPayableTimeDuration;
    /**
     * Only the first entry of multiCurrencyValue is used, both for the shown amount and for the
     * chart maximum.
     */
    protected MultiCurrencyMoneyDetails1 totalPayablePay;
    /**
     * One entry per pay code; feeds the legend adapter, the chart slices, the negative-value
     * checks and the column and button-visibility choices. Each method here checks it for null
     * before use.
     */
    protected List<TimesheetActualsByPayCodeSummary1> actualsByPayCodeSummary1List;
    /**
     * When true, an asterisk is appended to any total other than the "-" placeholder.
     */
    protected boolean showAsterisk = true;
    public Collection<FitChartValue> values;
    /**
     * Slice colours are looked up by the item's position in actualsByPayCodeSummary1List, so this
     * array needs at least as many entries as that list.
     */
    public int[] colorList;
    /**
     * 3489 takes the money path and 3248 the time path; any other value leaves the label unset,
     * the total as "-" and no chart values.
     */
    public int viewType;


    public static final String ASTERISK = "*";
    public static final String TAG = PayWidgetBaseFragment.class.getName();
    /**
     * Stored as the button's view tag to record whether the next action expands (Show More) or
     * collapses (Show Less) the legend.
     */
    public static final String SHOW_MORE_TAG = "Show More";
    public static final String SHOW_LESS_TAG = "Show Less";

    @Inject
    public EventBus eventBus;

    @Inject
    public BraroTecTimesheetUtil braroTecTimesheetUtil;

    public PayWidgetBinding binding;
    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PayWidgetBinding.inflate(inflater, container);

        // Example: a null list, or one with zero or one item, gives a single column; two or more
        // items give two.
        int noOfCols = 1;
        if (actualsByPayCodeSummary1List != null && actualsByPayCodeSummary1List.size() > 1) {
            noOfCols = 2;//setting 2 columns to show by default while opening Pay Widget
        }

        binding.legendGrid.setNumColumns(noOfCols);
        binding.legendGrid.setAdapter(new PayCodeAdapter(getActivity(), viewType, actualsByPayCodeSummary1List, binding.legendGrid, widgetPlatformUtil));
        // Floor of the chart scale; setUpDonutChart sets the matching maximum from the total.
        binding.chart.setMinValue(0.0f);

        binding.viewAllEntriesButton.setOnClickListener(new NavigationClickListener(this, 23));

        setUpDonutChart();
        setUpLegendButton();
        setUpDataAsOfTimestamp();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references, so methods that use binding may only run between onCreateView
        // and onDestroyView.
        binding = null;
    }

    public void setUpDataAsOfTimestamp() {

    }

    /**
     * Example: a pay total of 0 still sets the maximum to 0 and shows the formatted amount, but
     * shouldShowChart stays false; a total of 500 with one pay code at -20 also skips the slices,
     * because hasNegativeEntriesInTotalPay returns true.
     */
    public void setUpDonutChart() {
        boolean shouldShowChart = false;
        String totalAmountOrTimeText = "-";
        // -1 means no label resource, and setupTotals then leaves the label as it is.
        int labelTextId = -1;

        if (3489 == viewType) {
            labelTextId = StringResources.total_pay_text;
            if (null != totalPayablePay && null != totalPayablePay.multiCurrencyValue && !totalPayablePay.multiCurrencyValue.isEmpty()) {
                CurrencyReference1 currency = totalPayablePay.multiCurrencyValue.get(0).currency;
                // A missing currency or display text yields the formatted number with no prefix.
                String currencyText = (currency != null && currency.displayText != null) ? currency.displayText : "";
                double amount = totalPayablePay.multiCurrencyValue.get(0).amount;
                totalAmountOrTimeText = currencyText + NumberFormatUtils.formatTwoDecimals(ServiceUtils.toFixedString(amount));
                binding.chart.setMaxValue((float) amount);

                // only draw the chart for a non-zero total without negative entries
                shouldShowChart = amount != 0 && !hasNegativeEntriesInTotalPay();
            }
        } else if (3248 == viewType) {
            labelTextId = StringResources.total_time;
            if (totalPayableTimeDuration != null) {
                totalAmountOrTimeText = widgetPlatformUtil.formatDuration(getActivity(), totalPayableTimeDuration);
                // Hours, minutes and seconds are folded into one number, so the total and each
                // slice in setChartItemValues share one scale.
                double totalDegrees = ServiceUtils.dmsToDegreesRounded(totalPayableTimeDuration.hours, totalPayableTimeDuration.minutes, totalPayableTimeDuration.seconds);
                binding.chart.setMaxValue((float) totalDegrees);

                // only draw the chart for a non-zero total without negative entries
                shouldShowChart = totalDegrees != 0 && !hasNegativeEntriesInTotalTimeDuration();
            }
        }

        // Example: a formatted total "X" becomes "X*", while the "-" placeholder stays unchanged.
        if (showAsterisk && !totalAmountOrTimeText.equals("-")) {
            totalAmountOrTimeText += ASTERISK;
        }

        // setupTotals runs whether or not slices were set, so the centre text is always updated.
        if (shouldShowChart) setChartItemValues();
        setupTotals(totalAmountOrTimeText, labelTextId);
    }

    /**
     * Each item with data for the current viewType becomes one slice. Items without data are
     * skipped, but the colour still comes from colorList[i], so it follows the item's position.
     * Example: items 0 and 2 with data and item 1 without give two slices coloured colorList[0]
     * and colorList[2].
     */
    public void setChartItemValues() {
        if (actualsByPayCodeSummary1List != null && !actualsByPayCodeSummary1List.isEmpty()) {
            values = new ArrayList<>();
            for (int i = 0, size = actualsByPayCodeSummary1List.size(); i < size; i++) {
                TimesheetActualsByPayCodeSummary1 item = actualsByPayCodeSummary1List.get(i);
                if (3489 == viewType) {
                    if (item.moneyValue == null || item.moneyValue.multiCurrencyValue == null || item.moneyValue.multiCurrencyValue.isEmpty()) {
                        continue;
                    }
                    values.add(new FitChartValue((float) item.moneyValue.multiCurrencyValue.get(0).amount, colorList[i]));
                } else if (3248 == viewType) {
                    if (item.totalTimeDuration == null) {
                        continue;
                    }
                    double degree = ServiceUtils.dmsToDegreesRounded(item.totalTimeDuration.hours, item.totalTimeDuration.minutes, item.totalTimeDuration.seconds);
                    values.add(new FitChartValue((float) degree, colorList[i]));
                }
            }
            // With no usable item the chart's values are not replaced; a null or empty list leaves
            // the values field untouched as well.
            if (!values.isEmpty()) binding.chart.setValues(values);
        }
    }

    public void setupTotals(String totalAmountOrTimeText, int labelResId) {
        if (labelResId > -1) binding.labelText.setText(labelResId);
        // Bounds for ellipsizeText: the smallest allowed text size and the widest the text may be,
        // both read as pixel sizes.
        float minSize = getResources().getDimensionPixelSize(DimenIds.donut_chart_min_text_size);
        float maxWidth = getResources().getDimensionPixelSize(DimenIds.donut_chart_max_text_width);
        UIUtil.ellipsizeText(binding.amountOrTimeText, totalAmountOrTimeText, minSize, maxWidth);
        binding.amountOrTimeText.setText(totalAmountOrTimeText);
    }

    /**
     * Posts "View more" when the view is tagged SHOW_MORE_TAG and "View less" for any other
     * non-null tag; an untagged view posts nothing. The event comes back through onEventMainThread
     * only while the fragment is started.
     */
    public void viewAllEntries(View view) {
        if (view.getTag() != null) {
            if (view.getTag().equals(SHOW_MORE_TAG)) {
                eventBus.post(new PayWidgetEvent("View more"));
            } else {
                eventBus.post(new PayWidgetEvent("View less"));
            }
        }
    }

    /**
     * This method should be used to update the View Action Button text to 'View less / More' based
     * on what is the current status of the Actionbutton
     */
    private void updateLegendButtonViewAction() {
        // All three must be present, or nothing changes. Example: with tag SHOW_MORE_TAG and 7
        // items, visibleCount becomes 7, the adapter expands and refreshes, and the button
        // switches to Show Less with tag SHOW_LESS_TAG.
        if (binding.viewAllEntriesButton.getTag() != null && binding.legendGrid.getAdapter() != null && actualsByPayCodeSummary1List != null) {
            if (binding.viewAllEntriesButton.getTag().equals(SHOW_MORE_TAG)) {
                PayCodeAdapter payCodeAdapter = ((PayCodeAdapter)binding.legendGrid.getAdapter());
                payCodeAdapter.visibleCount = actualsByPayCodeSummary1List.size();
                payCodeAdapter.expand();
                payCodeAdapter.notifyDataSetChanged();
                binding.viewAllEntriesButton.setText(getResources().getString(StringResources.show_less));
                binding.viewAllEntriesButton.setTag(SHOW_LESS_TAG);
            } else if (binding.viewAllEntriesButton.getTag().equals(SHOW_LESS_TAG)) {
                PayCodeAdapter payCodeAdapter = ((PayCodeAdapter)binding.legendGrid.getAdapter());
                payCodeAdapter.collapse();
                binding.viewAllEntriesButton.setText(getResources().getString(StringResources.show_more));
                binding.viewAllEntriesButton.setTag(SHOW_MORE_TAG);
            }
        }
    }

    /**
     * This set's up the Initial Text/Action to 'View More', unless there are 4 or fewer legends
     * to be shown, in which case hide the View Action Button
     */
    public void setUpLegendButton() {
        // Each new view starts in the Show More state. Example: 5 items show the button, while 4
        // or fewer, or a null list, hide it.
        binding.viewAllEntriesButton.setTag(SHOW_MORE_TAG);
        if (actualsByPayCodeSummary1List != null && actualsByPayCodeSummary1List.size() > 4) {
            binding.viewAllEntriesButton.setVisibility(View.VISIBLE);
        } else {
            binding.viewAllEntriesButton.setVisibility(View.GONE);
        }
    }

    /**
     * When the Show More/Less button is clicked, call the method to
     * change the Button text and modify the necessary properties of
     * the Adapter
     *
     * @param payWidgetEvent the event posted by the Show More/Less button
     */
    public void onEventMainThread(PayWidgetEvent payWidgetEvent) {
        // The tag is overwritten from the event text first, so updateLegendButtonViewAction acts
        // on the requested direction and not on the tag the button held; any message other than
        // "View more" is treated as collapse.
        if ("View more".equals(payWidgetEvent.message)) {
            binding.viewAllEntriesButton.setTag(SHOW_MORE_TAG);
        } else {
            binding.viewAllEntriesButton.setTag(SHOW_LESS_TAG);
        }
        updateLegendButtonViewAction();
    }

    /**
     * obtain the lists of pay codes in order to determine if any things are negative in here.
     * we need to not show the donut if so.
     */
    public boolean hasNegativeEntriesInTotalPay() {
        // A null list and items without money data count as not negative; only the first currency
        // entry of each item is tested.
        if (actualsByPayCodeSummary1List == null) return false;
        for (TimesheetActualsByPayCodeSummary1 item : actualsByPayCodeSummary1List) {
            if (item.moneyValue == null || item.moneyValue.multiCurrencyValue == null || item.moneyValue.multiCurrencyValue.isEmpty()) {
                continue;
            }
            if (item.moneyValue.multiCurrencyValue.get(0).amount < 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * obtain the lists of pay codes in order to determine if any things are negative in here.
     * we need to not show the donut if so.
     */
    public boolean hasNegativeEntriesInTotalTimeDuration() {
        if (actualsByPayCodeSummary1List == null) return false;
        for (TimesheetActualsByPayCodeSummary1 item : actualsByPayCodeSummary1List) {
            // An item counts as negative when its hours or minutes are below zero; items with a
            // null duration are skipped.
            if (item.totalTimeDuration == null) continue;
            if (item.totalTimeDuration.hours < 0 || item.totalTimeDuration.minutes < 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits delivery of PayWidgetEvents to the
        // started period, and greenrobot EventBus runs onEventMainThread handlers on the main
        // thread.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }
}
