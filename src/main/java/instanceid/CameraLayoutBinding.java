package instanceid;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The views of punch_v2_camera_layout: the capture button, the preview frame, the top and bottom
 * bars and the title lines. The punch camera screen looks them up and hands them in.
 */
public final class CameraLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;
  public final Button captureButton;
  public final FrameLayout cameraPreview;
  public final LinearLayout cameraBottomLayout;
  public final LinearLayout cameraTopLayout;
  public final TextView photoSubtitle;
  public final TextView photoTitle;

  public CameraLayoutBinding(@NonNull FrameLayout root, @NonNull Button captureButton, @NonNull FrameLayout cameraPreview,
      @NonNull LinearLayout cameraBottomLayout, @NonNull LinearLayout cameraTopLayout, @NonNull TextView photoSubtitle,
      @NonNull TextView photoTitle) {
    this.root = root;
    this.captureButton = captureButton;
    this.cameraPreview = cameraPreview;
    this.cameraBottomLayout = cameraBottomLayout;
    this.cameraTopLayout = cameraTopLayout;
    this.photoSubtitle = photoSubtitle;
    this.photoTitle = photoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
