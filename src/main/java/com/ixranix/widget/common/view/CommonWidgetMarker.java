/*
 * Empty marker interface; implementing it adds a type and no methods.
 */
package com.ixranix.widget.common.view;

public interface CommonWidgetMarker {
}
