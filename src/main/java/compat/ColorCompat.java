package compat;

/** androidx ContextCompat under the name its callers use. */
public class ColorCompat extends androidx.core.content.ContextCompat {

    protected ColorCompat() {
    }
}
