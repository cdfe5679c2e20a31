/*
 * Dagger factory for UtilJsonErrorHandler, which has no dependencies; get() goes through
 * newInstance(), so every call returns a fresh handler.
 */
package com.ixnerex.ngmobileservicelib.utils;

import dagger.internal.Factory;

/**
 * Builds a new UtilJsonErrorHandler on each get().
 */
public final class UtilJsonErrorHandler_Factory implements Factory<UtilJsonErrorHandler> {

  @Override
  public UtilJsonErrorHandler get() {
    return newInstance();
  }

  public static UtilJsonErrorHandler_Factory create() {
    return new UtilJsonErrorHandler_Factory();
  }

  public static UtilJsonErrorHandler newInstance() {
    return new UtilJsonErrorHandler();
  }
}
