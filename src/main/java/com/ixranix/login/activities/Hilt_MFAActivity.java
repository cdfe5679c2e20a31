package com.ixranix.login.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MFAActivity. Its inject() replaces LoginParentActivity's, so the activity is injected
 * once, through MFAActivityEntryPoint, with the parent's members as well.
 */
abstract class Hilt_MFAActivity extends LoginParentActivity {
  private boolean injected = false;

  Hilt_MFAActivity() {
    addOnContextAvailableListener(new ActivityInjectorDispatcher(this, 6));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MFAActivityEntryPoint) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMFAActivity(UnsafeCasts.<MFAActivity>unsafeCast(this));
    }
  }
}
