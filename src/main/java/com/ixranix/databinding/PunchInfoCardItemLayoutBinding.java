/*
 * Holds the views of one punch info card, supplied by the caller through the public constructor
 * with no inflation or lookup. One view is exposed under two field names: cardViewPunch is set to
 * the same CardView as punchInfoCard, so code written against either name works on the same view.
 */
package com.ixranix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that PunchInfoAdapter, PunchInfoCardListAdapter looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class PunchInfoCardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView clockIconImage;

  @NonNull
  public final ImageView locationIconImage;

  @NonNull
  public final TextView pageOf;

  @NonNull
  public final TextView punchAction;

  @NonNull
  public final ImageView punchActionIconImage;

  @NonNull
  public final CardView punchInfoCard;

  @NonNull
  public final TextView punchLocation;

  @NonNull
  public final TextView punchTime;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView violationCount;

  @NonNull
  public final LinearLayout violationLayout;

  /* The names other adapters read the same views under. */
  public final CardView cardViewPunch;

  public PunchInfoCardItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView clockIconImage,
      @NonNull ImageView locationIconImage,
      @NonNull TextView pageOf,
      @NonNull TextView punchAction,
      @NonNull ImageView punchActionIconImage,
      @NonNull CardView punchInfoCard,
      @NonNull TextView punchLocation,
      @NonNull TextView punchTime,
      @NonNull ImageView userImage,
      @NonNull TextView userName,
      @NonNull TextView violationCount,
      @NonNull LinearLayout violationLayout) {
    this.rootView = rootView;
    this.clockIconImage = clockIconImage;
    this.locationIconImage = locationIconImage;
    this.pageOf = pageOf;
    this.punchAction = punchAction;
    this.punchActionIconImage = punchActionIconImage;
    this.punchInfoCard = punchInfoCard;
    this.punchLocation = punchLocation;
    this.punchTime = punchTime;
    this.userImage = userImage;
    this.userName = userName;
    this.violationCount = violationCount;
    this.violationLayout = violationLayout;
    // Both fields are final and get the same reference here, so they can never point at different
    // cards, and cardViewPunch is non-null whenever punchInfoCard is.
    this.cardViewPunch = punchInfoCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
