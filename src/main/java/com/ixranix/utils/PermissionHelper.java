package com.ixranix.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * Runtime permission checks and requests for the screens that take photos, read receipts, use
 * the location or post notifications. Results come back to the fragment's
 * onRequestPermissionsResult.
 */
public class PermissionHelper {

    @Inject
    public PermissionHelper() {
    }

    /**
     * True when the permission is granted to the app. A null context counts as not granted.
     */
    public static boolean hasPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }

    /**
     * Reading pictures needs READ_MEDIA_IMAGES from API 33 on, READ_EXTERNAL_STORAGE before.
     */
    public static boolean hasReadMediaImagesPermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? hasPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                : hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * True when the user has refused the permission before without asking not to be asked again,
     * so an explanation should come before the next request.
     */
    public static boolean shouldShowRationale(Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String permission) {
        return shouldShowRationale(fragment, permission);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
