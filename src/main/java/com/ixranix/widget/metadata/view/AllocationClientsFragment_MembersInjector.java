/*
 * Sets the injected fields of an AllocationClientsFragment instance. injectMembers asks each of
 * the three providers for one value per call and writes them in a fixed order. The masterTracker
 * value goes through IxnerexBaseFragment's own injector, because that field belongs to the base
 * class. The other two values are written by this class's static setters straight into the
 * fragment's fields. Because the setters live in another class, those fields must stay
 * non-private.
 */
package com.ixranix.widget.metadata.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.metadata.util.MetadataUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AllocationClientsFragment_MembersInjector implements MembersInjector<AllocationClientsFragment> {
  /**
   * Supplies the base class field; it is passed on to IxnerexBaseFragment_MembersInjector rather
   * than to a setter in this class.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  public AllocationClientsFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.metadataUtilProvider = metadataUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  /**
   * Only wraps the providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<AllocationClientsFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<MetadataUtil> metadataUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new AllocationClientsFragment_MembersInjector(masterTrackerProvider, metadataUtilProvider, launchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(AllocationClientsFragment instance) {
    // The masterTracker field of the base class is set first, through IxnerexBaseFragment's
    // injector, and then this class's own fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectMetadataUtil(instance, metadataUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  /**
   * Writes the argument into metadataUtil without checking it, so a null argument leaves the field
   * null.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.AllocationClientsFragment.metadataUtil")
  public static void injectMetadataUtil(AllocationClientsFragment instance,
      MetadataUtil metadataUtil) {
    instance.metadataUtil = metadataUtil;
  }

  /**
   * Writes the argument into launchDarklyConfigUtil without checking it.
   */
  @InjectedFieldSignature("com.ixranix.widget.metadata.view.AllocationClientsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(AllocationClientsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
