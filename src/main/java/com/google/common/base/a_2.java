package com.google.common.base;

import android.content.Context;

import java.util.List;

/**
 * The app's own small string and list helpers, which the shrinker gathered under this name in
 * Guava's package (the class is no part of Guava). Each keeps the argument order its callers use.
 */
public final class a_2 {

    private a_2() {
    }

    /** The capacity for a builder that will hold the text plus extra characters. */
    public static int c(int extra, String text) {
        return String.valueOf(text).length() + extra;
    }

    /** The element n places from the end of the list: 1 is the last. */
    public static Object g(int n, List list) {
        return list.get(list.size() - n);
    }

    /** The value written after the prefix, e.g. i(7, "0") is "07". */
    public static String i(Object value, String prefix) {
        return prefix + value;
    }

    /** The builder's text followed by the string resource. */
    public static String j(Context context, int resId, StringBuilder builder) {
        builder.append(context.getString(resId));
        return builder.toString();
    }

    /** The builder's text followed by the string resource. */
    public static String k(Context context, int resId, StringBuilder builder) {
        return j(context, resId, builder);
    }

    public static String n(String first, String second) {
        return first + second;
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding the prefix, the number and the suffix, to be appended to. */
    public static StringBuilder p(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /** A builder that starts with the text, to be appended to. */
    public static StringBuilder q(String text) {
        return new StringBuilder(text);
    }
}
