/*
 * Declares the calls WidgetController makes on its helper: one method per request code, a few of
 * them shared by two codes, plus performMapRequest for map-based requests. Each code-named method
 * takes the dispatched code, an Android Handler, a raw HashMap of arguments and a requested time.
 * Every method returns nothing, so the controller gets no result back from the call. In the
 * implementation shown, AsynchronousWidgetHelper, each method only starts a thread and returns, so
 * a call's return does not mean its work is done.
 */
package com.ixnerex.ngmobileservicelib.widget.controller.helper;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public interface IWidgetHelper {
	/**
	 * callType is the code the controller switched on; it equals the number in the method name
	 * except where a method serves two codes.
	 */
	void performRequest8916(int callType,Handler handler,
			HashMap callArguments,long requestedTime);

	/**
	 * requestedTime is 0 when the request entered through dispatchWithoutDelay, execute,
	 * executeRequest or the three-argument dispatch.
	 */
	void performRequest8917(int callType,Handler handler,
			HashMap callArguments, long requestedTime);

	void performRequest8922(int callType,Handler handler,
			HashMap callArguments, long requestedTime);

	void performRequest8923(int callType,Handler handler,
			HashMap callArguments, long requestedTime);
	
	void performRequest8926(int callType,Handler handler,
			HashMap callArguments, long requestedTime);

	void performRequest8928(int callType,Handler handler,
			HashMap callArguments, long requestedTime);
	
	void performRequest8927(int callType,Handler handler,
			HashMap callArguments, long requestedTime);

	void performRequest8929(int callType,Handler handler,
			HashMap callArguments, long requestedTime);
	
	void performRequest8933(int callType,Handler handler,
			HashMap callArguments, long requestedTime);

	void performRequest8930(int callType,Handler handler,
			HashMap callArguments, long requestedTime);
	
	void performRequest8931(int callType,Handler handler,
			HashMap callArguments, long requestedTime);

	/**
	 * Called for both 8935 and 8981, with callType telling them apart.
	 */
	void performRequest8935(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8936(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8946(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8947(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8951(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8952(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8953(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8954(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest23001(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	/**
	 * Called for both 23002 and 23005, with callType telling them apart.
	 */
	void performRequest23002(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest23003(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest23004(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest23006(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8974(int callType,Handler handler,
			HashMap callArguments, long requestedTime);

	void performRequest8975(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8976(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8977 (int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8978(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8979(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8980(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8957(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8955(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8969(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8960(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8959(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8956(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8973(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8970(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8971(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	void performRequest8972(int callType,Handler handler,
							HashMap callArguments, long requestedTime);

	/**
	 * Called for codes 14004 and 21016; it is declared with Map instead of HashMap and has no time
	 * parameter, so implementations cannot see the request time.
	 */
	void performMapRequest(int callType,Handler handler,Map callArguments);
}
