/*
 * Keeps cookies in memory as a java.net.CookieStore, with one list per URI host. add and remove
 * look up the list by uri.getHost(). get drops expired cookies from the stored list and returns
 * that list itself rather than a copy. getCookies gathers every list into a new one, and getURIs
 * rebuilds a URI from each host key.
 */
package com.ixnerex.ngmobileservicelib.connection;

import android.util.Log;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomCookieStore implements CookieStore {
	/**
	 * Keyed by host only, so cookies for different ports, schemes or paths on one host share a
	 * list.
	 */
	private final Map<String, List<HttpCookie>> map = new HashMap<String, List<HttpCookie>>();

	@Override
	public void add(URI uri, HttpCookie cookie) {
		if (null == map.get(uri.getHost())) {
			map.put(uri.getHost(), new ArrayList<HttpCookie>());
		}
		// A cookie with the same name, domain and path replaces the earlier one.
		map.get(uri.getHost()).remove(cookie);
		map.get(uri.getHost()).add(cookie);
	}

	@Override
	public List<HttpCookie> get(URI uri) {
		List<HttpCookie> keyCookies = map.get(uri.getHost());
		if (null == keyCookies) {
			return new ArrayList<HttpCookie>();
		}

		// Expired cookies are purged in place through the iterator, which avoids
		// ConcurrentModificationException while looping.
		for (Iterator<HttpCookie> it = keyCookies.iterator(); it.hasNext();) {
			if (it.next().hasExpired()) {
				it.remove();
			}
		}

		return keyCookies;
	}

	@Override
	public List<HttpCookie> getCookies() {
		List<HttpCookie> cookies = new ArrayList<HttpCookie>();
		for (String key : map.keySet()) {
			cookies.addAll(map.get(key));
		}
		return cookies;
	}

	@Override
	public List<URI> getURIs() {
		List<URI> uris = new ArrayList<URI>();
		Set<String> keys = map.keySet();
		for (String key : keys) {
			try {
				final URI uri = new URI(key);
				uris.add(uri);
			} catch (URISyntaxException e) {
				// A host key that fails URI parsing is logged and left out of the result.
				Log.e(CustomCookieStore.class.getSimpleName(), e.toString());
			}
		}
		return uris;
	}

	@Override
	public boolean remove(URI uri, HttpCookie cookie) {
		List<HttpCookie> keyCookies = map.get(uri.getHost());
		// Returns false when the host has no list, without creating one.
		return null != keyCookies && keyCookies.remove(cookie);
	}

	@Override
	public boolean removeAll() {
		map.clear();
		return true;
	}
}
