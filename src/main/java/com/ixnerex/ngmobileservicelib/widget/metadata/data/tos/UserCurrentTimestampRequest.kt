package com.ixnerex.ngmobileservicelib.widget.metadata.data.tos

/**
 * The Class UserCurrentTimestampRequest.
 */
open class UserCurrentTimestampRequest {

    /** The user uri. */
    lateinit var userUri: String

    /**
     * REQUEST_KEY is the class's canonical name, shared by every instance.
     */
    companion object {

        /** The Constant REQUEST_KEY. */
        val REQUEST_KEY = UserCurrentTimestampRequest::class.java.canonicalName!!
    }
}
