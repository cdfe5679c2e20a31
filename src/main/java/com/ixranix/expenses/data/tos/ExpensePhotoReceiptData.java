/*
 * Wraps a receipt image for JSON transfer, with the image PNG-encoded, Base64-encoded and placed
 * under d.image with its MIME type. createFromUri loads a bitmap through the content resolver and
 * hands it to createFromBitmap, which builds the whole object. Neither factory sets the nested uri
 * field.
 */
package com.ixranix.expenses.data.tos;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpensePhotoReceiptData implements Serializable {

    private static final long serialVersionUID = 1L;
    public ReceiptPayload d;

    public static ExpensePhotoReceiptData createFromBitmap(Bitmap photo) {
        ExpensePhotoReceiptData photoReceiptData = new ExpensePhotoReceiptData();
        photoReceiptData.d = new ReceiptPayload();

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output. The result
        // is always labelled image/png below.
        photo.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        if (null != b) {
            // Base64.DEFAULT inserts line breaks into long output, so whatever reads
            // base64ImageData has to accept wrapped Base64.
            String base64ImageData = Base64.encodeToString(b, Base64.DEFAULT);
            ReceiptPayload.Image img = new ReceiptPayload.Image();
            img.base64ImageData = base64ImageData;
            img.mimeType = "image/png";
            photoReceiptData.d.image = img;
        }
        return photoReceiptData;
    }

    public static ExpensePhotoReceiptData createFromUri(Context context, Uri photoUri) throws IOException {
        // The whole image is decoded into memory at full size. A URI that cannot be opened
        // surfaces as the IOException declared here.
        Bitmap photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), photoUri);
        return createFromBitmap(photo);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReceiptPayload implements Serializable {
        private static final long serialVersionUID = 1L;
        public String uri;
        public Image image;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Image implements Serializable {
            private static final long serialVersionUID = 1L;
            public String mimeType;
            public String base64ImageData;
        }
    }
}
