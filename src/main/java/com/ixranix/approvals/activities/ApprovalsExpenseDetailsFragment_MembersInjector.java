/*
 * Assigns the seven injected dependencies of ApprovalsExpenseDetailsFragment from providers. The
 * constructor, or create, stores one Provider per field without calling it. injectMembers then
 * asks each provider for a value once per injection and writes it directly into the fragment's
 * package-visible field through the matching static inject method. Because the fields are assigned
 * directly, they must stay non-private and keep their names and types for these writes to compile.
 * Since each injection calls get again, whether the fragment receives a shared or a new instance
 * is decided by the provider.
 */
package com.ixranix.approvals.activities;

import com.ixnerex.ngmobileservicelib.utils.ILaunchDarklyConfigUtil;
import com.ixranix.approvals.controllers.ApprovalsController;
import com.ixranix.approvals.util.ApprovalBottomSheet;
import com.ixranix.dashboard.viewmodel.DashboardViewModel;
import com.ixranix.expenses.controllers.ExpensesController;
import com.ixranix.expenses.util.ExpenseUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * An empty QualifierMetadata means none of the injected fields carries a qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class ApprovalsExpenseDetailsFragment_MembersInjector implements MembersInjector<ApprovalsExpenseDetailsFragment> {
  /**
   * Providers are held rather than instances, so each injectMembers call fetches values at that
   * moment.
   */
  private final Provider<ExpensesController> mExpensesControllerProvider;

  private final Provider<DashboardViewModel> dashboardViewModelProvider;

  private final Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider;

  private final Provider<ApprovalBottomSheet> approvalBottomSheetProvider;

  private final Provider<ExpenseUtil> expenseUtilProvider;

  private final Provider<ApprovalsController> approvalsControllerProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public ApprovalsExpenseDetailsFragment_MembersInjector(
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<ExpenseUtil> expenseUtilProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<EventBus> mEventBusProvider) {
    this.mExpensesControllerProvider = mExpensesControllerProvider;
    this.dashboardViewModelProvider = dashboardViewModelProvider;
    this.launchDarklyConfigUtilProvider = launchDarklyConfigUtilProvider;
    this.approvalBottomSheetProvider = approvalBottomSheetProvider;
    this.expenseUtilProvider = expenseUtilProvider;
    this.approvalsControllerProvider = approvalsControllerProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor.
   */
  public static MembersInjector<ApprovalsExpenseDetailsFragment> create(
      Provider<ExpensesController> mExpensesControllerProvider,
      Provider<DashboardViewModel> dashboardViewModelProvider,
      Provider<ILaunchDarklyConfigUtil> launchDarklyConfigUtilProvider,
      Provider<ApprovalBottomSheet> approvalBottomSheetProvider,
      Provider<ExpenseUtil> expenseUtilProvider,
      Provider<ApprovalsController> approvalsControllerProvider,
      Provider<EventBus> mEventBusProvider) {
    return new ApprovalsExpenseDetailsFragment_MembersInjector(mExpensesControllerProvider, dashboardViewModelProvider, launchDarklyConfigUtilProvider, approvalBottomSheetProvider, expenseUtilProvider, approvalsControllerProvider, mEventBusProvider);
  }

  /**
   * Fields are assigned in this fixed order and none reads another; if a provider throws, the
   * fields before it remain set and the rest stay unassigned.
   */
  @Override
  public void injectMembers(ApprovalsExpenseDetailsFragment instance) {
    injectMExpensesController(instance, mExpensesControllerProvider.get());
    injectDashboardViewModel(instance, dashboardViewModelProvider.get());
    injectLaunchDarklyConfigUtil(instance, launchDarklyConfigUtilProvider.get());
    injectApprovalBottomSheet(instance, approvalBottomSheetProvider.get());
    injectExpenseUtil(instance, expenseUtilProvider.get());
    injectApprovalsController(instance, approvalsControllerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * InjectedFieldSignature records the fully qualified field each method writes; each static
   * method can also be called on its own to set just that one field.
   */
  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment.mExpensesController")
  public static void injectMExpensesController(ApprovalsExpenseDetailsFragment instance,
      ExpensesController mExpensesController) {
    instance.mExpensesController = mExpensesController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment.dashboardViewModel")
  public static void injectDashboardViewModel(ApprovalsExpenseDetailsFragment instance,
      DashboardViewModel dashboardViewModel) {
    instance.dashboardViewModel = dashboardViewModel;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment.launchDarklyConfigUtil")
  public static void injectLaunchDarklyConfigUtil(ApprovalsExpenseDetailsFragment instance,
      ILaunchDarklyConfigUtil launchDarklyConfigUtil) {
    instance.launchDarklyConfigUtil = launchDarklyConfigUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment.approvalBottomSheet")
  public static void injectApprovalBottomSheet(ApprovalsExpenseDetailsFragment instance,
      ApprovalBottomSheet approvalBottomSheet) {
    instance.approvalBottomSheet = approvalBottomSheet;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment.expenseUtil")
  public static void injectExpenseUtil(ApprovalsExpenseDetailsFragment instance,
      ExpenseUtil expenseUtil) {
    instance.expenseUtil = expenseUtil;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment.approvalsController")
  public static void injectApprovalsController(ApprovalsExpenseDetailsFragment instance,
      ApprovalsController approvalsController) {
    instance.approvalsController = approvalsController;
  }

  @InjectedFieldSignature("com.ixranix.approvals.activities.ApprovalsExpenseDetailsFragment.mEventBus")
  public static void injectMEventBus(ApprovalsExpenseDetailsFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
