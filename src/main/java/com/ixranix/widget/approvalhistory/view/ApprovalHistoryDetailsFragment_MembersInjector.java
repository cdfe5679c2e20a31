/*
 * Injects the fields of an ApprovalHistoryDetailsFragment from three providers supplied at
 * construction. injectMembers asks each provider for one value and assigns them in a fixed order:
 * first the master tracker through the base fragment's injector, then the approval history view
 * model, then the widget platform utility. The static inject methods write the fragment's fields
 * directly, so those fields must stay non-private and keep their names and types. create is a
 * static factory that does the same as calling the constructor.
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
public final class ApprovalHistoryDetailsFragment_MembersInjector implements MembersInjector<ApprovalHistoryDetailsFragment> {
  // Providers are stored rather than values, so values are taken only when injectMembers runs, not
  // when the injector is built.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  public ApprovalHistoryDetailsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.approvalHistoryWidgetViewModelProvider = approvalHistoryWidgetViewModelProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
  }

  public static MembersInjector<ApprovalHistoryDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<ApprovalHistoryWidgetViewModel> approvalHistoryWidgetViewModelProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider) {
    return new ApprovalHistoryDetailsFragment_MembersInjector(masterTrackerProvider, approvalHistoryWidgetViewModelProvider, widgetPlatformUtilProvider);
  }

  @Override
  public void injectMembers(ApprovalHistoryDetailsFragment instance) {
    // The inherited base-class field is filled first, before this fragment's own fields.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectApprovalHistoryWidgetViewModel(instance, approvalHistoryWidgetViewModelProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
  }

  // The annotation records the fully qualified name of the field this method assigns.
  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment.approvalHistoryWidgetViewModel")
  public static void injectApprovalHistoryWidgetViewModel(
      ApprovalHistoryDetailsFragment instance,
      ApprovalHistoryWidgetViewModel approvalHistoryWidgetViewModel) {
    instance.approvalHistoryWidgetViewModel = approvalHistoryWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.widget.approvalhistory.view.ApprovalHistoryDetailsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(ApprovalHistoryDetailsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }
}
