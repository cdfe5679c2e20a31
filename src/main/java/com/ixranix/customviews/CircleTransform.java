/*
 * Picasso transformation that center-crops an image to a square and draws it into a circle of the
 * same size. It returns a new bitmap and recycles the input bitmaps it used.
 */
package com.ixranix.customviews;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        // Centers the crop: a 200x100 source gives size 100, x = 50, y = 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // The crop can return the source itself when no trim is needed, and recycling it then
        // would destroy the bitmap still being drawn.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap roundBitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The center and radius are both half the side, so the circle touches all four edges.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();
        return roundBitmap;
    }

    @Override
    public String key() {
        // A fixed key, since the output depends only on the input bitmap.
        return "circle";
    }
}
