/*
 * Unscoped holder that receives a GCMDAO through constructor injection and exposes it as a field.
 */
package com.ixranix.pushnotification.controllers.helper;

import com.ixranix.pushnotification.data.daos.GCMDAO;

import javax.inject.Inject;

public class GCMHelper {
	public final GCMDAO gcmDao;
	@Inject
	public GCMHelper ( GCMDAO gcmDao ) {
		super();
		this.gcmDao = gcmDao;
	}
}
