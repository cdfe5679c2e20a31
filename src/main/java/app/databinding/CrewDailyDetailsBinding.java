/*
 * Inflates or wraps R.layout.crew_daily_details and exposes its views as final fields. Both
 * inflate overloads end in bind, which looks up nine children by ID in a fixed order. It builds
 * the binding only if every one is found, and otherwise throws an exception naming the first ID
 * that is missing. The constructor is private, so bind is the only way to get an instance. getRoot
 * narrows its return type to LinearLayout.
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
 * The views of R.layout.crew_daily_details, as MineTecEntryWidgetBaseFragment reads them.
 */
public final class CrewDailyDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView widgetExpandCollapseArrow;

  @NonNull
  public final Button addTimeEntryBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView mineTecEntriesShimmerImage;

  @NonNull
  public final RecyclerView timeEntryRecyclerview;

  @NonNull
  public final LinearLayout widgetEntryLayout;

  @NonNull
  public final TextView widgetTitle;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Private, so every instance comes through bind, which has already found each view before
   * calling here.
   */
  private CrewDailyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView widgetExpandCollapseArrow,
      @NonNull Button addTimeEntryBtn,
      @NonNull View divider,
      @NonNull ImageView mineTecEntriesShimmerImage,
      @NonNull RecyclerView timeEntryRecyclerview,
      @NonNull LinearLayout widgetEntryLayout,
      @NonNull TextView widgetTitle,
      @NonNull TextView errorText,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.widgetExpandCollapseArrow = widgetExpandCollapseArrow;
    this.addTimeEntryBtn = addTimeEntryBtn;
    this.divider = divider;
    this.mineTecEntriesShimmerImage = mineTecEntriesShimmerImage;
    this.timeEntryRecyclerview = timeEntryRecyclerview;
    this.widgetEntryLayout = widgetEntryLayout;
    this.widgetTitle = widgetTitle;
    this.errorText = errorText;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Covariant return: callers get the LinearLayout type without a cast, while code using
   * ViewBinding still sees a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached, and layout parameters declared on the root in
   * the XML are not resolved against a parent.
   */
  @NonNull
  public static CrewDailyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrewDailyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so the inflated root, not
    // the parent, is what gets bound. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.crew_daily_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrewDailyDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block. The return inside is reached only when all nine
    // views are found. Example: if the divider is absent, the three earlier lookups succeed, id is
    // left as R.id.divider, and the exception names that resource.
    missingId: {
      id = R.id.widget_expand_collapse_arrow;
      ImageView widgetExpandCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (widgetExpandCollapseArrow == null) {
        break missingId;
      }

      id = R.id.add_time_entry_btn;
      Button addTimeEntryBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTimeEntryBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mine_tec_entries_shimmer_image;
      ImageView mineTecEntriesShimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (mineTecEntriesShimmerImage == null) {
        break missingId;
      }

      id = R.id.time_entry_recyclerview;
      RecyclerView timeEntryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timeEntryRecyclerview == null) {
        break missingId;
      }

      id = R.id.widget_entry_layout;
      LinearLayout widgetEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetEntryLayout == null) {
        break missingId;
      }

      // From here on, the IDs do not match the field names (for example, timesheet_widget_title is
      // stored in widgetTitle). This mapping exists only in these lines and must be kept in step
      // by hand.
      id = R.id.timesheet_widget_title;
      TextView widgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitle == null) {
        break missingId;
      }

      id = R.id.time_entry_widget_message_view;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.crew_mass_action_summary_shimmer_view_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, even though every child was found.
      return new CrewDailyDetailsBinding((LinearLayout) rootView, widgetExpandCollapseArrow, addTimeEntryBtn, divider, mineTecEntriesShimmerImage, timeEntryRecyclerview, widgetEntryLayout, widgetTitle, errorText, shimmerLayout);
    }
    // getResourceName turns the int ID into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
