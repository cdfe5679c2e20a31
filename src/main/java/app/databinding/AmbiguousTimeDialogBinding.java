/*
 * Holds a LinearLayout root with one button, two check boxes and two text labels, each handed in
 * by the caller. There is no inflate or bind factory here, so whoever builds it must find the
 * views first.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AmbiguousTimeDialogBinding implements ViewBinding {
    public final Button button;

    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;

    public final TextView labelOne;
    public final TextView labelTwo;

    public final LinearLayout root;

    public AmbiguousTimeDialogBinding(LinearLayout root, Button button, CheckBox checkBoxOne, CheckBox checkBoxTwo, TextView labelOne, TextView labelTwo) {
        this.root = root;
        this.button = button;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * Returns the LinearLayout given to the constructor, widened to View for the ViewBinding
     * interface.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
