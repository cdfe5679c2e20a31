/*
 * Builds messages with "{}" placeholders one argument at a time; the returned index is passed back
 * in as i for the next argument.
 */
package com.ixranix.approvals.activities;

public abstract class PlaceholderFormatter {
    // Appends text up to the next unescaped "{}" plus the argument; returns the index after that placeholder
    public static int appendArgument(StringBuilder sb, int i, String str, Object obj) {
        while (i < str.length()) {
            int placeholderIndex = str.indexOf("{}", i);
            if (placeholderIndex < 0) {
                sb.append(str.substring(i));
                return str.length();
            }
            // A backslash before "{}" escapes it. For example, the text a\{}b{} with argument 7
            // appends "a{}b7" and returns 7. A null argument appends nothing.
            if (placeholderIndex <= 0 || str.charAt(placeholderIndex - 1) != '\\') {
                sb.append(str.substring(i, placeholderIndex));
                sb.append(obj == null ? "" : obj.toString());
                return placeholderIndex + 2;
            }
            sb.append(str.substring(i, placeholderIndex - 1));
            sb.append(str.substring(placeholderIndex, placeholderIndex + 2));
            i = placeholderIndex + 2;
        }
        return str.length();
    }
}
