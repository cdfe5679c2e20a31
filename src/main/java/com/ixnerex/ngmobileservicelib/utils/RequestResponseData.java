/*
 * Carries a list of string-to-string maps in one public field.
 */
package com.ixnerex.ngmobileservicelib.utils;

import java.util.List;
import java.util.Map;

public class RequestResponseData {

	public List<Map<String, String>> serviceRequestAndResponseMapList;
}
