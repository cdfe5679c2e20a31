/*
 * Turns an integer request code into a call on an injected IWidgetHelper, forwarding the code
 * itself, the Android Handler, the raw argument map and a request time without changing them. The
 * three-argument entry points (dispatchWithoutDelay, execute, executeRequest and the short
 * dispatch) fill in a request time of 0. dispatchTimed, sendRequest and sendSummaryRequest pass
 * the caller's time through, and every path ends in the four-argument dispatch. The controller
 * returns nothing and keeps no per-request state; its only state is the helper set at
 * construction.
 */
package com.ixnerex.ngmobileservicelib.widget.controller;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;

import java.util.HashMap;

import javax.inject.Inject;

public class WidgetController {
	/**
	 * Set once by the injected constructor and read on every dispatch; being final, it cannot be
	 * swapped after construction.
	 */
	public final IWidgetHelper widgetHelper;

	/**
	 * Built by WidgetController_Factory, which supplies the helper from a Dagger provider.
	 */
	@Inject
	public WidgetController(IWidgetHelper widgetHelper) {
		this.widgetHelper = widgetHelper;
	}

	/**
	 * Fixes the request time at 0: dispatchWithoutDelay(8916, h, m) ends as
	 * performRequest8916(8916, h, m, 0).
	 */
	public final void dispatchWithoutDelay(int command, Handler handler, HashMap args) {
		dispatch(command, handler, args, 0);
	}

	// Routes each request code to the matching helper call; unknown codes are ignored.
	public final void dispatch(int command, Handler handler, HashMap args,
			long requestTime) {
		// Every case ends in return, so no case falls through into the next one's call; dropping a
		// return would also run the following helper method.
		switch (command) {

		// The command is forwarded as the first argument so a helper method that serves more than
		// one code can still tell which code arrived.
		case 8916: {
			widgetHelper.performRequest8916(command, handler, args,requestTime);
			return;
		}
		case 8917: {
			widgetHelper.performRequest8917(command, handler, args,requestTime);
			return;
		}
		case 8922: {
			widgetHelper.performRequest8922(command, handler, args,requestTime);
			return;
		}
		case 8923: {
			widgetHelper.performRequest8923(command, handler, args,requestTime);
			return;
		}
		case 8933: {
			widgetHelper.performRequest8933(command, handler, args,requestTime);
			return;
		}
		// Both codes go to performMapRequest, which has no time parameter, so requestTime is
		// dropped on this path.
		case 14004:
		case 21016: {
			widgetHelper.performMapRequest(command, handler, args);
			return;
		}
		// 8981 shares the 8935 helper method, which receives 8981 as its command: dispatch(8981,
		// h, m, t) calls performRequest8935(8981, h, m, t).
		case 8935:
		case 8981: {
			widgetHelper.performRequest8935(command, handler, args,requestTime);
			return;
		}
		case 8936: {
			widgetHelper.performRequest8936(command, handler, args,requestTime);
			return;
		}
		case 8946: {
			widgetHelper.performRequest8946(command, handler, args,requestTime);
			return;
		}
		case 8947: {
			widgetHelper.performRequest8947(command, handler, args,requestTime);
			return;
		}
		case 8959:
			widgetHelper.performRequest8959(command, handler, args, requestTime);
			return;
		case 8960:
			widgetHelper.performRequest8960(command, handler, args, requestTime);
			return;
		case 8926:
			widgetHelper.performRequest8926(command, handler, args, requestTime);
			return;
		case 8927:
			widgetHelper.performRequest8927(command, handler, args, requestTime);
			return;
		case 8928:
			widgetHelper.performRequest8928(command, handler, args, requestTime);
			return;
		case 8929:
			widgetHelper.performRequest8929(command, handler, args, requestTime);
			return;
		case 8930:
			widgetHelper.performRequest8930(command, handler, args, requestTime);
			return;
		case 8931:
			widgetHelper.performRequest8931(command, handler, args, requestTime);
			return;
		case 8951:
			widgetHelper.performRequest8951(command, handler, args, requestTime);
			return;
		case 8952:
			widgetHelper.performRequest8952(command, handler, args, requestTime);
			return;
		case 8953:
			widgetHelper.performRequest8953(command, handler, args, requestTime);
			return;
		case 8954:
			widgetHelper.performRequest8954(command, handler, args, requestTime);
			return;
		case 8955:
			widgetHelper.performRequest8955(command, handler, args, requestTime);
			return;
		case 8956:
			widgetHelper.performRequest8956(command, handler, args, requestTime);
			return;
		case 8957:
			widgetHelper.performRequest8957(command, handler, args, requestTime);
			return;
		case 8969:
			widgetHelper.performRequest8969(command, handler, args, requestTime);
			return;
		case 8970:
			widgetHelper.performRequest8970(command, handler, args, requestTime);
			return;
		case 8971:
			widgetHelper.performRequest8971(command, handler, args, requestTime);
			return;
		case 8972:
			widgetHelper.performRequest8972(command, handler, args, requestTime);
			return;
		case 8973:
			widgetHelper.performRequest8973(command, handler, args, requestTime);
			return;
		case 8974:
			widgetHelper.performRequest8974(command, handler, args, requestTime);
			return;
		case 8975:
			widgetHelper.performRequest8975(command, handler, args, requestTime);
			return;
		case 8976:
			widgetHelper.performRequest8976(command, handler, args, requestTime);
			return;
		case 8977:
			widgetHelper.performRequest8977(command, handler, args, requestTime);
			return;
		case 8978:
			widgetHelper.performRequest8978(command, handler, args, requestTime);
			return;
		case 8979:
			widgetHelper.performRequest8979(command, handler, args, requestTime);
			return;
		case 8980:
			widgetHelper.performRequest8980(command, handler, args, requestTime);
			return;
		case 23001:
			widgetHelper.performRequest23001(command, handler, args, requestTime);
			return;
		// 23005 shares performRequest23002 and reaches it with command 23005.
		case 23002:
		case 23005:
			widgetHelper.performRequest23002(command, handler, args, requestTime);
			return;
		case 23003:
			widgetHelper.performRequest23003(command, handler, args, requestTime);
			return;
		case 23004:
			widgetHelper.performRequest23004(command, handler, args, requestTime);
			return;
		case 23006:
			widgetHelper.performRequest23006(command, handler, args, requestTime);
			return;

		}
	}// End of dispatch

	// The other forms the screens call: without a request time like dispatchWithoutDelay, and
	// with one like dispatch.
	public final void dispatch(int command, Handler handler, HashMap args) {
		// After dispatchWithoutDelay adds 0, the call resolves to the four-argument dispatch by
		// argument count, so this overload does not call itself.
		dispatchWithoutDelay(command, handler, args);
	}

	public final void execute(int command, Handler handler, HashMap args) {
		dispatchWithoutDelay(command, handler, args);
	}

	public final void executeRequest(int command, Handler handler, HashMap args) {
		dispatchWithoutDelay(command, handler, args);
	}

	/**
	 * Passes requestTime through unchanged; sendRequest and sendSummaryRequest below do the same.
	 */
	public final void dispatchTimed(int command, Handler handler, HashMap args, long requestTime) {
		dispatch(command, handler, args, requestTime);
	}

	public final void sendRequest(int command, Handler handler, HashMap args, long requestTime) {
		dispatch(command, handler, args, requestTime);
	}

	public final void sendSummaryRequest(int command, Handler handler, HashMap args, long requestTime) {
		dispatch(command, handler, args, requestTime);
	}
}
