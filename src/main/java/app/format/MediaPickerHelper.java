/*
 * Helps fragments attach media. It shows a four-option picker and checks or requests camera,
 * storage and audio-read permissions for the chosen option. It starts camera capture or the
 * document picker, and turns a returned Uri into a local path. The option strings set in
 * showMediaPickerDialog are the ones handlePickerOption matches. The request codes passed to
 * requestMediaPermissions are the ones handlePermissionResult dispatches on. Every granted path
 * ends in a MediaPermissionListener callback. When no usable path can be found, Uri content is
 * copied into a temp file, and that file can then be read back as Base64.
 */
package app.format;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.io.buffer.ChunkedByteStream;

import app.dialog.listeners.AttachmentClickListener;

import streams.StreamUtil;

import com.google.common.base.StringListHelpers;
import com.ixnerex.ngmobileservicelib.utils.KeyboardUtil;
import com.ixranix.IxraNixApp;
import com.ixranix.IxnerexBaseFragment;
import com.ixranix.StringResources;
import com.ixranix.customviews.CustomPickerWithButtons;
import com.ixranix.main.activity.MainActivity;
import com.ixranix.utils.AppUtils;
import com.ixranix.utils.PermissionHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MediaPickerHelper {

    /**
     * Checks that the file exists, is not a directory and can be read, and throws with the file in
     * the message if any check fails.
     */
    public static String readFileAsBase64(File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException("File '" + file + "' does not exist");
        }
        if (file.isDirectory()) {
            throw new IOException("File '" + file + "' exists but is a directory");
        }
        if (!file.canRead()) {
            throw new IOException("File '" + file + "' cannot be read");
        }
        byte[] bytes;
        try (FileInputStream stream = new FileInputStream(file)) {
            long length = file.length();
            // A length of 0 can mean the size is unknown, so the stream is read until it ends
            // rather than trusting the length.
            if (length > 0L) {
                bytes = StreamUtil.toByteArray(stream, length);
            } else {
                // Length unknown: read the stream until it ends
                ChunkedByteStream output = new ChunkedByteStream();
                StreamUtil.copy(stream, output);
                bytes = output.toByteArray();
            }
        }
        // NO_WRAP keeps the Base64 text free of line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Returns the "_data" column of the first matching row, or null when the Uri is null, the
     * query gives no cursor, no row matches, or the column is missing.
     */
    public static String getDataColumn(FragmentActivity activity, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        if (uri == null) {
            return null;
        }
        String string;
        try {
            cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            } else {
                string = null;
            }
        } catch (IllegalArgumentException unused) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        cursor.close();
        return string;
    }

    /**
     * Type 1 gives a .jpg and type 2 a .mp4 in an "Ixnerex Files" folder under public Pictures.
     * Any other type, or a folder that cannot be made, gives null.
     */
    public static Uri createMediaFileUri(int type, FragmentActivity activity) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Ixnerex Files");
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        // The name is stamped to the second, so two captures in the same second get the same file
        // name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(file.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (type == 2) {
            mediaFile = new File(file.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        // The authority has to match a FileProvider declared in the manifest. Otherwise
        // getUriForFile throws instead of returning.
        return FileProvider.getUriForFile(activity, "com.ixranix.provider", mediaFile);
    }

    /**
     * Tries to reach a real path first and falls back to copyUriToTempFile when the provider gives
     * none. Returns null for document authorities it does not handle, non-primary external
     * volumes, empty download ids and schemes other than content and file.
     */
    public static String getPathFromUri(FragmentActivity activity, Uri uri) {
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // A document id such as "primary:DCIM/a.jpg" splits into "primary" and
                // "DCIM/a.jpg", which becomes that path under the external storage root.
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                if (!TextUtils.isEmpty(documentId)) {
                    // Ids of the form "raw:/path" already carry the path, so only the prefix is
                    // removed.
                    if (documentId.startsWith("raw:")) {
                        return documentId.replaceFirst("raw:", "");
                    }
                    try {
                        // A numeric id is looked up in the public downloads table. Long.valueOf
                        // throws NumberFormatException for any other id, and the catch below then
                        // copies the content.
                        String path = getDataColumn(activity, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)), null, null);
                        if (path == null) {
                            path = copyUriToTempFile(activity, uri);
                        }
                        return path;
                    } catch (NumberFormatException unused) {
                        return copyUriToTempFile(activity, uri);
                    }
                }
            } else {
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    // An id such as "image:42" gives type "image" and row id "42", which is
                    // matched against _id in the image table.
                    String type = split[0];
                    Uri contentUri;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        return copyUriToTempFile(activity, uri);
                    }
                    String path = getDataColumn(activity, contentUri, "_id=?", new String[]{split[1]});
                    return path == null ? copyUriToTempFile(activity, uri) : path;
                }
                if ("com.google.android.apps.docs.storage".equals(uri.getAuthority())) {
                    return copyUriToTempFile(activity, uri);
                }
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    // For this authority the last path segment is returned as the result, without
                    // a query.
                    return uri.getLastPathSegment();
                }
                if ("com.dropbox.android.FileCache".equals(uri.getAuthority())) {
                    return copyUriToTempFile(activity, uri);
                }
                // Any other content Uri is tried through "_data" first and copied only when that
                // gives null.
                String path = getDataColumn(activity, uri, null, null);
                return path == null ? copyUriToTempFile(activity, uri) : path;
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Copies the Uri's content into a new temp file and returns its path, or null if any
     * IOException occurs along the way.
     */
    public static String copyUriToTempFile(FragmentActivity activity, Uri uri) {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The extension comes from the MIME type that the content resolver reports for the
            // Uri.
            String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
            File tempFile = File.createTempFile("Test" + timeStamp, "." + extensionFromMimeType);
            // deleteOnExit only removes the file when the JVM exits normally.
            tempFile.deleteOnExit();
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                 InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
                StreamUtil.copy(inputStream, fileOutputStream);
            }
            return tempFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dispatches on request code. Codes 1001 and 1002 are the camera requests for photo and video.
     * After camera is granted, write storage is requested under 1004 or 1005 if still missing (up to
     * Android 9, the manifest's maxSdkVersion 28), and a grant there reaches the capture callback.
     * 1003 is the storage read request and 1007 the API 33 audio read request.
     */
    public static void handlePermissionResult(IxnerexBaseFragment fragment, int requestCode, int[] grantResults, MediaPermissionListener permissionListener) {
        // The PermissionHelper instance is never used; each check below goes through its static
        // methods.
        new PermissionHelper();
        if (requestCode == 1001) {
            // A single result equal to 0 (PERMISSION_GRANTED) counts as granted; anything else
            // takes the denial path.
            if (grantResults.length == 1 && grantResults[0] == 0) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permissionListener.onCameraTakePicturePermissionGranted();
                    return;
                } else {
                    requestMediaPermissions(fragment, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1004);
                    return;
                }
            }
            // When the system would no longer show a rationale, typically after a permanent
            // denial, a toast points the user to settings. When it would show one, the denial is
            // silent.
            if (!PermissionHelper.shouldShowRationale(fragment, "android.permission.CAMERA")) {
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(StringResources.enable_camera_settings), Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }
        if (requestCode == 1002) {
            if (grantResults.length == 1 && grantResults[0] == 0) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permissionListener.onCameraRecordVideoPermissionGranted();
                    return;
                } else {
                    requestMediaPermissions(fragment, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1005);
                    return;
                }
            }
            if (!PermissionHelper.shouldShowRationale(fragment, "android.permission.CAMERA")) {
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(StringResources.enable_camera_settings), Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }
        if (requestCode == 1003) {
            if (grantResults.length == 1 && grantResults[0] == 0) {
                try {
                    permissionListener.onFileReadPermissionGranted();
                    return;
                } catch (Exception e) {
                    AppUtils.handleErrorWithTracker(e, fragment.getActivity(), null);
                    return;
                }
            }
            if (!PermissionHelper.shouldShowRationale(fragment, "android.permission.READ_EXTERNAL_STORAGE")) {
                Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(StringResources.enable_storage_settings), Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }
        if (requestCode == 1004) {
            if (grantResults.length == 1 && grantResults[0] == 0) {
                // A grant here reaches onReadWriteCapturePhotoPermissionGranted, the same callback
                // handlePickerOption calls when both permissions are already held.
                permissionListener.onReadWriteCapturePhotoPermissionGranted();
                return;
            } else {
                if (!PermissionHelper.shouldShowRationale(fragment, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(StringResources.enable_storage_settings), Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
        }
        if (requestCode == 1005) {
            if (grantResults.length == 1 && grantResults[0] == 0) {
                permissionListener.onReadWriteRecordVideoPermissionGranted();
                return;
            } else {
                if (!PermissionHelper.shouldShowRationale(fragment, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(StringResources.enable_storage_settings), Toast.LENGTH_LONG).show();
                    return;
                }
                return;
            }
        }
        if (requestCode == 1007) {
            // Request 1007 reaches the file-read callback without looking at grantResults.
            permissionListener.onFileReadPermissionGranted();
        }
    }

    /**
     * Starts the camera app to record into a new .mp4 Uri and returns that Uri. Result code 1009
     * is shared with image capture, so the caller keeps the returned Uri to find the recording.
     */
    public static Uri launchVideoCapture(IxnerexBaseFragment fragment) {
        Intent intent = new Intent();
        Uri uri = createMediaFileUri(2, fragment.getActivity());
        // "output" is the extra key the capture action reads as its destination. If
        // createMediaFileUri returned null, a null extra is passed on.
        intent.putExtra("output", uri);
        intent.setAction("android.media.action.VIDEO_CAPTURE");
        // Only the video intent grants read access to the Uri; the image intent below sets no
        // flags.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppUtils.disableFileUriExposure();
        fragment.startActivityForResult(intent, 1009);
        return uri;
    }

    public static Uri launchImageCapture(IxnerexBaseFragment fragment) {
        Intent intent = new Intent();
        Uri uri = createMediaFileUri(1, fragment.getActivity());
        intent.putExtra("output", uri);
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        AppUtils.disableFileUriExposure();
        fragment.startActivityForResult(intent, 1009);
        return uri;
    }

    public static void launchFilePicker(IxnerexBaseFragment fragment) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.OPEN_DOCUMENT");
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/*", "audio/*"});
        fragment.startActivityForResult(Intent.createChooser(intent, fragment.getResources().getString(StringResources.select_file_prompttext)), 1008);
    }

    /**
     * Hides the keyboard, then shows the picker. Each option's label text comes from the current
     * activity context, or from the application context when IxraNixApp.contAct is null.
     */
    public static void showMediaPickerDialog(ViewGroup view, IxnerexBaseFragment fragment, MediaPermissionListener mediaPermissionListener) {
        KeyboardUtil.hideSoftInput(fragment.getActivity(), view);
        ArrayList arrayList = new ArrayList();
        CustomPickerWithButtons.PickerOption pickerOption = new CustomPickerWithButtons.PickerOption();
        StringBuilder builder = new StringBuilder("");
        Context context = IxraNixApp.contAct;
        pickerOption.label = StringListHelpers.appendString(context == null ? IxraNixApp.getContext() : context, StringResources.takepicture_prompttext, builder);
        // This value must match a string compared in handlePickerOption; the same holds for the
        // other three options.
        pickerOption.value = "take_picture";
        arrayList.add(pickerOption);
        CustomPickerWithButtons.PickerOption pickerOption2 = new CustomPickerWithButtons.PickerOption();
        StringBuilder builder2 = new StringBuilder("");
        Context context2 = IxraNixApp.contAct;
        pickerOption2.label = StringListHelpers.appendString(context2 == null ? IxraNixApp.getContext() : context2, StringResources.recordvideo_prompttext, builder2);
        pickerOption2.value = "record_video";
        arrayList.add(pickerOption2);
        CustomPickerWithButtons.PickerOption pickerOption3 = new CustomPickerWithButtons.PickerOption();
        StringBuilder builder3 = new StringBuilder("");
        Context context3 = IxraNixApp.contAct;
        pickerOption3.label = StringListHelpers.appendString(context3 == null ? IxraNixApp.getContext() : context3, StringResources.select_image_video, builder3);
        pickerOption3.value = "select_image_video";
        arrayList.add(pickerOption3);
        CustomPickerWithButtons.PickerOption pickerOption4 = new CustomPickerWithButtons.PickerOption();
        StringBuilder builder4 = new StringBuilder("");
        Context context4 = IxraNixApp.contAct;
        pickerOption4.label = StringListHelpers.appendString(context4 == null ? IxraNixApp.getContext() : context4, StringResources.select_file_prompttext, builder4);
        pickerOption4.value = "select_file";
        arrayList.add(pickerOption4);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("dialog_options", arrayList);
        CustomPickerWithButtons customPickerWithButtons = new CustomPickerWithButtons();
        customPickerWithButtons.setArguments(bundle);
        customPickerWithButtons.itemClickListener = new AttachmentClickListener(customPickerWithButtons, fragment, mediaPermissionListener);
        // The cast needs the fragment to be attached to a MainActivity.
        customPickerWithButtons.show(((MainActivity) fragment.getActivity()).getSupportFragmentManager(), "picker");
    }

    public static void requestMediaPermissions(Fragment fragment, String[] permissions, int requestCode) {
        new PermissionHelper();
        PermissionHelper.requestPermissions(fragment, permissions, requestCode);
    }

    /**
     * Turns a picker value into either a listener callback or a permission request. Values it does
     * not know do nothing.
     */
    public static void handlePickerOption(Fragment fragment, String option, MediaPermissionListener mediaPermissionListener) {
        new PermissionHelper();
        if (option.equals("select_file")) {
            // From API 33 on, file access is checked through the audio media permission
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") : PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.READ_MEDIA_AUDIO")) {
                mediaPermissionListener.onFileReadPermissionGranted();
                return;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                requestMediaPermissions(fragment, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1003);
                return;
            } else {
                // On API 33 and up this re-checks the audio permission and returns if it is held
                // by now; otherwise it is requested under 1007.
                if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? !PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") : !PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.READ_MEDIA_AUDIO"))) {
                    return;
                }
                requestMediaPermissions(fragment, new String[]{"android.permission.READ_MEDIA_AUDIO"}, 1007);
                return;
            }
        }
        // Selecting existing images or videos calls the listener straight away, with no permission
        // check here.
        if (option.equals("select_image_video")) {
            mediaPermissionListener.onSelectImageOrVideo();
        } else if (option.equals("take_picture")) {
            // Camera is checked first. Write storage is checked only once camera is held, matching
            // the chain in handlePermissionResult, and only up to Android 9 (the manifest's
            // maxSdkVersion 28): later versions have no such permission to ask for.
            if (!PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.CAMERA")) {
                requestMediaPermissions(fragment, new String[]{"android.permission.CAMERA"}, 1001);
                return;
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                mediaPermissionListener.onReadWriteCapturePhotoPermissionGranted();
                return;
            } else {
                requestMediaPermissions(fragment, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1004);
                return;
            }
        } else if (option.equals("record_video")) {
            if (!PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.CAMERA")) {
                requestMediaPermissions(fragment, new String[]{"android.permission.CAMERA"}, 1002);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || PermissionHelper.hasPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                mediaPermissionListener.onReadWriteRecordVideoPermissionGranted();
            } else {
                requestMediaPermissions(fragment, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1005);
            }
        }
    }

}
