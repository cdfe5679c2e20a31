/*
 * Callback contract with one method per media action: photo, file, video, camera or gallery
 * selection.
 */
package app.format;

public interface MediaPermissionListener {
    void onReadWriteCapturePhotoPermissionGranted();
    void onFileReadPermissionGranted();
    void onReadWriteRecordVideoPermissionGranted();
    void onCameraTakePicturePermissionGranted();
    void onCameraRecordVideoPermissionGranted();
    void onSelectImageOrVideo();
}
