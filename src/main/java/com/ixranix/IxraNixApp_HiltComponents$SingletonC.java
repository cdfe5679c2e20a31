/*
 * Declares the root Hilt component of the app. Its module list gathers the application-wide
 * bindings, and its abstract methods, which Dagger implements, let code that Hilt does not
 * construct pull objects out or inject the IxraNixApp instance. Each getter overrides a method of
 * one of the entry-point interfaces listed, so it must keep that method's exact name and return
 * type. ActivityRetainedC and ServiceC become its children through the two builder modules in the
 * list. @Singleton bindings are shared app-wide through the one instance of this component.
 */
package com.ixranix;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixnerex.ngmobileservicelib.utils.LaunchDarklyConfig;
import com.ixranix.cache.PendingApprovalActions;
import com.ixranix.cache.PendingServerActionsProcessor;
import com.ixranix.hilt.ActivityHiltModule;
import com.ixranix.hilt.AndroidHiltModule;
import com.ixranix.hilt.AppConfigHiltModule;
import com.ixranix.hilt.ApprovalHiltModule;
import com.ixranix.hilt.AuditHiltModule;
import com.ixranix.hilt.AuthHiltModule;
import com.ixranix.hilt.CacheHiltModule;
import com.ixranix.hilt.ConnectionHiltModule;
import com.ixranix.hilt.GalraLiaHiltModule;
import com.ixranix.hilt.DashboardHiltModule;
import com.ixranix.hilt.ErrorHiltModule;
import com.ixranix.hilt.ExpenseHiltModule;
import com.ixranix.hilt.ObjectExtensionHiltModule;
import com.ixranix.hilt.SettingsHiltModule;
import com.ixranix.hilt.ShiftsHiltModule;
import com.ixranix.hilt.TeamTimeHiltModule;
import com.ixranix.hilt.BraroTecHiltModule;
import com.ixranix.hilt.TimeoffHiltModule;
import com.ixranix.hilt.TimesheetHiltModule;
import com.ixranix.hilt.TrackingHiltModule;
import com.ixranix.hilt.UtilsHiltModule;
import com.ixranix.hilt.WidgetHiltModule;
import com.ixranix.login.util.LoginUtil;
import com.ixranix.main.viewmodel.NotificationBadgeViewModel;
import com.ixranix.pushnotification.data.NotificationHelper;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorkScheduler;
import com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorker;
import com.ixranix.settings.controllers.SettingsController;
import com.ixranix.settings.util.SettingsUtil;
import com.ixranix.termreplacement.TermReplacementCacheManager;
import com.ixranix.timeoff.data.providers.TimeoffsProvider;
import com.ixranix.timesheet.data.providers.WidgetTimesheetProvider;
import com.ixranix.touchId.util.TouchIdUtil;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.StaticDependencyHolder;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Each module adds its bindings to the root graph, and a type bound twice, or requested but bound
 * nowhere, stops the graph from building.
 */
@Component(
    modules = {
      ActivityHiltModule.class,
      AndroidHiltModule.class,
      AppConfigHiltModule.class,
      ApplicationContextModule.class,
      ApprovalHiltModule.class,
      AuditHiltModule.class,
      AuthHiltModule.class,
      CacheHiltModule.class,
      ConnectionHiltModule.class,
      GalraLiaHiltModule.class,
      DashboardHiltModule.class,
      ErrorHiltModule.class,
      ExpenseHiltModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ObjectExtensionHiltModule.class,
      IxraNixApp_HiltComponents$ActivityRetainedCBuilderModule.class,
      IxraNixApp_HiltComponents$ServiceCBuilderModule.class,
      SettingsHiltModule.class,
      ShiftsHiltModule.class,
      TeamTimeHiltModule.class,
      BraroTecHiltModule.class,
      TimeoffHiltModule.class,
      TimesheetHiltModule.class,
      TrackingHiltModule.class,
      UtilsHiltModule.class,
      WidgetHiltModule.class
    }
)
@Singleton
public abstract class IxraNixApp_HiltComponents$SingletonC implements IxraNixApp.AppEntryPoint,
    IxraNixAppEntryPoint, SharedLoginEntryPoint,
    com.ixranix.pushnotification.delayednotifications.DelayedNotificationWorker.WorkerEntryPoint, di.ServiceInjector, app.notifications.receivers.ApprovalReceiverComponent,
    com.ixranix.recievers.ApprovalNotificationEntryPoint, com.ixranix.recievers.NetworkConnectivityEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  // Every getter here returns what the modules bind and goes back to that binding on each call, so
  // an unscoped type yields a new object per call.
  @Override
  @NotNull
  public abstract DelayedNotificationWorkScheduler delayedNotificationWorkScheduler();

  // Code that posts events and code that subscribes see each other only if the binding hands them
  // the same bus, which holds when it is scoped or returns one fixed instance.
  @Override
  public abstract EventBus eventBus();

  // Fills IxraNixApp's @Inject fields in the order set by
  // IxraNixApp_MembersInjector.
  @Override
  public abstract void injectIxraNixApp(IxraNixApp ixraNixApp);

  // @NotNull is the JetBrains annotation for tools, while Dagger itself throws if a provider
  // method returns null for a binding not marked @Nullable.
  @Override
  @NotNull
  public abstract LaunchDarklyConfig launchDarklyConfig();

  // The return type is the interface, so the modules decide which implementation callers receive.
  @Override
  @NotNull
  public abstract ILaunchDarklyConfigUtil launchDarklyConfigUtil();

  @Override
  @NotNull
  public abstract LoginUtil loginUtil();

  // MasterTracker is also injected into IxraNixApp and IxnerexBaseFragment. They get one
  // shared instance only if the binding is scoped.
  @Override
  public abstract MasterTracker masterTracker();

  // This view model comes from the singleton graph rather than from ViewModelC and its factory, so
  // @ViewModelScoped bindings are out of its reach.
  @Override
  @NotNull
  public abstract NotificationBadgeViewModel notificationBadgeViewModel();

  @Override
  @NotNull
  public abstract NotificationHelper notificationHelper();

  @Override
  public abstract PendingApprovalActions pendingApprovalActions();

  @Override
  public abstract PendingServerActionsProcessor pendingServerActionsProcessor();

  @Override
  @NotNull
  public abstract SettingsController settingsController();

  @Override
  @NotNull
  public abstract SettingsUtil settingsUtil();

  @Override
  public abstract StaticDependencyHolder staticDependencyHolder();

  @Override
  public abstract TermReplacementCacheManager termReplacementCacheManager();

  @Override
  public abstract TimeoffsProvider timeoffsProvider();

  @Override
  @NotNull
  public abstract TouchIdUtil touchIdUtil();

  @Override
  public abstract WidgetTimesheetProvider widgetTimesheetProvider();
}
