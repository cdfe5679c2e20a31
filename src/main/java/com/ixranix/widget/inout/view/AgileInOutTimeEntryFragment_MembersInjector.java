/*
 * Fills the injectable fields of an AgileInOutTimeEntryFragment from twelve javax.inject
 * providers, one provider per field. The constructor and create only store the providers. Values
 * are fetched later, when injectMembers calls get on each provider and passes the result to a
 * static setter. The two setters for this fragment's own fields are public static, so other
 * injectors can call them, just as this class calls the setters of the base-class injectors.
 */
package com.ixranix.widget.inout.view;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.widget.common.util.MelroRoUtil;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.MelroRoBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesApprovalSummaryViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.observable.ClientSideValidationObservable;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataOEFUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Its only state is the final providers, set once in the constructor, so one injector can serve
 * many fragment instances. Each injectMembers call writes only to the instance passed in.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgileInOutTimeEntryFragment_MembersInjector implements MembersInjector<AgileInOutTimeEntryFragment> {
  // Feeds the single IxnerexBaseFragment field. Like every provider here, it is read with get on
  // each injectMembers call. Whether the fragment receives a shared or a new MasterTracker depends
  // on the binding behind the provider, not on this class.
  private final Provider<MasterTracker> masterTrackerProvider;

  private final Provider<WidgetPlatformUtil> widgetPlatformUtilProvider;

  private final Provider<MelroRoUtil> melroRoUtilProvider;

  private final Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider;

  private final Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider;

  private final Provider<TimeEntriesViewModel> timeEntriesViewModelProvider;

  private final Provider<ClientSideValidationObservable> clientSideValidationObservableProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<MetadataOEFUtil> metadataOEFUtilProvider;

  private final Provider<TimeEntryUtil> timeEntryUtilProvider;

  private final Provider<InOutViewModel> inOutViewModelProvider;

  private final Provider<InOutUtil> inOutUtilProvider;

  // Stores the providers without calling them. Every parameter has a different generic type, so a
  // call that passes two providers in the wrong order fails to compile instead of wiring a value
  // into the wrong field.
  public AgileInOutTimeEntryFragment_MembersInjector(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<InOutViewModel> inOutViewModelProvider, Provider<InOutUtil> inOutUtilProvider) {
    this.masterTrackerProvider = masterTrackerProvider;
    this.widgetPlatformUtilProvider = widgetPlatformUtilProvider;
    this.melroRoUtilProvider = melroRoUtilProvider;
    this.timeEntriesStatusViewModelProvider = timeEntriesStatusViewModelProvider;
    this.timeEntriesApprovalSummaryViewModelProvider = timeEntriesApprovalSummaryViewModelProvider;
    this.timeEntriesViewModelProvider = timeEntriesViewModelProvider;
    this.clientSideValidationObservableProvider = clientSideValidationObservableProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.metadataOEFUtilProvider = metadataOEFUtilProvider;
    this.timeEntryUtilProvider = timeEntryUtilProvider;
    this.inOutViewModelProvider = inOutViewModelProvider;
    this.inOutUtilProvider = inOutUtilProvider;
  }

  // Static factory equivalent to the constructor. It forwards the twelve providers in the same
  // order and returns the MembersInjector interface type, so callers need not name this class.
  public static MembersInjector<AgileInOutTimeEntryFragment> create(
      Provider<MasterTracker> masterTrackerProvider,
      Provider<WidgetPlatformUtil> widgetPlatformUtilProvider,
      Provider<MelroRoUtil> melroRoUtilProvider,
      Provider<TimeEntriesStatusViewModel> timeEntriesStatusViewModelProvider,
      Provider<TimeEntriesApprovalSummaryViewModel> timeEntriesApprovalSummaryViewModelProvider,
      Provider<TimeEntriesViewModel> timeEntriesViewModelProvider,
      Provider<ClientSideValidationObservable> clientSideValidationObservableProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<MetadataOEFUtil> metadataOEFUtilProvider,
      Provider<TimeEntryUtil> timeEntryUtilProvider,
      Provider<InOutViewModel> inOutViewModelProvider, Provider<InOutUtil> inOutUtilProvider) {
    return new AgileInOutTimeEntryFragment_MembersInjector(masterTrackerProvider, widgetPlatformUtilProvider, melroRoUtilProvider, timeEntriesStatusViewModelProvider, timeEntriesApprovalSummaryViewModelProvider, timeEntriesViewModelProvider, clientSideValidationObservableProvider, launchDarklyConfigUtilProvider, metadataOEFUtilProvider, timeEntryUtilProvider, inOutViewModelProvider, inOutUtilProvider);
  }

  // Fields are set from the top of the class hierarchy down: IxnerexBaseFragment first, then
  // MelroRoBaseFragment, then this fragment's own two fields. Each provider is asked once
  // per call, so injecting the same fragment twice fetches every value again and overwrites the
  // earlier ones.
  @Override
  public void injectMembers(AgileInOutTimeEntryFragment instance) {
    // If any get call throws, injectMembers stops at that point. Fields set on earlier lines keep
    // their new values, and later fields keep whatever they held before, so the fragment can be
    // left partly injected.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    MelroRoBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, widgetPlatformUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectMelroRoUtil(instance, melroRoUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesStatusViewModel(instance, timeEntriesStatusViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesApprovalSummaryViewModel(instance, timeEntriesApprovalSummaryViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, timeEntriesViewModelProvider.get());
    MelroRoBaseFragment_MembersInjector.injectClientSideValidationObservable(instance, clientSideValidationObservableProvider.get());
    MelroRoBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, metadataOEFUtilProvider.get());
    MelroRoBaseFragment_MembersInjector.injectTimeEntryUtil(instance, timeEntryUtilProvider.get());
    // These two calls run in the order their providers are declared. Reordering them also changes
    // the order in which the two get methods run.
    injectInOutViewModel(instance, inOutViewModelProvider.get());
    injectInOutUtil(instance, inOutUtilProvider.get());
  }

  // Writes the field directly, so inOutViewModel must be visible from this package on the
  // fragment. The annotation string names that exact field by class and field name. A null value
  // is stored as null, and a null instance throws NullPointerException.
  @InjectedFieldSignature("com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment.inOutViewModel")
  public static void injectInOutViewModel(AgileInOutTimeEntryFragment instance,
      InOutViewModel inOutViewModel) {
    instance.inOutViewModel = inOutViewModel;
  }

  // Does the same direct write for inOutUtil. It can be called on its own without running the
  // other setters or touching any provider.
  @InjectedFieldSignature("com.ixranix.widget.inout.view.AgileInOutTimeEntryFragment.inOutUtil")
  public static void injectInOutUtil(AgileInOutTimeEntryFragment instance, InOutUtil inOutUtil) {
    instance.inOutUtil = inOutUtil;
  }
}
