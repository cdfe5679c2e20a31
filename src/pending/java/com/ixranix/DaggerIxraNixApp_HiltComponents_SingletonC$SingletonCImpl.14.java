package com.ixranix;

import com.google.common.collect.ImmutableSet;
import com.ixnerex.ngmobileservicelib.cache.data.providers.ICacheProvider;
import com.ixnerex.ngmobileservicelib.connection.Connection;
import com.ixnerex.ngmobileservicelib.connection.IConnectionEventListener;
import com.ixnerex.ngmobileservicelib.connection.ServerRequestListener;
import com.ixnerex.ngmobileservicelib.connection.ServerResponseListener;
import com.ixnerex.ngmobileservicelib.connection.WebServiceConnection;
import com.ixnerex.ngmobileservicelib.home.cache.IHomeCache;
import com.ixnerex.ngmobileservicelib.brarotec.data.providers.IPunchWithAttributeProvider;
import com.ixnerex.ngmobileservicelib.utils.BuildInfo;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.JsonMapperHelper;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixnerex.ngmobileservicelib.widget.controller.WidgetController;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.IWidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.controller.helper.WidgetHelper;
import com.ixnerex.ngmobileservicelib.widget.data.daos.IWidgetDAO;
import com.ixnerex.ngmobileservicelib.widget.data.json.WidgetJsonHandler;
import com.ixranix.approvals.controllers.helpers.IApprovalsHelper;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.galralia.util.CrewUtil;
import com.ixranix.galralia.viewmodel.GalraLiaViewModel;
import com.ixranix.expenses.controllers.helpers.IExpenseDetailsHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseHelper;
import com.ixranix.expenses.controllers.helpers.IExpenseSearchHelper;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.hilt.GalraLiaHiltModule;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.login.util.LoginUtil_Factory;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.data.daos.GCMDAO;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler_Factory;
import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.brarotec.viewmodel.observable.BraroTecObservable;
import com.ixranix.timesheet.controllers.helpers.WeeklySummaryHelper;
import com.ixranix.timesheet.controllers.helpers.WidgetTimesheetsHelper;
import com.ixranix.timesheet.data.daos.WeeklySummaryDAO;
import com.ixranix.timesheet.data.daos.WidgetTimesheetDAO;
import com.ixranix.timesheet.data.providers.WeeklySummaryProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.StaticDependencyHolder;
import com.ixranix.widget.common.viewmodel.TimesheetStatusViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetTimeOffViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;
import com.ixranix.widget.brarotec.viewmodel.BraroTecWidgetViewModel;
import com.ixranix.widget.timesheetfields.viewmodel.TimesheetFieldsViewModel;
import com.ixranix.widget.timesummary.util.TimeSummaryUtil;
import com.ixranix.widget.timesummary.viewmodel.TimeSummaryViewModel;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger singleton component for the app. Each accessor either returns what a stored Provider
 * yields or builds a fresh object with new on every call, so only the Provider-backed accessors
 * can hand back a shared instance.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl extends IxraNixApp_HiltComponents$SingletonC {
  /**
   * The child component builders receive this reference so they can reach the singleton bindings
   * held here.
   */
  private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * The module instance is kept because nested component classes reach it through
   * accessGalraLiaHiltModule.
   */
  private final GalraLiaHiltModule galraLiaHiltModule;

  /**
   * These provider fields are not final. Any method that calls get() on one before it has been
   * assigned throws a NullPointerException.
   */
  private Provider<TermReplacementCacheManager> termReplacementCacheManagerProvider;

  private Provider<LaunchDarklyConfig> provideLaunchDarklyConfigProvider;

  private Provider<ILaunchDarklyConfigUtil> provideILaunchDarklyConfigUtilProvider;

  private Provider<IExpensesProvider> provideExpensesProvider;

  private Provider<IPunchWithAttributeProvider> provideIPunchClientProjectTaskProvider;

  private Provider<GCMDAO> gCMDAOProvider;

  private Provider<MasterTracker> masterTrackerProvider;

  private Provider<ServerRequestListener> provideServerRequestListenerProvider;

  private Provider<ServerResponseListener> provideServerResponseListenerProvider;

  private Provider<IConnectionEventListener> provideIConnectionEventListenerProvider;

  /**
   * Both this field and the next are Provider<Connection>, so swapping them still compiles. In
   * this class the DAOs take the web-service connection and the data providers take the database
   * connection.
   */
  private Provider<Connection> providesNamedDatabaseConnectionProvider;

  private Provider<Connection> provideNamedWebServiceConnection2Provider;

  private Provider<JsonMapperHelper> provideJsonMapperHelperProvider;

  private Provider<BuildInfo> provideBuildInfoProvider;

  private Provider<EventBus> providesEventBusProvider;

  private Provider<IWidgetDAO> provideWidgetDAOProvider;

  private Provider<IWidgetHelper> provideWidgetHelperProvider;

  private Provider<IExpenseHelper> provideIExpenseHelperProvider;

  private Provider<NotificationBadgeViewModel> notificationBadgeViewModelProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<BraroTecObservable> braroTecObservableProvider;

  private Provider<TimeSummaryViewModel> timeSummaryViewModelProvider;

  private Provider<GalraLiaViewModel> galraLiaViewModelProvider;

  private Provider<BraroTecWidgetViewModel> braroTecWidgetViewModelProvider;

  private Provider<TimeSummaryUtil> timeSummaryUtilProvider;

  private Provider<CrewUtil> crewUtilProvider;

  private Provider<PendingApprovalActions> pendingApprovalActionsProvider;

  private Provider<StaticDependencyHolder> staticDependencyHolderProvider;

  private Provider<PendingServerActionsProcessor> pendingServerActionsProcessorProvider;

  private Provider<IHomeCache> provideIHomeCacheProvider;

  // Static accessors that let the other generated component classes reach this component's private members.
  public static Provider accessBraroTecObservableProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    // The raw Provider return type carries no element type, so callers must cast the result of
    // get() themselves. A wrong cast fails only at run time.
    return impl.braroTecObservableProvider;
  }

  public static IApprovalsHelper accessIApprovalsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iApprovalsHelper();
  }

  public static TimesheetFieldsViewModel accessInjectTimesheetFieldsViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimesheetFieldsViewModel model) {
    return impl.injectTimesheetFieldsViewModel(model);
  }

  public static GalraLiaHiltModule accessGalraLiaHiltModule(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.galraLiaHiltModule;
  }

  public static Provider accessProvideIExpenseHelperProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideIExpenseHelperProvider;
  }

  public static Provider accessBraroTecWidgetViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.braroTecWidgetViewModelProvider;
  }

  public static ICacheProvider accessICacheProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iCacheProvider();
  }

  public static TimesheetOEFViewModel accessInjectTimesheetOEFViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimesheetOEFViewModel model) {
    return impl.injectTimesheetOEFViewModel(model);
  }

  public static Provider accessGalraLiaViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.galraLiaViewModelProvider;
  }

  public static Provider accessProvideIHomeCacheProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideIHomeCacheProvider;
  }

  public static Provider accessTimeSummaryUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeSummaryUtilProvider;
  }

  public static IExpenseDetailsHelper accessIExpenseDetailsHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iExpenseDetailsHelper();
  }

  public static TimesheetStatusViewModel accessInjectTimesheetStatusViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimesheetStatusViewModel model) {
    return impl.injectTimesheetStatusViewModel(model);
  }

  public static Provider accessCrewUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.crewUtilProvider;
  }

  public static Provider accessProvideILaunchDarklyConfigUtilProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.provideILaunchDarklyConfigUtilProvider;
  }

  public static Provider accessTimeSummaryViewModelProvider(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.timeSummaryViewModelProvider;
  }

  public static IExpenseSearchHelper accessIExpenseSearchHelper(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.iExpenseSearchHelper();
  }

  public static TimesheetTimeOffViewModel accessInjectTimesheetTimeOffViewModel(DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl impl,
      TimesheetTimeOffViewModel model) {
    return impl.injectTimesheetTimeOffViewModel(model);
  }

  private WebServiceConnection webServiceConnection() {
    // The arguments go in constructor order: response listener, connection-event listener, then
    // request listener. Each listener is taken from its own provider at the moment of the call.
    return new WebServiceConnection(provideServerResponseListenerProvider.get(), provideIConnectionEventListenerProvider.get(), provideServerRequestListenerProvider.get());
  }

  /**
   * Constructor arguments are positional. Every summary provider after BuildInfo is a fresh
   * instance built for this DAO alone.
   */
  private WeeklySummaryDAO weeklySummaryDAO() {
    return new WeeklySummaryDAO(provideNamedWebServiceConnection2Provider.get(), provideBuildInfoProvider.get(), timesheetsProvider(), weeklySummaryProvider(), projectSummaryProvider(), payrollSummaryProvider(), billingRateSummaryProvider(), activitySummaryProvider());
  }

  private WidgetTimesheetDAO widgetTimesheetDAO() {
    return new WidgetTimesheetDAO(provideNamedWebServiceConnection2Provider.get(), weeklySummaryDAO(), widgetTimesheetProvider(), providesEventBusProvider.get());
  }

  /**
   * Every call builds a new object graph with no sharing between branches. This helper ends up
   * with two separate WeeklySummaryDAO instances, one inside widgetTimesheetDAO() and one passed
   * directly, and likewise two WidgetTimesheetProvider instances. State held in one is not seen by
   * the other.
   */
  private WidgetTimesheetsHelper widgetTimesheetsHelper() {
    return new WidgetTimesheetsHelper(widgetTimesheetDAO(), timesheetsDAO(), weeklySummaryDAO(), widgetTimesheetProvider());
  }

  private WidgetHelper widgetHelper() {
    return new WidgetHelper(provideWidgetDAOProvider.get());
  }

  private WidgetJsonHandler widgetJsonHandler() {
    return new WidgetJsonHandler(provideJsonMapperHelperProvider.get());
  }

  private WidgetController widgetController() {
    return new WidgetController(provideWidgetHelperProvider.get());
  }

  private WeeklySummaryHelper weeklySummaryHelper() {
    return new WeeklySummaryHelper(weeklySummaryDAO(), timesheetsDAO(), widgetTimesheetProvider());
  }

  private WeeklySummaryProvider weeklySummaryProvider() {
    return new WeeklySummaryProvider(providesNamedDatabaseConnectionProvider.get());
  }

  @Override
  public WidgetTimesheetProvider widgetTimesheetProvider() {
    // This is public on the component yet still builds a new instance per call. Repeat calls never
    // return the same object.
    return new WidgetTimesheetProvider(providesNamedDatabaseConnectionProvider.get());
  }

  @Override
  public void injectIxraNixApp(IxraNixApp ixraNixApp) {
    // Delegates to the member-injection routine that fills the application's injected fields.
    injectIxraNixApp2(ixraNixApp);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // The set is empty because nothing contributes a value here. Callers get an immutable set that
    // cannot be added to.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public EventBus eventBus() {
    return providesEventBusProvider.get();
  }

  @Override
  public LoginUtil loginUtil() {
    // The object is built through its factory first and then member-injected. Fields set by
    // injection are therefore not yet available inside its constructor.
    return injectLoginUtil(LoginUtil_Factory.newInstance());
  }

  @Override
  public TimeoffsProvider timeoffsProvider() {
    // A new provider is created each call. It is wired to the database connection and the
    // LaunchDarkly config utility.
    return new TimeoffsProvider(providesNamedDatabaseConnectionProvider.get(), provideILaunchDarklyConfigUtilProvider.get());
  }

  @Override
  public DelayedNotificationWorkScheduler delayedNotificationWorkScheduler() {
    // Same two-step pattern: construct the object, then inject its members.
    return injectDelayedNotificationWorkScheduler(DelayedNotificationWorkScheduler_Factory.newInstance());
  }

  @Override
  public NotificationHelper notificationHelper() {
    return notificationHelperProvider.get();
  }

  @Override
  public LaunchDarklyConfig launchDarklyConfig() {
    return provideLaunchDarklyConfigProvider.get();
  }

  @Override
  public ILaunchDarklyConfigUtil launchDarklyConfigUtil() {
    return provideILaunchDarklyConfigUtilProvider.get();
  }

  @Override
  public MasterTracker masterTracker() {
    return masterTrackerProvider.get();
  }

  @Override
  public TermReplacementCacheManager termReplacementCacheManager() {
    return termReplacementCacheManagerProvider.get();
  }

  @Override
  public SettingsUtil settingsUtil() {
    // SettingsController, TouchIdUtil, WidgetTimesheetProvider and TimeoffsProvider are newly
    // built here on each call. Only the arguments taken from stored providers can be shared with
    // other callers.
    return new SettingsUtil(provideExpensesProvider.get(), provideIPunchClientProjectTaskProvider.get(), settingsController(), new TouchIdUtil(), notificationBadgeViewModelProvider.get(), widgetTimesheetProvider(), timeoffsProvider(), gCMDAOProvider.get());
  }

  @Override
  public SettingsController settingsController() {
    // A fresh settings helper is created and wrapped on every call.
    return new SettingsController(iSettingsHelper());
  }

  @Override
  public TouchIdUtil touchIdUtil() {
    return new TouchIdUtil();
  }

  @Override
  public NotificationBadgeViewModel notificationBadgeViewModel() {
    return notificationBadgeViewModelProvider.get();
  }

  @Override
  public PendingApprovalActions pendingApprovalActions() {
    return pendingApprovalActionsProvider.get();
  }

  @Override
  public StaticDependencyHolder staticDependencyHolder() {
    return staticDependencyHolderProvider.get();
  }

  @Override
  public PendingServerActionsProcessor pendingServerActionsProcessor() {
    return pendingServerActionsProcessorProvider.get();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Every call returns a new builder bound to this singleton component, so retained components
    // built from separate calls are independent.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl, 0);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Same as above: each call gives a new service-component builder tied to this component.
    return new DaggerIxraNixApp_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl, 0);
  }
}
