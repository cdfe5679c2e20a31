/*
 * Dagger factory that exposes the application Context through
 * AndroidHiltModule.provideApplicationContext, which returns its argument unchanged.
 * QualifierMetadata notes the ApplicationContext qualifier on the injected context, and
 * ScopeMetadata notes the Singleton scope.
 */
package com.ixranix.hilt;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidHiltModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AndroidHiltModule module;

  private final Provider<Context> contextProvider;

  /**
   * Reads contextProvider again on each call and passes the result straight through without
   * caching it.
   */
  @Override
  public Context get() {
    return provideApplicationContext(module, contextProvider.get());
  }

  public AndroidHiltModule_ProvideApplicationContextFactory(AndroidHiltModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AndroidHiltModule_ProvideApplicationContextFactory create(AndroidHiltModule module,
      Provider<Context> contextProvider) {
    return new AndroidHiltModule_ProvideApplicationContextFactory(module, contextProvider);
  }

  /**
   * A null context from the module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static Context provideApplicationContext(AndroidHiltModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(context));
  }
}
