package com.ixnerex.ngmobileservicelib.brarotec.controller.helper;

import javax.inject.Inject;

/**
 * Implements the method-less IBraroTecHelper, so it can be injected wherever that type is
 * expected. It holds no state of its own.
 */
public class AsynchronousBraroTecHelper implements IBraroTecHelper {
    @Inject
    public AsynchronousBraroTecHelper(BraroTecHelper helper) { }
}
