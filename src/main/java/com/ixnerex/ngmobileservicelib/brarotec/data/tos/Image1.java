/*
 * Wraps image bytes as a Base64 string plus a MIME type, so an image can travel through JSON, Java
 * serialization or parcels as text. Built from a file URI, it decodes the file to a Bitmap,
 * recompresses it as JPEG at quality 85 and encodes the result. Built from raw bytes, it encodes
 * them unchanged. Either way mimeType is set to image/jpeg, and base64ImageData stays null when
 * the input is null or cannot be decoded.
 */
package com.ixnerex.ngmobileservicelib.brarotec.data.tos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.ixnerex.ngmobileservicelib.timeoff.data.tos.ParcelableCreatorByType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Image1 implements Serializable, Parcelable
{
    private final static String LOG_TAG = "c";

    private static final long serialVersionUID = 1L;

    public static final Creator<Image1> CREATOR = new ParcelableCreatorByType(22);

    public String base64ImageData;

    public String mimeType;

    // Entry point for the shared parcel creator
    public Image1(Parcel source, int flags) {
        this(source);
    }

    public Image1() {}

    public Image1(String uri) {

        Bitmap b = null;
        if (uri != null)
        {
            String imageFilePath = Uri.parse(uri).getPath();

            b = BitmapFactory.decodeFile(imageFilePath);
            if (b == null) {Log.e(LOG_TAG, "Could not decode: " + imageFilePath);}
        }

        byte[] imageFileByteArray = null;
        if (b != null)
        {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // Recompressing turns any decodable source format into JPEG bytes, which is what lets
            // the fixed MIME type below describe the result.
            b.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);

            try {
                // flush and close declare IOException, hence the try blocks; if reading the bytes
                // fails, imageFileByteArray stays null and no Base64 is produced.
                outputStream.flush();
                imageFileByteArray = outputStream.toByteArray();
            }
            catch (IOException e) {
                Log.e(LOG_TAG, e.toString());
            }
            finally {
                try {outputStream.close();} catch (IOException ignore) {}
            }

            // Releases the bitmap's pixel memory once its JPEG bytes are captured; b must not be
            // used after this point.
            b.recycle();
        }

        if (imageFileByteArray != null) {
          // NO_WRAP keeps the encoding on one line with no inserted line breaks, so it sits in a
          // single JSON string value.
          base64ImageData = Base64.encodeToString(imageFileByteArray, Base64.NO_WRAP);
        }

        mimeType = "image/jpeg";
    }

    public Image1(byte[] imageData) {

        if (imageData != null) {
            base64ImageData = Base64.encodeToString(imageData, Base64.NO_WRAP);
        }

        mimeType = "image/jpeg";
    }

    private Image1(Parcel source){
        // Read order matches writeToParcel: data first, then the MIME type.
        base64ImageData = source.readString();
        mimeType = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(base64ImageData);
        dest.writeString(mimeType);
    }

}
