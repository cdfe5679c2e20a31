/*
 * Singleton holder that receives a GCMHelper through constructor injection and exposes it as a
 * public final field.
 */
package com.ixranix.pushnotification.controllers;

import com.ixranix.pushnotification.controllers.helper.GCMHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GcmController {
	public final GCMHelper gcmHelper;
	
	@Inject
	public GcmController( GCMHelper gcmHelper ) {
		super();
		this.gcmHelper = gcmHelper;
	}
}
