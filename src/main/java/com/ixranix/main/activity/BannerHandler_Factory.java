/*
 * Dagger factory for BannerHandler: create() returns the shared instance from
 * BannerHandlerFactoryHolder, while get() and newInstance() build a new BannerHandler on every
 * call, as the empty scope metadata allows.
 */
package com.ixranix.main.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerHandler_Factory implements Factory<BannerHandler> {
  @Override
  public BannerHandler get() {
    return newInstance();
  }

  public static BannerHandler_Factory create() {
    return BannerHandlerFactoryHolder.factory;
  }

  public static BannerHandler newInstance() {
    return new BannerHandler();
  }
}
