package com.ixranix.timesheet.activities

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

@Suppress("UNCHECKED_CAST")
public fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // Continuations of any other type are returned without interception.
    val impl = this as? s7.d_2 ?: return this
    // The intercepted continuation is created once and cached on the continuation
    var intercepted = impl.e
    if (intercepted == null) {
        val interceptor = impl.d!![ContinuationInterceptor]
        // Without an interceptor the continuation itself is cached and returned.
        intercepted = if (interceptor != null) {
            kotlinx.coroutines.internal.d_2(interceptor as G7.j_2, impl)
        } else {
            impl
        }
        impl.e = intercepted
    }
    return intercepted as Continuation<T>
}
