package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views that VideoFragment looks up itself and hands in, so that it can reach
 * them by name; getRoot returns the root view.
 */
public final class VideoPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView pageHeading;

  @NonNull
  public final TextView pageTextDetails;

  @NonNull
  public final ImageView videoHolder;

  @NonNull
  public final VideoView videoView;

  public VideoPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageHeading,
      @NonNull TextView pageTextDetails,
      @NonNull ImageView videoHolder,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.pageHeading = pageHeading;
    this.pageTextDetails = pageTextDetails;
    this.videoHolder = videoHolder;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
