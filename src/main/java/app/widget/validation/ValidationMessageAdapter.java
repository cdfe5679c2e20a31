/*
 * Feeds a RecyclerView with validation messages, each shown either as a plain error row or as a
 * waiver row with an option button. getItemViewType picks the row kind from whether the message
 * has a waiver, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it
 * from the same entry in items. All three read the shared items list, and binding also reads the
 * showAttributes flag and the activity. While items is null the adapter reports zero rows.
 */
package app.widget.validation;

import app.inout.NavigationClickListener;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationMessage1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverOptionDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.ObjectValidationWaiverSelectedOptionDetails1;
import com.ixnerex.ngmobileservicelib.common.bean.SettingsValue2;
import com.ixranix.StringResources;
import com.ixranix.databinding.EntryValidationErrorBinding;
import com.ixranix.databinding.EntryValidationWithWaiverBinding;
import com.ixranix.brarotec.data.tos.PunchPermissionSet;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.LayoutParams;

public class ValidationMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Used to read string resources while binding and handed to each waiver holder.
    */
   public final Activity activity;
   /**
    * Raw list read by position, where null means no rows; entries that are bound are cast to
    * ObjectValidationMessage1.
    */
   public ArrayList items;
   public final WidgetPlatformUtil platformUtil;
   /**
    * When true, error rows whose message has a non-empty attributes list are hidden instead of
    * showing their text.
    */
   public boolean showAttributes;

   public ValidationMessageAdapter(Activity activity, WidgetPlatformUtil platformUtil) {
      this.activity = activity;
      this.platformUtil = platformUtil;
   }

   @Override
   public final int getItemCount() {
      // A null list counts as zero rows, so the view asks for no types or bindings before items is
      // set.
      ArrayList items = this.items;
      int count = 0;
      if(items != null) {
         count = items.size();
      }

      return count;
   }

   @Override
   public final int getItemViewType(int position) {
      // An ObjectValidationMessage1 with a waiver gets type 92258, the waiver row; one without
      // gets 84358, the error row. Other items and positions past the end get -1.
      ObjectValidationWaiverDetails1 waiver = null;
      int i = -1;
      if(position < this.items.size() && this.items.get(position) instanceof ObjectValidationMessage1) {
         waiver = ((ObjectValidationMessage1)this.items.get(position)).waiver;
         i = waiver != null ? 92258 : 84358;
      }

      return i;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // The row kind comes from the holder's class, which onCreateViewHolder chose from the view
      // type; holders of any other class are left untouched.
      boolean isErrorHolder = viewHolder instanceof ValidationMessageAdapter.ErrorViewHolder;
      WidgetPlatformUtil platformUtil = this.platformUtil;
      if(isErrorHolder) {
         ObjectValidationMessage1 msg = (ObjectValidationMessage1)this.items.get(position);
         ValidationMessageAdapter.ErrorViewHolder errorHolder = (ValidationMessageAdapter.ErrorViewHolder)viewHolder;
         // Hidden rows return early and skip the text and styling.
         if(this.showAttributes) {
            ArrayList<SettingsValue2> attributes = msg.attributes;
            if(attributes != null && !attributes.isEmpty()) {
               errorHolder.binding.messageLayout.setVisibility(View.GONE);
               return;
            }
         }

         // Set back to visible on each normal bind because holders are recycled, and a row hidden
         // for an attributed message would otherwise stay hidden for a later one.
         errorHolder.binding.messageLayout.setVisibility(View.VISIBLE);
         EntryValidationErrorBinding binding = errorHolder.binding;
         binding.messageText.setText(msg.displayText);
         TextView messageText = binding.messageText;
         String severity = msg.severity;
         RelativeLayout messageLayout = binding.messageLayout;
         // Styling is delegated to platformUtil with the message's severity string, applied to the
         // layout and the text together.
         platformUtil.applyValidationStyle(messageLayout, messageText, severity);
      } else if(viewHolder instanceof ValidationMessageAdapter.WaiverViewHolder) {
         ObjectValidationMessage1 msg = (ObjectValidationMessage1)this.items.get(position);
         ValidationMessageAdapter.WaiverViewHolder waiverHolder = (ValidationMessageAdapter.WaiverViewHolder)viewHolder;
         waiverHolder.binding.messageText.setText(msg.displayText);
         EntryValidationWithWaiverBinding binding = waiverHolder.binding;
         LinearLayout layout = binding.rootLayout;
         TextView messageText = binding.messageText;
         String severity = msg.severity;
         platformUtil.applyValidationStyle(layout, messageText, severity);
         // The description first gets the message text and the button gets the select prompt; both
         // are replaced below when a waiver is present.
         String displayText = msg.displayText;
         TextView descriptionText = binding.descriptionText;
         descriptionText.setText(displayText);
         Context context = this.activity;
         String selectText = context.getString(StringResources.select_an_option);
         Button selectButton = binding.selectButton;
         selectButton.setText(selectText);
         ObjectValidationWaiverDetails1 waiver = msg.waiver;
         // Without a waiver the row keeps these defaults and the button gets no click listener.
         if(waiver != null) {
            descriptionText.setText(waiver.displayText);
            ObjectValidationWaiverDetails1 currentWaiver = msg.waiver;
            ObjectValidationWaiverSelectedOptionDetails1 selectedOption = currentWaiver.selectedOption;
            String optionValue;
            // A selected value is shown as its option's display text, and the button and divider
            // are made visible.
            if(selectedOption != null && (optionValue = selectedOption.optionValue) != null) {
               // Example: with options valued A and B and a selected value of B, the button shows
               // B's display text; a selected value of C matches neither and leaves the button
               // blank.
               ArrayList<ObjectValidationWaiverOptionDetails1> options = currentWaiver.options;
               String optionText;
               // Shows the display text of the selected option, or nothing if it is not among the options
               findOption: {
                  if(options != null && !options.isEmpty()) {
                     for(ObjectValidationWaiverOptionDetails1 oDetails : options) {
                        // Null entries and entries with a null value are skipped, not matched.
                        if(oDetails != null) {
                           String value = oDetails.value;
                           if(value != null && value.equals(optionValue)) {
                              optionText = oDetails.displayText;
                              break findOption;
                           }
                        }
                     }
                  }

                  optionText = "";
               }

               selectButton.setText(optionText);
               selectButton.setVisibility(View.VISIBLE);
               binding.dividerView.setVisibility(View.VISIBLE);
            } else {
               // With nothing selected, the prompt button and divider appear only when there are
               // options to choose from; an empty or null list hides both.
               ArrayList<ObjectValidationWaiverOptionDetails1> options = currentWaiver.options;
               View dividerView = binding.dividerView;
               if(options != null && !options.isEmpty()) {
                  selectButton.setVisibility(View.VISIBLE);
                  dividerView.setVisibility(View.VISIBLE);
                  selectButton.setText(context.getString(StringResources.select_an_option));
               } else {
                  selectButton.setVisibility(View.GONE);
                  dividerView.setVisibility(View.GONE);
               }
            }

            // The message rides on the button as its tag, and clicks go to NavigationClickListener
            // with this holder and the code 12.
            selectButton.setTag(msg);
            selectButton.setOnClickListener(new NavigationClickListener(waiverHolder, 12));
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder view = null;
      // 84358 builds an error row and 92258 a waiver row, matching getItemViewType; any other
      // type, including -1, leaves the result null.
      if(viewType != 84358) {
         if(viewType == 92258) {
            EntryValidationWithWaiverBinding binding = EntryValidationWithWaiverBinding.inflate(LayoutInflater.from(parent.getContext()));
            // Inflated without a parent, the root has no layout params of its own, so full width
            // and content height are set here.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            binding.rootView.setLayoutParams(params);
            view = new ValidationMessageAdapter.WaiverViewHolder(binding, this.activity);
         }
      } else {
         EntryValidationErrorBinding binding = EntryValidationErrorBinding.inflate(LayoutInflater.from(parent.getContext()), null);
         LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
         binding.rootView.setLayoutParams(params);
         view = new ValidationMessageAdapter.ErrorViewHolder(binding);
      }

      return view;
   }

   /**
    * Holder for waiver rows; each one builds its own PunchPermissionSet and keeps the activity it
    * was created with.
    */
   public static class WaiverViewHolder extends RecyclerView.ViewHolder {
      public final PunchPermissionSet permissionSet;
      public final EntryValidationWithWaiverBinding binding;
      public final Activity activity;

      public WaiverViewHolder(EntryValidationWithWaiverBinding binding, Activity activity) {
         super(binding.rootView);
         this.permissionSet = new PunchPermissionSet();
         this.binding = binding;
         this.activity = activity;
      }
   }

   /**
    * Holder for error rows, keeping only the binding.
    */
   public static class ErrorViewHolder extends RecyclerView.ViewHolder {
      public final EntryValidationErrorBinding binding;

      public ErrorViewHolder(EntryValidationErrorBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
