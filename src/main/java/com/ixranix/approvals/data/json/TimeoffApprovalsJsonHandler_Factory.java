/*
 * Supplies TimeoffApprovalsJsonHandler objects through Dagger's Factory interface. create()
 * returns the one shared factory kept in TimeoffFactoryHolder, and each get() builds a fresh
 * handler through newInstance().
 */
package com.ixranix.approvals.data.json;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeoffApprovalsJsonHandler_Factory implements Factory<TimeoffApprovalsJsonHandler> {
  @Override
  public TimeoffApprovalsJsonHandler get() {
    return newInstance();
  }

  public static TimeoffApprovalsJsonHandler_Factory create() {
    return TimeoffFactoryHolder.timeoffHandlerFactory;
  }

  public static TimeoffApprovalsJsonHandler newInstance() {
    return new TimeoffApprovalsJsonHandler();
  }
}
