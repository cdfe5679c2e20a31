/*
 * Builds OvertimeRequestsViewModel objects. The constructor stores thirteen providers: an error
 * handler, a controller, ten observables and an OvertimeRequestUtil. Each get() creates the view
 * model with its no-argument constructor, then pulls one value per provider and writes it through
 * the matching static setter of OvertimeRequestsViewModel_MembersInjector. create() is a static
 * route to the same constructor, taking the same arguments in the same order.
 */
package com.ixranix.workauthorization.viewmodel;

import com.ixnerex.ngmobileservicelib.workauthorization.controller.OvertimeRequestsController;
import com.ixranix.exceptions.util.ErrorHandler;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsHistoryObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsSupervisorGetDataObservable;
import com.ixranix.widget.approvalhistory.viewmodel.observable.OvertimeRequestsWaitingForMyApprovalObservable;
import com.ixranix.widget.workauthorization.viewmodel.observable.OvertimeRequestsWidgetObservable;
import com.ixranix.workauthorization.view.util.OvertimeRequestUtil;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestBulkApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryApproveRejectObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDeleteObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntryDetailsObservable;
import com.ixranix.workauthorization.viewmodel.observable.OvertimeRequestEntrySubmitObservable;
import com.ixranix.workauthorization.viewmodel.observable.TeamOvertimeRequestsUserListObservable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; get() holds no instance, so each call builds and
 * injects a new view model.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class OvertimeRequestsViewModel_Factory implements Factory<OvertimeRequestsViewModel> {
  /**
   * The thirteen provider fields are set once in the constructor and never reassigned. get() reads
   * all of them on each call, so a null provider makes that call throw NullPointerException.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<OvertimeRequestsController> overtimeRequestsControllerProvider;

  private final Provider<OvertimeRequestsWidgetObservable> overtimeRequestsWidgetObservableProvider;

  private final Provider<OvertimeRequestsWaitingForMyApprovalObservable> overtimeRequestsWaitingForMyApprovalObservableProvider;

  private final Provider<OvertimeRequestsHistoryObservable> overtimeRequestsHistoryObservableProvider;

  private final Provider<OvertimeRequestEntryDetailsObservable> overtimeRequestEntryDetailsObservableProvider;

  private final Provider<OvertimeRequestEntryDeleteObservable> overtimeRequestEntryDeleteObservableProvider;

  private final Provider<OvertimeRequestEntrySubmitObservable> overtimeRequestEntrySubmitObservableProvider;

  private final Provider<OvertimeRequestEntryApproveRejectObservable> overtimeRequestEntryApproveRejectObservableProvider;

  private final Provider<OvertimeRequestsSupervisorGetDataObservable> overtimeRequestsSupervisorGetDataObservableProvider;

  private final Provider<OvertimeRequestBulkApproveRejectObservable> overtimeRequestBulkApproveRejectObservableProvider;

  private final Provider<TeamOvertimeRequestsUserListObservable> teamOvertimeRequestsUserListObservableProvider;

  private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  /**
   * Parameters are stored one to one with no checks. All thirteen generic types are distinct, so
   * passing two providers in swapped positions fails to compile instead of silently mixing
   * dependencies.
   */
  public OvertimeRequestsViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<OvertimeRequestsController> overtimeRequestsControllerProvider,
      Provider<OvertimeRequestsWidgetObservable> overtimeRequestsWidgetObservableProvider,
      Provider<OvertimeRequestsWaitingForMyApprovalObservable> overtimeRequestsWaitingForMyApprovalObservableProvider,
      Provider<OvertimeRequestsHistoryObservable> overtimeRequestsHistoryObservableProvider,
      Provider<OvertimeRequestEntryDetailsObservable> overtimeRequestEntryDetailsObservableProvider,
      Provider<OvertimeRequestEntryDeleteObservable> overtimeRequestEntryDeleteObservableProvider,
      Provider<OvertimeRequestEntrySubmitObservable> overtimeRequestEntrySubmitObservableProvider,
      Provider<OvertimeRequestEntryApproveRejectObservable> overtimeRequestEntryApproveRejectObservableProvider,
      Provider<OvertimeRequestsSupervisorGetDataObservable> overtimeRequestsSupervisorGetDataObservableProvider,
      Provider<OvertimeRequestBulkApproveRejectObservable> overtimeRequestBulkApproveRejectObservableProvider,
      Provider<TeamOvertimeRequestsUserListObservable> teamOvertimeRequestsUserListObservableProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.overtimeRequestsControllerProvider = overtimeRequestsControllerProvider;
    this.overtimeRequestsWidgetObservableProvider = overtimeRequestsWidgetObservableProvider;
    this.overtimeRequestsWaitingForMyApprovalObservableProvider = overtimeRequestsWaitingForMyApprovalObservableProvider;
    this.overtimeRequestsHistoryObservableProvider = overtimeRequestsHistoryObservableProvider;
    this.overtimeRequestEntryDetailsObservableProvider = overtimeRequestEntryDetailsObservableProvider;
    this.overtimeRequestEntryDeleteObservableProvider = overtimeRequestEntryDeleteObservableProvider;
    this.overtimeRequestEntrySubmitObservableProvider = overtimeRequestEntrySubmitObservableProvider;
    this.overtimeRequestEntryApproveRejectObservableProvider = overtimeRequestEntryApproveRejectObservableProvider;
    this.overtimeRequestsSupervisorGetDataObservableProvider = overtimeRequestsSupervisorGetDataObservableProvider;
    this.overtimeRequestBulkApproveRejectObservableProvider = overtimeRequestBulkApproveRejectObservableProvider;
    this.teamOvertimeRequestsUserListObservableProvider = teamOvertimeRequestsUserListObservableProvider;
    this.overtimeRequestUtilProvider = overtimeRequestUtilProvider;
  }

  /**
   * Each call asks every provider for a value exactly once, so two get() calls make 26 provider
   * calls and return two distinct view models. Whether those view models share a dependency
   * depends only on what each provider returns.
   */
  @Override
  public OvertimeRequestsViewModel get() {
    // The view model must exist before any setter runs, since every following line writes a field
    // on it; newInstance leaves those fields uninjected.
    OvertimeRequestsViewModel instance = newInstance();
    // The setters run in the same order as the constructor parameters, and each is a plain field
    // write. If a provider throws, injection stops part way and the half-filled object is never
    // returned.
    OvertimeRequestsViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsController(instance, overtimeRequestsControllerProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsWidgetObservable(instance, overtimeRequestsWidgetObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsWaitingForMyApprovalObservable(instance, overtimeRequestsWaitingForMyApprovalObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsHistoryObservable(instance, overtimeRequestsHistoryObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestEntryDetailsObservable(instance, overtimeRequestEntryDetailsObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestEntryDeleteObservable(instance, overtimeRequestEntryDeleteObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestEntrySubmitObservable(instance, overtimeRequestEntrySubmitObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestEntryApproveRejectObservable(instance, overtimeRequestEntryApproveRejectObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestsSupervisorGetDataObservable(instance, overtimeRequestsSupervisorGetDataObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestBulkApproveRejectObservable(instance, overtimeRequestBulkApproveRejectObservableProvider.get());
    OvertimeRequestsViewModel_MembersInjector.injectTeamOvertimeRequestsUserListObservable(instance, teamOvertimeRequestsUserListObservableProvider.get());
    // To add a dependency, extend the field list, both parameter lists and this run of setter
    // calls together. A provider left out of get() is stored but never used.
    OvertimeRequestsViewModel_MembersInjector.injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
    // The returned object is not cached; a caller that needs one shared view model must keep this
    // reference itself.
    return instance;
  }

  /**
   * Equivalent to the constructor with the same thirteen arguments in the same order. It returns a
   * new factory on each call and stores the given provider references rather than copying them.
   */
  public static OvertimeRequestsViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<OvertimeRequestsController> overtimeRequestsControllerProvider,
      Provider<OvertimeRequestsWidgetObservable> overtimeRequestsWidgetObservableProvider,
      Provider<OvertimeRequestsWaitingForMyApprovalObservable> overtimeRequestsWaitingForMyApprovalObservableProvider,
      Provider<OvertimeRequestsHistoryObservable> overtimeRequestsHistoryObservableProvider,
      Provider<OvertimeRequestEntryDetailsObservable> overtimeRequestEntryDetailsObservableProvider,
      Provider<OvertimeRequestEntryDeleteObservable> overtimeRequestEntryDeleteObservableProvider,
      Provider<OvertimeRequestEntrySubmitObservable> overtimeRequestEntrySubmitObservableProvider,
      Provider<OvertimeRequestEntryApproveRejectObservable> overtimeRequestEntryApproveRejectObservableProvider,
      Provider<OvertimeRequestsSupervisorGetDataObservable> overtimeRequestsSupervisorGetDataObservableProvider,
      Provider<OvertimeRequestBulkApproveRejectObservable> overtimeRequestBulkApproveRejectObservableProvider,
      Provider<TeamOvertimeRequestsUserListObservable> teamOvertimeRequestsUserListObservableProvider,
      Provider<OvertimeRequestUtil> overtimeRequestUtilProvider) {
    return new OvertimeRequestsViewModel_Factory(errorHandlerProvider, overtimeRequestsControllerProvider, overtimeRequestsWidgetObservableProvider, overtimeRequestsWaitingForMyApprovalObservableProvider, overtimeRequestsHistoryObservableProvider, overtimeRequestEntryDetailsObservableProvider, overtimeRequestEntryDeleteObservableProvider, overtimeRequestEntrySubmitObservableProvider, overtimeRequestEntryApproveRejectObservableProvider, overtimeRequestsSupervisorGetDataObservableProvider, overtimeRequestBulkApproveRejectObservableProvider, teamOvertimeRequestsUserListObservableProvider, overtimeRequestUtilProvider);
  }

  /**
   * Plain construction with no injection. A caller using this directly must fill the fields
   * itself, for example through the setters of OvertimeRequestsViewModel_MembersInjector.
   */
  public static OvertimeRequestsViewModel newInstance() {
    return new OvertimeRequestsViewModel();
  }
}
