/*
 * Dagger factory that produces BuildInfo by passing the ApplicationContext-qualified context to
 * AndroidHiltModule.provideBuildInfo. The Singleton scope is only recorded in ScopeMetadata, not
 * applied here.
 */
package com.ixranix.hilt;

import android.content.Context;

import com.ixnerex.ngmobileservicelib.utils.BuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidHiltModule_ProvideBuildInfoFactory implements Factory<BuildInfo> {
  private final AndroidHiltModule module;

  private final Provider<Context> contextProvider;

  /**
   * Builds a new BuildInfo with the fixed buildVersion on every call, because the module method
   * constructs one each time.
   */
  @Override
  public BuildInfo get() {
    return provideBuildInfo(module, contextProvider.get());
  }

  public AndroidHiltModule_ProvideBuildInfoFactory(AndroidHiltModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AndroidHiltModule_ProvideBuildInfoFactory create(AndroidHiltModule module,
      Provider<Context> contextProvider) {
    return new AndroidHiltModule_ProvideBuildInfoFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null BuildInfo from the module by throwing.
   */
  public static BuildInfo provideBuildInfo(AndroidHiltModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildInfo(context));
  }
}
