package layout;

import androidx.recyclerview.widget.RecyclerView;

/** The layout size of a list row: RecyclerView's layout params under the name its callers use. */
public class ItemLayoutParams extends RecyclerView.LayoutParams {

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
