/*
 * A LinearLayoutManager that, unless both measure specs are EXACTLY, sizes the RecyclerView to its
 * content by measuring children one at a time. onMeasure walks the adapter positions, has
 * measureChild write each child's margin-inclusive size into the shared measuredSize array, and
 * sums along the scroll axis until the available space is filled, taking the cross-axis size from
 * the first item. measureChild marks decoration insets dirty through forceInsetsDirty around each
 * probe. When built from a RecyclerView whose over-scroll mode was 1, onMeasure switches
 * over-scroll off whenever the content does not fill the space.
 */
package com.ixranix.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    /**
     * Static, so one failed reflection lookup disables forceInsetsDirty for all instances from
     * then on.
     */
    public static boolean reflectionAvailable = true;
    public static Field insetsDirtyField = null;
    /**
     * Index 0 is width, 1 is height. A child that cannot be fetched, or a position past the
     * state's item count, leaves the previous values, so that item counts at the last measured or
     * default size.
     */
    public final int[] measuredSize = new int[2];
    public final int defaultItemSize = 100;
    /**
     * Over-scroll mode read at construction; only 1 (OVER_SCROLL_IF_CONTENT_SCROLLS) turns on the
     * switching in onMeasure, and the later setOverScrollMode calls do not change this cached
     * value.
     */
    public int cachedOverScrollMode = 0;
    public final Rect tempRect = new Rect();
    /**
     * Null from the Context constructors, which leaves over-scroll untouched.
     */
    public final RecyclerView recyclerView;


    public LinearLayoutManager(Context context) {
        super(context);
        this.recyclerView = null;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.recyclerView = null;
    }

    public LinearLayoutManager(RecyclerView view) {
        super(view.getContext());
        this.recyclerView = view;
        this.cachedOverScrollMode = view.getOverScrollMode();
    }

    public LinearLayoutManager(RecyclerView view, int orientation, boolean reverseLayout) {
        super(view.getContext(), orientation, reverseLayout);
        this.recyclerView = view;
        this.cachedOverScrollMode = view.getOverScrollMode();
    }

    // Marks the layout params' decor insets as dirty through reflection.
    public static void forceInsetsDirty(RecyclerView.LayoutParams lp) {
        if (!reflectionAvailable) {
            return;
        }

        // With mInsetsDirty set, RecyclerView recomputes this child's decoration insets instead of
        // reusing cached ones; a failed lookup leaves the flag as it was.
        try {
            if (insetsDirtyField == null) {
                Class clz = RecyclerView.LayoutParams.class;
                insetsDirtyField = clz.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }

            insetsDirtyField.set(lp, Boolean.TRUE);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            reflectionAvailable = false;
        }
    }

    @Override
    public final void setOrientation(int orientation) {
        // Clearing both entries reseeds the default size on the next measure, so a size cached
        // under the old orientation isn't reused after it changes.
        if(this.measuredSize != null && getOrientation() != orientation) {
            this.measuredSize[0] = 0;
            this.measuredSize[1] = 0;
        }

        super.setOrientation(orientation);
    }

    @Override
    public final void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        boolean hasWidth = widthMode != View.MeasureSpec.UNSPECIFIED;
        boolean hasHeight = heightMode != View.MeasureSpec.UNSPECIFIED;
        boolean widthKnown = widthMode == View.MeasureSpec.EXACTLY;
        boolean heightKnown = heightMode == View.MeasureSpec.EXACTLY;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        if (widthKnown && heightKnown) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        } else {
            boolean vertical = getOrientation() == 1;
            final int[] measuredSize = this.measuredSize;
            // Seed a default only when nothing has been measured since construction or an
            // orientation change; for example, vertical with widthSize 720 seeds {720, 100}.
            if(measuredSize[0] == 0 && measuredSize[1] == 0) {
                int size = this.defaultItemSize;
                if(vertical) {
                    measuredSize[0] = widthSize;
                    measuredSize[1] = size;
                } else {
                    measuredSize[0] = size;
                    measuredSize[1] = heightSize;
                }
            }

            recycler.clear();

            int width = 0;
            int height = 0;
            int stateItemCount = state.getItemCount();
            int adapterItemCount = this.getItemCount();
            for(int i = 0; i < adapterItemCount; ++i) {
                boolean shouldMeasure;
                if(vertical) {
                    shouldMeasure = i < stateItemCount;

                    if(shouldMeasure) {
                        this.measureChild(recycler, i, widthSize, unspecified, this.measuredSize);
                    }

                    height += measuredSize[1];
                    if(i == 0) {
                        width = measuredSize[0];
                    }

                    // For example, heightSize 500 with 100-high items: height reaches 500 after
                    // five items and the loop stops; under UNSPECIFIED every item is summed.
                    if(hasHeight && height >= heightSize) {
                        break;
                    }
                } else {
                    shouldMeasure = i < stateItemCount;

                    if(shouldMeasure) {
                        this.measureChild(recycler, i, unspecified, heightSize, this.measuredSize);
                    }

                    width += measuredSize[0];
                    if(i == 0) {
                        height = measuredSize[1];
                    }

                    if(hasWidth && width >= widthSize) {
                        break;
                    }
                }
            }

            // Padding is added, then clamped under AT_MOST: content 500 plus padding 20 against
            // AT_MOST 500 gives 500.
            if(widthKnown) {
                width = widthSize;
            } else {
                width = this.getPaddingLeft() + this.getPaddingRight() + width;
                if(hasWidth) {
                    width = Math.min(width, widthSize);
                }
            }

            if(heightKnown) {
                height = heightSize;
            } else {
                height = this.getPaddingTop() + this.getPaddingBottom() + height;
                if(hasHeight) {
                    height = Math.min(height, heightSize);
                }
            }

            setMeasuredDimension(width, height);
            android.view.View view = this.recyclerView;
            if(view != null && this.cachedOverScrollMode == 1) {
                // Disable over-scroll when the content does not fill the available space.
                if((vertical && (!hasHeight || height < heightSize)) || (!vertical && (!hasWidth || width < widthSize))) {
                    // width is reused to hold the mode value: 2 is OVER_SCROLL_NEVER and 0 is
                    // OVER_SCROLL_ALWAYS; the measured size was already set above.
                    width = 2;
                } else {
                    width = 0;
                }

                view.setOverScrollMode(width);
            }

        }
    }

    /**
     * Measures the child at position against the given parent sizes and writes its decorated size
     * plus margins into dims. Padding, margins and insets are subtracted through
     * getChildMeasureSpec; along the scroll axis the size passed is 0 and canScroll is true, so a
     * wrap or match child is measured unconstrained there. An IndexOutOfBoundsException from the
     * recycler leaves dims unchanged.
     */
    public final void measureChild(RecyclerView.Recycler recycler, int position, int widthSize, int heightSize, int[] dims) {
        View view;
        try {
            view = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            return;
        }

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int hPadding = this.getPaddingLeft() + this.getPaddingRight();
        int vPadding = this.getPaddingTop() + this.getPaddingBottom();
        int hMargin = lp.leftMargin + lp.rightMargin;
        int vMargin = lp.topMargin + lp.bottomMargin;
        // Marked dirty before measuring so insets are recalculated for this probe.
        forceInsetsDirty(lp);
        calculateItemDecorationsForChild(view, tempRect);
        int hInsets = tempRect.right + tempRect.left;
        int vInsets = tempRect.top + tempRect.bottom;
        int widthSpec = getChildMeasureSpec(widthSize, hPadding + hMargin + hInsets,
                lp.width, canScrollHorizontally());
        int heightSpec = getChildMeasureSpec(heightSize, vPadding + vMargin + vInsets,
                lp.height, canScrollVertically());
        view.measure(widthSpec, heightSpec);
        dims[0] = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        dims[1] = getDecoratedMeasuredHeight(view) + lp.bottomMargin + lp.topMargin;
        // Marked dirty again so the next real layout recomputes insets rather than keeping the
        // probe's values.
        forceInsetsDirty(lp);
        // Returns the probed view to the pool for reuse.
        recycler.recycleView(view);
    }
}
