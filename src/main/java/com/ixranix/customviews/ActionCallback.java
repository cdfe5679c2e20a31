/*
 * Single no-argument callback that a caller invokes to report that something changed.
 */
package com.ixranix.customviews;

public interface ActionCallback {
    void notifyChanged();
}
