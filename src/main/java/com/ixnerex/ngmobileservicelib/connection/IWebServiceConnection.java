/*
 * Marks a Connection as the web-service kind and adds no methods of its own.
 */
package com.ixnerex.ngmobileservicelib.connection;

public interface IWebServiceConnection extends Connection{
}
