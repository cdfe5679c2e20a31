package viewcompat;

/** androidx ViewCompat under the name its callers use. */
public class ViewCompatHolder extends androidx.core.view.ViewCompat {

    protected ViewCompatHolder() {
    }
}
