/*
 * Interface with no methods; AuditDAO implements it, and AuditHelper takes it as its constructor
 * dependency.
 */
package com.ixnerex.ngmobileservicelib.audit.data.daos;

public interface IAuditDAO {

}
