/*
 * Fills the injected fields of a SelectActivityFragment from four Providers supplied at
 * construction. injectMembers first sets the tracker and event bus declared on base fragment
 * classes, through those classes' own injectors. It then sets this fragment's ActivityController
 * and TablePagingObjectController, calling each Provider's get once per injection. The static
 * inject methods assign a single field directly, so they can also be called on their own.
 */
package com.ixranix.activities.view;

import com.ixnerex.ngmobileservicelib.activity.controller.ActivityController;
import com.ixnerex.ngmobileservicelib.common.controller.TablePagingObjectController;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectActivityFragment_MembersInjector implements MembersInjector<SelectActivityFragment> {
  // Supplies the tracker field that IxnerexBaseFragment_MembersInjector sets.
  private final Provider<MasterTracker> masterTrackerProvider;

  // Supplies the event bus field that ListWithSearchFragment_MembersInjector sets.
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ActivityController> mActivityControllerProvider;

  private final Provider<TablePagingObjectController> mTablePagingObjectControllerProvider;

  public SelectActivityFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ActivityController> mActivityControllerProvider,
      Provider<TablePagingObjectController> mTablePagingObjectControllerProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mActivityControllerProvider = mActivityControllerProvider;
    this.mTablePagingObjectControllerProvider = mTablePagingObjectControllerProvider;
  }

  public static MembersInjector<SelectActivityFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<ActivityController> mActivityControllerProvider,
      Provider<TablePagingObjectController> mTablePagingObjectControllerProvider) {
    return new SelectActivityFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, mActivityControllerProvider, mTablePagingObjectControllerProvider);
  }

  @Override
  public void injectMembers(SelectActivityFragment instance) {
    // Fields of the base classes are set first, then the fields declared on SelectActivityFragment
    // itself.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    ListWithSearchFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectMActivityController(instance, mActivityControllerProvider.get());
    injectMTablePagingObjectController(instance, mTablePagingObjectControllerProvider.get());
  }

  // Sets the controller whose worker receives every page request the fragment builds.
  @InjectedFieldSignature("com.ixranix.activities.view.SelectActivityFragment.mActivityController")
  public static void injectMActivityController(SelectActivityFragment instance,
      ActivityController mActivityController) {
    instance.mActivityController = mActivityController;
  }

  // Sets the controller that storePageCount and getPageCount use to save and load the page number.
  @InjectedFieldSignature("com.ixranix.activities.view.SelectActivityFragment.mTablePagingObjectController")
  public static void injectMTablePagingObjectController(SelectActivityFragment instance,
      TablePagingObjectController mTablePagingObjectController) {
    instance.mTablePagingObjectController = mTablePagingObjectController;
  }
}
