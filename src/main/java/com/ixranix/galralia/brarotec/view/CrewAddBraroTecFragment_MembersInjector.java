/*
 * Fills the dependency fields of a CrewAddBraroTecFragment under the Dagger MembersInjector
 * contract. The constructor, or the static create factory, stores 24 Provider objects and calls
 * none of them. When injectMembers runs, it asks each provider for a value once and writes it into
 * the fragment in a fixed order. One field goes through the outermost base fragment's injector,
 * fifteen through the punch base fragment's injector, two through the add-punch fragment's
 * injector, and six through the static inject methods at the end of this class. Each of those
 * static methods writes a single field and can also be called on its own by other code.
 */
package com.ixranix.galralia.brarotec.view;

import com.ixnerex.ngmobileservicelib.brarotec.controller.BraroTecController;
import com.ixnerex.ngmobileservicelib.brarotec.data.tos.LastPunchDataStoreObservable;
import com.ixnerex.ngmobileservicelib.brarotec.util.PunchCardCreator;
import com.ixnerex.ngmobileservicelib.timesheet.controller.TimesheetController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.IxnerexBaseFragment_MembersInjector;
import com.ixranix.galralia.brarotec.util.MineTecPunchUtil;
import com.ixranix.galralia.brarotec.viewmodel.MineTecPunchViewModel;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.CrewMassOptionsViewModel;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.objectextension.ui.util.ObjectExtensionUIUtil;
import com.ixranix.brarotec.controller.PunchWithAttributeController;
import com.ixranix.brarotec.util.PunchCardUtil;
import com.ixranix.brarotec.util.BraroTecTimesheetUtil;
import com.ixranix.brarotec.viewmodel.BraroTecViewModel;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.DstTimeUtil;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.common.viewmodel.WidgetSummaryViewModel;
import com.ixranix.widget.brarotec.view.BraroTecWidgetAddPunchFragment_MembersInjector;
import com.ixranix.widget.brarotec.view.BraroTecWidgetPunchBaseFragment_MembersInjector;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Injects every field of CrewAddBraroTecFragment, including the ones declared on its base
 * fragments. It holds one Provider per field, and no field value is taken until injectMembers
 * runs, so building this object never creates a dependency.
 */
@QualifierMetadata
@DaggerGenerated
public final class CrewAddBraroTecFragment_MembersInjector implements MembersInjector<CrewAddBraroTecFragment> {
  /**
   * The provider fields follow the same order as the constructor parameters and the calls in
   * injectMembers. Keeping the three in step makes it easy to check that each provider reaches the
   * field meant for it.
   */
  private final Provider<MasterTracker> masterTrackerProvider;

  /**
   * This provider and the fourteen after it, up to braroTecViewModelProvider, feed fields that the
   * punch base fragment's injector writes. They are not fields declared on CrewAddBraroTecFragment
   * itself.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider;

  private final Provider<PunchCardCreator> punchCardCreatorProvider;

  private final Provider<TimesheetController> timesheetControllerProvider;

  private final Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider;

  private final Provider<PunchCardUtil> mPunchCardUtilProvider;

  private final Provider<BraroTecController> mBraroTecControllerProvider;

  private final Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider;

  private final Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider;

  private final Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider;

  private final Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider;

  private final Provider<DstTimeUtil> dstTimeUtilProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<BraroTecViewModel> braroTecViewModelProvider;

  /**
   * This provider has the same type as braroTecViewModelProvider, and the one below shares a type
   * with timesheetWidgetsViewModelProvider. Swapping either pair at a call site still compiles but
   * feeds the wrong field, so each pair is told apart only by its position.
   */
  private final Provider<BraroTecViewModel> addPunchBraroTecViewModelProvider;

  private final Provider<TimesheetWidgetsViewModel> addPunchTimesheetWidgetsViewModelProvider;

  /**
   * This provider and the five after it feed fields declared on CrewAddBraroTecFragment itself.
   * Those fields are written through this class's own static inject methods.
   */
  private final Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private final Provider<MineTecPunchUtil> mineTecPunchUtilProvider;

  private final Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CrewUtil> crewUtilProvider;

  private final Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider;

  /**
   * Only stores the providers and checks none of them for null. A null provider is not noticed
   * here. It fails later, with a NullPointerException, when injectMembers calls get on it.
   */
  public CrewAddBraroTecFragment_MembersInjector(Provider<MasterTracker> masterTrackerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider,
      Provider<BraroTecController> mBraroTecControllerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<BraroTecViewModel> addPunchBraroTecViewModelProvider,
      Provider<TimesheetWidgetsViewModel> addPunchTimesheetWidgetsViewModelProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<MineTecPunchUtil> mineTecPunchUtilProvider,
      Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CrewUtil> crewUtilProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider) {
    // Every assignment maps a parameter to the field of the same name. The two pairs of same-typed
    // providers rely on callers passing arguments in the declared order.
    this.masterTrackerProvider = masterTrackerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.braroTecTimesheetUtilProvider = braroTecTimesheetUtilProvider;
    this.punchCardCreatorProvider = punchCardCreatorProvider;
    this.timesheetControllerProvider = timesheetControllerProvider;
    this.mLastPunchDataStoreObservableProvider = mLastPunchDataStoreObservableProvider;
    this.mPunchCardUtilProvider = mPunchCardUtilProvider;
    this.mBraroTecControllerProvider = mBraroTecControllerProvider;
    this.mPunchWithAttributeControllerProvider = mPunchWithAttributeControllerProvider;
    this.objectExtensionUIUtilProvider = objectExtensionUIUtilProvider;
    this.braroTecWidgetViewModelProvider = braroTecWidgetViewModelProvider;
    this.timesheetWidgetsViewModelProvider = timesheetWidgetsViewModelProvider;
    this.widgetSummaryViewModelProvider = widgetSummaryViewModelProvider;
    this.dstTimeUtilProvider = dstTimeUtilProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.braroTecViewModelProvider = braroTecViewModelProvider;
    this.addPunchBraroTecViewModelProvider = addPunchBraroTecViewModelProvider;
    this.addPunchTimesheetWidgetsViewModelProvider = addPunchTimesheetWidgetsViewModelProvider;
    this.galraLiaViewModelProvider = galraLiaViewModelProvider;
    this.mineTecPunchUtilProvider = mineTecPunchUtilProvider;
    this.mineTecPunchViewModelProvider = mineTecPunchViewModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.crewUtilProvider = crewUtilProvider;
    this.crewMassOptionsViewModelProvider = crewMassOptionsViewModelProvider;
  }

  /**
   * Static factory with the same parameter list and order as the constructor. It returns the
   * object as the MembersInjector interface, so callers depend only on injectMembers. Two pairs of
   * parameters share a type, so a caller that swaps them still compiles but fills the wrong
   * fields.
   */
  public static MembersInjector<CrewAddBraroTecFragment> create(
      Provider<MasterTracker> masterTrackerProvider, Provider<EventBus> mEventBusProvider,
      Provider<BraroTecTimesheetUtil> braroTecTimesheetUtilProvider,
      Provider<PunchCardCreator> punchCardCreatorProvider,
      Provider<TimesheetController> timesheetControllerProvider,
      Provider<LastPunchDataStoreObservable> mLastPunchDataStoreObservableProvider,
      Provider<PunchCardUtil> mPunchCardUtilProvider,
      Provider<BraroTecController> mBraroTecControllerProvider,
      Provider<PunchWithAttributeController> mPunchWithAttributeControllerProvider,
      Provider<ObjectExtensionUIUtil> objectExtensionUIUtilProvider,
      Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider,
      Provider<TimesheetWidgetsViewModel> timesheetWidgetsViewModelProvider,
      Provider<WidgetSummaryViewModel> widgetSummaryViewModelProvider,
      Provider<DstTimeUtil> dstTimeUtilProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<BraroTecViewModel> braroTecViewModelProvider,
      Provider<BraroTecViewModel> addPunchBraroTecViewModelProvider,
      Provider<TimesheetWidgetsViewModel> addPunchTimesheetWidgetsViewModelProvider,
      Provider<GalraLiaViewModel> galraLiaViewModelProvider,
      Provider<MineTecPunchUtil> mineTecPunchUtilProvider,
      Provider<MineTecPunchViewModel> mineTecPunchViewModelProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<CrewUtil> crewUtilProvider,
      Provider<CrewMassOptionsViewModel> crewMassOptionsViewModelProvider) {
    // Arguments are forwarded in exactly the declared order. Reordering them here would silently
    // cross the two BraroTecViewModel providers or the two TimesheetWidgetsViewModel providers.
    return new CrewAddBraroTecFragment_MembersInjector(masterTrackerProvider, mEventBusProvider, braroTecTimesheetUtilProvider, punchCardCreatorProvider, timesheetControllerProvider, mLastPunchDataStoreObservableProvider, mPunchCardUtilProvider, mBraroTecControllerProvider, mPunchWithAttributeControllerProvider, objectExtensionUIUtilProvider, braroTecWidgetViewModelProvider, timesheetWidgetsViewModelProvider, widgetSummaryViewModelProvider, dstTimeUtilProvider, launchDarklyConfigUtilProvider, braroTecViewModelProvider, addPunchBraroTecViewModelProvider, addPunchTimesheetWidgetsViewModelProvider, galraLiaViewModelProvider, mineTecPunchUtilProvider, mineTecPunchViewModelProvider, errorHandlerProvider, crewUtilProvider, crewMassOptionsViewModelProvider);
  }

  @Override
  public void injectMembers(CrewAddBraroTecFragment instance) {
    // The tracker field belongs to the outermost base fragment, so its injector's static method
    // does the write.
    IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, masterTrackerProvider.get());
    // From here through the BraroTecViewModel call, every value is written by the punch base
    // fragment injector's static methods. They keep the order in which its fields are listed
    // above.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecTimesheetUtil(instance, braroTecTimesheetUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectPunchCardCreator(instance, punchCardCreatorProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetController(instance, timesheetControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMLastPunchDataStoreObservable(instance, mLastPunchDataStoreObservableProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchCardUtil(instance, mPunchCardUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMBraroTecController(instance, mBraroTecControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectMPunchWithAttributeController(instance, mPunchWithAttributeControllerProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectObjectExtensionUIUtil(instance, objectExtensionUIUtilProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecWidgetViewModel(instance, braroTecWidgetViewModelProvider.get());
    // This TimesheetWidgetsViewModel goes to the punch base fragment's setter. A second one is
    // passed to the add-punch injector further down.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, timesheetWidgetsViewModelProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectWidgetSummaryViewModel(instance, widgetSummaryViewModelProvider.get());
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectDstTimeUtil(instance, dstTimeUtilProvider.get());
    // The configuration utility is handed over like every other dependency. Nothing here reads
    // from it.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    // This view model goes to the punch base fragment's field. The next line hands a second,
    // separately provided BraroTecViewModel to the add-punch fragment's injector. If both
    // injectors write the same field, the later call wins. That makes the order of these two lines
    // part of the result.
    BraroTecWidgetPunchBaseFragment_MembersInjector.injectBraroTecViewModel(instance, braroTecViewModelProvider.get());
    BraroTecWidgetAddPunchFragment_MembersInjector.injectBraroTecViewModel(instance, addPunchBraroTecViewModelProvider.get());
    // Mirrors the BraroTecViewModel pair above. A separately provided TimesheetWidgetsViewModel
    // goes to the add-punch injector after the punch base one has been written, so if both setters
    // target one field, this value is the one that stays.
    BraroTecWidgetAddPunchFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, addPunchTimesheetWidgetsViewModelProvider.get());
    // The remaining six calls fill the fields declared on CrewAddBraroTecFragment itself, after
    // all inherited fields are set.
    injectGalraLiaViewModel(instance, galraLiaViewModelProvider.get());
    injectMineTecPunchUtil(instance, mineTecPunchUtilProvider.get());
    injectMineTecPunchViewModel(instance, mineTecPunchViewModelProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectCrewUtil(instance, crewUtilProvider.get());
    injectCrewMassOptionsViewModel(instance, crewMassOptionsViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. The annotation string names the
   * exact field written. The method stores whatever value it receives, null included.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment.galraLiaViewModel")
  public static void injectGalraLiaViewModel(CrewAddBraroTecFragment instance,
      GalraLiaViewModel galraLiaViewModel) {
    instance.galraLiaViewModel = galraLiaViewModel;
  }

  /**
   * Same pattern as the method above, for the punch utility field. It is public and static, so
   * code other than injectMembers can set this one field without a provider.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment.mineTecPunchUtil")
  public static void injectMineTecPunchUtil(CrewAddBraroTecFragment instance,
      MineTecPunchUtil mineTecPunchUtil) {
    instance.mineTecPunchUtil = mineTecPunchUtil;
  }

  /**
   * Sets only the punch view model field. Calling it again after injectMembers replaces the value
   * that injection stored.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment.mineTecPunchViewModel")
  public static void injectMineTecPunchViewModel(CrewAddBraroTecFragment instance,
      MineTecPunchViewModel mineTecPunchViewModel) {
    instance.mineTecPunchViewModel = mineTecPunchViewModel;
  }

  /**
   * Assigns the error handler as given. No other field of the fragment is touched.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment.errorHandler")
  public static void injectErrorHandler(CrewAddBraroTecFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Plain field assignment for the crew utility. Its annotation string must keep matching the
   * field's declared name and class.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment.crewUtil")
  public static void injectCrewUtil(CrewAddBraroTecFragment instance, CrewUtil crewUtil) {
    instance.crewUtil = crewUtil;
  }

  /**
   * Last field written by injectMembers. After this call returns, every one of the 24 provided
   * values has been stored in the fragment.
   */
  @InjectedFieldSignature("com.ixranix.galralia.brarotec.view.CrewAddBraroTecFragment.crewMassOptionsViewModel")
  public static void injectCrewMassOptionsViewModel(CrewAddBraroTecFragment instance,
      CrewMassOptionsViewModel crewMassOptionsViewModel) {
    instance.crewMassOptionsViewModel = crewMassOptionsViewModel;
  }
}
