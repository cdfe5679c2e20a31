package com.ixnerex.ngmobileservicelib.connection;

public interface ServerResponseListener {

	/**
	 * Plain getter and setter pair; no range is imposed on codes here.
	 */
	int getResponseCode();

	void setResponseCode(int code);

}
