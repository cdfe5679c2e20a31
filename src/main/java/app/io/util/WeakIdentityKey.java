/*
 * Weak reference to a throwable, used as a map key compared by identity. The hash is the identity
 * hash taken at creation, and equality needs the same hash and the same referent object.
 */
package app.io.util;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakIdentityKey extends WeakReference<Throwable> {

	public final int identityHash;

	public WeakIdentityKey(Throwable t, ReferenceQueue<Throwable> queue) {
		super(t, queue);
		// Null is rejected, so `identityHash` always comes from a real object.
		if (t == null) {
			throw new NullPointerException("The referent cannot be null");
		}
		identityHash = System.identityHashCode(t);
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == null || obj.getClass() != WeakIdentityKey.class) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		WeakIdentityKey key = (WeakIdentityKey) obj;
		return identityHash == key.identityHash && get() == key.get();
	}

	@Override
	public final int hashCode() {
		return identityHash;
	}
}
