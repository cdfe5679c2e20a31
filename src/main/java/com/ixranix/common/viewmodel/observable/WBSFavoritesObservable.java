package com.ixranix.common.viewmodel.observable;

import com.ixnerex.ngmobileservicelib.widget.data.tos.WBSFavorites;

import java.util.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the user's last fetched WBS favourites and tells the metadata screens when they change.
 */
@Singleton
public class WBSFavoritesObservable extends Observable {

    /** The key of a Map notification whose true value says the favourites changed and are fetched again. */
    public static final String favoriteKey = "favorite";

    /** The last favourites published; null until the first fetch answers. */
    public WBSFavorites favorites;

    @Inject
    public WBSFavoritesObservable() {
    }

    public void publishFavorites(WBSFavorites favorites) {
        synchronized (this) {
            this.favorites = favorites;
        }
        setChanged();
        notifyObservers(favorites);
    }

    public void publishError(Exception e) {
        setChanged();
        notifyObservers(e);
    }
}
