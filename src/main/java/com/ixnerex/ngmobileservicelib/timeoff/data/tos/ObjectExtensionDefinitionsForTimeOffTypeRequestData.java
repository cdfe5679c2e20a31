/*
 * Carries the time-off type uri for which object extension definitions are requested.
 */
package com.ixnerex.ngmobileservicelib.timeoff.data.tos;

public class ObjectExtensionDefinitionsForTimeOffTypeRequestData {
	public String timeOffTypeUri;
}
