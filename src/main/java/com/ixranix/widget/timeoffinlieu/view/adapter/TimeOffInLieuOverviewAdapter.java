/*
 * Lists time-off-in-lieu pay codes in a RecyclerView, one row per TimeOffInLieuPayCodeData,
 * showing the pay code's name and its available, paid, elected and deposited hours. Each optional
 * amount hides its view when it is null. The elected and deposit sections each carry a second
 * value, a rate or a target time-off type, that is considered only when its section is shown. The
 * injected WidgetPlatformUtil formats the hours and is set before any bind. Tapping a row hands
 * the adapter and the row's data to an OverviewClickListener, and the caller assigns items after
 * construction.
 */
package com.ixranix.widget.timeoffinlieu.view.adapter;

import com.ixranix.StringIds;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.timesheet.data.tos.PayCodeReference1;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.TimeoffInLieuOverviewItemBinding;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData;

import java.text.NumberFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class TimeOffInLieuOverviewAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final String userUri;
    public final SupervisorMetadata supervisorMetadata;

    /**
     * A raw list of TimeOffInLieuPayCodeData that the caller assigns; while it is null,
     * getItemCount returns 0.
     */
    public ArrayList items;

    @Inject
    WidgetPlatformUtil widgetPlatformUtil;


    /**
     * Injection runs in the constructor, so widgetPlatformUtil is set before any bind. The
     * activity's application context must be a IxraNixApp, or the cast fails.
     */
    public TimeOffInLieuOverviewAdapter(Activity activity, String userUri, SupervisorMetadata supervisorMetadata) {
        this.activity = activity;
        this.userUri = userUri;
        this.supervisorMetadata = supervisorMetadata;
        ((IxraNixApp) this.activity.getApplicationContext()).objectGraph.inject(this);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives each row the RecyclerView's layout
        // params.
        TimeoffInLieuOverviewItemBinding binding = TimeoffInLieuOverviewItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false);
        return new OverviewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        TimeOffInLieuPayCodeData tiil = (TimeOffInLieuPayCodeData) items.get(position);
        // The click listener is rebuilt on every bind, so it carries this row's data rather than
        // data captured when the holder was made.
        if (items.get(position) != null) {
            ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewLayout.setOnClickListener(
                    new overviewclick.OverviewClickListener(5,TimeOffInLieuOverviewAdapter.this,tiil));

            PayCodeReference1 payCode = tiil.payCode;
            // A missing pay code or empty display text blanks the label instead of hiding it,
            // which clears any name left from a recycled row.
            if(payCode != null && !TextUtils.isEmpty(payCode.displayText)) {

                    ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewPayCode.setText( tiil.payCode.displayText);
            } else {
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewPayCode.setText("");
            }

            // Every amount sets its visibility on each bind, because holders are reused between
            // rows whose null fields differ.
            if(tiil.availableHours != null) {
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewAvailableHours.setVisibility(View.VISIBLE);
                String availableHours = activity.getString(StringIds.timeoff_in_lieu_available_hours,
                        widgetPlatformUtil.formatDayDurationWithUnit(activity,tiil.availableHours));
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewAvailableHours.setText(availableHours);
            }else
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewAvailableHours.setVisibility(View.GONE);

            if(tiil.paidHours != null) {
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewPaidHours.setVisibility(View.VISIBLE);
                String paidHours = activity.getString(StringIds.timeoff_in_lieu_paid_hours,
                        widgetPlatformUtil.formatDayDurationWithUnit(activity,tiil.paidHours));
                    ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewPaidHours.setText(paidHours);
            }else
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewPaidHours.setVisibility(View.GONE);

            // The rate is checked only when elected hours exist; a rate of zero or below hides the
            // rate view.
            if(tiil.electedHours != null) {
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewElectLayout.setVisibility(View.VISIBLE);
                String electedHours = activity.getString(StringIds.timeoff_in_lieu_elect_hours,
                        widgetPlatformUtil.formatDayDurationWithUnit(activity,tiil.electedHours));
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewElectHours.setText(electedHours);

                if(tiil.rate > 0) {
                    ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewRate.setVisibility(View.VISIBLE);
                    // A new NumberFormat in the default locale, with grouping and up to 30
                    // fraction digits, avoids rounding the rate. In an English locale, 1.5 prints
                    // as 1.5 and 1234.25 as 1,234.25.
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    numberFormat.setMaximumFractionDigits(30);
                    numberFormat.setGroupingUsed(true);
                    String rate = activity.getString(StringIds.timeoff_in_lieu_overview_rate_text, numberFormat.format(tiil.rate));
                    ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewRate.setText(rate);
                }else
                    ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewRate.setVisibility(View.GONE);
            }else
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewElectLayout.setVisibility(View.GONE);

            // The deposit type line appears only inside a visible deposit section, and only when
            // the type has non-empty display text.
            if(tiil.depositHours != null) {
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewDepositLayout.setVisibility(View.VISIBLE);
                String depositHours = activity.getString(StringIds.timeoff_in_lieu_deposit_hours,
                        widgetPlatformUtil.formatDayDurationWithUnit(activity,tiil.depositHours));
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewDepositHours.setText(depositHours);

                if(tiil.depositTimeoffType != null && !TextUtils.isEmpty(tiil.depositTimeoffType.displayText)) {
                    ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewToTimeoffType.setVisibility(View.VISIBLE);
                    ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewToTimeoffType.setText(activity.getString(StringIds.timeoff_in_lieu_overview_timeoff_type, tiil.depositTimeoffType.displayText));
                }else
                    ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewToTimeoffType.setVisibility(View.GONE);

            }else
                ((OverviewViewHolder) holder).binding.timeoffInLieuOverviewDepositLayout.setVisibility(View.GONE);

        }

    }

    public static class OverviewViewHolder extends RecyclerView.ViewHolder {

        public final TimeoffInLieuOverviewItemBinding binding;

        /**
         * Only keeps the binding, so onBindViewHolder can reach the row's views.
         */
        public OverviewViewHolder(TimeoffInLieuOverviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
