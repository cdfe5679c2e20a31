/*
 * Lists approval history entries as rows. Each row shows an action label and its color, the
 * approver name combined with comments in one styled span, and a formatted timestamp, on
 * alternating backgrounds. The caller assigns historyItems after construction. The constructor
 * injects widgetPlatformUtil before any row is bound, and onBindViewHolder uses it for the action
 * color.
 */
package com.ixranix.widget.approvalhistory.view.adapter;

import com.ixranix.ColorIds;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.widget.data.tos.History;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.ApprovalhistoryListItemLayoutBinding;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ApprovalHistoryDetailsListAdapter extends RecyclerView.Adapter {
	public final Activity activity;
	/**
	 * The caller assigns this list after construction; getItemCount treats null as zero rows.
	 */
	public List<History> historyItems;

	@Inject
	public WidgetPlatformUtil widgetPlatformUtil;


	/**
	 * Injection runs before the activity is stored. The application context must be a
	 * IxraNixApp or the cast throws.
	 */
	public ApprovalHistoryDetailsListAdapter(Activity activity){
		((IxraNixApp) activity.getApplicationContext()).appComponent.inject(this);
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return historyItems == null ? 0 : historyItems.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ApprovalhistoryListItemLayoutBinding binding = ApprovalhistoryListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
		return new ApprovalHistoryViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final ApprovalHistoryViewHolder viewHolder = (ApprovalHistoryViewHolder) holder;
		// This guard makes binding a no-op for a null or empty list, which matches getItemCount
		// returning zero in those cases.
		if(historyItems != null && !historyItems.isEmpty()) {
			String actionUri;
			int actionColor;
			// When an entry has no action, the text is cleared and the indicator background is
			// removed. The text color is left as it was.
			if(historyItems.get(position).action != null){
				actionUri = historyItems.get(position).action.uri;
				viewHolder.binding.actionText.setText(WidgetPlatformUtil.getApprovalActionLabel(this.activity, actionUri));
				viewHolder.binding.actionText.setTextColor(widgetPlatformUtil.getApprovalActionColor(this.activity, actionUri));
				actionColor = widgetPlatformUtil.getApprovalActionColor(this.activity, actionUri);
				viewHolder.binding.indicatorLayout.setBackgroundColor(actionColor);
			} else {
				viewHolder.binding.actionText.setText("");
				viewHolder.binding.indicatorLayout.setBackground(null);
			}

			// Even positions get the even background and odd positions the odd one, starting with
			// position 0 as even.
			if (position % 2 == 0) {
				viewHolder.binding.rootLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_even);
			} else {
				viewHolder.binding.rootLayout.setBackgroundResource(ColorIds.punch_v2_day_list_background_odd);
			}

			// The name stays empty when the entry has no authority, and the span is then built
			// from the comments alone.
			String approverName = "";

			if(historyItems.get(position).authority != null){
				approverName = historyItems.get(position).authority.displayText;
			}

			SpannableString spannableString = WidgetPlatformUtil.buildLabelSpan
					(this.activity, approverName, historyItems
							.get(position).comments);
			viewHolder.binding.userText.setText(spannableString);


			if(historyItems.get(position).timestamp != null) {
				DateTimeDetails1 historyTimestamp = historyItems.get(position).timestamp;
				Calendar cal = Calendar.getInstance();
				// clear() zeroes every field, including milliseconds, so only the timestamp's own
				// fields set the time.
				cal.clear();
				// The timestamp month counts from 1 while Calendar months count from 0. For
				// example, month 3 becomes 2, which is March.
				cal.set(historyTimestamp.year, (historyTimestamp.month - 1), historyTimestamp.day, historyTimestamp.hour, historyTimestamp.minute, historyTimestamp.second);
				viewHolder.binding.timestampText.setText(WidgetPlatformUtil.formatDateAndTime
						(cal, this.activity, true));
			} else {
				// An entry with no timestamp gets empty text, so a recycled row shows no stale
				// time.
				viewHolder.binding.timestampText.setText("");
			}
		}
	}

	/**
	 * Keeps the row binding so onBindViewHolder can reach its views without looking them up.
	 */
	public static class ApprovalHistoryViewHolder extends RecyclerView.ViewHolder {
		public final ApprovalhistoryListItemLayoutBinding binding;

		public ApprovalHistoryViewHolder(ApprovalhistoryListItemLayoutBinding binding) {
			super(binding.rootView);
			this.binding = binding;
		}
	}
}
