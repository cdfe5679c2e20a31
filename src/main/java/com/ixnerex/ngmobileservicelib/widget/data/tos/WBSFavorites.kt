/*
 * Holds valid and invalid favorite lists mapped from JSON, with unknown properties ignored, and
 * derives emptiness and a count from them.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
open class WBSFavorites {

    var validFavorites : ArrayList<GlobalSearchClientsProjectsTasksDetails>? = null
    var invalidFavorites : ArrayList<GlobalSearchClientsProjectsTasksDetails>? = null

    fun isEmpty(): Boolean {
        // A null list counts as empty, so valid null with invalid [x] gives false.
        return if (validFavorites?.isEmpty() != false) {
            invalidFavorites?.isEmpty() != false
        } else {
            false
        }
    }

    // Counts nothing when there is no valid favorites list
    val totalFavoritesCount : Int
        get() = validFavorites?.let { it.size + (invalidFavorites?.size ?: 0) } ?: 0
}
