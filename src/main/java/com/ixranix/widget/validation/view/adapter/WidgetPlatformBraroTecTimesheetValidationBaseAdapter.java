/*
 * Base for timesheet validation lists that builds the row holders for three row types: date
 * headers, plain validation errors and messages with a waiver. Item count, view-type choice and
 * binding are left to subclasses, which can call bindWaiverMessage for waiver rows. The permission
 * set, activity and readOnly flag given to the constructor are copied into every waiver holder. A
 * waiver-redesign flag read from the injected widgetPlatformUtil changes the select button's look
 * both when a holder is created and on each bind. Injection in the constructor must finish before
 * any holder is created, since both paths dereference widgetPlatformUtil.
 */
package com.ixranix.widget.validation.view.adapter;

import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.StringIds;

import androidx.core.content.ContextCompat;

import listeners.WaiverClickListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverOptionDetails1;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.EntryValidationErrorBinding;
import com.ixranix.databinding.EntryValidationWithWaiverBinding;
import com.ixranix.databinding.TimesheetViolationDateListItemBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import javax.inject.Inject;


public abstract class WidgetPlatformBraroTecTimesheetValidationBaseAdapter extends RecyclerView.Adapter {
    /**
     * View type keys matched in onCreateViewHolder; they only need to differ from each other.
     */
    final private int TIMESHEET_VIOLATION_DATE = 98;
    final private int ENTRY_VALIDATION_ERROR = 54;
    final private int ENTRY_VALIDATION_WITH_WAIVER = 42;
    /**
     * The same instance is shared with every waiver holder created by this adapter.
     */
    public final PunchPermissionSet permissionSet;

    public final Activity activity;
    /**
     * Passed unchanged into each WaiverViewHolder, for code that handles those rows.
     */
    public final boolean readOnly;
    @Inject
    public WidgetPlatformUtil widgetPlatformUtil;

    /**
     * The cast requires the activity's application context to be a IxraNixApp. Injection
     * then fills widgetPlatformUtil before any view is created.
     */
    public WidgetPlatformBraroTecTimesheetValidationBaseAdapter(final Activity activity, final PunchPermissionSet permissionSet, final boolean readOnly){
        new PunchPermissionSet();
        this.activity =activity;
        this.permissionSet = permissionSet;
        this.readOnly = readOnly;
        IxraNixApp app = (IxraNixApp)activity.getApplicationContext();
        app.objectGraph.inject(this);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        EntryValidationErrorBinding ervb;
        EntryValidationWithWaiverBinding ewb;
        TimesheetViolationDateListItemBinding tsvdlb;
        switch (viewType){
            case TIMESHEET_VIOLATION_DATE:
                // Date rows only get their layout inflated here; DateViewHolder keeps the binding
                // for subclasses to fill.
                tsvdlb = TimesheetViolationDateListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
                tsvdlb.rootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new DateViewHolder(tsvdlb);
                break;
            case ENTRY_VALIDATION_ERROR:
                // The row is inflated without a parent, so explicit RecyclerView.LayoutParams give
                // it full width and wrap-content height.
                ervb = EntryValidationErrorBinding.inflate(LayoutInflater.from(
                        parent.getContext()), null);
                ervb.rootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new ErrorViewHolder(ervb);
                break;
            case ENTRY_VALIDATION_WITH_WAIVER:
                ewb = EntryValidationWithWaiverBinding.inflate(LayoutInflater.from(parent.getContext()));
                ewb.rootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder = new WaiverViewHolder(ewb,this.permissionSet,this.activity,this.readOnly);
                // With the redesign flag on, the select button is restyled once per holder: the
                // transperant_20dp_radius_background drawable, padding of 15dp at the start and
                // 10dp on the other sides converted to pixels, text aligned to the start and
                // centred vertically, the waiver text colour and normal weight. This styling lasts
                // for the holder's whole life, while bind-time changes are reapplied for each row.
                if(widgetPlatformUtil.launchDarklyConfigUtil.isWaiverRedesignEnabled()) {
                    Context context = parent.getContext();
                    Drawable drawable = ContextCompat.getDrawable(context, Drawables.transperant_20dp_radius_background);
                    ewb.selectButton.setBackground(drawable);
                    ewb.selectButton.getLayoutParams();
                    ewb.selectButton.setPadding(Util.dpToPx(context, 15), Util.dpToPx(context, 10), Util.dpToPx(context, 10), Util.dpToPx(context, 10));
                    ewb.selectButton.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
                    ewb.selectButton.setTextColor(ContextCompat.getColor(context,ColorIds.brarotec_waiver_text_color));
                    ewb.selectButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
        }
        return holder;
    }

    /**
     * Fills a waiver row from one message. When the message has no waiver, only the message text
     * and severity styling are set, and the description and button are left as they are.
     */
    public final void bindWaiverMessage(WaiverViewHolder holder, ObjectValidationMessage1 validation){
        EntryValidationWithWaiverBinding binding = holder.binding;
        binding.messageText.setText(validation.displayText);
        widgetPlatformUtil.applyValidationStyle(binding.rootLayout, binding.messageText, validation.severity);
        if(validation.waiver!=null){
            if(widgetPlatformUtil.launchDarklyConfigUtil.isWaiverRedesignEnabled()) {
                // Under the redesign, the button text keeps its case instead of being upper-cased.
                binding.selectButton.setAllCaps(false);
            }
            binding.descriptionText.setText(validation.waiver.displayText);
            // With a selected option, the button shows the display text of the first option whose
            // value equals the selected value, or an empty string if none matches. For options
            // valued A and B with B selected, B's displayText is shown.
            if(validation.waiver.selectedOption!=null && validation.waiver.selectedOption.optionValue !=null){
                String comment ="";
                if(validation.waiver.options!=null && !validation.waiver.options.isEmpty())
                for(ObjectValidationWaiverOptionDetails1 option: validation.waiver.options){
                    if(option!=null && option.value!=null && option.value.equals(validation.waiver.selectedOption.optionValue)) {
                        comment =option.displayText;
                        break;
                    }

                }
                // Under the redesign, each branch sets its own text colour: black for a chosen
                // option and the waiver text colour for the prompt. A reused button therefore
                // never keeps the other state's colour.
                if(widgetPlatformUtil.launchDarklyConfigUtil.isWaiverRedesignEnabled()) {
                    binding.selectButton.setTextColor(ContextCompat.getColor(activity, ColorIds.black));
                }
                binding.selectButton.setVisibility(View.VISIBLE);
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.selectButton.setText(comment);
            }else {
                // No selection: the prompt appears only when there are options to choose, in
                // capitalized wording under the redesign. With no options, the button and divider
                // are hidden.
                if(validation.waiver.options!=null && !validation.waiver.options.isEmpty()) {
                    binding.selectButton.setVisibility(View.VISIBLE);
                    binding.dividerView.setVisibility(View.VISIBLE);
                    if(widgetPlatformUtil.launchDarklyConfigUtil.isWaiverRedesignEnabled()){
                        binding.selectButton.setTextColor(ContextCompat.getColor(activity, ColorIds.brarotec_waiver_text_color));
                        binding.selectButton.setText(activity.getString(StringIds.select_an_option_capitalized));
                    }else {
                        binding.selectButton.setText(activity.getString(StringIds.select_an_option));
                    }
                }
                else{
                    binding.selectButton.setVisibility(View.GONE);
                    binding.dividerView.setVisibility(View.GONE);
                }
            }

            // Under the redesign, the divider is hidden last, overriding the VISIBLE set above in
            // either branch.
            if(widgetPlatformUtil.launchDarklyConfigUtil.isWaiverRedesignEnabled()) {
                binding.dividerView.setVisibility(View.GONE);
            }
            // The tag is refreshed on each bind, so a reused button refers to the message now
            // shown.
            binding.selectButton.setTag(validation);
            binding.selectButton.setOnClickListener(new WaiverClickListener(holder, 5));
        }
    }

    public static class WaiverViewHolder extends RecyclerView.ViewHolder{
        public final EntryValidationWithWaiverBinding binding;
        public final PunchPermissionSet permissionSet;
        public final Activity activity;
        public final boolean readOnly;
        /**
         * Carries the adapter's permission set, activity and readOnly flag alongside the binding,
         * so code that receives the holder, such as the click listener built in bindWaiverMessage,
         * can reach them.
         */
        public WaiverViewHolder(final EntryValidationWithWaiverBinding binding, final PunchPermissionSet permissionSet, final Activity activity, final boolean readOnly){
            super(binding.rootView);
            new PunchPermissionSet();
            this.binding =binding;
            this.permissionSet =permissionSet;
            this.activity =activity;
            this.readOnly =readOnly;
        }
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder{
        public final TimesheetViolationDateListItemBinding binding;
        public DateViewHolder(final TimesheetViolationDateListItemBinding binding){
            super(binding.rootView);
            this.binding =binding;
        }
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public final EntryValidationErrorBinding binding;

        public ErrorViewHolder(final EntryValidationErrorBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
