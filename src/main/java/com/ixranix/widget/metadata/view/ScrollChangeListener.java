/*
 * Callback interface that reports a scroll change as a single visible or hidden flag.
 */
package com.ixranix.widget.metadata.view;

public interface ScrollChangeListener {
    void onScrollChanged(boolean isVisible);
}
