/*
 * Draws one outlined circle per adapter page of the attached ViewPager and moves a filled circle
 * as the pager scrolls. setViewPager registers this view as the page-change listener.
 * onPageScrolled records the page and scroll fraction. onDraw places the fill at (currentPage +
 * pageOffset) steps along the row, or at the whole page when snap is set. onMeasure and onDraw
 * share the same spacing of 3 * radius per circle: a diameter plus a gap of one radius. Only the
 * current page survives a configuration change, through SavedState.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixranix.R;

/**
 * A row of circles under a ViewPager, one per page; the current page's circle is filled. Styled by
 * the CirclePageIndicator attributes (centered, fillColor, pageColor, radius, snap, strokeColor,
 * strokeWidth, android:orientation).
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * pagePaint fills each circle's background, strokePaint outlines it, and fillPaint marks the
     * current page.
     */
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels; the default is 3 dp.
     */
    private float radius;
    private boolean centered;
    private boolean snap;
    /**
     * LinearLayout.HORIZONTAL lays the circles out in a row; any other value stacks them
     * vertically.
     */
    private int orientation;
    private ViewPager viewPager;
    private int currentPage;
    /**
     * Fraction from 0 to 1 of the way from currentPage to the next page; ignored when snap is set.
     */
    private float pageOffset;

    /**
     * Passing null attrs makes every attribute fall back to its default below.
     */
    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts the dp defaults to pixels; at density 2 the default radius is 3 * 2 = 6 px and
        // the stroke 2 px.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator);
        centered = a.getBoolean(R.styleable.CirclePageIndicator_centered, true);
        snap = a.getBoolean(R.styleable.CirclePageIndicator_snap, false);
        orientation = a.getInt(R.styleable.CirclePageIndicator_android_orientation, LinearLayout.HORIZONTAL);
        radius = a.getDimension(R.styleable.CirclePageIndicator_radius, 3 * density);
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_pageColor, Color.TRANSPARENT));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(R.styleable.CirclePageIndicator_strokeColor, Color.GRAY));
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.CirclePageIndicator_strokeWidth, density));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(a.getColor(R.styleable.CirclePageIndicator_fillColor, Color.DKGRAY));
        a.recycle();
    }

    public void setViewPager(ViewPager view) {
        // Re-attaching the same pager returns early, so the listener is never added twice.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        // Syncs to the pager's current page; requestLayout follows because the page count can
        // change the measured length.
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /**
     * Dereferences viewPager, so setViewPager must have been called first.
     */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    /**
     * With no pager or no adapter the count is zero, and onDraw draws nothing.
     */
    private int getPageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // With 5 pages, radius 6 and no padding, the length is 5 * 12 + 4 * 6 + 1 = 85 px: the
        // diameters plus the gaps between them.
        int along = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius + (count - 1) * radius + 1);
        // Thickness is one diameter plus padding; with radius 6 that is 13 px.
        int across = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
        if (orientation == LinearLayout.HORIZONTAL) {
            // resolveSize lets an exact or at-most size from the parent override the wanted one.
            setMeasuredDimension(resolveSize(along, widthMeasureSpec), resolveSize(across, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(across, widthMeasureSpec), resolveSize(along, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        int length = horizontal ? getWidth() : getHeight();
        int startPadding = horizontal ? getPaddingLeft() : getPaddingTop();
        int endPadding = horizontal ? getPaddingRight() : getPaddingBottom();
        int crossPadding = horizontal ? getPaddingTop() : getPaddingLeft();
        // Centre-to-centre distance: one diameter plus a one-radius gap.
        float step = 3 * radius;
        float start = startPadding + radius;
        if (centered) {
            // For a length of 100, no padding, 5 pages and radius 6: start = 6 + (100 - 90 + 6) /
            // 2 = 14. The centres fall at 14, 32, 50, 68 and 86, leaving 8 px free at each end.
            start += ((length - startPadding - endPadding) - count * step + radius) / 2f;
        }
        float cross = crossPadding + radius;
        for (int i = 0; i < count; i++) {
            float along = start + i * step;
            float x = horizontal ? along : cross;
            float y = horizontal ? cross : along;
            // The default page colour is transparent, so the background fill is skipped unless a
            // visible pageColor is set.
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(x, y, radius, pagePaint);
            }
            canvas.drawCircle(x, y, radius, strokePaint);
        }
        // With start 14, step 18, page 1 and offset 0.5, the fill sits at 14 + 1.5 * 18 = 41,
        // halfway between 32 and 50. With snap set it stays at 32.
        float current = start + (currentPage + (snap ? 0 : pageOffset)) * step;
        canvas.drawCircle(horizontal ? current : cross, horizontal ? cross : current, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updates the page even when snap is set; snap only drops the fractional offset.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Without snap, onPageScrolled already tracks the page, so nothing more is needed here.
        if (snap) {
            currentPage = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves only the page; pageOffset is not kept and restarts at its last in-memory value or
        // zero.
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.currentPage = currentPage;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the SavedState this view returned, or the cast throws
        // ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPage = savedState.currentPage;
        requestLayout();
    }

    /** The current page, kept across a configuration change. */
    public static class SavedState extends BaseSavedState {
        public int currentPage;

        /**
         * Android looks this field up by the name CREATOR when reading the state back from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the superclass's data, so a reader must consume that data first.
            dest.writeInt(currentPage);
        }
    }
}
