/*
 * Wires eight dependencies into a MultidayTimeoffFragment by taking one value from each stored
 * Provider and assigning it straight to the matching field. The constructor and create only keep
 * the providers. Values are obtained only when injectMembers runs, and it resolves them in a fixed
 * order: the base fragment's tracker first, then the seven fields declared on the fragment itself.
 * The static setters are the only code that touches the fragment, so the injected fields must stay
 * visible to this package.
 */
package com.ixranix.timeoff.activities;

import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.timeoff.controllers.MobileTimeoffController;
import com.ixranix.timeoff.util.TimeoffUtil;
import com.ixranix.timeoff.viewmodel.TimeOffViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.PermissionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MultidayTimeoffFragment_MembersInjector implements MembersInjector<MultidayTimeoffFragment> {
  /**
   * Each provider is held unresolved, so building the injector obtains no dependency; get is
   * called only inside injectMembers.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<MobileTimeoffController> objMobileTimeoffControllerProvider;

  private final Provider<MultidayTimeoffController> multidayTimeoffControllerProvider;

  private final Provider<TimeOffViewModel> timeOffViewModelProvider;

  private final Provider<TimeoffUtil> timeoffUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  /**
   * Stores the eight providers exactly as passed, with no null checks, so a null provider only
   * fails later when injectMembers calls get on it.
   */
  public MultidayTimeoffFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MobileTimeoffController> objMobileTimeoffControllerProvider,
      Provider<MultidayTimeoffController> multidayTimeoffControllerProvider,
      Provider<TimeOffViewModel> timeOffViewModelProvider, Provider<TimeoffUtil> timeoffUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.objMobileTimeoffControllerProvider = objMobileTimeoffControllerProvider;
    this.multidayTimeoffControllerProvider = multidayTimeoffControllerProvider;
    this.timeOffViewModelProvider = timeOffViewModelProvider;
    this.timeoffUtilProvider = timeoffUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, so the parameter order here has to match
   * the constructor's parameter order.
   */
  public static MembersInjector<MultidayTimeoffFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<MobileTimeoffController> objMobileTimeoffControllerProvider,
      Provider<MultidayTimeoffController> multidayTimeoffControllerProvider,
      Provider<TimeOffViewModel> timeOffViewModelProvider, Provider<TimeoffUtil> timeoffUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider) {
    return new MultidayTimeoffFragment_MembersInjector(masterTrackerProvider, objMobileTimeoffControllerProvider, multidayTimeoffControllerProvider, timeOffViewModelProvider, timeoffUtilProvider, launchDarklyConfigUtilProvider, permissionHelperProvider, approvalBottomSheetProvider);
  }

  /**
   * Calls get once per provider on every call, so injecting the same fragment twice replaces each
   * field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MultidayTimeoffFragment instance) {
    // masterTracker is declared on the base fragment type, so it is assigned through that type's
    // own injector instead of a setter here, and it is written before any of the fragment's own
    // fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectObjMobileTimeoffController(instance, objMobileTimeoffControllerProvider.get());
    injectMultidayTimeoffController(instance, multidayTimeoffControllerProvider.get());
    injectTimeOffViewModel(instance, timeOffViewModelProvider.get());
    injectTimeoffUtil(instance, timeoffUtilProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
  }

  /**
   * These setters are public and static so another injector can set a single field on an instance,
   * the way masterTracker is set above through IxnerexBaseFragment_MembersInjector. The
   * annotation records the target field. The field must stay accessible from this package because
   * it is assigned directly.
   */
  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffFragment.objMobileTimeoffController")
  public static void injectObjMobileTimeoffController(MultidayTimeoffFragment instance,
      MobileTimeoffController objMobileTimeoffController) {
    // Plain field write with no null check, so whatever the provider returned, including null, is
    // stored as is.
    instance.objMobileTimeoffController = objMobileTimeoffController;
  }

  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffFragment.multidayTimeoffController")
  public static void injectMultidayTimeoffController(MultidayTimeoffFragment instance,
      MultidayTimeoffController multidayTimeoffController) {
    instance.multidayTimeoffController = multidayTimeoffController;
  }

  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffFragment.timeOffViewModel")
  public static void injectTimeOffViewModel(MultidayTimeoffFragment instance,
      TimeOffViewModel timeOffViewModel) {
    instance.timeOffViewModel = timeOffViewModel;
  }

  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffFragment.timeoffUtil")
  public static void injectTimeoffUtil(MultidayTimeoffFragment instance, TimeoffUtil timeoffUtil) {
    instance.timeoffUtil = timeoffUtil;
  }

  /**
   * The field path in the annotation has to name the same field that the body assigns, or the
   * recorded metadata and the actual injection diverge.
   */
  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(MultidayTimeoffFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffFragment.permissionHelper")
  public static void injectPermissionHelper(MultidayTimeoffFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(MultidayTimeoffFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    instance.approvalBottomSheet = approvalBottomSheet;
  }
}
