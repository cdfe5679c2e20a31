/*
 * Sets each @Inject field of ExpensesPendingApprovalsFragment from the Provider held for it. The
 * six providers are passed in once, through the constructor or create, and kept in final fields.
 * injectMembers calls get() on each provider and passes the result to a static setter that writes
 * the fragment field directly, so the fragment's fields must not be private. Whether get() hands
 * back a shared or a new object depends on how each binding is scoped, not on this class.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.expenses.util.ExpenseUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExpensesPendingApprovalsFragment_MembersInjector implements MembersInjector<ExpensesPendingApprovalsFragment> {
  /**
   * Each provider is kept unresolved; get() is called only during injectMembers, once for each
   * fragment injected.
   */
  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  private final Provider<ExpenseUtil> expenseUtilProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  /**
   * The constructor and create take the providers in the same order, so callers can use either.
   */
  public ExpensesPendingApprovalsFragment_MembersInjector(
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<ExpenseUtil> expenseUtilProvider, Provider<EventBus> mEventBusProvider,
      Provider<ApprovalsController> approvalsControllerProvider) {
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
    this.expenseUtilProvider = expenseUtilProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns it as the MembersInjector
   * interface.
   */
  public static MembersInjector<ExpensesPendingApprovalsFragment> create(
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<ExpenseUtil> expenseUtilProvider, Provider<EventBus> mEventBusProvider,
      Provider<ApprovalsController> approvalsControllerProvider) {
    return new ExpensesPendingApprovalsFragment_MembersInjector(dashboardViewModelProvider, launchDarklyConfigUtilProvider, approvalBottomSheetProvider, expenseUtilProvider, mEventBusProvider, approvalsControllerProvider);
  }

  /**
   * Resolves and assigns the fields in a fixed order: view model, config util, bottom sheet,
   * expense util, event bus, controller. An exception from any get() stops the injection, and the
   * fields after it keep their old values.
   */
  @Override
  public void injectMembers(ExpensesPendingApprovalsFragment instance) {
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
    injectExpenseUtil(instance, expenseUtilProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
  }

  /**
   * The annotation names the field written, and the static setters can also be called on their own
   * to set one field, for example with a test double.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(ExpensesPendingApprovalsFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    instance.approvalBottomSheet = approvalBottomSheet;
  }

  /**
   * The fragment uses this controller to send the pending-approvals page request.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment.approvalsController")
  public static void injectApprovalsController(ExpensesPendingApprovalsFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment.dashboardViewModel")
  public static void injectDashboardViewModel(ExpensesPendingApprovalsFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment.expenseUtil")
  public static void injectExpenseUtil(ExpensesPendingApprovalsFragment instance,
      ExpenseUtil expenseUtil) {
    instance.expenseUtil = expenseUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ExpensesPendingApprovalsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  /**
   * The fragment registers with this bus in onCreateView and unregisters in onDestroyView, so it
   * must be set before the view is created.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ExpensesPendingApprovalsFragment.mEventBus")
  public static void injectMEventBus(ExpensesPendingApprovalsFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
