/*
 * Shows a flat list of validation messages with no date headers, one row per message. A message
 * with a waiver gets the waiver row and one without gets the plain violation row, and binding
 * hands each row to the base adapter's fill methods.
 */
package com.ixranix.brarotec.activities.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import java.util.List;

public class ViolationAdapter extends BraroTecTimesheetViolationBaseAdapter {

    /**
     * May be null, in which case getItemCount reports zero rows and no other method is called for
     * a position.
     */
    List<ObjectValidationMessage1> validationMessages;

    public ViolationAdapter(Activity context, List<ObjectValidationMessage1> validationMessages, PunchPermissionSet punchPermissionSet) {
        super(context,punchPermissionSet);
        this.validationMessages = validationMessages;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            if (holder instanceof ViolationDetailsHolder) {
                // No type check is needed because the list is typed to messages.
                ObjectValidationMessage1 objectValidationMessage1 = validationMessages.get(position);
                ViolationDetailsHolder violationDetailsHolder = (ViolationDetailsHolder) holder;
                setViolationDetails(violationDetailsHolder.binding.text, violationDetailsHolder.binding.icon,objectValidationMessage1);
            }
            else if(holder instanceof WaiverDetailsHolder)
            {
                ObjectValidationMessage1 objectValidationMessage1 = validationMessages.get(position);
                WaiverDetailsHolder waiverDetailsHolder = (WaiverDetailsHolder) holder;
                setWaiverDetails(waiverDetailsHolder , objectValidationMessage1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return  validationMessages== null? 0 : validationMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null element fails this check, and it gets -1, for which onCreateViewHolder
        // returns no holder.
        if(validationMessages.get(position) instanceof ObjectValidationMessage1)
        {
            if (validationMessages.get(position).waiver == null)
                return VIOLATION_SINGLE_VIEW_TYPE;
            else
                return WIAVER_SINGLE_VIEW_TYPE;
        }
        return -1;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions.
        return position;
    }
}
