/*
 * Pairs a ScrollView root with a LinearLayout kept as contentLayout, both set once by the
 * constructor. getRoot returns the ScrollView, not the content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class DashboardParentLayoutBinding implements ViewBinding {

    public final LinearLayout contentLayout;

    public final ScrollView root;

    public DashboardParentLayoutBinding(ScrollView scrollView, LinearLayout linearLayout) {
        this.root = scrollView;
        this.contentLayout = linearLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
