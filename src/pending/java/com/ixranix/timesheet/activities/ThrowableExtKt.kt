package com.ixranix.timesheet.activities

fun Throwable.add_IfPublic(exception: Throwable) {
    // A throwable is never added to itself; addSuppressed rejects self-suppression.
    if (this !== exception) {
        val sdkVersion = u7.a_2.a
        if (sdkVersion != null && sdkVersion < 19) {
            t7.a_2.a?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}
