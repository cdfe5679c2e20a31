package com.ixranix.login.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ChangePasswordActivity. Its inject() replaces LoginParentActivity's, so the activity is injected
 * once, through ChangePasswordActivityInjector, with the parent's members as well.
 */
abstract class Hilt_ChangePasswordActivity extends LoginParentActivity {
  private boolean injected = false;

  Hilt_ChangePasswordActivity() {
    addOnContextAvailableListener(new ActivityInjectorDispatcher(this, 1));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ChangePasswordActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectChangePasswordActivity(UnsafeCasts.<ChangePasswordActivity>unsafeCast(this));
    }
  }
}
