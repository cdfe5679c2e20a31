/*
 * Holds one on/off flag per billing summary column, all off until a caller sets them.
 */
package com.ixranix.widget.billingsummary.view.tos

class BillingSummaryPermissionSet {
    var displayClient = false
    var displayProject = false
    var displayTask = false
    var displayBillingRate = false
    var displayUnits = false
    var displayAmount = false
    var displayRate = false
}
