/*
 * Wraps another drawable and forwards drawing, bounds, alpha, color filter, dither and filtering
 * to it. A null wrapped drawable is allowed: forwarded calls then do nothing, size queries report
 * no intrinsic size and opacity reports transparent. Subclasses such as AnimatedDrawable override
 * draw but rely on the bounds forwarded here.
 */
package drawable.animated;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DelegatingDrawable extends Drawable {
   public final Drawable drawable;
   /**
    * Set once the wrapped drawable has been mutated, so repeated mutate calls do nothing more.
    */
   public boolean mutated;

   public DelegatingDrawable(Drawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public void draw(Canvas canvas) {
      Drawable drawable = this.drawable;
      if(drawable != null) {
         drawable.draw(canvas);
      }
   }

   @Override
   protected void onBoundsChange(Rect bounds) {
      Drawable drawable = this.drawable;
      if(drawable != null) {
         drawable.setBounds(bounds);
      }
   }

   @Override
   public final int getIntrinsicHeight() {
      Drawable drawable = this.drawable;
      int height;
      if(drawable != null) {
         height = drawable.getIntrinsicHeight();
      } else {
         // -1 is the Drawable convention for having no intrinsic size.
         height = -1;
      }

      return height;
   }

   @Override
   public final int getIntrinsicWidth() {
      Drawable drawable = this.drawable;
      int width;
      if(drawable != null) {
         width = drawable.getIntrinsicWidth();
      } else {
         width = -1;
      }

      return width;
   }

   @Override
   public final int getOpacity() {
      Drawable drawable = this.drawable;
      int opacity;
      if(drawable != null) {
         opacity = drawable.getOpacity();
      } else {
         // -2 is PixelFormat.TRANSPARENT, which fits a wrapper that draws nothing.
         opacity = -2;
      }

      return opacity;
   }

   @Override
   public final Drawable mutate() {
      Drawable drawable = this.drawable;
      // The wrapped drawable is mutated only when the superclass returns this wrapper, giving it
      // state no longer shared with other drawables from the same source.
      if(drawable != null && !this.mutated && super.mutate() == this) {
         drawable.mutate();
         this.mutated = true;
      }

      return this;
   }

   @Override
   public final void setAlpha(int alpha) {
      Drawable drawable = this.drawable;
      if(drawable != null) {
         drawable.setAlpha(alpha);
      }
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      Drawable drawable = this.drawable;
      if(drawable != null) {
         drawable.setColorFilter(colorFilter);
      }
   }

   @Override
   public final void setDither(boolean dither) {
      Drawable drawable = this.drawable;
      if(drawable != null) {
         drawable.setDither(dither);
      }
   }

   @Override
   public final void setFilterBitmap(boolean filterBitmap) {
      Drawable drawable = this.drawable;
      if(drawable != null) {
         drawable.setFilterBitmap(filterBitmap);
      }
   }
}
