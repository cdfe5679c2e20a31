package com.ixnerex.ngmobileservicelib.connection;

public interface ServerResponseListener {

	/**
	 * Plain getter and setter pair; no range is imposed on codes here.
	 */
	int getResponseCode();

	void setResponseCode(int code);

	/**
	 * The callers that check for 403 read the code under this name.
	 */
	default int getStatusCode() {
		return getResponseCode();
	}

}
