/*
 * Pairs a FavoriteParameter with the user it is marked for. REQUEST_KEY is this class's canonical
 * name.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.ixnerex.ngmobileservicelib.common.bean.UserReference1

class MarkFavoriteRequest {
    lateinit var favoriteParameter: FavoriteParameter
    lateinit var user: UserReference1

    companion object {
        val REQUEST_KEY: String = MarkFavoriteRequest::class.java.canonicalName!!
    }
}
