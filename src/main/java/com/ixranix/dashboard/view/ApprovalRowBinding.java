package com.ixranix.dashboard.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of an included layout whose root is the only view the screens use: the load-more
 * row of a list, a dashboard section, the overview list. The screens read that view as root,
 * layout, content or loadingLayout; kind says which layout it came from.
 */
public final class ApprovalRowBinding implements ViewBinding {
    public final View root;
    public final View layout;
    public final View content;
    public final View loadingLayout;
    public final int kind;

    public ApprovalRowBinding(View rootView, View view, int kind, boolean unused) {
        this.root = rootView;
        this.layout = view;
        this.content = view;
        this.loadingLayout = view;
        this.kind = kind;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
