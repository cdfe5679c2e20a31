package com.ixranix.login.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoginActivity. Its inject() replaces LoginParentActivity's, so the activity is injected
 * once, through AccountActivityInjector, with the parent's members as well.
 */
abstract class Hilt_LoginActivity extends LoginParentActivity {
  private boolean injected = false;

  Hilt_LoginActivity() {
    addOnContextAvailableListener(new ActivityInjectorDispatcher(this, 3));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AccountActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
    }
  }
}
