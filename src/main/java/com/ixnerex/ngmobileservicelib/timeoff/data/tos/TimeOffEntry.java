/*
 * Holds a timestamp, an action, a comment string and an authority as a mutable bean that Jackson
 * fills from JSON through its setters.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped rather than failing the whole deserialization, so extra
 * server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeOffEntry implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private TimeOffTimeStamp timeStamp;
	private TimeOffAction action;
	private String comments;
	private Authority authority;

	public TimeOffAction getAction() {
		return action;
	}
	public Authority getAuthority() {
		return authority;
	}
	public String getComments() {
		return comments;
	}
	public TimeOffTimeStamp getTimeStamp() {
		return timeStamp;
	}
	public void setAction(TimeOffAction action) {
		this.action = action;
	}
	public void setAuthority(Authority authority) {
		this.authority = authority;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setTimeStamp(TimeOffTimeStamp timeStamp) {
		this.timeStamp = timeStamp;
	}

}
