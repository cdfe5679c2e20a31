/*
 * Sets the injectable fields of a PunchActionBaseFragment from eleven providers, following
 * Dagger's members-injector pattern. The constructor or create stores the providers without
 * resolving them. Each injectMembers call then calls get() on every provider once and passes the
 * result to a static setter that assigns the matching field on the fragment. The master tracker
 * field is set through the base fragment's own injector, while the other ten fields use setters
 * declared here. Those setters are public, so they can also be called on their own, for example to
 * set one field directly.
 */
package com.ixranix.brarotec.activities;

import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LocationHelper;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.customviews.GPSTracker;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * One provider field is kept per injected dependency, and each is final, so the set of sources is
 * fixed once the injector is built.
 */
@DaggerGenerated
@QualifierMetadata
public final class PunchActionBaseFragment_MembersInjector implements MembersInjector<PunchActionBaseFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  private final Provider<PunchCardUtil> mPunchCardUtilProvider;

  private final Provider<GPSTracker> gpsTrackerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public PunchActionBaseFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider, Provider<GPSTracker> gpsTrackerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.mPunchCardUtilProvider = mPunchCardUtilProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.objectExtensionUIUtilProvider = objectExtensionUIUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order. Swapping
   * two providers of the same type would silently inject the wrong objects.
   */
  public static MembersInjector<PunchActionBaseFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider, Provider<GPSTracker> gpsTrackerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new PunchActionBaseFragment_MembersInjector(masterTrackerProvider, punchCardCreatorProvider, mPunchWithAttributeControllerProvider, mEventBusProvider, mLastPunchDataStoreObservableProvider, mPunchCardUtilProvider, gpsTrackerProvider, permissionHelperProvider, locationHelperProvider, objectExtensionUIUtilProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Each provider is asked for a value on every call, so a provider that returns new instances
   * gives each injected fragment its own objects. A scoped provider hands out the same shared
   * object instead.
   */
  @Override
  public void injectMembers(PunchActionBaseFragment instance) {
    // masterTracker is a field inherited from the base fragment, so its setter lives in the base
    // injector rather than here.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // The remaining fields are set one after another in constructor order. The setters are plain
    // assignments and do not depend on each other, so their order has no effect.
    injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    injectMPunchCardUtil(instance, mPunchCardUtilProvider.get());
    injectGpsTracker(instance, gpsTrackerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectObjectExtensionUIUtil(instance, objectExtensionUIUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field this setter writes. Each setter below
   * follows the same one-assignment form.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.gpsTracker")
  public static void injectGpsTracker(PunchActionBaseFragment instance, GPSTracker gpsTracker) {
    instance.gpsTracker = gpsTracker;
  }

  /**
   * The field receives whatever the provider returned, with no null check.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(PunchActionBaseFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.locationHelper")
  public static void injectLocationHelper(PunchActionBaseFragment instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  /**
   * Only stores the bus reference on the fragment. Any registration with the bus is left to the
   * fragment.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.mEventBus")
  public static void injectMEventBus(PunchActionBaseFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * The observable is handed over as provided. Each injection overwrites the previous reference.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.mLastPunchDataStoreObservable")
  public static void injectMLastPunchDataStoreObservable(PunchActionBaseFragment instance,
      LastPunchDataStoreObservable mLastPunchDataStoreObservable) {
    instance.mLastPunchDataStoreObservable = mLastPunchDataStoreObservable;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.mPunchCardUtil")
  public static void injectMPunchCardUtil(PunchActionBaseFragment instance,
      PunchCardUtil mPunchCardUtil) {
    instance.mPunchCardUtil = mPunchCardUtil;
  }

  /**
   * Like the other setters, this can be called after injectMembers to replace a single dependency
   * without resolving the rest.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.mPunchWithAttributeController")
  public static void injectMPunchWithAttributeController(PunchActionBaseFragment instance,
      PunchWithAttributeController mPunchWithAttributeController) {
    instance.mPunchWithAttributeController = mPunchWithAttributeController;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.objectExtensionUIUtil")
  public static void injectObjectExtensionUIUtil(PunchActionBaseFragment instance,
      ObjectExtensionUIUtil objectExtensionUIUtil) {
    instance.objectExtensionUIUtil = objectExtensionUIUtil;
  }

  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.permissionHelper")
  public static void injectPermissionHelper(PunchActionBaseFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * This setter is the first field-level call in injectMembers after the base tracker.
   */
  @InjectedFieldSignature("com.ixranix.brarotec.activities.PunchActionBaseFragment.punchCardCreator")
  public static void injectPunchCardCreator(PunchActionBaseFragment instance,
      PunchCardCreator punchCardCreator) {
    instance.punchCardCreator = punchCardCreator;
  }
}
