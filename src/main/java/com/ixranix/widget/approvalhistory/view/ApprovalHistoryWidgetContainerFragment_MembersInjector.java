/*
 * Fills the injected fields of an ApprovalHistoryWidgetContainerFragment. The three providers
 * given to the constructor, or to the equivalent static create factory, are held until
 * injectMembers runs. It then takes one value from each provider and assigns the master tracker
 * through the base fragment's injector, before the view model and the platform utility. Each
 * static inject method writes one package-visible field of the fragment directly, so renaming,
 * retyping or making those fields private breaks this class.
 */
package com.ixranix.widget.approvalhistory.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.approvalhistory.viewmodel.ApprovalHistoryWidgetViewModel;
import com.ixranix.widget.common.util.WidgetPlatformUtil;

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
public final class ApprovalHistoryWidgetContainerFragment_MembersInjector implements MembersInjector<ApprovalHistoryWidgetContainerFragment> {
  // Providers are kept rather than values, so nothing is obtained until injection runs.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public ApprovalHistoryWidgetContainerFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  public static MembersInjector<ApprovalHistoryWidgetContainerFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new ApprovalHistoryWidgetContainerFragment_MembersInjector(masterTrackerProvider, approvalHistoryWidgetViewModelProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(ApprovalHistoryWidgetContainerFragment instance) {
    // The inherited field is set before the fragment's own fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  // The annotation names the exact field this method writes, in fully qualified form.
  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment.approvalHistoryWidgetViewModel")
  public static void injectApprovalHistoryWidgetViewModel(
      ApprovalHistoryWidgetContainerFragment instance,
      ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel) {
    instance.approvalHistoryWidgetViewModel = approvalHistoryWidgetViewModel;
  }

  // Follows the same pattern for the platform utility field.
  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.view.ApprovalHistoryWidgetContainerFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(ApprovalHistoryWidgetContainerFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
