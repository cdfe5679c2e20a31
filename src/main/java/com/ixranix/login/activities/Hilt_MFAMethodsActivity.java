/*
 * Hilt base for MFAMethodsActivity. The constructor registers an injector dispatcher that runs
 * once a context is available, and inject() fills the activity's members once, through the
 * component's MFAMethodsActivityEntryPoint.
 */
package com.ixranix.login.activities;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MFAMethodsActivity extends LoginParentActivity {
  private boolean injected = false;

  public Hilt_MFAMethodsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ActivityInjectorDispatcher(this, 7));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MFAMethodsActivityEntryPoint) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectMFAMethodsActivity(UnsafeCasts.<MFAMethodsActivity>unsafeCast(this));
    }
  }
}
