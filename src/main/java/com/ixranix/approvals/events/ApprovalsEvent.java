/*
 * Carries one string value that is fixed at construction.
 */
package com.ixranix.approvals.events;

public class ApprovalsEvent
{
	public final String value;
	
	public ApprovalsEvent(String val)
	{
		value = val;
	}
	
}
