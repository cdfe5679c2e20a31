package com.ixranix.main.activity;

import androidx.activity.ComponentActivity;

import contextaware.ContextAvailableCallback;

/**
 * Bridges the context-available event to the activity's one-time injection.
 */
public final class HiltActivityContextListener implements ContextAvailableCallback {
  public final Hilt_MainActivity activity;
  public HiltActivityContextListener(final Hilt_MainActivity activity) {
    this.activity=activity;
  }

  @Override
  public final void onContextAvailable(final ComponentActivity activity) {
    this.activity.inject();
  }
}
