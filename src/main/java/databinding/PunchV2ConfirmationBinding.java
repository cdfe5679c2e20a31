package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the punch confirmation dialog (punch_v2_confirmation): the location and message
 * lines, the small tick, and the punch photo or the plain picture shown without one.
 * PunchConfirmationDialog looks them up and hands them in.
 */
public final class PunchV2ConfirmationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  public final TextView punchConfirmationLocation;
  public final TextView punchConfirmationMessage;
  public final ImageView punchConfirmationSmallTickImg;
  public final ImageView punchConfirmationWithImage;
  public final ImageView punchConfirmationWithoutImage;

  public PunchV2ConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull TextView punchConfirmationLocation,
      @NonNull TextView punchConfirmationMessage, @NonNull ImageView punchConfirmationSmallTickImg,
      @NonNull ImageView punchConfirmationWithImage, @NonNull ImageView punchConfirmationWithoutImage) {
    this.rootView = rootView;
    this.punchConfirmationLocation = punchConfirmationLocation;
    this.punchConfirmationMessage = punchConfirmationMessage;
    this.punchConfirmationSmallTickImg = punchConfirmationSmallTickImg;
    this.punchConfirmationWithImage = punchConfirmationWithImage;
    this.punchConfirmationWithoutImage = punchConfirmationWithoutImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
