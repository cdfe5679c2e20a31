package compat;

import androidx.core.content.ContextCompat;

/** ContextCompat (getDrawable) under the name its callers use. */
public class DrawableLoader extends ContextCompat {

    protected DrawableLoader() {
    }
}
