package com.google.android.gms.measurement.internal;

import java.util.List;

/**
 * Small list and text helpers the widget adapters call.
 */
public final class WidgetListHelpers {
    private WidgetListHelpers() {
    }

    /** The element n places from the end of the list: 1 gives the last one. */
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    /** A builder that starts with the text, for the caller to append to. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
