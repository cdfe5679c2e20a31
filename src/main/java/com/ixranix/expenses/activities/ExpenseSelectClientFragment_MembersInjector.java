/*
 * Dagger-generated injector that fills the fragment's injected fields from three providers.
 * injectMembers sets the master tracker and event bus through the base fragments' injectors, then
 * sets the controller the fragment uses for every client request. Each provider is asked for a
 * value on every injection.
 */
package com.ixranix.expenses.activities;

import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpenseSelectClientFragment_MembersInjector implements MembersInjector<ExpenseSelectClientFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider;

  public ExpenseSelectClientFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mClientProjectTaskControllerProvider = mClientProjectTaskControllerProvider;
  }

  public static MembersInjector<ExpenseSelectClientFragment> create(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider) {
    return new ExpenseSelectClientFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, mClientProjectTaskControllerProvider);
  }

  @Override
  public void injectMembers(ExpenseSelectClientFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMClientProjectTaskController(instance, mClientProjectTaskControllerProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseSelectClientFragment.mClientProjectTaskController")
  public static void injectMClientProjectTaskController(ExpenseSelectClientFragment instance,
      ClientProjectTaskController mClientProjectTaskController) {
    instance.mClientProjectTaskController = mClientProjectTaskController;
  }
}
