package com.ixnerex.ngmobileservicelib.connection;

/**
 * The interface to listen to events of the server connection.
 * 
 */
public interface IConnectionEventListener {

	public abstract void onConnected();

	public abstract void onDisconnected();

	/**
	 * Callbacks take no arguments, so no cause or request detail reaches listeners.
	 */
	public abstract void onError();


}
