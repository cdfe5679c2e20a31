/*
 * Dagger factory for LocalNotificationNotifier, which takes no dependencies. get builds a new
 * notifier on each call, and create returns the factory instance held in NotifierFactories.
 */
package com.ixranix.notification;

import notifierfactory.NotifierFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalNotificationNotifier_Factory implements Factory<LocalNotificationNotifier> {
  @Override
  public LocalNotificationNotifier get() {
    return newInstance();
  }

  public static LocalNotificationNotifier_Factory create() {
    return NotifierFactories.INSTANCE;
  }

  public static LocalNotificationNotifier newInstance() {
    return new LocalNotificationNotifier();
  }
}
