/*
 * Holds the one shared BannerHandler_Factory that BannerHandler_Factory.create() returns.
 */
package com.ixranix.main.activity;

public abstract class BannerHandlerFactoryHolder {
    public static final BannerHandler_Factory factory = new BannerHandler_Factory();
}
