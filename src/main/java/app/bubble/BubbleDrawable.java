/*
 * Draws a bubble in three steps: it paints the mask, floods the canvas with `color` using SRC_IN,
 * then paints the shadow on top. The mask and shadow always share the same bounds, because both
 * `setBounds` overloads forward to both of them. Padding comes from the mask alone. Changing alpha
 * or the color filter is refused with an exception.
 */
package app.bubble;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.maps.android.R;

public final class BubbleDrawable extends Drawable {
  public final Drawable maskDrawable;
  public final Drawable shadowDrawable;
  /**
   * ARGB value; the default is opaque white.
   */
  public int color = 0xFFFFFFFF;

  public BubbleDrawable(Resources resources) {
    this.maskDrawable = resources.getDrawable(R.drawable.amu_bubble_mask);
    this.shadowDrawable = resources.getDrawable(R.drawable.amu_bubble_shadow);
  }

  @Override
  public void draw(Canvas canvas) {
    this.maskDrawable.draw(canvas);
    // SRC_IN keeps the color only where the canvas already has alpha, so the mask's shape takes
    // the color. The shadow is drawn after this step so that it is not tinted.
    canvas.drawColor(this.color, PorterDuff.Mode.SRC_IN);
    this.shadowDrawable.draw(canvas);
  }

  @Override
  public void setAlpha(int alpha) {
    // Callers that set alpha get an UnsupportedOperationException rather than a silent no-op.
    throw new UnsupportedOperationException();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public boolean getPadding(Rect padding) {
    return this.maskDrawable.getPadding(padding);
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    this.maskDrawable.setBounds(left, top, right, bottom);
    this.shadowDrawable.setBounds(left, top, right, bottom);
  }

  @Override
  public void setBounds(Rect bounds) {
    this.maskDrawable.setBounds(bounds);
    this.shadowDrawable.setBounds(bounds);
  }
}
