/*
 * One of two fetch tasks that fill a shared two-slot list array from `helper.dao`. Id 0 writes
 * slot 0 with items, and any other id writes slot 1 with the batch list. Each task then counts
 * down the shared latch so a waiter can continue.
 */
package app.widget.async;

import app.events.TracedServiceException;

import com.ixnerex.ngmobileservicelib.widget.controller.helper.WidgetHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public final class ParallelWidgetFetch implements Runnable {
  public final WidgetHelper helper;
  public final ArrayList[] lists;
  public final HashMap params;
  public final CountDownLatch latch;
  public final int taskId;

  public ParallelWidgetFetch(WidgetHelper helper, ArrayList[] lists, HashMap params, CountDownLatch latch, int taskId) {
    this.taskId = taskId;
    this.helper = helper;
    this.lists = lists;
    this.params = params;
    this.latch = latch;
  }

  @Override
  public void run() {
    switch (taskId) {
      case 0:
        CountDownLatch latch = this.latch;

        try {
          this.lists[0] = this.helper.dao.fetchWidgetItems(params);
        } catch (TracedServiceException ignored) {
        } finally {
          // Counting down in `finally` releases the latch even when another exception escapes.
          // That exception still propagates afterwards.
          latch.countDown();
        }
        break;
      default:
        CountDownLatch lt = this.latch;
        try {
          this.lists[1] = this.helper.dao.fetchWidgetBatchList(params);
        } catch (TracedServiceException ignored) {
        } finally {
          lt.countDown();
        }
        break;
    }
  }
}
