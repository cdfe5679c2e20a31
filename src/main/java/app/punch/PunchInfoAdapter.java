/*
 * Shows a list of BraroTec punches as cards in a RecyclerView. onCreateViewHolder inflates the
 * card, looks up each required child view and wraps them in a binding, throwing if one is missing.
 * onBindViewHolder fills in the user name, page counter, action label and icon, location, avatar,
 * time and violation count for the punch at a position. It also attaches a PunchInfoClickListener
 * that passes taps on to mapFragment. The caller sets punches and mapFragment directly;
 * getItemCount treats a null list as empty.
 */
package app.punch;

import android.app.Activity;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerex.ngmobileservicelib.audit.data.tos.BraroTec;
import com.ixnerex.ngmobileservicelib.common.bean.DateTimeDetails1;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.BraroTecImageDetails1;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.Drawables;
import com.ixranix.LayoutIds;
import com.ixranix.Strings;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.common.ui.PunchMapFragment;
import com.ixranix.customviews.RoundedCornersTransformation;
import com.ixranix.databinding.PunchInfoCardItemLayoutBinding;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.utils.AppUtils;

import imageloading.ImageLoader;
import imageloading.ImageRequest;

import java.util.ArrayList;
import java.util.Calendar;

public class PunchInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final Activity activity;
	/**
	 * May be null or empty; getItemCount then returns 0 and onBindViewHolder returns early.
	 */
	public ArrayList<BraroTec> punches;
	/**
	 * Read by PunchInfoClickListener at tap time, so it can be set after binding; while null, taps
	 * are ignored.
	 */
	public PunchMapFragment mapFragment;
	public final ILaunchDarklyConfigUtil configUtil;

	public PunchInfoAdapter(Activity activity, ILaunchDarklyConfigUtil configurationUtil) {
		this.activity = activity;
		this.configUtil = configurationUtil;
	}

	/**
	 * Holds the binding so binding a position never has to search the view tree again.
	 */
	public static class PunchInfoViewHolder extends RecyclerView.ViewHolder {
		public final PunchInfoCardItemLayoutBinding binding;

		public PunchInfoViewHolder(PunchInfoCardItemLayoutBinding binding) {
			super(binding.rootView);
			this.binding = binding;
		}
	}

	@Override
	public final int getItemCount() {
		return punches == null ? 0 :  punches.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View root = inflater.inflate(LayoutIds.punch_info_card_item_layout, parent, false);
		// id always holds the id of the view being looked up, so the exception at the end names
		// the first view that was not found.
		int id;
		id = ViewIds.clock_icon_image;
		ImageView clockImage = (ImageView) ViewFinder.findChildViewById(root, id);
		if (clockImage != null) {
			id = ViewIds.location_icon_image;
			ImageView locationImage = (ImageView) ViewFinder.findChildViewById(root, id);
			if (locationImage != null) {
				id = ViewIds.page_of;
				TextView pageOfText = (TextView) ViewFinder.findChildViewById(root, id);
				if (pageOfText != null) {
					id = ViewIds.punch_action;
					TextView punchAction = (TextView) ViewFinder.findChildViewById(root, id);
					if (punchAction != null) {
						id = ViewIds.punch_action_icon_image;
						ImageView actionIconImage = (ImageView) ViewFinder.findChildViewById(root, id);
						if (actionIconImage != null) {
							// The inflated root is the card itself; it is passed to the binding
							// twice, once as its root and once as cardViewPunch.
							CardView cardViewPunch = (CardView) root;
							id = ViewIds.punch_location;
							TextView punchLocation = (TextView) ViewFinder.findChildViewById(root, id);
							if (punchLocation != null) {
								id = ViewIds.punch_time;
								TextView punchTime = (TextView) ViewFinder.findChildViewById(root, id);
								if (punchTime != null) {
									id = ViewIds.user_image;
									ImageView userImage = (ImageView) ViewFinder.findChildViewById(root, id);
									if (userImage != null) {
										id = ViewIds.user_name;
										TextView userName = (TextView) ViewFinder.findChildViewById(root, id);
										if (userName != null) {
											id = ViewIds.user_view_layout;
											LinearLayout userViewLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
											if (userViewLayout != null) {
												id = ViewIds.violation_count;
												TextView violationCount = (TextView) ViewFinder.findChildViewById(root, id);
												if (violationCount != null) {
													id = ViewIds.violation_layout;
													LinearLayout violationLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
													if (violationLayout != null) {
														PunchInfoCardItemLayoutBinding binding = new PunchInfoCardItemLayoutBinding(cardViewPunch, clockImage, locationImage, pageOfText, punchAction, actionIconImage, cardViewPunch, punchLocation, punchTime, userImage, userName, violationCount, violationLayout);
														// With several cards, size each one to the screen width in dp minus 65
														if (this.getItemCount() > 1) {
															// Pixels are turned into dp using the horizontal
															// physical dpi over the default density. For
															// example, 1080 px at xdpi 420 gives 1080 / 2.625 =
															// 411.4, rounded to 411, minus 65 gives 346 dp,
															// which dpToPx turns back into pixels. The item
															// count is read when the holder is created, so
															// holders made while there was only one punch keep
															// the layout's own width.
															DisplayMetrics metrics = new DisplayMetrics();
															Display display = activity.getWindowManager().getDefaultDisplay();
															display.getMetrics(metrics);
															float dpi = activity.getResources().getDisplayMetrics().xdpi;
															int width1 = Math.round((metrics.widthPixels / (dpi / DisplayMetrics.DENSITY_DEFAULT)));
															int width = width1 - 65;
															cardViewPunch.getLayoutParams().width = com.ixnerex.ngmobileservicelib.utils.ServiceUtils.dpToPx(activity, width);
														}
														return new PunchInfoViewHolder(binding);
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
		// Reached only when a lookup returned null; id is that view's id.
		String resourceName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
		final int page;
		PunchInfoViewHolder holder = (PunchInfoViewHolder) genericHolder;
		// Guards against a bind arriving after the list was cleared or set to null.
		if(punches == null || punches.isEmpty())
			return;
		final BraroTec punch= punches.get(position);
		holder.binding.userName.setText(punch.user.displayText);
		// The page number is 1-based. For example, position 0 of 3 punches shows "1", the counter
		// text, then "3".
		page= position+1;
		holder.binding.pageOf.setText(page + " " + AppUtils.getStringResource(activity,StringResources.expenses_counterofftext) + " " + punches.size());
		// A transfer is shown with the same label and icon as clocking in. An actionUri matching
		// none of the three branches leaves punchAction and its icon unchanged.
		if("urn:ixnerex:time-punch-action:in".equals(punch.actionUri) || "urn:ixnerex:time-punch-action:transfer".equals(punch.actionUri)) {
			holder.binding.punchAction.setText(activity.getResources().getString(StringResources.clocked_in));
			holder.binding.punchActionIconImage.setImageResource(Drawables.clockedin);

		}
		else if("urn:ixnerex:time-punch-action:start-break".equals(punch.actionUri)) {
			holder.binding.punchAction.setText(activity.getResources().getString(StringResources.started_break_text));
			holder.binding.punchActionIconImage.setImageResource(Drawables.mealbreak);

		}
		else if("urn:ixnerex:time-punch-action:out".equals(punch.actionUri)) {
			holder.binding.punchAction.setText(activity.getResources().getString(StringResources.clocked_out_text));

			holder.binding.punchActionIconImage.setImageResource(Drawables.clockedout);
		}


		// With no geolocation the location icon and text are cleared. An address of null shows the
		// unavailable string.
		if(punch.geolocation != null)
		{
			holder.binding.locationIconImage.setImageResource(Drawables.punch_v2_location);

			if(punch.geolocation.address!=null) {
				holder.binding.punchLocation.setText(punch.geolocation.address);
			}
			else{
				holder.binding.punchLocation.setText(activity.getString(StringResources.address_unavailable));
			}
		}
		else {
			holder.binding.locationIconImage.setImageDrawable(null);
			holder.binding.punchLocation.setText("");
		}
		if(hasValidImage(punch.auditImage)) {
			if(hasValidImage(punch.auditImage)) {
				// The rounded-corner size is 20 dp converted to pixels, for example 60 px at a
				// density of 3.
				int pxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, activity.getResources().getDisplayMetrics());
				Uri imageUri = Uri.parse(punch.auditImage.getImageLink().getHref());
				ImageLoader imageLoader = ImageLoader.get();
				ImageRequest imageRequest = new ImageRequest(imageLoader, imageUri);
				// The avatar shows while the image loads; punches with no usable link get the same
				// avatar directly below.
				imageRequest.placeholder(Drawables.avatar);
				imageRequest.transform(new RoundedCornersTransformation(pxHeight, 0));
				imageRequest.into(holder.binding.userImage);
			}
		}
		else {
			holder.binding.userImage.setImageResource(Drawables.avatar);
		}
		Calendar calendar = Calendar.getInstance();
		final DateTimeDetails1 punchDate = punch.punchTime;
		if(punchDate!=null) {
			// Calendar months are 0-based while punchDate.month is 1-based, so month 3 becomes
			// index 2. With no punchTime, the clock icon and time text are left unchanged.
			calendar.set(punchDate.year, punchDate.month - 1, punchDate.day, punchDate.hour, punchDate.minute, punchDate.second);
			holder.binding.clockIconImage.setImageResource(Drawables.icon_punch_time);
			// The date and the time are joined by a comma with no space after it.
			String dateString = AppUtils.formatDate("E, MMM d, yyyy", calendar) + "," + AppUtils.formatDate("h:mm aa", calendar);
			holder.binding.punchTime.setText(dateString);
		}
		if (punch.punchValidationResult != null && punch.punchValidationResult.validationMessages != null && !punch.punchValidationResult.validationMessages.isEmpty()) {
			holder.binding.violationLayout.setVisibility(View.VISIBLE);
			// The message count both picks the plural form and fills its placeholder, and custom
			// terms are then applied to the result.
			String key = AppUtils.applyCustomTerms(activity.getResources().getQuantityString(Strings.violations_count, punch.punchValidationResult.validationMessages.size(), punch.punchValidationResult.validationMessages.size()));
			holder.binding.violationCount.setText(key);

		} else {
			// INVISIBLE rather than GONE keeps the layout's space for the violation row.
			holder.binding.violationLayout.setVisibility(View.INVISIBLE);
		}

		// A new listener is made on each bind, so each tap reports the punch bound most recently.
		holder.binding.cardViewPunch.setOnClickListener(new PunchInfoClickListener(this, punch));

	}

	/**
	 * True only when the image, its link and its href are all non-null and the href is non-empty.
	 */
	public final boolean hasValidImage(BraroTecImageDetails1 image)
	{
		if(image != null && image.getImageLink() != null && image.getImageLink().getHref() != null && !image.getImageLink().getHref().isEmpty()){
			return true;
		}
		return false;
	}
}
