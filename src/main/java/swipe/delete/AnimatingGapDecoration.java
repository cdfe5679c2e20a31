/*
 * Paints a full-width red band between list items that a running item animation has translated.
 * Each draw pass picks the translated children, derives the band's top and bottom from their
 * positions plus translations, and draws a lazily created drawable there. The list must have an
 * item animator, since its running state is read on every draw.
 */
package swipe.delete;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimatingGapDecoration extends RecyclerView.ItemDecoration
{

    /**
     * Created on the first draw rather than in a constructor; initialized records that this has
     * happened.
     */
    public ColorDrawable background;
    public boolean initialized;

    @Override
    public final void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state)
    {

        if (!initialized)
        {
            background = new ColorDrawable(Color.RED);
            initialized = true;
        }

        // The gap is painted only while the item animator is running. Otherwise nothing is drawn.
        if (parent.getItemAnimator()
                .isRunning())
        {
            final int right;
            right = parent.getWidth();

            int top = 0;
            int bottom = 0;
            View slideUpView = null;
            View slideDownView = null;

            final int childCount;
            childCount = parent.getLayoutManager()
                    .getChildCount();
            // A child with negative translation replaces any earlier one, so the last such child
            // wins; for positive translation only the first is kept.
            for (int i = 0; i < childCount; i++)
            {
                final View child;
                child = parent.getLayoutManager()
                        .getChildAt(i);

                if (child.getTranslationY() < 0)
                {
                    // view is coming down
                    slideDownView = child;
                }
                else if (child.getTranslationY() > 0)
                {
                    // view is sliding up
                    if (slideUpView == null)
                    {
                        slideUpView = child;
                    }
                }
            }

            // With both children found, the band runs from one's shifted bottom to the other's
            // shifted top: a bottom of 300 moved by -100 and a top of 400 moved by 150 give 200 to
            // 550.
            if (slideDownView != null && slideUpView != null)
            {
                top = slideDownView.getBottom() + (int) slideDownView.getTranslationY();
                bottom = slideUpView.getTop() + (int) slideUpView.getTranslationY();
            }
            else if (slideDownView != null)
            {
                // With only a negatively translated child, the band runs from its shifted bottom
                // to its laid-out bottom, so 300 moved by -100 gives 200 to 300.
                top = slideDownView.getBottom() + (int) slideDownView.getTranslationY();
                bottom = slideDownView.getBottom();
            }
            else if (slideUpView != null)
            {
                // With only a positively translated child, the band runs from its laid-out top
                // down by its translation, so 400 moved by 150 gives 400 to 550.
                top = slideUpView.getTop();
                bottom = slideUpView.getTop() + (int) slideUpView.getTranslationY();
            }

            // draw red background
            background.setBounds(0, top, right, bottom);
            // With no translated child, top and bottom both stay 0 and the band has no height.
            background.draw(c);
        }

    }

}
