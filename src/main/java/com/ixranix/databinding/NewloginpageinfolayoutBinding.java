/*
 * Holds typed references to the views of the newloginpageinfolayout layout: a LinearLayout root
 * with four TextViews and a Button. The one-argument inflate delegates to the three-argument form,
 * which inflates the tree and hands its root to bind. bind checks the five children in a fixed
 * order and only then calls the private constructor. A missing child aborts with a
 * NullPointerException that names it.
 */
package com.ixranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ixranix.R;

public final class NewloginpageinfolayoutBinding {
    @NonNull
    public final TextView infoNewLoginPageText1;
    @NonNull
    public final TextView infoNewLoginPageText2;
    @NonNull
    public final TextView infoNewLoginPageTitle;
    @NonNull
    public final TextView notNow;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button tryNowButton;

    /**
     * Four TextView parameters sit side by side, so the call in bind must keep their order;
     * swapping two would compile but point fields at the wrong views.
     */
    private NewloginpageinfolayoutBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull Button button) {
        this.rootView = linearLayout;
        this.infoNewLoginPageText1 = textView;
        this.infoNewLoginPageText2 = textView2;
        this.infoNewLoginPageTitle = textView3;
        this.notNow = textView4;
        this.tryNowButton = button;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewloginpageinfolayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root comes back detached and without parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NewloginpageinfolayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root, not the parent, is returned and reaches bind;
        // z decides separately whether it is added, needing a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.newloginpageinfolayout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static NewloginpageinfolayoutBinding bind(@NonNull View view) {
        // i holds the ID of the lookup in progress, which the throw below reports once any lookup
        // returns null.
        int i = R.id.infoNewLoginPageText1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.infoNewLoginPageText1);
        if (textView != null) {
            i = R.id.infoNewLoginPageText2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.infoNewLoginPageText2);
            if (textView2 != null) {
                i = R.id.infoNewLoginPageTitle;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.infoNewLoginPageTitle);
                if (textView3 != null) {
                    i = R.id.notNow;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.notNow);
                    if (textView4 != null) {
                        i = R.id.tryNowButton;
                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.tryNowButton);
                        if (button != null) {
                            // The root is cast to LinearLayout; a different root type throws
                            // ClassCastException.
                            return new NewloginpageinfolayoutBinding((LinearLayout) view, textView, textView2, textView3, textView4, button);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
