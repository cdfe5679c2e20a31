/*
 * Declares thirteen request dispatches, each taking a request code, an android.os.Handler and a
 * raw Map of parameters, and each returning nothing. AsynchronousClientProjectTaskHelper
 * implements every one by starting a background thread. Callers should therefore not expect the
 * work to be done when a call returns.
 */
package com.ixnerex.ngmobileservicelib.client.controller.helper;

import android.os.Handler;

import java.util.Map;

public interface IClientProjectTaskHelper
{
	/**
	 * Parameter names here differ from those in the implementation but keep the same meaning and
	 * order: request code, handler, request map.
	 */
	void dispatchPunchClientsPageRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchCreateTimesheetEntriesRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchUpdateExpenseEntryRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchSavedExpenseSheetRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchPunchTasksPageRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchExpenseProjectsPageRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchExpenseSheetTasksRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchTimesheetTasksRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchPunchProjectsPageRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchCreateExpenseEntriesRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchDeleteExpenseEntryRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchExpenseClientsPageRequest(int reqCode, Handler delegate, Map requestParameters);

	void dispatchSavedBraroTecStatusRequest(int reqCode, Handler delegate, Map requestParameters);

}
