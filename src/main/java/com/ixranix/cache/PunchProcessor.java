/*
 * An injectable class with no state or behavior beyond its constructor.
 */
package com.ixranix.cache;

import javax.inject.Inject;

public class PunchProcessor {

    @Inject
    public PunchProcessor() {
    }
}
