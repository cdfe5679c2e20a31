/*
 * Sets a reflected field, silently ignoring IllegalAccessException; other exceptions still
 * propagate.
 */
package com.ixranix.timesheet.activities

import java.lang.reflect.Field

fun Field.setFieldValueQuietly(instance: Any, value: Any?) {
    try {
        set(instance, value)
    } catch (e: IllegalAccessException) {
    }
}
