/*
 * Mutable holder for a message made of a headline, optionally bulleted sub-lines, a type string
 * and extra Android views.
 */
package com.ixnerex.ngmobileservicelib.common.bean

import android.view.View

class LabelInfo {

    companion object {
        val ERROR_TYPE = "error"
        val INFO_TYPE = "info"
    }

    /**
     * Every lateinit field here throws if it is read before it is assigned.
     */
    lateinit var headLine: String
    lateinit var subLines: List<SubLine>
    lateinit var errorType: String
    lateinit var additionalViewsToAdd: ArrayList<View>

    class SubLine {
        lateinit var text: String
        var bulleted: Boolean = false
    }
}
