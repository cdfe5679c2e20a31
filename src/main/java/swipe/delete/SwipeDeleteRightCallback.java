/*
 * Swipe callback for a list whose adapter implements ItemRemover. While a row is dragged, it
 * paints a red background from the row's right edge inward by the drag distance and a delete icon
 * near that edge, and a finished swipe asks the adapter to remove that row's position.
 * ErrorDetailsAdapter header rows cannot be swiped. The drawables and margin are loaded on the
 * first draw and cached in fields.
 */
package swipe.delete;

import androidx.core.content.ContextCompat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixranix.DimenIds;

import recycler.SwipeCallback;

import ui.error.details.ErrorDetailsAdapter;

public final class SwipeDeleteRightCallback extends SwipeCallback
{

    public final FragmentActivity activity;
    public boolean initialized;
    public final int iconRes;
    public final RecyclerView recyclerView;

    public Drawable icon;
    public ColorDrawable background;
    public int iconMargin;

    public SwipeDeleteRightCallback(final FragmentActivity activity,
            int iconRes,
            final RecyclerView recyclerView)
    {

        // These flags become swipeDirections in the superclass, which is returned for every row
        // that is not a header.
        super(4);
        this.activity = activity;

        this.iconRes = iconRes;
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getSwipeDirections(final RecyclerView.ViewHolder viewHolder)
    {

        if (viewHolder instanceof ErrorDetailsAdapter.HeaderViewHolder)
        {
            // 0 means no swipe direction, so header rows stay in place.
            return 0;
        }
        final int i;
        i = swipeDirections;
        return i;
    }

    @Override
    public final void onChildDraw(final Canvas c,
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder viewHolder,
            final float dX,
            final float dY,
            final int actionState,
            final boolean isCurrentlyActive)
    {

        final View itemView;
        itemView = viewHolder.itemView;

        // skip view holders that no longer have an adapter position
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION)
        {
            // Drawing is skipped for holders that no longer have an adapter position, and so is
            // the superclass call below.
            return;
        }

        // Resources are loaded only on the first draw that has a position; every later draw reuses
        // them.
        if (!initialized)
        {
            background = new ColorDrawable(Color.RED);
            icon = ContextCompat.getDrawable(activity, iconRes);

            iconMargin = (int) activity.getResources()
                    .getDimension(DimenIds.error_delete_item_margin);

            initialized = true;
        }

        // draw red background
        background.setBounds(itemView.getRight() + (int) dX,
                itemView.getTop(),
                itemView.getRight(),
                itemView.getBottom());
        // The left bound is the right edge plus dX, so a negative dX grows the band leftward: a
        // right edge of 1080 and dX of -300 give 780 to 1080.
        background.draw(c);

        // draw the icon
        final int itemHeight;
        itemHeight = itemView.getBottom() - itemView.getTop();
        final int intrinsicWidth = icon.getIntrinsicWidth();
        final int intrinsicHeight = icon.getIntrinsicHeight();

        final int xMarkLeft;
        // The icon sits a margin in from the right edge regardless of dX: an edge at 1080, a
        // margin of 32 and a width of 48 give 1000 to 1048.
        xMarkLeft = itemView.getRight() - iconMargin - intrinsicWidth;
        final int xMarkRight = itemView.getRight() - iconMargin;
        // Centres the icon vertically: a 120-pixel row and a 48-pixel icon put the icon's top 36
        // below the row's top.
        final int xMarkTop =
                itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
        final int xMarkBottom = xMarkTop + intrinsicHeight;
        icon.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);

        icon.draw(c);

        // The superclass draw runs after the background and the icon have been painted.
        super.onChildDraw(c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive);
    }

    @Override
    public final void onSwiped(final RecyclerView.ViewHolder viewHolder)
    {

        final int position;
        position = viewHolder.getAdapterPosition();

        final ItemRemover itemRemover;
        // The cast requires the list's adapter to implement ItemRemover; any other adapter makes
        // it throw ClassCastException.
        itemRemover = (ItemRemover) recyclerView.getAdapter();
        itemRemover.remove(position);
    }

}
