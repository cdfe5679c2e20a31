/*
 * Hides the holder's progress overlay if there is one, then hands the error, context and tracker
 * to AppUtils.handleErrorWithTracker.
 */
package com.ixranix.utils;

public final class ExceptionHandlerTask implements Runnable {
   public final AppUtils.MaintenanceMessageThread holder;
   public final Exception error;

   public ExceptionHandlerTask(AppUtils.MaintenanceMessageThread holder, Exception error) {
      this.holder = holder;
      this.error = error;
   }

   @Override
   public final void run() {
      if (this.holder.overlayHandler != null) {
         this.holder.overlayHandler.hide();
      }

      AppUtils.handleErrorWithTracker(this.error, this.holder.context, this.holder.tracker);
   }
}
