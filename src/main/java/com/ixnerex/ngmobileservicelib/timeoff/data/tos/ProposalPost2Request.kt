/*
 * Request type that uses ProposalPatchRequest exactly as it is.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos

class ProposalPost2Request : ProposalPatchRequest()
