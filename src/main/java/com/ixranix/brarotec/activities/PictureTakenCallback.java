/*
 * Stores the bytes of a taken picture on the camera fragment, then has that fragment save the
 * image and report it right away.
 */
package com.ixranix.brarotec.activities;

import android.hardware.Camera;

public final class PictureTakenCallback implements Camera.PictureCallback {
    public final CameraFragment fragment;

    public PictureTakenCallback(CameraFragment cameraFragment) {
        fragment = cameraFragment;
    }
    @Override
    public final void onPictureTaken(byte[] bytes, Camera camera) {
        fragment.pictureData = bytes;
        fragment.saveCapturedImage();
    }
}
