/*
 * Picks a required project, plus an optional client and task, to mark as a favorite.
 */
package com.ixnerex.ngmobileservicelib.widget.data.tos

import com.ixnerex.ngmobileservicelib.common.bean.Definition

class FavoriteParameter {
    lateinit var project: Definition
    var client: Definition? = null
    var task: Definition? = null
}
