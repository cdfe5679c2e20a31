package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

/**
 * The Class PunchBreaksRequest.
 */
class PunchBreaksRequest : MetadataRequest() {
    /** The user uri. */
    lateinit var userUri: String

}
