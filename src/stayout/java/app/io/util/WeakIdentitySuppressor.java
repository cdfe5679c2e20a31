/*
 * Records suppressed throwables beside their main throwable instead of calling `addSuppressed`. A
 * concurrent map is keyed by weak identity keys of the main throwable, and each value is a Vector
 * of suppressed throwables. Every call first purges entries whose main throwable has been
 * collected, then finds or creates that throwable's list and appends to it. Self-suppression and
 * null are rejected, as `Throwable.addSuppressed` does.
 */
package app.io.util;

import com.ixnerex.ngmobileservicelib.utils.LocationSettingsCallback;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakIdentitySuppressor extends ThrowableSuppressor {

	public final LocationSettingsCallback cache;

	@Override
	public final void suppress(Throwable main, Throwable element) {
		if (element == main) {
			throw new IllegalArgumentException(
				"Self suppression is not allowed.", element);
		}
		if (element == null) {
			throw new NullPointerException("The suppressed exception cannot be null.");
		}
		LocationSettingsCallback cache = this.cache;
		ReferenceQueue<Throwable> deadKeys =
			(ReferenceQueue<Throwable>) cache.queue;
		// Drop entries whose throwables have already been collected
		for (Reference<? extends Throwable> ref = deadKeys.poll(); ref != null; ref =
			deadKeys.poll()) {
			((ConcurrentHashMap)cache.map).remove(ref);
		}
		// This lookup key has no queue, so it is never enqueued for purging. It only needs a
		// matching hash and referent to find the entry.
		List<Throwable> set = (List<Throwable>) ((ConcurrentHashMap)cache.map).get(new WeakIdentityKey(main, null));
		if (set == null) {
			// If another thread inserted a list first, `putIfAbsent` returns it and that list is
			// used, so no element is lost. The stored key is registered with the queue so its
			// entry is purged once the main throwable is collected.
			List<Throwable> current =
				(List<Throwable>)
					((ConcurrentHashMap)
						cache.map).putIfAbsent(new WeakIdentityKey(main, deadKeys), (List) (
					set = new Vector(2)));
			if (current != null) {
				set = current;
			}
		}
		set.add(element);
	}

	public WeakIdentitySuppressor() {
		this.cache = new LocationSettingsCallback(9);
	}
}
