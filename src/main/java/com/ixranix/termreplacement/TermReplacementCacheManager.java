/*
 * Looks up a replacement code for a term name in a window of term-mapping pages read from
 * UserInfoProvider. getInstance rebuilds the window whenever the static cacheState is not 1. It
 * counts the mappings, loads up to three pages of 200 records and stores the resulting position in
 * fetchCount. findReplacement scans the loaded pages. On a miss with more than 600 records, it
 * slides the window forward through loadPages and searches again, wrapping to the start once.
 * reset sets cacheState to -1 so the next getInstance reloads, and waitForCache spins on the same
 * static state.
 */
package com.ixranix.termreplacement;

import app.model.IdentifiedItem;
import app.model.ItemList;

import android.text.TextUtils;

import com.ixranix.home.data.providers.UserInfoProvider;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TermReplacementCacheManager {
    // -123: cleared, -1: reset, 1: pages loaded
    public static int cacheState;
    public static int cacheVersion;
    public static ArrayList termCache;

    /**
     * Each constructor call sets this, so getInstance returns the last manager built, and returns
     * null before any is built.
     */
    public static TermReplacementCacheManager instance;

    public final UserInfoProvider userInfoProvider;

    /**
     * A 1-based record offset, not a page index: loadPages passes nextPage - 1 and adds 200 per
     * page.
     */
    public int nextPage = 1;
    /**
     * Holds nextPage as it stood after the last window load, so a wrapped search can tell when it
     * has come back to its start.
     */
    public int fetchCount = 1;

    public boolean pagesExhausted;
    public long totalRecords = 0;
    public ArrayList pages;

    @Inject
    public TermReplacementCacheManager(UserInfoProvider designationProvider) {
        this.userInfoProvider = designationProvider;
        instance = this;
    }

    public synchronized static TermReplacementCacheManager getInstance() {
        if (instance != null) {
            synchronized (instance) {
                if (cacheState != 1) {
                    instance.pages = new ArrayList<Object>();
                    instance.totalRecords = instance.userInfoProvider.countTermMappings();
                    instance.nextPage = 1;
                    // With no mappings cacheState stays unchanged, so every later call counts
                    // again. Example: 450 records load offsets 0, 200 and 400, leaving nextPage
                    // and fetchCount at 601.
                    if (instance.totalRecords > 0) {
                        instance.loadPages();
                        instance.fetchCount = instance.nextPage;
                        cacheState = 1;
                    }
                }
            }
        }
        return instance;
    }

    public static boolean isCleared() {
        return cacheState == -123;
    }

    public static void reset() {
        cacheState = -1;
        cacheVersion = -1;
        termCache = new ArrayList();
    }

    // Busy-waits for at most 60 seconds until the cache is cleared or its state is 0 or 1
    public static void waitForCache() {
        long fetchInitTimeMillis;
        fetchInitTimeMillis = System.currentTimeMillis();

        boolean cacheAvailable = isCleared() ||
                (cacheState == 0 || cacheState == 1);

        boolean cacheWaitTimeoutExpired = cacheAvailable ||
                (System.currentTimeMillis() - fetchInitTimeMillis) >= 60000;

        while (!cacheWaitTimeoutExpired) {
            boolean cacheAvailableRecheck = isCleared() ||
                    (cacheState == 0 || cacheState == 1);

            boolean cacheWaitTimeoutExpiredRecheck = cacheAvailableRecheck ||
                    (System.currentTimeMillis() - fetchInitTimeMillis) >= 60000;

            cacheWaitTimeoutExpired = cacheWaitTimeoutExpiredRecheck;
        }
    }

    public final synchronized String findReplacement(String term) {
        String replacement = null;

        // Check existing cache first
        for (Object object : pages) {
            ItemList itemList = (ItemList) object;
            for (Object itemObj : itemList.items) {
                IdentifiedItem item = (IdentifiedItem) itemObj;
                // break leaves only the inner loop, so when a name occurs on several loaded pages
                // the match on the last of them wins; an empty term never matches.
                if (!TextUtils.isEmpty(term) && term.equals(item.name)) {
                    replacement = item.code;
                    break;
                }
            }
        }

        // If no replacement found and there are more records than the loaded pages hold
        if (TextUtils.isEmpty(replacement) && totalRecords > 600) {
            // Reset paging if needed
            if (fetchCount >= totalRecords) {
                fetchCount = 1;
                nextPage = 1;
            }
            if (nextPage >= totalRecords) {
                nextPage = 1;
                pagesExhausted = true;
            }

            // Load additional pages if needed
            if (pagesExhausted || (fetchCount <= nextPage)) {
                if (!pagesExhausted || (fetchCount != nextPage)) {
                    loadPages();
                    replacement = findReplacement(term);
                }
            }
            // Runs only after any recursion returns, so the wrap flag stays set through the nested
            // calls that test it.
            fetchCount = nextPage;
            pagesExhausted = false;
        }
        return replacement;
    }

    public final void loadPages() {
        synchronized (this) {
            // The window is replaced, not extended; near the end of the records fewer than three
            // pages are added.
            pages.clear();
            for (int i = 0; i < 3; i++) {
                if (nextPage <= totalRecords) {
                    synchronized (this) {
                        pages.add(userInfoProvider.loadTermMappings(nextPage - 1, 200));
                    }
                    nextPage += 200;
                }
            }
        }
    }
}
