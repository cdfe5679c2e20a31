/*
 * Dagger factory that builds the thread-dispatching client, project and task helper around a
 * TimesheetClientProjectTaskHelper.
 */
package com.ixranix.timesheet.controllers.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AsynchronousTimesheetClientProjectTaskHelper_Factory implements Factory<AsynchronousTimesheetClientProjectTaskHelper> {
  /**
   * The concrete helper class is requested, so this wrapper always delegates to the direct
   * implementation and never to another wrapper.
   */
  private final Provider<TimesheetClientProjectTaskHelper> delegateProvider;

  public AsynchronousTimesheetClientProjectTaskHelper_Factory(
      Provider<TimesheetClientProjectTaskHelper> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  /**
   * Asks the provider for a delegate on each call and wraps it in a new instance.
   */
  @Override
  public AsynchronousTimesheetClientProjectTaskHelper get() {
    return newInstance(delegateProvider.get());
  }

  public static AsynchronousTimesheetClientProjectTaskHelper_Factory create(
      Provider<TimesheetClientProjectTaskHelper> delegateProvider) {
    return new AsynchronousTimesheetClientProjectTaskHelper_Factory(delegateProvider);
  }

  /**
   * Static path that builds the wrapper from a delegate already in hand.
   */
  public static AsynchronousTimesheetClientProjectTaskHelper newInstance(
      TimesheetClientProjectTaskHelper delegate) {
    return new AsynchronousTimesheetClientProjectTaskHelper(delegate);
  }
}
