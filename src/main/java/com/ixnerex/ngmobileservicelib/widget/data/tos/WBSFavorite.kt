/*
 * Mutable holder of three nullable URI strings: client, project and task.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

open class WBSFavorite{
    var clientUri : String? = null
    var projectUri : String? = null
    var taskUri : String? = null
}
