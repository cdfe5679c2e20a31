/*
 * Fills SettingsFragment's three injected fields, the settings controller, the settings helper and
 * the touch ID helper, from Dagger providers. On each call, injectMembers fetches one value per
 * provider and hands it to a static setter that assigns the package-private field directly, so
 * those fields must stay visible within the package.
 */
package com.ixranix.settings.activities;

import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.touchId.util.TouchIdUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * The injector keeps providers so values are fetched only when injectMembers runs, not when the
   * injector is built.
   */
  private final Provider<SettingsController> mSettingsControllerProvider;

  private final Provider<SettingsUtil> settingsUtilProvider;

  private final Provider<TouchIdUtil> touchIdUtilProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsController> mSettingsControllerProvider,
      Provider<SettingsUtil> settingsUtilProvider, Provider<TouchIdUtil> touchIdUtilProvider) {
    this.mSettingsControllerProvider = mSettingsControllerProvider;
    this.settingsUtilProvider = settingsUtilProvider;
    this.touchIdUtilProvider = touchIdUtilProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsController> mSettingsControllerProvider,
      Provider<SettingsUtil> settingsUtilProvider, Provider<TouchIdUtil> touchIdUtilProvider) {
    return new SettingsFragment_MembersInjector(mSettingsControllerProvider, settingsUtilProvider, touchIdUtilProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMSettingsController(instance, mSettingsControllerProvider.get());
    injectSettingsUtil(instance, settingsUtilProvider.get());
    injectTouchIdUtil(instance, touchIdUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.settings.activities.SettingsFragment.mSettingsController")
  public static void injectMSettingsController(SettingsFragment instance,
      SettingsController mSettingsController) {
    instance.mSettingsController = mSettingsController;
  }

  /**
   * The annotation records the exact field written, so it must change along with any rename of
   * settingsUtil.
   */
  @InjectedFieldSignature("com.ixranix.settings.activities.SettingsFragment.settingsUtil")
  public static void injectSettingsUtil(SettingsFragment instance, SettingsUtil settingsUtil) {
    instance.settingsUtil = settingsUtil;
  }

  @InjectedFieldSignature("com.ixranix.settings.activities.SettingsFragment.touchIdUtil")
  public static void injectTouchIdUtil(SettingsFragment instance, TouchIdUtil touchIdUtil) {
    instance.touchIdUtil = touchIdUtil;
  }
}
