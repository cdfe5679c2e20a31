package com.ixnerex.ngmobileservicelib.brarotec.controller;

import com.ixnerex.ngmobileservicelib.brarotec.controller.helper.IBraroTecHelper;

import javax.inject.Inject;

/**
 * Holds the injected time punch helper. Dagger constructs it through BraroTecController_Factory.
 */
public class BraroTecController {
    public final IBraroTecHelper braroTecHelper;

    @Inject
    public BraroTecController(IBraroTecHelper iBraroTecHelper) {
        this.braroTecHelper = iBraroTecHelper;
    }
}
