/*
 * Wraps a drawable and on each draw applies the current frame of an optional view Animation to the
 * canvas as a matrix, then draws the wrapped drawable. With no animation it draws the target
 * unchanged; with a null target it draws nothing.
 */
package com.ixranix.customviews.screenindicatortypeanimation;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

public class AnimateDrawable extends drawable.animated.DelegatingDrawable {

    private Animation mAnimation;


    public AnimateDrawable(Drawable target) {
        super(target);
    }

    public AnimateDrawable(Drawable target, Animation animation) {
        super(target);
        mAnimation = animation;
    }

    private Transformation mTransformation = new Transformation();

    @Override
    public void draw(Canvas canvas) {
        Drawable dr = drawable;
        if (dr != null) {
            // Saving here and restoring to this count afterwards keeps the animation matrix from
            // affecting later drawing on the same canvas.
            int sc = canvas.save();
            if (mAnimation != null) {
                mAnimation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), mTransformation);
                canvas.concat(mTransformation.getMatrix());
            }
            dr.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }

}
