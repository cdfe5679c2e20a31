/*
 * Pairs a LinearLayout root with a single button, both handed in by the caller; getRoot returns
 * the layout to satisfy the ViewBinding contract.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    public final Button button;
    public final LinearLayout root;

    public ButtonBarBinding(LinearLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
