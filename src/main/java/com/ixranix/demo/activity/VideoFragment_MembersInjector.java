/*
 * Fills VideoFragment's injected EventBus field from a provider. Each injectMembers call asks the
 * provider with get(), so whether fragments share one bus depends on how that provider is scoped.
 */
package com.ixranix.demo.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<EventBus> eventBusProvider;

  public VideoFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<EventBus> eventBusProvider) {
    return new VideoFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.demo.activity.VideoFragment.eventBus")
  public static void injectEventBus(VideoFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
