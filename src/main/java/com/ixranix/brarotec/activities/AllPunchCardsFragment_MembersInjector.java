/*
 * Fills AllPunchCardsFragment's injected fields from Dagger providers. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers. That method calls get on
 * each provider once per injection and assigns each result through a static inject method. Those
 * methods write the fields directly, so the fields must stay visible from this package.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.error.utils.SwipeToDeleteUtil;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Sets AllPunchCardsFragment's injected fields: the base fragment's MasterTracker first, then its
 * own.
 */
@QualifierMetadata
@DaggerGenerated
public final class AllPunchCardsFragment_MembersInjector implements MembersInjector<AllPunchCardsFragment> {
  /**
   * Feeds the base fragment's tracker, which is set through IxnerexBaseFragment_MembersInjector
   * instead of a method of this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SwipeToDeleteUtil> swipeToDeleteUtilProvider;

  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  /**
   * Every provider has a different type, so a swapped argument fails to compile instead of filling
   * the wrong field.
   */
  public AllPunchCardsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider, 
      Provider<PunchCardCreator> punchCardCreatorProvider, 
      Provider<EventBus> mEventBusProvider, 
      Provider<SwipeToDeleteUtil> swipeToDeleteUtilProvider, 
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider, 
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider, 
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    // Providers are kept as given; none is resolved here, so building the injector never builds a
    // dependency.
    this.masterTrackerProvider = masterTrackerProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.swipeToDeleteUtilProvider = swipeToDeleteUtilProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
  }

  /**
   * Only forwards to the constructor; the returned injector holds the seven providers unchanged.
   */
  public static MembersInjector<AllPunchCardsFragment> create(
      Provider<MasterTracker> masterTrackerProvider, 
      Provider<PunchCardCreator> punchCardCreatorProvider, 
      Provider<EventBus> mEventBusProvider, 
      Provider<SwipeToDeleteUtil> swipeToDeleteUtilProvider, 
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider, 
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider, 
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider) {
    return new AllPunchCardsFragment_MembersInjector(masterTrackerProvider, punchCardCreatorProvider, mEventBusProvider, swipeToDeleteUtilProvider, mPunchWithAttributeControllerProvider, mLastPunchDataStoreObservableProvider, braroTecTimesheetUtilProvider);
  }

  @Override
  public void injectMembers(AllPunchCardsFragment instance) {
    // The base-class field is set first, then this class's fields in declaration order; each get
    // may return a new or a shared instance, as its binding decides.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectSwipeToDeleteUtil(instance, swipeToDeleteUtilProvider.get());
    injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    // If any earlier get throws, injection stops there and the fields after it stay null.
    injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
  }

  /**
   * The annotation records which field this method fills; the plain assignment means the field
   * cannot be private or final.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.AllPunchCardsFragment.punchCardCreator")
  public static void injectPunchCardCreator(AllPunchCardsFragment instance, PunchCardCreator punchCardCreator) {
    instance.punchCardCreator = punchCardCreator;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.AllPunchCardsFragment.mEventBus")
  public static void injectMEventBus(AllPunchCardsFragment instance, EventBus mEventBus) {
    // This is set on attach, before onStart registers the fragment with the bus.
    instance.mEventBus = mEventBus;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.AllPunchCardsFragment.swipeToDeleteUtil")
  public static void injectSwipeToDeleteUtil(AllPunchCardsFragment instance, SwipeToDeleteUtil swipeToDeleteUtil) {
    instance.swipeToDeleteUtil = swipeToDeleteUtil;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.AllPunchCardsFragment.mPunchWithAttributeController")
  public static void injectMPunchWithAttributeController(AllPunchCardsFragment instance, PunchWithAttributeController mPunchWithAttributeController) {
    // The fragment dispatches its punch card requests here, and onCreateView already loads the
    // cards, so this must be set by then.
    instance.mPunchWithAttributeController = mPunchWithAttributeController;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.AllPunchCardsFragment.mLastPunchDataStoreObservable")
  public static void injectMLastPunchDataStoreObservable(AllPunchCardsFragment instance, LastPunchDataStoreObservable mLastPunchDataStoreObservable) {
    instance.mLastPunchDataStoreObservable = mLastPunchDataStoreObservable;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.AllPunchCardsFragment.braroTecTimesheetUtil")
  public static void injectBraroTecTimesheetUtil(AllPunchCardsFragment instance, BraroTecTimesheetUtil braroTecTimesheetUtil) {
    // Passed to the list adapter when the fragment's view is created.
    instance.braroTecTimesheetUtil = braroTecTimesheetUtil;
  }
}
