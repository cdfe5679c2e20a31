/*
 * Dagger factory that builds ActivityController objects: the instance method get() pulls an
 * IActivityHelper from the stored provider and hands it to newInstance, while the static create
 * and newInstance let callers obtain a factory or a controller directly.
 */
package com.ixnerex.ngmobileservicelib.activity.controller;

import com.ixnerex.ngmobileservicelib.activity.controller.helper.IActivityHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityController_Factory implements Factory<ActivityController> {
  // Asked again on each get(), so whether controllers share one helper depends on how this
  // provider is bound.
  private final Provider<IActivityHelper> activityHelperProvider;

  public ActivityController_Factory(Provider<IActivityHelper> activityHelperProvider) {
    this.activityHelperProvider = activityHelperProvider;
  }

  @Override
  public ActivityController get() {
    return newInstance(activityHelperProvider.get());
  }

  public static ActivityController_Factory create(Provider<IActivityHelper> activityHelperProvider) {
    return new ActivityController_Factory(activityHelperProvider);
  }

  public static ActivityController newInstance(IActivityHelper activityHelper) {
    return new ActivityController(activityHelper);
  }
}
