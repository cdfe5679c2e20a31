package resources;

/** androidx ContextCompat under the name its callers use. */
public class DrawableHelper extends androidx.core.content.ContextCompat {

    protected DrawableHelper() {
    }
}
