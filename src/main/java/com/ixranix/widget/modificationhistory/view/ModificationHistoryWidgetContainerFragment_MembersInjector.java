/*
 * Fills the injected fields of a ModificationHistoryWidgetContainerFragment from three providers
 * that the injector keeps for its whole life. On each call, injectMembers asks every provider for
 * one value, in a fixed order: the master tracker first, then the view model, then the platform
 * utility. The static inject methods each assign one field and can also be called on their own,
 * and injectMembers uses them for the two fields declared on this fragment.
 */
package com.ixranix.widget.modificationhistory.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.modificationhistory.viewmodel.ModificationHistoryWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ModificationHistoryWidgetContainerFragment_MembersInjector implements MembersInjector<ModificationHistoryWidgetContainerFragment> {
  /**
   * The injector stores providers, not their values, so every injectMembers call pulls fresh
   * values from them; whether those values are shared instances depends on each provider.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public ModificationHistoryWidgetContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.modificationHistoryWidgetViewModelProvider = modificationHistoryWidgetViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ModificationHistoryWidgetContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new ModificationHistoryWidgetContainerFragment_MembersInjector(masterTrackerProvider, modificationHistoryWidgetViewModelProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(ModificationHistoryWidgetContainerFragment instance) {
    // The master tracker field is declared on IxnerexBaseFragment, so it is set through that
    // class's injector. The two fields below belong to this fragment.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectModificationHistoryWidgetViewModel(instance, modificationHistoryWidgetViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment.modificationHistoryWidgetViewModel")
  public static void injectModificationHistoryWidgetViewModel(
      ModificationHistoryWidgetContainerFragment instance,
      ModificationHistoryWidgetViewModel modificationHistoryWidgetViewModel) {
    instance.modificationHistoryWidgetViewModel = modificationHistoryWidgetViewModel;
  }

  /**
   * Works like the view model setter, as a plain field assignment; the annotation names the exact
   * field it targets.
   */
  @InjectedFieldSignature("com.ixranix.widget.modificationhistory.view.ModificationHistoryWidgetContainerFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(
      ModificationHistoryWidgetContainerFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
