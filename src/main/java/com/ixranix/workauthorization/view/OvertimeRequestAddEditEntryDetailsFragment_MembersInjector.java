/*
 * Injects the eight dependencies of OvertimeRequestAddEditEntryDetailsFragment from Dagger
 * providers: tracking, widget platform helpers, an approval bottom sheet, metadata view model and
 * utilities, and the overtime requests view model. The constructor and create store the providers
 * in the same fixed order. injectMembers resolves each provider once per call, passing the tracker
 * to the base fragment's injector and assigning the other seven fields through the static helpers
 * in the order they were declared.
 */
package com.ixranix.workauthorization.view;

import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No field is qualified, so two injected types that differ only by qualifier could not be told
 * apart here.
 */
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestAddEditEntryDetailsFragment_MembersInjector implements MembersInjector<OvertimeRequestAddEditEntryDetailsFragment> {
  /**
   * The base-class field needs this provider. Every other provider feeds a field declared on the
   * fragment itself.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  private final Provider<MetadataViewModel> metadataViewModelProvider;

  private final Provider<MetadataUtil> metadataUtilProvider;

  /**
   * The provider's type is OvertimeRequestsViewModel, while its name and target field use the
   * longer overtimeRequestsWidgetViewModel name. Matching is done by type, so only the field name
   * ties it to the fragment.
   */
  private final Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  /**
   * Eight positional arguments. create forwards them in the same order, so any reordering must
   * change both signatures and every caller together.
   */
  public OvertimeRequestAddEditEntryDetailsFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.overtimeRequestUtilProvider = overtimeRequestUtilProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
    this.metadataViewModelProvider = metadataViewModelProvider;
    this.metadataUtilProvider = metadataUtilProvider;
    this.overtimeRequestsWidgetViewModelProvider = overtimeRequestsWidgetViewModelProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
  }

  /**
   * Returns a fresh injector on each call. The injector stores only the providers, so any two
   * created from the same providers behave the same.
   */
  public static MembersInjector<OvertimeRequestAddEditEntryDetailsFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<MetadataViewModel> metadataViewModelProvider,
      Provider<MetadataUtil> metadataUtilProvider,
      Provider<OvertimeRequestsViewModel> overtimeRequestsWidgetViewModelProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider) {
    return new OvertimeRequestAddEditEntryDetailsFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, overtimeRequestUtilProvider, approvalBottomSheetProvider, metadataViewModelProvider, metadataUtilProvider, overtimeRequestsWidgetViewModelProvider, metadataOEFUtilProvider);
  }

  @Override
  public void injectMembers(OvertimeRequestAddEditEntryDetailsFragment instance) {
    // The tracker is set first through the shared base helper, so the base fragment's own
    // injection logic stays in one place. After that, the fields follow declaration order; a
    // failing get stops the sequence partway.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
    injectMetadataViewModel(instance, metadataViewModelProvider.get());
    injectMetadataUtil(instance, metadataUtilProvider.get());
    // This writes the fragment's overtimeRequestsWidgetViewModel field, which is distinct from the
    // overtimeRequestsViewModel name the widget fragments use for the same type.
    injectOvertimeRequestsWidgetViewModel(instance, overtimeRequestsWidgetViewModelProvider.get());
    injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment.widgetPlatformUtil")
  public static void injectWidgetPlatformUtil(OvertimeRequestAddEditEntryDetailsFragment instance,
      WidgetPlatformUtil widgetPlatformUtil) {
    instance.widgetPlatformUtil = widgetPlatformUtil;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment.overtimeRequestUtil")
  public static void injectOvertimeRequestUtil(OvertimeRequestAddEditEntryDetailsFragment instance,
      OvertimeRequestUtil overtimeRequestUtil) {
    instance.overtimeRequestUtil = overtimeRequestUtil;
  }

  /**
   * The bottom sheet is injected as an object rather than created by the fragment, so its scope
   * comes from whichever binding supplies it.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(
      OvertimeRequestAddEditEntryDetailsFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    instance.approvalBottomSheet = approvalBottomSheet;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment.metadataViewModel")
  public static void injectMetadataViewModel(OvertimeRequestAddEditEntryDetailsFragment instance,
      MetadataViewModel metadataViewModel) {
    instance.metadataViewModel = metadataViewModel;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment.metadataUtil")
  public static void injectMetadataUtil(OvertimeRequestAddEditEntryDetailsFragment instance,
      MetadataUtil metadataUtil) {
    instance.metadataUtil = metadataUtil;
  }

  /**
   * A setter for the view model field, exposed statically so other injectors can reuse it without
   * holding a provider.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment.overtimeRequestsWidgetViewModel")
  public static void injectOvertimeRequestsWidgetViewModel(
      OvertimeRequestAddEditEntryDetailsFragment instance,
      OvertimeRequestsViewModel overtimeRequestsWidgetViewModel) {
    instance.overtimeRequestsWidgetViewModel = overtimeRequestsWidgetViewModel;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.view.OvertimeRequestAddEditEntryDetailsFragment.metadataOEFUtil")
  public static void injectMetadataOEFUtil(OvertimeRequestAddEditEntryDetailsFragment instance,
      MetadataOEFUtil metadataOEFUtil) {
    instance.metadataOEFUtil = metadataOEFUtil;
  }
}
