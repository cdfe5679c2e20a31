/*
 * Empty annotation kept only in source and dropped from compiled classes.
 */
package androidx.javascriptengine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JavaScriptConsoleCallback$ConsoleMessage$Level {
}
