/*
 * Looks up Throwable's public addSuppressed(Throwable) method once by reflection, and leaves null
 * where the runtime has none.
 */
package reflection

import java.lang.reflect.Method

class SuppressedExceptionLookup {
    companion object {
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.find {
                // Matching the single Throwable parameter picks that exact overload.
                it.name == "addSuppressed" &&
                        it.parameterTypes.size == 1 &&
                        it.parameterTypes[0] == Throwable::class.java
            }

        init {
            // The result of this lookup is not kept
            Throwable::class.java.methods.find { it.name == "getSuppressed" }
        }
    }
}
