/*
 * Draws a wrapped drawable through an optional view Animation, applying the animation's matrix at
 * the current animation time on each draw.
 */
package drawable.animated;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

public class AnimatedDrawable extends DelegatingDrawable {
   public Animation animation;
   /**
    * Reused on every draw; getTransformation fills it in place.
    */
   public final Transformation transformation = new Transformation();

   public AnimatedDrawable(Drawable drawable) {
      super(drawable);
   }

   public AnimatedDrawable(Drawable drawable, Animation animation) {
      super(drawable);
      this.animation = animation;
   }

   @Override
   public final void draw(Canvas canvas) {
      Drawable drawable = this.drawable;
      if(drawable != null) {
         // The save count lets the concatenated matrix be undone after drawing, so later drawing
         // on the same canvas is not transformed.
         int i = canvas.save();
         Animation animation = this.animation;
         // Without an animation the drawable is drawn untransformed.
         if(animation != null) {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            Transformation transformation = this.transformation;
            animation.getTransformation(currentTime, transformation);
            transformation = this.transformation;
            Matrix matrix = transformation.getMatrix();
            canvas.concat(matrix);
         }

         drawable.draw(canvas);
         canvas.restoreToCount(i);
      }
   }
}
