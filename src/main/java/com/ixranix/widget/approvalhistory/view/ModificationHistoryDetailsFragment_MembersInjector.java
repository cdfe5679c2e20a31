/*
 * Fills the injected fields of a ModificationHistoryDetailsFragment, whose view model is the
 * modification history one. The constructor, or the static create factory that calls it, stores
 * three providers. injectMembers later takes one value from each provider and sets the master
 * tracker through the base fragment's injector first, then the modification history view model,
 * then the widget platform utility. The static inject methods assign fields of the fragment
 * directly, so those fields must be visible in this package under the names recorded by their
 * annotations.
 */
package com.ixranix.widget.approvalhistory.view;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModificationHistoryDetailsFragment_MembersInjector implements MembersInjector<ModificationHistoryDetailsFragment> {
  // Only providers are held; values are requested each time injectMembers runs.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public ModificationHistoryDetailsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.modificationHistoryWidgetViewModelProvider = modificationHistoryWidgetViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  public static MembersInjector<ModificationHistoryDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ModificationHistoryWidgetViewModel> modificationHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new ModificationHistoryDetailsFragment_MembersInjector(masterTrackerProvider, modificationHistoryWidgetViewModelProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(ModificationHistoryDetailsFragment instance) {
    // Base-class injection comes first, then the fragment's own fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectModificationHistoryWidgetViewModel(instance, modificationHistoryWidgetViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  // Records the qualified name of the field assigned below.
  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment.modificationHistoryWidgetViewModel")
  public static void injectModificationHistoryWidgetViewModel(
      ModificationHistoryDetailsFragment instance,
      ModificationHistoryWidgetViewModel modificationHistoryWidgetViewModel) {
    instance.modificationHistoryWidgetViewModel = modificationHistoryWidgetViewModel;
  }

  // Writes the platform utility field, following the same pattern.
  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.view.ModificationHistoryDetailsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(ModificationHistoryDetailsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
