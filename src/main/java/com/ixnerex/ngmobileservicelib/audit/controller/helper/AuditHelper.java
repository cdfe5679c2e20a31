/*
 * Implements IAuditHelper by holding an injected IAuditDAO in a final field; it defines no methods
 * of its own.
 */
package com.ixnerex.ngmobileservicelib.audit.controller.helper;

import com.ixnerex.ngmobileservicelib.audit.data.daos.IAuditDAO;

import javax.inject.Inject;

public class AuditHelper implements IAuditHelper {

    public final IAuditDAO auditDAO;

    @Inject
    public AuditHelper(IAuditDAO auditDAO) {
        this.auditDAO = auditDAO;
    }

}
