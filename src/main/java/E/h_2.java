package E;

import androidx.core.content.ContextCompat;

/** ContextCompat (getColor, getDrawable) under the shrunk name its callers use. */
public class h_2 extends ContextCompat {

    protected h_2() {
    }
}
