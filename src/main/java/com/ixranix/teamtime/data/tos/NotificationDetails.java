/*
 * Holds a notification's display text together with failure and severity URI strings, filled by
 * Jackson through its setters while unknown JSON properties are ignored.
 */
package com.ixranix.teamtime.data.tos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class NotificationDetails implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * All three strings stay null when the JSON omits them, since no defaults are applied.
	 */
	private String displayText;
	private String failureUri;
	private String severityUri;
	
	public String getDisplayText()
	{
		return displayText;
	}
	
	public String getFailureUri()
	{
		return failureUri;
	}
	
	public String getSeverityUri()
	{
		return severityUri;
	}

	public void setDisplayText(String displayText)
	{
		this.displayText = displayText;
	}
	
	public void setFailureUri(String failureUri)
	{
		this.failureUri = failureUri;
	}
	
	public void setSeverityUri(String severityUri)
	{
		this.severityUri = severityUri;
	}

	public NotificationDetails() {
		super();
	}
}
