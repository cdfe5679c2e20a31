/*
 * Dagger factory that wraps a DropDownOEFOptionsHelper from its provider in the thread-dispatching
 * helper.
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
public final class AsynchronousDropDownOEFOptionsHelper_Factory implements Factory<AsynchronousDropDownOEFOptionsHelper> {
  /**
   * The concrete helper type is injected here rather than the interface, so the wrapper always
   * holds a DropDownOEFOptionsHelper and never another wrapper.
   */
  private final Provider<DropDownOEFOptionsHelper> delegateProvider;

  public AsynchronousDropDownOEFOptionsHelper_Factory(
      Provider<DropDownOEFOptionsHelper> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  /**
   * Each get resolves the delegate once and builds one new wrapper around it.
   */
  @Override
  public AsynchronousDropDownOEFOptionsHelper get() {
    return newInstance(delegateProvider.get());
  }

  public static AsynchronousDropDownOEFOptionsHelper_Factory create(
      Provider<DropDownOEFOptionsHelper> delegateProvider) {
    return new AsynchronousDropDownOEFOptionsHelper_Factory(delegateProvider);
  }

  /**
   * Lets component code wrap a delegate it already holds without going through the provider.
   */
  public static AsynchronousDropDownOEFOptionsHelper newInstance(
      DropDownOEFOptionsHelper delegate) {
    return new AsynchronousDropDownOEFOptionsHelper(delegate);
  }
}
