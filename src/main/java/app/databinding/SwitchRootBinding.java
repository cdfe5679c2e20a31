/*
 * Wraps a RelativeLayout root together with an int variant. getRoot returns rootView for every
 * variant value, 0 or any other, so the variant never changes which view comes back.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchRootBinding implements ViewBinding {
    public final int variant;
    public final RelativeLayout rootView;

    public SwitchRootBinding(RelativeLayout rootView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return rootView;
            default: return rootView;
        }
    }
}
