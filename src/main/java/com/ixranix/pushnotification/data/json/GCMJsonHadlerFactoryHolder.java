package com.ixranix.pushnotification.data.json;

/**
 * Holds the single shared GCMJsonHadler_Factory that create() returns.
 */
public abstract class GCMJsonHadlerFactoryHolder {
  public static final GCMJsonHadler_Factory INSTANCE = new GCMJsonHadler_Factory();
}
