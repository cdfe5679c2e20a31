/*
 * Injects a TimesheetPopulationScriptsFragment at three levels of its class chain: the tracker on
 * IxnerexBaseFragment, a launchDarklyConfigUtil field on BaseGenericRecyclerViewFragment, and a
 * field of the same name declared on the fragment itself. Because the subclass field hides the
 * superclass one, the two are separate storage slots. Each is filled from its own provider, so
 * they can end up holding different objects.
 */
package com.ixranix.widget.common.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.common.BaseGenericRecyclerViewFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimesheetPopulationScriptsFragment_MembersInjector implements MembersInjector<TimesheetPopulationScriptsFragment> {
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  // A second provider of the same type, kept apart so the subclass's own field is not confused
  // with the inherited one.
  private final Provider<ILaunchDarklyConfigUtil> fragmentLaunchDarklyConfigUtilProvider;

  public TimesheetPopulationScriptsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ILaunchDarklyConfigUtil> fragmentLaunchDarklyConfigUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.fragmentLaunchDarklyConfigUtilProvider = fragmentLaunchDarklyConfigUtilProvider;
  }

  public static MembersInjector<TimesheetPopulationScriptsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ILaunchDarklyConfigUtil> fragmentLaunchDarklyConfigUtilProvider) {
    return new TimesheetPopulationScriptsFragment_MembersInjector(masterTrackerProvider, launchDarklyConfigUtilProvider, fragmentLaunchDarklyConfigUtilProvider);
  }

  @Override
  public void injectMembers(TimesheetPopulationScriptsFragment instance) {
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // Sets the inherited field through the superclass injector, because a plain assignment on this
    // type would reach the hiding field instead.
    BaseGenericRecyclerViewFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // Sets the field declared on TimesheetPopulationScriptsFragment, calling the second provider's
    // get() separately from the first.
    injectLaunchDarklyConfigUtil(instance, fragmentLaunchDarklyConfigUtilProvider.get());
  }

  // The assignment resolves to the subclass field because the parameter type is
  // TimesheetPopulationScriptsFragment, matching the field named in the annotation.
  @InjectedFieldSignature("com.ixranix.widget.common.view.TimesheetPopulationScriptsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(TimesheetPopulationScriptsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
