/*
 * Base widget data bound from JSON with unknown properties ignored; widgets are compared by uri
 * alone.
 */
package com.ixranix.timesheet.data.tos.widget;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Widget implements Serializable {
	private String title;
	private String uri;
	private int priority;
	private List<String> permissionUris;

	/**
	 * Two widgets are equal only when both uris are non-null and equal; title, priority and
	 * permissions play no part.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if ((this.uri != null) && (this.uri != null))
		{
			if (((Widget) obj).uri != null)
			{
				return this.uri.equals((((Widget) obj).uri));
			}
		}
		return false;
	}

	public List<String> getPermissionUris()
	{
		return permissionUris;
	}

	public int getPriority() {
		return priority;
	}

	public String getTitle() {
		return title;
	}

	public String getUri()
	{
		return uri;
	}

	/**
	 * Uses the uri's hash when it is set, which matches equals; without a uri it falls back to
	 * Object's identity-based hash.
	 */
	@Override
	public int hashCode()
	{
		int hash= super.hashCode();
		if(uri!=null) hash= uri.hashCode();
		return hash;
	}

	public void setPermissionUris(List<String> permissionUris)
	{
		this.permissionUris = permissionUris;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUri(String uri)
	{
		this.uri = uri;
	}
}
