/*
 * Wraps a LinearLayout root with one button and two text views. The caller must supply every view,
 * because this type has no inflate or bind method.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.lifecycle.task.SingleViewLayoutBinding;

public final class BreakActionFragmentBinding implements ViewBinding {
    public final Button button;
    public final TextView textViewOne;
    public final TextView textViewTwo;
    public final LinearLayout root;

    // The content layout and switcher are accepted but not stored
    public BreakActionFragmentBinding(LinearLayout root, Button button,
                              LinearLayout contentLayout, TextView textViewOne,
                              TextView textViewTwo, SingleViewLayoutBinding contentSwitcher) {
        this.root = root;
        this.button = button;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
    }

    /**
     * Returns the LinearLayout given to the constructor, the only container view this binding
     * keeps a reference to.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
