/*
 * Holds one AppLifecycleObserver_Factory, created when this class initializes and shared through a
 * public non-final static field.
 */
package com.ixranix;

public abstract class AppLifecycleObserverFactoryHolder {
  public static final AppLifecycleObserver_Factory appLifecycleObserverFactory = new AppLifecycleObserver_Factory();
}
