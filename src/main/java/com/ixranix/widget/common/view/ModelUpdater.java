/*
 * Single-method callback that receives a new model as an untyped Object.
 */
package com.ixranix.widget.common.view;

public interface ModelUpdater {
    void updateModel(Object model);
}
