/*
 * Declares the crew operations a caller can request. Each takes a request code, an Android Handler
 * and a parameter map, and returns nothing. Results arrive later as Messages on the handler. In
 * CrewHelper, success uses the request code as what, while failure uses what 1002 with the code in
 * arg1. The map must hold the operation's object under the REQUEST_KEY of the expected type.
 */
package com.ixnerex.ngmobileservicelib.crew.controller.helper;

import android.os.Handler;

import java.util.HashMap;

public interface ICrewHelper
{
	public void getTimeEntries(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void getMassOptions(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void getTimesheetSummary(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void getUserList(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void massAddPunch(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void copyTimeEntries(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void addTimeEntries(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void submitTimesheets(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void getTimesheetScriptCalculationStatus(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void getSupervisedUsers(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void saveSupervisedUsers(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void fetchTimeEntries(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void getCrewDetails(int requestCode, final Handler handler, final HashMap<String, Object> params);
	public void removeUser(int requestCode, final Handler handler, final HashMap<String, Object> params);
}
