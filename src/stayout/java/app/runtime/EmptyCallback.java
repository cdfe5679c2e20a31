/*
 * Callback implementation that declares no members of its own.
 */
package app.runtime;

import callback.Callback;

public final class EmptyCallback implements Callback {
}
