/*
 * Builds and binds the rows shared by the validation-message lists: date headers, plain validation
 * messages, and messages that carry a waiver. Subclasses supply item counts, view types and
 * per-row binding. onCreateViewHolder here inflates one of three layouts chosen by the view-type
 * constants, and bindWaiverViewHolder fills a waiver row from an ObjectValidationMessage1. The
 * activity, permission set, waiver flag and platform util are fixed at construction, then handed
 * to holders or used for styling. Each holder keeps its generated binding so that binding code
 * reaches views without lookups.
 */
package com.ixranix.widget.validation.view.adapter;

import app.inout.NavigationClickListener;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverOptionDetails1;
import com.ixnerex.ngmobileservicelib.utils.ServiceUtils;
import com.ixranix.ColorIds;
import com.ixranix.Drawables;
import com.ixranix.StringResources;
import com.ixranix.databinding.EntryValidationErrorBinding;
import com.ixranix.databinding.EntryValidationWithWaiverBinding;
import com.ixranix.databinding.TimesheetViolationDateListItemBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import androidx.recyclerview.widget.RecyclerView.LayoutParams;

public abstract class BaseValidationAdapter  extends RecyclerView.Adapter {
    /**
     * Only the distinctness of these three values matters: subclass getItemViewType methods return
     * them and onCreateViewHolder compares against them, and any other value falls through every
     * branch there.
     */
    final static int VIEW_TYPE_DATE = 98;
    final static int VIEW_TYPE_ERROR = 54;
    final static int VIEW_TYPE_WAIVER = 42;
    public final Activity activity;
    public final boolean waiverEnabled;
    /**
     * Starts as an empty set, but the constructor replaces it with the caller's instance, which is
     * passed on to each waiver holder.
     */
    public PunchPermissionSet permissionSet = new PunchPermissionSet();
    public final WidgetPlatformUtil platformUtil;


    public BaseValidationAdapter(
            Activity activity,
            PunchPermissionSet permissionSet,
            boolean waiverEnabled,
            WidgetPlatformUtil platformUtil) {
        this.activity = activity;
        this.permissionSet = permissionSet;
        this.waiverEnabled = waiverEnabled;
        this.platformUtil = platformUtil;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_DATE) {
            TimesheetViolationDateListItemBinding timesheetViolationDateListItemBinding =
                    TimesheetViolationDateListItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            // The binding is inflated without a parent, so its root gets no layout params from a
            // container; MATCH_PARENT width and WRAP_CONTENT height make each row span the list
            // and size to its content.
            LayoutParams v =
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timesheetViolationDateListItemBinding.rootView.setLayoutParams(v);
            viewHolder = new TimesheetViolationDateViewHolder(timesheetViolationDateListItemBinding);
        } else if (viewType == VIEW_TYPE_ERROR) {
            EntryValidationErrorBinding entryValidationErrorBinding =
                    EntryValidationErrorBinding.inflate(LayoutInflater.from(parent.getContext()), null);
            // Same sizing as the date row, for the same reason.
            LayoutParams v =
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            entryValidationErrorBinding.rootView.setLayoutParams(v);
            viewHolder = new ValidationErrorViewHolder(entryValidationErrorBinding);
        } else if (viewType == VIEW_TYPE_WAIVER) {
            EntryValidationWithWaiverBinding validationWithWaiverBinding =
                    EntryValidationWithWaiverBinding.inflate(LayoutInflater.from(parent.getContext()));
            LayoutParams v =
                    new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            validationWithWaiverBinding.rootView.setLayoutParams(v);
            // The holder receives the adapter's permission set, activity and waiver flag, so each
            // waiver row carries them alongside its binding.
            viewHolder = new ValidationWaiverViewHolder(
                    validationWithWaiverBinding,
                    permissionSet,
                    activity,
                    this.waiverEnabled);

            Context context = parent.getContext();

            // The select button is styled once per created holder rather than per bind, so this
            // look persists across recycling; bindWaiverViewHolder later changes only its text,
            // color, caps and visibility.
            Drawable transparentBackground = ContextCompat.getDrawable(context, Drawables.transperant_20dp_radius_background);
            Button selectButton = validationWithWaiverBinding.selectButton;
            selectButton.setBackground(transparentBackground);
            selectButton.getLayoutParams();
            // Padding is given in dp and converted for the screen: 15 dp on the start side and 10
            // dp on the other sides, with the text aligned to the start and centered vertically.
            selectButton.setPadding(ServiceUtils.dpToPx(context, 15), ServiceUtils.dpToPx(context, 10), ServiceUtils.dpToPx(context, 10), ServiceUtils.dpToPx(context, 10));
            selectButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            selectButton.setTextColor(ContextCompat.getColor(context, ColorIds.brarotec_waiver_text_color));
            selectButton.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return viewHolder;
    }

    /**
     * Fills a waiver row. The message text and severity styling are always set; when the message
     * has a waiver, the waiver description and the select button label are set too. The label is
     * the display text of the option whose value equals the selected option's value, or a prompt
     * when nothing is selected.
     */
    public void bindWaiverViewHolder(ValidationWaiverViewHolder viewHolder, ObjectValidationMessage1 data) {
        EntryValidationWithWaiverBinding entryValidationWithWaiver = viewHolder.binding;
        TextView messageText = entryValidationWithWaiver.messageText;

        messageText.setText(data.displayText);
        // The platform util applies the severity's look to the row's root layout and its message
        // text together.
        platformUtil.applyValidationStyle(entryValidationWithWaiver.rootLayout, messageText, data.severity);

        // Subclasses give this view type only to messages whose waiver is non-null, so this check
        // holds for the rows they create.
        if (data.waiver != null) {
            EntryValidationWithWaiverBinding binding = viewHolder.binding;
            Button selectButton = binding.selectButton;
            selectButton.setAllCaps(false);
            binding.descriptionText.setText(data.waiver.displayText);
            if (data.waiver.selectedOption != null && data.waiver.selectedOption.optionValue != null) {
                // Stays empty if no option matches. For example, a selected value "B" checked
                // against options "A" and "C" leaves the button visible with blank text.
                String displayText = "";
                if (data.waiver.options != null && !data.waiver.options.isEmpty()) {
                    for (ObjectValidationWaiverOptionDetails1 option : data.waiver.options) {
                        // Null options and options with null values are skipped, and the first
                        // match wins.
                        if (option != null && option.value != null && option.value.equals(data.waiver.selectedOption.optionValue)) {
                            displayText = option.displayText;
                            break;
                        }
                    }
                }
                selectButton.setVisibility(View.VISIBLE);
                // A chosen option is shown in black, while the prompt below uses the waiver text
                // color, so the color tells a picked value from an unpicked one.
                selectButton.setTextColor(ContextCompat.getColor(activity, ColorIds.black));
                selectButton.setText(displayText);
            } else {
                // With no options there is nothing to pick, so the button and divider are hidden.
                if (data.waiver.options == null || data.waiver.options.isEmpty()) {
                    selectButton.setVisibility(View.GONE);
                    binding.dividerView.setVisibility(View.GONE);
                } else {
                    selectButton.setVisibility(View.VISIBLE);
                    binding.dividerView.setVisibility(View.VISIBLE);
                    selectButton.setTextColor(ContextCompat.getColor(activity, ColorIds.brarotec_waiver_text_color));
                    selectButton.setText(activity.getString(StringResources.select_an_option_capitalized));
                }
            }

            binding.dividerView.setVisibility(View.GONE);

            // The bound message is stored in the button's tag, and clicks go to a
            // NavigationClickListener created with this holder.
            selectButton.setTag(data);
            selectButton.setOnClickListener(new NavigationClickListener(viewHolder, 13));
        }

    }

    /**
     * Holds the binding for a date header row; the subclass's onBindViewHolder sets its text.
     */
    public static class TimesheetViolationDateViewHolder extends RecyclerView.ViewHolder {

        public final TimesheetViolationDateListItemBinding binding;

        public TimesheetViolationDateViewHolder(@NonNull TimesheetViolationDateListItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Keeps the binding together with the permission set, activity and waiver flag that the
     * adapter hands over when it creates the row.
     */
    public static class ValidationWaiverViewHolder extends RecyclerView.ViewHolder {
        public final EntryValidationWithWaiverBinding binding;
        public PunchPermissionSet permissionSet = new PunchPermissionSet();
        public final Activity activity;
        public final boolean waiverEnabled;

        public ValidationWaiverViewHolder(@NonNull EntryValidationWithWaiverBinding binding, PunchPermissionSet permissionSet, Activity activity, boolean waiverEnabled) {
            super(binding.rootView);
            this.binding = binding;
            this.permissionSet = permissionSet;
            this.activity = activity;
            this.waiverEnabled = waiverEnabled;
        }

    }

    /**
     * Holds the binding for a plain validation message row without a waiver.
     */
    public static class ValidationErrorViewHolder extends RecyclerView.ViewHolder {
        public final EntryValidationErrorBinding binding;

        public ValidationErrorViewHolder(@NonNull EntryValidationErrorBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
