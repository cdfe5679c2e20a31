/*
 * A single shared Callback instance that adds no members of its own.
 */
package app.executor2;

import callback.Callback;

public final class IdentityCallback implements Callback {
    public static final IdentityCallback instance = new IdentityCallback();
}
