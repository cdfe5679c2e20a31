/*
 * Holds up to maxSize released instances in a fixed array used as a stack, so acquire returns the
 * most recently released one, or null when the pool is empty.
 */
package pool

class ObjectPool<T : Any>(maxSize: Int = 256) {
    val items: Array<Any?>
    var size = 0
    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls<Any?>(maxSize)
    }

    fun acquire(): T? {
        if (this.size > 0) {
            --this.size
            val pooled: Array<Any?> = this.items
            val lastIndex = this.size
            val instance = pooled[lastIndex]
            // Clearing the slot stops the pool from keeping a reference to an instance it has
            // handed out.
            pooled[lastIndex] = null
            return instance as T
        }
        return null
    }

    fun release(instance: T) {
        // When the pool is full, the instance is simply not stored.
        if (this.size < this.items.size) {
            this.items[this.size] = instance
            ++this.size
        }

    }

    fun releaseChecked(instance: T): Boolean {
        // Compares by identity, not equals, across the occupied slots only.
        for (i in 0..size-1) {
            val it = items[i]
            if (it === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        return if (this.size < this.items.size) {
            this.items[this.size] = instance
            ++this.size
            true
        } else {
            false
        }
    }
}
