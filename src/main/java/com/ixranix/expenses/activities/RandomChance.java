package com.ixranix.expenses.activities;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Provides classes or methods to handle a basic random chance for things (for example, a 1-in-4 chance).
 **/
public abstract class RandomChance {

    /**
     * A generator that has a 1-in-N chance of returning 'true' to hasOneIn(n)
     *
     * @param n This should be a positive number
     */
    public static boolean hasOneIn(long n) {
        // 1 and 0 are answered without the generator. nextLong throws IllegalArgumentException for
        // any other bound that is not positive.
        if (n == 1)
            return true;
        else if (n == 0)
            return false;
        // Example: n = 4 gives true for one of four equally likely draws.
        return ThreadLocalRandom.current().nextLong(n) == 0;
    }
}
