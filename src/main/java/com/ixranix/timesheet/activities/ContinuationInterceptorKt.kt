package com.ixranix.timesheet.activities

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted as interceptedByContext

@Suppress("UNCHECKED_CAST")
public fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // The standard library intercepts the continuation through its context's
    // ContinuationInterceptor once and caches the result; without an interceptor the
    // continuation itself is returned.
    return this.interceptedByContext()
}
