/*
 * Rotates and re-encodes JPEG bytes through Android Bitmaps, and writes, reads and deletes image
 * byte files in the app's private files directory. The read and delete methods expect the name
 * that saveImageToInternalDiskAsBytes returns, since all three resolve it against that same
 * directory.
 */
package com.ixnerex.ngmobileservicelib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Rotation and scaling share one matrix, and the scale is taken from the width before
     * rotation. For example, a 4000x3000 image with reqwidth 1000 and rotation 90 gets scale 0.25
     * and comes out 750x1000. Bytes that do not decode leave bm null, so getWidth throws
     * NullPointerException.
     */
    public static byte[] rotateImage(byte[] bytes, float rotation, int reqwidth, int reqHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        float scale = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        scale = reqwidth / (float) bm.getWidth();
        matrix.postScale(scale, scale);
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Turns the camera's JPEG by rotation degrees and re-encodes it as JPEG, keeping its size.
     */
    public static byte[] rotateAndCompress(byte[] bytes, int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Saves the image as saveImageToInternalDiskAsBytes does and returns its file name, relative to
     * the app's files directory; null when the file could not be written or closed.
     */
    public static String saveImageFile(Context context, byte[] data, String imageFeedEntryId) {
        try {
            return saveImageToInternalDiskAsBytes(context, data, imageFeedEntryId);
        } catch (IOException e) {
            // Only the finally block's flush or close can throw IOException out of the save,
            // because write failures are caught there and turned into null.
            LogHandler.getLogHandler().log("ERROR", "ImageUtil", "Error while closing image file " + imageFeedEntryId);
            return null;
        }
    }

    public static String saveImageToInternalDiskAsBytes(Context context, byte[] data,
            String imageFeedEntryId) throws IOException {
        FileOutputStream fos = null;
        // openFileOutput in MODE_PRIVATE replaces any existing file with this name, so saving the
        // same id twice keeps only the latest bytes.
        String fileName = "IMG_" + imageFeedEntryId ;
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(data);
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            LogHandler.getLogHandler().log("ERROR","ImageUtil","Error while writing image file to disk............................" + "File  ===>>> "+fileName);
            return null;
        } finally {
            // This runs even after a write failure, and an IOException from flush or close
            // replaces the null or file name being returned.
            if (fos != null) {
                fos.flush();
                fos.close();
            }
        }
    }

    public static byte[] getImageFromInternalDiskAsBytes(Context context, String fileName)
            throws IOException {
        FileInputStream fis = context.openFileInput(fileName);
        try {
            // The buffer is sized from the channel length; a missing file has already thrown
            // FileNotFoundException from openFileInput.
            byte[] encodedStream = new byte[(int)fis.getChannel().size()];
            fis.read(encodedStream);
            return encodedStream;
        } finally {
            fis.close();
        }
    }

    /**
     * Returns false when no file with that name exists in the files directory.
     */
    public static boolean deleteImageFromInternalDisk(Context context, String fileName) {
        String path = context.getFilesDir().getAbsolutePath();
        File file = new File(path, fileName);
        boolean deleted = file.delete();
        return deleted;
    }

}
