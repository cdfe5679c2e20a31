package com.ixranix;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixnerex.ngmobileservicelib.client.controller.ClientProjectTaskController;
import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment;
import com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment_MembersInjector;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment;
import com.ixranix.approvals.activities.ExpensesPreviousApprovalsFragment_MembersInjector;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.common.ui.GlobalSearchFragment;
import com.ixranix.common.ui.GlobalSearchFragment_MembersInjector;
import com.ixranix.common.viewmodel.GlobalSearchViewModel;
import com.ixranix.common.viewmodel.GlobalSearchViewModel_MembersInjector;
import com.ixranix.common.viewmodel.WBSFavoritesViewModel;
import com.ixranix.common.viewmodel.observable.GlobalSearchObservable;
import com.ixranix.customviews.ListWithSearchFragment_MembersInjector;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.expenses.activities.ExpenseDetailsFragment;
import com.ixranix.expenses.activities.ExpenseDetailsFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseEntryFragment;
import com.ixranix.expenses.activities.ExpenseEntryFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpensePhotoFragment;
import com.ixranix.expenses.activities.ExpensePhotoFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseSelectClientFragment;
import com.ixranix.expenses.activities.ExpenseSelectClientFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseSelectProjectFragment;
import com.ixranix.expenses.activities.ExpenseSelectProjectFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseSelectTaskFragment;
import com.ixranix.expenses.activities.ExpenseSelectTaskFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment;
import com.ixranix.expenses.activities.ExpenseTypeSearchFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpensesFragment;
import com.ixranix.expenses.activities.ExpensesFragment_MembersInjector;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment;
import com.ixranix.expenses.activities.ExpensesheetResubmitCommentsFragment_MembersInjector;
import com.ixranix.expenses.activities.FlatExpenseAmountFragment;
import com.ixranix.expenses.activities.FlatExpenseAmountFragment_MembersInjector;
import com.ixranix.expenses.data.providers.IExpensesProvider;
import com.ixranix.expenses.util.ExpenseUtil;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment;
import com.ixranix.timesheet.activities.ExtAddTimesheetEntryFragment_MembersInjector;
import com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryFragment;
import com.ixranix.timesheet.activities.ExtendedInOutTimePunchesCommentsEntryFragment_MembersInjector;
import com.ixranix.timesheet.controllers.TimesheetController;
import com.ixranix.tracking.MasterTracker;
import com.ixranix.utils.EventBusInterface;
import com.ixranix.utils.PendingStateUtil;
import com.ixranix.utils.PermissionHelper;
import com.ixranix.widget.common.util.TimeEntryUtil;
import com.ixranix.widget.common.util.WidgetPlatformUtil;
import com.ixranix.widget.common.view.TimeEntryBaseFragment_MembersInjector;
import com.ixranix.widget.common.viewmodel.TimeEntriesViewModel;
import com.ixranix.widget.common.viewmodel.TimesheetWidgetsViewModel;
import com.ixranix.widget.inout.util.InOutUtil;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment;
import com.ixranix.widget.inout.view.InOutAddTimeEntryFragment_MembersInjector;
import com.ixranix.widget.inout.viewmodel.InOutViewModel;
import com.ixranix.widget.metadata.util.MetadataUtil;
import com.ixranix.widget.metadata.viewmodel.MetadataViewModel;
import com.ixranix.widget.metadata.viewmodel.TimesheetOEFViewModel;

import de.greenrobot.event.EventBus;

/**
 * Fragment-level component: every binding is resolved either from the app-wide singletonCImpl or
 * from the enclosing activityCImpl, and nothing is cached at this level.
 */
final class DaggerIxraNixApp_HiltComponents_SingletonC$FragmentCImpl
        extends IxraNixApp_HiltComponents$FragmentC {
    /**
     * App-wide parent; source of trackers, providers, controllers and view models shared across
     * activities.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * Activity-level parent; used only for expensesController, so fragments under one activity
     * resolve it there rather than app-wide.
     */
    private final DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

      @CanIgnoreReturnValue
      private ExpensesFragment injectExpensesFragment2(ExpensesFragment instance) {
        // Base-class members go first, then subclass members, so subclass setters can overwrite
        // anything the base class also declares.
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        ExpensesFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesController(activityCImpl));
        // MasterTracker is set a second time through the subclass injector, from the same provider
        // call as the base-class injection above.
        ExpensesFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        // A new PendingStateUtil is built on every injection, so no state is shared between
        // fragment instances.
        ExpensesFragment_MembersInjector.injectPendingStateUtil(instance, new PendingStateUtil());
        // This fragment takes the EventBusInterface binding, while the other fragments here take
        // the raw EventBus binding; the two come from separate providers.
        ExpensesFragment_MembersInjector.injectMEventBus(instance, (EventBusInterface) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusInterfaceProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Same base-first order; every fragment instance gets its own PermissionHelper and
       * ExpenseUtil.
       */
      @CanIgnoreReturnValue
      private ExpenseEntryFragment injectExpenseEntryFragment2(ExpenseEntryFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        // The cast narrows the provider's result to the field type; a binding of the wrong type
        // fails here with ClassCastException at injection time.
        ExpenseEntryFragment_MembersInjector.injectMExpensesProvider(instance, (IExpensesProvider) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.expensesProviderProvider(singletonCImpl).get());
        ExpenseEntryFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesController(activityCImpl));
        ExpenseEntryFragment_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
        ExpenseEntryFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.ILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        ExpenseEntryFragment_MembersInjector.injectExpenseUtil(instance, new ExpenseUtil());
        return instance;
      }

      /**
       * No IxnerexBaseFragment members are injected for this fragment, so its MasterTracker is
       * not set here.
       */
      @CanIgnoreReturnValue
      private ExpensesPendingApprovalsFragment injectExpensesPendingApprovalsFragment2(
          ExpensesPendingApprovalsFragment instance) {
        // dashboardViewModel() is resolved in this component on each injection, not through the
        // singleton providers.
        ExpensesPendingApprovalsFragment_MembersInjector.injectDashboardViewModel(instance, dashboardViewModel());
        ExpensesPendingApprovalsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.ILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        // ApprovalBottomSheet and ExpenseUtil are constructed directly, so each fragment instance
        // holds its own copies.
        ExpensesPendingApprovalsFragment_MembersInjector.injectApprovalBottomSheet(instance, new ApprovalBottomSheet());
        ExpensesPendingApprovalsFragment_MembersInjector.injectExpenseUtil(instance, new ExpenseUtil());
        ExpensesPendingApprovalsFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        ExpensesPendingApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalsControllerProviderOf(singletonCImpl).get());
        return instance;
      }

      /**
       * Only the approvals controller is set; no base-class or event-bus members are injected for
       * this fragment.
       */
      @CanIgnoreReturnValue
      private ExpensesPreviousApprovalsFragment injectExpensesPreviousApprovalsFragment2(
          ExpensesPreviousApprovalsFragment instance) {
        ExpensesPreviousApprovalsFragment_MembersInjector.injectApprovalsController(instance, (ApprovalsController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.approvalsControllerProviderOf(singletonCImpl).get());
        return instance;
      }

      @CanIgnoreReturnValue
      private ExpenseDetailsFragment injectExpenseDetailsFragment2(ExpenseDetailsFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        ExpenseDetailsFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesController(activityCImpl));
        ExpenseDetailsFragment_MembersInjector.injectPendingStateUtil(instance, new PendingStateUtil());
        ExpenseDetailsFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.ILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Three layers in order: IxnerexBaseFragment, then ListWithSearchFragment, then the
       * fragment's own controller.
       */
      @CanIgnoreReturnValue
      private ExpenseSelectProjectFragment injectExpenseSelectProjectFragment2(
          ExpenseSelectProjectFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        // The ListWithSearchFragment injector sets the event bus, so it must run for every
        // fragment that extends that list screen.
        ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        ExpenseSelectProjectFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientProjectTaskControllerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * No base-class members are injected; only the activity's expenses controller and the flag
       * config util are set.
       */
      @CanIgnoreReturnValue
      private ExpenseTypeSearchFragment injectExpenseTypeSearchFragment2(
          ExpenseTypeSearchFragment instance) {
        ExpenseTypeSearchFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesController(activityCImpl));
        ExpenseTypeSearchFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.ILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Same three-layer order as the project picker, with the same shared
       * ClientProjectTaskController provider.
       */
      @CanIgnoreReturnValue
      private ExpenseSelectTaskFragment injectExpenseSelectTaskFragment2(
          ExpenseSelectTaskFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        ExpenseSelectTaskFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientProjectTaskControllerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Same three-layer order as the project and task pickers.
       */
      @CanIgnoreReturnValue
      private ExpenseSelectClientFragment injectExpenseSelectClientFragment2(
          ExpenseSelectClientFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        ListWithSearchFragment_MembersInjector.injectMEventBus(instance, (EventBus) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.eventBusProvider(singletonCImpl).get());
        ExpenseSelectClientFragment_MembersInjector.injectMClientProjectTaskController(instance, (ClientProjectTaskController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.clientProjectTaskControllerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * The expenses controller is the only member set for this fragment.
       */
      @CanIgnoreReturnValue
      private ExpensesheetResubmitCommentsFragment injectExpensesheetResubmitCommentsFragment2(
          ExpensesheetResubmitCommentsFragment instance) {
        ExpensesheetResubmitCommentsFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesController(activityCImpl));
        return instance;
      }

      /**
       * Base tracker first, then the activity's expenses controller.
       */
      @CanIgnoreReturnValue
      private ExpensePhotoFragment injectExpensePhotoFragment2(ExpensePhotoFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        ExpensePhotoFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesController(activityCImpl));
        return instance;
      }

      /**
       * The expenses controller is the only member set for this fragment.
       */
      @CanIgnoreReturnValue
      private FlatExpenseAmountFragment injectFlatExpenseAmountFragment2(
          FlatExpenseAmountFragment instance) {
        FlatExpenseAmountFragment_MembersInjector.injectMExpensesController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$ActivityCImpl.expensesController(activityCImpl));
        return instance;
      }

      /**
       * TimesheetController comes from the singleton component, unlike the expenses controller,
       * which comes from the activity component.
       */
      @CanIgnoreReturnValue
      private ExtendedInOutTimePunchesCommentsEntryFragment injectExtendedInOutTimePunchesCommentsEntryFragment2(
          ExtendedInOutTimePunchesCommentsEntryFragment instance) {
        ExtendedInOutTimePunchesCommentsEntryFragment_MembersInjector.injectMTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Order matters: IxnerexBaseFragment, then the ten TimeEntryBaseFragment members, then the
       * InOut-specific ones, matching the class hierarchy from base to subclass.
       */
      @CanIgnoreReturnValue
      private InOutAddTimeEntryFragment injectInOutAddTimeEntryFragment2(
          InOutAddTimeEntryFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        // A new WidgetPlatformUtil is built per injection; all other TimeEntryBaseFragment members
        // come from singleton providers.
        TimeEntryBaseFragment_MembersInjector.injectWidgetPlatformUtil(instance, new WidgetPlatformUtil());
        TimeEntryBaseFragment_MembersInjector.injectTimesheetWidgetsViewModel(instance, (TimesheetWidgetsViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetWidgetsViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        // getMetadataOEFUtil returns the value directly, so there is no provider .get() or cast on
        // this line.
        TimeEntryBaseFragment_MembersInjector.injectMetadataOEFUtil(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getMetadataOEFUtil(singletonCImpl));
        TimeEntryBaseFragment_MembersInjector.injectTimesheetOEFViewModel(instance, (TimesheetOEFViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getTimesheetOEFViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntryUtil(instance, (TimeEntryUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntryUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.ILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectTimeEntriesViewModel(instance, (TimeEntriesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timeEntriesViewModelProvider(singletonCImpl).get());
        TimeEntryBaseFragment_MembersInjector.injectWbsFavoritesViewModel(instance, (WBSFavoritesViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.rWBSFavoritesViewModelProvider(singletonCImpl).get());
        // getInOutUtil returns a provider, so .get() is still needed before the cast.
        InOutAddTimeEntryFragment_MembersInjector.injectInOutUtil(instance, (InOutUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.getInOutUtil(singletonCImpl).get());
        // globalSearchViewModel() is called separately here and in injectGlobalSearchFragment2;
        // each injection gets whatever that method yields at that call.
        InOutAddTimeEntryFragment_MembersInjector.injectGlobalSearchViewModel(instance, globalSearchViewModel());
        InOutAddTimeEntryFragment_MembersInjector.injectInOutViewModel(instance, (InOutViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.inOutViewModelProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * The timesheet controller is the only member set for this fragment.
       */
      @CanIgnoreReturnValue
      private ExtAddTimesheetEntryFragment injectExtAddTimesheetEntryFragment2(
          ExtAddTimesheetEntryFragment instance) {
        ExtAddTimesheetEntryFragment_MembersInjector.injectMTimesheetController(instance, (TimesheetController) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.timesheetControllerProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Base tracker first, then the search view model, flag config util and metadata util.
       */
      @CanIgnoreReturnValue
      private GlobalSearchFragment injectGlobalSearchFragment2(GlobalSearchFragment instance) {
        IxnerexBaseFragment_MembersInjector.injectMasterTracker(instance, (MasterTracker) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.masterTrackerProvider(singletonCImpl).get());
        // The same globalSearchViewModel() path is used as for InOutAddTimeEntryFragment.
        GlobalSearchFragment_MembersInjector.injectGlobalSearchViewModel(instance, globalSearchViewModel());
        GlobalSearchFragment_MembersInjector.injectLaunchDarklyConfigUtil(instance, (ILaunchDarklyConfigUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.ILaunchDarklyConfigUtilProvider(singletonCImpl).get());
        GlobalSearchFragment_MembersInjector.injectMetadataUtil(instance, (MetadataUtil) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataUtilProvider(singletonCImpl).get());
        return instance;
      }

      /**
       * Field-injects a GlobalSearchViewModel instance; this is how the view model gets its
       * members, not through its constructor.
       */
      @CanIgnoreReturnValue
      private GlobalSearchViewModel injectGlobalSearchViewModel(GlobalSearchViewModel instance) {
        // The error handler and metadata view model come from singleton providers, so they are
        // shared app-wide.
        GlobalSearchViewModel_MembersInjector.injectErrorHandler(instance, (ErrorHandler) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.errorHandlerProvider(singletonCImpl).get());
        // widgetController is resolved through a direct call rather than a provider .get(), so no
        // cast is needed.
        GlobalSearchViewModel_MembersInjector.injectWidgetController(instance, DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.widgetController(singletonCImpl));
        // Each view model instance gets its own new GlobalSearchObservable.
        GlobalSearchViewModel_MembersInjector.injectGlobalSearchObservable(instance, new GlobalSearchObservable());
        GlobalSearchViewModel_MembersInjector.injectMetadataViewModel(instance, (MetadataViewModel) DaggerIxraNixApp_HiltComponents_SingletonC$SingletonCImpl.metadataViewModelProvider(singletonCImpl).get());
        return instance;
      }
}
