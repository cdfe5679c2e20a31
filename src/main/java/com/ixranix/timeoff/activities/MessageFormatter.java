/*
 * Lenient %s formatter. Each argument is first turned into a string, then the strings are put into
 * the %s placeholders in order, and any arguments left over are added at the end in square
 * brackets. Other format specifiers are left as they are.
 */
package com.ixranix.timeoff.activities;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {

    public static String format(String string, Object... args) {

        // Writes each string form back into the caller's args array, so the array passed in is
        // changed; a null argument becomes "null".
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String s;
            if (arg == null) {
                s = "null";
            } else {
                try {
                    // A toString that throws does not fail the call. A warning is logged, and the
                    // argument becomes a marker naming its class, identity hash and exception
                    // type.
                    s = arg.toString();
                } catch (Exception e) {
                    // an exception was thrown while executing the object's toString() method
                    String objectToString =
                            arg.getClass().getName()
                                    + '@'
                                    + Integer.toHexString(System.identityHashCode(arg));

                    Logger.getLogger("com.google.common.base.Strings")
                            .log(
                                    Level.WARNING,
                                    "Exception during lenientFormat for " + objectToString,
                                    e);
                    String exceptionName = e.getClass().getName();
                    s = "<" + objectToString + " threw " + exceptionName + ">";
                }
            }
            args[i] = s;
        }

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(string.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        int placeholderStart;
        // Stops when it runs out of either arguments or placeholders, so ("%s + %s", 1) yields "1
        // + %s".
        while (i < args.length &&
                ((placeholderStart = string.indexOf("%s", templateStart)) != -1)) {
            builder.append(string, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(string, templateStart, string.length());

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            builder.append(" [")
                    .append(args[i++]);
            while (i < args.length) {
                builder.append(", ")
                        .append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
