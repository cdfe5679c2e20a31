package com.ixranix.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MFAActivity. Its inject() replaces LoginParentActivity's, so the activity is injected
 * once, through MFAActivityEntryPoint, with the parent's members as well.
 */
abstract class Hilt_MFAActivity extends LoginParentActivity {
  private boolean injected = false;

  Hilt_MFAActivity() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(@NonNull Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MFAActivityEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMFAActivity(UnsafeCasts.<MFAActivity>unsafeCast(this));
    }
  }
}
