/*
 * Context-available listener that Hilt_MainActivity registers in its constructor; once the
 * activity's context exists it calls the activity's inject(), which fills the dependencies at most
 * once.
 */
package com.ixranix.main.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltActivityContextListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;
  public HiltActivityContextListener(final Hilt_MainActivity activity) {
    this.activity=activity;
  }

  @Override
  public final void onContextAvailable(final Context context) {
    this.activity.inject();
  }
}
