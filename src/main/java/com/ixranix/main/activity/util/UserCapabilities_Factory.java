/*
 * Dagger factory for UserCapabilities. get and newInstance each build a fresh, unpopulated
 * instance through the no-argument constructor, while create returns the shared factory held in
 * UserCapabilitiesHolder.capabilitiesFactory instead of allocating one.
 */
package com.ixranix.main.activity.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import capabilities.UserCapabilitiesHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserCapabilities_Factory implements Factory<UserCapabilities> {
  @Override
  public UserCapabilities get() {
    return newInstance();
  }

  public static UserCapabilities_Factory create() {
    return UserCapabilitiesHolder.capabilitiesFactory;
  }

  public static UserCapabilities newInstance() {
    return new UserCapabilities();
  }
}
