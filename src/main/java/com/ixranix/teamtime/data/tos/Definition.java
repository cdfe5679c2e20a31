package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The object extension field a value belongs to: its URI, and its name when the value is set.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Definition implements Serializable {

	private static final long serialVersionUID = 1L;

	private String uri;
	private String name;

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
