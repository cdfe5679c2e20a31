/*
 * Shows a flat list of validation messages, each as either a plain error row or a waiver row built
 * by the base adapter. getItemViewType picks the row type from whether the message's waiver is
 * null. onBindViewHolder fills plain rows here and hands waiver rows to bindWaiverViewHolder.
 * Unlike the punch and timesheet adapter, it shows no date headers and passes the caller's waiver
 * flag through.
 */
package com.ixranix.widget.validation.view.adapter;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.List;

public class WidgetPlatformValidationAdapter extends BaseValidationAdapter {


    /**
     * Kept as the caller's list; a null list counts as empty.
     */
    public final List<ObjectValidationMessage1> messages;

    public WidgetPlatformValidationAdapter(
            Activity activity,
            List<ObjectValidationMessage1> messages,
            PunchPermissionSet permissionSet,
            boolean waiverEnabled,
            WidgetPlatformUtil platformUtil,
            ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
        super(activity, permissionSet, waiverEnabled, platformUtil);
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView asks for no positions and the other
        // methods never touch the list.
        return messages == null ? 0 : messages.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = messages.get(position);

        // Entries are typed as messages, so this check fails only for a null entry, which gets -1.
        if (item instanceof ObjectValidationMessage1)
            return ((ObjectValidationMessage1) item).waiver == null ? VIEW_TYPE_ERROR : VIEW_TYPE_WAIVER;
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Plain rows get their text and severity styling directly here; waiver rows reuse the
        // shared binding in the base adapter.
        if (holder instanceof ValidationErrorViewHolder) {
            ObjectValidationMessage1 data = messages.get(position);
            ValidationErrorViewHolder validationErrorViewHolder= (ValidationErrorViewHolder) holder;
            TextView messageText = validationErrorViewHolder.binding.messageText;
            RelativeLayout messageLayout = validationErrorViewHolder.binding.messageLayout;

            messageText.setText(data.displayText);
            platformUtil.applyValidationStyle(messageLayout, messageText, data.severity);
        } else if (holder instanceof ValidationWaiverViewHolder) {
            ObjectValidationMessage1 data = messages.get(position);
            ValidationWaiverViewHolder validationWaiverViewHolder = (ValidationWaiverViewHolder) holder;
            bindWaiverViewHolder(validationWaiverViewHolder, data);
        }
    }


}
