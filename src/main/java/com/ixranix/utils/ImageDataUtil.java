/*
 * Loads an image file as a Bitmap, turned upright by its EXIF orientation tag and scaled so that
 * the longer side of a wide or tall image is at most 1000 pixels. EXIF data is read from a stream
 * opened through the ContentResolver for the file's Uri, while the pixels are decoded straight
 * from the path. Any exception is printed and the method returns whatever bitmap it has built,
 * which is null when the failure comes before createBitmap.
 */
package com.ixranix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class ImageDataUtil {
    @Inject
    public ImageDataUtil() {
    }

    public static Bitmap loadOrientedBitmap(Context context, String path) {
        Bitmap bm = null;
        Matrix m = new Matrix();
        ExifInterface exif = null;
        String tag = null;
        int orientation;
        InputStream inputStream = null;
        try {
            // The stream is closed in the finally block, even when a later step throws.
            inputStream = context.getContentResolver().openInputStream(Uri.parse(Uri.fromFile(new File(path)).toString()));

            exif = new ExifInterface(inputStream);
            tag = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if (tag != null) {
                try {
                    // A tag that is present but not a number falls back to 1, the same as a
                    // missing tag.
                    orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                } catch (NumberFormatException nfe) {
                    orientation = 1;
                }
            } else {
                orientation = 1;
            }

            // EXIF orientation codes: 6 rotates by 90, 3 by 180, 8 by 270 degrees
            int degree = 0;
            switch (orientation) {
                case 6:
                    degree = 90;
                    break;
                case 3:
                    degree = 180;
                    break;
                case 8:
                    degree = 270;
                    break;
                case 0:
                    degree = 0;
                    break;
                default:
                    degree = 0;
            }

            float xpi = 1.0f, ypi = 1.0f;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;

            // decodeFile returns null for an unreadable file. getHeight then throws into the
            // catch, so the method returns null.
            Bitmap source = BitmapFactory.decodeFile(path);
            int height = source.getHeight();
            int width = source.getWidth();
            m.postRotate(degree);

            // Example: a 4000x3000 image gives xpi 0.25, so both sides scale to 1000x750, and with
            // orientation 6 the rotated result is 750x1000.
            if (width > height && width > 1000) {
                xpi = 1000 / (float) width;
            } else if (width < height && height > 1000) {
                ypi = 1000 / (float) height;
            }

            // min picks the one factor below 1, or 1 when no scaling applies. Using it on both
            // axes keeps the aspect ratio.
            float ratio = Math.min(xpi, ypi);
            m.postScale(ratio, ratio);

            // The matrix applies the rotation and then the scale in one pass, and filter=true
            // smooths the scaled pixels.
            bm = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }
}
