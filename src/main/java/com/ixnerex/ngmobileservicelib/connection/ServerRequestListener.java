/*
 * Empty type; WebServiceConnection_Factory hands one to each WebServiceConnection it builds.
 */
package com.ixnerex.ngmobileservicelib.connection;

public interface ServerRequestListener {

}
