package app.content;

/** androidx ContextCompat under the name its callers use. */
public class ContextResources extends androidx.core.content.ContextCompat {

    protected ContextResources() {
    }
}
