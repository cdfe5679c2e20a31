/*
 * Holds a LinearLayout root and two TextView labels supplied by the caller, returning the layout
 * from getRoot; no factory builds the views here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelPairBinding implements ViewBinding {

    public final TextView labelOne;

    public final TextView labelTwo;

    public final LinearLayout root;

    public LabelPairBinding(LinearLayout root, TextView labelOne, TextView labelTwo) {
        this.root = root;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
