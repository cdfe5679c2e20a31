package com.ixranix.expenses.activities;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up the views of an inflated layout by id, for the binding classes, adapters and view
 * holders that read them.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** The first view under rootView's children with this id, as a view binding looks it up. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /** The view with this id in view's tree, view itself included. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View view, int id) {
        return (T) view.findViewById(id);
    }

    public static <T extends View> T findViewById(View view, int id) {
        return findView(view, id);
    }

    public static <T extends View> T find(View view, int id) {
        return findView(view, id);
    }

    public static <T extends View> T view(View view, int id) {
        return findView(view, id);
    }

    public static <T extends View> T findChildView(View view, int id) {
        return findView(view, id);
    }

    /** The view with this id; a layout without it is a fault. */
    public static <T extends View> T findRequiredView(View view, int id) {
        T found = findView(view, id);
        if (found == null) {
            throw new IllegalStateException("Required view with ID "
                    + view.getResources().getResourceName(id) + " was not found");
        }
        return found;
    }
}
