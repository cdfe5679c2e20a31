/*
 * Backs a java.net.CookieManager with a single map from host to cookie list. add creates a host's
 * list on first use, get prunes expired entries from that list in place, and remove deletes from
 * it. getCookies and getURIs walk every host key.
 */
package app.network;

import android.util.Log;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Groups cookies by the exact URI host; the cookie's domain and path are never consulted on
 * lookup, and expired cookies are dropped.
 */
public class InMemoryCookieStore implements CookieStore
{

    /**
     * Raw map from host string to a mutable List of HttpCookie. A list is created on first add and
     * stays in the map until removeAll, even once it is empty.
     */
    public final HashMap cookiesByHost = new HashMap();

    /**
     * A cookie with the same name, domain and path replaces the earlier one.
     */
    public final void add(URI uri, HttpCookie httpcookie)
    {
        String host = uri.getHost();
        List list = (List)cookiesByHost.get(host);
        if (list == null)
        {
            list = new ArrayList();
            cookiesByHost.put(uri.getHost(), list);
        }
        // Removing first relies on HttpCookie.equals, so re-adding a matching cookie moves it to
        // the end with its new value instead of duplicating it.
        list.remove(httpcookie);
        list.add(httpcookie);
    }

    /**
     * Returns the stored list itself, not a copy, so the pruning here permanently deletes expired
     * cookies and callers that modify the result change the store. An unknown host gets a fresh
     * empty list that is not stored.
     */
    public final List get(URI uri)
    {
        List list = (List)cookiesByHost.get(uri.getHost());
        if (list == null)
        {
            list = new ArrayList();
        }
        for (Iterator iterator = list.iterator(); iterator.hasNext();)
        {
            if (((HttpCookie)iterator.next()).hasExpired())
            {
                iterator.remove();
            }
        }
        return list;
    }

    public final List getCookies()
    {
        ArrayList arraylist = new ArrayList();
        Set set = cookiesByHost.keySet();
        String host;
        // Unlike get, this does not filter out expired cookies, so it can include cookies that get
        // would drop.
        for (Iterator iterator = set.iterator(); iterator.hasNext(); arraylist.addAll((Collection)cookiesByHost.get(host)))
        {
            host = (String)iterator.next();
        }

        return arraylist;
    }

    /**
     * Each host key is parsed as a URI. A key that fails to parse is logged and skipped, and the
     * rest of the list is still built.
     */
    public final List getURIs()
    {
        Set set = cookiesByHost.keySet();
        ArrayList arraylist = new ArrayList();
        Iterator iterator = set.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            String host = (String)iterator.next();
            try
            {
                arraylist.add(new URI(host));
            }
            catch (URISyntaxException urisyntaxexception)
            {
                Log.e(InMemoryCookieStore.class.getSimpleName(), urisyntaxexception.toString());
            }
        } while (true);
        return arraylist;
    }

    public final boolean remove(URI uri, HttpCookie httpcookie)
    {
        List list = (List)cookiesByHost.get(uri.getHost());
        // Returns false when the host has no list or the cookie is not in it.
        return list != null && list.remove(httpcookie);
    }

    public final boolean removeAll()
    {
        cookiesByHost.clear();
        return true;
    }
}
