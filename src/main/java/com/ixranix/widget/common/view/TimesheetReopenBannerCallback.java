/*
 * Handles the alert dialog's button press: it shows the timesheet reopen banner on the summary
 * fragment for the stored banner id, resets TaskViewPreferences, clears the fragment's
 * reject-entry dialog flag and then dismisses the dialog.
 */
package com.ixranix.widget.common.view;

import app.format.TaskViewPreferences;

import com.ixranix.customviews.AlertDialogCallback;
import com.ixranix.customviews.IxnerexAlertDialog;

public final class TimesheetReopenBannerCallback implements AlertDialogCallback {
   public final int bannerId;
   public final WidgetPlatformSummaryFragment summaryFragment;

   /**
    * The fragment and banner id are fixed here, so every click on this dialog acts on the same
    * banner.
    */
   public TimesheetReopenBannerCallback(WidgetPlatformSummaryFragment widgetplatformsummaryfragment, int i) {
      this.summaryFragment = widgetplatformsummaryfragment;
      this.bannerId = i;
   }

   @Override
   public final void onButtonClicked(IxnerexAlertDialog repliconalertdialog) {
      int bannerId = this.bannerId;
      WidgetPlatformSummaryFragment summaryFragment = this.summaryFragment;
      summaryFragment.showTimesheetReopenBanner(bannerId);
      TaskViewPreferences.reset();
      summaryFragment.isRejectEntryDialogShowing = false;
      repliconalertdialog.dismissDialog();
   }
}
