/*
 * Draws a row of screenCount inactive bullets spread evenly across the background bitmap's width,
 * and slides an active bullet between slots. animateToPosition builds a TranslateAnimation wrapped
 * in an AnimatedDrawable. onDraw paints the bullets, then that drawable, then invalidates, so
 * drawing repeats and the animation keeps advancing. Positions are 1-based slot numbers.
 */
package com.ixranix.customviews.screenindicatortypeanimation;

import androidx.core.content.ContextCompat;

import drawable.animated.AnimatedDrawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.ixranix.Drawables;

public class IndicatorView extends LinearLayout {
    public AnimatedDrawable animator;
    public Drawable bullet_active_shape;
    public Bitmap bullet_active_on;
    public Bitmap bullet_bg;
    public Bitmap bullet_inactive;
    /**
     * Number of slots; the background width is divided by it, so it must be above zero.
     */
    public int screenCount = 8;
    public int currentPosition = 1;
    public int clickPosition = 2;

    public IndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        loadResources(context);
    }

    public IndicatorView(Context context) {
        super(context);
        loadResources(context);
    }

    public final void loadResources(Context context) {
        this.bullet_bg = BitmapFactory.decodeResource(context.getResources(), Drawables.tutorial_bullets_bg);
        this.bullet_inactive = BitmapFactory.decodeResource(context.getResources(), Drawables.tutorial_number_inactive);
        this.bullet_active_on = BitmapFactory.decodeResource(context.getResources(), Drawables.tutorial_number_active);
        this.bullet_active_shape = ContextCompat.getDrawable(context, Drawables.tutorial_number_active);
        this.bullet_active_shape.setBounds(0, 0, this.bullet_active_on.getWidth(), this.bullet_active_on.getHeight());
        setFocusable(true);
        setFocusableInTouchMode(true);
        setBackgroundResource(Drawables.tutorial_bullets_bg);
    }

    public final void animateToPosition(int current, int clicked) {
        this.currentPosition = current;
        this.clickPosition = clicked;
        // Example: a 400 px background with 8 screens gives 50 px slots; with a 20 px active
        // bullet at position 3, fromX is 150 - 25 - 10 = 115, which centres it in slot 3.
        int slotWidth = this.bullet_bg.getWidth() / this.screenCount;
        int fromX = ((this.currentPosition * slotWidth) - (slotWidth / 2)) - (this.bullet_active_on.getWidth() / 2);
        int toX = fromX;
        // wrapping from one end to the other jumps without a set duration
        boolean wrapAround = false;
        int clickedPosition = this.clickPosition;
        int count = this.screenCount;
        // Nothing moves when both positions sit on the same end slot. Otherwise the bullet moves
        // one slot whatever the distance: left when current is at or past clicked, right when it
        // is before it.
        if (!(clickedPosition == 1 && this.currentPosition == 1) && !(clickedPosition == count && this.currentPosition == count)) {
            int position = this.currentPosition;
            if (position >= clickedPosition) {
                if (position != count || clickedPosition != 1) {
                    toX = fromX - slotWidth;
                } else {
                    wrapAround = true;
                    toX = fromX - slotWidth * (count - 1);
                }
            } else if (position != 1 || clickedPosition != count) {
                toX = fromX + slotWidth;
            } else {
                wrapAround = true;
                toX = fromX + slotWidth * (count - 1);
            }
        }
        // y stays at the value that centres the active bullet vertically in the background.
        Animation translateAnimation = this.currentPosition < clickedPosition ? new TranslateAnimation(fromX, toX, (this.bullet_bg.getHeight() / 2) - (this.bullet_active_on.getHeight() / 2), (this.bullet_bg.getHeight() / 2) - (this.bullet_active_on.getHeight() / 2)) : new TranslateAnimation(fromX, toX, (this.bullet_bg.getHeight() / 2) - (this.bullet_active_on.getHeight() / 2), (this.bullet_bg.getHeight() / 2) - (this.bullet_active_on.getHeight() / 2));
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        if (!wrapAround) {
            translateAnimation.setDuration(300L);
        }
        // A TranslateAnimation built from float values moves in absolute pixels, so these sizes do
        // not change the motion; initialize is still needed before the animation is stepped.
        translateAnimation.initialize(0, 0, 100, 100);
        this.animator = new AnimatedDrawable(this.bullet_active_shape, translateAnimation);
        translateAnimation.startNow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Inactive bullets are placed using the active bullet's width, so both line up when they
        // share a width.
        int width = this.bullet_bg.getWidth() / this.screenCount;
        for (int i = 1; i <= this.screenCount; i++) {
            int slotEnd = i * width;
            canvas.drawBitmap(this.bullet_inactive, (slotEnd - (width / 2)) - (this.bullet_active_on.getWidth() / 2), (this.bullet_bg.getHeight() / 2) - (this.bullet_inactive.getHeight() / 2), (Paint) null);
        }
        // Null until the first animateToPosition call, so only inactive bullets appear before
        // then.
        AnimatedDrawable animatedDrawable = this.animator;
        if (animatedDrawable != null) {
            animatedDrawable.draw(canvas);
        }
        invalidate();
    }

    /**
     * Neither redraws nor rebuilds the running animation; later draws and animations use the new
     * count.
     */
    public void setNumberofScreens(int count) {
        this.screenCount = count;
    }
}
