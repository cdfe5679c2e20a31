/*
 * Shows one row per time-off-in-lieu pay code in a RecyclerView. onCreateViewHolder inflates the
 * row layout and checks that every required child view exists, wrapping them in a binding held by
 * the view holder. onBindViewHolder reads the TimeOffInLieuPayCodeData at that position and fills
 * the pay code, available, paid, elected and deposit hours, the rate and the deposit time-off
 * type. Each section is hidden when its value is absent. Durations go through widgetPlatformUtil
 * and labels through activity strings.
 */
package app.timeoff.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.expressionbean.CalendarDay;
import com.ixranix.databinding.TimeoffInLieuOverviewItemBinding;
import com.ixranix.ViewIds;
import com.ixranix.newteamtime.data.tos.SupervisorMetadata;
import com.ixranix.LayoutIds;
import com.ixranix.StringResources;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.timeoffinlieu.view.tos.TimeOffInLieuPayCodeData;
import com.ixranix.expenses.activities.ViewFinder;

import java.text.NumberFormat;
import java.util.ArrayList;

import app.inout.ClickHandler;

public class TimeOffInLieuAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    /**
     * Used as the Context for string formatting and duration formatting, and passed to nothing
     * else in this adapter.
     */
    public final Activity activity;
    /**
     * Raw list of row data, assigned from outside since the constructor leaves it null; each
     * non-null element must be a TimeOffInLieuPayCodeData or binding fails with a
     * ClassCastException.
     */
    public ArrayList items;
    public final String userUri;
    public final SupervisorMetadata supervisorMetadata;
    public final WidgetPlatformUtil widgetPlatformUtil;

    public static class TimeOffInLieuViewHolder extends RecyclerView.ViewHolder {
        public final TimeoffInLieuOverviewItemBinding binding;

        public TimeOffInLieuViewHolder(TimeoffInLieuOverviewItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public TimeOffInLieuAdapter(Activity activity, String userUri, SupervisorMetadata supervisorMetadata, WidgetPlatformUtil widgetPlatformUtil) {
        this.activity = activity;
        this.userUri = userUri;
        this.supervisorMetadata = supervisorMetadata;
        this.widgetPlatformUtil = widgetPlatformUtil;
    }

    @Override
    public int getItemCount() {
        // Before items is assigned the list reports zero rows, so no bind call can reach the null
        // list.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and without attaching, so the RecyclerView adds the row itself
        // and root layout params come from the layout defaults.
        View timeoffinLieuOverView = inflater.inflate(LayoutIds.timeoff_in_lieu_overview_item, null, false);
        // id1 always holds the ID of the view currently being looked up, so when a lookup fails it
        // names exactly that view for the exception below.
        int id1 = ViewIds.timeoff_in_lieu_overview_available_hours;
        TextView available_hours = (TextView) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
        if (available_hours != null) {
            id1 = ViewIds.timeoff_in_lieu_overview_deposit_hours;
            TextView timeoffType = (TextView) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
            if (timeoffType != null) {
                id1 = ViewIds.timeoff_in_lieu_overview_deposit_layout;
                RelativeLayout dep_layout = (RelativeLayout) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
                if (dep_layout != null) {
                    id1 = ViewIds.timeoff_in_lieu_overview_elect_hours;
                    TextView elected = (TextView) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
                    if (elected != null) {
                        id1 = ViewIds.timeoff_in_lieu_overview_elect_layout;
                        RelativeLayout elect_layout = (RelativeLayout) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
                        if (elect_layout != null) {
                            id1 = ViewIds.timeoff_in_lieu_overview_paid_hours;
                            TextView paid = (TextView) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
                            if (paid != null) {
                                id1 = ViewIds.timeoff_in_lieu_overview_pay_code;
                                TextView payCode = (TextView) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
                                if (payCode != null) {
                                    id1 = ViewIds.timeoff_in_lieu_overview_rate;
                                    TextView rate = (TextView) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
                                    if (rate != null) {
                                        // The root view is cast to LinearLayout and passed twice
                                        // to the binding, once as the root and once as the
                                        // clickable overview layout.
                                        LinearLayout linearLayout = (LinearLayout) timeoffinLieuOverView;
                                        id1 = ViewIds.timeoff_in_lieu_overview_to_timeoff_type;
                                        TextView toTimeoffType = (TextView) ViewFinder.findChildViewById(timeoffinLieuOverView, id1);
                                        if (toTimeoffType != null) {
                                            TimeoffInLieuOverviewItemBinding timeoffInLieuOverviewItemBinding = new TimeoffInLieuOverviewItemBinding(linearLayout, available_hours, timeoffType, dep_layout, elected, elect_layout, paid, payCode, rate, linearLayout, toTimeoffType);
                                            return new TimeOffInLieuViewHolder(timeoffInLieuOverviewItemBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, for example when the paid-hours view is
        // absent, id1 is that view's ID and its resource name goes into the message.
        String missingId = timeoffinLieuOverView.getResources().getResourceName(id1);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeOffInLieuViewHolder viewHolder = (TimeOffInLieuViewHolder) holder;
        // A null entry leaves the recycled row exactly as its previous binding left it.
        if(items.get(position) != null) {
            TimeOffInLieuPayCodeData payCodeData = (TimeOffInLieuPayCodeData) items.get(position);

            // A new listener is attached on each bind so a recycled row reports the data of its
            // current position, not an older one.
            viewHolder.binding.timeoffInLieuOverviewLayout.setOnClickListener(new ClickHandler(4, this, payCodeData));
            // Text is set only when a name is present. Otherwise the text is cleared.
            if (payCodeData.payCode != null && !TextUtils.isEmpty(payCodeData.payCode.displayText))
                viewHolder.binding.timeoffInLieuOverviewPayCode.setText(payCodeData.payCode.displayText);
            else
                viewHolder.binding.timeoffInLieuOverviewPayCode.setText("");

            //Available Hours
            CalendarDay availHours = payCodeData.availableHours;
            if(availHours != null) {
                viewHolder.binding.timeoffInLieuOverviewAvailableHours.setVisibility(View.VISIBLE);
                // The localized label wraps the formatted duration with its unit, and the view is
                // made visible first because a recycled row may have hidden it.
                String availHr = activity.getString(StringResources.timeoff_in_lieu_available_hours, widgetPlatformUtil.formatDayDurationWithUnit(activity, payCodeData.availableHours));
                viewHolder.binding.timeoffInLieuOverviewAvailableHours.setText(availHr);
            } else {
                viewHolder.binding.timeoffInLieuOverviewAvailableHours.setVisibility(View.GONE);
            }

            //Paid Hours
            CalendarDay paidHours = payCodeData.paidHours;
            if(paidHours != null) {
                viewHolder.binding.timeoffInLieuOverviewPaidHours.setVisibility(View.VISIBLE);
                // Same pattern as available hours: shown with a formatted label when present, set
                // to GONE otherwise, so no stale text survives recycling.
                String paidHrs = activity.getString(StringResources.timeoff_in_lieu_paid_hours, widgetPlatformUtil.formatDayDurationWithUnit(activity, payCodeData.paidHours));
                viewHolder.binding.timeoffInLieuOverviewPaidHours.setText(paidHrs);
            } else {
                viewHolder.binding.timeoffInLieuOverviewPaidHours.setVisibility(View.GONE);
            }

            //Elected Hours
            CalendarDay electedHours = payCodeData.electedHours;
            if(electedHours != null) {
                // The whole elect layout is toggled, so the rate view inside it is hidden along
                // with it when electedHours is null.
                viewHolder.binding.timeoffInLieuOverviewElectLayout.setVisibility(View.VISIBLE);
                String electedHrs = activity.getString(StringResources.timeoff_in_lieu_elect_hours, widgetPlatformUtil.formatDayDurationWithUnit(activity, payCodeData.electedHours));
                viewHolder.binding.timeoffInLieuOverviewElectHours.setText(electedHrs);

                // A rate of zero or below hides the rate line, while the elected hours stay
                // visible.
                if(payCodeData.rate > 0) {
                    viewHolder.binding.timeoffInLieuOverviewRate.setVisibility(View.VISIBLE);
                    NumberFormat numberFormat = NumberFormat.getInstance();
                    // Up to 30 fraction digits keeps the rate from being rounded, and grouping
                    // uses the default locale, so in an English locale 1500.25 shows as "1,500.25"
                    // and 1.5 as "1.5".
                    numberFormat.setMaximumFractionDigits(30);
                    numberFormat.setGroupingUsed(true);
                    viewHolder.binding.timeoffInLieuOverviewRate.setText(activity.getString(StringResources.timeoff_in_lieu_overview_rate_text, numberFormat.format(payCodeData.rate)));
                } else
                    viewHolder.binding.timeoffInLieuOverviewRate.setVisibility(View.GONE);
            } else {
                viewHolder.binding.timeoffInLieuOverviewElectLayout.setVisibility(View.GONE);
            }

            //Deposit Hours
            CalendarDay depositHours = payCodeData.depositHours;
            if(depositHours != null) {
                viewHolder.binding.timeoffInLieuOverviewDepositLayout.setVisibility(View.VISIBLE);

                String depositHrs = activity.getString(StringResources.timeoff_in_lieu_deposit_hours, widgetPlatformUtil.formatDayDurationWithUnit(activity, payCodeData.depositHours));
                viewHolder.binding.timeoffInLieuOverviewDepositHours.setText(depositHrs);

                // The target type line is shown only when there is a deposit and the type has
                // non-empty display text; a null or empty name hides it.
                if(payCodeData.depositTimeoffType != null && !TextUtils.isEmpty(payCodeData.depositTimeoffType.displayText)) {
                    viewHolder.binding.timeoffInLieuOverviewToTimeoffType.setVisibility(View.VISIBLE);
                    viewHolder.binding.timeoffInLieuOverviewToTimeoffType.setText(activity.getString(StringResources.timeoff_in_lieu_overview_timeoff_type, payCodeData.depositTimeoffType.displayText));
                } else
                    viewHolder.binding.timeoffInLieuOverviewToTimeoffType.setVisibility(View.GONE);
            } else {
                viewHolder.binding.timeoffInLieuOverviewDepositLayout.setVisibility(View.GONE);
            }

        }
    }
}
