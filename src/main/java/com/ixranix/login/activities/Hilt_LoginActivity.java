package com.ixranix.login.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoginActivity. Its inject() replaces LoginParentActivity's, so the activity is injected
 * once, through AccountActivityInjector, with the parent's members as well.
 */
abstract class Hilt_LoginActivity extends LoginParentActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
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
      ((AccountActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
