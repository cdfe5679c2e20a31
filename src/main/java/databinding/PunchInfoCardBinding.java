package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the dashboard's team punch status card (dashboard_punchinfo_layout): the card, its
 * divider, loading spinner, rows container, map container and title. The dashboard looks them up
 * and hands them in.
 */
public final class PunchInfoCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView punchInfoCard;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout punchInfoContainer;

  @NonNull
  public final FrameLayout punchMapContainer;

  @NonNull
  public final TextView title;

  public PunchInfoCardBinding(@NonNull CardView rootView, @NonNull CardView punchInfoCard,
      @NonNull View divider, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout punchInfoContainer, @NonNull FrameLayout punchMapContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.punchInfoCard = punchInfoCard;
    this.divider = divider;
    this.progressbar = progressbar;
    this.punchInfoContainer = punchInfoContainer;
    this.punchMapContainer = punchMapContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
