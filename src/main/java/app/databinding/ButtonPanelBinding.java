package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import chart.ChartTransformer;

/**
 * Keeps a LinearLayout root, its button and a ChartTransformer as contentBinding. The caller
 * passes all of them in, and they are never reassigned.
 */
public final class ButtonPanelBinding implements ViewBinding {

    public final ChartTransformer contentBinding;
    public final Button button;

    public final LinearLayout root;

    public ButtonPanelBinding(LinearLayout root, Button button, ChartTransformer contentBinding) {
        this.root = root;
        this.button = button;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
