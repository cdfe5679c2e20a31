/*
 * Loads a local image named by a URI string and turns it into JPEG bytes. getImageBytes(String)
 * decodes the file through getImage, then hands the bitmap to getImageBytes(Bitmap), which
 * compresses it at the shared quality setting into an in-memory stream. The closeQuietly overloads
 * close streams and ignore any IOException.
 */
package com.ixnerex.ngmobileservicelib.brarotec.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public class BraroTecImageUtil {

  public static final String TAG = BraroTecImageUtil.class.getSimpleName();
  /**
   * JPEG quality on the 0 to 100 scale that Bitmap.compress takes; it is private and nothing in
   * this class changes it.
   */
  private static int imageQualityCompressionFactor = 85;

  public static Bitmap getImage(String imageUri)
  {
    Bitmap bitmap = null;
    if (imageUri != null){
      String fileUriString = Uri.parse(imageUri).getPath();
      bitmap = BitmapFactory.decodeFile(fileUriString);
      // decodeFile returns null when the file is missing or can't be decoded; that null is logged
      // and returned, so callers must check for it.
      if (bitmap == null){
        Log.e(TAG, "Could not decode: " + fileUriString);
      }
    }
    return bitmap;
  }

  public static byte[] getImageBytes(String imageUri)
  {
    byte[] bytes = null;
    Bitmap bitmap = getImage(imageUri);
    if (null != bitmap) {
      bytes = BraroTecImageUtil.getImageBytes(bitmap);
    }
    return bytes;
  }

  public static byte[] getImageBytes(Bitmap bitmap)
  {
    byte[] bytes = null;
    if (null != bitmap) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, BraroTecImageUtil.getImageQualityCompressionFactor(), bos);
      try {
        bos.flush();
        bytes = bos.toByteArray();
      } catch (IOException e) {
        Log.e(TAG, e.toString());
      } finally {
        BraroTecImageUtil.closeQuietly(bos);
      }
      // The bitmap is recycled once it has been compressed, so a caller that passes in its own
      // Bitmap must not use it afterwards.
      bitmap.recycle();
    }
    return bytes;
  }

  /**
   * Closes an OutputStream quietly.
   *
   * @param outputStream
   *        First parameter {@link OutputStream}
   */
  public static void closeQuietly(final OutputStream outputStream) {
    closeQuietly((Closeable) outputStream);
  }

  /**
   * Closes a Closeable quietly.
   *
   * @param thisClosable
   *          First parameter {@link Closeable}
   */
  public static void closeQuietly(final Closeable thisClosable)
  {
    if (null != thisClosable) {
      try {
        thisClosable.close();
      } catch (IOException e) {
        // Ignore
      }
    }
  }

  /**
   * Represents the level of image quality compression.
   */
  public static int getImageQualityCompressionFactor() {
    return imageQualityCompressionFactor;
  }

}
