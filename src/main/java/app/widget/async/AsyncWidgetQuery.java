/*
 * Same design as the request Runnable next to it, but with its own table of eleven targets. The
 * stored arguments are passed unchanged to one `performRequest` method of `helper.widgetHelper`,
 * chosen by `taskId`. Ids 0 to 9 map to specific methods, and any other value, including
 * negatives, falls through to the default.
 */
package app.widget.async;

import android.os.Handler;

import com.ixnerex.ngmobileservicelib.widget.controller.helper.AsynchronousWidgetHelper;

import java.util.HashMap;

public final class AsyncWidgetQuery implements Runnable {
  public final Handler handler;
  public final HashMap params;
  public final AsynchronousWidgetHelper helper;
  public final int widgetId;
  public final long requestTime;
  public final int taskId;

  public AsyncWidgetQuery(AsynchronousWidgetHelper helper, int widgetId, Handler handler, HashMap params, long requestTime, int taskId) {
    this.taskId = taskId;
    this.helper = helper;
    this.widgetId = widgetId;
    this.handler = handler;
    this.params = params;
    this.requestTime = requestTime;
  }

  @Override
  public void run() {
    // The order does not follow the suffixes. For example, id 7 calls 8976, id 8 calls 8974 and id
    // 9 calls 8975, so 8974 and 8975 appear swapped relative to the ids.
    switch (taskId) {
      case 0:
        this.helper.widgetHelper.performRequest8923(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 1:
        this.helper.widgetHelper.performRequest8922(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 2:
        this.helper.widgetHelper.performRequest8979(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 3:
        this.helper.widgetHelper.performRequest8917(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 4:
        this.helper.widgetHelper.performRequest8916(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 5:
        this.helper.widgetHelper.performRequest8978(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 6:
        this.helper.widgetHelper.performRequest8977(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 7:
        this.helper.widgetHelper.performRequest8976(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 8:
        this.helper.widgetHelper.performRequest8974(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      case 9:
        this.helper.widgetHelper.performRequest8975(this.widgetId, this.handler, this.params, this.requestTime);
        break;
      // Any id outside 0 to 9 sends `performRequest8973`. For example, both 10 and -3 do.
      default:
        this.helper.widgetHelper.performRequest8973(this.widgetId, this.handler, this.params, this.requestTime);
        break;
    }
  }
}
