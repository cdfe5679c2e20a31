/*
 * Pairs a display text with a URI string as a Serializable JSON-bound value; Jackson fills both
 * through the setters, skips any other properties, and leaves absent ones null.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Task implements Serializable{

	private static final long serialVersionUID = 1L;

	private String displayText;
	private String uri;

	public Task() {
		super();
	}

	public String getDisplayText() {
		return displayText;
	}

	public String getUri() {
		return uri;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
