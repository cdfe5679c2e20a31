/*
 * Backs the violation lists with three row kinds: a date header, a plain violation row and a
 * waiver row, each with its own holder and data-binding layout. Subclasses own the item list and
 * report a view type per position; onCreateViewHolder turns that type into an inflated row, and
 * their bind methods call setViolationDetails or setWaiverDetails. The activity and permission set
 * passed to the constructor are handed to every waiver holder, whose click handler opens a
 * WaiverDialogFragment for the message stored in the clicked view's tag. The activity must be a
 * FragmentActivity, or the cast in the click handler throws.
 */
package com.ixranix.brarotec.activities.adapter;

import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverOptionDetails1;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.R;
import com.ixranix.databinding.PunchWaiverListItemBinding;
import com.ixranix.databinding.TimesheetViolationDateListItemBinding;
import com.ixranix.databinding.TimesheetViolationListItemBinding;
import com.ixranix.brarotec.activities.WaiverDialogFragment;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;

import java.util.ArrayList;

public abstract class BraroTecTimesheetViolationBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Used both for string lookup in setWaiverDetails and, through each waiver holder, for the
     * fragment manager that shows the waiver dialog.
     */
    public Activity context;

    /**
     * The default instance is replaced by the constructor argument and then passed to every waiver
     * holder, which forwards it to the dialog.
     */
    PunchPermissionSet punchPermissionSet = new PunchPermissionSet();

    /**
     * Returned by the subclasses' getItemViewType and matched in onCreateViewHolder, so the three
     * values only need to be distinct.
     */
    protected final static int DATE_VIEW_TYPE = 98;
    protected final static int VIOLATION_SINGLE_VIEW_TYPE = 54;
    protected final static int WIAVER_SINGLE_VIEW_TYPE = 42;

    public BraroTecTimesheetViolationBaseAdapter(Activity context, PunchPermissionSet punchPermissionSet)
    {
        this.context = context;
        this.punchPermissionSet = punchPermissionSet;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type with no matching case, such as the -1 the subclasses return for unrecognised
        // items, leaves this null and it is returned as is.
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            /*Violation Details Layout*/
            case VIOLATION_SINGLE_VIEW_TYPE:
                // Inflating without a parent drops the root's XML width and height, so explicit
                // RecyclerView params are set to make the row full width and as tall as its
                // content.
                TimesheetViolationListItemBinding timesheetViolationListItemBinding = TimesheetViolationListItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
                timesheetViolationListItemBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new ViolationDetailsHolder(timesheetViolationListItemBinding);
                break;
            /*Date Layout View*/
            case DATE_VIEW_TYPE:
                // The single-argument inflate also has no parent, so the same explicit params are
                // needed here.
                TimesheetViolationDateListItemBinding timesheetViolationDateListItemBinding = TimesheetViolationDateListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
                timesheetViolationDateListItemBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new DateHolder(timesheetViolationDateListItemBinding);
                break;
            /*Waiver Details Layout*/
            case WIAVER_SINGLE_VIEW_TYPE:
                PunchWaiverListItemBinding punchWaiverListItemBinding = PunchWaiverListItemBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
                punchWaiverListItemBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Waiver rows also get the permission set and activity because their click opens a
                // dialog.
                holder = new WaiverDetailsHolder(punchWaiverListItemBinding, punchPermissionSet,context);
                break;
        }
        return holder;
    }

    /**
     * Holders keep the whole binding so the bind methods can reach the text and icon views by
     * name.
     */
    public static class ViolationDetailsHolder extends RecyclerView.ViewHolder{
        TimesheetViolationListItemBinding binding;
        public ViolationDetailsHolder(TimesheetViolationListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class DateHolder extends RecyclerView.ViewHolder{
        TimesheetViolationDateListItemBinding binding;
        public DateHolder(TimesheetViolationDateListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Carries its own copy of the activity and permission set because the click handler runs
     * outside the adapter.
     */
    public static class WaiverDetailsHolder extends RecyclerView.ViewHolder{
        PunchWaiverListItemBinding binding;
        Activity context;
        PunchPermissionSet punchPermissionSet = new PunchPermissionSet();
        public WaiverDetailsHolder(PunchWaiverListItemBinding binding,PunchPermissionSet punchPermissionSet,Activity context)
        {
            super(binding.getRoot());
            this.binding = binding;
            this.punchPermissionSet= punchPermissionSet;
            this.context = context;
        }
        /**
         * The message comes from the view tag set in setWaiverDetails, so the dialog always opens
         * for the row currently bound, even after recycling; if show throws IllegalStateException,
         * for example after the activity has saved its state, the error is logged and no dialog
         * appears.
         */
        public void onWaiverBtnClick(View v)
        {
            ObjectValidationMessage1 objectValidationMessage1 = (ObjectValidationMessage1) v.getTag();
            DialogFragment waiverDialogFragment = WaiverDialogFragment.newInstance(objectValidationMessage1,punchPermissionSet);
            final FragmentTransaction ft = ((androidx.fragment.app.FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            try {
                waiverDialogFragment.show(ft, WaiverDialogFragment.TAG);
            } catch (IllegalStateException exception) {
                LogHandler.getLogHandler().log("ERROR", WaiverDialogFragment.TAG, exception.toString());
            }
        }
    }
    /**
     * The icon is chosen by severity URN. A null or unknown severity leaves the icon empty.
     */
    public void setViolationDetails(TextView violationText, ImageView violationImage,ObjectValidationMessage1 objectValidationMessage1)
    {
        violationText.setText(objectValidationMessage1.displayText);
        // Clearing first stops a recycled view from keeping the previous row's icon when this
        // row's severity is null or not one of the three URNs.
        violationImage.setImageDrawable(null);
        if (objectValidationMessage1.severity != null) {
            // Matching is exact and case-sensitive, so any other spelling of a URN falls through
            // with the icon left empty.
            switch (objectValidationMessage1.severity) {
                case "urn:ixnerex:severity:error":
                    violationImage.setImageResource(R.drawable.red_alert_triangle);
                    break;
                case "urn:ixnerex:severity:information":
                    violationImage.setImageResource(R.drawable.grey_alert_circle);
                    break;
                case "urn:ixnerex:severity:warning":
                    violationImage.setImageResource(R.drawable.orange_alert_triangle);
                    break;
            }
        }
    }
    /**
     * The waiver row reuses the violation text and icon logic, then fills the waiver part below
     * it.
     */
    public void setWaiverDetails(WaiverDetailsHolder waiverDetailsHolder,ObjectValidationMessage1 objectValidationMessage1)
    {
        setViolationDetails(waiverDetailsHolder.binding.punchWaiverViolationText,waiverDetailsHolder.binding.punchWaiverIcon,objectValidationMessage1);
        // Both subclasses give a message the waiver row type only when waiver is non-null, so this
        // check passes for the rows they bind here.
        if (objectValidationMessage1.waiver != null) {
            waiverDetailsHolder.binding.punchWaiverDescriptionText.setText(objectValidationMessage1.waiver.displayText);
            // The selected option's text is shown, and the text and divider are made visible.
            if ((objectValidationMessage1.waiver.selectedOption != null) && (objectValidationMessage1.waiver.selectedOption.optionValue != null)) {
                waiverDetailsHolder.binding.punchWaiverSelectOptionTxt.setVisibility(View.VISIBLE);
                waiverDetailsHolder.binding.punchWaiverDivider.setVisibility(View.VISIBLE);
                // If no option's value matches the selected value, the lookup returns an empty
                // string and the visible text is blank.
                String SelectedOption = getWaiverOptionDisplayTextForSelectedOption(objectValidationMessage1.waiver.options, objectValidationMessage1.waiver.selectedOption.optionValue);
                waiverDetailsHolder.binding.punchWaiverSelectOptionTxt.setText(SelectedOption);

            } else if ((objectValidationMessage1.waiver.options != null) && (!objectValidationMessage1.waiver.options.isEmpty())) {
                waiverDetailsHolder.binding.punchWaiverSelectOptionTxt.setVisibility(View.VISIBLE);
                waiverDetailsHolder.binding.punchWaiverDivider.setVisibility(View.VISIBLE);
                waiverDetailsHolder.binding.punchWaiverSelectOptionTxt.setText(context.getString(R.string.select_waiver_option));
            }
            else
            {
                // With no selection and no options, the text and divider are hidden, though the
                // tag and listener below are still attached.
                waiverDetailsHolder.binding.punchWaiverSelectOptionTxt.setVisibility(View.GONE);
                waiverDetailsHolder.binding.punchWaiverDivider.setVisibility(View.GONE);
            }
            // The tag is reset on every bind so the shared click handler reads this row's message,
            // not one left from an earlier binding.
            waiverDetailsHolder.binding.punchWaiverSelectOptionTxt.setTag(objectValidationMessage1);
            waiverDetailsHolder.binding.punchWaiverSelectOptionTxt.setOnClickListener(v -> waiverDetailsHolder.onWaiverBtnClick(v));
        }
    }
    /**
     * Scans in list order and returns the first non-null option whose non-null value equals the
     * given value; a null or empty list, or no match, gives "". For example, options with values
     * "A" and "B" and a value of "B" return the second option's displayText, while a value of "C"
     * returns "".
     */
    public String getWaiverOptionDisplayTextForSelectedOption(ArrayList<ObjectValidationWaiverOptionDetails1> waiverOptionDetails, String waiverOptionValue) {
        if ((waiverOptionDetails != null) && (!waiverOptionDetails.isEmpty()))
        {
            for (ObjectValidationWaiverOptionDetails1 waiverOptionDetail : waiverOptionDetails){
                if ((waiverOptionDetail != null) && (waiverOptionDetail.value != null) && (waiverOptionDetail.value.equals(waiverOptionValue)))
                {
                    return waiverOptionDetail.displayText;
                }
            }
        }
        return "";
    }
}
