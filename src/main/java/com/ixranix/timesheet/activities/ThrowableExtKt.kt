/*
 * Records another throwable as suppressed, skipping itself, which addSuppressed would reject.
 */
package com.ixranix.timesheet.activities

fun Throwable.add_IfPublic(exception: Throwable) {
    if (this !== exception) {
        addSuppressed(exception)
    }
}
