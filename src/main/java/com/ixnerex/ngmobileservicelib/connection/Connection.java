package com.ixnerex.ngmobileservicelib.connection;

import app.events.StackServiceException;
import app.network.ServiceRequest;

/**
 * Single contract by which a ServiceRequest is sent and its response returned.
 */
public interface Connection {

	/**
	 * Processes the given {@link ServiceRequest}.
	 * 
	 * @param request
	 *            The request to process
	 * 
	 * @return The response
	 */
	public abstract Object execute(ServiceRequest request) throws StackServiceException;

}
