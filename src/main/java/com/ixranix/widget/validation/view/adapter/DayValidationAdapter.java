/*
 * Shows validation messages in a RecyclerView, one row per entry of the public messages list,
 * which the caller fills and which may be null. getItemViewType picks the waiver layout when a
 * message carries a waiver and the plain error layout otherwise. onCreateViewHolder inflates the
 * matching binding. onBindViewHolder fills the text, applies severity styling through the injected
 * widgetPlatformUtil and, for waiver rows, sets up the select button. Injection in the constructor
 * must finish before any row is bound, since binding dereferences widgetPlatformUtil.
 */
package com.ixranix.widget.validation.view.adapter;

import com.ixranix.StringIds;

import listeners.WaiverClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverOptionDetails1;
import com.ixranix.IxraNixApp;
import com.ixranix.databinding.EntryValidationErrorBinding;
import com.ixranix.databinding.EntryValidationWithWaiverBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;

import javax.inject.Inject;


public class DayValidationAdapter extends RecyclerView.Adapter {
    /**
     * View type keys returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to differ from each other and from -1.
     */
    final private int ENTRY_VALIDATION_ERROR = 84358;
    final private int ENTRY_VALIDATION_WITH_WAIVER  = 92258;
    /**
     * Raw list: only ObjectValidationMessage1 entries get a real row type, and onBindViewHolder
     * casts each bound entry to that class.
     */
    public ArrayList messages;
    /**
     * When true, messages that carry a non-empty attributes collection are collapsed instead of
     * shown.
     */
    public boolean hideAttributes;
    @Inject
    WidgetPlatformUtil widgetPlatformUtil;
    public final Activity activity;


    /**
     * Members are injected from the application's object graph. The activity's application context
     * must be a IxraNixApp, or the cast throws ClassCastException.
     */
    public DayValidationAdapter(Activity activity) {
        this.activity = activity;
        IxraNixApp app = (IxraNixApp)activity.getApplicationContext();
        app.objectGraph.inject(this);

    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before messages is
        // assigned.
        return this.messages != null ? this.messages.size() : 0;

    }

    @Override
    public final int getItemViewType(int position) {
        int itemViewType;
        // The bounds check keeps a stale position from throwing; entries that are out of range or
        // are not ObjectValidationMessage1 get -1.
        if (position < this.messages.size() && this.messages.get(position) instanceof ObjectValidationMessage1) {
            // messages with a waiver use the waiver layout, all others the error layout
            itemViewType = ((ObjectValidationMessage1)this.messages.get(position)).waiver != null ? ENTRY_VALIDATION_WITH_WAIVER : ENTRY_VALIDATION_ERROR;
        } else {
            itemViewType = -1;
        }
        return itemViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ErrorViewHolder) {
            ObjectValidationMessage1 validation = (ObjectValidationMessage1)this.messages.get(pos);
            ErrorViewHolder errorViewHolder = (ErrorViewHolder)holder;
            // Holders are recycled, so the else branch makes the layout visible again; without it,
            // a row hidden for one message would stay hidden for the next.
            if (hideAttributes && validation.attributes!=null && !validation.attributes.isEmpty()) {
                errorViewHolder.binding.messageLayout.setVisibility(View.GONE);
                return;
            } else {
                errorViewHolder.binding.messageLayout.setVisibility(View.VISIBLE);
            }

            EntryValidationErrorBinding binding = errorViewHolder.binding;
            binding.messageText.setText(validation.displayText);
            widgetPlatformUtil.applyValidationStyle(binding.messageLayout, binding.messageText, validation.severity);
        }else if(holder instanceof WaiverViewHolder){
            ObjectValidationMessage1 validation =(ObjectValidationMessage1)this.messages.get(pos);
            WaiverViewHolder waiverViewHolder = (WaiverViewHolder)holder;
            EntryValidationWithWaiverBinding binding = waiverViewHolder.binding;
            binding.messageText.setText(validation.displayText);
            widgetPlatformUtil.applyValidationStyle(binding.rootLayout, binding.messageText, validation.severity);
            // Default description and button text; when a waiver is present, the branch below
            // replaces the description and, where the button is shown, its text.
            binding.descriptionText.setText(validation.displayText);
            binding.selectButton.setText(activity.getString(StringIds.select_an_option));

            if(validation.waiver!=null){
                binding.descriptionText.setText(validation.waiver.displayText);
                // With a selected option, the button shows the display text of the first option
                // whose value equals the selected value. For options valued A and B with B
                // selected, B's displayText is shown; with no match, the button shows an empty
                // string.
                if(validation.waiver.selectedOption!=null&&validation.waiver.selectedOption.optionValue!=null){
                    String comment ="";
                    if(validation.waiver.options!=null && !validation.waiver.options.isEmpty())
                    for(ObjectValidationWaiverOptionDetails1 option: validation.waiver.options){
                        if(option!=null && option.value!=null && option.value.equals(validation.waiver.selectedOption.optionValue)) {
                            comment =option.displayText;
                            break;
                        }
                    }
                    binding.selectButton.setVisibility(View.VISIBLE);
                    binding.dividerView.setVisibility(View.VISIBLE);
                    binding.selectButton.setText(comment);
                }
                else {
                    // Nothing selected: the prompt appears only when there are options to pick;
                    // otherwise the button and divider are hidden.
                    if(validation.waiver.options!=null && !validation.waiver.options.isEmpty()) {
                        binding.selectButton.setVisibility(View.VISIBLE);
                        binding.dividerView.setVisibility(View.VISIBLE);
                        binding.selectButton.setText(activity.getString(StringIds.select_an_option));
                    }
                    else{
                        binding.selectButton.setVisibility(View.GONE);
                        binding.dividerView.setVisibility(View.GONE);
                    }
                }

                // The tag is set to the message on every bind, so a reused button never keeps an
                // earlier row's message.
                binding.selectButton.setTag(validation);
                binding.selectButton.setOnClickListener(new WaiverClickListener(waiverViewHolder, 4));
            }
        }


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        EntryValidationErrorBinding ervb;
        EntryValidationWithWaiverBinding ewb;
        switch(viewType) {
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
                holder = new WaiverViewHolder(ewb,this.activity);
                break;
        }
        return holder;
    }

    public static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public final EntryValidationErrorBinding binding;

        public ErrorViewHolder(final EntryValidationErrorBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static class WaiverViewHolder extends RecyclerView.ViewHolder{
        public final EntryValidationWithWaiverBinding binding;
        /**
         * Each holder gets a fresh PunchPermissionSet instead of one shared from the adapter.
         */
        public final PunchPermissionSet permissionSet = new PunchPermissionSet();
        public final Activity activity;
        public WaiverViewHolder(final EntryValidationWithWaiverBinding binding,final Activity activity){
            super(binding.rootView);
            this.binding =binding;
            this.activity =activity;
        }
    }
}
