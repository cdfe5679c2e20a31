/*
 * Interface with no methods, implemented by both AuditHelper and AsynchronousAuditHelper.
 */
package com.ixnerex.ngmobileservicelib.audit.controller.helper;

public interface IAuditHelper {
}
