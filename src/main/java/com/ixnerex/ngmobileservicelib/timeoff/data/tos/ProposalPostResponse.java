/*
 * Binds the uri and display text returned after a proposal is posted, skipping unknown JSON
 * properties.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProposalPostResponse {
    public String uri;
    public String displayText;
}
