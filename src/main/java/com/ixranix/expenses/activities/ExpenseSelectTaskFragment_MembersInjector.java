/*
 * Fills the fragment's injected fields from three Providers. The master tracker and event bus are
 * set through the base classes' injectors, then the task controller is assigned directly. Each
 * injectMembers call takes one value from each Provider in that order, so base-class fields are
 * set before the fragment's own.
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
public final class ExpenseSelectTaskFragment_MembersInjector implements MembersInjector<ExpenseSelectTaskFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider;

  public ExpenseSelectTaskFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mClientProjectTaskControllerProvider = mClientProjectTaskControllerProvider;
  }

  /**
   * Static factory that builds an injector with the same three Providers as the constructor.
   */
  public static MembersInjector<ExpenseSelectTaskFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ClientProjectTaskController> mClientProjectTaskControllerProvider) {
    return new ExpenseSelectTaskFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, mClientProjectTaskControllerProvider);
  }

  @Override
  public void injectMembers(ExpenseSelectTaskFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMClientProjectTaskController(instance, mClientProjectTaskControllerProvider.get());
  }

  /**
   * Assigns the field directly rather than by reflection, so mClientProjectTaskController must
   * stay visible to this class in the same package.
   */
  @InjectedFieldSignature("com.ixranix.expenses.activities.ExpenseSelectTaskFragment.mClientProjectTaskController")
  public static void injectMClientProjectTaskController(ExpenseSelectTaskFragment instance,
      ClientProjectTaskController mClientProjectTaskController) {
    instance.mClientProjectTaskController = mClientProjectTaskController;
  }
}
