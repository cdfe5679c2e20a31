/*
 * Mutable holder pairing a type string with its display text and description text.
 */
package com.ixranix.widget.common.view.tos

class ViewByType {
    var type: String? = null
    var displayText: String? = null
    var descriptionText: String? = null
}
