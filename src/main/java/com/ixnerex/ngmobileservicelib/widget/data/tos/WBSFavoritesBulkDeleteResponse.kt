/*
 * Holds the bulk delete result: deleted favorites, plus errors that pair display text with a
 * favorite.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

class WBSFavoritesBulkDeleteResponse {
    var deletedFavorites: List<WBSFavorite>? = null
    var errors: List<Error>? = null

    class Error {
        var displayText: String? = null
        var parameter: WBSFavorite? = null
    }
}
