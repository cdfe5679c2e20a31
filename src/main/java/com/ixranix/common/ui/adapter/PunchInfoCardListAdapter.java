/*
 * Shows a list of punches as cards in a RecyclerView. The caller assigns the public punches list,
 * and getItemCount treats a null list as empty. onCreateViewHolder inflates the card layout, looks
 * up every required child view, bundles them into a binding and narrows the card when more than
 * one punch is listed. onBindViewHolder fills the user name, page counter, action label and icon,
 * address, avatar, time and violation count, then attaches a click listener carrying that punch.
 * The constructor injects the config field through the application's object graph.
 */
package com.ixranix.common.ui.adapter;

import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.R;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;

import android.app.Activity;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.expenses.activities.ViewFinder;
import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecImageDetails1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.Util;
import com.ixranix.IxraNixApp;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.customviews.RoundedCornersTransformation;
import com.ixranix.databinding.PunchInfoCardItemLayoutBinding;
import com.ixranix.utils.MobileUtil;

import imageloading.ImageLoader;
import imageloading.ImageRequest;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class PunchInfoCardListAdapter extends RecyclerView.Adapter {
   public final Activity activity;
   /**
    * Raw list of BraroTec read by getItemCount, onBindViewHolder and the card-width check; null
    * counts as zero items.
    */
   public ArrayList punches;
   public PunchMapFragment mapFragment;

   @Inject
   ILaunchDarklyConfigUtil launchDarklyConfigUtil;

   public PunchInfoCardListAdapter(Activity activity) {
      this.activity = activity;

      IxraNixApp app = (IxraNixApp)activity.getApplicationContext();
      // The application context must be IxraNixApp, otherwise this cast throws.
      app.objectGraph.inject(this);
   }

   @Override
   public final int getItemCount() {
      ArrayList arrayList = this.punches;
      if(arrayList == null) {
         return 0;
      }

      return arrayList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      PunchInfoCardViewHolder holder = (PunchInfoCardViewHolder) viewHolder;
      // With a null or empty list nothing is bound and the holder keeps whatever content it showed
      // before.
      if(!(this.punches == null || this.punches.isEmpty())) {
         // The list is raw, so every element must be a BraroTec or this cast throws.
         BraroTec braroTec = (BraroTec) this.punches.get(position);

         // The punch's user must be non-null, or this line throws NullPointerException.
         holder.binding.userName.setText(braroTec.user.displayText);

         // Positions are zero-based, so the label is position + 1, then the counter text, then the total.
         // For example, index 2 of 7 gives "3 <text> 7".
         holder.binding.pageOf.setText(new StringBuilder().append(position + 1).append(" ").append(MobileUtil.getString(this.activity, StringResources.expenses_counterofftext)).append(" ").append(this.punches.size()).toString());

         String action = braroTec.actionUri;
         TextView punchAction = holder.binding.punchAction;
         ImageView punchActionImage = holder.binding.punchActionIconImage;
         // The in and transfer actions share the clocked-in label and icon. Any other action URI
         // leaves the label and icon as they were.
         if ("urn:ixnerex:time-punch-action:in".equals(action)
                 || "urn:ixnerex:time-punch-action:transfer".equals(action)) {
            punchAction.setText(activity.getResources().getString(StringResources.clocked_in));
            punchActionImage.setImageResource(Drawables.clockedin);
         } else if ("urn:ixnerex:time-punch-action:start-break".equals(action)) {
            punchAction.setText(activity.getResources().getString(StringResources.started_break_text));
            punchActionImage.setImageResource(Drawables.mealbreak);
         } else if ("urn:ixnerex:time-punch-action:out".equals(action)) {
            punchAction.setText(this.activity.getResources().getString(StringResources.clocked_out_text));
            punchActionImage.setImageResource(Drawables.clockedout);
         }

         // Both branches set the location icon and text, so a recycled card never shows the
         // address of an earlier punch.
         if (braroTec.geolocation != null) {
            holder.binding.locationIconImage.setImageResource(Drawables.punch_v2_location);
            if (braroTec.geolocation.address != null) {
               holder.binding.punchLocation.setText(braroTec.geolocation.address);
            }
            else {
               holder.binding.punchLocation.setText((CharSequence)this.activity.getString(StringResources.address_unavailable));
            }
         } else {
            holder.binding.locationIconImage.setImageDrawable(null);
            holder.binding.punchLocation.setText("");
         }

         // Only a non-empty href is loaded; the avatar drawable is the placeholder while loading
         // and the image used when there is no link.
         if (this.hasImageLink(braroTec.auditImage) && this.hasImageLink(braroTec.auditImage)) {
            // Converts 20dp to pixels for the corner radius; at a density of 2.0 this gives 40
            // pixels.
            int DPSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, this.activity.getResources().getDisplayMetrics());
            Uri hrefURI = Uri.parse(braroTec.auditImage.getImageLink().getHref());
            ImageLoader imageLoader = ImageLoader.get();
            ImageRequest imageRequest = new ImageRequest(imageLoader, hrefURI);
            imageRequest.placeholder(Drawables.avatar);
            imageRequest.transform(new RoundedCornersTransformation(DPSize, 0));
            imageRequest.into(holder.binding.userImage);
         } else {
            holder.binding.userImage.setImageResource(Drawables.avatar);
         }

         // Calendar.getInstance starts at the current time, so the millisecond field keeps its
         // current value, which the minute-level formats below never show.
         Calendar timeCalendar = Calendar.getInstance();
         DateTimeDetails1 timeDetails = braroTec.punchTime;
         // When punchTime is null the clock icon and time text are left untouched.
         if(timeDetails != null) {
            // The month is reduced by one because Calendar months are zero-based, so a stored
            // month of 3 becomes Calendar.MARCH, which is 2.
            timeCalendar.set(timeDetails.year, timeDetails.month - 1, timeDetails.day, timeDetails.hour, timeDetails.minute,
                    timeDetails.second);
            holder.binding.clockIconImage.setImageResource(Drawables.icon_punch_time);
            // The date and time parts are joined by a comma with no space after it.
            String timeCardDate = MobileUtil.formatCalendar("E, MMM d, yyyy", timeCalendar) +"," + MobileUtil.formatCalendar("h:mm aa", timeCalendar);
            holder.binding.punchTime.setText(timeCardDate);
         }

         if (braroTec.punchValidationResult != null &&
                 braroTec.punchValidationResult.validationMessages != null &&
                 !braroTec.punchValidationResult.validationMessages.isEmpty()) {
            holder.binding.violationLayout.setVisibility(View.VISIBLE);
            // The message count is passed twice: once to choose the plural form and once as the
            // format argument, so one message uses the singular string.
            String violations = this.activity.getResources().getQuantityString(R.plurals.violations_count,braroTec.punchValidationResult.validationMessages.size(), braroTec.punchValidationResult.validationMessages.size());
            holder.binding.violationCount.setText(MobileUtil.applyCustomTerms(violations));
         }else{
            // INVISIBLE rather than GONE keeps the row's space, so cards with and without
            // violations keep the same height.
            holder.binding.violationLayout.setVisibility(View.INVISIBLE);
         }

         // A new listener is made on every bind, holding this adapter and the punch now bound to
         // the card.
         PunchClickListener clickListener = new PunchClickListener(this, braroTec);
         holder.binding.punchInfoCard.setOnClickListener(clickListener);
      }


   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      // The parent supplies layout params, but attachToRoot is false because the RecyclerView adds
      // the view itself.
      View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.punch_info_card_item_layout, viewGroup, false);
      // Each lookup records its id so a missing view can be named in the error below
      int viewId = ViewIds.clock_icon_image;
      ImageView clockIconImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
      if (clockIconImage != null) {
         viewId = ViewIds.location_icon_image;
         ImageView locationIconImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
         if (locationIconImage != null) {
            viewId = ViewIds.page_of;
            TextView pageOf = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (pageOf != null) {
               viewId = ViewIds.punch_action;
               TextView punchAction = (TextView) ViewFinder.findChildViewById(view, viewId);
               if (punchAction != null) {
                  viewId = ViewIds.punch_action_icon_image;
                  ImageView punchActionIconImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
                  if (punchActionIconImage != null) {
                     // The inflated root is the CardView and is given to the binding twice, as the
                     // root view and as the punchInfoCard field.
                     CardView cardView = (CardView) view;
                     viewId = ViewIds.punch_location;
                     TextView punchLocation = (TextView) ViewFinder.findChildViewById(view, viewId);
                     if (punchLocation != null) {
                        viewId = ViewIds.punch_time;
                        TextView punchTime = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (punchTime != null) {
                           viewId = ViewIds.user_image;
                           ImageView userImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
                           if (userImage != null) {
                              viewId = ViewIds.user_name;
                              TextView userName = (TextView) ViewFinder.findChildViewById(view, viewId);
                              if (userName != null) {
                                 viewId = ViewIds.user_view_layout;
                                 // This layout is only checked for presence and is not kept in the
                                 // binding.
                                 if ((LinearLayout) ViewFinder.findChildViewById(view, viewId) != null) {
                                    viewId = ViewIds.violation_count;
                                    TextView violationCount = (TextView) ViewFinder.findChildViewById(view, viewId);
                                    if (violationCount != null) {
                                       viewId = ViewIds.violation_layout;
                                       LinearLayout violationLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                                       if (violationLayout != null) {
                                          PunchInfoCardItemLayoutBinding binding = new PunchInfoCardItemLayoutBinding(cardView,
                                                  clockIconImage, locationIconImage, pageOf, punchAction, punchActionIconImage,
                                                  cardView, punchLocation, punchTime, userImage, userName, violationCount,
                                                  violationLayout);
                                          // The item count is read when the holder is created, so
                                          // cards made while only one punch is listed keep the
                                          // layout's width.
                                          if (this.getItemCount() > 1) {
                                             // Card width: screen width in dp minus 65
                                             DisplayMetrics metrics = new DisplayMetrics();
                                             this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                             // Dividing pixels by xdpi / 160 gives dp; for example
                                             // 1080 pixels at an xdpi of 320 is 540dp, minus 65
                                             // gives 475dp.
                                             int widthDp = Math.round(metrics.widthPixels / (this.activity.getResources()
                                                     .getDisplayMetrics().xdpi / 160.0f)) - 65;
                                             cardView.getLayoutParams().width = Util.dpToPx(this.activity, widthDp);
                                          }
                                          return new PunchInfoCardViewHolder(binding);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // viewId still holds the ID of the lookup that returned null, so the error names the first
      // missing view in lookup order.
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * True only when the details, the image link and its href are all present and the href is
    * non-empty.
    */
   public final boolean hasImageLink(BraroTecImageDetails1 link) {
      return link != null && link.getImageLink() != null && link.getImageLink().getHref() != null && !link.getImageLink().getHref().isEmpty();
   }

   /**
    * Holds the binding so onBindViewHolder can reach each card view without looking it up again.
    */
   public static class PunchInfoCardViewHolder extends RecyclerView.ViewHolder {
      public final PunchInfoCardItemLayoutBinding binding;

      public PunchInfoCardViewHolder(PunchInfoCardItemLayoutBinding binding) {
         // The binding's root view becomes the item view that the RecyclerView places on screen.
         super((View) binding.rootView);
         this.binding = binding;
      }
   }
}
