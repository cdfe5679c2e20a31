/*
 * Holds the request body: a user and the favorites to delete. Reading either lateinit field before
 * it is set throws.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.ixnerex.ngmobileservicelib.common.bean.UserReference1

class WBSFavoritesBulkDeleteRequest {
    lateinit var user: UserReference1
    lateinit var bulkDeleteFavoritesParameters: BulkDeleteFavoritesParameters

    class BulkDeleteFavoritesParameters {
        lateinit var favorites: List<WBSFavorite>
    }

    companion object{
        /**
         * The key is this class's canonical name.
         */
        val REQUEST_KEY = WBSFavoritesBulkDeleteRequest::class.java.canonicalName!!
    }
}
