package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.ixnerex.ngmobileservicelib.common.bean.BaseReference1AndTargetParameter1

/**
 * The Class TagOEF.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TagOEF {

    /** The tag. */
    var tag: BaseReference1AndTargetParameter1? = null

}
