/*
 * Adds each element of the right context onto this one in fold order; an empty right side returns
 * this.
 */
package com.ixranix.timesheet.activities

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public operator fun CoroutineContext.plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) this else
        context.fold(this) { acc, element -> acc + element }
