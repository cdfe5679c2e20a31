/*
 * Empty marker type; ServerConnectionData implements it for request details.
 */
package com.ixnerex.ngmobileservicelib.connection;

public interface ConnectionData {
    
}
