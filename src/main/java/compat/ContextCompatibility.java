package compat;

/** androidx ContextCompat under the name its callers use. */
public class ContextCompatibility extends androidx.core.content.ContextCompat {

    protected ContextCompatibility() {
    }
}
