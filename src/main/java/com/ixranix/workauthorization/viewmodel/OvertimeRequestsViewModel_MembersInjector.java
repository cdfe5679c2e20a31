/*
 * Sets thirteen dependencies on an OvertimeRequestsViewModel by writing each one straight into a
 * matching field of that view model. The constructor or the static create factory stores one
 * javax.inject Provider per dependency. Each later injectMembers call asks every provider for a
 * value and passes it to a static per-field setter. Those setters can also be called alone to fill
 * a single field without the rest. Beyond the stored providers, no state is kept between calls, so
 * one injector can fill any number of view model instances.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The QualifierMetadata annotation lists no qualifier annotations here, so each dependency is
 * matched by its type alone; a second binding of the same type, such as another ErrorHandler,
 * could not be told apart.
 */
@QualifierMetadata
@DaggerGenerated
public final class OvertimeRequestsViewModel_MembersInjector implements MembersInjector<OvertimeRequestsViewModel> {
  /**
   * Each Provider field is final and is set only in the constructor, so the set of sources cannot
   * change after construction; the providers are only read, never replaced.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The controller is delivered to the view model like every other dependency, through its own
   * provider, with no special ordering beyond its place in injectMembers.
   */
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

  /**
   * OvertimeRequestUtil is the last provider stored and the last one injectMembers reads, so a
   * failure in any earlier provider leaves this field unset.
   */
  private final Provider<OvertimeRequestUtil> overtimeRequestUtilProvider;

  /**
   * The thirteen parameters must come in exactly this order because they share types with no other
   * check; swapping two providers of the same declared type would go unnoticed until the wrong
   * value is assigned. No argument is checked for null, so a null provider surfaces only later, as
   * a NullPointerException inside injectMembers.
   */
  public OvertimeRequestsViewModel_MembersInjector(
      Provider<ErrorHandler> errorHandlerProvider,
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
    // Plain field copies: nothing is called on a provider here, so building the injector never
    // creates or fetches any dependency.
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
   * Returns the interface type rather than the concrete class, so callers depend only on
   * MembersInjector; it has the same parameter order and null handling as the constructor.
   */
  public static MembersInjector<OvertimeRequestsViewModel> create(
      Provider<ErrorHandler> errorHandlerProvider,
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
    // Delegates to the constructor with the arguments unchanged, so create and new always produce
    // identical injectors.
    return new OvertimeRequestsViewModel_MembersInjector(errorHandlerProvider, overtimeRequestsControllerProvider, overtimeRequestsWidgetObservableProvider, overtimeRequestsWaitingForMyApprovalObservableProvider, overtimeRequestsHistoryObservableProvider, overtimeRequestEntryDetailsObservableProvider, overtimeRequestEntryDeleteObservableProvider, overtimeRequestEntrySubmitObservableProvider, overtimeRequestEntryApproveRejectObservableProvider, overtimeRequestsSupervisorGetDataObservableProvider, overtimeRequestBulkApproveRejectObservableProvider, teamOvertimeRequestsUserListObservableProvider, overtimeRequestUtilProvider);
  }

  /**
   * Reads each provider exactly once per call and assigns in a fixed order, from the error handler
   * down to the util. Whether two calls share values depends only on what each provider returns,
   * since nothing here caches a result. If a provider throws, the fields before it stay assigned
   * and the rest keep their previous values, so the instance may be left partly filled.
   */
  @Override
  public void injectMembers(OvertimeRequestsViewModel instance) {
    // The argument errorHandlerProvider.get() is evaluated before the setter runs. With a null
    // instance, that provider is still called once, and only then does the assignment throw a
    // NullPointerException.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectOvertimeRequestsController(instance, overtimeRequestsControllerProvider.get());
    injectOvertimeRequestsWidgetObservable(instance, overtimeRequestsWidgetObservableProvider.get());
    // The waiting-for-approval, history and supervisor observables are typed in the
    // approvalhistory widget package, not this view model package. They are still injected the
    // same way, so the view model relies on those package paths staying the same.
    injectOvertimeRequestsWaitingForMyApprovalObservable(instance, overtimeRequestsWaitingForMyApprovalObservableProvider.get());
    injectOvertimeRequestsHistoryObservable(instance, overtimeRequestsHistoryObservableProvider.get());
    injectOvertimeRequestEntryDetailsObservable(instance, overtimeRequestEntryDetailsObservableProvider.get());
    injectOvertimeRequestEntryDeleteObservable(instance, overtimeRequestEntryDeleteObservableProvider.get());
    injectOvertimeRequestEntrySubmitObservable(instance, overtimeRequestEntrySubmitObservableProvider.get());
    injectOvertimeRequestEntryApproveRejectObservable(instance, overtimeRequestEntryApproveRejectObservableProvider.get());
    injectOvertimeRequestsSupervisorGetDataObservable(instance, overtimeRequestsSupervisorGetDataObservableProvider.get());
    injectOvertimeRequestBulkApproveRejectObservable(instance, overtimeRequestBulkApproveRejectObservableProvider.get());
    injectTeamOvertimeRequestsUserListObservable(instance, teamOvertimeRequestsUserListObservableProvider.get());
    // After this line every listed field holds the value its provider returned, which may be null
    // if a provider returns null, since no value is checked.
    injectOvertimeRequestUtil(instance, overtimeRequestUtilProvider.get());
  }

  /**
   * The annotation string must name the exact field that the method body writes; renaming the view
   * model field means updating both this string and the assignment below.
   */
  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.errorHandler")
  public static void injectErrorHandler(OvertimeRequestsViewModel instance,
      ErrorHandler errorHandler) {
    // A direct field write from another class compiles only because the target field is not
    // private; making errorHandler private in the view model would break this assignment.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestsController")
  public static void injectOvertimeRequestsController(OvertimeRequestsViewModel instance,
      OvertimeRequestsController overtimeRequestsController) {
    // The static setters take the value as an argument rather than a provider, so a caller can set
    // one field with any value, including null, without fetching the others.
    instance.overtimeRequestsController = overtimeRequestsController;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestsWidgetObservable")
  public static void injectOvertimeRequestsWidgetObservable(OvertimeRequestsViewModel instance,
      OvertimeRequestsWidgetObservable overtimeRequestsWidgetObservable) {
    instance.overtimeRequestsWidgetObservable = overtimeRequestsWidgetObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestsWaitingForMyApprovalObservable")
  public static void injectOvertimeRequestsWaitingForMyApprovalObservable(
      OvertimeRequestsViewModel instance,
      OvertimeRequestsWaitingForMyApprovalObservable overtimeRequestsWaitingForMyApprovalObservable) {
    // Assigning again replaces any value the field already held; a repeat injectMembers call on
    // the same instance overwrites all thirteen fields with fresh provider results.
    instance.overtimeRequestsWaitingForMyApprovalObservable = overtimeRequestsWaitingForMyApprovalObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestsHistoryObservable")
  public static void injectOvertimeRequestsHistoryObservable(OvertimeRequestsViewModel instance,
      OvertimeRequestsHistoryObservable overtimeRequestsHistoryObservable) {
    instance.overtimeRequestsHistoryObservable = overtimeRequestsHistoryObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestEntryDetailsObservable")
  public static void injectOvertimeRequestEntryDetailsObservable(
      OvertimeRequestsViewModel instance,
      OvertimeRequestEntryDetailsObservable overtimeRequestEntryDetailsObservable) {
    // The details, delete and submit observables each get their own provider, so they are fetched
    // independently and never share an instance unless their providers return the same object.
    instance.overtimeRequestEntryDetailsObservable = overtimeRequestEntryDetailsObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestEntryDeleteObservable")
  public static void injectOvertimeRequestEntryDeleteObservable(OvertimeRequestsViewModel instance,
      OvertimeRequestEntryDeleteObservable overtimeRequestEntryDeleteObservable) {
    instance.overtimeRequestEntryDeleteObservable = overtimeRequestEntryDeleteObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestEntrySubmitObservable")
  public static void injectOvertimeRequestEntrySubmitObservable(OvertimeRequestsViewModel instance,
      OvertimeRequestEntrySubmitObservable overtimeRequestEntrySubmitObservable) {
    instance.overtimeRequestEntrySubmitObservable = overtimeRequestEntrySubmitObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestEntryApproveRejectObservable")
  public static void injectOvertimeRequestEntryApproveRejectObservable(
      OvertimeRequestsViewModel instance,
      OvertimeRequestEntryApproveRejectObservable overtimeRequestEntryApproveRejectObservable) {
    // Single-entry approve/reject and the bulk variant below are separate fields with separate
    // providers; setting one does not affect the other.
    instance.overtimeRequestEntryApproveRejectObservable = overtimeRequestEntryApproveRejectObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestsSupervisorGetDataObservable")
  public static void injectOvertimeRequestsSupervisorGetDataObservable(
      OvertimeRequestsViewModel instance,
      OvertimeRequestsSupervisorGetDataObservable overtimeRequestsSupervisorGetDataObservable) {
    // The supervisor data observable is typed in the widget package like the history one, but it
    // is written into the view model field of this exact name.
    instance.overtimeRequestsSupervisorGetDataObservable = overtimeRequestsSupervisorGetDataObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestBulkApproveRejectObservable")
  public static void injectOvertimeRequestBulkApproveRejectObservable(
      OvertimeRequestsViewModel instance,
      OvertimeRequestBulkApproveRejectObservable overtimeRequestBulkApproveRejectObservable) {
    instance.overtimeRequestBulkApproveRejectObservable = overtimeRequestBulkApproveRejectObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.teamOvertimeRequestsUserListObservable")
  public static void injectTeamOvertimeRequestsUserListObservable(
      OvertimeRequestsViewModel instance,
      TeamOvertimeRequestsUserListObservable teamOvertimeRequestsUserListObservable) {
    // A field write of the value as given, done in place; the assignment creates no copy of the
    // user list observable.
    instance.teamOvertimeRequestsUserListObservable = teamOvertimeRequestsUserListObservable;
  }

  @InjectedFieldSignature("com.ixranix.workauthorization.viewmodel.OvertimeRequestsViewModel.overtimeRequestUtil")
  public static void injectOvertimeRequestUtil(OvertimeRequestsViewModel instance,
      OvertimeRequestUtil overtimeRequestUtil) {
    // The final assignment that injectMembers performs, and the only place the util field is
    // written by this injector.
    instance.overtimeRequestUtil = overtimeRequestUtil;
  }
}
