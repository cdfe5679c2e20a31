/*
 * Dagger factory for UIUtil: get() delegates to newInstance(), which builds a new UIUtil on each
 * call, while create() returns the shared UIUtilFactories.INSTANCE.
 */
package com.ixranix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIUtil_Factory implements Factory<UIUtil> {
  @Override
  public UIUtil get() {
    return newInstance();
  }

  public static UIUtil_Factory create() {
    return UIUtilFactories.INSTANCE;
  }

  public static UIUtil newInstance() {
    return new UIUtil();
  }
}
