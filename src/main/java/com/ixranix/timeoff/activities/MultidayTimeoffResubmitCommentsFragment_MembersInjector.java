/*
 * Assigns the resubmit-comments fragment's two dependencies by calling get on each stored provider
 * and writing the result directly into the fragment's fields, controller first. The constructor
 * and create only keep the providers.
 */
package com.ixranix.timeoff.activities;

import com.ixnerex.ngmobileservicelib.timeoff.controller.MultidayTimeoffController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MultidayTimeoffResubmitCommentsFragment_MembersInjector implements MembersInjector<MultidayTimeoffResubmitCommentsFragment> {
  private final Provider<MultidayTimeoffController> multidayTimeoffControllerProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  /**
   * Keeps both providers without resolving them; a null provider only fails when injectMembers
   * calls get.
   */
  public MultidayTimeoffResubmitCommentsFragment_MembersInjector(
      Provider<MultidayTimeoffController> multidayTimeoffControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    this.multidayTimeoffControllerProvider = multidayTimeoffControllerProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
  }

  public static MembersInjector<MultidayTimeoffResubmitCommentsFragment> create(
      Provider<MultidayTimeoffController> multidayTimeoffControllerProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider) {
    return new MultidayTimeoffResubmitCommentsFragment_MembersInjector(multidayTimeoffControllerProvider, launchDarklyConfigUtilProvider);
  }

  /**
   * Resolves both providers on every call, so injecting again replaces both fields with fresh
   * results.
   */
  @Override
  public void injectMembers(MultidayTimeoffResubmitCommentsFragment instance) {
    injectMultidayTimeoffController(instance, multidayTimeoffControllerProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment.multidayTimeoffController")
  public static void injectMultidayTimeoffController(
      MultidayTimeoffResubmitCommentsFragment instance,
      MultidayTimeoffController multidayTimeoffController) {
    // Direct field write without a null check, so a null value from the provider is stored
    // unchanged.
    instance.multidayTimeoffController = multidayTimeoffController;
  }

  @InjectedFieldSignature("com.ixranix.timeoff.activities.MultidayTimeoffResubmitCommentsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(
      MultidayTimeoffResubmitCommentsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }
}
