package app.ui.adapter;

/**
 * The favourites screen, told that "remove all invalid favourites" was tapped.
 */
public interface WbsFavoritesListener {
    void onRemoveAllFavoritesClick();
}
