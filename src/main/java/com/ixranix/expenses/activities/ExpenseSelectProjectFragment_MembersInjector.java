/*
 * Dagger-generated members injector that fills the fragment's injected fields from three
 * providers: the tracker, the event bus and the project task controller. Each injectMembers call
 * pulls one fresh value from every provider, so scoping is decided by whatever bound the
 * providers.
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

@DaggerGenerated
@QualifierMetadata
public final class ExpenseSelectProjectFragment_MembersInjector implements MembersInjector<ExpenseSelectProjectFragment> {
  /**
   * Each provider is read once per injectMembers call and never cached here.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider;

  public ExpenseSelectProjectFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mClientProjectTaskControllerProvider = mClientProjectTaskControllerProvider;
  }

  /**
   * Static factory that Dagger's generated component code uses to build this injector from the
   * bound providers.
   */
  public static MembersInjector<ExpenseSelectProjectFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider) {
    return new ExpenseSelectProjectFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, mClientProjectTaskControllerProvider);
  }

  /**
   * Runs each time Hilt injects a fragment instance, writing all three fields in base-first order.
   */
  @Override
  public void injectMembers(ExpenseSelectProjectFragment instance) {
    // Base class fields are injected first, then this class's own field. The tracker comes from
    // IxnerexBaseFragment and the event bus from ListWithSearchFragment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMClientProjectTaskController(instance, mClientProjectTaskControllerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. It is a plain
   * field assignment, so the field must stay non-private for this to compile.
   */
  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseSelectProjectFragment.mClientProjectTaskController")
  public static void injectMClientProjectTaskController(ExpenseSelectProjectFragment instance,
      ClientProjectTaskController mClientProjectTaskController) {
    instance.mClientProjectTaskController = mClientProjectTaskController;
  }
}
