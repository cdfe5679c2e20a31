/*
 * Draws a donut chart with a legend and a total for timesheet actuals split by pay code, in a
 * money mode or a time mode chosen by viewType. onCreateView builds the legend grid and adapter.
 * setUpDonutChart then sets the chart maximum, fills the slices through setChartItemValues when
 * the data allow, and writes the total. setUpLegendButton prepares the show more / show less
 * button. Clicks are posted as PayWidgetEvent on the EventBus and come back through
 * onEventMainThread, which expands or collapses the legend.
 */
package com.ixranix.widget.pay.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.databinding.PayWidgetBinding;
import app.format.NumberFormatUtils;

import com.ixnerex.ngmobileservicelib.common.bean.CalendarDayDuration1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.MultiCurrencyMoneyDetails1;
import com.ixnerex.ngmobileservicelib.timesheet.data.tos.TimesheetActualsByPayCodeSummary1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.DimenIds;
import com.ixranix.StringResources;
import com.ixranix.UIUtil;
import com.ixranix.brarotec.activities.DispatchingClickListener;
import com.ixranix.brarotec.events.PayWidgetEvent;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.txusballesteros.widgets.FitChart;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import com.txusballesteros.widgets.FitChartValue;

import app.adapter.PayCodeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class PayWidgetBaseFragment extends Hilt_PayWidgetBaseFragment {
  protected MultiCurrencyMoneyDetails1 totalPayablePay;
  protected CalendarDayDuration1 totalPayableTimeDuration;
  protected List<TimesheetActualsByPayCodeSummary1> actualsByPayCodeSummary1List;
  /**
   * 3489 selects the money branch and 3248 the time branch throughout; any other value leaves the
   * chart without slices, the total as "-" and the label unset.
   */
  public int viewType;
  protected boolean playAnimation = true;
  /**
   * Indexed by each entry's position in actualsByPayCodeSummary1List, so it needs at least as many
   * colors as the list has entries.
   */
  public int[] colorList;
  public Collection<FitChartValue> values;
  PayWidgetBinding binding;
  public static final String TAG = PayWidgetBaseFragment.class.getName();
  public static final String SHOW_MORE_TAG = "Show More";
  public static final String SHOW_LESS_TAG = "Show Less";
  @Inject
  public WidgetPlatformUtil widgetPlatformUtil;

  @Inject
  public EventBus eventBus;

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = PayWidgetBinding.inflate(getLayoutInflater(), container);
    // The legend gets one column for zero or one entry, and two columns for two or more.
    int numColumns = 1;
    if (actualsByPayCodeSummary1List != null && actualsByPayCodeSummary1List.size() > 1) {
      numColumns = 2;
    }
    binding.legendGrid.setNumColumns(numColumns);

    PayCodeAdapter adapter = new PayCodeAdapter(this.getActivity(), this.viewType,
        this.actualsByPayCodeSummary1List, binding.legendGrid, widgetPlatformUtil);
    binding.legendGrid.setAdapter(adapter);
    binding.chart.setMinValue(0f);

    binding.viewAllEntriesButton.setOnClickListener(new DispatchingClickListener(this, 12));

    setUpDonutChart();
    setUpLegendButton();
    return binding.rootView;
  }

  @Override
  public void onDestroyView() {
    binding = null;
    super.onDestroyView();
  }

  /**
   * EventBus delivers this on the main thread while the fragment is registered. The event's
   * message decides the action, not the button's current tag: "View more" sets the tag to
   * SHOW_MORE_TAG, so updateLegendButtonViewAction expands the legend and flips the tag to
   * SHOW_LESS_TAG, while any other message leads to a collapse. Every started instance receives
   * the same event, so all of them switch together.
   */
  public void onEventMainThread(PayWidgetEvent event) {
    if ("View more".equals(event.message)) {
      binding.viewAllEntriesButton.setTag(SHOW_MORE_TAG);
    } else {
      binding.viewAllEntriesButton.setTag(SHOW_LESS_TAG);
    }
    updateLegendButtonViewAction();
  }

  private void updateLegendButtonViewAction() {
    if (binding.viewAllEntriesButton.getTag() != null && binding.legendGrid.getAdapter() != null
        && actualsByPayCodeSummary1List != null) {
      if (binding.viewAllEntriesButton.getTag().equals(SHOW_MORE_TAG)) {
        PayCodeAdapter updatedAdapter = (PayCodeAdapter) binding.legendGrid.getAdapter();
        updatedAdapter.visibleCount = actualsByPayCodeSummary1List.size();
        updatedAdapter.showAllItems();
        updatedAdapter.notifyDataSetChanged();

        binding.viewAllEntriesButton.setText(getResources().getString(StringResources.show_less));
        binding.viewAllEntriesButton.setTag(SHOW_LESS_TAG);
      } else if (binding.viewAllEntriesButton.getTag().equals(SHOW_LESS_TAG)) {
        ((PayCodeAdapter) binding.legendGrid.getAdapter()).showLimitedItems();

        binding.viewAllEntriesButton.setText(getResources().getString(StringResources.show_more));
        binding.viewAllEntriesButton.setTag(SHOW_MORE_TAG);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering only while started means binding is non-null whenever an event arrives, since
    // onCreateView runs before onStart and onDestroyView runs after onStop.
    eventBus.register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    eventBus.unregister(this);
  }

  /**
   * This method is used to set the values to chart items
   */
  public void setChartItemValues() {
    if (actualsByPayCodeSummary1List != null && !actualsByPayCodeSummary1List.isEmpty()) {
      values = new ArrayList<>();

      // Entries without money or duration data are skipped, but colors still follow list position:
      // with three entries where the second lacks money, the slices get colorList[0] and
      // colorList[2].
      for (int i = 0, size = actualsByPayCodeSummary1List.size(); i < size; i++) {
        float amount = 0;
        int color;

        TimesheetActualsByPayCodeSummary1 payCodeData = actualsByPayCodeSummary1List.get(i);
        if (3489 == viewType) {
          if (payCodeData.moneyValue != null && payCodeData.moneyValue.multiCurrencyValue != null
              && !payCodeData.moneyValue.multiCurrencyValue.isEmpty()) {
            amount = (float) payCodeData.moneyValue.multiCurrencyValue.get(0).amount;
            color = colorList[i];
            values.add(new FitChartValue(amount, color));
          }
        } else if (3248 == viewType) {
          if (payCodeData.totalTimeDuration != null) {
            // Uses the same ServiceUtils.dmsToDegreesRounded conversion as the total in
            // setUpDonutChart, so the slice values and the chart maximum share one scale.
            amount = (float) ServiceUtils.dmsToDegreesRounded(payCodeData.totalTimeDuration.hours, payCodeData.totalTimeDuration.minutes, payCodeData.totalTimeDuration.seconds);
            color = colorList[i];
            values.add(new FitChartValue(amount, color));
          }
        }
      }

      if (!values.isEmpty()){
        final FitChart fitChart = binding.chart;

        // The chart lays the slices round the ring from the top, each after the one before.
        fitChart.setValues(values);
      }
    }
  }

  /**
   * This method used to Setup the donut chart
   */
  public void setUpDonutChart() {
    boolean doSetUpDonutChart = false;
    int textId = -1;
    // With no usable total, the amount text stays "-", and textId -1 tells setupTotals to leave
    // the label unchanged.
    String totalFormatted = "-";

    if (3489 == viewType) {
      textId = StringResources.total_pay_text;
      if (totalPayablePay != null && totalPayablePay.multiCurrencyValue != null && !totalPayablePay.multiCurrencyValue.isEmpty()) {
        // The currency's display text is used when present; otherwise the amount is shown with no
        // prefix.
        String currencyString = totalPayablePay.multiCurrencyValue.get(0).currency != null && totalPayablePay.multiCurrencyValue.get(0).currency.displayText != null ? totalPayablePay.multiCurrencyValue.get(0).currency.displayText : "";
        double totalAmount = totalPayablePay.multiCurrencyValue.get(0).amount;

        StringBuilder sb = com.google.common.base.StringListHelpers.builderOf(currencyString);

        sb.append(NumberFormatUtils.formatTwoDecimals(ServiceUtils.toFixedString(totalAmount)));
        totalFormatted = sb.toString();

        // The maximum is set even when the slices are skipped below, so a present total always
        // defines the chart scale.
        binding.chart.setMaxValue((float) totalAmount);

        // Slices are drawn only when the total is non-zero and no entry is negative; otherwise
        // only the total text appears.
        if (totalAmount != 0 && !hasNegativeEntriesInTotalPay()) {
          doSetUpDonutChart = true;
        }
      }
    } else if (3248 == viewType) {
      textId = StringResources.total_time;
      if (totalPayableTimeDuration != null) {

        totalFormatted = WidgetPlatformUtil.formatDuration(getActivity(), totalPayableTimeDuration);

        double totalDuration = ServiceUtils.dmsToDegreesRounded(totalPayableTimeDuration.hours, totalPayableTimeDuration.minutes, totalPayableTimeDuration.seconds);

        binding.chart.setMaxValue((float) totalDuration);

        // Follows the same rule as money: a zero total, or a negative hours or minutes value in
        // any entry, suppresses the slices.
        if (totalDuration != 0 && !hasNegativeEntriesInTotalTimeDuration())
          doSetUpDonutChart = true;
      }
    }

    if (doSetUpDonutChart)
      setChartItemValues();

    setupTotals(totalFormatted, textId);
  }

  /**
   * This method is used to validate if the chart has any negative data entries in Pay view
   */
  public boolean hasNegativeEntriesInTotalPay() {
    // A null actualsByPayCodeSummary1List has no negative entries. Only the first currency
    // amount of each entry is checked.
    if (actualsByPayCodeSummary1List == null) {
      return false;
    }
    for (TimesheetActualsByPayCodeSummary1 timesheetActualsByPayCodeSummary : actualsByPayCodeSummary1List) {
      if (timesheetActualsByPayCodeSummary.moneyValue != null
          && timesheetActualsByPayCodeSummary.moneyValue.multiCurrencyValue != null
          && !timesheetActualsByPayCodeSummary.moneyValue.multiCurrencyValue.isEmpty()
          && timesheetActualsByPayCodeSummary.moneyValue.multiCurrencyValue.get(0).amount < 0)
        return true;
    }
    return false;
  }

  /**
   * This method is used to validate if the chart has any negative data entries in Time view
   */
  public boolean hasNegativeEntriesInTotalTimeDuration() {
    // Only hours and minutes are tested, so an entry whose only negative field is seconds is not
    // counted.
    if (actualsByPayCodeSummary1List == null) {
      return false;
    }
    for (TimesheetActualsByPayCodeSummary1 timesheetActualsByPayCodeSummary : actualsByPayCodeSummary1List) {
      if (timesheetActualsByPayCodeSummary.totalTimeDuration != null
          && ((timesheetActualsByPayCodeSummary.totalTimeDuration.hours < 0)
          || (timesheetActualsByPayCodeSummary.totalTimeDuration.minutes < 0)))
        return true;
    }
    return false;
  }

  /**
   * This method is used to setup the legend button
   */
  public void setUpLegendButton() {
    // The tag is reset to SHOW_MORE_TAG each time the view is built, so the first click asks to
    // expand.
    binding.viewAllEntriesButton.setTag(SHOW_MORE_TAG);
    // The button shows only for more than four entries: five entries make it visible, while four
    // hide it.
    if (actualsByPayCodeSummary1List != null && actualsByPayCodeSummary1List.size() > 4) {
      binding.viewAllEntriesButton.setVisibility(View.VISIBLE);
    } else {
      binding.viewAllEntriesButton.setVisibility(View.GONE);
    }
  }

  /**
   * This method is used to setup the total pay / total time label and value
   */
  public void setupTotals(String value, int resId) {
    // resId -1 means no label is known for the current viewType, so the label keeps whatever text
    // it had.
    if (resId > -1) {
      binding.labelText.setText(resId);
    }

    float minTextSize = getResources().getDimensionPixelSize(DimenIds.donut_chart_min_text_size);
    float maxWidth = getResources().getDimensionPixelSize(DimenIds.donut_chart_max_text_width);

    UIUtil.ellipsizeText(binding.amountOrTimeText, value, minTextSize, maxWidth);
    binding.amountOrTimeText.setText(value);
  }

  /**
   * This method is used to post a view more / view less event for the view all entries button clicks
   */
  public void viewAllEntries(View v) {
    // A button with no tag posts nothing. This method does not change any view; onEventMainThread
    // makes the change when the event comes back.
    if (v.getTag() != null) {
      if (v.getTag().equals(SHOW_MORE_TAG))
        this.eventBus.post(new PayWidgetEvent("View more"));
      else
        this.eventBus.post(new PayWidgetEvent("View less"));
    }
  }
}
