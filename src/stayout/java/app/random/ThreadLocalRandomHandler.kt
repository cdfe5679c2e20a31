/*
 * Hands out the Random obtained from its ThreadLocalSecureRandom field on each call.
 */
package app.random

import java.util.Random

class ThreadLocalRandomHandler : RandomProvider() {
    val threadRandom = ThreadLocalSecureRandom(0)

    override fun getRandom(): Random {
        val random = this.threadRandom.get()
        return random as Random
    }
}
