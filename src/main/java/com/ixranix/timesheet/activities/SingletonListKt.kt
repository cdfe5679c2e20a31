/*
 * Wraps any value, including null, in an immutable one-element list.
 */
package com.ixranix.timesheet.activities

import java.util.Collections

fun Any?.singletonList2(): List<Any?> = Collections.singletonList(this)
