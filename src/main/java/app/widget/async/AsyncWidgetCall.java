/*
 * Holds the arguments of one widget request and, when run, forwards them to a single
 * `performRequest` method of `helper.widgetHelper`, chosen by `taskId`. The constructor sets every
 * field once, and `run` only reads them. Nothing is returned or caught here, so any result or
 * error comes from the target method on whatever thread executes this Runnable. The handler and
 * request time are passed through unchanged.
 */
package app.widget.async;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.widget.controller.helper.AsynchronousWidgetHelper;

import java.util.HashMap;

public final class AsyncWidgetCall implements Runnable {
  public final Handler handler;
  /**
   * Raw map. The constructor stores the caller's reference, so any changes the caller makes before
   * `run` executes are seen by the target method.
   */
  public final HashMap params;
  public final AsynchronousWidgetHelper helper;
  public final int widgetId;
  /**
   * Not read here; it is handed to the target method as given.
   */
  public final long requestTime;
  /**
   * Selects which `performRequest` method `run` calls. The values 0 to 28 each name one method,
   * and every other value uses the default.
   */
  public final int taskId;

  public AsyncWidgetCall(AsynchronousWidgetHelper helper, int widgetId, Handler handler, HashMap params, long requestTime, int taskId) {
    this.taskId = taskId;
    this.helper = helper;
    this.widgetId = widgetId;
    this.handler = handler;
    this.params = params;
    this.requestTime = requestTime;
  }

  /**
   * The work happens on the thread that executes this Runnable, not the thread that built it.
   */
  @Override
  public void run() {
    // The mapping from `taskId` to method does not follow the numeric suffixes. For example, 9
    // calls `performRequest8954` but 10 calls `performRequest8935`, and 11 returns to
    // `performRequest8953`. Reordering or inserting a case would change which request every later
    // id sends.
    switch (taskId) {
      case 0:
        this.helper.widgetHelper.performRequest8972(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 1:
        this.helper.widgetHelper.performRequest8971(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 2:
        this.helper.widgetHelper.performRequest8970(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 3:
        this.helper.widgetHelper.performRequest8969(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 4:
        this.helper.widgetHelper.performRequest8960(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 5:
        this.helper.widgetHelper.performRequest8959(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 6:
        this.helper.widgetHelper.performRequest8957(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 7:
        this.helper.widgetHelper.performRequest8956(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 8:
        this.helper.widgetHelper.performRequest8955(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 9:
        this.helper.widgetHelper.performRequest8954(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 10:
        this.helper.widgetHelper.performRequest8935(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 11:
        this.helper.widgetHelper.performRequest8953(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 12:
        this.helper.widgetHelper.performRequest8952(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 13:
        this.helper.widgetHelper.performRequest8951(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 14:
        this.helper.widgetHelper.performRequest8947(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 15:
        this.helper.widgetHelper.performRequest8946(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      // Ids 16 to 19 go to the 23001 to 23004 family, and id 23 goes to 23006. These are mixed in
      // among the 89xx methods, so check each case individually rather than assuming a range.
      case 16:
        this.helper.widgetHelper.performRequest23001(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 17:
        this.helper.widgetHelper.performRequest23002(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 18:
        this.helper.widgetHelper.performRequest23003(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 19:
        this.helper.widgetHelper.performRequest23004(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 20:
        this.helper.widgetHelper.performRequest8936(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 21:
        this.helper.widgetHelper.performRequest8980(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 22:
        this.helper.widgetHelper.performRequest8933(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 23:
        this.helper.widgetHelper.performRequest23006(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 24:
        this.helper.widgetHelper.performRequest8931(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 25:
        this.helper.widgetHelper.performRequest8930(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 26:
        this.helper.widgetHelper.performRequest8929(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 27:
        this.helper.widgetHelper.performRequest8928(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 28:
        this.helper.widgetHelper.performRequest8927(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      // Catches every id outside 0 to 28, including negative ones. For example, both -1 and 29 run
      // `performRequest8926`, so a mistyped id still sends a request instead of failing.
      default:
        this.helper.widgetHelper.performRequest8926(this.widgetId, this.handler, this.params, this.requestTime);
        break;
    }
  }
}
