/*
 * Builds a typed holder for crew_timesheet_summary. inflate creates the tree, and bind finds
 * twenty views by id. For the summary-hours include, bind delegates to
 * GalraLiaUserTotalSummaryLayoutBinding.bind, whose three required ids are checked before this
 * bind goes on. Only a fully resolved set reaches the private constructor. The first missing id,
 * at either level, surfaces as a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixranix.R;

/**
 * View binding for crew_timesheet_summary: one crew member's timesheet summary (name, status,
 * totals, validations, time off and the timesheet widgets).
 */
public final class GalraLiaSummaryBinding implements ViewBinding {
  /**
   * Private, unlike every other binding's root field in this package, so callers reach this
   * LinearLayout only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView crewTimeoffEntryRecyclerview;
  @NonNull
  public final LinearLayout crewTimeoffLayout;
  @NonNull
  public final ImageView galraLiaCopy;
  @NonNull
  public final TextView galraLiaCustomDisplayName;
  @NonNull
  public final ImageView galraLiaShimmerImage;
  @NonNull
  public final ShimmerFrameLayout galraLiaShimmerViewContainer;
  @NonNull
  public final LinearLayout galraLiaShimmerViewContainerLayout;
  @NonNull
  public final ImageView galraLiaStatus;
  /**
   * A nested binding, not a view: its root is the view found at crew_timesheet_summary_hours, and
   * it holds that view's break, time-off and work children.
   */
  @NonNull
  public final GalraLiaUserTotalSummaryLayoutBinding galraLiaSummaryHours;
  @NonNull
  public final TextView galraLiaUserFirstName;
  @NonNull
  public final TextView galraLiaUserLastName;
  @NonNull
  public final LinearLayout galraLiaValidationLayout;
  @NonNull
  public final RecyclerView galraLiaValidationRecyclerview;
  @NonNull
  public final LinearLayout galraLiaWidgetsContainerLayout;
  @NonNull
  public final Button removeFromTeam;
  /**
   * summaryDivider and timeoffDivider are plain Views, so bind accepts any view type at their ids.
   */
  @NonNull
  public final View summaryDivider;
  @NonNull
  public final ImageView summaryExpandCollapseArrow;
  @NonNull
  public final ImageView summaryViolationIcon;
  @NonNull
  public final View timeoffDivider;
  @NonNull
  public final ImageView timeoffExpandCollapseArrow;
  /**
   * Twenty-one positional parameters with many repeated types: six ImageViews, four LinearLayouts
   * besides the root, three TextViews, two RecyclerViews and two Views. Arguments in the wrong
   * slot of the same type compile; only bind calls this, and its argument list must follow this
   * order.
   */
  private GalraLiaSummaryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView crewTimeoffEntryRecyclerview, @NonNull LinearLayout crewTimeoffLayout, @NonNull ImageView galraLiaCopy, @NonNull TextView galraLiaCustomDisplayName, @NonNull ImageView galraLiaShimmerImage, @NonNull ShimmerFrameLayout galraLiaShimmerViewContainer, @NonNull LinearLayout galraLiaShimmerViewContainerLayout, @NonNull ImageView galraLiaStatus, @NonNull GalraLiaUserTotalSummaryLayoutBinding galraLiaSummaryHours, @NonNull TextView galraLiaUserFirstName, @NonNull TextView galraLiaUserLastName, @NonNull LinearLayout galraLiaValidationLayout, @NonNull RecyclerView galraLiaValidationRecyclerview, @NonNull LinearLayout galraLiaWidgetsContainerLayout, @NonNull Button removeFromTeam, @NonNull View summaryDivider, @NonNull ImageView summaryExpandCollapseArrow, @NonNull ImageView summaryViolationIcon, @NonNull View timeoffDivider, @NonNull ImageView timeoffExpandCollapseArrow) {
    this.rootView = rootView;
    this.crewTimeoffEntryRecyclerview = crewTimeoffEntryRecyclerview;
    this.crewTimeoffLayout = crewTimeoffLayout;
    this.galraLiaCopy = galraLiaCopy;
    this.galraLiaCustomDisplayName = galraLiaCustomDisplayName;
    this.galraLiaShimmerImage = galraLiaShimmerImage;
    this.galraLiaShimmerViewContainer = galraLiaShimmerViewContainer;
    this.galraLiaShimmerViewContainerLayout = galraLiaShimmerViewContainerLayout;
    this.galraLiaStatus = galraLiaStatus;
    this.galraLiaSummaryHours = galraLiaSummaryHours;
    this.galraLiaUserFirstName = galraLiaUserFirstName;
    this.galraLiaUserLastName = galraLiaUserLastName;
    this.galraLiaValidationLayout = galraLiaValidationLayout;
    this.galraLiaValidationRecyclerview = galraLiaValidationRecyclerview;
    this.galraLiaWidgetsContainerLayout = galraLiaWidgetsContainerLayout;
    this.removeFromTeam = removeFromTeam;
    this.summaryDivider = summaryDivider;
    this.summaryExpandCollapseArrow = summaryExpandCollapseArrow;
    this.summaryViolationIcon = summaryViolationIcon;
    this.timeoffDivider = timeoffDivider;
    this.timeoffExpandCollapseArrow = timeoffExpandCollapseArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalraLiaSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes from the XML are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalraLiaSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached so the returned view is the summary's own root. Inflating attached
    // would return the parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.crew_timesheet_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalraLiaSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the block with the name to report;
    // the break skips the return and lands on the throw.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; none of the views is checked
      // beyond being non-null.
      id = R.id.crew_timeoff_entry_recyclerview;
      RecyclerView crewTimeoffEntryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (crewTimeoffEntryRecyclerview == null) {
        break missingId;
      }

      id = R.id.crew_timeoff_layout;
      LinearLayout crewTimeoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (crewTimeoffLayout == null) {
        break missingId;
      }

      // Field names use galraLia while the ids use crew_timesheet, so match them by the id when
      // editing the layout.
      id = R.id.crew_timesheet_copy;
      ImageView galraLiaCopy = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaCopy == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_custom_display_name;
      TextView galraLiaCustomDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaCustomDisplayName == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_shimmer_image;
      ImageView galraLiaShimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaShimmerImage == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_shimmer_view_container;
      ShimmerFrameLayout galraLiaShimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaShimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_shimmer_view_container_layout;
      LinearLayout galraLiaShimmerViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaShimmerViewContainerLayout == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_status;
      ImageView galraLiaStatus = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaStatus == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_summary_hours;
      // Found as a plain View first, because here the include's root only needs to exist; the
      // typed views inside it are resolved by the nested bind.
      View galraLiaSummaryHoursView = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaSummaryHoursView == null) {
        break missingId;
      }
      // This call can itself throw. If timesheet_work_layout is missing inside the include, the
      // NullPointerException comes from the nested bind and names that id. The lookups from first
      // name onward never run.
      GalraLiaUserTotalSummaryLayoutBinding galraLiaSummaryHours = GalraLiaUserTotalSummaryLayoutBinding.bind(galraLiaSummaryHoursView);

      id = R.id.crew_timesheet_user_first_name;
      TextView galraLiaUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaUserFirstName == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_user_last_name;
      TextView galraLiaUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaUserLastName == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_validation_layout;
      LinearLayout galraLiaValidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaValidationLayout == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_validation_recyclerview;
      RecyclerView galraLiaValidationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaValidationRecyclerview == null) {
        break missingId;
      }

      id = R.id.crew_timesheet_widgets_container_layout;
      LinearLayout galraLiaWidgetsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (galraLiaWidgetsContainerLayout == null) {
        break missingId;
      }

      id = R.id.remove_from_team;
      Button removeFromTeam = ViewBindings.findChildViewById(rootView, id);
      if (removeFromTeam == null) {
        break missingId;
      }

      id = R.id.summary_divider;
      View summaryDivider = ViewBindings.findChildViewById(rootView, id);
      if (summaryDivider == null) {
        break missingId;
      }

      id = R.id.summary_expand_collapse_arrow;
      ImageView summaryExpandCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (summaryExpandCollapseArrow == null) {
        break missingId;
      }

      id = R.id.summary_violation_icon;
      ImageView summaryViolationIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryViolationIcon == null) {
        break missingId;
      }

      id = R.id.timeoff_divider;
      View timeoffDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeoffDivider == null) {
        break missingId;
      }

      id = R.id.timeoff_expand_collapse_arrow;
      ImageView timeoffExpandCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeoffExpandCollapseArrow == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout; otherwise ClassCastException is thrown here,
      // after all twenty lookups have succeeded.
      return new GalraLiaSummaryBinding((LinearLayout) rootView, crewTimeoffEntryRecyclerview, crewTimeoffLayout, galraLiaCopy, galraLiaCustomDisplayName, galraLiaShimmerImage, galraLiaShimmerViewContainer, galraLiaShimmerViewContainerLayout, galraLiaStatus, galraLiaSummaryHours, galraLiaUserFirstName, galraLiaUserLastName, galraLiaValidationLayout, galraLiaValidationRecyclerview, galraLiaWidgetsContainerLayout, removeFromTeam, summaryDivider, summaryExpandCollapseArrow, summaryViolationIcon, timeoffDivider, timeoffExpandCollapseArrow);
    }
    // Example: a missing remove_from_team means fourteen lookups succeed and id holds
    // R.id.remove_from_team. The message then ends with that resource name, and the five later
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
