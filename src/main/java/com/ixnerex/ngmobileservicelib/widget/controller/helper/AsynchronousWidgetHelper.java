/*
 * Implements IWidgetHelper by running every request on a newly started Thread, so each method
 * returns as soon as the thread is started and the request itself runs later on that thread.
 * Forty-one request methods each build either an AsyncWidgetQuery or an AsyncWidgetCall. Each task
 * gets this helper, the call type, the handler, the argument map, the requested time and a fixed
 * integer chosen per method. performMapRequest instead builds a HelperDispatchTask without a time.
 * Threads are neither pooled nor joined, so several requests can run at once and finish in any
 * order. No field is written after construction.
 */
package com.ixnerex.ngmobileservicelib.widget.controller.helper;

import android.os.Handler;

import app.async.HelperDispatchTask;
import app.widget.async.AsyncWidgetCall;
import app.widget.async.AsyncWidgetQuery;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AsynchronousWidgetHelper implements IWidgetHelper {
	/**
	 * Set once by the injected constructor; the tasks started below receive this adapter itself,
	 * not this field.
	 */
	public final WidgetHelper widgetHelper;

	/**
	 * Built by AsynchronousWidgetHelper_Factory with a WidgetHelper from its provider.
	 */
	@Inject
	public AsynchronousWidgetHelper(WidgetHelper widgetHelper) {
		this.widgetHelper = widgetHelper;
	}

	@Override
	public final void performRequest8916(int callType, Handler handler,
			HashMap callArguments, long requestedTime) {
		// The last argument is a fixed index; across the query methods the values 0 to 10 each
		// appear once, so no two methods give AsyncWidgetQuery the same index.
		new Thread(new AsyncWidgetQuery(this, callType, handler,
				callArguments, requestedTime,
				4))
				.start();
	}

	@Override
	public final void performMapRequest(int callType, Handler handler,
										final Map callArguments) {
		// Reached for codes 14004 and 21016; the handler and map are passed on unchanged, and no
		// requested time ever reaches this method.
		final Handler handlerWrapper = handler;
		final Map arguments = callArguments;
		new Thread(new HelperDispatchTask(this, callType, handlerWrapper, arguments)).start();
	}

	@Override
	public final void performRequest8917(final int callType,final Handler handler,
			HashMap callArguments, long requestedTime){
		// Query index 3; query indices do not follow code order, so 8916 gets 4, 8917 gets 3, 8922
		// gets 1 and 8923 gets 0.
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				3)).start();
	}

	@Override
	public final void performRequest8922(final int callType,final Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				1)).start();
	}

	@Override
	public final void performRequest8923(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				0)).start();
	}

	@Override
	public final void performRequest8926(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		// Across the call methods the indices 0 to 29 each appear once, and 8926 holds the
		// highest. The call and query series are separate, so a number such as 9 appears once in
		// each.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				29)).start();
	}

	@Override
	public final void performRequest8928(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		// Methods are not declared in code order: 8928 comes before 8927 here, and codes 8926 to
		// 8929 hold call indices 29, 28, 27 and 26.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				27)).start();
	}

	@Override
	public final void performRequest8927(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				28)).start();
	}

	@Override
	public final void performRequest8929(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				26)).start();

	}

	@Override
	public final void performRequest8933(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				22)).start();
	}

	@Override
	public final void performRequest8930(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				25)).start();
	}

	@Override
	public final void performRequest8931(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				24)).start();
	}

	@Override
	public final void performRequest8935(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		// Also serves code 8981: dispatch(8981, h, m, t) lands here and starts AsyncWidgetCall
		// with call type 8981 and index 10, so only the call type tells the two codes apart inside
		// the task.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				10)).start();
	}

	@Override
	public final void performRequest8936(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				20)).start();
	}

	@Override
	public final void performRequest8946(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		// 8946 and 8947 take call indices 15 and 14, while 8936 above takes 20.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				15)).start();
	}

	@Override
	public final void performRequest8947(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				14)).start();
	}

	@Override
	public final void performRequest8951(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				13)).start();
	}

	@Override
	public final void performRequest8952(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				12)).start();
	}

	@Override
	public final void performRequest8953(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				11)).start();
	}

	@Override
	public final void performRequest8954(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				9)).start();
	}

	@Override
	public final void performRequest23001(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		// Codes 23001 to 23004 take consecutive call indices 16 to 19, and 23006 continues at 23.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				16)).start();
	}

	@Override
	public final void performRequest23002(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		// Also serves 23005; both codes share index 17 and differ only in the call type passed on.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				17)).start();
	}

	@Override
	public final void performRequest23003(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				18)).start();
	}

	@Override
	public final void performRequest23004(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				19)).start();
	}

	@Override
	public final void performRequest23006(int callType, Handler handler, HashMap callArguments, long requestedTime) {
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				23)).start();
	}

	@Override
	public final void performRequest8974(final int callType,final Handler handler,
			HashMap callArguments, long requestedTime){
		// Queries 8973 to 8979 use indices 10, 8, 9, 7, 6, 5 and 2 in code order, so the index
		// cannot be worked out from the code by arithmetic.
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				8)).start();
	}

	@Override
	public final void performRequest8975(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				9)).start();
	}

	@Override
	public final void performRequest8976(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				7)).start();
	}

	@Override
	public final void performRequest8977(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				6)).start();
	}

	@Override
	public final void performRequest8978(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				5)).start();
	}

	@Override
	public final void performRequest8979(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				2)).start();
	}

	@Override
	public final void performRequest8980(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		// Unlike its neighbours 8973 to 8979, code 8980 starts an AsyncWidgetCall, not an
		// AsyncWidgetQuery, and takes call index 21.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				21)).start();
	}

	@Override
	public final void performRequest8957(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		// Codes 8951 to 8957 take call indices 13, 12, 11, 9, 8, 7 and 6; index 10 in that run
		// goes to 8935 instead.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				6)).start();
	}

	@Override
	public final void performRequest8955(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				8)).start();
	}

	@Override
	public final void performRequest8969(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		// 8969 to 8972 run down through call indices 3, 2, 1 and 0, and 8960 and 8959 take 4 and
		// 5.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				3)).start();
	}

	@Override
	public final void performRequest8960(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				4)).start();
	}

	@Override
	public final void performRequest8959(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				5)).start();
	}

	@Override
	public final void performRequest8956(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				7)).start();
	}

	@Override
	public final void performRequest8973(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetQuery(this, callType,
				handler, callArguments,requestedTime,
				10)).start();
	}

	@Override
	public final void performRequest8970(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				2)).start();
	}

	@Override
	public final void performRequest8971(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				1)).start();
	}

	@Override
	public final void performRequest8972(int callType, Handler handler,
			HashMap callArguments, long requestedTime){
		// Index 0 of the call series; as with every method here, the caller's thread is not
		// blocked and no result comes back through the return value.
		new Thread(new AsyncWidgetCall(this, callType,
				handler, callArguments,requestedTime,
				0)).start();
	}

}
