/*
 * Holds one shared UtilJsonErrorHandler_Factory instance, created when the class initializes.
 */
package com.ixnerex.ngmobileservicelib.utils;

public abstract class JsonErrorHandlerFactories {
  public static final UtilJsonErrorHandler_Factory errorHandlerFactory =
      new UtilJsonErrorHandler_Factory();
}
