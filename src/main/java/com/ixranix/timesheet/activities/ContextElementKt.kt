/*
 * Operations on a single context element matched by key equality: a lookup returns this element or
 * null, and removing the matching key leaves the empty context.
 */
package com.ixranix.timesheet.activities

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

fun CoroutineContext.Element.getForKey(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (this.key == key) this else null

fun CoroutineContext.Element.minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this

operator fun CoroutineContext.Element.plus(context: CoroutineContext): CoroutineContext =
    this.plus(context)
