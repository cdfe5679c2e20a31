package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The time summary widget's card (timesummary_widget_container): the hours list, the widget body,
 * its loading shimmer and its title. TimeSummaryWidgetContainerFragment looks the views up and
 * builds it.
 */
public final class TimesummaryWidgetContainerBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final LinearLayout hoursParentLayout;

  @NonNull
  public final LinearLayout widgetLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView widgetTitle;

  public TimesummaryWidgetContainerBinding(@NonNull CardView root,
      @NonNull LinearLayout hoursParentLayout, @NonNull LinearLayout widgetLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView widgetTitle) {
    this.root = root;
    this.hoursParentLayout = hoursParentLayout;
    this.widgetLayout = widgetLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.widgetTitle = widgetTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }
}
