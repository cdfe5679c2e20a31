package viewinsets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the given view clear of the system bars when the app draws edge to edge: that view is
 * padded by the bars' insets, whichever view the insets arrive at.
 */
public final class ViewInsetsListener implements OnApplyWindowInsetsListener {
    public final View view;
    public final int kind;

    public ViewInsetsListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View target, WindowInsetsCompat windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return windowInsets;
    }
}
