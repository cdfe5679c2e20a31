/*
 * Shows a camera preview with the action bar hidden, and hands the path of a saved picture back to
 * the fragment that asked for it. onResume adds a new SurfaceView whose holder calls back into
 * this class: surfaceCreated opens and orients a camera, surfaceChanged picks a preview size and
 * starts the preview, and surfaceDestroyed stops and releases it. The camera and previewStarted
 * fields are shared by these callbacks and by onError, which drops the camera when the camera
 * service dies. PictureTakenCallback stores a capture in pictureData and calls saveCapturedImage,
 * which writes the file, reports to targetFragment with requestCode and then pops the back stack.
 */
package com.ixranix.brarotec.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.ActionBar;
import app.inout.NavigationClickListener;
import com.ixnerex.ngmobileservicelib.utils.ImageUtil;
import com.ixnerex.ngmobileservicelib.utils.LogHandler;
import com.ixranix.ConfigBoolIds;
import com.ixranix.LayoutIds;
import com.ixranix.IxraNixApp;
import com.ixranix.StringResources;
import com.ixranix.ViewIds;
import com.ixranix.expenses.activities.ViewFinder;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import instanceid.CameraLayoutBinding;

import java.util.List;

public class CameraFragment extends Fragment implements SurfaceHolder.Callback, Camera.ErrorCallback  {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Set through setTargetFragment and passed back unchanged with the result in
     * saveCapturedImage.
     */
    public int requestCode;
    /**
     * Receives the saved path; when null the image is still written, but no fragment is told where
     * it is.
     */
    public Fragment targetFragment;
    /**
     * Open camera, or null before surfaceCreated, after surfaceDestroyed releases it, or after
     * onError drops it; surfaceChanged and surfaceDestroyed check for null before using it.
     */
    public Camera camera;
    /**
     * Bytes of the last capture, set by PictureTakenCallback and cleared once saved; null makes
     * saveCapturedImage show the failure toast.
     */
    public byte[] pictureData;
    /**
     * Tells surfaceChanged to stop the running preview before changing its size, and tells
     * surfaceDestroyed to stop it before releasing the camera.
     */
    public boolean previewStarted;

    /**
     * Set in onCreateView and nulled in onDestroyView; onResume and onPause use it without a null
     * check, so they rely on the view existing.
     */
    public CameraLayoutBinding binding;
    @Override
    public final void onAttach(Context context) {
        try {
            MainActivity mainActivity = (MainActivity) context;
            mainActivity.currentFragment = this;
            super.onAttach(context);
        } catch (Exception ignored) {}
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and checks that each of the six required views exists. It wraps them
        // in the binding, then sizes the top and bottom bars so that the area between them is a
        // square as wide as the screen.
        View view = inflater.inflate(LayoutIds.punch_v2_camera_layout, container, false);
        final Button captureButton = (Button) ViewFinder.findView(view, ViewIds.button_capture);
        // A missing view fails at once with the resource name of its ID, so a layout that lacks it
        // cannot be shown half built.
        if (captureButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(ViewIds.button_capture));
        }
        final FrameLayout cameraPreview = (FrameLayout) ViewFinder.findView(view, ViewIds.camera_preview);
        if (cameraPreview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(ViewIds.camera_preview));
        }
        final LinearLayout cameraBottomViewLayout = (LinearLayout) ViewFinder.findView(view, ViewIds.camerabottom_view_layout);
        if (cameraBottomViewLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(ViewIds.camerabottom_view_layout));
        }
        final LinearLayout cameraTopViewLayout = (LinearLayout) ViewFinder.findView(view, ViewIds.cameratop_view_layout);
        if (cameraTopViewLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(ViewIds.cameratop_view_layout));
        }
        final TextView photoSubTitle = (TextView) ViewFinder.findView(view, ViewIds.photosubtitle);
        if (photoSubTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(ViewIds.photosubtitle));
        }
        final TextView photoTitle = (TextView) ViewFinder.findView(view, ViewIds.phototitle);
        if (photoTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(ViewIds.phototitle));
        }
        binding = new CameraLayoutBinding((FrameLayout) view, captureButton,
                                          cameraPreview, cameraBottomViewLayout,
                                          cameraTopViewLayout, photoSubTitle, photoTitle);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // The top of the visible frame is the height taken by the status bar.
        int StatusBarHeight = rectangle.top;
        // Holds the screen height left below the status bar, e.g. 2000 - 80 = 1920.
        int statusBarHeight = displayMetrics.heightPixels - StatusBarHeight;
        // The screen width is used as the side of the square preview area.
        int height = displayMetrics.widthPixels;
        // Each bar gets half the height not used by that square: (1920 - 1080) / 2 = 420 pixels at
        // the top and 420 at the bottom.
        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (statusBarHeight-height)/2);
        topParams.gravity = Gravity.TOP;
        binding.cameraTopLayout.setLayoutParams(topParams);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (statusBarHeight-height)/2, 1);
        bottomParams.gravity = Gravity.BOTTOM;
        binding.cameraBottomLayout.setLayoutParams(bottomParams);
        binding.captureButton.setOnClickListener(new NavigationClickListener(this, 24));
        return binding.root;
    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed views from being held past the view's lifetime.
        binding = null;
    }

    @Override
    public final void surfaceCreated(final SurfaceHolder holder) {
        // Opens camera 0 on a device with one camera and camera 1 otherwise, attaches it to the
        // new surface, then sets its display orientation and error callback. Any exception is only
        // printed, leaving previewStarted unchanged and camera possibly null; the later callbacks
        // check for that.
        try{
            if(android.hardware.Camera.getNumberOfCameras() == 1){
                camera = Camera.open(0);
            } else {
                camera = Camera.open(1);
            }
            camera.setPreviewDisplay(holder);
            setCameraOrientation(camera);
            camera.setErrorCallback(this);
            // A Handler made here uses the current thread's looper, so the posted action runs
            // after this callback returns.
            Handler h = new Handler();
            h.post(new DelayedFragmentAction(this, 2));
            previewStarted = true;
        }  catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the preview's display orientation from the chosen sensor's mounting angle and the
     * screen's current rotation.
     */
    public final void setCameraOrientation(final Camera camera) {
        final Camera.CameraInfo camInfo = new Camera.CameraInfo();
        int rotate = 0;
        // Stays -1 when no camera faces front; then the id opened in surfaceCreated is used.
        int camId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        // Looks for the first front-facing camera
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camId = i;
                break;
            }
        }
        if (camId == -1) {
            camId = numberOfCameras == 1 ? 0 : 1;
        }
        Camera.getCameraInfo(camId, camInfo);
        final WindowManager chk = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Turns the Surface rotation constant into degrees.
        switch (chk.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                rotate = 0;
                break;
            case Surface.ROTATION_90:
                rotate = 90;
                break;
            case Surface.ROTATION_180:
                rotate = 180;
                break;
            case Surface.ROTATION_270:
                rotate = 270;
                break;
        }
        int resultRotate;
        if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // A front camera's preview is mirrored, so the sum is taken and then reversed, e.g.
            // sensor 270 at rotation 0 gives 270, then (360 - 270) % 360 = 90.
            resultRotate = (camInfo.orientation + rotate) % 360;
            resultRotate = (360 - resultRotate) % 360;
        } else {
            // A back camera subtracts the screen rotation; adding 360 keeps the result
            // non-negative, e.g. sensor 90 at rotation 270 gives (90 - 270 + 360) % 360 = 180.
            resultRotate = (camInfo.orientation - rotate + 360) % 360;
        }
        camera.setDisplayOrientation(resultRotate);
    }

    @Override
    public final void surfaceChanged(final SurfaceHolder holder, int format, int width, int height) {
        // Does nothing when no camera is open, e.g. when surfaceCreated failed or onError dropped
        // it.
        if (camera != null) {
            if (previewStarted) {
                // The preview is stopped, with the error callback detached, before the size is
                // changed, because the size cannot be changed while the preview runs.
                camera.setErrorCallback(null);
                camera.stopPreview();
            }
            try {
                final Camera.Parameters parameters = camera.getParameters();
                List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
                // A null result, which happens when no sizes are supported, makes the next line
                // throw; the catch logs it and the preview stays stopped.
                Camera.Size previewSize = getOptimalPreviewSize(width, height, supportedPreviewSizes);
                parameters.setPreviewSize(previewSize.width, previewSize.height);
                camera.setParameters(parameters);
                camera.setPreviewDisplay(holder);
                camera.setErrorCallback(this);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
                LogHandler.getInstance().writeLog("ERROR", "CameraFragment", "surfaceChanged called............................");
            }
            // Set even when the try failed, so the next size change or the surface's destruction
            // still calls stopPreview.
            previewStarted = true;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity a = getActivity();
        if (a != null && a instanceof MainActivity) {
            ((MainActivity) a).disableDrawer();
            ActionBar actionBar = ((MainActivity) a).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        binding.photoTitle.setVisibility(View.VISIBLE);
        binding.photoTitle.setText(AppUtils.getStringSafe(getActivity(),StringResources.attendance_photo_title));
        binding.photoSubtitle.setVisibility(View.VISIBLE);
        binding.photoSubtitle.setText(AppUtils.getStringSafe(getActivity(),StringResources.attendance_photo_subtitle));
        binding.captureButton.setVisibility(View.VISIBLE);
        SurfaceView surfaceView = new SurfaceView(getActivity());
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (surfaceHolder != null) {
            // Registers this fragment for the surface's lifecycle, which drives opening, starting
            // and releasing the camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,1);
        params.gravity = Gravity.CENTER;
        binding.cameraPreview.setLayoutParams(params);

        // Once this view's surface exists, its holder calls surfaceCreated and then
        // surfaceChanged.
        binding.cameraPreview.addView(surfaceView);
    }

    @Override
    public final void setTargetFragment(Fragment fragment, int requestCode) {
        // The target and code are kept in this fragment's own fields for saveCapturedImage; super
        // is not called.
        this.requestCode = requestCode;
        this.targetFragment = fragment;

    }

    /**
     * The picture could not be taken: the user is told, and the capture button stays on screen so
     * the camera can be tried again.
     */
    public final void handleCaptureFailure() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), StringResources.image_capture_failure, Toast.LENGTH_LONG).show();
        }
        if (binding != null) {
            binding.captureButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onError(int i, Camera camera) {
        // Only a dead camera service is handled: the preview is stopped, the camera is released
        // and the field is cleared so the surface callbacks skip it. Every other error code is
        // ignored.
        if (i == Camera.CAMERA_ERROR_SERVER_DIED && camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera.release();
            this.camera = null;
        }
    }

    // Prefers sizes close to the target aspect ratio, otherwise the closest height
    public static Camera.Size getOptimalPreviewSize(int w, int h, List<Camera.Size> sizes) {
        final double targetRatio = (double)w / h;
        if (sizes == null) {
            // A null list returns null; an empty list also ends with null because neither loop
            // runs.
            return null;
        }
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        int targetHeight = h;
        try{
            for (Camera.Size size : sizes) {
                double ratio = (double) size.width / size.height;
                // Skips sizes whose width/height ratio differs from the target by more than 0.1,
                // e.g. a 1920x1080 target (1.78) keeps 1280x720 (1.78) but not 640x480 (1.33).
                if (Math.abs(ratio - targetRatio) > 0.1) continue;
                // Uses a strict comparison, so among sizes at the same height distance the first
                // one in the list wins.
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }

            // When no size has a close enough ratio, a second pass ignores the ratio and takes the
            // size with the closest height.
            if (optimalSize == null) {
                minDiff = Double.MAX_VALUE;
                for (Camera.Size size : sizes) {
                    if (Math.abs(size.height - targetHeight) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - targetHeight);
                    }
                }
            }
        } catch (Exception e){
            // A failure inside the loops is logged, and the best size found so far is returned.
            LogHandler.getInstance().writeLog("ERROR", "CameraFragment", "getOptimalPreviewSize called............................");
        }
        return optimalSize;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // When the camera is already null, nothing is done, not even removing the callback.
        if (camera != null) {
            if (holder != null) {
                holder.removeCallback(this);
            }
            // A failing stopPreview is only printed; release still runs, so the next
            // surfaceCreated can open the camera again.
            try {
                if (previewStarted) {
                    camera.stopPreview();
                    previewStarted = false;
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        FragmentActivity a = getActivity();
        if (a != null && a instanceof MainActivity) {
            ((MainActivity) a).enableDrawer();
            ActionBar actionBar = ((MainActivity) a).getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
        ViewGroup cameraPreview = binding.cameraPreview;
        if (cameraPreview != null) {
            cameraPreview.removeAllViews();
        }
    }

    /**
     * Saves the captured bytes rotated for the current orientation and sends the file path to
     * targetFragment. Without an "imageFileName" argument nothing is saved or reported. Unless
     * saving throws, the method ends with the call on the parent fragment manager.
     */
    public final void saveCapturedImage() {
        if (pictureData != null) {
            try {
                if (getArguments() != null && getArguments().getString("imageFileName") != null) {
                    String imageFileName = getArguments().getString("imageFileName");
                    // Starts at 0 for a tablet in landscape and at 270 in every other case.
                    int rotationAngle= 0;
                    int orientation = getActivity().getResources().getConfiguration().orientation;
                    if(IxraNixApp.getContext().getResources().getBoolean(ConfigBoolIds.isTablet) && orientation == Configuration.ORIENTATION_LANDSCAPE){
                        rotationAngle= 0;
                    }
                    else{
                        rotationAngle= 270;
                    }
                    Display display = ((WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    int rotation = display.getRotation();
                    // Subtracts 180 when the screen is turned away from its usual pose, e.g. a
                    // phone in portrait at ROTATION_180 gets 270 - 180 = 90, while at ROTATION_0
                    // it keeps 270. A landscape tablet at ROTATION_270 ends at -180.
                    switch (getActivity().getResources().getConfiguration().orientation){
                        case Configuration.ORIENTATION_PORTRAIT:
                            if(rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_270) {
                                rotationAngle -= 180;
                            }
                            break;
                        case Configuration.ORIENTATION_LANDSCAPE:
                            if(rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90) {
                                rotationAngle -= 180;
                            }
                            break;
                        // Square and undefined orientations always take the 180 subtraction and
                        // show the orientation message.
                        case Configuration.ORIENTATION_SQUARE:
                            rotationAngle -= 180;
                            Toast.makeText(getActivity(), StringResources.orientation, Toast.LENGTH_LONG).show();
                            break;
                        case Configuration.ORIENTATION_UNDEFINED:
                            rotationAngle -= 180;
                            Toast.makeText(getActivity(), StringResources.orientation, Toast.LENGTH_LONG).show();
                            break;
                        default:
                            rotationAngle -= 180;
                            break;

                    }
                    String path = null;
                    // The rotated bytes, not the original capture, are written to the file named
                    // by the argument.
                    byte[] data = ImageUtil.rotateAndCompress(pictureData,rotationAngle);
                    path = ImageUtil.saveImageFile(getActivity(), data, imageFileName);
                    Intent intent = new Intent();
                    intent.putExtra("imagePath", path);
                    if (targetFragment != null) {
                        // The result goes straight to the target's onActivityResult with
                        // RESULT_OK, and the saved path is stored under imagePath.
                        targetFragment.onActivityResult(requestCode, Activity.RESULT_OK, intent);
                    }
                    // Cleared so that a later call without a new capture shows the failure toast
                    // instead of saving the same bytes again.
                    pictureData = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // After a failure the user is told and the capture button reappears; the early
                // return skips the pop, so the camera screen stays open.
                handleCaptureFailure();
                return;
            }
        } else {
            Toast.makeText(getActivity(), StringResources.image_capture_failure, Toast.LENGTH_LONG).show();
        }
        if(getParentFragmentManager() != null){
            // Reached after a successful save, a missing file name, or a null capture, and closes
            // the camera screen.
            getParentFragmentManager().popBackStack();
        }
    }
}
