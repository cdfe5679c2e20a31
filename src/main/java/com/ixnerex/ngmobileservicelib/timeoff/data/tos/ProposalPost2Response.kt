/*
 * Response type that inherits ProposalGetPatchResponse without adding or overriding anything.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos

class ProposalPost2Response : ProposalGetPatchResponse()
