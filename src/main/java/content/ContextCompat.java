package content;

/** androidx ContextCompat under the name its callers use. */
public class ContextCompat extends androidx.core.content.ContextCompat {

    protected ContextCompat() {
    }
}
