/*
 * Binds the views of R.layout.last_punch_banner to typed fields so callers don't look each one up.
 * inflate builds the view tree and hands its root to bind. bind finds each required child by ID
 * and stops at the first one missing, and only after every lookup succeeds does it call the
 * private constructor. The resulting object just holds references into that one view tree, and
 * getRoot returns its top LinearLayout for placing on a screen.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;
import com.ixranix.customviews.BoldCountUpTimer;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class LastPunchBannerBinding {
  /**
   * Top of the inflated hierarchy, exposed through getRoot; bind passes the same object for
   * lastPunchMainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activity;

  @NonNull
  public final ImageButton arrowFeedExpand;

  @NonNull
  public final TextView breakView;

  @NonNull
  public final TextView client;

  /**
   * Typed as the project's BoldCountUpTimer, so a view of another type under this ID throws
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final BoldCountUpTimer countUpTimer;

  @NonNull
  public final View lastPunchBannerBottomDivider;

  @NonNull
  public final LinearLayout lastPunchBannerMetadataLayout;

  @NonNull
  public final View lastPunchBannerStatusDivider;

  @NonNull
  public final RelativeLayout lastPunchBannerStatusLayout;

  @NonNull
  public final TextView lastPunchInBreakStatus;

  /**
   * Not a separate child: bind casts the root itself into this field, so it and getRoot refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout lastPunchMainLayout;

  @NonNull
  public final TextView lastPunchOutStatus;

  @NonNull
  public final View metadataDivider;

  @NonNull
  public final LinearLayout metadataParentLayout;

  @NonNull
  public final LinearLayout oefLayout;

  @NonNull
  public final TextView project;

  @NonNull
  public final ImageView punchMetadataImage;

  @NonNull
  public final TextView task;

  /**
   * Only stores references; bind has already checked every one for null before calling it.
   */
  private LastPunchBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView activity,
      @NonNull ImageButton arrowFeedExpand, @NonNull TextView breakView,
      @NonNull TextView client, @NonNull BoldCountUpTimer countUpTimer,
      @NonNull View lastPunchBannerBottomDivider,
      @NonNull LinearLayout lastPunchBannerMetadataLayout,
      @NonNull View lastPunchBannerStatusDivider,
      @NonNull RelativeLayout lastPunchBannerStatusLayout,
      @NonNull TextView lastPunchInBreakStatus, @NonNull LinearLayout lastPunchMainLayout,
      @NonNull TextView lastPunchOutStatus, @NonNull View metadataDivider,
      @NonNull LinearLayout metadataParentLayout, @NonNull LinearLayout oefLayout,
      @NonNull TextView project, @NonNull ImageView punchMetadataImage, @NonNull TextView task) {
    this.rootView = rootView;
    this.activity = activity;
    this.arrowFeedExpand = arrowFeedExpand;
    this.breakView = breakView;
    this.client = client;
    this.countUpTimer = countUpTimer;
    this.lastPunchBannerBottomDivider = lastPunchBannerBottomDivider;
    this.lastPunchBannerMetadataLayout = lastPunchBannerMetadataLayout;
    this.lastPunchBannerStatusDivider = lastPunchBannerStatusDivider;
    this.lastPunchBannerStatusLayout = lastPunchBannerStatusLayout;
    this.lastPunchInBreakStatus = lastPunchInBreakStatus;
    this.lastPunchMainLayout = lastPunchMainLayout;
    this.lastPunchOutStatus = lastPunchOutStatus;
    this.metadataDivider = metadataDivider;
    this.metadataParentLayout = metadataParentLayout;
    this.oefLayout = oefLayout;
    this.project = project;
    this.punchMetadataImage = punchMetadataImage;
    this.task = task;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent, when given, only supplies layout params during inflation; a true attachToParent
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LastPunchBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_punch_banner, parent, false);
    // Attaching by hand instead of through the inflater keeps root equal to the layout's own root,
    // which bind needs to cast; inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastPunchBannerBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below,
    // skipping construction.
    missingId: {
      id = R.id.activity;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing has the ID.
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.arrow_feed_expand;
      ImageButton arrowFeedExpand = ViewBindings.findChildViewById(rootView, id);
      if (arrowFeedExpand == null) {
        break missingId;
      }

      id = R.id.break_view;
      TextView breakView = ViewBindings.findChildViewById(rootView, id);
      if (breakView == null) {
        break missingId;
      }

      id = R.id.client;
      TextView client = ViewBindings.findChildViewById(rootView, id);
      if (client == null) {
        break missingId;
      }

      id = R.id.count_up_timer;
      BoldCountUpTimer countUpTimer = ViewBindings.findChildViewById(rootView, id);
      if (countUpTimer == null) {
        break missingId;
      }

      id = R.id.last_punch_banner_bottom_divider;
      View lastPunchBannerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastPunchBannerBottomDivider == null) {
        break missingId;
      }

      id = R.id.last_punch_banner_metadata_layout;
      LinearLayout lastPunchBannerMetadataLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastPunchBannerMetadataLayout == null) {
        break missingId;
      }

      id = R.id.last_punch_banner_status_divider;
      View lastPunchBannerStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastPunchBannerStatusDivider == null) {
        break missingId;
      }

      id = R.id.last_punch_banner_status_layout;
      RelativeLayout lastPunchBannerStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastPunchBannerStatusLayout == null) {
        break missingId;
      }

      id = R.id.last_punch_in_break_status;
      TextView lastPunchInBreakStatus = ViewBindings.findChildViewById(rootView, id);
      if (lastPunchInBreakStatus == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup because the root is this layout; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout lastPunchMainLayout = (LinearLayout) rootView;

      id = R.id.last_punch_out_status;
      TextView lastPunchOutStatus = ViewBindings.findChildViewById(rootView, id);
      if (lastPunchOutStatus == null) {
        break missingId;
      }

      id = R.id.metadata_divider;
      View metadataDivider = ViewBindings.findChildViewById(rootView, id);
      if (metadataDivider == null) {
        break missingId;
      }

      id = R.id.metadata_parent_layout;
      LinearLayout metadataParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (metadataParentLayout == null) {
        break missingId;
      }

      id = R.id.oef_layout;
      LinearLayout oefLayout = ViewBindings.findChildViewById(rootView, id);
      if (oefLayout == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.punch_metadata_image;
      ImageView punchMetadataImage = ViewBindings.findChildViewById(rootView, id);
      if (punchMetadataImage == null) {
        break missingId;
      }

      id = R.id.task;
      TextView task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is passed twice, as rootView
      // and as lastPunchMainLayout.
      return new LastPunchBannerBinding((LinearLayout) rootView, activity, arrowFeedExpand,
          breakView, client, countUpTimer, lastPunchBannerBottomDivider,
          lastPunchBannerMetadataLayout, lastPunchBannerStatusDivider,
          lastPunchBannerStatusLayout, lastPunchInBreakStatus, lastPunchMainLayout,
          lastPunchOutStatus, metadataDivider, metadataParentLayout, oefLayout, project,
          punchMetadataImage, task);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry; for a layout
    // lacking the client view, the message ends in id/client rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that doesn't match this binding; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
