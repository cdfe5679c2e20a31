/*
 * Holds a nullable slug, URI and display text for the resulting booking.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos

class TimeOffBookingCreateOrApplyModificationsResponse {
    var slug: String? = null
    var uri: String? = null
    var displayText: String? = null
}
