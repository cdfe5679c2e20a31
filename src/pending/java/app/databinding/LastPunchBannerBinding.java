package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixranix.customviews.BoldCountUpTimer;

/**
 * Holds views that LastPunchBannerFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class LastPunchBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activity;

  @NonNull
  public final ImageButton arrowExpandFeed;

  @NonNull
  public final TextView breakView;

  @NonNull
  public final TextView client;

  @NonNull
  public final BoldCountUpTimer countUpTimer;

  @NonNull
  public final View lastPunchBottomDivider;

  @NonNull
  public final LinearLayout metadataLayout;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final TextView inBreakStatus;

  @NonNull
  public final LinearLayout llLastPunchBanner;

  @NonNull
  public final TextView outStatus;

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

  public LastPunchBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activity,
      @NonNull ImageButton arrowExpandFeed,
      @NonNull TextView breakView,
      @NonNull TextView client,
      @NonNull BoldCountUpTimer countUpTimer,
      @NonNull View lastPunchBottomDivider,
      @NonNull LinearLayout metadataLayout,
      @NonNull View statusDivider,
      @NonNull TextView inBreakStatus,
      @NonNull LinearLayout llLastPunchBanner,
      @NonNull TextView outStatus,
      @NonNull View metadataDivider,
      @NonNull LinearLayout metadataParentLayout,
      @NonNull LinearLayout oefLayout,
      @NonNull TextView project,
      @NonNull ImageView punchMetadataImage,
      @NonNull TextView task) {
    this.rootView = rootView;
    this.activity = activity;
    this.arrowExpandFeed = arrowExpandFeed;
    this.breakView = breakView;
    this.client = client;
    this.countUpTimer = countUpTimer;
    this.lastPunchBottomDivider = lastPunchBottomDivider;
    this.metadataLayout = metadataLayout;
    this.statusDivider = statusDivider;
    this.inBreakStatus = inBreakStatus;
    this.llLastPunchBanner = llLastPunchBanner;
    this.outStatus = outStatus;
    this.metadataDivider = metadataDivider;
    this.metadataParentLayout = metadataParentLayout;
    this.oefLayout = oefLayout;
    this.project = project;
    this.punchMetadataImage = punchMetadataImage;
    this.task = task;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
