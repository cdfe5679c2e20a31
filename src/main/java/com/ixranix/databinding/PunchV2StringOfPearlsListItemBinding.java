/*
 * Builds a typed holder for the child views of one string-of-pearls punch row, so adapter code can
 * read fields instead of searching by ID. inflate creates the row with no parent and looks up each
 * required child by ID in a fixed order. If every lookup succeeds, it passes the results to the
 * constructor, which only stores the references. The first lookup that returns null ends the
 * search and raises a NullPointerException that names that ID. Four extra fields point at the same
 * indicator views as the dst-prefixed fields, so both names reach one object.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.ViewIds;
import com.ixranix.LayoutIds;
import com.ixranix.expenses.activities.ViewFinder;

/**
 * All fields are final and set once in the constructor, so a binding always describes one inflated
 * row; to show another row, inflate or reuse a binding rather than reassigning views.
 */
public final class PunchV2StringOfPearlsListItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. getRoot returns it for the caller to attach or hand back from
   * an adapter.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dstNextIndicator;

  @NonNull
  public final RelativeLayout dstNextIndicatorLayout;

  @NonNull
  public final ImageView dstPreviousIndicator;

  @NonNull
  public final RelativeLayout dstPreviousIndicatorLayout;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView actionBorderImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView activity;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView breakText;

  @NonNull
  public final TextView client;

  /**
   * When built by inflate, this holds the same object as rootView, so layout changes made through
   * either field affect the whole row.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout metadataLayout;

  @NonNull
  public final LinearLayout oefLayout;

  @NonNull
  public final TextView project;

  @NonNull
  public final ImageView punchAgentImage;

  @NonNull
  public final LinearLayout punchAgentLayout;

  @NonNull
  public final TextView punchAgentView;

  @NonNull
  public final LinearLayout punchAuditLayout;

  @NonNull
  public final TextView punchAuditView;

  @NonNull
  public final LinearLayout punchLayout;

  @NonNull
  public final LinearLayout punchLocationLayout;

  @NonNull
  public final TextView punchLocationView;

  @NonNull
  public final ImageView punchMetadataImage;

  @NonNull
  public final TextView punchTime;

  @NonNull
  public final ImageView punchValidationImage;

  @NonNull
  public final LinearLayout punchValidationLayout;

  @NonNull
  public final TextView punchValidationView;

  @NonNull
  public final TextView task;

  @NonNull
  public final View topVerticalDivider;

  @NonNull
  public final LinearLayout transferOefContainer;

  @NonNull
  public final LinearLayout transferOefLayout;

  @NonNull
  public final View transferOefVerticalDivider;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final TextView segmentLength;

  /* The names other adapters read the same views under. */
  public final RelativeLayout nextIndicatorLayout;
  /**
   * These are set from the same constructor arguments as the dst-prefixed fields, with no lookups
   * of their own. A visibility or image change made through nextIndicator is therefore seen
   * through dstNextIndicator too.
   */
  public final RelativeLayout previousIndicatorLayout;
  public final ImageView nextIndicator;
  public final ImageView previousIndicator;

  /**
   * Takes views that are already resolved and does no lookups or null checks of its own. Many
   * parameters share a type (for example a long run of TextViews), so swapping two arguments at a
   * call site still compiles and only shows up as wrong text on screen. Keep the order in step
   * with inflate's call.
   */
  public PunchV2StringOfPearlsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dstNextIndicator, @NonNull RelativeLayout dstNextIndicatorLayout,
      @NonNull ImageView dstPreviousIndicator, @NonNull RelativeLayout dstPreviousIndicatorLayout,
      @NonNull View horizontalDivider,
      @NonNull TextView action, @NonNull ImageView actionBorderImage,
      @NonNull ImageView actionImage,
      @NonNull TextView activity, @NonNull View bottomDivider, @NonNull TextView breakText,
      @NonNull TextView client, @NonNull RelativeLayout itemLayout,
      @NonNull LinearLayout metadataLayout, @NonNull LinearLayout oefLayout,
      @NonNull TextView project,
      @NonNull ImageView punchAgentImage, @NonNull LinearLayout punchAgentLayout,
      @NonNull TextView punchAgentView, @NonNull LinearLayout punchAuditLayout,
      @NonNull TextView punchAuditView, @NonNull LinearLayout punchLayout,
      @NonNull LinearLayout punchLocationLayout, @NonNull TextView punchLocationView,
      @NonNull ImageView punchMetadataImage, @NonNull TextView punchTime,
      @NonNull ImageView punchValidationImage, @NonNull LinearLayout punchValidationLayout,
      @NonNull TextView punchValidationView, @NonNull TextView task,
      @NonNull View topVerticalDivider, @NonNull LinearLayout transferOefContainer,
      @NonNull LinearLayout transferOefLayout, @NonNull View transferOefVerticalDivider,
      @NonNull View verticalDivider,
      @NonNull TextView segmentLength) {
    // Plain assignments in parameter order; nothing here depends on the views' contents or state.
    this.rootView = rootView;
    this.dstNextIndicator = dstNextIndicator;
    this.dstNextIndicatorLayout = dstNextIndicatorLayout;
    this.dstPreviousIndicator = dstPreviousIndicator;
    this.dstPreviousIndicatorLayout = dstPreviousIndicatorLayout;
    this.horizontalDivider = horizontalDivider;
    this.action = action;
    this.actionBorderImage = actionBorderImage;
    this.actionImage = actionImage;
    this.activity = activity;
    this.bottomDivider = bottomDivider;
    this.breakText = breakText;
    this.client = client;
    // No check ties this to rootView; the equality comes from how inflate calls the constructor.
    this.itemLayout = itemLayout;
    this.metadataLayout = metadataLayout;
    this.oefLayout = oefLayout;
    this.project = project;
    this.punchAgentImage = punchAgentImage;
    this.punchAgentLayout = punchAgentLayout;
    this.punchAgentView = punchAgentView;
    this.punchAuditLayout = punchAuditLayout;
    this.punchAuditView = punchAuditView;
    this.punchLayout = punchLayout;
    this.punchLocationLayout = punchLocationLayout;
    this.punchLocationView = punchLocationView;
    this.punchMetadataImage = punchMetadataImage;
    this.punchTime = punchTime;
    this.punchValidationImage = punchValidationImage;
    this.punchValidationLayout = punchValidationLayout;
    this.punchValidationView = punchValidationView;
    this.task = task;
    this.topVerticalDivider = topVerticalDivider;
    this.transferOefContainer = transferOefContainer;
    this.transferOefLayout = transferOefLayout;
    this.transferOefVerticalDivider = transferOefVerticalDivider;
    this.verticalDivider = verticalDivider;
    this.segmentLength = segmentLength;
    // The aliases are read from the parameters, not from the fields assigned above, so they hold
    // the same objects whatever order the two groups are written in.
    this.nextIndicatorLayout = dstNextIndicatorLayout;
    this.previousIndicatorLayout = dstPreviousIndicatorLayout;
    this.nextIndicator = dstNextIndicator;
    this.previousIndicator = dstPreviousIndicator;
  }

  /**
   * Part of the ViewBinding contract used by code that handles bindings generically.
   */
  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root itself, not a copy, so changes to it show in the displayed row.
    return rootView;
  }

  /**
   * Inflates a fresh row each call, with no parent and without attaching, so the caller owns
   * placing the returned root. Failure is all or nothing: either every required child is found and
   * a full binding comes back, or an exception is thrown before any binding is built.
   */
  @NonNull
  public static PunchV2StringOfPearlsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root from a parent, so any
    // layout_ sizing on the root element is not applied until the caller adds the view to a
    // container.
    View view = inflater.inflate(LayoutIds.punch_v2_string_of_pearls_list_item, null, false);
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block. The only normal way through it ends in the
    // return, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookup order decides which ID is reported. If both this indicator and the task text were
      // missing, the message would name this one, because the search stops at the first null.
      id = ViewIds.punch_dst_next_indicator;
      // A missing view is detected only by testing this result against null on the next line.
      ImageView punchDstNextIndicator = ViewFinder.findChildViewById(view, id);
      if (punchDstNextIndicator == null) {
        break missingId;
      }
      // Each indicator and its layout are checked separately, so a layout that has the image but
      // lacks its wrapper still fails here.
      id = ViewIds.punch_dst_next_indicator_layout;
      RelativeLayout punchDstNextIndicatorLayout = ViewFinder.findChildViewById(view, id);
      if (punchDstNextIndicatorLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_dst_previous_indicator;
      ImageView punchDstPreviousIndicator = ViewFinder.findChildViewById(view, id);
      if (punchDstPreviousIndicator == null) {
        break missingId;
      }
      id = ViewIds.punch_dst_previous_indicator_layout;
      RelativeLayout punchDstPreviousIndicatorLayout = ViewFinder.findChildViewById(view, id);
      if (punchDstPreviousIndicatorLayout == null) {
        break missingId;
      }
      // From here the IDs switch to the punch_v2 prefix. Only the ID constants decide which views
      // are found; the local variable names do not.
      id = ViewIds.punch_v2_horizontal_divider;
      View punchV2HorizontalDivider = ViewFinder.findChildViewById(view, id);
      if (punchV2HorizontalDivider == null) {
        break missingId;
      }
      // The action text, its border image and its image are three separate required views, each
      // checked in turn.
      id = ViewIds.punch_v2_string_of_pearls_action;
      TextView punchV2StringOfPearlsAction = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsAction == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_action_border_image_view;
      ImageView punchV2StringOfPearlsActionBorderImageView = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsActionBorderImageView == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_action_image_view;
      ImageView punchV2StringOfPearlsActionImageView = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsActionImageView == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_action_layout;
      LinearLayout punchV2StringOfPearlsActionLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsActionLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_activity;
      TextView punchV2StringOfPearlsActivity = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsActivity == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_bottom_divider;
      View punchV2StringOfPearlsBottomDivider = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsBottomDivider == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_break;
      TextView punchV2StringOfPearlsBreak = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsBreak == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_client;
      TextView punchV2StringOfPearlsClient = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsClient == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_image_layout;
      RelativeLayout punchV2StringOfPearlsImageLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsImageLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_metadata_layout;
      LinearLayout punchV2StringOfPearlsMetadataLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsMetadataLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_oef_layout;
      LinearLayout punchV2StringOfPearlsOefLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsOefLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_project;
      TextView punchV2StringOfPearlsProject = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsProject == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_action_layout;
      RelativeLayout punchV2StringOfPearlsPunchActionLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchActionLayout == null) {
        break missingId;
      }
      // The agent, audit, location and validation groups each need their container, text and,
      // where present, image. Leaving any one out of the layout makes inflate throw.
      id = ViewIds.punch_v2_string_of_pearls_punch_agent_image;
      ImageView punchV2StringOfPearlsPunchAgentImage = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchAgentImage == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_agent_layout;
      LinearLayout punchV2StringOfPearlsPunchAgentLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchAgentLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_agent_view;
      TextView punchV2StringOfPearlsPunchAgentView = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchAgentView == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_audit_layout;
      LinearLayout punchV2StringOfPearlsPunchAuditLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchAuditLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_audit_view;
      TextView punchV2StringOfPearlsPunchAuditView = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchAuditView == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_layout;
      LinearLayout punchV2StringOfPearlsPunchLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_location_layout;
      LinearLayout punchV2StringOfPearlsPunchLocationLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchLocationLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_location_view;
      TextView punchV2StringOfPearlsPunchLocationView = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchLocationView == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_metadata_image;
      ImageView punchV2StringOfPearlsPunchMetadataImage = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchMetadataImage == null) {
        break missingId;
      }
      // The punch time text is looked up like the others; no format or content is checked here.
      id = ViewIds.punch_v2_string_of_pearls_punch_time;
      TextView punchV2StringOfPearlsPunchTime = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchTime == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_validation_image;
      ImageView punchV2StringOfPearlsPunchValidationImage = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchValidationImage == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_validation_layout;
      LinearLayout punchV2StringOfPearlsPunchValidationLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchValidationLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_punch_validation_view;
      TextView punchV2StringOfPearlsPunchValidationView = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsPunchValidationView == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_task;
      TextView punchV2StringOfPearlsTask = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsTask == null) {
        break missingId;
      }
      // Divider lookups use the plain View type because only their presence and position matter to
      // the binding.
      id = ViewIds.punch_v2_string_of_pearls_top_vertical_divider;
      View punchV2StringOfPearlsTopVerticalDivider = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsTopVerticalDivider == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_transfer_oef_container;
      LinearLayout punchV2StringOfPearlsTransferOefContainer = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsTransferOefContainer == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_transfer_oef_layout;
      LinearLayout punchV2StringOfPearlsTransferOefLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsTransferOefLayout == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_transfer_oef_vertical_divider;
      View punchV2StringOfPearlsTransferOefVerticalDivider = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsTransferOefVerticalDivider == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_vertical_divider;
      View punchV2StringOfPearlsVerticalDivider = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsVerticalDivider == null) {
        break missingId;
      }
      id = ViewIds.punch_v2_string_of_pearls_vertical_line_layout;
      RelativeLayout punchV2StringOfPearlsVerticalLineLayout = ViewFinder.findChildViewById(view, id);
      if (punchV2StringOfPearlsVerticalLineLayout == null) {
        break missingId;
      }
      // The last required ID uses a different prefix from those above; reaching the return below
      // means every lookup in the block succeeded.
      id = ViewIds.string_of_pearls_punch_segment_length;
      TextView stringOfPearlsPunchSegmentLength = ViewFinder.findChildViewById(view, id);
      if (stringOfPearlsPunchSegmentLength == null) {
        break missingId;
      }

      // The root view is passed both as the binding root and as the item layout.
      return new PunchV2StringOfPearlsListItemBinding((RelativeLayout) view, punchDstNextIndicator, punchDstNextIndicatorLayout,
              punchDstPreviousIndicator, punchDstPreviousIndicatorLayout,punchV2HorizontalDivider, punchV2StringOfPearlsAction,
          punchV2StringOfPearlsActionBorderImageView, punchV2StringOfPearlsActionImageView,
          punchV2StringOfPearlsActivity,
          punchV2StringOfPearlsBottomDivider, punchV2StringOfPearlsBreak,
          punchV2StringOfPearlsClient, (RelativeLayout) view,
          punchV2StringOfPearlsMetadataLayout, punchV2StringOfPearlsOefLayout,
          punchV2StringOfPearlsProject,
          punchV2StringOfPearlsPunchAgentImage, punchV2StringOfPearlsPunchAgentLayout,
          punchV2StringOfPearlsPunchAgentView, punchV2StringOfPearlsPunchAuditLayout,
          punchV2StringOfPearlsPunchAuditView, punchV2StringOfPearlsPunchLayout,
          punchV2StringOfPearlsPunchLocationLayout, punchV2StringOfPearlsPunchLocationView,
          punchV2StringOfPearlsPunchMetadataImage, punchV2StringOfPearlsPunchTime,
          punchV2StringOfPearlsPunchValidationImage, punchV2StringOfPearlsPunchValidationLayout,
          punchV2StringOfPearlsPunchValidationView, punchV2StringOfPearlsTask,
          punchV2StringOfPearlsTopVerticalDivider, punchV2StringOfPearlsTransferOefContainer,
          punchV2StringOfPearlsTransferOefLayout, punchV2StringOfPearlsTransferOefVerticalDivider,
          punchV2StringOfPearlsVerticalDivider,
          stringOfPearlsPunchSegmentLength);
    }
    // Turns the numeric ID kept in id into its resource name, in the form package:type/entry, so
    // the message reads like "Missing required view with ID:
    // <package>:id/punch_v2_string_of_pearls_task" instead of a bare integer.
    String missingId = view.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding
    // and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
