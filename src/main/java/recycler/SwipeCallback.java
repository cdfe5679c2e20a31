package recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An item-touch callback for rows that are swiped away and never dragged: each row may be swiped
 * in the directions getSwipeDirections gives (the constructor's by default), and a finished swipe
 * calls onSwiped(holder).
 */
public abstract class SwipeCallback extends ItemTouchHelper.Callback {
    /** ItemTouchHelper direction bits, e.g. ItemTouchHelper.LEFT (4) or RIGHT (8). */
    public final int swipeDirections;

    protected SwipeCallback(int swipeDirections) {
        this.swipeDirections = swipeDirections;
    }

    /** The directions this row may be swiped in; 0 keeps it in place. */
    public int getSwipeDirections(RecyclerView.ViewHolder viewHolder) {
        return swipeDirections;
    }

    /** The row was swiped away. */
    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder);

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, getSwipeDirections(viewHolder));
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped(viewHolder);
    }
}
