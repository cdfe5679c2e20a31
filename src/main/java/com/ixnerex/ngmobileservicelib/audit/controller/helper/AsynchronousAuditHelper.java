/*
 * Implements IAuditHelper; its injected constructor takes an AuditHelper but keeps no reference to
 * it.
 */
package com.ixnerex.ngmobileservicelib.audit.controller.helper;

import javax.inject.Inject;

public class AsynchronousAuditHelper implements IAuditHelper {
    @Inject
    public AsynchronousAuditHelper(AuditHelper auditHelper) {
    }

}
