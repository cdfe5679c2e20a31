/*
 * Holds an injected IAuditHelper in a final public field and defines no behaviour of its own.
 */
package com.ixnerex.ngmobileservicelib.audit.controller;

import com.ixnerex.ngmobileservicelib.audit.controller.helper.IAuditHelper;

import javax.inject.Inject;

public class AuditController {

    public final IAuditHelper auditHelper;

    @Inject
    public AuditController(IAuditHelper auditHelper) {
        this.auditHelper = auditHelper;
    }

}
